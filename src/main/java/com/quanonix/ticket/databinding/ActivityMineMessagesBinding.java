/*
 * Binds the activity_mine_messages layout to a MineMessageVM, a Skin and a header name, driving a
 * tips TextView, a message ListView, a LinearLayout and two included layouts. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads just the view-model fields whose bits are set, re-registers
 * observers on them and pushes the results into views and the included bindings. The flag mapping
 * block at the end names each bit. A click in the included failure-refresh layout reaches
 * _internalCallbackOnClick through mCallback1.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.util.MvvmBindUtil;
import com.quanonix.ticket.R;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * Implements the generated click Listener so that mCallback1 can route clicks back into
 * _internalCallbackOnClick of this same binding.
 */
public class ActivityMineMessagesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Root slot 0 hosts two included layouts, stored in slots 4 and 5 as
        // the header and failure-refresh bindings the constructor reads.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                        new String[]{"include_mvvm_header_back", "include_mvvm_faill_refresh"},
                        new int[]{4,5},
                        new int[]{R.layout.include_mvvm_header_back,
                                R.layout.include_mvvm_faill_refresh});
        // Null because every mapped view is reached through a binding expression or an include, so
        // no extra id-only views need lookup.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView amcNullTips;
    public final android.widget.ListView ampListviewMessages;
    public final android.widget.RelativeLayout commonTop;
    private final android.widget.LinearLayout mboundView0;
    private final com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding mboundView4;
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView5;
    // variables
    private com.quanonix.ticket.app.presenter.vm.MineMessageVM mVm;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 4 passed to super is the number of observable slots, matching cases 0 to 3 in
     * onFieldChange and the updateRegistration calls.
     */
    public ActivityMineMessagesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.amcNullTips = (android.widget.TextView) bindings[3];
        // Clearing the binding tag on each mapped view leaves only the root tag, set below, as the
        // marker that this hierarchy is bound.
        this.amcNullTips.setTag(null);
        this.ampListviewMessages = (android.widget.ListView) bindings[2];
        this.ampListviewMessages.setTag(null);
        this.commonTop = (android.widget.RelativeLayout) bindings[0];
        this.commonTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) bindings[4];
        this.mboundView5 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because flag 7 (0x80) is part of every mask
                // tested in executeBindings, so all branches run on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, since their own dirty state is separate from this one.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either include still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the data-binding variable ids for vm, skin and headerName. An
        // unknown id returns false, while a value of the wrong type for a known id fails the cast.
        if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.MineMessageVM) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.MineMessageVM Vm) {
        // Observes the new vm in slot 0 so that whole-object change notices arrive as
        // onFieldChange case 0. A later setVm replaces this registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.MineMessageVM getVm() {
        return mVm;
    }
    /**
     * Skin is not registered as an observable, so changes inside it are only picked up when
     * setSkin is called again.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MineMessageVM) object, fieldId);
            case 1 :
                return onChangeVmIsNullData((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmRefresh((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 3 :
                return onChangeVmBackToFrontA((android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a notice that the whole object changed, marks vm dirty. Other properties of
     * the vm are not tracked here.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MineMessageVM Vm, int fieldId) {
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
    private boolean onChangeVmIsNullData(android.databinding.ObservableBoolean VmIsNullData, int fieldId) {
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
    private boolean onChangeVmRefresh(com.quanonix.ticket.app.presenter.vm.RefreshVM VmRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Property 179 of RefreshVM sets flag 6. That bit is inside mask 0xc5, so
            // refreshViewShow is re-read and mboundView0's visibility updates. It is not inside
            // 0x85, so mboundView5.setVm is not re-run for it alone.
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBackToFrontA(android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule> VmBackToFrontA, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsNullDataViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule> vmBackToFrontA = null;
        boolean vmIsNullDataGet = false;
        boolean vmRefreshRefreshViewShowInt0 = false;
        android.databinding.ObservableBoolean vmIsNullData = null;
        ItemView vmMessageVoViewItem = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.RefreshVM vmRefresh = null;
        java.lang.String headerName = mHeaderName;
        com.quanonix.mvvm.util.module.BackToFrontActivityModule vmBackToFrontAGet = null;
        int vmRefreshRefreshViewShowViewVISIBLEViewGONE = 0;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.MessageVo> vmMessageVoViewList = null;
        com.quanonix.ticket.app.presenter.vm.MineMessageVM vm = mVm;

        // 0xcf covers flags 0, 1, 2, 3, 6 and 7, which are every case that needs something read
        // from vm.
        if ((dirtyFlags & 0xcfL) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {

                // With vm null, the item view and list stay null, and the ListView adapter is set
                // from those nulls.
                if (vm != null) {
                    // read vm.messageVoViewItem
                    vmMessageVoViewItem = vm.messageVoViewItem;
                    // read vm.messageVoViewList
                    vmMessageVoViewList = vm.messageVoViewList;
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                if (vm != null) {
                    // read vm.isNullData
                    vmIsNullData = vm.isNullData;
                }
                // Runs even when vmIsNullData is null, which drops the observer on a previous vm's
                // field.
                updateRegistration(1, vmIsNullData);


                if (vmIsNullData != null) {
                    // read vm.isNullData.get()
                    vmIsNullDataGet = vmIsNullData.get();
                }
            if((dirtyFlags & 0x83L) != 0) {
                if(vmIsNullDataGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.isNullData?View.VISIBLE:View.GONE
                vmIsNullDataViewVISIBLEViewGONE = ((vmIsNullDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc5 means vm, vm.refresh, RefreshVM property 179 or full invalidation. For example,
            // if property 179 fires with refreshViewShow true, flag 6 is set, this block reads
            // true and mboundView0 becomes GONE.
            if ((dirtyFlags & 0xc5L) != 0) {

                if (vm != null) {
                    // read vm.refresh
                    vmRefresh = vm.refresh;
                }
                updateRegistration(2, vmRefresh);


                if (vmRefresh != null) {
                    // read vm.refresh.refreshViewShow
                    vmRefreshRefreshViewShowInt0 = vmRefresh.refreshViewShow;
                }
            if((dirtyFlags & 0xc5L) != 0) {
                if(vmRefreshRefreshViewShowInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.refresh.refreshViewShow?View.GONE:View.VISIBLE
                vmRefreshRefreshViewShowViewVISIBLEViewGONE = ((vmRefreshRefreshViewShowInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Re-reads backToFrontActivityVo when vm, that field or everything is dirty, and
            // re-registers it in slot 3 so set() on it triggers flag 3.
            if ((dirtyFlags & 0x89L) != 0) {

                if (vm != null) {
                    // read vm.backToFrontActivityVo
                    vmBackToFrontA = vm.backToFrontActivityVo;
                }
                updateRegistration(3, vmBackToFrontA);


                if (vmBackToFrontA != null) {
                    // read vm.backToFrontActivityVo.get()
                    vmBackToFrontAGet = vmBackToFrontA.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // The tips text is VISIBLE only when isNullData is true. A null vm or null field
            // leaves vmIsNullDataGet false, so it is GONE.
            this.amcNullTips.setVisibility(vmIsNullDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Rebuilds the list adapter from the vm's item layout and message list. Every other
            // adapter option is passed as null.
            BindingCollectionAdapters.setAdapter(this.ampListviewMessages,
                    BindingCollectionAdapters.toItemViewArg(vmMessageVoViewItem), vmMessageVoViewList,
                    (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
            // The header include receives the same vm whenever vm itself changes.
            this.mboundView4.setVm(vm);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Set only on full invalidation because mCallback1 is final and never changes after
            // construction.
            this.mboundView5.setListener(mCallback1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView4.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView4.setSkin(skin);
        }
        // The failure-refresh include shows vm.refresh, which is null when vm is null.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView5.setVm(vmRefresh);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // The LinearLayout is the inverse of refreshViewShow: GONE when it is true, VISIBLE
            // otherwise, including when vm or refresh is null.
            this.mboundView0.setVisibility(vmRefreshRefreshViewShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Hands the current BackToFrontActivityModule, possibly null, to MvvmBindUtil along
            // with the LinearLayout.
            MvvmBindUtil.backToFrontActivity(this.mboundView0, vmBackToFrontAGet);
        }
        // The includes' variables were just set above, so flushing them here makes them update in
        // this same pass rather than on a later frame.
        mboundView4.executePendingBindings();
        mboundView5.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.quanonix.ticket.app.presenter.vm.MineMessageVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click that arrives before any vm is set does nothing. sourceId is not checked because
        // mCallback1 is the only source.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.refresh();
        }
    }

    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the generated
        // mapper, so the cast holds for this layout id.
        return (ActivityMineMessagesBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_mine_messages, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineMessagesBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root, which goes
        // through the tag check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_mine_messages, null, false), bindingComponent);
    }
    public static ActivityMineMessagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineMessagesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding writes into this layout. Any other view,
        // or one with no tag, throws before a binding is built.
        if (!"layout/activity_mine_messages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineMessagesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isNullData
        flag 2 (0x4L): vm.refresh
        flag 3 (0x8L): vm.backToFrontActivityVo
        flag 4 (0x10L): skin
        flag 5 (0x20L): headerName
        flag 6 (0x40L): vm.refresh property 179
        flag 7 (0x80L): all bindings invalidated
        flag 8 (0x100L): vm.isNullData false branch
        flag 9 (0x200L): vm.isNullData true branch
        flag 10 (0x400L): vm.refresh.refreshViewShow false branch
        flag 11 (0x800L): vm.refresh.refreshViewShow true branch
    flag mapping end*/
}
