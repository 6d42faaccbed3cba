package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class FilmClickLikeRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().FILM_CLICK_LIKE();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    /** 1 likes (callers that send no value like), 0 takes a like back. */
    public int like = 1;
    public String targetId;
    public String targetType;
}
