/*
 * Drives an order confirmation screen: it reads the cinema, schedule, locked seats and goods JSON
 * from a saved Bundle or the launching Intent, then fetches pay info through OrderService. When
 * pay info arrives, OrderUtil and the four Favourable objects derive the selected privilege,
 * coupons, online coupons and member card point, and updateTicketPayInfoUI pushes prices, totals,
 * invoice data and the default pay tool to the view. On confirm, checkCanPay validates the phone
 * number and selections, pay() picks a path by discount type, and the nine-argument pay builds a
 * CreateTicketOrderRequestMo and submits it. The order listener then opens the success screen,
 * keeps an unpaid order, or re-runs pay() after member card password errors. init must run first
 * because it creates orderService and both listeners, and every request is tagged with classKey so
 * detachView can cancel it.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.decorator.CouponFavourable;
import com.quanonix.ticket.app.presenter.decorator.Favourable;
import com.quanonix.ticket.app.presenter.decorator.MemberCardPointFavourable;
import com.quanonix.ticket.app.presenter.decorator.OnlineCodeFavourable;
import com.quanonix.ticket.app.presenter.decorator.PrivilegeFavourable;
import com.quanonix.ticket.app.presenter.extras.request.ConfirmOrderRequest;
import com.quanonix.ticket.app.presenter.extras.request.ConfirmOrderRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.OrderInfosIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.UnionPayCardVerifyResult;
import com.quanonix.ticket.app.presenter.extras.result.UnionPayCardVerifyResultIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.AConfirmOrderPresenterAbstract;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.OrdersVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopDefaultResultDataListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AConfirmOrderPresenter extends AConfirmOrderPresenterAbstract implements PrivilegeFavourable.GoVerifyListener {
    /**
     * Bundle and Intent keys shared by onSaveInstanceState, init and onSelectPrivilegeBack for the
     * full coupon and online coupon lists.
     */
    private static final String KEY_COUPONCODES = "allCouponCodeList";
    private static final String KEY_ONLINECODES = "allOnlineCouponList";
    /**
     * Set in init; gotoSuccess and gotoMyOrderDetail report the whole seconds elapsed since then.
     */
    private long startTime;

    private CinemaVo selectCinemaVo;
    private ScheduleVo selectScheduleVo;
    private LockSeatsVo lockSeatsVo;
    private String goodsParamsDisplayJson;
    private String goodsParamsJson;

    private long total;//总价格
    /**
     * Set by getTempPrivilegeTotalPrice and reset to -1 in onConfirmBtnClick; price code uses
     * tempTotal when it is 0 or more and falls back to total when it is negative.
     */
    private long tempTotal; //当前即席选择总价格
    /**
     * Index into showPayMethods of the tool picked in the selector dialog; -1 when
     * OrderUtil.findSelectPayTool finds none.
     */
    private int tempSelectPayMethod;
    private ArrayList<CouponVo> selectCoupon;
    private ArrayList<OnlineCouponVo> selectOnlineCouponVoList;
    private ArrayList<OnlineCouponMo> selectOnlineCouponMos;
    private MemberCardVo selectMemberCardPoint;
    private PrivilegeVo selectPrivilege;
    private PayToolVo selectPayToolVo;
    private ArrayList<CouponMo> selectCouponMos;
    private List<PayToolVo> showPayMethods;
    private ArrayList<CouponVo> allCouponCodeList;
    private ArrayList<OnlineCouponVo> allOnlineCouponList;
    private PayInfoVo mPayInfoVo;
    private String initPayTooId;
    private PayToolListVo payToolListVo;
    private HashMap<String, List<CouponVo>> memberCardCouponMap;//以会员卡为key的对应优惠券 用于逐个去输入会员卡密码
    private OrderResultMo payOrderResultMo;//该次下单的订单ID 允许为空 为空则代表第一次进入页面 否则代表所有的订单都是第二次支付的订单
    private String orderType;//订单类型区分 普通订单和卖品订单
    private String noPrivilegeSingleTicketCost;//无优惠情况下单张票价
    private PrivilegeFavourable privilegeFavourable;
    private CouponFavourable couponFavourable;
    private MemberCardPointFavourable memberCardPointFavourable;
    private OnlineCodeFavourable onlineCodeFavourable;
    private OrderService orderService;
    private int normalGoodCount;
    private int groundGoodCount;
    /**
     * Filled by getTicketInfo from the "|"-separated seat ids; seatIds is sent with the order and
     * seatLength is handed to the coupon favourables.
     */
    private String[] seatIds;
    private int seatLength;

    private String phoneNum;//准备支付的手机号

    /**
     * Request holding cinema, schedule, seats, goods JSON and activity id; init reads its fields
     * without a null check, so bundle or intent must supply it.
     */
    ConfirmOrderRequest req;

    /**
     * Identity of this presenter for OrderService calls, so detachView cancels only this
     * presenter's requests.
     */
    private int classKey = hashCode();

    /**
     * Checked in onResume; onSelectPrivilegeBack clears it when the privilege screen returns data
     * the UI can use directly.
     */
    private boolean needReLoadPayInfo = true;
    /**
     * Both reload flags go to the privilege and verification screens via createInfos;
     * onPrivilegeItemClick clears them after launch and onSelectPrivilegeBack sets them again on
     * request.
     */
    private boolean needReloadCoupon = true;
    private boolean needReloadOnlineCoupon = true;

    @Override
    protected void init(Bundle bundle, Intent intent) {
        // Start of the timing that is reported when payment succeeds or fails.
        startTime = System.currentTimeMillis();
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
        // A saved Bundle (after recreation) takes priority over the Intent; the restored coupon
        // lists only fill fields that are still empty.
        if (bundle != null) {
            req = ConfirmOrderRequestIBuilder.getSmart(bundle);
            if (allCouponCodeList == null || allCouponCodeList.isEmpty()) allCouponCodeList = (ArrayList) bundle.get(KEY_COUPONCODES);
            if (allOnlineCouponList == null || allOnlineCouponList.isEmpty()) allOnlineCouponList = (ArrayList) bundle.get(KEY_ONLINECODES);
        } else if (intent != null) {
            req = ConfirmOrderRequestIBuilder.getSmart(intent);
        }
        selectCinemaVo = req.cinema;
        selectScheduleVo = req.schedule;
        lockSeatsVo = req.seats;
        goodsParamsDisplayJson = req.goodParamsDisplayJson;
        // Server goods JSON is derived from the display JSON only once; later it is replaced by
        // the privilege's newGoodParamJson.
        if (goodsParamsDisplayJson != null && goodsParamsJson == null) {
            goodsParamsJson = OrderUtil.getGoodsParamJson(goodsParamsDisplayJson);
        }
        // Any non-empty goods JSON makes this a ticket-plus-goods order; the type is sent with the
        // order and passed to the result screens.
        if (!AndroidUtil.getInstance().isEmpty(goodsParamsJson)) {
            orderType = OrdersVo.TICKET_GOODS;
        } else {
            orderType = OrdersVo.TICKET;
        }
        // Order matters: initBase needs goodsParamsJson, and initListener must create the
        // listeners before onResume calls getTicketPayInfo.
        initBase();
        initPhone();
        initFavourable();
        initListener();
    }

    private void initFavourable() {
        // Placeholder favourables built with null inputs; resetFavourable refreshes or replaces
        // them once pay info arrives, and seatLength is still 0 here on a first start.
        privilegeFavourable = new PrivilegeFavourable(null, null, this, req.activityId);
        couponFavourable = new CouponFavourable(null, null, null, seatLength);
        memberCardPointFavourable = new MemberCardPointFavourable(null, null);
        onlineCodeFavourable = new OnlineCodeFavourable(null, null, null, seatLength);
    }

    /**
     * Reads the stored phone number; the view is updated only when one exists, and checkCanPay
     * later syncs edits back.
     */
    public void initPhone() {
        if (isViewAttached()) {
            phoneNum = AppPrefsSPBuilder.userPhone();
            if (!StringUtil.isEmpty(phoneNum)) getView().updatePhoneNum(phoneNum);
        }
    }

    private void initBase() {
        // Counts goods with a categoryId as ground goods and the rest as normal goods; for 3 goods
        // where 1 has a categoryId, groundGoodCount is 1 and normalGoodCount is 2. Both stay 0
        // when there is no goods JSON.
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(goodsParamsJson)) {
            ArrayList<OrderGoodVO> orderGoodVOs = GsonUtil.fromJson(goodsParamsJson, new TypeToken<ArrayList<OrderGoodVO>>() {
            }.getType());
            groundGoodCount = 0;
            for (int i = 0; i < orderGoodVOs.size(); i++) {
                if (orderGoodVOs.get(i).categoryId != null) {
                    groundGoodCount++;
                }
            }
            normalGoodCount = orderGoodVOs.size() - groundGoodCount;
        }
    }

    /**
     * Hands the seat lock end time to the view's countdown; onResume calls this each time the
     * screen returns.
     */
    private void initTimer() {
        if (isViewAttached() && lockSeatsVo != null) {
            getView().updateTimeLeft(lockSeatsVo.getEndTime());
        }
    }

    private void initListener() {
        // Handles pay info responses for getTicketPayInfo; onSuccess is the main place where the
        // price UI gets rebuilt.
        payInfoMoMtopDefaultLResultListener = new MtopDefaultLResultListener<PayInfoMo>() {

            @Override
            public void onPreExecute() {
                if (isViewAttached()) getView().showLoading(false);
            }

            @Override
            public void onSuccess(PayInfoMo payInfoMo) {
                if (isViewAttached()) {
                    // The display goods JSON goes in with the pay info so the view model can
                    // attach goods details.
                    mPayInfoVo = new PayInfoVo(payInfoMo, goodsParamsDisplayJson);
                    try {
                        // The first privilege's per-ticket cost is treated as the no-privilege
                        // price; any exception (for example an empty list) is ignored and the
                        // earlier value stays.
                        noPrivilegeSingleTicketCost = mPayInfoVo.getPrivileges().get(0).getPerTicketCost();
                    } catch (Exception e) {

                    }
                    payToolListVo = mPayInfoVo.getPayToolListVo();
                    // Replaces goodsParamsJson with the server-adjusted goods JSON of the first
                    // privilege, so later pay info requests and the created order use it.
                    if (!AndroidUtil.getInstance().isEmpty(mPayInfoVo.getPrivileges())) goodsParamsJson = mPayInfoVo.getPrivileges().get(0).newGoodParamJson;
                    getView().showCanRefund(mPayInfoVo.isRefundable());
                    // getTicketInfo also recomputes seatIds and seatLength, and
                    // updateTicketPayInfoUI below relies on that seatLength.
                    getView().updateTicketInfo(getTicketInfo());
                    initPayAttentionMessage(payInfoMo.warningInfo);
                    updateTicketPayInfoUI();
                }
            }

            @Override
            public void onFail(int statusCode, int errorCode, String errorMessage) {
                if (isViewAttached()) {
                    // Status code 3 sends the user back to schedule selection instead of showing
                    // the error.
                    if (statusCode == 3) {
                        goBackToSelectSchedule();
                    } else {
                        getView().showError(errorMessage);
                    }
                }
            }
        };
        // Handles createTicketOrder responses; on failure it also receives the member cards the
        // server rejected.
        orderResultMoMtopDefaultLResultListener = new MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>>() {
            @Override
            public void onPreExecute() {
                if (isViewAttached()) {
                    getView().showPayLoadingDialog();
                }
            }

            @Override
            public void onSuccess(OrderResultMo orderResultMo) {
                super.onSuccess(orderResultMo);

                if (isViewAttached()) {
                    // A successful order marks the privilege's card password as still valid, so
                    // payInNormal skips the password dialog next time.
                    if (selectPrivilege.getCardInfo() != null) selectPrivilege.getCardInfo().setPassIsUnExpired(true);
                    // An order created but not yet paid is kept in payOrderResultMo; onResume then
                    // stops reloading pay info for a new order.
                    if (orderResultMo.orderSuccessNotPayYet) {
                        payOrderResultMo = orderResultMo;
                        getView().cancelLoading();
                    } else {
                        gotoSuccess(orderResultMo.orderId);
                    }
                }
            }

            @Override
            public void onFail(int statusCode, int errorCode, String errorMessage, List<MemberCardMo> memberCardMos) {
                if (isViewAttached()) {
                    // Status -200 carries "orderId|message" in errorMessage: "123|Card declined"
                    // shows "Card declined" and opens the detail for order 123. With no "|",
                    // payFail gets null and the whole string is used as the order id.
                    if (statusCode == -200) {
                        String[] messages = errorMessage.split("\\|");
                        if (messages.length > 1) {
                            getView().payFail(messages[1]);
                        } else {
                            getView().payFail(null);
                        }
                        if (messages.length > 0) {
                            gotoMyOrderDetail(messages[0]);
                        }
                    } else {
                        switch (errorCode) {
                            // Marks the rejected cards as needing a password and calls pay()
                            // again, which stops at the password dialog for the next such card.
                            case MemberCardVo.PASS_INVALID:
                            case MemberCardVo.PASS_WRONG:
                                OrderUtil.setPassInvalid(memberCardMos, selectPrivilege, selectMemberCardPoint, memberCardCouponMap);
                                pay();//继续校验其它会员卡密码
                                break;
                            case PrivilegeVo.PRIVILEGE_TIMEOUT:
                                // An expired privilege triggers a fresh pay info request, which
                                // rebuilds the whole price UI.
                                getTicketPayInfo(true);
                                break;
                        }
                        // The failure message is shown for every non -200 status, including the
                        // retry cases above.
                        getView().createTicketOrderFail(errorMessage);
                    }
                }
            }
        };
    }


    /**
     * Shows the warning lines with the attention flag true only when the view is attached and a
     * warning exists; otherwise the flag is false.
     */
    private void initPayAttentionMessage(String warningInfo) {
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(warningInfo)) {
            getView().updateAttentionBuyDetail(AndroidUtil.getInstance().splitString(warningInfo), true);
        } else {
            getView().updateAttentionBuyDetail(AndroidUtil.getInstance().splitString(warningInfo), false);
        }
    }


    /**
     * Passes the selected cinema and the film id to the view's loginCancel handler so the schedule
     * list can be shown again.
     */
    private void goBackToSelectSchedule() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectCinema", selectCinemaVo);
            bundle.putSerializable("filmId", selectScheduleVo.getFilmId());
            getView().loginCancel(bundle);
        }
    }

    /**
     * Reports elapsed whole seconds under the pay_fail label, keyed by the view's class name;
     * 95,400 ms reports 95. should_back_to_main asks the detail screen to return to the main
     * screen.
     */
    private void gotoMyOrderDetail(String orderId) {
        if (isViewAttached()) {
            long tempTime = System.currentTimeMillis();
            long time = tempTime - startTime;
            time = time / 1000;
            PushManager.getInstance().timeLong((getView().getContext().getClass().getName()), TicketApplication.getStr(R.string.pay_fail), time);
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("orderType", orderType);
            bundle.putBoolean("should_back_to_main", true);
            getView().gotoMyOrderDetail(bundle);
        }
    }

    /**
     * Same timing report under pay_success; the bundle also carries the ticket summary built by
     * getTicketInfo.
     */
    private void gotoSuccess(String orderId) {
        if (isViewAttached()) {
            long tempTime = System.currentTimeMillis();
            long time = tempTime - startTime;
            time = time / 1000;
            PushManager.getInstance().timeLong((getView().getContext().getClass().getName()), TicketApplication.getStr(R.string.pay_success), time);
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", orderId);
            bundle.putSerializable("orderType", orderType);
            bundle.putSerializable("ticketOrder", ticketOrderInfoVo);
            getView().gotoSuccess(bundle);
        }
    }

    //generate ticket info when order ticket success
    private TicketOrderInfoVo ticketOrderInfoVo;

    /**
     * Copies display fields into a TicketOrderMo and derives the ticket count from the seat ids:
     * "a|b|c" gives seatLength 3. seatLength is reset to 0 first, so missing seat ids give a count
     * of 0.
     */
    private TicketOrderInfoVo getTicketInfo() {

        TicketOrderMo ticketOrderMo = new TicketOrderMo();
        if (selectCinemaVo != null) {
            ticketOrderMo.cinemaName = selectCinemaVo.getName();
        }
        if (selectScheduleVo != null) {
            ticketOrderMo.filmName = selectScheduleVo.getFilmName();
            ticketOrderMo.hallName = selectScheduleVo.getHallName();
            ticketOrderMo.showDate = selectScheduleVo.getShowTime();
            ticketOrderMo.filmLanguage = selectScheduleVo.getFilmLang();
            ticketOrderMo.filmVersion = selectScheduleVo.getFilmVersion();
            ticketOrderMo.endTime = selectScheduleVo.getEndTime();
        }
        seatLength = 0;
        if (lockSeatsVo != null) {
            ticketOrderMo.seatNames = lockSeatsVo.selectedSeatNames;
            if (!AndroidUtil.getInstance().isEmpty(lockSeatsVo.selectedSeatIds)) {
                seatIds = lockSeatsVo.selectedSeatIds.split("\\|");
                seatLength = seatIds.length;
            }
        }
        ticketOrderInfoVo = new TicketOrderInfoVo(ticketOrderMo);
        ticketOrderInfoVo.setTicketCount(seatLength);
        return ticketOrderInfoVo;
    }

    //rebuild from screen rotate

    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        // Saves the request, plus the coupon lists only when they are non-empty, which matches the
        // restore in init.
        bundle.putAll(ConfirmOrderRequestIBuilder.newBuilder().replaceSmart(req).buildBundle());
        if (allCouponCodeList != null
                && !allCouponCodeList.isEmpty()) {
            bundle.putSerializable(KEY_COUPONCODES, allCouponCodeList);
        }
        if (allOnlineCouponList != null
                && !allOnlineCouponList.isEmpty()) {
            bundle.putSerializable(KEY_ONLINECODES, allOnlineCouponList);
        }
        return bundle;
    }

    /**
     * Lets the view skip the next pay info reload in onResume.
     */
    public void setNeedReLoadPayInfo(boolean reload) {
        this.needReLoadPayInfo = reload;
    }

    @Override
    public void onResume() {
        // Clears any stale pay callback before refreshing phone, timer and pay info.
        orderService.clearPayCallBack();
        initPhone();
        initTimer();
        if (needReLoadPayInfo) {
            // showPayMethods is cleared only when pay info will reload; onConfirmBtnClick refills
            // it.
            showPayMethods = new ArrayList<>();
            // Nothing is fetched without a lock or when its end time is 0 or less.
            if (lockSeatsVo == null || lockSeatsVo.getEndTime() <= 0) {

            } else {
                // payOrderResultMo is null on first entry, so pay info is fetched; an order kept
                // from an earlier unpaid attempt only opens the order detail when its
                // isWEIXINNeedToBackCheck flag is set.
                if (payOrderResultMo == null) {
                    getTicketPayInfo(false);
                } else {
                    if (payOrderResultMo.isWEIXINNeedToBackCheck) {
                        gotoMyOrderDetail(payOrderResultMo.orderId);
                    } else {

                    }
                }
            }
        }
    }

    /**
     * Without cinema, schedule or seats the view is told the input is illegal; otherwise the
     * request uses the current goodsParamsJson and the reply goes to the pay info listener.
     */
    @Override
    public void getTicketPayInfo(boolean isReload) {
        if (selectCinemaVo == null || selectScheduleVo == null || lockSeatsVo == null) {
            getView().illegalValue();
        } else {
            GetPayInfoRequestMo request = new GetPayInfoRequestMo(selectCinemaVo.getCinemaLinkId(), selectScheduleVo.getScheduleId(),
                    selectScheduleVo.getScheduleKey(), lockSeatsVo.selectedSeatIds, goodsParamsJson);
            orderService.getPayInfo(classKey, request, payInfoMoMtopDefaultLResultListener);
        }
    }

    /**
     * No-op when pay info or its privileges are missing. The steps run in order: rebuild the
     * favourables, pick the selections from them, then compute the card type, pay tool id, prices
     * and total that depend on those selections.
     */
    private void updateTicketPayInfoUI() {
        if (mPayInfoVo == null) {

        } else if (mPayInfoVo.getPrivileges() == null || mPayInfoVo.getPrivileges().size() <= 0) {

        } else {
            resetFavourable();
            findFavourable();
            int picType = MemberCardUtil.getInstance().checkSinglePrivilegeHasSpecialCard(selectPrivilege);
            updateFavourable();
            initPayTooId = getInitPayToolId(selectPrivilege, selectCoupon, selectOnlineCouponVoList);
            updateTicketPrice(selectPrivilege, picType);
            updateGoodsPrice(selectPrivilege, picType);
            updateTotal();
            updateInvoiceInfo(selectPrivilege);
            // total is read only after the favourables are rebuilt, because updateEnsure and the
            // pay method refresh both need the final amount.
            total = privilegeFavourable.getTotalPriceLong();
            updateEnsure(total);
            updatePayMethod(OrderUtil.refreshShowPayMethods(payToolListVo, selectPrivilege, initPayTooId, selectCoupon, selectMemberCardPoint, selectOnlineCouponVoList, total), total);
        }
    }

    /**
     * OrderUtil rebuilds the favourables from pay info, all coupon lists and seatLength; only the
     * entries it returns as non-null replace the current objects.
     */
    private void resetFavourable() {
        SparseArray<Favourable> favourableSparseArray = OrderUtil.resetFavourable(privilegeFavourable, couponFavourable,
                memberCardPointFavourable, onlineCodeFavourable, mPayInfoVo,
                allCouponCodeList, allOnlineCouponList, seatLength);
        if (favourableSparseArray.get(OrderUtil.PRIVILEGE_FAVOURABLE) != null) {
            privilegeFavourable = (PrivilegeFavourable) favourableSparseArray.get(OrderUtil.PRIVILEGE_FAVOURABLE);
        }
        if (favourableSparseArray.get(OrderUtil.COUPON_FAVOURABLE) != null) {
            couponFavourable = (CouponFavourable) favourableSparseArray.get(OrderUtil.COUPON_FAVOURABLE);
        }
        if (favourableSparseArray.get(OrderUtil.MEMBER_CARD_POINT_FAVOURABLE) != null) {
            memberCardPointFavourable = (MemberCardPointFavourable) favourableSparseArray.get(OrderUtil.MEMBER_CARD_POINT_FAVOURABLE);
        }
        if (favourableSparseArray.get(OrderUtil.ONLINE_COUPON_FAVOURABLE) != null) {
            onlineCodeFavourable = (OnlineCodeFavourable) favourableSparseArray.get(OrderUtil.ONLINE_COUPON_FAVOURABLE);
        }
    }

    private void findFavourable() {
        // Selections come from the first privilege. An absent privilege keeps the previous
        // selectPrivilege, but absent coupon, online coupon or card point entries are cleared to
        // null.
        SparseArray<Object> favourableVoSparseArray = OrderUtil.findFavourable(privilegeFavourable, mPayInfoVo.getPrivileges().get(0));
        if (favourableVoSparseArray.get(OrderUtil.PRIVILEGE_VO) != null) {
            selectPrivilege = (PrivilegeVo) favourableVoSparseArray.get(OrderUtil.PRIVILEGE_VO);
        }
        if (favourableVoSparseArray.get(OrderUtil.COUPON_VO_LIST) != null) {
            selectCoupon = (ArrayList) favourableVoSparseArray.get(OrderUtil.COUPON_VO_LIST);
            // The coupon model list and the card-keyed coupon map are derived together, so pay()
            // and the password flow see the same coupons.
            selectCouponMos = OrderUtil.couponVoToMoList(selectCoupon);
            memberCardCouponMap = OrderUtil.getCouponMemberCardMap(selectCoupon);
        } else {
            selectCoupon = null;
            selectCouponMos = null;
            memberCardCouponMap = null;
        }
        if (favourableVoSparseArray.get(OrderUtil.ONLINE_COUPON_LIST_VO) != null) {
            selectOnlineCouponVoList = (ArrayList) favourableVoSparseArray.get(OrderUtil.ONLINE_COUPON_LIST_VO);
            selectOnlineCouponMos = OrderUtil.onlineCouponVoToMoList(selectOnlineCouponVoList);
        } else {
            selectOnlineCouponVoList = null;
            selectOnlineCouponMos = null;
        }
        if (favourableVoSparseArray.get(OrderUtil.MEMBER_CARD_POINT_VO) != null) {
            selectMemberCardPoint = (MemberCardVo) favourableVoSparseArray.get(OrderUtil.MEMBER_CARD_POINT_VO);
        } else {
            selectMemberCardPoint = null;
        }
    }


    private void updateFavourable() {
        if (isViewAttached() && privilegeFavourable != null) {
            privilegeFavourable.setNoPrivilegeSingleTicketCost(noPrivilegeSingleTicketCost);
            // Every privilege except the "PRIVILEGE_NONE_" id shows its price with a "*" prefix;
            // the method expects selectPrivilege to be set.
            if (!"PRIVILEGE_NONE_".equals(selectPrivilege.getPrivilegeId())) {
                getView().updatePrivilegeItem(privilegeFavourable.getSavedTicketCost(), "*" + privilegeFavourable.getFavourablePrice(), 100, selectPrivilege.isOnlyUnionPay());
            } else {
                getView().updatePrivilegeItem(privilegeFavourable.getSavedTicketCost(), privilegeFavourable.getFavourablePrice(), 100, selectPrivilege.isOnlyUnionPay());
            }

        }
    }

    /**
     * 得到最初的默认支付的id
     */
    private String getInitPayToolId(PrivilegeVo selectPrivilege, ArrayList<CouponVo> selectCoupon, ArrayList<OnlineCouponVo> selectOnlineCoupon) {
        // Picks the "initPayTooId" entry from the map OrderUtil.getPrivilege builds for the
        // current selections.
        return OrderUtil.getPrivilege(selectPrivilege, selectCoupon, selectOnlineCoupon).get("initPayTooId");
    }

    private void updatePayMethod(List<PayToolVo> payToolVoList, long money) {
        // usePrivilege is true only when a privilege is selected and it does not report
        // isNotUsePrivilege.
        boolean usePrivilege = false;
        if (selectPrivilege != null) {
            if (selectPrivilege.isNotUsePrivilege()) {
                usePrivilege = false;
            } else {
                usePrivilege = true;
            }
        }
        // Position -1 means no usable tool for this amount, and selectPayToolVo is then cleared.
        int tempSelectPayToolInt = OrderUtil.getTheRightPayMethodSelectPosition(payToolVoList, money, usePrivilege);

        if (tempSelectPayToolInt != -1) {
            selectPayToolVo = payToolVoList.get(tempSelectPayToolInt);
        } else {
            selectPayToolVo = null;
        }
        // Marks the chosen position as selected inside the list itself, which the selector dialog
        // later reads.
        PayToolListVo.selectPayTool(payToolVoList, tempSelectPayToolInt);
    }

    private void updateTicketPrice(PrivilegeVo selectPrivilege, int picType) {
        if (selectPrivilege == null) {

        } else {
            String ticketTotalPrice = selectPrivilege.getOriginalTicketTotalPrice();
            // Count and point card privileges show the card's consume times and point discount;
            // every other case shows a plain money price with -1 and an empty discount.
            if (picType == MemberCardVo.COUNT
                    || picType == MemberCardVo.POINT) {
                getView().updateTicketPrice(ticketTotalPrice, selectPrivilege.getCardInfo().getConsumeTm(),
                        selectPrivilege.getOriginalTicketCost(),
                        selectPrivilege.getCardInfo().getPointDiscount(),
                        picType, 100);
            } else {
                getView().updateTicketPrice(ticketTotalPrice, -1,
                        selectPrivilege.getOriginalTicketCost(),
                        "",
                        MemberCardVo.MONEY, 100);
            }
        }
    }

    private void updateInvoiceInfo(PrivilegeVo selectPrivilege) {
        if (isViewAttached()) {
            if (selectPrivilege != null) {
                getView().updateInvoiceInfo(selectPrivilege);
            }
        }
    }

    private void updateGoodsPrice(PrivilegeVo selectPrivilege, int picType) {
        // Missing or empty goods info sends a null price with 200; goods prices use the point type
        // only for point cards, so count cards show goods in money.
        if (selectPrivilege == null || selectPrivilege.getGoodsInfos() == null) {
            getView().updateGoodsPrice(null, -1, normalGoodCount, groundGoodCount, "", MemberCardVo.MONEY, 200);
        } else {
            if (selectPrivilege.getGoodsInfos().size() > 0) {
                String goodsTotalPrice = selectPrivilege.getOriginalGoodsTotalPrice();
                if (picType == MemberCardVo.POINT) {
                    getView().updateGoodsPrice(goodsTotalPrice, -1, normalGoodCount, groundGoodCount, selectPrivilege.getCardInfo().getPointDiscount(), MemberCardVo.POINT, 100);
                } else {
                    getView().updateGoodsPrice(goodsTotalPrice, -1, normalGoodCount, groundGoodCount, "", MemberCardVo.MONEY, 100);
                }
            } else {
                getView().updateGoodsPrice(null, -1, normalGoodCount, groundGoodCount, "", MemberCardVo.MONEY, 200);
            }
        }
    }

    /**
     * Switches the confirm button text when the amount is 0 or less, for example when discounts
     * cover the whole price.
     */
    private void updateEnsure(long money) {
        if (isViewAttached()) {
            getView().changeEnsureText(money <= 0);
        }
    }

    @Override
    public void onPrivilegeItemClick() {
        if (isViewAttached()) {
            // Without privileges there is nothing to pick from, so the tap is ignored.
            if (mPayInfoVo == null || AndroidUtil.getInstance().isEmpty(mPayInfoVo.getPrivileges())) {

            } else {
                // createInfos runs before the flags are cleared, so this launch carries the
                // current reload flags and later launches send false until onSelectPrivilegeBack
                // sets them.
                SmartTargets.toSelectPrivilegeActivityATarget().params(createInfos()).goForResult(((Activity) getView()), ConfirmOrderActivity.REQUEST_SELECT_PRIVILEGE);
                needReloadCoupon = false;
                needReloadOnlineCoupon = false;
            }
        }
    }

    /**
     * Shows privilegeFavourable's formatted total; updateTicketPayInfoUI calls it after the ticket
     * and goods prices.
     */
    private void updateTotal() {
        if (isViewAttached()) {
            if (privilegeFavourable != null) {
                getView().updateTotalPrice(privilegeFavourable.getTotalPrice(), 100);
            }
        }
    }

    /**
     * Without an index, the tool picked in the selector dialog is used.
     */
    @Override
    public void onRechargeMemberCardClick() {
        onRechargeMemberCardClick(tempSelectPayMethod);
    }

    @Override
    public void onRechargeMemberCardClick(int index) {
        if (isViewAttached()) {
            // Recharge opens only when the card's charge flag is "Y" and the app config allows
            // member card recharge; the index must be valid for showPayMethods.
            if ("Y".equals(showPayMethods.get(index).getMemberCardVo().getCanChargeFlg()) && TicketConstant.config.openMemberCardRechange()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberCard", showPayMethods.get(index).getMemberCardVo());
                getView().goMemberCardRechargeView(bundle);
            } else {
                getView().cantRecharge();
            }
        }
    }

    @Override
    public void onVoucherItemClick() {

    }

    @Override
    public void onVoucherAdded() {

    }

    @Override
    public void onPayToolSelectorSelected() {
        // Needs a dialog pick within showPayMethods; the pick becomes selectPayToolVo and payment
        // starts at once.
        if (isViewAttached() && tempSelectPayMethod != -1 && showPayMethods.size() > tempSelectPayMethod) {
            selectPayToolVo = showPayMethods.get(tempSelectPayMethod);
            pay();
        } else {
            AndroidUtil.getInstance().showToast(R.string.please_select_privilege);
        }
    }

    @Override
    public void onConfirmBtnClick() {
        // The price detail panel is closed first, even when the checks below fail.
        if (isViewAttached()) {
            getView().closePayDetailView();
        }
        if (isViewAttached() && checkCanPay()) {
            // Takes this branch when no pay tool can be chosen or the amount is 0 or less.
            if (payToolListVo == null || !payToolListVo.canSelectPayTool() || total <= 0) {
                // By Java precedence this reads (no card point and no coupons and no online
                // coupons) or total != 0: those cases open the selector with the privilege total
                // and no tools. Only a discount-covered total of exactly 0 pays directly, with
                // tempTotal reset so pricing uses total.
                if (selectMemberCardPoint == null && AndroidUtil.getInstance().isEmpty(selectCoupon) && AndroidUtil.getInstance().isEmpty(selectOnlineCouponVoList) || total != 0) {
                    tempTotal = -1;
                    if (selectPrivilege != null) {
                        getView().showPayToolSelector(selectPrivilege.getPrivilegeTotalPrice(), -1, "", MemberCardVo.MONEY, null, null, null);
                    }
                } else {
                    tempTotal = -1;
                    pay();
                }
            } else {
                // Rebuilds the tool list for the current amount and selections; the selected index
                // then drives the dialog total and later onPayToolSelectorSelected.
                showPayMethods = OrderUtil.refreshShowPayMethods(payToolListVo, selectPrivilege, initPayTooId, selectCoupon, selectMemberCardPoint, selectOnlineCouponVoList, total);
                tempSelectPayMethod = OrderUtil.findSelectPayTool(showPayMethods);
                if (tempSelectPayMethod != -1) {
                    // getTempPrivilegeTotalPrice also sets tempTotal, which the card balance check
                    // and verify info use.
                    Map<String, Object> map = getTempPrivilegeTotalPrice();
                    getView().showPayToolSelector((String) map.get("totalPrice"), (int) map.get("consumeTimes"), (String) map.get("pointDiscount"), (int) map.get("type"), OrderUtil.getPaytoolOnly(initPayTooId),
                            OrderUtil.getFavourableName(selectPrivilege, selectCoupon, selectMemberCardPoint, selectOnlineCouponVoList), showPayMethods);
                } else {
                    getView().showError(TicketApplication.getStr(R.string.not_useful_method));
                }
            }
        }
    }

    /**
     * A new non-empty phone from the view replaces the stored one and is saved to preferences; an
     * empty field clears phoneNum so the first check below fails.
     */
    private boolean checkCanPay() {
        if (isViewAttached()) {
            if (!AndroidUtil.getInstance().isEmpty(getView().getPhoneNum())
                    && !getView().getPhoneNum().equals(phoneNum)) {
                phoneNum = getView().getPhoneNum();
                AppPrefsSPBuilder.userPhone(phoneNum);
            } else {
                if (AndroidUtil.getInstance().isEmpty(getView().getPhoneNum())) {
                    phoneNum = "";
                }
            }
        }
        if (AndroidUtil.getInstance().isEmpty(phoneNum)) {
            getView().hasNoPhone();
            return false;
        } else if (selectPrivilege == null) {
            getView().hasNoPrivilege();
            return false;
        } else if (AndroidUtil.getInstance().isEmpty(selectCoupon) && selectMemberCardPoint == null
                && AndroidUtil.getInstance().isEmpty(selectOnlineCouponVoList) && selectPayToolVo == null) {
            getView().hasNoPayMethod();
            return false;
        } else if (selectCinemaVo == null || selectScheduleVo == null || lockSeatsVo == null) {
            getView().illegalValue();
            return false;
        } else if (req.activityId != null && selectPrivilege != null && req.activityId.equals(selectPrivilege.getActivityId())
                && !selectPrivilege.pass) {
            goVerify(privilegeFavourable.getSelectedIndex(), selectPrivilege, privilegeFavourable);
            return false;
        }
        return true;
    }

    /**
     * Discounts take priority in this order: coupons, online coupons, card points, then plain
     * payment. This is also the re-entry point after password input and password errors.
     */
    private void pay() {
        if (!AndroidUtil.getInstance().isEmpty(selectCoupon)) {
            chcekCouponAndPay();
        } else if (!AndroidUtil.getInstance().isEmpty(selectOnlineCouponVoList)) {
            checkOnlineCouponAndPay();
        } else if (selectMemberCardPoint != null) {
            checkMemberCardPoint();
        } else {
            payInNormal(null, null, null);
        }
    }

    /**
     * 按所选支付工具支付：会员卡支付、A类型会员卡支付或普通支付
     */
    private void payInNormal(MemberCardVo selectMemberCardPointParam, ArrayList<CouponMo> selectCouponMosParam, ArrayList<OnlineCouponMo> selectOnlineCouponMosParam) {
        // CARD tools go through the card balance check; A-grade card privileges send the card
        // number and password directly; every other case submits with the given discounts.
        if (selectPayToolVo != null) {
            if ("CARD".equals(selectPayToolVo.getPayToolPlatformType())) {//其它會員卡支付
                checkAndshowMemberCardInputDialog(selectMemberCardPointParam, selectOnlineCouponMosParam);
            } else if (selectPrivilege.getCardInfo() != null && "A".equals(selectPrivilege.getCardInfo().getGradeType())) {
                // An expired card password stops payment at the input dialog, and
                // onMemberCardPassGet calls pay() again.
                if (selectPrivilege.getCardInfo().isPassIsUnExpired()) {
                    pay(null, selectPrivilege.getCardInfo().getCardNumber(), selectPrivilege.getCardInfo().getPassword(), selectPrivilege.getCardInfo().getGradeType(), null, null, selectPrivilege.getCardInfo().getCardCinemaLinkId(), orderType, String.valueOf(total));//A类型会员卡支付
                } else {
                    getView().showInputMemberCardPassDialog(selectPrivilege.getCardInfo().getCardNumber());
                }
            } else {
                pay(selectMemberCardPointParam, null, null, null, selectCouponMosParam, selectOnlineCouponMosParam, null, orderType, String.valueOf(total));//普通支付
            }
        } else {
            getView().hasNoPayMethod();
        }
    }

    private void checkMemberCardPoint() {
        // Card point payment requires credit plus non-empty discount price, pay points and
        // need-to-pay price; otherwise the view is told the input is illegal.
        if (selectMemberCardPoint.creditIsNotEmpty()
                && !AndroidUtil.getInstance().isEmpty(selectMemberCardPoint.discountPrice)
                && !AndroidUtil.getInstance().isEmpty(selectMemberCardPoint.payPoints)
                && !AndroidUtil.getInstance().isEmpty(selectMemberCardPoint.needToPayPrice)) {
            if (selectMemberCardPoint.isPassIsUnExpired()) {
                // When points cover everything (total 0) the order is submitted without a pay
                // tool; otherwise a tool is still needed through payInNormal.
                if (total == 0) {
                    pay(selectMemberCardPoint, null, null, null, null, null, null, orderType, String.valueOf(total));
                } else {
                    payInNormal(selectMemberCardPoint, null, null);
                }
            } else {
                getView().showInputMemberCardPassDialog(selectMemberCardPoint.getCardNumber());
            }
        } else {
            if (isViewAttached()) getView().illegalValue();
        }
    }

    /**
     * Does nothing when the tool has no member card. The coupon list here comes from the
     * selectCouponMos field, not from a parameter.
     */
    private void checkAndshowMemberCardInputDialog(MemberCardVo selectMemberCardPointParam, ArrayList<OnlineCouponMo> selectOnlineCouponMosParam) {
        if (selectPayToolVo.getMemberCardVo() != null) {
            int balance = PriceUtil.getInstance().toInt(selectPayToolVo.getMemberCardVo().getBalance());
            // Example: balance 5000 and need 4200 pays with the card; balance 3000 shows
            // notEnoughMoney if the card can be recharged and asks for another method if not. -1
            // from either value is treated as illegal input.
            long needToPayPrice = tempTotal < 0 ? total : tempTotal;
            if (balance != -1 && needToPayPrice != -1) {
                if (balance >= needToPayPrice) {
                    pay(selectMemberCardPointParam, selectPayToolVo.getMemberCardVo().getCardNumber(), null, null, selectCouponMos, selectOnlineCouponMosParam, selectPayToolVo.getMemberCardVo().getCardCinemaLinkId(), orderType, String.valueOf(needToPayPrice));//会员卡支付
                } else {
                    if ("Y".equals(selectPayToolVo.getMemberCardVo().getCanChargeFlg())) {
                        getView().notEnoughMoney(selectPayToolVo.getMemberCardVo().getBalance(), String.valueOf(needToPayPrice));
                    } else {
                        getView().changePayMethod();
                    }
                }
            } else {
                getView().illegalValue();
            }
        }
    }

    /**
     * 优惠券支付，绑定会员卡密码失效时先输入密码
     */
    private void chcekCouponAndPay() {
        // The first coupon whose bound card needs a password blocks payment with the dialog; after
        // the password is entered, pay() returns here.
        CouponVo needCardPassCouponVo = OrderUtil.checkCouponMemberCardPassIsUnExpired(selectCoupon);
        if (needCardPassCouponVo == null) {
            if (total == 0) {
                pay(null, null, null, null, selectCouponMos, null, null, orderType, String.valueOf(total));
            } else {
                payInNormal(null, selectCouponMos, null);
            }
        } else {
            getView().showInputMemberCardPassDialog(needCardPassCouponVo.getBindCardNumber());
        }
    }

    /**
     * 电子券不需要密码支付
     */
    private void checkOnlineCouponAndPay() {
        // Same split as coupons: a total of 0 is submitted with no pay tool, otherwise a pay tool
        // is also required.
        if (total == 0) {
            pay(null, null, null, null, null, selectOnlineCouponMos, null, orderType, String.valueOf(total));
        } else {
            payInNormal(null, null, selectOnlineCouponMos);
        }
    }


    /**
     * Final step for every path: builds the order from the current selections and the given
     * discounts. The pay tool id and platform type are null when no tool is selected.
     */
    private void pay(MemberCardVo pointMemberCard, String memberCardNumber, String memberCardpassword, String gradeType,
                     ArrayList<CouponMo> couponMos, ArrayList<OnlineCouponMo> onlineCouponMos, String cardCinemaId, String orderType, String needToPayPriceStr) {
        //可能很多因素不传
        MemberCardMo pointMemberCardMo = pointMemberCard == null ? null : pointMemberCard.getMo();
        final String payToolId = selectPayToolVo != null && selectPayToolVo.getPayToolId() != null ? selectPayToolVo.getPayToolId() : null;
        final String payToolPlatformType = selectPayToolVo != null && selectPayToolVo.getPayToolPlatformType() != null ? selectPayToolVo.getPayToolPlatformType() : null;

        CreateTicketOrderRequestMo createTicketOrderRequestMo = new CreateTicketOrderRequestMo(selectPrivilege.getPrivilegeId(), selectCinemaVo.getCinemaLinkId(),
                selectScheduleVo.getScheduleId(), selectScheduleVo.getScheduleKey(),
                lockSeatsVo.getLockOrderId(), seatIds, payToolId, payToolPlatformType,
                pointMemberCardMo, memberCardNumber, memberCardpassword, gradeType, needToPayPriceStr,
                selectPrivilege.getTicketCost(), phoneNum, goodsParamsJson, couponMos, onlineCouponMos, cardCinemaId,
                orderType, privilegeFavourable.needToFillGoodPrice(), selectPrivilege.getPerTicketCost());

        // Card tools carry verify info whose price is the card-adjusted form of tempTotal (or
        // total when tempTotal is negative), using the card's point discount and type.
        if (selectPayToolVo != null && "CARD".equals(selectPayToolVo.getPayToolPlatformType())&& selectPayToolVo.getMemberCardVo() != null) {
            MemberCardPayVerifyInfo verifyInfo = new MemberCardPayVerifyInfo();
            verifyInfo.needVaildCardMobile = selectPayToolVo.getMemberCardVo().isNeedVaildCardMobile();
            long price = tempTotal < 0 ? total : tempTotal;
            verifyInfo.needPayPrice = MemberCardUtil.getInstance().getPrice("" + price, -1, selectPayToolVo.getMemberCardVo().getPointDiscount(), MemberCardUtil.getInstance().getCardType(selectPayToolVo.getMemberCardVo()));
            verifyInfo.cardMobile = selectPayToolVo.getMemberCardVo().getCardMobile();
            createTicketOrderRequestMo.setMemberCardPayVerifyInfo(verifyInfo);
        }
        createTicketOrderRequestMo.setInvoiceInfo(getView().getInvoiceInfo());
        // A verified privilege also sends the bank account collected during verification.
        if (selectPrivilege != null && selectPrivilege.pass) {
            createTicketOrderRequestMo.setBankAccount(selectPrivilege.upAccount);
        }
        // The request is tagged with classKey and its result goes to the order listener.
        orderService.createTicketOrder(classKey, getView().getContext(), createTicketOrderRequestMo, needToPayPriceStr, orderResultMoMtopDefaultLResultListener);
    }


    @Override
    public void onPayToolTempSelected(int index) {
        if (isViewAttached()) {
            // Only an in-range, usable tool that passes needAndCanRecharge becomes the dialog
            // pick; the dialog total is then recomputed, which also updates tempTotal.
            if (showPayMethods.size() > index) {
                if (MemberCardUtil.getInstance().needAndCanRecharge(total, showPayMethods.get(index).getMemberCardVo())) {
                    if (showPayMethods.get(index).isCanUse()) {
                        tempSelectPayMethod = index;
                        PayToolListVo.selectPayTool(showPayMethods, tempSelectPayMethod);
                        getView().notifyPayToolSelect();
                        Map<String, Object> map = getTempPrivilegeTotalPrice();
                        getView().updateDialogTotal(MemberCardUtil.getInstance().getPrice((String) map.get("totalPrice"), (int) map.get("consumeTimes"), (String) map.get("pointDiscount"), (int) map.get("type")));
                    }
                }
            }
        }
    }


    @Override
    public void back() {
        if (isViewAttached()) {
            // Cinemas that cannot sell goods cancel the seat timer on back; others simply go back.
            if (!selectCinemaVo.isGoodable()) {// 检测是否可以下卖品
                getView().backShouldCancelTimer();
            } else {
                getView().justBack();
            }
        }
    }

    @Override
    public void onShowOrderDetailClick() {
        if (isViewAttached()) {
            // Count and point card privileges show card consumption details; every other case
            // shows the favourable name and price in money.
            if (privilegeFavourable == null) {

            } else {
                int picType = MemberCardUtil.getInstance().checkSinglePrivilegeHasSpecialCard(selectPrivilege);
                if (picType == MemberCardVo.COUNT
                        || picType == MemberCardVo.POINT) {
                    getView().showOrderDetail(selectPrivilege, null, null, privilegeFavourable.getCompensation(), selectPrivilege.getCardInfo().getConsumeTm(), selectPrivilege.getCardInfo().getPointDiscount(), picType, 100);
                } else {
                    getView().showOrderDetail(selectPrivilege, privilegeFavourable.getFavourableName(), privilegeFavourable.getFavourablePriceEx(), privilegeFavourable.getCompensation(), -1, "", MemberCardVo.MONEY, 100);
                }
            }
        }
    }


    @Override
    public void onHideOrderDetailClick() {

    }

    @Override
    public void onOrderTimeout() {
        if (isViewAttached()) {
            Bundle args = new Bundle();
            args.putSerializable("schudele", selectScheduleVo);
            args.putSerializable("selectCinema", selectCinemaVo);
            getView().gotoSelectSeatActivity(args);
        }
    }

    /**
     * Side effect: tempTotal is set from the map's "totalPrice" string; callers read the
     * "totalPrice", "consumeTimes", "pointDiscount" and "type" keys.
     */
    private Map<String, Object> getTempPrivilegeTotalPrice() {
        Map<String, Object> map = OrderUtil.getTempPrivilegeTotalPrice(tempSelectPayMethod, showPayMethods, selectPrivilege, total);
        tempTotal = PriceUtil.getInstance().computeBalanceToLong((String) map.get("totalPrice"));
        return map;
    }


    @Override
    public void onMemberCardPassGet(String memberCardNumber, String password) {
        // Stores the password on the matching card among the privilege, the card point selection
        // and the coupon cards, then resumes payment.
        OrderUtil.onMemberCardPassGet(selectPrivilege, selectMemberCardPoint, memberCardCouponMap, memberCardNumber, password);
        pay();
    }

    @Override
    public void onSelectPrivilegeBack(Intent intent) {
        // The privilege screen may return new pay info and coupon lists; a missing coupon list
        // clears the stored one.
        Serializable payinfo = intent.getSerializableExtra("payinfo");
        if (payinfo != null) {
            mPayInfoVo = (PayInfoVo) payinfo;
        }
        Serializable couponList = intent.getSerializableExtra(KEY_COUPONCODES);
        if (couponList != null) {
            allCouponCodeList = (ArrayList) couponList;
        } else {
            allCouponCodeList = null;
        }

        Serializable onlineCouponList = intent.getSerializableExtra(KEY_ONLINECODES);
        if (onlineCouponList != null) {
            allOnlineCouponList = (ArrayList) onlineCouponList;
        } else {
            allOnlineCouponList = null;
        }

        // needRefresh defers the UI to the pay info reload in onResume and does not set the online
        // coupon flag; otherwise the returned data is applied now and the reload is skipped.
        if (intent.getBooleanExtra("needRefresh", false)) {
            needReLoadPayInfo = true;
            needReloadCoupon = true;
        } else {
            if (intent.getBooleanExtra("needLoadCoupon", false)) {
                needReloadCoupon = true;
            }
            if (intent.getBooleanExtra("needLoadOnlineCoupon", false)) {
                needReloadOnlineCoupon = true;
            }
            needReLoadPayInfo = false;
            updateTicketPayInfoUI();
        }
    }

    @Override
    public void onCheckCardNumberBack(Intent data) {
        // Copies the verified values into the selected privilege so the activity check in
        // checkCanPay passes, then retries confirm; a failed verification does nothing.
        UnionPayCardVerifyResult res = UnionPayCardVerifyResultIBuilder.getSmart(data);
        if (res.pass) {
            PrivilegeVo.copyKeyVerifiedValue(res.verifiedResult, selectPrivilege);
            onConfirmBtnClick();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        orderService.cancel(classKey);
        super.detachView(retainInstance);
    }

    /**
     * Assigned in initListener; createTicketOrder uses it in the nine-argument pay.
     */
    private MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>> orderResultMoMtopDefaultLResultListener;

    /**
     * Assigned in initListener; getTicketPayInfo uses it.
     */
    private MtopDefaultLResultListener<PayInfoMo> payInfoMoMtopDefaultLResultListener;

    @Override
    public void goVerify(int index, PrivilegeVo privilege, PrivilegeFavourable favourable) {
        SmartTargets.toVerifyUnionPayAccountActivityATarget().params(createInfos().position(index).currentSelected(privilege))
                .goForResult(((Activity) getView()), ConfirmOrderActivity.REQUEST_CODE_VERIFY_BANK_ACCOUNT);
    }

    /**
     * Snapshot of the current pay info, selections, coupon lists, goods JSON and reload flags for
     * the privilege and verification screens.
     */
    OrderInfosIBuilder createInfos() {
        return OrderInfosIBuilder.newBuilder().payInfo(mPayInfoVo).seats(lockSeatsVo).cinema(selectCinemaVo).schedules(selectScheduleVo).
                needReloadCoupon(needReloadCoupon).needReloadOnlineCoupon(needReloadOnlineCoupon).coupons(allCouponCodeList).goodsParamsJson(goodsParamsJson).onlineCoupons(allOnlineCouponList);
    }
}
