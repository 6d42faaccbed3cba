/*
 * Binds a Toolbar header with one icon button to a Skin and a click listener. setSkin and
 * setRightListener set bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * and repaints the toolbar background from the skin. A full refresh also attaches mCallback226 to
 * the button, and that callback forwards each click to whatever mRightListener holds at that time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class IncludeHeaderDiscoveryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Private, so callers reach the icon button only through this binding's listener, not as a
     * field.
     */
    @NonNull
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView1;

    @NonNull
    public final Toolbar toolbar;

    private Skin mSkin;

    /**
     * Guarded by synchronizing on this; the constructor's invalidateAll overwrites the initial
     * all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mRightListener;

    public @Nullable View.OnClickListener getRightListener() {
        return mRightListener;
    }
    /**
     * Bit 0x2 is tested by no mask, so setting this changes no view; the next click reads the new
     * value.
     */
    public void setRightListener(@Nullable View.OnClickListener RightListener) {
        this.mRightListener = RightListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    public @Nullable Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x1 joins the full-refresh bit in mask 0x5, so only the toolbar background is redone.
     */
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public IncludeHeaderDiscoveryBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Zero observable slots; nothing is registered, which is why onFieldChange always returns
        // false.
        super(_bindingComponent, _root, 0);
        // The toolbar is slot 0 and the icon button slot 1; both carry tags, which are cleared
        // after lookup.
        final Object[] _bindings = mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = (com.quanonix.ticket.common.widget.IconfontTextView) _bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) _bindings[0];
        this.toolbar.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback226 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, part of both masks, so the first pass both paints the skin
                // and attaches the click callback.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 183:
                setRightListener((View.OnClickListener) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgNaviSkin = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        // 0x5 is the skin bit plus the full-refresh bit; a null skin leaves bgNaviSkin null and
        // that null is passed on.
        if ((dirtyFlags & 0x5L) != 0) {

                if (skin != null) {
                    // read skin.bg_navi
                    bgNaviSkin = skin.bg_navi;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because the callback itself never changes.
            this.mboundView1.setOnClickListener(mCallback226);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindUtil.bindSkinImage(this.toolbar, bgNaviSkin);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback226;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // mRightListener
        android.view.View.OnClickListener mRightListener = this.mRightListener;
        // mRightListener != null
        boolean mRightListenerJavaLangObjectNull = false;

        mRightListenerJavaLangObjectNull = (mRightListener) != (null);
        if (mRightListenerJavaLangObjectNull) {

            mRightListener.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static IncludeHeaderDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeHeaderDiscoveryBinding)DataBindingUtil.<IncludeHeaderDiscoveryBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_header_discovery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeHeaderDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_discovery, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeHeaderDiscoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderDiscoveryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted; anything else throws
        // RuntimeException with the tag found.
        if (!"layout/include_header_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderDiscoveryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): rightListener
        flag 2 (0x4L): null
    flag mapping end*/
}
