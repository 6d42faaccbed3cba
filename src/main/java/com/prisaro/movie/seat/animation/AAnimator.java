/*
 * Moves a float from a start value to an end value over a duration, with listener calls at start,
 * on each frame, at end and on cancel. One Runnable reposts itself every 16 ms on the main looper
 * while this animator or any playWith companion is running. Companions share the owner's start
 * time and are stepped by the owner's frame, never by their own. setupAnimate must come before
 * start, because step reads the holder, values and duration it stores.
 */
package com.prisaro.movie.seat.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的数值动画：在duration毫秒内把ValuesHolder的值从start变到end，每帧通知一次。
 * 在主线程上按帧推进；playWith的动画与本动画同时开始，每帧先于本动画更新。
 */
public class AAnimator {

    /**
     * A 16 ms delay gives about 60 frames per second.
     */
    private static final long FRAME_DELAY = 16;

    public interface AnimationListener {
        void onAnimationStart(AAnimator animator);

        void onAnimationEnd(AAnimator animator);

        void onAnimationRepeat(AAnimator animator);

        void onAnimationCancel(AAnimator animator);
    }

    public interface AnimationUpdateListener {
        void onAnimationUpdate(AAnimator animator);
    }

    /**
     * Because of the main looper, every frame step and its update and end callbacks run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AAnimator> withAnimators = new ArrayList<>();

    private AInterpolator interpolator;
    private AnimationListener animationListener;
    private AnimationUpdateListener animationUpdateListener;

    private ValuesHolder valuesHolder;
    private float startValue;
    private float endValue;
    private int duration;

    private long startTime;
    private boolean running;

    /**
     * Companions are stepped before the owner, so the owner's update listener sees their new
     * values for the same frame.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // This stops a post that is still pending after everything has finished.
            if (!running && !withRunning()) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            for (AAnimator with : withAnimators) {
                if (with.running) {
                    with.step(now);
                }
            }
            if (running) {
                step(now);
            }
            if (running || withRunning()) {
                handler.postDelayed(this, FRAME_DELAY);
            }
        }
    };

    private boolean withRunning() {
        for (AAnimator with : withAnimators) {
            if (with.running) {
                return true;
            }
        }
        return false;
    }

    public void setInterpolator(AInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    public void setAnimationUpdateListener(AnimationUpdateListener listener) {
        this.animationUpdateListener = listener;
    }

    /**
     * @param holder   要改变的值，先被置为start
     * @param start    起始值
     * @param end      最终值
     * @param duration 时长（毫秒）
     */
    public void setupAnimate(ValuesHolder holder, float start, float end, int duration) {
        this.valuesHolder = holder;
        this.startValue = start;
        this.endValue = end;
        this.duration = duration;
        if (holder != null) {
            holder.setValue(start);
        }
    }

    /**
     * 与本动画同时播放
     */
    public void playWith(AAnimator animator) {
        // Adding the animator to itself would make cancel call itself without end, and duplicates
        // would be stepped twice per frame.
        if (animator != null && animator != this && !withAnimators.contains(animator)) {
            withAnimators.add(animator);
        }
    }

    public void start() {
        // Cancelling first removes the pending frame, so a restart never leaves two frame loops
        // posted.
        if (running) {
            cancel();
        }
        long now = SystemClock.uptimeMillis();
        for (AAnimator with : withAnimators) {
            // A running companion gets its cancel callback and is then restarted with the same
            // start time as the owner.
            if (with.running) {
                with.cancel();
            }
            with.begin(now);
        }
        begin(now);
        // The first step comes one frame later, so the holder keeps its current value until then.
        handler.postDelayed(frame, FRAME_DELAY);
    }

    public void cancel() {
        handler.removeCallbacks(frame);
        for (AAnimator with : withAnimators) {
            if (with.running) {
                with.cancel();
            }
        }
        // onAnimationCancel fires only for an animation that was still running; a finished
        // animation stays quiet.
        if (running) {
            running = false;
            if (animationListener != null) {
                animationListener.onAnimationCancel(this);
            }
        }
    }

    private void begin(long now) {
        startTime = now;
        running = true;
        if (animationListener != null) {
            animationListener.onAnimationStart(this);
        }
    }

    private void step(long now) {
        // fraction is elapsed time over duration. For example, 150 ms into a 300 ms animation
        // gives 0.5, and a duration of zero or less jumps to the end on the first frame.
        float fraction = duration <= 0 ? 1f : (now - startTime) / (float) duration;
        if (fraction > 1f) {
            fraction = 1f;
        }
        float progress = interpolator == null ? fraction : interpolator.getInterpolation(fraction);
        if (fraction >= 1f) {
            // 最后一帧准确落在终点
            progress = 1f;
        }
        if (valuesHolder != null) {
            // With start 0, end 100 and progress 0.25, the value becomes 25.
            valuesHolder.setValue(startValue + (endValue - startValue) * progress);
        }
        if (animationUpdateListener != null) {
            animationUpdateListener.onAnimationUpdate(this);
        }
        // The update callback fires before the end callback, so it sees the final value. running
        // is cleared before onAnimationEnd, so the frame stops reposting.
        if (fraction >= 1f) {
            running = false;
            if (animationListener != null) {
                animationListener.onAnimationEnd(this);
            }
        }
    }
}
