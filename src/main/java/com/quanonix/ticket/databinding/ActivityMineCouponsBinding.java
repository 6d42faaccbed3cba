/*
 * Binds the coupon screen's views to its variables: the ListView ampListviewCoupons, the commonTop
 * and mboundView1 includes, and the mboundView2 container. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. Observers on the view model, its adapter-module field
 * and its refresh model set further bits through onFieldChange. executeBindings then takes and
 * clears the bits, re-reads values through vm, moves observers onto the current objects and pushes
 * only the affected values to the views and includes. It runs the includes' own pending bindings
 * last, and clicks in mboundView1 come back through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.BindingAdapterUtil;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;

public class ActivityMineCouponsBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold every bound view and include, matching the count passed to mapBindings;
        // index 0 is the root, whose two includes are placed in slots 3 and 4.
        sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_ensure_back, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // Views found by id rather than by binding tag go into slots 5 and 6, so amcTvTips and
        // amcBunGet can be cast from bindings[5] and bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amc_tv_tips, 5);
        sViewsWithIds.put(R.id.amc_bun_get, 6);
    }
    // views
    public final android.widget.Button amcBunGet;
    public final android.widget.TextView amcTvTips;
    public final android.widget.ListView ampListviewCoupons;
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding commonTop;
    private final android.widget.RelativeLayout mboundView0;
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // variables
    private java.lang.String mEnsure;
    private java.lang.Integer mCouponsItemLayoutId;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    private com.quanonix.ticket.app.presenter.vm.MineCouponVM mVm;
    private java.lang.Integer mSkinKey;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityMineCouponsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 4);
        // Slot layout after mapping: 0 root RelativeLayout, 1 LinearLayout, 2 ListView, 3 and 4
        // the included bindings, 5 and 6 the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.amcBunGet = (android.widget.Button) bindings[6];
        this.amcTvTips = (android.widget.TextView) bindings[5];
        this.ampListviewCoupons = (android.widget.ListView) bindings[2];
        // Clears the tag that was used to locate this view during mapping.
        this.ampListviewCoupons.setTag(null);
        this.commonTop = (com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[4];
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer starts mDirtyFlags at all ones; this call overwrites it with
        // 0x400, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit; every mask tested in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        // The includes keep their own dirty flags, so each must be invalidated separately.
        commonTop.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTop.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its setter, using the same ids the setters pass to
        // notifyPropertyChanged. An unknown id changes nothing and returns false; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (62 == variableId) {
            setEnsure((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setCouponsItemLayoutId((java.lang.Integer) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.MineCouponVM) variable);
        }
        else if (208 == variableId) {
            setSkinKey((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern: store the value, set its own bit under the lock, notify,
     * then request a rebind. Example: setEnsure sets 0x10, which matches mask 0x410, so only
     * commonTop.setEnsureText runs.
     */
    public void setEnsure(java.lang.String Ensure) {
        this.mEnsure = Ensure;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public java.lang.String getEnsure() {
        return mEnsure;
    }
    public void setCouponsItemLayoutId(java.lang.Integer CouponsItemLayoutId) {
        this.mCouponsItemLayoutId = CouponsItemLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public java.lang.Integer getCouponsItemLayoutId() {
        return mCouponsItemLayoutId;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.MineCouponVM Vm) {
        // Moves observation in slot 1 onto the new model, dropping any earlier one, so its later
        // changes reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.MineCouponVM getVm() {
        return mVm;
    }
    public void setSkinKey(java.lang.Integer SkinKey) {
        this.mSkinKey = SkinKey;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public java.lang.Integer getSkinKey() {
        return mSkinKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponsListAdapterModuleVm((android.databinding.ObservableField<AdapterModule<OnlineCouponVo>>) object, fieldId);
            case 1 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MineCouponVM) object, fieldId);
            case 2 :
                return onChangeRefreshVm((RefreshVM) object, fieldId);
            case 3 :
                return onChangeCommonTop((com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponsListAdapterModuleVm(android.databinding.ObservableField<AdapterModule<OnlineCouponVo>> CouponsListAdapterModuleVm, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MineCouponVM Vm, int fieldId) {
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
    /**
     * Field 0 means the whole object changed and sets 0x4; field 179 sets 0x200. 0x200 is in masks
     * 0x607 and 0x606 but not 0x406, so it re-reads refreshViewShow and updates mboundView2's
     * visibility without passing refreshVm to mboundView1 again.
     */
    private boolean onChangeRefreshVm(RefreshVM RefreshVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommonTop(com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding CommonTop, int fieldId) {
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
        // The bits are taken and cleared under the lock, so a change arriving while binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ensure = mEnsure;
        java.lang.Integer couponsItemLayoutId = mCouponsItemLayoutId;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String headerName = mHeaderName;
        AdapterModule<OnlineCouponVo> couponsListAdapterModuleGet = null;
        android.databinding.ObservableField<AdapterModule<OnlineCouponVo>> couponsListAdapterModuleVm = null;
        com.quanonix.ticket.app.presenter.vm.MineCouponVM vm = mVm;
        java.lang.Integer skinKey = mSkinKey;
        boolean refreshViewShow = false;
        RefreshVM refreshVm = null;
        int refreshViewShowViewGONEViewVISIBLE = 0;

        // 0x607 gathers the bits whose values must be read through vm: full rebind, vm,
        // adapter-module field, refresh model and field 179.
        if ((dirtyFlags & 0x607L) != 0) {

            // Runs on full rebind (0x400), a new vm (0x2) or a change in its adapter-module field
            // (0x1).
            if ((dirtyFlags & 0x403L) != 0) {

                if (vm != null) {
                    // read vm.couponsListAdapterModule
                    couponsListAdapterModuleVm = vm.couponsListAdapterModule;
                }
                // Registering a null field drops the old observer. Registering a new field moves
                // observation onto it, so after setVm(other) the other model's field drives bit
                // 0x1.
                updateRegistration(0, couponsListAdapterModuleVm);


                if (couponsListAdapterModuleVm != null) {
                    // read vm.couponsListAdapterModule.get()
                    couponsListAdapterModuleGet = couponsListAdapterModuleVm.get();
                }
            }
            // 0x606 is the same set of bits without the adapter-module bit, since the adapter
            // module does not affect the refresh model.
            if ((dirtyFlags & 0x606L) != 0) {

                if (vm != null) {
                    // read vm.refresh
                    refreshVm = vm.refresh;
                }
                updateRegistration(2, refreshVm);

                if (refreshVm != null) {
                    // read vm.refresh.refreshViewShow
                    refreshViewShow = refreshVm.refreshViewShow;
                }

                if((dirtyFlags & 0x606L) != 0) {
                    if(refreshViewShow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read refreshViewShow ? View.GONE : View.VISIBLE
                refreshViewShowViewGONEViewVISIBLE = ((refreshViewShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
            // The item layout id is applied before the adapter module when both are due in the
            // same pass.
            if ((dirtyFlags & 0x420L) != 0) {

                    BindingAdapterUtil.bindListViewLayoutId(this.ampListviewCoupons, couponsItemLayoutId);
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    BindingAdapterUtil.bindListViewAdapterModule(this.ampListviewCoupons, couponsListAdapterModuleGet);
            }
            // Skin and skinKey are bound together, so a change to either (0x40 or 0x100) passes
            // both values.
            if ((dirtyFlags & 0x540L) != 0) {

                    BindingAdapterUtil.bindSkin(this.ampListviewCoupons, skinKey, skin);
            }
            if ((dirtyFlags & 0x480L) != 0) {

                // Values forwarded to commonTop only set its own flags; they are applied when its
                // pending bindings run below.
                this.commonTop.setHeaderName(headerName);
            }
            if ((dirtyFlags & 0x410L) != 0) {

                this.commonTop.setEnsureText(ensure);
            }
            if ((dirtyFlags & 0x402L) != 0) {

                this.commonTop.setVm(vm);
            }
            if ((dirtyFlags & 0x440L) != 0) {

                this.commonTop.setSkin(skin);
            }
            // mCallback1 is final, so the listener needs setting only on a full rebind.
            if ((dirtyFlags & 0x400L) != 0) {

                this.mboundView1.setListener(mCallback1);
            }
            // mboundView1 gets the refresh model on full rebind, on a new vm, or when the refresh
            // object itself changes.
            if ((dirtyFlags & 0x406L) != 0) {

                this.mboundView1.setVm(refreshVm);
            }
        // The container is hidden when refreshViewShow is true and shown otherwise. Example: with
        // vm null, refreshVm stays null, refreshViewShow stays false, and the container is
        // VISIBLE.
        if ((dirtyFlags & 0x606L) != 0) {

            this.mboundView2.setVisibility(refreshViewShowViewGONEViewVISIBLE);
        }
        // Runs the includes' bindings now, so values set on them above take effect in this same
        // pass.
        commonTop.executePendingBindings();
        mboundView1.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        com.quanonix.ticket.app.presenter.vm.MineCouponVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // sourceId is not checked; the only callback created is mCallback1 with id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // With no view model set, the click does nothing.
            vm.refresh();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMineCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates through
        // DataBindingUtil with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMineCouponsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_coupons, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCouponsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_mine_coupons, null, false), bindingComponent);
    }
    public static ActivityMineCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCouponsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, fails this check and throws, with the
        // tag found in the message.
        if (!"layout/activity_mine_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineCouponsBinding(bindingComponent, view);
    }
}
