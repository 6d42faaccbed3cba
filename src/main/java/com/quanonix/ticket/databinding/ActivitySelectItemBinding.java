/*
 * Binds the select-item screen: a root LinearLayout holding a ListView and an included header
 * binding. Setters and observed view-model changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock, re-reads only the view-model fields they
 * call for, moves the observers onto those fields, and pushes the values into the ListView helpers
 * and the header. A header click goes through _internalCallbackOnClick to the view model's
 * clickBack. The static inflate and bind factories build instances and check the root view's tag
 * first.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class ActivitySelectItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the one include at index 0, the header layout, whose binding lands at
        // bindings[2]; sViewsWithIds stays null because no view here is looked up by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ListView asiList;
    /**
     * Binding of the included header; values set on it reach the screen only when executeBindings
     * ends with its executePendingBindings call.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.Integer mSelectItemId;
    private com.quanonix.ticket.app.presenter.vm.ASelectItemVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the count of observable slots; their local ids 0 to 3 are the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the 3 bound views: index 0 is the root, 1 the list and 2 the header binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.asiList = (android.widget.ListView) bindings[1];
        this.asiList.setTag(null);
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first bind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the full-refresh bit, and every mask in
                // executeBindings includes it, so this one bit forces every read and every apply
                // step.
                mDirtyFlags = 0x40L;
        }
        // The header binding keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the header still has unflushed work of its
            // own.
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
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable.
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (192 == variableId) {
            setSelectItemId((java.lang.Integer) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.ASelectItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // 0x10 is the skin bit; only the header's setSkin step tests it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setSelectItemId(java.lang.Integer selectItemId) {
        this.mSelectItemId = selectItemId;
        synchronized(this) {
            // 0x20 is the item-layout bit, tested only by the ListView layout-id step.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public java.lang.Integer getSelectItemId() {
        return mSelectItemId;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.ASelectItemVM Vm) {
        // Moves the observer in slot 0 to the new view model, so changes on it arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 makes executeBindings re-read headerVm, selectItemAdapterModule and notify from
            // the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ASelectItemVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on an observed object by the slot it was registered in; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ASelectItemVM) object, fieldId);
            case 1 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
            case 2 :
                return onChangeSelectItemAd((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectItemVo>>) object, fieldId);
            case 3 :
                return onChangeNotifyVm((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ASelectItemVM Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty; any other id returns false, so nothing
            // is rebound for it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
                        // 0x2 marks the header view model, so the header's setVm step re-runs
                        // without re-reading the other fields.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectItemAd(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectItemVo>> SelectItemAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 re-reads the adapter module and rebinds it on the list.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotifyVm(android.databinding.ObservableInt NotifyVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x8 re-reads the notify value and passes it to manualNotifyList.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass works from a single set of values even if
        // a setter runs meanwhile.
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.Integer selectItemId = mSelectItemId;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectItemVo>> selectItemAdapterModule = null;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectItemVo> selectItemAdapterModuleVmGet = null;
        int notifyVmGet = 0;
        com.quanonix.ticket.app.presenter.vm.ASelectItemVM vm = mVm;
        android.databinding.ObservableInt notifyVm = null;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View headerVmVm = null;

        // 0x4f is the union of the three view-model read masks below, so this block is skipped
        // when only skin or selectItemId changed.
        if ((dirtyFlags & 0x4fL) != 0) {


                // Each read mask pairs one field bit with the view-model bit 0x1 and the full bit
                // 0x40.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (vm != null) {
                            // read vm.headerVm
                            headerVmVm = vm.headerVm;
                        }
                        // Runs even when vm is null, in which case slot 1 is registered with null
                        // and no longer observes the old header.
                        updateRegistration(1, headerVmVm);
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        if (vm != null) {
                            // read vm.selectItemAdapterModule
                            selectItemAdapterModule = vm.selectItemAdapterModule;
                        }
                        updateRegistration(2, selectItemAdapterModule);


                        // A null vm or null module leaves the value null, and that null is still
                        // passed to bindListViewAdapterModule.
                        if (selectItemAdapterModule != null) {
                            // read vm.selectItemAdapterModule.get()
                            selectItemAdapterModuleVmGet = selectItemAdapterModule.get();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (vm != null) {
                            // read vm.notify
                            notifyVm = vm.notify;
                        }
                        updateRegistration(3, notifyVm);


                        // With no notify field the value stays 0, and 0 is passed to
                        // manualNotifyList.
                        if (notifyVm != null) {
                            // read vm.notify.get()
                            notifyVmGet = notifyVm.get();
                        }
                }
        }
        // Example: after only setSelectItemId the bits are 0x20; 0x20 & 0x4f is 0, so no
        // view-model field is read, and 0x20 & 0x60 is nonzero, so this layout-id step is the only
        // one that runs.
        if ((dirtyFlags & 0x60L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewLayoutId(this.asiList, selectItemId);
        }
        // Uses the same mask as the read that fills the local, so the null default is applied only
        // when that read actually ran.
        if ((dirtyFlags & 0x45L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewAdapterModule(this.asiList, selectItemAdapterModuleVmGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.manualNotifyList(this.asiList, notifyVmGet);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setLeftListener(mCallback18);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView0.setVm(headerVmVm);
        }
        // Flushes the header in this same pass, so its values stay in step with the list's.
        mboundView0.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.quanonix.ticket.app.presenter.vm.ASelectItemVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read once into a local, so the null check and the call use the same object even if
        // setVm runs in between; a click with no view model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.clickBack();
        }
    }
    public static ActivitySelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_item, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_item, null, false), bindingComponent);
    }
    public static ActivitySelectItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies the layout; a view from any other layout fails here with a
        // RuntimeException before any field is mapped.
        if (!"layout/activity_select_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectItemBinding(bindingComponent, view);
    }
}
