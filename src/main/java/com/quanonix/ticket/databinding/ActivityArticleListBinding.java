/*
 * Connects the article list screen's layout to an AArticleListVM, a Skin and a row layout id, and
 * keeps the views in step with them. Setters and observable callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads just the parts
 * of the VM they cover, and re-registers the observables it read. It then pushes values into the
 * ListView, the root LinearLayout and the two included bindings. Clicks from the header's left
 * button and from the refresh include come back through _internalCallbackOnClick, which calls the
 * VM. The included bindings are invalidated, checked for pending work and executed together with
 * this one.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

public class ActivityArticleListBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots. setIncludes(0, ...) places the two included layouts inside the root at
        // index 0 and gives them binding indices 2 and 3, which the constructor then casts to
        // their binding classes.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
    // views
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.ListView mboundView1;
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView02;
    // variables
    private com.quanonix.ticket.app.presenter.vm.AArticleListVM mVm;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.Integer mArticleLayoutId;
    /**
     * Pending-change bits: 0x1 showLoading, 0x2 refreshVM, 0x4 message, 0x8 article list field,
     * 0x10 vm, 0x20 headerVm, 0x40 articleLayoutId, 0x80 skin, 0x100 refreshVM property 179, and
     * 0x200 full rebind. All reads and writes of these bits happen under synchronized(this). The
     * -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback209;

    public ActivityArticleListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observation slots, matching localFieldId 0 to 5 in onFieldChange and
        // the updateRegistration indices.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[3];
        this.mboundView1 = (android.widget.ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new OnClickListener(this, 2);
        mCallback209 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings runs every branch, including the
        // one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 is part of every mask that gates a read or a
                // view update, except the derived 0x1000 check, which follows from 0x312. So this
                // single bit forces a complete pass.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own flags, so they must be invalidated too or their views
        // would keep stale values.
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
        // Pending work in either include also counts, because executeBindings runs their bindings
        // at its end.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave all state untouched and make the method return false.
        boolean variableSet = true;
        switch(variableId) {
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.vm.AArticleListVM) variable);
                break;
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 14 :
                setArticleLayoutId((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.AArticleListVM Vm) {
        // Moves observation slot 4 to the new VM, so notifications from this VM reach onChangeVm.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every VM-reading mask. A new VM therefore causes all its observables to
            // be reread, and slots 0 to 3 and 5 to be re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.AArticleListVM getVm() {
        return mVm;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is not registered as an observable. It is rebound only when this setter runs,
        // through bit 0x80 and mask 0x280.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setArticleLayoutId(java.lang.Integer ArticleLayoutId) {
        // Also not observed. Bit 0x40 drives only the bindListViewLayoutId step under mask 0x240.
        this.mArticleLayoutId = ArticleLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public java.lang.Integer getArticleLayoutId() {
        return mArticleLayoutId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, and each case casts to the
        // type kept in that slot. The returned boolean reports whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowLoadingV((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRefreshVMVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 2 :
                return onChangeVmMessageVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmArticleVoLis((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.ArticleVo>>) object, fieldId);
            case 4 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.AArticleListVM) object, fieldId);
            case 5 :
                return onChangeVmHeaderVmVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowLoadingV(android.databinding.ObservableBoolean VmShowLoadingV, int fieldId) {
        // Only field id 0 sets the bit. Any other property id from this observable is reported as
        // no change.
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
    private boolean onChangeVmRefreshVMVm(com.quanonix.ticket.app.presenter.vm.RefreshVM VmRefreshVMVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property 179 sets 0x100, which appears only in the visibility mask 0x312. So this
            // change recomputes the ListView visibility without re-setting the include's VM, which
            // uses mask 0x212.
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMessageVm(android.databinding.ObservableField<java.lang.String> VmMessageVm, int fieldId) {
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
    private boolean onChangeVmArticleVoLis(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.ArticleVo>> VmArticleVoLis, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.AArticleListVM Vm, int fieldId) {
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
    private boolean onChangeVmHeaderVmVm(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View VmHeaderVmVm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. Changes that arrive while views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMessageVm = null;
        boolean vmRefreshVMRefreshViewShow = false;
        boolean vmRefreshVMIsNull = false;
        com.quanonix.ticket.app.presenter.vm.RefreshVM vmRefreshVMVm = null;
        // Fields are copied into locals once, so the whole pass works from one consistent set of
        // values even if setters run meanwhile.
        com.quanonix.ticket.app.presenter.vm.AArticleListVM vm = mVm;
        boolean vmShowLoadingV = false;
        java.lang.Integer articleLayoutId = mArticleLayoutId;
        android.databinding.ObservableField<java.lang.String> vmMessageVm1 = null;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.ArticleVo>> vmArticleVoLis = null;
        android.databinding.ObservableBoolean vmShowLoadingV1 = null;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.ArticleVo> vmArticleVoLisGet = null;
        int mboundView1Visibility = 0;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View vmHeaderVmVm = null;

        // 0x33f covers bits 0x1 to 0x20, 0x100 and 0x200, but not skin 0x80 or layout id 0x40.
        // Changing only the skin or layout id therefore skips every VM read.
        if ((dirtyFlags & 0x33fL) != 0) {


                if ((dirtyFlags & 0x215L) != 0) {

                    if (vm != null) {
                        // read vm.showLoading
                        vmShowLoadingV1 = vm.showLoading;
                        // read vm.message
                        vmMessageVm1 = vm.message;
                    }
                    // Registration is refreshed even when the value is null, so slots 0 and 2
                    // always track what the current VM holds.
                    updateRegistration(0, vmShowLoadingV1);
                    updateRegistration(2, vmMessageVm1);


                    if (vmShowLoadingV1 != null) {
                        // read vm.showLoading.get()
                        vmShowLoadingV = vmShowLoadingV1.get();
                    }
                    if (vmMessageVm1 != null) {
                        // read vm.message.get()
                        vmMessageVm = vmMessageVm1.get();
                    }
                }
                // Example: flags 0x100 & 0x312 = 0x100, while 0x215, 0x218 and 0x230 give zero. So
                // only this branch and the visibility steps run.
                if ((dirtyFlags & 0x312L) != 0) {

                    if (vm != null) {
                        // read vm.refreshVM
                        vmRefreshVMVm = vm.refreshVM;
                    }
                    updateRegistration(1, vmRefreshVMVm);

                    vmRefreshVMIsNull = (vmRefreshVMVm) == (null);
                    if ((dirtyFlags & 0x312L) != 0) {
                        if(vmRefreshVMIsNull) {
                                // 0x2000 (no refreshVM) and 0x1000 (refreshVM present) live only
                                // in the local copy and never reach mDirtyFlags. 0x1000 decides
                                // below whether refreshViewShow is read.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x218L) != 0) {

                    if (vm != null) {
                        // read vm.articleVoListAdapterModule
                        vmArticleVoLis = vm.articleVoListAdapterModule;
                    }
                    updateRegistration(3, vmArticleVoLis);


                    if (vmArticleVoLis != null) {
                        // read vm.articleVoListAdapterModule.get()
                        vmArticleVoLisGet = vmArticleVoLis.get();
                    }
                }
                if ((dirtyFlags & 0x230L) != 0) {

                    if (vm != null) {
                        // read vm.headerVm
                        vmHeaderVmVm = vm.headerVm;
                    }
                    updateRegistration(5, vmHeaderVmVm);


                }
        }
        // refreshViewShow is read directly rather than registered. It is reread only on passes
        // where the 0x312 bits brought refreshVM through the branch above.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (vmRefreshVMVm != null) {
                // read vm.refreshVM.refreshViewShow
                vmRefreshVMRefreshViewShow = vmRefreshVMVm.refreshViewShow;
            }
        }
        if ((dirtyFlags & 0x312L) != 0) {

                // the list is hidden when there is no refreshVM or the refresh view is shown
                boolean vmRefreshVMHidden = ((vmRefreshVMIsNull) ? (true) : (vmRefreshVMRefreshViewShow));
                if ((dirtyFlags & 0x312L) != 0) {
                    if(vmRefreshVMHidden) {
                            // 0x800 (hidden) and 0x400 (shown) also live only in this pass's local
                            // copy.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Examples: refreshVM present with refreshViewShow true gives GONE. Present with
                // false gives VISIBLE. No refreshVM gives GONE.
                mboundView1Visibility = ((vmRefreshVMHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // read skin
                this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x230L) != 0) {

                // read vm.headerVm
                this.mboundView0.setVm(vmHeaderVmVm);
        }
        // Listeners are set only on a full rebind, because the callback objects are final and
        // built once in the constructor.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setLeftListener(mCallback209);
            this.mboundView02.setListener(mCallback210);
        }
        // The loading flag and message are applied together to the root LinearLayout. A null VM
        // passes false and null.
        if ((dirtyFlags & 0x215L) != 0) {

                // read vm.showLoading
                com.quanonix.ticket.app.ui.util.BindUtil.showLoading(this.mboundView01, vmShowLoadingV, vmMessageVm);
        }
        if ((dirtyFlags & 0x212L) != 0) {

                // read vm.refreshVM
                this.mboundView02.setVm(vmRefreshVMVm);
        }
        // When both are dirty, as on the first pass, the row layout id is applied before the
        // adapter module.
        if ((dirtyFlags & 0x240L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewLayoutId(this.mboundView1, articleLayoutId);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewAdapterModule(this.mboundView1, vmArticleVoLisGet);
        }
        if ((dirtyFlags & 0x312L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Included bindings run after this pass has handed them their skin, VM and listeners, so
        // they bind the new values in the same pass.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }
    // Listener Stub Implementations
    public  final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 is the refresh
        // include's listener and 1 is the header's left listener.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.quanonix.ticket.app.presenter.vm.AArticleListVM vm = mVm;
                boolean VmLoadArticlesAndroidViewViewOnClickListenerVmNotNull = false;


                VmLoadArticlesAndroidViewViewOnClickListenerVmNotNull = (vm) != (null);
                // A click before any VM is set does nothing.
                if (VmLoadArticlesAndroidViewViewOnClickListenerVmNotNull) {


                    vm.loadArticles();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.quanonix.ticket.app.presenter.vm.AArticleListVM vm = mVm;
                boolean VmClickBackAndroidViewViewOnClickListenerVmNotNull = false;


                VmClickBackAndroidViewViewOnClickListenerVmNotNull = (vm) != (null);
                if (VmClickBackAndroidViewViewOnClickListenerVmNotNull) {


                    vm.clickBack();
                }
                break;
            }
        }
    }
    public static ActivityArticleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument form lets DataBindingUtil inflate
        // into root and attach if asked.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityArticleListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_article_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityArticleListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly through the tag check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_article_list, null, false), bindingComponent);
    }
    public static ActivityArticleListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from activity_article_list fail the tag comparison, and a
        // RuntimeException is thrown before any child view is cast.
        if (!"layout/activity_article_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleListBinding(bindingComponent, view);
    }
}
