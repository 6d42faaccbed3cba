/*
 * Binds a SimpleItemVo's title and content strings to two text views in a row that also holds a
 * divider line. setSimpleItem stores the item, sets dirty bit 1 and requests a rebind, and
 * executeBindings later writes both texts in one pass. The item is never registered for change
 * callbacks, so edits to its fields show only after it is set again or the binding is invalidated.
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
import com.quanonix.ticket.app.presenter.vModel.SimpleItemVo;

public class GeneralSimpleItemMvvmBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; here v_line is placed in slot 3 so
     * mapBindings can still find it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvContent;
    public final TextView tvTitle;
    public final View vLine;
    private SimpleItemVo mSimpleItem;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.v_line, 3);
    }

    public GeneralSimpleItemMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are declared, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        // vLine keeps its tag because no expression writes to it.
        this.vLine = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all bit here, while bit 1 belongs to the item.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 205 stores the item; id 206 returns true without storing anything, so
            // getSimplePosition keeps returning null.
            case 205:
                setSimpleItem((SimpleItemVo) variable);
                return true;
            case 206:
                return true;
            default:
                return false;
        }
    }

    public void setSimplePosition(Integer SimplePosition) {
    }

    public Integer getSimplePosition() {
        return null;
    }

    public void setSimpleItem(SimpleItemVo SimpleItem) {
        this.mSimpleItem = SimpleItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    public SimpleItemVo getSimpleItem() {
        return this.mSimpleItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setSimpleItem during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleItemVo simpleItem = this.mSimpleItem;
        String simpleItemContent = null;
        String simpleItemTitle = null;
        // Mask 5 joins bit 1 and bit 4; after setSimpleItem alone the flags are 1, 1 & 5 = 1, so
        // both texts are rewritten, and a null item writes null to both.
        if ((5 & dirtyFlags) != 0) {
            if (simpleItem != null) {
                simpleItemContent = simpleItem.content;
                simpleItemTitle = simpleItem.title;
            }
        }
        if ((5 & dirtyFlags) != 0) {
            // Title and content share one dirty check, so both are always written together.
            TextViewBindingAdapter.setText(this.tvContent, simpleItemContent);
            TextViewBindingAdapter.setText(this.tvTitle, simpleItemTitle);
        }
    }

    public static GeneralSimpleItemMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GeneralSimpleItemMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GeneralSimpleItemMvvmBinding) DataBindingUtil.inflate(inflater, R.layout.general_simple_item_mvvm, root, attachToRoot, bindingComponent);
    }

    public static GeneralSimpleItemMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GeneralSimpleItemMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.general_simple_item_mvvm, null, false), bindingComponent);
    }

    public static GeneralSimpleItemMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GeneralSimpleItemMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other tag, including null,
        // throws.
        if ("layout/general_simple_item_mvvm_0".equals(view.getTag())) {
            return new GeneralSimpleItemMvvmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
