/*
 * Binds the phone-and-password login screen to a UserLoginVM, a Skin and two header strings.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values into the views and the
 * included header binding. The view model's observable fields are registered under slots 1, 2 and
 * 4 and the model itself under slot 3, so their change notices reach onFieldChange and set more
 * bits. Text edits flow back into the model through three inverse listeners, and four click
 * listeners funnel into _internalCallbackOnClick, which forwards to the model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.UserLoginVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;

public class ActivityLoginUserPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes the included header layout. It is filled once in the static block and passed to
     * mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots in the bindings array; here only the
     * phone number container, at slot 9.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for the country zone text, attached in executeBindings only on a full
     * rebind (bit 256), like the two watchers further down.
     */
    private InverseBindingListener countryZoneTextWatcher;
    private String mEnsureText;
    private String mHeaderName;
    private Skin mSkin;
    private UserLoginVM mVm;
    public final Button btnLogin;
    public final EditText editPassword;
    public final EditText editPhoneNum;
    public final TextView goLoginVerCode;
    public final LinearLayout layoutSelectCountryZone;
    public final IncludeMvvmHeaderEnsureBackBinding mvvmHeader;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on; this one
     * uses 4, and the others use 2, 3 and 1 in declaration order.
     */
    private final OnClickListener mGoLoginByVerCodeListener;
    private final OnClickListener mLoginListener;
    private final OnClickListener mResetPasswordListener;
    private final OnClickListener mSelectCountryZoneListener;
    /**
     * Pending-update bits: 1 header, 2 country zone field, 4 phone number field, 8 view model, 16
     * password field, 32 skin, 64 ensure text, 128 header name and 256 rebind everything. Bits
     * from 512 up are only used locally inside executeBindings to record which colour branch was
     * chosen.
     */
    private long mDirtyFlags;
    private InverseBindingListener passwordTextWatcher;
    private InverseBindingListener phoneNumTextWatcher;
    public final LinearLayout phoneNumContainer;
    private final RelativeLayout rootLayout;
    public final TextView txForgetPassword;
    public final TextView txSelectedCountryZone;

    /* Two-way binding: writes the edited password back into the view model. */
    class PasswordInverseListener implements InverseBindingListener {
        PasswordInverseListener() {
        }

        /**
         * Reads the current password text and stores it in vm.password; if no model is set or its
         * password field is null, the edit is dropped. Setting the field makes it notify through
         * slot 4, which sets bit 16 and leads executeBindings to write the same text back.
         */
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginUserPhoneBinding.this.editPassword);
            UserLoginVM userLoginVM = ActivityLoginUserPhoneBinding.this.mVm;
            boolean hasVm;
            if (userLoginVM != null) {
                hasVm = true;
            } else {
                hasVm = false;
            }
            if (hasVm) {
                ObservableField<String> vmPassword = userLoginVM.password;
                boolean hasField = vmPassword != null;
                if (hasField) {
                    vmPassword.set(callbackArg_0);
                }
            }
        }
    }

    /* Two-way binding: writes the edited phone number back into the view model. */
    class PhoneNumInverseListener implements InverseBindingListener {
        PhoneNumInverseListener() {
        }

        /**
         * Same flow as the password listener, but for vm.phoneNum, observed through slot 2 and
         * dirty bit 4.
         */
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginUserPhoneBinding.this.editPhoneNum);
            UserLoginVM userLoginVM = ActivityLoginUserPhoneBinding.this.mVm;
            boolean hasVm;
            if (userLoginVM != null) {
                hasVm = true;
            } else {
                hasVm = false;
            }
            if (hasVm) {
                ObservableField<String> vmPhoneNum = userLoginVM.phoneNum;
                boolean hasField = vmPhoneNum != null;
                if (hasField) {
                    vmPhoneNum.set(callbackArg_0);
                }
            }
        }
    }

    /* Two-way binding: writes the shown country zone back into the view model. */
    class CountryZoneInverseListener implements InverseBindingListener {
        CountryZoneInverseListener() {
        }

        /**
         * Same flow for vm.countryZone, observed through slot 1 and dirty bit 2; the text comes
         * from the TextView that shows the selected zone.
         */
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityLoginUserPhoneBinding.this.txSelectedCountryZone);
            UserLoginVM userLoginVM = ActivityLoginUserPhoneBinding.this.mVm;
            boolean hasVm;
            if (userLoginVM != null) {
                hasVm = true;
            } else {
                hasVm = false;
            }
            if (hasVm) {
                ObservableField<String> vmCountryZone = userLoginVM.countryZone;
                boolean hasField = vmCountryZone != null;
                if (hasField) {
                    vmCountryZone.set(callbackArg_0);
                }
            }
        }
    }

    public ActivityLoginUserPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is the number of observable slots, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // The inverse listeners are created before the views are mapped, so they exist by the time
        // the first executeBindings attaches them.
        this.passwordTextWatcher = new PasswordInverseListener();
        this.phoneNumTextWatcher = new PhoneNumInverseListener();
        this.countryZoneTextWatcher = new CountryZoneInverseListener();
        this.mDirtyFlags = -1;
        // Walks root and fills a 10-slot array: slots 0 to 7 are tagged views, 8 is the included
        // header binding and 9 is the container from sViewsWithIds. The casts below rely on these
        // slot indices matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[5];
        // Tags only serve to locate views during mapping, so each is cleared once the view is
        // captured; the header binding and the id-found container are not cleared.
        this.btnLogin.setTag(null);
        this.editPassword = (EditText) bindings[4];
        this.editPassword.setTag(null);
        this.editPhoneNum = (EditText) bindings[3];
        this.editPhoneNum.setTag(null);
        this.goLoginVerCode = (TextView) bindings[7];
        this.goLoginVerCode.setTag(null);
        this.layoutSelectCountryZone = (LinearLayout) bindings[1];
        this.layoutSelectCountryZone.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mvvmHeader = (IncludeMvvmHeaderEnsureBackBinding) bindings[8];
        this.phoneNumContainer = (LinearLayout) bindings[9];
        this.txForgetPassword = (TextView) bindings[6];
        this.txForgetPassword.setTag(null);
        this.txSelectedCountryZone = (TextView) bindings[2];
        this.txSelectedCountryZone.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The source ids 1 to 4 must match the cases in _internalCallbackOnClick, or a click will
        // reach the wrong model method.
        this.mGoLoginByVerCodeListener = new OnClickListener(this, 4);
        this.mResetPasswordListener = new OnClickListener(this, 3);
        this.mSelectCountryZoneListener = new OnClickListener(this, 1);
        this.mLoginListener = new OnClickListener(this, 2);
        // Replaces the -1 assigned above with just bit 256 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 256, which every condition in executeBindings includes, so
     * each value is pushed again. It also invalidates the header so its own views refresh.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.mvvmHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any bit is set here or the header has its own pending work. The bits are
     * read under the same lock the setters use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mvvmHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 207 skin, 64 ensure text, 87 header name, 217 view
     * model. Any other id returns false so the caller knows it wasn't used. A value of the wrong
     * type for a known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 207:
                setSkin((Skin) variable);
                break;
            case 64:
                setEnsureText((String) variable);
                break;
            case 87:
                setHeaderName((String) variable);
                break;
            case 217:
                setVm((UserLoginVM) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Bit 32 drives the login button background, both text colours and the header skin in
     * executeBindings. The notification uses the variable id 207, not the bit.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    /**
     * Bit 64 only affects the header's ensure text.
     */
    public void setEnsureText(String EnsureText) {
        this.mEnsureText = EnsureText;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getEnsureText() {
        return this.mEnsureText;
    }

    /**
     * Bit 128 only affects the header name; the notification uses variable id 87.
     */
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return this.mHeaderName;
    }

    /**
     * updateRegistration moves slot 3's listener from the previous model to this one, so
     * whole-model changes reach onChangeVm. Bit 8 re-reads and re-registers all three fields and
     * passes the model to the header. A null model is accepted, and the fields are then bound as
     * null text.
     */
    public void setVm(UserLoginVM Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public UserLoginVM getVm() {
        return this.mVm;
    }

    /**
     * Dispatches a change notice by observable slot; slot 0 is the header. A true result means a
     * dirty bit was set and a rebind is wanted.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMvvmHeader((IncludeMvvmHeaderEnsureBackBinding) object, fieldId);
            case 1:
                return onChangeCountryZoneV((ObservableField) object, fieldId);
            case 2:
                return onChangePhoneNumVm((ObservableField) object, fieldId);
            case 3:
                return onChangeVm((UserLoginVM) object, fieldId);
            case 4:
                return onChangePasswordVm((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these helpers reacts only to field id 0 by setting its own bit; any other field id
     * returns false and is ignored.
     */
    private boolean onChangeMvvmHeader(IncludeMvvmHeaderEnsureBackBinding MvvmHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCountryZoneV(ObservableField<String> CountryZoneV, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePhoneNumVm(ObservableField<String> PhoneNumVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVm(UserLoginVM Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePasswordVm(ObservableField<String> PasswordVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The bits are copied and cleared under the lock, so a change arriving during this pass sets
     * fresh bits for the next pass. Everything below works on local copies of the fields.
     */
    protected void executeBindings() {
        boolean useDefaultColor = false;
        SkinBaseModule skinBtNextSelectorModule = null;
        long dirtyFlags = 0;
        int skinBtnNextTextColor = 0;
        Integer skinThemeColor = null;
        ObservableField<String> countryZoneVm = null;
        boolean isDefaultTheme = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.mSkin;
        String ensureText = this.mEnsureText;
        String headerName = this.mHeaderName;
        UserLoginVM userLoginVM = this.mVm;
        String userLoginVMPhoneNum = null;
        String userLoginVMPassword = null;
        String userLoginVMCountryZone = null;
        // 288 is 256|32, meaning a full rebind or a skin change. A null skin chooses the default
        // colour (1024); otherwise 512 asks for the skin's theme colour.
        if ((288 & dirtyFlags) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            if (skin == null) {
                useDefaultColor = true;
            }
            if ((288 & dirtyFlags) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        // 286 is 256|16|8|4|2, meaning any model or model-field change. Each inner block
        // re-registers its field's slot, so replacing the model moves listening to the new model's
        // fields.
        if ((286 & dirtyFlags) != 0) {
            if ((266 & dirtyFlags) != 0) {
                if (userLoginVM != null) {
                    countryZoneVm = userLoginVM.countryZone;
                }
                // With a null field this clears slot 1 instead of registering.
                updateRegistration(1, countryZoneVm);
                if (countryZoneVm != null) {
                    userLoginVMCountryZone = countryZoneVm.get();
                }
            }
            // The same local holds each field in turn. The else branch keeps it null when there is
            // no model, so updateRegistration clears slot 2.
            if ((268 & dirtyFlags) != 0) {
                if (userLoginVM != null) {
                    countryZoneVm = userLoginVM.phoneNum;
                } else {
                    countryZoneVm = null;
                }
                updateRegistration(2, countryZoneVm);
                if (countryZoneVm != null) {
                    userLoginVMPhoneNum = countryZoneVm.get();
                }
            }
            if ((280 & dirtyFlags) != 0) {
                if (userLoginVM != null) {
                    countryZoneVm = userLoginVM.password;
                } else {
                    countryZoneVm = null;
                }
                updateRegistration(4, countryZoneVm);
                if (countryZoneVm != null) {
                    userLoginVMPassword = countryZoneVm.get();
                }
            }
        }
        // Bit 512 is set only when a skin exists; a null theme colour from it still counts as the
        // default theme.
        if ((512 & dirtyFlags) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            if (skinThemeColor == null) {
                isDefaultTheme = true;
            } else {
                isDefaultTheme = false;
            }
        }
        // The default colour wins if the skin or its theme colour is null. For example, a skin
        // with theme colour 0xFF3366CC leaves useDefaultColor false and sets 2048|8192, so both
        // texts use that colour. A skin with a null colour sets 4096|16384 and falls back to the
        // colour resource.
        if ((288 & dirtyFlags) != 0) {
            if (useDefaultColor) {
                useDefaultColor = true;
            } else {
                useDefaultColor = isDefaultTheme;
            }
            if ((288 & dirtyFlags) != 0) {
                if (useDefaultColor) {
                    dirtyFlags = dirtyFlags | 4096 | 16384;
                } else {
                    dirtyFlags = dirtyFlags | 2048 | 8192;
                }
            }
        }
        // 10240 is 2048|8192, reached only when the skin and its theme colour were both non-null
        // earlier in this pass. The colour is fetched again and unboxed.
        if ((10240 & dirtyFlags) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinBtnNextTextColor = skinThemeColor;
        }
        // In the default case both the forget-password and verification-code texts take the
        // skinThemeColor resource colour.
        if ((288 & dirtyFlags) != 0) {
            if (useDefaultColor) {
                skinThemeColor = Integer.valueOf(DynamicUtil.getColorFromResource(this.txForgetPassword, R.color.skinThemeColor));
            }
            if (useDefaultColor) {
                skinBtnNextTextColor = DynamicUtil.getColorFromResource(this.goLoginVerCode, R.color.skinThemeColor);
            }
        }
        // Listeners and text watchers depend on no variable, so they are attached only on a full
        // rebind, not on every value change.
        if ((256 & dirtyFlags) != 0) {
            this.btnLogin.setOnClickListener(this.mLoginListener);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, null, null, null, this.passwordTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editPhoneNum, null, null, null, this.phoneNumTextWatcher);
            this.goLoginVerCode.setOnClickListener(this.mGoLoginByVerCodeListener);
            this.layoutSelectCountryZone.setOnClickListener(this.mSelectCountryZoneListener);
            this.txForgetPassword.setOnClickListener(this.mResetPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.txSelectedCountryZone, null, null, null, this.countryZoneTextWatcher);
        }
        // Applies the colour branch chosen above and forwards the skin to the header.
        if ((288 & dirtyFlags) != 0) {
            BindUtil.bindSkinBg(this.btnLogin, skinBtNextSelectorModule);
            this.goLoginVerCode.setTextColor(skinBtnNextTextColor);
            this.mvvmHeader.setSkin(skin);
            this.txForgetPassword.setTextColor(skinThemeColor);
        }
        // 280 is 256|16|8. For example, typing sets vm.password through the inverse listener; bit
        // 16 then matches here and the text is written back.
        if ((280 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editPassword, userLoginVMPassword);
        }
        if ((268 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.editPhoneNum, userLoginVMPhoneNum);
        }
        // 320 (256|64), 384 (256|128) and 264 (256|8) each forward one value to the header only
        // when it changed or on a full rebind.
        if ((320 & dirtyFlags) != 0) {
            this.mvvmHeader.setEnsureText(ensureText);
        }
        if ((384 & dirtyFlags) != 0) {
            this.mvvmHeader.setHeaderName(headerName);
        }
        if ((264 & dirtyFlags) != 0) {
            this.mvvmHeader.setVm(userLoginVM);
        }
        if ((266 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txSelectedCountryZone, userLoginVMCountryZone);
        }
        // Runs the header's pending work within the same pass, so the header shows the values just
        // handed to it.
        this.mvvmHeader.executePendingBindings();
    }

    /**
     * Source id 1 opens country code selection, 2 submits the login, 3 opens password reset and 4
     * switches to verification-code login; without a model a click does nothing. mVm is read at
     * click time, so a later setVm takes effect without rewiring the listeners.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        UserLoginVM userLoginVM;
        boolean hasVm;
        switch (sourceId) {
            case 1:
                userLoginVM = this.mVm;
                hasVm = userLoginVM != null;
                if (hasVm) {
                    userLoginVM.gotoSelectCountryCode();
                }
                break;
            case 2:
                userLoginVM = this.mVm;
                hasVm = userLoginVM != null;
                if (hasVm) {
                    userLoginVM.onClickLoginUserPhoneBun();
                }
                break;
            case 3:
                userLoginVM = this.mVm;
                hasVm = userLoginVM != null;
                if (hasVm) {
                    userLoginVM.gotoResetPassword();
                }
                break;
            case 4:
                userLoginVM = this.mVm;
                hasVm = userLoginVM != null;
                if (hasVm) {
                    userLoginVM.gotoLoginByVerCode();
                }
                break;
            default:
                break;
        }
    }

    static {
        // 10 slots in all; the header layout is included under root slot 0 and lands in slot 8.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back"}, new int[]{8}, new int[]{R.layout.include_mvvm_header_ensure_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_num_container, 9);
    }

    public static ActivityLoginUserPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes parent and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginUserPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginUserPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_user_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginUserPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginUserPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_login_user_phone, null, false), bindingComponent);
    }

    public static ActivityLoginUserPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginUserPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if ("layout/activity_login_user_phone_0".equals(view.getTag())) {
            return new ActivityLoginUserPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
