/*
 * Binds one schedule-date row of item_show_date: a date string goes into tvDate, the skin colours
 * tvDate and the bottom line, and clicks on the row are forwarded to a listener the caller
 * supplies. The setters for skin, listener and date each set their own bit in mDirtyFlags and
 * request a rebind. executeBindings then updates only the views tied to the bits that are set.
 * Clicks pass through a single OnClickListener created in the constructor that calls
 * _internalCallbackOnClick. As a result, the row listener is attached once and the caller's
 * current listener is looked up on every click.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;

public class ItemShowDateBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    public final LinearLayout layoutScheduleDateItem;
    public final View lineBottom;
    private Skin mSkin;
    public final TextView tvDate;
    /**
     * Bits: 1 skin, 2 click listener, 4 date text, 8 rebind all. Bits 16 to 128 are set only on
     * the local copy inside executeBindings, to record which theme-colour branch applies.
     */
    private long mDirtyFlags;
    private View.OnClickListener mOnClickScheduleDate;
    /**
     * Shared click callback with source id 1; it routes each click on the row to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mOnClickCallback;
    private String mTextDate;

    public ItemShowDateBinding(DataBindingComponent bindingComponent, View root) {
        // No observable field slots: none of the three variables is registered for change events,
        // which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.layoutScheduleDateItem = (LinearLayout) bindings[0];
        this.layoutScheduleDateItem.setTag(null);
        this.lineBottom = (View) bindings[2];
        this.lineBottom.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first binding pass, a full rebind, can attach
        // it to the row.
        this.mOnClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
            case 207:
                setSkin((Skin) variable);
                return true;
            case 210:
                setTextDate((String) variable);
                return true;
            case 137:
                setOnClickScheduleDate((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setOnClickScheduleDate(View.OnClickListener OnClickScheduleDate) {
        this.mOnClickScheduleDate = OnClickScheduleDate;
        synchronized (this) {
            // No branch of executeBindings reads bit 2; the listener is read when a click happens,
            // so replacing it takes effect without any view update.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickScheduleDate() {
        return this.mOnClickScheduleDate;
    }

    public void setTextDate(String TextDate) {
        this.mTextDate = TextDate;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    public String getTextDate() {
        return this.mTextDate;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        SkinBaseModule skinBaseModule;
        Integer value;
        boolean skinIsNull = false;
        int lineBottomColor = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer skinThemeColor = null;
        Skin skin = this.mSkin;
        View.OnClickListener onClickScheduleDate = this.mOnClickScheduleDate;
        String textDate = this.mTextDate;
        boolean useDefaultThemeColor = false;
        // The skin's date-selector module is fetched only when the skin or everything is dirty
        // (mask 9); with a null skin it stays null and is still passed to bindSkinTextColor.
        if ((9 & dirtyFlags) == 0 || skin == null) {
            skinBaseModule = null;
        } else {
            skinBaseModule = skin.getSkinBtnDateSelectorModule();
        }
        // Bit 32 records a null skin and bit 16 a present one; only bit 16 leads to reading the
        // skin's theme colour.
        if ((9 & dirtyFlags) != 0) {
            skinIsNull = skin == null;
            if (skinIsNull) {
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
        }
        // A skin whose theme colour is null falls back to the default colour the same way a
        // missing skin does.
        if ((16 & dirtyFlags) != 0) {
            if (skin == null) {
                value = null;
            } else {
                value = skin.getSkinThemeColor();
            }
            useDefaultThemeColor = value == null;
        }
        if ((9 & dirtyFlags) != 0) {
            if (skinIsNull) {
                useDefaultThemeColor = true;
            }
            // Bit 128 selects the colour resource and bit 64 selects the skin's own colour, which
            // is read just below.
            if ((9 & dirtyFlags) != 0) {
                if (useDefaultThemeColor) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        if ((64 & dirtyFlags) != 0 && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        // Example: a skin with a null theme colour sets bit 16, gets value null, sets
        // useDefaultThemeColor and bit 128, so the line uses R.color.skinThemeColor from
        // resources. With a non-null colour, bit 64 is set and that integer is used instead.
        if ((9 & dirtyFlags) != 0) {
            if (useDefaultThemeColor) {
                lineBottomColor = DynamicUtil.getColorFromResource(this.lineBottom, R.color.skinThemeColor);
            } else {
                lineBottomColor = skinThemeColor.intValue();
            }
        }
        if ((8 & dirtyFlags) != 0) {
            // The row listener is attached only on a full rebind (bit 8), and the constructor's
            // invalidateAll makes sure this happens once.
            this.layoutScheduleDateItem.setOnClickListener(this.mOnClickCallback);
        }
        if ((9 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.lineBottom, Converters.convertColorToDrawable(lineBottomColor));
            BindUtil.bindSkinTextColor(this.tvDate, skinBaseModule);
        }
        // Mask 12 covers the date bit and rebind-all. So setTextDate alone (flags 4) updates only
        // the text: 4 & 9 is 0 and every skin step above is skipped.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, textDate);
        }
    }

    /**
     * sourceId is not checked because this layout has a single callback; when no listener is set,
     * the click is simply dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean onClickScheduleDateJavaLangObjectNull;
        View.OnClickListener onClickScheduleDate = this.mOnClickScheduleDate;
        if (onClickScheduleDate != null) {
            onClickScheduleDateJavaLangObjectNull = true;
        } else {
            onClickScheduleDateJavaLangObjectNull = false;
        }
        if (onClickScheduleDateJavaLangObjectNull) {
            onClickScheduleDate.onClick(callbackArg_0);
        }
    }

    public static ItemShowDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemShowDateBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_date, root, attachToRoot, bindingComponent);
    }

    public static ItemShowDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowDateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_show_date, null, false), bindingComponent);
    }

    public static ItemShowDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag string is accepted; any other view makes bind
        // throw.
        if ("layout/item_show_date_0".equals(view.getTag())) {
            return new ItemShowDateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
