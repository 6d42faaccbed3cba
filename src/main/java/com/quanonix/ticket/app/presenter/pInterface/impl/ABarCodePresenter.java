/*
 * Lets the user bind coupon codes or online coupon codes to an order. init restores the requests
 * and lists from saved state or, on a fresh launch, from the intent's nested bundle, then builds
 * the two result listeners. ensureAdd sends the typed code through OrderService using whichever
 * request is present. A successful lookup that passes OrderUtil.checkCanAdd is appended to both
 * the full list and the added list. back returns the added lists to the caller, and
 * onSaveInstanceState writes everything under the keys init reads.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.pInterface.ABarCodePresenterAbstract;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 销优惠码
 */

public class ABarCodePresenter extends ABarCodePresenterAbstract {
    /**
     * 订单服务接口
     */
    private OrderService orderService;
    /**
     * Lookup of message strings supplied by the caller through init.
     */
    private SparseArray<String> showMessageArray;
    /**
     * 所有优惠券
     */
    private ArrayList<CouponVo> allCouponCodeList;
    /**
     * 优惠券找回的请求
     */
    private GetCouponRequestMo getCouponRequestMo;
    /**
     * 绑定过的优惠券
     */
    private ArrayList<CouponVo> addedCouponCodeList;
    /**
     * 优惠券找回的回调
     */
    private MtopDefaultLResultListener<CouponMo> couponMoMtopDefaultResultListener;
    /**
     * 所有优惠码
     */
    private ArrayList<OnlineCouponVo> allOnlineCouponList;
    /**
     * 优惠码找回的请求
     */
    private GetOnlineCouponRequestMo getOnlineCouponRequestMo;
    /**
     * 绑定过的优惠码
     */
    private ArrayList<OnlineCouponVo> addedOnlineCouponList;
    /**
     * 优惠码找回的回调
     */
    private MtopDefaultLResultListener<OnlineCouponMo> onlineCouponMoMtopDefaultResultListener;

    /**
     * 请求标识.
     */
    private int classKey = hashCode();

    @Override
    protected void init(Bundle savedInstanceState, Intent intent, SparseArray<String> mShowMessageArray) {
        // The service is fetched on every init, so a re-attached presenter gets a fresh reference
        // before any request is sent.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        showMessageArray = mShowMessageArray;
        // Saved state wins over the intent, so a recreated screen keeps the codes the user has
        // already added instead of restarting from the launch arguments.
        if (savedInstanceState != null) {
            Object getCouponRequestInter = savedInstanceState.get("getCouponRequest");
            if (getCouponRequestInter != null) {
                getCouponRequestMo = ((GetCouponRequestMo) getCouponRequestInter);
            }
            Object allCouponCodeListObject = savedInstanceState.get("allCouponCodeList");
            if (allCouponCodeListObject != null) {
                // The unchecked cast relies on onSaveInstanceState having written an ArrayList of
                // CouponVo under this key.
                allCouponCodeList = (ArrayList<CouponVo>) allCouponCodeListObject;
            }
            Object addedCouponCodeListObject = savedInstanceState.get("addedCouponList");
            if (addedCouponCodeListObject != null) {
                addedCouponCodeList = (ArrayList<CouponVo>) addedCouponCodeListObject;
            }
            Object getOnlineCouponRequest = savedInstanceState.get("getOnlineCouponRequest");
            if (getOnlineCouponRequest != null) {
                getOnlineCouponRequestMo = (GetOnlineCouponRequestMo) getOnlineCouponRequest;
            }
            Object allOnlineCouponListObject = savedInstanceState.get("allOnlineCouponList");
            if (allOnlineCouponListObject != null) {
                allOnlineCouponList = (ArrayList<OnlineCouponVo>) allOnlineCouponListObject;
            }
            Object addedOnlineCouponListObject = savedInstanceState.get("addedOnlineCouponList");
            if (addedOnlineCouponListObject != null) {
                addedOnlineCouponList = (ArrayList<OnlineCouponVo>) addedOnlineCouponListObject;
            }

        } else if (intent != null) {
            // Launch arguments arrive in a nested bundle under "bundle". It carries the requests
            // and the full lists but no added lists, so a fresh screen starts with nothing added.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                Serializable getCouponRequest = bundle.getSerializable("getCouponRequest");
                if (getCouponRequest != null) {
                    getCouponRequestMo = (GetCouponRequestMo) getCouponRequest;
                }
                Serializable allCouponCodeListObject = bundle.getSerializable("allCouponCodeList");
                if (allCouponCodeListObject != null) {
                    allCouponCodeList = (ArrayList<CouponVo>) allCouponCodeListObject;
                }
                Object getOnlineCouponRequest = bundle.get("getOnlineCouponRequest");
                if (getOnlineCouponRequest != null) {
                    getOnlineCouponRequestMo = (GetOnlineCouponRequestMo) getOnlineCouponRequest;
                }
                Object allOnlineCouponListObject = bundle.get("allOnlineCouponList");
                if (allOnlineCouponListObject != null) {
                    allOnlineCouponList = (ArrayList<OnlineCouponVo>) allOnlineCouponListObject;
                }
            }
        }
        // After this, both added lists are non-null, so the callbacks and back can use them
        // without null checks. For example, a fresh launch gives two empty added lists.
        if (addedCouponCodeList == null) {
            addedCouponCodeList = new ArrayList<>();
        }
        if (addedOnlineCouponList == null) {
            addedOnlineCouponList = new ArrayList<>();
        }

        // The listeners must exist before ensureAdd sends a request, because ensureAddCode passes
        // couponMoMtopDefaultResultListener to the service.
        initGetCouponBack();
        initGetOnlineCouponBack();
    }

    private void initGetCouponBack() {
        couponMoMtopDefaultResultListener = new MtopDefaultLResultListener<CouponMo>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(CouponMo mtopResult) {
                // The default handling in super runs first; then the result is wrapped in a
                // CouponVo and offered to both lists.
                super.onSuccess(mtopResult);
                CouponVo couponVo = new CouponVo(mtopResult);
                initCodeAddList(addedCouponCodeList, allCouponCodeList, couponVo,
                        getCouponRequestMo, couponVo.getCouponCode(), couponVo.canUse());
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);

            }
        };
    }

    private void initGetOnlineCouponBack() {
        onlineCouponMoMtopDefaultResultListener = new MtopDefaultLResultListener<OnlineCouponMo>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(OnlineCouponMo mtopResult) {
                // The online result is wrapped and offered to the online lists, with canUse passed
                // as true.
                OnlineCouponVo onlineCouponVo = new OnlineCouponVo(mtopResult);
                initCodeAddList(addedOnlineCouponList, allOnlineCouponList, onlineCouponVo,
                        getOnlineCouponRequestMo, mtopResult.couponCode, true);
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
            }
        };
    }

    private <T, M> void initCodeAddList(ArrayList<T> addedList, ArrayList<T> allCouponCodeList,
                                        T couponVo, M requestMo, String code, boolean canUse) {
        // Without a result or a request there is nothing to check against, so nothing is added.
        if (couponVo == null || requestMo == null) {
            return;
        }
        // Each item that OrderUtil.checkCanAdd accepts is appended to the added list and to the
        // full list. The parameter allCouponCodeList shadows the field of the same name, which is
        // why the caller passes the matching full list explicitly.
        if (OrderUtil.checkCanAdd(couponVo, requestMo)) {
            addedList.add(couponVo);
            allCouponCodeList.add(couponVo);
        }
    }

    @Override
    public void ensureAdd(String bindCouponCode) {
        // The coupon request takes precedence: if both requests are set, only the coupon path
        // runs, and if neither is set the call does nothing.
        if (getCouponRequestMo != null) {
            // The full list is created before the request goes out, because a restore leaves it
            // null when it was empty at save time and the success callback appends to it.
            if (allCouponCodeList == null) {
                allCouponCodeList = new ArrayList<>();
            }
            ensureAddCode(bindCouponCode, allCouponCodeList, getCouponRequestMo, MessageParamsInt.COUPON_IS_EMPTY, MessageParamsInt.HAS_COUPON);
        } else if (getOnlineCouponRequestMo != null) {
            if (allOnlineCouponList == null) {
                allOnlineCouponList = new ArrayList<>();
            }
            ensureAddCode(bindCouponCode, allOnlineCouponList, getOnlineCouponRequestMo, MessageParamsInt.ONLINE_COUPON_IS_EMPTY, MessageParamsInt.HAS_ONLINE_COUPON);

        }


    }

    private <T, M> void ensureAddCode(String bindCouponCode, ArrayList<T> allCouponCodeList, M requestMo
            , int isEmptyMessageInt, int hasCodeMessageInt) {
        // The branch follows the runtime type of requestMo, not the list that was passed in.
        if (GetCouponRequestMo.class.isInstance(requestMo)) {
            GetCouponRequestMo getCouponRequestMo = (GetCouponRequestMo) requestMo;
            // The code is written into the same object held in getCouponRequestMo, so it is kept
            // in saved state and overwritten by the next call.
            getCouponRequestMo.setCouponCode(bindCouponCode);
            // classKey, taken from hashCode when the presenter is built, tags this request; its
            // result goes to couponMoMtopDefaultResultListener.
            orderService.getCoupon(classKey, getCouponRequestMo, couponMoMtopDefaultResultListener);
        } else if (GetOnlineCouponRequestMo.class.isInstance(requestMo)) {
            GetOnlineCouponRequestMo getOnlineCouponRequest = (GetOnlineCouponRequestMo) requestMo;

        }
    }


    @Override
    public Intent back() {
        Intent intent = new Intent();
        // Only non-empty lists are put, so the receiver must treat a missing extra as nothing
        // added.
        if (!AndroidUtil.getInstance().isEmpty(addedCouponCodeList)) {
            intent.putExtra("addedCouponList", addedCouponCodeList);
        }
        if (!AndroidUtil.getInstance().isEmpty(addedOnlineCouponList)) {
            intent.putExtra("addedOnlineCouponList", addedOnlineCouponList);
        }
        return intent;
    }

    /**
     * The requests and the non-empty lists are saved under the keys init reads back.
     * An empty list is not written, so after restore the added list starts empty and the full list
     * is null.
     */
    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        if (getCouponRequestMo != null) {
            outState.putSerializable("getCouponRequest", getCouponRequestMo);
        }
        if (!AndroidUtil.getInstance().isEmpty(allCouponCodeList)) {
            outState.putSerializable("allCouponCodeList", allCouponCodeList);
        }
        if (!AndroidUtil.getInstance().isEmpty(addedCouponCodeList)) {
            outState.putSerializable("addedCouponList", addedCouponCodeList);
        }
        if (getOnlineCouponRequestMo != null) {
            // putSerializable needs a Serializable, and this cast throws at runtime if the request
            // object is not one.
            outState.putSerializable("getOnlineCouponRequest", (Serializable) getOnlineCouponRequestMo);
        }
        if (!AndroidUtil.getInstance().isEmpty(allOnlineCouponList)) {
            outState.putSerializable("allOnlineCouponList", allOnlineCouponList);
        }
        if (!AndroidUtil.getInstance().isEmpty(addedOnlineCouponList)) {
            outState.putSerializable("addedOnlineCouponList", addedOnlineCouponList);
        }


        // The same bundle that was passed in is returned, now holding the added entries.
        return outState;
    }
}
