/*
 * Turns the response of an order request into a payment flow. On success it first reports the
 * order to the presenter. If totalPrice parses to more than zero, it then picks a payment channel
 * from PayFactory by the response's payMethod and starts paying. The pay callback reports success
 * a second time or routes failure through onPayFail. Member-card details given to
 * setMemberCardPayVerifyInfo reach the pay model only if set before onSuccess runs. The static
 * helpers clear or tear down PayFactory state.
 */
package com.quanonix.ticket.common.shawshank;

import android.app.Activity;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.callback.MPayDefaultCallBack;
import com.quanonix.ticket.common.pay.factory.PayFactory;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;
import com.quanonix.ticket.common.widget.dialog.CommonDialogManager;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class ShawshankPayListener<T extends BaseResponseEx<V>, V extends BasePayMo> implements ShawshankListener<T> {


    protected MtopResultListener<V> callbackToPresenter;

    /**
     * Held weakly so a pending request does not keep a finished Activity alive. If it has been
     * collected, onSuccess reports failure instead of paying.
     */
    private WeakReference<Activity> wa;

    private MemberCardPayRequest memberCardPayRequest;

    private String totalPrice;

    private MemberCardPayVerifyInfo memberCardPayVerifyInfo;

    private boolean isWEIXINNeedToBackCheck = false;

    public void setMemberCardPayVerifyInfo(MemberCardPayVerifyInfo memberCardPayVerifyInfo) {
        this.memberCardPayVerifyInfo = memberCardPayVerifyInfo;
    }

    public ShawshankPayListener(MtopResultListener<V> callbackToPresenter, Activity activity, MemberCardPayRequest memberCardPayRequest, String totalPrice) {
        super();
        this.callbackToPresenter = callbackToPresenter;
        this.wa = new WeakReference<Activity>(activity);
        this.memberCardPayRequest = memberCardPayRequest;
        this.totalPrice = totalPrice;
    }

    @Override
    public void onPreExecute() {
        if (callbackToPresenter != null) {
            callbackToPresenter.onPreExecute();
        }

    }

    @Override
    public void hitCache(boolean hasCache, ShawshankResponse<T> sResponse) {
        if (callbackToPresenter != null) {
            // Passes only the payload, not the response envelope.
            callbackToPresenter.hitCache(hasCache, sResponse.model.bizValue);
        }

    }

    @Override
    public void onSuccess(final ShawshankResponse<T> sResponse) {
        CommonDialogManager.getInstance().cancellLoadingDialog();

        if (callbackToPresenter != null && wa.get() != null) {
	        // init() is called on the payload before its flag is read and before the presenter
	        // sees it.
	        sResponse.model.bizValue.init();
            isWEIXINNeedToBackCheck = sResponse.model.bizValue.isWEIXINNeedToBackCheck;

            // This first onSuccess reports that the order exists. Whether or not payment follows,
            // the presenter later gets onSuccess again with orderSuccessNotPayYet set to false,
            // once payment succeeds or straight away when nothing is due.
            callbackToPresenter.onSuccess(sResponse.model.bizValue);   //成功购买。

            // 判断是否需要支付
            BigDecimal money = null;
            try {
                // A null or non-numeric totalPrice throws here and leaves money null, which counts
                // as nothing to pay.
                money = new BigDecimal(totalPrice);
            } catch (Exception e) {


            }

            boolean isNeedToPay;
            // Only strictly positive amounts pay: "12.50" starts payment, while "0", "0.00" and
            // "-1" go straight to the second onSuccess.
            if (money != null && money.compareTo(new BigDecimal(0)) > 0) {
                isNeedToPay = true;
            } else {
                isNeedToPay = false;
            }

            if (isNeedToPay) {

                // If PayFactory returns null, no payment starts and no further callback is sent.
                Ipay<BasePayMo> iPayInstance = PayFactory.getInstance().createIPay(sResponse.model.bizValue.payMethod);
                MPayCallBack callBack = new MPayDefaultCallBack() {
                    @Override
                    public void onPrepare() {
                        super.onPrepare();
                        if (callbackToPresenter != null) {
                            callbackToPresenter.onPreExecute();
                        }
                    }

                    @Override
                    public void onPaySuccess() {
                        // Clears the not-yet-paid flag before the second success report.
                        sResponse.model.bizValue.orderSuccessNotPayYet = false;
                        callbackToPresenter.onSuccess(sResponse.model.bizValue);
                    }

                    @Override
                    public void onProcessing() {

                    }

                    @Override
                    public void onPayFail(int payMethodCode, String payErrorCode) {
                        ShawshankPayListener.this.onPayFail(payMethodCode, payErrorCode, sResponse);
                    }

                    @Override
                    public MemberCardPayRequest getMemberCardPayRequest() {
                        return memberCardPayRequest;
                    }
                };

                // Needs both the verify info and the request. The payload's totalPrice is then
                // replaced by the verify info's needPayPrice, not by this listener's totalPrice.
                if (memberCardPayVerifyInfo != null && memberCardPayRequest != null) {
                    sResponse.model.bizValue.needVaildCardMobile = memberCardPayVerifyInfo.needVaildCardMobile;
                    sResponse.model.bizValue.totalPrice = memberCardPayVerifyInfo.needPayPrice;
                    sResponse.model.bizValue.cardMobile = memberCardPayVerifyInfo.cardMobile;
                    sResponse.model.bizValue.cardNumber = memberCardPayRequest.cardNumber;
                }
                if (iPayInstance != null) {

                    iPayInstance.pay(wa.get(), sResponse.model.bizValue, callBack);
                }


            } else {
                sResponse.model.bizValue.orderSuccessNotPayYet = false;
                callbackToPresenter.onSuccess(sResponse.model.bizValue);
            }

        } else if (callbackToPresenter != null) {
            // Reached when the Activity has been collected; the presenter gets a fixed code pair
            // and no message.
            callbackToPresenter.onFail(-200, -3000, null);  // 未知错误
        }
    }

    /**
     * The message is the order id, with "|" and the pay error code appended when a code is
     * present; for example order "A1" and code "E9" give "A1|E9".
     */
    public void onPayFail(int payMethodCode, String payErrorCode, ShawshankResponse<T> sResponse) {
        // 失败
        if (payErrorCode != null)
            callbackToPresenter.onFail(Ipay.PAY_FAIL_RESULT_CODE, payMethodCode, sResponse.model.bizValue.orderId + "|" + payErrorCode);
        else
            callbackToPresenter.onFail(Ipay.PAY_FAIL_RESULT_CODE, payMethodCode, sResponse.model.bizValue.orderId);
    }

    @Override
    public void onFail(ShawshankResponse<T> sResponse) {
        if (callbackToPresenter != null) {
            // Passes the response's result code, return code and message straight through.
            callbackToPresenter.onFail(sResponse.resultCode, sResponse.returnCode, sResponse.returnMessage);
        }
    }

    // 清理支付回调列表
    public static void clearCallPayCallBack() {
        PayFactory.getInstance().clearList();
    }

    // 销毁支付聚合库的所有组件
    public static void destroyPay() {
        PayFactory.getInstance().destroy();
    }
}
