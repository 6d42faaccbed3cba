/*
 * Holds a goods-list call for one schedule and its seat ids at a cinema link id, with no login
 * flag.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GoodsListRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GOODS_LIST();
    public String VERSION = "1.0";

    public String cinemaLinkId;
    public String scheduleId;
    public String seatIds;
}
