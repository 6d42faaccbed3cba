/*
 * Binds the cinema-list header layout to a single Skin, whose bg_navi value becomes the toolbar
 * background through BindUtil.bindSkinImage. setSkin sets bit 1 and invalidateAll sets bit 2 in
 * mDirtyFlags; executeBindings clears them and applies the background if either was set. The
 * location row, title and the search and screen icons are only exposed as fields for callers to
 * wire up, and this binding sets no listeners or text on them.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCinemaBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final IconfontTextView btnCinemaScreen;
    public final IconfontTextView btnCinemaSearch;
    public final TextView btnLocation;
    public final LinearLayout layoutLocation;
    private long mDirtyFlags = -1;
    private Skin mSkin;
    public final Toolbar toolbar;
    public final TextView tvHeaderName;

    static {
        // Five views are found by resource id at fixed slots 1 to 5, leaving slot 0 for the tagged
        // toolbar root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_location, 1);
        sViewsWithIds.put(R.id.btn_location, 2);
        sViewsWithIds.put(R.id.tv_header_name, 3);
        sViewsWithIds.put(R.id.btn_cinema_search, 4);
        sViewsWithIds.put(R.id.btn_cinema_screen, 5);
    }

    public static IncludeHeaderCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_cinema, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_cinema, null, false), bindingComponent);
    }

    public static IncludeHeaderCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/include_header_cinema_0".equals(view.getTag())) {
            return new IncludeHeaderCinemaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public IncludeHeaderCinemaBinding(DataBindingComponent bindingComponent, View root) {
        // No observer slots: the skin is not observed, so edits to an existing Skin need another
        // setSkin or invalidateAll to show.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCinemaScreen = (IconfontTextView) bindings[5];
        this.btnCinemaSearch = (IconfontTextView) bindings[4];
        this.btnLocation = (TextView) bindings[2];
        this.layoutLocation = (LinearLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[0];
        // Only the toolbar carries a binding expression, so it is the only view whose tag is
        // cleared.
        this.toolbar.setTag(null);
        this.tvHeaderName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since the only mask used, 3, contains it.
            this.mDirtyFlags = 2;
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
     * Only variable id 207 is accepted, and its argument is cast to Skin.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 207:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setSkin(null) sets bit 1, 3&1 passes, skinBgNavi stays null, and bindSkinImage
     * receives null for the toolbar.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock before mSkin is read lets a setSkin made during the pass
            // queue another pass.
            this.mDirtyFlags = 0;
        }
        String skinBgNavi = null;
        Skin skin = this.mSkin;
        if ((3 & dirtyFlags) != 0 && skin != null) {
            skinBgNavi = skin.bg_navi;
        }
        if ((dirtyFlags & 3) != 0) {
            BindUtil.bindSkinImage(this.toolbar, skinBgNavi);
        }
    }
}
