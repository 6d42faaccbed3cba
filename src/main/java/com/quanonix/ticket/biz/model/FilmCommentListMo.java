/*
 * Serializable page of film comments, with parent comments held in a separate list.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class FilmCommentListMo implements Serializable {

    public List<FilmCommentMo> comments;
    public String filmId;
    public int pageSize;
    public List<FilmCommentMo> parentComments;
    public int totalCount;
}
