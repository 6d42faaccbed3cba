/*
 * Runs an Alipay payment on a background thread and maps the SDK's result string to callback
 * events. A static list holds at most one pending callback. pay proceeds only when the list is
 * empty, and the callback is removed when a result or a cancellation arrives, so only one payment
 * runs at a time. A call made while one is pending fails at once with ERROR.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ALIPAYPay implements Ipay<BasePayMo>{

	/**
	 * Result status codes: 9000 means success and 8000 means processing. ERROR is also reported
	 * when the status cannot be read.
	 */
	public static final int SUCCESS = 9000;
	public static final int PROCESSING = 8000;
	public static final int ERROR = 6003;
	private static  List<MPayCallBack> payCallBack = new ArrayList<MPayCallBack>();
	
	public static MPayCallBack getCallBack(){
		if(payCallBack != null && !payCallBack.isEmpty()){
			// Removing the callback means it is answered at most once.
			return payCallBack.remove(0);
		}
		return null;
	}
	
	public void pay(final Activity activity, final BasePayMo payObject, final MPayCallBack callBack) {
		
		boolean canGo = false;
		// The empty check and the add happen under one lock, so two concurrent calls cannot both
		// start a payment.
		synchronized (payCallBack) {
			if(payCallBack.isEmpty()){
				payCallBack.add(callBack);
				canGo = true;
			}
			payCallBack.notify();
		}
		
		if(canGo){
		
			new AsyncTask<Void, Void, String>(){
				@Override
				protected void onPostExecute(String result) {
					
					MPayCallBack callBackRe = getCallBack();
					
					if(callBackRe != null){
						if(result!=null){
							int resultstatus = getResultStatusCode(result.toString());
							
							if(SUCCESS == resultstatus){
								callBackRe.onPaySuccess();
							}else if(PROCESSING == resultstatus){
								callBackRe.onProcessing();
							}else{
								// Any other status becomes a failure with a localized message, if
								// one exists.
								sendErrorMessage(activity, resultstatus, callBack);
							}
						}else{
							callBackRe.onPayFail(ERROR, null);
						}
					}
				}
				
				@Override
				protected void onCancelled() {
					super.onCancelled();
					MPayCallBack callBackRe = getCallBack();
					
					if(callBackRe != null){
						callBackRe.onPayFail(ERROR, null);
					}
				}
	
				@Override
				protected String doInBackground(Void... params) {
					PayTask alipay = new PayTask(activity);
					String result = null;
					try {
						// An exception from the SDK leaves result null, which onPostExecute
						// reports as ERROR.
						result = alipay.pay(payObject.result, true);
					} catch (Exception e) {
					
					}
					return result;
				}
				
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			callBack.onPayFail(ERROR, null);
		}
	}
	
	private void sendErrorMessage(Activity activity, int resultstatus, MPayCallBack callBack) {
		// Looks up a string resource named "ali_" plus the code, for example ali_4000. When no
		// such resource exists, the lookup returns 0 and the message is null.
		int key = activity.getResources().getIdentifier("ali_"+String.valueOf(resultstatus), "string", activity.getPackageName());
		
		if(key != 0){
			callBack.onPayFail(resultstatus, activity.getString(key));
		}else{
			callBack.onPayFail(resultstatus, null);
		}
		
	}

	/**
	 * 获取 状态码
	 * 
	 * 返回服务器端 resultStatus={4000} memo={订单已关闭} 类似的 需要解析 
	 */
	private int getResultStatusCode(String result){
		
		// The expected input has the form resultStatus={4000};memo={...}. A missing key or an
		// unusable value falls through to ERROR.
		Map<String, String> resultMap = AndroidUtil.getInstance().parser2Map(result, ";", "=\\{");
		
		if(resultMap.containsKey("resultStatus")){
			
			String re = AndroidUtil.getInstance().removeTag(resultMap.get("resultStatus"), "{", "}");
			
			if(AndroidUtil.getInstance().validateNumber(re) || AndroidUtil.getInstance().isAllSame(re)){
				return Integer.parseInt(re);
			}
		}
		
		// 获取 状态码 失败
		return ERROR;
	}


}
