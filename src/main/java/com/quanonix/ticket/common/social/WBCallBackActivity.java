/*
 * Receives the result of a Weibo share. onCreate registers a WbShareHandler for this activity and
 * takes the application's shared Handler. When the Weibo client returns, onNewIntent passes its
 * Intent to doResultIntent with this activity as the callback. Each callback then posts a Message
 * whose what is ERR_OK, ERR_USER_CANCEL or ERR_SENT_FAILED to that Handler and finishes.
 */
package com.quanonix.ticket.common.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class WBCallBackActivity extends Activity implements WbShareCallback {

	/**
	 * 成功
	 */
	public static final int ERR_OK = 0;
	/**
	 * 用户取消
	 */
	public static final int ERR_USER_CANCEL = -2;
	/**
	 * 发送失败
	 */
	public static final int ERR_SENT_FAILED = -3;
	private WbShareHandler wbShareHandler;
	private Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 创建微博分享接口实例
		wbShareHandler = new WbShareHandler(this);
		wbShareHandler.registerApp();
		
		// If the application has no Handler, the callbacks skip the message and only finish.
		handler = TicketBaseApplication.getInstance().getHandler();
	}
		
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 接收微客户端博请求的数据。
		wbShareHandler.doResultIntent(intent, this);
		finish();
	}
		

	@Override
	public void onWbShareSuccess() {
		Message message = new Message();
		message.what = ERR_OK;
		if(handler != null){
			handler.sendMessage(message);
		}
		finish();
	}
	
	@Override
	public void onWbShareCancel() {
		Message message = new Message();
		message.what = ERR_USER_CANCEL;
		if(handler != null){
			handler.sendMessage(message);
		}
		finish();
	}
	
	@Override
	public void onWbShareFail() {
		Message message = new Message();
		message.what = ERR_SENT_FAILED;
		if(handler != null){
			handler.sendMessage(message);
		}
		finish();
	}
}
