/*
 * IMcopDataObject request for FILM_REMOVE_SUB_COMMENT, with NEED_LOGIN true, whose only parameter
 * is the subCommentId string.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class FilmRemoveSubCommentRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().FILM_REMOVE_SUB_COMMENT();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String subCommentId;
}
