/*
 * Connects the member-card bind screen's views to a MemberCardApplyBindVM and a Skin, and keeps
 * them in step in both directions. Changes can come from setVm, from setSkin, from any observable
 * the vm exposes, or from the included header binding. Each one ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. Edits in seven text-bearing views flow back into the vm's ObservableFields
 * through InverseBindingListeners, and six click wrappers send taps to vm methods through
 * _internalCallbackOnClick. The included header binding gets its back listener, skin and header vm
 * from this class, and its own pending bindings run at the end of each pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM;

/**
 * Acts as both the binding and the OnClickListener.Listener. Each click wrapper built in the
 * constructor therefore calls back into _internalCallbackOnClick with its own source id, and no
 * per-view anonymous listener classes are needed.
 */
public class ActivityMemberCardBindBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Describes the one included layout. Slot 0, the root RelativeLayout, holds
     * include_header_common_mvvm2, and that layout's binding lands in slot 25 of the 28-entry
     * bindings array filled in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry no binding expression and so are
     * found by id rather than by binding tag. The scroll view goes to slot 26 and textView6 to
     * slot 27.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {25},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcb_scrollview, 26);
        sViewsWithIds.put(com.quanonix.ticket.R.id.textView6, 27);
    }
    // views
    public final android.widget.EditText amcbCardHolderName;
    /**
     * Child binding for the included header. This binding gives it the back-click wrapper, the
     * skin and the vm's headerVm, and calls its executePendingBindings at the end of every pass,
     * so the header never needs separate scheduling.
     */
    public final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding amcbHeader;
    public final android.widget.EditText amcbIdCardNum;
    public final android.widget.EditText amcbMemberCardNum;
    public final android.widget.EditText amcbPassword;
    public final android.widget.ScrollView amcbScrollview;
    /**
     * Views with expressions bound to them but no id in the layout, named after their slot in the
     * bindings array. They are reachable only through these private fields, so every update to
     * them happens in executeBindings.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.view.View mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.view.View mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.EditText mboundView18;
    private final android.view.View mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.EditText mboundView21;
    private final android.widget.Button mboundView22;
    private final android.widget.Button mboundView23;
    private final android.widget.Button mboundView24;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.view.View mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.view.View mboundView9;
    public final android.widget.TextView textView6;
    // variables
    private MemberCardApplyBindVM mVm;
    /**
     * Current skin. It is not registered as an observable, so only setSkin marks it dirty, through
     * bit 0x400000.
     */
    private Skin mSkin;
    // listeners
    private final android.view.View.OnClickListener mCallback125;
    /**
     * Click wrappers, each tagged with a source id from 1 to 6 that _internalCallbackOnClick uses
     * to pick a vm method. They are created once in the constructor and attached to views only
     * during a full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback126;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener amcbCardHolderNamean = new android.databinding.InverseBindingListener() {
        // Reverse direction of the card-holder-name binding. The text watcher attached in
        // executeBindings calls this after each edit, and it copies amcbCardHolderName's current
        // text into vm.cardHolderName.
        @Override
        public void onChange() {
            // Inverse of vm.cardHolderName.get()
            //         is vm.cardHolderName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(amcbCardHolderName);
            // localize variables for thread safety
            MemberCardApplyBindVM VM = mVm;
            // The vm or its field may be null, for example before setVm is first called. In that
            // case the typed text stays only in the EditText and is stored nowhere else.
            if (VM != null) {
                android.databinding.ObservableField<java.lang.String> VMCardHolderName = VM.cardHolderName;
                if (VMCardHolderName != null) {
                    // Setting the field fires its change notification, which sets dirty bit 0x4000
                    // and schedules a pass that writes the same text back.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, so the round trip stops there instead of resetting the cursor or
                    // looping.
                    VMCardHolderName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the id-card field. Text from amcbIdCardNum is stored in vm.idCardNo, whose
     * notification then marks bit 0x40 for the next pass.
     */
    private android.databinding.InverseBindingListener amcbIdCardNumandroid = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.idCardNo.get()
            //         is vm.idCardNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(amcbIdCardNum);
            // localize variables for thread safety
            MemberCardApplyBindVM VM = mVm;
            if (VM != null) {
                android.databinding.ObservableField<java.lang.String> VMIdCardNo = VM.idCardNo;
                if (VMIdCardNo != null) {
                    VMIdCardNo.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies amcbMemberCardNum's text into vm.memberCardNum. The resulting notification marks bit
     * 0x400, and the next pass rewrites the field only if the text differs.
     */
    private android.databinding.InverseBindingListener amcbMemberCardNumand = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.memberCardNum.get()
            //         is vm.memberCardNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(amcbMemberCardNum);
            // localize variables for thread safety
            MemberCardApplyBindVM VM = mVm;
            if (VM != null) {
                android.databinding.ObservableField<java.lang.String> VMMemberCardNum = VM.memberCardNum;
                if (VMMemberCardNum != null) {
                    VMMemberCardNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies amcbPassword's text into vm.password. The resulting notification marks bit 0x200000.
     */
    private android.databinding.InverseBindingListener amcbPasswordandroidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(amcbPassword);
            // localize variables for thread safety
            MemberCardApplyBindVM VM = mVm;
            if (VM != null) {
                android.databinding.ObservableField<java.lang.String> VMPassword = VM.password;
                if (VMPassword != null) {
                    VMPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the phone-number EditText in slot 18 into vm.phoneNumber. The resulting notification
     * marks bit 0x20000.
     */
    private android.databinding.InverseBindingListener mboundView18androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phoneNumber.get()
            //         is vm.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            MemberCardApplyBindVM VM = mVm;
            if (VM != null) {
                android.databinding.ObservableField<java.lang.String> VMPhoneNumber = VM.phoneNumber;
                if (VMPhoneNumber != null) {
                    VMPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the verification-code EditText in slot 21 into vm.verifiCode. The resulting
     * notification marks bit 0x4.
     */
    private android.databinding.InverseBindingListener mboundView21androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifiCode.get()
            //         is vm.verifiCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            MemberCardApplyBindVM VM = mVm;
            if (VM != null) {
                android.databinding.ObservableField<java.lang.String> VMVerifiCode = VM.verifiCode;
                if (VMVerifiCode != null) {
                    VMVerifiCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of the Button in slot 22 into vm.verifiCodeBun whenever that text changes.
     * This includes changes made by executeBindings itself when it writes vm.verifiCodeBun into
     * the button, because the watcher does not tell the two sources apart.
     */
    private android.databinding.InverseBindingListener mboundView22androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifiCodeBun.get()
            //         is vm.verifiCodeBun.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            MemberCardApplyBindVM VM = mVm;
            if (VM != null) {
                android.databinding.ObservableField<java.lang.String> VMVerifiCodeBun = VM.verifiCodeBun;
                if (VMVerifiCodeBun != null) {
                    VMVerifiCodeBun.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * One bit per observed source or variable, read and written only while holding this object's
     * lock. Bits 0x1 through 0x200000 follow local field ids 0 through 21, where id n sets bit
     * 1<<n; for example id 14, cardHolderName, sets 0x4000. Bit 0x400000 is the skin and 0x800000
     * means everything must be rebound. Higher bits are never stored here, because executeBindings
     * adds them only to its local copy. The all-ones start value is overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding over an already inflated root view. Callers normally reach it through
     * bind or the inflate helpers, which check the root's layout tag first.
     */
    public ActivityMemberCardBindBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the number of observable slots, matching the local field ids 0 to 21 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 22);
        // Walks the view tree once and fills a 28-slot array. Tagged bound views are placed by
        // their tag index, the header include by sIncludes, and the two id-only views by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.amcbCardHolderName = (android.widget.EditText) bindings[11];
        // Each bound view's binding tag is cleared once the view has been mapped. The header, the
        // scroll view and textView6 were not found through such a tag, so they are not cleared.
        this.amcbCardHolderName.setTag(null);
        this.amcbHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[25];
        this.amcbIdCardNum = (android.widget.EditText) bindings[14];
        this.amcbIdCardNum.setTag(null);
        this.amcbMemberCardNum = (android.widget.EditText) bindings[5];
        this.amcbMemberCardNum.setTag(null);
        this.amcbPassword = (android.widget.EditText) bindings[8];
        this.amcbPassword.setTag(null);
        this.amcbScrollview = (android.widget.ScrollView) bindings[26];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[27];
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 1 header back, 2 city row, 3
        // cinema row, 4 verification-code button, 5 bind button, 6 apply button.
        mCallback124 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 6);
        mCallback128 = new OnClickListener(this, 5);
        mCallback127 = new OnClickListener(this, 4);
        mCallback126 = new OnClickListener(this, 3);
        // Called last, so every view field and click wrapper already exists when the first full
        // pass is scheduled.
        invalidateAll();
    }

    /**
     * Forces a full pass. Only bit 0x800000 is set, but every mask tested in executeBindings
     * includes that bit. As a result every block runs, every vm field is re-read and
     * re-registered, and all listeners and text watchers are attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // The included header keeps its own dirty state, so it has to be invalidated separately to
        // be fully redrawn as well.
        amcbHeader.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }

    /**
     * Work counts as pending when this binding has any dirty bit or when the included header still
     * has changes of its own. The flags are read under the same lock that executeBindings uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amcbHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 217 goes to setVm and 207 to setSkin. Any other id is
     * ignored and reported with false. A value of the wrong type for a known id fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (217 == variableId) {
            setVm((MemberCardApplyBindVM) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the skin marks bit 0x400000. That limits the next pass to pushing the skin into
     * the header and re-reading the next-button background for the buttons in slots 23 and 24; no
     * vm field is re-read.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding that the skin variable changed, then schedules the
        // pass.
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Setting the vm marks bit 0x1000. That bit is in the mask of every vm-derived block, so all
     * of the vm's fields are re-read and re-registered on the next pass, moving their observers to
     * the new vm's fields.
     */
    public void setVm(MemberCardApplyBindVM Vm) {
        // Registering before storing moves the observer from the old vm to the new one, or drops
        // it when the new value is null. A replaced vm's later notifications therefore no longer
        // reach this binding.
        updateRegistration(12, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public MemberCardApplyBindVM getVm() {
        return mVm;
    }

    /**
     * Called when an observed source changes. The local field id picks the handler, which casts
     * the source to the type registered under that id. Each handler marks its dirty bit only for
     * fieldId 0, the whole-object notification that ObservableField and ObservableBoolean send on
     * set. A true return makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardBindByVe((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFlagVm((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVerifiCodeVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowMemberNa((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEnableLocati((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCountryZoneV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIdCardNoVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSelectCinema((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVerifiCodeBu((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeShowMobileVm((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeMemberCardNu((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeCanBindVm((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVm((MemberCardApplyBindVM) object, fieldId);
            case 13 :
                return onChangeHeaderVmVm((CommonHeaderView) object, fieldId);
            case 14 :
                return onChangeCardHolderNa((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAmcbHeader((com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 16 :
                return onChangeCanApplyVm((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangePhoneNumberV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeShowIdCardVm((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeEnableCinema((android.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeSelectCityVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangePasswordVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown local ids change nothing and request no rebind.
        return false;
    }
    /**
     * The handlers below share one shape. For fieldId 0 they OR in the bit for their local field
     * id under the lock and return true; for any other property id they return false. Here
     * vm.cardBindByVerfiCode sets 0x1, which drives the password, verification-code and phone
     * rows.
     */
    private boolean onChangeCardBindByVe(android.databinding.ObservableBoolean CardBindByVerfiCodeVm, int fieldId) {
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
     * vm.flag, bit 0x2. It drives the selected state of the verification-code button in slot 22.
     */
    private boolean onChangeFlagVm(android.databinding.ObservableField<java.lang.Boolean> FlagVm, int fieldId) {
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
     * vm.verifiCode, bit 0x4. It refreshes the text of the EditText in slot 21.
     */
    private boolean onChangeVerifiCodeVm(android.databinding.ObservableField<java.lang.String> VerifiCodeVm, int fieldId) {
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
     * vm.showMemberName, bit 0x8. It drives the visibility of slots 9 and 10.
     */
    private boolean onChangeShowMemberNa(android.databinding.ObservableBoolean ShowMemberNameVm, int fieldId) {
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
     * vm.enableLocation, bit 0x10. It decides whether the city row in slot 1 is clickable.
     */
    private boolean onChangeEnableLocati(android.databinding.ObservableBoolean EnableLocationVm, int fieldId) {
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
     * vm.countryZone, bit 0x20. It sets the text of the TextView in slot 17.
     */
    private boolean onChangeCountryZoneV(android.databinding.ObservableField<java.lang.String> CountryZoneVm, int fieldId) {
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
    /**
     * vm.idCardNo, bit 0x40. It refreshes amcbIdCardNum's text.
     */
    private boolean onChangeIdCardNoVm(android.databinding.ObservableField<java.lang.String> IdCardNoVm, int fieldId) {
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
     * vm.selectCinema, bit 0x80. It sets the text of the TextView in slot 4.
     */
    private boolean onChangeSelectCinema(android.databinding.ObservableField<java.lang.String> SelectCinemaVm, int fieldId) {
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
     * vm.verifiCodeBun, bit 0x100. It sets the text of the button in slot 22.
     */
    private boolean onChangeVerifiCodeBu(android.databinding.ObservableField<java.lang.String> VerifiCodeBunVm, int fieldId) {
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
     * vm.showMobile, bit 0x200. It is folded into the card-binding mask 0x801201 because it
     * affects the phone row only while cardBindByVerfiCode is false.
     */
    private boolean onChangeShowMobileVm(android.databinding.ObservableBoolean ShowMobileVm, int fieldId) {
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
     * vm.memberCardNum, bit 0x400. It refreshes amcbMemberCardNum's text.
     */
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
     * vm.canBind, bit 0x800. It drives the visibility of the bind button in slot 23.
     */
    private boolean onChangeCanBindVm(android.databinding.ObservableBoolean CanBindVm, int fieldId) {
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
    /**
     * The vm object itself, bit 0x1000. Because that bit is in every vm-derived mask, a whole-vm
     * notification re-reads every field.
     */
    private boolean onChangeVm(MemberCardApplyBindVM Vm, int fieldId) {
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
    /**
     * vm.headerVm, bit 0x2000. It re-pushes the header vm into the included binding.
     */
    private boolean onChangeHeaderVmVm(CommonHeaderView HeaderVmVm, int fieldId) {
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
     * vm.cardHolderName, bit 0x4000. It refreshes amcbCardHolderName's text.
     */
    private boolean onChangeCardHolderNa(android.databinding.ObservableField<java.lang.String> CardHolderNameVm, int fieldId) {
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
     * The included header binding, bit 0x8000. No block in executeBindings is selected by this bit
     * alone; the pass simply ends with the header's own executePendingBindings.
     */
    private boolean onChangeAmcbHeader(com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding AmcbHeader, int fieldId) {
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
    /**
     * vm.canApply, bit 0x10000. It drives the visibility of the apply button in slot 24.
     */
    private boolean onChangeCanApplyVm(android.databinding.ObservableBoolean CanApplyVm, int fieldId) {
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
     * vm.phoneNumber, bit 0x20000. It refreshes the phone EditText in slot 18.
     */
    private boolean onChangePhoneNumberV(android.databinding.ObservableField<java.lang.String> PhoneNumberVm, int fieldId) {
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
     * vm.showIdCard, bit 0x40000. It drives the visibility of slots 12 and 13.
     */
    private boolean onChangeShowIdCardVm(android.databinding.ObservableBoolean ShowIdCardVm, int fieldId) {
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
    /**
     * vm.enableCinema, bit 0x80000. It decides whether the cinema row in slot 3 is clickable.
     */
    private boolean onChangeEnableCinema(android.databinding.ObservableBoolean EnableCinemaVm, int fieldId) {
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
    /**
     * vm.selectCity, bit 0x100000. It sets the text of the TextView in slot 2.
     */
    private boolean onChangeSelectCityVm(android.databinding.ObservableField<java.lang.String> SelectCityVm, int fieldId) {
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
    /**
     * vm.password, bit 0x200000. It refreshes amcbPassword's text.
     */
    private boolean onChangePasswordVm(android.databinding.ObservableField<java.lang.String> PasswordVm, int fieldId) {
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

    /**
     * Runs in two phases. First it reads the values whose dirty bits are set and re-registers
     * their observables. Then it writes each view whose mask matches. The local dirtyFlags also
     * gains branch bits above 0x800000 that steer later steps in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. When a block's mask does not match, its locals stay
        // unused, because the matching view update below is guarded by the same mask.
        int showIdCardVisibility = 0;
        java.lang.String phoneNumberVmGet = null;
        android.databinding.ObservableBoolean cardBindByVerfiCodeVm = null;
        android.databinding.ObservableField<java.lang.Boolean> flagVm = null;
        java.lang.Boolean notFlagVmGet = null;
        java.lang.String verifiCodeVmGet = null;
        boolean enableLocationVmGet = false;
        android.databinding.ObservableField<java.lang.String> verifiCodeVm = null;
        // The skin and vm are each read once into a local, so a concurrent setVm or setSkin cannot
        // swap objects halfway through the pass.
        Skin skin = mSkin;
        int phoneVisibility = 0;
        java.lang.String idCardNoVmGet = null;
        java.lang.String passwordVmGet = null;
        java.lang.String cardHolderNameVmGet = null;
        int verifiCodeVisibility = 0;
        android.databinding.ObservableBoolean showMemberNameVm = null;
        android.databinding.ObservableBoolean enableLocationVm = null;
        java.lang.String countryZoneVmGet = null;
        int canApplyVisibility = 0;
        android.databinding.ObservableField<java.lang.String> countryZoneVm = null;
        android.databinding.ObservableField<java.lang.String> idCardNoVm = null;
        java.lang.String verifiCodeBunVmGet = null;
        android.databinding.ObservableField<java.lang.String> selectCinemaVm = null;
        android.databinding.ObservableField<java.lang.String> verifiCodeBunVm = null;
        android.databinding.ObservableBoolean showMobileVm = null;
        int canBindVisibility = 0;
        java.lang.String memberCardNumVmGet = null;
        boolean showMobileVmGet = false;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        android.databinding.ObservableField<java.lang.String> memberCardNumVm = null;
        boolean showMemberNameVmGet = false;
        java.lang.Boolean flagVmGet = null;
        android.databinding.ObservableBoolean canBindVm = null;
        int passwordVisibility = 0;
        int showMemberNameVisibility = 0;
        MemberCardApplyBindVM Vm = mVm;
        CommonHeaderView headerVm = null;
        android.databinding.ObservableField<java.lang.String> cardHolderNameVm = null;
        java.lang.String selectCinemaVmGet = null;
        boolean canApplyVmGet = false;
        android.databinding.ObservableBoolean canApplyVm = null;
        java.lang.String selectCityVmGet = null;
        android.databinding.ObservableField<java.lang.String> phoneNumberVm = null;
        android.databinding.ObservableBoolean showIdCardVm = null;
        android.databinding.ObservableBoolean enableCinemaVm = null;
        android.databinding.ObservableField<java.lang.String> selectCityVm = null;
        boolean showIdCardVmGet = false;
        boolean enableCinemaVmGet = false;
        boolean canBindVmGet = false;
        android.databinding.ObservableField<java.lang.String> passwordVm = null;
        boolean cardBindByVerfiCodeVmGet = false;

        // The skin-derived background is read only when the skin or a full refresh is pending. A
        // null skin leaves skinBtNextSelectorModule null, and that null is still passed to
        // bindSkinBg below.
        if ((dirtyFlags & 0xc00000L) != 0 && skin != null) {
            // read skin.skinBtNextSelectorModule
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // 0xbf7fff covers every dirty bit except the header binding (0x8000) and the skin
        // (0x400000), neither of which needs a vm field. Each inner block then tests its own
        // field's bit together with 0x1000 for the vm and 0x800000 for a full refresh.
        if ((dirtyFlags & 0xbf7fffL) != 0) {
            // 0x801201 combines full refresh, vm, showMobile and cardBindByVerfiCode. A showMobile
            // change must also enter here, because the phone row depends on both booleans.
            if ((dirtyFlags & 0x801201L) != 0) {
                if (Vm != null) {
                    // read vm.cardBindByVerfiCode
                    cardBindByVerfiCodeVm = Vm.cardBindByVerfiCode;
                }
                // Rebinds local field 0 to the current observable and drops the old one. With a
                // null vm this unregisters, and the value read below stays false.
                updateRegistration(0, cardBindByVerfiCodeVm);
                if (cardBindByVerfiCodeVm != null) {
                    // read vm.cardBindByVerfiCode.get()
                    cardBindByVerfiCodeVmGet = cardBindByVerfiCodeVm.get();
                }
                // the high bits record which branch was taken; 0x100000000L asks for vm.showMobile below
                if ((dirtyFlags & 0x801001L) != 0) {
                    if (cardBindByVerfiCodeVmGet) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x2000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000L;
                    }
                }
                // When cardBindByVerfiCode is true the phone row is shown regardless, so
                // vm.showMobile is neither read nor re-registered on this pass.
                if ((dirtyFlags & 0x801201L) != 0) {
                    if (cardBindByVerfiCodeVmGet) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: cardBindByVerfiCode true gives verifiCodeVisibility 0 (VISIBLE) and
                // passwordVisibility 8 (GONE), showing the code rows instead of the password rows.
                // False, including a null vm or field, gives the reverse.
                if ((dirtyFlags & 0x801001L) != 0) {
                    // read vm.cardBindByVerfiCode.get() ? View.VISIBLE : View.GONE
                    verifiCodeVisibility = cardBindByVerfiCodeVmGet ? 0 : 8;
                    // read vm.cardBindByVerfiCode.get() ? View.GONE : View.VISIBLE
                    passwordVisibility = cardBindByVerfiCodeVmGet ? 8 : 0;
                }
            }
            if ((dirtyFlags & 0x801002L) != 0) {
                if (Vm != null) {
                    // read vm.flag
                    flagVm = Vm.flag;
                }
                // A null flag field, or a null value inside it, counts as false, so notFlagVmGet
                // becomes true. A flag holding true gives false.
                updateRegistration(1, flagVm);
                if (flagVm != null) {
                    // read vm.flag.get()
                    flagVmGet = flagVm.get();
                }
                // read !vm.flag.get()
                notFlagVmGet = !(flagVmGet != null && flagVmGet);
            }
            if ((dirtyFlags & 0x801004L) != 0) {
                if (Vm != null) {
                    // read vm.verifiCode
                    verifiCodeVm = Vm.verifiCode;
                }
                updateRegistration(2, verifiCodeVm);
                if (verifiCodeVm != null) {
                    // read vm.verifiCode.get()
                    verifiCodeVmGet = verifiCodeVm.get();
                }
            }
            // Reads showMemberName and turns it into 0 or 8 for slots 10 and 9. A null vm or field
            // gives 8, hiding both.
            if ((dirtyFlags & 0x801008L) != 0) {
                if (Vm != null) {
                    // read vm.showMemberName
                    showMemberNameVm = Vm.showMemberName;
                }
                updateRegistration(3, showMemberNameVm);
                if (showMemberNameVm != null) {
                    // read vm.showMemberName.get()
                    showMemberNameVmGet = showMemberNameVm.get();
                }
                if ((dirtyFlags & 0x801008L) != 0) {
                    if (showMemberNameVmGet) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // read vm.showMemberName.get() ? View.VISIBLE : View.GONE
                showMemberNameVisibility = showMemberNameVmGet ? 0 : 8;
            }
            // Only the boolean is kept here. It becomes the clickable flag for the city row rather
            // than a visibility value.
            if ((dirtyFlags & 0x801010L) != 0) {
                if (Vm != null) {
                    // read vm.enableLocation
                    enableLocationVm = Vm.enableLocation;
                }
                updateRegistration(4, enableLocationVm);
                if (enableLocationVm != null) {
                    // read vm.enableLocation.get()
                    enableLocationVmGet = enableLocationVm.get();
                }
            }
            if ((dirtyFlags & 0x801020L) != 0) {
                if (Vm != null) {
                    // read vm.countryZone
                    countryZoneVm = Vm.countryZone;
                }
                updateRegistration(5, countryZoneVm);
                if (countryZoneVm != null) {
                    // read vm.countryZone.get()
                    countryZoneVmGet = countryZoneVm.get();
                }
            }
            if ((dirtyFlags & 0x801040L) != 0) {
                if (Vm != null) {
                    // read vm.idCardNo
                    idCardNoVm = Vm.idCardNo;
                }
                updateRegistration(6, idCardNoVm);
                if (idCardNoVm != null) {
                    // read vm.idCardNo.get()
                    idCardNoVmGet = idCardNoVm.get();
                }
            }
            if ((dirtyFlags & 0x801080L) != 0) {
                if (Vm != null) {
                    // read vm.selectCinema
                    selectCinemaVm = Vm.selectCinema;
                }
                updateRegistration(7, selectCinemaVm);
                if (selectCinemaVm != null) {
                    // read vm.selectCinema.get()
                    selectCinemaVmGet = selectCinemaVm.get();
                }
            }
            if ((dirtyFlags & 0x801100L) != 0) {
                if (Vm != null) {
                    // read vm.verifiCodeBun
                    verifiCodeBunVm = Vm.verifiCodeBun;
                }
                updateRegistration(8, verifiCodeBunVm);
                if (verifiCodeBunVm != null) {
                    // read vm.verifiCodeBun.get()
                    verifiCodeBunVmGet = verifiCodeBunVm.get();
                }
            }
            if ((dirtyFlags & 0x801400L) != 0) {
                if (Vm != null) {
                    // read vm.memberCardNum
                    memberCardNumVm = Vm.memberCardNum;
                }
                updateRegistration(10, memberCardNumVm);
                if (memberCardNumVm != null) {
                    // read vm.memberCardNum.get()
                    memberCardNumVmGet = memberCardNumVm.get();
                }
            }
            if ((dirtyFlags & 0x801800L) != 0) {
                if (Vm != null) {
                    // read vm.canBind
                    canBindVm = Vm.canBind;
                }
                updateRegistration(11, canBindVm);
                if (canBindVm != null) {
                    // read vm.canBind.get()
                    canBindVmGet = canBindVm.get();
                }
                if ((dirtyFlags & 0x801800L) != 0) {
                    if (canBindVmGet) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // read vm.canBind.get() ? View.VISIBLE : View.GONE
                canBindVisibility = canBindVmGet ? 0 : 8;
            }
            // headerVm is registered for its own change notifications but not read further; the
            // whole object is handed to the header binding.
            if ((dirtyFlags & 0x803000L) != 0) {
                if (Vm != null) {
                    // read vm.headerVm
                    headerVm = Vm.headerVm;
                }
                updateRegistration(13, headerVm);
            }
            // Mask 0x805000 means a full refresh, the vm, or cardHolderName's own bit 0x4000.
            if ((dirtyFlags & 0x805000L) != 0) {
                if (Vm != null) {
                    // read vm.cardHolderName
                    cardHolderNameVm = Vm.cardHolderName;
                }
                updateRegistration(14, cardHolderNameVm);
                if (cardHolderNameVm != null) {
                    // read vm.cardHolderName.get()
                    cardHolderNameVmGet = cardHolderNameVm.get();
                }
            }
            // canApply controls only the visibility of the button in slot 24, the one that leads
            // to goToMemberApply.
            if ((dirtyFlags & 0x811000L) != 0) {
                if (Vm != null) {
                    // read vm.canApply
                    canApplyVm = Vm.canApply;
                }
                updateRegistration(16, canApplyVm);
                if (canApplyVm != null) {
                    // read vm.canApply.get()
                    canApplyVmGet = canApplyVm.get();
                }
                if ((dirtyFlags & 0x811000L) != 0) {
                    if (canApplyVmGet) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // read vm.canApply.get() ? View.VISIBLE : View.GONE
                canApplyVisibility = canApplyVmGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x821000L) != 0) {
                if (Vm != null) {
                    // read vm.phoneNumber
                    phoneNumberVm = Vm.phoneNumber;
                }
                updateRegistration(17, phoneNumberVm);
                if (phoneNumberVm != null) {
                    // read vm.phoneNumber.get()
                    phoneNumberVmGet = phoneNumberVm.get();
                }
            }
            // showIdCard gives 0 or 8 for slots 12 and 13. A null vm or field hides them.
            if ((dirtyFlags & 0x841000L) != 0) {
                if (Vm != null) {
                    // read vm.showIdCard
                    showIdCardVm = Vm.showIdCard;
                }
                updateRegistration(18, showIdCardVm);
                if (showIdCardVm != null) {
                    // read vm.showIdCard.get()
                    showIdCardVmGet = showIdCardVm.get();
                }
                if ((dirtyFlags & 0x841000L) != 0) {
                    if (showIdCardVmGet) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // read vm.showIdCard.get() ? View.VISIBLE : View.GONE
                showIdCardVisibility = showIdCardVmGet ? 0 : 8;
            }
            // enableCinema becomes the clickable flag for the cinema row in slot 3.
            if ((dirtyFlags & 0x881000L) != 0) {
                if (Vm != null) {
                    // read vm.enableCinema
                    enableCinemaVm = Vm.enableCinema;
                }
                updateRegistration(19, enableCinemaVm);
                if (enableCinemaVm != null) {
                    // read vm.enableCinema.get()
                    enableCinemaVmGet = enableCinemaVm.get();
                }
            }
            if ((dirtyFlags & 0x901000L) != 0) {
                if (Vm != null) {
                    // read vm.selectCity
                    selectCityVm = Vm.selectCity;
                }
                updateRegistration(20, selectCityVm);
                if (selectCityVm != null) {
                    // read vm.selectCity.get()
                    selectCityVmGet = selectCityVm.get();
                }
            }
            if ((dirtyFlags & 0xa01000L) != 0) {
                if (Vm != null) {
                    // read vm.password
                    passwordVm = Vm.password;
                }
                updateRegistration(21, passwordVm);
                if (passwordVm != null) {
                    // read vm.password.get()
                    passwordVmGet = passwordVm.get();
                }
            }
        }
        // Entered only when the card-binding block ran with cardBindByVerfiCode false, so
        // showMobile is read just when it can change the result.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (Vm != null) {
                // read vm.showMobile
                showMobileVm = Vm.showMobile;
            }
            // Registration under local id 9 happens only on such passes. While cardBindByVerfiCode
            // stays true, any earlier registration for id 9 is left as it was.
            updateRegistration(9, showMobileVm);
            if (showMobileVm != null) {
                // read vm.showMobile.get()
                showMobileVmGet = showMobileVm.get();
            }
        }
        if ((dirtyFlags & 0x801201L) != 0) {
            // read vm.cardBindByVerfiCode.get() ? true : vm.showMobile.get()
            boolean showPhone = cardBindByVerfiCodeVmGet ? true : showMobileVmGet;
            if ((dirtyFlags & 0x801201L) != 0) {
                if (showPhone) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, the same pair every visibility value in this
            // pass uses.
            phoneVisibility = showPhone ? 0 : 8;
        }
        // Each view update uses the same mask as the block that read its value, so a view is
        // touched only when its source, the vm or a full refresh is dirty.
        if ((dirtyFlags & 0x805000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcbCardHolderName, cardHolderNameVmGet);
        }
        // Listeners and text watchers are attached only on a full refresh (bit 0x800000), which
        // invalidateAll sets. The same wrapper and listener objects live for the whole binding, so
        // no later pass needs to reattach them.
        if ((dirtyFlags & 0x800000L) != 0) {
            // Passing null for the before, on and after callbacks installs a watcher whose only
            // job is to call the inverse listener, so every edit flows into the matching vm field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amcbCardHolderName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)amcbCardHolderNamean);
            // The header's left button gets the source-id-1 wrapper, which calls vm.clickBack.
            this.amcbHeader.setLeftListener(mCallback124);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amcbIdCardNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)amcbIdCardNumandroid);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amcbMemberCardNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)amcbMemberCardNumand);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amcbPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)amcbPasswordandroidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)mboundView18androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)mboundView21androidT);
            // The slot-22 button requests a verification code on click, and its text is also bound
            // in both directions to vm.verifiCodeBun.
            this.mboundView22.setOnClickListener(mCallback127);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)mboundView22androidT);
            this.mboundView23.setOnClickListener(mCallback128);
            this.mboundView24.setOnClickListener(mCallback129);
        }
        // The skin goes to the header and supplies the background selector for the two action
        // buttons in slots 23 and 24.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.amcbHeader.setSkin(skin);
                com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mboundView23, skinBtNextSelectorModule);
                com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mboundView24, skinBtNextSelectorModule);
        }
            // Re-pushed when the vm or its headerVm changes. A null vm passes null to the header.
            if ((dirtyFlags & 0x803000L) != 0) {
                this.amcbHeader.setVm(headerVm);
            }
        // Each text update below writes null when the vm or the field is null, which leaves the
        // view empty.
        if ((dirtyFlags & 0x801040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcbIdCardNum, idCardNoVmGet);
        }
        if ((dirtyFlags & 0x801400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcbMemberCardNum, memberCardNumVmGet);
        }
        if ((dirtyFlags & 0xa01000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amcbPassword, passwordVmGet);
        }
        // ViewBindingAdapter.setOnClick sets the listener and makes the city row clickable only
        // while enableLocation is true, so a disabled row ignores taps.
        if ((dirtyFlags & 0x801010L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback125, enableLocationVmGet);
        }
        // Slots 10 and 9 always share one visibility value.
        if ((dirtyFlags & 0x801008L) != 0) {
            this.mboundView10.setVisibility(showMemberNameVisibility);
            this.mboundView9.setVisibility(showMemberNameVisibility);
        }
        if ((dirtyFlags & 0x841000L) != 0) {
            this.mboundView12.setVisibility(showIdCardVisibility);
            this.mboundView13.setVisibility(showIdCardVisibility);
        }
        // The phone rows in slots 15 and 16 follow showPhone.
        if ((dirtyFlags & 0x801201L) != 0) {
            this.mboundView15.setVisibility(phoneVisibility);
            this.mboundView16.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x801020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, countryZoneVmGet);
        }
        if ((dirtyFlags & 0x821000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, phoneNumberVmGet);
        }
        // The verification-code rows (19 and 20) and the password rows (6 and 7) always take
        // opposite visibilities from the same boolean, so exactly one pair is shown.
        if ((dirtyFlags & 0x801001L) != 0) {
            this.mboundView19.setVisibility(verifiCodeVisibility);
            this.mboundView20.setVisibility(verifiCodeVisibility);
            this.mboundView6.setVisibility(passwordVisibility);
            this.mboundView7.setVisibility(passwordVisibility);
        }
        if ((dirtyFlags & 0x901000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectCityVmGet);
        }
        if ((dirtyFlags & 0x801004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, verifiCodeVmGet);
        }
        if ((dirtyFlags & 0x801100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, verifiCodeBunVmGet);
        }
        // The slot-22 button is marked selected when vm.flag is false or null, and unselected when
        // it holds true.
        if ((dirtyFlags & 0x801002L) != 0) {
            com.quanonix.mvvm.util.MvvmBindUtil.setSelected(this.mboundView22, notFlagVmGet);
        }
        // The bind button in slot 23 is shown only while canBind is true.
        if ((dirtyFlags & 0x801800L) != 0) {
            this.mboundView23.setVisibility(canBindVisibility);
        }
        // The apply button in slot 24 is shown only while canApply is true.
        if ((dirtyFlags & 0x811000L) != 0) {
            this.mboundView24.setVisibility(canApplyVisibility);
        }
        // The cinema row takes its click wrapper together with the enableCinema clickable flag.
        if ((dirtyFlags & 0x881000L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback126, enableCinemaVmGet);
        }
        if ((dirtyFlags & 0x801080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, selectCinemaVmGet);
        }
        // Runs last, so the header sees the skin, listener and vm set above in the same pass.
        amcbHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each wrapper in the constructor. Every case reads
        // mVm once into a local and does nothing when it is null, so taps before setVm, or after
        // setVm(null), are ignored.
        switch(sourceId) {
            // Source 2 is the city row in slot 1, which is clickable only when enableLocation is
            // true.
            case 2: {
                // localize variables for thread safety
                // VM != null
                boolean VMJavaLangObjectNull = false;
                // VM
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM VM = mVm;



                VMJavaLangObjectNull = (VM) != (null);
                if (VMJavaLangObjectNull) {


                    VM.goSelectCity();
                }
                break;
            }
            // Source 1 is the header's left button.
            case 1: {
                // localize variables for thread safety
                // VM != null
                boolean VMJavaLangObjectNull = false;
                // VM
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM VM = mVm;



                VMJavaLangObjectNull = (VM) != (null);
                if (VMJavaLangObjectNull) {


                    VM.clickBack();
                }
                break;
            }
            // Source 6 is the button in slot 24, visible only while canApply is true.
            case 6: {
                // localize variables for thread safety
                // VM != null
                boolean VMJavaLangObjectNull = false;
                // VM
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM VM = mVm;



                VMJavaLangObjectNull = (VM) != (null);
                if (VMJavaLangObjectNull) {


                    VM.goToMemberApply();
                }
                break;
            }
            // Source 5 is the button in slot 23, visible only while canBind is true.
            case 5: {
                // localize variables for thread safety
                // VM != null
                boolean VMJavaLangObjectNull = false;
                // VM
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM VM = mVm;



                VMJavaLangObjectNull = (VM) != (null);
                if (VMJavaLangObjectNull) {


                    VM.bindMemberCard();
                }
                break;
            }
            // Source 4 is the verification-code button in slot 22.
            case 4: {
                // localize variables for thread safety
                // VM != null
                boolean VMJavaLangObjectNull = false;
                // VM
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM VM = mVm;



                VMJavaLangObjectNull = (VM) != (null);
                if (VMJavaLangObjectNull) {


                    VM.onClickGetVerifiCode();
                }
                break;
            }
            // Source 3 is the cinema row in slot 3, which is clickable only when enableCinema is
            // true.
            case 3: {
                // localize variables for thread safety
                // VM != null
                boolean VMJavaLangObjectNull = false;
                // VM
                com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM VM = mVm;



                VMJavaLangObjectNull = (VM) != (null);
                if (VMJavaLangObjectNull) {


                    VM.goSelectCinema();
                }
                break;
            }
        }
    }
    /**
     * Inflates activity_member_card_bind with the default DataBindingComponent; DataBindingUtil
     * creates this binding for the inflated root.
     */
    public static ActivityMemberCardBindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout into the given parent through DataBindingUtil, which builds this binding
     * with the supplied component.
     */
    public static ActivityMemberCardBindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMemberCardBindBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_bind, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    public static ActivityMemberCardBindBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, so the root gets no parent layout params, then
     * hands the root to bind for the tag check.
     */
    public static ActivityMemberCardBindBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_bind, null, false), bindingComponent);
    }
    public static ActivityMemberCardBindBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag names this layout. Any other view, including one with no tag,
     * is rejected with a RuntimeException that names the tag it found.
     */
    public static ActivityMemberCardBindBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_card_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberCardBindBinding(bindingComponent, view);
    }
}
