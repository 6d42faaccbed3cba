/*
 * Wraps the inflated cinema fragment layout, exposing the banner, the list container and the list
 * view as public fields, and forwards a single Skin variable into the included cinema header
 * binding. Callers get an instance from inflate or bind and set the skin through setSkin or
 * setVariable. The data binding runtime later calls executeBindings, which pushes the skin into
 * the header and flushes the header's own pending work. Dirty state is one bit mask read and
 * written under the instance lock.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.banner.BannerView;

public class FragmentCinemaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final BannerView bannerView;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * Bit 1 marks a new skin and bit 2 a full invalidation; the constructor's invalidateAll call
     * replaces this all-ones start value with 2.
     */
    private long mDirtyFlags = -1;
    private final IncludeHeaderCinemaBinding mIncludeHeader;
    private Skin mSkin;

    public final LinearLayout layoutCinemaList;

    public final ListView listviewCinema;

    public FragmentCinemaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots follow the static tables: 0 and 1 are the two RelativeLayouts, 2 is the included
        // header binding, and 3 to 5 are the views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bannerView = (BannerView) bindings[3];
        this.layoutCinemaList = (LinearLayout) bindings[4];
        this.listviewCinema = (ListView) bindings[5];
        this.mIncludeHeader = (IncludeHeaderCinemaBinding) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included header is invalidated as well, so one full rebind refreshes it too.
        this.mIncludeHeader.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A change queued only inside the header still counts as pending here, because
        // executeBindings flushes the header.
        if (this.mIncludeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // This id is routed to setSkin; any other id returns false, telling the caller that
            // the variable does not belong to this layout.
            case 207:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new skin.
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

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.mSkin;
        // Mask 3 covers both bits: a skin change (1) or a full invalidation (2) re-sends the skin,
        // which may be null.
        if ((dirtyFlags & 3) != 0) {
            this.mIncludeHeader.setSkin(skin);
        }
        // Runs on every pass, so header changes queued on their own are applied in the same frame.
        this.mIncludeHeader.executePendingBindings();
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, root, attachToRoot, bindingComponent);
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_cinema, null, false), bindingComponent);
    }

    public static FragmentCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout's processed tag is accepted; any other view,
        // including one with a null tag, throws.
        if ("layout/fragment_cinema_0".equals(view.getTag())) {
            return new FragmentCinemaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The root in slot 0 holds one include, and its binding is stored in slot 2.
        includedLayouts.setIncludes(0, new String[]{"include_header_cinema"}, new int[]{2}, new int[]{R.layout.include_header_cinema});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.layout_cinema_list, 4);
        sViewsWithIds.put(R.id.listview_cinema, 5);
    }
}
