/*
 * Connects the member card recharge success layout to a MemberCardRechargeSuccessVM and a Skin. It
 * shows four text values from the vm's observable MemberCardVo, passes the skin and header vm on
 * to an included header binding, and sends back and ensure clicks to the vm. Setters and
 * observed-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and refreshes only the views they cover. Four registration
 * slots are observed: 0 is the vm's memberCardVo field, 1 the card it holds, 2 the vm itself, 3
 * the vm's header vm. Instances are created through the static inflate and bind methods.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanonix.ticket.R;

public class ActivityMemberCardRechargeSuccessBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the seven mapped slots: the root (slot 0) includes the common header layout, whose
     * binding lands in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by plain id; every view is reached through its binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven matches the bindings array size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"include_header_common_mvvm2"},
                new int[] {6},
                new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView cardNumberText;
    @android.support.annotation.NonNull
    private final android.widget.TextView cardUserNameText;
    @android.support.annotation.NonNull
    private final android.widget.TextView rechargeMoneyText;
    @android.support.annotation.NonNull
    private final android.widget.TextView balanceText;
    @android.support.annotation.NonNull
    private final android.widget.Button ensureButton;
    @android.support.annotation.Nullable
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Dirty bits: 0x1 memberCardVo field, 0x2 the card value, 0x4 vm, 0x8 header vm, 0x10 skin,
     * 0x20 full refresh. Starting at -1 marks everything dirty until invalidateAll narrows it to
     * 0x20.
     */
    private com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM mVm;
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Callback ids 1 (back) and 2 (ensure) are the sourceId values handled in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener ensureClickListener;

    public ActivityMemberCardRechargeSuccessBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 is the number of observable registration slots (0 to 3) used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardNumberText = (android.widget.TextView) bindings[1];
        // Clearing the tag after mapping keeps the binding tags from staying on the live views;
        // the same is done for every mapped view below.
        this.cardNumberText.setTag(null);
        this.cardUserNameText = (android.widget.TextView) bindings[2];
        this.cardUserNameText.setTag(null);
        this.ensureButton = (android.widget.Button) bindings[5];
        this.ensureButton.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[6];
        this.rechargeMoneyText = (android.widget.TextView) bindings[3];
        this.rechargeMoneyText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[4];
        this.balanceText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        this.backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.ensureClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last, after every final field is assigned, because the first rebind uses all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so this
                // single bit is enough to refresh every view, including the click listeners.
                mDirtyFlags = 0x20L;
        }
        // The included header keeps its own dirty state, so it is invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts too, since executeBindings ends by running it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 207 and 217 are the same ids that setSkin and setVm pass to notifyPropertyChanged; any
        // other id is rejected with false and nothing changes.
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(@android.support.annotation.Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Only the skin bit is set; in executeBindings 0x10 falls within masks 0x30 alone, so
            // a new skin skips the card text and header vm work.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setVm(@android.support.annotation.Nullable com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM Vm) {
        // Moves the slot 2 observer to the new vm, so later changes to it call onChangeVm; this
        // happens before mVm is assigned.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateRegistration. A true result means a
        // dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCardVo((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>) object, fieldId);
            case 1 :
                return onChangeMemberCardVoValue((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 2 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM) object, fieldId);
            case 3 :
                return onChangeHeaderVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberCardVo(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> MemberCardVo, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id returns false and triggers
        // nothing.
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
    private boolean onChangeMemberCardVoValue(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCardVoValue, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM Vm, int fieldId) {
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
    private boolean onChangeHeaderVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVm, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set lands in a fresh mDirtyFlags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberCardVoCardNumber = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM vm = mVm;
        java.lang.String memberCardVoRechargeMoneyStr = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCardVo = null;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardVo> memberCardVoRef = null;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVm = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        java.lang.String memberCardVoCardUserName = null;
        java.lang.String memberCardVoShowBalance = null;

        // Mask 0x30 is skin or full refresh. A null skin leaves the module null, and that null is
        // still applied to the button below.
        if ((dirtyFlags & 0x30L) != 0) {
                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x2fL) != 0) {
                // Mask 0x27 is full refresh, vm, field or value. Example:
                // memberCardVo.set(newCard) sets 0x1, so 0x1 & 0x27 is nonzero and the card is
                // read again, while 0x1 & 0x2c is zero, so the header vm is left alone.
                if ((dirtyFlags & 0x27L) != 0) {
                        if (vm != null) {
                            // read vm.memberCardVo
                            memberCardVoRef = vm.memberCardVo;
                        }
                    // Re-registering on each pass points slot 0 at whatever field the current vm
                    // holds, which may be null.
                    updateRegistration(0, memberCardVoRef);


                        if (memberCardVoRef != null) {
                            // read vm.memberCardVo.get()
                            memberCardVo = memberCardVoRef.get();
                        }
                    // Slot 1 follows the card object itself, so changes inside the card (bit 0x2)
                    // also refresh the texts.
                    updateRegistration(1, memberCardVo);


                        if (memberCardVo != null) {
                            // read vm.memberCardVo.get().rechargeMoneyStr
                            memberCardVoRechargeMoneyStr = memberCardVo.getRechargeMoneyStr();
                            // read vm.memberCardVo.get().cardNumber
                            memberCardVoCardNumber = memberCardVo.getCardNumber();
                            // read vm.memberCardVo.get().showBalance
                            memberCardVoShowBalance = memberCardVo.getShowBalance();
                            // read vm.memberCardVo.get().cardUserName
                            memberCardVoCardUserName = memberCardVo.getCardUserName();
                        }
                }
                // Mask 0x2c is full refresh, vm or header vm; the header vm is read from the vm
                // and its slot 3 registration is moved to it.
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (vm != null) {
                            // read vm.headerVm
                            headerVm = vm.headerVm;
                        }
                    updateRegistration(3, headerVm);
                }
        }
        // Listeners are attached only on a full refresh, which in practice is the first pass after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.headerBinding.setLeftListener(backClickListener);
            this.ensureButton.setOnClickListener(ensureClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.headerBinding.setSkin(skin);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.ensureButton, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.headerBinding.setVm(headerVm);
        }
        // If the vm, the field or the card is null, the four strings stay null and are applied as
        // they are.
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, memberCardVoCardNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardUserNameText, memberCardVoCardUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeMoneyText, memberCardVoRechargeMoneyStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, memberCardVoShowBalance);
        }
        // Runs the header's own pending bindings in this same pass, so the header updates together
        // with this layout.
        headerBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the header's left listener and 2 from the ensure button. With no
        // vm set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.clickBack()
                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.ensure()
                    vm.ensure();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityMemberCardRechargeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads fall back to the same default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberCardRechargeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and creates the binding for
        // it.
        return android.databinding.DataBindingUtil.<ActivityMemberCardRechargeSuccessBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_recharge_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberCardRechargeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberCardRechargeSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_recharge_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberCardRechargeSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberCardRechargeSuccessBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag has to match this layout's marker; a view from any other layout fails here
        // with a RuntimeException instead of a bad cast later.
        if (!"layout/activity_member_card_recharge_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberCardRechargeSuccessBinding(bindingComponent, view);
    }
}
