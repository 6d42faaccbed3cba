/*
 * Holds the views of the order list screen and keeps its included back header in sync with three
 * variables. mapBindings fills 7 slots (the root, the header binding, two tab labels, the switcher
 * and its two lists), and the constructor copies them into public fields for the activity. Setters
 * mark bits in mDirtyFlags and request a rebind; executeBindings consumes the bits and pushes the
 * changed values into the header binding before flushing it. Instances come from inflate or bind,
 * and bind checks the root's layout tag first.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds the my-orders screen: two tab buttons and a switcher holding the paid and the unpaid order
 * lists, all driven by the activity; the binding only feeds the back header. Dirty bits: 0x1 header
 * name, 0x2 back listener, 0x4 skin, 0x8 full rebind.
 */
public class ActivityMyOrdersBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized to the 7 slots the constructor reads; the header layout is the only include, placed in
     * slot 1 under the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amo_has_buy_bt, 2);
        sViewsWithIds.put(R.id.amo_wait_to_pay_bt, 3);
        // amo_view_switch gets slot 4, and the two lists inside it get slots 5 and 6.
        sViewsWithIds.put(R.id.amo_view_switch, 4);
        sViewsWithIds.put(R.id.amo_my_orders_list, 5);
        sViewsWithIds.put(R.id.amo_wait_to_pay_orders_list, 6);
    }
    // views
    public final android.widget.TextView amoHasBuyBt;
    public final android.widget.ListView amoMyOrdersList;
    public final android.widget.ViewSwitcher amoViewSwitch;
    public final android.widget.TextView amoWaitToPayBt;
    public final android.widget.ListView amoWaitToPayOrdersList;
    private final IncludeHeaderBackBinding headerBinding;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private java.lang.String mHeaderName;
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each field is cast from its slot in the mapped array; a slot whose view has a different
     * class than the field fails here with ClassCastException.
     */
    public ActivityMyOrdersBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.amoHasBuyBt = (android.widget.TextView) bindings[2];
        this.amoMyOrdersList = (android.widget.ListView) bindings[5];
        this.amoViewSwitch = (android.widget.ViewSwitcher) bindings[4];
        this.amoWaitToPayBt = (android.widget.TextView) bindings[3];
        this.amoWaitToPayOrdersList = (android.widget.ListView) bindings[6];
        this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is kept: the three branches in executeBindings all include it, so it
                // stands for every variable.
                mDirtyFlags = 0x8L;
        }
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 87, 133 and 207 are known here. Any other id returns false, including 136 or
        // 184, which the order detail binding accepts.
        boolean variableSet = true;
        if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the name, ORs 0x1 and requests a rebind; the header receives the name only when
     * executeBindings runs, not here.
     */
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed together under the lock so no bit set by a concurrent setter is
            // erased without being acted on.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerName = mHeaderName;
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // The header texts, back listener and skin all live in the included header.
        if ((dirtyFlags & 0x9L) != 0) {
                // 0x9 is 0x1 for the name plus 0x8 for a full rebind, so the name is sent after
                // setHeaderName or invalidateAll.
                this.headerBinding.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // With 0xa, a setOnClickBack(null) still sets 0x2 and so hands a null listener to
                // the header.
                this.headerBinding.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // 0xc pairs the skin bit 0x4 with 0x8; a null skin is forwarded unchanged.
                this.headerBinding.setSkin(skin);
        }
        // Runs the header's bindings now so its views reflect these values when this pass ends.
        headerBinding.executePendingBindings();
    }

    public static ActivityMyOrdersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrdersBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyOrdersBinding>inflate(inflater, R.layout.activity_my_orders, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyOrdersBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrdersBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is not attached anywhere, then validates the
        // tag via bind.
        return bind(inflater.inflate(R.layout.activity_my_orders, null, false), bindingComponent);
    }
    public static ActivityMyOrdersBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrdersBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the activity_my_orders layout tag is rejected with a RuntimeException
        // showing the tag found.
        if (!"layout/activity_my_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrdersBinding(bindingComponent, view);
    }
}
