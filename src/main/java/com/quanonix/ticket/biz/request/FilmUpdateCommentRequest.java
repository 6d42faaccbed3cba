/*
 * IMcopDataObject request for FILM_UPDATE_COMMENT, with NEED_LOGIN true, that declares no
 * parameter fields.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class FilmUpdateCommentRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().FILM_UPDATE_COMMENT();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
