/*
 * Binds a row of a title over a content line, exposing its text views and divider as public
 * fields. setTitle and setContent each store a string, set their own dirty bit and request a
 * rebind. executeBindings copies and clears the bits under the lock and writes only the changed
 * strings into their text views. Nothing in the row is observed, so values change only through the
 * setters or invalidateAll.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds a two-line row: a title over a content line, with a divider below. Dirty bits: 0x1 title,
 * 0x2 content, 0x4 full rebind.
 */
public class GeneralSimple2lineItemBinding extends android.databinding.ViewDataBinding {

    /**
     * No layouts are included, so mapping only needs the tagged views and the id table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id; the two text views and the root are located through
        // their binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.v_line, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTitle;
    public final android.view.View vLine;
    // variables
    private java.lang.String mTitle;
    private java.lang.String mContent;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GeneralSimple2lineItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the title, 2 the content and 3 the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        // Each text view's tag is cleared once it has been mapped.
        this.tvContent.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.vLine = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x5, 0x6), so a full rebind rewrites both texts.
                mDirtyFlags = 0x4L;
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
        if (214 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setContent(java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public java.lang.String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered, so there are never field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen in one locked step, so a setter running mid-pass re-marks its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String content = mContent;
        // Example: with flags 0x2 after setContent, this 0x5 test fails and only the content view
        // is written.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null title goes straight to the adapter, which applies it to the view.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }

    public static GeneralSimple2lineItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GeneralSimple2lineItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GeneralSimple2lineItemBinding>inflate(inflater, R.layout.general_simple_2line_item, root, attachToRoot, bindingComponent);
    }
    public static GeneralSimple2lineItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GeneralSimple2lineItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and builds the binding through the tag-checked bind.
        return bind(inflater.inflate(R.layout.general_simple_2line_item, null, false), bindingComponent);
    }
    public static GeneralSimple2lineItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GeneralSimple2lineItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout's root; any other value, null included, throws.
        if (!"layout/general_simple_2line_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GeneralSimple2lineItemBinding(bindingComponent, view);
    }
}
