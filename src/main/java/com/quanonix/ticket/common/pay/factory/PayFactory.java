/*
 * Lazily created singleton that builds a payment implementation by reflection from a platform
 * name. It also resets the pending-callback lists of two implementations and closes the member
 * card dialog.
 */
package com.quanonix.ticket.common.pay.factory;

import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.impl.CTBCPay;
import com.quanonix.ticket.common.pay.impl.WEIXINPay;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.ReflectUtil;

import java.util.Locale;

public class PayFactory {

	/**
	 * The holder class loads, and so creates the instance, on the first getInstance call; JVM
	 * class initialization makes this thread-safe.
	 */
	private static class PayFactoryHolder {
		private static PayFactory Instance = new PayFactory();
	}

	private PayFactory() {}
	
	private String packName = "com.quanonix.ticket.common.pay.impl.";

	public static PayFactory getInstance() {
		return PayFactoryHolder.Instance;
	}
	
	public Ipay<BasePayMo> createIPay(String platform){

		// A null or empty platform returns null without trying reflection.
		if(platform == null || "".equals(platform)){
			return null;
		}
		
		Ipay<BasePayMo> ipay = null;
		try {
			
			// The platform is upper-cased and suffixed with "Pay" under the impl package, so
			// "weixin" loads com.quanonix.ticket.common.pay.impl.WEIXINPay.
			Object obj = ReflectUtil.getInstance().NewInstance(packName + platform.toUpperCase(Locale.ROOT)+"Pay");
			if(obj != null){
				ipay = (Ipay<BasePayMo>)obj;
				return ipay;
			}else{
				return ipay;
			}
		} catch (Exception e) {
			// Any failure, including a class that is not an Ipay, yields null.
			return ipay;
		}
	}
	
	public void clearList(){
		WEIXINPay.clearList();
		CTBCPay.clearList();
	}
	
	/**
	 * 关闭会员卡支付弹框
	 */
	public void destroy() {
		CARDPay.dismissDialog();
	}
}
