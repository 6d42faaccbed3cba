/*
 * Serializable film comment or reply, with author data, text, rate, counts and ids linking it to a
 * parent comment.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class FilmCommentMo implements Serializable {

    public String accountMobile;
    public String accountName;
    public boolean canEdit;
    public String commentId;
    public String content;
    public String createTime;
    public String filmId;
    public String filmName;
    public String headImgUrl;
    public int likeCount;
    /**
     * likeStatus is an int rather than a flag, so it may hold more than two values.
     */
    public int likeStatus;
    public String messageType;
    public String nickname;
    public boolean owner;
    public String parentCommentId;
    public String rate;
    public int subCommentCount;
    public String subCommentId;
}
