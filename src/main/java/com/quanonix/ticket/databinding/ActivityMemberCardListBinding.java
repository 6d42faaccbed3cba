/*
 * Connects the member card list screen's layout to an AMemberCardListVM, a Skin and a row layout
 * id. Setters and observable-change callbacks only record which inputs changed, as bits in
 * mDirtyFlags, and ask for a rebind. executeBindings later takes that mask once, re-reads just the
 * affected view-model values, re-points the observers, and pushes results into the ListView, two
 * included layouts and BindUtil helpers on the root view. Clicks from the included layouts come
 * back through _internalCallbackOnClick and go to whichever view model is current. The mask is
 * only read or written under this object's lock.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.BindingAdapterUtil;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vm.AMemberCardListVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class ActivityMemberCardListBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. Slot 0 (root LinearLayout) holds the header include, bound
        // into slot 3. Slot 1 (inner LinearLayout) holds the refresh include, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {3},
            new int[] {R.layout.include_header_common_mvvm2});
        sIncludes.setIncludes(1, 
            new String[] {"include_mvvm_faill_refresh"},
            new int[] {4},
            new int[] {R.layout.include_mvvm_faill_refresh});
        // No view is found by id; every bound view comes from the binding slots.
        sViewsWithIds = null;
    }
    // views
    public final ListView amclMemberCardList;
    private final LinearLayout mboundView0;
    /**
     * Binding for the included header layout; it gets the skin, header view model and back/right
     * click listeners.
     */
    private final IncludeHeaderCommonMvvm2Binding mboundView01;
    private final LinearLayout mboundView1;
    /**
     * Binding for the included refresh layout; it gets the refresh view model and a retry
     * listener.
     */
    private final IncludeMvvmFaillRefreshBinding mboundView11;
    // variables
    private Skin mSkin;
    /**
     * Row layout id for the list, handed to bindListViewLayoutId; its dirty bit is 0x200.
     */
    private Integer mMemberCardListLayoutId;
    private AMemberCardListVM mVm;
    // listeners
    private View.OnClickListener mCallback171;
    private View.OnClickListener mCallback170;
    private View.OnClickListener mCallback169;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMemberCardListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine observer slots, matching localFieldId 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9);
        // Slots 0 to 4 are the root layout, the inner layout, the ListView and the two include
        // bindings, per sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.amclMemberCardList = (ListView) bindings[2];
        this.amclMemberCardList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeHeaderCommonMvvm2Binding) bindings[3];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeMvvmFaillRefreshBinding) bindings[4];
        setRootTag(root);
        // listeners
        mCallback171 = new OnClickListener(this, 3);
        mCallback170 = new OnClickListener(this, 2);
        mCallback169 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first binding pass fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x1000 alone; every mask tested in
                // executeBindings contains 0x1000, so the next pass redoes all work.
                mDirtyFlags = 0x1000L;
        }
        // The includes keep their own dirty state, so each must be invalidated separately.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts, because executeBindings ends by flushing
            // both of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The three ids here are the same ones these setters pass to notifyPropertyChanged; any
        // other id is left alone and reported back as false.
        switch (variableId) {
            case 114 :
                setMemberCardListLayoutId((Integer) variable);
                break;
            case 207 :
                setSkin((Skin) variable);
                break;
            case 217 :
                setVm((AMemberCardListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        // The setter sets bit 0x400, which only the 0x1400 check reads, so a skin change alone
        // just re-skins the header.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setMemberCardListLayoutId(Integer MemberCardListLayoutId) {
        // The setter sets bit 0x200; with nothing else dirty, the vm block is skipped (0x200 &
        // 0x19ff is 0) and only bindListViewLayoutId runs.
        this.mMemberCardListLayoutId = MemberCardListLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public Integer getMemberCardListLayoutId() {
        return mMemberCardListLayoutId;
    }
    public void setVm(AMemberCardListVM Vm) {
        // Observer slot 5 follows the view model itself, so a whole-object change reported on it
        // (field id 0) marks bit 0x20 just as this setter does.
        updateRegistration(5, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public AMemberCardListVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; each case casts to the type
        // registered in that slot and maps the change to one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogBindingObjectVm((ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeShowLoadingV((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRefreshVMVm((RefreshVM) object, fieldId);
            case 3 :
                return onChangeMessageVm((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToastMessage((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVm((AMemberCardListVM) object, fieldId);
            case 6 :
                return onChangeHeaderVmVm((CommonHeaderContract.View) object, fieldId);
            case 7 :
                return onChangeMemberCardVo((ObservableField<AdapterModule<MemberCardVo>>) object, fieldId);
            case 8 :
                return onChangeNotifyVm((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogBindingObjectVm(ObservableField<java.lang.Object> DialogBindingObjectVm, int fieldId) {
        // Field id 0 means the observed object as a whole changed. Returning true tells the caller
        // a rebind is needed; any other field id is ignored.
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
    private boolean onChangeShowLoadingV(ObservableBoolean ShowLoadingV, int fieldId) {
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
    private boolean onChangeRefreshVMVm(RefreshVM RefreshVMVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Property id 179 on the refresh view model sets bit 0x800. That bit recomputes the
            // list visibility but is left out of the 0x1024 check, so the refresh include is not
            // given its view model again.
            case 179: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMessageVm(ObservableField<java.lang.String> MessageVm, int fieldId) {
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
    private boolean onChangeToastMessage(ObservableField<java.lang.String> ToastMessage, int fieldId) {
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
    private boolean onChangeVm(AMemberCardListVM Vm, int fieldId) {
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
    private boolean onChangeHeaderVmVm(CommonHeaderContract.View HeaderVmVm, int fieldId) {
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
    private boolean onChangeMemberCardVo(ObservableField<AdapterModule<MemberCardVo>> MemberCardVo, int fieldId) {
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
    private boolean onChangeNotifyVm(ObservableInt NotifyVm, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Object> dialogBindingObjectVm = null;
        ObservableBoolean showLoadingVm = null;
        // Setter-backed values are read directly; view-model values start empty and are only
        // filled when their bits are dirty.
        Integer memberCardListLayoutId = mMemberCardListLayoutId;
        java.lang.String messageVmGet = null;
        RefreshVM refreshVMVm = null;
        Skin skin = mSkin;
        ObservableField<java.lang.String> messageVm = null;
        ObservableField<java.lang.String> toastMessage = null;
        int notifyVmGet = 0;
        java.lang.Object dialogBindingObjectVmObj = null;
        AdapterModule<MemberCardVo> memberCardVoListAdapterModuleVmGet = null;
        boolean refreshVMVmNull = false;
        boolean showLoadingVmGet = false;
        int refreshVMVmRefreshViewShowVisibility = 0;
        boolean refreshViewShow = false;
        AMemberCardListVM vm = mVm;
        CommonHeaderContract.View headerVm = null;
        java.lang.String toastMessageStr = null;
        ObservableField<AdapterModule<MemberCardVo>> memberCardVoListAdapterModuleVm = null;
        ObservableInt notifyVm = null;

        // 0x19ff holds every bit tied to the view model, including 0x800 and 0x1000, but not skin
        // (0x400) or layout id (0x200). For example, after setVm only 0x20 is set; 0x20 is in
        // every sub-mask below, so every view-model value is read again.
        if ((dirtyFlags & 0x19ffL) != 0) {


            // 0x1021 means a full refresh, a new vm or a change to its dialog object.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (vm != null) {
                        // read vm.dialogBindingObject
                        dialogBindingObjectVm = vm.dialogBindingObject;
                    }
                    // Re-points observer slot 0 at the current dialog field; with a null vm the
                    // field stays null.
                    updateRegistration(0, dialogBindingObjectVm);


                    if (dialogBindingObjectVm != null) {
                        // read vm.dialogBindingObject.get()
                        dialogBindingObjectVmObj = dialogBindingObjectVm.get();
                    }
            }
            // showLoading and message share one mask, because showLoading later needs both values
            // at once.
            if ((dirtyFlags & 0x102aL) != 0) {

                    if (vm != null) {
                        // read vm.showLoading
                        showLoadingVm = vm.showLoading;
                        // read vm.message
                        messageVm = vm.message;
                    }
                    updateRegistration(1, showLoadingVm);
                    updateRegistration(3, messageVm);


                    if (showLoadingVm != null) {
                        // read vm.showLoading.get()
                        showLoadingVmGet = showLoadingVm.get();
                    }
                    if (messageVm != null) {
                        // read vm.message.get()
                        messageVmGet = messageVm.get();
                    }
            }
            // The null test is stored so visibility can still be worked out without reading
            // through a missing refreshVM.
            if ((dirtyFlags & 0x1824L) != 0) {

                    if (vm != null) {
                        // read vm.refreshVM
                        refreshVMVm = vm.refreshVM;
                    }
                    updateRegistration(2, refreshVMVm);


                    // read vm.refreshVM == null
                    refreshVMVmNull = (refreshVMVm) == (null);
                // Bit 0x8000 marks that refreshVM exists, and allows refreshViewShow to be read
                // below.
                if((dirtyFlags & 0x1824L) != 0) {
                    if(refreshVMVmNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1030L) != 0) {

                    if (vm != null) {
                        // read vm.toastMessage
                        toastMessage = vm.toastMessage;
                    }
                    updateRegistration(4, toastMessage);


                    if (toastMessage != null) {
                        // read vm.toastMessage.get()
                        toastMessageStr = toastMessage.get();
                    }
            }
            // Only the header view model object is passed on, so no get() call is needed here.
            if ((dirtyFlags & 0x1060L) != 0) {

                    if (vm != null) {
                        // read vm.headerVm
                        headerVm = vm.headerVm;
                    }
                    updateRegistration(6, headerVm);
            }
            if ((dirtyFlags & 0x10a0L) != 0) {

                    if (vm != null) {
                        // read vm.memberCardVoListAdapterModule
                        memberCardVoListAdapterModuleVm = vm.memberCardVoListAdapterModule;
                    }
                    updateRegistration(7, memberCardVoListAdapterModuleVm);


                    if (memberCardVoListAdapterModuleVm != null) {
                        // read vm.memberCardVoListAdapterModule.get()
                        memberCardVoListAdapterModuleVmGet = memberCardVoListAdapterModuleVm.get();
                    }
            }
            // The notify counter is read as an int; 0 is used when vm or its field is null.
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (vm != null) {
                        // read vm.notify
                        notifyVm = vm.notify;
                    }
                    updateRegistration(8, notifyVm);


                    if (notifyVm != null) {
                        // read vm.notify.get()
                        notifyVmGet = notifyVm.get();
                    }
            }
        }
        // refreshViewShow is read only when refreshVM is non-null and its branch bit was set in
        // this pass.
        if ((dirtyFlags & 0x8000L) != 0 && refreshVMVm != null) {
            // read vm.refreshVM.refreshViewShow
            refreshViewShow = refreshVMVm.refreshViewShow;
        }
        if ((dirtyFlags & 0x1824L) != 0) {
            // read vm.refreshVM == null ? true : vm.refreshVM.refreshViewShow
            boolean refreshVMVmNullOrRefreshViewShow = ((refreshVMVmNull) ? (true) : (refreshViewShow));
            if((dirtyFlags & 0x1824L) != 0) {
                if(refreshVMVmNullOrRefreshViewShow) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // the list is hidden while the refresh view is shown or no refresh vm is set
            refreshVMVmRefreshViewShowVisibility = ((refreshVMVmNullOrRefreshViewShow) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1824L) != 0) {
            // Uses the same 0x1824 mask as the computation, so visibility is set only when it was
            // recomputed in this pass.
            this.amclMemberCardList.setVisibility(refreshVMVmRefreshViewShowVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            BindingAdapterUtil.bindListViewLayoutId(this.amclMemberCardList, memberCardListLayoutId);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {
            // A null adapter module reaches the adapter helper as null when vm or its field is
            // missing.
            BindingAdapterUtil.bindListViewAdapterModule(this.amclMemberCardList, memberCardVoListAdapterModuleVmGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            // Passes the current notify value to manualNotifyList on each change to the counter.
            BindingAdapterUtil.manualNotifyList(this.amclMemberCardList, notifyVmGet);
        }
        // Listeners are fixed objects created in the constructor, so they are attached only on a
        // full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView01.setLeftListener(mCallback169);
            this.mboundView01.setRightListener(mCallback170);
            this.mboundView11.setListener(mCallback171);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mboundView01.setSkin(skin);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            this.mboundView01.setVm(headerVm);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // Dialog, toast and loading state are all applied to the root layout through BindUtil.
            BindUtil.showDialog(this.mboundView0, dialogBindingObjectVmObj);
        }
        if ((dirtyFlags & 0x1030L) != 0) {
            BindUtil.showToast(this.mboundView0, toastMessageStr);
        }
        if ((dirtyFlags & 0x102aL) != 0) {
            // Runs when either showLoading or message changes, always with both current values.
            BindUtil.showLoading(this.mboundView0, showLoadingVmGet, messageVmGet);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            this.mboundView11.setVm(refreshVMVm);
        }
        // Flushes the includes last, after their variables were set above, so they bind with
        // up-to-date values.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }

    private static void executeBindingsOn(ViewDataBinding binding) {
        binding.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each source id is one of the three callbacks made in the constructor. The vm is read at
        // click time, so a view model swapped later is the one that receives the call.
        switch(sourceId) {
            case 1: {
                AMemberCardListVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                // With no vm bound, the click is dropped.
                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
            case 2: {
                AMemberCardListVM vm1 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm1) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2 comes from the header's right listener.
                    vm1.gotoMemberCardApply();
                }
                break;
            }
            case 3: {
                AMemberCardListVM vm2 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm2) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3 comes from the refresh include's listener and asks the vm to load
                    // member cards again.
                    vm2.getMemberCards();
                }
                break;
            }
        }
    }

    public static ActivityMemberCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The two inflate overloads that take a parent let DataBindingUtil inflate
        // R.layout.activity_member_card_list into it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberCardListBinding>inflate(inflater, R.layout.activity_member_card_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the result through bind.
        return bind(inflater.inflate(R.layout.activity_member_card_list, null, false), bindingComponent);
    }
    public static ActivityMemberCardListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; any other view, including one with no tag,
        // makes bind throw instead of mapping the wrong slots.
        if (!"layout/activity_member_card_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberCardListBinding(bindingComponent, view);
    }
}
