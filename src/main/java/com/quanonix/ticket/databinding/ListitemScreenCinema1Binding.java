/*
 * Binds one option row of listitem_screen_cinema1: a single String, set through setOption or
 * setVariable, is written into screenOptionName. The setter stores the string, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits and rewrites the text when that
 * bit or the invalidate-all bit 0x2 is set. A plain String is not observed, so onFieldChange
 * always returns false.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ListitemScreenCinema1Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView screenOptionName;
    private final android.widget.LinearLayout mboundView0;
    private java.lang.String mOption;

    public ListitemScreenCinema1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: only calling setOption again or invalidateAll refreshes the text.
        super(bindingComponent, root, 0);
        // Collects 2 views; as used below, index 0 is the root LinearLayout and 1 is the option
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenOptionName = (android.widget.TextView) bindings[1];
        this.screenOptionName.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass writes the text; with no option set,
        // screenOptionName gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit 0x2, which the 0x3 mask in executeBindings
                // treats like a new option.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this id is routed to setOption; any other id returns false.
            case 154 :
                setOption((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOption(java.lang.String option) {

        this.mOption = option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public java.lang.String getOption() {
        return mOption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a setOption call during the update keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String option = mOption;

        // Mask 0x3 is the option bit plus the invalidate-all bit; for example, setOption("2D")
        // sets 0x1, and the next pass writes "2D" into screenOptionName.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.screenOptionName, option);
        }
    }

    public static ListitemScreenCinema1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemScreenCinema1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemScreenCinema1Binding) DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema1, root, attachToRoot, bindingComponent);
    }
    public static ListitemScreenCinema1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemScreenCinema1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_screen_cinema1, null, false), bindingComponent);
    }
    public static ListitemScreenCinema1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemScreenCinema1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view, one with a null tag included, that does not carry this layout's marker
        // tag.
        if (!"layout/listitem_screen_cinema1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemScreenCinema1Binding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
