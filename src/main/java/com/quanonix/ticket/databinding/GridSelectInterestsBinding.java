/*
 * Binds a grid cell, a RelativeLayout holding an icon-font check mark, an image, a text and a
 * checkbox, to a Skin. The only bound attribute is the check mark's text color: the skin's theme
 * color, or a color resource when the skin or its color is null. setSkin sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings then adds pass-local bits to pick a branch: 0x4 or 0x8
 * for a present or absent skin, and 0x10 or 0x20 for the skin color or the fallback. No observable
 * fields are tracked.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class GridSelectInterestsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions; they occupy slots 2 to 4 so they can be
        // reached directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_type_name, 3);
        sViewsWithIds.put(R.id.cbox, 4);
    }
    // views
    public final android.widget.CheckBox cbox;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconfRoundCheck;
    public final android.widget.RelativeLayout id;
    public final android.widget.ImageView ivType;
    public final android.widget.TextView tvTypeName;
    // variables
    private Skin mSkin;
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public GridSelectInterestsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields; 5 is the size of the bindings array.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cbox = (android.widget.CheckBox) bindings[4];
        this.iconfRoundCheck = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        // Only the root and the check mark carry binding tags to clear; the id-only views keep
        // theirs.
        this.iconfRoundCheck.setTag(null);
        this.id = (android.widget.RelativeLayout) bindings[0];
        this.id.setTag(null);
        this.ivType = (android.widget.ImageView) bindings[2];
        this.tvTypeName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the next pass recomputes the color.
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
        switch (variableId) {
            case 207 :
                setSkin((Skin) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the Skin shows only after setSkin is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // skin == null || skin.getSkinThemeColor() == null
        boolean skinOrThemeColorNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        // skin.getSkinThemeColor() == null
        boolean skinThemeColorNull = false;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int textColor = 0;
        // skin == null
        boolean skinNull = false;

        // Bits 0x4 and 0x8 are ORed into the local copy only, so they steer this pass and never
        // reach mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Only a non-null skin reaches this read of the theme color.
        if ((dirtyFlags & 0x4L) != 0) {
            if (skin != null) {
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorNull = (skinSkinThemeColor) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (skinNull) {
                skinOrThemeColorNull = true;
            } else {
                skinOrThemeColorNull = skinThemeColorNull;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x20 selects the fallback resource and 0x10 the skin's own color.
                if (skinOrThemeColorNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && skin != null) {
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // falls back to the default theme color when the skin gives none
            if (skinOrThemeColorNull) {
                textColor = DynamicUtil.getColorFromResource(iconfRoundCheck, R.color.skinThemeColor);
            } else {
                // Reached only when the color is non-null, so the unboxing cannot fail; for
                // example setSkin(null) gives 0x1, then 0x8 and 0x20, and takes the resource
                // branch instead.
                textColor = skinSkinThemeColor;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconfRoundCheck.setTextColor(textColor);
        }
    }

    public static GridSelectInterestsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GridSelectInterestsBinding)android.databinding.DataBindingUtil.<GridSelectInterestsBinding>inflate(inflater, R.layout.grid_select_interests, root, attachToRoot, bindingComponent);
    }
    public static GridSelectInterestsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_select_interests, null, false), bindingComponent);
    }
    public static GridSelectInterestsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridSelectInterestsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout before the constructor casts its
        // views.
        if (!"layout/grid_select_interests_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridSelectInterestsBinding(bindingComponent, view);
    }
}
