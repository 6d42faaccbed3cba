/*
 * Runs the add-coupon screen through public observable fields the view binds to (loading, message,
 * toast, navigation and the list module), while public methods take clicks, results and lifecycle
 * calls. The constructor rebuilds the requests and coupon lists from saved state or launch extras
 * and fixes the mode once; onSaveInstanceState writes the same keys back. ensureAdd and
 * onActivityResult both put accepted coupons into allCouponCodeList and addedCouponCodeList, after
 * which showAddedCoupons refreshes the list module. Every service call is tagged with classKey,
 * which destroy uses to cancel them.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.mvvm.util.module.BackToFrontActivityModule;
import com.quanonix.mvvm.util.module.GotoNextActivityModule;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ClassParamsInt;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.LayoutParamsInt;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.extras.request.ActivityBarCodeRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.PermissionsChecker;

import java.util.ArrayList;

/**
 * The add-coupon screen. It works on ticket coupons when started with "getCouponRequest" (codes
 * are looked up with OrderService.getCoupon and the usable ones are listed), or on online coupons
 * when started with "getOnlineCouponRequest" (a code is bound to the account). Codes come from the
 * edit box or from the scan screen. Back hands the added coupons to the screen in front as
 * "addedCouponList" (ArrayList of CouponVo).
 *
 * Message keys: 103 empty code, 104 code already added, 105 no request, 106 looking up, 107
 * lookup failed, 108 coupon not usable, 116 title; online: 111 looking up, 112 failed, 113 empty
 * code, 114 already added, 115 not usable, 117 title. Layout keys: 2001 coupon row, 2002 online
 * coupon row. Goto key 3: the scan screen.
 */
public class ACouponAddVM extends BaseVMModel {

    /**
     * Request code of the scan screen.
     */
    public static final int REQUEST_CODE_SCAN = ClassParamsInt.GOTO_SCAN;
    /**
     * Request code of the camera permission (the activity answers it with gotoScan()).
     */
    public static final int REQUEST_CODE_CAMERA = 2003;

    /**
     * Binding variable ids of the coupon row (adapter_coupon).
     */
    private static final int BR_COUPON_VO = BR.couponVo;
    /**
     * Paired with BR_COUPON_VO when the ticket coupon list module is built.
     */
    private static final int BR_COUPON_ADDED_POSITION = BR.couponAddedPosition;
    /**
     * Binding variable ids of the online coupon row (adapter_online_coupon_layout).
     */
    private static final int BR_ONLINE_COUPON = BR.onlineCoupon;
    /**
     * Paired with BR_ONLINE_COUPON when the online coupon list module is built.
     */
    private static final int BR_PROMO_CODE_ADDED_POSITION = BR.promoCodeAddedPosition;

    /**
     * The same keys are read by the constructor and written by onSaveInstanceState;
     * KEY_ADDED_COUPON_LIST is also the extra of the scan result and of the result handed back.
     */
    private static final String KEY_GET_COUPON_REQUEST = "getCouponRequest";
    private static final String KEY_ALL_COUPON_LIST = "allCouponCodeList";
    private static final String KEY_ADDED_COUPON_LIST = "addedCouponList";
    private static final String KEY_GET_ONLINE_COUPON_REQUEST = "getOnlineCouponRequest";
    private static final String KEY_ALL_ONLINE_COUPON_LIST = "allOnlineCouponList";

    /**
     * One tag for every request this model sends, so destroy can cancel them all through both
     * services.
     */
    private final int classKey = hashCode();

    public ObservableBoolean showLoading = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();
    /**
     * Set through toastText only, which clears it before each new text.
     */
    public ObservableField<String> toastMessage = new ObservableField<>();
    public ObservableField<GotoNextActivityModule> gotoNextActivityVo = new ObservableField<>();
    public ObservableField<BackToFrontActivityModule> backToFrontActivityVo = new ObservableField<>();
    public ObservableField<AdapterModule<CouponVo>> couponAddListModule = new ObservableField<>();

    /**
     * Lookup tables given by the screen; a missing key gives null.
     */
    private final SparseArray<Class<?>> gotoClasses;
    private final SparseArray<String> messages;
    private final SparseArray<Integer> layouts;

    private final OrderService orderService;
    private final UserService userService;

    /**
     * Ticket coupon mode: the request that looks a code up, all coupons the order already has, and
     * the ones added here.
     */
    private GetCouponRequestMo getCouponRequestMo;
    /**
     * Every coupon the order has, including the ones added here; duplicate checks run against this
     * list.
     */
    private ArrayList<CouponVo> allCouponCodeList;
    /**
     * Only the coupons added on this screen; this is what back hands over and what the list shows.
     */
    private ArrayList<CouponVo> addedCouponCodeList;

    /**
     * Online coupon mode.
     */
    private GetOnlineCouponRequestMo getOnlineCouponRequestMo;
    /**
     * Filled only from the launch extras or saved state and read for the duplicate check of online
     * codes.
     */
    private ArrayList<OnlineCouponVo> allOnlineCouponList;

    /**
     * Ticket mode wins when both requests are present; with neither, ticket mode is chosen and
     * addCoupon then answers with the no-request message.
     */
    private final boolean onlineMode;

    /**
     * The lists come out of the Bundle as Serializable and are cast to their element types
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    public ACouponAddVM(Bundle savedInstanceState, Intent intent, SparseArray<Class<?>> gotoClasses,
                        SparseArray<String> messages, SparseArray<Integer> layouts) {
        // Null tables are replaced by empty ones so later get calls return null instead of
        // throwing.
        this.gotoClasses = gotoClasses != null ? gotoClasses : new SparseArray<Class<?>>();
        this.messages = messages != null ? messages : new SparseArray<String>();
        this.layouts = layouts != null ? layouts : new SparseArray<Integer>();
        // Both services are fetched by interface and implementation class name from the service
        // manager.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceImpl.class.getName());
        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(),
                UserServiceImpl.class.getName());

        // A recreated screen continues from its saved state, a new one from the launch extras.
        Bundle source = savedInstanceState;
        // Saved state takes precedence; the launch extras are read only when the screen starts
        // fresh.
        if (source == null && intent != null) {
            source = intent.getExtras();
        }
        if (source != null) {
            Object request = source.getSerializable(KEY_GET_COUPON_REQUEST);
            // A missing key gives null, which fails the instanceof test and leaves the field null.
            if (request instanceof GetCouponRequestMo) {
                getCouponRequestMo = (GetCouponRequestMo) request;
            }
            Object onlineRequest = source.getSerializable(KEY_GET_ONLINE_COUPON_REQUEST);
            if (onlineRequest instanceof GetOnlineCouponRequestMo) {
                getOnlineCouponRequestMo = (GetOnlineCouponRequestMo) onlineRequest;
            }
            Object all = source.getSerializable(KEY_ALL_COUPON_LIST);
            // Only the list type is checked; the elements are taken as CouponVo by the cast.
            if (all instanceof ArrayList) {
                allCouponCodeList = (ArrayList<CouponVo>) all;
            }
            Object added = source.getSerializable(KEY_ADDED_COUPON_LIST);
            if (added instanceof ArrayList) {
                addedCouponCodeList = (ArrayList<CouponVo>) added;
            }
            Object allOnline = source.getSerializable(KEY_ALL_ONLINE_COUPON_LIST);
            if (allOnline instanceof ArrayList) {
                allOnlineCouponList = (ArrayList<OnlineCouponVo>) allOnline;
            }
        }
        onlineMode = getCouponRequestMo == null && getOnlineCouponRequestMo != null;
        // Missing lists become empty ones, so the add, isEmpty and duplicate steps need no null
        // tests.
        if (allCouponCodeList == null) {
            allCouponCodeList = new ArrayList<>();
        }
        if (addedCouponCodeList == null) {
            addedCouponCodeList = new ArrayList<>();
        }
        if (allOnlineCouponList == null) {
            allOnlineCouponList = new ArrayList<>();
        }
        // In online mode the module starts with no list; in ticket mode it is built on
        // addedCouponCodeList itself.
        if (onlineMode) {
            couponAddListModule.set(new AdapterModule<CouponVo>(null, BR_ONLINE_COUPON, BR_PROMO_CODE_ADDED_POSITION));
        } else {
            couponAddListModule.set(new AdapterModule<CouponVo>(addedCouponCodeList, BR_COUPON_VO, BR_COUPON_ADDED_POSITION));
        }
    }

    /**
     * Title from message key 117 in online mode, else 116.
     */
    public String getHeaderName() {
        return messages.get(onlineMode ? MessageParamsInt.ADD_ONLINE_COUPON : MessageParamsInt.ADD_COUPON);
    }

    /**
     * The row layout of the list, 0 when none was given.
     */
    public int getLayoutId() {
        // The table holds Integer, so an absent entry is turned into 0 rather than unboxed.
        Integer id = layouts.get(onlineMode ? LayoutParamsInt.ADAPTER_ONLINE_COUPON : LayoutParamsInt.ADAPTER_COUPON);
        return id == null ? 0 : id;
    }

    /**
     * Opens the scan screen once the camera may be used; otherwise the permission is asked for
     * and the activity calls this again when it is granted.
     */
    public void gotoScan() {
        // Without an attached activity neither the permission check nor the navigation can run.
        if (activity == null) {
            return;
        }
        if (!PermissionsChecker.getInstance().checkCameraPermission(activity, REQUEST_CODE_CAMERA)) {
            return;
        }
        // No class under the scan key means nothing happens, with no message.
        Class<?> scan = gotoClasses.get(REQUEST_CODE_SCAN);
        if (scan == null) {
            return;
        }
        // The scan screen gets the lookup request and every coupon so far, so it can look codes up
        // and spot repeats itself.
        Bundle extras = ActivityBarCodeRequestIBuilder.newBuilder()
                .getCouponRequestMo(getCouponRequestMo)
                .allCouponCodeList(allCouponCodeList)
                .buildBundle();
        // Started with REQUEST_CODE_SCAN, which onActivityResult uses to pick out the scan
        // screen's answer.
        gotoNextActivityVo.set(new GotoNextActivityModule(scan, null, extras, true, REQUEST_CODE_SCAN, null));
    }

    /**
     * Adds the code typed in the edit box.
     */
    public void ensureAdd(String code) {
        // Surrounding spaces are removed, so " AB12 " is looked up as "AB12"; null is passed on as
        // null.
        String trimmed = code == null ? null : code.trim();
        if (onlineMode) {
            addOnlineCoupon(trimmed);
        } else {
            addCoupon(trimmed);
        }
    }

    /**
     * Checks run in order (request present, code not empty, not already added) and the network is
     * used only when all pass.
     */
    private void addCoupon(String code) {
        if (getCouponRequestMo == null) {
            toast(MessageParamsInt.ILLEGAL_VALUE);
            return;
        }
        if (AndroidUtil.getInstance().isEmpty(code)) {
            toast(MessageParamsInt.COUPON_IS_EMPTY);
            return;
        }
        // A true result is answered with the already-added message and no request is sent.
        if (OrderUtil.ensureAddCode(allCouponCodeList, code)) {
            toast(MessageParamsInt.HAS_COUPON);
            return;
        }
        // The code is written into the shared request, which is also what onSaveInstanceState
        // stores.
        getCouponRequestMo.setCouponCode(code);
        orderService.getCoupon(classKey, getCouponRequestMo, new MtopDefaultLResultListener<CouponMo>() {
            @Override
            public void onPreExecute() {
                loading(MessageParamsInt.GET_COUPON);
            }

            @Override
            public void onSuccess(CouponMo result) {
                super.onSuccess(result);
                // Each outcome hides the loading state before anything else.
                showLoading.set(false);
                // An empty reply gets the default lookup failure message.
                if (result == null) {
                    toast(MessageParamsInt.DEFAULT_GET_COUPON_FAIL);
                    return;
                }
                CouponVo couponVo = new CouponVo(result);
                // The coupon must be usable in itself and allowed for this order's request;
                // failing either gives the not-usable message.
                if (!couponVo.canUse() || !OrderUtil.checkCanAdd(couponVo, getCouponRequestMo)) {
                    toast(MessageParamsInt.COUPON_CANT_USE);
                    return;
                }
                // Added to both lists: to all so the code counts as a repeat next time, to added
                // so back returns it.
                allCouponCodeList.add(couponVo);
                addedCouponCodeList.add(couponVo);
                showAddedCoupons();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                showLoading.set(false);
                // The server's text is shown when there is one, else the default failure message.
                toastText(!AndroidUtil.getInstance().isEmpty(bizMessage) ? bizMessage : messages.get(MessageParamsInt.DEFAULT_GET_COUPON_FAIL));
            }
        });
    }

    /**
     * An online coupon code is bound to the account; the screen in front then loads it with the
     * other online coupons.
     */
    private void addOnlineCoupon(String code) {
        // Empty and repeat checks match the ticket path, but with the online message keys.
        if (AndroidUtil.getInstance().isEmpty(code)) {
            toast(MessageParamsInt.ONLINE_COUPON_IS_EMPTY);
            return;
        }
        if (OrderUtil.ensureAddCode(allOnlineCouponList, code)) {
            toast(MessageParamsInt.HAS_ONLINE_COUPON);
            return;
        }
        BindOnlineCouponRequest request = new BindOnlineCouponRequest();
        request.couponCode = code;
        // Success here closes the screen rather than adding a row.
        userService.bindOnlineCoupon(classKey, request, new MtopDefaultLResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                loading(MessageParamsInt.GET_ONLINE_COUPON);
            }

            @Override
            public void onSuccess(BaseMo result) {
                super.onSuccess(result);
                showLoading.set(false);
                // Nothing is handed back: the screen in front reloads its online coupons.
                backToFrontActivityVo.set(new BackToFrontActivityModule(Activity.RESULT_CANCELED, null));
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                showLoading.set(false);
                toastText(!AndroidUtil.getInstance().isEmpty(bizMessage) ? bizMessage : messages.get(MessageParamsInt.DEFAULT_GET_ONLINE_COUPON_FAIL));
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK answer from the scan screen with data is handled; anything else is ignored.
        if (requestCode != REQUEST_CODE_SCAN || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The scan screen returns the coupons it added.
        Object scanned = data.getSerializableExtra(KEY_ADDED_COUPON_LIST);
        // A missing or non-list extra ends here with no refresh.
        if (!(scanned instanceof ArrayList)) {
            return;
        }
        for (CouponVo couponVo : (ArrayList<CouponVo>) scanned) {
            // Each accepted coupon joins allCouponCodeList before the next one is checked, so
            // repeats inside the scanned list are caught as well.
            if (couponVo == null || OrderUtil.ensureAddCode(allCouponCodeList, couponVo.getCouponCode())) {
                continue;
            }
            allCouponCodeList.add(couponVo);
            addedCouponCodeList.add(couponVo);
        }
        // Refreshes once after the loop, even when nothing was added.
        showAddedCoupons();
    }

    private void showAddedCoupons() {
        // Hands the module the same list it was built on, now grown.
        AdapterModule<CouponVo> module = couponAddListModule.get();
        if (module != null) {
            module.refreshList(addedCouponCodeList);
        }
    }

    /**
     * Header right button: done, the same as back.
     */
    @Override
    public void ensure() {
        clickBack();
    }

    @Override
    public void clickBack() {
        // The result is always OK; the added list goes along only when at least one coupon was
        // added, so the front screen sees no extra otherwise.
        Intent intent = new Intent();
        if (!addedCouponCodeList.isEmpty()) {
            intent.putExtra(KEY_ADDED_COUPON_LIST, addedCouponCodeList);
        }
        backToFrontActivityVo.set(new BackToFrontActivityModule(Activity.RESULT_OK, intent));
    }

    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        // Absent requests are left out; the lists are always written, as the constructor never
        // leaves them null.
        if (getCouponRequestMo != null) {
            outState.putSerializable(KEY_GET_COUPON_REQUEST, getCouponRequestMo);
        }
        if (getOnlineCouponRequestMo != null) {
            outState.putSerializable(KEY_GET_ONLINE_COUPON_REQUEST, getOnlineCouponRequestMo);
        }
        outState.putSerializable(KEY_ALL_COUPON_LIST, allCouponCodeList);
        outState.putSerializable(KEY_ADDED_COUPON_LIST, addedCouponCodeList);
        outState.putSerializable(KEY_ALL_ONLINE_COUPON_LIST, allOnlineCouponList);
        return outState;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels, through both services, any request tagged with classKey.
        orderService.cancel(classKey);
        userService.cancel(classKey);
    }

    /**
     * The message is set before the flag so the loading view shows the right text.
     */
    private void loading(int key) {
        message.set(messages.get(key));
        showLoading.set(true);
    }

    /**
     * A key missing from the table gives a null text.
     */
    private void toast(int key) {
        toastText(messages.get(key));
    }

    /**
     * Cleared first so the same text shows again.
     */
    private void toastText(String text) {
        toastMessage.set(null);
        toastMessage.set(text);
    }
}
