/*
 * Collects a feedback text, an optional contact and a comment type from bound fields, checks the
 * text, and submits it through CommentService as a sub-comment. Success closes this screen and
 * opens a success screen, and failure shows a toast. Each request is tagged with this object's
 * hashCode(), so destroy() can cancel a request still in flight.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

public class ProblemFeedbackVM extends BaseVMModel {
    public static final String TAG = ProblemFeedbackVM.class.getSimpleName();
    private CommentService commentService;
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> contactWay = new ObservableField<>();
    /**
     * Starts as "SUGGESTED_USE" and keeps that value until setCommentType replaces it; commit()
     * copies whatever is current into the request.
     */
    public ObservableField<String> commentType = new ObservableField<>("SUGGESTED_USE");


    public ProblemFeedbackVM(Activity activity) {
        super(activity);
        // Can be null, so commit() and destroy() both check it before use.
        commentService = (CommentService)ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), CommentServiceImpl.class.getName());
    }

    public void setCommentType(String commentType) {
        this.commentType.set(commentType);
    }

    public void commit() {
        FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
        request.targetId = "FEEDBACK";
        request.targetType = "FEEDBACK";
        request.commentType = commentType.get();
        // A text of only spaces passes this check, but it trims to length 0 and is then rejected
        // by the length rule below.
        if (StringUtil.isEmpty(content.get())) {
            AndroidUtil.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.problem_not_empty));
        } else {
            String contentStr = content.get().trim();
            // The limits apply to the trimmed text and are inclusive: "  ab c " trims to "ab c" (4
            // chars) and is rejected, while 5 to 800 chars are accepted.
            if (contentStr.length() < 5 || contentStr.length() > 800) {
                AndroidUtil.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.problem_input_tip));
            } else {
                request.content = contentStr;
                // Contacts is set only when the user typed something; otherwise the request keeps
                // its default.
                if (!StringUtil.isEmpty(contactWay.get())) {
                    request.contacts = contactWay.get();
                }
                // With no service the method returns silently: no request is sent and no message
                // is shown.
                if (commentService != null) {
                    // hashCode() tags the request so destroy() can cancel it by the same key.
                    commentService.saveSubComment(hashCode(), request, new MtopResultListener<BaseMo>() {
                        @Override
                        public void onPreExecute() {
                            // The loading dialog opens before the call runs, and each outcome
                            // below closes it.
                            DialogManager.getInstance().showLoadingDialog(activity, null, false);
                        }
                        @Override
                        public void hitCache(boolean hitCacke, BaseMo cache) {
                            //no-ops
                        }

                        @Override
                        public void onSuccess(BaseMo mo) {
                            DialogManager.getInstance().cancellLoadingDialog();
                            // The feedback screen is finished first, and the success screen is
                            // then started from the same activity reference.
                            activity.finish();
                            SmartTargets.toProblemCommitSuccessActivityATarget().go(activity);
                        }

                        @Override
                        public void onFail(int resultCode, int bizCode, String bizMessage) {
                         DialogManager.getInstance().cancellLoadingDialog();
                            // A server message is shown when there is one; otherwise the generic
                            // commit-failure text is used.
                            if (!AndroidUtil.getInstance().isEmpty(bizMessage)) {
                                AndroidUtil.getInstance().showToast(activity, bizMessage);
                            } else {
                                AndroidUtil.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.commit_fail));
                            }
                        }
                    });
                }
            }
        }
    }
    @Override
    public void destroy() {
        super.destroy();
        if (commentService != null) {
            // Cancels by the same hashCode() tag used in commit(), so a reply that arrives after
            // destroy is not delivered.
            commentService.cancel(hashCode());
        }
    }
}
