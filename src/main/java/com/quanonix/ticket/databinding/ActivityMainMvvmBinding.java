/*
 * Connects the activity_main_mvvm layout to a NewMainVM. It holds the root LinearLayout and two
 * children found by id, and watches both the view model and its dialogVo observable field. On each
 * rebind it passes that field's current value, together with the root view, to
 * BindUtil.showDialog. Setting the model or changing the field sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings later takes and clears those bits under the object's
 * lock. Instances come from the static inflate and bind methods, which check the root view's tag
 * before constructing.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vm.NewMainVM;

public class ActivityMainMvvmBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding-array slots: slot 0 is the root and these two children take
        // slots 1 and 2, matching the count of 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_fragment_main, 1);
        sViewsWithIds.put(R.id.layout_tab_host, 2);
    }
    public final android.widget.FrameLayout layoutFragmentMain;
    public final android.widget.LinearLayout layoutTabHost;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private NewMainVM mVm;

    public ActivityMainMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: 0 for the view model and 1 for its dialogVo field,
        // the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutFragmentMain = (android.widget.FrameLayout) bindings[1];
        this.layoutTabHost = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the dialog state is applied even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x4 alone stands for a full refresh, and it lies inside
            // the 0x7 mask that executeBindings tests. It also replaces the all-ones starting
            // value of mDirtyFlags.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 217 is the id that setVm reports through notifyPropertyChanged. Any other id returns
            // false, so the caller knows the variable was not taken.
            case 217 :
                setVm((NewMainVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(NewMainVM Vm) {
        // Moves observable slot 0 to the new model, so its property changes reach onChangeVm. A
        // null model is accepted, and executeBindings then passes null to showDialog.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public NewMainVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((NewMainVM) object, fieldId);
            case 1 :
                return onChangeDialogVoVm((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other property id returns false and schedules nothing.
     */
    private boolean onChangeVm(NewMainVM Vm, int fieldId) {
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
     * Bit 0x2 marks a new dialogVo value. For example, vm.dialogVo.set(x) leads to
     * onFieldChange(1, field, 0), which sets 0x2, and the next executeBindings re-reads x.
     */
    private boolean onChangeDialogVoVm(android.databinding.ObservableField<java.lang.Object> dialogVo, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Object vmDialogVo = null;
        android.databinding.ObservableField<java.lang.Object> vmDialogVo1 = null;
        com.quanonix.ticket.app.presenter.vm.NewMainVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.dialogVo
                vmDialogVo1 = vm.dialogVo;
            }
            // Points slot 1 at whichever field the current model holds, so later changes to that
            // field come back through onChangeDialogVoVm.
            updateRegistration(1, vmDialogVo1);
            if (vmDialogVo1 != null) {
                vmDialogVo = vmDialogVo1.get();
            }
        }
        // Any of the three bits reaches this call: a new model, a new field value or a full
        // invalidate. With no model or an empty field, showDialog receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.showDialog(this.mboundView0, vmDialogVo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMainMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainMvvmBinding)DataBindingUtil.<ActivityMainMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_main_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_main_mvvm, null, false), bindingComponent);
    }
    public static ActivityMainMvvmBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainMvvmBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this tag check, and the RuntimeException names
        // the tag that was found.
        if (!"layout/activity_main_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainMvvmBinding(bindingComponent, view);
    }

}
