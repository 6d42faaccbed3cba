/*
 * Binds the nearby screen layout to a NearbyVM and a Skin. Setters and observed-object callbacks
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and pushes only the affected values into the list view and the two included header and refresh
 * bindings. Bit 0x1 marks the vm, 0x2 its header object, 0x4 its refresh object, 0x8 the skin,
 * 0x10 a vm change with field id 171, and 0x20 a full invalidation. Clicks and list item clicks
 * come back through numbered callbacks that forward to the current vm when it is not null.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class ActivityNearbyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {

    /**
     * The root, at index 0, holds two included layouts whose bindings land in slots 2 and 3 of a
     * five-slot array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2","include_mvvm_faill_refresh"},
            new int[] {2,3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // The empty view is found by its id into slot 4, not by a binding tag.
        sViewsWithIds.put(com.quanonix.ticket.R.id.empty, 4);
    }
    // views
    public final android.widget.TextView empty;
    /**
     * The header include binding receives headerVm, the skin and the back-click listener.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * The refresh include binding receives the vm's refresh object and the callback with source id
     * 2.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView02;
    public final com.quanonix.ticket.app.ui.widget.CommentListView pois;
    // variables
    private com.quanonix.ticket.app.presenter.vm.NearbyVM mVm;
    private com.quanonix.ticket.app.base.Skin mSkin;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    private final android.widget.AdapterView.OnItemClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback100;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNearbyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots used with updateRegistration: vm (0), header object
        // (1) and refresh object (2).
        super(bindingComponent, root, 3);
        // mapBindings fills a five-entry array indexed as in the static tables above; the casts
        // below depend on those exact indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (android.widget.TextView) bindings[4];
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been captured into its field.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[3];
        this.pois = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[1];
        this.pois.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback101 = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // A full invalidation here makes the first executeBindings pass bind every value and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because every mask tested in executeBindings
                // includes 0x20, so every branch runs.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either include still has dirty bits.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids change nothing and return false.
        if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.NearbyVM) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.NearbyVM Vm) {
        // Moves observation of slot 0 from the previous vm to this one, so later changes on it
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.NearbyVM getVm() {
        return mVm;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is not registered for observation, so only calling this setter rebinds it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, which tells which object changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.NearbyVM) object, fieldId);
            case 1 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 2 :
                return onChangeRefreshVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.NearbyVM vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change, treated like replacing the vm (0x1), so every
            // vm-derived value is reread.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 171 marks only 0x10, which appears in mask 0x31 alone, so only pullEnabled
            // is reread and rebound.
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
        // Bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmPullEnabled = false;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.NearbyPOIVO> vmPois = null;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVm = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        me.tatarka.bindingcollectionadapter.ItemView vmPoisItemView = null;
        com.quanonix.ticket.app.presenter.vm.NearbyVM vm = mVm;
        com.quanonix.ticket.app.ui.widget.CommentListView.CommentListViewListener vmPoisLoadMore = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM refresh = null;

        // 0x37 is every bit except the skin's 0x8. For example, setSkin alone gives 0x8: 0x8 &
        // 0x37 is 0, so no vm reads happen, while 0x8 & 0x28 is nonzero, so only the header's skin
        // is set.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null vm the locals keep false or null, and those defaults are still
                    // pushed into the views below.
                    if (vm != null) {
                        // read vm.pullEnabled
                        vmPullEnabled = vm.isPullEnabled();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (vm != null) {
                        // read vm.itemView
                        vmPoisItemView = vm.itemView;
                        // read vm.poiItems
                        vmPois = vm.poiItems;
                        // read vm.loadMore
                        vmPoisLoadMore = vm.loadMore;
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.headerVm
                        headerVm = vm.getHeaderVm();
                    }
                    // Registration runs even when headerVm is null, which stops observing the
                    // previous header object.
                    updateRegistration(1, headerVm);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.refresh
                        refresh = vm.getRefresh();
                    }
                    // Likewise moves slot 2 to the current refresh object, or to none.
                    updateRegistration(2, refresh);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView0.setVm(headerVm);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setLeftListener(mCallback99);
            this.mboundView02.setListener(mCallback100);
            this.pois.setOnItemClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView02.setVm(refresh);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.setPullEnabled(this.pois, vmPullEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.setOnLoadMoreListener(this.pois, vmPoisLoadMore);
            // The list adapter is rebuilt from the vm's item view and item list whenever the vm is
            // replaced or everything is invalidated; every other adapter argument is passed as
            // null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.pois, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(vmPoisItemView), vmPois, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The includes execute after their variables are set, so they render in this same pass.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the header back listener and id 2 is the refresh include listener.
        switch(sourceId) {
            case 1: {
                // vm
        com.quanonix.ticket.app.presenter.vm.NearbyVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickBack();
        }
                break;
            }
            case 2: {
                // vm
        com.quanonix.ticket.app.presenter.vm.NearbyVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.startSearch();
        }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // vm
        com.quanonix.ticket.app.presenter.vm.NearbyVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // callbackArg_2 is the clicked position supplied by the AdapterView.
            vm.select(callbackArg_2);
        }
    }
    public static ActivityNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNearbyBinding)android.databinding.DataBindingUtil.<ActivityNearbyBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_nearby, root, attachToRoot, bindingComponent);
    }
    public static ActivityNearbyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_nearby, null, false), bindingComponent);
    }
    public static ActivityNearbyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's root tag is accepted; a view from another
        // layout throws.
        if (!"layout/activity_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyBinding(bindingComponent, view);
    }
}
