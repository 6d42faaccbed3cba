/*
 * Binds a film header (two tab buttons, a location area, a mode button) to a single Skin variable.
 * setSkin marks bit 0x1 and requests a rebind. executeBindings reads the skin's film-type selector
 * module and navigation background, then applies the text color to the two tab buttons and the
 * image to the toolbar. The location and mode views are exposed as fields for callers but receive
 * no bound values here.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class IncludeHeaderFilmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views put in this map carry no binding tag, so mapBindings finds them by resource id
        // and puts them in slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_location, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
        sViewsWithIds.put(R.id.btn_film_mode, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnFilmComing;
    @NonNull
    public final android.widget.Button btnFilmHot;
    @NonNull
    public final com.quanonix.ticket.common.widget.IconfontTextView btnFilmMode;
    @NonNull
    public final com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx btnLocation;
    @NonNull
    public final android.widget.LinearLayout layoutLocation;
    @NonNull
    public final android.widget.LinearLayout toolbar;

    private Skin mSkin;

    private long mDirtyFlags = -1L;

    public @Nullable Skin getSkin() {
        return mSkin;
    }
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public IncludeHeaderFilmBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        super(_bindingComponent, _root, 0);
        // Six slots: 0 to 2 are tagged views (toolbar, hot button, coming button), and 3 to 5 come
        // from sViewsWithIds.
        final Object[] _bindings = mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds);
        this.btnFilmComing = (android.widget.Button) _bindings[2];
        this.btnFilmComing.setTag(null);
        this.btnFilmHot = (android.widget.Button) _bindings[1];
        this.btnFilmHot.setTag(null);
        // Unlike the tagged views, these three get no setTag(null), since they were found by id.
        this.btnFilmMode = (com.quanonix.ticket.common.widget.IconfontTextView) _bindings[5];
        this.btnLocation = (com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx) _bindings[4];
        this.layoutLocation = (android.widget.LinearLayout) _bindings[3];
        this.toolbar = (android.widget.LinearLayout) _bindings[0];
        this.toolbar.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; with the skin bit it forms mask 0x3, so both paths produce
                // the same pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the id that setSkin reports is accepted; any other id returns false and is ignored.
        boolean variableSet = true;
        switch (variableId) {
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
        // No observable slots were set up in the constructor, so no field change is ever relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a setSkin call made during binding from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        com.quanonix.ticket.common.skin.SkinBaseModule skinFilmTypeSelectorModule = null;
        java.lang.String bgNaviSkin = null;

        // 0x3 is hit by a new skin or a full refresh. With a null skin, both values stay null and
        // are still passed to BindUtil below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (skin != null) {
                    // read skin.skinFilmTypeSelectorModule
                    skinFilmTypeSelectorModule = skin.getSkinFilmTypeSelectorModule();
                    // read skin.bg_navi
                    bgNaviSkin = skin.bg_navi;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The one selector module colors both tab buttons, so they always change together.
            BindUtil.bindSkinTextColor(this.btnFilmComing, skinFilmTypeSelectorModule);
            BindUtil.bindSkinTextColor(this.btnFilmHot, skinFilmTypeSelectorModule);
            BindUtil.bindSkinImage(this.toolbar, bgNaviSkin);
        }
    }

    @NonNull
    public static IncludeHeaderFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeHeaderFilmBinding)DataBindingUtil.<IncludeHeaderFilmBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_header_film, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeHeaderFilmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_film, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeHeaderFilmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderFilmBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_header_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderFilmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/
}
