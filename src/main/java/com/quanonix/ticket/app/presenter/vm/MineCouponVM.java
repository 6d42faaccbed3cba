/*
 * Lists the user's online coupons and lets the user bind a new one by code. The constructor builds
 * an AdapterModule over onlineCouponViewList, so that one list instance is what the adapter shows,
 * and an item click opens a detail dialog on a clone of that item. initData loads coupons,
 * swapping the list contents and toggling isNullData and the refresh view; ensure opens an input
 * dialog whose submitted code is bound and then triggers a reload. onActivityResult puts a scanned
 * code into the dialog's EditText, and destroy cancels requests tagged with this object's
 * hashCode.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;
import android.widget.EditText;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.UpdateDialogInfoCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.barcode.BarCodeUtil;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MineCouponVM extends BaseVMModel {

    public ObservableField<String> redeemTips = new ObservableField<>();
    /**
     * The adapter module holds this same instance, so it is changed in place with clear and
     * addAll, never reassigned.
     */
    public List<OnlineCouponVo> onlineCouponViewList = new ArrayList<>();
    /**
     * Starts true so the page counts as empty until a load returns coupons.
     */
    public ObservableBoolean isNullData = new ObservableBoolean(true);
    public ObservableField<AdapterModule<OnlineCouponVo>> couponsListAdapterModule;

    public RefreshVM refresh = new RefreshVM();

    //ioc-biz
    private UserService userService;

    /**
     * Passed to the input dialog; it stays null until refreshSkin is called.
     */
    private Skin skin;
    /**
     * Set only by ensure from the input dialog; the scan result in onActivityResult is written
     * into it, so a scan is expected only after ensure has run.
     */
    private EditText etQrCode;

    public MineCouponVM(Activity activity) {
        super(activity);
        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());
        initAdapterMoudle();
    }

    public void initAdapterMoudle() {
        // BR.couponVo and BR.itemPosition are the binding variables each row receives for its item
        // and its index.
        couponsListAdapterModule = new ObservableField<>(new AdapterModule<>(onlineCouponViewList, BR.couponVo, BR.itemPosition));
        SparseArray<OnClickListener> listenerSparseArray = new SparseArray<>();
        // The click listener is keyed by BR.onItemClick; the position it receives indexes
        // onlineCouponViewList.
        listenerSparseArray.append(BR.onItemClick, new OnClickListener() {
            @Override
            public void onClick(int position) {
                showCouponInfoDialog(position);
            }
        });
        couponsListAdapterModule.get().setListeners(listenerSparseArray);

    }

    public void initData() {
        if (userService != null) {
            userService.getMyOnlineCoupons(this.hashCode(), new MtopResultListener<List<OnlineCouponMo>>() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoadingDialog(activity, activity.getResources().getString(R.string.loading_data), false);
                }

                @Override
                public void hitCache(boolean isHit, List<OnlineCouponMo> onlineCouponMos) {
                    DialogManager.getInstance().cancellLoadingDialog();
                }

                @Override
                public void onSuccess(List<OnlineCouponMo> onlineCouponMos) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    // On an empty result the existing list contents are left as they were; only
                    // the flags and the empty-state view change.
                    if (onlineCouponMos.size() > 0) {
                        List<OnlineCouponVo> onlineCouponVos = new ArrayList<>();
                        for (OnlineCouponMo onlineCouponMo : onlineCouponMos) {
                            onlineCouponVos.add(new OnlineCouponVo(onlineCouponMo));
                        }
                        onlineCouponViewList.clear();
                        onlineCouponViewList.addAll(onlineCouponVos);
                        // refreshList runs after the list is refilled so the adapter shows the new
                        // items.
                        couponsListAdapterModule.get().refreshList(onlineCouponViewList);
                        isNullData.set(false);
                        refresh.setRefreshViewShow(false);
                    } else {
                        isNullData.set(true);
                        refresh.setRefreshViewShow(true);
                        // Shows the no-coupon tip with the empty-coupon image, passing false,
                        // true, whereas onFail passes true, true with the network-error image.
                        VMUtil.failLoad(refresh, TicketApplication.getStr(R.string.has_not_coupon_tips), false, true, R.mipmap.empty_coupon);

                    }

                }

                @Override
                public void onFail(int resultCode, int bizCode, String bizMessage) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    VMUtil.failLoad(refresh, bizMessage, true, true, R.mipmap.net_work_error);
                }
            });
        }
    }

    public void showCouponInfoDialog(int position) {
        if (activity != null) {
            // The dialog receives a clone of the item at that position rather than the list
            // element itself.
            DialogManager.getInstance().showCouponInfoDialog(activity, onlineCouponViewList.get(position).clone());
        }
    }

    @Override
    public void clickBack() {
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public void refresh() {
        initData();
    }

    public void refreshSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public void ensure() {
        // Each code submitted in the dialog sends a bind request under this object's hashCode;
        // success closes the loading dialog and reloads the list, and failure shows a toast only
        // when the server message is non-empty.
        etQrCode = DialogManager.getInstance().showInputCouponDialog(activity, skin, new UpdateDialogInfoCallBack() {

            @Override
            public void updateInfo(String updateInfo) {
                BindOnlineCouponRequest request = new BindOnlineCouponRequest();
                request.couponCode = updateInfo;
                userService.bindOnlineCoupon(MineCouponVM.this.hashCode(), request, new MtopDefaultLResultListener<BaseMo>() {
                    @Override
                    public void onPreExecute() {
                        DialogManager.getInstance().showLoadingDialog(activity, activity.getResources().getString(R.string.loading_data), false);
                    }

                    @Override
                    public void onSuccess(BaseMo baseMo) {
                        DialogManager.getInstance().cancellLoadingDialog();
                        initData();//刷新列表
                    }

                    @Override
                    public void onFail(int resultCode, int bizCode, String bizMessage) {
                        DialogManager.getInstance().cancellLoadingDialog();
                        if (!StringUtil.isEmpty(bizMessage)) {
                            AndroidUtil.getInstance().showToast(activity, bizMessage);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a RESULT_OK scan with a non-empty KEY_BAR_CODE_RESULT extra is copied into the
            // input field.
            case BarCodeUtil.REQUEST_CODE_CALL_BARCODE://扫码
                if (resultCode == Activity.RESULT_OK) {
                    String code = data.getStringExtra("KEY_BAR_CODE_RESULT");
                    if (!StringUtil.isEmpty(code)) {
                        etQrCode.setText(code);
                    }
                }
                break;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels the coupon list and bind requests tagged with this object's hashCode.
        userService.cancel(this.hashCode());
    }

}
