/*
 * Binds the header of the activity_night_gird layout. A header name, a back-click listener and a
 * Skin are stored by their setters, and each setter marks its own bit in mDirtyFlags and requests
 * a rebind. executeBindings then forwards only the changed values to the included back-header
 * binding. No observable object is registered, so values reach the views only through these
 * setters or setVariable, and the public grid view is not bound to any variable.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityNightGirdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three bound views: the root at index 0 holds one include, placed at index 1, and the
        // grid is found by its id and stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"include_header_back"},
                new int[]{1},
                new int[]{R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gridview_film_stills, 2);
    }

    // views
    public final android.widget.GridView gridviewFilmStills;
    // variables
    private String mHeaderName;
    private android.view.View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private final IncludeHeaderBackBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;

    /**
     * Bits: 0x1 back listener, 0x2 skin, 0x4 header name, 0x8 full invalidation. It starts with
     * all bits set until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityNightGirdBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);

        this.gridviewFilmStills = (GridView) bindings[2];

        this.mboundView0 = (IncludeHeaderBackBinding) bindings[1];

        this.mboundView01 = (RelativeLayout) bindings[0];

        // Clears the root layout's binding tag once it has been mapped; the grid was found by id,
        // so its tag is left as it is.
        this.mboundView01.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone forwards every value in executeBindings, because each of the masks 0xc,
            // 0x9 and 0xa includes it.
            mDirtyFlags = 0x8L;
        }

        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Ids 87, 133 and 207 go to the three setters; any other id returns false and stores
        // nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 87:
                setHeaderName((String) variable);
                break;
            case 133:
                setOnClickBack((android.view.View.OnClickListener) variable);
                break;
            case 207:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized (this) {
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
        synchronized (this) {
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
        synchronized (this) {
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
        // The flags are read and reset together under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnClickBack = mOnClickBack;
        Skin vmSkin = mSkin;
        String vmHeaderName = mHeaderName;

        // Example: after only setHeaderName, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, but 0x4 &
        // 0x9 and 0x4 & 0xa are 0, so only the name reaches the header.
        if ((dirtyFlags & 0xcL) != 0) {

            mboundView0.setHeaderName(vmHeaderName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            mboundView0.setOnClickBack(vmOnClickBack);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            mboundView0.setSkin(vmSkin);
        }
        // The include applies its new values in this same pass instead of waiting for its own
        // scheduled rebind.
        mboundView0.executePendingBindings();
    }

    /**
     * Overloads without a component use DataBindingUtil's default; only the ones taking a parent
     * go through DataBindingUtil.inflate, the others inflate without a parent and call bind.
     */
    public static ActivityNightGirdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNightGirdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_night_gird, root, attachToRoot, bindingComponent);
    }

    public static ActivityNightGirdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_night_gird, null, false), bindingComponent);
    }

    public static ActivityNightGirdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNightGirdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root tag is accepted; any other view throws a
        // RuntimeException instead of being bound to the wrong layout.
        if (!"layout/activity_night_gird_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNightGirdBinding(bindingComponent, view);
    }

}
