/*
 * Loads the films waiting for a comment from CommentService, wraps each one in a FilmSimpleVo
 * stamped with request.growthValue, and passes the list to adapterModule. It uses RefreshVM
 * through VMUtil.failLoad for the empty state and the failure state. A cache hit is handled the
 * same way as a fresh result. goComment opens the comment screen for a listed film, and destroy
 * cancels the request by hashCode().
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.ToCommentFilmsRequest;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

/**
 * 待评电影
 */

public class ToCommentFilmsVM extends BaseVMModel {


    /**
     * Must be assigned before a non-empty result arrives, because onSuccess reads
     * request.growthValue for each film.
     */
    public ToCommentFilmsRequest request;
    public RefreshVM refresh = new RefreshVM();
    public List<FilmSimpleVo> films = new ArrayList<FilmSimpleVo>();
    public CommonHeaderView headerVm = new CommonHeaderView(View.VISIBLE, TicketBaseApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketBaseApplication.getStr(R.string.to_comment_films));
    /**
     * Starts with a null list; BR.item and BR.itemPosition are the binding variables each row
     * receives.
     */
    public AdapterModule<FilmSimpleVo> adapterModule = new AdapterModule<>(null, BR.item, BR.itemPosition);


    CommentService service;

    public ToCommentFilmsVM(Activity activity) {
        super(activity);
        service = (CommentService) ShawshankServiceManager.getSafeShawshankService(CommentService.class.getName(), CommentServiceImpl.class.getName());
    }

    public void loadToComments() {
        // A default-built biz-layer ToCommentFilmsRequest is sent. It is a different class from
        // the field of the same simple name.
        service.toCommentFilms(hashCode(),new com.quanonix.ticket.biz.request.ToCommentFilmsRequest(), new MtopResultListener<List<FilmSimpleMo>>() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(activity, "", true);
            }

            @Override
            public void hitCache(boolean hasCache, List<FilmSimpleMo> filmSimpleMos) {
                // A cache hit goes through onSuccess, so it also closes the loading dialog and
                // fills the list.
                if(hasCache){
                    onSuccess(filmSimpleMos);
                }
            }

            @Override
            public void onSuccess(List<FilmSimpleMo> mo) {
                DialogManager.getInstance().cancellLoadingDialog();

                // Clearing first means a cache hit followed by a network reply replaces the list
                // instead of doubling it.
                films.clear();
                if (mo != null && mo.size() > 0){
                    // Hides the refresh or error view while there is data to show.
                    refresh.setRefreshViewShow(false);
                    for (FilmSimpleMo filmSimpleMo : mo){
                        FilmSimpleVo vo = new FilmSimpleVo(filmSimpleMo);
                        vo.setGrowthValue(request.growthValue);
                        films.add(vo);
                    }
                    adapterModule.refreshList(films);
                } else {
                    // For a null or empty list: shows the empty text with no retry button, keeps
                    // the refresh view visible and shows the empty-comment image.
                    VMUtil.failLoad(refresh, TicketApplication.getStr(R.string.empty_common), false, true, R.mipmap.empty_comment);
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                DialogManager.getInstance().cancellLoadingDialog();
                // On failure the server message is shown with a retry button and the network-error
                // image.
                VMUtil.failLoad(refresh, bizMessage, true, true, R.mipmap.net_work_error);
            }
        });
    }


    /**
     * pos indexes films directly, so it must be within the current list size.
     */
    public void goComment(int pos) {
        SmartTargets.toFilmCommentActivityATarget().params(
                FilmCommentRequestIBuilder.newBuilder().filmSimpleVo(films.get(pos))
        ).go(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        service.cancel(hashCode());
    }
}
