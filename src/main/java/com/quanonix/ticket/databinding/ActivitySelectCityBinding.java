/*
 * Binds the city selection layout, which has a search box, a hint area, an icon, a divider, an
 * indexable city list, a search result list and an included back-header. The back click listener,
 * the Skin and the header name set on this binding are forwarded into the included header's
 * binding. Setters mark a bit in mDirtyFlags and schedule a rebind, and executeBindings consumes
 * the bits and pushes only the changed values. The bind factories check the root tag before
 * constructing, and construction ends with invalidateAll so that everything is pushed once.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivitySelectCityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes include_header_back, whose binding goes to slot 1. The 9
        // matches the slot count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        // Slots 2 to 8 are filled by id for views that have no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_hint, 4);
        sViewsWithIds.put(R.id.searchCity_icon, 5);
        sViewsWithIds.put(R.id.select_city_line2, 6);
        sViewsWithIds.put(R.id.selectCityLv, 7);
        sViewsWithIds.put(R.id.searchCityLv, 8);
    }
    // views
    public final android.widget.EditText editSearch;
    public final android.widget.RelativeLayout layoutHint;
    public final android.widget.RelativeLayout layoutSearch;
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    public final android.widget.ImageView searchCityIcon;
    public final android.widget.ListView searchCityLv;
    public final android.view.View selectCityLine2;
    public final com.quanonix.ticket.app.ui.widget.IndexableListView selectCityLv;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private String mHeaderName;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectCityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot order is: 0 is the root, 1 is the header binding, then 2 to 8 as listed in
        // sViewsWithIds. The casts below assume this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editSearch = (android.widget.EditText) bindings[3];
        this.layoutHint = (android.widget.RelativeLayout) bindings[4];
        this.layoutSearch = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.searchCityIcon = (android.widget.ImageView) bindings[5];
        this.searchCityLv = (android.widget.ListView) bindings[8];
        this.selectCityLine2 = (android.view.View) bindings[6];
        this.selectCityLv = (com.quanonix.ticket.app.ui.widget.IndexableListView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask in executeBindings, so the next pass re-sends all
                // three header values. The included header is also invalidated so its own bindings
                // re-run.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any local bit is set or while the header binding reports its
        // own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies observers with the same
     * id that setVariable accepts, and defers the view update to a rebind.
     */
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags together lets concurrent setters mark bits for the
        // next pass without those bits being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        Skin skin = mSkin;
        String headerName = mHeaderName;

        // 0xc is the headerName bit 0x4 plus invalidate 0x8. For example, after setSkin alone the
        // flags are 0x2, so only the 0xa test passes and only the skin is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setSkin(skin);
        }
        // Applies the values just given to the header immediately instead of waiting for the
        // header's own scheduled rebind.
        mboundView0.executePendingBindings();
    }

    public static ActivitySelectCityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectCityBinding>inflate(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed through bind, which performs the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_select_city, null, false), bindingComponent);
    }
    public static ActivitySelectCityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's marker string, or is null, causes a
        // RuntimeException that names the tag actually found.
        if (!"layout/activity_select_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): skin
        flag 2 (0x4L): headerName
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
