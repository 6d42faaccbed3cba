/*
 * Builds a film comment request: the constructor copies film id, rating and text into one request
 * instance, which getRequest returns each time.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.AddFilmCommnetRequest;

public class AddFilmCommentRequestMo {
    private AddFilmCommnetRequest request = new AddFilmCommnetRequest();

    public AddFilmCommentRequestMo(String filmId, float rate, String content) {
        request.filmId = filmId;
        request.rate = rate;
        request.content = content;
    }

    public AddFilmCommnetRequest getRequest() {
        return request;
    }
}
