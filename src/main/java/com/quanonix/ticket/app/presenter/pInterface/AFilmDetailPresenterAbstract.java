package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.ui.listener.IRequestCallBack;

public abstract class AFilmDetailPresenterAbstract extends ContextPresenter<AFilmDetailVInterface> {

    /**
     * The argument order differs from sibling presenters: the intent comes before the saved bundle
     * here and in init.
     */
    public void attachView(AFilmDetailVInterface vInterface, Intent intent, Bundle savedInstanceState, SparseArray<Class<?>> gotoActivityMap) {
        super.attachView(vInterface);
        init(intent, savedInstanceState,gotoActivityMap);
    }

    /**
     * gotoActivityMap holds target activity classes keyed by int, letting the caller choose the
     * screens to open.
     */
    protected abstract void init(Intent intent, Bundle savedInstanceState,SparseArray<Class<?>> gotoActivityMap);

    /**
     * 保存数据
     *
     * @param outState 保存的数据容器
     * @return outState 保存的数据容器
     */
    protected abstract Bundle onSaveInstanceState(Bundle outState);

    /**
     * 加载（请求）影片详情数据
     */
    protected abstract void loadFilmDetail();

    /**
     * 选中某个评论
     *
     * @param position 评论的下标
     */
    public abstract void selectCommentListItem(int position);

    /**
     * 点击了某一张剧照图片
     *
     * @param position 剧照图片的下标
     */
    public abstract void onClickStgimgsItem(int position);

    /**
     * 点击了“想看”按钮
     * @param isWantToSee
     * @param isCheckAfter
     * @param requestCallBack
     */
    public abstract void switchWantToSee(boolean isWantToSee,boolean isCheckAfter,IRequestCallBack requestCallBack);

    /**
     * 点了“写评论”按钮
     */
    public abstract void onClickWriteCommentBtn();

    /**
     * 点了“更多评论”按钮
     */
    public abstract void onClickMoreComment();

    /**
     * 点了“买票”按钮
     */
    public abstract void onClickBuyTicketBtn();

    /**
     * 当点击“播放预告片”
     */
    public abstract void onClickPlayTrailer();

    /**
     * 用户点击了查看图片详情按钮
     */
    public abstract void onClickStgimgsDetailBtn();

    /**
     * 在点击喜欢按钮
     *
     * @param filmId          影片id
     * @param commentItemView 评论View
     * @param requestCallBack 回调接口
     */
    public abstract void onClicklike(String filmId, String commentItemView, IRequestCallBack requestCallBack);

    /**
     * 点击演员信息
     */
    public abstract void onClickActorInfo();

    /**
     * 在预览页点击某个演员
     *
     * @param actorId 被点击了的演员在列表中的下标
     */
    public abstract void onItemActorInfoClick(int actorId);
}
