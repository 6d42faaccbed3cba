/*
 * Observable view model over a prefabricated member card's details. The plain getters return the
 * raw fields. The @Bindable ones ending in Str prefix the currency string and format the amount
 * with PriceUtil.computeBalance, returning "" when the model or the field is missing.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.common.util.StringUtil;

public class MemberCardPreFabrivateDetailVo extends BaseObservable {

    private MemberCardPreFabricatedDetailMo memberCardPreFabricatedDetailMo;

    public MemberCardPreFabrivateDetailVo(MemberCardPreFabricatedDetailMo memberCardPreFabricatedDetailMo) {
        this.memberCardPreFabricatedDetailMo = memberCardPreFabricatedDetailMo;
    }

    public String getValidate() {
        return memberCardPreFabricatedDetailMo != null && !StringUtil.isEmpty(memberCardPreFabricatedDetailMo.validDate) ? memberCardPreFabricatedDetailMo.validDate : "";
    }

    public String getCardCost() {
        // Unlike the other guarded getters, this returns cardCost as stored, so it can be null or
        // empty when the model exists.
        return memberCardPreFabricatedDetailMo != null? memberCardPreFabricatedDetailMo.cardCost : "";
    }

    @Bindable
    public String getCardCostStr() {
        // An empty cardCost gives "" rather than a zero amount with the currency prefix.
        return memberCardPreFabricatedDetailMo != null && !StringUtil.isEmpty(memberCardPreFabricatedDetailMo.cardCost) ? (TicketApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(memberCardPreFabricatedDetailMo.cardCost)) : "";

    }

    public String getMembershipFee() {
        // Reads the model without a null check, so the model must not be null here.
        return memberCardPreFabricatedDetailMo.membershipFee;
    }

    @Bindable
    public String getMembershipFeeStr() {
        return memberCardPreFabricatedDetailMo != null && !StringUtil.isEmpty(memberCardPreFabricatedDetailMo.membershipFee) ? (TicketApplication.getStr(R.string.money) +PriceUtil.getInstance().computeBalance(memberCardPreFabricatedDetailMo.membershipFee)) : "";
    }

    public String getMinInAmt() {
        // Reads the model without a null check, so the model must not be null here.
        return memberCardPreFabricatedDetailMo.minInAmt;
    }

    @Bindable
    public String getMinInAmtStr() {
        return memberCardPreFabricatedDetailMo != null && !StringUtil.isEmpty(memberCardPreFabricatedDetailMo.minInAmt) ? (TicketApplication.getStr(R.string.money) +PriceUtil.getInstance().computeBalance(memberCardPreFabricatedDetailMo.minInAmt)) : "";
    }

    public String getChargeFlg() {
        // Returns "" for a missing model or an empty flag, so callers never receive null.
        return memberCardPreFabricatedDetailMo != null && !StringUtil.isEmpty(memberCardPreFabricatedDetailMo.chargeFlg) ? memberCardPreFabricatedDetailMo.chargeFlg : "";
    }

    public String getCardNumber() {
        return memberCardPreFabricatedDetailMo != null && !StringUtil.isEmpty(memberCardPreFabricatedDetailMo.cardNumber) ? memberCardPreFabricatedDetailMo.cardNumber : "";
    }

    public String getUsePolicyId() {
        return memberCardPreFabricatedDetailMo != null && !StringUtil.isEmpty(memberCardPreFabricatedDetailMo.usePolicyId) ? memberCardPreFabricatedDetailMo.usePolicyId : "";
    }

}
