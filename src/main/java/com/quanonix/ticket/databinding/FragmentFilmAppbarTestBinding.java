/*
 * Binds the fragment_film_appbar_test layout and recolours the hot and coming film buttons from a
 * Skin variable. The constructor copies the views it needs out of the inflated tree into fields.
 * setSkin and invalidateAll only raise bits in mDirtyFlags and request a rebind. The work happens
 * later in executeBindings, which snapshots and clears those bits under the object lock and then
 * reapplies the text colour. Every inflate and bind factory ends in the constructor, after bind
 * has checked the root's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.common.skin.SkinBaseModule;

public class FragmentFilmAppbarTestBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array built by mapBindings. Ids fill slots 4 to
     * 17, while slots 0 to 3 are views found by their binding tags: the root, both film buttons
     * and layoutFilms.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_location, 5);
        sViewsWithIds.put(R.id.btn_location, 6);
        sViewsWithIds.put(R.id.layout_film_second_show_mode, 7);
        sViewsWithIds.put(R.id.layout_film_gallery, 8);
        sViewsWithIds.put(R.id.gallery_film_hot, 9);
        sViewsWithIds.put(R.id.gallery_film_coming, 10);
        sViewsWithIds.put(R.id.layout_film_num, 11);
        sViewsWithIds.put(R.id.tv_film_total_num, 12);
        sViewsWithIds.put(R.id.layout_film_grid, 13);
        sViewsWithIds.put(R.id.gridview_hot_film, 14);
        sViewsWithIds.put(R.id.gridview_coming_film, 15);
        sViewsWithIds.put(R.id.listview_hot_film, 16);
        sViewsWithIds.put(R.id.listview_comming_film, 17);
    }
    public final Button btnFilmComing;
    public final Button btnFilmHot;
    public final TextView btnLocation;
    public final CoverGallery galleryFilmComing;
    public final CoverGallery galleryFilmHot;
    public final GridView gridviewComingFilm;
    public final GridView gridviewHotFilm;
    public final RelativeLayout layoutFilmGallery;
    public final RelativeLayout layoutFilmGrid;
    public final LinearLayout layoutFilmNum;
    public final RelativeLayout layoutFilmSecondShowMode;
    public final LinearLayout layoutFilms;
    public final LinearLayout layoutLocation;
    public final ScrollListView listviewCommingFilm;
    public final ScrollListView listviewHotFilm;
    private final CoordinatorLayout mboundView0;
    public final Toolbar toolbar;
    public final TextView tvFilmTotalNum;
    private Skin mSkin;

    public FragmentFilmAppbarTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns 18 slots, one more than the highest index read below
        // (17).
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnFilmComing = (Button) bindings[2];
        // Only the four tag-located views have their binding tag cleared once captured; id-located
        // views keep theirs.
        this.btnFilmComing.setTag(null);
        this.btnFilmHot = (Button) bindings[1];
        this.btnFilmHot.setTag(null);
        this.btnLocation = (TextView) bindings[6];
        this.galleryFilmComing = (CoverGallery) bindings[10];
        this.galleryFilmHot = (CoverGallery) bindings[9];
        this.gridviewComingFilm = (GridView) bindings[15];
        this.gridviewHotFilm = (GridView) bindings[14];
        this.layoutFilmGallery = (RelativeLayout) bindings[8];
        this.layoutFilmGrid = (RelativeLayout) bindings[13];
        this.layoutFilmNum = (LinearLayout) bindings[11];
        this.layoutFilmSecondShowMode = (RelativeLayout) bindings[7];
        this.layoutFilms = (LinearLayout) bindings[3];
        this.layoutFilms.setTag(null);
        this.layoutLocation = (LinearLayout) bindings[5];
        this.listviewCommingFilm = (ScrollListView) bindings[17];
        this.listviewHotFilm = (ScrollListView) bindings[16];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.tvFilmTotalNum = (TextView) bindings[12];
        // setRootTag records this binding on the root so it can be found from that view later;
        // invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending skin bit is dropped here; that loses
                // nothing, because executeBindings tests both bits with the same 0x3 mask.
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
        switch(variableId) {
            // 207 is the id this binding accepts for its skin variable. Any other id returns false
            // to tell the caller it was not handled.
            case 207 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin skin) {
        // Stores the skin, then sets bit 0 so the next pass reapplies the button colours: flags
        // 0x0 become 0x1, which passes the 0x3 test.
        this.mSkin = skin;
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
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setSkin that arrives
            // during this pass sets a fresh bit and causes another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.common.skin.SkinBaseModule skinFilmTypeSelector = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        // True after setSkin (0x1), after invalidateAll (0x2) or with the initial all-ones value.
        // With flags 0x0 the buttons are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null skin leaves the selector null, and that null is still handed to both
                // BindUtil calls.
                if (skin != null) {
                    // read skin.filmTypeSelector
                    skinFilmTypeSelector = skin.getSkinFilmTypeSelectorModule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindUtil.bindSkinTextColor(this.btnFilmComing, skinFilmTypeSelector);
            BindUtil.bindSkinTextColor(this.btnFilmHot, skinFilmTypeSelector);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/

    public static FragmentFilmAppbarTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmAppbarTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFilmAppbarTestBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.fragment_film_appbar_test, root, attachToRoot, bindingComponent);
    }
    public static FragmentFilmAppbarTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmAppbarTestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root gets no layout params from a container, then
        // goes through bind and its tag check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_film_appbar_test, null, false), bindingComponent);
    }
    public static FragmentFilmAppbarTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmAppbarTestBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact layout string. A view from another layout, or one
        // with no tag, throws here instead of failing later on a cast.
        if (!"layout/fragment_film_appbar_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFilmAppbarTestBinding(bindingComponent, view);
    }
}
