/*
 * Binds one goods row to an order goods item, filling a name view and a count view from it.
 * setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings then reads the name
 * field and the count label from the item and writes both texts. The item is not observed, so
 * changes inside it only show after setItem or invalidateAll is called again.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds one goods line of an order being confirmed: the goods name and its count. Dirty bits:
 * 0x1 item, 0x2 full rebind.
 */
public class ListitemGoodBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes and no id-only views: all three views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView lgCount;
    public final android.widget.TextView lgName;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.OrderGoodVO mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemGoodBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the name and 2 the count.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lgCount = (android.widget.TextView) bindings[2];
        this.lgCount.setTag(null);
        this.lgName = (android.widget.TextView) bindings[1];
        this.lgName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full rebind rewrites both texts from the
                // current item.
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
        if (94 == variableId) {
            setItem((com.quanonix.ticket.app.presenter.vModel.OrderGoodVO) variable);
        }
        else {
            // Any id other than the item's is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.quanonix.ticket.app.presenter.vModel.OrderGoodVO Item) {
        // The item is held without observation, so later edits to it are not noticed by this
        // binding.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.OrderGoodVO getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered for observation, this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setItem set its bit again and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.OrderGoodVO item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemCountLabel = null;
        // Both bits share one mask, so a change to the item or a full rebind reads both values.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, which clears the name and count views.
                if (item != null) {
                    itemName = item.name;
                    itemCountLabel = item.getCountLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The two views are always written together, since both depend only on the item.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lgName, itemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lgCount, itemCountLabel);
        }
    }

    public static ListitemGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemGoodBinding>inflate(inflater, R.layout.listitem_good, root, attachToRoot, bindingComponent);
    }
    public static ListitemGoodBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.listitem_good, null, false), bindingComponent);
    }
    public static ListitemGoodBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout, which prevents binding a view from
        // another layout.
        if (!"layout/listitem_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemGoodBinding(bindingComponent, view);
    }
}
