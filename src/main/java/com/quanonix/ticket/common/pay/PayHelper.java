/*
 * Single entry point for payments. pay asks PayFactory for the Ipay matching payType and fills a
 * BasePayMo with the order and optional member-card data. It then relays the implementation's
 * callback events to the caller's PayCallBackE, and an unknown payType fails at once.
 * clearCallBack and destroyPay delegate to the factory.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.pay.callback.MPayDefaultCallBack;
import com.quanonix.ticket.common.pay.factory.PayFactory;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;

import java.lang.ref.WeakReference;

/**
 * 支付总入口
 *
 */
public class PayHelper {

    public static final String PAY_CTBC = "CTBC";

    /**
     * Holder-class idiom: the instance is created when getInstance first touches the holder, and
     * JVM class initialization makes that creation thread safe.
     */
    private static class PayHelperHolder {
        private static PayHelper Instance = new PayHelper();
    }

    private PayHelper() {
    }

    public static PayHelper getInstance() {
        return PayHelperHolder.Instance;
    }

	/**
	 * 支付流程
	 * 
	 * @Title: pay
	 * @param activity
	 * @param orderId  订单号
	 * @param payType  支付方式
	 * @param result   支付友情提示
	 * @param payCallBackE
	 */
    public void pay(Activity activity, String orderId, String payType, String result,
                     MemberCardPayRequest memberCardPayRequest, PayCallBackE payCallBackE) {
        // Passes null verify info, so no card fields are copied into the pay model.
        pay(activity, orderId, payType, result, memberCardPayRequest, null, payCallBackE);
    }

    public void pay(Activity activity, String orderId, String payType, String result,
            MemberCardPayRequest memberCardPayRequest, MemberCardPayVerifyInfo memberCardPayVerifyInfo,
                    final PayCallBackE payCallBackE) {

		// 初始化要支付的实例
        final Ipay<BasePayMo> ipay = PayFactory.getInstance().createIPay(payType);

        final WeakReference<Activity> wa = new WeakReference<Activity>(activity);
        BasePayMo mo = new BasePayMo();

        mo.result = result;
        mo.orderId = orderId;

        // Card fields are copied only when verify info is present; the amount comes from
        // needPayPrice and the card number from the request object.
        if (memberCardPayVerifyInfo != null) {
            mo.totalPrice = memberCardPayVerifyInfo.needPayPrice;
            mo.cardNumber = memberCardPayRequest.cardNumber;
            mo.cardMobile = memberCardPayVerifyInfo.cardMobile;
            mo.needVaildCardMobile = memberCardPayVerifyInfo.needVaildCardMobile;
        }

        if (ipay != null) {
            ipay.pay(wa.get(), mo, new MPayDefaultCallBack() {

                @Override
                public void onPrepare() {
                    // The caller is told first, and then MPayDefaultCallBack's default handling
                    // runs.
                    payCallBackE.onPrepare();
                    super.onPrepare();
                }

                @Override
                public void onPaySuccess() {
                    payCallBackE.onSuccess();
                }

                // Processing events are dropped, so the caller hears only prepare, success and
                // fail.
                @Override
                public void onProcessing() {

                }

                @Override
                public void onPayFail(int payType, String msg) {
                    // Every failure is reported with the fixed code -200 and the payment type as
                    // second argument; a null message becomes an empty string.
                    if (msg != null) {
                        payCallBackE.onFail(Ipay.PAY_FAIL_RESULT_CODE, payType, msg);
                    } else {
                        payCallBackE.onFail(Ipay.PAY_FAIL_RESULT_CODE, payType, "");
                    }
                }

                @Override
                public MemberCardPayRequest getMemberCardPayRequest() {
                    return memberCardPayRequest;
                }
            });
        } else {
            // With no implementation, the callback gets -200 and -3000 with a null message, unlike
            // the empty string sent on other failures.
            payCallBackE.onFail(Ipay.PAY_FAIL_RESULT_CODE, Ipay.ILLEGALVALUE, null);
        }

    }

    public void clearCallBack() {
        PayFactory.getInstance().clearList();
    }

    public void destroyPay() {
        PayFactory.getInstance().destroy();
    }
}
