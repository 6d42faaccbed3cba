/*
 * Binds the back-button header layout to three plain variables: a header title, a back click
 * listener and a Skin. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind; executeBindings then reapplies the button text color and the title for whichever bits
 * are set. Nothing is observed, since onFieldChange always returns false, so a change inside a
 * Skin only shows after setSkin or invalidateAll. Clicks on the back icon go through one fixed
 * callback that forwards to whichever listener is stored at that moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderBackBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final IconfontTextView ihbBtBack;
    public final View ihbLine;
    public final TextView ihbTvName;
    private final View.OnClickListener mCallback240;
    /**
     * Bits: 1 back listener, 2 skin, 4 header name, 8 full refresh; bits 16 to 128 are only set
     * inside executeBindings to steer the color choice.
     */
    private long mDirtyFlags = -1;
    private String mHeaderName;
    private View.OnClickListener mOnClickBack;
    private Skin mSkin;
    public final RelativeLayout toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider line is located by id; it has no expressions, so its tag is not
        // cleared.
        sViewsWithIds.put(R.id.ihb_line, 3);
    }

    public static IncludeHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderBackBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_back, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_back, null, false), bindingComponent);
    }

    public static IncludeHeaderBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderBackBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/include_header_back_0".equals(view.getTag())) {
            return new IncludeHeaderBackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public IncludeHeaderBackBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since none of the variables here is observable.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ihbBtBack = (IconfontTextView) bindings[1];
        this.ihbBtBack.setTag(null);
        this.ihbLine = (View) bindings[3];
        this.ihbTvName = (TextView) bindings[2];
        this.ihbTvName.setTag(null);
        this.toolbar = (RelativeLayout) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Single callback with source id 1; _internalCallbackOnClick ignores the id because there
        // is only one clickable view.
        this.mCallback240 = new OnClickListener(this, 1);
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
     * Unmatched ids return false; each matched id breaks out of the switch and returns true.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 87:
                setHeaderName((String) variable);
                break;
            case 133:
                setOnClickBack((View.OnClickListener) variable);
                break;
            case 207:
                setSkin((Skin) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setOnClickBack(View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized (this) {
            // No mask in executeBindings tests bit 1: the stored listener is read at click time,
            // so this only schedules a pass that changes no view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickBack() {
        return this.mOnClickBack;
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return this.mHeaderName;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Masks: 10 is 8|2 for the skin-dependent text color, 12 is 8|4 for the title. Example with
     * dirty=2 and a skin whose theme color is 0xFF336699: the skin is not null so bit 16 is set,
     * the color is read and is not null, useDefaultColor is false and bit 64 is set, the color is
     * read again and applied. If getSkinThemeColor returns null, bit 128 is set instead and the
     * resource color is used.
     */
    protected void executeBindings() {
        int skinThemeColor = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean skinNull = false;
        boolean skinThemeColorNull = false;
        boolean useDefaultColor = false;
        Integer skinThemeColorValue = null;
        Skin skin = this.mSkin;
        if ((10 & dirtyFlags) != 0) {
            skinNull = skin == null;
            if ((10 & dirtyFlags) != 0) {
                if (skinNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        // Bit 16 is set above only when a skin exists, so the theme color is read only in that
        // case.
        if ((16 & dirtyFlags) != 0) {
            if (skin != null) {
                skinThemeColorValue = skin.getSkinThemeColor();
            }
            skinThemeColorNull = skinThemeColorValue == null;
        }
        if ((10 & dirtyFlags) != 0) {
            // Fall back to the resource color when there is no skin or it has no theme color
            if (skinNull) {
                useDefaultColor = true;
            } else {
                useDefaultColor = skinThemeColorNull;
            }
            if ((10 & dirtyFlags) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        if ((64 & dirtyFlags) != 0 && skin != null) {
            skinThemeColorValue = skin.getSkinThemeColor();
        }
        if ((10 & dirtyFlags) != 0) {
            if (useDefaultColor) {
                skinThemeColor = DynamicUtil.getColorFromResource(this.ihbBtBack, R.color.skinThemeColor);
            } else {
                // Unboxed here; reached only when the first read was non-null, and it uses the
                // value from the second read under bit 64.
                skinThemeColor = skinThemeColorValue;
            }
        }
        if ((8 & dirtyFlags) != 0) {
            // Attached only on a full refresh; the listener variable can change later without
            // reattaching anything.
            this.ihbBtBack.setOnClickListener(this.mCallback240);
        }
        if ((dirtyFlags & 10) != 0) {
            // Runs on a skin change or a full refresh, including with a null skin, which gives the
            // resource color.
            this.ihbBtBack.setTextColor(skinThemeColor);
        }
        if ((dirtyFlags & 12) != 0) {
            // The title is set when the name changed or on a full refresh, reading mHeaderName at
            // this point rather than a copy taken earlier.
            TextViewBindingAdapter.setText(this.ihbTvName, this.mHeaderName);
        }
    }

    /**
     * With no listener set the click is dropped; otherwise the clicked view is passed on
     * unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean z = true;
        View.OnClickListener onClickListener = this.mOnClickBack;
        if (onClickListener == null) {
            z = false;
        }
        if (z) {
            onClickListener.onClick(callbackArg);
        }
    }
}
