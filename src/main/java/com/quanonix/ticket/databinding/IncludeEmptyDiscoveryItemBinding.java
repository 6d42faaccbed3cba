/*
 * Binds an empty-state layout (a root linear layout holding an image and a text) to three plain
 * variables: a drawable, an Integer show value and a tips string. Setters store their value, set
 * one dirty bit and request a rebind. executeBindings then pushes each changed value to its view:
 * the show value and drawable go through BindUtil, and the text goes through
 * TextViewBindingAdapter. No observables are registered and there are no click handlers.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class IncludeEmptyDiscoveryItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 1 is the drawable, 2 the show value, 4 the tips text and 8 a full refresh.
     * invalidateAll replaces the all-ones starting value with 8, so the first pass updates all
     * three views.
     */
    private long mDirtyFlags = -1L;
    private Drawable mDrawable;
    private final ImageView mboundView1;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private Integer mShow;
    private String mTips;

    public IncludeEmptyDiscoveryItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Zero observable slots are reserved, so onFieldChange has nothing to handle and always
        // returns false.
        super(dataBindingComponent, root, 0);
        Object[] mapBindings = mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) mapBindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
     * Ids 60, 198 and 213 select the drawable, show and tips setters. Any other id returns false,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 60:
                setDrawable((Drawable) variable);
                break;
            case 198:
                setShow((Integer) variable);
                break;
            case 213:
                setTips((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDrawable(Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public Drawable getDrawable() {
        return this.mDrawable;
    }

    /**
     * The show value is an Integer and may be null. It is stored as given and later passed to
     * BindUtil.superVisibile without a check here.
     */
    public void setShow(Integer Show) {
        this.mShow = Show;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public Integer getShow() {
        return this.mShow;
    }

    public void setTips(String Tips) {
        this.mTips = Tips;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    public String getTips() {
        return this.mTips;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are cleared inside the lock, so a setter called during binding sets new
            // bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable = this.mDrawable;
        Integer show = this.mShow;
        String tips = this.mTips;
        // Each mask pairs one variable bit with the full-refresh bit 8: 10 for show, 9 for
        // drawable and 12 for tips. For example, after setDrawable alone the flags are 1; only 1 &
        // 9 is nonzero, so just the image is updated.
        if ((dirtyFlags & 10) != 0) {
            BindUtil.superVisibile(this.mboundView0, show);
        }
        if ((dirtyFlags & 9) != 0) {
            BindUtil.setImage(this.mboundView1, drawable);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tips);
        }
    }

    public static IncludeEmptyDiscoveryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeEmptyDiscoveryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeEmptyDiscoveryItemBinding) DataBindingUtil.inflate(inflater, R.layout.include_empty_discovery_item, root, attachToRoot, bindingComponent);
    }

    public static IncludeEmptyDiscoveryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeEmptyDiscoveryItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_empty_discovery_item, null, false), bindingComponent);
    }

    public static IncludeEmptyDiscoveryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeEmptyDiscoveryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; otherwise a
        // RuntimeException reports the tag that was found.
        if ("layout/include_empty_discovery_item_0".equals(view.getTag())) {
            return new IncludeEmptyDiscoveryItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
