/*
 * Turns the chosen goods payment options into a JSON array of PaymentRequestMo entries.
 * setGoodsPayMethod picks at most one discount source, in fixed priority: offline coupons, then
 * online coupons, then member-card points, then an "A" grade card. It builds that entry through
 * the create* builders, may then append a normal payment from createNormal, and serializes the
 * whole list with GsonUtil. The builders fill a fresh PaymentRequestMo from their arguments and
 * keep no state, so the one shared instance holds nothing between calls.
 */
package com.quanonix.ticket.biz.requestMo.util;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.PaymentRequestMo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RequestUtil {

    /**
     * createNormal attaches this as returnPayUrl when the platform type begins with "CTBC".
     */
    public static final String RETUEN_PAY_URL = "https://www.pay-return.example/";

    public static RequestUtil getInstance() {
        return RequestUtilHolder.Instance;
    }

    /**
     * The nested class is initialized on first use, so the instance is built on the first
     * getInstance call rather than when RequestUtil loads.
     */
    private static class RequestUtilHolder {

        private static RequestUtil Instance = new RequestUtil();
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private RequestUtil() {
    }

    /**
     * Returns null when goodsParamsJson is empty and a JSON array otherwise. Example: two coupons
     * with goodNeedToFillPrice true give three entries, two COUPON_VOUCHER and then the normal
     * payment. With no coupons, no points, gradeType "B" and goodNeedToFillPrice false, the array
     * is empty.
     */
    public String setGoodsPayMethod(String payToolId, String payToolPlatformType, MemberCardMo memberCardPoint, String payCardNumber,
                                    String cardPass, String gradeType, List<CouponMo> goodsCoupons, List<OnlineCouponMo> goodsOnlineCoupons,
                                    boolean goodNeedToFillPrice, String goodsParamsJson) {
        String result = null;

        if (!AndroidUtil.getInstance().isEmpty(goodsParamsJson)) {
            List<PaymentRequestMo> payments = new ArrayList<>();
            boolean memberCardHasPointPayForGoods = false;
            // Points count only when creditGoodsPrice parses above zero. "0" gives false, and a
            // null or non-numeric price makes parseDouble throw, which the catch also turns into
            // false.
            if (memberCardPoint != null && memberCardPoint.credit != null) {
                try {
                    double goodsPoint = Double.parseDouble(memberCardPoint.credit.creditGoodsPrice);

                    if (goodsPoint > 0) {
                        memberCardHasPointPayForGoods = true;
                    } else {
                        memberCardHasPointPayForGoods = false;
                    }
                } catch (Exception e) {
                    memberCardHasPointPayForGoods = false;
                }
            }

            // The branches are exclusive: once coupons are present, any online coupons, points or
            // card passed in are ignored.
            if (!AndroidUtil.getInstance().isEmpty(goodsCoupons)) {
                for (CouponMo couponMo : goodsCoupons) {
                    PaymentRequestMo payment = createCoupon(couponMo, null);
                    payments.add(payment);
                }
            } else if (!AndroidUtil.getInstance().isEmpty(goodsOnlineCoupons)) {
                for (OnlineCouponMo onlineCouponMo : goodsOnlineCoupons) {
                    PaymentRequestMo payment = createOnlineCoupon(onlineCouponMo);
                    payments.add(payment);
                }
            } else if (memberCardHasPointPayForGoods) {
                PaymentRequestMo paymentMemberCardPoint = createMemberCardPoint(memberCardPoint);
                payments.add(paymentMemberCardPoint);
            } else if ("A".equals(gradeType)) {
                PaymentRequestMo payment = createACard(payCardNumber, cardPass, gradeType);
                payments.add(payment);
            }

            // Appended regardless of which discount branch ran, so when present it is always the
            // last entry in the array.
            if (goodNeedToFillPrice) {
                PaymentRequestMo normal = createNormal(payToolPlatformType, payCardNumber, payToolId);
                payments.add(normal);
            }
            result = GsonUtil.toJson(payments);
        }

        return result;
    }

    /**
     * Takes number, grade and password from the card itself, and sets isCredit to "true" for the
     * points branch of setGoodsPayMethod.
     */
    public PaymentRequestMo createMemberCardPoint(MemberCardMo memberCardPoint) {
        PaymentRequestMo paymentMemberCardPoint = new PaymentRequestMo();
        paymentMemberCardPoint.payCardNumber = memberCardPoint.cardNumber;
        paymentMemberCardPoint.gradeType = memberCardPoint.gradeType;
        paymentMemberCardPoint.cardPwd = memberCardPoint.password;
        paymentMemberCardPoint.isCredit = "true";
        paymentMemberCardPoint.payMethod = "CARD";
        return paymentMemberCardPoint;
    }

    public PaymentRequestMo createACard(String payCardNumber, String cardPass, String gradeType) {
        PaymentRequestMo payment = new PaymentRequestMo();
        payment.gradeType = gradeType;
        payment.payMethod = "CARD";
        payment.payCardNumber = payCardNumber;
        payment.cardPwd = cardPass;
        return payment;
    }

    /**
     * couponCodeParams is type-code, then -seatId when seatId is non-null, then the binding parts.
     * Example: type "T", code "123", seatId null, bindCardNumber "B" and seqId "9" give
     * "T-123-B-9". setGoodsPayMethod always passes a null seatId.
     */
    public PaymentRequestMo createCoupon(CouponMo couponMo, String seatId) {
        PaymentRequestMo couponPayment = new PaymentRequestMo();

        String coupontype = couponMo.type;
        String params = coupontype + "-" + couponMo.couponCode;
        if (seatId != null) {
            params += "-" + seatId;
        }

        params = getCouponStringAddBindAndSeqId(params, couponMo);
        couponPayment.couponCodeParams = params;
        couponPayment.payMethod = "COUPON_VOUCHER";
        couponPayment.cardPwd = couponMo.cardPwd;
        return couponPayment;
    }

    public PaymentRequestMo createOnlineCoupon(OnlineCouponMo onlineCouponMo) {
        PaymentRequestMo couponPayment = new PaymentRequestMo();
        // The order is code then type, the reverse of createCoupon. Example: code "123" and type
        // "2" give "123-2".
        String params = onlineCouponMo.couponCode + "-" + onlineCouponMo.couponType;
        couponPayment.onlineCouponCodeParams = params;

        // goodsId is copied only for coupon type "2" with a selected good; every other case leaves
        // it unset.
        if ("2".equals(onlineCouponMo.couponType) && onlineCouponMo.selectGoodId != null) {
            couponPayment.goodsId = onlineCouponMo.selectGoodId;
        }

        couponPayment.payMethod = "COUPON";
        return couponPayment;
    }

    /**
     * "CARD" sends the card number and no tool id; any other type sends payToolId instead.
     */
    public PaymentRequestMo createNormal(String payToolPlatformType, String payCardNumber, String payToolId) {
        PaymentRequestMo payment = new PaymentRequestMo();
        if ("CARD".equals(payToolPlatformType)) {
            payment.payCardNumber = payCardNumber;
        } else {
            payment.payToolId = payToolId;
        }
        // Any prefix match, such as "CTBC_X", collapses to payMethod "CTBC" plus the return URL.
        // Otherwise the type string passes through unchanged, null included.
        if (!StringUtil.isEmpty(payToolPlatformType) && payToolPlatformType.startsWith("CTBC")) {
            payment.payMethod = "CTBC";
            payment.returnPayUrl = RETUEN_PAY_URL;
        } else {
            payment.payMethod = payToolPlatformType;
        }
        return payment;
    }

    /**
     * seqId is appended only after a non-empty bindCardNumber, so a seqId with no bind number is
     * dropped.
     */
    private String getCouponStringAddBindAndSeqId(String params, CouponMo couponMo) {
        if (!AndroidUtil.getInstance().isEmpty(couponMo.bindCardNumber)) {
            params += "-" + couponMo.bindCardNumber;
            if (!AndroidUtil.getInstance().isEmpty(couponMo.seqId)) {
                params += "-" + couponMo.seqId;
            }
        }
        return params;
    }
}
