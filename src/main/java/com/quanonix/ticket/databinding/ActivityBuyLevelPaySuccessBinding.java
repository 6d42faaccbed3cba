/*
 * Connects a screen layout to four variables (a view model, a skin, a header title and a
 * back-click listener) and to seven observable fields of the view model, writing their values into
 * text, text colors, a dialog, a loading indicator and an included header binding. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads just the values whose bits are set, re-registers the observed
 * fields and updates the views. The button's click goes through a shared callback that looks up
 * the back listener at click time, and the static inflate and bind methods are the ways to build
 * an instance.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

public class ActivityBuyLevelPaySuccessBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes says that the root view (slot 0) holds one included layout, whose binding lands at
     * index 4 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 matches the 10 binding slots that the constructor passes to
        // mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {4},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        // Maps view ids to binding indices 5 to 9, for views found by id rather than by a binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.divider_line, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tablelay_pay_info, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ablps_tv_product_name, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ablps_tv_valid_date, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ablps_tv_payment_amount, 9);
    }
    // views
    public final android.widget.TextView ablpsTvPaymentAmount;
    public final android.widget.TextView ablpsTvProductName;
    public final android.widget.TextView ablpsTvValidDate;
    public final android.widget.RelativeLayout activityBuyLevelPaySuccess;
    public final android.widget.Button btnFeedbackGoback;
    public final android.view.View dividerLine;
    public final com.quanonix.ticket.databinding.IncludeHeaderBackBinding include;
    public final android.widget.TableLayout tablelayPayInfo;
    public final android.widget.TextView tvCommitSuccessTip;
    public final com.quanonix.ticket.common.widget.IconfontTextView tvIconfFinish;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    private com.quanonix.ticket.app.presenter.vm.ABuyLevelSuccessVM mVm;
    /**
     * A single click listener with source id 1, set on the button, that forwards clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback27;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBuyLevelPaySuccessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 9 is the number of observable slots, which matches localFieldId 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9);
        // mapBindings walks the view tree under root and fills a 10-element array: indices 0 to 3
        // are tagged views, 4 is the include, and 5 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ablpsTvPaymentAmount = (android.widget.TextView) bindings[9];
        this.ablpsTvProductName = (android.widget.TextView) bindings[7];
        this.ablpsTvValidDate = (android.widget.TextView) bindings[8];
        this.activityBuyLevelPaySuccess = (android.widget.RelativeLayout) bindings[0];
        // The binding tags are cleared once mapping is done, so later tag reads on these views
        // don't see them.
        this.activityBuyLevelPaySuccess.setTag(null);
        this.btnFeedbackGoback = (android.widget.Button) bindings[3];
        this.btnFeedbackGoback.setTag(null);
        this.dividerLine = (android.view.View) bindings[5];
        this.include = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[4];
        this.tablelayPayInfo = (android.widget.TableLayout) bindings[6];
        this.tvCommitSuccessTip = (android.widget.TextView) bindings[2];
        this.tvCommitSuccessTip.setTag(null);
        this.tvIconfFinish = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.tvIconfFinish.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 means full refresh, and every mask tested in executeBindings includes
                // it. The plain assignment replaces the starting value of -1L. The other bits are
                // 0x1 to 0x40 for the view model's fields, 0x80 for vm, 0x100 for include, 0x200
                // for onClickBack, 0x400 for skin and 0x800 for headerName.
                mDirtyFlags = 0x1000L;
        }
        // The included header keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits of fields whose views are not written in
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known id is sent to the setter whose notifyPropertyChanged uses the same id; any
        // other id stores nothing and returns false.
        boolean variableSet = true;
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
            setVm((com.quanonix.ticket.app.presenter.vm.ABuyLevelSuccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            // The flag is set under the lock that executeBindings takes, so a change made during a
            // binding pass is kept for the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // Skin bit 0x400 drives both the button background and the header skin in executeBindings.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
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
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.ABuyLevelSuccessVM Vm) {
        // Registers the new vm in observable slot 7, so a change notification from vm itself
        // reaches onChangeVm through onFieldChange.
        updateRegistration(7, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every view-model mask (0x1081, 0x10c6, 0x1088, 0x1090 and
            // 0x10a0), so swapping vm re-reads all of its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ABuyLevelSuccessVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; unknown slots return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogBindin((android.databinding.ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeShowLoadingV((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMessageVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTipMessageVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIconfontVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOrderSuccess((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCanCancelAbl((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ABuyLevelSuccessVM) object, fieldId);
            case 8 :
                return onChangeInclude((com.quanonix.ticket.databinding.IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Same pattern as the handlers below: only fieldId 0 sets this field's dirty bit and returns
     * true to ask for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeDialogBindin(android.databinding.ObservableField<Object> DialogBindin, int fieldId) {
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
    private boolean onChangeShowLoadingV(android.databinding.ObservableBoolean ShowLoadingV, int fieldId) {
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
    private boolean onChangeMessageVm(android.databinding.ObservableField<java.lang.String> MessageVm, int fieldId) {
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
    private boolean onChangeTipMessageVm(android.databinding.ObservableField<java.lang.String> TipMessageVm, int fieldId) {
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
    private boolean onChangeIconfontVm(android.databinding.ObservableField<java.lang.String> IconfontVm, int fieldId) {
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
    private boolean onChangeOrderSuccess(android.databinding.ObservableBoolean OrderSuccess, int fieldId) {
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
    private boolean onChangeCanCancelAbl(android.databinding.ObservableBoolean CanCancelAbl, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ABuyLevelSuccessVM Vm, int fieldId) {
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
    private boolean onChangeInclude(com.quanonix.ticket.databinding.IncludeHeaderBackBinding Include, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so bits set by setters during this
        // pass start the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Object> vmDialogBindingObject = null;
        android.databinding.ObservableBoolean vmShowLoading = null;
        android.databinding.ObservableField<java.lang.String> vmMessage = null;
        android.databinding.ObservableField<java.lang.String> vmTipMessage = null;
        android.databinding.ObservableField<java.lang.String> vmIconfont = null;
        android.databinding.ObservableBoolean vmOrderSuccess = null;
        android.databinding.ObservableBoolean vmCanCancelAble = null;
        java.lang.Object vmDialogBindinGet = null;
        int tvCommitSuccessTipColor = 0;
        int tvIconfFinishColor = 0;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String vmMessageGet = null;
        java.lang.String vmTipMessageGet = null;
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        java.lang.String vmIconfontGet = null;
        boolean vmOrderSuccessGet = false;
        boolean vmCanCancelAblGet = false;
        java.lang.String headerName = mHeaderName;
        boolean vmShowLoadingVGet = false;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        // Local copies of the variables keep each pass working on one consistent set of values
        // even if a setter runs at the same time.
        com.quanonix.ticket.app.presenter.vm.ABuyLevelSuccessVM vm = mVm;

        // 0x1400 is the skin bit plus full refresh.
        if ((dirtyFlags & 0x1400L) != 0) {



                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x10ff covers any of the seven field bits, the vm bit or full refresh, that is, every
        // case where a view-model value must be re-read.
        if ((dirtyFlags & 0x10ffL) != 0) {


                // 0x1081 is the dialog field bit, the vm bit or full refresh. When vm is null the
                // field stays null, so showDialog receives null.
                if ((dirtyFlags & 0x1081L) != 0) {
                    if (vm != null) {
                        // read vm.dialogBindingObject
                        vmDialogBindingObject = vm.dialogBindingObject;
                    }
                    // Re-registering on every read moves observation to the current vm's field; a
                    // null field clears slot 0.
                    updateRegistration(0, vmDialogBindingObject);
                    if (vmDialogBindingObject != null) {
                        vmDialogBindinGet = vmDialogBindingObject.get();
                    }
                }
                // The three fields are read together because showLoadingCanCancel takes all three,
                // so a change to any one of them (0x2, 0x4 or 0x40) re-reads all of them.
                if ((dirtyFlags & 0x10c6L) != 0) {
                    if (vm != null) {
                        // read vm.showLoading
                        vmShowLoading = vm.showLoading;
                        // read vm.message
                        vmMessage = vm.message;
                        // read vm.canCancelAble
                        vmCanCancelAble = vm.canCancelAble;
                    }
                    // Slots 1, 2 and 6 must match the cases in onFieldChange that set 0x2, 0x4 and
                    // 0x40.
                    updateRegistration(1, vmShowLoading);
                    updateRegistration(2, vmMessage);
                    updateRegistration(6, vmCanCancelAble);
                    if (vmShowLoading != null) {
                        vmShowLoadingVGet = vmShowLoading.get();
                    }
                    if (vmMessage != null) {
                        vmMessageGet = vmMessage.get();
                    }
                    if (vmCanCancelAble != null) {
                        vmCanCancelAblGet = vmCanCancelAble.get();
                    }
                }
                // With a null vm or field, vmTipMessageGet stays null and the tip text is set from
                // null.
                if ((dirtyFlags & 0x1088L) != 0) {
                    if (vm != null) {
                        // read vm.tipMessage
                        vmTipMessage = vm.tipMessage;
                    }
                    updateRegistration(3, vmTipMessage);
                    if (vmTipMessage != null) {
                        vmTipMessageGet = vmTipMessage.get();
                    }
                }
                if ((dirtyFlags & 0x1090L) != 0) {
                    if (vm != null) {
                        // read vm.iconfont
                        vmIconfont = vm.iconfont;
                    }
                    updateRegistration(4, vmIconfont);
                    if (vmIconfont != null) {
                        vmIconfontGet = vmIconfont.get();
                    }
                }
                // The two text colors depend only on the order-success flag. For example, true
                // gives status_green for both the icon and the tip, and false or a missing field
                // gives status_red, because vmOrderSuccessGet defaults to false.
                if ((dirtyFlags & 0x10a0L) != 0) {
                    if (vm != null) {
                        // read vm.orderSuccess
                        vmOrderSuccess = vm.orderSuccess;
                    }
                    updateRegistration(5, vmOrderSuccess);
                    if (vmOrderSuccess != null) {
                        vmOrderSuccessGet = vmOrderSuccess.get();
                    }
                    if((dirtyFlags & 0x10a0L) != 0) {
                        if(vmOrderSuccessGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read vm.orderSuccess ? @color/status_green : @color/status_red
                    tvIconfFinishColor = ((vmOrderSuccessGet) ? (android.databinding.DynamicUtil.getColorFromResource(tvIconfFinish, R.color.status_green)) : (android.databinding.DynamicUtil.getColorFromResource(tvIconfFinish, R.color.status_red)));
                    // read vm.orderSuccess ? @color/status_green : @color/status_red
                    tvCommitSuccessTipColor = ((vmOrderSuccessGet) ? (android.databinding.DynamicUtil.getColorFromResource(tvCommitSuccessTip, R.color.status_green)) : (android.databinding.DynamicUtil.getColorFromResource(tvCommitSuccessTip, R.color.status_red)));
                }
        }
        // The dialog value is passed on whether or not it is null; showDialog gets it on every
        // dialog, vm or full-refresh change.
        if ((dirtyFlags & 0x1081L) != 0) {

                com.quanonix.ticket.app.ui.util.BindUtil.showDialog(this.activityBuyLevelPaySuccess, vmDialogBindinGet);
        }
        // Same mask as the read above, so the three loading values are always pushed together.
        if ((dirtyFlags & 0x10c6L) != 0) {

                com.quanonix.ticket.app.ui.util.BindUtil.showLoadingCanCancel(this.activityBuyLevelPaySuccess, vmShowLoadingVGet, vmMessageGet, vmCanCancelAblGet);
        }
        // mCallback27 never changes, so the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnFeedbackGoback.setOnClickListener(mCallback27);
        }
        // One skin change updates the button background from the skin's selector module (null when
        // skin is null) and forwards the skin to the header.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.btnFeedbackGoback, skinBtNextSelectorModule);
                this.include.setSkin(skin);
        }
        // The header title and back listener are forwarded to the included binding, which has its
        // own bindings for them.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.include.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

                this.include.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommitSuccessTip, vmTipMessageGet);
        }
        // The colors are written only under the same mask that computed them, so the default of 0
        // is never written alone.
        if ((dirtyFlags & 0x10a0L) != 0) {

                this.tvCommitSuccessTip.setTextColor(tvCommitSuccessTipColor);
                this.tvIconfFinish.setTextColor(tvIconfFinishColor);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIconfFinish, vmIconfontGet);
        }
        // Runs the included header's pending bindings in the same pass, so the values forwarded
        // above show up without waiting for its own rebind.
        include.executePendingBindings();
    }
    // callback notifications
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickBack != null
        boolean onClickBackJavaLangObjectNull = false;
        // onClickBack
        android.view.View.OnClickListener onClickBack = mOnClickBack;


        // The listener is read when the click happens, so one set after the last binding pass is
        // still used; a null listener makes the click do nothing. sourceId is not checked because
        // only callback id 1 exists.
        onClickBackJavaLangObjectNull = (onClickBack) != (null);
        if (onClickBackJavaLangObjectNull) {


            onClickBack.onClick(callbackArg_0);
        }
    }
    public static ActivityBuyLevelPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, attaching to root
        // only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityBuyLevelPaySuccessBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_buy_level_pay_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityBuyLevelPaySuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelPaySuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root directly.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_buy_level_pay_success, null, false), bindingComponent);
    }
    public static ActivityBuyLevelPaySuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelPaySuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with a null
        // tag, throws with the tag it found.
        if (!"layout/activity_buy_level_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyLevelPaySuccessBinding(bindingComponent, view);
    }

}
