/*
 * Presenter for a member card intro screen. loadIntent reads the card from "memberCard", shows it,
 * then init requests card details for the card's grade and a cinema link id and shows the section
 * titles. The shared listener turns the response into cardInfo for the view. goSupportedCinemas
 * does nothing until cardInfo is set, while goBuyCard starts the apply screen with the current
 * cinema and the card's grade. loadIntent must run first, since init, goBuyCard and detachView
 * rely on the card or the service it sets up.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.contract.AMemberCardIntroContract;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.activity.CardSupportCinemaListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.ArrayList;

/**
 * MVP architecture Presenter.
 * <p/>
 * see {@link AMemberCardIntroContract}
 */
public class AMemberCardIntroPresenter extends AMemberCardIntroContract.Presenter {
    /**
     * The context is used both for strings and for starting activities.
     */
    public AMemberCardIntroPresenter(Context ctx) {
        this.ctx = ctx;
    }

    MemberCardService mService;
    Context ctx;
    MemberCardVo card;
    MemberCardInfoVo cardInfo;
    CinemaVo cinema;

    /**
     * Reads the current cinema from preferences on first use and keeps it for later calls.
     */
    @Override
    public CinemaVo getCinema() {
        if (cinema == null) {
            cinema = AppPrefsSPBuilder.currentCinema();
        }
        return cinema;
    }

    /**
     * When the card has no cinema link id, the current cinema's link id is used. The request is
     * sent before the titles are set, and the protocol title names the cached cinema.
     */
    void init() {
        mService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        String cinemaLinkId = card.getCardCinemaLinkId();
        if (TextUtils.isEmpty(cinemaLinkId)) {
            cinemaLinkId = AppPrefsSPBuilder.currentCinema().getCinemaLinkId();
        }
        mService.getMemberCardInfo(hashCode(), card.getGradeId(), cinemaLinkId, listener);
        getView().showRightsTitle();
        getView().showUsageTitle();
        getView().showProtocolTitle(ctx.getString(R.string.card_protocol_name, getCinema().getName()), false);
    }

    @Override
    public void goSupportedCinemas() {
        // Does nothing until details have loaded; the supported cinemas travel as an ArrayList
        // extra, so getCinemas must return one.
        if (cardInfo != null)
            ctx.startActivity(new Intent(ctx, CardSupportCinemaListActivity.class)
                    .putExtra("com.quanonix.data.SUPPORT_CINEMAS", (ArrayList) cardInfo.getCinemas()));
    }

    /**
     * Builds a grade from the card's id and description and reads the current cinema fresh rather
     * than through getCinema; the apply screen is told to use the select-style apply logic.
     */
    @Override
    public void goBuyCard() {
        CinemaVo cinema = AppPrefsSPBuilder.currentCinema();
        MemberCardGradeMo grade = new MemberCardGradeMo();
        grade.gradeId = card.getGradeId();
        grade.gradeDesc = card.getGradeDesc();
        ctx.startActivity(new Intent(ctx, MemberCardApplyActivity.class)
                .putExtra("selectCinema", cinema)
                .putExtra("giveMemberCardApplyLogicName", MemberCardApplyLogicFactory.MEMBERCARD_APPLY_FROM_SELECT)
                .putExtra("selectGrade", new MemberCardGradeVo(grade))
        );
    }

    /**
     * One listener serves the single request. A cache hit is applied the same way as fresh data,
     * and a failure goes through onSuccess(null), which hides the dialog and leaves the view's
     * previous content in place.
     */
    MtopResultListener<MemberCardInfoMo> listener = new MtopResultListener<MemberCardInfoMo>() {
        @Override
        public void onPreExecute() {
            if (!isViewAttached())
                return;
            getView().showLoadingDialog();
        }

        @Override
        public void hitCache(boolean hasCache, MemberCardInfoMo responseMo) {
            if (hasCache)
                onSuccess(responseMo);
        }

        @Override
        public void onSuccess(MemberCardInfoMo mo) {
            if (!isViewAttached())
                return;
            getView().hideLoadingDialog();
            if (mo != null) {
                cardInfo = new MemberCardInfoVo(mo);
                getView().setViewObject(cardInfo);
            }
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {
            onSuccess(null);
        }
    };

    @Override
    public void loadIntent(Intent intent) {
        card = (MemberCardVo) intent.getSerializableExtra("memberCard");
        if (isViewAttached()) {
            getView().setCardObject(card);
        }
        init();

    }

    /**
     * Cancels this presenter's requests before the base detach; mService is only set by init,
     * which runs from loadIntent.
     */
    @Override
    public void detachView(boolean retainInstance) {
        mService.cancel(this.hashCode());
        super.detachView(retainInstance);
    }
}
