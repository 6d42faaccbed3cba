/*
 * Presents one comment model to data-bound views: most getters read mo fields, some with fallbacks
 * for name, content, rating and film fields. Like state can change: setLike updates likeCount and
 * likeStatus on the model and calls notifyPropertyChanged with BR.likeCount and BR.likeStatus so
 * bound views refresh. isFristSubComment and deletable are view flags that only callers set.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class FilmCommentVo extends BaseVo<FilmCommentMo>{

    /**
     * Nothing here computes it; a caller sets it through setFristSubComment.
     */
    private boolean isFristSubComment = false;

    public FilmCommentVo(FilmCommentMo mo) {
        super(mo);
    }

    /**
     * 获取评论Id
     * @return
     */
    public String getCommentId(){
        return mo.commentId;
    }

    /**
     * 获取子评论Id
     * @return
     */
    public String getSubCommentId(){
        return mo.subCommentId;
    }

    /**
     * 判断是否是子评论
     * @return
     */
    public boolean isSubComment(){
        // A comment counts as a reply whenever its model has a non-empty subCommentId.
        return !StringUtil.isEmpty(getSubCommentId());
    }

    /**
     * 是否是第一个
     * @return
     */
    public boolean isFristSubComment() {
        return isFristSubComment;
    }

    public void setFristSubComment(boolean istFristSubComment) {
        this.isFristSubComment = istFristSubComment;
    }

    /**
     * 获取评论评分
     * @return
     */
    public String getRate(){
		return mo.rate;
    }

    /**
     * 获取明星评分数
     * @return
     */
    public int getRateIntValue(){
        try{
            // The cast truncates toward zero, so "4.5" gives 4; a null or non-numeric rate throws
            // inside the try and falls through to 0.
            return (int)Float.parseFloat(mo.rate);
        }catch (Exception e){
        }
        return 0;
    }

	/**
	 * 获取明星评分
	 * @return
	 */
	public float getRating(){
        try{
            // Same parsing as getRateIntValue but keeps the fraction, so "4.5" gives 4.5f; an
            // unparsable rate gives 0.
            return Float.parseFloat(mo.rate);
        }catch (Exception e){
        }
        return 0;
	}

    /**
     * 获取评论描述
     * @return
     */
    public String getContent(){
        // Never returns null: a missing model or empty content yields "".
        return mo!=null&&!StringUtil.isEmpty(mo.content)?mo.content:"";
    }

    /**
     * 获取评论时间
     * @return
     */
    public String getCreateTime(){
        return mo.createTime;
    }

    public String getShowTime(){
        // Formats createTime with the same pattern as getCreateTimeLabel, so both give the same
        // text.
        return DateUtil.timestampStr2string(getCreateTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取评论时间展示
     * @return
     */
    public String getCreateTimeLabel(){
        return DateUtil.timestampStr2string(mo.createTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取电话号码
     * @return
     */
    public String getAccountMobile(){
        return mo.accountMobile;
    }
	/**
	 * 获取名称
	 * @return
	 */
    public String getShowName(){
        // Fallback order: nickname if non-empty, else accountName if non-empty, else the mobile
        // number, which may itself be empty.
        return !AndroidUtil.getInstance().isEmpty(getNickname())?getNickname():!(AndroidUtil.getInstance().isEmpty(getAccountName()))?getAccountName():getAccountMobile();
	}
    /**
     * 获取昵称
     * @return
     */
    public String getNickname(){
        return mo.nickname;
    }

    /**
     * 获取个人信息名称
     * @return
     */
    public String getAccountName(){
        return mo.accountName;
    }

    /**
     * 获取个人头像链接
     * @return
     */
    public String getHeaderImageUrl(){
        return mo.headImgUrl;
    }

    /**
     * 获取赞数量
     * @return
     */
	@Bindable
    public String getLikeCount(){
        return String.valueOf(mo.likeCount);
    }

    public String setLikeCount(){
        // Pre-increment writes the new count into the model before converting it, so a count of 7
        // becomes 8 and "8" is returned.
        String likeCount = String.valueOf(++mo.likeCount);
         notifyPropertyChanged(BR.likeCount);
        return likeCount;
    }
    /**
     * 获取回复数量
     * @return
     */
    public String getsubCommentCount(){
        return String.valueOf(mo.subCommentCount);
    }

    /**
     * Any other likeStatus value counts as not liked; setLike(false) stores -1.
     */
    public static final int LIKE_STATUS_IS_LIKE = 1;
    public boolean canEdit() {
        return mo.canEdit;
    }
    /**
     * 判断是否已经赞过
     * @return
     */
	@Bindable
    public boolean getLikeStatus(){
        return mo.likeStatus==LIKE_STATUS_IS_LIKE;
    }

    public String getLikeIconf(){
        // Picks the liked icon string when likeStatus equals LIKE_STATUS_IS_LIKE, otherwise the
        // unliked one.
        return mo.likeStatus==LIKE_STATUS_IS_LIKE?TicketBaseApplication.getInstance().getResources().getString(R.string.iconf_yizanhd):TicketBaseApplication.getInstance().getResources().getString(R.string.iconf_zanhd);
    }
		public void setLikeStatus(int bool){
// Notifies only when the value actually changes, so repeated calls with the same status do not
// refresh views.
if(mo.likeStatus != bool){
		mo.likeStatus = bool;
		notifyPropertyChanged(BR.likeStatus);
}
		}
		/**
		 * Count and status are changed without checking the current status, so two setLike(true)
		 * calls raise likeCount by 2 while likeStatus stays 1.
		 */
		public void setLike(boolean isLike){
    if(isLike){
        setLikeCount();
        setLikeStatus(LIKE_STATUS_IS_LIKE);
    }else{
        // Decrements likeCount in the model in place, then notifies BR.likeCount so bound views
        // show the lower count.
        String.valueOf(--mo.likeCount);
        notifyPropertyChanged(BR.likeCount);
		setLikeStatus( -1);
    }
		}

    /**
     * 判断是否是自己的评论
     * @return
     */
    public boolean isOwner(){
        return mo.owner;
    }

    //当前评论是否支持删除按钮
    boolean deletable = true;

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    /**
     * 获取评论影片名
     * @return
     */
    public String getFilmName(){
        return mo!=null&&mo.filmName!=null?mo.filmName:"";
    }

    /**
     * 获取评论影片id
     * @return
     */
    public String getFilmId(){
        return mo!=null&&mo.filmId!=null?mo.filmId:"";
    }

    /**
     * 获取评论提醒消息
     * @return
     */
    public String getMessage(){
        // Fills the R.string.remind_message resource with the film name; returns "" when the model
        // or film name is missing.
        return mo!=null&&mo.filmName!=null?TicketApplication.getStr(R.string.remind_message,mo.filmName):"";
    }

    /**
     * 判断是否是回复消息
     * @return
     */
    public boolean isSubCommentMessage(){
        // Compares messageType case-sensitively with "SUBCOMMENT"; a null model or null type gives
        // false.
        return mo!=null?"SUBCOMMENT".equals(mo.messageType):false;
    }

    /**
     * 判断是否是赞消息
     * @return
     */
    public boolean isZanMessage(){
        return mo!=null?"ZAN".equals(mo.messageType):false;
    }

    /**
     * 获取父评论Id
     * @return
     */
    public String getParentCommentId(){
       // Returns "" only when mo is null; otherwise it may return null, which
       // FilmCommentListVo.getParentComment treats as no parent.
       return mo!=null?mo.parentCommentId:"";
    }
}
