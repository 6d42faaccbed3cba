/*
 * Backs a screen that shows one film comment followed by its paged replies, and lets the user
 * reply, like and delete. The constructor reads the parent comment from the launching intent and
 * builds the header. setCommentListView wires the list widget, adapter and load-more. initData
 * restarts at page 1 with the parent comment as row 0 and fetches replies, which each successful
 * page appends to the shared observable list. All service calls are tagged with classKey, and
 * destroy cancels them under that same hash code.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.BaseListViewAdapter;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentRequest;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectFilmShowRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.FilmCommentResultIBuilder;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.SubCommentsVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

public class FilmCommentReplyVM extends BaseVMModel {

    private static final String TAG = FilmCommentReplyVM.class.getSimpleName();
    private Context mContext;
    private CommentService commentService;
    public CommonHeaderView headerVm;
    public CommentListView commentListView;
    public ObservableArrayList<FilmCommentVo> commentVoList = new ObservableArrayList<>();
    public ObservableField<String> content = new ObservableField<>();
    private boolean isRefresh = false;
    /**
     * One-based page counter for reply fetches; load-more raises it before requesting, and a
     * failed fetch lowers it again.
     */
    private int pageNo = 1;
    /**
     * Replies requested per page; a page returning fewer than this is taken as the last one.
     */
    private int pageSize = 5;
    /**
     * Tag passed with every service call; destroy cancels with hashCode(), which is this same
     * value while the object's hash code stays constant.
     */
    private int classKey = hashCode();

    private BaseListViewAdapter<FilmCommentVo, Skin> listViewAdapter;
    private AdapterModule<FilmCommentVo> adapterModule;
    public FilmCommentVo filmCommentVo;
    public boolean needToShowFilm;
    

    /**
     * Example header: a nickname "Ann" gives "Ann" plus the user_comment text; a null comment or
     * empty nickname falls back to the plain comment text.
     */
    public FilmCommentReplyVM(Intent intent) {
        FilmCommentRequest request = FilmCommentRequestIBuilder.getSmart(intent);
        filmCommentVo = request.filmCommentVo;
        needToShowFilm = request.needToShowFilm;
        mContext = TicketBaseApplication.getInstance().getApplicationContext();
        commentService = (CommentService)ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(),
                CommentServiceImpl.class.getName());

        String headerName;
        if (filmCommentVo != null && !StringUtil.isEmpty(filmCommentVo.getNickname())) {
            headerName = filmCommentVo.getNickname() + TicketApplication.getStr(R.string.user_comment);
        } else {
            headerName = TicketApplication.getStr(R.string.comment);
        }

        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE, null, headerName);
    }

    /**
     * Passing null stores it but builds no adapter and sets no listener, so the list is only wired
     * when a real view is given.
     */
    public void setCommentListView(CommentListView commentListView) {
        this.commentListView = commentListView;

        if (this.commentListView != null) {
            this.commentListView.setPullLoadEnable(true);
            this.commentListView.setCommentListViewListener(new CommentListView.CommentListViewListener() {
                @Override
                public void onLoadMore() {
                    // The page is advanced before the request so getSubCommentList asks for the
                    // next page; onFail steps it back.
                    pageNo++;
                    getSubCommentList();
                }
            });

            initAdapter();
            this.commentListView.setAdapter(listViewAdapter);
        }
    }

    private void initAdapter() {
        // Reads the inherited activity when called, so the adapter is created with whatever
        // activity is set at that moment.
        listViewAdapter = new BaseListViewAdapter<>(activity, R.layout.listitem_comment_mvvm);
        initAdapterMoudle();
        listViewAdapter.addAdapterMoudle(adapterModule);
    }

    public void initAdapterMoudle() {
        // The module holds commentVoList itself, so later adds and removes on that list are what
        // the rows show, bound through the commentVo and itemPosition variables.
        adapterModule = new AdapterModule<>(commentVoList, BR.commentVo, BR.itemPosition);
        SparseArray<OnClickListener> listenerSparseArray = new SparseArray<>();
        // Maps binding variable ids to handlers that receive the clicked row position, routing
        // like taps to clickLike and delete taps to the confirmation dialog.
        listenerSparseArray.append(BR.onItemClickLike, new OnClickListener() {
            @Override
            public void onClick(int position) {
                clickLike(position);
            }
        });
        listenerSparseArray.append(BR.onItemClickDelete,new OnClickListener() {
            @Override
            public void onClick(int position) {
                showRemoveCommentDialog(position);
            }
        });
        adapterModule.setListeners(listenerSparseArray);
    }

    public void initData() {
        // Clearing before re-adding the parent lets this run again after sending a reply without
        // duplicating rows.
        pageNo = 1;
        commentVoList.clear();
        if (filmCommentVo != null) {
            // When present, the parent comment always sits at index 0, ahead of every reply.
            commentVoList.add(filmCommentVo);
        }
        getSubCommentList();
    }

    public void getSubCommentList() {
        GetSubCommentsRequest request = new GetSubCommentsRequest();

        if (filmCommentVo != null) {
            request.targetId = filmCommentVo.getCommentId();
        }
        request.targetType = "FILM_COMMENT";
        request.currentPage = pageNo;
        request.pageSize = pageSize;
        // The login flag follows the current session state, so replies can be fetched whether or
        // not the user is signed in.
        request.NEED_LOGIN = LoginHelper.getInstance().checkSessionValid();

        commentService.getSubComments(classKey, request, new MtopResultListener<SubCommentsMo>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void hitCache(boolean cacheAgeLessThanOneDay, SubCommentsMo subCommentsMo) {
                // Cached data is not added to the list; only the load-more spinner is stopped.
                onStopLoad();
            }

            @Override
            public void onSuccess(SubCommentsMo subCommentsMo) {
                onStopLoad();
                SubCommentsVo subCommentsVo = new SubCommentsVo(subCommentsMo);
                // Example with pageSize 5: a response of 3 replies appends 3 rows and then
                // disables pull loading; a full page of 5 leaves it enabled, and a following empty
                // page turns it off.
                if(subCommentsVo.getSubComments().size() > 0){
                    commentVoList.addAll(subCommentsVo.getSubComments());
                }
                if (subCommentsVo.getSubComments().size() < pageSize) {
                    if (commentListView != null) {
                        commentListView.setPullLoadEnable(false);
                    }
                }

                // With the parent at index 0, index 1 is the first reply, and it is flagged after
                // every successful page so the item layout can treat it specially.
                if (commentVoList.size() > 1) {
                    commentVoList.get(1).setFristSubComment(true);
                }
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onFail(int resultCode, int errCode, String msg) {
                onStopLoad();
                // Rolling back lets the next load-more request the same page again; page 1 is
                // never lowered below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                DialogManager.getInstance().cancellLoadingDialog();
            }
        });
    }

    public void sendSubComment() {
        // Empty or missing input sends nothing and only shows a reminder toast.
        if (!StringUtil.isEmpty(content.get())) {
            FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();

            if (filmCommentVo != null) {
                request.targetId = filmCommentVo.getCommentId();
            }
            request.targetType = "FILM_COMMENT";
            // The reply is attached to the parent comment's id; with no parent comment the target
            // id stays unset.
            request.content = content.get();

            commentService.saveSubComment(classKey, request, new MtopResultListener<BaseMo>() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoadingDialog(activity,
                            mContext.getResources().getString(R.string.sending_comment), false);
                }

                @Override
                public void hitCache(boolean cacheAgeLessThanOneDay, BaseMo baseMo) {
                    DialogManager.getInstance().cancellLoadingDialog();
                }

                @Override
                public void onSuccess(BaseMo baseMo) {
                    AndroidUtil.getInstance().showToast(activity,
                            activity.getString(R.string.fill_comment_success));
                    // Clearing the input and reloading from page 1 shows the new reply in server
                    // order instead of inserting it locally.
                    content.set("");
                    initData();
                }

                @Override
                public void onFail(int resultCode, int errCode, String msg) {
                    // result code 3: the user is not logged in
                    if (resultCode == 3) {
                        AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.please_login));
                    } else {
                        // A server-supplied message is shown when present; otherwise the generic
                        // send-failure text is used.
                        if (!AndroidUtil.getInstance().isEmpty(msg)) {
                            AndroidUtil.getInstance().showToast(activity, msg);
                        } else {
                            AndroidUtil.getInstance().showToast(activity,
                                    activity.getString(R.string.fill_comment_fail));
                        }
                    }

                    DialogManager.getInstance().cancellLoadingDialog();
                }
            });
        } else {
            AndroidUtil.getInstance().showToast(activity,
                    activity.getString(R.string.please_fill_comment));
        }
    }

    public void clickLike(final int position) {
        // Positions at or past the list size are ignored, so a stale row index does nothing.
        if (commentVoList.size() > position) {
            final FilmCommentVo vo = commentVoList.get(position);
            // An already-liked row only shows a toast; no request is sent.
            if (vo.getLikeStatus()) {
                AndroidUtil.getInstance().showToast(activity, activity.getString(R.string.you_have_been_like));
            } else {
                FilmClickLikeRequest request = new FilmClickLikeRequest();
                request.like = 1;
                // Replies are liked by sub-comment id under SUB_COMMENT, while the parent row uses
                // its comment id under FILM_COMMENT.
                if (vo.isSubComment()) {
                    request.targetId = vo.getSubCommentId();
                    request.targetType = "SUB_COMMENT";
                } else {
                    request.targetId = vo.getCommentId();
                    request.targetType = "FILM_COMMENT";
                }
                // The like is shown before the server answers; onFail reverts it, and success
                // needs no further change.
                vo.setLike(true);
                commentService.clickLike(classKey, request, new MtopResultListener<BaseMo>() {
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void hitCache(boolean cacheAgeLessThanOneDay, BaseMo baseMo) {

                    }

                    @Override
                    public void onSuccess(BaseMo baseMo) {
                    }

                    @Override
                    public void onFail(int resultCode, int errCode, String msg) {
                        // Reverting comes first so the row returns to unliked whatever the failure
                        // reason.
                        vo.setLike(false);
                        // result code 3: the user is not logged in
                        if (resultCode == 3) {
                            AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.please_login));
                        } else {
                            // Unlike sending, a failed like with no server message shows nothing.
                            if (!AndroidUtil.getInstance().isEmpty(msg)) {
                                AndroidUtil.getInstance().showToast(activity, msg);
                            }
                        }
                    }
                });
            }
        }
    }

    private void showRemoveCommentDialog(final int position) {
        // Without an activity the dialog cannot be shown, so the delete request is never made.
        if (activity != null) {
            DialogManager.getInstance().switchPopLayout(activity, activity.getString(R.string.want_delete_your_comment),
                    activity.getString(R.string.ensure_back), activity.getString(R.string.cancel), new SwitchLayoutCallBack() {
                        @Override
                        public void onClickLeft() {
                            // The left button confirms deletion; the right button just dismisses
                            // the dialog.
                            removeSubComment(position);
                        }

                        @Override
                        public void onClickRight() {
                        }
                    }).show();
        }
    }

    public void removeSubComment(final int position) {
        // The position was captured when the dialog opened, and the same bounds check as clickLike
        // applies.
        if (commentVoList.size() > position) {
            FilmCommentVo vo = commentVoList.get(position);

            FilmRemoveSubCommentRequest request = new FilmRemoveSubCommentRequest();
            // Only the sub-comment id is sent, so deletion targets reply rows.
            request.subCommentId = vo.getSubCommentId();

            commentService.removeSubComment(classKey, request, new MtopResultListener<BaseMo>() {
                @Override
                public void onPreExecute() {
                    // The loading dialog is skipped when no activity is attached, and the request
                    // still proceeds.
                    if (activity != null) {
                        DialogManager.getInstance().showLoadingDialog(activity,
                                mContext.getResources().getString(R.string.delete_comment), false);
                    }
                }

                @Override
                public void hitCache(boolean cacheAgeLessThanOneDay, BaseMo baseMo) {
                    DialogManager.getInstance().cancellLoadingDialog();
                }

                @Override
                public void onSuccess(BaseMo baseMo) {
                    // The row is removed by the index captured earlier, and only after the server
                    // confirms.
                    commentVoList.remove(position);
                    if (activity != null) {
                        AndroidUtil.getInstance().showToast(activity,
                                activity.getString(R.string.delete_comment_success));
                    }
                    DialogManager.getInstance().cancellLoadingDialog();
                }

                @Override
                public void onFail(int resultCode, int errCode, String msg) {
                    AndroidUtil.getInstance().showToast(activity,
                            activity.getString(R.string.delete_comment_fail));
                    XLog.d(TAG, "removeSubComment-->onFail:bizMessage=" + msg);
                    DialogManager.getInstance().cancellLoadingDialog();
                }
            });
        }
    }

    public void gotoFilmDetail() {
        // Requires filmCommentVo to be non-null, since its film id is passed to the film detail
        // screen.
        SmartTargets
            .toFilmDetailActivityATarget()
            .params(SelectFilmShowRequestIBuilder.newBuilder().filmId(filmCommentVo.getFilmId()))
            .go(activity);
    }


    @Override
    public void clickBack() {
        if (activity != null) {
            // Returning the parent comment lets the caller pick up changes made here, such as its
            // like state.
            activity.setResult(Activity.RESULT_OK,
                    FilmCommentResultIBuilder.newBuilder().filmCommentVo(filmCommentVo).buildIntent());
            activity.finish();
        }
    }

    /**
     * Ends the load-more indicator; called on success, failure and cache hits so the spinner never
     * stays visible.
     */
    private void onStopLoad() {
        if (commentListView != null) {
            commentListView.stopLoadMore();
        }
    }

    private void setPullEnable(boolean enable) {
        if (commentListView != null) {
            commentListView.setPullLoadEnable(enable);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels requests still pending under this object's key, so their callbacks no longer
        // reach this view model after destruction.
        commentService.cancel(hashCode());
    }
}
