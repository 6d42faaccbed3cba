/*
 * Presenter for an article detail screen: it loads the article through the discovery service,
 * pages the article's comments through the comment service, and posts new comments and likes. The
 * paging fields currPage, pageSize, totalCmmt and totalPage are shared by start, comment and
 * loadMoreComments and are rewritten from each comments response. Setting currPage to 0 means the
 * next load requests page 1 and replaces the list rather than appending. Every request is tagged
 * with this object's hashCode(), so cancelRequest stops them all at once. setView must be called
 * before start, since every callback writes to the view.
 */
package com.quanonix.ticket.app.presenter.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.SubCommentsVo;
import com.quanonix.ticket.app.presenter.vm.VMUtil;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

public class NewArticleDetailLogic implements ArticleDetailContract.Logic {

    DiscoveryService discoveryService;
    CommentService commentService;
    ArticleDetailContract.View view;
    Activity activity;
    String articleId;

    /**
     * Paging state: currPage is the last page the server reported, and 0 means nothing has been
     * loaded yet.
     */
    int pageSize;
    int totalCmmt;
    int currPage;
    /**
     * totalPage keeps its previous value when a response reports a total of zero or a page size of
     * zero.
     */
    int totalPage;

    public NewArticleDetailLogic(Activity activity, String articleId) {
        this.activity = activity;
        this.articleId = articleId;
        // Each service is looked up by its interface name and implementation class name through
        // the service manager.
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(
                DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(
                CommentService.class.getName(),
                CommentServiceImpl.class.getName());
    }

    @Override
    public void setView(ArticleDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // hashCode() is the request tag that cancelRequest later passes to both services.
        discoveryService.getArticleInfo(hashCode(), discoveryService.buildArticleInfoRequest(articleId), new MtopResultListener<ArticleInfoExMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(activity, "", false);
            }

            @Override
            public void hitCache(boolean hasCache, ArticleInfoExMo returnObj) {
                // A cached article is handled exactly like a fresh one, so the loading dialog is
                // also dismissed on a cache hit.
                if (hasCache) {
                    onSuccess(returnObj);
                }
            }

            @Override
            public void onSuccess(ArticleInfoExMo returnObj) {
                DialogManager.getInstance().cancellLoadingDialog();
                // A null article shows the refresh placeholder instead of content.
                if (returnObj != null) {
                    view.setArticle(new ArticleInfoExVo(returnObj));
                    view.getRefresh().setRefreshViewShow(false);
                } else {
                    view.getRefresh().setRefreshViewShow(true);
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String errorMsg) {
                DialogManager.getInstance().cancellLoadingDialog();
                VMUtil.failLoad(view.getRefresh(), TicketApplication.getStr(R.string.system_error_tips), true, true, R.mipmap.net_work_error);
            }
        });

        // Comment loading starts alongside the article request, not after it. currPage 0 makes
        // loadMoreComments fetch page 1 and replace the list.
        pageSize = 20;
        currPage = 0;
        loadMoreComments();
    }

    @Override
    public void goFilm(FilmSimpleVo film) {

    }

    @Override
    public void comment(String comment) {
        // A null or empty comment is never sent; the user gets a toast instead.
        if (!TextUtils.isEmpty(comment)) {
            FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
            request.targetId = articleId;
            request.targetType = "ARTICLE";
            request.content = comment;

            commentService.saveSubComment(hashCode(), request, new MtopResultListener<BaseMo>() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoadingDialog(activity, TicketApplication.getStr(R.string.sending_comment), false);
                }

                @Override
                public void hitCache(boolean hasCache, BaseMo returnObj) {
                    if (hasCache) {
                        onSuccess(returnObj);
                    }
                }

                @Override
                public void onSuccess(BaseMo returnObj) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showToast(activity, "评论成功!");
                    // After posting, the input is cleared and currPage is reset to 0, so the
                    // comment list is replaced by a freshly loaded first page.
                    view.setComment(null);
                    currPage = 0;
                    loadMoreComments();
                }

                @Override
                public void onFail(int resultCode, int bizCode, String errorMsg) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showToast(activity, "发生异常，评论失败");

                }
            });
        } else {
            AndroidUtil.getInstance().showToast(activity, "请填写评论");
        }
    }

    @Override
    public void like(int pos) {
        // pos indexes the view's current comment list and must be in range.
        FilmCommentVo comment = view.getComments().get(pos);
        if (comment.getLikeStatus()) {
            AndroidUtil.getInstance().showToast(activity, "您已赞过啦");
        } else {
            FilmClickLikeRequest clickLikeRequest = new FilmClickLikeRequest();
            clickLikeRequest.targetId = comment.getSubCommentId();
            clickLikeRequest.targetType = "ARTICLE";
            // Like status and count change locally before the request is sent. The callbacks
            // ignore the outcome, so the local change stays whatever the server returns.
            comment.setLikeStatus(1);
            //模拟用户点击
            comment.setLikeCount();
            commentService.clickLike(hashCode(), clickLikeRequest, new MtopResultListener<BaseMo>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void hitCache(boolean hasCache, BaseMo returnObj) {

                }

                @Override
                public void onSuccess(BaseMo returnObj) {
                }

                @Override
                public void onFail(int resultCode, int bizCode, String errorMsg) {

                }
            });
        }
    }

    @Override
    public void loadMoreComments() {
        GetSubCommentsRequest getSubCommentsRequest = new GetSubCommentsRequest();
        // Requested pages are 1-based: currPage 0 requests page 1, and after page 2 has loaded,
        // currPage 2 requests page 3.
        if (currPage == 0) {
            getSubCommentsRequest.currentPage = 1;
        } else {
            getSubCommentsRequest.currentPage = currPage + 1;
        }
        getSubCommentsRequest.targetId = articleId;
        getSubCommentsRequest.targetType = "ARTICLE";
        // The request always asks for 20 items, while the pageSize field is overwritten from each
        // response.
        getSubCommentsRequest.pageSize = 20;

        // NEED_LOGIN mirrors whether the current login session is valid.
        if (LoginHelper.getInstance().checkSessionValid()) {
            getSubCommentsRequest.NEED_LOGIN = true;
        } else {
            getSubCommentsRequest.NEED_LOGIN = false;
        }

        commentService.getSubComments(hashCode(), getSubCommentsRequest, new MtopResultListener<SubCommentsMo>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void hitCache(boolean hasCache, SubCommentsMo returnObj) {
                if (hasCache) {
                    onSuccess(returnObj);
                }
            }

            @Override
            public void onSuccess(SubCommentsMo returnObj) {
                // A null response or a null comment list is ignored entirely, leaving the paging
                // state and the view unchanged.
                if (returnObj != null && returnObj.subComments != null) {
                    SubCommentsVo newVo = new SubCommentsVo(returnObj);
                    // Paging state comes from the server's reply rather than from the request that
                    // was sent.
                    currPage = newVo.getCurrentPage();
                    pageSize = newVo.getPageSize();
                    totalCmmt = newVo.getTotalCount();
                    if (totalCmmt > 0 && pageSize > 0) {
                        // Ceiling division: 45 comments at 20 per page gives 2 + 1 = 3 pages; 40
                        // comments gives exactly 2.
                        totalPage = ((totalCmmt / pageSize) + (totalCmmt % pageSize == 0 ? 0 : 1));
                    }
                    // Page 1 replaces the shown list, and any later page is appended to it.
                    if (currPage > 1) {
                        view.addComments(newVo.getSubComments());
                    } else {
                        view.setComments(newVo.getSubComments());
                    }
                    // Pull-to-load stays on while pages remain. For example, totalPage 3 with
                    // currPage 2 enables it, and currPage 3 disables it.
                    if (totalPage > currPage) {
                        view.setPullEnabled(true);
                    } else {
                        view.setPullEnabled(false);
                    }
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String errorMsg) {
                // A failed page load turns pull-to-load off.
                view.setPullEnabled(false);
            }
        });
    }


    @Override
    public CommentListView.CommentListViewListener getLoadMore() {
        return loadMore;
    }

    /**
     * Given to the comment list view; each load-more event fetches the page after currPage.
     */
    public CommentListView.CommentListViewListener loadMore = new CommentListView.CommentListViewListener() {
        @Override
        public void onLoadMore() {
            loadMoreComments();
        }
    };

    @Override
    public void back() {
        activity.finish();
    }

    @Override
    public void cancelRequest() {
        // Cancels every request this instance tagged with its hash code in both services.
        discoveryService.cancel(hashCode());
        commentService.cancel(hashCode());
    }
}
