/*
 * Binds a screen layout to a CardLoginSelectCityAndCinemaVM, a Skin and a layout id, and feeds
 * their values into an included header, a ListView and an included refresh panel. Setters and
 * observed-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits, clears them, re-reads only the vm fields whose bits are set,
 * re-registers observers on them and then applies the values to the views. Header back clicks and
 * refresh clicks return through _internalCallbackOnClick with source ids 1 and 2. Instances come
 * from the inflate and bind factories, which check the root view tag first.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.CardLoginSelectCityAndCinemaVM;

public class ActivitySelectOptionMvvmBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Four bound views; the root at index 0 holds the two included layouts, which land at binding
     * indices 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[]{2,3},
            new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    // views
    public final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding asoHeader;
    public final android.widget.ListView listviewOptions;
    private final RelativeLayout mboundView0;
    private final IncludeMvvmFaillRefreshBinding mboundView01;
    // variables
    private CardLoginSelectCityAndCinemaVM mVm;
    private Skin mSkin;
    private Integer mLayoutId;
    // callback impls
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback192;
    // runtime
    private long mDirtyFlags = -1;

    public ActivitySelectOptionMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observable slots are reserved, numbered 0 to 4, matching the localFieldId cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5);
        // The resulting array has the root RelativeLayout at 0, the ListView at 1, the header
        // binding at 2 and the refresh binding at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.asoHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.listviewOptions = (android.widget.ListView) bindings[1];
        this.listviewOptions.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[3];
        setRootTag(root);
        // listeners
        mCallback193 = new OnClickListener(this, 2);
        // Source id 1 goes to the header's left button and id 2 to the refresh panel, as wired in
        // executeBindings; both dispatch to _internalCallbackOnClick.
        mCallback192 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass applies every value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80; every mask tested in executeBindings contains
                // 0x80, so this one bit forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        // Child bindings are invalidated as well, so hasPendingBindings stays true until they are
        // flushed too.
        asoHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending for this binding.
        if (asoHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps the three variable ids to their setters; any other id leaves the binding untouched
        // and returns false.
        if (217 == variableId) {
            setVm((CardLoginSelectCityAndCinemaVM) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (97 == variableId) {
            setLayoutId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(CardLoginSelectCityAndCinemaVM Vm) {
        // Registers vm in slot 2 so later property changes on it reach onChangeVm and set 0x4
        // again.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of masks 0x85, 0x8c and 0x94, so replacing vm re-reads refreshVM,
            // headerVm and the list adapter field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public CardLoginSelectCityAndCinemaVM getVm() {
        return mVm;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x20 is tested only through mask 0xa0, which pushes the skin into the header.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setLayoutId(Integer LayoutId) {
        this.mLayoutId = LayoutId;
        synchronized(this) {
            // Bit 0x40 is tested only through mask 0xc0, which rebinds the ListView's item layout
            // id.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public Integer getLayoutId() {
        return mLayoutId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshVMVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 1 :
                return onChangeAsoHeader((com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 2 :
                return onChangeVm((CardLoginSelectCityAndCinemaVM) object, fieldId);
            case 3 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
            case 4 :
                return onChangeCinameListAd((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectItemVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshVMVm(com.quanonix.ticket.app.presenter.vm.RefreshVM RefreshVMVm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other id returns false and triggers no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAsoHeader(com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding AsoHeader, int fieldId) {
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
    private boolean onChangeVm(CardLoginSelectCityAndCinemaVM Vm, int fieldId) {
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
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View HeaderVmVm, int fieldId) {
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
    private boolean onChangeCinameListAd(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectItemVo>> CinameListAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectItemVo>> VmCinameListAd = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM VmRefreshVM = null;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectItemVo> cinameListAdCinameListAdapterModuleGet = null;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View VmHeaderVm = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.Integer layoutId = mLayoutId;
        com.quanonix.ticket.app.presenter.vm.CardLoginSelectCityAndCinemaVM vm = mVm;
        // 0x9d is 0x80|0x10|0x8|0x4|0x1, meaning any input read from vm has changed.
        if ((dirtyFlags & 0x9dL) != 0) {

            // 0x85 is 0x80|0x4|0x1. For example, setVm sets 0x4, and 0x4 & 0x85 is nonzero, so
            // refreshVM is read again.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (vm != null) {
                        // read vm.refreshVM
                        VmRefreshVM = vm.refreshVM;
                    }
                // Re-registering slot 0 moves observation to the current refreshVM; a null vm
                // passes null here.
                updateRegistration(0, VmRefreshVM);
            }
            // 0x8c covers a full refresh, a vm change, or a headerVm change reported through slot
            // 3.
            if ((dirtyFlags & 0x8cL) != 0) {
                    if (vm != null) {
                        // read vm.headerVm
                        VmHeaderVm = vm.headerVm;
                    }
                updateRegistration(3, VmHeaderVm);
            }
            // 0x94 covers a full refresh, a vm change, or a change in the cinameListAdapterModule
            // field reported through slot 4.
            if ((dirtyFlags & 0x94L) != 0) {
                    if (vm != null) {
                        // read vm.cinameListAdapterModule
                        VmCinameListAd = vm.cinameListAdapterModule;
                    }
                updateRegistration(4, VmCinameListAd);


                    // Reads the field's current value; if vm or the field is null, the adapter
                    // module stays null and null is bound to the list.
                    if (VmCinameListAd != null) {
                        // read vm.cinameListAdapterModule.get()
                        cinameListAdCinameListAdapterModuleGet = VmCinameListAd.get();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full refresh because the callback objects are final
            // and never change.
            this.asoHeader.setLeftListener(mCallback192);
            this.mboundView01.setListener(mCallback193);
        }
        // 0xa0 means a full refresh or a setSkin call.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.asoHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.asoHeader.setVm(VmHeaderVm);
        }
        // 0xc0 means a full refresh or a setLayoutId call.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewLayoutId(this.listviewOptions, layoutId);
        }
        // Same mask as the read block above, so the value bound here is the one just fetched.
        if ((dirtyFlags & 0x94L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewAdapterModule(this.listviewOptions, cinameListAdCinameListAdapterModuleGet);
        }
        // Matches the 0x85 read block, so VmRefreshVM is always freshly read when it is applied
        // here.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView01.setVm(VmRefreshVM);
        }
        // Included bindings are flushed after their inputs are set, so they render the values
        // assigned in this pass.
        asoHeader.executePendingBindings();
        mboundView01.executePendingBindings();
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mVm is read at click time, so a click that arrives after vm has been set to null does
        // nothing.
        com.quanonix.ticket.app.presenter.vm.CardLoginSelectCityAndCinemaVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Id 1 is the header's back button and id 2 is the refresh panel; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Forwards the refresh-panel click to the vm with the argument false.
                    vm.notifyLoad(false);
                }
                break;
            }
        }
    }


    /**
     * Uses the default DataBindingComponent.
     */
    public static ActivitySelectOptionMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectOptionMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
        android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySelectOptionMvvmBinding)android.databinding.DataBindingUtil.<com.quanonix.ticket.databinding.ActivitySelectOptionMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_option_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectOptionMvvmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectOptionMvvmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_option_mvvm, null, false), bindingComponent);
    }
    public static ActivitySelectOptionMvvmBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectOptionMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/activity_select_option_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectOptionMvvmBinding(bindingComponent, view);
    }
}
