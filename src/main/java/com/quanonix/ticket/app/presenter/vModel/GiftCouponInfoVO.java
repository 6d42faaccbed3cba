/*
 * Exposes a gift coupon record to the UI. Amount strings are turned into integer cents or into
 * prices formatted by PriceUtil, and the use type is mapped to a localized name through a string
 * resource looked up by name. The other getters pass record fields through.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.GiftCouponInfoMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtil;

public class GiftCouponInfoVO extends BaseVo<GiftCouponInfoMo> {
    public GiftCouponInfoVO(GiftCouponInfoMo mo) {
        super(mo);
    }

    public String getCode(){
        return mo.couponCode;
    }

    public String getType(){
        return mo.couponType;
    }

    public int getDiscountInCent(){
        int discountValue = 0;
        try{
            // Any parse failure, such as null or "12.5", leaves the result at 0. getLimitInCent
            // follows the same rule.
            discountValue = Integer.parseInt(mo.discountValue);
        }catch (Exception e){}
        return discountValue;
    }

    public String getDiscountFormatedInYuan(){
        return PriceUtil.getInstance().formatPrice(mo.discountValue);
    }

    public int getLimitInCent(){
        int value = 0;
        try{
            value = Integer.parseInt(mo.limitValue);
        }catch (Exception e){}
        return value;
    }

    public String getLimitFormatedInYuan(){
        return PriceUtil.getInstance().formatPrice(mo.limitValue);
    }

    public String getName(){
        return mo.name;
    }

    public String getStatus(){
        return mo.state;
    }

    public String getExpireTime(){
        return DateUtil.getWebFormatStr(mo.expireTime);
    }

    public String getRules(){
        return mo.usePolicyDesc;
    }


    public String getUseTypeName(){
        String typeName;
        try {
            // Looks up a string resource named from the use type, for example
            // "point_coupon_type_1" for use type "1". Any exception from the lookup or from getStr
            // falls back to the unknown text.
            int id = TicketBaseApplication.getRes().getIdentifier("point_coupon_type_" + mo.useType, "string", TicketBaseApplication.getInstance().getPackageName());
            typeName = TicketBaseApplication.getStr(id);
        }catch (Exception e){
            typeName = TicketBaseApplication.getStr(R.string.unknown);
        }
        return typeName;
    }

    public String getUseType() {
        return mo.useType;
    }


    public String getNotice(){
        return mo.warning;
    }
}
