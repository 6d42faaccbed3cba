/*
 * Serializable form of a member-card application whose public fields callers set directly. Plain
 * getters turn null or empty strings into "". The money getters (card cost, membership, minimum
 * charge, total price) prefix the currency string resource and format the amount with
 * PriceUtil.computeBalance. getMemberCardType maps chargeFlg to a string resource looked up by
 * name.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.content.res.Resources;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;

public class MemberCardApplyVo implements Serializable {
    public String cinemaLinkId;

    public String cinemaName;

    public String gradeId;

    public String gradeDesc;

    public String cardMobile;

    public String idCardNo;

    public String memberName;

    public String cardCost;

    public String minChargeAmount;

    public String usePolicyId;

    public Integer consumeTimes;

    public String valiDate;

    public String cardNumber;

    public String memberShip;

    public String pass;


    public String getCinemaLinkId() {
        return !StringUtil.isEmpty(cinemaLinkId) ? cinemaLinkId : "";
    }

    public String getCinemaName() {
        return !StringUtil.isEmpty(cinemaName) ? cinemaName : "";
    }

    public String getGradeId() {
        return !StringUtil.isEmpty(gradeId) ? gradeId : "";
    }

    public String getGradeDesc() {
        return !StringUtil.isEmpty(gradeDesc) ? gradeDesc : "";
    }

    /**
     * For chargeFlg "A", this looks up the string resource "tv_card_type_a" in the app's own
     * package; the flag is lowercased to form the resource name.
     */
    public String getMemberCardType() {
        if (!StringUtil.isEmpty(chargeFlg)) {
            Resources resources = TicketBaseApplication.getRes();
            int resId = resources.getIdentifier("tv_card_type_" + chargeFlg.toLowerCase(), "string", TicketBaseApplication.getInstance().getPackageName());
            // getIdentifier returns 0 when no resource of that name exists, and an unknown flag
            // then gives "".
            return resId != 0 ? TicketBaseApplication.getStr(resId) : "";
        } else {
            return "";
        }
    }

    public String getTotalPrice() {
        // An empty totalPrice gives "" with no currency prefix, so empty and zero amounts display
        // differently.
        return !StringUtil.isEmpty(totalPrice) ? (TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(totalPrice)) : "";
    }

    public String getPass() {
        return !StringUtil.isEmpty(pass) ? pass : "";
    }

    public String getCardMobile() {
        return !StringUtil.isEmpty(cardMobile) ? cardMobile : "";
    }

    public String getIdCardNo() {
        return !StringUtil.isEmpty(idCardNo) ? idCardNo : "";
    }

    public String getMemberName() {
        return !StringUtil.isEmpty(memberName) ? memberName : "";
    }

    public String getCardCost() {
        return !StringUtil.isEmpty(cardCost) ? (TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(cardCost)) :  "";
    }

    public String getMemberShip() {
        return !StringUtil.isEmpty(memberShip) ? (TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(memberShip)) : "";
    }



    public String getMinChargeAmount() {
        return !StringUtil.isEmpty(minChargeAmount) ? (TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(minChargeAmount)) : "";
    }

    public String getValiDate() {
        return !StringUtil.isEmpty(valiDate) ? valiDate : "";
    }


    public String getCardNumber() {
        return !StringUtil.isEmpty(cardNumber) ? cardNumber : "";
    }

    public String getConsumeTimes() {
        // consumeTimes is an Integer, so when it is null, String.valueOf returns the text "null"
        // instead of "".
        return String.valueOf(consumeTimes);
    }

    public String getUsePolicyId() {
        return !StringUtil.isEmpty(usePolicyId) ? usePolicyId : "";
    }

    /**
     * These are public fields like the ones above; getTotalPrice and getMemberCardType read them.
     */
    public String totalPrice;
    public String chargeFlg;

}
