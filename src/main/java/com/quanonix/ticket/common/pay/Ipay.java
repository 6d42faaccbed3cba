/*
 * Contract that each payment method implements through pay. The shared constants give the pipe
 * separator in regex-escaped and literal form, plus the failure codes -200 and -3000.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;

/**
 * @Description:定义支付的接口
 */
public interface Ipay<T extends BasePayMo> {

	public static final String subString = "\\|";
	public static final String subStringEx = "|";
	public static final int ILLEGALVALUE = -3000;

	// 支付失败
	public static final int PAY_FAIL_RESULT_CODE = -200;

	/**
	 * 支付操作
	 * 
	 * @Title: pay
	 * @param activity
	 * @param t
	 * @param payCallBack
	 */
	public void pay(Activity activity, T t, MPayCallBack payCallBack);

}
