/*
 * Binds the cinema search layout: it looks up the layout's views once, holds a Skin variable, and
 * on each rebind sets the cancel text color from that Skin. Setting the Skin or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and does only the work they call for. The static inflate and bind methods are the
 * entry points, and bind refuses a view whose tag does not match this layout.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class ActivitySearchCinemaBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its index in the array the constructor reads. Indices 0 and 1
     * are not listed here, yet the constructor still reads them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_hint, 4);
        sViewsWithIds.put(R.id.ic_search, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.layout_search_cinema, 7);
        sViewsWithIds.put(R.id.listview_search_cinema, 8);
    }
    // views
    public final android.view.View bottomLine;
    public final android.widget.EditText editSearch;
    public final android.widget.ImageView icSearch;
    public final android.widget.RelativeLayout layoutHint;
    public final android.widget.RelativeLayout layoutSearch;
    public final android.widget.LinearLayout layoutSearchCinema;
    public final android.widget.ListView listviewSearchCinema;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvCancel;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchCinemaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 the cancel text, and 2 to 8 are the ids registered in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottomLine = (android.view.View) bindings[6];
        this.editSearch = (android.widget.EditText) bindings[3];
        this.icSearch = (android.widget.ImageView) bindings[5];
        this.layoutHint = (android.widget.RelativeLayout) bindings[4];
        this.layoutSearch = (android.widget.RelativeLayout) bindings[2];
        this.layoutSearchCinema = (android.widget.LinearLayout) bindings[7];
        this.listviewSearchCinema = (android.widget.ListView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the cancel color is set even if no Skin is ever supplied;
        // in that case it falls back to the color resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning rather than OR-ing drops a pending 0x1,
                // which changes nothing because executeBindings tests both bits together through
                // mask 0x3.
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
            // Id 207 is the only variable this binding accepts. Any other id returns false, so the
            // caller learns it was not handled.
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the Skin before setting bit 0x1 under the lock, so a pass that follows sees the new
     * value. A null Skin is allowed and leads to the resource color.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observation slots to super, so nothing is registered and no
        // field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean skinIsNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorIsNull = false;
        boolean skinIsNullOrSkinThemeColorIsNull = false;
        int tvCancelAndroidColorSkinThemeColorRes4531106902634523251 = 0;
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        if ((dirtyFlags & 0x3L) != 0) {
            skinIsNull = (skin) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }


                // read (skin.skinThemeColor) == (null)
                skinSkinThemeColorIsNull = (skinSkinThemeColor) == (null);
        }
        // Example: with a non-null Skin whose getSkinThemeColor() returns null, 0x4 is added, the
        // color reads null, the combined flag is true, 0x20 is added, and the text gets
        // R.color.skinThemeColor. With a color of 0xFF112233, 0x10 is added instead and that value
        // is used.
        if ((dirtyFlags & 0x3L) != 0) {

                // read skin == null ? true : (skin.skinThemeColor) == (null)
                skinIsNullOrSkinThemeColorIsNull = skinIsNull ? true : skinSkinThemeColorIsNull;
            if ((dirtyFlags & 0x3L) != 0) {
                if(skinIsNullOrSkinThemeColorIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
        }
        // The Integer is unboxed only on the branch where it is non-null, so a missing theme color
        // cannot throw here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (skin == null || skin.skinThemeColor == null) ? @color/skinThemeColor : skin.skinThemeColor
                tvCancelAndroidColorSkinThemeColorRes4531106902634523251 = skinIsNullOrSkinThemeColorIsNull ? android.databinding.DynamicUtil.getColorFromResource(tvCancel, R.color.skinThemeColor) : skinSkinThemeColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every 0x1 or 0x2 pass, even when the resulting color is unchanged.
            this.tvCancel.setTextColor(tvCancelAndroidColorSkinThemeColorRes4531106902634523251);
        }
    }
    /**
     * Each overload without a component argument uses the default DataBindingComponent. The
     * overloads without a parent inflate detached and go through bind, so the same tag check
     * applies to them.
     */
    public static ActivitySearchCinemaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchCinemaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchCinemaBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_search_cinema, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchCinemaBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchCinemaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_search_cinema, null, false), bindingComponent);
    }
    public static ActivitySearchCinemaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchCinemaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view carrying any other tag, such as one from a different layout, is rejected with a
        // RuntimeException before any cast is attempted.
        if (!"layout/activity_search_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchCinemaBinding(bindingComponent, view);
    }
}
