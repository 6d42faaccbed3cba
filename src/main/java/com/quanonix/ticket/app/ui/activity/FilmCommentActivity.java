/*
 * Lets the user rate a film, write a comment and publish it, or delete an existing one. onCreate
 * reads the film and any existing comment from the launching intent, and initViewData fills the
 * text, rating bar and labels from them. Publishing runs canComment's checks before
 * addFilmComment, while deleting asks for confirmation before removeFilmComment. Both requests are
 * keyed by hashCode so onDestroy can cancel them, and success in either ends through okFinish.
 * onDestroy also keeps non-blank text and the rating in preferences as a draft.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentRequest;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.requestMo.AddFilmCommentRequestMo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityFilmCommentBinding;

/**
 * 影片评论发表页面
 */
public class FilmCommentActivity extends TicketActivity<ActivityFilmCommentBinding> implements RatingBar.OnRatingBarChangeListener {


    /**
     * Log tag, used when a delete fails.
     */
    public static final String TAG = FilmCommentActivity.class.getSimpleName();

    // 影片详情信息
    private  FilmSimpleVo filmSimpleVo;

    private CommentService commentService;
    
    /**
     * The user's existing comment from the intent; when it is null no delete bar is shown and
     * deletion cannot start.
     */
    private FilmCommentVo myComment;


    // 评价内容
    private String content;
    // 评分
    private float rating = 0;

    private String errorMsg;
    private String commentSizeWarnTips;
    private String ratingFirstWarnTips;
    private String noFilmInfoWarnTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_comment);

        super.onCreate(savedInstanceState);

        // The comment service is looked up by its interface and implementation class names.
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), CommentServiceImpl.class.getName());

        // The film and any existing comment both come from the launching intent.
        FilmCommentRequest request = FilmCommentRequestIBuilder.getSmart(getIntent());

        this.filmSimpleVo = request.filmSimpleVo;
        this.myComment = request.filmCommentVo;
        
        binding.setOnClickRight(onClickCommonBtn);

        binding.setOnDeleteCommonClick(onDeleteCommonClick);

        initViewData();
    }

    
    private void initViewData(){

        // The film name becomes the header title only when film info is present.
        if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo)) {
            binding.setHeaderName(filmSimpleVo.getFilmName());
        }

        if (myComment!=null) {
            binding.tvFilmComment.setText(myComment.getContent());

            rating = myComment.getRating();

            binding.afcLlDeleteBar.setVisibility(View.VISIBLE);
        }

        binding.setRightText(getString(R.string.publish));

        errorMsg = getResources().getString(R.string.comment_fail);

        commentSizeWarnTips = getResources().getString(R.string.comment_size_warn_tips);
        ratingFirstWarnTips = getResources().getString(R.string.rating_first);
        noFilmInfoWarnTips = getResources().getString(R.string.no_film_info_warn_tips);
        binding.rbFilmCommentRating.setOnRatingBarChangeListener(this);
        // 设置评分的描述文字
        String moreStr = getResources().getString(R.string.grades);
        // The label template is filled with the raw rating, so a fresh screen with rating 0 shows
        // it as 0.0.
        binding.tvRating.setText(String.format(moreStr, rating + ""));

        // The bar shows half the stored rating: a stored 8 appears as 4 stars.
        binding.rbFilmCommentRating.setRating(rating / 2.0f);

        binding.tvEvaluate.setText(getEvaluate(rating));
    }



    private View.OnClickListener onClickCommonBtn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            comment();
        }
    };

    private View.OnClickListener onDeleteCommonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The left button confirms the deletion; the right one does nothing further.
            DialogManager.getInstance().switchPopLayout(FilmCommentActivity.this, getString(R.string.want_delete_your_comment),
                    getString(R.string.ensure_back), getString(R.string.cancel), new SwitchLayoutCallBack() {
                        @Override
                        public void onClickLeft() {
                            if (myComment != null) {
                                removeComment();
                            }
                        }

                        @Override
                        public void onClickRight() {

                        }
                    }).show();
        }
    };

    // 发表评论
    private void comment() {
        // Validation also copies the typed text into content, which the request below sends.
        if (canComment()) {
            AddFilmCommentRequestMo addCommentRequest;
            // The film id and the rating passed through getPoint go into the request together with
            // the text.
            addCommentRequest = new AddFilmCommentRequestMo(filmSimpleVo.getFilmId(), AndroidUtil.getInstance().getPoint(rating),
                    content);
            // 发表评论
            commentService.addFilmComment(hashCode(), addCommentRequest, new MtopResultListener<BaseMo>() {

                @Override
                public void onPreExecute() {
                    // 打开一个模态等待
                    DialogManager.getInstance().showLoadingDialog(FilmCommentActivity.this, null, false);
                }

                @Override
                public void hitCache(boolean hitCache, BaseMo cacheData) {

                }

                @Override
                public void onSuccess(BaseMo responseMo) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    // A result that arrives after the page has started finishing only clears the
                    // dialog and skips the success path.
                    if (!(isFinishing())) {
                        commentSuccess(getString(R.string.comment_success));
                    }
                }

                @Override
                public void onFail(int resultStatus, int returnCode, String returnMessage) {
                    // The server's message is shown when non-empty; otherwise the preloaded
                    // comment_fail text is shown.
                    DialogManager.getInstance().cancellLoadingDialog();
                    // 添加错误时的处理
                    if (!AndroidUtil.getInstance().isEmpty(returnMessage)) {
                        AndroidUtil.getInstance().showToast(FilmCommentActivity.this, returnMessage);
                    } else {
                        AndroidUtil.getInstance().showToast(FilmCommentActivity.this, errorMsg);
                    }
                }
            });
            // 点击登记
            PushManager.getInstance().clickButton(getClass().getName(), TicketApplication.getStr(R.string.rating) + "_" + TicketApplication.getStr(R.string.write_comment));
        }
    }

    // 评论成功
    private void commentSuccess(String tips) {
        // 将草稿清掉，也将评价值清掉
        AppPrefsSPBuilder.commentContent("");
        AppPrefsSPBuilder.commentRating(0.0f);
        // Clearing the text view keeps onDestroy, which runs after okFinish finishes the page,
        // from saving the sent comment back as a draft.
        binding.tvFilmComment.setText("");
        rating = 0;

        AndroidUtil.getInstance().showToast(this, tips);
        okFinish();
    }

    // 是否能发表评论
    private boolean canComment() {
        // Checks run in a fixed order and only the first failing one shows its toast. The rating
        // must be above 0, then the text must be 5 to 120 characters, then a film id must exist.
        // For example, rating 4 with a 3-character text shows the size warning and returns false.
        boolean canComment = true;

        // 是否输入了评论内容
        if (AndroidUtil.getInstance().isEmpty(binding.tvFilmComment.getText())) {
            content = "";
        } else {
            content = binding.tvFilmComment.getText().toString();
        }

        if (AndroidUtil.getInstance().isEmpty(rating) || rating <= 0) {
            canComment = false;
            AndroidUtil.getInstance().showToast(this, ratingFirstWarnTips);
        } else if (AndroidUtil.getInstance().isEmpty(content) || content.length() < 5 || content.length() > 120) {
            canComment = false;
            AndroidUtil.getInstance().showToast(this, commentSizeWarnTips);
        } else if (AndroidUtil.getInstance().isEmpty(filmSimpleVo) || AndroidUtil.getInstance().isEmpty(filmSimpleVo.getFilmId())) {
            canComment = false;
            AndroidUtil.getInstance().showToast(this, noFilmInfoWarnTips);
        }
        return canComment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is closed in case a request was still running when the page went
        // away.
        DialogManager.getInstance().cancellLoadingDialog();
        // 页面如果销毁了，取消在mtop中缓存的请求数据
        commentService.cancel(hashCode());
        // 保存评论内容
        if (!AndroidUtil.getInstance().isEmpty(binding.tvFilmComment.getText())
                && !AndroidUtil.getInstance().isEmpty(binding.tvFilmComment.getText().toString().trim())) {
            // Text that is blank after trimming is not saved; otherwise the untrimmed text and the
            // current rating are stored as the draft.
            content = binding.tvFilmComment.getText().toString();
            AppPrefsSPBuilder.commentContent(content);
            AppPrefsSPBuilder.commentRating(rating);
        }
    }
    
    
    /**
     * The delete dialog calls this only after checking myComment, whose commentId the request
     * carries.
     */
    public void removeComment(){

        FilmRemoveCommentRequest filmRemoveCommentRequest=new FilmRemoveCommentRequest();

        filmRemoveCommentRequest.commentId=(myComment.getCommentId());

        // The request is keyed by hashCode so onDestroy can cancel it.
        commentService.removeFilmComment(hashCode(), filmRemoveCommentRequest, new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(FilmCommentActivity.this, getString(R.string.delete_comment), false);
            }

            @Override
            public void hitCache(boolean hitCache, BaseMo cacheData) {
                // A cache hit only closes the loading dialog.
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onSuccess(BaseMo responseMo) {
                AndroidUtil.getInstance().showToast(FilmCommentActivity.this, getString(R.string.delete_comment_success));

                DialogManager.getInstance().cancellLoadingDialog();

                okFinish();
            }

            @Override
            public void onFail(int resultStatus, int returnCode, String returnMessage) {
                // Failure keeps the page open with a toast and logs the server message.
                AndroidUtil.getInstance().showToast(FilmCommentActivity.this, getString(R.string.delete_comment_fail));
                XLog.d(TAG, "removeSubComment-->onFail:bizMessage=" + returnMessage);
                DialogManager.getInstance().cancellLoadingDialog();
            }
        });
    }

    /**
     * Shared end of a successful publish or delete: the caller gets RESULT_OK, then the page
     * closes.
     */
    public void okFinish() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    // 评分 RatingBar.OnRatingBarChangeListener()的方法
    @Override
    public void onRatingChanged(RatingBar ratingBar, float currentRating, boolean fromUser) {
        // The rating follows the bar's value directly, and both labels are refreshed from it
        // through getPoint.
        String moreStr = getResources().getString(R.string.grades);
        rating = currentRating;
        binding.tvRating.setText(String.format(moreStr, AndroidUtil.getInstance().getPoint(rating)));
        binding.tvEvaluate.setText(getEvaluate(rating));
    }


    /**
     * 根据评分获取评价文字
     */
    private String getEvaluate(float rating) {
        // The point value picks the word by ranges: below 3, 3 to 5, 6 to 7, 8 to 9, and 10 or
        // more. For example, 7 fails the first two tests and passes ratingInt < 8, giving
        // R.string.haixing.
        int ratingInt = AndroidUtil.getInstance().getPoint(rating);
        return ratingInt < 3 ? getResources().getString(R.string.jicha) : ratingInt < 6 ? getResources().getString(R.string.jiaocha)
                : ratingInt < 8 ? getResources().getString(R.string.haixing) : ratingInt < 10 ? getResources().getString(R.string.henhao) : getResources()
                .getString(R.string.wanmei);
    }

    
   
}
