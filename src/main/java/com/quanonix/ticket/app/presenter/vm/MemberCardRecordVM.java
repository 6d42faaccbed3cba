/*
 * Shows a member card's history on two pages switched by a ViewSwitcher: recharge records (page 0,
 * shown first) and consumption records (page 1). Each page is fetched from the card service once,
 * and the result is cached in its own MemberCardRecordListVo. A null cache means the page has not
 * been loaded yet, so showing that page again either sends the request or redraws from the cache.
 * Each request gets a listener tagged with its record type, so a response fills the right cache
 * even if the user has switched pages meanwhile. The response is only drawn if its page is still
 * selected. The view must supply the switcher through setAmcrViewSwitch before page switching
 * works.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.List;

public class MemberCardRecordVM extends BaseVMModel {
    /**
     * Sent with every record request so cancalService can cancel all of this model's pending calls
     * at once.
     */
    private int classKey = hashCode();

    public CommonHeaderView headerVm;
    public ObservableField<AdapterModule<MemberCardRecordVo>> rechargeRecordListAdapterModule = new ObservableField<>();   //充值记录List
    public ObservableField<AdapterModule<MemberCardRecordVo>> consumerRecordListAdapterModule = new ObservableField<>();  //消费记录List
    /**
     * These visibility flags start true for recharge and false for consumption, which matches
     * selectSeeRecord starting at MEMBER_CARD_RECHARGE_RECORD.
     */
    public ObservableBoolean showConsumerLayout = new ObservableBoolean(false);
    public ObservableBoolean showRechargeLayout = new ObservableBoolean(true);

    public ObservableBoolean selectConsumerLayout = new ObservableBoolean(false);   //选中消费记录View
    public ObservableBoolean selectRechargeLayout = new ObservableBoolean(true);    //选中充值纪录View

    /**
     * Shared by both pages to show the empty-data and network-error states with a retry action,
     * which leads to onClickRefresh.
     */
    public RefreshVM refreshVM = new RefreshVM();//刷新View

    private MemberCardVo memberCardVo;
    /**
     * Null until a recharge response with a non-null list arrives; a non-null value stops later
     * visits from sending the request again.
     */
    private MemberCardRecordListVo memberCardRechargeRecordListVo;  //数据类型充值记录
    private MemberCardRecordListVo memberCardConRecordListVo;   //数据类型消费记录
    private MemberCardService memberCardService;

    /**
     * Index of the selected page, and also the ViewSwitcher child index, so it must stay aligned
     * with the two constants below.
     */
    private int selectSeeRecord = 0;
    private final int MEMBER_CARD_RECHARGE_RECORD = 0;  //会员卡充值记录
    private final int MEMBER_CARD_RECORD = 1;   //会员卡消费记录

    private ViewSwitcher amcrViewSwitch;
    private Animation translateInFromLeft;
    private Animation translateInFromRight;
    private Animation translateOutFromLeft;
    private Animation translateOutFromRight;

    /**
     * These strings are sent as the record type and also tag the listeners: getListener stores
     * their hashCode and onSuccess compares it to tell the two responses apart.
     */
    private final String RECHARGE = "RECHARGE";  //充值
    private final String CONSUMPTION = "CONSUMPTION";  //消费

    /**
     * The adapter modules must exist before the first fetch, because the success handlers call
     * get() on them and fill their lists.
     */
    public MemberCardRecordVM(Activity activity , Bundle savedInstanceState, Intent intent) {
        super(activity);

        initHeader();
        initService();
        init(savedInstanceState, intent);
        initAnimation();
        initAdapterModule();
        getMemberCardRechargeRecord();
    }

    public void initHeader() {
        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null,
                TicketApplication.getStr(R.string.member_card_record));
    }

    private void initService(){
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName() , MemberCardServiceImpl.class.getName());
    }

    /**
     * Only the card is restored from the saved state, under the same "memberCard" key that
     * onSaveInstanceState writes; the record caches are not saved, so they are fetched again after
     * recreation.
     */
    public void init(Bundle savedInstanceState, Intent intent) {
        if (savedInstanceState != null) {
            if (memberCardVo == null)
                memberCardVo = (MemberCardVo)savedInstanceState.get("memberCard");
        } else if(intent != null) {
            memberCardVo = (MemberCardVo) intent.getSerializableExtra("memberCard");
        }
    }

    /**
     * Each page gets its own module binding recordVo and recordPosition; the load methods later
     * replace the contents of its list in place.
     */
    private void initAdapterModule() {
        AdapterModule<MemberCardRecordVo> consumerRecordVoAdapterModule = new AdapterModule<>(null , BR.recordVo, BR.recordPosition);
        consumerRecordListAdapterModule.set(consumerRecordVoAdapterModule);


        AdapterModule<MemberCardRecordVo> rechargeRecordVoAdapterModule = new AdapterModule<>(null , BR.recordVo, BR.recordPosition);
        rechargeRecordListAdapterModule.set(rechargeRecordVoAdapterModule);
    }

    private void initAnimation() {
        translateInFromLeft = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_in_from_left);
        translateInFromRight = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_in_from_right);
        translateOutFromLeft = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_out_from_left);
        translateOutFromRight = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_out_from_right);
    }

    /**
     * With no card, nothing is requested and the page stays in its current state.
     */
    public void getMemberCardRechargeRecord(){
        //判断是否有缓存 如果有缓存 直接读取 如果没有 查询充值记录
        if(memberCardRechargeRecordListVo == null) {
            if(memberCardVo != null) {
                memberCardService.getMemberCardRecord(classKey, memberCardVo.getCardCinemaLinkId(), memberCardVo.getCardNumber(), RECHARGE, getListener(RECHARGE));
            }
        } else {
            // A cached but empty list shows the empty-data state and does not send a new request.
            if(AndroidUtil.getInstance().isEmpty(memberCardRechargeRecordListVo.listMemberCardRecordVo)) {
                loadMemberCardRechargeRecordNoData();
            } else {
                loadMemberCardRechargeRecordSuccess(memberCardRechargeRecordListVo);
            }
        }
    }

    public void getMemberCardConsumptionRecord(){
        //判断是否有缓存 如果有缓存 直接读取 如果没有 查询消费记录
        if(memberCardConRecordListVo == null) {
            if(memberCardVo != null) {
                memberCardService.getMemberCardRecord(classKey, memberCardVo.getCardCinemaLinkId(), memberCardVo.getCardNumber(),CONSUMPTION, getListener(CONSUMPTION));
            }
        } else {
            if(AndroidUtil.getInstance().isEmpty(memberCardConRecordListVo.listMemberCardRecordVo)) {
                loadMemberCardRecordNoData();
            } else {
                loadMemberCardRecordSuccess(memberCardConRecordListVo);
            }
        }
    }

    /**
     * Refresh only sends a request when the selected page's cache is still null, as after a
     * network failure; a cached page is just redrawn.
     */
    public void onClickRefresh() {
        if(selectSeeRecord == MEMBER_CARD_RECHARGE_RECORD ) {
            getMemberCardRechargeRecord();
        } else {
            getMemberCardConsumptionRecord();
        }
    }

    public void selectShowRecord(int i) {
        // Does nothing before the switcher is attached or when the page tapped is already showing,
        // so repeated taps never send a second request.
        if(amcrViewSwitch != null && selectSeeRecord != i ) {
            selectSeeRecord = i;
            // The displayed child is the page index itself, so the switcher's child order must be
            // recharge first, then consumption.
            amcrViewSwitch.setDisplayedChild(selectSeeRecord);
            if (selectSeeRecord == MEMBER_CARD_RECHARGE_RECORD) {
                selectConsumerLayout.set(false);
                selectRechargeLayout.set(true);

                amcrViewSwitch.setInAnimation(translateInFromRight);
                amcrViewSwitch.setOutAnimation(translateOutFromLeft);

                getMemberCardRechargeRecord();
            } else {
                selectConsumerLayout.set(true);
                selectRechargeLayout.set(false);

                amcrViewSwitch.setInAnimation(translateInFromLeft);
                amcrViewSwitch.setOutAnimation(translateOutFromRight);

                getMemberCardConsumptionRecord();
            }
        }
    }

    private MtopDefaultLResultListener<List<MemberCardRecordMo>> getListener(String recordType) {
        // The record type's hashCode is given to the listener's constructor, and onSuccess reads
        // it back as this.hashCode to decide which cache to fill.
        return new MtopDefaultLResultListener<List<MemberCardRecordMo>>(recordType.hashCode()) {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Both branches show the same loading text, whichever page is selected.
                if(selectSeeRecord == MEMBER_CARD_RECHARGE_RECORD) {
                    showLoadingDialog(R.string.loading_member_card_record);
                } else {
                    showLoadingDialog(R.string.loading_member_card_record);
                }
            }

            @Override
            public void onSuccess(List<MemberCardRecordMo> memberCardRecordMos) {
                super.onSuccess(memberCardRecordMos);
                DialogManager.getInstance().cancellLoadingDialog();

                if(memberCardRecordMos != null) {
                    // Routing depends on the request tag and not on selectSeeRecord, so a
                    // consumption response that arrives after the user returned to recharge still
                    // fills the consumption cache without drawing it.
                    if(this.hashCode == CONSUMPTION.hashCode()) {
                        memberCardConRecordListVo = new MemberCardRecordListVo(memberCardRecordMos);
                        if (selectSeeRecord == MEMBER_CARD_RECORD) {
                            if (AndroidUtil.getInstance().isEmpty(memberCardConRecordListVo.listMemberCardRecordVo)) {
                                loadMemberCardRecordNoData();
                            } else {
                                loadMemberCardRecordSuccess(memberCardConRecordListVo);
                            }
                        }
                    } else {
                        memberCardRechargeRecordListVo = new MemberCardRecordListVo(memberCardRecordMos);
                        if (selectSeeRecord == MEMBER_CARD_RECHARGE_RECORD) {
                            if (AndroidUtil.getInstance().isEmpty(memberCardRechargeRecordListVo.listMemberCardRecordVo)) {
                                loadMemberCardRechargeRecordNoData();
                            } else {
                                loadMemberCardRechargeRecordSuccess(memberCardRechargeRecordListVo);
                            }
                        }
                    }
                } else {
                    // A null response shows the empty-data state for the selected page but leaves
                    // its cache null, so the next visit or refresh requests it again.
                    if(this.hashCode == CONSUMPTION.hashCode()) {
                        if (selectSeeRecord == MEMBER_CARD_RECORD) {
                            loadMemberCardRecordNoData();
                        }
                    } else if (selectSeeRecord == MEMBER_CARD_RECHARGE_RECORD) {
                        loadMemberCardRechargeRecordNoData();
                    }
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                DialogManager.getInstance().cancellLoadingDialog();

                // Failures show the network-error state whichever record type failed, and they
                // leave the cache null, so a refresh tries again.
                VMUtil.failLoad(refreshVM , bizMessage,true , true, R.mipmap.net_work_error);
            }
        };
    }

    /**
     * Shows the consumption list and hides the refresh view, then replaces the adapter list's
     * contents: clearing first keeps a redraw from the cache from adding the records twice.
     */
    public void loadMemberCardRecordSuccess(MemberCardRecordListVo memberCardRecordListVo) {
        showConsumerLayout.set(true);
        refreshVM.setRefreshViewShow(false);
        consumerRecordListAdapterModule.get().list.clear();
        consumerRecordListAdapterModule.get().list.addAll(memberCardRecordListVo.listMemberCardRecordVo);
    }

    /**
     * Hides the consumption list and shows the shared refresh view with the empty-data image and
     * text.
     */
    public void loadMemberCardRecordNoData() {
        showConsumerLayout.set(false);
        refreshVM.setRefreshViewShow(true);
        VMUtil.failLoad(refreshVM , TicketApplication.getStr(R.string.load_member_card_record_no_data), true, true, R.mipmap.empty_data);
    }

    public void loadMemberCardRechargeRecordSuccess(MemberCardRecordListVo memberCardRecordListVo) {
        showRechargeLayout.set(true);
        refreshVM.setRefreshViewShow(false);
        rechargeRecordListAdapterModule.get().list.clear();
        rechargeRecordListAdapterModule.get().list.addAll(memberCardRecordListVo.listMemberCardRecordVo);
    }

    /**
     * Same as the consumption empty state, but with the recharge-specific message and flag.
     */
    public void loadMemberCardRechargeRecordNoData() {
        showRechargeLayout.set(false);
        refreshVM.setRefreshViewShow(true);
        VMUtil.failLoad(refreshVM , TicketApplication.getStr(R.string.load_member_card_recharge_record_no_data), true, true, R.mipmap.empty_data);
    }

    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        bundle.putSerializable("memberCard", memberCardVo);
        return bundle;
    }

    /**
     * Must be called by the view before selectShowRecord can change pages; until then, page taps
     * are ignored.
     */
    public void setAmcrViewSwitch(ViewSwitcher amcrViewSwitch) {
        this.amcrViewSwitch = amcrViewSwitch;
    }

    public void showLoadingDialog(int resId){
        if(activity != null) {
            DialogManager.getInstance().showLoadingDialog(activity, TicketApplication.getStr(resId), false);
        }
    }

    private void cancalService() {
        if (memberCardService != null) {
            memberCardService.cancel(classKey);
        }
    }

    @Override
    public void destroy() {
        cancalService();
        DialogManager.getInstance().cancelAll();
        super.destroy();
    }
}
