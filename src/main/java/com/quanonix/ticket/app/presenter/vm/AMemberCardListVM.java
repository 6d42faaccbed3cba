/*
 * Drives a member-card list screen in one of two modes, picked by comparing the request's type
 * with two list-item layout ids: the user's own cards, or cards a cinema offers. onResume calls
 * getMemberCards, and the listener for the service reply either fills the adapter list and flips
 * notify, or puts refreshVM into an empty or error state. In own-card mode a click loads card
 * detail, asking for a password by dialog when none is known to be valid, then opens the detail
 * screen; in create mode clicks open an intro screen. Every request carries classKey so destroy
 * can cancel them.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardApplyRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardListViewRequest;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardListViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.WeexRequestIBuilder;
import com.quanonix.ticket.app.presenter.policy.factory.MemberCardApplyLogicFactory;
import com.quanonix.ticket.app.presenter.vModel.BarCodeDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CancelAllDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.InputPassDialogVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.pay.callback.DefaultInputPassWordCallBack;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.List;

public class AMemberCardListVM extends BaseVMModel {
    private CinemaVo cinemaVo;
    private MemberCardListVo memberCardListVo;
    public CommonHeaderContract.View headerVm;

    /**
     * Identity hash of this instance, passed with every service call so destroy can cancel exactly
     * this screen's pending requests.
     */
    private int classKey = hashCode();
    private MemberCardService memberCardService;
    private DiscoveryService discoveryService;

    public ObservableBoolean showLoading = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    public ObservableField<AdapterModule<MemberCardVo>> memberCardVoListAdapterModule = new ObservableField<>();

    public ObservableField<Object> dialogBindingObject = new ObservableField<>();
    public RefreshVM refreshVM = new RefreshVM();
    /**
     * Starts from the app-wide config; the constructor overrides it with the cinema's own canApply
     * value whenever a cinema is known, and initHeader reads it to decide whether to show the
     * apply label.
     */
    public ObservableBoolean canApplyCard = new ObservableBoolean(TicketConstant.config.memberCardAppliable());
    private CodesPageAdapter codesPageAdapter;
    private InPutPassWordCallBack inputPassWordCallBack;
    private MemberCardVo selectMemberCardVo;
    private MtopResultListener<List<MemberCardMo>> memberCardListMoMtopResultListener;
    private MtopResultListener<MemberCardMo> memberCardMoMtopResultListener;
    private MtopResultListener<DiscoveryInfoMo> memberCardCreateMtopResultListener;
    /**
     * Password of the card currently being loaded; copied onto the refreshed MemberCardVo when
     * detail loading succeeds.
     */
    private String selectMemberCardPass;
    private int notifyInt = 0;
    /**
     * Bound value the view watches to redraw the list; its initial -100 is never produced again,
     * because toggling notifyInt only yields -1 and 0.
     */
    public ObservableInt notify = new ObservableInt(-100);
    private int lastPosition = -1;

    private MemberCardListViewRequest memberCardListViewRequest;

    /**
     * Saved state wins over the launch intent: the request is read from the bundle first and from
     * the intent only if that gave nothing.
     */
    public AMemberCardListVM(Bundle bundle, Intent intent) {

        if (bundle != null) {
            memberCardListViewRequest = MemberCardListViewRequestIBuilder.getSmart(new Intent().putExtras(bundle));
        }
        if (memberCardListViewRequest == null && intent != null) {
            memberCardListViewRequest = MemberCardListViewRequestIBuilder.getSmart(intent);
        }

        cinemaVo = memberCardListViewRequest.cinemaVo;

        // Without a cinema in the request the current cinema from app preferences is used;
        // getMemberCards needs it in create mode for the cinema link id.
        if (cinemaVo == null) {
            cinemaVo = AppPrefsSPBuilder.currentCinema();
        }
        if (cinemaVo != null) {
            canApplyCard.set(cinemaVo.canApply());
        }

        // initHeader must run after the canApplyCard update above, since it decides the right
        // label from that value.
        initHeader();
        initService();
        initListener();
        initAdapterModuleAndListener();
    }


    private void initHeader() {
        // The title depends on mode: the create layout gets the hot-sale title, any other type the
        // my-cards title.
        String header = R.layout.listitem_member_card_create == memberCardListViewRequest.type ? TicketApplication.getStr(R.string.hot_sale_member_card) : TicketApplication.getStr(R.string.my_member_card);
        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null, header);
        if (canApplyCard.get()){
            headerVm.setRightLabel(TicketApplication.getStr(R.string.apply_title_name));
            headerVm.setRightVisibility(View.VISIBLE);
        }
    }

    private void initService() {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
    }

    private void initListener() {
        initMemberCardListListener();
        //创建会员卡
        initMemberCardCreateMtopResultListener();
        initMemberCardDetailListener();
        initInputPassWordCallBack();
    }

    private void initAdapterModuleAndListener() {
        AdapterModule<MemberCardVo> memberCardVoAdapterModule = new AdapterModule<>(null, BR.memberCard, BR.memberCardPosition, true);
        memberCardVoAdapterModule.setListeners(getMemberCardRightBottomClick());
        memberCardVoListAdapterModule = new ObservableField<>(memberCardVoAdapterModule);
    }

    /**
     * Registers one listener under BR.rightBottomClick; the same tap shows a barcode in own-card
     * mode and opens the intro page in create mode.
     */
    private SparseArray<OnClickListener> getMemberCardRightBottomClick() {
        SparseArray<OnClickListener> memberCardRightBottomClick = new SparseArray<>();

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                if (R.layout.listitem_member_card == memberCardListViewRequest.type) {
                    onBarcodeClick(position);
                } else if (R.layout.listitem_member_card_create == memberCardListViewRequest.type) {
                    gotoMemberCardIntro(position);
                }
            }
        };

        memberCardRightBottomClick.append(BR.rightBottomClick, onClickListener);

        return memberCardRightBottomClick;

    }


    private void onBarcodeClick(int position) {
        // Reads from memberCardListVo rather than the adapter list; a null or empty list, or a
        // position past its end, does nothing.
        if (AndroidUtil.getInstance().isEmpty(memberCardListVo.listMemberCardVo) || position >= memberCardListVo.listMemberCardVo.size()) {

            return;
        }

        String cinemaName = memberCardListVo.listMemberCardVo.get(position).getCardCinemaName();
        String cardId = memberCardListVo.listMemberCardVo.get(position).getCardNumber();

        // The dialog is opened by publishing a BarCodeDialogVo through dialogBindingObject,
        // together with the pager adapter given to setCodesPageAdapter.
        dialogBindingObject.set(new BarCodeDialogVo(cinemaName, cardId, codesPageAdapter));
    }

    private void gotoMemberCardIntro(int position) {
        // Stores the card in selectMemberCardVo before navigating, so that card is the one passed
        // to the intro screen.
        selectMemberCardVo = memberCardListVo.listMemberCardVo.get(position);
        SmartTargets.toMemberCardIntroActivityATarget().params(MemberCardDetailRequestIBuilder.newBuilder().memberCardVo(selectMemberCardVo)).go(activity);
    }

    private void initMemberCardListListener() {
        memberCardListMoMtopResultListener = new MtopDefaultLResultListener<List<MemberCardMo>>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (activity != null && !activity.isFinishing()) {
                    DialogManager.getInstance().showLoadingDialog(activity
                            , "", false);
                }
            }

            @Override
            public void onSuccess(List<MemberCardMo> memberCardMoList) {
                super.onSuccess(memberCardMoList);

                DialogManager.getInstance().cancellLoadingDialog();

                initMemberCardList(memberCardMoList, null);
            }

            @Override
            public void onFail(int innerCode, int outerCode, String msg) {
                super.onFail(innerCode, outerCode, msg);
                DialogManager.getInstance().cancellLoadingDialog();
                // An innerCode of 3 also backs out of the screen through clickBack; the error
                // state is set in every failure case.
                if (innerCode == 3) {
                    clickBack();
                }
                // A failure shows the network-error image with the refresh button, unlike the
                // empty case, which hides the button.
                failLoadCard(msg, true, R.mipmap.net_work_error);
            }
        };
    }


    private void initMemberCardCreateMtopResultListener() {
        memberCardCreateMtopResultListener = new MtopDefaultLResultListener<DiscoveryInfoMo>() {
            @Override
            public void onPreExecute() {
                if (activity != null && !activity.isFinishing()) {
                    DialogManager.getInstance().showLoadingDialog(activity
                            , null, false);
                }
            }

            @Override
            public void onSuccess(DiscoveryInfoMo discoveryInfo) {
                super.onSuccess(discoveryInfo);
                DialogManager.getInstance().cancellLoadingDialog();
                initDiscoveryInfoMemberCardList(discoveryInfo);
            }

            @Override
            public void onFail(int innerCode, int outerCode, String msg) {
                super.onFail(innerCode, outerCode, msg);

                DialogManager.getInstance().cancellLoadingDialog();
                if (innerCode == 3) {
                    clickBack();
                }

                failLoadCard(msg, true, R.mipmap.net_work_error);

            }
        };
    }

    private void initMemberCardDetailListener() {
        memberCardMoMtopResultListener = new MtopDefaultLResultListener<MemberCardMo>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (activity != null && !activity.isFinishing()) {
                    DialogManager.getInstance().showLoadingDialog(activity
                            , null, false);
                }
            }

            @Override
            public void onSuccess(MemberCardMo memberCardMo) {
                super.onSuccess(memberCardMo);

                DialogManager.getInstance().cancellLoadingDialog();

                // The reply only counts if it is for the card still selected; a null reply or a
                // different card number shows the load-failure toast instead of navigating.
                if (memberCardMo != null && selectMemberCardVo.getCardNumber().equals(memberCardMo.cardNumber)) {
                    selectMemberCardVo.setPassIsUnExpired(true);
                    // The response becomes a fresh MemberCardVo, so the remember flag, the
                    // now-valid password flag and the typed password are copied over from the old
                    // selection before it is replaced.
                    MemberCardVo afterSelectMemberCardVo = new MemberCardVo(memberCardMo);

                    afterSelectMemberCardVo.setRememberPass(selectMemberCardVo.isRememberPass());
                    afterSelectMemberCardVo.setPassIsUnExpired(selectMemberCardVo.isPassIsUnExpired());
                    afterSelectMemberCardVo.setPassword(selectMemberCardPass);
                    selectMemberCardVo = afterSelectMemberCardVo;
                    gotoMemberCardDetail();
                } else {
                    // Clearing to null first makes the field change even when the same text is set
                    // twice in a row, since ObservableField only notifies when the stored
                    // reference changes.
                    AMemberCardListVM.this.toastMessage.set(null);
                    AMemberCardListVM.this.toastMessage.set(TicketApplication.getStr(R.string.load_member_card_fail));
                }
            }

            @Override
            public void onFail(int innerCode, int outerCode, String msg) {
                super.onFail(innerCode, outerCode, msg);

                DialogManager.getInstance().cancellLoadingDialog();

                AMemberCardListVM.this.toastMessage.set(null);
                AMemberCardListVM.this.toastMessage.set(msg);
                // password missing or wrong: ask for it again
                if (outerCode == MemberCardVo.PASS_INVALID || outerCode == MemberCardVo.PASS_WRONG) {
                    // Both flags are reset so the next tap on this card asks for the password
                    // again; the dialog reuses inputPassWordCallBack, which retries detail loading
                    // with the new password.
                    selectMemberCardVo.setPassIsUnExpired(false);
                    selectMemberCardVo.setRememberPass(false);
                    dialogBindingObject.set(new InputPassDialogVo(selectMemberCardVo.getCardNumber(), true, inputPassWordCallBack));
                }
            }
        };
    }

    private void initInputPassWordCallBack() {
        inputPassWordCallBack = new DefaultInputPassWordCallBack() {

            @Override
            public void intputPass(String pass) {
                // The typed password is kept so the detail success handler can copy it onto the
                // refreshed card.
                selectMemberCardPass = pass;
                getMemberCardDetail(pass);
            }

            @Override
            public void rememberPass(boolean isSelected) {
                if (selectMemberCardVo != null) {
                    selectMemberCardVo.setRememberPass(isSelected);
                }
            }
        };
    }

    private void initDiscoveryInfoMemberCardList(DiscoveryInfoMo discoveryInfoMo) {
        if (discoveryInfoMo != null) {
            // The screen's cinema is passed on so each offered card is built with it, and so an
            // empty result shows the no-card text.
            initMemberCardList(discoveryInfoMo.cards, cinemaVo);
        } else {
            failLoadCard(TicketApplication.getStr(R.string.no_create_member_card), false, R.mipmap.empty_card);
        }
    }

    /**
     * cinemaVo here is the parameter, which shadows the field: null for the user's own cards, the
     * screen's cinema for offered cards.
     */
    private void initMemberCardList(List<MemberCardMo> listMemberCardMo, CinemaVo cinemaVo) {
        // A null or empty list clears the shown cards and shows the empty-card state.
        if (AndroidUtil.getInstance().isEmpty(listMemberCardMo) || listMemberCardMo.size() <= 0) {
            memberCardVoListAdapterModule.get().list.clear();
            // Worked numbers: 0 XOR 0xffffffff is -1 and -1 XOR 0xffffffff is 0, so notify
            // alternates between these two and the cleared list is redrawn.
            notifyInt = notifyInt ^ 0xffffffff;
            notify.set(notifyInt);
            // The no-card text appears only when a cinema was passed, that is for offered cards;
            // for the user's own cards the message is null.
            failLoadCard(cinemaVo != null ? TicketApplication.getStr(R.string.no_create_member_card) : null, false, R.mipmap.empty_card);
            return;
        }
        if (cinemaVo != null) {
            memberCardListVo = new MemberCardListVo(listMemberCardMo, cinemaVo);
        } else {
            memberCardListVo = new MemberCardListVo(listMemberCardMo);
        }
        // A non-empty list hides the refresh view left by an earlier empty or failed load.
        refreshVM.setRefreshViewShow(false);
        memberCardVoListAdapterModule.get().list.clear();
        memberCardVoListAdapterModule.get().list.addAll(memberCardListVo.listMemberCardVo);

        // flip all bits so the observable value always changes
        notifyInt = notifyInt ^ 0xffffffff;
        notify.set(notifyInt);
    }

    /**
     * Shared by the empty and failure paths, which differ only in message, refresh button and
     * image.
     */
    private void failLoadCard(String msg, boolean isRefrencButtonShow, int resId) {
        refreshVM.setErrMsg(msg);
        refreshVM.setRefreshButtonShow(isRefrencButtonShow);
        refreshVM.setRefreshViewShow(true);
        refreshVM.setRefreshImageShow(true);
        refreshVM.setRefreshImgRes(resId);
    }

    @Override
    public void onResume() {
        // Cards are fetched on every resume, not only on first display.
        getMemberCards();
        super.onResume();
    }

    /**
     * The request type is the mode switch; a type matching neither layout sends nothing. Create
     * mode asks the discovery service for MEMBERCARD entries of the current cinema and city.
     */
    public void getMemberCards() {
        if (R.layout.listitem_member_card == memberCardListViewRequest.type) {
            memberCardService.getMemberCards(classKey, null, memberCardListMoMtopResultListener);
        } else if (R.layout.listitem_member_card_create == memberCardListViewRequest.type) {
            GetDiscoveryInfoRequest getDiscoveryInfoRequest = new GetDiscoveryInfoRequest(
                    cinemaVo.getCinemaLinkId(), AppPrefsSPBuilder.selectCityCode(), "MEMBERCARD", null);
            discoveryService.getDiscoveryInfo(classKey, getDiscoveryInfoRequest, memberCardCreateMtopResultListener);
        }
    }

    /**
     * Synchronized on this instance, so two quick clicks are handled one after another.
     */
    public synchronized void onMemberCardListItemClick(int position) {
        if (R.layout.listitem_member_card == memberCardListViewRequest.type) {
            selectMemberCard(position);
        } else if (R.layout.listitem_member_card_create == memberCardListViewRequest.type) {
            gotoMemberCardIntro(position);
        }
    }

    private void selectMemberCard(int position) {
        // Cards with status "UA" or "AF" cannot be selected; a click on them does nothing.
        if (!"UA".equals(memberCardVoListAdapterModule.get().list.get(position).getStatus())
                && !"AF".equals(memberCardVoListAdapterModule.get().list.get(position).getStatus())) {
            selectMemberCardVo = memberCardVoListAdapterModule.get().list.get(position);

            // A password known to be valid is not asked for again, and detail is loaded with a
            // null password; otherwise the password dialog's callback starts the load.
            if (selectMemberCardVo.isPassIsUnExpired()) {
                getMemberCardDetail(null);
            } else {
                dialogBindingObject.set(new InputPassDialogVo(selectMemberCardVo.getCardNumber(), true, inputPassWordCallBack));
            }
        }
    }

    /**
     * Overwrites the field with the argument, so a load with no password also clears any earlier
     * typed one.
     */
    private void getMemberCardDetail(String selectMemberCardPass) {
        this.selectMemberCardPass = selectMemberCardPass;
        memberCardService.getMemberCardDetail(classKey, selectMemberCardVo.getCardCinemaLinkId(), selectMemberCardVo.getCardNumber(), selectMemberCardPass, memberCardMoMtopResultListener);
    }


    public void gotoMemberCardApply() {
        SmartTargets.toMemberCardApplyActivityATarget().params(MemberCardApplyRequestIBuilder.newBuilder().memberCardLogicName(MemberCardApplyLogicFactory.MEMBERCARD_APPLY_FROM_NORMAL)).go(activity);
    }

    public void gotoMemberCardBind() {
        SmartTargets.toMemberCardBindActivityATarget().go(activity);
    }

    private void gotoMemberCardDetail() {
        // A config switch picks between a Weex page, which gets the card as a serializable extra
        // and its name as title, and the native detail activity.
        if(TicketConstant.config.useWeex()){
            SmartTargets.toWeexActivityATarget().params(WeexRequestIBuilder.newBuilder().asset("weex/member_card_detail.js").title(selectMemberCardVo.getCardName()).extraSerializableObject(selectMemberCardVo)).go(activity);
        }else {
            SmartTargets.toMemberCardDetailActivityATarget().params(MemberCardDetailRequestIBuilder.newBuilder().memberCardVo(selectMemberCardVo)).go(activity);
        }
    }

    public int getLayoutId() {
        return memberCardListViewRequest.type;
    }

    /**
     * Apply and bind actions are only offered in own-card mode.
     */
    public boolean canAddApplyOrBind() {
        return R.layout.listitem_member_card == memberCardListViewRequest.type;
    }

    public void setCodesPageAdapter(CodesPageAdapter codesPageAdapter) {
        this.codesPageAdapter = codesPageAdapter;

    }

    @Override
    public void onPause() {
        super.onPause();

        // Dialogs are closed on pause through the same binding field that opens them.
        dialogBindingObject.set(new CancelAllDialogVo());
    }

    @Override
    public void destroy() {
        super.destroy();

        // Expects setCodesPageAdapter to have been called before destroy.
        codesPageAdapter.destroy();
        codesPageAdapter = null;
        dialogBindingObject.set(new CancelAllDialogVo());
        // Cancels both services' requests tagged with classKey, including ones still in flight.
        memberCardService.cancel(classKey);
        discoveryService.cancel(classKey);
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        // The saved bundle holds only the request; the constructor reads it back before the
        // intent, so the mode and any requested cinema survive recreation.
        return MemberCardListViewRequestIBuilder.newBuilder(memberCardListViewRequest).buildBundle();
    }
}
