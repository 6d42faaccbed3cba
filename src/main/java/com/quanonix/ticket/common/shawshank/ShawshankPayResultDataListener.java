/*
 * Extends the pay listener so that failures also carry decoded result data of type Z. On a request
 * failure, resultData is parsed with Gson into either the Class given to the first constructor or
 * the Type given to the second. Payment failures send null data. Both constructors take a
 * MtopDefaultResultDataListener, which is what makes the casts to it hold.
 */
package com.quanonix.ticket.common.shawshank;

import android.app.Activity;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;
import com.quanonix.ticket.common.util.GsonUtil;

import java.lang.reflect.Type;

public class ShawshankPayResultDataListener<T extends BaseResponseEx<V>, V extends BasePayMo, Z> extends ShawshankPayListener<T, V> implements ShawshankListener<T> {
    private Class<Z> failResultDataClass;
    private java.lang.reflect.Type type;

    public ShawshankPayResultDataListener(MtopDefaultResultDataListener<V, Z> callbackToPresenter, Class<Z> failResultDataClass, Activity activity, MemberCardPayRequest memberCardPayRequest, String totalPrice) {
        super(callbackToPresenter, activity, memberCardPayRequest, totalPrice);
        this.failResultDataClass = failResultDataClass;
    }

    /**
     * Only this constructor also stores member-card verify info. With the other constructor, the
     * card fields are not copied into the pay model before paying.
     */
    public ShawshankPayResultDataListener(MtopDefaultResultDataListener<V, Z> callbackToPresenter, java.lang.reflect.Type failResultDataClassType, Activity activity, MemberCardPayRequest memberCardPayRequest, String totalPrice, MemberCardPayVerifyInfo memberCardPayVerifyInfo) {
        super(callbackToPresenter, activity, memberCardPayRequest, totalPrice);
        this.type = failResultDataClassType;
        super.setMemberCardPayVerifyInfo(memberCardPayVerifyInfo);
    }


    @Override
    public void onFail(ShawshankResponse<T> sResponse) {
        if (callbackToPresenter != null) {
            // The Class takes precedence over the Type. If neither is set, the presenter receives
            // no failure callback.
            if (failResultDataClass != null) {
                ((MtopDefaultResultDataListener) callbackToPresenter).onFail(sResponse.resultCode, sResponse.returnCode, sResponse.returnMessage, GsonUtil.getGson().fromJson(sResponse.resultData, failResultDataClass));
            } else if (type != null) {
                ((MtopDefaultResultDataListener) callbackToPresenter).onFail(sResponse.resultCode, sResponse.returnCode, sResponse.returnMessage, GsonUtil.getGson().fromJson(sResponse.resultData, type));
            }
        }
    }

    /**
     * Builds the same message as the parent, such as "A1|E9", but sends it to the four-argument
     * onFail with null data.
     */
    @Override
    public void onPayFail(int payMethodCode, String payErrorCode, ShawshankResponse<T> sResponse) {
        // 失败
        if (payErrorCode != null)
            ((MtopDefaultResultDataListener) callbackToPresenter).onFail(Ipay.PAY_FAIL_RESULT_CODE, payMethodCode, sResponse.model.bizValue.orderId + "|" + payErrorCode, null);
        else
            ((MtopDefaultResultDataListener) callbackToPresenter).onFail(Ipay.PAY_FAIL_RESULT_CODE, payMethodCode, sResponse.model.bizValue.orderId, null);
    }

}
