/*
 * Drives a data-bound screen where an order's privileges, member-card points, coupons and online
 * coupons are shown as lists and picked, and it pushes the resulting price to the view. The
 * constructor reads the order data from saved state or from the launching intent. It then builds
 * one adapter module and one Favourable per usable kind, wires item clicks, computes an initial
 * price, and asks OrderService for coupons and online coupons. On each click, the other kinds'
 * Favourables are chained behind the clicked one, so the price reflects every current choice. The
 * view reacts to the public observables (toasts, dialogs, navigation, loading flags), and results
 * from launched screens come back through onActivityResult.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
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
import com.quanonix.mvvm.util.module.BackToFrontActivityModule;
import com.quanonix.mvvm.util.module.GotoNextActivityModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ClassParamsInt;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.decorator.CouponFavourable;
import com.quanonix.ticket.app.presenter.decorator.Favourable;
import com.quanonix.ticket.app.presenter.decorator.MemberCardPointFavourable;
import com.quanonix.ticket.app.presenter.decorator.OnlineCodeFavourable;
import com.quanonix.ticket.app.presenter.decorator.PrivilegeFavourable;
import com.quanonix.ticket.app.presenter.extras.request.OrderInfos;
import com.quanonix.ticket.app.presenter.extras.request.OrderInfosIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.UnionPayCardVerifyResult;
import com.quanonix.ticket.app.presenter.extras.result.UnionPayCardVerifyResultIBuilder;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.vModel.CancelAllDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVos;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PrivilegeFavourable.GoVerifyListener so the privilege Favourable can ask this view
 * model to launch account verification through goVerify. The answer arrives in onActivityResult
 * under REQUEST_VERIFY_ACTIVITY_QUALIFICATION.
 */
public class ASelectPrivilegeVM extends BaseVMModel implements PrivilegeFavourable.GoVerifyListener {
    /**
     * Tag passed with every OrderService request and later to cancel in destroy. It is set to this
     * object's hashCode in init.
     */
    private int classKey;
    /**
     * Master collection of every coupon seen so far, kept apart from the adapter list. Later
     * batches are filtered against it so duplicates are not added, and clickBack returns its
     * rollBackSelectList result.
     */
    private CouponsVo allCoupons;//优惠券的临时处理的list
    private LockSeatsVo lockSeatsVo;
    private ScheduleVo selectScheduleVo;
    private CinemaVo selectCinemaVo;
    private CouponFavourable couponFavourable;
    private MemberCardPointFavourable memberCardPointFavourable;
    private PrivilegeFavourable privilegeFavourable;
    private String goodsParamsJson;//商品的json的参数
    private MtopDefaultLResultListener<List<CouponMo>> getCouponBack;
    private GetCouponRequestMo getCouponRequestMo;//获取优惠券的请求里面的实体
    public ObservableField<AdapterModule<CouponVo>> couponListModule;//优惠券的适配器
    public ObservableField<AdapterModule<PrivilegeVo>> privilegeListModule;//特权的适配器
    public ObservableField<AdapterModule<MemberCardVo>> memberCardPointListModule;//会员卡积分的适配器
    public ObservableField<String> favorablePrice;//优惠后的价格
    /**
     * True when loading finished without a usable coupon. It is cleared whenever loading starts or
     * coupons arrive.
     */
    public ObservableBoolean noUsefulCoupon = new ObservableBoolean(false);
    /**
     * Starts true and may be overwritten from the intent. It turns false after any successful load
     * or after returning from the add-coupon screen, and true again after a failure other than
     * FAIL_HAS_NOT_CODE. Both exit paths send it back to the caller.
     */
    private boolean needToLoadCoupon = true;//标识是否需要重新加载优惠券
    private boolean needToLoadOnlineCoupon = true;//标识是否需要重新加载在线优惠卷
    public ObservableField<RefreshVM> couponFailRefreshVm;
    public ObservableField<View.OnClickListener> onCouponFailClickListener;

    private SparseArray<Class<?>> classSparseArray;//放所有ATarget的sparseArray

    public ObservableField<BackToFrontActivityModule> backToFrontActivityVo = new ObservableField<>();//返回上一个界面所需的实体
    public ObservableField<GotoNextActivityModule> gotoNextActivityVo = new ObservableField<>();//去下一个界面所需的实体
    public ObservableField<String> toastMessage = new ObservableField<>();//显示toast
    public ObservableBoolean showLoading = new ObservableBoolean(false);//加载优惠券的loading
    private ArrayList<String> goodIds;
    private String[] seatIds;//座位的id的数组
    private int seatLength;//座位的个数
    /**
     * Starts true and turns false only when a coupon load fails with a code other than
     * FAIL_HAS_NOT_CODE. Together with needToLoadCoupon being false, it lets getCoupons show the
     * empty state without any request.
     */
    private boolean hasNotCoupon = true;

    private SparseArray<String> messageSparseArray;//存储warringtext的sparsearray

    private MtopDefaultLResultListener<List<OnlineCouponMo>> getOnlineCouponBack;//获取在线优惠券的回调
    private GetOnlineCouponRequestMo getOnlineCouponRequestMo;//获取在线优惠券的请求实体
    private OnlineCouponVos allOnlineCoupons;//在线优惠券的临时处理的list
    private OnlineCodeFavourable onlineCodeFavourable;
    public ObservableField<AdapterModule<OnlineCouponVo>> onlineCouponListModule;//在线码的适配器
    public ObservableBoolean noUsefulOnlineCoupon = new ObservableBoolean(false);
    public ObservableBoolean showLoadindOnlineCoupon = new ObservableBoolean(false);
    public ObservableField<RefreshVM> onlineCouponFailRefreshVm;
    public ObservableField<View.OnClickListener> onOnlineCouponFailClickListener;
    private OrderService orderService;//获取选券方式 的接口

    /**
     * Used both for the OK result and for a cancelled result; onActivityResult handles this code
     * in both branches.
     */
    public final static int REQUEST_VERIFY_ACTIVITY_QUALIFICATION = 1024;//跳转银联账号验证的requestCode

    public ObservableField<PayInfoVo> payInfoVo = new ObservableField<>();//需要存要进行变化的payinfo的对象
    /**
     * Starts at -100 so that the first toggled value (-1) differs and fires a change. Each later
     * click alternates it between 0 and -1.
     */
    public ObservableInt notify = new ObservableInt(-100);//控制通知item更新取的payinfo里面的数据

    public ObservableField<Object> showDialogObject = new ObservableField<>();
    public ObservableBoolean showBindLayout = new ObservableBoolean();
    public ObservableField<String> privilegeCount = new ObservableField<>(TicketApplication.getStr(R.string.privilege));
    public ObservableField<String> couponCount = new ObservableField<>(TicketApplication.getStr(R.string.coupon));
    public ObservableField<String> onlineCouponCount = new ObservableField<>(TicketApplication.getStr(R.string.online_coupon));
    public ObservableField<String> memberCardPointCount = new ObservableField<>(TicketApplication.getStr(R.string.point));

    //用于通知payInfoVo的变化，每次点击取反
    private int notifyInt = 0;

    /**
     * Main item-click handler of the privilege list, kept so onActivityResult can replay a click
     * after verification finishes.
     */
    OnClickListener privilegeClickListener;//用于在onActivityResult返回

    /**
     * Order data read in init. goVerify reuses it as the base of the parameters it sends to the
     * verification screen.
     */
    OrderInfos infos = null;

    /**
     * The class and message maps are stored before init because click handlers and load callbacks
     * created inside init read them.
     */
    public ASelectPrivilegeVM(Activity activity, Bundle saveInstances, Intent intent, SparseArray<Class<?>> classSparseArray, SparseArray<String> messageSparseArray) {
        this.setActivity(activity);

        this.classSparseArray = classSparseArray;

        this.messageSparseArray = messageSparseArray;

        init(saveInstances, intent);
    }

    private void init(Bundle saveInstances, Intent intent) {

        // The same key tags the coupon and online-coupon requests, so destroy can cancel both with
        // one call.
        classKey = this.hashCode();

        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());

        // Saved state wins over the intent. One of the two must yield an OrderInfos, because infos
        // is dereferenced right after.
        if (saveInstances != null) {
            infos = OrderInfosIBuilder.getSmart(saveInstances);
        } else if (intent != null) {
            infos = OrderInfosIBuilder.getSmart(intent);
        }

        payInfoVo.set(infos.payInfo);
        selectCinemaVo = infos.cinema;

        // This runs before initSeatLengthAndIds, so seatLength is still 0 when a CouponFavourable
        // is created here. The click handlers later pass the computed count through setObjects.
        if (infos.coupons != null && payInfoVo.get().canUseVou()) {
            initCouponListAndFavourable(infos.coupons);
        }

        if (infos.onlineCoupons != null && payInfoVo.get().canUseOnlineCoupon()) {
            initOnlineCouponListAndFavourable(infos.onlineCoupons);
        }

        if (infos.seats != null) {
            lockSeatsVo = infos.seats;
        }
        if (infos.schedules != null) {
            selectScheduleVo = infos.schedules;
        }
        if (infos.goodsParamsJson != null) {
            goodsParamsJson = infos.goodsParamsJson;
        }

        if (infos.goodIds != null) {
            goodIds = infos.goodIds;
        }
        // The reload flags are read only when an intent was given; otherwise they keep their
        // default of true.
        if (intent != null) {
            needToLoadCoupon = infos.needReloadCoupon;
            needToLoadOnlineCoupon = infos.needReloadOnlineCoupon;
        }
        initSeatLengthAndIds();

        // initCoupon and initOnlineCoupons need seatIds, so they must follow initSeatLengthAndIds.
        initCoupon();

        initOnlineCoupons();

        showBindLayout.set(selectCinemaVo.canBindCard());

        initPrivilegeListAndFavourable();

        initMemberCardPointAndFavourable();

        // Called with null so the coupon and online-coupon modules and Favourables exist even when
        // nothing was passed in; the null list skips the merge. Both calls must come before
        // initListener, which captures these modules.
        initCouponListAndFavourable(null);

        initOnlineCouponListAndFavourable(null);

        initListener();

        // Must run before any click is possible, since click handlers call favorablePrice.set on
        // the field that this step creates.
        initFavourablePrice();

        initFailMessageAndClick();

        // Callbacks are built after initFailMessageAndClick because they use its refresh view
        // models. getCoupons and getOnlineCoupon come last since they hand these callbacks to
        // OrderService.
        initLoadCouponBack();

        initLoadOnlineCouponBack();

        getCoupons();

        getOnlineCoupon();
    }

    private void initPrivilegeListAndFavourable() {
        // The Favourable is given this object as its verification listener, which routes goVerify
        // back here.
        privilegeFavourable = new PrivilegeFavourable(null, null, this, null);
        //数据绑定的变量id
        privilegeListModule = new ObservableField<>(new AdapterModule<PrivilegeVo>(payInfoVo.get().getPrivileges(), BR.privilege, BR.privilegePosition));
        // The shown count is the list size minus one; for example, four privileges display as
        // "(3)". The other three lists use the same rule.
        privilegeCount.set(TicketApplication.getStr(R.string.privilege) + "(" + (payInfoVo.get().getPrivileges().size() - 1) + ")");
    }

    /**
     * With no locked seats, or an empty id string, seatLength stays 0 and seatIds stays null.
     * Otherwise the ids are split on a pipe, which must be escaped because split takes a regex:
     * "a|b|c" gives three seats.
     */
    private void initSeatLengthAndIds() {
        seatLength = 0;
        if (lockSeatsVo != null && !AndroidUtil.getInstance().isEmpty(lockSeatsVo.selectedSeatIds)) {
            seatIds = lockSeatsVo.selectedSeatIds.split("\\|");
            seatLength = seatIds.length;
        }
    }

    /**
     * 实例化优惠券适配器    优惠券list和优惠的实例化
     */
    private void initCouponListAndFavourable(ArrayList<CouponVo> listCoupons) {
        // Does nothing when payinfo forbids coupons. The Favourable and an empty adapter module
        // are created only on the first call, and later calls only merge new coupons into that
        // same list.
        if (payInfoVo.get().canUseVou()) {
            if (couponListModule == null) {
                couponFavourable = new CouponFavourable(null, null, payInfoVo.get(), seatLength);
                couponListModule = new ObservableField<>(new AdapterModule<CouponVo>(null, BR.coupon, BR.couponPosition));
            }

            if (!AndroidUtil.getInstance().isEmpty(listCoupons)) {

                ArrayList<CouponVo> canAddList;
                // First batch: all coupons are wrapped in a CouponsVo built with the first
                // privilege and the Favourable's full-use flags, and every resulting coupon is
                // shown.
                if (allCoupons == null) {
                    allCoupons = new CouponsVo(listCoupons, selectCinemaVo, payInfoVo.get().getPrivileges().get(0), couponFavourable.ticketIsFullUse(), couponFavourable.goodIsFullUse());
                    canAddList = allCoupons.getCouponVos();
                    noUsefulCoupon.set(false);
                } else {

                    // Later batches: the Favourable is pointed at the current list with no
                    // predecessor and given payinfo and seat count, then findBack is called before
                    // ticketIsFullUse and goodIsFullUse are read. getListNotInAllCoupons returns
                    // only coupons not already in allCoupons. After reset, these are appended to
                    // allCoupons here and to the adapter list below.
                    couponFavourable.setFavourableAndObject(null, couponListModule.get().list);
                    couponFavourable.setObjects(payInfoVo.get(), seatLength);
                    couponFavourable.findBack();
                    canAddList = allCoupons.getListNotInAllCoupons(listCoupons, selectCinemaVo, payInfoVo.get().getPrivileges().get(0), couponFavourable.ticketIsFullUse(), couponFavourable.goodIsFullUse());

                    couponFavourable.reset();

                    allCoupons.getCouponVos().addAll(canAddList);
                }

                couponListModule.get().list.addAll(canAddList);

                // The label is refreshed only when the list ended up non-empty; three coupons show
                // "(2)".
                if (!AndroidUtil.getInstance().isEmpty(couponListModule.get().list))
                    couponCount.set(TicketApplication.getStr(R.string.coupon) + "(" + (couponListModule.get().list.size() - 1) + ")");
            }
        }


    }

    private void initMemberCardPointAndFavourable() {
        // Only when payinfo allows point cards. Otherwise memberCardPointListModule and its
        // Favourable stay null, and initListener, initFavourablePrice and destroy each check for
        // that.
        if (payInfoVo.get().canUsePointCanUseCard()) {
            memberCardPointFavourable = new MemberCardPointFavourable(null, null);
            memberCardPointListModule = new ObservableField<>(new AdapterModule<MemberCardVo>(payInfoVo.get().getPointCanUseCards(), BR.memberCard, BR.memberCardPointPosition));
            memberCardPointCount.set(TicketApplication.getStr(R.string.point) + "(" + (payInfoVo.get().getPointCanUseCards().size() - 1) + ")");
        }
    }

    /**
     * 实例化在线优惠券适配器    在线优惠券list和在线优惠的实例化
     */
    private void initOnlineCouponListAndFavourable(List<OnlineCouponVo> onlineCouponVoList) {
        // Same pattern as the coupon version. The master list is seeded with the first privilege
        // and its goods infos, and later batches are filtered with getListNotInAllOnlineCoupon
        // after findBack, without a setObjects call first.
        if (payInfoVo.get().canUseOnlineCoupon()) {
            if (onlineCouponListModule == null) {
                onlineCodeFavourable = new OnlineCodeFavourable(null, null, payInfoVo.get(), seatLength);
                onlineCouponListModule = new ObservableField<>(new AdapterModule<OnlineCouponVo>(null, BR.onlineCoupon, BR.onlineCouponPosition));
            }
            if (!AndroidUtil.getInstance().isEmpty(onlineCouponVoList)) {
                List<OnlineCouponVo> canAddList;
                if (allOnlineCoupons == null) {
                    allOnlineCoupons = new OnlineCouponVos(onlineCouponVoList, payInfoVo.get().getPrivileges().get(0), payInfoVo.get().getPrivileges().get(0).getGoodsInfos());
                    canAddList = allOnlineCoupons.getOnlineCouponVo();


                } else {

                    onlineCodeFavourable.setFavourableAndObject(null, onlineCouponListModule.get().list);
                    onlineCodeFavourable.findBack();
                    canAddList = allOnlineCoupons.getListNotInAllOnlineCoupon(onlineCouponVoList
                            , payInfoVo.get().getPrivileges().get(0), onlineCodeFavourable.ticketIsFullUse(), onlineCodeFavourable.goodIsFullUse(), payInfoVo.get().getPrivileges().get(0).getGoodsInfos());


                    onlineCodeFavourable.reset();

                    allOnlineCoupons.getOnlineCouponVo().addAll(canAddList);
                }
                onlineCouponListModule.get().list.addAll(canAddList);

                // After every merge, the online Favourable is left attached to the updated list
                // with no predecessor.
                onlineCodeFavourable.setFavourableAndObject(null, onlineCouponListModule.get().list);

                if (!AndroidUtil.getInstance().isEmpty(onlineCouponListModule.get().list))
                    onlineCouponCount.set(TicketApplication.getStr(R.string.online_coupon) + "(" + (onlineCouponListModule.get().list.size() - 1) + ")");
            }
        }
    }


    /**
     * Each list gets its own click map from getItemOnclickListener, with the clicked kind as the
     * main Favourable and the other three as the chain. The modules captured here are the same
     * objects that later loads add into, so items loaded afterwards get the same handlers. Absent
     * kinds are passed as null for both Favourable and module.
     */
    private void initListener() {
        AdapterModule<MemberCardVo> memberCardPoint = memberCardPointListModule == null ? null : memberCardPointListModule.get();
        AdapterModule<CouponVo> couponList = couponListModule == null ? null : couponListModule.get();
        AdapterModule<OnlineCouponVo> module = onlineCouponListModule == null ? null : onlineCouponListModule.get();

        SparseArray<OnClickListener> privilegeClickListenerSparseArray = getItemOnclickListener(
                BR.onItemClick, privilegeFavourable, memberCardPointFavourable, couponFavourable, onlineCodeFavourable,
                privilegeListModule.get(), memberCardPoint, couponList, module,
                payInfoVo.get(), seatLength);

        // Kept for onActivityResult, which replays this handler after account verification.
        privilegeClickListener = privilegeClickListenerSparseArray.get(BR.onItemClick);
        // The extra privilegeClick handler goes into the same map before setListeners, so one map
        // serves both the item click and the detail click.
        addOnPrivilegeClick(privilegeClickListenerSparseArray);

        privilegeListModule.get().setListeners(privilegeClickListenerSparseArray);


        if (couponListModule != null) {
            SparseArray<OnClickListener> couponClickListenerSparseArray = getItemOnclickListener(
                    BR.onCouponItemClick, couponFavourable, memberCardPointFavourable, privilegeFavourable, onlineCodeFavourable,
                    couponListModule.get(), memberCardPoint, privilegeListModule.get(), module,
                    payInfoVo.get(), seatLength);

            addOnCouponClick(couponClickListenerSparseArray);

            couponListModule.get().setListeners(couponClickListenerSparseArray);

        }

        if (memberCardPointListModule != null) {

            SparseArray<OnClickListener> memberCardPointListListener = getItemOnclickListener(
                    BR.onMItemClick, memberCardPointFavourable, couponFavourable, privilegeFavourable, onlineCodeFavourable,
                    memberCardPointListModule.get(), couponList, privilegeListModule.get(), module,
                    payInfoVo.get(), seatLength);

            memberCardPointListModule.get().setListeners(memberCardPointListListener);
        }

        if (onlineCouponListModule != null) {

            SparseArray<OnClickListener> onlineCouponListenerSparseArray = getItemOnclickListener(
                    BR.oCItemClick, onlineCodeFavourable, privilegeFavourable, memberCardPointFavourable, couponFavourable,
                    onlineCouponListModule.get(), privilegeListModule.get(), memberCardPoint, couponList,
                    payInfoVo.get(), seatLength);

            addOnlineCouponClick(onlineCouponListenerSparseArray);

            onlineCouponListModule.get().setListeners(onlineCouponListenerSparseArray);

        }

    }

    private void addOnPrivilegeClick(SparseArray<OnClickListener> clickListenerSparseArray) {
        OnClickListener onPrivilegeOnclick = new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Clearing first makes a second click on the same item fire again, since
                // ObservableField notifies only when the value changes. The coupon and
                // online-coupon handlers below do the same.
                showDialogObject.set(null);
                showDialogObject.set(privilegeListModule.get().list.get(position));
            }
        };

        clickListenerSparseArray.append(BR.privilegeClick, onPrivilegeOnclick);
    }


    private void addOnCouponClick(SparseArray<OnClickListener> clickListenerSparseArray) {
        OnClickListener onCouponOnclick = new OnClickListener() {
            @Override
            public void onClick(int position) {
                showDialogObject.set(null);
                showDialogObject.set(couponListModule.get().list.get(position));
            }
        };

        clickListenerSparseArray.append(BR.couponClick, onCouponOnclick);

    }

    private void addOnlineCouponClick(SparseArray<OnClickListener> clickListenerSparseArray) {
        OnClickListener onPromoCodeClick = new OnClickListener() {
            @Override
            public void onClick(int position) {
                showDialogObject.set(null);
                showDialogObject.set(onlineCouponListModule.get().list.get(position));
            }
        };

        clickListenerSparseArray.append(BR.onlineCouponClick, onPromoCodeClick);
    }

    /**
     * Returns a map with one handler under keyBR. On each click it rebuilds the decorator chain
     * from scratch: every non-null other Favourable is attached to its list and wrapped around the
     * previous one, then the main Favourable wraps the last. For a coupon click, the chain is
     * member points, then privilege, then online coupon, with coupon outermost. A null Favourable
     * is skipped and its module argument is unused.
     */
    private SparseArray<OnClickListener> getItemOnclickListener(int keyBR, final
    Favourable mainFavourable, final Favourable notSelectFavourable1, final
                                                                Favourable notSelectFavourable2, final Favourable notSelectFavourable3,
                                                                final AdapterModule mainAdapterModule, final AdapterModule notSelectAdapterModule1, final
                                                                AdapterModule notSelectAdapterModule2, final AdapterModule notSelectAdapterModule3, final
                                                                PayInfoVo payInfoVo, final int seatLength) {

        SparseArray<OnClickListener> onClickListenerSparseArray = new SparseArray<>();
        onClickListenerSparseArray.append(keyBR, new OnClickListener() {
            @Override
            public void onClick(int position) {

                Favourable temp = null;
                if (notSelectFavourable1 != null) {
                    notSelectFavourable1.setFavourableAndObject(null, notSelectAdapterModule1.list);
                    notSelectFavourable1.setObjects(payInfoVo, seatLength);
                    temp = notSelectFavourable1;
                }
                if (notSelectFavourable2 != null) {
                    notSelectFavourable2.setFavourableAndObject(temp, notSelectAdapterModule2.list);
                    notSelectFavourable2.setObjects(payInfoVo, seatLength);
                    temp = notSelectFavourable2;
                }
                if (notSelectFavourable3 != null) {
                    notSelectFavourable3.setFavourableAndObject(temp, notSelectAdapterModule3.list);
                    notSelectFavourable3.setObjects(payInfoVo, seatLength);
                    temp = notSelectFavourable3;
                }

                mainFavourable.setFavourableAndObject(temp, mainAdapterModule.list);
                mainFavourable.setObjects(payInfoVo, seatLength);

                // Bitwise NOT flips 0 to -1 and back, so notify always receives a new value and
                // views bound to payinfo refresh on every click.
                notifyInt = ~notifyInt;//控制通知

                notify.set(notifyInt);

                // select applies the click on the main list using the whole chain and returns the
                // new price text. An empty result leaves the shown price unchanged.
                String priceStr = mainFavourable.select(position);

                if (!AndroidUtil.getInstance().isEmpty(priceStr)) {
                    favorablePrice.set(priceStr);
                }

                // -1 means no warning. Any other value is a key into messageSparseArray, and the
                // toast is cleared first so repeating the same text still notifies.
                int messageInt = mainFavourable.getWarringTextInt();
                if (messageInt != -1) {
                    //把防止两则一样的所以用上
                    toastMessage.set(null);
                    toastMessage.set(messageSparseArray.get(messageInt));
                }

                // Resetting after every click is safe because the next click rebuilds the chain
                // before selecting.
                mainFavourable.reset();
            }
        });

        return onClickListenerSparseArray;
    }

    /**
     * Chains member points, coupons and online coupons, innermost to outermost, around the
     * privilege Favourable, so findBack and getFavourablePrice see all of them. If no price comes
     * back, the text becomes a minus sign, the money string and "0".
     */
    private void initFavourablePrice() {
        Favourable temp = null;
        if (memberCardPointFavourable != null) {
            memberCardPointFavourable.setFavourableAndObject(null, memberCardPointListModule.get().list);
            temp = memberCardPointFavourable;
        }
        if (couponFavourable != null) {
            couponFavourable.setFavourableAndObject(temp, couponListModule.get().list);
            temp = couponFavourable;
        }
        if (onlineCodeFavourable != null) {
            onlineCodeFavourable.setFavourableAndObject(temp, onlineCouponListModule.get().list);
            temp = onlineCodeFavourable;
        }

        privilegeFavourable.setFavourableAndObject(temp, privilegeListModule.get().list);

        privilegeFavourable.findBack();

        String price = privilegeFavourable.getFavourablePrice();

        if (AndroidUtil.getInstance().isEmpty(price)) {
            price = "-" + TicketBaseApplication.getStr(R.string.money) + "0";
        }

        // The field is created here, not set. That is why init calls this before anything that
        // could call favorablePrice.set.
        favorablePrice = new ObservableField<>(price);

        privilegeFavourable.reset();

    }

    /**
     * Both refresh views start hidden. Their click listeners retry the matching load, and the load
     * callbacks show or hide them.
     */
    private void initFailMessageAndClick() {
        RefreshVM vm = new RefreshVM();
        vm.setRefreshViewShow(false);
        couponFailRefreshVm = new ObservableField<>(vm);
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCoupons();
            }
        };

        onCouponFailClickListener = new ObservableField<>(onclick);

        RefreshVM vmPromo = new RefreshVM();
        vmPromo.setRefreshViewShow(false);
        onlineCouponFailRefreshVm = new ObservableField<>(vmPromo);

        View.OnClickListener onPromoFailClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnlineCoupon();
            }
        };

        onOnlineCouponFailClickListener = new ObservableField<>(onPromoFailClick);

    }

    /**
     * One callback object serves every getCoupons call, including retries from the refresh view.
     */
    private void initLoadCouponBack() {
        getCouponBack = new MtopDefaultLResultListener<List<CouponMo>>() {
            @Override
            public void onPreExecute() {
                couponFailRefreshVm.get().setRefreshViewShow(false);
                noUsefulCoupon.set(false);
                showLoading.set(true);
            }

            @Override
            public void onSuccess(List<CouponMo> couponMos) {
                showLoading.set(false);
                if (!AndroidUtil.getInstance().isEmpty(couponMos)) {
                    noUsefulCoupon.set(false);
                    couponFailRefreshVm.get().setRefreshViewShow(false);
                    // Built with payinfo's cards rather than the full-use flags used in
                    // initCouponListAndFavourable. Usable coupons are merged into the list; if
                    // none remain, the empty state is shown.
                    CouponsVo couponsVoTemp = new CouponsVo(couponMos, selectCinemaVo, payInfoVo.get().getPrivileges().get(0), payInfoVo.get().getCards());
                    ArrayList<CouponVo> listCoupon = couponsVoTemp.getCouponVos();
                    if (!AndroidUtil.getInstance().isEmpty(listCoupon)) {
                        initCouponListAndFavourable(listCoupon);
                    } else {
                        noUsefulCoupon.set(true);
                    }

                } else {
                    noUsefulCoupon.set(true);
                }
                // Any success, even an empty one, stops later reloads and is reported back through
                // the load flag on exit.
                needToLoadCoupon = false;
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                showLoading.set(false);
                // Sets the message and then clears it, so a later identical message still counts
                // as a change. The server message is used when present, otherwise the default from
                // messageSparseArray.
                toastMessage.set(bizMessage == null ? messageSparseArray.get(MessageParamsInt.DEFAULT_GET_COUPONS_FAIL) : bizMessage);
                toastMessage.set(null);
                // FAIL_HAS_NOT_CODE is handled like "no coupons": empty state shown and no reload.
                // Any other code shows the refresh view with the server message, keeps reloading
                // on, and clears hasNotCoupon so a retry really sends a request.
                if (CouponVo.FAIL_HAS_NOT_CODE != bizCode) {
                    couponFailRefreshVm.get().setErrMsg(bizMessage);
                    couponFailRefreshVm.get().setRefreshViewShow(true);
                    needToLoadCoupon = true;
                    noUsefulCoupon.set(false);
                    hasNotCoupon = false;
                } else {
                    needToLoadCoupon = false;
                    noUsefulCoupon.set(true);
                    couponFailRefreshVm.get().setRefreshViewShow(false);
                }
            }
        };
    }

    private void initLoadOnlineCouponBack() {
        getOnlineCouponBack = new MtopDefaultLResultListener<List<OnlineCouponMo>>() {
            @Override
            public void onPreExecute() {
                onlineCouponFailRefreshVm.get().setRefreshViewShow(false);
                noUsefulOnlineCoupon.set(false);
                showLoadindOnlineCoupon.set(true);
            }

            @Override
            public void onSuccess(List<OnlineCouponMo> onlineCouponMoList) {
                showLoadindOnlineCoupon.set(false);
                if (!AndroidUtil.getInstance().isEmpty(onlineCouponMoList)) {
                    noUsefulOnlineCoupon.set(false);
                    onlineCouponFailRefreshVm.get().setRefreshViewShow(false);
                    OnlineCouponVos allOnlineCouponVos = new OnlineCouponVos(payInfoVo.get().getPrivileges().get(0), onlineCouponMoList, payInfoVo.get().getPrivileges().get(0).getGoodsInfos());
                    List<OnlineCouponVo> onlineCouponVoList = allOnlineCouponVos.getOnlineCouponVo();
                    if (!AndroidUtil.getInstance().isEmpty(onlineCouponVoList)) {
                        initOnlineCouponListAndFavourable(onlineCouponVoList);
                    } else {
                        noUsefulOnlineCoupon.set(true);
                    }
                } else {
                    noUsefulOnlineCoupon.set(true);
                }

                needToLoadOnlineCoupon = false;
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                showLoadindOnlineCoupon.set(false);
                // Online-coupon failures have no special code. Every failure shows the refresh
                // view and leaves reloading on.
                toastMessage.set(bizMessage == null ? messageSparseArray.get(MessageParamsInt.DEFAULT_GET_ONLINE_COUPONS_FAIL) : bizMessage);
                toastMessage.set(null);
                onlineCouponFailRefreshVm.get().setErrMsg(bizMessage);
                onlineCouponFailRefreshVm.get().setRefreshViewShow(true);
                needToLoadOnlineCoupon = true;
                noUsefulOnlineCoupon.set(false);
            }
        };
    }

    /**
     * 初始化加载优惠券的请求
     */
    private void getCoupons() {
        // Requests only while coupons are allowed and the list is missing or empty, so a retry
        // after coupons were added does nothing. With needToLoadCoupon false and hasNotCoupon
        // true, it shows the empty state without a request.
        if (payInfoVo.get().canUseVou() && (couponFavourable == null || couponListModule.get() == null || AndroidUtil.getInstance().isEmpty(couponListModule.get().list))) {
            if (!needToLoadCoupon && hasNotCoupon) {//不重新加载，没有优惠券
                noUsefulCoupon.set(true);
            } else {
                //不需要优惠券一定是需要商品信息的，所以由这个判断
                if (!AndroidUtil.getInstance().isEmpty(payInfoVo.get().getPrivileges().get(0).getTicketInfos())) {
                    String originalPrice = payInfoVo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice();
                    GetCouponsRequestMo getCouponsRequestMo = new GetCouponsRequestMo(selectCinemaVo.getCinemaLinkId()
                            , lockSeatsVo.getLockOrderId()
                            , selectScheduleVo.getScheduleId()
                            , selectScheduleVo.getScheduleKey()
                            , originalPrice
                            , lockSeatsVo.selectedSeatIds
                            , goodsParamsJson
                    );
                    orderService.getCoupons(classKey, getCouponsRequestMo, this.getCouponBack);
                } else {
                    orderService.getGoodCoupons(classKey, selectCinemaVo.getCinemaLinkId(), goodIds, this.getCouponBack);
                }
            }
        }
    }

    /**
     * 初始化优惠券的请求
     */
    private void initCoupon() {
        // Builds the request handed to the add-coupon screen in onClickAddCoupon. With seats it
        // uses the first seat id and the first ticket's price; without seats, only the cinema link
        // id, the type and the goods json are filled.
        if (seatIds != null && seatIds.length > 0) {
            getCouponRequestMo = new GetCouponRequestMo(
                    selectCinemaVo.getCinemaLinkId()
                    , "VOUCHER"
                    , null
                    , lockSeatsVo.getLockOrderId()
                    , selectScheduleVo.getScheduleId()
                    , selectScheduleVo.getScheduleKey()
                    , seatIds[0]
                    , payInfoVo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice()
                    , goodsParamsJson);
        } else {
            getCouponRequestMo = new GetCouponRequestMo(selectCinemaVo.getCinemaLinkId()
                    , "VOUCHER"
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , goodsParamsJson);
        }
    }

    /**
     * Unlike getCoupons, only needToLoadOnlineCoupon decides between showing the empty state and
     * sending a request.
     */
    private void getOnlineCoupon() {
        if (payInfoVo.get().canUseOnlineCoupon() && (onlineCouponListModule == null || onlineCouponListModule.get() == null || AndroidUtil.getInstance().isEmpty(onlineCouponListModule.get().list))) {
            if (!needToLoadOnlineCoupon) {
                noUsefulOnlineCoupon.set(true);
            } else {
                GetAvailableOnlineCouponsRequestMo getAvailableCouponsRequestMo;
                if (!AndroidUtil.getInstance().isEmpty(payInfoVo.get().getPrivileges().get(0).getTicketInfos())) {
                    // The seat count goes as text, so three seats send "3". The goods json is
                    // turned into a list by OrderUtil in both branches.
                    getAvailableCouponsRequestMo = new GetAvailableOnlineCouponsRequestMo(
                            selectScheduleVo.getHallId(),
                            selectScheduleVo.getScheduleId(),
                            selectScheduleVo.getScheduleKey(),
                            selectCinemaVo.getCinemaLinkId(),
                            selectScheduleVo.getFilmId(),
                            selectScheduleVo.getFilmVersion(),
                            String.valueOf(seatLength),
                            payInfoVo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice(),
                            OrderUtil.toGooList(goodsParamsJson)
                    );
                } else {
                    getAvailableCouponsRequestMo = new GetAvailableOnlineCouponsRequestMo(
                            null, null, null,
                            selectCinemaVo.getCinemaLinkId(),
                            null, null, null, null,
                            OrderUtil.toGooList(goodsParamsJson)
                    );
                }
                orderService.getAvailableCoupons(classKey, getAvailableCouponsRequestMo, getOnlineCouponBack);
            }
        }
    }

    /**
     * Builds the request handed to the add-online-coupon screen. With no seats, only the goods
     * json is set.
     */
    private void initOnlineCoupons() {
        if (seatIds != null && seatIds.length > 0) {
            getOnlineCouponRequestMo = new GetOnlineCouponRequestMo(
                    null
                    , selectScheduleVo.getFilmId()
                    , selectScheduleVo.getFilmVersion()          //版本id
                    , payInfoVo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice()
                    , goodsParamsJson
            );
        } else {
            getOnlineCouponRequestMo = new GetOnlineCouponRequestMo(null
                    , null
                    , null
                    , null
                    , goodsParamsJson);
        }

    }

    /**
     * Plain back navigation never asks the previous screen to refresh.
     */
    @Override
    public void clickBack() {
        clickBack(false);
    }

    /**
     * 点击返回时的操作  绑定返回后传true，其余传false
     */
    private void clickBack(boolean needRefresh) {
        // With needRefresh, used after binding a card, only the refresh flag and the load flags go
        // back. Otherwise each master list sends its rollBackSelectList result instead of the
        // adapter list. Both paths return RESULT_OK.
        Intent intent = new Intent();
        if (needRefresh)
            intent.putExtra("needRefresh", needRefresh);
        else {
            if (couponListModule != null && couponListModule.get().list != null && allCoupons != null)
                intent.putExtra("allCouponCodeList", allCoupons.rollBackSelectList());
            if (onlineCouponListModule != null && onlineCouponListModule.get().list != null && allOnlineCoupons != null)
                intent.putExtra("allOnlineCouponList", allOnlineCoupons.rollBackSelectList());
        }

        //防止请求过多的优惠券
        intent.putExtra("needLoadCoupon", needToLoadCoupon);
        intent.putExtra("needLoadOnlineCoupon", needToLoadOnlineCoupon);

        backToFrontActivityVo.set(new BackToFrontActivityModule(Activity.RESULT_OK, intent));
    }

    /**
     * Sends the adapter lists with their current selections, plus payinfo. The online list is
     * first passed to resetInitOnlineCoupon on the master collection.
     */
    public void onClickEnsure() {
        Intent intent = new Intent();
        if (couponListModule != null && couponListModule.get().list != null)
            intent.putExtra("allCouponCodeList", couponListModule.get().list);
        if (allOnlineCoupons != null && onlineCouponListModule != null && onlineCouponListModule.get().list != null) {
            allOnlineCoupons.resetInitOnlineCoupon(onlineCouponListModule.get().list);
            intent.putExtra("allOnlineCouponList", onlineCouponListModule.get().list);
        }

        //防止请求过多的优惠券
        intent.putExtra("needLoadCoupon", needToLoadCoupon);
        intent.putExtra("needLoadOnlineCoupon", needToLoadOnlineCoupon);

        intent.putExtra("payinfo", payInfoVo.get());

        backToFrontActivityVo.set(new BackToFrontActivityModule(Activity.RESULT_OK, intent));
    }

    /**
     * Opens the add-coupon screen for a result with the current list and the prepared request. Its
     * addedCouponList is merged in onActivityResult.
     */
    public void onClickAddCoupon() {
        Bundle bundle = new Bundle();

        if (couponListModule != null && couponListModule.get().list != null)
            bundle.putSerializable("allCouponCodeList", couponListModule.get().list);

        bundle.putSerializable("getCouponRequest", getCouponRequestMo);
        gotoNextActivityVo.set(new GotoNextActivityModule(classSparseArray.get(ClassParamsInt.GOTO_ADD_COUPON), null, bundle, true, ClassParamsInt.GOTO_ADD_COUPON, null));

    }

    /**
     * Same as onClickAddCoupon for online coupons; the reply key is addedOnlineCouponList.
     */
    public void onClickAddOnlineCoupon() {
        Bundle bundle = new Bundle();

        if (onlineCouponListModule != null && onlineCouponListModule.get().list != null)
            bundle.putSerializable("allOnlineCouponList", onlineCouponListModule.get().list);
        bundle.putSerializable("getOnlineCouponRequest", getOnlineCouponRequestMo);
        gotoNextActivityVo.set(new GotoNextActivityModule(classSparseArray.get(ClassParamsInt.GOTO_ADD_ONLINE_COUPON), null, bundle, true, ClassParamsInt.GOTO_ADD_ONLINE_COUPON, null));
    }

    /**
     * Opens member-card binding for a result. An OK result makes onActivityResult call
     * clickBack(true).
     */
    @Override
    public void ensure() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectCinema", selectCinemaVo);

        gotoNextActivityVo.set(new GotoNextActivityModule(classSparseArray.get(ClassParamsInt.GOTO_BIND_MEMBERCARD), null, bundle, true, ClassParamsInt.GOTO_BIND_MEMBERCARD, null));
    }

    public void closeBindLayout() {
        showBindLayout.set(false);
    }

    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        if (lockSeatsVo != null)
            bundle.putSerializable("lockSeatBack", lockSeatsVo);
        bundle.putSerializable("selectCinema", selectCinemaVo);
        if (selectCinemaVo != null)
            bundle.putSerializable("schudele", selectScheduleVo);
        bundle.putSerializable("payinfo", payInfoVo.get());
        if (couponListModule != null && couponListModule.get().list != null)
            bundle.putSerializable("allCouponCodeList", couponListModule.get().list);
        if (goodsParamsJson != null)
            bundle.putSerializable("goodsParamsJson", goodsParamsJson);
        if (goodIds != null)
            bundle.putSerializable("com.quanonix.data.SELECTED_GOODS_ID", goodIds);
        return bundle;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the verification request is handled on a non-OK result; all other screens are
        // handled only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ClassParamsInt.GOTO_ADD_COUPON:
                    // Returned coupons go through the normal merge, which drops those already
                    // known, and no reload is needed afterwards.
                    ArrayList<CouponVo> listCoupons = (ArrayList<CouponVo>) data.getSerializableExtra("addedCouponList");
                    initCouponListAndFavourable(listCoupons);
                    needToLoadCoupon = false;  //跳转优惠券选券回来后不需要重新加载优惠券了
                    break;

                case ClassParamsInt.GOTO_ADD_ONLINE_COUPON:
                    List<OnlineCouponVo> addedOnlineCouponList = (ArrayList<OnlineCouponVo>) data.getSerializableExtra("addedOnlineCouponList");
                    initOnlineCouponListAndFavourable(addedOnlineCouponList);
                    needToLoadOnlineCoupon = false;
                    break;
                case ClassParamsInt.GOTO_BIND_MEMBERCARD:
                    clickBack(true);
                    break;
                case REQUEST_VERIFY_ACTIVITY_QUALIFICATION:
                    // On pass, the verified index and result are stored on the privilege
                    // Favourable and the privilege click is replayed at that position, so
                    // selection continues with the verified privilege. On failure, both are
                    // cleared and the click is replayed with -1.
                    UnionPayCardVerifyResult res = UnionPayCardVerifyResultIBuilder.getSmart(data);

                    if (privilegeFavourable != null) {
                        if (res.pass) {
                            privilegeFavourable.lastVerifingIndex = res.position;
                            privilegeFavourable.verifiedPrivilege = res.verifiedResult;

                            privilegeClickListener.onClick(res.position);
                        } else {
                            privilegeFavourable.lastVerifingIndex = -1;
                            privilegeFavourable.verifiedPrivilege = null;

                            privilegeClickListener.onClick(-1);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {// 验证银联账号
            switch (requestCode) {
                case REQUEST_VERIFY_ACTIVITY_QUALIFICATION:
                    privilegeFavourable.lastVerifingIndex = -1;
                    privilegeFavourable.verifiedPrivilege = null;

                    privilegeClickListener.onClick(-1);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        showDialogObject.set(new CancelAllDialogVo());
        onCouponFailClickListener.set(null);
        onCouponFailClickListener = null;
        privilegeListModule.get().setListeners(null);
        if (couponFavourable != null)
            couponListModule.get().setListeners(null);

        if (memberCardPointListModule != null)
            memberCardPointListModule.get().setListeners(null);

        orderService.cancel(classKey);
    }

    @Override
    public void goVerify(int position, PrivilegeVo privilege, PrivilegeFavourable privilegeFavourable) {
        SmartTargets.toVerifyUnionPayAccountActivityATarget()
                .params(OrderInfosIBuilder.newBuilder().replaceSmart(infos)
                .position(position).currentSelected(privilege))
                .goForResult(activity, REQUEST_VERIFY_ACTIVITY_QUALIFICATION);
    }
}
