/*
 * Wraps a page of sub-comments, converting each comment model into a FilmCommentVo up front and
 * passing the target and paging fields straight through from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;

import java.util.ArrayList;
import java.util.List;

public class SubCommentsVo {
    private SubCommentsMo mo;
    List<FilmCommentVo> comments;
    public SubCommentsVo(SubCommentsMo mo){
        this.mo = mo;
        comments = new ArrayList<>();
        // comments is always non-null and stays empty when the model or its subComments list is
        // null.
        if (mo != null && mo.subComments != null){
            for (FilmCommentMo cmmt : mo.subComments)
                comments.add(new FilmCommentVo(cmmt));
        }
    }

    public String getTargetId(){return mo.targetId;}
    public String getTargetType(){return mo.targetType;}
    public int getTotalCount(){return mo.totalCount;}
    public int getCurrentPage(){return mo.currentPage;}
    public int getPageSize(){return mo.pageSize;}
    public List<FilmCommentVo> getSubComments(){return comments;}
}
