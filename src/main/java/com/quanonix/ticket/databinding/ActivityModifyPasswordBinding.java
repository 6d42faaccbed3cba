/*
 * Binds the modify-password screen to a BaseModifyPasswordVM and to three header values (skin,
 * back-click listener, header name), which it passes on to an included header binding. Setters and
 * observable-field callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and pushes only the affected
 * values into the three password EditTexts, the button and the header. Text the user types flows
 * the other way through three inverse listeners, which write it into the view model's _old, _new
 * and _verify fields. A click on the button calls vm.modify() through one shared callback, and
 * instances come from the static inflate and bind methods, which check the root tag before
 * constructing.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quanonix.ticket.R;

public class ActivityModifyPasswordBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Records that the root view (slot 0) includes include_header_back, whose binding object is
     * stored in slot 5 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by tag, each given a slot from 6 to 9; these labels and the
     * container carry no bound expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 here matches the size of the slot array passed to mapBindings in the public
        // constructor, slots 0 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {5},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_password, 6);
        sViewsWithIds.put(R.id.phone_num_container, 7);
        sViewsWithIds.put(R.id.tv_new_password, 8);
        sViewsWithIds.put(R.id.tv_ensure_new_password, 9);
    }
    // views
    public final android.widget.Button btnModifyPass;
    /**
     * The three password fields share one inputType and one max length from the view model, but
     * each shows its own text field.
     */
    public final android.widget.EditText editEnsureNewPassword;
    public final android.widget.EditText editNewPassword;
    public final android.widget.EditText editOldPassword;
    /**
     * The included header's binding; invalidateAll, hasPendingBindings and executeBindings each
     * pass through to it so that header and screen update in the same pass.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding includeHeaderBack;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout phoneNumContainer;
    public final android.widget.TextView tvEnsureNewPassword;
    public final android.widget.TextView tvNewPassword;
    public final android.widget.TextView tvOldPassword;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    /**
     * Created once in the constructor with source id 1 and attached to btnModifyPass only on a
     * full rebind; clicks arrive in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mClickCallback;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    /**
     * Observed in slot 4; when it is null, every view-model value pushed to the views falls back
     * to null or 0.
     */
    private com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM mVm;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editEnsureNewPasswordverifyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm._verify.get()
            //         is vm._verify.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editEnsureNewPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm._verify
            android.databinding.ObservableField<java.lang.String> vmVerify = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM vm = mVm;
            // vm._verify != null
            boolean vmVerifyJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerify = vm._verify;

                vmVerifyJavaLangObjectNull = (vmVerify) != (null);
                if (vmVerifyJavaLangObjectNull) {




                    // Writing through the observable, not a plain field, is what notifies other
                    // observers of _verify of the user's edit.
                    vmVerify.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the new-password field: its text goes into vm._new, which is observed in
     * slot 2 and marks bit 0x4.
     */
    private android.databinding.InverseBindingListener editNewPasswordnewVmAndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm._new.get()
            //         is vm._new.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm._new
            android.databinding.ObservableField<java.lang.String> vmNew = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM vm = mVm;
            // vm._new != null
            boolean vmNewJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNew = vm._new;

                vmNewJavaLangObjectNull = (vmNew) != (null);
                if (vmNewJavaLangObjectNull) {




                    vmNew.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the old-password field: its text goes into vm._old, which is observed in
     * slot 3 and marks bit 0x8.
     */
    private android.databinding.InverseBindingListener editOldPasswordoldVmAndroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm._old.get()
            //         is vm._old.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editOldPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm._old
            android.databinding.ObservableField<java.lang.String> vmOld = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM vm = mVm;
            // vm._old != null
            boolean vmOldJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOld = vm._old;

                vmOldJavaLangObjectNull = (vmOld) != (null);
                if (vmOldJavaLangObjectNull) {




                    vmOld.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array, using view tags for bound
     * views, sViewsWithIds for the id-only views and sIncludes for the header binding.
     */
    public ActivityModifyPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots; slots 0 to 4 are the ids used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        this.btnModifyPass = (android.widget.Button) bindings[4];
        // The layout tags were only needed to locate the views, so each is cleared once the view
        // is stored.
        this.btnModifyPass.setTag(null);
        this.editEnsureNewPassword = (android.widget.EditText) bindings[3];
        this.editEnsureNewPassword.setTag(null);
        this.editNewPassword = (android.widget.EditText) bindings[2];
        this.editNewPassword.setTag(null);
        this.editOldPassword = (android.widget.EditText) bindings[1];
        this.editOldPassword.setTag(null);
        // Slot 5 holds the include's binding object, not a view, so it is cast to
        // IncludeHeaderBackBinding.
        this.includeHeaderBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumContainer = (android.widget.LinearLayout) bindings[7];
        this.tvEnsureNewPassword = (android.widget.TextView) bindings[9];
        this.tvNewPassword = (android.widget.TextView) bindings[8];
        this.tvOldPassword = (android.widget.TextView) bindings[6];
        // Tags the root with this binding so later lookups on the same root view return this
        // instance.
        setRootTag(root);
        // listeners
        mClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100 so that the first executeBindings wires the listeners and pushes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of ORing is enough, because every mask tested in
                // executeBindings (0x100, 0x140, 0x11f, 0x110 to 0x118, 0x120, 0x180) includes
                // that bit, so a full pass refreshes everything.
                mDirtyFlags = 0x100L;
        }
        // Resets the header too, so it re-applies skin, back listener and title on the next pass.
        includeHeaderBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any dirty bit is set here or if the included header still has
            // its own bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 133 goes to onClickBack, 207 to skin, 87 to
        // headerName and 217 to vm. An unknown id returns false so the caller knows it was not
        // handled, and a value of the wrong type fails its cast.
        if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            // Each setter ORs in its own bit (onClickBack 0x20, skin 0x40, headerName 0x80, vm
            // 0x10), so several changes before one pass collect into a single rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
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
    public void setVm(com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM Vm) {
        // Moves slot-4 observation from the previous view model to the new one, so whole-object
        // change notifications from it reach onChangeVm.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every view-model mask (0x11f, 0x111, 0x110, 0x112, 0x114, 0x118), so
            // a new vm re-reads inputType, pwdMaxLength and all three text fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id says which observed object changed; a true result means a dirty bit was set
        // and the binding is affected, while false for an unknown slot leaves it untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeInputTypeVm((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVerifyVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOldVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputTypeVm(android.databinding.ObservableInt InputTypeVm, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the bit; notifications for any
        // other property id return false and change nothing.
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
    private boolean onChangeVerifyVm(android.databinding.ObservableField<java.lang.String> VerifyVm, int fieldId) {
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
    private boolean onChangeNewVm(android.databinding.ObservableField<java.lang.String> NewVm, int fieldId) {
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
    private boolean onChangeOldVm(android.databinding.ObservableField<java.lang.String> OldVm, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM Vm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives while this method
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.inputType
        android.databinding.ObservableInt vmInputType = null;
        // vm.inputType.get()
        int vmInputTypeGet = 0;
        // vm.pwdMaxLength
        int vmPwdMaxLength = 0;
        // vm._verify
        android.databinding.ObservableField<java.lang.String> vmVerify1 = null;
        // vm._new
        android.databinding.ObservableField<java.lang.String> vmNew = null;
        // vm._new.get()
        java.lang.String vmNewGet = null;
        // vm._old
        android.databinding.ObservableField<java.lang.String> vmOld = null;
        // vm._old.get()
        java.lang.String vmOldGet = null;
        // vm._verify.get()
        java.lang.String vmVerify1Get = null;
        // vm
        com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM vm = mVm;
        // onClickBack
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        // skin.skinBtNextSelectorModule
        com.quanonix.ticket.common.skin.SkinBaseModule skinSkinBtNextSelectorModule = null;
        // skin
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // headerName
        java.lang.String headerName = mHeaderName;

        // Only a full invalidation carries 0x100, so the click listener and the three text
        // watchers are installed once, not on every rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnModifyPass.setOnClickListener(mClickCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEnsureNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEnsureNewPasswordverifyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPasswordnewVmAndroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editOldPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editOldPasswordoldVmAndroidTextAttrChanged);
        }
        // 0x140 is the skin bit or the full-rebind bit.
        if ((dirtyFlags & 0x140L) != 0) {


            // read skin.skinBtNextSelectorModule
            skinSkinBtNextSelectorModule = ((skin) != (null)) ? skin.getSkinBtNextSelectorModule() : null;

            // When skin is null, a null module is passed to BindUtil.bindSkinBg.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.btnModifyPass, skinSkinBtNextSelectorModule);
        }
        // 0x11f is 0x100 plus bits 0x1 to 0x10, so this block runs for a full pass, a new vm or a
        // change in any of its observed fields.
        if ((dirtyFlags & 0x11fL) != 0) {


                // For example, when vm.inputType alone changes, onChangeInputTypeVm sets 0x1. That
                // value passes the 0x111 test but fails 0x110, 0x112, 0x114 and 0x118, so only the
                // input type is re-read and applied and no text is rewritten.
                if ((dirtyFlags & 0x111L) != 0) {

                        if (vm != null) {
                            // read vm.inputType
                            vmInputType = vm.inputType;
                        }
                        // This re-points slot 0 at the current inputType, or at null when vm is
                        // null, so a replaced vm stops feeding changes from the old ObservableInt.
                        updateRegistration(0, vmInputType);


                        if (vmInputType != null) {
                            // read vm.inputType.get()
                            vmInputTypeGet = vmInputType.get();
                        }
                }
                // pwdMaxLength is a plain int, not an observable, so it is read again only on a
                // full pass or after setVm, never on a field notification alone.
                if ((dirtyFlags & 0x110L) != 0) {

                        if (vm != null) {
                            // read vm.pwdMaxLength
                            vmPwdMaxLength = vm.pwdMaxLength;
                        }
                }
                // The same read-and-register step is applied to _verify, _new and _old in slots 1,
                // 2 and 3. Each is guarded by its own bit ORed with 0x110, so one field's change
                // re-reads only that field.
                if ((dirtyFlags & 0x112L) != 0) {

                        if (vm != null) {
                            // read vm._verify
                            vmVerify1 = vm._verify;
                        }
                        updateRegistration(1, vmVerify1);


                        if (vmVerify1 != null) {
                            // read vm._verify.get()
                            vmVerify1Get = vmVerify1.get();
                        }
                }
                if ((dirtyFlags & 0x114L) != 0) {

                        if (vm != null) {
                            // read vm._new
                            vmNew = vm._new;
                        }
                        updateRegistration(2, vmNew);


                        if (vmNew != null) {
                            // read vm._new.get()
                            vmNewGet = vmNew.get();
                        }
                }
                if ((dirtyFlags & 0x118L) != 0) {

                        if (vm != null) {
                            // read vm._old
                            vmOld = vm._old;
                        }
                        updateRegistration(3, vmOld);


                        if (vmOld != null) {
                            // read vm._old.get()
                            vmOldGet = vmOld.get();
                        }
                }
        }
        // The header receives skin, back listener and title only when their own bit (0x40, 0x20,
        // 0x80) or the full bit is set.
        if ((dirtyFlags & 0x140L) != 0) {
            this.includeHeaderBack.setSkin(skin);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.includeHeaderBack.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.includeHeaderBack.setHeaderName(headerName);
        }
        // All three fields get the same input type. When vm or inputType is null, vmInputTypeGet
        // stays 0 and that 0 is what is applied.
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {
                this.editEnsureNewPassword.setInputType(vmInputTypeGet);
                this.editNewPassword.setInputType(vmInputTypeGet);
                this.editOldPassword.setInputType(vmInputTypeGet);
            }
        }
        // When vm is null, vmPwdMaxLength keeps its initial 0, and that 0 is what goes to each
        // field.
        if ((dirtyFlags & 0x110L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editEnsureNewPassword, vmPwdMaxLength);
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editNewPassword, vmPwdMaxLength);
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editOldPassword, vmPwdMaxLength);
        }
        // Each field's text is written only when its own observable bit, the vm bit or the full
        // bit is set.
        if ((dirtyFlags & 0x112L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEnsureNewPassword, vmVerify1Get);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, vmNewGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editOldPassword, vmOldGet);
        }
        // Runs after the header's variables are set above, so the header shows them in this same
        // pass.
        includeHeaderBack.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM vm = mVm;



        // sourceId is not checked because the single click callback is created with id 1; a click
        // while vm is null does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.modify();
        }
    }

    /**
     * Uses the default binding component; the four-argument form inflates through DataBindingUtil
     * with the given parent and attach flag.
     */
    public static ActivityModifyPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityModifyPasswordBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_modify_password, null, false), bindingComponent);
    }
    public static ActivityModifyPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag, so any other view, or one with no tag, throws
        // RuntimeException instead of being cast to the wrong binding.
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inputType
        flag 1 (0x2L): vm._verify
        flag 2 (0x4L): vm._new
        flag 3 (0x8L): vm._old
        flag 4 (0x10L): vm
        flag 5 (0x20L): onClickBack
        flag 6 (0x40L): skin
        flag 7 (0x80L): headerName
        flag 8 (0x100L): null
    flag mapping end*/
}
