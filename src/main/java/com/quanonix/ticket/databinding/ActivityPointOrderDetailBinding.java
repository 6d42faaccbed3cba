/*
 * Binds the point-order detail screen. It maps the inflated layout's views, holds a
 * PointOrderDetailVM and a Skin, and copies the order fields, labels, header model and refresh
 * model into those views. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and repeats only the reads
 * and view writes whose bits are set. Observed objects (order, vm, header model, refresh model)
 * use local field ids 0 to 3. Clicks on the header's left button and on the refresh include are
 * routed back into the vm, and the static inflate/bind helpers create instances after a root-tag
 * check.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.quanonix.ticket.R;

public class ActivityPointOrderDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Declares two layouts included under the root (slot 0), out of 11 slots in total:
     * include_header_common_mvvm2 lands in slot 9 and include_mvvm_faill_refresh in slot 10.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {9, 10},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // Null, so mapBindings gets no id-to-slot table; only tagged views and the two includes
        // fill the slots.
        sViewsWithIds = null;
    }
    // views
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView0;
    /**
     * Slot 0 is this root LinearLayout. Despite the similar names, mboundView0 is the header
     * include's binding and mboundView02 the refresh include's binding.
     */
    private final android.widget.LinearLayout mboundView01;
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView02;
    /**
     * Slots 1 to 8 are the order image followed by texts for name, formatted points, coupon code,
     * description, notice, order id label and creation date label, in that order.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    // variables
    private com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM mVm;
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Pending-work bits: 0x1 order, 0x2 vm, 0x4 header vm, 0x8 refresh vm, 0x10 skin, 0x20 order
     * id label, 0x40 creation date label, 0x80 full rebind. The field starts with every bit set,
     * the constructor's invalidateAll narrows it to 0x80, and it is always touched under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback65 has source id 1 and goes to the header's left button; mCallback66 has source id
     * 2 and goes to the refresh include. Both dispatch through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback66;

    public ActivityPointOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable local fields: 0 order, 1 vm, 2 header vm, 3 refresh vm,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once into 11 slots; slots 9 and 10 hold include bindings rather than
        // plain views, as declared in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[9];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag only marked this view for mapBindings, so it is cleared once found; each mapped
        // view below does the same.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[10];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first full bind (0x80) hands
        // them to the includes.
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the views get no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. 0x80 is part of every mask tested in
                // executeBindings, so it forces every branch, including the one-time listener
                // setup.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so each one must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has dirty bits or if either include still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the vm (217) and skin (207) ids are accepted; any other id leaves both variables
        // untouched and returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 217 : // vm
                setVm((com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM) variable);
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

    public void setVm(com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM vm) {
        // Observes vm as local field 1, replacing whatever slot 1 observed before, so vm property
        // changes reach onChangeVm.
        updateRegistration(1, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x2 is in every vm-derived mask (0xc2, 0x83, 0xa2, 0x86, 0x8a), so a new vm
            // re-reads all of its fields on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM getVm() {
        return mVm;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        // The skin is not observed. Only this setter marks it dirty (0x10), and through mask 0x90
        // it reaches just the header include.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on local field id; a true result means a dirty bit was set and a rebind is
        // wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderVm((com.quanonix.ticket.app.presenter.vModel.GiftOrderVo) object, fieldId);
            case 1 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM) object, fieldId);
            case 2 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 3 :
                return onChangeRefreshVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderVm(com.quanonix.ticket.app.presenter.vModel.GiftOrderVo OrderVm, int fieldId) {
        // Only the order's whole-object notification (field id 0) sets 0x1; any other order
        // property id returns false and causes no rebind.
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM Vm, int fieldId) {
        // Maps vm property ids onto narrow bits. For example, createDateLabel (53) sets only 0x40,
        // so the next bind rewrites just the date text. The order id (157) sets 0x1, which
        // re-reads the order and re-registers it in slot 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
                return true;
            }
            case 53: { // createDateLabel
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
            }
                return true;
            }
            case 157: { // order
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
                return true;
            }
            case 158: { // orderIdLabel
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
        // A change notification from the header model sets 0x4, which makes executeBindings
        // re-read vm.headerVm and pass it to the header include.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshVm(com.quanonix.ticket.app.presenter.vm.RefreshVM RefreshVm, int fieldId) {
        // A change notification from the refresh model sets 0x8, which re-reads vm.refresh and
        // passes it to the refresh include.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during the bind set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so with a null vm or order the views receive null values.
        java.lang.String orderVmDescription = null;
        java.lang.String vmOrderIdLabel = null;
        java.lang.String vmCreateDateLabel = null;
        com.quanonix.ticket.app.presenter.vModel.GiftOrderVo orderVm = null;
        java.lang.String orderVmCouponCode = null;
        java.lang.String orderVmImg = null;
        java.lang.String orderVmName = null;
        android.text.Spanned orderVmFormatedPoints = null;
        java.lang.String orderVmNotice = null;
        com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM vm = mVm;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.RefreshVM vmRefresh = null;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;

        // 0xef is every bit except skin (0x10), so a skin-only change skips all vm reads. For
        // example, flags of 0x10 fail this test, and only the 0x90 block below runs.
        if ((dirtyFlags & 0xefL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.createDateLabel
                    vmCreateDateLabel = vm.getCreateDateLabel();
                }
            }
            // Runs on full rebind, vm change or order change. It re-registers slot 0 with the
            // current order, which is null when vm is null, so later order changes arrive in
            // onChangeOrderVm.
            if ((dirtyFlags & 0x83L) != 0) {

                if (vm != null) {
                    // read vm.order
                    orderVm = vm.order;
                }
                updateRegistration(0, orderVm);

                if (orderVm != null) {
                    // read vm.order.couponCode
                    orderVmCouponCode = orderVm.getCouponCode();
                    // read vm.order.formatedPoints
                    orderVmFormatedPoints = orderVm.getFormatedPoints();
                    // read vm.order.description
                    orderVmDescription = orderVm.getDescription();
                    // read vm.order.img
                    orderVmImg = orderVm.getImg();
                    // read vm.order.notice
                    orderVmNotice = orderVm.getNotice();
                    // read vm.order.name
                    orderVmName = orderVm.getName();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (vm != null) {
                    // read vm.orderIdLabel
                    vmOrderIdLabel = vm.getOrderIdLabel();
                }
            }
            // Keeps slot 2 observing the current header model; the same mask later decides whether
            // the header include is handed that model.
            if ((dirtyFlags & 0x86L) != 0) {

                if (vm != null) {
                    // read vm.headerVm
                    vmHeaderVm = vm.headerVm;
                }
                updateRegistration(2, vmHeaderVm);
            }
            // Keeps slot 3 observing the current refresh model, which is null when vm is null.
            if ((dirtyFlags & 0x8aL) != 0) {

                if (vm != null) {
                    // read vm.refresh
                    vmRefresh = vm.refresh;
                }
                updateRegistration(3, vmRefresh);
            }
        }
        // All writes come after the reads, and each write repeats the mask of its read, so a view
        // is only written with a freshly read value.
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmOrderIdLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCreateDateLabel);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setLeftListener(mCallback65);
            this.mboundView02.setListener(mCallback66);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.mboundView0.setVm(vmHeaderVm);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.mboundView02.setVm(vmRefresh);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // BindUtil.setImage receives the order's img plus default_article_img for both
            // drawable arguments.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView1, orderVmImg, DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.default_article_img), DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderVmName);
            com.quanonix.ticket.app.ui.util.BindUtil.setSpanned(this.mboundView3, orderVmFormatedPoints);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderVmCouponCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderVmDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderVmNotice);
        }
        // Flushes the includes right away, so the header and refresh views are current when this
        // bind returns.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // vm.clickBack()
        com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM vm = mVm;


                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // vm.loadDetail()
        com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM vm = mVm;


                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.loadDetail();
                }
                break;
            }
        }
    }
    public static ActivityPointOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPointOrderDetailBinding)android.databinding.DataBindingUtil.<ActivityPointOrderDetailBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_point_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityPointOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so it passes through the tag
        // check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_point_order_detail, null, false), bindingComponent);
    }
    public static ActivityPointOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any root whose tag is not this layout's marker, for
        // example a view inflated from a different layout.
        if (!"layout/activity_point_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointOrderDetailBinding(bindingComponent, view);
    }
}
