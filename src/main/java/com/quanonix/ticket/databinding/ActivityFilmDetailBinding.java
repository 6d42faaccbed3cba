/*
 * Binds the film-detail layout to its views and uses four variables. The header title, English
 * title and back listener are forwarded to the included header binding. The skin sets the buy
 * button's background and the text color of the "more comments" and "write comment" views, and
 * falls back to a color resource when the skin or its theme color is null. Setters set bits 0x1 to
 * 0x8 and 0x10 marks a full refresh. Within one executeBindings pass, bits 0x20 to 0x400 are added
 * to the local copy of the flags only, to record which null case the skin falls into and which
 * branch picks the colors.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * No click callbacks are bound in this layout, so unlike the comment-screen binding it does not
 * implement a callback listener.
 */
public class ActivityFilmDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots; the root hosts the film-detail header include, whose binding sits in
        // slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0,
            new String[] {"include_header_film_detail"},
            new int[] {7},
            new int[] {com.quanonix.ticket.R.layout.include_header_film_detail});
        // Slots 8 to 30 hold views that only need field access and carry no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.scrollview_detail, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afd_ll_edit_want_see, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afd_ll_want_see, 10);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afd_iconf_want_see, 11);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afd_tv_want_see, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afd_ll_edit_film_comment, 13);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_introduction, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_plot, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.line_introduction_bottom, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_actor_info, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afd_actors_count, 18);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_director, 19);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_leading_roles, 20);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afd_film_actor_image, 21);
        sViewsWithIds.put(com.quanonix.ticket.R.id.line_actor_info_bottom, 22);
        sViewsWithIds.put(com.quanonix.ticket.R.id.line_stgimgs_bottom, 23);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_comment_header, 24);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_comment, 25);
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_comment, 26);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_no_comment_tips, 27);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_no_comment, 28);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_buy_ticket, 29);
        sViewsWithIds.put(com.quanonix.ticket.R.id.line_above_buy_btn, 30);
    }
    @NonNull
    public final android.widget.TextView afdActorsCount;
    @NonNull
    public final android.support.v7.widget.RecyclerView afdFilmActorImage;
    @NonNull
    public final com.quanonix.ticket.common.widget.IconfontTextView afdIconfWantSee;
    @NonNull
    public final android.widget.LinearLayout afdLlEditFilmComment;
    @NonNull
    public final android.widget.LinearLayout afdLlEditWantSee;
    @NonNull
    public final android.widget.LinearLayout afdLlWantSee;
    @NonNull
    public final android.widget.TextView afdTvWantSee;
    @NonNull
    public final android.widget.LinearLayout layoutActorInfo;
    @NonNull
    public final android.widget.LinearLayout layoutBuyTicket;
    @NonNull
    public final android.widget.LinearLayout layoutComment;
    @NonNull
    public final android.widget.RelativeLayout layoutCommentHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutFilmDetailContentInfo;
    @NonNull
    public final android.widget.LinearLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutIntroduction;
    @NonNull
    public final android.widget.LinearLayout layoutNoCommentTips;
    @NonNull
    public final android.view.View lineAboveBuyBtn;
    @NonNull
    public final android.view.View lineActorInfoBottom;

    /**
     * Stored only to forward to the header's back button; no view in this layout uses it directly.
     */
    private android.view.View.OnClickListener mOnClickBack;
    @NonNull
    public final android.view.View lineIntroductionBottom;
    @NonNull
    public final android.view.View lineStgimgsBottom;
    @NonNull
    public final com.quanonix.ticket.app.ui.widget.ScrollListView listviewComment;
    /**
     * Receives the header name, English name and back listener, and is flushed at the end of every
     * executeBindings.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderFilmDetailBinding mHeaderBinding;
    /**
     * Despite its name this is slot 2, not the root; the root in slot 0 is rlActivityFilmDetail.
     */
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlActivityFilmDetail;
    @NonNull
    public final com.quanonix.ticket.app.ui.widget.CustomScrollView scrollviewDetail;
    @NonNull
    public final android.widget.Button tvBuyTicket;
    @NonNull
    public final android.widget.TextView tvDirector;
    private Skin mSkin;
    @NonNull
    public final android.widget.TextView tvLeadingRoles;
    @NonNull
    public final android.widget.TextView tvMoreComment;
    @NonNull
    public final android.widget.TextView tvNoComment;
    @NonNull
    public final com.quanonix.ticket.common.widget.ExpandableTextView tvPlot;
    private String mHeaderName;
    @NonNull
    public final android.widget.TextView tvWriteComment;

    private String mHeaderEnName;

    public ActivityFilmDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the 31 slots from the inflated tree; each cast below must match the
        // type the layout declares at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.afdActorsCount = (android.widget.TextView) bindings[18];
        this.afdFilmActorImage = (android.support.v7.widget.RecyclerView) bindings[21];
        this.afdIconfWantSee = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[11];
        this.afdLlEditFilmComment = (android.widget.LinearLayout) bindings[13];
        this.afdLlEditWantSee = (android.widget.LinearLayout) bindings[9];
        this.afdLlWantSee = (android.widget.LinearLayout) bindings[10];
        this.afdTvWantSee = (android.widget.TextView) bindings[12];
        this.layoutActorInfo = (android.widget.LinearLayout) bindings[17];
        this.layoutBuyTicket = (android.widget.LinearLayout) bindings[29];
        this.layoutComment = (android.widget.LinearLayout) bindings[25];
        this.layoutCommentHeader = (android.widget.RelativeLayout) bindings[24];
        this.layoutFilmDetailContentInfo = (android.widget.RelativeLayout) bindings[3];
        this.layoutFilmDetailContentInfo.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[1];
        this.layoutHeader.setTag(null);
        this.layoutIntroduction = (android.widget.RelativeLayout) bindings[14];
        this.layoutNoCommentTips = (android.widget.LinearLayout) bindings[27];
        this.lineAboveBuyBtn = (android.view.View) bindings[30];
        this.lineActorInfoBottom = (android.view.View) bindings[22];
        this.lineIntroductionBottom = (android.view.View) bindings[16];
        this.lineStgimgsBottom = (android.view.View) bindings[23];
        this.listviewComment = (com.quanonix.ticket.app.ui.widget.ScrollListView) bindings[26];
        this.mHeaderBinding = (com.quanonix.ticket.databinding.IncludeHeaderFilmDetailBinding) bindings[7];
        // Views with bound expressions or bound children have their tags cleared once mapped; the
        // id-only views keep theirs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.rlActivityFilmDetail = (android.widget.RelativeLayout) bindings[0];
        this.rlActivityFilmDetail.setTag(null);
        this.scrollviewDetail = (com.quanonix.ticket.app.ui.widget.CustomScrollView) bindings[8];
        this.tvBuyTicket = (android.widget.Button) bindings[6];
        this.tvBuyTicket.setTag(null);
        this.tvDirector = (android.widget.TextView) bindings[19];
        this.tvLeadingRoles = (android.widget.TextView) bindings[20];
        this.tvMoreComment = (android.widget.TextView) bindings[5];
        this.tvMoreComment.setTag(null);
        this.tvNoComment = (android.widget.TextView) bindings[28];
        this.tvPlot = (com.quanonix.ticket.common.widget.ExpandableTextView) bindings[15];
        this.tvWriteComment = (android.widget.TextView) bindings[4];
        this.tvWriteComment.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass forwards the header values and
        // resolves the skin colors even while every variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other pending bits; 0x10 is part of each mask tested
                // directly on variables (0x11, 0x12, 0x14 and 0x18), so nothing is lost.
                mDirtyFlags = 0x10L;
        }
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested header counts as pending for this binding too.
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false without changing state.
        switch (variableId) {
            case 133 :
                setOnClickBack((android.view.View.OnClickListener) variable);
                break;
            case 207 :
                setSkin((Skin) variable);
                break;
            case 87 :
                setHeaderName((String) variable);
                break;
            case 86 :
                setHeaderEnName((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 defers handing the back listener to the header until the next executeBindings.
     */
    public void setOnClickBack(@Nullable android.view.View.OnClickListener OnClickBack) {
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
    /**
     * Bit 0x2 makes the next pass work out the button background and both text colors again, and
     * forwards nothing to the header.
     */
    public void setSkin(@Nullable Skin Skin) {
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
    /**
     * Bit 0x4 marks the header title for forwarding.
     */
    public void setHeaderName(@Nullable String HeaderName) {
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
    /**
     * Bit 0x8 marks the English header title for forwarding.
     */
    public void setHeaderEnName(@Nullable String HeaderEnName) {
        this.mHeaderEnName = HeaderEnName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public String getHeaderEnName() {
        return mHeaderEnName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        // These locals hold the defaults used when the skin branch is skipped: a null module, a
        // null color, and zero for the int colors.
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        boolean skinJavaLangObjectNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        int viewIdOfTvMoreCommentAndroidColorSkinthemecolor = 0;
        int skinThemeColorViewIdOfTvWriteCommentRAndroidColorSkinthemecolor = 0;
        boolean skinJavaLangObjectNullSkinThemeColorJavaLangObjectNull = false;
        java.lang.String headerName = mHeaderName;
        boolean skinThemeColorJavaLangObjectNull = false;
        java.lang.String headerEnName = mHeaderEnName;

        // Runs on a skin change or a full refresh; the background module is read only from a
        // non-null skin, otherwise it stays null.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read skin
                    skinBtNextSelectorModule = ((skin) != (null)) ? skin.getSkinBtNextSelectorModule() : null;

                // read skin == null
                skinJavaLangObjectNull = (skin) == (null);
            // Records the skin's null state as a local bit: 0x40 when the skin is null, 0x20 when
            // it is present.
            if ((dirtyFlags & 0x12L) != 0) {
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Only a present skin is asked for its theme color, and the result may itself be null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read skin.getSkinThemeColor()
                skinSkinThemeColor = ((skin != null) ? (skin.getSkinThemeColor()) : (null));

                // read skin.getSkinThemeColor() == null
                skinThemeColorJavaLangObjectNull = (skinSkinThemeColor) == (null);
        }

        // Combines the two null checks, and a null skin short-circuits to true; a present skin
        // with a null theme color also gives true, and only a skin with a non-null color gives
        // false.
        if ((dirtyFlags & 0x12L) != 0) {

                // read skin == null || skin.getSkinThemeColor() == null
                skinJavaLangObjectNullSkinThemeColorJavaLangObjectNull = skinJavaLangObjectNull ? skinJavaLangObjectNull : skinThemeColorJavaLangObjectNull;
            if((dirtyFlags & 0x12L) != 0) {
                // True selects the resource-color bits 0x100 and 0x400; false selects the
                // skin-color bits 0x80 and 0x200.
                if(skinJavaLangObjectNullSkinThemeColorJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // 0x280 is set only when the skin and its theme color are both non-null, so this read
        // returns the same non-null color used for both text views.
        if ((dirtyFlags & 0x280L) != 0 && skin != null) {

                // read skin.getSkinThemeColor()
                skinSkinThemeColor = skin.getSkinThemeColor();
        }

        // Chooses the color for both text views. For example, a null skin or a skin without a
        // theme color makes each view resolve R.color.skinThemeColor through its own context,
        // while a skin with a theme color passes that Integer, unboxed to int, to both views.
        if ((dirtyFlags & 0x12L) != 0) {

                // fall back to the theme color resource when the skin has no theme color
                viewIdOfTvMoreCommentAndroidColorSkinthemecolor = ((skinJavaLangObjectNullSkinThemeColorJavaLangObjectNull) ? (DynamicUtil.getColorFromResource(this.tvMoreComment, R.color.skinThemeColor)) : (skinSkinThemeColor));
                skinThemeColorViewIdOfTvWriteCommentRAndroidColorSkinthemecolor = ((skinJavaLangObjectNullSkinThemeColorJavaLangObjectNull) ? (DynamicUtil.getColorFromResource(this.tvWriteComment, R.color.skinThemeColor)) : (skinSkinThemeColor));
        }

        // Mask 0x14 forwards the header title on its own change or on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mHeaderBinding.setHeaderName(headerName);
        }
        // Mask 0x18 forwards the English title under the same rule.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mHeaderBinding.setHeaderEnName(headerEnName);
        }
        // Mask 0x11 forwards the back listener; the header decides how to wire it.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mHeaderBinding.setOnClickBack(onClickBack);
        }
        // All three skin-driven views update together on a skin change or full refresh; bindSkinBg
        // receives null when the skin is null.
        if ((dirtyFlags & 0x12L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.tvBuyTicket, skinBtNextSelectorModule);
            this.tvMoreComment.setTextColor(viewIdOfTvMoreCommentAndroidColorSkinthemecolor);
            this.tvWriteComment.setTextColor(skinThemeColorViewIdOfTvWriteCommentRAndroidColorSkinthemecolor);
        }
        // The header's pending values are applied in this same pass, so the header and body update
        // together.
        mHeaderBinding.executePendingBindings();
    }

    /**
     * Inflates through DataBindingUtil with the default component and an optional parent.
     */
    public static ActivityFilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityFilmDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_film_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityFilmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilmDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent, then checks the tag and builds the binding
        // through bind.
        return bind(inflater.inflate(R.layout.activity_film_detail, null, false), bindingComponent);
    }

    public static ActivityFilmDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilmDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, and the exception message includes
        // the tag it found.
        if (!"layout/activity_film_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilmDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): skin
        flag 2 (0x4L): headerName
        flag 3 (0x8L): headerEnName
        flag 4 (0x10L): null
        flag 5 (0x20L): skin != null
        flag 6 (0x40L): skin == null
        flag 7 (0x80L): skin.getSkinThemeColor()
        flag 8 (0x100L): R.color.skinThemeColor
        flag 9 (0x200L): skin.getSkinThemeColor()
        flag 10 (0x400L): R.color.skinThemeColor
    flag mapping end*/
    //end
}
