/*
 * Binds an OrderGoodVO to a three-view row: the root LinearLayout, a name TextView and a price
 * TextView. setItem or setVariable records the item, sets a dirty bit and requests a rebind.
 * executeBindings later pushes the name, the price label and the whole item to the views in one
 * pass. The item is not observed, so changes made inside it appear only after the next setItem or
 * invalidateAll.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds one goods line of an order in detail: the name and the price with its count in the first
 * row, then one row per chosen sub-item of a package, which BindUtil.setSubCats adds below that
 * first row. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ListitemGoodDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * finds all three views through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView lgdName;
    public final android.widget.TextView lgdPrice;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.OrderGoodVO mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The flags start as all ones, and invalidateAll then sets them to 0x2, so a new binding has a
     * pending bind until executeBindings first runs.
     */
    public ListitemGoodDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The 3 slots are root at index 0, name at 1 and price at 2. Clearing each tag afterwards
        // removes the layout's binding markers from the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lgdName = (android.widget.TextView) bindings[1];
        this.lgdName.setTag(null);
        this.lgdPrice = (android.widget.TextView) bindings[2];
        this.lgdPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. Nothing is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // 94 is the id that setItem passes to notifyPropertyChanged. Any other id changes nothing
        // and returns false.
        if (94 == variableId) {
            setItem((com.quanonix.ticket.app.presenter.vModel.OrderGoodVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.quanonix.ticket.app.presenter.vModel.OrderGoodVO Item) {
        // The item is stored without updateRegistration, and onFieldChange returns false for every
        // field, so edits inside the item never dirty this row.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem that runs while views
        // update sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.OrderGoodVO item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemPriceLabel = null;
        // 0x3 means item or full rebind. For example, setItem leaves 0x1, and 0x1 & 0x3 = 1, so
        // the row binds. A null item leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemName = item.name;
                    itemPriceLabel = item.getPriceLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lgdName, itemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lgdPrice, itemPriceLabel);
                com.quanonix.ticket.app.ui.util.BindUtil.setSubCats(this.mboundView0, item);
        }
    }

    public static ListitemGoodDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemGoodDetailBinding>inflate(inflater, R.layout.listitem_good_detail, root, attachToRoot, bindingComponent);
    }
    public static ListitemGoodDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_good_detail, null, false), bindingComponent);
    }
    public static ListitemGoodDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other tag, or none, throws
        // before a binding is built.
        if (!"layout/listitem_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemGoodDetailBinding(bindingComponent, view);
    }
}
