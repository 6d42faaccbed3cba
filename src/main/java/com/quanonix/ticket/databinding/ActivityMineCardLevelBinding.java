/*
 * Binds the card-level screen's layout to a view model, a skin and two header strings, and
 * forwards three click sources back to the view model. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and recomputes only the view properties whose masks match. The bits are 0x1 isMaxLevel, 0x2
 * canBuyLevel, 0x4 the card-level object, 0x8 nextPercentage, 0x10 goNextLevelTip, 0x20 vm, 0x40
 * the cardLevelInfo field and 0x80 refresh. They continue with 0x100 commonTop, 0x200 skin, 0x400
 * ensureText, 0x800 headerName, 0x1000 refresh field 179 and 0x2000 full invalidate. The two
 * included layouts are invalidated, checked for pending work and executed along with this binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quanonix.ticket.app.presenter.vm.MineCardLevelVM;

public class ActivityMineCardLevelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, holds two included layouts whose bindings land at slots 14 and 15 of the
     * 19-slot bindings array the constructor reads.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"},
            new int[] {14, 15},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_ensure_back,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // These three views are located by id only, at slots 16 to 18, and no expression in
        // executeBindings ever touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_tip1, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcl_iconf_cur_level, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcl_buy_level_ll, 18);
    }
    // views
    public final android.widget.LinearLayout amclBuyLevelLl;
    public final android.widget.ListView amclCurLevelList;
    public final com.quanonix.ticket.common.widget.IconfontTextView amclIconfCurLevel;
    public final com.quanonix.ticket.common.widget.IconfontTextView amclIconfNextLevel;
    public final android.widget.LinearLayout amclLevelInfo;
    public final android.widget.ProgressBar amclProgressLevel;
    public final android.widget.TextView amclTvCardLevel;
    public final android.widget.TextView amclTvCurLevelNumber;
    public final android.widget.TextView amclTvGrowthValue;
    public final android.widget.TextView amclTvMaxLevelTip;
    public final android.widget.TextView amclTvNextLevelNumber;
    public final android.widget.Button btnBuy;
    /**
     * Included header layout at slot 14, fed vm, skin, ensure text and header name from
     * executeBindings.
     */
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding commonTop;
    public final android.widget.RelativeLayout layRootMineCardLevel;
    public final android.widget.TextView tvExpirationTip;
    public final android.widget.TextView tvTip1;
    public final android.widget.TextView tvTip2;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private MineCardLevelVM mVm;
    private String mEnsureText;
    private String mHeaderName;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x2000. From then on it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Included refresh layout at slot 15; it has no id, so it is reachable only through this
     * private field.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView0;
    private final android.widget.RelativeLayout mboundView2;

    public ActivityMineCardLevelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observable slots, matching local field ids 0 to 8 that
        // onFieldChange dispatches.
        super(bindingComponent, root, 9);
        // Walks the view tree once and fills the 19-slot array, so each index below must match the
        // slot the layout assigned to that view or the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.amclBuyLevelLl = (android.widget.LinearLayout) bindings[18];
        this.amclCurLevelList = (android.widget.ListView) bindings[12];
        // Clears the tag that mapBindings used to locate this view, so the tag is free again for
        // other uses.
        this.amclCurLevelList.setTag(null);
        this.amclIconfCurLevel = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[17];
        this.amclIconfNextLevel = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.amclIconfNextLevel.setTag(null);
        this.amclLevelInfo = (android.widget.LinearLayout) bindings[1];
        this.amclLevelInfo.setTag(null);
        this.amclProgressLevel = (android.widget.ProgressBar) bindings[7];
        this.amclProgressLevel.setTag(null);
        this.amclTvCardLevel = (android.widget.TextView) bindings[4];
        this.amclTvCardLevel.setTag(null);
        this.amclTvCurLevelNumber = (android.widget.TextView) bindings[6];
        this.amclTvCurLevelNumber.setTag(null);
        this.amclTvGrowthValue = (android.widget.TextView) bindings[8];
        this.amclTvGrowthValue.setTag(null);
        this.amclTvMaxLevelTip = (android.widget.TextView) bindings[11];
        this.amclTvMaxLevelTip.setTag(null);
        this.amclTvNextLevelNumber = (android.widget.TextView) bindings[10];
        this.amclTvNextLevelNumber.setTag(null);
        this.btnBuy = (android.widget.Button) bindings[13];
        this.btnBuy.setTag(null);
        this.commonTop = (com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding) bindings[14];
        this.layRootMineCardLevel = (android.widget.RelativeLayout) bindings[0];
        this.layRootMineCardLevel.setTag(null);
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[15];
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvExpirationTip = (android.widget.TextView) bindings[3];
        this.tvExpirationTip.setTag(null);
        this.tvTip1 = (android.widget.TextView) bindings[16];
        this.tvTip2 = (android.widget.TextView) bindings[5];
        this.tvTip2.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last so that the first rebind runs with every field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so older bits are discarded. That is enough because
                // every top-level mask in executeBindings includes 0x2000, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so their own first pass runs when executeBindings
        // calls executePendingBindings on them.
        commonTop.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a callback between passes, means work is pending.
            // Otherwise the answer depends on the two includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTop.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a numeric variable id to the typed setter, and returns false for any id this
        // layout does not declare so the caller knows the value was not taken. A wrong object type
        // for a known id fails with a ClassCastException.
        boolean variableSet = true;
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (217 == variableId) {
            setVm((MineCardLevelVM) variable);
        }
        else if (64 == variableId) {
            setEnsureText((String) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // The skin is not observed, so a later change inside the same Skin object is not
            // picked up until setSkin or invalidateAll is called again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setEnsureText(String EnsureText) {
        this.mEnsureText = EnsureText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getEnsureText() {
        return mEnsureText;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(MineCardLevelVM Vm) {
        // Registers the new view model as observable slot 5, so its later change notifications
        // arrive in onChangeVm and set the same 0x20 bit as this setter.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public MineCardLevelVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered slot to the dirty bit its handler sets. The return value
        // tells the caller whether a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMaxLevelVm((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCanBuyLevelV((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCardLevelInf((com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo) object, fieldId);
            case 3 :
                return onChangeNextPercenta((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeGoNextLevelT((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MineCardLevelVM) object, fieldId);
            case 6 :
                return onChangeCardLevelInf1((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo>) object, fieldId);
            case 7 :
                return onChangeRefreshVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 8 :
                return onChangeCommonTop((com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit; any other id returns false, so no rebind is requested for it.
     */
    private boolean onChangeIsMaxLevelVm(android.databinding.ObservableBoolean IsMaxLevelVm, int fieldId) {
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
    private boolean onChangeCanBuyLevelV(android.databinding.ObservableBoolean CanBuyLevelVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardLevelInf(com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo CardLevelInfoVm, int fieldId) {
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
    private boolean onChangeNextPercenta(android.databinding.ObservableInt NextPercentageVm, int fieldId) {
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
    private boolean onChangeGoNextLevelT(android.databinding.ObservableField<java.lang.String> GoNextLevelTipVm, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MineCardLevelVM Vm, int fieldId) {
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
    private boolean onChangeCardLevelInf1(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo> CardLevelInfoVm, int fieldId) {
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
    private boolean onChangeRefreshVm(com.quanonix.ticket.app.presenter.vm.RefreshVM RefreshVm, int fieldId) {
        switch (fieldId) {
            // Field 179 and field 0 set different bits. 0x1000 reaches only the refresh-visibility
            // mask 0x30a0, while 0x80 also reaches 0x20a0, which re-sets the vm on the refresh
            // include.
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The header include is registered at slot 8 by the base class. A field-0 change sets 0x100,
     * which lies in the 0x30ff guard but in none of the inner masks.
     */
    private boolean onChangeCommonTop(com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding CommonTop, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean skinNullOrSkinThemeColorNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        boolean vmIsMaxLevelGet = false;
        boolean skinSkinThemeColorNull = false;
        android.databinding.ObservableBoolean vmIsMaxLevel = null;
        java.lang.String cardLevelInfoVmGetNextLevelCode = null;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo> vmCurrentRights = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String cardLevelInfoVmGetLevelExpiredDays = null;
        int vmCanBuyLevelVisibility = 0;
        java.lang.String ensureText = mEnsureText;
        int vmIsMaxLevelVisibility = 0;
        java.lang.String headerName = mHeaderName;
        android.databinding.ObservableBoolean canBuyLevelVm = null;
        int nextPercentageVmGet = 0;
        com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo cardLevelInfoVmGet = null;
        int vmIsMaxLevelInvisibility = 0;
        me.tatarka.bindingcollectionadapter.ItemView vmCurrentRightsListView = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinSkinBtNextSelectorModule = null;
        boolean canBuyLevelVmGet = false;
        android.databinding.ObservableInt nextPercentageVm = null;
        android.databinding.ObservableField<java.lang.String> vmGoNextLevelTip = null;
        java.lang.String cardLevelInfoVmGetLevelName = null;
        com.quanonix.ticket.app.presenter.vm.MineCardLevelVM vm = mVm;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo> cardLevelInfoVm = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM vmRefresh = null;
        boolean vmRefreshRefreshViewShow = false;
        int mboundView2BackgroundColor = 0;
        java.lang.String goNextLevelTip = null;
        int vmRefreshVisibility = 0;
        boolean skinNull = false;
        int amclTvCurLevelNumberTextColor = 0;
        java.lang.String cardLevelInfoVmGetCurLevelCode = null;

        // Runs for a skin change or full invalidate. Extra bit 0x4000 marks a non-null skin, so
        // the theme color is read below only when a skin exists.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (skin != null) {
                    // read skin.SkinBtNextSelectorModule
                    skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }

                // read skin == null
                skinNull = (skin) == (null);
            if((dirtyFlags & 0x2200L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Union of all view-model-related masks. For a skin-only change (0x200) this whole section
        // is skipped.
        if ((dirtyFlags & 0x30ffL) != 0) {


            // Runs when isMaxLevel, vm or the full-invalidate bit changed. Re-registering slot 0
            // each time makes the binding listen to whichever ObservableBoolean the current vm
            // holds.
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (vm != null) {
                        // read vm.IsMaxLevel
                        vmIsMaxLevel = vm.isMaxLevel;
                    }
                    updateRegistration(0, vmIsMaxLevel);


                    // A null vm or null flag leaves vmIsMaxLevelGet false, which shows the
                    // next-level views and hides the max-level tip.
                    if (vmIsMaxLevel != null) {
                        // read vm.IsMaxLevel.get()
                        vmIsMaxLevelGet = vmIsMaxLevel.get();
                    }
                if((dirtyFlags & 0x2021L) != 0) {
                    if(vmIsMaxLevelGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.IsMaxLevel.get() ? View.VISIBLE : View.GONE
                    vmIsMaxLevelVisibility = ((vmIsMaxLevelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.IsMaxLevel.get() ? View.INVISIBLE : View.VISIBLE
                    vmIsMaxLevelInvisibility = ((vmIsMaxLevelGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The rights list and its item view are plain fields with no registration, so they are
            // re-read only when vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x2020L) != 0) {

                    if (vm != null) {
                        // read vm.CurrentRights
                        vmCurrentRights = vm.currentRights;
                        // read vm.CurrentRightsListView
                        vmCurrentRightsListView = vm.currentRightsListView;
                    }
            }
            // The buy button shows only while canBuyLevel is true; a null vm or null flag gives
            // GONE.
            if ((dirtyFlags & 0x2022L) != 0) {

                    if (vm != null) {
                        // read vm.CanBuyLevel
                        canBuyLevelVm = vm.canBuyLevel;
                    }
                    updateRegistration(1, canBuyLevelVm);


                    if (canBuyLevelVm != null) {
                        // read vm.CanBuyLevel.get()
                        canBuyLevelVmGet = canBuyLevelVm.get();
                    }
                if((dirtyFlags & 0x2022L) != 0) {
                    if(canBuyLevelVmGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.CanBuyLevel.get() ? View.VISIBLE : View.GONE
                    vmCanBuyLevelVisibility = ((canBuyLevelVmGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null vm or ObservableInt leaves the progress at 0.
            if ((dirtyFlags & 0x2028L) != 0) {

                    if (vm != null) {
                        // read vm.NextPercentage
                        nextPercentageVm = vm.nextPercentage;
                    }
                    updateRegistration(3, nextPercentageVm);


                    if (nextPercentageVm != null) {
                        // read vm.NextPercentage.get()
                        nextPercentageVmGet = nextPercentageVm.get();
                    }
            }
            if ((dirtyFlags & 0x2030L) != 0) {

                    if (vm != null) {
                        // read vm.GoNextLevelTip
                        vmGoNextLevelTip = vm.goNextLevelTip;
                    }
                    updateRegistration(4, vmGoNextLevelTip);


                    if (vmGoNextLevelTip != null) {
                        // read vm.GoNextLevelTip.get()
                        goNextLevelTip = vmGoNextLevelTip.get();
                    }
            }
            // Mask 0x2064 covers vm, the cardLevelInfo field and the card object itself. Slot 6
            // watches the field and slot 2 watches the object it currently holds, so either a new
            // object or a change inside it refreshes the four texts.
            if ((dirtyFlags & 0x2064L) != 0) {

                    if (vm != null) {
                        // read vm.CardLevelInfo
                        cardLevelInfoVm = vm.cardLevelInfo;
                    }
                    updateRegistration(6, cardLevelInfoVm);


                    if (cardLevelInfoVm != null) {
                        // read vm.CardLevelInfo.get()
                        cardLevelInfoVmGet = cardLevelInfoVm.get();
                    }
                    updateRegistration(2, cardLevelInfoVmGet);


                    // With no card object, all four strings stay null and the four text views are
                    // set to null text.
                    if (cardLevelInfoVmGet != null) {
                        // read vm.CardLevelInfo.get().NextLevelCode
                        cardLevelInfoVmGetNextLevelCode = cardLevelInfoVmGet.getNextLevelCode();
                        // read vm.CardLevelInfo.get().LevelExpiredDays
                        cardLevelInfoVmGetLevelExpiredDays = cardLevelInfoVmGet.getLevelExpiredDays();
                        // read vm.CardLevelInfo.get().LevelName
                        cardLevelInfoVmGetLevelName = cardLevelInfoVmGet.getLevelName();
                        // read vm.CardLevelInfo.get().CurLevelCode
                        cardLevelInfoVmGetCurLevelCode = cardLevelInfoVmGet.getCurLevelCode();
                    }
            }
            // Besides vm and the refresh object's own changes, mask 0x30a0 also reacts to field
            // 179 (0x1000), which is the only path that re-reads refreshViewShow without
            // re-setting the include.
            if ((dirtyFlags & 0x30a0L) != 0) {

                    if (vm != null) {
                        // read vm.refresh
                        vmRefresh = vm.refresh;
                    }
                    updateRegistration(7, vmRefresh);


                    if (vmRefresh != null) {
                        // read vm.refresh.RefreshViewShow
                        vmRefreshRefreshViewShow = vmRefresh.refreshViewShow;
                    }
                if((dirtyFlags & 0x30a0L) != 0) {
                    if(vmRefreshRefreshViewShow) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read vm.refresh.RefreshViewShow ? View.GONE : View.VISIBLE
                    vmRefreshVisibility = ((vmRefreshRefreshViewShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                if (skin != null) {
                    // read skin.SkinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }


                // read skin.SkinThemeColor == null
                skinSkinThemeColorNull = (skinSkinThemeColor) == (null);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                // read skin == null || skin.SkinThemeColor == null
                skinNullOrSkinThemeColorNull = ((skinNull) ? (true) : (skinSkinThemeColorNull));
            if((dirtyFlags & 0x2200L) != 0) {
                if(skinNullOrSkinThemeColorNull) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4400000L) != 0) {

                if (skin != null) {
                    // read skin.SkinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                // read skin == null || skin.SkinThemeColor == null ? getColorFromResource(mboundView2, R.color.skinThemeColor) : skin.SkinThemeColor
                mboundView2BackgroundColor = ((skinNullOrSkinThemeColorNull) ? (android.databinding.DynamicUtil.getColorFromResource(this.mboundView2, com.quanonix.ticket.R.color.skinThemeColor)) : (skinSkinThemeColor));
                // read skin == null || skin.SkinThemeColor == null ? getColorFromResource(amclTvCurLevelNumber, R.color.skinThemeColor) : skin.SkinThemeColor
                amclTvCurLevelNumberTextColor = ((skinNullOrSkinThemeColorNull) ? (android.databinding.DynamicUtil.getColorFromResource(this.amclTvCurLevelNumber, com.quanonix.ticket.R.color.skinThemeColor)) : (skinSkinThemeColor));
        }
        // batch finished
        if ((dirtyFlags & 0x2020L) != 0) {

            // Rebuilds the list adapter from the rights list and item view read above. Both are
            // null when vm is null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.amclCurLevelList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(vmCurrentRightsListView), vmCurrentRights, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            // The header include receives the same vm here, so a vm swap updates both layouts in
            // one pass.
            this.commonTop.setVm(vm);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // These four views share one visibility and the max-level tip takes the opposite one,
            // so exactly one of the two groups is shown.
            this.amclIconfNextLevel.setVisibility(vmIsMaxLevelInvisibility);
            this.amclProgressLevel.setVisibility(vmIsMaxLevelInvisibility);
            this.amclTvGrowthValue.setVisibility(vmIsMaxLevelInvisibility);
            this.amclTvMaxLevelTip.setVisibility(vmIsMaxLevelVisibility);
            this.amclTvNextLevelNumber.setVisibility(vmIsMaxLevelInvisibility);
        }
        if ((dirtyFlags & 0x30a0L) != 0) {

            this.amclLevelInfo.setVisibility(vmRefreshVisibility);
        }
        if ((dirtyFlags & 0x2028L) != 0) {

            this.amclProgressLevel.setProgress(nextPercentageVmGet);
        }
        if ((dirtyFlags & 0x2064L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amclTvCardLevel, cardLevelInfoVmGetLevelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amclTvCurLevelNumber, cardLevelInfoVmGetCurLevelCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amclTvNextLevelNumber, cardLevelInfoVmGetNextLevelCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpirationTip, cardLevelInfoVmGetLevelExpiredDays);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            this.amclTvCurLevelNumber.setTextColor(amclTvCurLevelNumberTextColor);
            // The buy button's background comes from the skin module, which is null when skin is
            // null; what BindUtil does with null is decided there.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.btnBuy, skinSkinBtNextSelectorModule);
            this.commonTop.setSkin(skin);
            // The color int is wrapped into a drawable because setBackground takes a Drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(mboundView2BackgroundColor));
        }
        if ((dirtyFlags & 0x2030L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amclTvGrowthValue, goNextLevelTip);
        }
        // The three listeners never change, so they are attached only on a full invalidate. Clicks
        // read mVm at click time through _internalCallbackOnClick.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnBuy.setOnClickListener(mCallback43);
            this.mboundView0.setListener(mCallback44);
            this.tvTip2.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            this.btnBuy.setVisibility(vmCanBuyLevelVisibility);
        }
        // The header strings are pushed down only when their own setter or a full invalidate
        // marked them.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.commonTop.setEnsureText(ensureText);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.commonTop.setHeaderName(headerName);
        }
        // Mask 0x20a0 excludes 0x1000, so a field-179 change updates the level-info visibility
        // above but does not hand the refresh object to the include again.
        if ((dirtyFlags & 0x20a0L) != 0) {

            this.mboundView0.setVm(vmRefresh);
        }
        // The includes run last so the values just pushed into them take effect within this same
        // pass.
        commonTop.executePendingBindings();
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is tvTip2 opening the privilege note, id 2 is the buy button, and id 3 is the
        // refresh include's listener. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.MineCardLevelVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openWebForPrivilegeNote();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.MineCardLevelVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.buy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.MineCardLevelVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.refresh();
                }
                break;
            }
        }
    }

    /**
     * These overloads without a component use the default binding component and otherwise behave
     * like the four-argument form.
     */
    public static ActivityMineCardLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCardLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent so layout params come from it; attachToRoot decides
        // whether the view is also added to it.
        return android.databinding.DataBindingUtil.<ActivityMineCardLevelBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_mine_card_level, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineCardLevelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCardLevelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root gets no layout params from any
        // parent.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_mine_card_level, null, false), bindingComponent);
    }
    public static ActivityMineCardLevelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCardLevelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag matches this layout's tag, so a view inflated from
        // another layout fails here rather than with a cast error inside the constructor.
        if (!"layout/activity_mine_card_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineCardLevelBinding(bindingComponent, view);
    }
}
