/*
 * Drives barcode scanning from the main looper. start() opens the camera if needed, starts preview
 * and asks for one preview frame for a background decode thread. That thread runs ZXing on the
 * frame and posts success or failure back here. A failure requests the next frame, while a success
 * is handed once to the DecodeCallBack and stops further requests until start() is called again.
 * The state field gates every reply, so late messages do nothing after a result or after
 * quitSynchronously(), which closes the camera and ends the decode thread.
 */
package com.quanonix.ticket.barcode;

import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 扫码流程：打开相机预览，逐帧在后台线程解码，解出结果后在主线程回调一次并停止，
 * 调用start()重新开始扫描。
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * Codes shared by both handlers: MSG_DECODE and MSG_QUIT go to the decode thread, the others
     * to this main-thread handler.
     */
    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;
    private static final int MSG_AUTO_FOCUS = 4;
    private static final int MSG_QUIT = 5;

    /**
     * Only PREVIEW lets replies request more frames or focus; SUCCESS and DONE turn pending
     * replies into no-ops.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final DecodeCallBack decodeCallBack;
    private final Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Starts as DONE, so replies are ignored until start() has opened the camera.
     */
    private State state = State.DONE;

    public CaptureActivityHandler(DecodeCallBack decodeCallBack, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet, SurfaceHolder surfaceHolder, boolean hasSurface, Point screen) {
        super(Looper.getMainLooper());
        this.decodeCallBack = decodeCallBack;
        // Null or empty falls back to the nine 1D formats plus QR_CODE, ten in all. They go into a
        // fresh Vector, so the caller's list is untouched.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        start(surfaceHolder, hasSurface, screen);
    }

    /**
     * 打开相机（若未打开）并开始扫描；没有可用的surface时什么也不做
     */
    public void start(SurfaceHolder surfaceHolder, boolean hasSurface, Point screen) {
        if (!hasSurface || surfaceHolder == null) {
            return;
        }
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager == null) {
            return;
        }
        try {
            if (!cameraManager.isOpen()) {
                cameraManager.openDriver(surfaceHolder, screen);
            }
            cameraManager.startPreview();
        } catch (Exception e) {
            // 相机不可用（无权限或被占用）时不扫描
            state = State.DONE;
            return;
        }
        ensureDecodeThread();
        // Stale replies are dropped because state turns PREVIEW next; a success left from the
        // previous round would otherwise be delivered as a new result.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
        state = State.PREVIEW;
        // Only one frame is requested; the next is asked for only after a failed decode, so frames
        // are decoded one at a time.
        cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
        cameraManager.requestAutoFocus(this, MSG_AUTO_FOCUS);
    }

    private void ensureDecodeThread() {
        if (decodeThread != null && decodeThread.isAlive()) {
            return;
        }
        decodeThread = new HandlerThread("barcode-decode");
        decodeThread.start();
        // One reader per decode thread, configured once with the shared hints, so the hints must
        // be filled before the thread starts.
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_DECODE) {
                    decode(reader, (byte[]) msg.obj, msg.arg1, msg.arg2);
                } else if (msg.what == MSG_QUIT) {
                    // Ending the looper lets the thread finish so quitSynchronously() can join it.
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };
    }

    /**
     * 在解码线程上运行
     */
    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        Result result = null;
        CameraManager cameraManager = CameraManager.get();
        // Without a camera manager or frame data the frame counts as failed, which while
        // previewing still requests the next one.
        if (cameraManager != null && data != null) {
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                        cameraManager.buildLuminanceSource(data, width, height)));
                result = reader.decodeWithState(bitmap);
            } catch (ReaderException e) {
                // 这一帧没有识别出来
            } catch (RuntimeException e) {
                // 数据异常，继续下一帧
            } finally {
                // Reset after every attempt so one frame's reader state does not carry into the
                // next.
                reader.reset();
            }
        }
        if (result != null) {
            obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            sendEmptyMessage(MSG_DECODE_FAILED);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        CameraManager cameraManager = CameraManager.get();
        switch (msg.what) {
            case MSG_AUTO_FOCUS:
                if (state == State.PREVIEW && cameraManager != null) {
                    cameraManager.requestAutoFocus(this, MSG_AUTO_FOCUS);
                }
                break;
            case MSG_DECODE_SUCCEEDED:
                // Only the first success of a round is delivered; SUCCESS then also stops
                // auto-focus from re-arming.
                if (state == State.PREVIEW) {
                    state = State.SUCCESS;
                    if (decodeCallBack != null) {
                        decodeCallBack.handlerDecode((Result) msg.obj);
                    }
                }
                break;
            case MSG_DECODE_FAILED:
                if (state == State.PREVIEW && cameraManager != null) {
                    cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
                }
                break;
        }
    }

    /**
     * 停止扫描、关闭相机并等待解码线程结束
     */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager cameraManager = CameraManager.get();
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        if (decodeHandler != null && decodeThread != null) {
            decodeHandler.removeMessages(MSG_DECODE);
            Message.obtain(decodeHandler, MSG_QUIT).sendToTarget();
            try {
                // Waits at most 500 ms; a decode still running may post a late reply, which state
                // DONE makes a no-op.
                decodeThread.join(500L);
            } catch (InterruptedException e) {
                // 继续退出
            }
            decodeThread = null;
            decodeHandler = null;
        }
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
        removeMessages(MSG_AUTO_FOCUS);
    }
}
