/*
 * IMcopDataObject request for FILM_SAVE_SUB_COMMENT, with NEED_LOGIN true, sending content and
 * contacts with a commentType for a targetId and targetType.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class FilmSaveSubCommentRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().FILM_SAVE_SUB_COMMENT();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String commentType;
    public String contacts;
    public String content;
    public String targetId;
    public String targetType;
}
