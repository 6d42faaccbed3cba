/*
 * Builds a film comment list request for one film and page number.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetFilmCommnetListRequest;
import com.quanonix.ticket.common.login.LoginHelper;

public class GetFilmCommentListRequsetMo {

    private GetFilmCommnetListRequest request;

    public GetFilmCommentListRequsetMo(String filmId, int pageNo) {
        request = new GetFilmCommnetListRequest();
        request.filmId = filmId;
        request.page = pageNo;
        // Reflects the session state at construction; a session that expires later is not seen
        // until a new instance is made.
        request.NEED_LOGIN = LoginHelper.getInstance().checkSessionValid();
    }

    public GetFilmCommnetListRequest getRequest() {
        return request;
    }
}
