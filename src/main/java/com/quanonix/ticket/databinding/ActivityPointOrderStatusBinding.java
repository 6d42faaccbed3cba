/*
 * Binds the points-order status screen. It maps the layout's four text views and button, holds a
 * PointsOrderStatusVM and a Skin, and fills the coupon label, status name, formatted price and
 * coupon code, plus the header include. Setters and the change callbacks for the vm (local field
 * 0) and its header model (local field 1) set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits to choose which reads and writes to repeat. Header left and
 * right clicks and button clicks go to the vm as clickBack, goPointsHome and viewHistory, and the
 * static helpers create instances after a root-tag check.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class ActivityPointOrderStatusBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include under the root: the common header binding occupies slot 6 of the 7 slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {6},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }
    // views
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView0;
    /**
     * Slot 0 is the root LinearLayout. Slots 1 to 4 are the coupon label, status name, formatted
     * price and coupon code texts, and slot 5 is the button wired to viewHistory.
     */
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView5;
    // variables
    private com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM mVm;
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Bits: 0x1 vm, 0x2 header vm, 0x4 skin, 0x8 full rebind. Every bit is set at first, then the
     * constructor's invalidateAll reduces the value to 0x8; access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source ids: mCallback34 is 1 (back), mCallback35 is 2 (points home), mCallback36 is 3
     * (history).
     */
    private final android.view.View.OnClickListener mCallback36;

    public ActivityPointOrderStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable local fields: 0 vm, 1 header vm.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[6];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xc, 0xb, 0x9, 0x8), so it forces
                // a full rebind, including listener setup.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the header include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the vm (217) and skin (207) ids are accepted; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 217 : // vm
                setVm((com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM) variable);
                return true;
            case 207 : // skin
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM vm) {
        // Observes vm in slot 0. Its bit 0x1 feeds masks 0xb and 0x9, so every vm-derived value is
        // re-read.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM getVm() {
        return mVm;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        // The skin is not observed. Bit 0x4 drives both the button background and the header's
        // skin through mask 0xc.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on local field id; a true result requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM) object, fieldId);
            case 1 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM Vm, int fieldId) {
        // Only the vm's whole-object notification (field id 0) marks it dirty. Any other property
        // id returns false, so a single vm property change does not refresh the texts.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
        // A change notification from the header model sets 0x2, which re-reads vm.headerVm and
        // hands it to the include again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so changes made during the bind queue a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusName = null;
        com.quanonix.ticket.app.presenter.extras.request.GiftOrderStatusRequest status = null;
        com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM vm = mVm;
        java.lang.String couponCodeVm = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorMo = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVmVm = null;
        android.text.Spanned statusVmFormatedPriceLabel = null;
        java.lang.String couponLabelVm = null;

        // The skin is read only for the skin or full-rebind bits; with a null skin, bindSkinBg
        // receives a null module.
        if ((dirtyFlags & 0xcL) != 0) {
                if (skin != null) {
                    // read skin.BtNextSelectorModule
                    skinBtNextSelectorMo = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0xb covers vm, header vm and full rebind. The inner 0x9 test limits the text reads to vm
        // or full rebind, while vm.headerVm is read for any of the three. For example, flags of
        // 0x2 skip the texts but still re-read and re-register the header model.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (vm != null) {
                    // read vm.status
                    status = vm.status;
                    // read vm.couponCode
                    couponCodeVm = vm.couponCode;
                    // read vm.formatedPriceLabel
                    statusVmFormatedPriceLabel = vm.getFormatedPriceLabel();
                    // read vm.couponLabel
                    couponLabelVm = vm.couponLabel;
                }


                // status is null when vm is null or vm.status is null, and statusName then stays
                // null.
                if (status != null) {
                    // read vm.status.name
                    statusName = status.name;
                }
            }
                if (vm != null) {
                    // read vm.headerVm
                    headerVmVm = vm.headerVm;
                }
                // Slot 1 now observes the current header model, which is null when vm is null.
                updateRegistration(1, headerVmVm);
        }

        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setVm(headerVmVm);
        }
        // The listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setLeftListener(mCallback34);
            this.mboundView0.setRightListener(mCallback35);
            this.mboundView5.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Styles the button's background from the skin's BtNextSelectorModule.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mboundView5, skinBtNextSelectorMo);
            this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponLabelVm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusName);
            com.quanonix.ticket.app.ui.util.BindUtil.setSpanned(this.mboundView3, statusVmFormatedPriceLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponCodeVm);
        }
        // Flushes the header include, so it is current when this bind returns.
        mboundView0.executePendingBindings();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads mVm and ignores the click when no vm is set.
        switch(sourceId) {
            case 2: {
                // vm.goPointsHome()
        com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM vm = mVm;


                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.goPointsHome();
                }
                break;
            }
            case 1: {
                // vm.clickBack()
        com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM vm = mVm;


                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickBack();
                }
                break;
            }
            case 3: {
                // vm.viewHistory()
        com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM vm = mVm;


                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.viewHistory();
                }
                break;
            }
        }
    }
    public static ActivityPointOrderStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointOrderStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPointOrderStatusBinding)android.databinding.DataBindingUtil.<ActivityPointOrderStatusBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_point_order_status, root, attachToRoot, bindingComponent);
    }
    public static ActivityPointOrderStatusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointOrderStatusBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, passing through the tag check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_point_order_status, null, false), bindingComponent);
    }
    public static ActivityPointOrderStatusBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointOrderStatusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag marker.
        if (!"layout/activity_point_order_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointOrderStatusBinding(bindingComponent, view);
    }
}
