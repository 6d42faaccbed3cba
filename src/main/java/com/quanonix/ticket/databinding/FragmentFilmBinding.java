/*
 * Binds the fragment_film layout, whose root RelativeLayout contains an included
 * include_header_film_cinema layout that has its own binding. The constructor captures the views
 * into fields. The Skin variable is read by none of this layout's own views and is only forwarded
 * to the header binding. invalidateAll, hasPendingBindings and executeBindings each cascade to
 * that child, so the header is invalidated, reported and flushed together with this binding.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;

public class FragmentFilmBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the count passed to mapBindings. setIncludes(0, ...) says the view in
        // slot 0 holds one include, whose binding lands in slot 2 and whose layout is
        // include_header_film_cinema.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_header_film_cinema"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_header_film_cinema});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 13. Slots 0 to 2 are the root, layoutFilms and the included header.
        sViewsWithIds.put(R.id.layout_film_second_show_mode, 3);
        sViewsWithIds.put(R.id.layout_film_gallery, 4);
        sViewsWithIds.put(R.id.gallery_film_hot, 5);
        sViewsWithIds.put(R.id.gallery_film_coming, 6);
        sViewsWithIds.put(R.id.layout_film_num, 7);
        sViewsWithIds.put(R.id.tv_film_total_num, 8);
        sViewsWithIds.put(R.id.layout_film_grid, 9);
        sViewsWithIds.put(R.id.gridview_hot_film, 10);
        sViewsWithIds.put(R.id.gridview_coming_film, 11);
        sViewsWithIds.put(R.id.listview_hot_film, 12);
        sViewsWithIds.put(R.id.listview_comming_film, 13);
    }
    public final CoverGallery galleryFilmComing;
    public final CoverGallery galleryFilmHot;
    public final GridView gridviewComingFilm;
    public final GridView gridviewHotFilm;
    public final RelativeLayout layoutFilmGallery;
    public final RelativeLayout layoutFilmGrid;
    public final LinearLayout layoutFilmNum;
    public final RelativeLayout layoutFilmSecondShowMode;
    public final LinearLayout layoutFilms;
    public final ListView listviewCommingFilm;
    public final ListView listviewHotFilm;
    /**
     * Although the name suggests a view, this holds the included header's binding from slot 2; the
     * root view is mboundView01.
     */
    private final IncludeHeaderFilmCinemaBinding mboundView0;
    private final RelativeLayout mboundView01;
    public final TextView tvFilmTotalNum;
    private Skin mSkin;

    public FragmentFilmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Besides plain views, the returned array holds the included binding that mapBindings
        // created from sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.galleryFilmComing = (CoverGallery) bindings[6];
        this.galleryFilmHot = (CoverGallery) bindings[5];
        this.gridviewComingFilm = (GridView) bindings[11];
        this.gridviewHotFilm = (GridView) bindings[10];
        this.layoutFilmGallery = (RelativeLayout) bindings[4];
        this.layoutFilmGrid = (RelativeLayout) bindings[9];
        this.layoutFilmNum = (LinearLayout) bindings[7];
        this.layoutFilmSecondShowMode = (RelativeLayout) bindings[3];
        this.layoutFilms = (LinearLayout) bindings[1];
        // Only the tag-located views, layoutFilms here and the root below, have their binding tags
        // cleared.
        this.layoutFilms.setTag(null);
        this.listviewCommingFilm = (ListView) bindings[13];
        this.listviewHotFilm = (ListView) bindings[12];
        this.mboundView0 = (IncludeHeaderFilmCinemaBinding) bindings[2];
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvFilmTotalNum = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks a full rebind; executeBindings tests it under the same 0x3
                // mask as the skin bit.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind here also fully rebinds the header.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the header still counts as pending here, because executeBindings
        // flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 207 is the skin variable id. Any other id returns false, leaving the header's
            // variables untouched.
            case 207 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            // Marks the skin dirty: flags 0x0 become 0x1, so the next pass forwards the new skin
            // to the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (0 is passed to super), so there is no change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked step, so a setSkin made mid-pass raises
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        // True after setSkin, after invalidateAll or with the initial all-ones value; a null skin
        // is forwarded as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setSkin(skin);
        }
        // Runs outside the flag check, so changes made directly on the header are flushed even
        // when this binding has nothing dirty.
        mboundView0.executePendingBindings();
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/

    public static FragmentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFilmBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.fragment_film, root, attachToRoot, bindingComponent);
    }
    public static FragmentFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the XML root gets no layout params from a container, and the tag check
        // in bind still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_film, null, false), bindingComponent);
    }
    public static FragmentFilmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout string is accepted. Any other tag, or none,
        // throws before construction.
        if (!"layout/fragment_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFilmBinding(bindingComponent, view);
    }
}
