/*
 * Binding for an optional goods row whose only named view is the PlusMinusView agciPlusMinus.
 * setVariable accepts id 75 without storing anything, and executeBindings only takes and clears
 * the dirty flags, so no view receives data from this class. onFieldChange routes slot 0 to
 * onChangeGood, which sets bit 0x1. The static inflate and bind methods create instances for the
 * optional_goods_item layout after checking its root tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

public class OptionalGoodsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.agci_plus_minus to slot 1, so that view is found by id; it is the only view whose
     * tag the constructor does not clear.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agci_plus_minus, 1);
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.PlusMinusView agciPlusMinus;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll then replaces it with 0x2, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public OptionalGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, which onFieldChange routes to onChangeGood.
        super(bindingComponent, root, 1);
        // Two slots: the LinearLayout root at 0 and agciPlusMinus at 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.agciPlusMinus = (com.quanonix.ticket.app.ui.widget.PlusMinusView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            case 75 :
                // good is accepted but not bound to anything
                break;
            default:
                // Any id other than 75 returns false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setGood(GoodVo Good) {
    }
    public GoodVo getGood() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, so any other id returns false.
                return onChangeGood((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGood(GoodVo Good, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 sets bit 0x1 and returns true; other field ids return
            // false.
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
        // Clearing the flags makes hasPendingBindings return false until invalidateAll or
        // onChangeGood sets a bit again; no view is updated in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static OptionalGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OptionalGoodsItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.optional_goods_item, root, attachToRoot, bindingComponent);
    }
    public static OptionalGoodsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.optional_goods_item, null, false), bindingComponent);
    }
    public static OptionalGoodsItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not the optional_goods_item marker, including a null tag, throws
        // with the tag it found.
        if (!"layout/optional_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionalGoodsItemBinding(bindingComponent, view);
    }
}
