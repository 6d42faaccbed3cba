/*
 * Starts a WeChat payment by parsing the server JSON in payObject.result into a PayReq and sending
 * it to the WeChat app. The callback waits in a static one-slot list and is fetched later with
 * getCallBack; clearList empties it. Failures before sending remove the queued callback and report
 * PAY_THE_OUTHER_OR_CANCEL.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.PayReqResponse;
import com.quanonix.ticket.common.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class WEIXINPay implements Ipay<BasePayMo>{

	/**
	 * Static copy of the app id from the most recent request.
	 */
	public static String W_WEIXIN_APP_ID;
	
	/**
	 * 第三方支付，去另外支付，或取消支付的标识
	 */
	public static final int PAY_THE_OUTHER_OR_CANCEL = 1001;
	
	private static List<MPayCallBack> payCallBack = new ArrayList<MPayCallBack>(1);
	
	public static MPayCallBack getCallBack(){
		if(payCallBack != null && !payCallBack.isEmpty()){
			return payCallBack.remove(0);
		}
		return null;
	}
	
	public static void clearList(){
		if(payCallBack != null && !payCallBack.isEmpty()){
			payCallBack.clear();
		}
	}
	
		
	@Override
	public void pay(final Activity activity, final BasePayMo payObject, final MPayCallBack callBack) {
		
		boolean canGo = false;
		synchronized (payCallBack) {
			if(payCallBack.isEmpty()){
				payCallBack.add(callBack);
				canGo = true;
			}
			payCallBack.notify();
		}
		
		if(canGo){
			Gson gson = GsonUtil.getGson();
			try {
				// Malformed JSON or missing fields end in the catch block, which reports failure.
				PayReqResponse payReqResponse = gson.fromJson(payObject.result, PayReqResponse.class);
				PayReq req = new PayReq();

				req.appId = payReqResponse.appid;
				req.partnerId = payReqResponse.partnerid;
				req.prepayId = payReqResponse.prepayid;
				req.nonceStr = payReqResponse.noncestr;
				req.timeStamp = payReqResponse.timestamp;
				req.packageValue = payReqResponse.packageValue;
				req.sign = payReqResponse.sign;
				req.extData = "app data"; // optional
				
				//留一份微信支付出去的AppId
				W_WEIXIN_APP_ID = payReqResponse.appid;
				
				final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, req.appId, false);

				if(msgApi.isWXAppInstalled()){
					// The app id is registered before the request is sent.
					msgApi.registerApp(req.appId);
					msgApi.sendReq(req);
				}else{
					// If WeChat is not installed, the queued callback is removed and given a
					// localized message.
					getCallBack().onPayFail(PAY_THE_OUTHER_OR_CANCEL, activity.getResources().getString(R.string.weixin_not_install));
				}
			} catch (Exception e) {
				getCallBack().onPayFail(PAY_THE_OUTHER_OR_CANCEL, null);
			}
		}else{
			// When a payment is already pending, this removes and notifies that earlier callback,
			// not the one passed to this call, and leaves the list empty.
			getCallBack().onPayFail(PAY_THE_OUTHER_OR_CANCEL, null);
		}
	}
}
