/*
 * Binds two strings, a name and a count, to two text views in a list item. Each setter stores its
 * string, raises its own bit in mDirtyFlags and requests a rebind. executeBindings takes a
 * snapshot of the bits under the lock, clears them, and updates each view only when its variable
 * bit or the full-refresh bit set by invalidateAll is present. The static inflate and bind helpers
 * build or validate the layout before constructing the binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class ListitemSubGoodBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    // variables
    private String mCount;
    private String mName;

    // dirty flag
    private long mDirtyFlags = -1;

    public ListitemSubGoodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views are looked up: the root at index 0, the name view at index 1 and the
        // count view at index 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Each mask in executeBindings includes it, so
                // after construction or invalidation both texts are written.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 43 sets the count and id 124 sets the name. Each id matches the one its setter
            // passes to notifyPropertyChanged. An unknown id returns false, and a non-String value
            // fails the cast.
            case 43 :
                setCount((String) variable);
                break;
            case 124 :
                setName((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    public void setCount(String Count) {
        this.mCount = Count;
        synchronized(this) {
            // The count owns bit 0x1 and the name owns bit 0x2, so setting one leaves the other
            // view alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public String getCount() {
        return mCount;
    }
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during the updates below
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String count = mCount;
        java.lang.String name = mName;
        // Mask 0x6 is the name bit plus the refresh bit. For example, after only setCount the
        // flags are 0x1: 0x1 & 0x6 is 0, so the name view is skipped, while 0x1 & 0x5 is nonzero,
        // so the count view is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, count);
        }
    }
    public static ListitemSubGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemSubGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemSubGoodBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.listitem_sub_good, root, attachToRoot, bindingComponent);
    }
    public static ListitemSubGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemSubGoodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached. bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.listitem_sub_good, null, false), bindingComponent);
    }
    public static ListitemSubGoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemSubGoodBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check throws when the root's tag is missing or belongs to another layout, so a
        // binding is built only over the listitem_sub_good layout.
        if (!"layout/listitem_sub_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemSubGoodBinding(bindingComponent, view);
    }
}
