/*
 * IMcopDataObject request for GET_GOODS_COUPONS, with NEED_LOGIN true, sending a cinemaLinkId and
 * a list of goods ids.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;
import java.util.ArrayList;
import java.util.List;

public class GetGoodsCouponsRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_GOODS_COUPONS();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
    public ArrayList<String> goodIds;

    /**
     * Leaves goodIds null until it is set.
     */
    public GetGoodsCouponsRequest() {
    }

    /**
     * Stores the caller's ArrayList reference itself rather than a copy, so later changes to that
     * list show up in this request.
     */
    public GetGoodsCouponsRequest(String cinemaLinkId, ArrayList<String> goodIds) {
        this.cinemaLinkId = cinemaLinkId;
        this.goodIds = goodIds;
    }
}
