/*
 * Binds the level-orders layout to a LevelOrdersVM and a Skin: a header include, a refresh
 * include, a ListView of orders and an empty TextView. Setting either variable ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the two included bindings. The vm and its headerVm and refresh
 * children are watched through observation slots 0 to 2, so a change signal from any of them marks
 * its own bit. Clicks on the header's left control, the refresh control and list items come back
 * through numbered callbacks and call vm methods.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ActivityLevelOrdersBinding extends android.databinding.ViewDataBinding  implements OnItemClickListener.Listener, OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are mapped in all. The two includes hang under view 0 and land at indices 2
        // and 3 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty TextView is looked up by id rather than by tag and is stored at index 4.
        sViewsWithIds.put(R.id.empty, 4);
    }
    // views
    public final android.widget.TextView empty;
    public final android.widget.ListView orders;
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView02;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.vm.LevelOrdersVM mVm;
    // listeners
    private final android.widget.AdapterView.OnItemClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback137;

    public ActivityLevelOrdersBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 is the number of observation slots: 0 for vm, 1 for vm.headerVm and 2 for
        // vm.refresh, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (android.widget.TextView) bindings[4];
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the layout markers that mapBindings used to find these views.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[3];
        this.orders = (android.widget.ListView) bindings[1];
        this.orders.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new OnItemClickListener(this, 3);
        mCallback138 = new OnClickListener(this, 2);
        mCallback137 = new OnClickListener(this, 1);
        // Forces a first full bind, so the listeners are attached even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones field initializer with only
                // the full-invalidation bit 0x10, which executeBindings treats as "everything".
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings flushes them too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids are the same ones setSkin and setVm pass to notifyPropertyChanged. An unknown
        // id leaves the binding unchanged and returns false.
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.LevelOrdersVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.LevelOrdersVM Vm) {
        // Moves observation slot 0 from the old vm to the new one, so change signals from a
        // replaced vm no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.LevelOrdersVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.LevelOrdersVM) object, fieldId);
            case 1 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 2 :
                return onChangeRefreshVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.LevelOrdersVM Vm, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the vm bit. Any other field id returns
        // false and causes no rebind.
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
    private boolean onChangeRefreshVm(com.quanonix.ticket.app.presenter.vm.RefreshVM RefreshVm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.LevelOrdersVM vm = mVm;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVmVm = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM refreshVm = null;

        // 0x17 covers vm, headerVm, refresh and full invalidation. For example, after setVm only
        // 0x1 is set: 0x1 & 0x13 and 0x1 & 0x15 are nonzero, so both child vms are read and
        // pushed. 0x1 & 0x10 and 0x1 & 0x18 are zero, so the listeners and the skin are left
        // alone.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.headerVm
                        headerVmVm = vm.headerVm;
                    }
                    // Registering runs even when headerVmVm stays null, so a cleared vm also stops
                    // observing the old header vm.
                    updateRegistration(1, headerVmVm);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.refresh
                        refreshVm = vm.refresh;
                    }
                    updateRegistration(2, refreshVm);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView0.setVm(headerVmVm);
        }
        // Listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setLeftListener(mCallback137);
            this.mboundView02.setListener(mCallback138);
            this.orders.setOnItemClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Skin is only forwarded to the header include, either when it is set or on a full
            // invalidation.
            this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView02.setVm(refreshVm);
        }
        // Children are flushed last, after they have received their new vm, skin and listener
        // values.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // The field is read into a local once, so a concurrent setVm cannot turn it null between
        // the check and the call.
        final  com.quanonix.ticket.app.presenter.vm.LevelOrdersVM vm = mVm;
        final  boolean vmObjectnull = vm != null;
        // vm != null
        if (vmObjectnull) {
            // callbackArg_2 is the clicked row position from the ListView. Clicks are ignored
            // while no vm is set.
            vm.select(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from the refresh include's listener and 1 from the header's left
        // listener.
        switch(sourceId) {
            case 2: {
                // vm.loadOrders()
                final  com.quanonix.ticket.app.presenter.vm.LevelOrdersVM vm = mVm;
                final  boolean vmObjectnull = vm != null;
                // vm != null
                if (vmObjectnull) {
                    vm.loadOrders();
                }
                break;
            }
            case 1: {
                // vm.clickBack()
                final  com.quanonix.ticket.app.presenter.vm.LevelOrdersVM vm = mVm;
                final  boolean vmObjectnull = vm != null;
                // vm != null
                if (vmObjectnull) {
                    vm.clickBack();
                }
                break;
            }
        }
    }

    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil, which builds this binding from
        // the layout's tag.
        return (ActivityLevelOrdersBinding) DataBindingUtil.inflate(inflater, R.layout.activity_level_orders, root, attachToRoot, bindingComponent);
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds directly, so the root is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_level_orders, null, false), bindingComponent);
    }
    public static ActivityLevelOrdersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's first variant is accepted. Any other tag, including
        // null, throws before a binding is built.
        if (!"layout/activity_level_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLevelOrdersBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.headerVm
        flag 2 (0x4L): vm.refresh
        flag 3 (0x8L): skin
        flag 4 (0x10L): null
    flag mapping end*/
}
