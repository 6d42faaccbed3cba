/*
 * Connects an article tab header layout to two variables: a view model exposing banners, a page
 * listener, a hasBanners flag and a list of catalogs, and a skin giving a theme color. Setters and
 * property-change callbacks set bits in a shared dirty mask, then ask for a rebind.
 * executeBindings later takes and clears that mask, reads only the values whose bits are set, and
 * pushes them into the banner and four catalog slots. Clicks on the four slots come back through
 * one callback and are forwarded to the view model's logic with the matching catalog.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that all four slot listeners can route into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class ArticleTabHeaderBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both tables stay null because the layout includes no other layouts and needs no id lookup
     * table; mapBindings then finds views only by their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.quanonix.ticket.common.widget.banner.BannerView banner;
    /**
     * Root of the layout, stored from bindings[0]; the banner is at index 1 and each catalog slot
     * takes three consecutive indices (item, icon, label), starting at 2.
     */
    @NonNull
    private final android.widget.LinearLayout containerView;
    @NonNull
    private final android.widget.TextView catalog2Label;
    @NonNull
    private final android.widget.LinearLayout catalog3Item;
    @NonNull
    private final com.quanonix.ticket.common.widget.IconfontTextView catalog3Icon;
    @NonNull
    private final android.widget.TextView catalog3Label;
    @NonNull
    private final android.widget.LinearLayout catalog0Item;
    @NonNull
    private final com.quanonix.ticket.common.widget.IconfontTextView catalog0Icon;
    @NonNull
    private final android.widget.TextView catalog0Label;
    @NonNull
    private final android.widget.LinearLayout catalog1Item;
    @NonNull
    private final com.quanonix.ticket.common.widget.IconfontTextView catalog1Icon;
    @NonNull
    private final android.widget.TextView catalog1Label;
    @NonNull
    private final android.widget.LinearLayout catalog2Item;
    @NonNull
    private final com.quanonix.ticket.common.widget.IconfontTextView catalog2Icon;
    // variables
    private com.quanonix.ticket.app.presenter.contract.ArticleTabContract.View mVm;
    /**
     * Written only by setSkin; it has no change registration, so later edits inside the Skin
     * object are not noticed until setSkin is called again.
     */
    private com.quanonix.ticket.app.base.Skin mSkin;
    // listeners
    private final android.view.View.OnClickListener catalog3ClickListener;
    private final android.view.View.OnClickListener catalog2ClickListener;
    private final android.view.View.OnClickListener catalog1ClickListener;
    /**
     * Source ids 1 to 4 on these listeners map to catalog positions 0 to 3 in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener catalog0ClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 to the superclass as the number of observed local fields; slot 0 is the view model,
     * registered in setVm.
     */
    public ArticleTabHeaderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 14 tagged views of the layout into an array indexed by their binding index,
        // 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner = (com.quanonix.ticket.common.widget.banner.BannerView) bindings[1];
        this.banner.setTag(null);
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.catalog2Label = (android.widget.TextView) bindings[10];
        this.catalog2Label.setTag(null);
        this.catalog3Item = (android.widget.LinearLayout) bindings[11];
        this.catalog3Item.setTag(null);
        this.catalog3Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[12];
        this.catalog3Icon.setTag(null);
        this.catalog3Label = (android.widget.TextView) bindings[13];
        this.catalog3Label.setTag(null);
        this.catalog0Item = (android.widget.LinearLayout) bindings[2];
        this.catalog0Item.setTag(null);
        this.catalog0Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.catalog0Icon.setTag(null);
        this.catalog0Label = (android.widget.TextView) bindings[4];
        this.catalog0Label.setTag(null);
        this.catalog1Item = (android.widget.LinearLayout) bindings[5];
        this.catalog1Item.setTag(null);
        this.catalog1Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[6];
        this.catalog1Icon.setTag(null);
        this.catalog1Label = (android.widget.TextView) bindings[7];
        this.catalog1Label.setTag(null);
        this.catalog2Item = (android.widget.LinearLayout) bindings[8];
        this.catalog2Item.setTag(null);
        this.catalog2Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.catalog2Icon.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        catalog3ClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        catalog2ClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        catalog1ClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        catalog0ClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings also attaches the click listeners,
        // which only happens under bit 0x20.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 0x20 alone; every mask tested in executeBindings contains 0x20,
     * so each branch runs once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask counts, including the initial -1 left in place before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 217 sets the view model and 207 sets the skin; any other id returns false so the caller
     * can tell it was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.contract.ArticleTabContract.View) variable);
                return true;
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 falls only inside mask 0x22, so a new skin recomputes just the four icon colors and
     * leaves banner and catalog text alone.
     */
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x1 is part of masks 0x25, 0x29 and 0x31, so a new view model refreshes banner
     * visibility, banner content and catalog text, but not the icon colors.
     */
    public void setVm(@Nullable com.quanonix.ticket.app.presenter.contract.ArticleTabContract.View Vm) {
        // Moves the change listener of local field 0 from any earlier view model to this one;
        // afterwards its property changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.contract.ArticleTabContract.View getVm() {
        return mVm;
    }

    /**
     * Only local field 0 is observed; a change on any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.contract.ArticleTabContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.contract.ArticleTabContract.View Vm, int fieldId) {
        // Field id 0 is treated like replacing the whole view model and sets bit 0x1; the other
        // ids set narrower bits. Returning true asks the superclass to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // Bit 0x8 lies only in mask 0x29, so this change updates banner content and page
            // listener alone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // Bit 0x10 lies only in mask 0x31, so just catalog icons and names are read again.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // Bit 0x4 lies only in mask 0x25, so only the banner's visibility is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a local copy of the mask and ORs extra bits into it (0x40 upward) to remember
     * which branch a value took. These bits never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means a change arriving during this pass sets new bits in
        // mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String vmCatalogs1Name = null;
        com.quanonix.ticket.common.widget.banner.BannerView.OnPageClickListener vmPageListener = null;
        com.quanonix.ticket.app.presenter.contract.ArticleTabContract.View vm = mVm;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO> catalogs = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO catalogs1 = null;
        java.lang.String vmCatalogs2Name = null;
        java.lang.String vmCatalogs0Name = null;
        java.lang.String vmCatalogs3Name = null;
        boolean hasBanners = false;
        int vmCatalogs3IconRes = 0;
        int vmHasBannersViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int vmCatalogs2IconRes = 0;
        com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO catalogs3 = null;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorNull = false;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.AdVo> banners = null;
        boolean skinViewNull = false;
        int vmCatalogs0IconRes = 0;
        boolean skinOrThemeColorNull = false;
        int catalog0IconColor = 0;
        int catalog1IconColor = 0;
        int catalog2IconColor = 0;
        int catalog3IconColor = 0;
        com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO catalogs0 = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO catalogs2 = null;
        int vmCatalogs1IconRes = 0;

        // Bit 0x80 records that skin is null and 0x40 that it is not; only the 0x40 case goes on
        // to read the theme color.
        if ((dirtyFlags & 0x22L) != 0) {

                // read skin == null
                skinViewNull = skin == null;
                if((dirtyFlags & 0x22L) != 0) {
                    if(skinViewNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Mask 0x3d is the union of the three view-model masks 0x29, 0x25 and 0x31, so this block
        // is skipped when only the skin changed.
        if ((dirtyFlags & 0x3dL) != 0) {

                // With a null view model, banners and listener stay null and are still passed to
                // BindUtil.setBanners below.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.pageListener
                        vmPageListener = vm.getPageListener();
                        // read vm.banners
                        banners = vm.getBanners();
                    }
                }
                // A null view model leaves hasBanners false, so the banner is hidden with GONE
                // rather than left in its last state.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (vm != null) {
                        // read vm.hasBanners
                        hasBanners = vm.isHasBanners();
                    }
                    // Bits 0x800 and 0x400 record the true and false outcomes; nothing later in
                    // this method tests them.
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (hasBanners) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read vm.hasBanners ? View.VISIBLE : View.GONE
                    vmHasBannersViewVISIBLEViewGONE = ((hasBanners) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Reads positions 0 to 3 through getFromList, and the null checks that follow let
                // a shorter or missing list leave the unfilled slots with a null name and icon
                // resource 0.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.catalogs
                        catalogs = vm.getCatalogs();
                    }
                    // Example: a list of two catalogs fills catalogs0 and catalogs1, while
                    // catalogs2 and catalogs3 stay null.
                    if (catalogs != null) {
                        // read vm.catalogs[1]
                        catalogs1 = getFromList(catalogs, 1);
                        // read vm.catalogs[2]
                        catalogs2 = getFromList(catalogs, 2);
                        // read vm.catalogs[3]
                        catalogs3 = getFromList(catalogs, 3);
                        // read vm.catalogs[0]
                        catalogs0 = getFromList(catalogs, 0);
                    }

                    if (catalogs1 != null) {
                        // read vm.catalogs[1].iconRes
                        vmCatalogs1IconRes = catalogs1.iconRes;
                        // read vm.catalogs[1].name
                        vmCatalogs1Name = catalogs1.name;
                    }
                    if (catalogs2 != null) {
                        // read vm.catalogs[2].name
                        vmCatalogs2Name = catalogs2.name;
                        // read vm.catalogs[2].iconRes
                        vmCatalogs2IconRes = catalogs2.iconRes;
                    }
                    if (catalogs3 != null) {
                        // read vm.catalogs[3].iconRes
                        vmCatalogs3IconRes = catalogs3.iconRes;
                        // read vm.catalogs[3].name
                        vmCatalogs3Name = catalogs3.name;
                    }
                    if (catalogs0 != null) {
                        // read vm.catalogs[0].name
                        vmCatalogs0Name = catalogs0.name;
                        // read vm.catalogs[0].iconRes
                        vmCatalogs0IconRes = catalogs0.iconRes;
                    }
                }
        }
        // Runs only for a non-null skin; a null theme color then marks the fallback path the same
        // way a null skin does.
        if ((dirtyFlags & 0x40L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }

                // read skin.skinThemeColor == null
                skinSkinThemeColorNull = skinSkinThemeColor == null;
        }
        // Example: skin set but theme color null gives skinViewNull false and
        // skinSkinThemeColorNull true, so skinOrThemeColorNull is true and the icons use the
        // resource color.
        if ((dirtyFlags & 0x22L) != 0) {

                // read skin == null || skin.skinThemeColor == null
                skinOrThemeColorNull = skinViewNull ? true : skinSkinThemeColorNull;
            if((dirtyFlags & 0x22L) != 0) {
                // Bits 0x200, 0x2000, 0x8000 and 0x20000 mark the resource-color branch for each
                // of the four icons; 0x100, 0x1000, 0x4000 and 0x10000 mark the skin-color branch.
                if(skinOrThemeColorNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x15100 is the OR of the four skin-color bits, so the theme color is read again only
        // when at least one icon takes it from the skin.
        if ((dirtyFlags & 0x15100L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
        }
        // Each icon gets the same color; the resource lookup is made per icon because DynamicUtil
        // resolves it through that view's context.
        if ((dirtyFlags & 0x22L) != 0) {

                // fall back to the default theme color when the skin gives none
                if(skinOrThemeColorNull) {
                    catalog0IconColor = DynamicUtil.getColorFromResource(catalog0Icon, R.color.skinThemeColor);
                }
                else {
                    catalog0IconColor = skinSkinThemeColor;
                }
                if(skinOrThemeColorNull) {
                    catalog2IconColor = DynamicUtil.getColorFromResource(catalog2Icon, R.color.skinThemeColor);
                }
                else {
                    catalog2IconColor = skinSkinThemeColor;
                }
                if(skinOrThemeColorNull) {
                    catalog1IconColor = DynamicUtil.getColorFromResource(catalog1Icon, R.color.skinThemeColor);
                }
                else {
                    catalog1IconColor = skinSkinThemeColor;
                }
                if(skinOrThemeColorNull) {
                    catalog3IconColor = DynamicUtil.getColorFromResource(catalog3Icon, R.color.skinThemeColor);
                }
                else {
                    catalog3IconColor = skinSkinThemeColor;
                }
        }

        // hasBanners was computed under the same mask, so visibility and the value shown stay in
        // step.
        if ((dirtyFlags & 0x25L) != 0) {
            this.banner.setVisibility(vmHasBannersViewVISIBLEViewGONE);
        }
        // Banner content and page listener are handed to BindUtil together, so a change to either
        // one passes both again.
        if ((dirtyFlags & 0x29L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.setBanners(this.banner, banners, vmPageListener);
        }
        // Icons receive iconRes as a text value, so an icon font glyph is shown; a missing catalog
        // passes 0.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.catalog2Label, vmCatalogs2Name);
            this.catalog3Icon.setText(vmCatalogs3IconRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.catalog3Label, vmCatalogs3Name);
            this.catalog0Icon.setText(vmCatalogs0IconRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.catalog0Label, vmCatalogs0Name);
            this.catalog1Icon.setText(vmCatalogs1IconRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.catalog1Label, vmCatalogs1Name);
            this.catalog2Icon.setText(vmCatalogs2IconRes);
        }
        // Only a full invalidation sets 0x20, so the listeners are attached once and are not
        // re-set on later rebinds.
        if ((dirtyFlags & 0x20L) != 0) {
            this.catalog3Item.setOnClickListener(catalog3ClickListener);
            this.catalog0Item.setOnClickListener(catalog0ClickListener);
            this.catalog1Item.setOnClickListener(catalog1ClickListener);
            this.catalog2Item.setOnClickListener(catalog2ClickListener);
        }
        // Applied after the catalog text so that both updates from one pass reach the icons
        // together.
        if ((dirtyFlags & 0x22L) != 0) {

            this.catalog3Icon.setTextColor(catalog3IconColor);
            this.catalog0Icon.setTextColor(catalog0IconColor);
            this.catalog1Icon.setTextColor(catalog1IconColor);
            this.catalog2Icon.setTextColor(catalog2IconColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Ids outside 1 to 4 are ignored; each known id shifts down by one to get the catalog
        // position.
        switch(sourceId) {
            case 1: {
                clickCatalog(0);
                break;
            }
            case 2: {
                clickCatalog(1);
                break;
            }
            case 3: {
                clickCatalog(2);
                break;
            }
            case 4: {
                clickCatalog(3);
                break;
            }
            default:
                break;
        }
    }
    // forwards a click on the catalog at the given position to vm.logic
    private void clickCatalog(int position) {
        // localize variables for thread safety
        ArticleTabContract.View vm = mVm;
        // Each step may be null; in that case the click is dropped without calling the logic.
        if (vm != null) {
            ArticleTabContract.Logic vmLogic = vm.getLogic();
            if (vmLogic != null) {
                // The list is read at click time, not the snapshot from the last bind, so it
                // reflects the view model's current catalogs.
                List<ArticleCatalogVO> catalogs = vm.getCatalogs();
                if (catalogs != null) {
                    // getFromList gives null for a position past the end of the list, so with
                    // fewer catalogs than slots clickCatelog can receive null.
                    vmLogic.clickCatelog(getFromList(catalogs, position));
                }
            }
        }
    }
    /**
     * Inflates with the default binding component; attachToRoot has the same meaning as in
     * LayoutInflater.
     */
    @NonNull
    public static ArticleTabHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleTabHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root view.
        return android.databinding.DataBindingUtil.<ArticleTabHeaderBinding>inflate(inflater, com.quanonix.ticket.R.layout.article_tab_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleTabHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleTabHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back unattached and its root layout
        // parameters are not applied.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.article_tab_header, null, false), bindingComponent);
    }
    @NonNull
    public static ArticleTabHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleTabHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view inflated from another layout is
        // rejected with its actual tag in the message.
        if (!"layout/article_tab_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding each call, which maps the views and clears their tags again.
        return new ArticleTabHeaderBinding(bindingComponent, view);
    }
}
