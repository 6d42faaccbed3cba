/*
 * Binds the select-option screen: a root RelativeLayout with an included back header, and a
 * ListView that is exposed but not bound to any variable. Three plain variables (back click
 * listener, skin and header name) are forwarded to the header binding. Each setter sets its bit in
 * mDirtyFlags and requests a rebind, and executeBindings passes on only the dirty values before
 * flushing the header. With no observable fields, onFieldChange always returns false.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class ActivitySelectOptionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 includes the back header, whose binding is placed at bindings[1].
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        // The list carries no binding tag, so it is found by its id and placed at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_options, 2);
    }
    // views
    public final android.widget.ListView listviewOptions;
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: none of the variables is observed for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // No tag is cleared on the list because it was matched by id, not by tag.
        this.listviewOptions = (android.widget.ListView) bindings[2];
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; each apply mask below includes it, so after this
                // call all three header values are pushed.
                mDirtyFlags = 0x8L;
        }
        // The header binding keeps its own flags and needs its own invalidation.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 207, 87 and 133 route to the three setters; any other id returns false.
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            // Bit 0x1 is the back listener, 0x2 the skin and 0x4 the header name.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observables there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String headerName = mHeaderName;
        // Example: setHeaderName alone leaves 0x4; 0x4 & 0xc is nonzero, while 0x4 & 0x9 and 0x4 &
        // 0xa are 0, so only the header name is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setSkin(skin);
        }
        // Flushes the header in this same pass so the forwarded values show at once.
        mboundView0.executePendingBindings();
    }
    public static ActivitySelectOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectOptionBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_option, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectOptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectOptionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_option, null, false), bindingComponent);
    }
    public static ActivitySelectOptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectOptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout before any field is mapped.
        if (!"layout/activity_select_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectOptionBinding(bindingComponent, view);
    }
}
