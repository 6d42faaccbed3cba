/*
 * Binds the coupon-add screen to four variables (a list item layout id, a skin, a header name and
 * a view model) and re-applies only the parts whose inputs changed. Setters and observable-field
 * callbacks OR bits into the shared mDirtyFlags under this object's lock. executeBindings takes
 * and clears that mask, derives extra bits for the icon color choice, then pushes values to the
 * RecyclerView, the included header binding, the icon, the button and the root layout. The icon
 * and button taps reach the view model through _internalCallbackOnClick. Instances come from bind
 * or inflate, which check the root view's tag first.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanonix.ticket.R;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with source ids 1 and 2.
 */
public class ActivityCouponLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for six binding slots; the header layout is included under the root (index 0), and
        // its binding lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_two_text"},
            new int[] {4},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_two_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit text has an id but no expression, so mapBindings places it in slot 5 and no tag
        // is cleared for it.
        sViewsWithIds.put(com.quanonix.ticket.R.id.cl_vou_edittext, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView aclAddCouponList;
    @NonNull
    public final com.quanonix.ticket.app.ui.widget.CancelEditTextView clVouEdittext;
    /**
     * Owned by this binding: invalidateAll, hasPendingBindings and executeBindings each forward to
     * it, so the header stays in step with this screen.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmHeaderTwoTextBinding headerBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.quanonix.ticket.common.widget.IconfontTextView iconTextView;
    @NonNull
    private final android.widget.Button button;
    // variables
    private int mCouponAddLayoutId;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    private com.quanonix.ticket.app.presenter.vm.ACouponAddVM mVm;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Listener id 1, attached to the icon text view.
     */
    private final android.view.View.OnClickListener mCallback37;

    public ActivityCouponLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observable listener slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // The array has six entries, indexed by the slot numbers set up in the static block and
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.aclAddCouponList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.aclAddCouponList.setTag(null);
        this.clVouEdittext = (com.quanonix.ticket.app.ui.widget.CancelEditTextView) bindings[5];
        this.headerBinding = (com.quanonix.ticket.databinding.IncludeMvvmHeaderTwoTextBinding) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconTextView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.iconTextView.setTag(null);
        this.button = (android.widget.Button) bindings[2];
        this.button.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x400 dirty, a bit every mask in executeBindings includes, so the first pass
        // binds everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x400 alone already covers every branch.
                mDirtyFlags = 0x400L;
        }
        // Marks the header fully dirty as well; its pass runs at the end of this binding's
        // executeBindings.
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
        // Pending work in the included header also counts, even when this binding's own mask is
        // clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (46 == variableId) {
            // The int cast unboxes, so a null passed for this id throws NullPointerException.
            setCouponAddLayoutId((int) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.ACouponAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponAddLayoutId(int CouponAddLayoutId) {
        this.mCouponAddLayoutId = CouponAddLayoutId;
        synchronized(this) {
            // Only the 0x480 branch reacts to this bit, resetting the RecyclerView's item layout
            // id.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public int getCouponAddLayoutId() {
        return mCouponAddLayoutId;
    }
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x100 drives every 0x500 branch: selector modules, the icon color choice and the
            // header's skin.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            // Bit 0x200 reaches only the header via the 0x600 branch.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(@Nullable com.quanonix.ticket.app.presenter.vm.ACouponAddVM Vm) {
        // Moves listener slot 5 from the old view model to the new one before storing it, so later
        // whole-object notifications go to onChangeVm.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0x425, 0x422, 0x428, 0x430, 0x460), so a new
            // view model makes executeBindings re-read and re-register all its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ACouponAddVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoadingV((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGotoNextActi((android.databinding.ObservableField<com.quanonix.mvvm.util.module.GotoNextActivityModule>) object, fieldId);
            case 2 :
                return onChangeMessageVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToastMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCouponAddLis((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.CouponVo>>) object, fieldId);
            case 5 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ACouponAddVM) object, fieldId);
            case 6 :
                return onChangeBackToFrontA((android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoadingV(android.databinding.ObservableBoolean ShowLoadingVm, int fieldId) {
        // Only field id 0, the whole-object change that ObservableBoolean and ObservableField send
        // on set, marks the bit; any other id is ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeGotoNextActi(android.databinding.ObservableField<com.quanonix.mvvm.util.module.GotoNextActivityModule> GotoNextActivityVoVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMessageVm(android.databinding.ObservableField<java.lang.String> MessageVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToastMessage(android.databinding.ObservableField<java.lang.String> ToastMessageVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCouponAddLis(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.CouponVo>> CouponAddListModuleVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ACouponAddVM Vm, int fieldId) {
        // Uses the same bit as setVm, so a view-model-wide change re-reads every field as if the
        // view model had been replaced.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBackToFrontA(android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule> BackToFrontActivityVoVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean vmShowLoading = null;
        boolean skinNullOrSkinThemeColorNull = false;
        int couponAddLayoutId = mCouponAddLayoutId;
        java.lang.Integer skinSkinThemeColor = null;
        android.databinding.ObservableField<com.quanonix.mvvm.util.module.GotoNextActivityModule> vmGotoNextActivityVo = null;
        boolean skinSkinThemeColorNull = false;
        java.lang.String vmMessageGet = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinSkinBtnBuyColorSelectorModule = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        android.databinding.ObservableField<java.lang.String> vmMessage = null;
        android.databinding.ObservableField<java.lang.String> vmToastMessage = null;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.CouponVo>> vmCouponAddListModule = null;
        boolean vmShowLoadingGet = false;
        java.lang.String headerName = mHeaderName;
        com.quanonix.mvvm.util.module.GotoNextActivityModule vmGotoNextActivityVoGet = null;
        com.quanonix.ticket.app.presenter.vm.ACouponAddVM vm = mVm;
        com.quanonix.mvvm.util.module.BackToFrontActivityModule vmBackToFrontActivityVoGet = null;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.CouponVo> vmCouponAddListModuleGet = null;
        java.lang.String vmToastMessageGet = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinSkinBtnDefaultSelectorModule = null;
        android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule> vmBackToFrontActivityVo = null;
        int iconTextColor = 0;
        boolean skinNull = false;

        // 0x500 is skin (0x100) or full (0x400): read both button selector modules, then tag the
        // local copy with 0x1000 if skin is null or 0x800 if not, which picks the later branch.
        if ((dirtyFlags & 0x500L) != 0) {

                if (skin != null) {
                    // read skin.skinBtnBuyColorSelectorModule
                    skinSkinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                    // read skin.skinBtnDefaultSelectorModule
                    skinSkinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
                }
                // read skin == null
                skinNull = (skin) == (null);
            if((dirtyFlags & 0x500L) != 0) {
                if(skinNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x47f covers any of the seven view-model bits or the full bit; each inner block tests
        // its own field bit together with 0x20 (view model replaced) and 0x400.
        if ((dirtyFlags & 0x47fL) != 0) {

            // 0x425 groups showLoading (0x1) and message (0x4) because both feed the single
            // showLoading call below.
            if ((dirtyFlags & 0x425L) != 0) {

                    if (vm != null) {
                        // read vm.showLoading
                        vmShowLoading = vm.showLoading;
                        // read vm.message
                        vmMessage = vm.message;
                    }
                    // Re-registering on every pass drops listeners on fields of a replaced view
                    // model; a null field, as when vm is null, leaves the slot empty.
                    updateRegistration(0, vmShowLoading);
                    updateRegistration(2, vmMessage);

                    if (vmShowLoading != null) {
                        // read vm.showLoading.get()
                        vmShowLoadingGet = vmShowLoading.get();
                    }
                    if (vmMessage != null) {
                        // read vm.message.get()
                        vmMessageGet = vmMessage.get();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (vm != null) {
                        // read vm.gotoNextActivityVo
                        vmGotoNextActivityVo = vm.gotoNextActivityVo;
                    }
                    // Slot 1 must match case 1 in onFieldChange so a change to this field sets
                    // 0x2.
                    updateRegistration(1, vmGotoNextActivityVo);

                    if (vmGotoNextActivityVo != null) {
                        // read vm.gotoNextActivityVo.get()
                        vmGotoNextActivityVoGet = vmGotoNextActivityVo.get();
                    }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                    if (vm != null) {
                        // read vm.toastMessage
                        vmToastMessage = vm.toastMessage;
                    }
                    updateRegistration(3, vmToastMessage);

                    if (vmToastMessage != null) {
                        // read vm.toastMessage.get()
                        vmToastMessageGet = vmToastMessage.get();
                    }
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (vm != null) {
                        // read vm.couponAddListModule
                        vmCouponAddListModule = vm.couponAddListModule;
                    }
                    // A changed adapter module (0x10) rebinds only the RecyclerView's adapter, not
                    // its item layout id.
                    updateRegistration(4, vmCouponAddListModule);

                    if (vmCouponAddListModule != null) {
                        // read vm.couponAddListModule.get()
                        vmCouponAddListModuleGet = vmCouponAddListModule.get();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (vm != null) {
                        // read vm.backToFrontActivityVo
                        vmBackToFrontActivityVo = vm.backToFrontActivityVo;
                    }
                    updateRegistration(6, vmBackToFrontActivityVo);

                    if (vmBackToFrontActivityVo != null) {
                        // read vm.backToFrontActivityVo.get()
                        vmBackToFrontActivityVoGet = vmBackToFrontActivityVo.get();
                    }
            }
        }
        // 0x800 was set only when skin is non-null, so the theme color is read only then.
        if ((dirtyFlags & 0x800L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
                // read skin.skinThemeColor == null
                skinSkinThemeColorNull = (skinSkinThemeColor) == (null);
        }
        // Example: a skin whose theme color is null gives 0x800, then skinSkinThemeColorNull true,
        // so 0x4000 is set and the color resource is used; a null skin short-circuits to 0x4000
        // directly.
        if ((dirtyFlags & 0x500L) != 0) {

                // read skin == null ? true : skin.skinThemeColor == null
                skinNullOrSkinThemeColorNull = ((skinNull) ? (true) : (skinSkinThemeColorNull));
            if((dirtyFlags & 0x500L) != 0) {
                if(skinNullOrSkinThemeColorNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x2000 means the skin's own color will be used; this reads the same value as the 0x800
        // block above.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {

                // falls back to the theme color resource when the skin has no theme color
                iconTextColor = ((skinNullOrSkinThemeColorNull) ? (android.databinding.DynamicUtil.getColorFromResource(iconTextView, R.color.skinThemeColor)) : (skinSkinThemeColor));
        }
        // batch finished
        if ((dirtyFlags & 0x480L) != 0) {

            // Bit 0x80 (layout id) or the full bit.
            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewLayoutId(this.aclAddCouponList, couponAddLayoutId);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindRecycleViewAdapterModule(this.aclAddCouponList, vmCouponAddListModuleGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Bit 0x200 (header name) or the full bit; the header applies it during its own pass
            // below.
            this.headerBinding.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // The header gets the same view model each time vm is replaced.
            this.headerBinding.setVm(vm);
        }
        // A skin change restyles the header, icon color and button background and text color
        // together.
        if ((dirtyFlags & 0x500L) != 0) {

            this.headerBinding.setSkin(skin);
            this.iconTextView.setTextColor(iconTextColor);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.button, skinSkinBtnDefaultSelectorModule);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinTextColor(this.button, skinSkinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            // Root-layout actions (back, next screen, toast, loading) each fire when their field,
            // the view model or the full bit is dirty.
            com.quanonix.mvvm.util.MvvmBindUtil.backToFrontActivity(this.rootLayout, vmBackToFrontActivityVoGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.quanonix.mvvm.util.MvvmBindUtil.gotoNextActivity(this.rootLayout, vmGotoNextActivityVoGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.showToast(this.rootLayout, vmToastMessageGet);
        }
        if ((dirtyFlags & 0x425L) != 0) {

            // Gets both the current loading flag and message, defaulting to false and null when
            // the view model or field is null.
            com.quanonix.ticket.app.ui.util.BindUtil.showLoading(this.rootLayout, vmShowLoadingGet, vmMessageGet);
        }
        // Listeners are set only on a full pass; they read mVm at click time, so a later view
        // model swap needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.iconTextView.setOnClickListener(mCallback37);
            this.button.setOnClickListener(mCallback38);
        }
        // Runs after all header setters above, so the header binds the values from this same pass.
        headerBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanonix.ticket.app.presenter.vm.ACouponAddVM vm = mVm;
        // Both flags default to false; with a null view model neither case does anything.
        boolean vmBoolean = false;
        boolean vmNotNull = false;
        // vm != null
        vmNotNull = (vm) != (null);

        vmBoolean = vmNotNull;
        // Source 1 is the icon (mCallback37) and starts scanning; source 2 is the button
        // (mCallback38) and hands the inner edit text to the view model.
        switch(sourceId) {
            case 1: {
                if(vmBoolean) {
                    vm.gotoScan();
                }
                break;
            }
            case 2: {

                // Also guards the edit text field, since ensureAdd dereferences its value.
                vmBoolean = vm!=null && clVouEdittext!=null;
                if(vmBoolean) {
                    clVouEdittext.getEditText();
                    vm.ensureAdd(clVouEdittext.getEditText());
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on this layout resolving to this binding class.
        return (ActivityCouponLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_coupon_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_coupon_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCouponLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, is rejected before
        // any field is mapped.
        if (!"layout/activity_coupon_layout_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.showLoading
        flag 1 (0x2L): vm.gotoNextActivityVo
        flag 2 (0x4L): vm.message
        flag 3 (0x8L): vm.toastMessage
        flag 4 (0x10L): vm.couponAddListModule
        flag 5 (0x20L): vm
        flag 6 (0x40L): vm.backToFrontActivityVo
        flag 7 (0x80L): couponAddLayoutId
        flag 8 (0x100L): skin
        flag 9 (0x200L): headerName
        flag 10 (0x400L): null
        flag 11 (0x800L): skin == null ? true : skin.skinThemeColor == null == false
        flag 12 (0x1000L): skin == null ? true : skin.skinThemeColor == null == true
        flag 13 (0x2000L): skin == null || skin.skinThemeColor == null ? skinThemeColor resource : skin.skinThemeColor == false
        flag 14 (0x4000L): skin == null || skin.skinThemeColor == null ? skinThemeColor resource : skin.skinThemeColor == true
    flag mapping end*/
}
