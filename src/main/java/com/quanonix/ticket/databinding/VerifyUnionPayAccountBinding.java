/*
 * Connects the verify-account screen's layout to a view model, so that changes to the model's
 * observable fields refresh the views and edits and clicks in the views flow back into the model.
 * Setting the model, or any of its observables reporting a change, sets a bit in a shared
 * dirty-flag mask and requests a rebind. executeBindings then takes a snapshot of that mask, reads
 * only the model values whose bits are set, re-registers listeners on them, and writes the results
 * into the matching views and the included header binding. In the other direction, typing in the
 * account field writes the text back into vm.account. The four click listeners forward to
 * clickBack, toContinue, toChooseOther or toVerify on the current model, and do nothing while no
 * model is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM;
import com.quanonix.ticket.app.ui.util.BindUtil;

/**
 * Also acts as the listener for its own click callbacks: each OnClickListener created in the
 * constructor carries a source id, and every click comes back through _internalCallbackOnClick
 * with that id.
 */
public class VerifyUnionPayAccountBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 bound views. Entry 0, the root container, includes the common header
        // layout, and that header's binding takes slot 13 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_header_common_mvvm2"},
            new int[] {13},
            new int[] {R.layout.include_header_common_mvvm2});
        // Null because each view used here is found through its binding tag, so no view has to be
        // looked up by resource id.
        sViewsWithIds = null;
    }
    // views
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    private final LinearLayout rootContainer;
    private final TextView noticeText;
    private final Button verifyButton;
    private final TextView activityNameText;
    private final TextView rulesText;
    private final EditText accountEdit;
    private final LinearLayout verifiedIconContainer;
    private final ImageView verifiedIcon;
    private final TextView verifyMsgText;
    private final LinearLayout verifyNoticeContainer;
    private final TextView verifyNoticeText;
    private final Button continueButton;
    private final Button chooseOtherButton;
    // variables
    private Skin mSkin;
    /**
     * Every listener and every executeBindings pass reads this field once into a local, so a vm
     * swapped in meanwhile does not change which object a single call works on.
     */
    private VerifyUnionPayAccountVM mVm;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    /**
     * Numbered 1 to 4 at construction. The number is the sourceId that _internalCallbackOnClick
     * switches on: 1 is the header's left button, 2 is continue, 3 is choose-other and 4 is
     * verify.
     */
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountTextChanged = new InverseBindingListener() {
        // Two-way half of the account binding: on each text change in accountEdit it writes the
        // current text into vm.account. This in turn fires onChangeAccountVm, which sets flag 0x20
        // and schedules a pass that writes vm.account back into the field.
        @Override
        public void onChange() {
            // Inverse of vm.account.get()
            //         is vm.account.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;
            // vm
            com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM vm = mVm;
            // vm.account
            android.databinding.ObservableField<java.lang.String> vmAccount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If there is no vm, or the vm has no account field, the typed text is dropped and not
            // stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.account;

                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    // ObservableField.set notifies its listeners, and this binding is one of them
                    // after registering at slot 5 in executeBindings.
                    vmAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot number used at registration (0 to 14, as set up by the 15 passed to
     * super), and it chooses which dirty bit to set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the handler for the field read into that slot in executeBindings; for
        // example, slot 5 is vm.account, and its handler sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeRulesVm((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeVerifyNotice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChooseOtherV((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVerifyVisibi((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVerifiedIcon((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeAccountVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeContinueBtnT((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVerifyNotice1((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM) object, fieldId);
            case 9 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 10 :
                return onChangeIconVm((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeSelectionVm((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeContinueVisi((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeActivityName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVerifyMsgVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 14 has no registration here, so nothing is marked dirty and false
        // tells the caller that no rebind is needed.
        return false;
    }
    /**
     * Every onChange handler below follows the same pattern: only fieldId 0 (a change to the whole
     * value) marks its single bit and returns true. Any other property id is ignored and returns
     * false, so it triggers no rebind.
     */
    private boolean onChangeRulesVm(android.databinding.ObservableField<android.text.Spanned> RulesVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                // The lock is on the binding itself, the same monitor that executeBindings holds
                // while it reads and clears the mask, so a change arriving during a pass is kept
                // for the next pass and not lost.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVerifyNotice(android.databinding.ObservableField<java.lang.String> VerifyNotice, int fieldId) {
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
    private boolean onChangeChooseOtherV(android.databinding.ObservableInt ChooseOtherV, int fieldId) {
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
    private boolean onChangeVerifyVisibi(android.databinding.ObservableInt VerifyVisibi, int fieldId) {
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
    private boolean onChangeVerifiedIcon(android.databinding.ObservableInt VerifiedIcon, int fieldId) {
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
    private boolean onChangeAccountVm(android.databinding.ObservableField<java.lang.String> AccountVm, int fieldId) {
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
    private boolean onChangeContinueBtnT(android.databinding.ObservableField<java.lang.String> ContinueBtnT, int fieldId) {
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
    private boolean onChangeVerifyNotice1(android.databinding.ObservableInt VerifyNotice1, int fieldId) {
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
    /**
     * Bit 0x100 appears in every vm-derived mask in executeBindings (for example 0x10101 and
     * 0x14100), so a change reported on the vm object as a whole makes every vm field be read
     * again, and re-registered, on the next pass.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM Vm, int fieldId) {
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
    /**
     * Bit 0x200 is used only by the 0x10300 test, which sets the header's vm again; the header
     * binding handles its own fields itself.
     */
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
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
    private boolean onChangeIconVm(android.databinding.ObservableInt IconVm, int fieldId) {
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
    private boolean onChangeSelectionVm(android.databinding.ObservableInt SelectionVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContinueVisi(android.databinding.ObservableInt ContinueVisi, int fieldId) {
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
    private boolean onChangeActivityName(android.databinding.ObservableField<java.lang.String> ActivityName, int fieldId) {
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
    private boolean onChangeVerifyMsgVm(android.databinding.ObservableField<java.lang.String> VerifyMsgVm, int fieldId) {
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

    /**
     * Fields such as mDirtyFlags and accountTextChanged are initialised after super returns and
     * before this body runs. accountTextChanged refers to accountEdit only when it fires, after
     * the constructor has assigned it.
     */
    public VerifyUnionPayAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the number of observable slots this binding can register, matching local ids 0 to
        // 14 in onFieldChange.
        super(bindingComponent, root, 15);
        // mapBindings walks the view tree using the layout's binding tags and the include table,
        // and returns the views and the header binding by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[13];
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the binding tag after mapping, so the tag no longer marks the view once its
        // reference is held in a field.
        this.rootContainer.setTag(null);
        this.noticeText = (TextView) bindings[1];
        this.noticeText.setTag(null);
        this.verifyButton = (Button) bindings[10];
        this.verifyButton.setTag(null);
        this.activityNameText = (TextView) bindings[11];
        this.activityNameText.setTag(null);
        this.rulesText = (TextView) bindings[12];
        this.rulesText.setTag(null);
        this.accountEdit = (EditText) bindings[2];
        this.accountEdit.setTag(null);
        this.verifiedIconContainer = (LinearLayout) bindings[3];
        this.verifiedIconContainer.setTag(null);
        this.verifiedIcon = (ImageView) bindings[4];
        this.verifiedIcon.setTag(null);
        this.verifyMsgText = (TextView) bindings[5];
        this.verifyMsgText.setTag(null);
        this.verifyNoticeContainer = (LinearLayout) bindings[6];
        this.verifyNoticeContainer.setTag(null);
        this.verifyNoticeText = (TextView) bindings[7];
        this.verifyNoticeText.setTag(null);
        this.continueButton = (Button) bindings[8];
        this.continueButton.setTag(null);
        this.chooseOtherButton = (Button) bindings[9];
        this.chooseOtherButton.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // Created before invalidateAll, because the first pass attaches these listeners to the
        // buttons and the header.
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the mask to 0x10000, the bit found in every test in executeBindings, so the first
        // pass reads and writes everything.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of this layout and also of the included header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it: bit 0x10000 alone already selects
                // every block, so the other bits would add nothing.
                mDirtyFlags = 0x10000L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local flag is set or if the included header still has bindings
     * to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point used when variables are set by id. It returns true only for the two ids
     * it knows, and routes them to setSkin or setVm. The cast throws if the value has the wrong
     * type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (217 == variableId) {
            setVm((VerifyUnionPayAccountVM) variable);
        }
        else {
            // An unknown id is not an error here; the false result lets the caller know this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The skin is not observed. Only this setter marks 0x8000, and in executeBindings that bit
     * reaches just the header, through the 0x18000 test.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells any observers of this binding that the skin variable changed, then asks for a
        // rebind, which runs executeBindings on a later frame.
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Replacing the vm marks 0x100, so every model-derived view is refreshed and every nested
     * observable is re-registered against the new model.
     */
    public void setVm(VerifyUnionPayAccountVM Vm) {
        // Moves slot 8's change listener from the old vm to this one before the reference is
        // stored; passing null removes the listener.
        updateRegistration(8, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public VerifyUnionPayAccountVM getVm() {
        return mVm;
    }

    /**
     * Applies pending changes: it takes a snapshot of the mask and clears it, reads the dirty
     * model values into locals, and then writes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the onChange handlers use, so flags
        // set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.rules
        ObservableField<Spanned> vmRules = null;
        // vm.rules.get()
        Spanned vmRulesGet = null;
        // vm.verifyNotice
        ObservableField<String> vmVerifyNotice = null;
        // vm.verifyNotice.get()
        String vmVerifyNoticeGet = null;
        // vm.notice
        String vmNotice = null;
        // vm.watcher
        TextWatcher vmWatcher = null;
        // vm.chooseOtherVisibility
        ObservableInt vmChooseOtherVisibility = null;
        // vm.chooseOtherVisibility.get()
        int vmChooseOtherVisibilityGet = 0;
        // vm.verifyVisibility
        ObservableInt vmVerifyVisibility = null;
        // vm.verifyVisibility.get()
        int vmVerifyVisibilityGet = 0;
        // vm.verifiedIconVisibility
        ObservableInt vmVerifiedIconVisibility = null;
        // vm.verifiedIconVisibility.get()
        int vmVerifiedIconVisibilityGet = 0;
        // vm.account
        ObservableField<String> vmAccount = null;
        // vm.account.get()
        String vmAccountGet = null;
        // vm.continueBtnText
        ObservableField<String> vmContinueBtnText = null;
        // vm.continueBtnText.get()
        String vmContinueBtnTextGet = null;
        // vm.verifyNoticeVisible
        ObservableInt vmVerifyNoticeVisible = null;
        // vm.verifyNoticeVisible.get()
        int vmVerifyNoticeVisibleGet = 0;
        // vm.headerVm
        CommonHeaderView vmHeaderVm = null;
        // vm.icon
        ObservableInt vmIcon = null;
        // vm.icon.get()
        int vmIconGet = 0;
        // vm.selection
        ObservableInt vmSelection = null;
        // vm.selection.get()
        int vmSelectionGet = 0;
        // vm.continueVisibility
        ObservableInt vmContinueVisibility = null;
        // vm.continueVisibility.get()
        int vmContinueVisibilityGet = 0;
        // vm.activityName
        ObservableField<String> vmActivityName = null;
        // vm.activityName.get()
        String vmActivityNameGet = null;
        // vm.verifyMsg
        ObservableField<String> vmVerifyMsg = null;
        // vm.verifyMsg.get()
        String vmVerifyMsgGet = null;
        // vm
        VerifyUnionPayAccountVM vm = mVm;
        // skin
        Skin skin = mSkin;

        // 0x17fff is bits 0 to 14 plus 0x10000 and leaves out 0x8000. When only the skin changed,
        // every model read is skipped and the locals keep their null or 0 defaults; those locals
        // are not written to any view in that case.
        if ((dirtyFlags & 0x17fffL) != 0) {
            // Mask 0x10101 matches the field's own flag (0x1), a vm change (0x100) or a full
            // invalidate (0x10000). Every read below uses the same three-part mask with its own
            // field bit.
            if ((dirtyFlags & 0x10101L) != 0) {
                if (vm != null) {
                    // read vm.rules
                    vmRules = vm.rules;
                }
                // Called even when vmRules is null, so that slot 0 drops its listener on an old
                // observable once the vm or field is gone.
                updateRegistration(0, vmRules);
                if (vmRules != null) {
                    // read vm.rules.get()
                    vmRulesGet = vmRules.get();
                }
            }
            if ((dirtyFlags & 0x10102L) != 0) {
                if (vm != null) {
                    // read vm.verifyNotice
                    vmVerifyNotice = vm.verifyNotice;
                }
                updateRegistration(1, vmVerifyNotice);
                if (vmVerifyNotice != null) {
                    // read vm.verifyNotice.get()
                    vmVerifyNoticeGet = vmVerifyNotice.get();
                }
            }
            // notice and watcher are plain reads without their own flag, so they are refreshed
            // only when the vm is replaced, the vm reports a change, or everything is invalidated.
            if ((dirtyFlags & 0x10100L) != 0 && vm != null) {
                // read vm.notice
                vmNotice = vm.getNotice();
                // read vm.watcher
                vmWatcher = vm.watcher;
            }
            if ((dirtyFlags & 0x10104L) != 0) {
                if (vm != null) {
                    // read vm.chooseOtherVisibility
                    vmChooseOtherVisibility = vm.chooseOtherVisibility;
                }
                updateRegistration(2, vmChooseOtherVisibility);
                if (vmChooseOtherVisibility != null) {
                    // read vm.chooseOtherVisibility.get()
                    vmChooseOtherVisibilityGet = vmChooseOtherVisibility.get();
                }
            }
            if ((dirtyFlags & 0x10108L) != 0) {
                if (vm != null) {
                    // read vm.verifyVisibility
                    vmVerifyVisibility = vm.verifyVisibility;
                }
                updateRegistration(3, vmVerifyVisibility);
                if (vmVerifyVisibility != null) {
                    // read vm.verifyVisibility.get()
                    vmVerifyVisibilityGet = vmVerifyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x10110L) != 0) {
                if (vm != null) {
                    // read vm.verifiedIconVisibility
                    vmVerifiedIconVisibility = vm.verifiedIconVisibility;
                }
                updateRegistration(4, vmVerifiedIconVisibility);
                if (vmVerifiedIconVisibility != null) {
                    // read vm.verifiedIconVisibility.get()
                    vmVerifiedIconVisibilityGet = vmVerifiedIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x10120L) != 0) {
                if (vm != null) {
                    // read vm.account
                    vmAccount = vm.account;
                }
                updateRegistration(5, vmAccount);
                if (vmAccount != null) {
                    // read vm.account.get()
                    vmAccountGet = vmAccount.get();
                }
            }
            if ((dirtyFlags & 0x10140L) != 0) {
                if (vm != null) {
                    // read vm.continueBtnText
                    vmContinueBtnText = vm.continueBtnText;
                }
                updateRegistration(6, vmContinueBtnText);
                if (vmContinueBtnText != null) {
                    // read vm.continueBtnText.get()
                    vmContinueBtnTextGet = vmContinueBtnText.get();
                }
            }
            if ((dirtyFlags & 0x10180L) != 0) {
                if (vm != null) {
                    // read vm.verifyNoticeVisible
                    vmVerifyNoticeVisible = vm.verifyNoticeVisible;
                }
                updateRegistration(7, vmVerifyNoticeVisible);
                if (vmVerifyNoticeVisible != null) {
                    // read vm.verifyNoticeVisible.get()
                    vmVerifyNoticeVisibleGet = vmVerifyNoticeVisible.get();
                }
            }
            // headerVm is registered at slot 9 but its value is never read here; it is only passed
            // on to the header binding at the 0x10300 test below.
            if ((dirtyFlags & 0x10300L) != 0) {
                if (vm != null) {
                    // read vm.headerVm
                    vmHeaderVm = vm.headerVm;
                }
                // Keeps slot 9 pointed at the current headerVm, so a change reported on it sets
                // 0x200 and sets the header's vm again.
                updateRegistration(9, vmHeaderVm);
            }
            if ((dirtyFlags & 0x10500L) != 0) {
                if (vm != null) {
                    // read vm.icon
                    vmIcon = vm.icon;
                }
                updateRegistration(10, vmIcon);
                if (vmIcon != null) {
                    // read vm.icon.get()
                    vmIconGet = vmIcon.get();
                }
            }
            if ((dirtyFlags & 0x10900L) != 0) {
                if (vm != null) {
                    // read vm.selection
                    vmSelection = vm.selection;
                }
                updateRegistration(11, vmSelection);
                if (vmSelection != null) {
                    // read vm.selection.get()
                    vmSelectionGet = vmSelection.get();
                }
            }
            if ((dirtyFlags & 0x11100L) != 0) {
                if (vm != null) {
                    // read vm.continueVisibility
                    vmContinueVisibility = vm.continueVisibility;
                }
                updateRegistration(12, vmContinueVisibility);
                if (vmContinueVisibility != null) {
                    // read vm.continueVisibility.get()
                    vmContinueVisibilityGet = vmContinueVisibility.get();
                }
            }
            if ((dirtyFlags & 0x12100L) != 0) {
                if (vm != null) {
                    // read vm.activityName
                    vmActivityName = vm.activityName;
                }
                updateRegistration(13, vmActivityName);
                if (vmActivityName != null) {
                    // read vm.activityName.get()
                    vmActivityNameGet = vmActivityName.get();
                }
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                if (vm != null) {
                    // read vm.verifyMsg
                    vmVerifyMsg = vm.verifyMsg;
                }
                updateRegistration(14, vmVerifyMsg);
                if (vmVerifyMsg != null) {
                    // read vm.verifyMsg.get()
                    vmVerifyMsgGet = vmVerifyMsg.get();
                }
            }
        }

        // Runs on a vm or headerVm change, so the header is rebound to the current model or, when
        // vm is null, given null.
        if ((dirtyFlags & 0x10300L) != 0) {
            headerBinding.setVm(vmHeaderVm);
        }
        // Bit 0x10000 is set only by invalidateAll, which the constructor calls, so these
        // listeners are attached on the first pass and again only on a later invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.headerBinding.setLeftListener(mCallback1);
            this.verifyButton.setOnClickListener(mCallback4);
            // Attaches the inverse listener so that edits in accountEdit call accountTextChanged
            // and update vm.account.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextChanged);
            this.continueButton.setOnClickListener(mCallback2);
            this.chooseOtherButton.setOnClickListener(mCallback3);
        }
        // 0x18000 is the skin flag or a full invalidate; the skin is applied only to the header.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, vmNotice);
            // Hands the vm's watcher to BindUtil for the account field whenever the vm is set
            // again, in addition to the inverse-binding watcher attached above.
            BindUtil.addWatcher(this.accountEdit, vmWatcher);
        }
        if ((dirtyFlags & 0x10108L) != 0) {
            this.verifyButton.setVisibility(vmVerifyVisibilityGet);
        }
        if ((dirtyFlags & 0x12100L) != 0) {
            TextViewBindingAdapter.setText(this.activityNameText, vmActivityNameGet);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            BindUtil.setSpanned(this.rulesText, vmRulesGet);
        }
        if ((dirtyFlags & 0x10120L) != 0) {
            // Writes vm.account into the field. With no vm or no account field, the value passed
            // is null.
            TextViewBindingAdapter.setText(this.accountEdit, vmAccountGet);
        }
        if ((dirtyFlags & 0x10900L) != 0) {
            // Comes after setText in the same pass, so when text and selection are both dirty the
            // selection applies to the new text.
            BindUtil.setTextSelection(this.accountEdit, vmSelectionGet);
        }
        if ((dirtyFlags & 0x10110L) != 0) {
            // One value, vm.verifiedIconVisibility, drives the container, the icon and the message
            // text together.
            this.verifiedIconContainer.setVisibility(vmVerifiedIconVisibilityGet);
            this.verifiedIcon.setVisibility(vmVerifiedIconVisibilityGet);
            this.verifyMsgText.setVisibility(vmVerifiedIconVisibilityGet);
        }
        if ((dirtyFlags & 0x10500L) != 0) {
            // vmIconGet stays 0 when there is no vm or no icon field, and that 0 is still passed
            // to setImageSrc.
            BindUtil.setImageSrc(this.verifiedIcon, vmIconGet);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            TextViewBindingAdapter.setText(this.verifyMsgText, vmVerifyMsgGet);
        }
        if ((dirtyFlags & 0x10180L) != 0) {
            this.verifyNoticeContainer.setVisibility(vmVerifyNoticeVisibleGet);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            TextViewBindingAdapter.setText(this.verifyNoticeText, vmVerifyNoticeGet);
        }
        if ((dirtyFlags & 0x11100L) != 0) {
            this.continueButton.setVisibility(vmContinueVisibilityGet);
        }
        if ((dirtyFlags & 0x10140L) != 0) {
            TextViewBindingAdapter.setText(this.continueButton, vmContinueBtnTextGet);
        }
        if ((dirtyFlags & 0x10104L) != 0) {
            this.chooseOtherButton.setVisibility(vmChooseOtherVisibilityGet);
        }
        // Flushes the header's own pending bindings, including the vm and skin just given to it,
        // in the same pass as this layout.
        headerBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Every case
        // reads mVm once and calls the matching model action only if it is non-null.
        switch(sourceId) {
            // Source 4 is attached to verifyButton.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM vm = mVm;



                // With no vm set the click is ignored and no exception is thrown.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toVerify();
                }
                break;
            }
            // Source 3 is attached to chooseOtherButton.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toChooseOther();
                }
                break;
            }
            // Source 2 is attached to continueButton.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toContinue();
                }
                break;
            }
            // Source 1 is the header's left listener, which maps to the vm's clickBack.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.VerifyUnionPayAccountVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
        }
    }

    /**
     * Inflates the layout using the default binding component and forwards root and attachToRoot
     * to DataBindingUtil.
     */
    public static VerifyUnionPayAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and create the binding, then casts the result to
     * this type.
     */
    public static VerifyUnionPayAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VerifyUnionPayAccountBinding) DataBindingUtil.inflate(inflater, R.layout.verify_union_pay_account, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is returned unattached.
     */
    public static VerifyUnionPayAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then binds the resulting root through bind,
     * which checks its tag.
     */
    public static VerifyUnionPayAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.verify_union_pay_account, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    public static VerifyUnionPayAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view inflated from this layout, identified by its root tag, and fails fast on
     * anything else instead of mapping the wrong views.
     */
    public static VerifyUnionPayAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag, such as a root from another layout, throws a RuntimeException
        // that includes the tag it found.
        if (!"layout/verify_union_pay_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VerifyUnionPayAccountBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rules
        flag 1 (0x2L): vm.verifyNotice
        flag 2 (0x4L): vm.chooseOtherVisibility
        flag 3 (0x8L): vm.verifyVisibility
        flag 4 (0x10L): vm.verifiedIconVisibility
        flag 5 (0x20L): vm.account
        flag 6 (0x40L): vm.continueBtnText
        flag 7 (0x80L): vm.verifyNoticeVisible
        flag 8 (0x100L): vm
        flag 9 (0x200L): vm.headerVm
        flag 10 (0x400L): vm.icon
        flag 11 (0x800L): vm.selection
        flag 12 (0x1000L): vm.continueVisibility
        flag 13 (0x2000L): vm.activityName
        flag 14 (0x4000L): vm.verifyMsg
        flag 15 (0x8000L): skin
        flag 16 (0x10000L): null
    flag mapping end*/
}
