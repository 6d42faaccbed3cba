/*
 * Connects the problem-feedback layout to a ProblemFeedbackVM, a Skin and a header title. Setters
 * and observable-field callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views and into the included header binding. Text typed into the two EditTexts flows back into
 * vm.content and vm.contactWay through inverse listeners, while radio-button and submit clicks
 * reach the view model through _internalCallbackOnClick. The radio buttons' checked state is
 * re-derived from vm.commentType on every relevant rebind, so the view model holds the selection.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

/**
 * Implements the callback Listener so each click listener built in the constructor reports back
 * here with its numeric source id.
 */
public class ActivityProblemFeedbackBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: slot 8 of the 10 binding slots holds the header binding
     * inflated from include_mvvm_header_back, included from the root at index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_back"},
            new int[] {8},
            new int[] { R.layout.include_mvvm_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group has no binding expressions, so it is located by view id and stored at
        // slot 9 rather than found by tag.
        sViewsWithIds.put(R.id.rg_select_problem, 9);
    }
    // views
    public final android.widget.LinearLayout activityProblemFeedback;
    private final android.widget.EditText etContactWay;
    private final android.widget.EditText etContent;
    /**
     * The submit button; its click reaches vm.commit() through callback id 5.
     */
    private final android.widget.Button mboundView7;
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding mvvmHeader;
    public final android.widget.RadioButton rbProblemActivity;
    public final android.widget.RadioButton rbProblemComplaint;
    public final android.widget.RadioButton rbProblemSuggestion;
    public final android.widget.RadioButton rbProblemTicket;
    public final android.widget.RadioGroup rgSelectProblem;
    // variables
    private com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM mVm;
    private java.lang.String mHeaderName;
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class; it starts
     * with every bit set, but the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Inverse listener for two-way text on etContent; it is attached as the after-change watcher
     * during the first full rebind.
     */
    private android.databinding.InverseBindingListener contentantDmcheckVCon = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.content
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm = mVm;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm.content
            android.databinding.ObservableField<java.lang.String> vmContentVm = null;



            // A null vm or a null content field drops the typed text instead of throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContentVm = vm.content;
                vmContentJavaLangObjectNull = (vmContentVm) != (null);
                if (vmContentJavaLangObjectNull) {




                    // Setting the field fires onChangeContentVm, which marks bit 0x1, so the next
                    // rebind pushes the value back into etContent.
                    vmContentVm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme as the content listener, for etContactWay and vm.contactWay.
     */
    private android.databinding.InverseBindingListener contactantDmcheckVCon = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.contactWay
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContactWay);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm = mVm;
            // vm.contactWay != null
            boolean vmContactWayJavaLangObjectNull = false;
            // vm.contactWay
            android.databinding.ObservableField<java.lang.String> vmContactWayVm = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContactWayVm = vm.contactWay;
                vmContactWayJavaLangObjectNull = (vmContactWayVm) != (null);
                if (vmContactWayJavaLangObjectNull) {




                    // Fires onChangeContactWayVm and bit 0x2 the same way.
                    vmContactWayVm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityProblemFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Collects tagged views into indices 0 to 7, the included header binding at 8 and the
        // id-matched radio group at 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityProblemFeedback = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared; the radio group is skipped because it
        // was found by id, not by tag.
        this.activityProblemFeedback.setTag(null);
        this.etContactWay = (android.widget.EditText) bindings[6];
        this.etContactWay.setTag(null);
        this.etContent = (android.widget.EditText) bindings[5];
        this.etContent.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mvvmHeader = (com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) bindings[8];
        this.rbProblemActivity = (android.widget.RadioButton) bindings[3];
        this.rbProblemActivity.setTag(null);
        this.rbProblemComplaint = (android.widget.RadioButton) bindings[4];
        this.rbProblemComplaint.setTag(null);
        this.rbProblemSuggestion = (android.widget.RadioButton) bindings[1];
        this.rbProblemSuggestion.setTag(null);
        this.rbProblemTicket = (android.widget.RadioButton) bindings[2];
        this.rbProblemTicket.setTag(null);
        this.rgSelectProblem = (android.widget.RadioGroup) bindings[9];
        setRootTag(root);
        // listeners
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; no vm data reaches the views until a rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit: every mask tested in executeBindings contains it,
                // so this one bit drives them all, e.g. 0x80 & 0x89 reaches the content text and
                // 0x80 & 0xa0 the skin.
                mDirtyFlags = 0x80L;
        }
        // The included header keeps its own dirty state, so it is invalidated separately.
        mvvmHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding or the included header still has dirty bits.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids this layout does not know leave variableSet false, telling the caller the variable
        // was not applied.
        if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM) variable);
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
     * Each setter stores its value, sets its bit under the lock, notifies observers of this
     * binding and schedules a rebind; headerName uses bit 0x40.
     */
    public void setHeaderName(java.lang.String headerName) {
        this.mHeaderName = headerName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm) {
        // Registers vm in slot 3 so a property change on the view model itself reaches onChangeVm.
        updateRegistration(3, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x8 is in every vm-dependent mask (0x89, 0x8a, 0x98, 0x88), so a new vm re-reads
            // all three fields and re-sends vm to the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM getVm() {
        return mVm;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        // Skin is not registered in any slot; changes inside a Skin reach the views only when
        // setSkin is called again or everything is invalidated.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: 0 content, 1 contactWay, 2
        // header, 3 vm, 4 commentType; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContactWayVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMvvmHeader((com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding) object, fieldId);
            case 3 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM) object, fieldId);
            case 4 :
                return onChangeCommentTypeV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVm(android.databinding.ObservableField<java.lang.String> ContentVm, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts; any other property id returns
        // false and sets no bit.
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
    private boolean onChangeContactWayVm(android.databinding.ObservableField<java.lang.String> ContactWayVm, int fieldId) {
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
    private boolean onChangeMvvmHeader(com.quanonix.ticket.databinding.IncludeMvvmHeaderBackBinding MvvmHeader, int fieldId) {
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
    /**
     * A change notified on the view model object sets the same bit as setVm, forcing every
     * vm-derived value to be re-read.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM Vm, int fieldId) {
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
    private boolean onChangeCommentTypeV(android.databinding.ObservableField<java.lang.String> CommentTypeV, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so changes arriving while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.content
        android.databinding.ObservableField<java.lang.String> vmContent = null;
        // vm.contactWay
        android.databinding.ObservableField<java.lang.String> vmContactWay = null;
        // commentType.equals("TICKET_QUESTION")
        boolean commentTypeEqualsTICKETQUESTION = false;
        // vm.contactWay.get()
        java.lang.String vmContactWayVmGet = null;
        // skin
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // "SUGGESTED_USE".equals(commentType)
        boolean commentTypeEqualsSUGGESTEDUSE = false;
        // vm.commentType.get()
        java.lang.String commentType = null;
        // commentType.equals("ACTIVITY_QUESTION")
        boolean commentTypeEqualsACTIVITYQUESTION = false;
        // headerName
        java.lang.String headerName = mHeaderName;
        // skin.getSkinBtnSelectTextSelectorModule()
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtnSelectTextSelectorModule = null;
        // vm.content.get()
        java.lang.String vmContentVmGet = null;
        // skin.getSkinBtNextSelectorModule()
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        // vm
        com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm = mVm;
        // commentType.equals("COMPLAINT")
        boolean commentTypeEqualsCOMPLAINT = false;
        // vm.commentType
        android.databinding.ObservableField<java.lang.String> vmCommentType = null;
        // skin.getSkinBtnDefaultHollowSelectorModule()
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtnDefaultHollowSelectorModule = null;

        // Skin modules are read only for the skin or full-rebind bit; with a null skin all three
        // stay null and are still handed to BindUtil below.
        if (((dirtyFlags & 0xa0L) != 0) && (skin != null)) {

                // read skin.getSkinBtnSelectTextSelectorModule()
                skinBtnSelectTextSelectorModule = skin.getSkinBtnSelectTextSelectorModule();

                // read skin.getSkinBtNextSelectorModule()
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();

                // read skin.getSkinBtnDefaultHollowSelectorModule()
                skinBtnDefaultHollowSelectorModule = skin.getSkinBtnDefaultHollowSelectorModule();
        }
        // 0x9b is 0x1 | 0x2 | 0x8 | 0x10 | 0x80, so any vm-related change enters here and each
        // inner block checks its own subset.
        if (((dirtyFlags & 0x9bL) != 0)) {


            if (((dirtyFlags & 0x89L) != 0)) {
                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                    // Re-registering slot 0 on each pass keeps the watch on whatever content field
                    // the current vm holds.
                    updateRegistration(0, vmContent);


                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentVmGet = vmContent.get();
                    }
            }
            if (((dirtyFlags & 0x8aL) != 0)) {
                    if (vm != null) {
                        // read vm.contactWay
                        vmContactWay = vm.contactWay;
                    }
                    updateRegistration(1, vmContactWay);


                    if (vmContactWay != null) {
                        // read vm.contactWay.get()
                        vmContactWayVmGet = vmContactWay.get();
                    }
            }
            // Example: a commentType change sets 0x10; 0x10 & 0x98 is non-zero, so this block
            // re-reads it, while 0x10 & 0x89 and 0x10 & 0x8a are zero and skip the text blocks.
            if (((dirtyFlags & 0x98L) != 0)) {

                    if (vm != null) {
                        // read vm.commentType
                        vmCommentType = vm.commentType;
                    }
                    updateRegistration(4, vmCommentType);


                    if (vmCommentType != null) {
                        // read vm.commentType.get()
                        commentType = vmCommentType.get();
                    }


                    // The three equals calls are guarded and the SUGGESTED_USE check uses the
                    // constant as receiver, so a null commentType leaves all four booleans false
                    // and every radio button unchecked.
                    if (commentType != null) {
                        // read commentType.equals("TICKET_QUESTION")
                        commentTypeEqualsTICKETQUESTION = commentType.equals("TICKET_QUESTION");
                        // read commentType.equals("ACTIVITY_QUESTION")
                        commentTypeEqualsACTIVITYQUESTION = commentType.equals("ACTIVITY_QUESTION");
                        // read commentType.equals("COMPLAINT")
                        commentTypeEqualsCOMPLAINT = commentType.equals("COMPLAINT");
                    }
                        // read "SUGGESTED_USE".equals(commentType)
                        commentTypeEqualsSUGGESTEDUSE = "SUGGESTED_USE".equals(commentType);
            }
        }
        if (((dirtyFlags & 0x89L) != 0)) {

            // With no vm or no content field, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContentVmGet);
        }
        // Text watchers and click listeners are attached only on a full rebind, since they do not
        // change after construction.
        if (((dirtyFlags & 0x80L) != 0)) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentantDmcheckVCon);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactWay, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactantDmcheckVCon);
                this.mboundView7.setOnClickListener(mCallback42);
                this.rbProblemActivity.setOnClickListener(mCallback40);
                // View-to-id pairing: complaint 4, activity 3, suggestion 1, ticket 2, submit
                // button 5.
                this.rbProblemComplaint.setOnClickListener(mCallback38);
                this.rbProblemSuggestion.setOnClickListener(mCallback41);
                this.rbProblemTicket.setOnClickListener(mCallback39);
        }
        if (((dirtyFlags & 0x8aL) != 0)) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContactWay, vmContactWayVmGet);
        }
        // All four radio buttons get the same text-colour and hollow-background modules, the
        // submit button gets the next-button module, and the header receives the whole Skin.
        if (((dirtyFlags & 0xa0L) != 0)) {

            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mboundView7, skinBtNextSelectorModule);
            this.mvvmHeader.setSkin(skin);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinTextColor(this.rbProblemActivity, skinBtnSelectTextSelectorModule);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.rbProblemActivity, skinBtnDefaultHollowSelectorModule);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinTextColor(this.rbProblemComplaint, skinBtnSelectTextSelectorModule);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.rbProblemComplaint, skinBtnDefaultHollowSelectorModule);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinTextColor(this.rbProblemSuggestion, skinBtnSelectTextSelectorModule);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.rbProblemSuggestion, skinBtnDefaultHollowSelectorModule);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinTextColor(this.rbProblemTicket, skinBtnSelectTextSelectorModule);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.rbProblemTicket, skinBtnDefaultHollowSelectorModule);
        }
        // 0xc0 fires for a new header name or a full rebind.
        if (((dirtyFlags & 0xc0L) != 0)) {

            this.mvvmHeader.setHeaderName(headerName);
        }
        if (((dirtyFlags & 0x88L) != 0)) {

            this.mvvmHeader.setVm(vm);
        }
        // Applies the states computed above: one radio is checked when commentType equals one of
        // the four strings, none otherwise.
        if (((dirtyFlags & 0x98L) != 0)) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProblemActivity, commentTypeEqualsACTIVITYQUESTION);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProblemComplaint, commentTypeEqualsCOMPLAINT);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProblemSuggestion, commentTypeEqualsSUGGESTEDUSE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProblemTicket, commentTypeEqualsTICKETQUESTION);
        }
        // Flushes the included header at once so the values set on it above apply in this same
        // pass.
        mvvmHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case re-reads mVm and does nothing when no view model is set, so clicks before
        // setVm are ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Commits with whatever content and contactWay the inverse listeners last
                    // wrote into the view model.
                    vm.commit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Only the view model is told here; the radio's checked state is re-derived
                    // from vm.commentType on a later rebind, not set directly.
                    vm.setCommentType("COMPLAINT");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setCommentType("ACTIVITY_QUESTION");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setCommentType("TICKET_QUESTION");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.ProblemFeedbackVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.setCommentType("SUGGESTED_USE");
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding>inflate(inflater, R.layout.activity_problem_feedback, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_problem_feedback, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_problem_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.contactWay
        flag 2 (0x4L): mvvmHeader
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.commentType
        flag 5 (0x20L): skin
        flag 6 (0x40L): headerName
        flag 7 (0x80L): null
    flag mapping end*/
}
