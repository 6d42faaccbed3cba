/*
 * Binds the barcode screen layout to an ABarCodeVM. The VM's loading flag and message, toast
 * message and dialog object are pushed through BindUtil onto the root LinearLayout, and clicks on
 * the back icon call the VM's clickBack. Setting the VM, or a change in any of those observables,
 * only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then rereads just the
 * covered observables, re-registers them and applies the updates. The SurfaceView is captured for
 * outside use, but no bound value touches it.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.quanonix.ticket.R;

public class ActivityBarcodeBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The surface view has no bound expressions, so it is located by its id and stored at
        // index 2 of the bindings array.
        sViewsWithIds.put(R.id.ab_surfaceView, 2);
    }
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView abBack;
    public final android.view.SurfaceView abSurfaceView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.quanonix.ticket.app.presenter.vm.ABarCodeVM mVm;
    /**
     * Bits: 0x1 showLoading, 0x2 message, 0x4 toastMessage, 0x8 dialogObject, 0x10 vm, and 0x20
     * full rebind. All reads and writes of these bits happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityBarcodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observation slots, one for each localFieldId from 0 to 4.
        super(bindingComponent, root, 5);
        // Three entries: 0 is the root, 1 the back icon and 2 the surface view. The surface view's
        // tag is left as it is.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.abBack = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.abBack.setTag(null);
        this.abSurfaceView = (android.view.SurfaceView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the back listener and makes all three
        // BindUtil calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so this single bit reruns all
                // reads, the listener step and every BindUtil call.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This layout has no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.vm.ABarCodeVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.ABarCodeVM Vm) {
        // Slot 4 now follows the new VM. Because 0x10 is in masks 0x33, 0x34 and 0x38, all four
        // observables are reread and slots 0 to 3 move to the new VM's fields.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ABarCodeVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in executeBindings: 0 showLoading, 1 message, 2
        // toastMessage, 3 dialogObject, 4 the VM itself.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowLoadingV((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMessageVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmToastMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDialogObject((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ABarCodeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowLoadingV(android.databinding.ObservableBoolean VmShowLoadingV, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit. Other property ids are reported as no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMessageVm(android.databinding.ObservableField<java.lang.String> VmMessageVm, int fieldId) {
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
    private boolean onChangeVmToastMessage(android.databinding.ObservableField<java.lang.String> VmToastMessage, int fieldId) {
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
    private boolean onChangeVmDialogObject(android.databinding.ObservableField<java.lang.Object> VmDialogObject, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ABarCodeVM Vm, int fieldId) {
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
            // Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToastMessage = null;
        java.lang.Object vmDialogObject = null;
        android.databinding.ObservableField<java.lang.String> vmMessageVm = null;
        android.databinding.ObservableField<java.lang.String> vmToastMessage1 = null;
        com.quanonix.ticket.app.presenter.vm.ABarCodeVM vm = mVm;
        boolean vmShowLoadingV = false;
        java.lang.String vmMessageVm1 = null;
        android.databinding.ObservableField<java.lang.Object> vmDialogObject1 = null;
        android.databinding.ObservableBoolean vmShowLoadingV1 = null;

        // 0x3f is every bit, so any pending change enters this block. The inner masks choose which
        // observables to reread.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a message change sets 0x2. 0x2 & 0x33 is nonzero while 0x34 and 0x38
                // give zero, so only loading and message are reread and only showLoading runs.
                if ((dirtyFlags & 0x33L) != 0) {

                    if (vm != null) {
                        // read vm.showLoading
                        vmShowLoadingV1 = vm.showLoading;
                        // read vm.message
                        vmMessageVm = vm.message;
                    }
                    // Registration is refreshed even for null values, so slots 0 and 1 follow the
                    // current VM's fields.
                    updateRegistration(0, vmShowLoadingV1);
                    updateRegistration(1, vmMessageVm);


                    if (vmShowLoadingV1 != null) {
                        // read vm.showLoading.get()
                        vmShowLoadingV = vmShowLoadingV1.get();
                    }
                    if (vmMessageVm != null) {
                        // read vm.message.get()
                        vmMessageVm1 = vmMessageVm.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.toastMessage
                        vmToastMessage1 = vm.toastMessage;
                    }
                    updateRegistration(2, vmToastMessage1);


                    if (vmToastMessage1 != null) {
                        // read vm.toastMessage.get()
                        vmToastMessage = vmToastMessage1.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.dialogObject
                        vmDialogObject1 = vm.dialogObject;
                    }
                    updateRegistration(3, vmDialogObject1);


                    if (vmDialogObject1 != null) {
                        // read vm.dialogObject.get()
                        vmDialogObject = vmDialogObject1.get();
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The back listener is set only on a full rebind, because the callback object is
            // final.
            this.abBack.setOnClickListener(mCallback162);
        }
        // When several are dirty, dialog, toast and loading updates run in that order, each on the
        // root LinearLayout. A null VM passes null or false.
        if ((dirtyFlags & 0x38L) != 0) {

                // read vm.dialogObject
                com.quanonix.ticket.app.ui.util.BindUtil.showDialog(this.mboundView0, vmDialogObject);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read vm.toastMessage
                com.quanonix.ticket.app.ui.util.BindUtil.showToast(this.mboundView0, vmToastMessage);
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // read vm.showLoading
                com.quanonix.ticket.app.ui.util.BindUtil.showLoading(this.mboundView0, vmShowLoadingV, vmMessageVm1);
        }
    }
    // Listener Stub Implementations
    public  final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanonix.ticket.app.presenter.vm.ABarCodeVM vm = mVm;
        boolean vmClickBackAndroidViewViewOnClickListenerVmNotNull = false;

        // vm != null
        vmClickBackAndroidViewViewOnClickListenerVmNotNull = (vm) != (null);
        // sourceId is not checked, because mCallback162 is the only listener routed here. A click
        // before any VM is set does nothing.
        if (vmClickBackAndroidViewViewOnClickListenerVmNotNull) {

            vm.clickBack();
        }


    }
    /**
     * Built with source id 1 in the constructor and attached to abBack during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback162;
    public static ActivityBarcodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBarcodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBarcodeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_barcode, root, attachToRoot, bindingComponent);
    }
    public static ActivityBarcodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBarcodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_barcode, null, false), bindingComponent);
    }
    public static ActivityBarcodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBarcodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from activity_barcode fail this tag comparison, and a
        // RuntimeException is thrown before any view is cast.
        if (!"layout/activity_barcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBarcodeBinding(bindingComponent, view);
    }
}
