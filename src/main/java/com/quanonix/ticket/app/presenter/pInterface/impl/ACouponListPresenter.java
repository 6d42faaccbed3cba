/*
 * Loads the coupons of one member card and shows them in a list view. attachView gets the order
 * service and builds the shared callback getCouponBack before delegating to the base class. init
 * takes the card from saved state or the intent and starts the first load through refreshCoupon.
 * Every request is keyed by classKey so detachView can cancel it.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.pInterface.ACouponListPresenterAbstract;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.List;

public class ACouponListPresenter extends ACouponListPresenterAbstract {

    private OrderService orderService;
    private MemberCardVo memberCardVo;

    /**
     * Fixed at construction and used both to send and to cancel coupon requests.
     */
    private int classKey = this.hashCode();

    private List<CouponVo> couponVoList;
    private boolean isPullRefresh = false;

    @Override
    public void attachView(ACouponListVInterface aCouponListVInterface, Bundle mSavedInstanceState, Intent intent) {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
        // Built before super.attachView so getCouponBack is non-null before the base attach runs.
        initLoadCouponBack();
        super.attachView(aCouponListVInterface, mSavedInstanceState, intent);
    }

    private void initLoadCouponBack() {
        getCouponBack = new MtopDefaultLResultListener<List<CouponMo>>() {
            @Override
            public void onPreExecute() {
                // Reads the isPullRefresh field stored by refreshCoupon, so the loading style
                // matches the last request.
                if (isViewAttached())
                    getView().showLoading(isPullRefresh);
            }

            @Override
            public void onSuccess(List<CouponMo> couponMos) {
                if (isViewAttached()) {
                    // A non-empty result is converted through CouponsVo and kept in couponVoList;
                    // null or empty shows the empty-coupon view.
                    if (!AndroidUtil.getInstance().isEmpty(couponMos)) {
                        couponVoList = new CouponsVo(couponMos).getCouponVos();
                        getView().refreshAdapter(couponVoList);
                    } else {
                        getView().emptyCoupon();
                    }
                }

            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                if (isViewAttached())
                    getView().loadCouponFail(bizMessage);
            }

        };
    }

    @Override
    protected void init(Bundle savedInstanceState, Intent intent) {
        // Saved state is used only when no card is held yet; the intent extra "memberCard" is read
        // only when there is no saved state.
        if (savedInstanceState != null) {
            if (memberCardVo == null)
                memberCardVo = (MemberCardVo) savedInstanceState.get("memberCard");
        } else {
            if (intent != null)
                memberCardVo = (MemberCardVo) intent.getSerializableExtra("memberCard");
        }
        refreshCoupon(false);
    }

    @Override
    public Bundle getSaveInstanceState(Bundle bundle) {
        // Returns null, so this presenter writes nothing of its own into saved state.
        return null;
    }

    private MtopDefaultLResultListener<List<CouponMo>> getCouponBack;

    @Override
    public void refreshCoupon(boolean isPullRefresh) {
        // With no member card nothing is requested; the flag is stored first because onPreExecute
        // reads it.
        if (memberCardVo != null) {
            this.isPullRefresh = isPullRefresh;
            GetCouponsRequestMo getCouponsRequestMo = new GetCouponsRequestMo(memberCardVo.getCardCinemaLinkId(), memberCardVo.getCardNumber());
            orderService.getCoupons(classKey, getCouponsRequestMo, getCouponBack);
        }
    }

    @Override
    public void onClickBack() {

    }

    @Override
    public void detachView(boolean retainInstance) {
        // Cancels pending coupon requests before the base detach, whatever retainInstance is.
        orderService.cancel(classKey);
        super.detachView(retainInstance);
    }
}
