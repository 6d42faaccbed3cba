/*
 * Introduces a member card grade before the user applies for it: grade name and type, rights,
 * supported cinemas, usage and the agreement to accept. The constructor builds the header and
 * service, creates the info listener, then reads the current cinema, city link ids and the card
 * from the intent and requests the card info. When the info arrives, setViewObject fills the card
 * head, the section titles and a short cinema list that feeds the adapter. goBuyCard opens the
 * apply screen only after the protocol dialog has been accepted, and destroy cancels the requests
 * and the dialogs.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.CardSupportCinemaListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardApplyRequestIBuilder;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.SimpleItemVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MemberCardIntroVM extends BaseVMModel {

    /**
     * Tag used to cancel this view model's requests in destroy.
     */
    private int classKey = hashCode();

    public CommonHeaderView headerVm;

    public MemberCardService memberCardService;

    private MtopResultListener<MemberCardInfoMo> memberCardInfoResultListener;

    public String cityName = "";

    public ObservableField<List<CinemaVo>> currentCinemas = new ObservableField<>();
    /**
     * Cinema link ids of the selected city, read from preferences; stays the empty set if reading
     * them throws, which makes the cinema list fall back to all supported cinemas.
     */
    private HashSet<String> currentCityCinemaLinks = new HashSet<>();

    public ObservableField<AdapterModule<SimpleItemVo>> cinemasAdapterModule = new ObservableField<>();

    /**
     * Backing list of the adapter, cleared and refilled on each initAdapterModule call.
     */
    private List<SimpleItemVo> cinemas = new ArrayList<>();

    public ObservableField<String> cardName = new ObservableField<>();

    public ObservableField<String> cardGradeType = new ObservableField<>();

    public ObservableField<String> cardPrice = new ObservableField<>();

    public ObservableField<MemberCardVo> memberCardVo = new ObservableField<>();

    public ObservableField<MemberCardInfoVo> memberCardInfoVo = new ObservableField<>();

    public CinemaVo cinemaVo;

    public ObservableBoolean showRightMore = new ObservableBoolean(false);
    public ObservableBoolean showCinemaMore = new ObservableBoolean(true);

    public ObservableBoolean showUsageMore = new ObservableBoolean(false);

    public ObservableField<String> rightTitle = new ObservableField<>();
    public ObservableField<String> cinemaTitle = new ObservableField<>();
    public ObservableField<String> cinemaMore = new ObservableField<>();

    public ObservableField<String> usageTitle = new ObservableField<>();

    /**
     * Changed only by the protocol dialog buttons; acceptIconfont mirrors it with a round or a
     * checked icon.
     */
    private boolean protocolAccepted = false;
    public ObservableField<Integer> acceptIconfont = new ObservableField<>(R.string.iconf_round);
    public ObservableField<String> protocolTitle = new ObservableField<>();

    public MemberCardIntroVM(Activity activity, Bundle bundle, Intent intent) {
        super(activity);

        initHeader();
        initService();
        // initListener must run before initData, because initData hands
        // memberCardInfoResultListener to the service; in the other order the request would get a
        // null listener.
        initListener();
        initData(intent);
    }

    private void initHeader() {
        headerVm = new CommonHeaderView(
                View.VISIBLE,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                null,
                TicketApplication.getStr(R.string.card_detail_title));
    }

    private void initService() {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
    }


    private void initData(Intent intent) {

        cityName = AppPrefsSPBuilder.selectCityName();

        cinemaVo = AppPrefsSPBuilder.currentCinema();
        // Without a current cinema the protocol title is formatted with an empty name.
        if (cinemaVo != null) {
            protocolTitle.set(TicketApplication.getStr(R.string.card_protocol_name, cinemaVo.getName()));
        } else {
            protocolTitle.set(TicketApplication.getStr(R.string.card_protocol_name, ""));
        }
        try {
            currentCityCinemaLinks = AppPrefsSPBuilder.cinemaLinkIds();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no card in the intent no request is sent and the info fields stay empty.
        MemberCardVo card = (MemberCardVo) intent.getSerializableExtra("memberCard");

        if (card != null) {
            memberCardVo.set(card);

            String cinemaLinkId = card.getCardCinemaLinkId();

            // A card with no link id uses the current cinema's link id; with neither, the card's
            // own empty value is sent.
            if (TextUtils.isEmpty(cinemaLinkId) && cinemaVo != null) {
                cinemaLinkId = cinemaVo.getCinemaLinkId();
            }

            memberCardService.getMemberCardInfo(hashCode(), card.getGradeId(), cinemaLinkId, memberCardInfoResultListener);
        }
    }

    private void initListener() {

        // hitCache passes cached data through onSuccess, so a cached reply fills the screen like a
        // fresh one; onFail calls onSuccess(null), which only dismisses the spinner.
        memberCardInfoResultListener = new MtopResultListener<MemberCardInfoMo>() {
            @Override
            public void onPreExecute() {
                showLoadingDialog();
            }

            @Override
            public void hitCache(boolean isCache, MemberCardInfoMo cacheData) {
                if (isCache) {
                    onSuccess(cacheData);
                }
            }

            @Override
            public void onSuccess(MemberCardInfoMo memberCardInfoMo) {
                DialogManager.getInstance().cancellLoadingDialog();
                if (memberCardInfoMo != null) {
                    memberCardInfoVo.set(new MemberCardInfoVo(memberCardInfoMo));
                    setViewObject();
                }
            }

            @Override
            public void onFail(int resultId, int bizCode, String msg) {
                onSuccess(null);
            }
        };
    }

    public void setViewObject() {

        if (memberCardInfoVo != null) {
            // setItemTitle and initShowCinemaData read memberCardInfoVo.get() without a null
            // check, so this runs only from onSuccess after the info has been set.
            setCardHead();
            setItemTitle();
            initShowCinemaData();
        }
    }

    private void setCardHead() {
        if (memberCardVo.get() != null) {
            if (cinemaVo != null) {
                cardName.set(cinemaVo.getName() + memberCardVo.get().getGradeDesc());
            } else {
                cardName.set(memberCardVo.get().getGradeDesc());
            }

            // Builds a resource name from the grade type, e.g. gradeType "T" gives
            // tv_grade_type_t; getIdentifier returns 0 when no such string exists, so an unknown
            // type leaves cardGradeType unchanged.
            int rid = TicketApplication.getRes().getIdentifier("tv_grade_type_" + memberCardVo.get().getGradeType().toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
            if (rid > 0) {
                cardGradeType.set(TicketApplication.getStr(rid));
            }
        }
    }

    // shows at most two cinemas of the current city, otherwise all supported cinemas
    private void initShowCinemaData() {

        // Example: cinemas A, B, C with link ids 1, 2, 3 and city links {2, 3, 9} give [B, C];
        // city links {9} or an empty set give all three; a null list leaves the shown list empty.
        List<CinemaVo> cinemas = memberCardInfoVo.get().getCinemas();

        List<CinemaVo> tempCinemaVos = new ArrayList<>(2);

        if (cinemas != null) {
            if (currentCityCinemaLinks != null && currentCityCinemaLinks.size() > 0) {
                int nCount = 0;
                for (CinemaVo vo : cinemas) {
                    if (currentCityCinemaLinks.contains(vo.getCinemaLinkId())) {
                        tempCinemaVos.add(vo);
                        nCount++;
                        if (nCount >= 2) {
                            break;
                        }
                    }
                }
            }

            if (tempCinemaVos.isEmpty()) {
                // The fallback uses the info object's own list rather than a copy.
                tempCinemaVos = cinemas;
            }
        }

        currentCinemas.set(tempCinemaVos);

        initAdapterModule();
    }

    public void setItemTitle() {

        rightTitle.set(TicketApplication.getStr(R.string.card_rights_name));

        cinemaTitle.set(TicketApplication.getStr(R.string.supported_cinema_title));

        // Stays 0 when the list is null or empty; for example five supported cinemas put "5" into
        // the more label.
        int size = 0;
        if (memberCardInfoVo.get().getCinemas() != null && memberCardInfoVo.get().getCinemas().size() > 0) {
            size = memberCardInfoVo.get().getCinemas().size();
        }
        cinemaMore.set(TicketApplication.getStr(R.string.supported_cinema_more, String.valueOf(size)));
        usageTitle.set(TicketApplication.getStr(R.string.card_usage_title));
    }

    private void initAdapterModule() {
        // Rebuilt from currentCinemas each time, and a new AdapterModule is set so the bound list
        // sees the change.
        cinemas.clear();
        for (CinemaVo cinemaVo : currentCinemas.get()) {
            cinemas.add(new SimpleItemVo(cinemaVo.getName(), cinemaVo.getAddress()));
        }

        AdapterModule<SimpleItemVo> simpleItemVoAdapterModule = new AdapterModule<SimpleItemVo>(cinemas, BR.simpleItem, BR.simplePosition);
        cinemasAdapterModule.set(simpleItemVoAdapterModule);
    }

    public void goSupportedCinemas() {
        if (memberCardInfoVo.get() != null && activity != null) {
            // Passes the full supported list, not the shortened one shown on this screen.
            SmartTargets.toCardSupportCinemaListActivityATarget().params(CardSupportCinemaListRequestIBuilder.newBuilder().cinemas((ArrayList<CinemaVo>) memberCardInfoVo.get().getCinemas())).go(activity);
        }
    }

    public void goBuyCard() {
        // With the protocol not yet accepted, a tap only opens the dialog; the user must accept
        // and tap again to reach the apply screen.
        if (!protocolAccepted) {
            showProtocolDialog();
        } else {
            //申请开卡，需要传递会员卡的级别
            MemberCardGradeMo gradeMo = new MemberCardGradeMo();
            gradeMo.gradeId = memberCardVo.get().getGradeId();
            gradeMo.gradeDesc = memberCardVo.get().getGradeDesc();
            // The apply screen gets the current cinema, the grade built above and the
            // MEMBERCARD_APPLY_FROM_SELECT logic name.
            SmartTargets.toMemberCardApplyActivityATarget().params(MemberCardApplyRequestIBuilder.newBuilder().selectCinemaVo(cinemaVo).selectMemberCardGradeVo(new MemberCardGradeVo(gradeMo)).memberCardLogicName(MemberCardApplyLogicFactory.MEMBERCARD_APPLY_FROM_SELECT)).go(activity);
        }
    }

    public void showProtocolDialog() {
        // Not shown before the info has loaded, so goBuyCard then does nothing visible.
        if (activity != null && memberCardInfoVo.get() != null) {
            // Left button withdraws acceptance and shows the round icon; right button accepts and
            // shows the checked icon.
            DialogManager.getInstance().showProtocolDialog(activity, TicketApplication.getStr(R.string.card_protocol), memberCardInfoVo.get().userAgreements(), new SwitchLayoutCallBack() {
                @Override
                public void onClickLeft() {
                    protocolAccepted = false;
                    acceptIconfont.set(R.string.iconf_round);
                }

                @Override
                public void onClickRight() {
                    protocolAccepted = true;
                    acceptIconfont.set(R.string.iconf_roundcheckfill);
                }
            });
        }
    }

    public void showLoadingDialog() {
        if (activity != null) {
            // Loading spinner with no text.
            DialogManager.getInstance().showLoadingDialog(activity, null, false);
        }
    }

    private void cancalService() {

        if (memberCardService != null) {
            memberCardService.cancel(classKey);
        }
    }

    @Override
    public void destroy() {
        // Pending requests are cancelled first, then DialogManager is asked to close all its
        // dialogs.
        cancalService();
        DialogManager.getInstance().cancelAll();
        super.destroy();
    }
}
