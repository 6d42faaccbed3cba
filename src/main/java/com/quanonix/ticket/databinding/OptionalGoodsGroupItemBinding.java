/*
 * Binds one PhantomCategory from OptionalGoodSelectionAdapter to a group row, showing its name and
 * price in two text views. setCategory registers the category as observable slot 0 and sets bit
 * 0x1, onChangeCategory sets the same bit when the category reports a change with field id 0, and
 * invalidateAll sets 0x2. executeBindings reads both fields only when one of those bits is set and
 * writes them into the views. The static inflate and bind methods create instances for the
 * optional_goods_group_item layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter;

public class OptionalGoodsGroupItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; every bound view is found through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private OptionalGoodSelectionAdapter.PhantomCategory mCategory;
    /**
     * Starts with all bits set, so a binding is pending until the first executeBindings pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public OptionalGoodsGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: the LinearLayout root at 0 and the name and price text views at 1 and 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes null text into both views while no category is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 33 :
                // A non-null object of any other type fails this cast with ClassCastException.
                setCategory((OptionalGoodSelectionAdapter.PhantomCategory) variable);

                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(OptionalGoodSelectionAdapter.PhantomCategory Category) {
        // Moves the observer to the new category, so its later changes arrive through
        // onFieldChange in slot 0.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under id 33, the id setVariable accepts for the category.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public OptionalGoodSelectionAdapter.PhantomCategory getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((OptionalGoodSelectionAdapter.PhantomCategory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(OptionalGoodSelectionAdapter.PhantomCategory Category, int fieldId) {
        // Only field id 0 dirties the row; other field ids return false and leave the views as
        // they are.
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String categoryPrice = null;
        com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomCategory category = mCategory;
        java.lang.String categoryName = null;
        // Copies and clears the flags under the lock, so changes during this pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x3 covers bit 0x1 (category set or changed) and bit 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null category leaves name and price null, so both text views are cleared.
                if (category != null) {
                    // read category.price
                    categoryPrice = category.price;
                    // read category.name
                    categoryName = category.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and price are taken straight from the category's public fields and reach
            // mboundView1 and mboundView2 with no formatting here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryPrice);
        }
    }
    public static OptionalGoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OptionalGoodsGroupItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.optional_goods_group_item, root, attachToRoot, bindingComponent);
    }
    public static OptionalGoodsGroupItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and passes through bind, which checks the root tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.optional_goods_group_item, null, false), bindingComponent);
    }
    public static OptionalGoodsGroupItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view not carrying the optional_goods_group_item marker, including one with a null tag,
        // throws with the tag it found.
        if (!"layout/optional_goods_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionalGoodsGroupItemBinding(bindingComponent, view);
    }
}
