/*
 * Hosts the add-coupon screen, whose logic lives in ACouponAddVM. Before the layout is set,
 * onCreate builds three tables keyed by integer codes: message strings, list item layouts, and
 * activities to open. It passes these tables to the view model along with the saved state and the
 * intent. It then sets the header, an optional layout id, a vertical list layout manager and the
 * view model on the binding. The answer to the camera permission request goes back to the view
 * model's scan action, or to a toast when the permission is denied.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.LayoutParamsInt;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.vm.ACouponAddVM;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityCouponLayoutBinding;

public class CouponAddActivity extends TicketActivity<ActivityCouponLayoutBinding>{

    private ACouponAddVM couponAddVM;

    /** SparseArray for message,
     * 103 couponList is empty
     * 104 coupon numb exist
     * 105 coupon numb illegal
     * 106 get coupon
     * 107 get coupon fail
     */
    private SparseArray<String> messageSparseArray;

    /** SparseArray for item layouts,
     * 2001 coupon
     * 2002 Online coupon
     */
    private SparseArray<Integer> layoutSparseArray;

    /**
     * Maps request codes to the activities that the view model may start.
     */
    private SparseArray<Class<?>> gotoClasses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tables are filled first, because the view model's constructor receives them.
        initGotoClass();
        initMessageArray();

        // setActivity runs right after construction, so the view model has its activity before the
        // binding below uses it.
        couponAddVM = new ACouponAddVM(savedInstanceState,getIntent(),gotoClasses,messageSparseArray,layoutSparseArray);
        couponAddVM.setActivity(this);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_coupon_layout);
        super.onCreate(savedInstanceState);

        binding.setHeaderName(couponAddVM.getHeaderName());
        // A layout id of 0 is never passed to the binding.
        if(couponAddVM.getLayoutId()!=0){
            binding.setCouponAddLayoutId(couponAddVM.getLayoutId());
        }

        // The list needs a layout manager before it can show rows; this one is vertical and not
        // reversed.
        binding.aclAddCouponList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.setVm(couponAddVM);
    }

    private void initMessageArray() {
        // append accepts keys in any order; it is only slower when a key is not larger than the
        // ones already present.
        messageSparseArray = new SparseArray<>();
        messageSparseArray.append(MessageParamsInt.COUPON_IS_EMPTY,getString(R.string.empty_coupon));
        messageSparseArray.append(MessageParamsInt.COUPON_CANT_USE,getString(R.string.coupon_cant_use));
        messageSparseArray.append(MessageParamsInt.HAS_COUPON,getString(R.string.has_coupon));
        messageSparseArray.append(MessageParamsInt.ILLEGAL_VALUE,getString(R.string.illegalValue));
        messageSparseArray.append(MessageParamsInt.GET_COUPON,getString(R.string.get_coupon));
        messageSparseArray.append(MessageParamsInt.DEFAULT_GET_COUPON_FAIL,getString(R.string.get_coupon_fail));
        messageSparseArray.append(MessageParamsInt.ADD_COUPON,getString(R.string.add_vou));
        messageSparseArray.append(MessageParamsInt.ONLINE_COUPON_IS_EMPTY,getString(R.string.online_coupon_empty));
        messageSparseArray.append(MessageParamsInt.ONLINE_COUPON_CANT_USE,getString(R.string.online_coupon_cant_use));
        messageSparseArray.append(MessageParamsInt.HAS_ONLINE_COUPON,getString(R.string.has_online_coupon));
        messageSparseArray.append(MessageParamsInt.GET_ONLINE_COUPON,getString(R.string.check_online_coupon));
        messageSparseArray.append(MessageParamsInt.DEFAULT_GET_ONLINE_COUPON_FAIL,getString(R.string.get_online_coupon_fail));
        messageSparseArray.append(MessageParamsInt.ADD_ONLINE_COUPON,getString(R.string.add_online_coupon));
        layoutSparseArray = new SparseArray<>();
        // Each adapter code points to the row layout used for that kind of coupon.
        layoutSparseArray.append(LayoutParamsInt.ADAPTER_COUPON, R.layout.adapter_coupon);
        layoutSparseArray.append(LayoutParamsInt.ADAPTER_ONLINE_COUPON, R.layout.adapter_online_coupon_layout);
    }

    private void initGotoClass() {
        gotoClasses = new SparseArray<>();
        // Only the scan request code has a target; looking up any other code returns null.
        gotoClasses.append(ACouponAddVM.REQUEST_CODE_SCAN, BarcodeActivity.class);
    }

    /**
     * Hands the base class the same view model that the binding uses.
     */
    @Override
    public BaseVM getVm() {
        return couponAddVM;
    }

    @Override
    public void onPause() {
        // The soft keyboard is hidden on every pause, before the base class's pause runs.
        AndroidUtil.getInstance().hideSoftInputMethod(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2003: camera permission request
        if(requestCode==ACouponAddVM.REQUEST_CODE_CAMERA){
            // An empty grantResults array, as from a cancelled request, counts as denied.
            if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                couponAddVM.gotoScan();
            } else {
                AndroidUtil.getInstance().showToast(this,getString(R.string.user_permission_camera));
            }
        }
    }
}
