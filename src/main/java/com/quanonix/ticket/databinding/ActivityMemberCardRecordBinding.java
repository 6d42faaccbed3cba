/*
 * Binds the member-card record screen's layout to a MemberCardRecordVM, a Skin and a list-item
 * layout id, and sends four button clicks back to the view model. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the view-model fields whose bits are set, moves
 * observers onto those fields and pushes the values to the views. The two included layouts, the
 * header and the fail-refresh panel, have their own bindings, which this class feeds and then
 * flushes at the end of each pass. The static inflate and bind factories check the root view's
 * layout tag before building an instance.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM;

/**
 * Implements the generated click-callback Listener so that each of the four OnClickListener fields
 * reports through _internalCallbackOnClick with its own source id.
 */
public class ActivityMemberCardRecordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in all. The root, in slot 0, includes the header layout
        // into slot 7 and the fail-refresh layout into slot 8, and mapBindings creates child
        // binding objects for both.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {7, 8},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // Views that have an id but no binding expression still get slots, 9 and 10, so they can
        // be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcr_select_layout, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.amcr_view_switch, 10);
    }
    // views
    public final android.widget.LinearLayout amcrConsumerLayout;
    public final ListView amcrConsumerRecordList;
    public final Button amcrConsumptionBt;
    /**
     * Header binding from the included layout. executeBindings gives it the skin, the header view
     * model and the back listener.
     */
    public final IncludeHeaderCommonMvvm2Binding amcrHeader;
    public final Button amcrRechargeBt;
    public final android.widget.LinearLayout amcrRechargeLayout;
    public final ListView amcrRechargeRecordList;
    public final android.widget.LinearLayout amcrSelectLayout;
    public final android.widget.ViewSwitcher amcrViewSwitch;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Fail-refresh panel binding. It receives the vm's RefreshVM and the refresh click listener.
     */
    private final IncludeMvvmFaillRefreshBinding includeFaillRefresh;
    // variables
    private Integer mCardRecordLayoutId;
    /**
     * Each variable holds whatever the last setter passed, null included. executeBindings copies
     * them into locals once per pass.
     */
    private Skin mSkin;
    private MemberCardRecordVM mVm;
    // listeners
    private final android.view.View.OnClickListener refreshClickListener;
    private final android.view.View.OnClickListener consumptionClickListener;
    private final android.view.View.OnClickListener rechargeClickListener;
    private final android.view.View.OnClickListener backClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super receives 10, the number of observer slots, which matches the localFieldId values 0 to
     * 9 handled in onFieldChange.
     */
    public ActivityMemberCardRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10);
        // mapBindings walks the view tree once and fills an array indexed by binding slot. The
        // casts below depend on the layout placing each view type at the slot used here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.amcrConsumerLayout = (android.widget.LinearLayout) bindings[5];
        // Once mapBindings has located this view, clearing its tag leaves the tag free for other
        // uses.
        this.amcrConsumerLayout.setTag(null);
        this.amcrConsumerRecordList = (ListView) bindings[6];
        this.amcrConsumerRecordList.setTag(null);
        this.amcrConsumptionBt = (Button) bindings[2];
        this.amcrConsumptionBt.setTag(null);
        this.amcrHeader = (IncludeHeaderCommonMvvm2Binding) bindings[7];
        this.amcrRechargeBt = (Button) bindings[1];
        this.amcrRechargeBt.setTag(null);
        this.amcrRechargeLayout = (android.widget.LinearLayout) bindings[3];
        this.amcrRechargeLayout.setTag(null);
        this.amcrRechargeRecordList = (ListView) bindings[4];
        this.amcrRechargeRecordList.setTag(null);
        this.amcrSelectLayout = (android.widget.LinearLayout) bindings[9];
        this.amcrViewSwitch = (android.widget.ViewSwitcher) bindings[10];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeFaillRefresh = (IncludeMvvmFaillRefreshBinding) bindings[8];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        refreshClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        consumptionClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        rechargeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass applies every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed. 0x1000 appears in every mask tested in
                // executeBindings, so any narrower bits it overwrites are covered anyway.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        amcrHeader.invalidateAll();
        includeFaillRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit counts as pending work, including 0x8 from a header change.
            // Otherwise the answer comes from the two included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amcrHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFaillRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This is the generic entry point for callers that only know variable ids. Any id not
        // listed returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids as generated for this layout: 30 cardRecordLayoutId, 207 skin, 217 vm
            if (30 == variableId) {
                setCardRecordLayoutId((Integer) variable);
            }
            else if (207 == variableId) {
                setSkin((Skin) variable);
            }
            else if (217 == variableId) {
                setVm((com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x400. In executeBindings only the skin blocks (mask 0x1400) rerun: they re-read
     * the text-colour module for both buttons and pass the skin to the header.
     */
    public void setSkin(Skin Skin) {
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
    /**
     * Every vm-derived mask in executeBindings contains 0x40. Replacing the view model therefore
     * re-reads all of its fields and moves each observer onto the new objects.
     */
    public void setVm(com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM Vm) {
        // Slot 6 listens on the view model itself. A whole-object notification from it arrives
        // through onChangeVm and sets the same 0x40 bit.
        updateRegistration(6, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM getVm() {
        return mVm;
    }
    /**
     * Item layout id used by both record lists.
     */
    public void setCardRecordLayoutId(Integer CardRecordLayoutId) {
        // Bit 0x800 reruns only the block under mask 0x1800, which hands the id to both lists.
        this.mCardRecordLayoutId = CardRecordLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public Integer getCardRecordLayoutId() {
        return mCardRecordLayoutId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler turns a
        // whole-object change into one dirty bit. The slots map as follows: 0 refreshVM 0x1, 1
        // recharge adapter field 0x2, 2 selectConsumerLayout 0x4, 3 header 0x8, 4
        // showConsumerLayout 0x10, 5 showRechargeLayout 0x20, 6 vm 0x40, 7 headerVm 0x80, 8
        // consumer adapter field 0x100, 9 selectRechargeLayout 0x200. Returning true makes the
        // framework request a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshVMVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 1 :
                return onChangeRechargeReco((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>>) object, fieldId);
            case 2 :
                return onChangeSelectConsum((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAmcrHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 4 :
                return onChangeShowConsumer((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeShowRecharge((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM) object, fieldId);
            case 7 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
            case 8 :
                return onChangeConsumerReco((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>>) object, fieldId);
            case 9 :
                return onChangeSelectRechar((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeRefreshVMVm(com.quanonix.ticket.app.presenter.vm.RefreshVM RefreshVMVm, int fieldId) {
        // Any other field id returns false. A change to a single named property of the RefreshVM
        // therefore does not schedule a rebind of this layout.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeRechargeReco(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>> RechargeRecordListAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSelectConsum(android.databinding.ObservableBoolean SelectConsumerLayoutVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAmcrHeader(IncludeHeaderCommonMvvm2Binding AmcrHeader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeShowConsumer(android.databinding.ObservableBoolean ShowConsumerLayoutVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeShowRecharge(android.databinding.ObservableBoolean ShowRechargeLayoutVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM Vm, int fieldId) {
        // Shares bit 0x40 with setVm. A whole-object notification from the view model re-reads all
        // its fields, just as replacing it would.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeConsumerReco(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>> ConsumerRecordListAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSelectRechar(android.databinding.ObservableBoolean SelectRechargeLayoutVm, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock matters. A change that arrives while the
        // views are being updated sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.showConsumerLayout.get() ? View.VISIBLE : View.GONE
        int vmShowConsumerLayoutVmShowConsumerLayoutVmVisibleGone = 0;
        // skin.skinBtMyOrderTextSelectorModule
        com.quanonix.ticket.common.skin.SkinBaseModule skinSkinBtMyOrderTextSelectorModule = null;
        // vm.rechargeRecordListAdapterModule.get()
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo> vmRechargeRecordListAdapterModuleVm = null;
        // vm.consumerRecordListAdapterModule.get()
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo> vmConsumerRecordListAdapterModuleVm = null;
        // vm.refreshVM
        com.quanonix.ticket.app.presenter.vm.RefreshVM vmRefreshVM = null;
        // [dirty] skin
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // vm.rechargeRecordListAdapterModule
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>> vmRechargeRecordListAdapterModule = null;
        // vm.selectConsumerLayout
        android.databinding.ObservableBoolean vmSelectConsumerLayout = null;
        // vm.selectConsumerLayout.get()
        boolean vmSelectConsumerLayoutSelected = false;
        // vm.showRechargeLayout.get() ? View.VISIBLE : View.GONE
        int vmShowRechargeLayoutVmShowRechargeLayoutVmVisibleGone = 0;
        // vm.showConsumerLayout
        android.databinding.ObservableBoolean vmShowConsumerLayout = null;
        // vm.showRechargeLayout.get()
        boolean vmShowRechargeLayoutVmShowRechargeLayout = false;
        // vm.showRechargeLayout
        android.databinding.ObservableBoolean vmShowRechargeLayout = null;
        // vm
        com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM vm = mVm;
        // vm.headerVm
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;
        // vm.consumerRecordListAdapterModule
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo>> vmConsumerRecordListAdapterModule = null;
        // vm.selectRechargeLayout
        android.databinding.ObservableBoolean vmSelectRechargeLayout = null;
        // vm.showConsumerLayout.get()
        boolean vmShowConsumerLayoutVmShowConsumerLayout = false;
        // [dirty] cardRecordLayoutId
        java.lang.Integer cardRecordLayoutId = mCardRecordLayoutId;
        // vm.selectRechargeLayout.get()
        boolean vmSelectRechargeLayoutSelected = false;

        // 0x1400 means skin or full invalidation. A null skin leaves the module null, and that
        // null is then handed to bindSkinTextColor for both buttons.
        if ((dirtyFlags & 0x1400L) != 0) {
                if (skin != null) {
                    // read skin.skinBtMyOrderTextSelectorModule
                    skinSkinBtMyOrderTextSelectorModule = skin.getSkinBtMyOrderTextSelectorModule();
                }
        }
        // 0x13f7 covers every vm-derived bit plus 0x1000. If only 0x8, 0x400 or 0x800 is set, the
        // whole vm section is skipped.
        if ((dirtyFlags & 0x13f7L) != 0) {


            // Each sub-block tests its own bit, 0x40 for a new vm and 0x1000 for invalidation. For
            // example, after setVm dirtyFlags is 0x40, and 0x40 & 0x1041 is nonzero, so refreshVM
            // is read again.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (vm != null) {
                        // read vm.refreshVM
                        vmRefreshVM = vm.refreshVM;
                    }
                    // This call runs even with a null value. It moves the observer in slot 0 to
                    // the current object or drops it, so a replaced RefreshVM no longer triggers
                    // rebinds.
                    updateRegistration(0, vmRefreshVM);
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                    if (vm != null) {
                        // read vm.rechargeRecordListAdapterModule
                        vmRechargeRecordListAdapterModule = vm.rechargeRecordListAdapterModule;
                    }
                    updateRegistration(1, vmRechargeRecordListAdapterModule);


                    // If there is no vm or no field, the adapter module stays null, and the list
                    // binder receives that null.
                    if (vmRechargeRecordListAdapterModule != null) {
                        // read vm.rechargeRecordListAdapterModule.get()
                        vmRechargeRecordListAdapterModuleVm = vmRechargeRecordListAdapterModule.get();
                    }
            }
            if ((dirtyFlags & 0x1044L) != 0) {

                    if (vm != null) {
                        // read vm.selectConsumerLayout
                        vmSelectConsumerLayout = vm.selectConsumerLayout;
                    }
                    updateRegistration(2, vmSelectConsumerLayout);


                    if (vmSelectConsumerLayout != null) {
                        // read vm.selectConsumerLayout.get()
                        vmSelectConsumerLayoutSelected = vmSelectConsumerLayout.get();
                    }
            }
            // Worked case: showConsumerLayout fires, so onChangeShowConsumer sets 0x10. Since 0x10
            // & 0x1050 is nonzero, get() is read. True gives View.VISIBLE; false or a missing vm
            // gives View.GONE. Only the consumer panel's visibility is then reapplied, because the
            // other apply masks do not contain 0x10.
            if ((dirtyFlags & 0x1050L) != 0) {

                    if (vm != null) {
                        // read vm.showConsumerLayout
                        vmShowConsumerLayout = vm.showConsumerLayout;
                    }
                    updateRegistration(4, vmShowConsumerLayout);


                    if (vmShowConsumerLayout != null) {
                        // read vm.showConsumerLayout.get()
                        vmShowConsumerLayoutVmShowConsumerLayout = vmShowConsumerLayout.get();
                    }
                if((dirtyFlags & 0x1050L) != 0) {
                    if(vmShowConsumerLayoutVmShowConsumerLayout) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read vm.showConsumerLayout.get() ? View.VISIBLE : View.GONE
                vmShowConsumerLayoutVmShowConsumerLayoutVmVisibleGone = ((vmShowConsumerLayoutVmShowConsumerLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the recharge panel, driven by bit 0x20 in slot 5.
            if ((dirtyFlags & 0x1060L) != 0) {

                    if (vm != null) {
                        // read vm.showRechargeLayout
                        vmShowRechargeLayout = vm.showRechargeLayout;
                    }
                    updateRegistration(5, vmShowRechargeLayout);


                    if (vmShowRechargeLayout != null) {
                        // read vm.showRechargeLayout.get()
                        vmShowRechargeLayoutVmShowRechargeLayout = vmShowRechargeLayout.get();
                    }
                if((dirtyFlags & 0x1060L) != 0) {
                    if(vmShowRechargeLayoutVmShowRechargeLayout) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read vm.showRechargeLayout.get() ? View.VISIBLE : View.GONE
                vmShowRechargeLayoutVmShowRechargeLayoutVmVisibleGone = ((vmShowRechargeLayoutVmShowRechargeLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // headerVm is registered in slot 7. A whole-object change on it sets 0x80, which
            // passes the header binding its view model again.
            if ((dirtyFlags & 0x10c0L) != 0) {

                    if (vm != null) {
                        // read vm.headerVm
                        vmHeaderVm = vm.headerVm;
                    }
                    updateRegistration(7, vmHeaderVm);
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (vm != null) {
                        // read vm.consumerRecordListAdapterModule
                        vmConsumerRecordListAdapterModule = vm.consumerRecordListAdapterModule;
                    }
                    updateRegistration(8, vmConsumerRecordListAdapterModule);


                    if (vmConsumerRecordListAdapterModule != null) {
                        // read vm.consumerRecordListAdapterModule.get()
                        vmConsumerRecordListAdapterModuleVm = vmConsumerRecordListAdapterModule.get();
                    }
            }
            // A missing vm or field leaves selected at false, so the recharge button binds as
            // unselected.
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (vm != null) {
                        // read vm.selectRechargeLayout
                        vmSelectRechargeLayout = vm.selectRechargeLayout;
                    }
                    updateRegistration(9, vmSelectRechargeLayout);


                    if (vmSelectRechargeLayout != null) {
                        // read vm.selectRechargeLayout.get()
                        vmSelectRechargeLayoutSelected = vmSelectRechargeLayout.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1050L) != 0) {

                this.amcrConsumerLayout.setVisibility(vmShowConsumerLayoutVmShowConsumerLayoutVmVisibleGone);
        }
        // The item layout id goes to both lists together. The adapter modules are applied in
        // separate blocks, so a change to one list's field does not rebind the other list.
        if ((dirtyFlags & 0x1800L) != 0) {

                com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewLayoutId(this.amcrConsumerRecordList, cardRecordLayoutId);
                com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewLayoutId(this.amcrRechargeRecordList, cardRecordLayoutId);
        }
        if ((dirtyFlags & 0x1140L) != 0) {

                com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewAdapterModule(this.amcrConsumerRecordList, vmConsumerRecordListAdapterModuleVm);
        }
        // The listener objects never change, so they are attached only on full invalidation, which
        // the constructor triggers once.
        if ((dirtyFlags & 0x1000L) != 0) {

                this.amcrConsumptionBt.setOnClickListener(consumptionClickListener);
                // The header's left button is the back control, and it reports as source id 1.
                this.amcrHeader.setLeftListener(backClickListener);
                this.amcrRechargeBt.setOnClickListener(rechargeClickListener);
                this.includeFaillRefresh.setListener(refreshClickListener);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

                // The consumption button's selected state follows selectConsumerLayout. It is
                // reapplied only when bit 0x4, 0x40 or 0x1000 is set.
                com.quanonix.mvvm.util.MvvmBindUtil.setSelected(this.amcrConsumptionBt, vmSelectConsumerLayoutSelected);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

                com.quanonix.ticket.app.ui.util.BindUtil.bindSkinTextColor(this.amcrConsumptionBt, skinSkinBtMyOrderTextSelectorModule);
                // The header gets the skin itself, not the module, even when the skin is null.
                this.amcrHeader.setSkin(skin);
                com.quanonix.ticket.app.ui.util.BindUtil.bindSkinTextColor(this.amcrRechargeBt, skinSkinBtMyOrderTextSelectorModule);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

                // If no vm is set, the header receives a null view model here.
                this.amcrHeader.setVm(vmHeaderVm);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

                com.quanonix.mvvm.util.MvvmBindUtil.setSelected(this.amcrRechargeBt, vmSelectRechargeLayoutSelected);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

                this.amcrRechargeLayout.setVisibility(vmShowRechargeLayoutVmShowRechargeLayoutVmVisibleGone);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

                com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewAdapterModule(this.amcrRechargeRecordList, vmRechargeRecordListAdapterModuleVm);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                // Without a vm, the fail-refresh binding receives a null RefreshVM.
                this.includeFaillRefresh.setVm(vmRefreshVM);
        }
        // Both included bindings are flushed at the end of every pass, after their variables were
        // set above. executePendingBindings runs their pending work now rather than waiting for
        // their own scheduled pass.
        amcrHeader.executePendingBindings();
        includeFaillRefresh.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor: 1 back, 2 recharge
        // button, 3 consumption button, 4 refresh. Each case reads mVm once into a local and does
        // nothing if it is null, so clicks made before setVm have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The recharge button passes index 0 to selectShowRecord, and the consumption
                    // button passes 1 below.
                    vm.selectShowRecord(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.selectShowRecord(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickRefresh();
                }
                break;
            }
        }
    }
    // dataBinding
    public static ActivityMemberCardRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, honouring attachToRoot, and returns its
        // binding cast to this class.
        return (ActivityMemberCardRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_member_card_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberCardRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardRecordBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then binds the detached
        // root.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_member_card_record, null, false), bindingComponent);
    }
    public static ActivityMemberCardRecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardRecordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag. Any other view, including one with no tag,
        // fails with a RuntimeException that names the tag found.
        if (!"layout/activity_member_card_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding over the given view.
        return new ActivityMemberCardRecordBinding(bindingComponent, view);
    }
}
