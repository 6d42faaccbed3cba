/*
 * Shows one film's comments page by page, taking the film and the user's own comment from the
 * launching Intent. loadFilmCommentList asks CommentService for the current page. Its callbacks
 * append the results to a shared list, create or refresh the adapter, and switch load-more off
 * once the list reaches the total count. The shared page counter goes up in onLoadMore, goes back
 * down on failure, and is reset to 1 by refresh and after a comment is written. Every request is
 * tagged with hashCode() so onDestroy can cancel it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentListRequest;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.FilmCommentResult;
import com.quanonix.ticket.app.presenter.extras.result.FilmCommentResultIBuilder;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.CommentListAdapter;
import com.quanonix.ticket.app.ui.listener.ICommentClickLikeCallBack;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.requestMo.GetFilmCommentListRequsetMo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.databinding.ActivityCommentListBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.List;

/**
 * 电影评论列表Activity
 */

public class FilmCommentListActivity extends TicketActivity<ActivityCommentListBinding> implements
        CommentListView.CommentListViewListener, AdapterView.OnItemClickListener, ICommentClickLikeCallBack {

    /**
     * Comments from all loaded pages, in order; null until the first non-empty page arrives. The
     * same list is handed to the adapter.
     */
    private List<FilmCommentVo> filmCommentVoList;
    private CommentListAdapter commentListAdapter;
    private FilmSimpleVo filmSimpleVo;

    private CommentService commentService;
    private LoginResultListener listener;
    /**
     * Request codes that onActivityResult uses to tell the comment editor's result from the reply
     * screen's result.
     */
    private static final int REQUEST_CODE_COMMENT = 2;
    private static final int REQUEST_CODE_GO_COMMENT_DETAIL = 3001;
    /**
     * The 1-based page the next load requests; onLoadMore raises it and onFail lowers it.
     */
    private int page = 1;
    /**
     * Text used for every empty or failed state. It is set in initViewData, which must run before
     * the first load.
     */
    private String errorMsg;
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    /**
     * The user's existing comment from the Intent, possibly null; gotoComment uses its creation
     * time.
     */
    FilmCommentVo myComment;
    /**
     * Milliseconds in one day: 24*60*60*1000 = 86,400,000, which fits in an int.
     */
    long oneday = 24 * 60 * 60 * 1000;


    /**
     * Handler for the header's right button. A logged-in user goes straight to gotoComment; anyone
     * else is sent to login, and listener calls gotoComment after a successful login.
     */
    private View.OnClickListener onClickWriteCommentBtn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isLogin()) {
                gotoComment();
            } else {
                LoginHelper.getInstance().login(true, listener);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so that the @Bind views exist when
        // initViewData and the error methods use them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        FilmCommentListRequest req = FilmCommentListRequestIBuilder.getSmart(getIntent());
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), CommentServiceImpl.class.getName());
        filmSimpleVo = req.film;
        myComment = req.comment;
        binding.setOnClickRight(onClickWriteCommentBtn);
        // Order matters: the login listener and errorMsg must be ready before loadFilmCommentList
        // can show an error or the write button can be pressed.
        initListener();
        initViewData();
        loadFilmCommentList();
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        // Creates the adapter once with the current skin. filmCommentVoList may still be null if
        // no data has arrived yet.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(FilmCommentListActivity.this, filmCommentVoList, skin);
            binding.listviewComment.setAdapter(commentListAdapter);
        }
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        // Empties the loaded rows and goes back to page 1, so the reload starts fresh instead of
        // appending to old results.
        if (filmCommentVoList != null) {
            filmCommentVoList.clear();
        }
        page = 1;
        loadFilmCommentList();
    }

    private void initListener() {
        listener = new LoginResultListener() {
            @Override
            public void onLoginSuccess() {
                // Skips opening the comment screen if the activity is already finishing when login
                // completes.
                if (!isFinishing()) {
                    gotoComment();
                }
            }

            @Override
            public void onLoginFail() {

            }

            @Override
            public void onLoginCancel() {

            }
        };
    }


    private void initViewData() {
        if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo)) {
            binding.setHeaderName(filmSimpleVo.getFilmName());
        }

        // Only a user who has bought the film sees the write-comment text, but the click handler
        // is attached in onCreate in every case.
        if (filmSimpleVo != null && filmSimpleVo.isPurchased()) {
            binding.setRightText(getString((R.string.write_comment)));
        }

        errorMsg = getResources().getString(R.string.no_found_comment_list);

        // Load-more starts enabled; setCommnetListData turns it off once every comment is loaded.
        binding.listviewComment.setPullLoadEnable(true);
        binding.listviewComment.setFastScrollEnabled(true);
        binding.listviewComment.parentScrollView =  binding.amodScrollView;
        binding.listviewComment.setCommentListViewListener(this);
        binding.listviewComment.setOnItemClickListener(this);
    }

    private void loadFilmCommentList() {
        // Without a film id, no request is sent and the error state is shown instead.
        if (AndroidUtil.getInstance().isEmpty(filmSimpleVo) || AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmId())) {
            showError(new Exception(errorMsg),false);
            return;
        }
        final GetFilmCommentListRequsetMo commentListRequest = new GetFilmCommentListRequsetMo(filmSimpleVo.getFilmId(), page);

        commentService.getFilmComments(hashCode(), commentListRequest, new MtopResultListener<FilmCommentListMo>() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(FilmCommentListActivity.this, getResources().getString(R.string.loading_comment_list), false);
            }

            @Override
            public void hitCache(boolean hit, FilmCommentListMo responseMo) {
                // Both the hit and the miss stop the load-more indicator first; a hit renders the
                // cached page and a miss goes to the error state.
                onStopLoad();
                if (hit) {
                    FilmCommentListVo filmCommentListVo = new FilmCommentListVo(responseMo);
                    setCommnetListData(filmCommentListVo);
                } else {
                    showError(new Exception(errorMsg),false);
                }
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onSuccess(FilmCommentListMo responseDomain) {
                onStopLoad();
                FilmCommentListVo filmCommentListVo = new FilmCommentListVo(responseDomain);
                setCommnetListData(filmCommentListVo);
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onFail(int resultCode, int returnCode, String returnMessage) {
                DialogManager.getInstance().cancellLoadingDialog();
                // Undoes the increment from onLoadMore so that the failed page is requested again.
                // For example, a failure on page 3 sets page to 2, and the next onLoadMore asks
                // for page 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                onStopLoad();
                if (!AndroidUtil.getInstance().isEmpty(returnMessage)) {
                    AndroidUtil.getInstance().showToast(FilmCommentListActivity.this, returnMessage);
                }
                // If rows are already shown, showError changes nothing, so only the toast reports
                // the failure.
                showError(new Exception(errorMsg),false);
            }
        });

    }

    @Override
    public void clickLike(FilmCommentVo filmCommentVo) {

        FilmClickLikeRequest request = new FilmClickLikeRequest();
        // A reply is liked by its sub-comment id and a top-level comment by its comment id. The
        // default listener handles the response, so the list is not updated here.
        if (filmCommentVo.isSubComment()) {
            request.targetId = filmCommentVo.getSubCommentId();
        } else {
            request.targetId = filmCommentVo.getCommentId();
        }
        request.targetType = "FILM_COMMENT";
        commentService.clickLike(hashCode(), request, new MtopDefaultLResultListener<>());


    }

    private void onStopLoad() {
        binding.listviewComment.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Advances before loading; onFail rolls this back if the request fails.
        page++;
        loadFilmCommentList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check ignores positions that fall outside the loaded comments.
        if (filmCommentVoList != null && filmCommentVoList.size() > position) {
            shipToFilmCommentReply(filmCommentVoList.get(position));
        }
    }

    private void setPullEnable(boolean pullEnable) {
        binding.listviewComment.setPullLoadEnable(pullEnable);
    }


    private void setCommnetListData(FilmCommentListVo filmCommentListVo) {
        // An empty page hides the list even when earlier pages were loaded, and shows no refresh
        // button.
        if (AndroidUtil.getInstance().isEmpty(filmCommentListVo) || AndroidUtil.getInstance().isEmpty(filmCommentListVo.getFilmCommentVos())) {
            showNoCommentList(new Exception(errorMsg), false);
            return;
        }
        if (filmCommentVoList == null) {
            filmCommentVoList = new ObservableArrayList<>();
        }
        // Appends rather than replaces, so page 2 follows page 1; callers clear or replace the
        // list when they start over.
        filmCommentVoList.addAll(filmCommentListVo.getFilmCommentVos());
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(FilmCommentListActivity.this, filmCommentVoList, skin);
            binding.listviewComment.setAdapter(commentListAdapter);
        } else {
            commentListAdapter.refreshAdapter(filmCommentVoList);
            commentListAdapter.notifyDataSetChanged();
        }
        // Load-more stays on until the list holds at least totalCount items. For example, 20 of 45
        // keeps it on, and 45 of 45 turns it off.
        if (filmCommentVoList.size() >= filmCommentListVo.getTotalCount()) {
            setPullEnable(false);
        } else {
            setPullEnable(true);
        }
        binding.listviewComment.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the error panel only when no comments are loaded; otherwise the rows already shown
     * stay visible.
     */
    public void showError(Throwable e, boolean pullToRefresh){
        if(AndroidUtil.getInstance().isEmpty(filmCommentVoList)){
            binding.listviewComment.setVisibility(View.GONE);
            ifrRefreshLayout.setVisibility(View.VISIBLE);
            ifrErrorMessage.setText("" + e.getMessage());
            ifrRefreshBt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike showError, this always hides the list; showRefreshBtn decides whether the refresh
     * button appears.
     */
    public void showNoCommentList(Throwable e, boolean showRefreshBtn){
        binding.listviewComment.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + e.getMessage());
        if(showRefreshBtn) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        }else{
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }


    private boolean isLogin() {
        // The user counts as logged in when LoginHelper returns a non-null account.
        AccountMo accountMo = LoginHelper.getInstance().getLoginUserInfo();
        return accountMo != null;
    }

    /**
     * If the existing comment is more than one day old, measured as local time plus
     * ServerTime.getTimeDiff() minus its creation time, a notice is shown. Otherwise the comment
     * screen opens with that comment (or null) and the film, and its result comes back under
     * REQUEST_CODE_COMMENT. Example: an age of 90,000,000 ms is over 86,400,000, so the notice
     * appears.
     */
    private void gotoComment() {

        //不能超过一天
        if (myComment != null && (System.currentTimeMillis() + ServerTime.getTimeDiff() - DateUtil.getCreateTime(myComment.getCreateTime())) > oneday) {
            DialogManager.getInstance()
                    .switchPopLayout(this, TicketApplication.getStr(R.string.comment_too_long_ago),
                            TicketApplication.getStr(R.string.i_know), null,
                            null).show();
        } else {
            SmartTargets
                    .toFilmCommentActivityATarget()
                    .params(FilmCommentRequestIBuilder
                            .newBuilder()
                            .filmCommentVo(myComment)
                            .filmSimpleVo(filmSimpleVo))
                    .goForResult(this, REQUEST_CODE_COMMENT);
        }
    }

    /**
     * The row last opened in the reply screen; onActivityResult updates its like state.
     */
    private FilmCommentVo clickCommentVo;

    public void shipToFilmCommentReply(FilmCommentVo filmCommentVo) {
        clickCommentVo = filmCommentVo;
        SmartTargets
                .toFilmCommentReplyActivityATarget()
                .params(FilmCommentRequestIBuilder.newBuilder()
                        .filmCommentVo(clickCommentVo))
                .goForResult(this, REQUEST_CODE_GO_COMMENT_DETAIL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().cancellLoadingDialog();
        // Cancels pending requests that carry this activity's hashCode, the same tag used by
        // loadFilmCommentList and clickLike.
        commentService.cancel(hashCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a comment is saved, loads again from page 1. An existing list is replaced with an
        // empty one first, so the new results are not appended to old rows.
        if (REQUEST_CODE_COMMENT == requestCode && RESULT_OK == resultCode) {
            if (filmCommentVoList != null) {
                filmCommentVoList = new ObservableArrayList<>();
            }
            page = 1;
            loadFilmCommentList();
        }

        if (REQUEST_CODE_GO_COMMENT_DETAIL == requestCode && RESULT_OK == resultCode) {
            FilmCommentResult result = FilmCommentResultIBuilder.getSmart(data);
            // Acts only when the reply screen reports the comment as liked; the row's like flag
            // and count are updated locally before the full refresh.
            if (clickCommentVo != null && result.filmCommentVo != null && result.filmCommentVo.getLikeStatus()) {
                clickCommentVo.setLikeStatus(1);
                clickCommentVo.setLikeCount();

                // 此处只是增加赞的次数，没有实际添加赞的信息，所以只能重新拉去接口
                onClickRefreshBtn();
            }
        }
    }
}
