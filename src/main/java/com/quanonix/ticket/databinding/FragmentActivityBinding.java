/*
 * Binds the activities tab layout, exposing its progress bar and bridge web view as public fields
 * and passing a vm and a skin on to the included activity header. The vm is registered as
 * observed, so its property changes come back through onFieldChange, which sets the vm's dirty
 * bit. setVm, setSkin and invalidateAll all mark bits and request a rebind. executeBindings copies
 * and clears the bits under the lock, hands the changed values to the header, and then runs the
 * header's own pass.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds the activities tab: the header (cinema name, back button) is bound to the vm, and the web
 * view with its progress bar is driven by the fragment. Dirty bits: 0x1 vm, 0x2 skin, 0x4 full
 * rebind.
 */
public class FragmentActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included header's binding, and 2 and 3 the progress bar
        // and web view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_header_activity"}, new int[] {1}, new int[] {R.layout.include_header_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fa_progress, 2);
        sViewsWithIds.put(R.id.fa_bridge_webview, 3);
    }
    // views
    public final com.github.lzyzsd.jsbridge.BridgeWebView faBridgeWebview;
    public final android.widget.ProgressBar faProgress;
    private final IncludeHeaderActivityBinding headerBinding;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM mVm;
    private com.quanonix.ticket.app.base.Skin mSkin;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed-object slot, the one that setVm registers the vm in at index
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.faBridgeWebview = (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[3];
        this.faProgress = (android.widget.ProgressBar) bindings[2];
        this.headerBinding = (IncludeHeaderActivityBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings (0x5 and 0x6), so a full rebind
                // forwards both the vm and the skin.
                mDirtyFlags = 0x4L;
        }
        // The header's own dirty flags are reset as well, so its views refresh on the next pass.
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
        // Work still queued in the header counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            // Ids other than the vm's and skin's are ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM Vm) {
        // Registers the new vm (or unregisters the old one when passed null) in slot 0, so its
        // change events reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM getVm() {
        return mVm;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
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
        // Slot 0 is the only observed slot; a change from any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Any property change of vm (0 is all of them) rebinds what reads it.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM Vm, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class a rebind is needed, which schedules executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen together, so a change that arrives during the pass sets a new
        // bit and is bound on the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM vm = mVm;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // Example: a vm property change sets 0x1, so only this branch runs and the skin is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
                this.headerBinding.setVm(vm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.headerBinding.setSkin(skin);
        }
        // Flushes the header's queued updates within this pass, so both bindings finish together.
        headerBinding.executePendingBindings();
    }

    public static FragmentActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentActivityBinding>inflate(inflater, R.layout.fragment_activity, root, attachToRoot, bindingComponent);
    }
    public static FragmentActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag in bind.
        return bind(inflater.inflate(R.layout.fragment_activity, null, false), bindingComponent);
    }
    public static FragmentActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag that is absent or belongs to another layout raises a RuntimeException instead of
        // mis-mapping views.
        if (!"layout/fragment_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActivityBinding(bindingComponent, view);
    }
}
