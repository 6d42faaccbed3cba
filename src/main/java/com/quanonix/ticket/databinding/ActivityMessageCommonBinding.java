/*
 * Binds a layout to a view model, a skin and a comment layout id. The layout's root LinearLayout
 * holds a comment list and two included layouts, a header and a failure/refresh panel. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the view model's observables,
 * re-registers listeners on them and pushes values into the list, the root and the includes, then
 * flushes the includes' own bindings. Clicks from the two includes come back through
 * _internalCallbackOnClick and are routed to the view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Also serves as the target of its two click callbacks, each of which carries a source id that
 * _internalCallbackOnClick switches on.
 */
public class ActivityMessageCommonBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound views: index 0 is the root LinearLayout, 1 the comment list, 2 and 3 the
        // included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the view at index 0 contains the two includes, whose bindings land in
        // slots 2 and 3 of the array built by mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // Null means no extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.CommentListView acrCommentList;
    /**
     * Child binding for the header include, taken from slot 2; it receives the skin, the header
     * view model and the back-click listener.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView0;
    /**
     * The root view from slot 0; toast and loading state are bound onto it.
     */
    private final android.widget.LinearLayout mboundView01;
    /**
     * Child binding for the failure/refresh include from slot 3; it gets the refresh view model
     * and the refresh-click listener.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView02;
    // variables
    private com.quanonix.ticket.app.presenter.vm.ACommonVMAbs mVm;
    /**
     * Only forwarded to the header include; its change bit is 0x100.
     */
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Passed to the list's layout binding with change bit 0x200; a null value is forwarded as is.
     */
    private java.lang.Integer mFilmCommentId;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 (source id 1) leads to vm.clickBack and mCallback2 (source id 2) to
     * vm.clickRefresh; both are created once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Unlike the other setters it also moves observer slot 5 to the new view model, so changes on
     * that object set bit 0x20. That bit is in the mask of every block that reads a vm field, so
     * swapping the view model re-reads all of them.
     */
    public void setVm(@Nullable com.quanonix.ticket.app.presenter.vm.ACommonVMAbs Vm) {
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        // 217 is the same id that setVariable maps to setVm, so generic observers of this binding
        // see the change.
        notifyPropertyChanged(217);
        // The actual view update is deferred to executeBindings; this only schedules it.
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ACommonVMAbs getVm() {
        return mVm;
    }
    /**
     * Only the header include reads the skin, so bit 0x100 triggers nothing but the 0x900 block.
     */
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x200 only reaches the 0xa00 block that sets the list's layout id.
     */
    public void setFilmCommentId(@Nullable java.lang.Integer FilmCommentId) {
        this.mFilmCommentId = FilmCommentId;
        synchronized(this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public java.lang.Integer getFilmCommentId() {
        return mFilmCommentId;
    }

    /**
     * Source ids passed to the click callbacks and matched by the switch in
     * _internalCallbackOnClick: 1 for back, 2 for refresh.
     */
    private static final int REBIND_CALLBACK_0 = 1;
    private static final int REBIND_CALLBACK_1 = 2;

    /**
     * The views must already carry the tags produced for activity_message_common; bind checks the
     * root tag before calling this.
     */
    public ActivityMessageCommonBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Eight is the number of observer slots, matching local field ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.acrCommentList = (com.quanonix.ticket.app.ui.widget.CommentListView) bindings[1];
        // Clears the tag used to locate the view, so the view no longer carries the binding
        // marker.
        this.acrCommentList.setTag(null);
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[3];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, REBIND_CALLBACK_1);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, REBIND_CALLBACK_0);
        // Schedules the first full pass; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x800 is enough because every mask tested against the stored bits
                // includes 0x800, so a full pass runs every update block. The 0x4000 branch is the
                // exception and runs only when refreshVm is non-null.
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty bits, so they must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings flushes both.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, leaving the variable unset.
        boolean variableSet = true;
        switch(variableId) {
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.vm.ACommonVMAbs) variable);
                break;
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 70 :
                setFilmCommentId((java.lang.Integer) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 showLoading, 1 message, 2
     * toastMessage, 3 pullEnabled, 4 filmCommentAdapterModule, 5 vm, 6 headerVm, 7 refreshVm. Each
     * handler sets the bit 1 shifted left by its slot, for example slot 4 gives 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoadingV((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessageVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToastMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePullEnabledV((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFilmCommentA((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.FilmCommentVo>>) object, fieldId);
            case 5 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ACommonVMAbs) object, fieldId);
            case 6 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 7 :
                return onChangeRefreshVmVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole observable, sets a bit; any other id is ignored and
     * returns false.
     */
    private boolean onChangeShowLoadingV(android.databinding.ObservableBoolean showLoadingV, int fieldId) {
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
    private boolean onChangeMessageVm(android.databinding.ObservableField<java.lang.String> messageVm, int fieldId) {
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
    private boolean onChangeToastMessage(android.databinding.ObservableField<java.lang.String> toastMessage, int fieldId) {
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
    private boolean onChangePullEnabledV(android.databinding.ObservableBoolean pullEnabledV, int fieldId) {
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
    private boolean onChangeFilmCommentA(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.FilmCommentVo>> filmCommentAdapterModule, int fieldId) {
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
    /**
     * Only field id 0 is handled, so changes reported for single properties of the view model set
     * no bit.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ACommonVMAbs Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Besides a whole-object change (bit 0x80), field id 179 sets 0x400. That bit falls only
     * inside the 0xcff and 0xca0 masks, so it recomputes the list visibility without resending
     * refreshVm to the include (mask 0x8a0).
     */
    private boolean onChangeRefreshVmVm(com.quanonix.ticket.app.presenter.vm.RefreshVM refreshVmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; a change arriving during the pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmRefreshVmRefreshVi1 = 0;
        boolean vmRefreshVmRefreshV = false;
        com.quanonix.ticket.app.presenter.vm.ACommonVMAbs vm = mVm;
        android.databinding.ObservableBoolean vmShowLoadingV = null;
        android.databinding.ObservableField<java.lang.String> vmMessageVm = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String vmMessageVmGet = null;
        java.lang.Integer filmCommentId = mFilmCommentId;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.FilmCommentVo>> vmFilmCommentAdapterModule = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM vmRefreshVm = null;
        android.databinding.ObservableField<java.lang.String> vmToastMessage = null;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;
        java.lang.String vmToastMessageGet = null;
        android.databinding.ObservableBoolean vmPullEnabledV = null;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.FilmCommentVo> vmFilmCommentAdapterModuleGet = null;
        boolean vmPullEnabledVGet = false;
        boolean vmRefreshVmVmShowNoDataAnd1 = false;
        com.quanonix.ticket.app.ui.widget.CommentListView.CommentListViewListener vmLoadMore = null;
        boolean vmRefreshVmRefreshVi = false;
        boolean notRefreshViewShow = false;
        boolean vmShowLoadingVGet = false;

        // 0xcff covers the vm-derived bits 0x1 to 0x80, plus 0x400 and the full-pass bit 0x800. A
        // change to only the skin (0x100) or filmCommentId (0x200) therefore skips all view-model
        // reads.
        if ((dirtyFlags & 0xcffL) != 0) {


            // 0x823 means a full pass, a vm swap, or a showLoading or message change.
            if ((dirtyFlags & 0x823L) != 0) {
                    if (vm != null) {
                        // read vm.showLoading
                        vmShowLoadingV = vm.showLoading;
                        // read vm.message
                        vmMessageVm = vm.message;
                    }
                    // Moves each observer slot to the current observable; when vm is null the slot
                    // receives null and stops listening.
                    updateRegistration(0, vmShowLoadingV);
                    updateRegistration(1, vmMessageVm);


                    // Without an observable, the defaults false and null are bound.
                    if (vmShowLoadingV != null) {
                        // read vm.showLoading.get()
                        vmShowLoadingVGet = vmShowLoadingV.get();
                    }
                    if (vmMessageVm != null) {
                        // read vm.message.get()
                        vmMessageVmGet = vmMessageVm.get();
                    }
            }
            // 0x824 means a full pass, a vm swap or a toastMessage change.
            if ((dirtyFlags & 0x824L) != 0) {
                    if (vm != null) {
                        // read vm.toastMessage
                        vmToastMessage = vm.toastMessage;
                    }
                    updateRegistration(2, vmToastMessage);


                    if (vmToastMessage != null) {
                        // read vm.toastMessage.get()
                        vmToastMessageGet = vmToastMessage.get();
                    }
            }
            // loadMore is a plain field that is not observed, so it is re-read only on a full pass
            // or a vm swap (0x820).
            if ((dirtyFlags & 0x820L) != 0) {

                    if (vm != null) {
                        // read vm.loadMore
                        vmLoadMore = vm.loadMore;
                    }
            }
            // 0x828 adds the pullEnabled change bit 0x8 to the full-pass and vm bits.
            if ((dirtyFlags & 0x828L) != 0) {
                    if (vm != null) {
                        // read vm.pullEnabled
                        vmPullEnabledV = vm.pullEnabled;
                    }
                    updateRegistration(3, vmPullEnabledV);


                    if (vmPullEnabledV != null) {
                        // read vm.pullEnabled.get()
                        vmPullEnabledVGet = vmPullEnabledV.get();
                    }
            }
            // 0x830 adds the adapter module change bit 0x10; a null module is forwarded to the
            // list as null.
            if ((dirtyFlags & 0x830L) != 0) {
                    if (vm != null) {
                        // read vm.filmCommentAdapterModule
                        vmFilmCommentAdapterModule = vm.filmCommentAdapterModule;
                    }
                    updateRegistration(4, vmFilmCommentAdapterModule);


                    if (vmFilmCommentAdapterModule != null) {
                        // read vm.filmCommentAdapterModule.get()
                        vmFilmCommentAdapterModuleGet = vmFilmCommentAdapterModule.get();
                    }
            }
            // headerVm is registered in slot 6 but only handed to the header include, never read
            // further here.
            if ((dirtyFlags & 0x860L) != 0) {
                    if (vm != null) {
                        // read vm.headerVm
                        vmHeaderVm = vm.headerVm;
                    }
                    updateRegistration(6, vmHeaderVm);
            }
            // 0xca0 means a full pass, a refreshVm field 179 change (0x400), a refreshVm swap
            // (0x80) or a vm swap.
            if ((dirtyFlags & 0xca0L) != 0) {
                    if (vm != null) {
                        // read vm.refreshVm
                        vmRefreshVm = vm.refreshVm;
                    }
                    updateRegistration(7, vmRefreshVm);


                    // vm.refreshVm == null
                    vmRefreshVmRefreshV = vmRefreshVm == null;
                    // Records which side of the null test holds: 0x8000 when refreshVm is null,
                    // 0x4000 otherwise. The 0x4000 bit gates the read of refreshViewShow below.
                    if((dirtyFlags & 0xca0L) != 0) {
                        if(vmRefreshVmRefreshV) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
        }
        // refreshViewShow is read only when refreshVm exists; otherwise the default false stays in
        // place.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (vmRefreshVm != null) {
                    // read vm.refreshVm.refreshViewShow
                    vmRefreshVmRefreshVi = vmRefreshVm.refreshViewShow;
                }
                // read !vm.refreshVm.refreshViewShow
                notRefreshViewShow = !vmRefreshVmRefreshVi;
        }
        // With no refreshVm the result is true, giving visibility 0. With refreshViewShow true it
        // is false, giving 8; with refreshViewShow false it is true, giving 0. 0 and 8 are
        // View.VISIBLE and View.GONE.
        if ((dirtyFlags & 0xca0L) != 0) {
                // vm.refreshVm == null ? true : !vm.refreshVm.refreshViewShow
                vmRefreshVmVmShowNoDataAnd1 = (vmRefreshVmRefreshV) ? true : notRefreshViewShow;
                if((dirtyFlags & 0xca0L) != 0) {
                    if(vmRefreshVmVmShowNoDataAnd1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // list is visible unless the refresh view is shown
                vmRefreshVmRefreshVi1 = (vmRefreshVmVmShowNoDataAnd1) ? (0) : (8);
        }
        // 0xa00 means a full pass or a filmCommentId change.
        if ((dirtyFlags & 0xa00L) != 0) {
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewLayoutId(this.acrCommentList, filmCommentId);
        }
        if ((dirtyFlags & 0x830L) != 0) {
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewAdapterModule(this.acrCommentList, vmFilmCommentAdapterModuleGet);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.setPullEnabled(this.acrCommentList, vmPullEnabledVGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.setOnLoadMoreListener(this.acrCommentList, vmLoadMore);
        }
        // Applies the visibility computed above, under the same mask that produced it.
        if ((dirtyFlags & 0xca0L) != 0) {
                this.acrCommentList.setVisibility(vmRefreshVmRefreshVi1);
        }
        // Only a full pass reattaches the click callbacks, since they never change after
        // construction.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setLeftListener(mCallback1);
            this.mboundView02.setListener(mCallback2);
        }
        // 0x900 means a full pass or a skin change.
        if ((dirtyFlags & 0x900L) != 0) {
            this.mboundView0.setSkin(skin);
        }
        // 0x860 covers a headerVm change (0x40), a vm swap and a full pass.
        if ((dirtyFlags & 0x860L) != 0) {
            this.mboundView0.setVm(vmHeaderVm);
        }
        // Toast and loading state are applied through the root view, not through the list.
        if ((dirtyFlags & 0x824L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.showToast(this.mboundView01, vmToastMessageGet);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.showLoading(this.mboundView01, vmShowLoadingVGet, vmMessageVmGet);
        }
        // 0x8a0 means a full pass, a refreshVm swap or a vm swap; a 0x400 change alone does not
        // resend it.
        if ((dirtyFlags & 0x8a0L) != 0) {
            this.mboundView02.setVm(vmRefreshVm);
        }
        // Flushes the includes now, so the values just set on them show in this same pass.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; any other value does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.ACommonVMAbs vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no view model bound, the click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Back click coming from the header include's left listener.
                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.ACommonVMAbs vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Refresh click coming from the failure/refresh include.
                    vm.clickRefresh();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMessageCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the root is inflated from activity_message_common
        // and attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMessageCommonBinding)android.databinding.DataBindingUtil.<ActivityMessageCommonBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_message_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is detached, then validates it through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_message_common, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageCommonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the one this layout expects, a null tag
        // included, by throwing a RuntimeException.
        if (!"layout/activity_message_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views from their tags and schedules the first full pass.
        return new ActivityMessageCommonBinding(bindingComponent, view);
    }
}
