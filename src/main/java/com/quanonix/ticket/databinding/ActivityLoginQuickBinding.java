/*
 * Connects a quick-login screen's views to a UserLoginVM, a Skin and a header name, and wires a
 * nested back-header binding. Values flow from the view model's four ObservableField strings into
 * three text views and a radio button. Edits flow back through the four inverse listeners, which
 * write each view's text into the matching field. Setters and observed-field changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected values and pushes them into the views and the header. Clicks on the code
 * button and the register button reach the view model through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Implementing the click Listener lets the two callback objects made in the constructor forward
 * clicks, tagged with their source id, to _internalCallbackOnClick on this binding.
 */
public class ActivityLoginQuickBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 9 must match the count passed to mapBindings in the constructor, and the
        // included header lands in slot 6 of that bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_mvvm_header_back"},
            new int[] {6},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_back});
        // Views listed here take no expressions and are only looked up by id; slots 7 and 8 become
        // phoneNumContainer and layoutSelectCountryZone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.phone_num_container, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_select_country_zone, 8);
    }
    // views
    public final android.widget.RelativeLayout activityLoginQuick;
    /**
     * Although this is a button, its text is bound both ways to vm.verifiCodeBun, so the view
     * model can change the label and text edits write back into it.
     */
    public final android.widget.RadioButton btnObtainVerficationCode;
    public final android.widget.Button btnRegister;
    public final android.widget.EditText editPhoneNum;
    public final android.widget.EditText editVerifiCode;
    public final android.widget.LinearLayout layoutSelectCountryZone;
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding mvvmHeader;
    public final android.widget.LinearLayout phoneNumContainer;
    public final android.widget.TextView txSelectedCountryZone;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    /**
     * The view model is observed through slot 5, set in setVm, and its four fields are observed
     * through slots 1 to 4, set in executeBindings.
     */
    private com.quanonix.ticket.app.presenter.vm.UserLoginVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback176;
    /**
     * The click source id 1 sent by this callback reaches the get-code branch of
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback175;
    /**
     * Runs when the code button's text changes. If vm or vm.verifiCodeBun is null, the new text is
     * dropped and nothing is stored.
     */
    private android.databinding.InverseBindingListener btnObtainVerfication = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifiCodeBun.get()
            //         is vm.verifiCodeBun.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(btnObtainVerficationCode);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.verifiCodeBun != null
            boolean vmVerifiCodeBunJavaLangObjectNull = false;
            // vm.verifiCodeBun
            android.databinding.ObservableField<java.lang.String> vmVerifiCodeBun = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;



            // mVm is copied into a local first, so a concurrent setVm cannot swap it between the
            // null check and the read.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerifiCodeBun = vm.verifiCodeBun;

                vmVerifiCodeBunJavaLangObjectNull = (vmVerifiCodeBun) != (null);
                if (vmVerifiCodeBunJavaLangObjectNull) {




                    vmVerifiCodeBun.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone number field's text into vm.phoneNum. That set() fires slot 4, which marks
     * 0x10 and brings the text back through executeBindings.
     */
    private android.databinding.InverseBindingListener editPhoneNumandroidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.get()
            //         is vm.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPhoneNum);
            // localize variables for thread safety
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
            // vm.phoneNum
            android.databinding.ObservableField<java.lang.String> vmPhoneNum = null;
            // vm.phoneNum != null
            boolean vmPhoneNumJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhoneNum = vm.phoneNum;

                vmPhoneNumJavaLangObjectNull = (vmPhoneNum) != (null);
                if (vmPhoneNumJavaLangObjectNull) {




                    vmPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the verification code field's text into vm.verifiCode, guarded against a null vm or a
     * null field.
     */
    private android.databinding.InverseBindingListener editVerifiCodeandroi = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifiCode.get()
            //         is vm.verifiCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editVerifiCode);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.verifiCode != null
            boolean vmVerifiCodeJavaLangObjectNull = false;
            // vm.verifiCode
            android.databinding.ObservableField<java.lang.String> vmVerifiCode = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerifiCode = vm.verifiCode;

                vmVerifiCodeJavaLangObjectNull = (vmVerifiCode) != (null);
                if (vmVerifiCodeJavaLangObjectNull) {




                    vmVerifiCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the country zone label's text into vm.countryZone, so a programmatic change to the
     * label also reaches the view model.
     */
    private android.databinding.InverseBindingListener txSelectedCountryZon = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.countryZone.get()
            //         is vm.countryZone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txSelectedCountryZone);
            // localize variables for thread safety
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.countryZone
            android.databinding.ObservableField<java.lang.String> vmCountryZone = null;
            // vm.countryZone != null
            boolean vmCountryZoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCountryZone = vm.countryZone;

                vmCountryZoneJavaLangObjectNull = (vmCountryZone) != (null);
                if (vmCountryZoneJavaLangObjectNull) {




                    vmCountryZone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 6 given to super is the number of observed slots, 0 to 5, that onFieldChange handles.
     * mapBindings walks the root and fills 9 slots by binding tag and by the id table.
     */
    public ActivityLoginQuickBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityLoginQuick = ((android.widget.RelativeLayout) bindings[0]);
        this.activityLoginQuick.setTag(null);
        this.btnObtainVerficationCode = ((android.widget.RadioButton) bindings[4]);
        this.btnObtainVerficationCode.setTag(null);
        this.btnRegister = ((android.widget.Button) bindings[5]);
        this.btnRegister.setTag(null);
        this.editPhoneNum = ((android.widget.EditText) bindings[2]);
        this.editPhoneNum.setTag(null);
        this.editVerifiCode = ((android.widget.EditText) bindings[3]);
        this.editVerifiCode.setTag(null);
        this.layoutSelectCountryZone = ((android.widget.LinearLayout) bindings[8]);
        this.mvvmHeader = ((com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) bindings[6]);
        this.phoneNumContainer = ((android.widget.LinearLayout) bindings[7]);
        this.txSelectedCountryZone = ((android.widget.TextView) bindings[1]);
        // Tags on bound views are cleared once mapped; layoutSelectCountryZone and
        // phoneNumContainer were found by id, so their tags are left as they are.
        this.txSelectedCountryZone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback175 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass must see every value, so every bit is forced on before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. Each branch mask in executeBindings includes
                // 0x100, so every branch still runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The nested header keeps its own dirty state, so it is invalidated separately.
        mvvmHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has unprocessed bits or the included header has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without this check, a change pending only in the header would report that nothing is
        // waiting.
        if (mvvmHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter later passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.UserLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new skin is stored first, then bit 0x40 is set under the lock, so the rebind that
     * follows is certain to re-read it.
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
     * Sets bit 0x80, which on the next pass only updates the header's title.
     */
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }

    /**
     * updateRegistration moves slot 5 from the old view model to the new one, so a change
     * notification on the new vm with field id 0 marks it dirty. Its four fields are re-registered
     * in executeBindings.
     */
    public void setVm(com.quanonix.ticket.app.presenter.vm.UserLoginVM Vm) {
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in all four field masks, so a new vm makes executeBindings re-read and
            // re-register every one of its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.UserLoginVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class the change matters and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is never registered anywhere in this class, so this case depends on the
                // base class registering the included header there.
                return onChangeMvvmHeader((com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeVerifiCodeVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCountryZoneV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVerifiCodeBu((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePhoneNumVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.UserLoginVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmHeader(com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding MvvmHeader, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change here; notifications with any other id are ignored
            // and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVerifiCodeVm(android.databinding.ObservableField<java.lang.String> VerifiCodeVm, int fieldId) {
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
    private boolean onChangeCountryZoneV(android.databinding.ObservableField<java.lang.String> CountryZoneV, int fieldId) {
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
    private boolean onChangeVerifiCodeBu(android.databinding.ObservableField<java.lang.String> VerifiCodeBu, int fieldId) {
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
    private boolean onChangePhoneNumVm(android.databinding.ObservableField<java.lang.String> PhoneNumVm, int fieldId) {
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
     * When the vm itself sends field id 0, bit 0x20 is set, so every vm-derived view refreshes
     * even if the field objects were replaced.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.UserLoginVM Vm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change made while the views are being
        // updated then sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // skin.skinBtNextSelectorModule
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        // vm.verifiCode
        android.databinding.ObservableField<java.lang.String> vmVerifiCode = null;
        // vm.countryZone
        android.databinding.ObservableField<java.lang.String> vmCountryZone = null;
        // vm.verifiCode.get()
        java.lang.String vmVerifiCodeGet = null;
        // vm.verifiCodeBun
        android.databinding.ObservableField<java.lang.String> vmVerifiCodeBun = null;
        // vm.verifiCodeBun.get()
        java.lang.String vmVerifiCodeBunGet = null;
        // skin
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // vm.phoneNum
        android.databinding.ObservableField<java.lang.String> vmPhoneNum = null;
        // headerName
        java.lang.String headerName = mHeaderName;
        // vm.countryZone.get()
        java.lang.String vmCountryZoneGet = null;
        // vm.phoneNum.get()
        java.lang.String vmPhoneNumGet = null;
        // vm
        com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;

        // The mask 0x140 is skin (0x40) plus invalidate-all (0x100). A null skin leaves the module
        // null, and that null is still passed on to bindSkinBg.
        if ((dirtyFlags & 0x140L) != 0) {
                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x13e is the union of the four field masks below: 0x100, 0x20, 0x10, 0x8, 0x4 and 0x2.
        if ((dirtyFlags & 0x13eL) != 0) {

                // 0x122 is invalidate-all, vm or vm.verifiCode. For example, a new vm sets 0x20,
                // and 0x20 & 0x122 is not zero, so the code field is re-read.
                if ((dirtyFlags & 0x122L) != 0) {
                        if (vm != null) {
                            // read vm.verifiCode
                            vmVerifiCode = vm.verifiCode;
                        }
                        // Re-registering slot 1 on every pass makes later set() calls on the
                        // current field object mark 0x2. A field swapped in by a new vm is
                        // therefore observed.
                        updateRegistration(1, vmVerifiCode);


                        if (vmVerifiCode != null) {
                            // read vm.verifiCode.get()
                            vmVerifiCodeGet = vmVerifiCode.get();
                        }
                }
                if ((dirtyFlags & 0x124L) != 0) {
                        if (vm != null) {
                            // read vm.countryZone
                            vmCountryZone = vm.countryZone;
                        }
                        // Slot 2 tracks countryZone the same way, and its changes set 0x4.
                        updateRegistration(2, vmCountryZone);


                        if (vmCountryZone != null) {
                            // read vm.countryZone.get()
                            vmCountryZoneGet = vmCountryZone.get();
                        }
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        if (vm != null) {
                            // read vm.verifiCodeBun
                            vmVerifiCodeBun = vm.verifiCodeBun;
                        }
                        // Slot 3 tracks verifiCodeBun, whose value becomes the code button's
                        // label.
                        updateRegistration(3, vmVerifiCodeBun);


                        if (vmVerifiCodeBun != null) {
                            // read vm.verifiCodeBun.get()
                            vmVerifiCodeBunGet = vmVerifiCodeBun.get();
                        }
                }
                // A trace of one edit: typing in the phone field calls vm.phoneNum.set, slot 4
                // sets 0x10, and 0x10 & 0x130 is not zero, so this branch re-reads the value and
                // it is written back into the field.
                if ((dirtyFlags & 0x130L) != 0) {
                        if (vm != null) {
                            // read vm.phoneNum
                            vmPhoneNum = vm.phoneNum;
                        }
                        updateRegistration(4, vmPhoneNum);


                        if (vmPhoneNum != null) {
                            // read vm.phoneNum.get()
                            vmPhoneNumGet = vmPhoneNum.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x128L) != 0) {

            // Writes the text only when its bits are dirty, so a text watcher does not fire on a
            // pass that did not touch this value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnObtainVerficationCode, vmVerifiCodeBunGet);
        }
        // Listeners and text watchers are attached only on an invalidate-all pass. This happens
        // once after construction, and again whenever invalidateAll is called.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnObtainVerficationCode.setOnClickListener(mCallback175);
            // With only the after-changed slot carrying a listener, every text change on the
            // button runs btnObtainVerfication and writes back into vm.verifiCodeBun.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnObtainVerficationCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnObtainVerfication);
            this.btnRegister.setOnClickListener(mCallback176);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneNumandroidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVerifiCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editVerifiCodeandroi);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txSelectedCountryZone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txSelectedCountryZon);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The register button's background and the header's skin change together, both driven
            // by the same 0x140 mask.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.btnRegister, skinBtNextSelectorModule);
            this.mvvmHeader.setSkin(skin);
        }
        // 0x130 covers a new vm, a phoneNum change or invalidate-all.
        if ((dirtyFlags & 0x130L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneNum, vmPhoneNumGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editVerifiCode, vmVerifiCodeGet);
        }
        // 0x180 is headerName (0x80) plus invalidate-all.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mvvmHeader.setHeaderName(headerName);
        }
        // The header receives the same vm instance whenever vm changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mvvmHeader.setVm(vm);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The country zone label updates on 0x124, which is invalidate-all, vm or countryZone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txSelectedCountryZone, vmCountryZoneGet);
        }
        // This runs last, after the header's skin, name and vm have been pushed, so the header
        // binds those new values in this same pass.
        mvvmHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the code button and
        // 2 for the register button. With a null vm, the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickGetVerifiCode();
                }
                break;
            }
            case 2: {
                // vm
                com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickLoginQuickBun();
                }
                break;
            }
        }
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overloads that take a parent let the inflater
        // use that parent's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginQuickBinding>inflate(inflater, R.layout.activity_login_quick, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_login_quick, null, false), bindingComponent);
    }
    public static ActivityLoginQuickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginQuickBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag. Any other view, including one from a different
        // layout, raises a RuntimeException that reports the tag it found.
        if (!"layout/activity_login_quick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginQuickBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mvvmHeader
        flag 1 (0x2L): vm.verifiCode
        flag 2 (0x4L): vm.countryZone
        flag 3 (0x8L): vm.verifiCodeBun
        flag 4 (0x10L): vm.phoneNum
        flag 5 (0x20L): vm
        flag 6 (0x40L): skin
        flag 7 (0x80L): headerName
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
