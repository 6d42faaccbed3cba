/*
 * Binds the point-history screen to a PointsHistoryVM and a Skin. It maps the root layout, the
 * orders ListView, the empty TextView and two included layouts: a common header and a
 * failed-refresh panel. Setters and observed-object change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and applies only the matching
 * parts: 0x1 view model, 0x2 header, 0x4 refresh, 0x8 skin, 0x10 full invalidation. Back, retry
 * and list-item clicks go through generated callback objects into the view model, and are ignored
 * while no view model is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.PointsHistoryVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;

public class ActivityPointHistoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnItemClickListener.Listener, android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total; the root (slot 0) includes the header layout into slot 2
        // and the refresh layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        // The empty view has no binding expression, so it is found by its id and stored in slot 4.
        sViewsWithIds.put(R.id.empty, 4);
    }
    // views
    public final android.widget.TextView empty;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ListView orders;
    /**
     * Child bindings for the two included layouts; this class feeds them their variables and runs
     * their pending bindings.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView2;
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView3;
    // variables
    private Skin mSkin;
    private PointsHistoryVM mVm;
    // listeners
    private final android.widget.AdapterView.OnItemClickListener mCallback1;
    /**
     * Callback source ids: 1 is the header back button, 2 is the refresh panel's retry listener,
     * and 3 is the list item click.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPointHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for the view model, 1 for its header model and 2 for its
        // refresh model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings relied on.
        this.mboundView0.setTag(null);
        this.orders = (android.widget.ListView) bindings[1];
        this.orders.setTag(null);
        this.mboundView2 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mboundView3 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[3];
        setRootTag(root);
        // listeners
        this.mCallback1 = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        this.mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits. Every mask tested in executeBindings
                // (0x11, 0x13, 0x15, 0x18, 0x10) contains 0x10, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so their own state is fully reapplied.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 207 selects the skin and 217 the view model; any other id leaves both untouched and
        // returns false.
        if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (217 == variableId) {
            setVm((PointsHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setVm(PointsHistoryVM Vm) {
        // Moves observation in slot 0 to the new view model, so its change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public PointsHistoryVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PointsHistoryVM) object, fieldId);
            case 1 :
                return onChangeHeaderVmVm((CommonHeaderView) object, fieldId);
            case 2 :
                return onChangeRefreshVm((RefreshVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the view model dirty; notifications for any
     * other field are ignored here and return false.
     */
    private boolean onChangeVm(PointsHistoryVM Vm, int fieldId) {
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
    /**
     * A whole-object change on the header model sets 0x2. That reaches only the 0x13 branches, so
     * only the header is re-read and re-sent.
     */
    private boolean onChangeHeaderVmVm(CommonHeaderView HeaderVmVm, int fieldId) {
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
     * A whole-object change on the refresh model sets 0x4, which triggers the 0x15 branches that
     * re-read vm.refresh and rebind the refresh panel.
     */
    private boolean onChangeRefreshVm(RefreshVM RefreshVm, int fieldId) {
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
        // The flags are read and cleared under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;
        me.tatarka.bindingcollectionadapter.ItemView vmItemView = null;
        com.quanonix.ticket.app.presenter.vm.PointsHistoryVM vm = mVm;
        com.quanonix.ticket.app.presenter.vm.RefreshVM vmRefresh = null;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.GiftOrderVo> vmOrders = null;

        // 0x11 means a new view model or a full invalidation. With a null vm, the item view and
        // orders stay null and the list adapter gets nulls.
        if ((dirtyFlags & 0x11L) != 0) {


            if (vm != null) {
                // read vm.itemView and vm.orders
                vmItemView = vm.itemView;
                vmOrders = vm.orders;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.headerVm
                    vmHeaderVm = vm.headerVm;
                }
                // Re-points slot 1 at the current header model, or unregisters it when vm is null,
                // so later header changes still set 0x2.
                updateRegistration(1, vmHeaderVm);
        }
        if ((dirtyFlags & 0x15L) != 0) {


                if (vm != null) {
                    // read vm.refresh
                    vmRefresh = vm.refresh;
                }
                // Same for slot 2 and the refresh model, whose changes set 0x4.
                updateRegistration(2, vmRefresh);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setVm(vmHeaderVm);
        }
        // The final listeners never change, so they are attached only when the full-invalidation
        // bit is set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setLeftListener(mCallback3);
            this.mboundView3.setListener(mCallback4);
            this.orders.setOnItemClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 covers a skin change or a full invalidation.
            this.mboundView2.setSkin(skin);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView3.setVm(vmRefresh);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Builds or updates the ListView adapter from the view model's item view and order
            // list. All other adapter options are passed as null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.orders, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(vmItemView), vmOrders, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // Child bindings run after their variables are set above, so their views reflect this pass
        // immediately.
        this.mboundView2.executePendingBindings();
        this.mboundView3.executePendingBindings();
    }
    /**
     * Every list item click forwards the clicked position to vm.select; the source id, view and
     * row id are not used.
     */
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.quanonix.ticket.app.presenter.vm.PointsHistoryVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.select(callbackArg_2);
        }
    }
    /**
     * Source id 1 (header back) calls clickBack and source id 2 (refresh retry) calls loadOrders;
     * other ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.PointsHistoryVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.PointsHistoryVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.loadOrders();
                }
                break;
            }
        }
    }

    /**
     * Inflate variants without a component fall back to the default binding component.
     */
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPointHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_point_history, root, attachToRoot, bindingComponent);
    }
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_point_history, null, false), bindingComponent);
    }
    public static ActivityPointHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view is rejected
        // before a binding is built on it.
        if (!"layout/activity_point_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointHistoryBinding(bindingComponent, view);
    }
}
