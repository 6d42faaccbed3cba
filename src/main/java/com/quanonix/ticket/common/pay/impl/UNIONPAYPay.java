/*
 * Starts a UnionPay payment through UPPayAssistEx and later turns the SDK's result into callback
 * events. pay stores the callback in a static list, and processResult removes it and calls success
 * or failure. Only one callback is kept, so the result goes to the latest pay.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;

import com.unionpay.UPPayAssistEx;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.UnionPayResult;

import java.util.ArrayList;
import java.util.List;

public class UNIONPAYPay implements Ipay<BasePayMo>{

	public static String STATUS_SUCCESS = "success";
	public static String STATUS_FAIL = "fail";
	public static String STATUS_CANCEL = "cancel";
	public static String PAY_MODE_TEST = "01";
	public static String PAY_MODE_REAL = "00";
	
	private static List<MPayCallBack> payCallBack = new ArrayList<MPayCallBack>();
	
	@Override
	public void pay(Activity activity, BasePayMo payObject,MPayCallBack callBack) {
		
		// A second pay while one is pending replaces the earlier callback with the new one.
		synchronized (UNIONPAYPay.class) {
			payCallBack.clear();
			payCallBack.add(callBack);
		}
		
		// With a null payObject or result the SDK is not started, but the callback stays queued.
		if(payObject != null && payObject.result!=null){
			UPPayAssistEx.startPay(activity, null, null, payObject.result, PAY_MODE_REAL);
		}
	}

	public static MPayCallBack getPayCallback(){
		MPayCallBack mPayCallBack = null;
		
		// The unlocked check skips locking when nothing is queued, and the check inside the lock
		// confirms an item is still there before removing it.
		if(payCallBack != null && !payCallBack.isEmpty()){
			synchronized (UNIONPAYPay.class) {
				if(payCallBack != null && !payCallBack.isEmpty()){
					mPayCallBack = payCallBack.remove(0);
				}
			}
		}
		
		return mPayCallBack;
	}
	
	public static void processResult(UnionPayResult unionPayResult){
		
		if(unionPayResult != null && !unionPayResult.isEmpty()){
			
			MPayCallBack payCallBack = getPayCallback();
			
			if(payCallBack != null){
				
				String res = unionPayResult.result;
				
				// Matching ignores case, so "SUCCESS" counts. Any other value removes the callback
				// without calling it.
				if(STATUS_SUCCESS.equalsIgnoreCase(res)){
					payCallBack.onPaySuccess();
				}else if(STATUS_CANCEL.equalsIgnoreCase(res)){
					payCallBack.onPayFail(-1, "Canceled");
				}else if(STATUS_FAIL.equalsIgnoreCase(res)){
					payCallBack.onPayFail(-2, "Failed to pay");
				}
			}
		}
	}
	
}
