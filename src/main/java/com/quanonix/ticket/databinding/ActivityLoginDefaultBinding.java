/*
 * Binds the views of the activity_login_default layout to a UserLoginVM and a Skin, and sends user
 * input back to the view model. A login type string held in vm.type ("CARD", "MOBILE" or
 * "CAPTCHA") chooses which tab is selected and which input rows are shown. Setters and observable
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, reads only the values that the set bits call for, and writes the
 * matching views. Text edits flow back through the inverse listeners into the vm's fields, and
 * clicks on the fourteen numbered callbacks arrive at _internalCallbackOnClick, which calls vm
 * methods. An instance comes from bind or inflate, and the constructor ends with invalidateAll, so
 * the first pass installs every listener and writes every value.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.quanonix.mvvm.util.MvvmBindUtil;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.UserLoginVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;

/**
 * Holds the layout's bound views and the two variables, skin and vm. It also acts as the listener
 * behind its own click callbacks: each callback is built with a source id and passes that id back
 * to _internalCallbackOnClick.
 */
public class ActivityLoginDefaultBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included header layout, so that mapBindings creates a nested binding for it
     * rather than a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by that id through this map, not
     * by a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-six slots, the same count that the constructor passes to mapBindings and reads
        // from the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(36);
        // The root, slot 0, includes the common header layout into slot 34. The constructor casts
        // that slot to IncludeHeaderCommonMvvm2Binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {34},
            new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts layout_select_country_zone in slot 35. The constructor only stores this view and
        // binds no value to it.
        sViewsWithIds.put(R.id.layout_select_country_zone, 35);
    }
    // views
    public final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding aldLoginHeader;
    public final android.widget.LinearLayout aldLoginTitle;
    public final android.widget.TextView aldTvPrivacyPolicy;
    public final android.widget.TextView aldTvUserServiceProtocol;
    public final android.widget.Button btnLogin;
    public final android.widget.LinearLayout cinemaChooseContainer;
    public final android.widget.LinearLayout cityChooseContainer;
    public final android.widget.EditText editCardNum;
    public final android.widget.EditText editPassword;
    public final android.widget.EditText editPhoneNum;
    public final android.widget.EditText editVerfiCode;
    public final android.widget.LinearLayout layoutSelectCountryZone;
    /**
     * The private mboundViewN fields are views with no id. N is the slot they were read from:
     * mboundView23, for example, is bindings[23]. They are reachable only through this class.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView10;
    private final android.view.View mboundView12;
    private final android.view.View mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.view.View mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.Button mboundView2;
    private final android.view.View mboundView20;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.Button mboundView23;
    private final android.widget.LinearLayout mboundView24;
    private final android.widget.LinearLayout mboundView28;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView29;
    private final android.widget.Button mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.LinearLayout mboundView31;
    private final android.widget.TextView mboundView32;
    private final android.widget.TextView mboundView33;
    private final android.widget.Button mboundView4;
    public final android.widget.LinearLayout memberCardContainer;
    public final android.widget.TextView txSelectedCountryZone;
    public final android.widget.TextView txtChooseCity;
    public final android.widget.TextView txtSelectCinema;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * The current view model. setVm registers it for change notifications under local field id 11,
     * and every click callback and inverse listener reads it once into a local.
     */
    private com.quanonix.ticket.app.presenter.vm.UserLoginVM mVm;
    /**
     * Each callback field wraps this binding with a source id from 1 to 14, and the number in its
     * name is that id plus 101. For example, mCallback112 is id 11, is set on btnLogin, and ends
     * in vm.onClickLoginDefaultBtn().
     */
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Bits 0 to 21 mark a changed observable, one bit per local field id, and bit 22 marks a new
     * skin. Bits 23 and 24 mark vm property notifications 26 and 109, and bit 25 (0x2000000) means
     * rebind everything. Starting at -1L marks all bits until the constructor's invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;
    /**
     * A second word of flags, checked by hasPendingBindings and cleared by invalidateAll.
     * executeBindings copies it into a local and extends that copy with branch bits during a pass.
     */
    private long mDirtyFlags2 = -1L;
    // listeners
    private android.databinding.InverseBindingListener editCardNumAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings sees editCardNum change. It
        // copies the text into vm.memberCardNum, whose change notice sets bit 0x400 and schedules
        // the text to be written back to the same view.
        @Override
        public void onChange() {
            // Inverse of vm.memberCardNum.get()
            //         is vm.memberCardNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editCardNum);
            // localize variables for thread safety
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.memberCardNum
            android.databinding.ObservableField<java.lang.String> vmMemberCardNum = null;
            // vm.memberCardNum != null
            boolean vmMemberCardNumJavaLangObjectNull = false;

            // With no view model set, the edit is not stored anywhere but the EditText itself, and
            // the same holds when vm.memberCardNum is null.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMemberCardNum = vm.memberCardNum;

                vmMemberCardNumJavaLangObjectNull = (vmMemberCardNum) != (null);
                if (vmMemberCardNumJavaLangObjectNull) {

                    vmMemberCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editPasswordAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirrors password edits into vm.password. Setting that field reaches onChangePasswordVm
        // through local id 20, which sets bit 0x100000.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
            // vm.password
            android.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            // Without a vm, or when vm.password is null, nothing is stored and no rebind follows.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editPhoneNumAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the phone number typed into editPhoneNum into vm.phoneNum, whose change comes
        // back through local id 9 and sets bit 0x200.
        @Override
        public void onChange() {
            // Inverse of vm.phoneNum.get()
            //         is vm.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPhoneNum);
            // localize variables for thread safety
            // vm.phoneNum
            android.databinding.ObservableField<java.lang.String> vmPhoneNum = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phoneNum != null
            boolean vmPhoneNumJavaLangObjectNull = false;

            // The text is dropped when either the vm or its phoneNum field is null.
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
    private android.databinding.InverseBindingListener editVerfiCodeAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the code typed into editVerfiCode into vm.verifiCode, which is watched under
        // local id 13 and sets bit 0x2000 when changed.
        @Override
        public void onChange() {
            // Inverse of vm.verifiCode.get()
            //         is vm.verifiCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editVerfiCode);
            // localize variables for thread safety
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
            // vm.verifiCode
            android.databinding.ObservableField<java.lang.String> vmVerifiCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.verifiCode != null
            boolean vmVerifiCodeJavaLangObjectNull = false;

            // When there is no vm, or vm.verifiCode is null, the text change is ignored.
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
    private android.databinding.InverseBindingListener mboundView23AttrChanged = new android.databinding.InverseBindingListener() {
        // mboundView23 is a Button, but its label is bound both ways to vm.verifiCodeBun. Any
        // change to the label text, including one made by the binding itself, is stored back into
        // that field.
        @Override
        public void onChange() {
            // Inverse of vm.verifiCodeBun.get()
            //         is vm.verifiCodeBun.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // vm.verifiCodeBun
            android.databinding.ObservableField<java.lang.String> vmVerifiCodeBun = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
            // vm.verifiCodeBun != null
            boolean vmVerifiCodeBunJavaLangObjectNull = false;

            // If vm or vm.verifiCodeBun is null, the new label text is not stored.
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
     * The 22 passed to the base class is the number of local field ids, 0 to 21, that
     * onFieldChange dispatches. Every updateRegistration call in this class uses one of those ids.
     */
    public ActivityLoginDefaultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 22);
        // mapBindings walks the root view and fills the 36 slots: tagged views by their tag, the
        // header include as a nested binding, and slot 35 by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.aldLoginHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[34];
        this.aldLoginTitle = (android.widget.LinearLayout) bindings[1];
        // Each tagged view has its binding tag cleared once found, because the tag served only to
        // locate it here. The same pattern repeats for every slot that holds a tagged view.
        this.aldLoginTitle.setTag(null);
        this.aldTvPrivacyPolicy = (android.widget.TextView) bindings[26];
        this.aldTvPrivacyPolicy.setTag(null);
        this.aldTvUserServiceProtocol = (android.widget.TextView) bindings[25];
        this.aldTvUserServiceProtocol.setTag(null);
        this.btnLogin = (android.widget.Button) bindings[27];
        this.btnLogin.setTag(null);
        this.cinemaChooseContainer = (android.widget.LinearLayout) bindings[8];
        this.cinemaChooseContainer.setTag(null);
        this.cityChooseContainer = (android.widget.LinearLayout) bindings[6];
        this.cityChooseContainer.setTag(null);
        this.editCardNum = (android.widget.EditText) bindings[11];
        this.editCardNum.setTag(null);
        this.editPassword = (android.widget.EditText) bindings[19];
        this.editPassword.setTag(null);
        this.editPhoneNum = (android.widget.EditText) bindings[16];
        this.editPhoneNum.setTag(null);
        this.editVerfiCode = (android.widget.EditText) bindings[22];
        this.editVerfiCode.setTag(null);
        // This view came from sViewsWithIds by its id and carries no binding tag, so there is no
        // setTag(null) for it.
        this.layoutSelectCountryZone = (android.widget.LinearLayout) bindings[35];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.memberCardContainer = (android.widget.LinearLayout) bindings[5];
        this.memberCardContainer.setTag(null);
        this.txSelectedCountryZone = (android.widget.TextView) bindings[15];
        this.txSelectedCountryZone.setTag(null);
        this.txtChooseCity = (android.widget.TextView) bindings[7];
        this.txtChooseCity.setTag(null);
        this.txtSelectCinema = (android.widget.TextView) bindings[9];
        this.txtSelectCinema.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from the
        // view it was made for.
        setRootTag(root);
        // listeners
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 13);
        // Source ids run from 1 to 14. The mapping to views is fixed in executeBindings, and the
        // mapping to vm methods in _internalCallbackOnClick.
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback111 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback110 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks the full-rebind bit and requests a pass. The first executeBindings therefore
        // attaches all listeners and writes every view, even before a vm or skin is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
                mDirtyFlags2 = 0L;
        }
        // The included header keeps its own dirty flags, so it must be invalidated separately to
        // be fully redrawn.
        aldLoginHeader.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame result in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if either flag word in this binding has a bit set, or if the included header still
        // has its own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (aldLoginHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.vm.UserLoginVM) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The Skin object is not registered for notifications, so only a new skin reference triggers
     * work here. Bit 0x400000 re-runs the skin block, the header's skin, the login button
     * background and the three text colors.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies listeners of this binding itself that variable 207 changed, before the rebind
        // is requested.
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.UserLoginVM Vm) {
        // Registering before the field is assigned makes the listener move from the old vm to the
        // new one, and a null vm only removes the old registration. Bit 0x800 belongs to the mask
        // of every vm-derived block, so a new vm recomputes all of them.
        updateRegistration(11, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.UserLoginVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlagVm((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTypeVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePasswordInpu((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeOpenMenberCa((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShowCardLogi((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShowLoginQui((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeLoginBtnVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSelectedCine((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSelectedCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePhoneNumVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMemberCardNu((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.UserLoginVM) object, fieldId);
            case 12 :
                return onChangeCardLoginSup((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVerifiCodeVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeCardLoginByV((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeAccountNameV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVerifiCodeBu((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 18 :
                return onChangePasswordSize((android.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeAldLoginHead((com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 20 :
                return onChangePasswordVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeOpenUserName((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every change handler sets the bit 1 << localFieldId. Here id 0 gives 0x1, and, for example,
     * id 13 gives 0x2000. Only field id 0, the whole-value change that ObservableField and the
     * primitive observables send, is acted on.
     */
    private boolean onChangeFlagVm(android.databinding.ObservableField<java.lang.Boolean> FlagVm, int fieldId) {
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
    private boolean onChangeTypeVm(android.databinding.ObservableField<java.lang.String> TypeVm, int fieldId) {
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
    private boolean onChangePasswordInpu(android.databinding.ObservableInt PasswordInputTypeVm, int fieldId) {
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
    private boolean onChangeOpenMenberCa(android.databinding.ObservableBoolean OpenMenberCardLoginVm, int fieldId) {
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
    private boolean onChangeShowCardLogi(android.databinding.ObservableBoolean ShowCardLoginUnsupportVm, int fieldId) {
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
    private boolean onChangeShowLoginQui(android.databinding.ObservableBoolean ShowLoginQuickVm, int fieldId) {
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
    private boolean onChangeLoginBtnVm(android.databinding.ObservableField<java.lang.String> LoginBtnVm, int fieldId) {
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
    private boolean onChangeSelectedCine(android.databinding.ObservableField<java.lang.String> SelectedCinemaVm, int fieldId) {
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
    private boolean onChangeSelectedCity(android.databinding.ObservableField<java.lang.String> SelectedCityVm, int fieldId) {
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
    private boolean onChangePhoneNumVm(android.databinding.ObservableField<java.lang.String> PhoneNumVm, int fieldId) {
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
    private boolean onChangeMemberCardNu(android.databinding.ObservableField<java.lang.String> MemberCardNumVm, int fieldId) {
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
     * Field id 0 (any change of the vm) sets 0x800, like setVm, and recomputes everything that
     * depends on the vm. Id 26 sets 0x800000, which only re-evaluates isCaptchaEnalbed and the
     * verify-code button. Id 109 sets 0x1000000, which only re-evaluates isLoginEnalbed and
     * btnLogin's enabled state.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.UserLoginVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardLoginSup(android.databinding.ObservableBoolean CardLoginSupportVm, int fieldId) {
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
    private boolean onChangeVerifiCodeVm(android.databinding.ObservableField<java.lang.String> VerifiCodeVm, int fieldId) {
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
    private boolean onChangeCardLoginByV(android.databinding.ObservableBoolean CardLoginByVerfiCodeVm, int fieldId) {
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
    private boolean onChangeAccountNameV(android.databinding.ObservableField<java.lang.String> AccountNameVm, int fieldId) {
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
    private boolean onChangeVerifiCodeBu(android.databinding.ObservableField<java.lang.String> VerifiCodeBunVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A new vm.headerVm reference sets 0x20000, which makes executeBindings pass it to the
     * included header.
     */
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads vm.passwordSize and reapplies it as the max length of editPassword.
     */
    private boolean onChangePasswordSize(android.databinding.ObservableInt PasswordSizeVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAldLoginHead(com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding AldLoginHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePasswordVm(android.databinding.ObservableField<java.lang.String> PasswordVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOpenUserName(android.databinding.ObservableBoolean OpenUserNameLoginVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Both local words gain extra branch bits during the pass. These record which side of a
        // condition was taken, so that values needed by only one side are read later, and only
        // when needed.
        long dirtyFlags2 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Each view write near the end is guarded by the same mask as the block that computed its
        // value. The defaults below therefore reach a view only when their block actually ran.
        boolean skinColorMissing = false;
        Integer skinThemeColor = null;
        String phoneNumVmGet = null;
        int showLoginQuickVisibility = 0;
        ObservableField<Boolean> flagVm = null;
        boolean showLoginQuickVmGet = false;
        boolean skinThemeColorNull = false;
        int mboundView29TextColor = 0;
        ObservableField<String> typeVm = null;
        Skin skin = mSkin;
        String typeVmGet = null;
        ObservableInt passwordInputTypeVm = null;
        int mboundView14Visibility = 0;
        ObservableBoolean openMenberCardLoginVm = null;
        ObservableBoolean showCardLoginUnsupportVm = null;
        ObservableBoolean showLoginQuickVm = null;
        ObservableField<String> loginBtnVm = null;
        ObservableField<String> selectedCinemaVm = null;
        String loginBtnVmGet = null;
        int aldLoginTitleVisibility = 0;
        int mboundView13Visibility = 0;
        boolean notShowLoginQuick = false;
        int passwordSizeVmGet = 0;
        ObservableField<String> selectedCityVm = null;
        int memberCardContainerVisibility = 0;
        boolean cardLoginByPassword = false;
        ObservableField<String> phoneNumVm = null;
        ObservableField<String> memberCardNumVm = null;
        boolean cardLoginSupported = false;
        boolean showProtocolGet = false;
        int mboundView4Visibility = 0;
        Boolean verifiCodeBtnEnabled = null;
        boolean isCaptchaEnalbed = false;
        UserLoginVM vm = mVm;
        int btnLoginVisibility = 0;
        boolean isMobileOrCaptcha = false;
        boolean isTypeCard = false;
        String selectedCityVmGet = null;
        boolean isTypeMobile = false;
        ObservableBoolean cardLoginSupportVm = null;
        int mboundView32TextColor = 0;
        boolean openMenberCardLoginVmGet = false;
        boolean openUserNameLoginVmGet = false;
        String verifiCodeVmGet = null;
        ObservableField<String> verifiCodeVm = null;
        int mboundView31Visibility = 0;
        int mboundView18Visibility = 0;
        String passwordVmGet = null;
        int mboundView21Visibility = 0;
        int mboundView24Visibility = 0;
        int mboundView32Visibility = 0;
        int mboundView17Visibility = 0;
        String accountNameVmGet = null;
        ObservableBoolean cardLoginByVerfiCodeVm = null;
        String verifiCodeBunVmGet = null;
        boolean cardLoginByCode = false;
        ObservableField<String> accountNameVm = null;
        ObservableField<String> verifiCodeBunVm = null;
        boolean showCardLoginUnsupportVmGet = false;
        String memberCardNumVmGet = null;
        SkinBaseModule skinBtNextSelectorModule = null;
        boolean cardLoginSupportVmGet = false;
        int passwordInputTypeVmGet = 0;
        int mboundView28Visibility = 0;
        Boolean flagVmGet = null;
        boolean isLoginEnalbed = false;
        CommonHeaderView headerVm = null;
        ObservableInt passwordSizeVm = null;
        int mboundView33TextColor = 0;
        boolean isCaptchaOrMobile = false;
        boolean notCardLoginByVerfiCode = false;
        boolean cardLoginByVerfiCodeVmGet = false;
        boolean isTypeCaptcha = false;
        int mboundView20Visibility = 0;
        int mboundView30Visibility = 0;
        int cardLoginSupportVisibility = 0;
        boolean notOpenMenberCardLogin = false;
        boolean skinNull = false;
        ObservableField<String> passwordVm = null;
        String selectedCinemaVmGet = null;
        ObservableBoolean openUserNameLoginVm = null;
        // When the skin changes, its selector module is read and its null state is recorded as
        // branch bit 0x8000000 (no skin) or 0x4000000 (skin present). The theme color is read
        // later only under 0x4000000.
        if ((dirtyFlags & 0x2400000L) != 0) {
            if (skin != null) {
                // read skin.getSkinBtNextSelectorModule()
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinNull = skin == null;
            if ((dirtyFlags & 0x2400000L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // The mask 0x3b7ffff covers bits 0 to 18, 20, 21 and 23 to 25, which are all inputs taken
        // from the vm. Skin bit 22 and bit 19 are excluded, so a skin-only change skips every vm
        // read.
        if ((dirtyFlags & 0x3b7ffffL) != 0) {
            // The type is read not only when vm.type changes but also when cardLoginSupport
            // (0x1000) or cardLoginByVerfiCode (0x4000) changes. The five input-row visibilities
            // combine the type with those two flags.
            if ((dirtyFlags & 0x2005802L) != 0) {
                if (vm != null) {
                    // read vm.type
                    typeVm = vm.type;
                }
                // Re-registering on every pass keeps the listener attached to whatever field
                // vm.type holds now. With no vm, this passes null and only detaches.
                updateRegistration(1, typeVm);
                if (typeVm != null) {
                    // read vm.type.get()
                    typeVmGet = typeVm.get();
                }
                // Only a change of type or vm (0x2000802) recomputes the tab selection, the
                // container visibilities and the protocol link.
                if ((dirtyFlags & 0x2000802L) != 0) {
                    // read "CARD".equals(vm.type.get())
                    isTypeCard = "CARD".equals(typeVmGet);
                    if ((dirtyFlags & 0x2000802L) != 0) {
                        if (isTypeCard) {
                            dirtyFlags |= 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // The type branch bits set below later decide whether vm.cardLoginSupport must
                    // be read: 0x800000000000 (CARD) schedules that read.
                    if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags2 & 0x41410000L) != 0) {
                        if (isTypeCard) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    // "CARD".equals is safe on a null type. For example, type "CARD" gives
                    // VISIBLE, while "MOBILE" or null gives GONE.
                    memberCardContainerVisibility = isTypeCard ? View.VISIBLE : View.GONE;
                }
                // A null or unknown type makes all three tests false, so no tab is selected and
                // every type-specific row is hidden.
                isTypeMobile = "MOBILE".equals(typeVmGet);
                isTypeCaptcha = "CAPTCHA".equals(typeVmGet);
                // When the type is not MOBILE, bits 0x40000000 and 0x10000 cause the later re-read
                // of vm.type, so that isTypeCard is known for the card-dependent rows.
                if ((dirtyFlags & 0x2005802L) != 0) {
                    if (isTypeMobile) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags2 |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags2 |= 0x10000L;
                    }
                }
                // Mobile-or-not branch bits used by the login-button logic, set only when the type
                // or the card support flag changed.
                if ((dirtyFlags & 0x2001802L) != 0) {
                    if (isTypeMobile) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000802L) != 0) {
                    if (isTypeMobile) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                // Captcha-or-not branch bits. Bit 0x20000000000 (CAPTCHA) allows the later call to
                // vm.showProtocol(), and bit 0x10000000 in the second word marks the other side.
                if ((dirtyFlags & 0x2000802L) != 0) {
                    if (isTypeCaptcha) {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags2 |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags2 |= 0x10000000L;
                    }
                }
                // Captcha branch bits in the second word. The 0x1000000 and 0x40000000 set for a
                // non-captcha type again lead to vm.type being re-read for the card checks.
                if ((dirtyFlags & 0x2005802L) != 0) {
                    if (isTypeCaptcha) {
                        dirtyFlags2 = dirtyFlags2 | 0x200000L | 0x2000000L | 0x80000000L;
                    } else {
                        dirtyFlags2 = dirtyFlags2 | 0x100000L | 0x1000000L | 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x2000802L) != 0) {
                    // mboundView31 appears only for MOBILE and mboundView30 only for CAPTCHA.
                    // mboundView31 holds the view whose click selects MOBILE again.
                    mboundView31Visibility = isTypeMobile ? View.VISIBLE : View.GONE;
                    mboundView30Visibility = isTypeCaptcha ? View.VISIBLE : View.GONE;
                }
            }
            // Reads the password input type when it changes; it is applied to editPassword near
            // the end.
            if ((dirtyFlags & 0x2000804L) != 0) {
                if (vm != null) {
                    // read vm.passwordInputType
                    passwordInputTypeVm = vm.passwordInputType;
                }
                updateRegistration(2, passwordInputTypeVm);
                if (passwordInputTypeVm != null) {
                    passwordInputTypeVmGet = passwordInputTypeVm.get();
                }
            }
            // The mask includes showLoginQuick (0x20) as well as openMenberCardLogin (0x8),
            // because the title visibility depends on both.
            if ((dirtyFlags & 0x2000828L) != 0) {
                if (vm != null) {
                    // read vm.openMenberCardLogin
                    openMenberCardLoginVm = vm.openMenberCardLogin;
                }
                updateRegistration(3, openMenberCardLoginVm);
                if (openMenberCardLoginVm != null) {
                    openMenberCardLoginVmGet = openMenberCardLoginVm.get();
                }
                // Branch bits for the member-card flag, used only with the same mask that writes
                // mboundView4's visibility.
                if ((dirtyFlags & 0x2000808L) != 0) {
                    if (openMenberCardLoginVmGet) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // mboundView4 is the tab whose click calls onClickHeader("CARD"). It is shown only
                // while vm.openMenberCardLogin is true.
                if ((dirtyFlags & 0x2000808L) != 0) {
                    // read vm.openMenberCardLogin.get() ? View.VISIBLE : View.GONE
                    mboundView4Visibility = openMenberCardLoginVmGet ? View.VISIBLE : View.GONE;
                }
                // read !vm.openMenberCardLogin.get()
                notOpenMenberCardLogin = !openMenberCardLoginVmGet;
                // When member-card login is closed, bit 0x2000 in the second word causes
                // showLoginQuick to be read, to finish the test that hides the title.
                if ((dirtyFlags & 0x2000828L) != 0) {
                    if (notOpenMenberCardLogin) {
                        dirtyFlags2 |= 0x2000L;
                    } else {
                        dirtyFlags2 |= 0x1000L;
                    }
                }
            }
            // Reads the flag for the card-unsupported tip. When it is true, bit 0x800 in the
            // second word makes vm.type be re-read, so the tip can also check for CARD.
            if ((dirtyFlags & 0x2000812L) != 0) {
                if (vm != null) {
                    // read vm.showCardLoginUnsupport
                    showCardLoginUnsupportVm = vm.showCardLoginUnsupport;
                }
                updateRegistration(4, showCardLoginUnsupportVm);
                if (showCardLoginUnsupportVm != null) {
                    showCardLoginUnsupportVmGet = showCardLoginUnsupportVm.get();
                }
                if ((dirtyFlags & 0x2000812L) != 0) {
                    if (showCardLoginUnsupportVmGet) {
                        dirtyFlags2 |= 0x800L;
                    } else {
                        dirtyFlags2 |= 0x400L;
                    }
                }
            }
            // showLoginQuick controls mboundView2, the tab whose click calls
            // onClickHeader("CAPTCHA").
            if ((dirtyFlags & 0x2000820L) != 0) {
                if (vm != null) {
                    // read vm.showLoginQuick
                    showLoginQuickVm = vm.showLoginQuick;
                }
                updateRegistration(5, showLoginQuickVm);
                if (showLoginQuickVm != null) {
                    showLoginQuickVmGet = showLoginQuickVm.get();
                }
                if ((dirtyFlags & 0x2000820L) != 0) {
                    if (showLoginQuickVmGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // read vm.showLoginQuick.get() ? View.VISIBLE : View.GONE
                showLoginQuickVisibility = showLoginQuickVmGet ? View.VISIBLE : View.GONE;
            }
            // The login button's label comes from vm.loginBtn and is written with the same mask.
            if ((dirtyFlags & 0x2000840L) != 0) {
                if (vm != null) {
                    // read vm.loginBtn
                    loginBtnVm = vm.loginBtn;
                }
                updateRegistration(6, loginBtnVm);
                if (loginBtnVm != null) {
                    // read vm.loginBtn.get()
                    loginBtnVmGet = loginBtnVm.get();
                }
            }
            // The selected cinema and city strings are shown in txtSelectCinema and txtChooseCity
            // respectively.
            if ((dirtyFlags & 0x2000880L) != 0) {
                if (vm != null) {
                    // read vm.selectedCinema
                    selectedCinemaVm = vm.selectedCinema;
                }
                updateRegistration(7, selectedCinemaVm);
                if (selectedCinemaVm != null) {
                    // read vm.selectedCinema.get()
                    selectedCinemaVmGet = selectedCinemaVm.get();
                }
            }
            if ((dirtyFlags & 0x2000900L) != 0) {
                if (vm != null) {
                    // read vm.selectedCity
                    selectedCityVm = vm.selectedCity;
                }
                updateRegistration(8, selectedCityVm);
                if (selectedCityVm != null) {
                    // read vm.selectedCity.get()
                    selectedCityVmGet = selectedCityVm.get();
                }
            }
            // Phone number and member card number feed editPhoneNum and editCardNum. Their inverse
            // listeners write user edits back into these same fields.
            if ((dirtyFlags & 0x2000a00L) != 0) {
                if (vm != null) {
                    // read vm.phoneNum
                    phoneNumVm = vm.phoneNum;
                }
                updateRegistration(9, phoneNumVm);
                if (phoneNumVm != null) {
                    // read vm.phoneNum.get()
                    phoneNumVmGet = phoneNumVm.get();
                }
            }
            if ((dirtyFlags & 0x2000c00L) != 0) {
                if (vm != null) {
                    // read vm.memberCardNum
                    memberCardNumVm = vm.memberCardNum;
                }
                updateRegistration(10, memberCardNumVm);
                if (memberCardNumVm != null) {
                    // read vm.memberCardNum.get()
                    memberCardNumVmGet = memberCardNumVm.get();
                }
            }
            // isCaptchaEnalbed is a method result, not an observable. It is re-evaluated on a vm
            // change, on vm notification 26 (0x800000) or on a vm.flag change (0x1). When it is
            // true, bit 0x8000000000000 triggers the read of vm.flag.
            if ((dirtyFlags & 0x2800801L) != 0) {
                if (vm != null) {
                    // read vm.isCaptchaEnalbed()
                    isCaptchaEnalbed = vm.isCaptchaEnalbed();
                }
                if ((dirtyFlags & 0x2800801L) != 0) {
                    if (isCaptchaEnalbed) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
            // When card login support changes, it drives the visibility of mboundView10 and
            // mboundView12 here. The login button and card-row logic also reuse this value.
            if ((dirtyFlags & 0x2001800L) != 0) {
                if (vm != null) {
                    // read vm.cardLoginSupport
                    cardLoginSupportVm = vm.cardLoginSupport;
                }
                updateRegistration(12, cardLoginSupportVm);
                if (cardLoginSupportVm != null) {
                    cardLoginSupportVmGet = cardLoginSupportVm.get();
                }
                // Branch bits for the support flag in the second word, set only when the flag or
                // the vm changed.
                if ((dirtyFlags & 0x2001800L) != 0) {
                    if (cardLoginSupportVmGet) {
                        dirtyFlags2 |= 0x200000000L;
                    } else {
                        dirtyFlags2 |= 0x100000000L;
                    }
                }
                // read vm.cardLoginSupport.get() ? View.VISIBLE : View.GONE
                cardLoginSupportVisibility = cardLoginSupportVmGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2002800L) != 0) {
                if (vm != null) {
                    // read vm.verifiCode
                    verifiCodeVm = vm.verifiCode;
                }
                updateRegistration(13, verifiCodeVm);
                if (verifiCodeVm != null) {
                    // read vm.verifiCode.get()
                    verifiCodeVmGet = verifiCodeVm.get();
                }
            }
            // accountName is displayed in txSelectedCountryZone, and verifiCodeBun is the label of
            // the verify-code button mboundView23.
            if ((dirtyFlags & 0x2008800L) != 0) {
                if (vm != null) {
                    // read vm.accountName
                    accountNameVm = vm.accountName;
                }
                updateRegistration(15, accountNameVm);
                if (accountNameVm != null) {
                    // read vm.accountName.get()
                    accountNameVmGet = accountNameVm.get();
                }
            }
            if ((dirtyFlags & 0x2010800L) != 0) {
                if (vm != null) {
                    // read vm.verifiCodeBun
                    verifiCodeBunVm = vm.verifiCodeBun;
                }
                updateRegistration(16, verifiCodeBunVm);
                if (verifiCodeBunVm != null) {
                    // read vm.verifiCodeBun.get()
                    verifiCodeBunVmGet = verifiCodeBunVm.get();
                }
            }
            // Re-evaluated on a vm change or on vm notification 109 (0x1000000). Without a vm it
            // stays false, so btnLogin is disabled.
            if ((dirtyFlags & 0x3000800L) != 0 && vm != null) {
                // read vm.isLoginEnalbed()
                isLoginEnalbed = vm.isLoginEnalbed();
            }
            // headerVm is registered under id 17 so that its changes set 0x20000. Its value is
            // handed to the included header, not read here.
            if ((dirtyFlags & 0x2020800L) != 0) {
                if (vm != null) {
                    // read vm.headerVm
                    headerVm = vm.headerVm;
                }
                updateRegistration(17, headerVm);
            }
            // passwordSize becomes editPassword's maximum length. An ObservableInt reads 0 when no
            // vm is set.
            if ((dirtyFlags & 0x2040800L) != 0) {
                if (vm != null) {
                    // read vm.passwordSize
                    passwordSizeVm = vm.passwordSize;
                }
                updateRegistration(18, passwordSizeVm);
                if (passwordSizeVm != null) {
                    // read vm.passwordSize.get()
                    passwordSizeVmGet = passwordSizeVm.get();
                }
            }
            if ((dirtyFlags & 0x2100800L) != 0) {
                if (vm != null) {
                    // read vm.password
                    passwordVm = vm.password;
                }
                updateRegistration(20, passwordVm);
                if (passwordVm != null) {
                    // read vm.password.get()
                    passwordVmGet = passwordVm.get();
                }
            }
            // openUserNameLogin controls mboundView32, whose click calls gotoLoginByUserName.
            if ((dirtyFlags & 0x2200800L) != 0) {
                if (vm != null) {
                    // read vm.openUserNameLogin
                    openUserNameLoginVm = vm.openUserNameLogin;
                }
                updateRegistration(21, openUserNameLoginVm);
                if (openUserNameLoginVm != null) {
                    openUserNameLoginVmGet = openUserNameLoginVm.get();
                }
                if ((dirtyFlags & 0x2200800L) != 0) {
                    if (openUserNameLoginVmGet) {
                        dirtyFlags2 |= 8L;
                    } else {
                        dirtyFlags2 |= 4L;
                    }
                }
                // read vm.openUserNameLogin.get() ? View.VISIBLE : View.GONE
                mboundView32Visibility = openUserNameLoginVmGet ? View.VISIBLE : View.GONE;
            }
        }
        // Reached only when the skin is present (branch bit 0x4000000). A null theme color is
        // recorded so that the resource color is used instead.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (skin != null) {
                // read skin.getSkinThemeColor()
                skinThemeColor = skin.getSkinThemeColor();
            }
            // read skin.getSkinThemeColor() == null
            skinThemeColorNull = skinThemeColor == null;
        }
        // Values needed by only one side of an earlier condition are read here, once that side is
        // known to have been taken.
        if ((dirtyFlags & 0x8020040000000L) != 0 || (dirtyFlags2 & 0x41012800L) != 0) {
            // vm.flag is read only when captcha is enabled. It is registered under id 0, so its
            // changes set 0x1 and re-run the isCaptchaEnalbed block.
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                if (vm != null) {
                    // read vm.flag
                    flagVm = vm.flag;
                }
                updateRegistration(0, flagVm);
                if (flagVm != null) {
                    // read vm.flag.get()
                    flagVmGet = flagVm.get();
                }
            }
            // Re-reads vm.type when the main type block did not run, but a card-dependent result
            // still needs isTypeCard. This happens, for example, when only showCardLoginUnsupport
            // turned true.
            if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags2 & 0x41010800L) != 0) {
                if (vm != null) {
                    typeVm = vm.type;
                }
                updateRegistration(1, typeVm);
                if (typeVm != null) {
                    typeVmGet = typeVm.get();
                }
                isTypeCard = "CARD".equals(typeVmGet);
                if ((dirtyFlags & 0x2000802L) != 0) {
                    if (isTypeCard) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags2 & 0x41410000L) != 0) {
                    if (isTypeCard) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // Read only when member-card login is closed. The title's hide test needs
            // showLoginQuick only in that case.
            if ((dirtyFlags2 & 0x2000L) != 0) {
                if (vm != null) {
                    showLoginQuickVm = vm.showLoginQuick;
                }
                updateRegistration(5, showLoginQuickVm);
                if (showLoginQuickVm != null) {
                    showLoginQuickVmGet = showLoginQuickVm.get();
                }
                if ((dirtyFlags & 0x2000820L) != 0) {
                    if (showLoginQuickVmGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // read !vm.showLoginQuick.get()
                notShowLoginQuick = !showLoginQuickVmGet;
            }
            // vm.showProtocol() is called only when the type is CAPTCHA. For other types the
            // protocol link is hidden without calling it.
            if ((dirtyFlags & 0x20000000000L) != 0 && vm != null) {
                // read vm.showProtocol()
                showProtocolGet = vm.showProtocol();
            }
        }
        // Example: type "MOBILE" gives true. Type "CARD" gives false and sets 0x100 in the second
        // word, which causes vm.cardLoginSupport to be read for the login button.
        if ((dirtyFlags & 0x2001802L) != 0) {
            isMobileOrCaptcha = isTypeMobile ? true : isTypeCaptcha;
            if ((dirtyFlags & 0x2001802L) != 0) {
                if (isMobileOrCaptcha) {
                    dirtyFlags2 |= 0x200L;
                } else {
                    dirtyFlags2 |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x2005802L) != 0) {
            // Same truth value as isMobileOrCaptcha. When false, bit 0x400000 in the second word
            // makes isTypeCard be recomputed, and it also sets mboundView13's visibility.
            isCaptchaOrMobile = isTypeCaptcha ? true : isTypeMobile;
            if ((dirtyFlags & 0x2000802L) != 0) {
                if (isCaptchaOrMobile) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x2005802L) != 0) {
                if (isCaptchaOrMobile) {
                    dirtyFlags2 |= 0x800000L;
                } else {
                    dirtyFlags2 |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x2000802L) != 0) {
                mboundView13Visibility = isCaptchaOrMobile ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x2400000L) != 0) {
            // without a skin or its theme color, the resource color is used
            skinColorMissing = skinNull ? true : skinThemeColorNull;
            // Branch bits for the color choice. When the skin has a color, 0x100000000 and 0x40000
            // in the second word cause the theme color to be read again before it is unboxed.
            if ((dirtyFlags & 0x2400000L) != 0) {
                if (skinColorMissing) {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x200000000000000L;
                    dirtyFlags2 |= 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x100000000000000L;
                    dirtyFlags2 |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000802L) != 0) {
            // Example: type "CAPTCHA" with showProtocol() true gives a VISIBLE mboundView24.
            // "MOBILE" gives GONE without calling showProtocol().
            boolean showProtocolLink = isTypeCaptcha ? showProtocolGet : false;
            if ((dirtyFlags & 0x2000802L) != 0) {
                if (showProtocolLink) {
                    dirtyFlags2 |= 2L;
                } else {
                    dirtyFlags2 |= 1L;
                }
            }
            mboundView24Visibility = showProtocolLink ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2800801L) != 0) {
            // The verify-code button is enabled and selected only when isCaptchaEnalbed() is true
            // and vm.flag holds true; otherwise both are false.
            verifiCodeBtnEnabled = isCaptchaEnalbed ? flagVmGet.booleanValue() : false;
        }
        if ((dirtyFlags & 0x2000812L) != 0) {
            // Example: unsupported flag true with type "CARD" gives a VISIBLE mboundView28. The
            // same flag with "MOBILE" gives GONE.
            boolean showUnsupportTip = showCardLoginUnsupportVmGet ? isTypeCard : false;
            if ((dirtyFlags & 0x2000812L) != 0) {
                if (showUnsupportTip) {
                    dirtyFlags2 |= 0x8000L;
                } else {
                    dirtyFlags2 |= 0x4000L;
                }
            }
            mboundView28Visibility = showUnsupportTip ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2000828L) != 0) {
            // The title is hidden only when member-card login is closed and quick login is not
            // shown. If either one is true, aldLoginTitle stays VISIBLE.
            boolean hideTitle = notOpenMenberCardLogin ? notShowLoginQuick : false;
            if ((dirtyFlags & 0x2000828L) != 0) {
                if (hideTitle) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            aldLoginTitleVisibility = hideTitle ? View.GONE : View.VISIBLE;
        }
        // Refreshes skinThemeColor when the colored branch was taken, so that the int assignments
        // below read a value that was just fetched.
        if (((dirtyFlags & 0x100000100000000L) != 0 || (dirtyFlags2 & 0x40000L) != 0) && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        // Reached when the type is neither MOBILE nor CAPTCHA. The login button then depends on
        // card login support.
        if ((dirtyFlags2 & 0x100L) != 0) {
            if (vm != null) {
                cardLoginSupportVm = vm.cardLoginSupport;
            }
            updateRegistration(12, cardLoginSupportVm);
            if (cardLoginSupportVm != null) {
                cardLoginSupportVmGet = cardLoginSupportVm.get();
            }
            if ((dirtyFlags & 0x2001800L) != 0) {
                if (cardLoginSupportVmGet) {
                    dirtyFlags2 |= 0x200000000L;
                } else {
                    dirtyFlags2 |= 0x100000000L;
                }
            }
        }
        // Reached when the type is neither CAPTCHA nor MOBILE, so isTypeCard is recomputed for the
        // card-dependent rows.
        if ((dirtyFlags2 & 0x400000L) != 0) {
            isTypeCard = "CARD".equals(typeVmGet);
            if ((dirtyFlags & 0x2000802L) != 0) {
                if (isTypeCard) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags2 & 0x41410000L) != 0) {
                if (isTypeCard) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        }
        // Example: with no skin, or a skin whose theme color is null, mboundView29, mboundView32
        // and mboundView33 all get the R.color.skinThemeColor resource color. Otherwise they get
        // the skin's color.
        if ((dirtyFlags & 0x2400000L) != 0) {
            if (skinColorMissing) {
                mboundView29TextColor = DynamicUtil.getColorFromResource(mboundView29, R.color.skinThemeColor);
            } else {
                mboundView29TextColor = skinThemeColor;
            }
            if (skinColorMissing) {
                mboundView32TextColor = DynamicUtil.getColorFromResource(mboundView32, R.color.skinThemeColor);
            } else {
                mboundView32TextColor = skinThemeColor;
            }
            if (skinColorMissing) {
                mboundView33TextColor = DynamicUtil.getColorFromResource(mboundView33, R.color.skinThemeColor);
            } else {
                mboundView33TextColor = skinThemeColor;
            }
        }
        if ((dirtyFlags & 0x2001802L) != 0) {
            // Example: "MOBILE" or "CAPTCHA" shows btnLogin. "CARD" with cardLoginSupport false
            // hides it.
            boolean showLoginButton = isMobileOrCaptcha ? true : cardLoginSupportVmGet;
            if ((dirtyFlags & 0x2001802L) != 0) {
                if (showLoginButton) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            btnLoginVisibility = showLoginButton ? View.VISIBLE : View.GONE;
        }
        // For type CARD, card login support is read here when no earlier block has read it.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if (vm != null) {
                cardLoginSupportVm = vm.cardLoginSupport;
            }
            updateRegistration(12, cardLoginSupportVm);
            if (cardLoginSupportVm != null) {
                cardLoginSupportVmGet = cardLoginSupportVm.get();
            }
            if ((dirtyFlags & 0x2001800L) != 0) {
                if (cardLoginSupportVmGet) {
                    dirtyFlags2 |= 0x200000000L;
                } else {
                    dirtyFlags2 |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags2 & 0x41410000L) != 0) {
            // Card login counts only when the type is CARD and support is on. When true, it
            // schedules the read of vm.cardLoginByVerfiCode.
            cardLoginSupported = isTypeCard ? cardLoginSupportVmGet : false;
            if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags2 & 0x40000000L) != 0) {
                if (cardLoginSupported) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags2 & 0x1410000L) != 0) {
                if (cardLoginSupported) {
                    dirtyFlags2 |= 0x80L;
                } else {
                    dirtyFlags2 |= 0x40L;
                }
            }
        }
        // vm.cardLoginByVerfiCode is registered under id 14 and read only when card login is
        // supported. Otherwise both card modes stay false.
        if ((dirtyFlags & 0x200000000000L) != 0 || (dirtyFlags2 & 0x80L) != 0) {
            if (vm != null) {
                // read vm.cardLoginByVerfiCode
                cardLoginByVerfiCodeVm = vm.cardLoginByVerfiCode;
            }
            updateRegistration(14, cardLoginByVerfiCodeVm);
            if (cardLoginByVerfiCodeVm != null) {
                cardLoginByVerfiCodeVmGet = cardLoginByVerfiCodeVm.get();
            }
            if ((dirtyFlags & 0x200000000000L) != 0) {
                // read !vm.cardLoginByVerfiCode.get()
                notCardLoginByVerfiCode = !cardLoginByVerfiCodeVmGet;
            }
        }
        if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags2 & 0x40000000L) != 0) {
            // Card login by password means card login is supported and the verify-code mode is
            // off.
            cardLoginByPassword = cardLoginSupported ? notCardLoginByVerfiCode : false;
        }
        if ((dirtyFlags2 & 0x1410000L) != 0) {
            // Card login by code means card login is supported and the verify-code mode is on.
            cardLoginByCode = cardLoginSupported ? cardLoginByVerfiCodeVmGet : false;
        }
        // Example: "MOBILE" shows rows 18, 17 and 14. "CAPTCHA" shows 14, 21 and 20. "CARD" with
        // password mode shows 18 and 20, and "CARD" with code mode shows 17, 14 and 21.
        if ((dirtyFlags & 0x2005802L) != 0) {
            boolean mobileOrCardByPassword = isTypeMobile ? true : cardLoginByPassword;
            boolean mobileOrCardByCode = isTypeMobile ? true : cardLoginByCode;
            boolean captchaOrMobileOrCardByCode = isCaptchaOrMobile ? true : cardLoginByCode;
            boolean captchaOrCardByCode = isTypeCaptcha ? true : cardLoginByCode;
            boolean captchaOrCardByPassword = isTypeCaptcha ? true : cardLoginByPassword;
            if ((dirtyFlags & 0x2005802L) != 0) {
                if (mobileOrCardByPassword) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x2005802L) != 0) {
                if (mobileOrCardByCode) {
                    dirtyFlags2 |= 0x20L;
                } else {
                    dirtyFlags2 |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x2005802L) != 0) {
                if (captchaOrMobileOrCardByCode) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x2005802L) != 0) {
                if (captchaOrCardByCode) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x2005802L) != 0) {
                if (captchaOrCardByPassword) {
                    long unusedFlags = dirtyFlags2 | 0x8000000L;
                } else {
                    long unusedFlags = dirtyFlags2 | 0x4000000L;
                }
            }
            // Each row's visibility is the boolean computed just above it, so a change of type or
            // card mode recomputes all five together.
            mboundView18Visibility = mobileOrCardByPassword ? View.VISIBLE : View.GONE;
            mboundView17Visibility = mobileOrCardByCode ? View.VISIBLE : View.GONE;
            mboundView14Visibility = captchaOrMobileOrCardByCode ? View.VISIBLE : View.GONE;
            mboundView21Visibility = captchaOrCardByCode ? View.VISIBLE : View.GONE;
            mboundView20Visibility = captchaOrCardByPassword ? View.VISIBLE : View.GONE;
        }
        // Click listeners and text watchers are attached only when the rebind-all bit is set, that
        // is, after invalidateAll. Ordinary value changes do not attach them again.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.aldLoginHeader.setLeftListener(mCallback102);
            this.aldLoginHeader.setRightListener(mCallback103);
            this.aldTvPrivacyPolicy.setOnClickListener(mCallback111);
            this.aldTvUserServiceProtocol.setOnClickListener(mCallback110);
            this.btnLogin.setOnClickListener(mCallback112);
            this.cinemaChooseContainer.setOnClickListener(mCallback108);
            this.cityChooseContainer.setOnClickListener(mCallback107);
            // Inverse of vm.memberCardNum.get()
            //         is vm.memberCardNum.set((java.lang.String) callbackArg_0)
            TextViewBindingAdapter.setTextWatcher(this.editCardNum, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    editCardNumAttrChanged);
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    editPasswordAttrChanged);
            // Inverse of vm.phoneNum.get()
            //         is vm.phoneNum.set((java.lang.String) callbackArg_0)
            TextViewBindingAdapter.setTextWatcher(this.editPhoneNum, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    editPhoneNumAttrChanged);
            // Inverse of vm.verifiCode.get()
            //         is vm.verifiCode.set((java.lang.String) callbackArg_0)
            TextViewBindingAdapter.setTextWatcher(this.editVerfiCode, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    editVerfiCodeAttrChanged);
            // mboundView23 gets both a click callback (source 8, onClickGetVerifiCode) and a
            // watcher that writes its label into vm.verifiCodeBun.
            this.mboundView2.setOnClickListener(mCallback104);
            this.mboundView23.setOnClickListener(mCallback109);
            // Inverse of vm.verifiCodeBun.get()
            //         is vm.verifiCodeBun.set((java.lang.String) callbackArg_0)
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mboundView23AttrChanged);
            // mboundView29 and mboundView3 both end in onClickHeader("MOBILE"), through sources 12
            // and 4.
            this.mboundView29.setOnClickListener(mCallback113);
            this.mboundView3.setOnClickListener(mCallback105);
            this.mboundView32.setOnClickListener(mCallback114);
            this.mboundView33.setOnClickListener(mCallback115);
            this.mboundView4.setOnClickListener(mCallback106);
        }
        // Applies the skin to the header, uses the selector module (null without a skin) for
        // btnLogin's background, and sets the three text colors chosen earlier.
        if ((dirtyFlags & 0x2400000L) != 0) {
            this.aldLoginHeader.setSkin(skin);
            BindUtil.bindSkinBg(this.btnLogin, skinBtNextSelectorModule);
            this.mboundView29.setTextColor(mboundView29TextColor);
            this.mboundView32.setTextColor(mboundView32TextColor);
            this.mboundView33.setTextColor(mboundView33TextColor);
        }
        if ((dirtyFlags & 0x2020800L) != 0) {
            // Hands the header its own view model, read from vm.headerVm, or null when there is no
            // vm.
            this.aldLoginHeader.setVm(headerVm);
        }
        if ((dirtyFlags & 0x2000828L) != 0) {
            this.aldLoginTitle.setVisibility(aldLoginTitleVisibility);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            // Enabled state comes from vm.isLoginEnalbed(), and it is false when no vm is set.
            this.btnLogin.setEnabled(isLoginEnalbed);
        }
        if ((dirtyFlags & 0x2000840L) != 0) {
            TextViewBindingAdapter.setText(this.btnLogin, loginBtnVmGet);
        }
        if ((dirtyFlags & 0x2001802L) != 0) {
            this.btnLogin.setVisibility(btnLoginVisibility);
        }
        if ((dirtyFlags & 0x2000c00L) != 0) {
            TextViewBindingAdapter.setText(this.editCardNum, memberCardNumVmGet);
        }
        // setInputType is applied only on devices with build SDK 3 or newer.
        if ((dirtyFlags & 0x2000804L) != 0 && getBuildSdkInt() >= 3) {
            this.editPassword.setInputType(passwordInputTypeVmGet);
        }
        if ((dirtyFlags & 0x2040800L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.editPassword, passwordSizeVmGet);
        }
        if ((dirtyFlags & 0x2100800L) != 0) {
            TextViewBindingAdapter.setText(this.editPassword, passwordVmGet);
        }
        if ((dirtyFlags & 0x2000a00L) != 0) {
            TextViewBindingAdapter.setText(this.editPhoneNum, phoneNumVmGet);
        }
        if ((dirtyFlags & 0x2002800L) != 0) {
            TextViewBindingAdapter.setText(this.editVerfiCode, verifiCodeVmGet);
        }
        if ((dirtyFlags & 0x2001800L) != 0) {
            // Both views share cardLoginSupportVisibility and are shown or hidden together.
            this.mboundView10.setVisibility(cardLoginSupportVisibility);
            this.mboundView12.setVisibility(cardLoginSupportVisibility);
        }
        if ((dirtyFlags & 0x2000802L) != 0) {
            this.mboundView13.setVisibility(mboundView13Visibility);
            // Each of the three tab buttons is selected when vm.type equals its own type.
            MvvmBindUtil.setSelected(this.mboundView2, isTypeCaptcha);
            this.mboundView24.setVisibility(mboundView24Visibility);
            MvvmBindUtil.setSelected(this.mboundView3, isTypeMobile);
            this.mboundView30.setVisibility(mboundView30Visibility);
            this.mboundView31.setVisibility(mboundView31Visibility);
            MvvmBindUtil.setSelected(this.mboundView4, isTypeCard);
            this.memberCardContainer.setVisibility(memberCardContainerVisibility);
        }
        if ((dirtyFlags & 0x2005802L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
            this.mboundView18.setVisibility(mboundView18Visibility);
            this.mboundView20.setVisibility(mboundView20Visibility);
            this.mboundView21.setVisibility(mboundView21Visibility);
        }
        if ((dirtyFlags & 0x2000820L) != 0) {
            this.mboundView2.setVisibility(showLoginQuickVisibility);
        }
        if ((dirtyFlags & 0x2800801L) != 0) {
            // The same Boolean sets both enabled and selected, so the verify-code button always
            // shows the two states together.
            this.mboundView23.setEnabled(verifiCodeBtnEnabled);
            MvvmBindUtil.setSelected(this.mboundView23, verifiCodeBtnEnabled);
        }
        if ((dirtyFlags & 0x2010800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, verifiCodeBunVmGet);
        }
        if ((dirtyFlags & 0x2000812L) != 0) {
            this.mboundView28.setVisibility(mboundView28Visibility);
        }
        if ((dirtyFlags & 0x2200800L) != 0) {
            this.mboundView32.setVisibility(mboundView32Visibility);
        }
        if ((dirtyFlags & 0x2000808L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x2008800L) != 0) {
            TextViewBindingAdapter.setText(this.txSelectedCountryZone, accountNameVmGet);
        }
        if ((dirtyFlags & 0x2000900L) != 0) {
            TextViewBindingAdapter.setText(this.txtChooseCity, selectedCityVmGet);
        }
        if ((dirtyFlags & 0x2000880L) != 0) {
            TextViewBindingAdapter.setText(this.txtSelectCinema, selectedCinemaVmGet);
        }
        // Runs the included header's pending work within this same pass, so its skin, view model
        // and listeners update together with this layout.
        aldLoginHeader.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.quanonix.ticket.app.presenter.vm.UserLoginVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        boolean vmJavaLangObjectNull1 = false;
        boolean vmJavaLangObjectNull2 = false;
        boolean vmJavaLangObjectNull3 = false;
        boolean vmJavaLangObjectNull4 = false;
        boolean vmJavaLangObjectNull5 = false;


        // Each source id is fixed to one view in executeBindings: 1 and 2 are the header's left
        // and right listeners, 3 to 5 the type tabs, 6 and 7 the city and cinema rows, and 8 the
        // verify-code button. 9 and 10 are the protocol and privacy texts, 11 is btnLogin, and 12
        // to 14 are mboundView29, 32 and 33.
        switch(sourceId) {
            // Every case does nothing while no vm is set, because clicks can arrive before setVm.
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickBack();
                }
                break;
            }
            // Source 14 comes from mboundView33.
            case 14: {

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    vm.gotoResetPassword();
                }

                break;
            }
            // Source 2 is the header's right listener.
            case 2: {

                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {



                    vm.ensure();
                }
                break;
            }
            // Sources 3, 4 and 5 switch the login type. The vm's type then changes and, through
            // local id 1, the tabs and rows are updated.
            case 3: {

                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {


                    vm.onClickHeader("CAPTCHA");
                }
                break;
            }
            case 4: {

                vmJavaLangObjectNull4 = (vm) != (null);
                if (vmJavaLangObjectNull4) {


                    vm.onClickHeader("MOBILE");
                }

                break;
            }
            case 5: {

                vmJavaLangObjectNull5 = (vm) != (null);
                if (vmJavaLangObjectNull5) {


                    vm.onClickHeader("CARD");
                }


                break;
            }
            // Source 6 is cityChooseContainer and source 7 is cinemaChooseContainer.
            case 6: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.gotoSelectCity();
                }
                break;
            }
            case 7: {

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    vm.gotoSelectCinema();
                }

                break;
            }
            // Source 8 is the verify-code button mboundView23.
            case 8: {

                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {



                    vm.onClickGetVerifiCode();
                }
                break;
            }
            case 9: {

                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {



                    vm.gotoShowUserServiceProtocol();
                }


                break;
            }
            // Source 10 is aldTvPrivacyPolicy, while source 9 above is aldTvUserServiceProtocol.
            case 10: {

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.gotoShowPrivacyPolicy();
                }


                break;
            }
            // Source 11 is btnLogin, which can only be clicked while vm.isLoginEnalbed() was true
            // at the last pass.
            case 11: {

                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {

                    vm.onClickLoginDefaultBtn();
                }
                break;
            }
            // Source 12, from mboundView29, sends the same "MOBILE" request as the MOBILE tab.
            case 12: {

                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {


                    vm.onClickHeader("MOBILE");
                }
                break;
            }
            // Source 13 comes from mboundView32, which is visible only while vm.openUserNameLogin
            // is true.
            case 13: {

                vmJavaLangObjectNull4 = (vm) != (null);
                if (vmJavaLangObjectNull4) {


                    vm.gotoLoginByUserName();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    public static ActivityLoginDefaultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginDefaultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_login_default and returns the binding it creates for
        // the layout's root.
        return (ActivityLoginDefaultBinding)android.databinding.DataBindingUtil.<ActivityLoginDefaultBinding>inflate(inflater, R.layout.activity_login_default, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginDefaultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginDefaultBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_login_default, null, false), bindingComponent);
    }
    public static ActivityLoginDefaultBinding bind(android.view.View view) {
        // Binds an existing view with the default component, and the tag check below applies.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginDefaultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, carrying the tag
        // "layout/activity_login_default_0". Any other tag, including null, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_login_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and calls invalidateAll, so the returned binding already
        // has a pass scheduled.
        return new ActivityLoginDefaultBinding(bindingComponent, view);
    }
}
