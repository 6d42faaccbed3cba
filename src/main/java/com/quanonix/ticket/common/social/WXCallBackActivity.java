package com.quanonix.ticket.common.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * Receives the WeChat share result and forwards it, like WBCallBackActivity, as a Message whose
 * what is the WeChat errCode (ERR_OK, ERR_USER_CANCEL or another failure code), then closes
 * itself.
 */
public class WXCallBackActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, TicketBaseApplication.getStr(R.string.weixin_app_id), false);
		// An intent without a WeChat answer has nothing to forward.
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
		// The handler may be null. The result is then dropped, but the activity still finishes.
		Handler handler = TicketBaseApplication.getInstance().getHandler();
		if (handler != null) {
			Message message = new Message();
			message.what = resp.errCode;
			handler.sendMessage(message);
		}
		finish();
	}
}
