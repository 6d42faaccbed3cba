/*
 * Binds one gift row to a GiftVo: thumbnail image, name, description, formatted points text, and a
 * sold-out marker shown only when isSoldOut() is true. The item is observed in slot 0, but only
 * field id 0 notifications mark it dirty, so every refresh re-reads all five getters together.
 * executeBindings snapshots and clears mDirtyFlags, then writes all views in one pass. A null item
 * passes null to the text and image setters and hides the marker.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;

public class ItemPointGiftBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ImageView img;
    /**
     * Slot 0 and root of the row; none of its properties follow data.
     */
    private final RelativeLayout rootLayout;
    private final TextView descView;
    private final TextView pointsView;
    private final TextView soldOutView;
    public final TextView name;


    /**
     * Pending-change bits: 0x1 means the item was set or changed, and 0x2 means a full rebind;
     * both fall inside the single mask 0x3.
     */
    private long mDirtyFlags = -1L;
    
    private GiftVo mItem;

    public ItemPointGiftBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Resolves six tagged views, slots 0 to 5, as cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        this.pointsView = (TextView) bindings[4];
        this.pointsView.setTag(null);
        this.soldOutView = (TextView) bindings[5];
        this.soldOutView.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 94 sets the item; other ids return false.
            case 94 :
                setItem((com.quanonix.ticket.app.presenter.vModel.GiftVo) variable);
                break;
            
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(GiftVo Item) {
        // Observes the item so its notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public GiftVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GiftVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GiftVo Item, int fieldId) {
        // Notifications for specific properties (nonzero ids) return false and do not refresh the
        // row; only field id 0 does.
        switch (fieldId) {
            case 0: {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbnailImg = null;
        java.lang.String itemDesc = null;
        java.lang.String itemName = null;
        boolean itemSoldOutBoolean = false;
        int itemSoldOutItemSoldOutStatVISIBLEVid = 0;
        android.text.Spanned itemFormatedPoints = null;
        GiftVo item = mItem;

        // 0x3 = 0x1 | 0x2, so any pending change rebinds every view; there is no per-field
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every local keeps its default: null strings and Spanned, and
                // false for sold out.
                if (item != null) {
                    // read item.thumbnailImg
                    itemThumbnailImg = item.getThumbnailImg();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.name
                    itemName = item.getName();
                    // read item.formatedPoints
                    itemFormatedPoints = item.getFormatedPoints();
                    // read item.soldOut
                    itemSoldOutBoolean = item.isSoldOut();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSoldOutBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.soldOut ? View.VISIBLE : View.GONE
                itemSoldOutItemSoldOutStatVISIBLEVid = ((itemSoldOutBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the gift_default drawable as both the third and fourth arguments of
            // BindUtil.setImage, along with the thumbnail path.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.img, itemThumbnailImg, android.databinding.DynamicUtil.getDrawableFromResource(img, R.drawable.gift_default), android.databinding.DynamicUtil.getDrawableFromResource(img, R.drawable.gift_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, itemDesc);
            // The points text is a Spanned, so it goes through BindUtil.setSpanned instead of the
            // plain-text adapter.
            com.quanonix.ticket.app.ui.util.BindUtil.setSpanned(this.pointsView, itemFormatedPoints);
            // VISIBLE only when sold out; otherwise GONE, which also removes the marker from the
            // row's layout.
            this.soldOutView.setVisibility(itemSoldOutItemSoldOutStatVISIBLEVid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    public static ItemPointGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates this row layout through DataBindingUtil, which creates the binding for it.
        return (ItemPointGiftBinding)android.databinding.DataBindingUtil.<ItemPointGiftBinding>inflate(inflater, com.quanonix.ticket.R.layout.item_point_gift, root, attachToRoot, bindingComponent);
    }
    public static ItemPointGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointGiftBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.item_point_gift, null, false), bindingComponent);
    }
    public static ItemPointGiftBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointGiftBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/item_point_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointGiftBinding(bindingComponent, view);
    }
}
