/*
 * Binds one selectable-good row layout to a PhantomGood item. It sets the name text, shows or
 * hides a divider, and picks the check icon's glyph and color from the item's selection state.
 * setItem and observed changes on the item set bits in mDirtyFlags and request a rebind;
 * executeBindings later clears those bits and updates only the views whose bits were set. Taps on
 * the row and on the icon both go through _internalCallbackOnClick, which hands the current item
 * to its category's changeSelection. Instances come from the static inflate and bind factories,
 * which require the root view's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.quanonix.ticket.R;

public class OptionalGoodsSelectionItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all five views by
     * their tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout containerView;
    private final android.widget.LinearLayout rowView;
    private final android.widget.TextView nameText;
    private final com.quanonix.ticket.common.widget.IconfontTextView checkIcon;
    private final android.view.View dividerView;
    // variables
    private com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood mItem;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener checkClickListener;
    private final View.OnClickListener rowClickListener;

    public OptionalGoodsSelectionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the item that setItem registers.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree under root and returns the 5 tagged views in index order;
        // each tag is cleared afterwards so the binding markers do not stay on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.rowView = (android.widget.LinearLayout) bindings[1];
        this.rowView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.checkIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.checkIcon.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        checkClickListener = new OnClickListener(this, 2);
        // Each listener carries a source id, 1 for the row and 2 for the icon, which
        // _internalCallbackOnClick switches on.
        rowClickListener = new OnClickListener(this, 1);
        // invalidateAll sets bit 0x4, so the first executeBindings attaches both click listeners
        // and, because 0x4 also falls inside the 0x5 and 0x7 masks, fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means the item was replaced or fully changed, 0x2 means item
                // property 194 changed, and 0x4 means everything. Plain assignment drops earlier
                // bits, which 0x4 covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 94 maps to the item; any other id returns false so the caller knows
            // the value was not taken.
            if (94 == variableId) {
                setItem((com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood Item) {
        // Registers the new item in observable slot 0 so its property changes reach onFieldChange;
        // this replaces the previous item's registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 94 changed, then schedules the rebind.
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood Item, int fieldId) {
        // Field 0 means all properties changed and marks the whole item dirty (0x1). Field 194
        // sets only 0x2, which executeBindings reads solely through the 0x7 mask, so only the
        // check icon is refreshed. Returning true asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 194: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCheckIconJavaLangObjectNullCheckIconitemSelectedIconionRoundcheckfillIconionRound = null;
        com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood item = mItem;
        int itemDividerShowViewVISIBLEViewGONE = 0;
        int itemCheckIconJavaLangObjectNullCheckIconitemSelectedXmlcolorBlueXmlcolorBtErrorPress = 0;
        boolean itemSelected = false;
        java.lang.String itemName = null;
        boolean itemDividerShow = false;

        // The 0x5 mask covers a replaced item or a full invalidate. With a null item both reads
        // keep their defaults, so the name becomes null and the divider GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.dividerShow
                    itemDividerShow = item.dividerShow;
                    // read item.name
                    itemName = item.name;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDividerShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemDividerShow ? View.VISIBLE : View.GONE
                itemDividerShowViewVISIBLEViewGONE = ((itemDividerShow) ? (View.VISIBLE) : (View.GONE));
        }
        // The 0x7 mask also includes 0x2, so a selection change on its own reaches here. For
        // example, isSelected() true gives the iconf_roundcheckfill glyph in blue; false, or a
        // null item, gives iconf_round in bt_error_press.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read itemSelected ? @string/iconf_roundcheckfill : @string/iconf_round
                itemCheckIconJavaLangObjectNullCheckIconitemSelectedIconionRoundcheckfillIconionRound = ((itemSelected) ? (checkIcon.getResources().getString(R.string.iconf_roundcheckfill)) : (checkIcon.getResources().getString(R.string.iconf_round)));
                // read itemSelected ? @color/blue : @color/bt_error_press
                itemCheckIconJavaLangObjectNullCheckIconitemSelectedXmlcolorBlueXmlcolorBtErrorPress = ((itemSelected) ? (DynamicUtil.getColorFromResource(checkIcon, R.color.blue)) : (DynamicUtil.getColorFromResource(checkIcon, R.color.bt_error_press)));
        }
        // The listeners are final fields that never change, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkIcon.setOnClickListener(checkClickListener);
            this.rowView.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.dividerView.setVisibility(itemDividerShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.checkIcon, itemCheckIconJavaLangObjectNullCheckIconitemSelectedIconionRoundcheckfillIconionRound);
                this.checkIcon.setTextColor(itemCheckIconJavaLangObjectNullCheckIconitemSelectedXmlcolorBlueXmlcolorBtErrorPress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources do the same thing: the row (1) and the icon (2) ask the item's category to
        // change the selection for this item. mItem is read once into a local so a concurrent
        // setItem cannot swap it between the checks.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.category != null
                boolean itemCategoryJavaLangObjectNull = false;
                // item.category
                com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomCategory itemCategory = null;
                // item
                com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood item = mItem;



                // Nothing happens when the item or its category is null.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemCategory = item.category;

                    itemCategoryJavaLangObjectNull = (itemCategory) != (null);
                    if (itemCategoryJavaLangObjectNull) {




                        itemCategory.changeSelection(item);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.category != null
                boolean itemCategoryJavaLangObjectNull = false;
                // item.category
                com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomCategory itemCategory = null;
                // item
                com.quanonix.ticket.app.ui.adapter.OptionalGoodSelectionAdapter.PhantomGood item = mItem;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemCategory = item.category;

                    itemCategoryJavaLangObjectNull = (itemCategory) != (null);
                    if (itemCategoryJavaLangObjectNull) {




                        itemCategory.changeSelection(item);
                    }
                }
                break;
            }
        }
    }
    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static OptionalGoodsSelectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsSelectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (OptionalGoodsSelectionItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.optional_goods_selection_item, root, attachToRoot, bindingComponent);
    }
    public static OptionalGoodsSelectionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsSelectionItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.optional_goods_selection_item, null, false), bindingComponent);
    }
    public static OptionalGoodsSelectionItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsSelectionItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, makes
        // this throw a RuntimeException.
        if (!"layout/optional_goods_selection_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionalGoodsSelectionItemBinding(bindingComponent, view);
    }
}
