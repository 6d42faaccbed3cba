package com.quanonix.ticket.common.pay.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.pay.impl.WEIXINPay;

/**
 * Receives the WeChat pay result and hands it to the callback WEIXINPay left pending: success
 * goes to onPaySuccess, a cancel to onPayFail with PAY_THE_OUTHER_OR_CANCEL, any other code to
 * onPayFail with that code and WeChat's message. Then it closes itself.
 */
public class WXPayCallBackActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, WEIXINPay.W_WEIXIN_APP_ID, false);
		if (!api.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (!api.handleIntent(intent, this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Removes the pending callback, so a late second answer finds none.
			MPayCallBack callBack = WEIXINPay.getCallBack();
			if (callBack != null) {
				if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
					callBack.onPaySuccess();
				} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
					callBack.onPayFail(WEIXINPay.PAY_THE_OUTHER_OR_CANCEL, null);
				} else {
					callBack.onPayFail(resp.errCode, resp.errStr);
				}
			}
		}
		finish();
	}
}
