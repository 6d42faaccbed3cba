/*
 * Builder that gathers a result code (RESULT_OK unless set), an optional Intent and optional
 * IntentKeyMapper params, then applies them to an Activity in finishWithResult. Params extras are
 * merged into the supplied intent, or an intent built from the params is used when no intent was
 * given.
 */
package com.quanonix.ticket.common.targets;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

/**
 * 活动回调结果类
 */
public class BackResult {

	Intent intent;
	int code = Activity.RESULT_OK;
	IntentKeyMapper params;

	public BackResult() {

	}

	public BackResult(int resultCode) {
		this.code = resultCode;
	}

	public static BackResult newBackResult() {
		return new BackResult();
	}

	public static BackResult newBackResult(int resultCode) {
		return new BackResult(resultCode);
	}

	public BackResult intent(Intent intent) {
		this.intent = intent;
		return this;
	}

	public BackResult resultCode(int resultCode) {
		this.code = resultCode;
		return this;
	}

	public BackResult params(IntentKeyMapper params) {
		this.params = params;
		return this;
	}

	public void finishWithResult(Activity activity) {
		Intent in = intent;
		if (params != null) {
			if (in == null) {
				in = params.buildIntent();
			} else {
				in = in.putExtras(params.buildIntent().getExtras());
			}
		}

		if (in != null) {
			activity.setResult(code, in);
		} else {
			// With neither an intent nor params, only the code is returned; for example,
			// newBackResult(Activity.RESULT_CANCELED).finishWithResult(a) reports a cancel with no
			// data.
			activity.setResult(code);
		}

		activity.finish();
	}

}
