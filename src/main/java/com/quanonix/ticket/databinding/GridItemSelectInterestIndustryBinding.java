/*
 * Binds one grid cell of a selectable parameter list: a single CheckBox whose text, checked state,
 * background and text color come from a SelectParamVo and a Skin. Setters for the item, the skin,
 * the item position and a click listener each set a dirty bit and request a rebind, and
 * executeBindings refreshes only the views those bits touch. The item is also observed, so its own
 * property changes set bits through onChangeItem. A click on the box calls the bound listener with
 * the cell's position, and the static inflate/bind methods build instances from the
 * grid_item_select_interest_industry layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;

public class GridItemSelectInterestIndustryBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private SelectParamVo mItem;
    private Integer mItemPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    private Skin mSkin;
    public final CheckBox cbSelectItem;
    /**
     * Bits used here: 1 item replaced or wholly changed, 2 skin set, 4 position set, 8 click
     * listener set, 16 item field 34 changed, 32 full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback225;

    /**
     * Two views are mapped, the root and the CheckBox, and their tags are cleared after mapping;
     * callback id 1 is the only click source in this layout.
     */
    public GridItemSelectInterestIndustryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cbSelectItem = (CheckBox) bindings[1];
        this.cbSelectItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback225 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 32 is in every mask tested by executeBindings, so this forces text, checked state, skin
     * and listener to be applied again.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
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

    /**
     * Ids other than the four this layout declares return false and leave the binding untouched.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 94:
                setItem((SelectParamVo) variable);
                break;
            case 95:
                setItemPosition((Integer) variable);
                break;
            case 142:
                setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                break;
            case 207:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    /**
     * The item is registered as observed field 0 so its later property changes arrive in
     * onFieldChange; the skin is not registered, so changes inside a Skin object are not picked up
     * until setSkin is called again.
     */
    public void setItem(SelectParamVo Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public SelectParamVo getItem() {
        return this.mItem;
    }

    /**
     * Position and click listener are used only when the box is clicked, so setting them marks
     * bits 4 and 8 that no mask in executeBindings tests, and no view is updated for them.
     */
    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    public void setOnItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SelectParamVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 is handled like a new item, field 34 only affects the checked state, and any other
     * field returns false so no rebind follows.
     */
    private boolean onChangeItem(SelectParamVo Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 34:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are swapped to zero under the lock before reading, so changes made during the pass
     * schedule a new one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        SelectParamVo item;
        boolean select = false;
        String paramName = null;
        SkinBaseModule skinBgCircleCornerBtnSelector = null;
        SkinBaseModule skinBtnSelectWhiteTextSelector = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.mSkin;
        item = this.mItem;
        Integer itemPosition = this.mItemPosition;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = this.mOnItemClick;
        // 34 is 32|2: skin modules are fetched only on full invalidation or a new skin, and a null
        // skin passes null modules to BindUtil.
        if ((34 & dirtyFlags) != 0 && skin != null) {
            skinBgCircleCornerBtnSelector = skin.getSkinBgCircleCornerBtnSelectorModule();
            skinBtnSelectWhiteTextSelector = skin.getSkinBtnSelectWhiteTextSelectorModule();
        }
        // 49 is 32|16|1, so the checked state is reread on a field-34 change, while the name uses
        // 33 (32|1) and is kept as is. For example, a field-34 change alone gives flags 16, which
        // passes 49 but not 33.
        if ((49 & dirtyFlags) != 0) {
            if ((33 & dirtyFlags) != 0 && item != null) {
                paramName = item.getParamName();
            }
            if (item != null) {
                select = item.isCheck();
            }
        }
        if ((49 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelectItem, select);
        }
        // The listener is attached once on full invalidation because it never changes; the clicked
        // position is looked up when the click happens.
        if ((32 & dirtyFlags) != 0) {
            this.cbSelectItem.setOnClickListener(this.mCallback225);
        }
        if ((33 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cbSelectItem, paramName);
        }
        if ((34 & dirtyFlags) != 0) {
            BindUtil.bindSkinBg(this.cbSelectItem, skinBgCircleCornerBtnSelector);
            BindUtil.bindSkinTextColor(this.cbSelectItem, skinBtnSelectWhiteTextSelector);
        }
    }

    /**
     * sourceId is not checked since this layout has one callback; with no listener the click is
     * dropped, and the position passed stays null until setItemPosition is called.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean onItemClickObjectnul;
        Integer itemPosition = this.mItemPosition;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = this.mOnItemClick;
        if (onItemClick != null) {
            onItemClickObjectnul = true;
        } else {
            onItemClickObjectnul = false;
        }
        if (onItemClickObjectnul) {
            onItemClick.onClick(itemPosition);
        }
    }

    /**
     * Every inflate overload uses the grid_item_select_interest_industry layout, the shorter ones
     * taking DataBindingUtil's default component.
     */
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GridItemSelectInterestIndustryBinding) DataBindingUtil.inflate(inflater, R.layout.grid_item_select_interest_industry, root, attachToRoot, bindingComponent);
    }

    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_item_select_interest_industry, null, false), bindingComponent);
    }

    public static GridItemSelectInterestIndustryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose root tag does not match this layout, or has no tag at all, makes bind throw
     * instead of mapping the wrong views.
     */
    public static GridItemSelectInterestIndustryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/grid_item_select_interest_industry_0".equals(view.getTag())) {
            return new GridItemSelectInterestIndustryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
