/*
 * Binds the discovery fragment layout to an FDiscoveryVM, a Skin and three RecyclerView item
 * layout ids, turning the view model's observable fields into list adapters, visibility, loading,
 * toast and swipe-refresh state on the inflated views. Each setter and each observable-change
 * handler ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, then re-reads and re-applies only the inputs whose bits are
 * set. Bit 0x200000, set by invalidateAll, is part of the mask of every view update, so it forces
 * a full pass. The five included bindings are invalidated, polled and executed together with this
 * one. Clicks from the header, the three show-more rows and the refresh include return through two
 * callback methods that dispatch by source id to the current view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.FDiscoveryVM;

/**
 * Implements both callback listener interfaces so that the callback objects built in the
 * constructor can route clicks back here, tagged with the source ids 1 to 5.
 */
public class FragmentDiscoveryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnClickListener1.Listener {

    /**
     * Tells mapBindings which included layouts sit inside which parent view slot and which binding
     * slot each one gets.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id rather than by binding tag, mapped to their binding slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total number of binding slots; it matches the count passed to mapBindings and
        // the indices 0 to 14 read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 0, the root LinearLayout, holds the header include, which lands in slot
        // 9 as mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_discovery"},
            new int[] {9},
            new int[] {com.quanonix.ticket.R.layout.include_header_discovery});
        // The view in slot 3 holds three copies of the same show-more layout in slots 10, 11 and
        // 12, which become iArticleHeader, iCardHeader and iGoodsHeader in that order.
        sIncludes.setIncludes(3, 
            new String[] {"recycle_item_show_more", "recycle_item_show_more", "recycle_item_show_more"},
            new int[] {10, 11, 12},
            new int[] {com.quanonix.ticket.R.layout.recycle_item_show_more,
                com.quanonix.ticket.R.layout.recycle_item_show_more,
                com.quanonix.ticket.R.layout.recycle_item_show_more});
        // The RelativeLayout in slot 2 holds the refresh include, which lands in slot 13 as
        // mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"include_mvvm_faill_refresh"},
            new int[] {13},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // bssv_discovery is looked up by id into slot 14, so bssvDiscovery is found without a
        // binding tag and is never updated by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.bssv_discovery, 14);
    }
    // views
    public final android.widget.ScrollView bssvDiscovery;
    /**
     * Article list; it gets articleLayoutId, the article adapter module, the notify count and the
     * showArticle visibility.
     */
    public final android.support.v7.widget.RecyclerView fdArticleRecycle;
    /**
     * Member card list; it gets cardLayoutId, the member card adapter module, the notify count and
     * the showMemberCards visibility.
     */
    public final android.support.v7.widget.RecyclerView fdCardRecycle;
    /**
     * Goods list; it gets goodsLayoutId, the goods adapter module, the notify count and the
     * showGoods visibility, and it has no divider.
     */
    public final android.support.v7.widget.RecyclerView fdGoodsRecycle;
    /**
     * Show-more row above the article list; its showAll click is wired to mCallback151, source id
     * 2.
     */
    public final com.quanonix.ticket.databinding.RecycleItemShowMoreBinding iArticleHeader;
    /**
     * Show-more row above the card list, wired to mCallback152, source id 3.
     */
    public final com.quanonix.ticket.databinding.RecycleItemShowMoreBinding iCardHeader;
    /**
     * Show-more row above the goods list, wired to mCallback153, source id 4.
     */
    public final com.quanonix.ticket.databinding.RecycleItemShowMoreBinding iGoodsHeader;
    /**
     * Header include; it receives the skin and the right-side click listener mCallback150.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderDiscoveryBinding mboundView0;
    /**
     * Root layout, used as the anchor view for the toast and loading helpers.
     */
    private final android.widget.LinearLayout mboundView01;
    /**
     * Parent of the refresh include; only its tag is cleared, and no binding writes to it.
     */
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Refresh include; it receives vm.refreshVM and the click listener mCallback154.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView21;
    /**
     * Container of the three sections; it is GONE whenever the refresh view is shown or
     * vm.refreshVM is null.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Driven by vm.refresh through BindUtil.swipeRefresh.
     */
    public final com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout srlSwipe;
    /**
     * Takes the same visibility as the article list.
     */
    public final android.view.View vArticleDivider;
    /**
     * Takes the same visibility as the card list.
     */
    public final android.view.View vCardDivider;
    // variables
    private Integer mCardLayoutId;
    /**
     * Read into a local at the start of each pass and applied only when bit 0x20000 or the
     * full-pass bit is set.
     */
    private Integer mArticleLayoutId;
    /**
     * Passed to the header include only when bit 0x40000 or the full-pass bit is set.
     */
    private Skin mSkin;
    /**
     * Applied to the goods list only when bit 0x80000 or the full-pass bit is set.
     */
    private Integer mGoodsLayoutId;
    /**
     * Read both during binding and at click time, so the click callbacks always act on the view
     * model set most recently.
     */
    private FDiscoveryVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback154;
    /**
     * Source id 4, with an int argument; a click calls vm.clickGoGoodsPage.
     */
    private final com.quanonix.mvvm.adapter.listener.OnClickListener mCallback153;
    /**
     * Source id 3; a click calls vm.clickShowAllCards.
     */
    private final com.quanonix.mvvm.adapter.listener.OnClickListener mCallback152;
    /**
     * Source id 2; a click calls vm.clickShowAllArticle.
     */
    private final com.quanonix.mvvm.adapter.listener.OnClickListener mCallback151;
    /**
     * Source id 1, a plain View click; it calls vm.goChooseCinema.
     */
    private final android.view.View.OnClickListener mCallback150;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Requires a root view that already carries the layout tag; bind checks this before it calls
     * the constructor.
     */
    public FragmentDiscoveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the number of observable local field ids, 0 to 15, that updateRegistration uses
        // and onFieldChange dispatches.
        super(bindingComponent, root, 16);
        // Walks the view tree once and fills the slot array from binding tags, the include table
        // and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bssvDiscovery = (android.widget.ScrollView) bindings[14];
        this.fdArticleRecycle = (android.support.v7.widget.RecyclerView) bindings[4];
        // Clears the tag that mapBindings used to find this view; the same is done for each tagged
        // view below.
        this.fdArticleRecycle.setTag(null);
        this.fdCardRecycle = (android.support.v7.widget.RecyclerView) bindings[6];
        this.fdCardRecycle.setTag(null);
        this.fdGoodsRecycle = (android.support.v7.widget.RecyclerView) bindings[8];
        this.fdGoodsRecycle.setTag(null);
        // The include slots already hold binding objects rather than views, so they are cast to
        // their binding types.
        this.iArticleHeader = (com.quanonix.ticket.databinding.RecycleItemShowMoreBinding) bindings[10];
        this.iCardHeader = (com.quanonix.ticket.databinding.RecycleItemShowMoreBinding) bindings[11];
        this.iGoodsHeader = (com.quanonix.ticket.databinding.RecycleItemShowMoreBinding) bindings[12];
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderDiscoveryBinding) bindings[9];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[13];
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.srlSwipe = (com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout) bindings[1];
        this.srlSwipe.setTag(null);
        this.vArticleDivider = (android.view.View) bindings[5];
        this.vArticleDivider.setTag(null);
        this.vCardDivider = (android.view.View) bindings[7];
        this.vCardDivider.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback154 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id that the callback switches match on; the three
        // show-more callbacks share the int-argument path.
        mCallback153 = new android.databinding.generated.callback.OnClickListener1(this, 4);
        mCallback152 = new android.databinding.generated.callback.OnClickListener1(this, 3);
        mCallback151 = new android.databinding.generated.callback.OnClickListener1(this, 2);
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last because invalidateAll calls into the included bindings and the first full pass
        // sets the callbacks; calling it before those fields are assigned would dereference null.
        invalidateAll();
    }

    /**
     * Starts a full rebind of this binding and of all five included bindings, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, which drops the all-ones starting
                // value; 0x200000 alone already hits every view-update mask.
                mDirtyFlags = 0x200000L;
        }
        mboundView0.invalidateAll();
        iArticleHeader.invalidateAll();
        iCardHeader.invalidateAll();
        iGoodsHeader.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * bindings; the lock covers only the read of the local flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (iArticleHeader.hasPendingBindings()) {
            return true;
        }
        if (iCardHeader.hasPendingBindings()) {
            return true;
        }
        if (iGoodsHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the layout's variable ids to the typed setters, so for example id 217 goes to setVm; a
     * value of the wrong type throws ClassCastException from the cast, and an id this layout does
     * not declare returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 29 :
                setCardLayoutId((Integer) variable);
                return true;
            case 14 :
                setArticleLayoutId((Integer) variable);
                return true;
            case 207 :
                setSkin((Skin) variable);
                return true;
            case 79 :
                setGoodsLayoutId((Integer) variable);
                return true;
            case 217 :
                setVm((FDiscoveryVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10000, which lies outside the view-model mask 0x30bef7, so the next pass only
     * re-applies the card layout id through the 0x210000 check.
     */
    public void setCardLayoutId(Integer cardLayoutId) {
        this.mCardLayoutId = cardLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public Integer getCardLayoutId() {
        return mCardLayoutId;
    }
    /**
     * Marks bit 0x20000; on the next pass only bindRecycleViewLayoutId on the article list runs,
     * through the 0x220000 check.
     */
    public void setArticleLayoutId(Integer articleLayoutId) {
        this.mArticleLayoutId = articleLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public Integer getArticleLayoutId() {
        return mArticleLayoutId;
    }
    /**
     * Marks bit 0x40000; on the next pass only the header include's setSkin runs, through the
     * 0x240000 check.
     */
    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Marks bit 0x80000; on the next pass only the goods list layout id is re-applied, through the
     * 0x280000 check.
     */
    public void setGoodsLayoutId(Integer goodsLayoutId) {
        this.mGoodsLayoutId = goodsLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public Integer getGoodsLayoutId() {
        return mGoodsLayoutId;
    }
    /**
     * Registers the new view model as local field 10 before storing it, which replaces the
     * listener on any earlier view model. Bit 0x400 appears in every view-model sub-mask, so all
     * derived fields are re-read and re-registered. With a null vm, every list becomes GONE,
     * loading shows false, the section container becomes GONE and clicks do nothing.
     */
    public void setVm(FDiscoveryVM vm) {
        updateRegistration(10, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public FDiscoveryVM getVm() {
        return mVm;
    }

    /**
     * localFieldId is the slot passed to updateRegistration for that observable. A true result
     * tells the base class to schedule a rebind, and false leaves the change ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoadingV((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRefreshVMVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 2 :
                return onChangeMessageVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIArticleHead((com.quanonix.ticket.databinding.RecycleItemShowMoreBinding) object, fieldId);
            case 4 :
                return onChangeRefreshVm((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToastMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeShowMemberCa((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeArticleVoLis((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.ArticleVo>>) object, fieldId);
            case 8 :
                return onChangeICardHeader((com.quanonix.ticket.databinding.RecycleItemShowMoreBinding) object, fieldId);
            case 9 :
                return onChangeShowArticleV((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.FDiscoveryVM) object, fieldId);
            case 11 :
                return onChangeGoodVoListAd((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.GoodVo>>) object, fieldId);
            case 12 :
                return onChangeMemberCardVo((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>>) object, fieldId);
            case 13 :
                return onChangeShowGoodsVm((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeIGoodsHeader((com.quanonix.ticket.databinding.RecycleItemShowMoreBinding) object, fieldId);
            case 15 :
                return onChangeNotifyVm((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id used for a whole-object change; any other id returns false, so no rebind
     * happens.
     */
    private boolean onChangeShowLoadingV(android.databinding.ObservableBoolean ShowLoadingVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Besides a whole-object change (bit 0x2), property id 179 sets bit 0x100000, which the flag
     * table lists for refreshViewShow. That bit is in mask 0x300402, so a change of that property
     * alone recomputes the section container's visibility.
     */
    private boolean onChangeRefreshVMVm(com.quanonix.ticket.app.presenter.vm.RefreshVM RefreshVMVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which shares mask 0x200405 with showLoading, so a new message re-runs the
     * loading helper with the current showLoading value.
     */
    private boolean onChangeMessageVm(android.databinding.ObservableField<java.lang.String> MessageVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8 for a whole-object change of the article header binding.
     */
    private boolean onChangeIArticleHead(com.quanonix.ticket.databinding.RecycleItemShowMoreBinding IArticleHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-applies swipeRefresh through mask 0x200410.
     */
    private boolean onChangeRefreshVm(android.databinding.ObservableBoolean RefreshVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x20, which re-runs showToast with the new string through mask 0x200420.
     */
    private boolean onChangeToastMessage(android.databinding.ObservableField<java.lang.String> ToastMessageVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x40, which recomputes the card list and card divider visibility.
     */
    private boolean onChangeShowMemberCa(android.databinding.ObservableBoolean ShowMemberCardsVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x80, which rebinds the article adapter module through mask 0x200480.
     */
    private boolean onChangeArticleVoLis(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.ArticleVo>> ArticleVoListAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeICardHeader(com.quanonix.ticket.databinding.RecycleItemShowMoreBinding ICardHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x200, which recomputes the article list and article divider visibility.
     */
    private boolean onChangeShowArticleV(android.databinding.ObservableBoolean ShowArticleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Uses the same bit 0x400 as setVm, so a whole-object change on the view model re-reads every
     * derived field in the same way.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.FDiscoveryVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x800, which rebinds the goods adapter module through mask 0x200c00.
     */
    private boolean onChangeGoodVoListAd(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.GoodVo>> GoodVoListAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x1000, which rebinds the member card adapter module through mask 0x201400.
     */
    private boolean onChangeMemberCardVo(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>> MemberCardVoListAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which recomputes the goods list visibility.
     */
    private boolean onChangeShowGoodsVm(android.databinding.ObservableBoolean ShowGoodsVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIGoodsHeader(com.quanonix.ticket.databinding.RecycleItemShowMoreBinding IGoodsHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8000, which passes the new int to manualNotifyList on all three lists through
     * mask 0x208400.
     */
    private boolean onChangeNotifyVm(android.databinding.ObservableInt NotifyVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags under the lock and clears them, so a change that arrives
     * during the pass sets fresh bits and triggers another pass. The method first computes values
     * per mask group, then pushes them to the views, and finally runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Plain variables are copied into locals without the lock; the locals below start at null,
        // false or 0, and those defaults are what the views get when vm or a field is null.
        java.lang.Integer cardLayoutId = mCardLayoutId;
        android.databinding.ObservableBoolean showLoadingVm = null;
        java.lang.Integer articleLayoutId = mArticleLayoutId;
        java.lang.String message = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM refreshVMVm = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        android.databinding.ObservableField<java.lang.String> messageVmField = null;
        android.databinding.ObservableBoolean refreshVm = null;
        android.databinding.ObservableField<java.lang.String> toastMessageVmField = null;
        android.databinding.ObservableBoolean showMemberCardsVm = null;
        int notifyVmGet = 0;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> memberCardVoListAdapterModuleVm = null;
        boolean refreshVMVmNull = false;
        boolean showLoadingVm2 = false;
        boolean showGoodsVm2 = false;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.ArticleVo>> articleVoListAdapterModuleVmField = null;
        java.lang.Integer goodsLayoutId = mGoodsLayoutId;
        int refreshVMVmRefreshVi = 0;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.ArticleVo> articleVoListAdapterModuleVm = null;
        boolean refreshViewShow = false;
        int showMemberCardsVmVis = 0;
        android.databinding.ObservableBoolean showArticleVm = null;
        com.quanonix.ticket.app.presenter.vm.FDiscoveryVM vm = mVm;
        boolean showArticleVm2 = false;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.GoodVo> goodVoListAdapterModuleVm = null;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.GoodVo>> goodVoListAdapterModuleVmField = null;
        boolean showMemberCardsVm2 = false;
        boolean refreshVmDataBinding = false;
        int showGoodsVmVISIBLEI = 0;
        java.lang.String toastMessageVmOb = null;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>> memberCardVoListAdapterModuleVmField = null;
        android.databinding.ObservableBoolean showGoodsVm = null;
        android.databinding.ObservableInt notifyVm = null;
        int showArticleVmVISIBLEI = 0;
        // 0x30bef7 is the union of every view-model sub-mask below. When only layout ids or skin
        // are dirty, this block is skipped, and the unset locals are never used because their
        // apply masks are not hit.
        if ((dirtyFlags & 0x30bef7L) != 0) {


                // showLoading and message are read together because the loading helper takes both.
                if ((dirtyFlags & 0x200405L) != 0) {
                        if (vm != null) {
                            // read vm.showLoading
                            showLoadingVm = vm.showLoading;
                            // read vm.message
                            messageVmField = vm.message;
                        }
                        // Moves the change listener to the current observable, or drops it when
                        // the observable is null, so a later set() on showLoading marks bit 0x1.
                        updateRegistration(0, showLoadingVm);
                        updateRegistration(2, messageVmField);
                        // A null field leaves showLoadingVm2 false, and a null message field
                        // leaves message null.
                        if(showLoadingVm != null) {
                            // read vm.showLoading.get()
                            showLoadingVm2 = showLoadingVm.get();
                        }
                        if(messageVmField != null) {
                            // read vm.message.get()
                            message = messageVmField.get();
                        }
                }
                // Includes bit 0x100000, so this group also runs when only refreshViewShow
                // changed.
                if ((dirtyFlags & 0x300402L) != 0) {
                        if (vm != null) {
                            // read vm.refreshVM
                            refreshVMVm = vm.refreshVM;
                        }
                        updateRegistration(1, refreshVMVm);

                        // read vm.refreshVM == null
                        refreshVMVmNull = (refreshVMVm) == (null);
                        if((dirtyFlags & 0x300402L) != 0) {
                            if(refreshVMVmNull) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                }
                // Feeds the swipe-refresh state; a null vm or null field gives false.
                if ((dirtyFlags & 0x200410L) != 0) {
                        if (vm != null) {
                            // read vm.refresh
                            refreshVm = vm.refresh;
                        }
                        updateRegistration(4, refreshVm);
                        if(refreshVm != null) {
                            // read vm.refresh.get()
                            refreshVmDataBinding = refreshVm.get();
                        }
                }
                // Feeds the toast helper; a null field gives a null message.
                if ((dirtyFlags & 0x200420L) != 0) {
                        if (vm != null) {
                            // read vm.toastMessage
                            toastMessageVmField = vm.toastMessage;
                        }
                        updateRegistration(5, toastMessageVmField);
                        if(toastMessageVmField != null) {
                            // read vm.toastMessage.get()
                            toastMessageVmOb = toastMessageVmField.get();
                        }
                }
                // Sets the card list visibility; for example, showMemberCards true gives VISIBLE,
                // while false or a null field gives GONE.
                if ((dirtyFlags & 0x200440L) != 0) {
                        if (vm != null) {
                            // read vm.showMemberCards
                            showMemberCardsVm = vm.showMemberCards;
                        }
                        updateRegistration(6, showMemberCardsVm);
                        if(showMemberCardsVm != null) {
                            // read vm.showMemberCards.get()
                            showMemberCardsVm2 = showMemberCardsVm.get();
                        }
                    if((dirtyFlags & 0x200440L) != 0) {
                        if(showMemberCardsVm2) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read vm.showMemberCards.get() ? View.VISIBLE : View.GONE
                    showMemberCardsVmVis = (showMemberCardsVm2) ? (View.VISIBLE) : (View.GONE);
                }
                // The adapter module stays null when vm or the field is null, and that null is
                // passed to bindRecycleViewAdapterModule.
                if ((dirtyFlags & 0x200480L) != 0) {
                        if (vm != null) {
                            // read vm.articleVoListAdapterModule
                            articleVoListAdapterModuleVmField = vm.articleVoListAdapterModule;
                        }
                        updateRegistration(7, articleVoListAdapterModuleVmField);
                        if (articleVoListAdapterModuleVmField != null) {
                            // read vm.articleVoListAdapterModule.get()
                            articleVoListAdapterModuleVm = articleVoListAdapterModuleVmField.get();
                        }
                }
                // Same pattern as the card section: showArticle true gives VISIBLE, and anything
                // else gives GONE.
                if ((dirtyFlags & 0x200600L) != 0) {
                        if (vm != null) {
                            // read vm.showArticle
                            showArticleVm = vm.showArticle;
                        }
                        updateRegistration(9, showArticleVm);
                        if(showArticleVm != null) {
                            // read vm.showArticle.get()
                            showArticleVm2 = showArticleVm.get();
                        }
                    if((dirtyFlags & 0x200600L) != 0) {
                        if(showArticleVm2) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // read vm.showArticle.get() ? View.VISIBLE : View.GONE
                    showArticleVmVISIBLEI = (showArticleVm2) ? (View.VISIBLE) : (View.GONE);
                }
                // Reads the goods adapter module for the goods list.
                if ((dirtyFlags & 0x200c00L) != 0) {
                        if (vm != null) {
                            // read vm.goodVoListAdapterModule
                            goodVoListAdapterModuleVmField = vm.goodVoListAdapterModule;
                        }
                        updateRegistration(11, goodVoListAdapterModuleVmField);
                        if (goodVoListAdapterModuleVmField != null) {
                            // read vm.goodVoListAdapterModule.get()
                            goodVoListAdapterModuleVm = goodVoListAdapterModuleVmField.get();
                        }
                }
                // Reads the member card adapter module for the card list.
                if ((dirtyFlags & 0x201400L) != 0) {
                        if (vm != null) {
                            // read vm.memberCardVoListAdapterModule
                            memberCardVoListAdapterModuleVmField = vm.memberCardVoListAdapterModule;
                        }
                        updateRegistration(12, memberCardVoListAdapterModuleVmField);
                        if (memberCardVoListAdapterModuleVmField != null) {
                            // read vm.memberCardVoListAdapterModule.get()
                            memberCardVoListAdapterModuleVm = memberCardVoListAdapterModuleVmField.get();
                        }
                }
                // Same visibility pattern for the goods section, which has no divider.
                if ((dirtyFlags & 0x202400L) != 0) {
                        if (vm != null) {
                            // read vm.showGoods
                            showGoodsVm = vm.showGoods;
                        }
                        updateRegistration(13, showGoodsVm);
                        if(showGoodsVm != null) {
                            // read vm.showGoods.get()
                            showGoodsVm2 = showGoodsVm.get();
                        }
                    if((dirtyFlags & 0x202400L) != 0) {
                        if(showGoodsVm2) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read vm.showGoods.get() ? View.VISIBLE : View.GONE
                    showGoodsVmVISIBLEI = (showGoodsVm2) ? (View.VISIBLE) : (View.GONE);
                }
                // A null vm or null field gives 0, and that 0 is still passed to manualNotifyList.
                if ((dirtyFlags & 0x208400L) != 0) {
                        if (vm != null) {
                            // read vm.notify
                            notifyVm = vm.notify;
                        }
                        updateRegistration(15, notifyVm);
                        if(notifyVm != null) {
                            // read vm.notify.get()
                            notifyVmGet = notifyVm.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000000L) != 0) {
                // Bit 0x1000000 was set only when refreshVM is non-null, so this plain field read
                // cannot dereference null.
                if (refreshVMVm != null) {
                    // read vm.refreshVM.refreshViewShow
                    refreshViewShow = refreshVMVm.refreshViewShow;
                }
        }
        // Worked cases: refreshVM null gives true and GONE; refreshVM with refreshViewShow false
        // gives VISIBLE; refreshViewShow true gives GONE. The section container is shown only
        // while a refresh view model exists and its refresh view is not shown.
        if ((dirtyFlags & 0x300402L) != 0) {
                // read vm.refreshVM == null ? true : vm.refreshVM.refreshViewShow
                boolean refreshViewShowShowLo = refreshVMVmNull ? true : refreshViewShow;
                if((dirtyFlags & 0x300402L) != 0) {
                    if(refreshViewShowShowLo) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read (vm.refreshVM == null ? true : vm.refreshVM.refreshViewShow) ? View.GONE : View.VISIBLE
                refreshVMVmRefreshVi = refreshViewShowShowLo ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x220000L) != 0) {
            // Bit 0x20000 or the full-pass bit re-applies the article item layout id.
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewLayoutId(this.fdArticleRecycle, articleLayoutId);
        }
        if ((dirtyFlags & 0x200480L) != 0) {
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewAdapterModule(this.fdArticleRecycle, articleVoListAdapterModuleVm);
        }
        if ((dirtyFlags & 0x208400L) != 0) {
            // The same count goes to all three lists whenever vm or vm.notify changes.
            com.quanonix.mvvm.adapter.BindingAdapterUtil.manualNotifyList(this.fdArticleRecycle, notifyVmGet);
            com.quanonix.mvvm.adapter.BindingAdapterUtil.manualNotifyList(this.fdCardRecycle, notifyVmGet);
            com.quanonix.mvvm.adapter.BindingAdapterUtil.manualNotifyList(this.fdGoodsRecycle, notifyVmGet);
        }
        if ((dirtyFlags & 0x200600L) != 0) {
            // The divider always takes the same visibility as its list.
            this.fdArticleRecycle.setVisibility(showArticleVmVISIBLEI);
            this.vArticleDivider.setVisibility(showArticleVmVISIBLEI);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewLayoutId(this.fdCardRecycle, cardLayoutId);
        }
        if ((dirtyFlags & 0x201400L) != 0) {
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewAdapterModule(this.fdCardRecycle, memberCardVoListAdapterModuleVm);
        }
        if ((dirtyFlags & 0x200440L) != 0) {
            this.fdCardRecycle.setVisibility(showMemberCardsVmVis);
            this.vCardDivider.setVisibility(showMemberCardsVmVis);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewLayoutId(this.fdGoodsRecycle, goodsLayoutId);
        }
        if ((dirtyFlags & 0x200c00L) != 0) {
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewAdapterModule(this.fdGoodsRecycle, goodVoListAdapterModuleVm);
        }
        if ((dirtyFlags & 0x202400L) != 0) {
            // Only the goods list changes here, because it has no divider view.
            this.fdGoodsRecycle.setVisibility(showGoodsVmVISIBLEI);
        }
        // Callbacks are set only on a full pass. They are final and read mVm at click time, so
        // replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.iArticleHeader.setShowAllClick(mCallback151);
            this.iCardHeader.setShowAllClick(mCallback152);
            this.iGoodsHeader.setShowAllClick(mCallback153);
            this.mboundView0.setRightListener(mCallback150);
            this.mboundView21.setListener(mCallback154);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            // The skin only reaches the header include's variable here; the include applies it in
            // its own executePendingBindings below.
            this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x200420L) != 0) {
            // The toast message, which may be null, goes to the helper with the root layout as the
            // anchor.
            com.quanonix.ticket.app.ui.util.BindUtil.showToast(this.mboundView01, toastMessageVmOb);
        }
        if ((dirtyFlags & 0x200405L) != 0) {
            // Both values come from the 0x200405 group, so they always reflect the same view
            // model.
            com.quanonix.ticket.app.ui.util.BindUtil.showLoading(this.mboundView01, showLoadingVm2, message);
        }
        if ((dirtyFlags & 0x200402L) != 0) {
            // The mask excludes 0x100000, so a change to refreshViewShow alone updates visibility
            // but does not pass refreshVM to the include again.
            this.mboundView21.setVm(refreshVMVm);
        }
        if ((dirtyFlags & 0x300402L) != 0) {
            // Uses the visibility computed from refreshVM and refreshViewShow above.
            this.mboundView3.setVisibility(refreshVMVmRefreshVi);
        }
        if ((dirtyFlags & 0x200410L) != 0) {
            // Passes the boolean from vm.refresh, or false when it is missing.
            com.quanonix.ticket.app.ui.util.BindUtil.swipeRefresh(this.srlSwipe, refreshVmDataBinding);
        }
        // Included bindings run after this binding has pushed their variables, so skin, listeners
        // and refreshVM take effect in the same pass.
        mboundView0.executePendingBindings();
        iArticleHeader.executePendingBindings();
        iCardHeader.executePendingBindings();
        iGoodsHeader.executePendingBindings();
        mboundView21.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        FDiscoveryVM vm = mVm;



        // Handles the plain View clicks, source ids 1 and 5. mVm is read at click time, a null
        // view model makes the click do nothing, and unknown ids fall through.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Reached from the header include's right listener.
                    vm.goChooseCinema();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Reached from the refresh include's listener.
                    vm.notifyLoad(false);
                }
                break;
            }
        }
    }
    /**
     * Handles the int-argument clicks from the three show-more rows, source ids 2, 3 and 4; the
     * int argument is not used, and a null view model ignores the click.
     */
    @Override
    public final void _internalCallbackOnClick1(int sourceId , int callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        FDiscoveryVM vm = mVm;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Reached from the article show-more row.
                    vm.clickShowAllArticle();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Reached from the card show-more row.
                    vm.clickShowAllCards();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // Reached from the goods show-more row.
                    vm.clickGoGoodsPage();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the overloads below take an explicit one.
     */
    public static FragmentDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root, attaching it
        // to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentDiscoveryBinding>inflate(inflater, com.quanonix.ticket.R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }
    public static FragmentDiscoveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_discovery, null, false), bindingComponent);
    }
    /**
     * Binds an already-inflated view with the default component.
     */
    public static FragmentDiscoveryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDiscoveryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's tag is accepted; a view from any other
        // layout throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.showLoading
        flag 1 (0x2L): vm.refreshVM
        flag 2 (0x4L): vm.message
        flag 3 (0x8L): iArticleHeader
        flag 4 (0x10L): vm.refresh
        flag 5 (0x20L): vm.toastMessage
        flag 6 (0x40L): vm.showMemberCards
        flag 7 (0x80L): vm.articleVoListAdapterModule
        flag 8 (0x100L): iCardHeader
        flag 9 (0x200L): vm.showArticle
        flag 10 (0x400L): vm
        flag 11 (0x800L): vm.goodVoListAdapterModule
        flag 12 (0x1000L): vm.memberCardVoListAdapterModule
        flag 13 (0x2000L): vm.showGoods
        flag 14 (0x4000L): iGoodsHeader
        flag 15 (0x8000L): vm.notify
        flag 16 (0x10000L): cardLayoutId
        flag 17 (0x20000L): articleLayoutId
        flag 18 (0x40000L): skin
        flag 19 (0x80000L): goodsLayoutId
        flag 20 (0x100000L): vm.refreshVM.refreshViewShow
        flag 21 (0x200000L): null
        flag 22 (0x400000L): (vm.refreshVM == null ? true : vm.refreshVM.refreshViewShow) ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): (vm.refreshVM == null ? true : vm.refreshVM.refreshViewShow) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): vm.refreshVM == null ? true : vm.refreshVM.refreshViewShow
        flag 25 (0x2000000L): vm.refreshVM == null ? true : vm.refreshVM.refreshViewShow
        flag 26 (0x4000000L): vm.showMemberCards.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): vm.showMemberCards.get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): vm.showGoods.get() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): vm.showGoods.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): vm.showArticle.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): vm.showArticle.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
