package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

/**
 * Film list; FilmServiceImpl sets API_NAME to the hot or the coming list.
 */
public class FilmSimpleListRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_HOT_FILMS();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;

    public String cinemaLinkId;
    public String cityCode;
    public String posterSize;
}
