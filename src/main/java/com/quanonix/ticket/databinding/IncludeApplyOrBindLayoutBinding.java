/*
 * Binds a small layout holding a tip text and a button text to three plain variables: the button
 * label, the tip text and a click listener. Each setter stores its value, sets one dirty bit and
 * requests a rebind, and executeBindings then copies only the changed strings into their views.
 * Nothing is observed, so values change only through the setters or setVariable. The button's
 * click listener is attached once and forwards each click to whatever mOnClick holds at that
 * moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class IncludeApplyOrBindLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView iaoblCardBt;
    public final TextView iaoblCardTipTv;
    public final LinearLayout iaoblLayout;
    private String mCardBtn;
    private String mCardTips;
    /**
     * Dirty bits: 1 is the button text, 2 the click listener, 4 the tip text and 8 a full refresh.
     * invalidateAll replaces the all-ones starting value with 8.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mOnClick;
    private final android.view.View.OnClickListener mCallback23;

    public IncludeApplyOrBindLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        // Zero observable slots are reserved, which is why onFieldChange below always returns
        // false.
        super(dataBindingComponent, root, 0);
        Object[] mapBindings = mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iaoblCardBt = (TextView) mapBindings[2];
        this.iaoblCardBt.setTag(null);
        this.iaoblCardTipTv = (TextView) mapBindings[1];
        this.iaoblCardTipTv.setTag(null);
        this.iaoblLayout = (LinearLayout) mapBindings[0];
        this.iaoblLayout.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores source id 1, since this binding has a single clickable
        // view.
        this.mCallback23 = new OnClickListener(this, 1);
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

    /**
     * Any id other than 27, 31 or 132 returns false. A value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 27:
                setCardBtn((String) variable);
                break;
            case 31:
                setCardTips((String) variable);
                break;
            case 132:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCardBtn(String CardBtn) {
        this.mCardBtn = CardBtn;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public String getCardBtn() {
        return this.mCardBtn;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 2 is set, but executeBindings checks only masks 9, 8 and 12, so swapping the
            // listener changes no view. The new listener is used from the next click on.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setCardTips(String CardTips) {
        this.mCardTips = CardTips;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public String getCardTips() {
        return this.mCardTips;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String cardBtn = this.mCardBtn;
        View.OnClickListener onClick = this.mOnClick;
        String cardTips = this.mCardTips;
        // Mask 9 updates the button text when cardBtn was set or on a full refresh. For example,
        // setCardTips alone leaves the flags at 4; 4 & 9 is 0, so only the tip text at mask 12 is
        // updated.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.iaoblCardBt, cardBtn);
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only on a full refresh, so the button is wired once, in the first pass.
            this.iaoblCardBt.setOnClickListener(this.mCallback23);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.iaoblCardTipTv, cardTips);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener onClick = this.mOnClick;
        boolean onClickObjectnull = onClick != null;
        // A click with no listener set is ignored; otherwise the clicked view is passed on to the
        // listener.
        if (onClickObjectnull) {
            onClick.onClick(callbackArg_0);
        }
    }

    public static IncludeApplyOrBindLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeApplyOrBindLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeApplyOrBindLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.include_apply_or_bind_layout, root, attachToRoot, bindingComponent);
    }

    public static IncludeApplyOrBindLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeApplyOrBindLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_apply_or_bind_layout, null, false), bindingComponent);
    }

    public static IncludeApplyOrBindLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeApplyOrBindLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/include_apply_or_bind_layout_0".equals(view.getTag())) {
            return new IncludeApplyOrBindLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
