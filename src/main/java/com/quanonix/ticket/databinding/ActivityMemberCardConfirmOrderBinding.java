/*
 * Binds the activity_member_card_confirm_order layout to a MemberCardConfirmOrderVM and a Skin.
 * Eight TextViews show strings read from the model's memberCardApplyVo field, an included header
 * receives the skin and the model's headerVm, and the confirm button takes its background from the
 * skin. Clicks on the header's left control, on a pay-method list row and on the confirm button go
 * through three callback objects back into this class. This class forwards them to clickBack,
 * selectPayMethod or applyMemberCard on the current model. Setters and observed changes set bits
 * in mDirtyFlags, and executeBindings drains those bits under the lock, updates only the views
 * whose masks match, then runs the header's own pending bindings.
 */
package com.quanonix.ticket.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;

import com.quanonix.ticket.R;

/**
 * Implements both callback Listener interfaces, so the listener objects built in the constructor
 * can call back into the _internalCallback methods with their source id.
 */
public class ActivityMemberCardConfirmOrderBinding extends android.databinding.ViewDataBinding implements OnItemClickListener.Listener, OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout's 14 views fill binding slots 0 to 13. The header include, nested under the
        // root at index 0, is placed in slot 11 as a binding of its own.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {11},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // Only the divider and the bottom layout are found by id; the other slots are filled from
        // the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amcco_line, 12);
        sViewsWithIds.put(R.id.amcco_ensure_layout, 13);
    }
    public final android.widget.LinearLayout amccoEnsureLayout;
    public final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding amccoHeader;
    public final android.view.View amccoLine;
    public final android.widget.ListView amccoPayMethodList;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.Button mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM mVm;
    // listeners
    private final android.widget.AdapterView.OnItemClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback218;
    private final android.view.View.OnClickListener mCallback220;

    public ActivityMemberCardConfirmOrderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four observable slots: 0 the header binding, 1 memberCardApplyVo, 2 the model and 3 its
        // headerVm. onFieldChange dispatches on the same numbers.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.amccoEnsureLayout = (android.widget.LinearLayout) bindings[13];
        this.amccoHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[11];
        this.amccoLine = (android.view.View) bindings[12];
        this.amccoPayMethodList = (android.widget.ListView) bindings[9];
        this.amccoPayMethodList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback219 = new OnItemClickListener(this, 2);
        mCallback218 = new OnClickListener(this, 1);
        mCallback220 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit. It lies in every mask that executeBindings
                // tests, so one pass sets the listeners, the skin, the header model and all texts.
                mDirtyFlags = 0x20L;
        }
        // The header binding keeps its own dirty flags, so it has to be invalidated separately.
        amccoHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work for this binding as well.
        if (amccoHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 207 and 217 are the ids reported by setSkin and setVm; any other id returns false.
            if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (217 == variableId) {
                setVm((com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is not registered as an observable, so changes made inside a Skin object are
        // not seen. Only calling setSkin again, which sets bit 0x10, re-applies it.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM Vm) {
        // Moves slot 2 to the new model so its changes reach onChangeVm. Bit 0x4 then refreshes
        // both the texts (mask 0x26) and the header model (mask 0x2c).
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmccoHeader((com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 1 :
                return onChangeMemberCardAp((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo>) object, fieldId);
            case 2 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM) object, fieldId);
            case 3 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmccoHeader(com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding AmccoHeader, int fieldId) {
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
     * Bit 0x2 means the memberCardApplyVo field got a new value. For example,
     * vm.memberCardApplyVo.set(vo) sets 0x2, and in executeBindings 0x2 & 0x26 is nonzero, so the
     * eight strings are re-read and shown. Because 0x2 & 0x2c and 0x2 & 0x30 are both zero, the
     * header model and the skin are left alone.
     */
    private boolean onChangeMemberCardAp(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo> memberCardAp, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM Vm, int fieldId) {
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
     * Bit 0x8 pushes the header model to the included binding again through the 0x2c mask.
     */
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means changes that arrive during the update set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        java.lang.String memberShipJavaLangString = null;
        java.lang.String cardCost = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo memberCardAp = null;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo> memberCardAp1 = null;
        java.lang.String totalPrice = null;
        java.lang.String minChargeAmount = null;
        com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM vm = mVm;
        java.lang.String memberName = null;
        java.lang.String valiDate = null;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVmVm = null;
        java.lang.String memberCardType = null;
        java.lang.String cinemaName = null;

        // Mask 0x30 is the skin bit plus full refresh. With a null skin the module stays null, and
        // that null is what bindSkinBg receives.
        if ((dirtyFlags & 0x30L) != 0) {
            if (skin != null) {
                // read skin.SkinBtNextSelectorModule
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // This outer mask, 0x2e, joins the two inner masks, so the reads that depend on the model
        // are skipped when only the skin changed.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x26L) != 0) {
                if (vm != null) {
                    // read vm.memberCardApplyVo
                    memberCardAp1 = vm.memberCardApplyVo;
                }
                // Points slot 1 at the field the current model holds, so later set() calls on it
                // come back as bit 0x2. With no model, or no value in the field, every text below
                // is set to null.
                updateRegistration(1, memberCardAp1);
                if (memberCardAp1 != null) {
                    memberCardAp = memberCardAp1.get();
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if (memberCardAp != null) {
                        // read memberCardAp.memberShip
                        memberShipJavaLangString = memberCardAp.getMemberShip();
                        // read memberCardAp.cardCost
                        cardCost = memberCardAp.getCardCost();
                        // read memberCardAp.totalPrice
                        totalPrice = memberCardAp.getTotalPrice();
                        // read memberCardAp.minChargeAmount
                        minChargeAmount = memberCardAp.getMinChargeAmount();
                        // read memberCardAp.memberName
                        memberName = memberCardAp.getMemberName();
                        // read memberCardAp.valiDate
                        valiDate = memberCardAp.getValiDate();
                        // read memberCardAp.memberCardType
                        memberCardType = memberCardAp.getMemberCardType();
                        // read memberCardAp.cinemaName
                        cinemaName = memberCardAp.getCinemaName();
                    }
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.headerVm
                    headerVmVm = vm.headerVm;
                }
                // Slot 3 follows the current headerVm, so changes to it set bit 0x8.
                updateRegistration(3, headerVmVm);
            }
        }
        // Listeners are attached only on a full refresh. They read mVm at click time, so a later
        // setVm needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.amccoHeader.setLeftListener(mCallback218);
            this.amccoPayMethodList.setOnItemClickListener(mCallback219);
            this.mboundView10.setOnClickListener(mCallback220);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.amccoHeader.setSkin(skin);
            // The confirm button's background follows the skin's next-button module, on the same
            // mask as the header's skin.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mboundView10, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.amccoHeader.setVm(headerVmVm);
        }
        // The texts, in order from mboundView1 to mboundView8, are cinema name, member name, card
        // type, valid date, membership, card cost, minimum charge and total price.
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberCardType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valiDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberShipJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cardCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, minChargeAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, totalPrice);
        }
        // Runs on every pass, so the header applies the skin, model and listener handed to it
        // above in the same pass.
        amccoHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM vm = mVm;



        // sourceId is not checked because only callback 2 is an item listener. callbackArg_2 is
        // the clicked row's position, and a click is dropped when no model is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.selectPayMethod(callbackArg_2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM vm = mVm;



        // Case 1 is the header's left control and case 3 the confirm button; each click is dropped
        // when no model is set.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickBack();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.applyMemberCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMemberCardConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMemberCardConfirmOrderBinding) android.databinding.DataBindingUtil.<ActivityMemberCardConfirmOrderBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_confirm_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberCardConfirmOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root's tag is checked the same
        // way.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_confirm_order, null, false), bindingComponent);
    }
    public static ActivityMemberCardConfirmOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardConfirmOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's tag is rejected with a RuntimeException showing
        // the tag that was found.
        if (!"layout/activity_member_card_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberCardConfirmOrderBinding(bindingComponent, view);
    }

}
