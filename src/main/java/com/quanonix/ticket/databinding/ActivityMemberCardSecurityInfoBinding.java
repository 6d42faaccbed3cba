/*
 * Binds the member-card security-info screen to a MemberCardSecurityInfoVM and a Skin. Three
 * EditTexts hold the card holder name, ID card number and phone number in both directions, a
 * TextView shows the vm's warning tips, and the confirm button and the header's left action call
 * vm.ensure() and vm.clickBack(). Setters and observable-field callbacks OR bits into mDirtyFlags
 * and ask for a rebind; executeBindings then takes and clears those bits, re-reads only the vm
 * fields whose bits are set, and pushes the values to the views and the included header. Typing
 * into an EditText runs its inverse listener, which writes the text back into the matching vm
 * field.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built in the constructor
 * send their clicks, tagged with source ids 1 and 2, to _internalCallbackOnClick below.
 */
public class ActivityMemberCardSecurityInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the seven entries that mapBindings fills. setIncludes on index 0 says
        // the root layout contains the header include, whose binding is stored at slot 6; the
        // constructor then casts that slot to mcaHeader.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {6},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // With no id-only views, every view this class holds is reached through its slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText amcsiIdCardNo;
    /**
     * The slot indexes are: amcsiName 2, amcsiIdCardNo 3 and amcsiPhoneHumber 4. The constructor
     * depends on these indexes matching the layout tags.
     */
    public final android.widget.EditText amcsiName;
    public final android.widget.EditText amcsiPhoneHumber;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.warningTips, which is read only when bit 0x2, 0x8 or 0x100 is set.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.Button mcaEnsure;
    /**
     * Child binding for the included header. invalidateAll and hasPendingBindings forward to it,
     * and executeBindings flushes it at the end, so the header's state counts as part of this
     * binding's state.
     */
    public final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mcaHeader;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Registered at local field id 3 by setVm. The inverse listeners and click callbacks read this
     * field at call time, so they reach whichever vm is current without being attached again.
     */
    private com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM mVm;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idCardNoAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.idCardNo.get()
            //         is vm.idCardNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(amcsiIdCardNo);
            // localize variables for thread safety
            com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM vm = mVm;
            // vm.idCardNo != null
            boolean vmIdCardNoJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.idCardNo
            android.databinding.ObservableField<java.lang.String> vmIdCardNo = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIdCardNo = vm.idCardNo;

                vmIdCardNoJavaLangObjectNull = (vmIdCardNo) != (null);
                if (vmIdCardNoJavaLangObjectNull) {




                    vmIdCardNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like idCardNoAttrChanged, but reads amcsiName and writes vm.cardHolderName. Those
     * writes come back as local field 5, flag 0x20.
     */
    private android.databinding.InverseBindingListener nameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardHolderName.get()
            //         is vm.cardHolderName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(amcsiName);
            // localize variables for thread safety
            // vm.cardHolderName != null
            boolean vmCardHolderNameJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cardHolderName
            android.databinding.ObservableField<java.lang.String> vmCardHolderName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCardHolderName = vm.cardHolderName;

                vmCardHolderNameJavaLangObjectNull = (vmCardHolderName) != (null);
                if (vmCardHolderNameJavaLangObjectNull) {




                    vmCardHolderName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like idCardNoAttrChanged, but reads amcsiPhoneHumber and writes vm.phoneNumber. Those
     * writes come back as local field 6, flag 0x40.
     */
    private android.databinding.InverseBindingListener phoneNumberAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.get()
            //         is vm.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(amcsiPhoneHumber);
            // localize variables for thread safety
            // vm.phoneNumber != null
            boolean vmPhoneNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM vm = mVm;
            // vm.phoneNumber
            android.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNumber = vm.phoneNumber;

                vmPhoneNumberJavaLangObjectNull = (vmPhoneNumber) != (null);
                if (vmPhoneNumberJavaLangObjectNull) {




                    vmPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMemberCardSecurityInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 passed here is the number of local observable slots, ids 0 to 6, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7);
        // Returns the views and the include binding, indexed by the numbers in their layout tags,
        // so each cast below depends on the layout's index for that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.amcsiIdCardNo = (android.widget.EditText) bindings[3];
        // Clearing the tag after lookup keeps the layout's binding marker from remaining on the
        // live view.
        this.amcsiIdCardNo.setTag(null);
        this.amcsiName = (android.widget.EditText) bindings[2];
        this.amcsiName.setTag(null);
        this.amcsiPhoneHumber = (android.widget.EditText) bindings[4];
        this.amcsiPhoneHumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mcaEnsure = (android.widget.Button) bindings[5];
        this.mcaEnsure.setTag(null);
        // This slot holds a binding object rather than a View, so no tag is cleared here.
        this.mcaHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[6];
        setRootTag(root);
        // listeners
        mCallbackEnsure = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackBack = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x100, so the first executeBindings runs every branch, including the one-time
        // listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x100 already selects every branch in
                // executeBindings: each mask there includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated as well, because executeBindings ends by running the header's
        // own pending bindings.
        mcaHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending state exists when any own dirty bit is set or the included header has its own
        // pending work. Both checks are needed for an accurate answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mcaHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x80. Skin is never passed to updateRegistration, so changes inside a Skin
     * object do not trigger a rebind here; only calling setSkin again does.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM Vm) {
        // Registering before storing means property changes on the new vm arrive as local field 3.
        // Passing a null vm drops the registration on the old vm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every vm-field mask (0x10a, 0x10c, 0x118, 0x128, 0x148), so a new vm
            // makes all five of its fields be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the header, 1 to 6 are the vm
        // and its fields, as in the flag mapping at the end of the class. A true return marks this
        // binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMcaHeader((com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 1 :
                return onChangeWarningTipsV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIdCardNoVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM) object, fieldId);
            case 4 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 5 :
                return onChangeCardHolderNa((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePhoneNumberV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMcaHeader(com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding McaHeader, int fieldId) {
        // Each onChange handler reacts only to fieldId 0, which the library uses for a change to
        // the whole observable, and sets the one bit for its slot. For example,
        // vm.phoneNumber.set(...) arrives as slot 6 and sets 0x40.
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
    private boolean onChangeWarningTipsV(android.databinding.ObservableField<java.lang.String> WarningTipsV, int fieldId) {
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
    private boolean onChangeIdCardNoVm(android.databinding.ObservableField<java.lang.String> IdCardNoVm, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM Vm, int fieldId) {
        // A whole-object change on the vm sets the same bit as setVm, so every vm field is read
        // again.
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
    private boolean onChangeCardHolderNa(android.databinding.ObservableField<java.lang.String> CardHolderNa, int fieldId) {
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
    private boolean onChangePhoneNumberV(android.databinding.ObservableField<java.lang.String> PhoneNumberV, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneNumberGet = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmCardHolderName = null;
        android.databinding.ObservableField<java.lang.String> vmIdCardNo = null;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;
        java.lang.String vmCardHolderNameGet = null;
        android.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
        java.lang.String vmIdCardNoGet = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        java.lang.String vmWarningTipsGet = null;
        android.databinding.ObservableField<java.lang.String> vmWarningTips = null;

        // 0x180 is skin (0x80) or invalidateAll (0x100). If skin is null, the module stays null
        // and is passed on as null to bindSkinBg.
        if ((dirtyFlags & 0x180L) != 0) {



                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x17e covers bits 1 to 6 plus 0x100, so a skin-only change (0x80) skips every vm read.
        if ((dirtyFlags & 0x17eL) != 0) {



                // 0x10a is warningTips (0x2), vm (0x8) and invalidateAll (0x100). If only
                // phoneNumber changed, 0x40 & 0x10a is 0, so the warning tips are neither read nor
                // set.
                if ((dirtyFlags & 0x10aL) != 0) {

                        if (vm != null) {
                            // read vm.warningTips
                            vmWarningTips = vm.warningTips;
                        }
                        // This runs even when the field is null, which moves the slot-1 listener
                        // away from any previous vm's field. After that, the old field no longer
                        // marks this binding dirty.
                        updateRegistration(1, vmWarningTips);


                        if (vmWarningTips != null) {
                            // read vm.warningTips.get()
                            vmWarningTipsGet = vmWarningTips.get();
                        }
                }
                // 0x10c is idCardNo (0x4), vm (0x8) and invalidateAll (0x100).
                if ((dirtyFlags & 0x10cL) != 0) {

                        if (vm != null) {
                            // read vm.idCardNo
                            vmIdCardNo = vm.idCardNo;
                        }
                        updateRegistration(2, vmIdCardNo);


                        if (vmIdCardNo != null) {
                            // read vm.idCardNo.get()
                            vmIdCardNoGet = vmIdCardNo.get();
                        }
                }
                // 0x118 is headerVm (0x10), vm (0x8) and invalidateAll (0x100). The header vm is
                // only registered and passed to the header binding; no value is read from it here.
                if ((dirtyFlags & 0x118L) != 0) {

                        if (vm != null) {
                            // read vm.headerVm
                            vmHeaderVm = vm.headerVm;
                        }
                        updateRegistration(4, vmHeaderVm);
                }
                // 0x128 is cardHolderName (0x20), vm (0x8) and invalidateAll (0x100).
                if ((dirtyFlags & 0x128L) != 0) {

                        if (vm != null) {
                            // read vm.cardHolderName
                            vmCardHolderName = vm.cardHolderName;
                        }
                        updateRegistration(5, vmCardHolderName);


                        if (vmCardHolderName != null) {
                            // read vm.cardHolderName.get()
                            vmCardHolderNameGet = vmCardHolderName.get();
                        }
                }
                // 0x148 is phoneNumber (0x40), vm (0x8) and invalidateAll (0x100).
                if ((dirtyFlags & 0x148L) != 0) {

                        if (vm != null) {
                            // read vm.phoneNumber
                            vmPhoneNumber = vm.phoneNumber;
                        }
                        updateRegistration(6, vmPhoneNumber);


                        if (vmPhoneNumber != null) {
                            // read vm.phoneNumber.get()
                            vmPhoneNumberGet = vmPhoneNumber.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10cL) != 0) {

            // vmIdCardNoGet stays null when the vm or its field is null, so the EditText is set to
            // null text in that case.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcsiIdCardNo, vmIdCardNoGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Text watchers and click listeners are attached only under 0x100, the full
            // invalidation bit. The listener objects are fixed and read mVm when they run, so
            // swapping the vm does not need them attached again.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amcsiIdCardNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardNoAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amcsiName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amcsiPhoneHumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberAttrChanged);
            this.mcaEnsure.setOnClickListener(mCallbackEnsure);
            // The header's left action is sent through source id 1, which calls vm.clickBack().
            this.mcaHeader.setLeftListener(mCallbackBack);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcsiName, vmCardHolderNameGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcsiPhoneHumber, vmPhoneNumberGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmWarningTipsGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The confirm button's background comes from the skin's next-button selector module,
            // and the header gets the same Skin object.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mcaEnsure, skinBtNextSelectorModule);
            this.mcaHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // Passes the header vm read above, or null when there is no vm.
            this.mcaHeader.setVm(vmHeaderVm);
        }
        // Runs the header's pending bindings right away, after its skin and vm were set above, so
        // the header is updated in the same pass.
        mcaHeader.executePendingBindings();
    }
    // callback impls
    private final android.view.View.OnClickListener mCallbackEnsure;
    private final android.view.View.OnClickListener mCallbackBack;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the header's back action and source 2 is the confirm button. If no vm is
        // set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.ensure();
                }
                break;
            }
        }
    }

    public static ActivityMemberCardSecurityInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; otherwise the same as the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardSecurityInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, optionally attaching it, and returns the
        // binding for it.
        return android.databinding.DataBindingUtil.<ActivityMemberCardSecurityInfoBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_security_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberCardSecurityInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardSecurityInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_security_info, null, false), bindingComponent);
    }
    public static ActivityMemberCardSecurityInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardSecurityInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view still carrying this layout's marker tag is accepted. Any other view,
        // such as one from a different layout, causes a RuntimeException that names the tag found.
        if (!"layout/activity_member_card_security_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberCardSecurityInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcaHeader
        flag 1 (0x2L): warningTips
        flag 2 (0x4L): idCardNo
        flag 3 (0x8L): vm
        flag 4 (0x10L): headerVm
        flag 5 (0x20L): cardHolderName
        flag 6 (0x40L): phoneNumber
        flag 7 (0x80L): skin
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
