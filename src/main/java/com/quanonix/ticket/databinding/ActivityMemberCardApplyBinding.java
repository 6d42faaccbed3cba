/*
 * Binds the member-card application screen's views to a MemberCardApplyBindVM and a Skin, and
 * copies text typed into five EditTexts back into the view model's observable fields. Setting vm
 * or skin, or a change event from any registered observable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose masks intersect them. The included header binding receives the
 * skin, the header view model and a back-click listener, and its own bindings are flushed at the
 * end of every pass. Three click callbacks route by source id to applyMemberCard, getGrade and
 * clickBack on the current vm.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Implements the callback Listener so the three OnClickListener instances built in the constructor
 * can report clicks back through _internalCallbackOnClick, each with its numeric source id.
 */
public class ActivityMemberCardApplyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the root view (slot 0) holds an included layout whose binding lands
     * in slot 15; filled in by the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that carry an id but take no binding expression, mapped to slots 16 and 17 of the
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * These three bound views have no public field, so this class reaches them only through
     * private references taken from slots 0, 1 and 4.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView4;
    public final com.quanonix.ticket.common.widget.IconfontTextView mcaArrow3;
    public final android.widget.TextView mcaCardEffectiveMonths;
    public final android.widget.TextView mcaCardMinInAmt;
    public final android.widget.TextView mcaCardTransactAmtMoneyTv;
    public final android.widget.TextView mcaCardTransactTee;
    public final android.widget.Button mcaEnsure;
    public final android.widget.EditText mcaEnsurePassEtv;
    /**
     * Binding of the included header layout; this class forwards the skin, the header vm and the
     * back listener to it, and flushes it after each pass.
     */
    public final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mcaHeader;
    public final android.widget.EditText mcaId;
    public final android.widget.EditText mcaName;
    public final android.widget.EditText mcaPassEtv;
    public final android.widget.EditText mcaPhone;
    public final android.widget.TextView mcaTypeLabel;
    public final android.widget.RelativeLayout mcaTypeLayout;
    public final android.widget.TextView mcaTypeTv;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Current view model, which may be null; then every read in executeBindings falls back to null
     * or false, and every click or inverse listener does nothing.
     */
    private com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback238;
    private final android.view.View.OnClickListener mCallback237;
    private final android.view.View.OnClickListener mCallback236;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mcaEnsurePassEtvandr = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.passwordConfirm.get()
            //         is vm.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mcaEnsurePassEtv);
            // vm
            com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
            // vm != null
            boolean vmObjectnull = (vm != null);
            if (vmObjectnull) {
                // vm.passwordConfirm
                android.databinding.ObservableField<java.lang.String> vmPasswordConfirm = vm.passwordConfirm;

                boolean vmPasswordConfirmObjectnull = (vmPasswordConfirm != null);
                if (vmPasswordConfirmObjectnull) {
                    vmPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way pattern for the ID-number box, writing into vm.idCardNo; a changed value marks
     * bit 0x4.
     */
    private android.databinding.InverseBindingListener mcaIdandroidTextAttr = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.idCardNo.get()
            //         is vm.idCardNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mcaId);
            // vm
            com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
            // vm != null
            boolean vmObjectnull = (vm != null);
            if (vmObjectnull) {
                // vm.idCardNo
                android.databinding.ObservableField<java.lang.String> vmIdCardNo = vm.idCardNo;

                boolean vmIdCardNoObjectnull = (vmIdCardNo != null);
                if (vmIdCardNoObjectnull) {
                    vmIdCardNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the name box's text into vm.cardHolderName; a changed value marks bit 0x100.
     */
    private android.databinding.InverseBindingListener mcaNameandroidTextAt = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cardHolderName.get()
            //         is vm.cardHolderName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mcaName);
            // vm
            com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
            // vm != null
            boolean vmObjectnull = (vm != null);
            if (vmObjectnull) {
                // vm.cardHolderName
                android.databinding.ObservableField<java.lang.String> vmCardHolderName = vm.cardHolderName;

                boolean vmCardHolderNameObje = (vmCardHolderName != null);
                if (vmCardHolderNameObje) {
                    vmCardHolderName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the password box's text into vm.password; a changed value marks bit 0x2000.
     */
    private android.databinding.InverseBindingListener mcaPassEtvandroidTex = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mcaPassEtv);
            // vm
            com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
            // vm != null
            boolean vmObjectnull = (vm != null);
            if (vmObjectnull) {
                // vm.password
                android.databinding.ObservableField<java.lang.String> vmPassword = vm.password;

                boolean vmPasswordObjectnull = (vmPassword != null);
                if (vmPasswordObjectnull) {
                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the phone box's text into vm.phoneNumber; a changed value marks bit 0x400.
     */
    private android.databinding.InverseBindingListener mcaPhoneandroidTextA = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.get()
            //         is vm.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mcaPhone);
            // vm
            com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
            // vm != null
            boolean vmObjectnull = (vm != null);
            if (vmObjectnull) {
                // vm.phoneNumber
                android.databinding.ObservableField<java.lang.String> vmPhoneNumber = vm.phoneNumber;

                boolean vmPhoneNumberObjectn = (vmPhoneNumber != null);
                if (vmPhoneNumberObjectn) {
                    vmPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Eighteen slots match the count passed to mapBindings: slots 0 to 14 hold views with
        // binding expressions, 15 the included header, and 16 and 17 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the root (slot 0) and is named by its layout name and resource,
        // so mapBindings can create its binding and place it in slot 15.
        sIncludes.setIncludes(0,
                new String[] { "include_header_common_mvvm2" },
                new int[] { 15 },
                new int[] { com.quanonix.ticket.R.layout.include_header_common_mvvm2 });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.mca_type_label, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.mca_arrow_3, 17);
    }

    /**
     * Looks up every view once through mapBindings and keeps typed references. It resets the tags
     * of views that take binding expressions and ends by marking everything dirty, so the first
     * pass binds all views.
     */
    public ActivityMemberCardApplyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the number of observable slots, matching local ids 0 to 13 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 14);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag held a lookup marker for mapBindings; once the view has been found, it is reset
        // to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // No setTag(null) here: this view takes no binding expression and executeBindings never
        // writes to it.
        this.mcaArrow3 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[17];
        this.mcaCardEffectiveMonths = (android.widget.TextView) bindings[7];
        this.mcaCardEffectiveMonths.setTag(null);
        this.mcaCardMinInAmt = (android.widget.TextView) bindings[8];
        this.mcaCardMinInAmt.setTag(null);
        this.mcaCardTransactAmtMoneyTv = (android.widget.TextView) bindings[5];
        this.mcaCardTransactAmtMoneyTv.setTag(null);
        this.mcaCardTransactTee = (android.widget.TextView) bindings[6];
        this.mcaCardTransactTee.setTag(null);
        this.mcaEnsure = (android.widget.Button) bindings[14];
        this.mcaEnsure.setTag(null);
        this.mcaEnsurePassEtv = (android.widget.EditText) bindings[10];
        this.mcaEnsurePassEtv.setTag(null);
        // The header's binding object comes from the include rather than from a single tagged
        // view, so there is no tag to clear.
        this.mcaHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[15];
        this.mcaId = (android.widget.EditText) bindings[12];
        this.mcaId.setTag(null);
        this.mcaName = (android.widget.EditText) bindings[11];
        this.mcaName.setTag(null);
        this.mcaPassEtv = (android.widget.EditText) bindings[9];
        this.mcaPassEtv.setTag(null);
        this.mcaPhone = (android.widget.EditText) bindings[13];
        this.mcaPhone.setTag(null);
        this.mcaTypeLabel = (android.widget.TextView) bindings[16];
        this.mcaTypeLayout = (android.widget.RelativeLayout) bindings[2];
        this.mcaTypeLayout.setTag(null);
        this.mcaTypeTv = (android.widget.TextView) bindings[3];
        this.mcaTypeTv.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback238 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback237 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback236 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1L, and this call narrows it to the full-bind bit, so the first
        // pass attaches the listeners and watchers and writes every text.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40000 instead of ORing it in; every mask tested in executeBindings
     * includes that bit, so this one value refreshes all views. The header is invalidated too,
     * then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        mcaHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the header still has bindings to run;
     * the header is checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mcaHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 217 goes to setVm and 207 to setSkin. Any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM) variable);
                break;
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Receives the local id under which an observable was registered. Each handler ORs a dirty bit
     * and returns true when the change should cause a rebind; unknown local ids return false.
     * Local id n maps to bit 1<<n for fieldId 0, e.g. id 4 (showApply) gives 0x10 and id 13
     * (password) gives 0x2000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCardPF((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabrivateDetailVo>) object, fieldId);
            case 1 :
                return onChangeMcaHeader((com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 2 :
                return onChangeIdCardNoVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSelectGradeV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeShowApplyVm((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMemberCardPF1((com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabrivateDetailVo) object, fieldId);
            case 6 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM) object, fieldId);
            case 7 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 8 :
                return onChangeCardHolderNa((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeEnableGradeV((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePhoneNumberV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSelectCinema((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePasswordConf((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePasswordVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Fires when the object held in vm.memberCardPFDVo is replaced; bit 0x1 is in all four
     * card-detail masks, so all four detail texts refresh.
     */
    private boolean onChangeMemberCardPF(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabrivateDetailVo> Vm, int fieldId) {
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
     * Marks 0x2 when the header binding reports a change; no mask in executeBindings tests that
     * bit, so it shows only in hasPendingBindings until the next pass clears it.
     */
    private boolean onChangeMcaHeader(com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding McaHeader, int fieldId) {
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

    /**
     * Marks 0x4 when vm.idCardNo changes, including changes made through the ID box's own watcher;
     * only the 0x40044 read and write blocks use it.
     */
    private boolean onChangeIdCardNoVm(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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

    private boolean onChangeSelectGradeV(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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

    /**
     * showApply changes set 0x10, which only the apply section's visibility block reads.
     */
    private boolean onChangeShowApplyVm(android.databinding.ObservableBoolean Vm, int fieldId) {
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
     * Listens to the detail object itself rather than the field holding it. fieldId 0 sets 0x20
     * and refreshes all four detail texts. Ids 28, 117 and 119 each set a bit that appears in just
     * one text mask. For example, 117 sets 0x8000; of the detail masks only 0x48061 contains it,
     * so only mcaCardTransactAmtMoneyTv is rewritten with getMembershipFeeStr().
     */
    private boolean onChangeMemberCardPF1(com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabrivateDetailVo Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 117: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 on the view model is handled. It sets 0x40, the same bit that setVm uses, and
     * that bit is in every vm-derived mask, so every vm-backed view refreshes.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM Vm, int fieldId) {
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

    /**
     * Fires on a change of the headerVm object; 0x80 reaches only the 0x400c0 mask, which re-reads
     * headerVm and hands it to the header binding.
     */
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView Vm, int fieldId) {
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

    private boolean onChangeCardHolderNa(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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
     * enableGrade changes set 0x200, which only re-applies the type row's click listener and
     * clickability.
     */
    private boolean onChangeEnableGradeV(android.databinding.ObservableBoolean Vm, int fieldId) {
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

    private boolean onChangePhoneNumberV(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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

    private boolean onChangeSelectCinema(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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

    private boolean onChangePasswordConf(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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

    private boolean onChangePasswordVm(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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

    /**
     * Runs one rebind pass. The flags are swapped out under the lock, so a change that arrives
     * during the pass sets fresh bits for another pass instead of being lost. Each observable is
     * read only when its mask intersects the snapshot, then each view is written under the same
     * mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // skin
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // vm
        com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
        // vm.memberCardPFDVo
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabrivateDetailVo> vmMemberCardPFDVo = null;
        // vm.memberCardPFDVo.get()
        com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabrivateDetailVo vmMemberCardPFDVoGet = null;
        // vm.memberCardPFDVo.get().getValidate()
        java.lang.String memberCardPFDVoValidate = null;
        // vm.memberCardPFDVo.get().getMinInAmtStr()
        java.lang.String memberCardPFDVoMinInAmtStr = null;
        // vm.memberCardPFDVo.get().getMembershipFeeStr()
        java.lang.String memberCardPFDVoMembershipFeeStr = null;
        // vm.memberCardPFDVo.get().getCardCostStr()
        java.lang.String memberCardPFDVoCardCostStr = null;
        // vm.idCardNo
        android.databinding.ObservableField<java.lang.String> vmIdCardNo = null;
        // vm.idCardNo.get()
        java.lang.String vmIdCardNoGet = null;
        // vm.selectGrade
        android.databinding.ObservableField<java.lang.String> vmSelectGrade = null;
        // vm.selectGrade.get()
        java.lang.String vmSelectGradeGet = null;
        // vm.showApply
        android.databinding.ObservableBoolean vmShowApply = null;
        // vm.showApply.get()
        boolean vmShowApplyGet = false;
        // vm.headerVm
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;
        // vm.cardHolderName
        android.databinding.ObservableField<java.lang.String> vmCardHolderName = null;
        // vm.cardHolderName.get()
        java.lang.String vmCardHolderNameGet = null;
        // vm.enableGrade
        android.databinding.ObservableBoolean vmEnableGrade = null;
        // vm.enableGrade.get()
        boolean vmEnableGradeGet = false;
        // vm.phoneNumber
        android.databinding.ObservableField<java.lang.String> vmPhoneNumber = null;
        // vm.phoneNumber.get()
        java.lang.String vmPhoneNumberGet = null;
        // vm.selectCinemaTips
        android.databinding.ObservableField<java.lang.String> vmSelectCinemaTips = null;
        // vm.selectCinemaTips.get()
        java.lang.String vmSelectCinemaTipsGet = null;
        // vm.passwordConfirm
        android.databinding.ObservableField<java.lang.String> vmPasswordConfirm = null;
        // vm.passwordConfirm.get()
        java.lang.String vmPasswordConfirmGet = null;
        // vm.password
        android.databinding.ObservableField<java.lang.String> vmPassword = null;
        // vm.password.get()
        java.lang.String vmPasswordGet = null;
        // skin.getSkinBtNextSelectorModule()
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorMo = null;

        // 0x44000 means a full bind or a skin change; with a null skin the module stays null.
        if ((dirtyFlags & 0x44000L) != 0) {
            if (skin != null) {
                // read skin.getSkinBtNextSelectorModule()
                skinBtNextSelectorMo = skin.getSkinBtNextSelectorModule();
            }
        }
        // 0x7bffd covers every bit except 0x2 and 0x4000, that is, every change that needs
        // something read from vm.
        if ((dirtyFlags & 0x7bffdL) != 0) {

            // 0x78061 joins all bits that affect the card-detail texts: full bind, vm, the holder
            // field, the detail object and its three properties.
            if ((dirtyFlags & 0x78061L) != 0) {
                if (vm != null) {
                    // read vm.memberCardPFDVo
                    vmMemberCardPFDVo = vm.memberCardPFDVo;
                }
                // Registration under id 0 happens even for null, which drops any observer on a
                // previous field; a later replacement of memberCardPFDVo then marks 0x1.
                updateRegistration(0, vmMemberCardPFDVo);

                if (vmMemberCardPFDVo != null) {
                    // read vm.memberCardPFDVo.get()
                    vmMemberCardPFDVoGet = vmMemberCardPFDVo.get();
                }
                // The detail object is registered separately under id 5, so changes to its own
                // properties reach onChangeMemberCardPF1.
                updateRegistration(5, vmMemberCardPFDVoGet);

                // getValidate has no bit of its own, so this text refreshes only on a full bind or
                // a change to vm, the holder field or the whole object.
                if ((dirtyFlags & 0x40061L) != 0 && vmMemberCardPFDVoGet != null) {
                    // read vm.memberCardPFDVo.get().getValidate()
                    memberCardPFDVoValidate = vmMemberCardPFDVoGet.getValidate();
                }
                // 0x60061 adds 0x20000, the bit set for property id 119.
                if ((dirtyFlags & 0x60061L) != 0 && vmMemberCardPFDVoGet != null) {
                    // read vm.memberCardPFDVo.get().getMinInAmtStr()
                    memberCardPFDVoMinInAmtStr = vmMemberCardPFDVoGet.getMinInAmtStr();
                }
                // 0x48061 adds 0x8000, the bit set for property id 117.
                if ((dirtyFlags & 0x48061L) != 0 && vmMemberCardPFDVoGet != null) {
                    // read vm.memberCardPFDVo.get().getMembershipFeeStr()
                    memberCardPFDVoMembershipFeeStr = vmMemberCardPFDVoGet.getMembershipFeeStr();
                }
                // 0x50061 adds 0x10000, the bit set for property id 28.
                if ((dirtyFlags & 0x50061L) != 0 && vmMemberCardPFDVoGet != null) {
                    // read vm.memberCardPFDVo.get().getCardCostStr()
                    memberCardPFDVoCardCostStr = vmMemberCardPFDVoGet.getCardCostStr();
                }
            }
            // Each block from here reads one vm field when its own bit, the vm bit 0x40 or the
            // full-bind bit is set. It registers the field under its local id, so a later set() on
            // that field reaches onFieldChange.
            if ((dirtyFlags & 0x40044L) != 0) {
                if (vm != null) {
                    // read vm.idCardNo
                    vmIdCardNo = vm.idCardNo;
                }
                updateRegistration(2, vmIdCardNo);

                if (vmIdCardNo != null) {
                    // read vm.idCardNo.get()
                    vmIdCardNoGet = vmIdCardNo.get();
                }
            }
            if ((dirtyFlags & 0x40048L) != 0) {
                if (vm != null) {
                    // read vm.selectGrade
                    vmSelectGrade = vm.selectGrade;
                }
                updateRegistration(3, vmSelectGrade);

                if (vmSelectGrade != null) {
                    // read vm.selectGrade.get()
                    vmSelectGradeGet = vmSelectGrade.get();
                }
            }
            if ((dirtyFlags & 0x40050L) != 0) {
                if (vm != null) {
                    // read vm.showApply
                    vmShowApply = vm.showApply;
                }
                updateRegistration(4, vmShowApply);

                if (vmShowApply != null) {
                    // read vm.showApply.get()
                    vmShowApplyGet = vmShowApply.get();
                }
            }
            // headerVm is only registered and passed on to the header; its contents are not read
            // here.
            if ((dirtyFlags & 0x400c0L) != 0) {
                if (vm != null) {
                    // read vm.headerVm
                    vmHeaderVm = vm.headerVm;
                }
                updateRegistration(7, vmHeaderVm);
            }
            if ((dirtyFlags & 0x40140L) != 0) {
                if (vm != null) {
                    // read vm.cardHolderName
                    vmCardHolderName = vm.cardHolderName;
                }
                updateRegistration(8, vmCardHolderName);

                if (vmCardHolderName != null) {
                    // read vm.cardHolderName.get()
                    vmCardHolderNameGet = vmCardHolderName.get();
                }
            }
            if ((dirtyFlags & 0x40240L) != 0) {
                if (vm != null) {
                    // read vm.enableGrade
                    vmEnableGrade = vm.enableGrade;
                }
                updateRegistration(9, vmEnableGrade);

                if (vmEnableGrade != null) {
                    // read vm.enableGrade.get()
                    vmEnableGradeGet = vmEnableGrade.get();
                }
            }
            if ((dirtyFlags & 0x40440L) != 0) {
                if (vm != null) {
                    // read vm.phoneNumber
                    vmPhoneNumber = vm.phoneNumber;
                }
                updateRegistration(10, vmPhoneNumber);

                if (vmPhoneNumber != null) {
                    // read vm.phoneNumber.get()
                    vmPhoneNumberGet = vmPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x40840L) != 0) {
                if (vm != null) {
                    // read vm.selectCinemaTips
                    vmSelectCinemaTips = vm.selectCinemaTips;
                }
                updateRegistration(11, vmSelectCinemaTips);

                if (vmSelectCinemaTips != null) {
                    // read vm.selectCinemaTips.get()
                    vmSelectCinemaTipsGet = vmSelectCinemaTips.get();
                }
            }
            if ((dirtyFlags & 0x41040L) != 0) {
                if (vm != null) {
                    // read vm.passwordConfirm
                    vmPasswordConfirm = vm.passwordConfirm;
                }
                updateRegistration(12, vmPasswordConfirm);

                if (vmPasswordConfirm != null) {
                    // read vm.passwordConfirm.get()
                    vmPasswordConfirmGet = vmPasswordConfirm.get();
                }
            }
            if ((dirtyFlags & 0x42040L) != 0) {
                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.password;
                }
                updateRegistration(13, vmPassword);

                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
        }
        // Every write below uses the same mask as its read above, so a value is never written
        // while still at its null or false default merely because its mask missed.
        if ((dirtyFlags & 0x40840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSelectCinemaTipsGet);
        }
        if ((dirtyFlags & 0x40050L) != 0) {
            // GONE rather than INVISIBLE, so the hidden section takes no space; a null vm or null
            // showApply yields false and hides it.
            this.mboundView4.setVisibility(((vmShowApplyGet) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40061L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaCardEffectiveMonths, memberCardPFDVoValidate);
        }
        if ((dirtyFlags & 0x60061L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaCardMinInAmt, memberCardPFDVoMinInAmtStr);
        }
        if ((dirtyFlags & 0x48061L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaCardTransactAmtMoneyTv, memberCardPFDVoMembershipFeeStr);
        }
        if ((dirtyFlags & 0x50061L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaCardTransactTee, memberCardPFDVoCardCostStr);
        }
        // Listeners and text watchers are attached only on a full bind, since none depends on
        // data; the watchers are what call the five inverse listeners declared above.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.mcaEnsure.setOnClickListener(mCallback238);
            // Only the inverse listener is supplied; the three callback slots are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mcaEnsurePassEtv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mcaEnsurePassEtvandr);
            // The header's left control is wired to source id 1, which calls vm.clickBack.
            this.mcaHeader.setLeftListener(mCallback236);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mcaId, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mcaIdandroidTextAttr);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mcaName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mcaNameandroidTextAt);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mcaPassEtv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mcaPassEtvandroidTex);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mcaPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mcaPhoneandroidTextA);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            // Both the button background and the header follow skin changes; with a null skin,
            // null is passed to each.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mcaEnsure, skinBtNextSelectorMo);
            this.mcaHeader.setSkin(skin);
        }
        // Pushes passwordConfirm into the box; the adapter's setText leaves the view alone when
        // the text already matches, which stops the watcher from looping back.
        if ((dirtyFlags & 0x41040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaEnsurePassEtv, vmPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x400c0L) != 0) {
            // A null vm passes null to the header as well.
            this.mcaHeader.setVm(vmHeaderVm);
        }
        if ((dirtyFlags & 0x40044L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaId, vmIdCardNoGet);
        }
        if ((dirtyFlags & 0x40140L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaName, vmCardHolderNameGet);
        }
        if ((dirtyFlags & 0x42040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaPassEtv, vmPasswordGet);
        }
        if ((dirtyFlags & 0x40440L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaPhone, vmPhoneNumberGet);
        }
        if ((dirtyFlags & 0x40240L) != 0) {
            // The type row's listener is always set, but the adapter makes the row clickable only
            // when enableGrade is true; a null vm gives false.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mcaTypeLayout, mCallback237, vmEnableGradeGet);
        }
        if ((dirtyFlags & 0x40048L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcaTypeTv, vmSelectGradeGet);
        }
        // The header is flushed on every pass regardless of flags, so values pushed to it above
        // take effect before this method returns.
        this.mcaHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each listener in the constructor. vm is read once
        // into a local, so a concurrent setVm cannot swap it between the null check and the call.
        switch(sourceId) {
            // Source 3 comes from the confirm button.
            case 3: {
                // localize variables for thread safety
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
                // vm != null
                boolean vmObjectnull = false;

                vmObjectnull = (vm != null);
                if (vmObjectnull) {
                    vm.applyMemberCard();
                }
                break;
            }
            // Source 2 comes from the type row.
            case 2: {
                // localize variables for thread safety
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
                // vm != null
                boolean vmObjectnull = false;

                vmObjectnull = (vm != null);
                if (vmObjectnull) {
                    vm.getGrade();
                }
                break;
            }
            // Source 1 comes from the header's left control.
            case 1: {
                // localize variables for thread safety
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM vm = mVm;
                // vm != null
                boolean vmObjectnull = false;

                vmObjectnull = (vm != null);
                if (vmObjectnull) {
                    vm.clickBack();
                }
                break;
            }
        }
    }

    public com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM getVm() {
        return mVm;
    }

    /**
     * Registers the new vm under local id 6 before storing it, which also drops the observer on
     * any previous vm; bit 0x40 then makes the next pass re-read every vm field.
     */
    public void setVm(com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM Vm) {
        updateRegistration(6, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding with the variable's id, the same 217 that setVariable
        // matches.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    /**
     * Unlike setVm, the skin is not registered for changes, so a mutated Skin is picked up only
     * when setSkin is called again or all bindings are invalidated.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    /**
     * Inflates without a parent, using the default component; the result is not attached to any
     * view tree.
     */
    public static ActivityMemberCardApplyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and then binds, so any layout params the root would get from a
     * parent are not applied.
     */
    public static ActivityMemberCardApplyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_apply, null, false), bindingComponent);
    }

    public static ActivityMemberCardApplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates into root as attachToRoot requests; the cast
     * relies on this layout resolving to this class.
     */
    public static ActivityMemberCardApplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMemberCardApplyBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_apply, root, attachToRoot, bindingComponent);
    }

    public static ActivityMemberCardApplyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal the layout marker string. Any other tag, including null, throws a
     * RuntimeException with the tag in its message, so a view from another layout is rejected
     * before the constructor casts its slots.
     */
    public static ActivityMemberCardApplyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_card_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityMemberCardApplyBinding(bindingComponent, view);
    }
}
