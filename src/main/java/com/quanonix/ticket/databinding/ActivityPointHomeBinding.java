/*
 * Binds the point home layout to a PointsHomeVM and a Skin. Setters and observed property changes
 * OR bits into mDirtyFlags, and executeBindings later takes those bits and pushes only the
 * affected values into the views. The view model supplies the cinema name, the point text, the
 * banner ads and their visibility, the gift list, and the view models of two included layouts: a
 * header and a refresh panel. The skin picks the icon text color. Clicks from the header, the
 * refresh panel and the list rows come back through numbered callbacks that forward to the view
 * model and do nothing while no view model is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.PointsHomeVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class ActivityPointHomeBinding extends ViewDataBinding implements OnClickListener.Listener, OnItemClickListener.Listener {
    /**
     * Describes the two included layouts. They hang under the root at index 0 and their bindings
     * land in bound-view slots 8 and 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. Bits 0x1 to 0x200 come from setters, observed changes and
     * invalidateAll; executeBindings adds higher bits only to its local copy. The field itself is
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;
    private Skin mSkin;
    private PointsHomeVM mVm;
    public final BannerView banner;
    /**
     * Binding of the included header layout. mboundView02 below is the included refresh panel, and
     * both are driven from executeBindings.
     */
    private final IncludeHeaderCommonMvvm2Binding mboundView0;
    private final LinearLayout mboundView01;
    private final IncludeMvvmFaillRefreshBinding mboundView02;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final IconfontTextView mboundView3;
    private final TextView mboundView4;
    private final View mboundView6;
    private final ListView mboundView7;
    /**
     * The numbers passed to these callbacks (1 to 4) come back as sourceId, which is how the click
     * handlers tell the back, history, refresh and list-row sources apart.
     */
    private final OnClickListener mCallback130;
    private final OnClickListener mCallback131;
    private final OnClickListener mCallback132;
    private final OnItemClickListener mCallback133;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {
            "include_header_common_mvvm2", "include_mvvm_faill_refresh"
        }, new int[] {
            8, 9
        }, new int[] {
            R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh
        });
        // No views are looked up by id alone; every view reached here carries a binding tag.
        sViewsWithIds = null;
    }
    
    public ActivityPointHomeBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 4 is the number of observable slots, matching updateRegistration indices 0 to 3:
        // view model, header view model, refresh view model, cinema.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // mapBindings walks the inflated tree and fills a 10-slot array, with tagged views at 0 to
        // 7 and the two include bindings at 8 and 9.
        final Object[] bind = ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivityPointHomeBinding.sIncludes, ActivityPointHomeBinding.sViewsWithIds);
        this.banner = (BannerView)bind[5];
        // Clears the binding tag that mapBindings used to find this view; the other views get the
        // same treatment below.
        this.banner.setTag((Object)null);
        this.mboundView0 = (IncludeHeaderCommonMvvm2Binding)bind[8];
        this.mboundView01 = (LinearLayout)bind[0];
        this.mboundView01.setTag((Object)null);
        this.mboundView02 = (IncludeMvvmFaillRefreshBinding)bind[9];
        this.mboundView1 = (IconfontTextView)bind[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (TextView)bind[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (IconfontTextView)bind[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bind[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView6 = (View)bind[6];
        this.mboundView6.setTag((Object)null);
        this.mboundView7 = (ListView)bind[7];
        this.mboundView7.setTag((Object)null);
        this.setRootTag(root);
        this.mCallback133 = new OnItemClickListener(this, 4);
        this.mCallback132 = new OnClickListener(this, 3);
        this.mCallback131 = new OnClickListener(this, 2);
        this.mCallback130 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first full pass, so listeners and default
        // colors are applied even before setVm or setSkin is called.
        this.invalidateAll();
    }
    
    public static ActivityPointHomeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityPointHomeBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // A root that was not inflated from this layout has a different tag, and binding it would
        // cast the wrong views, so it is rejected with a RuntimeException.
        if (!"layout/activity_point_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointHomeBinding(dataBindingComponent, view);
    }
    
    public static ActivityPointHomeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityPointHomeBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return bind(layoutInflater.inflate(R.layout.activity_point_home, (ViewGroup)null, false), dataBindingComponent);
    }
    
    public static ActivityPointHomeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityPointHomeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityPointHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.activity_point_home, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    /**
     * Field id 0 means every property of the cinema changed. It sets 0x8, which the 0x209 mask
     * reads to refresh the cinema name text; any other field id is ignored and reported as
     * unhandled.
     */
    private boolean onChangeCinemaVm(final CinemaVo cinemaVo, final int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            default: {
                changed = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                    return changed;
                }
            }
        }
        return changed;
    }
    
    /**
     * A change to all properties of the header view model sets 0x2, so executeBindings hands the
     * header object to the included header binding again.
     */
    private boolean onChangeHeaderVmVm(final CommonHeaderView commonHeaderView, final int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            default: {
                changed = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                    return changed;
                }
            }
        }
        return changed;
    }
    
    /**
     * A change to all properties of the refresh view model sets 0x4, so the refresh panel include
     * gets its view model passed again.
     */
    private boolean onChangeRefreshVm(final RefreshVM refreshVM, final int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            default: {
                changed = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                    return changed;
                }
            }
        }
        return changed;
    }
    
    /**
     * Maps each observed property id of the view model to its own bit. 11 maps to 0x40 and 18 to
     * 0x80, both found only in the banner-ads mask 0x2C1; 84 maps to 0x100 (banner visibility mask
     * 0x301); 123 maps to 0x20 (point text mask 0x221); 0 maps to 0x1, which every view-model mask
     * contains.
     */
    private boolean onChangeVm(final PointsHomeVM pointsHomeVM, final int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            default: {
                changed = false;
                break;
            }
            case 11: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                    return changed;
                }
            }
            case 18: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
                    return changed;
                }
            }
            case 84: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100;
                    return changed;
                }
            }
            case 123: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                    return changed;
                }
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                    return changed;
                }
            }
        }
        return changed;
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Ids 1 and 2 are the header's left and right listeners, which call clickBack and
        // goPointHistory; id 3 is the refresh panel's listener, which calls refresh.
        switch (sourceId) {
            case 3: {
                final PointsHomeVM mVm = this.mVm;
                final boolean hasVm = mVm != null;
                if (hasVm) {
                    mVm.refresh();
                }
                break;
            }
            default: {
                break;
            }
            case 2: {
                final PointsHomeVM mVm2 = this.mVm;
                final boolean hasVm = mVm2 != null;
                if (hasVm) {
                    mVm2.goPointHistory();
                }
                break;
            }
            case 1: {
                final PointsHomeVM mVm3 = this.mVm;
                final boolean hasVm = mVm3 != null;
                if (hasVm) {
                    mVm3.clickBack();
                }
                break;
            }
        }
    }
    
    @Override
    public final void _internalCallbackOnItemClick(final int sourceId, final AdapterView adapterView, final View view, final int position, final long id) {
        // Only one item listener (id 4) exists, so sourceId is not checked, and the row position
        // is passed to select unchanged.
        final PointsHomeVM mVm = this.mVm;
        if (mVm != null) {
            mVm.select(position);
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes the flags and clears them under the lock, so a change reported while binding runs
        // marks the binding dirty again for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean useDefaultColor = false;
        Integer skinThemeColor = null;
        boolean themeColorNull = false;
        int pointIconColor = 0;
        ItemView itemView = null;
        BannerView.OnPageClickListener bannerListener = null;
        final Skin mSkin = this.mSkin;
        int bannerVisibility = 0;
        List<GiftVo> gifts = null;
        boolean hasBanners = false;
        String name = null;
        List<AdVo> ads = null;
        final PointsHomeVM mVm = this.mVm;
        CommonHeaderView headerVm = null;
        RefreshVM refresh = null;
        String myPoint = null;
        int cinemaIconColor = 0;
        int noBannerVisibility = 0;
        boolean skinNull = false;
        CinemaVo cinema = null;
        // The bits 0x400 and 0x800 record whether a skin is present. They only live in the local
        // copy and choose whether the theme color is read from the skin below.
        if ((0x210L & mDirtyFlags) != 0x0L) {
            skinNull = (mSkin == null);
            if ((0x210L & mDirtyFlags) != 0x0L) {
                if (skinNull) {
                    mDirtyFlags |= 0x800L;
                }
                else {
                    mDirtyFlags |= 0x400L;
                }
            }
        }
        // 0x3EF is every bit except the skin bit 0x10, so this block runs whenever anything tied
        // to the view model may have changed.
        if ((0x3EFL & mDirtyFlags) != 0x0L) {
            if ((0x201L & mDirtyFlags) != 0x0L && mVm != null) {
                itemView = mVm.itemView;
                gifts = mVm.gifts;
            }
            if ((0x2C1L & mDirtyFlags) != 0x0L && mVm != null) {
                bannerListener = mVm.bannerListener;
                ads = mVm.ads;
            }
            // Worked example: with hasBanners true the banner gets VISIBLE (0) and mboundView6
            // gets GONE (8); with false the two values swap, so exactly one of them shows.
            if ((0x301L & mDirtyFlags) != 0x0L) {
                if (mVm != null) {
                    hasBanners = mVm.hasBanners;
                }
                if ((0x301L & mDirtyFlags) != 0x0L) {
                    if (hasBanners) {
                        mDirtyFlags = mDirtyFlags | 0x8000L | 0x80000L;
                    }
                    else {
                        mDirtyFlags = mDirtyFlags | 0x4000L | 0x40000L;
                    }
                }
                if (hasBanners) {
                    bannerVisibility = 0;
                }
                else {
                    bannerVisibility = 8;
                }
                if (hasBanners) {
                    noBannerVisibility = 8;
                }
                else {
                    noBannerVisibility = 0;
                }
            }
            if ((0x203L & mDirtyFlags) != 0x0L) {
                if (mVm != null) {
                    headerVm = mVm.headerVm;
                }
                // Moves slot 1's observation to the current header object, so its later changes
                // set bit 0x2; with a null header nothing is observed.
                this.updateRegistration(1, headerVm);
            }
            if ((0x205L & mDirtyFlags) != 0x0L) {
                if (mVm != null) {
                    refresh = mVm.refresh;
                }
                this.updateRegistration(2, refresh);
            }
            if ((0x221L & mDirtyFlags) != 0x0L && mVm != null) {
                // getMyPoint is called only when the view model was replaced, property 123
                // changed, or everything was invalidated.
                myPoint = mVm.getMyPoint();
            }
            if ((0x209L & mDirtyFlags) != 0x0L) {
                if (mVm != null) {
                    cinema = mVm.cinema;
                }
                // Observes the cinema in slot 3 so its change of all properties sets 0x8. The name
                // stays null when there is no cinema, which clears the text.
                this.updateRegistration(3, cinema);
                if (cinema != null) {
                    name = cinema.getName();
                }
            }
        }
        // This bit is set only when the skin is non-null, so the theme color is read from an
        // existing skin.
        if ((0x400L & mDirtyFlags) != 0x0L) {
            if (mSkin != null) {
                skinThemeColor = mSkin.getSkinThemeColor();
            }
            themeColorNull = (skinThemeColor == null);
        }
        if ((0x210L & mDirtyFlags) != 0x0L) {
            // fall back to the resource color when there is no skin or it has no theme color
            useDefaultColor = skinNull || themeColorNull;
            if ((0x210L & mDirtyFlags) != 0x0L) {
                if (useDefaultColor) {
                    // 0x1000 and 0x10000 mark the skin-color branch, which makes the theme color
                    // be read again just below.
                    mDirtyFlags = mDirtyFlags | 0x2000L | 0x20000L;
                }
                else {
                    mDirtyFlags = mDirtyFlags | 0x1000L | 0x10000L;
                }
            }
        }
        // On the default-color branch this read is skipped because the resource color is used
        // instead.
        if ((0x11000L & mDirtyFlags) != 0x0L && mSkin != null) {
            skinThemeColor = mSkin.getSkinThemeColor();
        }
        if ((0x210L & mDirtyFlags) != 0x0L) {
            if (useDefaultColor) {
                // Worked example: with no skin, skinNull is true, so useDefaultColor is true and
                // both icons take R.color.skinThemeColor from resources; a skin whose theme color
                // is non-null gives both icons that color instead.
                pointIconColor = DynamicUtil.getColorFromResource(this.mboundView3, R.color.skinThemeColor);
            }
            else {
                pointIconColor = skinThemeColor;
            }
            if (useDefaultColor) {
                cinemaIconColor = DynamicUtil.getColorFromResource(this.mboundView1, R.color.skinThemeColor);
            }
            else {
                cinemaIconColor = skinThemeColor;
            }
        }
        if ((0x301L & mDirtyFlags) != 0x0L) {
            this.banner.setVisibility(bannerVisibility);
            this.mboundView6.setVisibility(noBannerVisibility);
        }
        if ((0x2C1L & mDirtyFlags) != 0x0L) {
            // Ads and the page listener are handed over together, so a change to either property
            // re-applies both to the banner.
            BindUtil.setBanners(this.banner, ads, bannerListener);
        }
        if ((0x203L & mDirtyFlags) != 0x0L) {
            this.mboundView0.setVm(headerVm);
        }
        // Listeners are attached only on a full invalidation (0x200), which the constructor
        // triggers; the callback objects are final, so later passes need not attach them again.
        if ((0x200L & mDirtyFlags) != 0x0L) {
            this.mboundView0.setLeftListener(this.mCallback130);
            this.mboundView0.setRightListener(this.mCallback131);
            this.mboundView02.setListener(this.mCallback132);
            this.mboundView7.setOnItemClickListener(this.mCallback133);
        }
        if ((0x210L & mDirtyFlags) != 0x0L) {
            // The header include also gets the skin, so it follows the same skin as the icons
            // here.
            this.mboundView0.setSkin(mSkin);
            this.mboundView1.setTextColor(cinemaIconColor);
            this.mboundView3.setTextColor(pointIconColor);
        }
        if ((0x205L & mDirtyFlags) != 0x0L) {
            this.mboundView02.setVm(refresh);
        }
        if ((0x209L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((0x221L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView4, myPoint);
        }
        if ((0x201L & mDirtyFlags) != 0x0L) {
            // The list adapter is set from itemView and gifts whenever the view model is replaced
            // or all bindings are invalidated. No custom factory, drop-down item view, item ids or
            // enabled check is passed.
            BindingCollectionAdapters.setAdapter(this.mboundView7, BindingCollectionAdapters.toItemViewArg(itemView), gifts, (BindingAdapterViewFactory)null, (ItemView)null, (BindingListViewAdapter.ItemIds)null, (BindingListViewAdapter.ItemIsEnabled)null);
        }
        // The includes keep their own dirty state, so they are flushed on every pass to apply
        // their pending changes along with this one.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or either include still has bits left to apply.
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings() || this.mboundView02.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is contained in every binding mask, so all bindings get refreshed
            this.mDirtyFlags = 512L;
        }
        // The includes are invalidated too because their dirty flags are separate; requestRebind
        // then schedules executeBindings.
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slot number is the index given to updateRegistration, so each slot's object type is
        // known and the cast matches.
        switch (localFieldId) {
            case 3: {
                return this.onChangeCinemaVm((CinemaVo)object, fieldId);
            }
            case 2: {
                return this.onChangeRefreshVm((RefreshVM)object, fieldId);
            }
            case 1: {
                return this.onChangeHeaderVmVm((CommonHeaderView)object, fieldId);
            }
            case 0: {
                return this.onChangeVm((PointsHomeVM)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Only ids 217 (view model) and 207 (skin) are accepted; any other id returns false and
        // leaves the binding unchanged.
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 217: {
                this.setVm((PointsHomeVM)variable);
                break;
            }
            case 207: {
                this.setSkin((Skin)variable);
                break;
            }
        }
        return handled;
    }
    
    public void setSkin(final Skin mSkin) {
        // The skin is never registered for observation, so only calling setSkin again refreshes
        // the colors. Its bit 0x10 drives every 0x210 branch.
        this.mSkin = mSkin;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(207);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return this.mSkin;
    }
    
    public void setVm(final PointsHomeVM mVm) {
        // Registering first moves the observer from the old view model to the new one, so changes
        // on the old object no longer mark this binding dirty.
        this.updateRegistration(0, mVm);
        this.mVm = mVm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(217);
        super.requestRebind();
    }
    
    public PointsHomeVM getVm() {
        return this.mVm;
    }
}
