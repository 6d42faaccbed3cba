/*
 * Assembles a ticket order, possibly with goods, into an order request plus a member-card pay
 * request. The constructor copies the order fields, then setTicketsAndGoodPayMethod splits the
 * usable coupons into ticket and goods groups and lowers the ticket price for online ticket
 * coupons whose chargeFee is false. It hands the ticket groups to setTickets, which builds a
 * payment list per seat and stores it as JSON in request.tickets, while goods coupons go to
 * RequestUtil.setGoodsPayMethod. Bank card, invoice and verify info are filled later through
 * setters.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.CreateTicketOrderRequest;
import com.quanonix.ticket.biz.requestMo.util.RequestUtil;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateTicketOrderRequestMo {

    private CreateTicketOrderRequest request = new CreateTicketOrderRequest();
    private MemberCardPayRequest memberCardPayRequest;
    /**
     * Null after construction; only setMemberCardPayVerifyInfo fills it.
     */
    private MemberCardPayVerifyInfo memberCardPayVerifyInfo;

    public CreateTicketOrderRequestMo(String privilegeId, String cinemaId
            , String showTimeId, String scheduleKey, final String lockId, String[] seatIds, String paytoolId, String ticketPayMethod ,
                                      MemberCardMo ticketMemberCardMo, String memberCardDisplayNumber, String cardPass, String cardGradeType, String totalPrice, String ticketPrice, String mobile, String goodsParamsJson,ArrayList<CouponMo> mCanUseCommonCoupons,ArrayList<OnlineCouponMo> mCanUseOnlineCoupons,
                                      String cardCinemaIdLink, String queryOrderType, boolean goodNeedToFillPrice, String perTicketPrice) {
        request.privilegeId = privilegeId;
        request.cinemaLinkId = cinemaId;
        request.scheduleId = showTimeId;
        request.scheduleKey = scheduleKey;
        request.lockOrderId = lockId;
        request.totalPrice = totalPrice;
        request.mobile = mobile;
        request.goodsParamsJson = goodsParamsJson;
        // Runs last because it writes tickets and goodsPayMethod into the same request the lines
        // above filled.
        setTicketsAndGoodPayMethod(seatIds,paytoolId,ticketPayMethod,ticketMemberCardMo,memberCardDisplayNumber,cardPass,cardGradeType,mCanUseCommonCoupons,mCanUseOnlineCoupons,ticketPrice,perTicketPrice,goodNeedToFillPrice,goodsParamsJson,request);

        // The pay request uses the order cinema and the card's own cinema link id, with the
        // displayed card number.
        memberCardPayRequest = new MemberCardPayRequest();
        memberCardPayRequest.cinemaLinkId = cinemaId;
        memberCardPayRequest.cardCinemaLinkId = cardCinemaIdLink;
        memberCardPayRequest.cardNumber = memberCardDisplayNumber;
        memberCardPayRequest.orderType = queryOrderType;
    }

    public void setBankAccount(String cardNumber) {
        request.bankCardNo = cardNumber;
    }

    public void setInvoiceInfo(InvoiceInfo invoice) {
        request.invoiceInfo = invoice;
    }

    /**
     * Sorts coupons into ticket and goods groups, adjusts the ticket price, then fills tickets and
     * goodsPayMethod on the given request.
     */
    private void setTicketsAndGoodPayMethod(String[] seatIds, String paytoolId, String ticketPayMethod, MemberCardMo ticketMemberCardMo, String cardNumber, String cardPass, String cardGradeType, ArrayList<CouponMo> mCanUseCommonCoupons, ArrayList<OnlineCouponMo> mCanUseOnlineCoupons, String ticketPrice, String perTicketPrice, boolean goodNeedToFillPrice,
                                            String goodsParamsJson, CreateTicketOrderRequest createTicketOrderRequest) {
        List<CouponMo> newCommonCoupon = new ArrayList<CouponMo>();//折扣券
        List<CouponMo> newGoodCoupon = new ArrayList<CouponMo>();//商品券
        List<OnlineCouponMo> newOnlineCoupon = new ArrayList<OnlineCouponMo>();//线上券
        List<OnlineCouponMo> newGoodOnlineCoupon = new ArrayList<OnlineCouponMo>();//商品线上券
        // Both prices may come back as -1 when their text is empty.
        long ticketPriceLong = priceToLong(ticketPrice);
        long perTicketPriceLong = priceToLong(perTicketPrice);
        if(!AndroidUtil.getInstance().isEmpty(mCanUseCommonCoupons)) {
            for (int i =0 ; i < mCanUseCommonCoupons.size(); i++) {
                // Each common coupon needs a non-null voucherApplyPolicy; a ticket-and-goods
                // coupon counts as a ticket coupon, and any other useType falls into neither
                // group.
                if ("VOUCHER_POLICY_FOR_TICKET".equals(mCanUseCommonCoupons.get(i).voucherApplyPolicy.useType)
                        || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(mCanUseCommonCoupons.get(i).voucherApplyPolicy.useType)) {
                    newCommonCoupon.add(mCanUseCommonCoupons.get(i));
                }
                if ("VOUCHER_POLICY_FOR_GOODS".equals(mCanUseCommonCoupons.get(i).voucherApplyPolicy.useType)) {
                    newGoodCoupon.add(mCanUseCommonCoupons.get(i));
                }
            }
        }
        if(!AndroidUtil.getInstance().isEmpty(mCanUseOnlineCoupons)) {
            for (int i =0 ; i < mCanUseOnlineCoupons.size(); i++) {
                // Online coupons with useType "1" are ticket coupons and "2" goods coupons; other
                // values are dropped.
                if ("1".equals(mCanUseOnlineCoupons.get(i).useType)) {
                    newOnlineCoupon.add(mCanUseOnlineCoupons.get(i));

                    //线上券不收取费用时，从票价中扣除单张票价
                    if (!mCanUseOnlineCoupons.get(i).chargeFee) {
                        // Example: ticket price 100, per-ticket 40, two non-charging online
                        // coupons give 100 - 40 - 40 = 20.
                        ticketPriceLong = ticketPriceLong - perTicketPriceLong;
                    }
                }
                if ("2".equals(mCanUseOnlineCoupons.get(i).useType)) {
                    newGoodOnlineCoupon.add(mCanUseOnlineCoupons.get(i));
                }
            }
            // A third such coupon would make 20 - 40 = -20, clamped here to 0; without online
            // coupons no clamp runs, so an empty price stays -1.
            if (ticketPriceLong < 0) {
                ticketPriceLong = 0;
            }
        }
        setTickets(seatIds,paytoolId,ticketPayMethod,ticketMemberCardMo,cardNumber,cardPass,cardGradeType,newCommonCoupon,newOnlineCoupon,ticketPriceLong,createTicketOrderRequest);
        createTicketOrderRequest.goodsPayMethod = RequestUtil.getInstance()
                .setGoodsPayMethod(paytoolId, ticketPayMethod, ticketMemberCardMo, cardNumber, cardPass, cardGradeType, newGoodCoupon, newGoodOnlineCoupon, goodNeedToFillPrice, goodsParamsJson);

    }

    /**
     * Returns -1 for empty text and 0 for text Double.parseDouble rejects; a fraction is cut
     * toward zero, so "35.9" gives 35.
     */
    private long priceToLong(String ticketPrice) {
        long ticketPriceLong = -1;
        if (!AndroidUtil.getInstance().isEmpty(ticketPrice)) {
            try {
                ticketPriceLong = 0;
                ticketPriceLong = (long) Double.parseDouble(ticketPrice);
            } catch (Exception e) {
            }

        }
        return ticketPriceLong;
    }

    /**
     * Builds one entry per seat whose payments come in order: the seat's common coupon, then an
     * online coupon, a card credit point or an A-card payment, then the normal pay tool when
     * isPayTool is still true.
     */
    private void setTickets(String[] seatIds, String paytoolId, String ticketPayMethod, MemberCardMo ticketMemberCardMo, String cardNumber, String cardPass, String cardGradeType, List<CouponMo> newCommonCoupon, List<OnlineCouponMo> newOnlineCoupon, long ticketPriceLong, CreateTicketOrderRequest createTicketOrderRequest) {
        List<TicketRequestMo> ticketRequestMos = new ArrayList<TicketRequestMo>();
        int memberCardPointCount = 0;
        if (ticketMemberCardMo != null) {
            if (ticketMemberCardMo.credit != null) {
                try {
                    // A non-numeric creditTicketQuantity leaves the seat credit count at 0, so no
                    // points are used.
                    memberCardPointCount = Integer.parseInt(ticketMemberCardMo.credit.creditTicketQuantity);
                } catch (Exception e) {
                    memberCardPointCount = 0;
                }
            }
        }
        String onLineCoupontype = null;
       if (!AndroidUtil.getInstance().isEmpty(newOnlineCoupon)) {
           // The first online coupon's couponType decides how every seat is handled.
           onLineCoupontype = newOnlineCoupon.get(0).couponType;
       }
        // seatIds must be non-null; its length fixes how many ticket entries are produced.
        for (int i = 0 ; i < seatIds.length ; i ++) {
            TicketRequestMo mTicketRequestMo = new TicketRequestMo();
            mTicketRequestMo.seatId = seatIds[i];
            mTicketRequestMo.payments = new ArrayList<PaymentRequestMo>();
            PaymentRequestMo tempPaymentRequestMo = null;
            boolean isPayTool = true;
            // 折扣券
            if (!AndroidUtil.getInstance().isEmpty(newCommonCoupon) && newCommonCoupon.size() > i) {
                tempPaymentRequestMo = RequestUtil.getInstance().createCoupon(newCommonCoupon.get(i),seatIds[i]);
                mTicketRequestMo.payments.add(tempPaymentRequestMo);
                // A coupon with remainPriceLong 0 keeps the pay tool only on seat 0 while
                // ticketPriceLong is non-zero; with price 0 no seat adds it.
                if(newCommonCoupon.get(i).remainPriceLong == 0) {
                    if (ticketPriceLong != 0 && i == 0) {
                        isPayTool = true;
                    }else {
                        isPayTool = false;
                    }
                }else {
                    isPayTool = true;
                }
            }
            // Online coupons take priority over card points and A-card payment, because the
            // following branches are else-if.
            if (onLineCoupontype != null) {
                tempPaymentRequestMo = null;
                // Type "1" reuses the first online coupon for every seat, while type "2" uses the
                // i-th one and gives later seats none.
                if ("1".equals(onLineCoupontype)) {
                    tempPaymentRequestMo = RequestUtil.getInstance().createOnlineCoupon(newOnlineCoupon.get(0));
                }else if ("2".equals(onLineCoupontype) && newOnlineCoupon.size() > i){
                    tempPaymentRequestMo = RequestUtil.getInstance().createOnlineCoupon(newOnlineCoupon.get(i));
                }
                if (tempPaymentRequestMo != null) {
                    mTicketRequestMo.payments.add(tempPaymentRequestMo);
                }
                // This result replaces whatever the common-coupon step set, so a seat past the
                // online list always gets the pay tool.
                if(newOnlineCoupon != null && newOnlineCoupon.size() > i && newOnlineCoupon.get(i).remainPriceLong == 0) {
                    if (ticketPriceLong != 0 && i == 0) {
                        isPayTool = true;
                    }else {
                        isPayTool = false;
                    }
                }else {
                    isPayTool = true;
                }

            }else if (memberCardPointCount > 0 ){
                tempPaymentRequestMo = RequestUtil.getInstance().createMemberCardPoint(ticketMemberCardMo);
                if (tempPaymentRequestMo != null) {
                    mTicketRequestMo.payments.add(tempPaymentRequestMo);
                }
                memberCardPointCount = memberCardPointCount - 1;
                // A price of -1 also counts as non-zero here, so seat 0 keeps the pay tool.
                if (ticketPriceLong != 0 && i == 0) {
                    isPayTool = true;
                }else {
                    isPayTool = false;
                }
            }else if (("A").equals(cardGradeType)) {
                tempPaymentRequestMo = RequestUtil.getInstance().createACard(cardNumber, cardPass, cardGradeType);
                if (tempPaymentRequestMo != null) {
                    mTicketRequestMo.payments.add(tempPaymentRequestMo);
                }
                isPayTool = true;
            }
            // isPayTool starts true, so a seat that meets none of the branches above still gets
            // the normal pay tool.
            if (isPayTool) {
                tempPaymentRequestMo = RequestUtil.getInstance().createNormal(ticketPayMethod,cardNumber,paytoolId);
                if (tempPaymentRequestMo != null) {
                    mTicketRequestMo.payments.add(tempPaymentRequestMo);
                }
            }
            ticketRequestMos.add(mTicketRequestMo);
        }
        // Seat entries are sent as one JSON string rather than as objects.
        createTicketOrderRequest.tickets = GsonUtil.toJson(ticketRequestMos);
    }

    public CreateTicketOrderRequest getRequest() {
        return request;
    }

    public MemberCardPayRequest getPayRequest() {
        return memberCardPayRequest;
    }

    public MemberCardPayVerifyInfo getMemberCardPayVerifyInfo() {
        return memberCardPayVerifyInfo;
    }

    public void setMemberCardPayVerifyInfo(MemberCardPayVerifyInfo memberCardPayVerifyInfo) {
        this.memberCardPayVerifyInfo = memberCardPayVerifyInfo;
    }
}
