/*
 * Binds the error and refresh panel layout to a RefreshVM and an optional click listener. Setters
 * and observed vm property changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the vm fields whose bits are set, and pushes
 * text, image and visibility onto the five mapped views. A tap on the refresh button goes through
 * a callback object to whatever listener is set at tap time, so changing the listener never
 * requires re-attaching anything to the view.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class IncludeMvvmFaillRefreshBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No nested included layouts and no views looked up by id, so all five views are located
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ImageView ifrErrorImg;

    public final TextView ifrErrorMessage;

    public final TextView ifrErrorMessageTwo;

    public final Button ifrRefreshBt;

    public final LinearLayout ifrRefreshLayout;

    private View.OnClickListener mListener;

    private RefreshVM mVm;

    /**
     * Pending-change bits: 1 vm reference, 2 listener, 4 refreshViewShow, 8 refreshImageShow, 16
     * refreshImgRes, 32 errMsg, 64 errMsg2, 128 errMsg2Show, 256 refreshButtonShow, 512 full
     * invalidation; every access after construction happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Created once in the constructor with source id 1, and attached to the refresh button only
     * when bit 512 is set.
     */
    private final View.OnClickListener mCallback144;

    public IncludeMvvmFaillRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used as local field id 0 for the vm registered in
        // setVm.
        super(bindingComponent, root, 1);

        // Collects the 5 tagged views into an array: index 0 is the root LinearLayout, and 1 to 4
        // are the image, the two messages and the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.ifrErrorImg = (ImageView) bindings[1];

        // Binding tags are cleared once each view is held in a field.
        this.ifrErrorImg.setTag(null);

        this.ifrErrorMessage = (TextView) bindings[2];

        this.ifrErrorMessage.setTag(null);

        this.ifrErrorMessageTwo = (TextView) bindings[3];

        this.ifrErrorMessageTwo.setTag(null);

        this.ifrRefreshBt = (Button) bindings[4];

        this.ifrRefreshBt.setTag(null);

        this.ifrRefreshLayout = (LinearLayout) bindings[0];

        this.ifrRefreshLayout.setTag(null);

        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);

        mCallback144 = new OnClickListener(this, 1);

        // Sets only bit 512, so the first pass applies every view property and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This assigns rather than ORs: bit 512 is in every mask tested in executeBindings, so
            // it alone forces a full refresh. Bit 2 is left out, and no view update depends on it.
            mDirtyFlags = 512L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps variable ids 107 and 217 to the listener and vm setters; any other id returns false so
     * the caller knows this layout has no such variable. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        switch (variableId) {

            // listener
            case 107:

                setListener((View.OnClickListener) variable);
                break;

            // vm
            case 217:

                setVm((RefreshVM) variable);
                break;

            default:

                variableSet = false;
        }

        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {

        this.mListener = Listener;

        synchronized (this) {
            // Bit 2 is tested by no mask in executeBindings; the new listener takes effect on the
            // next tap because the click path reads mListener.
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(107);

        super.requestRebind();
    }

    public View.OnClickListener getListener() {

        return this.mListener;
    }

    public void setVm(RefreshVM Vm) {

        // Registers this vm as observed field 0 so its property notifications reach onFieldChange.
        updateRegistration(0, Vm);

        this.mVm = Vm;

        synchronized (this) {
            // Bit 1 is part of every vm mask, so a new vm refreshes every view property except the
            // click callback.
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(217);

        super.requestRebind();
    }

    public RefreshVM getVm() {

        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot 0 (the vm) is the only one; any other slot reports no change.
        switch (localFieldId) {

            case 0:

                return onChangeVm((RefreshVM) object, fieldId);
        }

        return false;
    }

    /**
     * Turns a vm property id into its own dirty bit so the next pass touches only the views fed by
     * that property. Returning true asks the base class for a rebind; ids this layout does not
     * read return false. Example: an errMsg change (id 65) sets bit 32, which among the inner
     * masks only 545 tests, so only ifrErrorMessage's text is reset.
     */
    private boolean onChangeVm(RefreshVM VmObj, int fieldId) {

        switch (fieldId) {

            // all fields
            case 0:

                // Field id 0 means all properties changed, so bit 1 is set to trigger every vm
                // read.
                synchronized (this) {

                    this.mDirtyFlags |= 1L;
                }

                return true;

            // errMsg
            case 65:

                synchronized (this) {

                    this.mDirtyFlags |= 32L;
                }

                return true;

            // errMsg2
            case 66:

                synchronized (this) {

                    this.mDirtyFlags |= 64L;
                }

                return true;

            // errMsg2Show
            case 67:

                synchronized (this) {

                    this.mDirtyFlags |= 128L;
                }

                return true;

            // refreshButtonShow
            case 176:

                synchronized (this) {

                    this.mDirtyFlags |= 256L;
                }

                return true;

            // refreshImageShow
            case 177:

                synchronized (this) {

                    this.mDirtyFlags |= 8L;
                }

                return true;

            // refreshImgRes
            case 178:

                synchronized (this) {

                    this.mDirtyFlags |= 16L;
                }

                return true;

            // refreshViewShow
            case 179:

                synchronized (this) {

                    this.mDirtyFlags |= 4L;
                }

                return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive during the
            // pass set new bits for a following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With vm null every vm read below is skipped and these defaults apply: null texts, image
        // resource 0 and false flags, giving a GONE image and second message, an INVISIBLE button
        // and a GONE panel.
        boolean vmIsNull = false;
        View.OnClickListener listener = mListener;
        int ifrErrorMessageTwoVisibility = 0;
        int ifrRefreshLayoutVisibility = 0;
        int ifrRefreshBtVisibility = 0;
        boolean vmRefreshButtonShow = false;
        String vmErrMsg = null;
        int vmRefreshImgRes = 0;
        boolean vmRefreshViewShow = false;
        boolean vmRefreshViewHidden = false;
        int ifrErrorImgVisibility = 0;
        RefreshVM vm = mVm;
        boolean vmRefreshImageShow = false;
        boolean vmErrMsg2Show = false;
        String vmErrMsg2 = null;

        // 1021 covers every dirty bit except the listener's bit 2. Each inner mask combines one
        // property bit with 1 (vm) and 512 (all).
        if ((dirtyFlags & 1021L) != 0) {

            if ((dirtyFlags & 517L) != 0) {

                    // read vm == null
                    vmIsNull = vm == null;
                if((dirtyFlags & 517L) != 0) {
                    if(vmIsNull) {
                            // Bits from 1024 upward live only in this local copy and record which
                            // branch was taken; 1024 gates the refreshViewShow read below.
                            dirtyFlags |= 2048L;
                    }
                    else {
                            dirtyFlags |= 1024L;
                    }
                }
            }
            if ((dirtyFlags & 769L) != 0) {

                    if (vm != null) {
                        // read vm.refreshButtonShow
                        vmRefreshButtonShow = vm.refreshButtonShow;
                    }
                if((dirtyFlags & 769L) != 0) {
                    if(vmRefreshButtonShow) {
                            dirtyFlags |= 131072L;
                    }
                    else {
                            dirtyFlags |= 65536L;
                    }
                }


                    // read vm.refreshButtonShow ? View.VISIBLE : View.INVISIBLE
                    ifrRefreshBtVisibility = ((vmRefreshButtonShow) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 545L) != 0) {

                    if (vm != null) {
                        // read vm.errMsg
                        vmErrMsg = vm.errMsg;
                    }
            }
            if ((dirtyFlags & 529L) != 0) {

                    if (vm != null) {
                        // read vm.refreshImgRes
                        vmRefreshImgRes = vm.refreshImgRes;
                    }
            }
            if ((dirtyFlags & 521L) != 0) {

                    if (vm != null) {
                        // read vm.refreshImageShow
                        vmRefreshImageShow = vm.refreshImageShow;
                    }
                if((dirtyFlags & 521L) != 0) {
                    if(vmRefreshImageShow) {
                            dirtyFlags |= 524288L;
                    }
                    else {
                            dirtyFlags |= 262144L;
                    }
                }


                    // read vm.refreshImageShow ? View.VISIBLE : View.GONE
                    ifrErrorImgVisibility = ((vmRefreshImageShow) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 641L) != 0) {

                    if (vm != null) {
                        // read vm.errMsg2Show
                        vmErrMsg2Show = vm.errMsg2Show;
                    }
                if((dirtyFlags & 641L) != 0) {
                    if(vmErrMsg2Show) {
                            dirtyFlags |= 8192L;
                    }
                    else {
                            dirtyFlags |= 4096L;
                    }
                }


                    // read vm.errMsg2Show ? View.VISIBLE : View.GONE
                    ifrErrorMessageTwoVisibility = ((vmErrMsg2Show) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 577L) != 0) {

                    if (vm != null) {
                        // read vm.errMsg2
                        vmErrMsg2 = vm.errMsg2;
                    }
            }
        }
        // Entered only when vm is non-null and bit 1, 4 or 512 was set, so refreshViewShow is read
        // only from an existing vm.
        if ((dirtyFlags & 1024L) != 0) {

                if (vm != null) {
                    // read vm.refreshViewShow
                    vmRefreshViewShow = vm.refreshViewShow;
                }
            vmRefreshViewHidden = !vmRefreshViewShow;
        }
        if ((dirtyFlags & 517L) != 0) {

                // read vm == null || !vm.refreshViewShow
                boolean refreshLayoutHidden = vmIsNull ? true : vmRefreshViewHidden;
            if((dirtyFlags & 517L) != 0) {
                if(refreshLayoutHidden) {
                        dirtyFlags |= 32768L;
                }
                else {
                        dirtyFlags |= 16384L;
                }
            }

                ifrRefreshLayoutVisibility = ((refreshLayoutHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 521L) != 0) {

            this.ifrErrorImg.setVisibility(ifrErrorImgVisibility);
        }
        if ((dirtyFlags & 529L) != 0) {

                // Applied whenever the vm or refreshImgRes changes, which includes passing
                // resource 0 when vm is null.
                BindUtil.setImage(this.ifrErrorImg, vmRefreshImgRes);
        }
        if ((dirtyFlags & 545L) != 0) {

            TextViewBindingAdapter.setText(this.ifrErrorMessage, vmErrMsg);
        }
        if ((dirtyFlags & 577L) != 0) {

            TextViewBindingAdapter.setText(this.ifrErrorMessageTwo, vmErrMsg2);
        }
        if ((dirtyFlags & 641L) != 0) {

            this.ifrErrorMessageTwo.setVisibility(ifrErrorMessageTwoVisibility);
        }
        // Attached only on full invalidation, that is after construction and after each
        // invalidateAll; the same callback object is reused each time.
        if ((dirtyFlags & 512L) != 0) {

            this.ifrRefreshBt.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 769L) != 0) {

            this.ifrRefreshBt.setVisibility(ifrRefreshBtVisibility);
        }
        if ((dirtyFlags & 517L) != 0) {

            this.ifrRefreshLayout.setVisibility(ifrRefreshLayoutVisibility);
        }
    }

    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety

        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // The field is read once, so the null test and the call use the same listener. With no
        // listener set, a tap does nothing, and sourceId is not checked because only one callback,
        // id 1, exists.
        View.OnClickListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(callbackArg_0);
        }
    }

    public static IncludeMvvmFaillRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmFaillRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        // With a parent, inflation goes through DataBindingUtil, which attaches the view to root
        // only when attachToRoot is true.
        return (IncludeMvvmFaillRefreshBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_faill_refresh, root, attachToRoot, bindingComponent);
    }
    public static IncludeMvvmFaillRefreshBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmFaillRefreshBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent, then binds the detached view through the tag check in bind.
        return bind(inflater.inflate(R.layout.include_mvvm_faill_refresh, null, false), bindingComponent);
    }
    public static IncludeMvvmFaillRefreshBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmFaillRefreshBinding bind(View view, DataBindingComponent bindingComponent) {

        // Only a view carrying this layout's binding tag is accepted; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/include_mvvm_faill_refresh_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new IncludeMvvmFaillRefreshBinding(bindingComponent, view);
    }
}
