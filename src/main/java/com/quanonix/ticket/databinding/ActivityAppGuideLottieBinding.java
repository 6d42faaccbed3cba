/*
 * Connects the guide layout's views to fields and sends the start button's click to the view model
 * in mVm. The static factories inflate a layout or take an existing view, check its layout tag and
 * run the constructor, which maps the views and marks everything dirty. setVm, or a property
 * change on the vm, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, and it attaches the click callback only on a full rebind.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds the animated guide: the pager, the row of page dots and the start button belong to the vm,
 * which fills them; only the start button's click is bound. Dirty bits: 0x1 vm, 0x2 full rebind.
 */
public class ActivityAppGuideLottieBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and put at these indices of the mapped
        // array. The root (0) and the button (1) are found by their layout tags instead.
        sViewsWithIds.put(R.id.aagl_view_pager, 2);
        sViewsWithIds.put(R.id.aagl_guide_round_layout, 3);
    }
    // views
    public final android.widget.Button aaglBtnStartNow;
    public final android.widget.LinearLayout aaglGuideRoundLayout;
    public final android.support.v4.view.ViewPager aaglViewPager;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.quanonix.ticket.app.presenter.vm.AppGuideVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAppGuideLottieBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument is the count of observed fields. The vm is field 0, and setVm
        // registers it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.aaglBtnStartNow = (android.widget.Button) bindings[1];
        this.aaglBtnStartNow.setTag(null);
        this.aaglGuideRoundLayout = (android.widget.LinearLayout) bindings[3];
        this.aaglViewPager = (android.support.v4.view.ViewPager) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the click callback even if no vm is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 217 is the same id that setVm announces through notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable. A value that is
        // not an AppGuideVM throws ClassCastException.
        if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.AppGuideVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.AppGuideVM Vm) {
        // Moves the observation in slot 0 from the old vm to this one, so the new vm's property
        // changes reach onFieldChange. Passing null stops observing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.AppGuideVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is registered. Any other id returns false, and that asks for no
                // rebind.
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.AppGuideVM) object, fieldId);
        }
        return false;
    }
    /**
     * Any property change of vm (0 is all of them) rebinds what reads it.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.AppGuideVM Vm, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Example: construction followed by setVm leaves 0x2|0x1 = 0x3, so the pass below attaches
        // the callback. A later vm property change leaves only 0x1 and updates no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a change that arrives while views are being
            // updated sets its bit again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vm.AppGuideVM vm = mVm;
        // The callback reads the current vm on each click, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {
                this.aaglBtnStartNow.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the vm at click time, so a vm swapped in after binding is the one called.
                // With no vm set, the click does nothing.
                com.quanonix.ticket.app.presenter.vm.AppGuideVM vm = mVm;
                if (vm != null) {
                    vm.onClickStartNow();
                }
                break;
            }
        }
    }

    public static ActivityAppGuideLottieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppGuideLottieBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAppGuideLottieBinding>inflate(inflater, R.layout.activity_app_guide_lottie, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppGuideLottieBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppGuideLottieBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.activity_app_guide_lottie, null, false), bindingComponent);
    }
    public static ActivityAppGuideLottieBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppGuideLottieBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // with no tag, fails here rather than being mapped with the wrong casts.
        if (!"layout/activity_app_guide_lottie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppGuideLottieBinding(bindingComponent, view);
    }
}
