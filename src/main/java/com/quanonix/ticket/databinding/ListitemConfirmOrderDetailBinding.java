/*
 * Binds one ConfirmOrderDetailVo to a row made of a DividerLinearLayout and three TextViews. The
 * item's left, tag and right strings become the texts, each string's presence decides its view's
 * visibility, and dividerButtom switches the bottom divider. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes the item's values into the views. The static inflate and bind methods build
 * instances, and bind accepts only a view whose tag names this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.ConfirmOrderDetailVo;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;

public class ListitemConfirmOrderDetailBinding extends ViewDataBinding {
    /**
     * Null here, so mapBindings collects only the bound views tagged in the layout, with no
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final DividerLinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private ConfirmOrderDetailVo mItem;
    /**
     * Bit 0x1 marks a new item and 0x4 a full rebind. It starts as all ones (-1), and the
     * constructor's invalidateAll call replaces that with 4.
     */
    private long mDirtyFlags = -1L;
    
    public ListitemConfirmOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns 4 views indexed by binding number. Each is cast to its declared type
        // and has its binding tag cleared once it has been located.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (DividerLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which runs with a null item until setItem supplies
        // one.
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 4 is the full-rebind bit, and executeBindings tests
                // 0x5, so either this bit or a new item makes every view be rewritten.
                mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns whether the id belongs to this binding. Id 94 goes to setItem. Id 164 returns true
     * without storing anything, in line with the empty setPosition. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        
            case 164 :
                break;
            case 94 :
                setItem((com.quanonix.ticket.app.presenter.vModel.ConfirmOrderDetailVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Does nothing, and getPosition always returns null; no dirty bit or view here depends on a
     * position.
     */
    public void setPosition(@Nullable Integer Position) {
    
    }
    public Integer getPosition() {
        return null;
    }

    /**
     * Stores the item, marks bit 0x1, notifies listeners of property 94 and requests a rebind. The
     * views change only when executeBindings runs later, not within this call.
     */
    public void setItem(@Nullable com.quanonix.ticket.app.presenter.vModel.ConfirmOrderDetailVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ConfirmOrderDetailVo getItem() {
        return mItem;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setItem never registers the item for change observation, so there is no local field and
        // this always returns false. Edits to an item that is already set show up only after
        // another setItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLeft = null;
        java.lang.String itemTag = null;
        java.lang.String itemRight = null;
        boolean itemDividerButtom = false;
        com.quanonix.ticket.app.presenter.vModel.ConfirmOrderDetailVo item = mItem;
        java.lang.Boolean itemTagJavaLangObjectNull = null;
        int TagItemVISIBLETagItemGONE = 0;
        java.lang.Boolean itemRightJavaLangObjectNull = null;
        int RightItemVISIBLERightItemGONE = 0;
        java.lang.Boolean itemLeftJavaLangObjectNull = null;
        int LeftItemVISIBLELeftItemINVISIBLE = 0;

        // 0x5 covers the item bit 0x1 and the full-rebind bit 0x4. A null item leaves all strings
        // null and dividerButtom false, so the row gets no divider, an invisible left view, and
        // gone tag and right views.
        if ((dirtyFlags & 0x5L) != 0) {
                        if (item != null) {
                            // read item.left
                            itemLeft = item.left;
                            // read item.tag
                            itemTag = item.tag;
                            // read item.dividerButtom
                            itemDividerButtom = item.dividerButtom;
                            // read item.right
                            itemRight = item.right;
                        }


                        // read item.left != null
                        itemLeftJavaLangObjectNull = (itemLeft) != (null);
                        // read item.tag != null
                        itemTagJavaLangObjectNull = (itemTag) != (null);
                        // read item.right != null
                        itemRightJavaLangObjectNull = (itemRight) != (null);
                // These higher bits are set only on the local copy, recording which side of each
                // null test was taken; the views are driven by the visibility values computed
                // below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemLeftJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTagJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemRightJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                        // read item.left != null ? View.VISIBLE : View.INVISIBLE
                        LeftItemVISIBLELeftItemINVISIBLE = ((itemLeftJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read item.tag != null ? View.VISIBLE : View.GONE
                        TagItemVISIBLETagItemGONE = ((itemTagJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read item.right != null ? View.VISIBLE : View.GONE
                        RightItemVISIBLERightItemGONE = ((itemRightJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Left uses INVISIBLE when null, so it keeps its space, while tag and right use GONE.
        // Example: left "Total", tag null and right "30.00" give view 1 visible with "Total", view
        // 2 gone, and view 3 visible with "30.00".
        if ((dirtyFlags & 0x5L) != 0) {

            // dividerButtom comes straight from the item and is false when the item is null.
            this.mboundView0.setDividerBottom(itemDividerButtom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLeft);
            this.mboundView1.setVisibility(LeftItemVISIBLELeftItemINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTag);
            this.mboundView2.setVisibility(TagItemVISIBLETagItemGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRight);
            this.mboundView3.setVisibility(RightItemVISIBLERightItemGONE);
        }
    }
    @NonNull
    public static ListitemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. DataBindingUtil inflates
        // listitem_confirm_order_detail under root and returns the binding it creates for that
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemConfirmOrderDetailBinding) DataBindingUtil.<ListitemConfirmOrderDetailBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_confirm_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemConfirmOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_confirm_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ListitemConfirmOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemConfirmOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag string. Any other view, including one with no
        // tag, fails with a RuntimeException that shows the tag it had.
        if (!"layout/listitem_confirm_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which maps the views and schedules its first pass.
        return new ListitemConfirmOrderDetailBinding(bindingComponent, view);
    }
}
