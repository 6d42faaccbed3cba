/*
 * Serializable type whose constructor takes promo, film, price and goods values; it has no fields.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

public class GetOnlineCouponRequestMo implements Serializable {

    public GetOnlineCouponRequestMo(String promoCode, String filmCode, String filmVersion, String ticketPrice,
                                    String goodsParamsJson) {
    }
}
