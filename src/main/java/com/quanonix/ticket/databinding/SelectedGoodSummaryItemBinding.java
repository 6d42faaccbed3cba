/*
 * Binds a single goods line in a summary list from three plain values: name and count strings and
 * an end flag. The end flag shows or hides the divider view and the spacer together. Count fills
 * the second text view and name the first. Each setter stores its value, marks its own dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and touches only
 * views whose bit, or the initial bit, is set. The static inflate and bind methods build it over
 * the selected_good_summary_item layout, and it has no click handling.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

public class SelectedGoodSummaryItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView name;
    @NonNull
    public final Space space;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView4;
    // variables
    @Nullable
    private java.lang.String mCount;
    /**
     * Defaults to false, so until setEnd(true) is called the divider and space are hidden.
     */
    private boolean mEnd;
    @Nullable
    private java.lang.String mName;
    // dirty flag bits: 0x1 count, 0x2 end, 0x4 name, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public SelectedGoodSummaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, name 1, count text 2, space 3 and divider 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.space = (Space) bindings[3];
        this.space.setTag(null);
        setRootTag(root);
        // Sets only the initial bit 0x8, which each mask in executeBindings includes, so the first
        // pass writes count, name and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 43, 61 and 124 map to count, end and name, and other ids return false. For id 61
            // the value is unboxed to boolean, so it must be a non-null Boolean.
            case 43 :
                setCount((java.lang.String) variable);
                break;
            case 61 :
                setEnd((boolean) variable);
                break;
            case 124 :
                setName((java.lang.String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getCount() {
        return mCount;
    }
    /**
     * Marks bit 0x2 even if the flag is unchanged, so an equal value still triggers a rebind.
     */
    public void setEnd(boolean End) {
        this.mEnd = End;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public boolean getEnd() {
        return mEnd;
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A bit set by a setter after this copy stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count = mCount;
        boolean end = mEnd;
        java.lang.String name = mName;
        int endBooleanVISIBLEGONE = 0;

        // Mask 0xa is end (0x2) plus initial (0x8). Example: setEnd(true) alone gives 0x2, so the
        // visibility becomes VISIBLE, while count and name, with masks 0x9 and 0xc, stay
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(end) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read end ? View.VISIBLE : View.GONE
            endBooleanVISIBLEGONE = ((end) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 is count (0x1) plus initial (0x8). The count goes to the unnamed second text
        // view.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, count);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setVisibility(endBooleanVISIBLEGONE);
            // Divider and space always share one visibility value.
            this.space.setVisibility(endBooleanVISIBLEGONE);
        }
        // Mask 0xc is name (0x4) plus initial (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.name, name);
        }
    }
    // Static methods
    @NonNull
    public static SelectedGoodSummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the selected_good_summary_item layout through DataBindingUtil, attaching to
        // root only when attachToRoot is true.
        return (SelectedGoodSummaryItemBinding)DataBindingUtil.<SelectedGoodSummaryItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.selected_good_summary_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.selected_good_summary_item, null, false), bindingComponent);
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGoodSummaryItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted. Any other tag,
        // including null, throws with the actual tag in the message.
        if (!"layout/selected_good_summary_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedGoodSummaryItemBinding(bindingComponent, view);
    }
}
