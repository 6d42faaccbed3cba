/*
 * IMcopDataObject request for ADD_FILM_COMMENT, with NEED_LOGIN true, sending the comment content,
 * a filmId and a rate.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class AddFilmCommnetRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().ADD_FILM_COMMENT();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String content;
    public String filmId;
    /**
     * A float, so the rate is 0.0 unless set.
     */
    public float rate;
}
