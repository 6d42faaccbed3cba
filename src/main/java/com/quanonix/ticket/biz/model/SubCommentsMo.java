/*
 * Serializable page of FilmCommentMo replies for a targetId and targetType. Its int paging fields
 * default to 0 when unset.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class SubCommentsMo implements Serializable {

    public int currentPage;
    public int pageSize;
    public List<FilmCommentMo> subComments;
    public String targetId;
    public String targetType;
    public int totalCount;
}
