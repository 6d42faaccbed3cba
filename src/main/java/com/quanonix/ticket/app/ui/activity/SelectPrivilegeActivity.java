/*
 * Runs the privilege selection screen, with four horizontal lists: privileges, coupons,
 * member-card points and online coupons. It builds ASelectPrivilegeVM from the intent, saved
 * state, a table of activities to open and a table of message strings. It then binds the item
 * layouts, header and button text. The skin key is set again on every resume, and onDestroy
 * cancels all dialogs before unbinding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ClassParamsInt;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.databinding.ActivitySelectPrivilegeBinding;

public class SelectPrivilegeActivity extends TicketActivity<ActivitySelectPrivilegeBinding> {
    private ASelectPrivilegeVM selectPrivilegeVM;
    /**
     * Keyed by ClassParamsInt constants; the VM receives it in its constructor.
     */
    private SparseArray<Class<?>> gotoClasses;
    private SparseArray<String> messageArray;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initGotoClass();
        initMessageArray();
        selectPrivilegeVM = new ASelectPrivilegeVM(this, savedInstanceState, getIntent(), gotoClasses, messageArray);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_privilege);
        super.onCreate(savedInstanceState);
        binding.setEnsureText(getString(R.string.bind_now));
        binding.setHeaderName(getString(R.string.select_privilege));
        binding.setPrivilegeLayoutId(R.layout.recycle_item_favourable);
        binding.setCouponLayoutId(R.layout.recycle_item_coupon);
        binding.setPointLayoutId(R.layout.recycle_item_membercard_point);
        binding.setOnlineCouponLayoutId(R.layout.recycle_item_online_coupon);
        initRecycleLayout(binding);
        binding.setVm(selectPrivilegeVM);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting this in onResume applies the skin each time the screen returns to the
        // foreground, not only at creation.
        binding.setSkinKey(BR.skin);
    }

    private void initGotoClass() {
        gotoClasses = new SparseArray<>();
        gotoClasses.put(ClassParamsInt.GOTO_ADD_COUPON, CouponAddActivity.class);
        gotoClasses.put(ClassParamsInt.GOTO_BIND_MEMBERCARD, MemberCardBindActivity.class);
        // Adding a coupon and adding an online coupon both open CouponAddActivity.
        gotoClasses.put(ClassParamsInt.GOTO_ADD_ONLINE_COUPON, CouponAddActivity.class);
    }

    private void initMessageArray() {
        messageArray = new SparseArray<>();
        messageArray.append(MessageParamsInt.GET_COUPONS, getString(R.string.get_coupons));
        // SparseArray keeps one value per key, so the later appends to DEFAULT_GET_COUPONS_FAIL
        // replace this one. The stored string ends up as get_online_coupon_fail.
        messageArray.append(MessageParamsInt.DEFAULT_GET_COUPONS_FAIL, getString(R.string.get_coupons_fail));
        messageArray.append(MessageParamsInt.GOOD_COUPON_DISCOUNT_PRICE_OVER_ORGINAL, getString(R.string.coupon_discount_price_more_than_goods));
        messageArray.append(MessageParamsInt.DEFAULT_GET_COUPONS_FAIL, getString(R.string.get_coupons_fail));
        messageArray.append(MessageParamsInt.DEFAULT_GET_COUPONS_FAIL, getString(R.string.get_online_coupon_fail));
    }

    private void initRecycleLayout(ActivitySelectPrivilegeBinding binding) {
        // Each list is set up once, so decorations do not stack.
        initRecycleView(binding.aspSelectPrivilege);
        initRecycleView(binding.aspSelectCoupon);
        initRecycleView(binding.aspSelectMembercardPoint);
        initRecycleView(binding.aspSelectOnlineCoupon);
    }

    private void initRecycleView(RecyclerView recyclerView) {
        // Gives every list the same middle_margin spacing and a horizontal layout.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.middle_margin));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(spaceItemDecoration);
    }

    @Override
    public BaseVM getVm() {
        return selectPrivilegeVM;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes every dialog the manager holds before the binding is released.
        DialogManager.getInstance().cancelAll();
        binding.unbind();
    }
}
