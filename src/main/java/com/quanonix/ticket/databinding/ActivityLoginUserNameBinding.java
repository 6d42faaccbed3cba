/*
 * Data binding for the user-name login screen: it connects a root layout holding two EditTexts, a
 * login button and an included header binding to a UserLoginVM plus skin and header text
 * variables. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views and the header. Text typed into either EditText flows back into the view model's
 * ObservableFields through the two inverse listeners, and a button click is routed to the view
 * model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.UserLoginVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;

public class ActivityLoginUserNameBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots, where root slot 0 includes the header layout, whose binding is
        // stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_ensure_back"},
            new int[] {4},
            new int[] {R.layout.include_mvvm_header_ensure_back});
        sViewsWithIds = null;
    }
    public final Button btnLogin;
    public final EditText editPassword;
    public final EditText editUserName;
    public final IncludeMvvmHeaderEnsureBackBinding mvvmHeader;
    private final RelativeLayout rootLayout;
    // variables
    private Skin mSkin;
    private String mEnsureText;
    private String mHeaderName;
    private UserLoginVM mVm;
    /**
     * Every value of this mask is read and cleared under the binding's own lock, because setters
     * and observable callbacks may run on other threads than the one running executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback;

    public ActivityLoginUserNameBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[3];
        // Each view's layout tag is cleared once it has been found by mapBindings.
        this.btnLogin.setTag(null);
        this.editPassword = (EditText) bindings[2];
        this.editPassword.setTag(null);
        this.editUserName = (EditText) bindings[1];
        this.editUserName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mvvmHeader = (IncludeMvvmHeaderEnsureBackBinding) bindings[4];
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the one-time listener setup guarded
        // by bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough: every mask checked in executeBindings contains
                // 0x100, so every branch runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        mvvmHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the included header also count as pending here.
        if (mvvmHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 207 :
                setSkin((Skin) variable);
                break;
            case 64 :
                setEnsureText((String) variable);
                break;
            case 87 :
                setHeaderName((String) variable);
                break;
            case 217 :
                setVm((UserLoginVM) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Skin is not observed, so a change inside the same Skin object is not picked up until this
     * setter or invalidateAll is called again.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setEnsureText(String ensureText) {
        this.mEnsureText = ensureText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getEnsureText() {
        return mEnsureText;
    }
    public void setHeaderName(String headerName) {
        this.mHeaderName = headerName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(UserLoginVM vm) {
        // Registering vm in slot 1 lets its property changes reach onChangeVm. Registering before
        // storing means a replaced view model stops driving this binding.
        updateRegistration(1, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public UserLoginVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmHeader((IncludeMvvmHeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangeVm((UserLoginVM) object, fieldId);
            case 2 :
                return onChangeUserNameVm((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePasswordVm((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmHeader(IncludeMvvmHeaderEnsureBackBinding MvvmHeader, int fieldId) {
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
    private boolean onChangeVm(UserLoginVM Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole view model changed, so it is handled like a new vm and
            // re-reads everything under mask 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field id 109 sets only the loginEnalbed bit, so only the button's enabled state is
            // refreshed, not the text fields.
            case 109: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserNameVm(ObservableField<String> UserNameVm, int fieldId) {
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
    private boolean onChangePasswordVm(ObservableField<String> PasswordVm, int fieldId) {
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
        // Flags are snapshotted and zeroed before any view work, so changes arriving during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean vmLoginEnalbed = false;
        Skin skin = mSkin;
        String ensureText = mEnsureText;
        String headerName = mHeaderName;
        UserLoginVM vm = mVm;
        java.lang.String vmPasswordGet = null;
        SkinBaseModule skinBtNextSelectorModule = null;
        java.lang.String vmUserNameGet = null;
        ObservableField<java.lang.String> vmUserName = null;
        ObservableField<java.lang.String> vmPassword = null;

        // 0x110 covers skin or a full invalidate. With a null skin the module stays null and is
        // still passed to BindUtil.bindSkinBg.
        if ((dirtyFlags & 0x110L) != 0) {

                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x18e is the union of the three vm-derived masks below, so it skips all vm reads when
        // none of them is dirty. A null vm leaves enabled false and both texts null.
        if ((dirtyFlags & 0x18eL) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.loginEnalbed
                        vmLoginEnalbed = vm.isLoginEnalbed();
                    }
            }
            // 0x106 covers a new vm (0x2), a userName change (0x4) or a full invalidate. For
            // example, setVm gives 0x2, which matches this mask, 0x182, 0x10a and 0x102, so every
            // vm-bound view is updated.
            if ((dirtyFlags & 0x106L) != 0) {


                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    // Re-registering slot 2 on the field read just now means a vm carrying a
                    // different userName field is watched instead of the old one. A null field,
                    // when vm is null, is passed as is.
                    updateRegistration(2, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.get();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {


                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    // Same rule for the password field in slot 3.
                    updateRegistration(3, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The button is enabled only when a non-null vm reports loginEnalbed. A null vm leaves
            // it disabled.
            this.btnLogin.setEnabled(vmLoginEnalbed);
        }
        // Only a full invalidate sets 0x100 without other bits, so the click listener and both
        // text watchers are attached in the first pass and are not attached again on ordinary
        // updates.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLogin.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userNameTextWatcher);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            BindUtil.bindSkinBg(this.btnLogin, skinBtNextSelectorModule);
            // The header receives the same skin object and applies it in its own bindings.
            this.mvvmHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            TextViewBindingAdapter.setText(this.editPassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            TextViewBindingAdapter.setText(this.editUserName, vmUserNameGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mvvmHeader.setEnsureText(ensureText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mvvmHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The header is given the same view model whenever vm is replaced or fully changes.
            this.mvvmHeader.setVm(vm);
        }
        // Runs the header's bindings at once, so the values just pushed into it are shown in this
        // same pass.
        mvvmHeader.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        UserLoginVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, a click on the login button does nothing.
        if (vmJavaLangObjectNull) {


            vm.onClickLoginUserNameBun();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            UserLoginVM vm = mVm;

            boolean vmJavaLangObjectNull = false;
            ObservableField<java.lang.String> vmPasswordJavaLangObjectNullGet = null;
            boolean vmPasswordVmJavaLangObjectNull = false;
            java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEditPasswordJavaLangStringNull = null;



            androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEditPasswordJavaLangStringNull = TextViewBindingAdapter.getTextString(editPassword);
            vmJavaLangObjectNull = (vm) != (null);
            // The text is read first, but it is stored only when both the vm and its password
            // field are non-null. Otherwise the typed text is dropped.
            if (vmJavaLangObjectNull) {


                vmPasswordJavaLangObjectNullGet = (vm != null) ? vm.password : null;
                vmPasswordVmJavaLangObjectNull = (vmPasswordJavaLangObjectNullGet) != (null);
                if (vmPasswordVmJavaLangObjectNull) {
                    // Setting the ObservableField notifies slot 3, which sets bit 0x8 and
                    // schedules a pass that writes the text back into editPassword.
                    vmPasswordJavaLangObjectNullGet.set(androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEditPasswordJavaLangStringNull);
                }
            }
        }
    };
    /**
     * Mirror of passwordTextWatcher for editUserName and vm.userName, registered in slot 2.
     */
    private InverseBindingListener userNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            UserLoginVM vm = mVm;

            boolean vmJavaLangObjectNull = false;
            ObservableField<java.lang.String> vmUserNameJavaLangObjectNullGet = null;
            boolean vmUserNameVmJavaLangObjectNull = false;
            java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEditUserNameJavaLangStringNull = null;



            androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEditUserNameJavaLangStringNull = TextViewBindingAdapter.getTextString(editUserName);
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserNameJavaLangObjectNullGet = (vm != null) ? vm.userName : null;
                vmUserNameVmJavaLangObjectNull = (vmUserNameJavaLangObjectNullGet) != (null);
                // A null vm or null userName field silently discards the typed text.
                if (vmUserNameVmJavaLangObjectNull) {

                    vmUserNameJavaLangObjectNullGet.set(androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEditUserNameJavaLangStringNull);
                }
            }
        }
    };
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    public static ActivityLoginUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginUserNameBinding)DataBindingUtil.<ActivityLoginUserNameBinding>inflate(inflater, R.layout.activity_login_user_name, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result directly, so layout params from a parent are
     * not applied.
     */
    public static ActivityLoginUserNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login_user_name, null, false), bindingComponent);
    }
    public static ActivityLoginUserNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginUserNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag comes from the layout's root view and identifies this exact layout. Any other
        // view, or one whose tag was already cleared by an earlier bind, fails here with a
        // RuntimeException.
        if (!"layout/activity_login_user_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginUserNameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvmHeader
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.userName
        flag 3 (0x8L): vm.password
        flag 4 (0x10L): skin
        flag 5 (0x20L): ensureText
        flag 6 (0x40L): headerName
        flag 7 (0x80L): vm.loginEnalbed
        flag 8 (0x100L): null
    flag mapping end*/
}
