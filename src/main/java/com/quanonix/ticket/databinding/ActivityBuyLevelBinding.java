/*
 * Binds the buy-level screen's views to a BuyLevelVM, a Skin and a header name, and routes three
 * clicks back to the view model. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks match. Each observable the screen reads, including the view model itself, is
 * registered under a local id from 1 to 6, so a change to one marks only its own bit. The price
 * text is two-way, and skin, header name and vm are also passed to the included header binding.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

public class ActivityBuyLevelBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root layout) hosts one included layout, which is stored in bindings index 6.
        // The 9 sizes the table to the layout's nine bound views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{6}, new int[]{com.quanonix.ticket.R.layout.include_mvvm_header_back});
        // These two views have ids but no expressions, so they only get an index (7 and 8) in the
        // bindings array and are never updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.gridview_level_for_sale, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_level_optional_time, 8);
    }

    public final android.widget.LinearLayout activityBuyLevel;
    public final com.quanonix.ticket.app.ui.widget.ScrollGridView gridviewLevelForSale;
    public final com.quanonix.ticket.app.ui.widget.ScrollListView listviewLevelOptionalTime;
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding mvvmHeader;
    public final android.widget.TextView tvLevelRightsExplain;
    // views
    private final com.quanonix.ticket.common.widget.IconfontTextView mProtocolCheckIcon;
    /**
     * Each click listener carries a source id (1 select protocol, 2 purchase notice, 3 pay now)
     * that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallbackSelectProtocol;
    private final android.widget.TextView mPurchaseNoticeLabel;
    private final android.view.View.OnClickListener mCallbackPurchaseNotice;
    private final android.widget.TextView mShowPriceText;
    private final android.widget.Button mPayButton;
    private final android.view.View.OnClickListener mCallbackPayNow;
    // variables
    private java.lang.String mHeaderName;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.vm.BuyLevelVM mVm;
    /**
     * Reverse half of the two-way price binding: it copies the TextView's current text into
     * vm.showPrice. If vm or its showPrice field is null, the edit is dropped.
     */
    private android.databinding.InverseBindingListener mShowPriceTextWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.showPrice
            //         is vm.showPrice.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mShowPriceText);
            // vm
            com.quanonix.ticket.app.presenter.vm.BuyLevelVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.showPrice != null
                boolean vmShowPriceJavaLangObjectNull = false;
                // vm.showPrice
                android.databinding.ObservableField<java.lang.String> vmShowPrice = null;
                // vm.showPrice
                vmShowPrice = vm.showPrice;

                vmShowPriceJavaLangObjectNull = (vmShowPrice) != (null);
                if (vmShowPriceJavaLangObjectNull) {




                    // Setting the field notifies its observers, so this binding gets bit 0x8 back
                    // and rebinds the price text from the value just stored.
                    vmShowPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuyLevelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 reserves local observer slots 0 to 6, matching the cases in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 7);
        // mapBindings finds the nine views by tag or id and returns them in fixed slots. The casts
        // below depend on that slot order, for example slot 4 is the price TextView and slot 6 is
        // the included header binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityBuyLevel = (android.widget.LinearLayout) bindings[0];
        this.activityBuyLevel.setTag(null);
        this.gridviewLevelForSale = (com.quanonix.ticket.app.ui.widget.ScrollGridView) bindings[7];
        this.listviewLevelOptionalTime = (com.quanonix.ticket.app.ui.widget.ScrollListView) bindings[8];
        this.mProtocolCheckIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[2];
        this.mProtocolCheckIcon.setTag(null);
        this.mPurchaseNoticeLabel = (android.widget.TextView) bindings[3];
        this.mPurchaseNoticeLabel.setTag(null);
        this.mShowPriceText = (android.widget.TextView) bindings[4];
        this.mShowPriceText.setTag(null);
        this.mPayButton = (android.widget.Button) bindings[5];
        this.mPayButton.setTag(null);
        this.mvvmHeader = (com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) bindings[6];
        this.tvLevelRightsExplain = (android.widget.TextView) bindings[1];
        this.tvLevelRightsExplain.setTag(null);
        // Tags on bound views are cleared above, and the root gets this binding as its tag so it
        // can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallbackSelectProtocol = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackPayNow = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackPurchaseNotice = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Every field is assigned before this call, because the scheduled first pass reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // next pass recomputes every view and also attaches the click listeners and the
                // text watcher, which only that bit triggers.
                mDirtyFlags = 0x200L;
        }
        // The included header keeps its own dirty state, so it has to be invalidated separately.
        mvvmHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or the included header still has work,
            // because both are flushed by the same executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mvvmHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter, so 207 goes to setSkin, 87 to setHeaderName and 217 to
        // setVm. Any other id returns false and stores nothing.
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.BuyLevelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x80 drives the pay button background and the header skin. Masks 0x280 test it
            // together with the full-rebind bit.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            // Bit 0x100 only affects the header name (mask 0x300).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.BuyLevelVM Vm) {
        // This moves observer slot 5 from the old vm to the new one, or drops it when Vm is null,
        // so later property-0 changes on the vm come back through onChangeVm.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 appears in every vm-derived mask (0x222, 0x224, 0x228, 0x230, 0x260), so
            // replacing the vm rereads every field and re-registers each one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.BuyLevelVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number passed to updateRegistration decides the case here. Each handler then
        // marks its own dirty bit and returns true to ask for a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmHeader((com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeRightsDescVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCanShowPurch((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowPriceVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsSelectProt((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.BuyLevelVM) object, fieldId);
            case 6 :
                return onChangeBackToFrontA((android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmHeader(com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding mvvmHeader, int fieldId) {
        // Only fieldId 0 is treated as a change. Any other property id is ignored and returns
        // false, so no rebind is requested.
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
    private boolean onChangeRightsDescVm(android.databinding.ObservableField<java.lang.String> rightsDescVm, int fieldId) {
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
    private boolean onChangeCanShowPurch(android.databinding.ObservableBoolean canShowPurchaseNoticeVm, int fieldId) {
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
    private boolean onChangeShowPriceVm(android.databinding.ObservableField<java.lang.String> showPriceVm, int fieldId) {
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
    private boolean onChangeIsSelectProt(android.databinding.ObservableBoolean isSelectProtocolVm, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.BuyLevelVM Vm, int fieldId) {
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
    private boolean onChangeBackToFrontA(android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule> backToFrontActivityModuleVm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> vmRightsDesc = null;
        java.lang.String rightsDescVmGet = null;
        android.databinding.ObservableBoolean vmCanShowPurchaseNotice = null;
        boolean canShowPurchaseNoticeVmGet = false;
        android.databinding.ObservableField<java.lang.String> vmShowPrice = null;
        java.lang.String showPriceVmGet = null;
        android.databinding.ObservableBoolean vmIsSelectProtocol = null;
        boolean isSelectProtocolVmGet = false;
        int vmIsSelectProtocolMProtocolCheckIconAndroidColorT2Mvv = 0;
        int canShowPurchaseNoticeVmMPurchaseNoticeLabelAndroidVisibility = 0;
        int canShowPurchaseNoticeVmMProtocolCheckIconAndroidVisibilityVi = 0;
        android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule> vmBackToFrontActivityModule = null;
        java.lang.String headerName = mHeaderName;
        com.quanonix.mvvm.util.module.BackToFrontActivityModule vmBackToFrontActivityModuleGet = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.BuyLevelVM vm = mVm;
        java.lang.String vmIsSelectProtocolIsSelectProtocolVmGetMProtocolCheckIconAndroidStringFangxinggouxuankuangMPro = null;
        // The skin is read only when the skin changed or a full rebind is pending. If skin is null
        // the module stays null and is still passed to bindSkinBg below.
        if ((dirtyFlags & 0x280L) != 0) {

                if (skin != null) {
                    //         is skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x27e is the union of every vm-related mask below, so the whole block is skipped when
        // only the skin, the header name or bit 0x1 changed.
        if ((dirtyFlags & 0x27eL) != 0) {

            if ((dirtyFlags & 0x222L) != 0) {

                    if (vm != null) {
                        //         is vm.rightsDesc
                        vmRightsDesc = vm.rightsDesc;
                    }
                    // Registering again on every relevant pass points slot 1 at the current
                    // rightsDesc object. After a vm swap the old field is no longer observed, and
                    // null unregisters it.
                    updateRegistration(1, vmRightsDesc);

                    if (vmRightsDesc != null) {
                        // read vm.rightsDesc.get()
                        rightsDescVmGet = vmRightsDesc.get();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (vm != null) {
                        //         is vm.canShowPurchaseNotice
                        vmCanShowPurchaseNotice = vm.canShowPurchaseNotice;
                    }
                    updateRegistration(2, vmCanShowPurchaseNotice);

                    if (vmCanShowPurchaseNotice != null) {
                        // read vm.canShowPurchaseNotice.get()
                        canShowPurchaseNoticeVmGet = vmCanShowPurchaseNotice.get();
                    }
                    if ((dirtyFlags & 0x224L) != 0) {
                        // When canShowPurchaseNotice is false or missing (null vm or field), the
                        // default false applies and both the check icon and the notice label
                        // become GONE. true makes both VISIBLE.
                        if(canShowPurchaseNoticeVmGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read canShowPurchaseNoticeVmGet? View.VISIBLE : View.GONE
                    canShowPurchaseNoticeVmMPurchaseNoticeLabelAndroidVisibility = ((canShowPurchaseNoticeVmGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                    // read canShowPurchaseNoticeVmGet? View.VISIBLE : View.GONE
                    canShowPurchaseNoticeVmMProtocolCheckIconAndroidVisibilityVi = ((canShowPurchaseNoticeVmGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (vm != null) {
                        //         is vm.showPrice
                        vmShowPrice = vm.showPrice;
                    }
                    updateRegistration(3, vmShowPrice);

                    if (vmShowPrice != null) {
                        // read vm.showPrice.get()
                        showPriceVmGet = vmShowPrice.get();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    if (vm != null) {
                        //         is vm.isSelectProtocol
                        vmIsSelectProtocol = vm.isSelectProtocol;
                    }
                    updateRegistration(4, vmIsSelectProtocol);

                    if (vmIsSelectProtocol != null) {
                        // read vm.isSelectProtocol.get()
                        isSelectProtocolVmGet = vmIsSelectProtocol.get();
                    }
                    if ((dirtyFlags & 0x230L) != 0) {
                        // Reading the flag picks two resources together. true gives color
                        // iconf_trash_color and string iconf_fangxinggouxuankuang. false,
                        // including a null vm, gives color t2 and string
                        // iconf_fangxinggouxuankuangkong.
                        if(isSelectProtocolVmGet) {
                                dirtyFlags |= 0x800L;
                                                        dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                                        dirtyFlags |= 0x1000L;
                        }
                    }


                    // read isSelectProtocolVmGet? R.color.iconf_trash_color : R.color.t2
                    vmIsSelectProtocolMProtocolCheckIconAndroidColorT2Mvv = ((isSelectProtocolVmGet) ? (android.databinding.DynamicUtil.getColorFromResource(mProtocolCheckIcon, com.quanonix.ticket.R.color.iconf_trash_color)) : (android.databinding.DynamicUtil.getColorFromResource(mProtocolCheckIcon, com.quanonix.ticket.R.color.t2)));


                    if (isSelectProtocolVmGet) {
                        vmIsSelectProtocolIsSelectProtocolVmGetMProtocolCheckIconAndroidStringFangxinggouxuankuangMPro = mProtocolCheckIcon.getResources().getString(com.quanonix.ticket.R.string.iconf_fangxinggouxuankuang);
                    } else {
                        vmIsSelectProtocolIsSelectProtocolVmGetMProtocolCheckIconAndroidStringFangxinggouxuankuangMPro = mProtocolCheckIcon.getResources().getString(com.quanonix.ticket.R.string.iconf_fangxinggouxuankuangkong);
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (vm != null) {
                        //         is vm.backToFrontActivityModule
                        vmBackToFrontActivityModule = vm.backToFrontActivityModule;
                    }
                    updateRegistration(6, vmBackToFrontActivityModule);

                    if (vmBackToFrontActivityModule != null) {
                        // read vm.backToFrontActivityModule.get()
                        vmBackToFrontActivityModuleGet = vmBackToFrontActivityModule.get();
                    }
            }
        }
        // The module value may be null here when vm or its field is null, and it is still passed
        // on.
        if ((dirtyFlags & 0x260L) != 0) {

            com.quanonix.mvvm.util.MvvmBindUtil.backToFrontActivity(this.activityBuyLevel, vmBackToFrontActivityModuleGet);
        }
        // Listeners and the price watcher are attached only on a full rebind, because they are
        // fixed objects that never change between passes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mProtocolCheckIcon.setOnClickListener(mCallbackSelectProtocol);
            this.mPurchaseNoticeLabel.setOnClickListener(mCallbackPurchaseNotice);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mShowPriceText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mShowPriceTextWatcher);
            this.mPayButton.setOnClickListener(mCallbackPayNow);
        }
        // Text and color are written together under the same 0x230 mask that computed them, so the
        // icon never shows a checked glyph in the unchecked color.
        if ((dirtyFlags & 0x230L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mProtocolCheckIcon, vmIsSelectProtocolIsSelectProtocolVmGetMProtocolCheckIconAndroidStringFangxinggouxuankuangMPro);
            this.mProtocolCheckIcon.setTextColor(vmIsSelectProtocolMProtocolCheckIconAndroidColorT2Mvv);
        }
        // Mask 0x224 guards both visibility values. When the bits are clear the locals keep their
        // default 0, and this guard stops that default from ever reaching the views.
        if ((dirtyFlags & 0x224L) != 0) {

                this.mProtocolCheckIcon.setVisibility(canShowPurchaseNoticeVmMProtocolCheckIconAndroidVisibilityVi);
                this.mPurchaseNoticeLabel.setVisibility(canShowPurchaseNoticeVmMPurchaseNoticeLabelAndroidVisibility);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mShowPriceText, showPriceVmGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mPayButton, skinBtNextSelectorModule);
            // The header's skin is pushed from the same skin bit as the pay button, so both follow
            // one Skin object.
            this.mvvmHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Mask 0x300 reacts to a header name change or a full rebind. A null name is passed on
            // unchanged.
            this.mvvmHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.mvvmHeader.setVm(vm);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelRightsExplain, rightsDescVmGet);
        }
        // Runs after all the setters above so the included header applies this pass's skin, name
        // and vm right away, not on a later frame.
        mvvmHeader.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor. If vm is null when the
        // click happens, nothing is called.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.BuyLevelVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setIsSelectProtocol();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.BuyLevelVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.gotoReadPurchaseNotice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.BuyLevelVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.payNow();
                }
                break;
            }
        }
    }

    /**
     * Variants that take a parent go through DataBindingUtil, which inflates the layout and
     * creates the binding. Those without a parent inflate detached and then go through bind's tag
     * check.
     */
    public static ActivityBuyLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBuyLevelBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_buy_level, root, attachToRoot, bindingComponent);
    }
    public static ActivityBuyLevelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_buy_level, null, false), bindingComponent);
    }
    public static ActivityBuyLevelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_buy_level carries this tag. Any other view, including one with a
        // null tag, fails here instead of failing later on a wrong cast in the constructor.
        if (!"layout/activity_buy_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyLevelBinding(bindingComponent, view);
    }
}
