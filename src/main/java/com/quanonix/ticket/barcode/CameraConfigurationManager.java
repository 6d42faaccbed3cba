/*
 * Holds the screen size and sets camera parameters from it. The constructor seeds the screen size
 * from display metrics, and setScreenResolution may replace it before setDesiredCameraParameters
 * runs. That method picks a preview size, focus mode and display rotation. It then reads back the
 * preview size the camera reports into cameraResolution, which stays null until it has run.
 */
package com.quanonix.ticket.barcode;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * 屏幕尺寸与相机预览尺寸
 */
public final class CameraConfigurationManager {

    /**
     * Non-null from construction on, and replaced only by positive sizes.
     */
    private Point screenResolution;
    private Point cameraResolution;

    CameraConfigurationManager(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenResolution = new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * 屏幕尺寸（像素）
     */
    public Point getScreenResolution() {
        return screenResolution;
    }

    void setScreenResolution(Point screen) {
        if (screen != null && screen.x > 0 && screen.y > 0) {
            // The size is copied, and null or non-positive input is ignored, keeping the previous
            // value.
            screenResolution = new Point(screen);
        }
    }

    /**
     * 相机预览尺寸（相机方向，通常是横向）
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    boolean isPortrait() {
        // A square screen counts as landscape.
        return screenResolution != null && screenResolution.x < screenResolution.y;
    }

    /**
     * 选最接近屏幕宽高比、又不太小的预览尺寸，竖屏时把相机旋转90度
     */
    void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // Long and short sides are compared, so the orientation of the screen and of each preview
        // size does not matter.
        int longSide = Math.max(screenResolution.x, screenResolution.y);
        int shortSide = Math.min(screenResolution.x, screenResolution.y);
        float screenRatio = longSide / (float) shortSide;

        Camera.Size best = null;
        float bestScore = Float.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int w = Math.max(size.width, size.height);
                int h = Math.min(size.width, size.height);
                // Sizes whose short side is under 240 px are skipped.
                if (h < 240) {
                    continue;
                }
                float ratioDiff = Math.abs(w / (float) h - screenRatio);
                float sizeDiff = Math.abs(w - longSide) / (float) longSide;
                // Aspect mismatch weighs four times the relative size difference. Example for a
                // 1920x1080 screen: 1280x720 scores 0 + 0.333, while 1440x1080 scores 1.778 + 0.25
                // = 2.03, so 1280x720 wins. Ties keep the earlier size because the comparison is
                // strict.
                float score = ratioDiff * 4 + sizeDiff;
                if (score < bestScore) {
                    bestScore = score;
                    best = size;
                }
            }
        }
        // If no size qualifies, the camera keeps its current preview size.
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            // Continuous-picture focus is preferred, then auto; otherwise the focus mode is left
            // unchanged.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(isPortrait() ? 90 : 0);
        // Reading back after setParameters makes cameraResolution match what the camera reports,
        // including when no size was chosen.
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        cameraResolution = new Point(previewSize.width, previewSize.height);
    }
}
