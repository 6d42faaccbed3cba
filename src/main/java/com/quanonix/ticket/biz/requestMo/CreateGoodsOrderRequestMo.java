/*
 * Assembles a goods-only order as two objects: the order request and a member-card pay request
 * aimed at the same cinema. The constructor fills both, and the goods pay method string comes from
 * RequestUtil.setGoodsPayMethod built from the chosen pay tool, card data and usable coupons. Bank
 * card number, invoice and member-card verification info stay unset until their setters are
 * called.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.CreateGoodsOrderRequest;
import com.quanonix.ticket.biz.requestMo.util.RequestUtil;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;

import java.util.ArrayList;

public class CreateGoodsOrderRequestMo {

    private CreateGoodsOrderRequest createGoodsOrderRequest = new CreateGoodsOrderRequest();
    private MemberCardPayRequest memberCardPayRequest;
    /**
     * Null after construction; only setMemberCardPayVerifyInfo fills it.
     */
    private MemberCardPayVerifyInfo memberCardPayVerifyInfo;

    public CreateGoodsOrderRequestMo(String privilegeId, String cinemaLinkId
            , String mobile, String goodsParamsJson, final String goodsPayToolId, String payToolPlatformType,
                                     String goodsTotalPrice, MemberCardMo memberCardMo, ArrayList<CouponMo> mCanUseCommonCoupons,
                                     ArrayList<OnlineCouponMo> mCanUseOnlineCoupons,
                                     String cardCinemaIdLink, String memberCardDisplayNumber, String cardPw, final String cardGradeType,
                                     String queryOrderType, boolean goodNeedToFillPrice) {
        createGoodsOrderRequest.privilegeId = privilegeId;
        createGoodsOrderRequest.cinemaLinkId = cinemaLinkId;
        createGoodsOrderRequest.mobile = mobile;
        createGoodsOrderRequest.goodsParamsJson = goodsParamsJson;
        createGoodsOrderRequest.totalPrice = goodsTotalPrice;
        // payToolPlatformType sits where the ticket flow passes its ticket pay method, and both
        // coupon lists go in unfiltered, unlike the ticket order, which passes only goods coupons
        // here.
        createGoodsOrderRequest.goodsPayMethod = RequestUtil.getInstance()
                .setGoodsPayMethod(goodsPayToolId,payToolPlatformType,memberCardMo,memberCardDisplayNumber
                        ,cardPw,cardGradeType,mCanUseCommonCoupons,mCanUseOnlineCoupons,goodNeedToFillPrice,goodsParamsJson);

        // The pay request carries both the order's cinema link id and the card's own cinema link
        // id, plus the displayed card number and the order type used for the query.
        memberCardPayRequest = new MemberCardPayRequest();
        memberCardPayRequest.cinemaLinkId = cinemaLinkId;
        memberCardPayRequest.cardCinemaLinkId = cardCinemaIdLink;
        memberCardPayRequest.cardNumber = memberCardDisplayNumber;
        memberCardPayRequest.orderType = queryOrderType;
    }

    public CreateGoodsOrderRequest getCreateGoodsOrderRequest() {
        return createGoodsOrderRequest;
    }

    public MemberCardPayRequest getPayRequest() {
        return memberCardPayRequest;
    }

    /**
     * Stored as bankCardNo on the order request; a later call overwrites the earlier value.
     */
    public void setBankAccount(String cardNumber) {
        createGoodsOrderRequest.bankCardNo = cardNumber;
    }

    public void setInvoiceInfo(InvoiceInfo invoice) {
        createGoodsOrderRequest.invoiceInfo = invoice;
    }

    public MemberCardPayVerifyInfo getMemberCardPayVerifyInfo() {
        return memberCardPayVerifyInfo;
    }

    public void setMemberCardPayVerifyInfo(MemberCardPayVerifyInfo memberCardPayVerifyInfo) {
        this.memberCardPayVerifyInfo = memberCardPayVerifyInfo;
    }
}
