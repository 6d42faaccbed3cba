/*
 * Pages through the user's comment messages from CommentService into an adapter module, keeping in
 * parentCommentVos the parent comment of every row at the same index so a tap can open the reply
 * screen for it. The constructor builds the header, service, callbacks and adapter in that order
 * and then calls loadMore(), because the first load needs both the callback and the adapter list
 * to exist. pageNo advances only when rows are already shown and is rolled back on failure, and
 * pullEnabled turns off once the loaded rows reach the server's total count. Every request carries
 * classKey so destroy() can cancel it.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.ObservableField;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.requestMo.QueryNewMessageRequestMo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;

public class MyMessageVm extends ACommonVMAbs {
    private MtopDefaultLResultListener<FilmCommentListMo> getMessageCallback;
    private int pageNo = 0;
    private FilmCommentListVo filmCommentListVo;
    /**
     * Only ever appended to, so its indices stay aligned with the adapter list as long as rows are
     * only added.
     */
    private ArrayList<FilmCommentVo> parentCommentVos = new ArrayList<>();//每条消息的父评论，与列表一一对应
    private CommentService commentService;
    private int classKey = hashCode();//保证返回的时候能cancel请求

    public MyMessageVm() {
        super();
        initHeader();
        initService();
        initCallBack();
        initAdapterModule();
        // Issues the first page request; it must follow initCallBack() and initAdapterModule()
        // because loadMore() reads the adapter list and passes getMessageCallback.
        loadMore();
    }

    private void initAdapterModule() {
        // Creates the adapter module bound to the commentVo and commentItem binding variables;
        // loadMore() and the callbacks read its list.
        filmCommentAdapterModule = new ObservableField<>(new AdapterModule(null, BR.commentVo, BR.commentItem));
    }

    private void initHeader() {
        headerVm = new CommonHeaderView(View.VISIBLE,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketApplication.getStr(
                R.string.mine_message));
    }

    private void initService() {
        commentService = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(),
                CommentServiceImpl.class.getName());
    }

    private void initCallBack() {
        // Routes the list view's load-more request to this object's loadMore().
        loadMore = new CommentListView.CommentListViewListener() {
            @Override
            public void onLoadMore() {
                MyMessageVm.this.loadMore();
            }
        };

        getMessageCallback = new MtopDefaultLResultListener<FilmCommentListMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Turns pulling off while a request is in flight; onSuccess turns it back on only
                // when more rows remain.
                pullEnabled.set(false);
                showLoading.set(true);
            }

            @Override
            public void onSuccess(FilmCommentListMo filmCommentListMo) {
                super.onSuccess(filmCommentListMo);
                showLoading.set(false);
                filmCommentListVo = new FilmCommentListVo(filmCommentListMo);
                // An empty page goes to the no-message branch without touching pageNo, so pulling
                // stays off from onPreExecute.
                if (!AndroidUtil.getInstance().isEmpty(filmCommentListVo.getFilmCommentVos())) {
                    filmCommentAdapterModule.get().addListData(filmCommentListVo.getFilmCommentVos());
                    for (int i = 0; i < filmCommentListVo.getFilmCommentVos().size(); i++) {
                        // Parents are appended in the same order as the rows, so index i in both
                        // lists refers to the same message.
                        parentCommentVos.add(filmCommentListVo.getParentComment(i));
                    }

                    // With 20 rows shown and a total count of 20, pulling stops; with a total of
                    // 35 it stays on for the next page.
                    if (filmCommentAdapterModule.get().list.size() >= filmCommentListVo.getTotalCount()) {//已获取到的评论数大于等于总评论数
                        pullEnabled.set(false);
                    } else {
                        pullEnabled.set(true);
                    }
                    refreshVm.setRefreshViewShow(false);
                } else {
                    VMUtil.failLoad(refreshVm,
                        TicketApplication.getStr(R.string.mine_has_no_message),
                        false,
                        true,
                        R.mipmap.empty_data);
                }
            }

            @Override
            public void onFail(int resultCode, int errorCode, String errorMessage) {
                super.onFail(resultCode, errorCode, errorMessage);
                showLoading.set(false);
                // Rolls pageNo back only when loadMore() would have advanced it, so the next
                // attempt asks for the same page. With 10 rows shown, loadMore() moves pageNo from
                // 0 to 1; a failure returns it to 0, and the retry asks for page 1 again.
                if (!AndroidUtil.getInstance().isEmpty(filmCommentAdapterModule.get().list)) {
                    --pageNo;
                }
                // Setting null first makes an identical error text still count as a change, so
                // observers see it again.
                toastMessage.set(null);
                toastMessage.set(errorMessage);
                VMUtil.failLoad(refreshVm,
                    errorMessage,
                    true,
                    true,
                    R.mipmap.net_work_error);
            }
        };
    }

    public void loadMore() {
        // The first request, made while the list is empty, asks for page 0; each later call moves
        // to the next page.
        if (!AndroidUtil.getInstance().isEmpty(filmCommentAdapterModule.get().list)) {
            ++pageNo;
        }
        QueryNewMessageRequestMo requestMo = new QueryNewMessageRequestMo(pageNo);
        commentService.queryNewMessageByAccountId(classKey, requestMo, getMessageCallback);
    }

    @Override
    public void clickRefresh() {
        loadMore();
    }

    public void onClickFilmComment(int position) {
        // Ignores positions with no recorded parent, and rows whose parent is null.
        if (parentCommentVos.size() > position) {
            FilmCommentVo vo = parentCommentVos.get(position);
            if (vo != null) {
                SmartTargets.toFilmCommentReplyActivityATarget()
                        .params(FilmCommentRequestIBuilder.newBuilder()
                        .filmCommentVo(vo)
                        .needToShowFilm(TicketConstant.config.messageShowFilmDetail()))
                        .go(activity);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (commentService != null) {
            commentService.cancel(classKey);
        }
        // Also closes any loading dialog still showing after cancelling the request by classKey.
        DialogManager.getInstance().cancellLoadingDialog();
    }
}
