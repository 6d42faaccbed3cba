/*
 * Opens the scan screen for a result.
 */
package com.quanonix.ticket.common.barcode;

import android.app.Activity;
import android.content.Intent;

public class BarCodeUtil {
	/**
	 * The calling activity matches this request code in onActivityResult to pick up the scan. A
	 * null activity is silently ignored.
	 */
	public static final int REQUEST_CODE_CALL_BARCODE = 1001;
	public static void callBarCodeScreen(Activity activity){
		if(activity!=null){
			Intent intent = new Intent(activity, BarCodeActivity.class);
			activity.startActivityForResult(intent, REQUEST_CODE_CALL_BARCODE);
		}
	}
}
