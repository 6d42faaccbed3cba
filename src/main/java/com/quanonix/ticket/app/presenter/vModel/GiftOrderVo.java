/*
 * Wraps a gift order model for display, passing most fields straight through and building a coupon
 * view object once in the constructor when the model has coupon info. The code, description and
 * notice getters each prefer the order's own field and fall back to the coupon's.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;
import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.util.SpannableUtil;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtil;

public class GiftOrderVo extends BaseVo<GiftOrderMo> {

	GiftCouponInfoVO coupon;

	public GiftOrderVo(GiftOrderMo mo) {
		super(mo);
		if(mo.couponInfo != null)
			coupon = new GiftCouponInfoVO(mo.couponInfo);
	}
	
	public String getName() {
		return mo.giftName;
	}

	public String getId() {
		return mo.orderId;
	}

	public String getType() {
		return mo.orderType;
	}

	public String getStatus() {
		return mo.orderStatus;
	}

	public String getPoints() {
		return mo.price;
	}
	
	public Spanned getFormatedPoints() {
		return SpannableUtil.formatPoint(mo.price);
	}
	
	public String getCreateTime() {
		return DateUtil.getWebFormatStr(mo.createTime);
	}

	public String getThumbnailImg() {
		return mo.littleImgUrl;
	}

	public String getImg() {
		return mo.largerImgUrl;
	}

	public GiftCouponInfoVO getCoupon() {
		return coupon;
	}

	/**
	 * Returns the coupon's code when it is non-empty. Otherwise an order in the "WAIT_GIFT" status
	 * gets the waiting message, and any other status, including null, gets the failed-code
	 * message.
	 */
	public String getCouponCode() {
		return coupon != null && !TextUtils.isEmpty(coupon.getCode())
				? coupon.getCode()
				: "WAIT_GIFT".equals(mo.orderStatus)
					? TicketBaseApplication.getStr(R.string.point_consume_waiting_coupon)
					: TicketBaseApplication.getStr(R.string.point_consume_failed_coupon_code);
	}
	
	/**
	 * A null or empty order description gives way to the coupon notice, and the result is null
	 * when neither has text.
	 */
	public String getDescription() {
		return !TextUtils.isEmpty(mo.description) 
					? mo.description 
					: coupon != null && !TextUtils.isEmpty(coupon.getNotice())
							? coupon.getNotice()
							: null;
	}
	
	/**
	 * Same fallback as the description, here from the order notice to the coupon rules.
	 */
	public String getNotice() {
		return !TextUtils.isEmpty(mo.notice) 
					? mo.notice 
					: coupon != null && !TextUtils.isEmpty(coupon.getRules())
							? coupon.getRules()
							: null;
	}
}
