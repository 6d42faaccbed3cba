/*
 * Drives the detail screen of one points gift. It reads the gift id and the user's point balance
 * from the launching intent, loads the gift, and works out from it whether the order button is
 * enabled, what it says and how it looks. Ordering takes two steps: aboutCreateOrder publishes a
 * confirmation dialog description, and its confirm button calls createOrder, which either pops a
 * failure dialog or opens the order status screen. Requests are tagged with this object's hash
 * code so destroy can cancel them, and onResume reloads the gift on every resume.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.GiftGoodDetailRequest;
import com.quanonix.ticket.app.presenter.extras.request.GiftGoodDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.GiftOrderStatusRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CancelAllDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.presenter.vModel.SwitchDialogInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.service.PointService;
import com.quanonix.ticket.biz.service.impl.PointServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.skin.SkinModuleHelper;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

public class PointsGoodDetailVM extends BaseVMModel {

    public CommonHeaderView headerVm;
    public RefreshVM refresh = new RefreshVM();
    @Bindable
    public GiftVo gift;
    /**
     * Request tag captured once at construction; destroy cancels the point service requests with
     * this value.
     */
    private int hashCode = hashCode();
    /**
     * Holds the dialog description for the bound view. aboutCreateOrder puts a confirmation in it,
     * and destroy replaces it with a cancel-all marker.
     */
    public ObservableField<Object> switchDialogInfoVoObservableField = new ObservableField();
    String id;
    String myPoint;
    private PointService pService;
    CinemaVo cinema;
    int myPointInt;

    public PointsGoodDetailVM(Activity activity) {
        super(activity);

        // The id and balance come from the launching intent. The home screen passes its balance
        // string unchanged, so this may be the placeholder "---".
        GiftGoodDetailRequest req = GiftGoodDetailRequestIBuilder.getSmart(activity.getIntent());
        id = req.id;
        myPoint = req.myPoint;
        // When the balance does not parse, for example "---", the exception is swallowed and
        // myPointInt stays 0, so any gift costing more than 0 points counts as unaffordable.
        try {
            myPointInt = Integer.parseInt(myPoint);
        } catch (Exception e) {
        }

        // Header with a visible back icon, no right-hand button and the gift detail title.
        headerVm = new CommonHeaderView(
                View.VISIBLE,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                null,
                TicketApplication.getStr(R.string.point_good_detail)
        );

        cinema = AppPrefsSPBuilder.currentCinema();
        pService = (PointService) ShawshankServiceManager.getSafeShawshankService(PointService.class.getName(),
                PointServiceImpl.class.getName());
    }

    public void loadDetail() {
        pService.getGiftDetail(
                hashCode(),
                pService.buildGiftDetailRequest(id),
                new MtopResultListener<GiftMo>() {
                    @Override
                    public void onPreExecute() {
                        DialogManager.getInstance().showLoadingDialog(activity, "", false);
                    }

                    @Override
                    public void hitCache(boolean hitCache, GiftMo giftMo) {
                        // Cached data goes through the same success path as a network result.
                        if (hitCache) {
                            onSuccess(giftMo);
                        }
                    }

                    @Override
                    public void onSuccess(GiftMo result) {
                        DialogManager.getInstance().cancellLoadingDialog();

                        // A non-null result replaces the shown gift. The button properties are
                        // notified as well because their getters read gift and have no fields of
                        // their own that change.
                        if (result != null) {
                            refresh.setRefreshViewShow(false);
                            gift = new GiftVo(result);

                            notifyPropertyChanged(BR.gift);
                            notifyPropertyChanged(BR.pointStatusDrawable);
                            notifyPropertyChanged(BR.createOrderLabel);
                            notifyPropertyChanged(BR.pointSufficient);
                        } else if (gift == null) {
                            refresh.setRefreshViewShow(true);
                            VMUtil.failLoad(
                                    refresh,
                                    TicketApplication.getStr(R.string.system_error_tips),
                                    true,
                                    true,
                                    R.mipmap.empty_gift
                            );
                        }
                    }

                    @Override
                    public void onFail(int resultCode, int errorCode, String errorMessage) {
                        DialogManager.getInstance().cancellLoadingDialog();
                        if (TextUtils.isEmpty(errorMessage)) {
                            errorMessage = TicketApplication.getStr(R.string.system_error_tips);
                        }
                        // Unlike a null result, a failure always shows the toast and the error
                        // view, even over a gift that is already displayed.
                        AndroidUtil.getInstance().showToast(activity, errorMessage);

                        VMUtil.failLoad(
                                refresh,
                                errorMessage,
                                true,
                                true,
                                R.mipmap.empty_gift
                        );
                    }
                }
        );
    }

    @Bindable
    public String getCreateOrderLabel() {
        // The checks run in order, so missing points win over missing stock. Example: a gift of
        // 300 points with inventory 0 gets the inventory-insufficient label with a balance of 500,
        // but the points-insufficient label with a balance of 200.
        return !isPointSufficient() ?
                TicketApplication.getStr(R.string.point_insufficient) :
                !isInventorySufficient() ?
                        TicketApplication.getStr(R.string.point_inventory_insufficient) :
                        TicketBaseApplication.getStr(R.string.point_consume_now);
    }

    @Bindable
    public boolean isPointSufficient() {
        // False until a gift is loaded. Example: a cost of 500 and a balance of "800" give 500 <=
        // 800, so true; an equal balance also passes.
        return gift != null && myPoint != null && gift.getPointsInt() <= myPointInt;
    }

    public boolean isInventorySufficient() {
        // Stock counts only if at least one unit remains and the gift has not expired.
        return gift != null && gift.getInventory() > 0 && !gift.isExpired();
    }

    @Bindable
    public Drawable getPointStatusDrawable() {
        // The enabled style is used only when both points and stock suffice, which is the same
        // condition aboutCreateOrder checks before offering the order.
        Drawable drawable = (
                isPointSufficient() && isInventorySufficient() ?
                        TicketBaseApplication.getDrawableRes(R.drawable.skin_bt_next_selector) :
                        TicketBaseApplication.getDrawableRes(R.drawable.bt_disabled)
        );

        // With a skin set, the skin's next-button module is applied to the chosen drawable before
        // it is returned.
        if (TicketBaseApplication.getInstance().skin != null) {
            SkinModuleHelper.getInstance().changeDrawable(
                    drawable,
                    ((Skin) TicketApplication.getInstance().skin).skinBtNextSelectorModule
            );
        }
        return drawable;
    }


    public void aboutCreateOrder() {
        // Does nothing unless the order would be allowed, so tapping the disabled button shows no
        // dialog.
        if (isPointSufficient() && isInventorySufficient()) {
            // The message is formatted with the gift's point cost. The left (cancel) button does
            // nothing, and the right (ensure) button places the order.
            switchDialogInfoVoObservableField.set(
                    new SwitchDialogInfoVo(
                            TicketApplication.getStr(R.string.point_consume_tips, gift.getPoints()),
                            TicketApplication.getStr(R.string.cancel),
                            TicketApplication.getStr(R.string.ensure),
                            new SwitchLayoutCallBack() {
                                @Override
                                public void onClickLeft() {
                                }

                                @Override
                                public void onClickRight() {
                                    createOrder();
                                }
                            }
                    )
            );
        }
    }

    public void createOrder() {
        // Relies on gift, cinema and the logged-in user's info being non-null. The order carries
        // the gift's id and version, the current cinema's link id and the user's mobile.
        pService.createGiftOrder(
                hashCode(),
                pService.buildGiftOrderRequest(
                        gift.getId(),
                        gift.getVersion(),
                        cinema.getCinemaLinkId(),
                        LoginHelper.getInstance().getLoginUserInfo().mobile
                ),
                new MtopResultListener<GiftOrderStatusMo>() {
                    @Override
                    public void onPreExecute() {
                        DialogManager.getInstance().showLoadingDialog(activity, "", false);
                    }

                    @Override
                    public void hitCache(boolean hitCache, GiftOrderStatusMo giftOrderStatusMo) {
                        if (hitCache) {
                            onSuccess(giftOrderStatusMo);
                        }
                    }

                    @Override
                    public void onSuccess(GiftOrderStatusMo result) {
                        DialogManager.getInstance().cancellLoadingDialog();
                        // Only the status "GIFT_FAILED" counts as failure. Any other status,
                        // including an unknown one, is treated as success and opens the status
                        // screen.
                        if ("GIFT_FAILED".equals(result.orderStatus)) {
                            failedToCreateOrder(result.msg);
                        } else {
                            successfullyCreateOrder(result);
                        }
                    }

                    @Override
                    public void onFail(int resultCode, int errorCode, String errorMessage) {
                        DialogManager.getInstance().cancellLoadingDialog();
                        // Service or network failures show the same dialog as a failed order
                        // status.
                        failedToCreateOrder(errorMessage);
                    }
                }
        );
    }

    void failedToCreateOrder(String msg) {
        // Shows a single-button dialog; an empty message falls back to the generic order-failed
        // text.
        DialogManager.getInstance().switchPopLayout(
                activity,
                TextUtils.isEmpty(msg) ? TicketApplication.getStr(R.string.point_order_failed) : msg,
                TicketApplication.getStr(R.string.ensure),
                null,
                null
        ).show();
    }

    void successfullyCreateOrder(GiftOrderStatusMo status) {
        try {
            // Stays null when the result has no coupon info. The status screen then shows its
            // waiting-for-coupon text in place of a code.
            String couponCode = null;
            if (status.couponInfo != null) {
                couponCode = status.couponInfo.couponCode;
            }
            SmartTargets.toPointsOrderStatusActivityATarget()
                    .params(
                            GiftOrderStatusRequestIBuilder.newBuilder()
                                    .name(status.giftName)
                                    .price(status.price)
                                    .couponCode(couponCode)
                    ).go(activity);
        } catch (Exception e) {
            // Any exception while building or starting the navigation is printed and otherwise
            // ignored, leaving the user on the detail screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Reloads the gift on every resume, so returning from another screen refreshes stock and
        // the button state.
        loadDetail();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Replaces any pending confirmation description with a cancel-all marker before the tagged
        // requests and all dialogs are cancelled.
        switchDialogInfoVoObservableField.set(new CancelAllDialogVo());
        pService.cancel(hashCode);
        DialogManager.getInstance().cancelAll();
    }
}
