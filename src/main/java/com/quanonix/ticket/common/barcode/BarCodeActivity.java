/*
 * Full-screen scan screen. A bare SurfaceView serves as the camera preview, and the base class
 * drives decoding. The decoded text is handed back to the caller as an activity result before the
 * screen closes.
 */
package com.quanonix.ticket.common.barcode;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.quanonix.ticket.common.util.AndroidUtil;

/**
 * 二维码条形码的扫描界面
 */
public class BarCodeActivity extends BarcodeBaseActivity {

    /**
     * The caller reads this extra from the result Intent to get the decoded text as a String.
     */
    public static final String KEY_BAR_CODE_RESULT = "KEY_BAR_CODE_RESULT";

    /**
     * The camera preview fills the screen; scanning starts when its surface is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView surfaceView = new SurfaceView(this);
        setContentView(surfaceView);
        surfaceView.getHolder().addCallback(this);
    }

    /**
     * Reports the full display size in pixels, which the base class passes to the capture handler
     * when the surface is created.
     */
    @Override
    public Point initScreen() {
        DisplayMetrics dm = AndroidUtil.getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    @Override
    public void handlerDecode(Result result) {
        // Calling finish() right after setResult closes the scanner, so the caller receives this
        // decode with RESULT_OK.
        Intent data = new Intent();
        data.putExtra(KEY_BAR_CODE_RESULT, result.getText());
        setResult(RESULT_OK, data);
        finish();
    }
}
