/*
 * Binds a selection screen made of a tip line, a grid and an included header that has ensure and
 * back actions. The grid is fed from an InterestOrIndustryVM: its adapterModule and a separately
 * set layout id reach the grid through BindingAdapterUtil. Its showTip observable string becomes
 * the tip text, and the vm itself is handed to the header. Skin, ensure text and header name are
 * passed straight into the header binding. Besides setter calls, the binding observes the vm and
 * its showTip field, and change reports on either set dirty bits that the next executeBindings
 * pass consumes.
 */
package com.quanonix.ticket.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.quanonix.mvvm.adapter.BindingAdapterUtil;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivitySelectCommonMvvmBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes include_mvvm_header_ensure_back, whose binding sits in slot
        // 3. The 5 matches the slot count used by mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_ensure_back"},
            new int[] {3},
            new int[] {R.layout.include_mvvm_header_ensure_back});
        // Slot 4 is found by id for the tips container, which has no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_select_top_tips, 4);
    }
    // views
    public final android.widget.RelativeLayout activitySelectInterestOrIndustry;
    public final android.widget.GridView gridviewCommon;
    public final android.widget.LinearLayout layoutSelectTopTips;
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding mvvmHeader;
    public final android.widget.TextView tvSelectTip;
    // variables
    private Integer mCommonLayoutId;
    private Skin mSkin;
    private String mEnsureText;
    private String mHeaderName;
    private com.quanonix.ticket.app.presenter.vm.InterestOrIndustryVM mVm;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectCommonMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable local fields, ids 0 to 2, are reserved here, and onFieldChange routes
        // their change reports.
        super(bindingComponent, root, 3);
        // Slot order: 0 is the root, 1 is the tip TextView, 2 is the grid, 3 is the header binding
        // and 4 is the tips layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activitySelectInterestOrIndustry = (android.widget.RelativeLayout) bindings[0];
        this.activitySelectInterestOrIndustry.setTag(null);
        this.gridviewCommon = (android.widget.GridView) bindings[2];
        this.gridviewCommon.setTag(null);
        this.layoutSelectTopTips = (android.widget.LinearLayout) bindings[4];
        this.mvvmHeader = (com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding) bindings[3];
        this.tvSelectTip = (android.widget.TextView) bindings[1];
        this.tvSelectTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask used in executeBindings includes 0x80, so after this call every value
                // is recomputed and pushed, including re-reading the vm's fields.
                mDirtyFlags = 0x80L;
        }
        mvvmHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit here is set or while the header binding still has work to apply.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Maps five variable ids to their setters and returns false for any other id. A value
        // whose type does not match its setter fails the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setCommonLayoutId((Integer) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (64 == variableId) {
            setEnsureText((String) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.InterestOrIndustryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value, set their own bit under the lock, notify using the id setVariable
     * accepts, and leave the view work to the rebind.
     */
    public void setCommonLayoutId(Integer CommonLayoutId) {
        this.mCommonLayoutId = CommonLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public Integer getCommonLayoutId() {
        return mCommonLayoutId;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setEnsureText(String EnsureText) {
        this.mEnsureText = EnsureText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getEnsureText() {
        return mEnsureText;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.InterestOrIndustryVM Vm) {
        // Re-pointing local field 2 to the new vm before storing it means change reports from the
        // new vm, not the previous one, reach onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.InterestOrIndustryVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change report by local field id. Ids outside 0 to 2 return false without
        // marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmHeader((com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangeShowTipVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.InterestOrIndustryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmHeader(com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the header bit. Other field ids return false and leave the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowTipVm(android.databinding.ObservableField<java.lang.String> ShowTipVm, int fieldId) {
        switch (fieldId) {
            // Marks the showTip bit so the next pass re-reads the tip string.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.InterestOrIndustryVM Vm, int fieldId) {
        switch (fieldId) {
            // A vm change report marks the same bit as setVm, so adapterModule and showTip are
            // both re-read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one lock so that bits set by concurrent setters or
        // change reports carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null, so with a null vm the grid gets a null module and the tip text
        // becomes null.
        android.databinding.ObservableField<java.lang.String> vmShowTip = null;
        Integer commonLayoutId = mCommonLayoutId;
        android.databinding.ObservableField<java.lang.String> vmShowTipVm = null;
        com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.SelectParamVo> vmAdapterModule = null;
        Skin skin = mSkin;
        String vmShowTipVmGet = null;
        String ensureText = mEnsureText;
        String headerName = mHeaderName;
        com.quanonix.ticket.app.presenter.vm.InterestOrIndustryVM vm = mVm;

        // 0x86 is invalidate, vm and vm.showTip together, so the tip string is re-read when the vm
        // is replaced or its showTip field changes.
        if ((dirtyFlags & 0x86L) != 0) {

            // 0x84 leaves out the showTip bit, so a tip change alone does not re-read
            // adapterModule or re-send the vm.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (vm != null) {
                        // read InterestOrIndustryVM.adapterModule
                        vmAdapterModule = vm.adapterModule;
                    }
            }

            if (vm != null) {
                // read InterestOrIndustryVM.showTip
                vmShowTip = vm.showTip;
            }
            // read InterestOrIndustryVM.showTip
            vmShowTipVm = vmShowTip;
            // Re-registers local field 1 on whichever showTip field the current vm holds, so that
            // field's changes reach onChangeShowTipVm after the vm is swapped.
            updateRegistration(1, vmShowTipVm);

            if (vmShowTipVm != null) {
                // read InterestOrIndustryVM.showTip.get()
                vmShowTipVmGet = vmShowTipVm.get();
            }
        }
        // The layout id is pushed to the grid only when it was set or on a full invalidate (0x88).
        if ((dirtyFlags & 0x88L) != 0) {
                BindingAdapterUtil.bindListViewLayoutId(gridviewCommon, commonLayoutId);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // Sends the module read above, or null when there is no vm, and in the same step
                // hands the vm to the header.
                BindingAdapterUtil.bindListViewAdapterModule(gridviewCommon, vmAdapterModule);

            this.mvvmHeader.setVm(vm);
        }
        // For example, after only setEnsureText the flags are 0x20: 0xa0 matches, but 0x86, 0x84,
        // 0x88, 0xc0 and 0x90 do not, so only the ensure text is forwarded.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mvvmHeader.setEnsureText(ensureText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mvvmHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mvvmHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // Uses the same 0x86 mask as the read block, so the text is written only on passes
            // where vmShowTipVmGet was actually computed.
            TextViewBindingAdapter.setText(this.tvSelectTip, vmShowTipVmGet);
        }
        // Applies the header values set above right away, keeping the header in step with this
        // pass.
        mvvmHeader.executePendingBindings();
    }

    public static ActivitySelectCommonMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCommonMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectCommonMvvmBinding>inflate(inflater, R.layout.activity_select_common_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCommonMvvmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCommonMvvmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_select_common_mvvm, null, false), bindingComponent);
    }
    public static ActivitySelectCommonMvvmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCommonMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not carrying this layout's marker tag, including untagged views, are refused with
        // a RuntimeException showing the tag that was found.
        if (!"layout/activity_select_common_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCommonMvvmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mvvmHeader
        flag 1 (0x2L): vm.showTip
        flag 2 (0x4L): vm
        flag 3 (0x8L): commonLayoutId
        flag 4 (0x10L): skin
        flag 5 (0x20L): ensureText
        flag 6 (0x40L): headerName
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
