/*
 * IMcopDataObject request for GET_ARTICLES by cinemaLinkId, cityCode and type. It is paged by int
 * currentPage and pageSize, which default to 0 when unset.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetArticlesRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_ARTICLES();
    public String VERSION = "1.0";

    public String cinemaLinkId;
    public String cityCode;
    public int currentPage;
    public int pageSize;
    public String type;
}
