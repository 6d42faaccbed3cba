/*
 * Shared base for scan screens. In onCreate it prepares a decode callback, the accepted formats
 * (one-dimensional barcodes plus QR codes), the screen size and the camera manager, then builds a
 * CaptureActivityHandler once the preview surface exists. The handler, surface holder and
 * isCreated flag are shared across the lifecycle: onPause quits the handler, and onResume and
 * restart start it again with the stored holder. surfaceDestroyed quits and drops the handler so a
 * new one is built on the next surfaceCreated. Decoded results flow from the handler through the
 * callback to the subclass's handlerDecode.
 */
package com.quanonix.ticket.common.barcode;

import android.graphics.Point;
import android.os.Bundle;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.quanonix.ticket.barcode.CameraManager;
import com.quanonix.ticket.barcode.CaptureActivityHandler;
import com.quanonix.ticket.barcode.DecodeCallBack;
import com.quanonix.ticket.barcode.DecodeFormatManager;
import com.quanonix.ticket.common.base.TicketBaseActivity;

import java.util.Vector;

/**
 * 
 * 扫描的公共Activity
 * 
 */
public abstract class BarcodeBaseActivity<SKIN> extends TicketBaseActivity<SKIN> implements
		SurfaceHolder.Callback {

	private CaptureActivityHandler captureActivityHandler;
	private Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
	private DecodeCallBack decodeCallBack;
	private SurfaceHolder surfaceHolder;
	private boolean isCreated = false;
	private Point screen;

	/**
	 * The callback, formats, screen and camera manager must be ready before surfaceCreated runs,
	 * since the handler is built from them there.
	 */
	@Override
     protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        initDecodeCallBack();
        initDecodeFormats();
        screen = initScreen();
        CameraManager.init(this);
	}

    /**
     * 解析后回调方法
     * @param result
     */
    public abstract void handlerDecode(Result result);

    /**
     * 解码需要的屏幕信息
     * @return
     */
    public abstract Point initScreen();

    private void initDecodeCallBack(){
        // Forwards each decode to the abstract handlerDecode, so subclasses get results without
        // implementing the handler's callback type.
        decodeCallBack = new DecodeCallBack() {
            @Override
            public void handlerDecode(Result result) {
                BarcodeBaseActivity.this.handlerDecode(result);
            }
        };
    }

    private void initDecodeFormats(){
        decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is no handler before the first surfaceCreated or after surfaceDestroyed, so in
        // those states nothing is started here.
        if (captureActivityHandler != null && screen !=null) {
            captureActivityHandler.start(surfaceHolder, isCreated,
                    screen);
        }
    }

	@Override
	public void onPause() {
		super.onPause();
		if (captureActivityHandler != null) {
			captureActivityHandler.quitSynchronously();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A subclass whose initScreen returns null never gets a handler, and no decoding takes
		// place.
		if (screen != null) {
			isCreated = true;
			surfaceHolder = holder;
			captureActivityHandler = new CaptureActivityHandler(decodeCallBack,
					decodeFormats, null, holder, true, screen);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		isCreated = false;
		if (captureActivityHandler != null) {
			captureActivityHandler.quitSynchronously();
			// Clearing the reference keeps onResume and restart from starting a handler whose
			// surface is gone.
			captureActivityHandler = null;
		}
	}

    /**
     * Issues the same start call as onResume, so scanning can resume without a lifecycle change.
     * It does nothing when no handler exists.
     */
    public void restart() {
        if (captureActivityHandler != null && screen != null) {
            captureActivityHandler.start(surfaceHolder, isCreated,
                    screen);
        }
    }

}
