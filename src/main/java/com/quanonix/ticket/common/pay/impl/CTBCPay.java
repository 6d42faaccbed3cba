/*
 * Continues a payment in a web view opened at the URL in payObject.result. The pending callback
 * stays in a static list until getCallBack removes it or clearList empties it. While a callback is
 * queued, a new pay does nothing at all, not even a failure report.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CTBCPay implements Ipay<BasePayMo>{

	public static final String TAG = CTBCPay.class.getSimpleName();
	
	/**
	 * Holds at most one pending callback.
	 */
	private static List<MPayCallBack> payCallBack = new ArrayList<MPayCallBack>(1);
	
	public static MPayCallBack getCallBack(){
		if(payCallBack != null && !payCallBack.isEmpty()){
			return payCallBack.remove(0);
		}
		return null;
	}
	
	/**
	 * Called from PayFactory.clearList; emptying the list lets the next pay start.
	 */
	public static void clearList(){
		if(payCallBack != null && !payCallBack.isEmpty()){
			payCallBack.clear();
		}
	}
	
		
	public void pay(final Activity activity, final BasePayMo payObject, final MPayCallBack callBack) {
		
		boolean canGo = false;
		// The check and the add share one lock, so only one of two concurrent calls queues its
		// callback.
		synchronized (payCallBack) {
			if(payCallBack.isEmpty()){
				payCallBack.add(callBack);
				canGo = true;
			}
			payCallBack.notify();
		}
		
		if(canGo){
			// Payment continues in the activity answering the "com.quanonix.ticket.webview" action,
			// with the URL, a title and the order id. An empty URL opens nothing, but the callback
			// stays queued.
			if (!StringUtil.isEmpty(payObject.result)) {
				Intent intent = new Intent();
				intent.setAction("com.quanonix.ticket.webview");
	
				intent.putExtra("webviewLinkUrl", payObject.result);
				intent.putExtra("webviewTitle", TicketBaseApplication.getStr(R.string.ctbc_payment));
				intent.putExtra("orderId", payObject.orderId);
				activity.startActivity(intent);
			}
		}
	}
}
