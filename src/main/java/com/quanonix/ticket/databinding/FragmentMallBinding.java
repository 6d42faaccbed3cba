/*
 * Binds the mall fragment's layout to an FMallVM, a Skin and a layout-id map. The layout is a root
 * LinearLayout holding a SwipeRefreshLayout with a RecyclerView, plus a cinema-selection header
 * include and a refresh include. Setters and observable listeners only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, re-reads just the view-model
 * members whose bits are set, re-registers listeners on them and pushes the values into the views
 * and includes. Clicks from the two includes return through _internalCallbackOnClick and are
 * forwarded to whichever view model is current at click time.
 */
package com.quanonix.ticket.databinding;

public class FragmentMallBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: the root is slot 0, and the header and refresh includes
        // attached under it land in slots 3 and 4, in the order their layout names are listed.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_header_select_cinema", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {com.quanonix.ticket.R.layout.include_header_select_cinema,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    // views
    public final com.quanonix.ticket.databinding.IncludeHeaderSelectCinemaBinding fmHeader;
    /**
     * Root view; it is also the anchor view passed to BindUtil for the toast and loading bindings.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Refresh include; it receives vm.refreshVM and the notify click listener.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView01;
    public final android.support.v7.widget.RecyclerView mfRecycle;
    public final android.support.v4.widget.SwipeRefreshLayout mfSwipe;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Raw map handed unchanged to BindingAdapterUtil.bindRecycleViewLayoutIds whenever
     * setLayoutIds marks bit 0x800.
     */
    private java.util.HashMap mLayoutIds;
    private com.quanonix.ticket.app.presenter.vm.FMallVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallbackNotify;
    private final android.view.View.OnClickListener mCallbackChooseCinema;

    public FragmentMallBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 10 is the number of observable slots (0 to 9) that updateRegistration fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 10);
        // Slot order after mapping: 0 root, 1 swipe layout, 2 recycler, 3 header include, 4
        // refresh include.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fmHeader = (com.quanonix.ticket.databinding.IncludeHeaderSelectCinemaBinding) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been mapped, so the view's tag no longer holds a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[4];
        this.mfRecycle = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mfRecycle.setTag(null);
        this.mfSwipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mfSwipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNotify = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackChooseCinema = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last so the first binding pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2000 is part of every mask in executeBindings, so
                // this alone makes the next pass rewrite every view.
                mDirtyFlags = 0x2000L;
        }
        // Each include tracks its own dirty flags, so it must be invalidated separately for the
        // header and refresh views to be redrawn.
        fmHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the includes are asked only when this binding has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fmHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged; any other id sets
        // nothing and returns false.
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (98 == variableId) {
            setLayoutIds((java.util.HashMap) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.FMallVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Only bit 0x400 is set, so a skin change reaches just the header's setSkin call (mask
            // 0x2400) and skips all view-model reads.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setLayoutIds(java.util.HashMap layoutIds) {
        this.mLayoutIds = layoutIds;
        synchronized(this) {
            // Bit 0x800 triggers only the layout-id binding on the recycler (mask 0x2800).
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public java.util.HashMap getLayoutIds() {
        return mLayoutIds;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.FMallVM Vm) {
        // Registering slot 7 before storing moves the change listener from the old view model to
        // the new one; a null Vm just drops it.
        updateRegistration(7, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 appears in every view-model mask, so swapping the view model re-reads all
            // of its members.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.FMallVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration. A true return means a bit
        // was set and a rebind should follow; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoadingV((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFmHeader((com.quanonix.ticket.databinding.IncludeHeaderSelectCinemaBinding) object, fieldId);
            case 2 :
                return onChangeRefreshVMVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 3 :
                return onChangeMessageVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRefreshVm((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToastMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMallListAdap((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<java.lang.Object>>) object, fieldId);
            case 7 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.FMallVM) object, fieldId);
            case 8 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
            case 9 :
                return onChangeNotifyVm((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoadingV(android.databinding.ObservableBoolean ShowLoadingVm, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what the observable types report when their whole value changes, so
            // any set on vm.showLoading marks bit 0x1.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFmHeader(com.quanonix.ticket.databinding.IncludeHeaderSelectCinemaBinding FmHeader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRefreshVMVm(com.quanonix.ticket.app.presenter.vm.RefreshVM RefreshVMVm, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the RefreshVM sets 0x4, which rebinds the refresh include
            // (mask 0x2084) and also recomputes list visibility (mask 0x3084).
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            // Property 179 sets only 0x1000. That bit is in mask 0x3084 but not 0x2084, so only
            // the recycler's visibility is recomputed and the include is not rebound.
            case 179 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMessageVm(android.databinding.ObservableField<java.lang.String> MessageVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRefreshVm(android.databinding.ObservableBoolean RefreshVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToastMessage(android.databinding.ObservableField<java.lang.String> ToastMessageVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMallListAdap(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<java.lang.Object>> MallListAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.FMallVM Vm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View HeaderVmVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNotifyVm(android.databinding.ObservableInt NotifyVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0, so with no view model the views receive these
        // empty values rather than stale ones.
        android.databinding.ObservableBoolean showLoadingVm = null;
        java.lang.String messageVMGet = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM refreshVMVm = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        android.databinding.ObservableField<java.lang.String> messageVm1 = null;
        android.databinding.ObservableBoolean refreshVm = null;
        android.databinding.ObservableField<java.lang.String> toastMessageVm1 = null;
        int notifyVmGet = 0;
        java.util.HashMap layoutIds = mLayoutIds;
        boolean refreshVMVmObjectNull = false;
        boolean showLoadingVmGet = false;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<java.lang.Object>> mallListAdapterModuleVm = null;
        com.quanonix.mvvm.adapter.module.AdapterModule<java.lang.Object> mallListAdapterModuleVmGet = null;
        int recycleVisibility = 0;
        boolean refreshViewShowRefreshVMVm = false;
        com.quanonix.ticket.app.presenter.vm.FMallVM vm = mVm;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View headerVmVm = null;
        boolean refreshVmGet = false;
        java.lang.String toastMessage = null;
        android.databinding.ObservableInt notifyVm = null;

        // 0x33fd covers every bit derived from vm plus 0x2000; a change to only skin (0x400) or
        // layoutIds (0x800) skips all of these reads.
        if ((dirtyFlags & 0x33fdL) != 0) {
            // 0x2089 is invalidate-all, vm, vm.message and vm.showLoading, because the loading
            // binding needs both the flag and the message.
            if ((dirtyFlags & 0x2089L) != 0) {
                    if (vm != null) {
                        // read vm.showLoading
                        showLoadingVm = vm.showLoading;
                        // read vm.message
                        messageVm1 = vm.message;
                    }
                    // Registration runs even when the reads gave null, which clears any listener
                    // left in these slots by an earlier view model.
                    updateRegistration(0, showLoadingVm);
                    updateRegistration(3, messageVm1);


                    if (showLoadingVm != null) {
                        // read vm.showLoading.get()
                        showLoadingVmGet = showLoadingVm.get();
                    }
                    if (messageVm1 != null) {
                        // read vm.message.get()
                        messageVMGet = messageVm1.get();
                    }
            }

                if ((dirtyFlags & 0x3084L) != 0) {
                        if (vm != null) {
                            // read vm.refreshVM
                            refreshVMVm = vm.refreshVM;
                        }
                        updateRegistration(2, refreshVMVm);

                        // Records which branch applies so the later pass reads refreshViewShow
                        // only when the RefreshVM exists.
                        refreshVMVmObjectNull = (refreshVMVm) == (null);
                    if((dirtyFlags & 0x3084L) != 0) {
                        if(refreshVMVmObjectNull) {
                                // Bit 0x20000 marks the null case; 0x10000 below marks the
                                // non-null case and gates the refreshViewShow read.
                                dirtyFlags |= 0x20000L;
                            }
                        else {
                                dirtyFlags |= 0x10000L;
                            }
                    }
                }
                if ((dirtyFlags & 0x2090L) != 0) {
                        if (vm != null) {
                            // read vm.refresh
                            refreshVm = vm.refresh;
                        }
                        // Slot 4 watches vm.refresh, so the swipe spinner follows it without a
                        // full rebind.
                        updateRegistration(4, refreshVm);


                        if (refreshVm != null) {
                            // read vm.refresh.get()
                            refreshVmGet = refreshVm.get();
                        }
                }
                if ((dirtyFlags & 0x20a0L) != 0) {

                        if (vm != null) {
                            // read vm.toastMessage
                            toastMessageVm1 = vm.toastMessage;
                        }
                        updateRegistration(5, toastMessageVm1);


                        if (toastMessageVm1 != null) {
                            // read vm.toastMessage.get()
                            toastMessage = toastMessageVm1.get();
                        }
                }
                if ((dirtyFlags & 0x20c0L) != 0) {

                        if (vm != null) {
                            // read vm.mallListAdapterModule
                            mallListAdapterModuleVm = vm.mallListAdapterModule;
                        }
                        updateRegistration(6, mallListAdapterModuleVm);


                        if (mallListAdapterModuleVm != null) {
                            // read vm.mallListAdapterModule.get()
                            mallListAdapterModuleVmGet = mallListAdapterModuleVm.get();
                        }
                }
                if ((dirtyFlags & 0x2180L) != 0) {

                        if (vm != null) {
                            // read vm.headerVm
                            headerVmVm = vm.headerVm;
                        }
                        // The header view model is only re-registered here, not dereferenced; it
                        // is handed unchanged to the header include further down.
                        updateRegistration(8, headerVmVm);
                }
                if ((dirtyFlags & 0x2280L) != 0) {

                        if (vm != null) {
                            // read vm.notify
                            notifyVm = vm.notify;
                        }
                        // Slot 9 watches vm.notify, so setting that int re-runs manualNotifyList
                        // on the recycler.
                        updateRegistration(9, notifyVm);


                        if (notifyVm != null) {
                            // read vm.notify.get()
                            notifyVmGet = notifyVm.get();
                        }
                }
        }
        // Only taken when the RefreshVM was read as non-null in this pass, so refreshVMVm is
        // current here.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (refreshVMVm != null) {
                    // read vm.refreshVM.refreshViewShow
                    refreshViewShowRefreshVMVm = refreshVMVm.refreshViewShow;
                }
        }

        if ((dirtyFlags & 0x3084L) != 0) {
            // the list is hidden while there is no refresh vm or the refresh view is shown
            boolean recycleHidden = ((refreshVMVmObjectNull) ? (true) : (refreshViewShowRefreshVMVm));
            if((dirtyFlags & 0x3084L) != 0) {
                if(recycleHidden) {
                        dirtyFlags |= 0x8000L;
                    }
                else {
                        dirtyFlags |= 0x4000L;
                    }
            }
            // For example, with RefreshVM null the list gets GONE; with it present and
            // refreshViewShow false it gets VISIBLE; with it present and refreshViewShow true it
            // gets GONE.
            recycleVisibility = ((recycleHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Listeners are bound only on a full invalidation (0x2000), since the same objects are
            // used for the binding's whole life.
            this.fmHeader.setLeftListener(mCallbackChooseCinema);
            this.mboundView01.setListener(mCallbackNotify);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
                this.fmHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x2180L) != 0) {
                this.fmHeader.setVm(headerVmVm);
        }
        if ((dirtyFlags & 0x20a0L) != 0) {
            // Runs whenever vm or vm.toastMessage changes. A null view model passes a null
            // message.
            com.quanonix.ticket.app.ui.util.BindUtil.showToast(this.mboundView0, toastMessage);
        }
        if ((dirtyFlags & 0x2089L) != 0) {
            // The loading flag and message are bound together, so a change to either one re-sends
            // both.
            com.quanonix.ticket.app.ui.util.BindUtil.showLoading(this.mboundView0, showLoadingVmGet, messageVMGet);
        }
        if ((dirtyFlags & 0x2084L) != 0) {
                // Mask 0x2084 leaves out 0x1000, so a refreshViewShow change alone does not rebind
                // the include.
                this.mboundView01.setVm(refreshVMVm);
        }
        if ((dirtyFlags & 0x3084L) != 0) {
                this.mfRecycle.setVisibility(recycleVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewLayoutIds(this.mfRecycle, layoutIds);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
                // The module is read with get() from vm.mallListAdapterModule and may be null when
                // the view model or field is absent.
                com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewAdapterModule(this.mfRecycle, mallListAdapterModuleVmGet);
        }
        if ((dirtyFlags & 0x2280L) != 0) {
            // The int is passed as-is each time bit 0x200 or vm changes, so a notify fires even if
            // the value equals the previous one.
            com.quanonix.mvvm.adapter.BindingAdapterUtil.manualNotifyList(this.mfRecycle, notifyVmGet);
        }
        if ((dirtyFlags & 0x2090L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.swipeRefresh(this.mfSwipe, refreshVmGet);
        }

        // The includes are flushed in the same pass, so the values just set on them are applied
        // before this method returns.
        fmHeader.executePendingBindings();
        mboundView01.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean vmJavaLangObjectNull = false;
                // The view model is read at click time, so clicks go to whichever one is current;
                // with none set, the click is ignored.
                com.quanonix.ticket.app.presenter.vm.FMallVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.goChooseCinema();
                }
                break;
            }
            case 2: {
                boolean vmJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.vm.FMallVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Sent by the refresh include's listener; the false argument is passed
                    // unchanged to notifyLoad.
                    vm.notifyLoad(false);
                }
                break;
            }
        }
    }

    public static FragmentMallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMallBinding) android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.fragment_mall, root, attachToRoot, bindingComponent);
    }
    public static FragmentMallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root is not attached anywhere.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_mall, null, false), bindingComponent);
    }
    public static FragmentMallBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, so bind only accepts the
        // root of fragment_mall.
        if (!"layout/fragment_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showLoading
        flag 1 (0x2L): fmHeader
        flag 2 (0x4L): vm.refreshVM
        flag 3 (0x8L): vm.message
        flag 4 (0x10L): vm.refresh
        flag 5 (0x20L): vm.toastMessage
        flag 6 (0x40L): vm.mallListAdapterModule
        flag 7 (0x80L): vm
        flag 8 (0x100L): vm.headerVm
        flag 9 (0x200L): vm.notify
        flag 10 (0x400L): skin
        flag 11 (0x800L): layoutIds
        flag 12 (0x1000L): vm.refreshVM.refreshViewShow
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): list shown
        flag 15 (0x8000L): list hidden
        flag 16 (0x10000L): vm.refreshVM != null
        flag 17 (0x20000L): vm.refreshVM == null
    flag mapping end*/
}
