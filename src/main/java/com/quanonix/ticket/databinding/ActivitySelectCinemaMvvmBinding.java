/*
 * Binds the cinema selection screen: a root LinearLayout with a map and a cinema list, plus two
 * included layouts (a header and a failure-refresh panel), driven by a Skin and an
 * ASelectCinemaContract.View model. Setters and observed model changes set bits in mDirtyFlags and
 * request a rebind. executeBindings reads only the model getters those bits call for, pushes the
 * results into the views and included bindings, then runs the included bindings' own passes.
 * Header button clicks, refresh clicks and list item clicks return through numbered callbacks and
 * are forwarded to the model's Logic, which is read at click time.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class ActivitySelectCinemaMvvmBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Under the root (index 0), the two included layouts take slots 3 and
        // 4, which the constructor casts to their binding classes.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ListView cinemas;
    public final com.amap.api.maps2d.MapView map;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // include
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding headerBinding;
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding refreshBinding;
    // listeners
    private final android.widget.AdapterView.OnItemClickListener itemClickListener;
    private final android.view.View.OnClickListener refreshListener;
    private final android.view.View.OnClickListener cancelListener;
    private final android.view.View.OnClickListener selectCityListener;

    public ActivitySelectCinemaMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 passed up gives three observation slots, matching onFieldChange: 0 the vm, 1 its
        // header model and 2 its refresh model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cinemas = (android.widget.ListView) bindings[2];
        this.cinemas.setTag(null);
        this.map = (com.amap.api.maps2d.MapView) bindings[1];
        this.map.setTag(null);
        this.headerBinding = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshBinding = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[4];
        setRootTag(root);
        // listeners
        refreshListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        itemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        selectCityListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        cancelListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, which every mask in executeBindings except the skin-only test
                // includes. All views are therefore refreshed and the listeners attached, and the
                // included bindings are invalidated too so their own passes run.
                mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller that checks before
        // executing does not skip the child passes.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            // Ids 207 and 217 are the only accepted variables; any other id returns false.
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which lies outside mask 0xf7. A skin-only change therefore skips every vm getter
     * and only forwards the skin to the header.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    /**
     * Registers the new model in slot 0 before storing it, so its property notifications reach
     * onChangeVm. Bit 0x1 then makes every vm-dependent value be read again. With a null vm the
     * getters are not called, so both visibilities are set to 0 (View.VISIBLE) and the adapter
     * receives a null list.
     */
    public void setVm(com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View vm) {
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the changed object
        // to the type kept in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View) object, fieldId);
            case 1 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
            case 2 :
                return onChangeRefreshVmVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View vm, int fieldId) {
        // Field 0 means the whole vm reported a change and is handled like a new vm. Each other id
        // sets one bit: for example, field 111 sets 0x10, which only re-reads getMapVisibility and
        // resets the map under mask 0x91.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // Field 88 shares bit 0x2 with a change reported by the header model itself. Both lead
            // to re-reading getHeaderVm and passing the result to the header binding.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View headerVmVm, int fieldId) {
        // Only a whole-object change (field 0) of the header model is handled; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshVmVm(com.quanonix.ticket.app.presenter.vm.RefreshVM refreshVmVm, int fieldId) {
        // Same rule for the refresh model: only field 0 sets bit 0x4 and re-reads getRefreshVm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listVisibilityVm = 0;
        me.tatarka.bindingcollectionadapter.ItemView itemViewVm = null;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.CinemaVo> cinemasVm = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int mapVisibilityVm = 0;
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View vm = mVm;
        com.quanonix.ticket.app.presenter.vm.RefreshVM refreshVmVm = null;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View headerVmVm = null;

        // Mask 0xf7 is every bit except the skin's 0x8. Each inner mask is one value's bit plus
        // 0x1 (new vm) and 0x80 (full refresh). Example: a field 106 change sets 0x20, which
        // matches only 0xa1, so only getListVisibility is read and only the list visibility is
        // set.
        if ((dirtyFlags & 0xf7L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.mapVisibility
                        mapVisibilityVm = vm.getMapVisibility();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.itemView
                        itemViewVm = vm.getItemView();
                        // read vm.cinemas
                        cinemasVm = vm.getCinemas();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.headerVm
                        headerVmVm = vm.getHeaderVm();
                    }
                    // Re-registers slot 1 on each such pass, so observation follows the current
                    // header model or stops when it is null. This keeps onChangeHeaderVmVm tied to
                    // the object the header binding is given.
                    updateRegistration(1, headerVmVm);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.listVisibility
                        listVisibilityVm = vm.getListVisibility();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.refreshVm
                        refreshVmVm = vm.getRefreshVm();
                    }
                    // Slot 2 is re-registered the same way for the current refresh model.
                    updateRegistration(2, refreshVmVm);
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.cinemas.setVisibility(listVisibilityVm);
        }
        // Only a full refresh attaches the final listener objects; the vm and its Logic are looked
        // up when a click arrives.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cinemas.setOnItemClickListener(itemClickListener);
            this.headerBinding.setLeftListener(cancelListener);
            this.headerBinding.setRightListener(selectCityListener);
            this.refreshBinding.setListener(refreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Hands the list and item view to the adapter helper with every other argument null.
            // It runs whenever the vm or bit 0x40 changes, including with a null list when the vm
            // is null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.cinemas, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemViewVm), cinemasVm, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.map.setVisibility(mapVisibilityVm);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.headerBinding.setVm(headerVmVm);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.refreshBinding.setVm(refreshVmVm);
        }
        // The included bindings run last, after their models, skin and listeners have been set
        // above, so they apply those values in this same pass.
        headerBinding.executePendingBindings();
        refreshBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getLogic()
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.Logic vmLogic = null;
        // vm.getLogic() != null
        boolean vmLogicJavaLangObjectNull = false;
        // vm
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View vm = mVm;



        // sourceId is the id given when each listener was built. The vm and its Logic are read
        // now, not at bind time, and each is null-checked, so a click with no vm or no Logic does
        // nothing.
        switch(sourceId) {
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getLogic()
                    vmLogic = vm.getLogic();

                    // vm.getLogic() != null
                    vmLogicJavaLangObjectNull = (vmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {


                        vmLogic.refresh();
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getLogic()
                    vmLogic = vm.getLogic();

                    // vm.getLogic() != null
                    vmLogicJavaLangObjectNull = (vmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {


                        vmLogic.selectCity();
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getLogic()
                    vmLogic = vm.getLogic();

                    // vm.getLogic() != null
                    vmLogicJavaLangObjectNull = (vmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {


                        vmLogic.cancel();
                    }
                }
                break;
            }
        }
    }
    /**
     * Passes the element that getFromList returns for the clicked position in vm.getCinemas() to
     * Logic.onSelect. The list is read at click time, and nothing happens if the vm, its Logic or
     * its list is null.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2,
        long callbackArg_3) {
        // localize variables for thread safety
        // java.util.List<com.quanonix.ticket.app.presenter.vModel.CinemaVo> vm.getCinemas() != null
        boolean vmGetCinemasJavaUtilListComYkseTicketAppPresenterVModelCinemaVoNull = false;
        // java.util.List<com.quanonix.ticket.app.presenter.vModel.CinemaVo> vm.getCinemas()
        java.util.List<com.quanonix.ticket.app.presenter.vModel.CinemaVo> vmGetCinemasJavaUtilListComYkseTicketAppPresenterVModelCinemaVo = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getLogic() != null
        boolean vmLogicJavaLangObjectNull = false;
        // vm.getLogic()
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.Logic vmLogic = null;
        // vm
        com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract.View vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // vm.getLogic()
            vmLogic = vm.getLogic();
            // vm.getLogic() != null
            vmLogicJavaLangObjectNull = (vmLogic) != (null);

            if (vmLogicJavaLangObjectNull) {


                // vm.getCinemas()
                vmGetCinemasJavaUtilListComYkseTicketAppPresenterVModelCinemaVo = vm.getCinemas();
                // vm.getCinemas() != null
                vmGetCinemasJavaUtilListComYkseTicketAppPresenterVModelCinemaVoNull = (vmGetCinemasJavaUtilListComYkseTicketAppPresenterVModelCinemaVo) != (null);

                if (vmGetCinemasJavaUtilListComYkseTicketAppPresenterVModelCinemaVoNull) {


                    vmLogic.onSelect(getFromList(vmGetCinemasJavaUtilListComYkseTicketAppPresenterVModelCinemaVo, callbackArg_2));
                }
            }
        }
    }
    /**
     * Each overload without a component argument uses the default DataBindingComponent. The
     * overloads without a parent inflate detached and go through bind, so the tag check applies to
     * them as well.
     */
    public static ActivitySelectCinemaMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectCinemaMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_cinema_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCinemaMvvmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_cinema_mvvm, null, false), bindingComponent);
    }
    public static ActivitySelectCinemaMvvmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view carrying any other tag is rejected with a RuntimeException before the constructor
        // casts its slots.
        if (!"layout/activity_select_cinema_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCinemaMvvmBinding(bindingComponent, view);
    }
}
