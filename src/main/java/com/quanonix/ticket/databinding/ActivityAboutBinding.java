/*
 * Binds the about layout to an AboutVM and a Skin. Setters record dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes only the views they
 * cover. It pushes the header sub-vm and the skin into the included header binding and flushes
 * that binding in the same pass. Click callback 1, the header's back arrow, and callback 2, the
 * privacy link, are dispatched through _internalCallbackOnClick to whichever vm is set at click
 * time.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds the about screen: the common header (title and back arrow from vm.headerVm), the version
 * line, the copyright notice, and the privacy-policy link, which is shown only when the flavour
 * allows it. Dirty bits: 0x1 vm, 0x2 skin, 0x4 full rebind.
 */
public class ActivityAboutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // One include: binding slot 1 holds the header layout, which sits under the view at index
        // 0, the root.
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm"}, new int[] {1}, new int[] {R.layout.include_header_common_mvvm});
    }
    // views
    public final android.widget.TextView aboutCopyright;
    public final android.widget.TextView aboutPrivacyPolicy;
    public final android.widget.TextView aboutVersion;
    private final IncludeHeaderCommonMvvmBinding headerBinding;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.quanonix.ticket.app.presenter.vm.AboutVM mVm;
    private com.quanonix.ticket.app.base.Skin mSkin;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field, the vm, at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.aboutCopyright = (android.widget.TextView) bindings[3];
        this.aboutCopyright.setTag(null);
        this.aboutPrivacyPolicy = (android.widget.TextView) bindings[4];
        this.aboutPrivacyPolicy.setTag(null);
        this.aboutVersion = (android.widget.TextView) bindings[2];
        this.aboutVersion.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvmBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Starts with a full rebind pending, so hasPendingBindings reports true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just the
                // full-rebind bit. Every check in executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
        // The included header is invalidated too, so both layouts rebind together.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the included header has unapplied changes.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 217 is vm and 207 is skin, the same ids the setters pass to notifyPropertyChanged.
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.AboutVM) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.AboutVM Vm) {
        // Moves property-change observation to the new vm under local id 0, which onFieldChange
        // routes to onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.AboutVM getVm() {
        return mVm;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is not observed; only this setter marks it dirty.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists; any other id reports no change.
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.AboutVM) object, fieldId);
        }
        return false;
    }
    /**
     * Any property change of vm (0 is all of them) rebinds what reads it.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.AboutVM Vm, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that this change needs a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setter that runs during binding sets
            // new bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vm.AboutVM vm = mVm;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;
        java.lang.String vmVersion = null;
        java.lang.String vmCopyRightNotice = null;
        boolean vmShowProtocol = false;
        int vmShowProtocolVisibility = 0;

        // 0x5 means the vm changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no vm the texts are cleared and the link stays hidden.
                if (vm != null) {
                    vmHeaderVm = vm.headerVm;
                    vmVersion = vm.getVersion();
                    vmCopyRightNotice = vm.getCopyRightNotice();
                    vmShowProtocol = vm.showProtocol();
                }
                vmShowProtocolVisibility = ((vmShowProtocol) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The header receives vm.headerVm as read in this pass. A later replacement of
                // that field is only picked up after the vm itself is marked dirty.
                this.headerBinding.setVm(vmHeaderVm);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.aboutVersion, vmVersion);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.aboutCopyright, vmCopyRightNotice);
                this.aboutPrivacyPolicy.setVisibility(vmShowProtocolVisibility);
        }
        // The callbacks read the current vm at click time, so they are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
                this.headerBinding.setLeftListener(mCallback1);
                this.aboutPrivacyPolicy.setOnClickListener(mCallback2);
        }
        // 0x6 means the skin changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {
                this.headerBinding.setSkin(skin);
        }
        // Applies the header's pending changes now, so both layouts show the same state after this
        // pass.
        headerBinding.executePendingBindings();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.quanonix.ticket.app.presenter.vm.AboutVM vm = mVm;
                // The back arrow closes the screen through the vm; before a vm is set it does nothing.
                if (vm != null) {
                    vm.clickBack();
                }
                break;
            }
            case 2: {
                com.quanonix.ticket.app.presenter.vm.AboutVM vm = mVm;
                if (vm != null) {
                    vm.gotoShowPrivacyPolicy();
                }
                break;
            }
        }
    }

    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked and bound through
        // bind.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted, so a binding is never built over a
        // different layout.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
