/*
 * Binds a toolbar header layout to one Skin variable. The constructor locates six views, and
 * setSkin stores the skin and marks it dirty. executeBindings later applies the skin's navigation
 * background to the toolbar and its film-type selector module to the text colour of both buttons,
 * through BindUtil. A 64-bit dirty mask, shared by the setter and executeBindings and guarded by
 * synchronizing on this, records what must be redrawn: bit 0x1 is the skin, and bit 0x2 is set by
 * invalidateAll to force a full pass. The static inflate and bind methods check the root view's
 * tag before constructing a binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class IncludeHeaderFilmCinemaBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 3 to 5 are filled by id
     * here, while slots 0 to 2 are found through tags in the layout, which is why only those views
     * get setTag(null) in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_location, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
        sViewsWithIds.put(R.id.ihfc_film_layout, 5);
    }
    // views
    public final android.widget.Button btnFilmComing;
    public final android.widget.Button btnFilmHot;
    public final android.widget.TextView btnLocation;
    public final android.widget.LinearLayout ihfcFilmLayout;
    public final android.widget.RelativeLayout layoutLocation;
    public final android.widget.RelativeLayout toolbar;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;

    public IncludeHeaderFilmCinemaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root, the two tagged buttons and the three id-mapped views, and the
        // indices read below must agree with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnFilmComing = (android.widget.Button) bindings[2];
        this.btnFilmComing.setTag(null);
        this.btnFilmHot = (android.widget.Button) bindings[1];
        this.btnFilmHot.setTag(null);
        this.btnLocation = (android.widget.TextView) bindings[4];
        this.ihfcFilmLayout = (android.widget.LinearLayout) bindings[5];
        this.layoutLocation = (android.widget.RelativeLayout) bindings[3];
        this.toolbar = (android.widget.RelativeLayout) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags starts as all ones and is
        // then replaced here by 0x2, scheduling the first bind while the skin is still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards other pending bits, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 207 is accepted, the same id that setSkin reports through
            // notifyPropertyChanged. Any other id returns false and changes nothing, and a value
            // that is not a Skin throws ClassCastException at the cast.
            if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setSkin call that lands
            // while views are updating sets fresh bits and causes another pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinFilmTypeSelector = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null skin both locals stay null and BindUtil receives nulls, for example
                // right after construction when only 0x2 is set.
                if (skin != null) {
                    // read skin.bg_navi
                    skinBgNavi = skin.bg_navi;
                    // read skin.filmTypeSelector
                    skinFilmTypeSelector = skin.getSkinFilmTypeSelectorModule();
                }


                if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.bindSkinTextColor(this.btnFilmComing, skinFilmTypeSelector);
            BindUtil.bindSkinTextColor(this.btnFilmHot, skinFilmTypeSelector);
            BindUtil.bindSkinImage(this.toolbar, skinBgNavi);
                }
        }
    }

    public static IncludeHeaderFilmCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderFilmCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_film_cinema, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderFilmCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_film_cinema, null, false), bindingComponent);
    }

    public static IncludeHeaderFilmCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_header_film_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderFilmCinemaBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
        flag mapping end*/
}
