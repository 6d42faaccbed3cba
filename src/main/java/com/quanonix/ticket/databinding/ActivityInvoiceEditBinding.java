/*
 * Binds the invoice-edit screen's views to an InvoiceEditVM and a header name, and keeps them in
 * step both ways. The setters and the change callbacks from the view model's ObservableFields only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, then pushes only the affected values into the views. Text typed into the four
 * EditTexts flows back through the InverseBindingListener fields into the matching view-model
 * fields. Clicks reach _internalCallbackOnClick by source id, which calls setInvoiceType,
 * setAccountType or save. The included header binding is invalidated, checked and flushed together
 * with this one.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

/**
 * Implements the click Listener interface so that each of the seven OnClickListener objects built
 * in the constructor can call back into _internalCallbackOnClick with its own fixed source id.
 */
public class ActivityInvoiceEditBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout; mapBindings uses it to build the nested header binding
     * instead of a plain view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array, one slot for each mapped view at indices 0 to 21.
        // It must match the count passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        // Under root slot 0 the include_mvvm_header_back layout is expected, and its binding is
        // stored at index 19, which the constructor casts to mvvmHeader.
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_back"},
            new int[] {19},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_back});
        // Views that have an id but no bound expression are located by id and placed at slots 20
        // and 21, which become rgSelectProblem and textView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.rg_select_problem, 20);
        sViewsWithIds.put(com.quanonix.ticket.R.id.textView, 21);
    }
    // views
    public final android.widget.EditText acoIndividualHouseholdsTv;
    public final android.widget.EditText acoPhoneModifyTv;
    public final android.widget.EditText acoUniformCodingTopTv;
    public final android.widget.EditText acoUniformCodingTv;
    public final android.widget.LinearLayout activityProblemFeedback;
    public final android.widget.LinearLayout aieLlCompanyHouseholds;
    public final android.widget.LinearLayout aieLlIndividualHouseholds;
    public final android.widget.LinearLayout aieLlNoInvoice;
    public final android.widget.TextView aieTvInvoiceTips;
    public final android.widget.Button button;
    /**
     * These three views have no public field, so they are reached only through this binding.
     * mboundView12 and mboundView14 receive the two account-type clicks, and mboundView5 is hidden
     * when the invoice type equals "".
     */
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView14;
    private final android.view.View mboundView5;
    /**
     * The included header's binding. executeBindings forwards mHeaderName and mVm to it and then
     * flushes it.
     */
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding mvvmHeader;
    public final com.quanonix.ticket.common.widget.IconfontTextView rbPersonCertificate;
    public final com.quanonix.ticket.common.widget.IconfontTextView rbPhoneNumber;
    public final android.widget.RadioButton rbProblemActivity;
    public final android.widget.RadioButton rbProblemComplaint;
    public final android.widget.RadioButton rbProblemSuggestion;
    public final android.widget.RadioButton rbProblemTicket;
    public final android.widget.RadioGroup rgSelectProblem;
    public final android.widget.TextView textView;
    // variables
    private String mHeaderName;
    /**
     * The single source for every view-model value. It may be null; every read in the watchers,
     * executeBindings and click handling checks for null first.
     */
    private com.quanonix.ticket.app.presenter.vm.InvoiceEditVM mVm;
    // listeners
    private final android.view.View.OnClickListener mSaveClickListener;
    private final android.view.View.OnClickListener mMoicaAccountClickListener;
    private final android.view.View.OnClickListener mGiftInvoiceClickListener;
    private final android.view.View.OnClickListener mNoInvoiceClickListener;
    private final android.view.View.OnClickListener mCompanyInvoiceClickListener;
    private final android.view.View.OnClickListener mPersonalInvoiceClickListener;
    private final android.view.View.OnClickListener mMobileAccountClickListener;
    /**
     * Attached as the text-changed listener of acoIndividualHouseholdsTv during the first full
     * binding pass. Each edit copies the current text into vm.accountValue. If either the view
     * model or that field is null, the edit is dropped, so text typed before setVm is never
     * stored.
     */
    private android.databinding.InverseBindingListener acoIndividualHouseholdsTvWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.accountValue.get()
            //         is vm.accountValue.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(acoIndividualHouseholdsTv);
            // localize variables for thread safety
            // vm.accountValue
            android.databinding.ObservableField<java.lang.String> vmAccountValue = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;
            // vm.accountValue != null
            boolean vmAccountValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm is copied into a local once, so the null check and the later field read see the
            // same object even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccountValue = vm.accountValue;

                vmAccountValueJavaLangObjectNull = (vmAccountValue) != (null);
                if (vmAccountValueJavaLangObjectNull) {




                    vmAccountValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the watcher above, but it carries acoPhoneModifyTv's text into vm.loveCode.
     * It skips the write when the view model or loveCode is null.
     */
    private android.databinding.InverseBindingListener acoPhoneModifyTvWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.loveCode.get()
            //         is vm.loveCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(acoPhoneModifyTv);
            // localize variables for thread safety
            // vm.loveCode != null
            boolean vmLoveCodeJavaLangObjectNull = false;
            // vm.loveCode
            android.databinding.ObservableField<java.lang.String> vmLoveCode = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLoveCode = vm.loveCode;

                vmLoveCodeJavaLangObjectNull = (vmLoveCode) != (null);
                if (vmLoveCodeJavaLangObjectNull) {




                    vmLoveCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries acoUniformCodingTopTv's text into vm.uniformNumberTop, with the same two null
     * guards.
     */
    private android.databinding.InverseBindingListener acoUniformCodingTopTvWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.uniformNumberTop.get()
            //         is vm.uniformNumberTop.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(acoUniformCodingTopTv);
            // localize variables for thread safety
            // vm.uniformNumberTop != null
            boolean vmUniformNumberTopJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.uniformNumberTop
            android.databinding.ObservableField<java.lang.String> vmUniformNumberTop = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUniformNumberTop = vm.uniformNumberTop;

                vmUniformNumberTopJavaLangObjectNull = (vmUniformNumberTop) != (null);
                if (vmUniformNumberTopJavaLangObjectNull) {




                    vmUniformNumberTop.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries acoUniformCodingTv's text into vm.uniformNumber, with the same two null guards.
     */
    private android.databinding.InverseBindingListener acoUniformCodingTvWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.uniformNumber.get()
            //         is vm.uniformNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(acoUniformCodingTv);
            // localize variables for thread safety
            // vm.uniformNumber
            android.databinding.ObservableField<java.lang.String> vmUniformNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;
            // vm.uniformNumber != null
            boolean vmUniformNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUniformNumber = vm.uniformNumber;

                vmUniformNumberJavaLangObjectNull = (vmUniformNumber) != (null);
                if (vmUniformNumberJavaLangObjectNull) {




                    vmUniformNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit set per changed source; all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * The 10 passed to super is the number of local observable ids, 0 through 9, that
     * updateRegistration and onFieldChange use. mapBindings fills the 22 slots, and each slot is
     * cast to the type the layout places there.
     */
    public ActivityInvoiceEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10);
        // mapBindings walks the view tree under root and puts each tagged, id-bearing or included
        // view at its index, using sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.acoIndividualHouseholdsTv = (android.widget.EditText) bindings[16];
        // Clears the tag that marked this view for mapBindings. The same step repeats for each
        // bound view below.
        this.acoIndividualHouseholdsTv.setTag(null);
        this.acoPhoneModifyTv = (android.widget.EditText) bindings[7];
        this.acoPhoneModifyTv.setTag(null);
        this.acoUniformCodingTopTv = (android.widget.EditText) bindings[10];
        this.acoUniformCodingTopTv.setTag(null);
        this.acoUniformCodingTv = (android.widget.EditText) bindings[9];
        this.acoUniformCodingTv.setTag(null);
        this.activityProblemFeedback = (android.widget.LinearLayout) bindings[0];
        this.activityProblemFeedback.setTag(null);
        this.aieLlCompanyHouseholds = (android.widget.LinearLayout) bindings[8];
        this.aieLlCompanyHouseholds.setTag(null);
        this.aieLlIndividualHouseholds = (android.widget.LinearLayout) bindings[11];
        this.aieLlIndividualHouseholds.setTag(null);
        this.aieLlNoInvoice = (android.widget.LinearLayout) bindings[6];
        this.aieLlNoInvoice.setTag(null);
        this.aieTvInvoiceTips = (android.widget.TextView) bindings[17];
        this.aieTvInvoiceTips.setTag(null);
        this.button = (android.widget.Button) bindings[18];
        this.button.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // mvvmHeader is a binding object, not a view, so no tag is cleared for it.
        this.mvvmHeader = (com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) bindings[19];
        this.rbPersonCertificate = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[15];
        this.rbPersonCertificate.setTag(null);
        this.rbPhoneNumber = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[13];
        this.rbPhoneNumber.setTag(null);
        this.rbProblemActivity = (android.widget.RadioButton) bindings[3];
        this.rbProblemActivity.setTag(null);
        this.rbProblemComplaint = (android.widget.RadioButton) bindings[4];
        this.rbProblemComplaint.setTag(null);
        this.rbProblemSuggestion = (android.widget.RadioButton) bindings[1];
        this.rbProblemSuggestion.setTag(null);
        this.rbProblemTicket = (android.widget.RadioButton) bindings[2];
        this.rbProblemTicket.setTag(null);
        // rgSelectProblem and textView were found by id rather than by a binding tag, so their
        // tags are left unchanged.
        this.rgSelectProblem = (android.widget.RadioGroup) bindings[20];
        this.textView = (android.widget.TextView) bindings[21];
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mSaveClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        mMoicaAccountClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        mGiftInvoiceClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mNoInvoiceClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCompanyInvoiceClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mPersonalInvoiceClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mMobileAccountClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Called last, after the listener fields are assigned, because the first executeBindings
        // pass attaches those listeners to the views under bit 0x800.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x800 alone. Every mask tested in executeBindings includes 0x800, so
     * the next pass rereads every value, refreshes every view and attaches the watchers and click
     * listeners. The included header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mvvmHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any local dirty bit is set, or while the included header still has work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mvvmHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 87 is routed to setHeaderName and 217 to setVm. Any other id leaves state
     * unchanged and returns false. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.InvoiceEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400. The only step that tests it is the 0xc00 check, which hands the name to the
     * included header.
     */
    public void setHeaderName(String headerName) {
        this.mHeaderName = headerName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    /**
     * updateRegistration(5, vm) observes the view model object itself and drops the observation of
     * any previous one. Bit 0x20 appears in every mask that reads a view-model field. For example,
     * 0x822 for invoiceTips includes 0x20, so swapping the view model rereads and re-registers all
     * seven fields.
     */
    public void setVm(com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm) {
        updateRegistration(5, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.InvoiceEditVM getVm() {
        return mVm;
    }

    /**
     * Dispatches a change callback by the local id given to updateRegistration. The bits are 0
     * header 0x1, 1 invoiceTips 0x2, 2 invoiceType 0x4, 3 accountType 0x8, 4 accountValueHint
     * 0x10, 5 view model 0x20, 6 uniformNumberTop 0x40, 7 accountValue 0x80, 8 loveCode 0x100 and
     * 9 uniformNumber 0x200. Returning true reports that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmHeader((com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeInvoiceTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInvoiceType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccountType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAccountValueHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.InvoiceEditVM) object, fieldId);
            case 6 :
                return onChangeUniformNumberTop((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAccountValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoveCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeUniformNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0. Bit 0x1 makes hasPendingBindings report true until the next
     * executeBindings clears all flags.
     */
    private boolean onChangeMvvmHeader(com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding MvvmHeader, int fieldId) {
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
     * Each handler below follows this form. For fieldId 0 it sets its own bit and returns true;
     * for any other property id it returns false and sets nothing.
     */
    private boolean onChangeInvoiceTips(android.databinding.ObservableField<java.lang.String> InvoiceTipsVm, int fieldId) {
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
    private boolean onChangeInvoiceType(android.databinding.ObservableField<java.lang.String> InvoiceTypeVm, int fieldId) {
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
    private boolean onChangeAccountType(android.databinding.ObservableField<java.lang.String> AccountTypeVm, int fieldId) {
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
    private boolean onChangeAccountValueHint(android.databinding.ObservableField<java.lang.String> AccountValueHintVm, int fieldId) {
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
     * Uses the same bit as setVm, so a whole-object change notice from the view model rereads
     * every field, exactly as replacing the view model would.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.InvoiceEditVM Vm, int fieldId) {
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
    private boolean onChangeUniformNumberTop(android.databinding.ObservableField<java.lang.String> UniformNumberTopVm, int fieldId) {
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
    private boolean onChangeAccountValue(android.databinding.ObservableField<java.lang.String> AccountValueVm, int fieldId) {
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
    private boolean onChangeLoveCode(android.databinding.ObservableField<java.lang.String> LoveCodeVm, int fieldId) {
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
    private boolean onChangeUniformNumber(android.databinding.ObservableField<java.lang.String> UniformNumberVm, int fieldId) {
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

    /**
     * Works from a snapshot of the flags. Each block below recomputes a value only when one of the
     * bits in its mask is set, then applies it to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock is held only to take and clear the flags. Bits that setters or callbacks OR in
        // after this point belong to the next pass, not this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // text, unchecked buttons, and GONE for the three detail layouts.
        java.lang.String invoiceTipsVmGet = null;
        java.lang.String invoiceTypeVmGet = null;
        com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;
        java.lang.String mHeaderName = this.mHeaderName;
        android.databinding.ObservableField<java.lang.String> uniformNumberTopVm = null;
        android.databinding.ObservableField<java.lang.String> uniformNumberVm = null;
        java.lang.String rbPersonCertificateAndroidStringIconfWanchengRbPersonCertificateAndroidStringIconfRound = null;
        android.databinding.ObservableField<java.lang.String> invoiceTypeVm = null;
        android.databinding.ObservableField<java.lang.String> accountTypeVm = null;
        android.databinding.ObservableField<java.lang.String> invoiceTipsVm = null;
        java.lang.String accountValueVmGet = null;
        android.databinding.ObservableField<java.lang.String> accountValueHintVm = null;
        java.lang.String accountTypeVmGet = null;
        int rbPhoneNumberAndroidColorIconCheckStatusSelectRbPhoneNumberAndroidColorIconCheckStatusNormal = 0;
        boolean accountTypeVmGetEqualsMoica = false;
        boolean accountTypeVmGetEqualsMobile = false;
        boolean invoiceTypeVmGetEqualsNone = false;
        boolean invoiceTypeVmGetEqualsCompanyInvoice = false;
        boolean invoiceTypeVmGetEqualsGiftInvoice = false;
        boolean invoiceTypeVmGetEqualsPersonalInvoice = false;
        int mboundView5Visibility = 0;
        int aieLlCompanyHouseholdsVisibility = 0;
        int aieLlNoInvoiceVisibility = 0;
        int aieLlIndividualHouseholdsVisibility = 0;
        java.lang.String accountValueHintVmGet = null;
        java.lang.String uniformNumberTopVmGet = null;
        java.lang.String uniformNumberVmGet = null;
        java.lang.String rbPhoneNumberAndroidStringIconfWanchengRbPhoneNumberAndroidStringIconfRound = null;
        int rbPersonCertificateAndroidColorIconCheckStatusSelectRbPersonCertificateAndroidColorIconCheckStatusNormal = 0;
        android.databinding.ObservableField<java.lang.String> accountValueVm = null;
        java.lang.String loveCodeVmGet = null;
        android.databinding.ObservableField<java.lang.String> loveCodeVm = null;

        // 0xbfe is every bit except 0x1 and 0x400. Neither of those needs a view-model read, so a
        // header-only change skips this whole block.
        if ((dirtyFlags & 0xbfeL) != 0) {

            // Mask 0x822 is 0x800, 0x20 and 0x2. updateRegistration(1, ...) moves the change
            // listener onto the current invoiceTips field, or drops it when the view model is
            // null.
            if ((dirtyFlags & 0x822L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceTips
                        invoiceTipsVm = vm.invoiceTips;
                    }
                    updateRegistration(1, invoiceTipsVm);


                    // read vm.invoiceTips.get()
                    invoiceTipsVmGet = (invoiceTipsVm != null) ? invoiceTipsVm.get() : null;
            }
            // Example: invoiceType "GIFT_INVOICE" makes aieLlNoInvoice and mboundView5 VISIBLE,
            // makes the company and individual layouts GONE, and checks only rbProblemTicket. A
            // value of null matches none of the four strings, so mboundView5 stays VISIBLE and all
            // three layouts stay GONE.
            if ((dirtyFlags & 0x824L) != 0) {

                    if (vm != null) {
                        // read vm.invoiceType
                        invoiceTypeVm = vm.invoiceType;
                    }
                    updateRegistration(2, invoiceTypeVm);


                    // read vm.invoiceType.get()
                    invoiceTypeVmGet = (invoiceTypeVm != null) ? invoiceTypeVm.get() : null;


                    // read ("".equals(vm.invoiceType.get()))
                    invoiceTypeVmGetEqualsNone = ("".equals(invoiceTypeVmGet));


                    // read ("COMPANY_INVOICE".equals(vm.invoiceType.get()))
                    invoiceTypeVmGetEqualsCompanyInvoice = ("COMPANY_INVOICE".equals(invoiceTypeVmGet));


                    // read ("GIFT_INVOICE".equals(vm.invoiceType.get()))
                    invoiceTypeVmGetEqualsGiftInvoice = ("GIFT_INVOICE".equals(invoiceTypeVmGet));


                    // read ("PERSONAL_INVOICE".equals(vm.invoiceType.get()))
                    invoiceTypeVmGetEqualsPersonalInvoice = ("PERSONAL_INVOICE".equals(invoiceTypeVmGet));
                if((dirtyFlags & 0x824L) != 0) {
                    if(invoiceTypeVmGetEqualsNone) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x824L) != 0) {
                    if(invoiceTypeVmGetEqualsCompanyInvoice) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x824L) != 0) {
                    if(invoiceTypeVmGetEqualsGiftInvoice) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x824L) != 0) {
                    if(invoiceTypeVmGetEqualsPersonalInvoice) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ("".equals(vm.invoiceType.get())) ? View.GONE : View.VISIBLE
                    mboundView5Visibility = invoiceTypeVmGetEqualsNone?android.view.View.GONE:android.view.View.VISIBLE;


                    // read ("COMPANY_INVOICE".equals(vm.invoiceType.get())) ? View.VISIBLE : View.GONE
                    aieLlCompanyHouseholdsVisibility = invoiceTypeVmGetEqualsCompanyInvoice?android.view.View.VISIBLE:android.view.View.GONE;


                    // read ("GIFT_INVOICE".equals(vm.invoiceType.get())) ? View.VISIBLE : View.GONE
                    aieLlNoInvoiceVisibility = invoiceTypeVmGetEqualsGiftInvoice?android.view.View.VISIBLE:android.view.View.GONE;


                    // read ("PERSONAL_INVOICE".equals(vm.invoiceType.get())) ? View.VISIBLE : View.GONE
                    aieLlIndividualHouseholdsVisibility = invoiceTypeVmGetEqualsPersonalInvoice?android.view.View.VISIBLE:android.view.View.GONE;
            }
            // Mask 0x828 covers the account type. The two icon views below both start from the
            // iconf_round string and the normal color, and a view switches to iconf_wancheng and
            // the select color only when its own string matches.
            if ((dirtyFlags & 0x828L) != 0) {

                    if (vm != null) {
                        // read vm.accountType
                        accountTypeVm = vm.accountType;
                    }
                    updateRegistration(3, accountTypeVm);


                    // read vm.accountType.get()
                    accountTypeVmGet = (accountTypeVm != null) ? accountTypeVm.get() : null;


                    // read ("MOICA".equals(vm.accountType.get()))
                    accountTypeVmGetEqualsMoica = ("MOICA".equals(accountTypeVmGet));


                    // read ("MOBILE".equals(vm.accountType.get()))
                    accountTypeVmGetEqualsMobile = ("MOBILE".equals(accountTypeVmGet));
                if((dirtyFlags & 0x828L) != 0) {
                    if(accountTypeVmGetEqualsMoica) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x828L) != 0) {
                    if(accountTypeVmGetEqualsMobile) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Example: with accountType "MOBILE", rbPhoneNumber gets iconf_wancheng and
                // icon_check_status_select, while rbPersonCertificate keeps iconf_round and
                // icon_check_status_normal. With null or any other value, both views show the
                // round icon in the normal color.
                if(accountTypeVmGetEqualsMoica) {
                        rbPersonCertificateAndroidStringIconfWanchengRbPersonCertificateAndroidStringIconfRound = rbPersonCertificate.getResources().getString(R.string.iconf_wancheng);
                }
                else {
                        rbPersonCertificateAndroidStringIconfWanchengRbPersonCertificateAndroidStringIconfRound = rbPersonCertificate.getResources().getString(R.string.iconf_round);
                }
                if(accountTypeVmGetEqualsMoica) {
                        rbPersonCertificateAndroidColorIconCheckStatusSelectRbPersonCertificateAndroidColorIconCheckStatusNormal = android.databinding.DynamicUtil.getColorFromResource(rbPersonCertificate, R.color.icon_check_status_select);
                }
                else {
                        rbPersonCertificateAndroidColorIconCheckStatusSelectRbPersonCertificateAndroidColorIconCheckStatusNormal = android.databinding.DynamicUtil.getColorFromResource(rbPersonCertificate, R.color.icon_check_status_normal);
                }
                if(accountTypeVmGetEqualsMobile) {
                        rbPhoneNumberAndroidColorIconCheckStatusSelectRbPhoneNumberAndroidColorIconCheckStatusNormal = android.databinding.DynamicUtil.getColorFromResource(rbPhoneNumber, R.color.icon_check_status_select);
                }
                else {
                        rbPhoneNumberAndroidColorIconCheckStatusSelectRbPhoneNumberAndroidColorIconCheckStatusNormal = android.databinding.DynamicUtil.getColorFromResource(rbPhoneNumber, R.color.icon_check_status_normal);
                }
                if(accountTypeVmGetEqualsMobile) {
                        rbPhoneNumberAndroidStringIconfWanchengRbPhoneNumberAndroidStringIconfRound = rbPhoneNumber.getResources().getString(R.string.iconf_wancheng);
                }
                else {
                        rbPhoneNumberAndroidStringIconfWanchengRbPhoneNumberAndroidStringIconfRound = rbPhoneNumber.getResources().getString(R.string.iconf_round);
                }
            }
            // Mask 0x830 covers the hint of acoIndividualHouseholdsTv, which is read from
            // accountValueHint.
            if ((dirtyFlags & 0x830L) != 0) {

                    if (vm != null) {
                        // read vm.accountValueHint
                        accountValueHintVm = vm.accountValueHint;
                    }
                    updateRegistration(4, accountValueHintVm);


                    // read vm.accountValueHint.get()
                    accountValueHintVmGet = (accountValueHintVm != null) ? accountValueHintVm.get() : null;
            }
            // Mask 0x860 re-registers local id 6 on the current uniformNumberTop field and reads
            // its text.
            if ((dirtyFlags & 0x860L) != 0) {

                    if (vm != null) {
                        // read vm.uniformNumberTop
                        uniformNumberTopVm = vm.uniformNumberTop;
                    }
                    updateRegistration(6, uniformNumberTopVm);


                    // read vm.uniformNumberTop.get()
                    uniformNumberTopVmGet = (uniformNumberTopVm != null) ? uniformNumberTopVm.get() : null;
            }
            // Mask 0x8a0 re-registers local id 7 on accountValue. This is the same field that
            // acoIndividualHouseholdsTvWatcher writes back into.
            if ((dirtyFlags & 0x8a0L) != 0) {

                    if (vm != null) {
                        // read vm.accountValue
                        accountValueVm = vm.accountValue;
                    }
                    updateRegistration(7, accountValueVm);


                    // read vm.accountValue.get()
                    accountValueVmGet = (accountValueVm != null) ? accountValueVm.get() : null;
            }
            // Mask 0x920 re-registers local id 8 on loveCode, which acoPhoneModifyTvWatcher writes
            // back into.
            if ((dirtyFlags & 0x920L) != 0) {

                    if (vm != null) {
                        // read vm.loveCode
                        loveCodeVm = vm.loveCode;
                    }
                    updateRegistration(8, loveCodeVm);


                    // read vm.loveCode.get()
                    loveCodeVmGet = (loveCodeVm != null) ? loveCodeVm.get() : null;
            }
            // Mask 0xa20 re-registers local id 9 on uniformNumber, which acoUniformCodingTvWatcher
            // writes back into.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.uniformNumber
                        uniformNumberVm = vm.uniformNumber;
                    }
                    updateRegistration(9, uniformNumberVm);


                    // read vm.uniformNumber.get()
                    uniformNumberVmGet = (uniformNumberVm != null) ? uniformNumberVm.get() : null;
            }
        }

        // From here on the views are updated, each guarded by the same mask that computed its
        // value, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x830L) != 0) {

            this.acoIndividualHouseholdsTv.setHint(accountValueHintVmGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.acoIndividualHouseholdsTv, accountValueVmGet);
        }
        // Runs only when bit 0x800 is set, which happens only after invalidateAll. The watchers
        // and click listeners are therefore attached once per full rebind, not on every field
        // change.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the InverseBindingListener slot is filled. The before, on and after text
            // callbacks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acoIndividualHouseholdsTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acoIndividualHouseholdsTvWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acoPhoneModifyTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acoPhoneModifyTvWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acoUniformCodingTopTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acoUniformCodingTopTvWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acoUniformCodingTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acoUniformCodingTvWatcher);
            // Button sends id 7 (save). mboundView12 sends 5 and mboundView14 sends 6 (account
            // type). The four radio buttons send 3, 4, 1 and 2 (invoice type).
            this.button.setOnClickListener(mSaveClickListener);
            this.mboundView12.setOnClickListener(mMobileAccountClickListener);
            this.mboundView14.setOnClickListener(mMoicaAccountClickListener);
            this.rbProblemActivity.setOnClickListener(mPersonalInvoiceClickListener);
            this.rbProblemComplaint.setOnClickListener(mCompanyInvoiceClickListener);
            this.rbProblemSuggestion.setOnClickListener(mNoInvoiceClickListener);
            this.rbProblemTicket.setOnClickListener(mGiftInvoiceClickListener);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.acoPhoneModifyTv, loveCodeVmGet);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.acoUniformCodingTopTv, uniformNumberTopVmGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.acoUniformCodingTv, uniformNumberVmGet);
        }
        // At most one of the four radio buttons is checked, because the four string tests on one
        // value cannot both hold. With a null type, none is checked.
        if ((dirtyFlags & 0x824L) != 0) {

            this.aieLlCompanyHouseholds.setVisibility(aieLlCompanyHouseholdsVisibility);
            this.aieLlIndividualHouseholds.setVisibility(aieLlIndividualHouseholdsVisibility);
            this.aieLlNoInvoice.setVisibility(aieLlNoInvoiceVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProblemActivity, invoiceTypeVmGetEqualsPersonalInvoice);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProblemComplaint, invoiceTypeVmGetEqualsCompanyInvoice);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProblemSuggestion, invoiceTypeVmGetEqualsNone);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProblemTicket, invoiceTypeVmGetEqualsGiftInvoice);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.aieTvInvoiceTips, invoiceTipsVmGet);
        }
        // Mask 0xc00 means either a header name change or a full rebind.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mvvmHeader.setHeaderName(mHeaderName);
        }
        // Mask 0x820 passes the current view model, possibly null, to the header whenever the view
        // model changes.
        if ((dirtyFlags & 0x820L) != 0) {

            this.mvvmHeader.setVm(vm);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbPersonCertificate, rbPersonCertificateAndroidStringIconfWanchengRbPersonCertificateAndroidStringIconfRound);
            this.rbPersonCertificate.setTextColor(rbPersonCertificateAndroidColorIconCheckStatusSelectRbPersonCertificateAndroidColorIconCheckStatusNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbPhoneNumber, rbPhoneNumberAndroidStringIconfWanchengRbPhoneNumberAndroidStringIconfRound);
            this.rbPhoneNumber.setTextColor(rbPhoneNumberAndroidColorIconCheckStatusSelectRbPhoneNumberAndroidColorIconCheckStatusNormal);
        }
        // Flushes the header last, after its variables were set above, so that the header shows
        // them in this same pass.
        mvvmHeader.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Passing "" here pairs with the "" test in executeBindings, which checks
                    // rbProblemSuggestion and hides mboundView5.
                    vm.setInvoiceType("");
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Sets "GIFT_INVOICE", which executeBindings matches to show aieLlNoInvoice
                    // and check rbProblemTicket.
                    vm.setInvoiceType("GIFT_INVOICE");
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Sets "PERSONAL_INVOICE", which shows aieLlIndividualHouseholds and checks
                    // rbProblemActivity.
                    vm.setInvoiceType("PERSONAL_INVOICE");
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Sets "COMPANY_INVOICE", which shows aieLlCompanyHouseholds and checks
                    // rbProblemComplaint.
                    vm.setInvoiceType("COMPANY_INVOICE");
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Sets "MOBILE", which gives rbPhoneNumber the select color and the
                    // iconf_wancheng string.
                    vm.setAccountType("MOBILE");
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Sets "MOICA", which gives rbPersonCertificate the select color and the
                    // iconf_wancheng string.
                    vm.setAccountType("MOICA");
                }
                break;
            }
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.InvoiceEditVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // save is reached only from the button, through source id 7.
                    vm.save();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. This overload and the next one delegate to
     * DataBindingUtil.inflate with the activity_invoice_edit layout and the given parent.
     */
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInvoiceEditBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_invoice_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvoiceEditBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_invoice_edit, null, false), bindingComponent);
    }
    public static ActivityInvoiceEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvoiceEditBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_invoice_edit_0". Any other view, including
        // one with a null tag, throws a RuntimeException instead of building a binding over the
        // wrong layout.
        if (!"layout/activity_invoice_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceEditBinding(bindingComponent, view);
    }
}
