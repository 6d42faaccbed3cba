/*
 * Plays a URL on a SurfaceView and implements MediaPlayerControl so a MediaController can drive
 * it. Control flows from surfaceCreated through play and playUrl, which builds the MediaPlayer,
 * and then prepare, which starts async preparation. onPrepared or onVideoSizeChanged then calls
 * start once the video size is known. The int status field tracks the player phase, and
 * isInPlaybackState gates most queries on it. onPause saves the position into mSeekWhenPrepared
 * and releases the player. onResume re-registers the surface callback, and start seeks to the
 * saved position once the next prepared player begins.
 */
package com.quanonix.ticket.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.MediaController.MediaPlayerControl;
import android.widget.ProgressBar;

import java.io.IOException;

/**
 * 注意事项 setSeekWhenPrepared
 */
public class Player implements SurfaceHolder.Callback, OnBufferingUpdateListener, OnPreparedListener,
        OnCompletionListener, OnVideoSizeChangedListener, OnErrorListener, MediaPlayerControl, View.OnTouchListener {

    /**
     * These are distinct phase codes stored in status. Only PREPARED, PLAYING, PAUSE and
     * COMPLETION count as playback states.
     */
    private static int STATUS_START = 1;
    private static int STATUS_PREPARING = 2;
    private static int STATUS_PREPARED = 3;
    private static int STATUS_ERROR = 4;
    private static int STATUS_COMPLETION = 5;
    private static int STATUS_PLAYING = 6;
    private static int STATUS_PAUSE = 7;

    // 用于判断播放器状态
    private int status = STATUS_START;
    private MediaPlayer mediaPlayer;
    // 缓冲进度百分比
    private int mCurrentBufferPercentage;
    private MediaController mediaController;
    private String playUrl;
    /**
     * Set by onVideoSizeChanged and cleared by onPause. start plays only after it becomes true.
     */
    private boolean mIsVideoSizeKnown = false;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    // 可以播放时要跳转到的播放位置
    private int mSeekWhenPrepared;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Zero means no session yet. The first session obtained is reused by every later player so
     * that it stays stable across onPause and onResume.
     */
    private int mAudioSession;

    /**
     * This is the view the controller is anchored to: the surface's parent when that is a View,
     * otherwise the surface itself.
     */
    private View anchorView;
    private ProgressBar progressBar;
    /**
     * Makes the first onResume a no-op, because the constructor has already registered the
     * callbacks.
     */
    private boolean isFirst = true;

    /**
     * Registering the surface callback here is what makes playback begin, since surfaceCreated
     * calls play.
     */
    public Player(SurfaceView playView, ProgressBar progressBar) {
        this.progressBar = progressBar;
        surfaceHolder = playView.getHolder();
        this.surfaceView = playView;
        // 添加surfaceHolder的控制器
        surfaceHolder.addCallback(this);
        this.surfaceView.setOnTouchListener(this);
        // 用于当surfaceHolder销毁后保存播放的位置
        mSeekWhenPrepared = 0;

    }

    /**
     * onPause drops the surface and its callback, so every onResume after the first must re-attach
     * a surface for surfaceCreated to fire and rebuild the player.
     */
    public void onResume(SurfaceView playView) {
        if (!isFirst) {
            surfaceHolder = playView.getHolder();
            this.surfaceView = playView;
            // 添加surfaceHolder的控制器
            surfaceHolder.addCallback(this);
            this.surfaceView.setOnTouchListener(this);
        } else {
            isFirst = false;
        }

    }

    /**
     * 用于获取保存的播放位置 注意 这是 onPause 时保存的播放时间，不是实时的
     */
    public int getmSeekWhenPrepared() {
        return mSeekWhenPrepared;
    }

    /**
     * 设置准备好后要跳转到的播放位置。可在 onPause() 之前用 getmSeekWhenPrepared() 之外的方式
     * 记录位置, onPause() 会保存此时的播放位置, 当surfaceHolder创建时, 将存储的
     * 播放位置传入这个方法 注意:第一次传入的int 需要置为0
     */
    public void setSeekWhenPrepared(int playPosition) {
        this.mSeekWhenPrepared = playPosition;
    }

    public void setPlayUrl(String url) {
        this.playUrl = url;
    }

    /**
     * The controller is hidden on attach and only wired up here if a player already exists.
     * Otherwise prepare wires it up later.
     */
    public void setMediaController(MediaController mediaController) {
        if (mediaController != null) {
            mediaController.hide();
        }

        this.mediaController = mediaController;
        attachMediaController();
    }

    private void attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            View anchorView = this.surfaceView.getParent() instanceof View ? (View) this.surfaceView.getParent()
                    : this.surfaceView;
            this.anchorView = anchorView;
            mediaController.setAnchorView(anchorView);
            // Enabled only in a playback state, so it stays disabled while preparing.
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    /**
     * A null or empty URL silently skips playback.
     */
    private void play() {
        if (this.playUrl == null || "".equals(this.playUrl)) {
            return;
        }
        playUrl(this.playUrl);
    }

    /**
     * A fresh MediaPlayer is built on each call, because onPause releases the previous one.
     */
    private void playUrl(String videoUrl) {
        try {

            mediaPlayer = new MediaPlayer();
            // Reusing the saved session keeps the id given out by getAudioSessionId valid for the
            // new player.
            if (mAudioSession != 0) {
                mediaPlayer.setAudioSessionId(mAudioSession);
            } else {
                mAudioSession = mediaPlayer.getAudioSessionId();
            }
            mediaPlayer.setDisplay(surfaceHolder);
            // 设置音频流
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);

            // 设置屏幕长亮
            mediaPlayer.setScreenOnWhilePlaying(true);

            prepare(videoUrl);
        } catch (IllegalArgumentException e) {
            onPlayFailed(e);
        } catch (IllegalStateException e) {
            onPlayFailed(e);
        } catch (IOException e) {
            onPlayFailed(e);
        }
    }

    /**
     * Marks the error state so that a later start call re-prepares, and hides the loading
     * indicator.
     */
    private void onPlayFailed(Exception e) {
        e.printStackTrace();
        status = STATUS_ERROR;
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The data source must be set on an idle player. That is why onCompletion and onError reset
     * the player before this runs again.
     */
    private void prepare(String url) throws IOException {
        if (url == null || "".equals(url))
            return;

        this.status = STATUS_PREPARING;
        mCurrentBufferPercentage = 0;
        mediaPlayer.setDataSource(url);
        // Async preparation returns at once, and onPrepared continues the flow. The progress bar
        // stays visible until then.
        mediaPlayer.prepareAsync();
        progressBar.setVisibility(View.VISIBLE);
        attachMediaController();
    }

    @Override
    public void start() {
        // Returns without playing while the width or height is 0, that is, until
        // onVideoSizeChanged has supplied a real size.
        if (mVideoWidth == 0 || mVideoHeight == 0) {
            return;
        }

        if (mediaPlayer == null || mediaPlayer.isPlaying())
            return;

        if ((status == STATUS_PREPARED || status == STATUS_PLAYING || status == STATUS_PAUSE) && mIsVideoSizeKnown) {
            // A saved position from onPause is applied here. For example, pausing at 42000 ms
            // stores 42000, and the next start seeks there. seekTo then clears the field, because
            // status is a playback state.
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }

            if (mediaController != null) {
                mediaController.setEnabled(true);
            }
            surfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
            status = STATUS_PLAYING;
            mediaPlayer.start();
            if (mediaController != null) {
                mediaController.show();
            }
        } else if (status == STATUS_COMPLETION || status == STATUS_ERROR) {
            // After completion or an error, starting again re-prepares the same URL instead of
            // playing directly.
            try {
                prepare(this.playUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If nothing is playing and playback had completed or failed, the player is reset to idle
     * instead.
     */
    @Override
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            status = STATUS_PAUSE;
            mediaPlayer.pause();
        } else if (mediaPlayer != null && (status == STATUS_COMPLETION || status == STATUS_ERROR)) {
            mediaPlayer.reset();
        }
    }

    /**
     * Returns -1 when the duration is unknown because no prepared player exists.
     */
    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return mediaPlayer.getDuration();
        }
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }

        return 0;
    }

    /**
     * 用于在程序中指定视频播放位置
     */
    @Override
    public void seekTo(int position) {
        // Outside a playback state the position is only stored, and start applies it later.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(position);
            mSeekWhenPrepared = 0;
        } else {
            // Remember the position and seek to it once playback can start.
            mSeekWhenPrepared = position;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /**
     * Reports the last percentage from onBufferingUpdate, or 0 when there is no player.
     */
    @Override
    public int getBufferPercentage() {
        if (mediaPlayer != null)
            return mCurrentBufferPercentage;

        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    /**
     * With no session yet, a throwaway player is created only to obtain an id, then released.
     * playUrl later applies that id to the real player.
     */
    @Override
    public int getAudioSessionId() {
        if (mAudioSession == 0) {
            MediaPlayer tempPlayer = new MediaPlayer();
            mAudioSession = tempPlayer.getAudioSessionId();
            tempPlayer.release();
        }
        return mAudioSession;
    }

    private boolean isInPlaybackState() {
        return mediaPlayer != null && status != STATUS_ERROR && status != STATUS_START && status != STATUS_PREPARING;
    }

    // 释放播放器和控制器
    public void destory() {
        // Runs onPause first so that the position is saved and the player released before the
        // controller is dropped.
        onPause();
        if (mediaController != null) {
            mediaController.hide();
            mediaController = null;
        }
    }

    public void onPause() {
        // The position must be read before the release below. Once the player is null,
        // getCurrentPosition returns 0.
        mSeekWhenPrepared = getCurrentPosition();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        // Removing the callback stops surface events from restarting playback until onResume
        // re-adds it.
        if (surfaceHolder != null)
            surfaceHolder.removeCallback(this);
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsVideoSizeKnown = false;
        if (surfaceView != null) {
            surfaceView.setOnTouchListener(null);
            surfaceView = null;
        }
        // Returning to the START status makes isInPlaybackState false until the next prepare
        // finishes.
        status = STATUS_START;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int loadingProgress) {

        mCurrentBufferPercentage = loadingProgress;
    }

    /**
     * Starts only if the player already reports a size. Otherwise onVideoSizeChanged triggers
     * start once the size arrives.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        status = STATUS_PREPARED;
        progressBar.setVisibility(View.GONE);
        // 已知视频尺寸时直接开始播放
        if (mediaPlayer.getVideoWidth() != 0 && mediaPlayer.getVideoHeight() != 0) {
            start();
        }
    }

    /**
     * Starts from here only when preparation has finished but playback has not yet begun.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mIsVideoSizeKnown = true;
        if (mediaPlayer != null) {
            mVideoWidth = mediaPlayer.getVideoWidth();
            mVideoHeight = mediaPlayer.getVideoHeight();

            surfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
        }
        if (status == STATUS_PREPARED && mIsVideoSizeKnown) {
            start();
        }
    }

    /**
     * Only an unknown error with an IO extra is retried, by resetting and re-preparing. Returning
     * true then marks the error as handled. Returning false lets MediaPlayer go on to call
     * onCompletion.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        status = STATUS_ERROR;
        if (mediaController != null) {
            mediaController.hide();
        }

        // 网络读取出错时重新准备
        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == MediaPlayer.MEDIA_ERROR_IO) {
            try {
                mediaPlayer.reset();
                prepare(this.playUrl);
            } catch (Exception e) {
                e.printStackTrace();
                status = STATUS_ERROR;
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        progressBar.setVisibility(View.GONE);
        status = STATUS_COMPLETION;
        // Resetting returns the player to idle, so a later start can call prepare with the data
        // source again.
        mediaPlayer.reset();
        // Clears the saved position so that replaying begins at the start.
        mSeekWhenPrepared = 0;
        if (mediaController != null) {
            mediaController.hide();
        }
    }

    /**
     * Any failure while building or preparing the player puts it into the error state instead of
     * propagating.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            play();
        } catch (Exception e) {
            onPlayFailed(e);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaControlsVisiblity();
        }
        // Returning false lets other handlers still receive the touch.
        return false;
    }

    /**
     * Shows the controller if it is hidden and hides it if it is showing.
     */
    private void toggleMediaControlsVisiblity() {
        if (mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
    }
}
