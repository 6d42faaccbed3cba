/*
 * Binds the member card detail screen to a MemberCardDetailVM and a Skin. The constructor maps the
 * inflated view tree into fields. The setters and the observable change handlers set bits in
 * mDirtyFlags, and executeBindings later reads those bits to refresh only the affected views. Card
 * data from vm.memberCardVo fills the text views, vm.showCanRecharge sets the recharge button's
 * visibility, and vm.headerVm and the skin are passed to the included header binding. Six click
 * listeners route through _internalCallbackOnClick to navigation methods on whichever vm is
 * current. Instances come from the static inflate and bind methods, which check the root view's
 * tag before constructing.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

/**
 * Implements the callback Listener so every click listener created in the constructor funnels into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivityMemberCardDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included header layout: it sits inside root slot 0, and its binding
     * lands in slot 16 of the 19-slot array filled by mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, so mapBindings can still place them: the
     * scroll view goes in slot 17 and the balance label in slot 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{16}, new int[]{com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.mca_scrollview, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acmd_balance_lab, 18);
    }

    // views
    public final android.widget.TextView acmdBalanceLab;
    public final android.widget.TextView acmdBalanceTv;
    public final android.widget.RelativeLayout acmdCouponLayout;
    public final android.widget.RelativeLayout acmdModifyPwd;
    public final android.widget.TextView acmdPoint;
    public final android.widget.RelativeLayout acmdRechargeConsumeRecordLayout;
    public final android.widget.RelativeLayout acmdUnbindLayout;
    public final android.widget.TextView amcdBirthdayTv;
    /**
     * Binding of the included header, which keeps its own dirty state; this class therefore
     * forwards invalidateAll, hasPendingBindings and executePendingBindings to it.
     */
    public final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding amcdHeaderLayout;
    public final android.widget.TextView amcdIdCardTv;
    public final android.widget.RelativeLayout amcdLayout;
    public final android.widget.TextView amcdMemberCardDescriptionTv;
    public final android.widget.TextView amcdMemberCardStatusTv;
    public final android.widget.TextView amcdMemberCardTypeTv;
    public final android.widget.TextView amcdMemberCardUserNameTv;
    public final android.widget.TextView amcdPhoneTv;
    public final android.widget.Button amcdRechargeBt;
    public final android.widget.TextView amcdValidateTv;
    public final android.widget.ScrollView mcaScrollview;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM mVm;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback270;
    /**
     * Each callback field wraps a fixed source id: 269 is id 1 (back), 270 is 2, 271 is 3, 272 is
     * 4, 273 is 5 and 274 is 6, and the id selects the vm method in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback273;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback269;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The count 6 passed to super is the number of observable slots, ids 0 to 5, handled by
     * onFieldChange. Bound views have their tags cleared after mapping, while the id-only views
     * and the include keep theirs. invalidateAll at the end replaces the initial all-ones dirty
     * value with 0x80, so the first pass sets every view and attaches the listeners.
     */
    public ActivityMemberCardDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        // Indices 0 to 15 are the bound views, 16 is the header include, and 17 and 18 are the
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.acmdBalanceLab = (android.widget.TextView) bindings[18];
        this.acmdBalanceTv = (android.widget.TextView) bindings[9];
        this.acmdBalanceTv.setTag(null);
        this.acmdCouponLayout = (android.widget.RelativeLayout) bindings[12];
        this.acmdCouponLayout.setTag(null);
        this.acmdModifyPwd = (android.widget.RelativeLayout) bindings[13];
        this.acmdModifyPwd.setTag(null);
        this.acmdPoint = (android.widget.TextView) bindings[10];
        this.acmdPoint.setTag(null);
        this.acmdRechargeConsumeRecordLayout = (android.widget.RelativeLayout) bindings[11];
        this.acmdRechargeConsumeRecordLayout.setTag(null);
        this.acmdUnbindLayout = (android.widget.RelativeLayout) bindings[14];
        this.acmdUnbindLayout.setTag(null);
        this.amcdBirthdayTv = (android.widget.TextView) bindings[3];
        this.amcdBirthdayTv.setTag(null);
        this.amcdHeaderLayout = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[16];
        this.amcdIdCardTv = (android.widget.TextView) bindings[4];
        this.amcdIdCardTv.setTag(null);
        this.amcdLayout = (android.widget.RelativeLayout) bindings[0];
        this.amcdLayout.setTag(null);
        this.amcdMemberCardDescriptionTv = (android.widget.TextView) bindings[7];
        this.amcdMemberCardDescriptionTv.setTag(null);
        this.amcdMemberCardStatusTv = (android.widget.TextView) bindings[6];
        this.amcdMemberCardStatusTv.setTag(null);
        this.amcdMemberCardTypeTv = (android.widget.TextView) bindings[5];
        this.amcdMemberCardTypeTv.setTag(null);
        this.amcdMemberCardUserNameTv = (android.widget.TextView) bindings[1];
        this.amcdMemberCardUserNameTv.setTag(null);
        this.amcdPhoneTv = (android.widget.TextView) bindings[2];
        this.amcdPhoneTv.setTag(null);
        this.amcdRechargeBt = (android.widget.Button) bindings[15];
        this.amcdRechargeBt.setTag(null);
        this.amcdValidateTv = (android.widget.TextView) bindings[8];
        this.amcdValidateTv.setTag(null);
        this.mcaScrollview = (android.widget.ScrollView) bindings[17];
        setRootTag(root);
        // listeners
        mCallback270 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback271 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback272 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback273 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback274 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Id 1 is the back action; it is wired to the header's left listener rather than to a view
        // in this layout.
        mCallback269 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, because 0x80 is part of every mask in executeBindings
     * and so on its own forces every view, listener and the skin to be rebound. The header include
     * is invalidated too, since its state is kept separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        amcdHeaderLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any local dirty bit is set, including 0x20 from a header change, or when
     * the header include has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amcdHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 207 goes to setSkin and 217 goes to setVm, each with an unchecked
     * cast that throws ClassCastException for a wrong type. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The skin is not registered as observable, so only a fresh call to this setter marks bit
     * 0x40. That bit matches only the 0xc0 mask, so the rebind re-reads the button selector module
     * and pushes the skin to the header, leaving the vm-driven views alone.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    /**
     * Registering the new vm in slot 3 replaces the listener on the old one, so whole-object
     * notifications from the new vm reach onChangeVm. Bit 0x8 lies in the 0x89, 0x8e and 0x98
     * masks, so a new vm refreshes recharge visibility, all card text and the header vm, but not
     * the skin.
     */
    public void setVm(com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM getVm() {
        return mVm;
    }

    /**
     * Routes a change notification by slot, matching the updateRegistration calls: 0 is
     * showCanRecharge, 1 the memberCardVo field, 2 the card object it holds, 3 the vm, 4 the
     * header vm and 5 the header include. A true result tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowCanRecha((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMemberCardVo((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeMemberCardVo1((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 3 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM) object, fieldId);
            case 4 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 5 :
                return onChangeAmcdHeaderLa((com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit, 0x1 for slot 0 up to 0x20 for slot 5, only for fieldId 0.
     * A notification carrying a specific property id returns false and leaves the views unchanged.
     */
    private boolean onChangeShowCanRecha(android.databinding.ObservableBoolean ShowCanRecha, int fieldId) {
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
    private boolean onChangeMemberCardVo(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> MemberCardVo, int fieldId) {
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
    private boolean onChangeMemberCardVo1(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCardVo, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM Vm, int fieldId) {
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
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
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
     * Bit 0x20 is in no mask in executeBindings; it only makes hasPendingBindings true, and the
     * header's own executePendingBindings at the end of each pass updates its content.
     */
    private boolean onChangeAmcdHeaderLa(com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding AmcdHeaderLa, int fieldId) {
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
     * Takes and clears the dirty bits under the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass. Each block then tests a mask: 0xc0 for the
     * skin, 0x89 for recharge visibility, 0x8e for card text, 0x98 for the header vm and 0x80 for
     * listeners. For example, toggling showCanRecharge sets 0x1, which matches only 0x9f and 0x89,
     * so only the button visibility is recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amcdValidateTvVmMemberCardVoValidate = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String amcdMemberCardTypeTvVmMemberCardVoCardType = null;
        java.lang.String amcdPhoneTvVmMemberCardVoMobile = null;
        java.lang.String amcdIdCardTvVmMemberCardVoIdCard = null;
        com.quanonix.ticket.common.skin.SkinBaseModule amcdRechargeBtSkinGetSkinBtNextSelectorModule = null;
        android.databinding.ObservableBoolean vmShowCanRecharge = null;
        java.lang.String amcdMemberCardStatusTvVmMemberCardVoCardStatus = null;
        java.lang.String acmdBalanceTvVmMemberCardVoShowBalance = null;
        java.lang.String amcdMemberCardUserNameTvVmMemberCardVoCardUserName = null;
        java.lang.String amcdMemberCardTypeTvVmMemberCardVoChargeFlg = null;
        com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM vm = mVm;
        java.lang.String amcdBirthdayTvVmMemberCardVoBirthday = null;
        int amcdRechargeBtVmShowCanRechargeViewVISIBLEViewGONE = 0;
        java.lang.String acmdPointVmMemberCardVoConsumeIntegral = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo vmMemberCardVo = null;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;
        boolean vmShowCanRechargeGet = false;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> vmMemberCardVo1 = null;

        // The skin is read only when the skin or everything changed; a null skin leaves the
        // selector module null.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    amcdRechargeBtSkinGetSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x9f covers every vm-derived bit (0x1, 0x2, 0x4, 0x8, 0x10) plus 0x80; the nested masks
        // choose which parts of the vm to read again.
        if ((dirtyFlags & 0x9fL) != 0) {


                // With no vm or no showCanRecharge field, the value stays false, so the button
                // ends up GONE.
                if ((dirtyFlags & 0x89L) != 0) {
                        // read vm.showCanRecharge
                        vmShowCanRecharge = vm != null ? vm.showCanRecharge : null;
                        // Re-registering slot 0 moves the listener to the current
                        // ObservableBoolean, or drops it when there is no vm, so that later
                        // toggles mark 0x1.
                        updateRegistration(0, vmShowCanRecharge);


                        if (vmShowCanRecharge != null) {
                            // read vm.showCanRecharge.get()
                            vmShowCanRechargeGet = vmShowCanRecharge.get();
                        }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(vmShowCanRechargeGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read vm.showCanRecharge.get() ? View.VISIBLE : View.GONE
                    amcdRechargeBtVmShowCanRechargeViewVISIBLEViewGONE = ((vmShowCanRechargeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Both the ObservableField in slot 1 and the MemberCardVo it holds in slot 2 are
                // registered. Replacing the card, or a whole-object notification from the card
                // itself, therefore rebinds the text.
                if ((dirtyFlags & 0x8eL) != 0) {


                        // read vm.memberCardVo
                        vmMemberCardVo1 = vm != null ? vm.memberCardVo : null;
                        updateRegistration(1, vmMemberCardVo1);


                        // read vm.memberCardVo.get()
                        vmMemberCardVo = vmMemberCardVo1 != null ? vmMemberCardVo1.get() : null;
                        updateRegistration(2, vmMemberCardVo);


                    // With no vm, field or card, every text value stays null and is still passed
                    // to setText below.
                    if (vmMemberCardVo != null) {
                        // read vm.memberCardVo.get().cardType
                        amcdMemberCardTypeTvVmMemberCardVoCardType = vmMemberCardVo.getCardType();
                        // read vm.memberCardVo.get().validate
                        amcdValidateTvVmMemberCardVoValidate = vmMemberCardVo.getValidate();
                        // read vm.memberCardVo.get().mobile
                        amcdPhoneTvVmMemberCardVoMobile = vmMemberCardVo.getMobile();
                        // read vm.memberCardVo.get().idCard
                        amcdIdCardTvVmMemberCardVoIdCard = vmMemberCardVo.getIdCard();
                        // read vm.memberCardVo.get().cardStatus
                        amcdMemberCardStatusTvVmMemberCardVoCardStatus = vmMemberCardVo.getCardStatus();
                        // read vm.memberCardVo.get().showBalance
                        acmdBalanceTvVmMemberCardVoShowBalance = vmMemberCardVo.getShowBalance();
                        // read vm.memberCardVo.get().cardUserName
                        amcdMemberCardUserNameTvVmMemberCardVoCardUserName = vmMemberCardVo.getCardUserName();
                        // read vm.memberCardVo.get().chargeFlg
                        amcdMemberCardTypeTvVmMemberCardVoChargeFlg = vmMemberCardVo.getChargeFlg();
                        // read vm.memberCardVo.get().birthday
                        amcdBirthdayTvVmMemberCardVoBirthday = vmMemberCardVo.getBirthday();
                        // read vm.memberCardVo.get().consumeIntegral
                        acmdPointVmMemberCardVoConsumeIntegral = vmMemberCardVo.getConsumeIntegral();
                    }
                }
                // headerVm is registered in slot 4, so a change notification from it sets 0x10 and
                // the header vm is forwarded again.
                if ((dirtyFlags & 0x98L) != 0) {


                        // read vm.headerVm
                        vmHeaderVm = vm != null ? vm.headerVm : null;
                        updateRegistration(4, vmHeaderVm);
                }
        }
        // All ten texts are set together whenever any card-related bit is dirty. The type view
        // receives chargeFlg, while the description view receives cardType.
        if ((dirtyFlags & 0x8eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.acmdBalanceTv, acmdBalanceTvVmMemberCardVoShowBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.acmdPoint, acmdPointVmMemberCardVoConsumeIntegral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcdBirthdayTv, amcdBirthdayTvVmMemberCardVoBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcdIdCardTv, amcdIdCardTvVmMemberCardVoIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcdMemberCardDescriptionTv, amcdMemberCardTypeTvVmMemberCardVoCardType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcdMemberCardStatusTv, amcdMemberCardStatusTvVmMemberCardVoCardStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcdMemberCardTypeTv, amcdMemberCardTypeTvVmMemberCardVoChargeFlg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcdMemberCardUserNameTv, amcdMemberCardUserNameTvVmMemberCardVoCardUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcdPhoneTv, amcdPhoneTvVmMemberCardVoMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcdValidateTv, amcdValidateTvVmMemberCardVoValidate);
        }
        // Listeners are attached only on a full invalidation, which the constructor guarantees.
        // They hold no vm reference, so later vm changes need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.acmdCouponLayout.setOnClickListener(mCallback271);
            this.acmdModifyPwd.setOnClickListener(mCallback272);
            this.acmdRechargeConsumeRecordLayout.setOnClickListener(mCallback270);
            this.acmdUnbindLayout.setOnClickListener(mCallback273);
            this.amcdHeaderLayout.setLeftListener(mCallback269);
            this.amcdRechargeBt.setOnClickListener(mCallback274);
        }
        // The skin goes to the header first, then bindSkinBg styles the recharge button with the
        // selector module read above.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.amcdHeaderLayout.setSkin(skin);
                com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.amcdRechargeBt, amcdRechargeBtSkinGetSkinBtNextSelectorModule);
        }
        // Also runs when a new vm is set, so the header follows it; the value passed may be null.
        if ((dirtyFlags & 0x98L) != 0) {

                this.amcdHeaderLayout.setVm(vmHeaderVm);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.amcdRechargeBt.setVisibility(amcdRechargeBtVmShowCanRechargeViewVISIBLEViewGONE);
        }
        // Runs on every pass, so the header applies its own pending bits, including those just set
        // by setSkin and setVm, in the same pass.
        amcdHeaderLayout.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // The vm is read at click time, so a click acts on the vm current at that moment, and a
        // click with no vm set does nothing. Source ids map as follows: 1 back, 2 card record, 3
        // coupon list, 4 password change, 5 unbind, 6 recharge.
        switch(sourceId) {
            case 2: {

                if (vmJavaLangObjectNull) {


                    vm.gotoMemberCardRecord();
                }
                break;
            }
            case 3: {

                if (vmJavaLangObjectNull) {


                    vm.gotoCouponList();
                }
                break;
            }
            case 4: {

                if (vmJavaLangObjectNull) {


                    vm.gotoChangeMemberCardPassword();
                }
                break;
            }
            case 5: {

                if (vmJavaLangObjectNull) {


                    vm.onClickUnBind();
                }
                break;
            }
            case 6: {

                if (vmJavaLangObjectNull) {


                    vm.gotoMemberCardRecharge();
                }
                break;
            }
            case 1: {

                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the four-argument overload has DataBindingUtil inflate
     * the layout and create the binding.
     */
    public static ActivityMemberCardDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMemberCardDetailBinding)android.databinding.DataBindingUtil.<ActivityMemberCardDetailBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberCardDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the result to bind, so the tag check there still
     * applies.
     */
    public static ActivityMemberCardDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_detail, null, false), bindingComponent);
    }
    public static ActivityMemberCardDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException for any view whose tag is not this layout's root tag, so a view
     * from another layout cannot be bound here.
     */
    public static ActivityMemberCardDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberCardDetailBinding(bindingComponent, view);
    }
}
