/*
 * Process-wide holder for one android.hardware.Camera, created by init and fetched by get. Callers
 * open with openDriver, which opens the camera, attaches the holder and configures it through
 * CameraConfigurationManager, then call startPreview. After that, repeated requestPreviewFrame and
 * requestAutoFocus calls return results as Handler messages, and closeDriver ends the session.
 * Frames go to buildLuminanceSource, which rotates them in portrait and crops them to the framing
 * rect scaled into frame coordinates. buildLuminanceSource itself is unsynchronized, but the
 * camera-state methods and its rect lookup lock on the instance.
 */
package com.quanonix.ticket.barcode;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * 相机：打开/关闭、预览、取一帧数据、对焦，以及屏幕上的扫描框
 */
public final class CameraManager {

    /**
     * Null until init runs, so get returns null before then.
     */
    private static CameraManager cameraManager;

    private final CameraConfigurationManager configManager;
    private Camera camera;
    /**
     * Cached in screen pixels; framingRectInPreview caches the same area in frame pixels.
     * openDriver clears both.
     */
    private Rect framingRect;
    private Rect framingRectInPreview;
    /**
     * Makes startPreview and stopPreview no-ops when repeated.
     */
    private boolean previewing;

    public static void init(Context context) {
        if (cameraManager == null) {
            // The long-lived instance holds the application context when one exists. Later init
            // calls are ignored, whatever context they pass.
            cameraManager = new CameraManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    private CameraManager(Context context) {
        this.configManager = new CameraConfigurationManager(context);
    }

    public CameraConfigurationManager getConfigManager() {
        return configManager;
    }

    public boolean isOpen() {
        return camera != null;
    }

    /**
     * 打开相机并把预览显示到holder上
     *
     * @param screen 屏幕尺寸，null时用初始化时的显示尺寸
     */
    public synchronized void openDriver(SurfaceHolder holder, Point screen) throws IOException {
        // An already-open camera is reused. Camera.open returns null when there is no back-facing
        // camera.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        try {
            camera.setPreviewDisplay(holder);
            // The screen size is set before configuring, because choosing the preview size reads
            // it. The cached rects are cleared so they are recomputed for the new size.
            configManager.setScreenResolution(screen);
            framingRect = null;
            framingRectInPreview = null;
            configManager.setDesiredCameraParameters(camera);
        } catch (IOException | RuntimeException e) {
            // The camera is released on failure so the next openDriver starts fresh. Runtime
            // errors are wrapped so callers catch only IOException.
            closeDriver();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending one-shot callback so no frame is delivered after stopping.
            camera.setOneShotPreviewCallback(null);
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                // 部分设备未在对焦时会抛出
            }
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 取下一帧预览数据，发给handler：what，arg1=宽，arg2=高，obj=数据
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        // Does nothing when closed or not previewing, and no message is sent.
        if (camera == null || !previewing) {
            return;
        }
        // One-shot: each call delivers at most one frame, so the receiver must request again. The
        // size sent is the configured preview size, in camera orientation.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                Point resolution = configManager.getCameraResolution();
                if (handler != null && resolution != null && data != null) {
                    handler.obtainMessage(what, resolution.x, resolution.y, data).sendToTarget();
                }
            }
        });
    }

    /**
     * 请求一次对焦，结束后发给handler：what（连续对焦模式下不需要）
     */
    public synchronized void requestAutoFocus(final Handler handler, final int what) {
        if (camera == null || !previewing) {
            return;
        }
        // Only auto and macro modes call autoFocus. In other modes, such as continuous, it returns
        // without sending a message.
        String mode = camera.getParameters().getFocusMode();
        if (!Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) && !Camera.Parameters.FOCUS_MODE_MACRO.equals(mode)) {
            return;
        }
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (handler != null) {
                        // The 1500 ms delay paces focusing when the receiver requests again on
                        // each message. The same delay is used on failure, so that loop keeps
                        // running.
                        handler.sendEmptyMessageDelayed(what, 1500);
                    }
                }
            });
        } catch (RuntimeException e) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(what, 1500);
            }
        }
    }

    /**
     * 屏幕上的扫描框：居中的正方形，边长为屏幕短边的3/4
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = configManager.getScreenResolution();
            if (screen == null) {
                return null;
            }
            // Example for a 1080x1920 screen: side=810, left=135, top=555, giving the rect
            // (135,555,945,1365).
            int side = Math.min(screen.x, screen.y) * 3 / 4;
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * 扫描框在（已转成屏幕方向的）预览帧中的位置
     */
    private synchronized Rect getFramingRectInPreview(int frameWidth, int frameHeight) {
        if (framingRectInPreview == null) {
            Rect rect = getFramingRect();
            Point screen = configManager.getScreenResolution();
            if (rect == null || screen == null) {
                return null;
            }
            Rect r = new Rect();
            // Each axis is scaled proportionally. Continuing the example with a 720x1280 rotated
            // frame, the rect becomes (90,370,630,910).
            r.left = rect.left * frameWidth / screen.x;
            r.right = rect.right * frameWidth / screen.x;
            r.top = rect.top * frameHeight / screen.y;
            r.bottom = rect.bottom * frameHeight / screen.y;
            // Clipped to the frame. The cache assumes later frames have the same size until
            // openDriver clears it.
            r.intersect(0, 0, frameWidth, frameHeight);
            framingRectInPreview = r;
        }
        return framingRectInPreview;
    }

    /**
     * 把一帧预览数据（相机方向）转成屏幕方向，并裁出扫描框部分
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        byte[] frame = data;
        int frameWidth = width;
        int frameHeight = height;
        if (configManager.isPortrait()) {
            // 竖屏：把亮度平面顺时针旋转90度
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            frame = rotated;
            frameWidth = height;
            frameHeight = width;
        }
        Rect rect = getFramingRectInPreview(frameWidth, frameHeight);
        // Without a usable rect, such as an empty intersection, the whole frame is passed on.
        if (rect == null || rect.isEmpty()) {
            return new PlanarYUVLuminanceSource(frame, frameWidth, frameHeight, 0, 0, frameWidth, frameHeight, false);
        }
        return new PlanarYUVLuminanceSource(frame, frameWidth, frameHeight, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }
}
