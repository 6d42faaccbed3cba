/*
 * Binds a layout of a root LinearLayout, an included header binding, a BridgeWebView and a
 * ProgressBar to a Skin and a WebViewVM. The skin, the view model's headerVm and two click
 * listeners are forwarded into the header. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes only the values whose bits are set. The view model is observed in slot 1
 * and its headerVm in slot 2, so replacing either refreshes the header, and header clicks return
 * through _internalCallbackOnClick to whichever view model is set at click time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ActivityWebviewNewBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound views are tracked: index 0, the root, includes the header layout, and that
        // header's binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_header_common_mvvm2"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // The web view and progress bar carry no data bindings, but they get fixed indexes 2 and 3
        // so the constructor can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fa_bridge_webview, 2);
        sViewsWithIds.put(R.id.fa_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.github.lzyzsd.jsbridge.BridgeWebView faBridgeWebview;
    @Nullable
    public final android.widget.ProgressBar faProgress;
    // variables
    @Nullable
    private com.quanonix.ticket.app.base.Skin mSkin;
    @Nullable
    private com.quanonix.ticket.app.presenter.vm.WebViewVM mVm;
    @Nullable
    public final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mcaHeader;
    /**
     * Pending work as a bit set, with meanings listed in the flag mapping at the end of the class.
     * The -1 start marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x20, a bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback58;

    public ActivityWebviewNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves three observable slots: 0 for the header binding, 1 for the view model and 2
        // for the view model's headerVm, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.faBridgeWebview = (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2];
        this.faProgress = (android.widget.ProgressBar) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcaHeader = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[1];
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 routes to
        // clickBack and 2 to ensure.
        mCallback58 = new OnClickListener(this, 2);
        // Schedules a first full binding pass, so the header receives its listeners and the
        // current skin even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x20 alone satisfies every mask
                // in executeBindings and so forces a complete rebind. The included header is
                // invalidated too, since its own bindings are tracked in its own flags.
                mDirtyFlags = 0x20L;
        }
        mcaHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included header does, because
            // executeBindings flushes both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mcaHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for ids 207, 87 and 217 so callers know the id belongs to this layout; any
        // other id returns false and changes nothing.
        boolean variableSet = true;
            if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (87 == variableId) {
                // headerName is accepted but not bound
            }
            else if (217 == variableId) {
                setVm((com.quanonix.ticket.app.presenter.vm.WebViewVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHeaderName(@Nullable String HeaderName) {
    }
    @Nullable
    public String getHeaderName() {
        return null;
    }
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x28 in executeBindings, so a new skin re-sends just
            // the skin to the header and leaves the listeners and header view model alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setVm(@Nullable com.quanonix.ticket.app.presenter.vm.WebViewVM Vm) {
        // Registering in slot 1 makes later whole-object change notifications from this view model
        // arrive at onChangeVm, which sets the same 0x2 bit as this setter; the new value replaces
        // whatever was registered in that slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.presenter.vm.WebViewVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and an unknown slot returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMcaHeader((com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 1 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.WebViewVM) object, fieldId);
            case 2 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMcaHeader(com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding McaHeader, int fieldId) {
        // In this and the next two handlers only fieldId 0 marks the slot dirty and returns true;
        // any other field id returns false and causes no rebind.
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.WebViewVM Vm, int fieldId) {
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
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while bindings run
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.WebViewVM vm = mVm;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVmVm = null;
        // Mask 0x26 covers a new vm (0x2), a change inside headerVm (0x4) and a full invalidate
        // (0x20). For example, setVm sets 0x2, so headerVm is read again and re-registered.
        if ((dirtyFlags & 0x26L) != 0) {


                if (vm != null) {
                    // read vm.headerVm
                    headerVmVm = vm.headerVm;
                }
                // Re-registering slot 2 on every pass follows a replaced headerVm; with a null vm,
                // headerVmVm stays null and the header receives null below.
                updateRegistration(2, headerVmVm);
        }
        // The two listeners never change after construction, so they are sent to the header only
        // on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mcaHeader.setLeftListener(mCallback57);
            this.mcaHeader.setRightListener(mCallback58);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mcaHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mcaHeader.setVm(headerVmVm);
        }
        // Flushes the header's own pending bindings in the same pass, so the values just set on it
        // are applied at once.
        mcaHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mVm is read when the click happens, so a click arriving before any view model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.quanonix.ticket.app.presenter.vm.WebViewVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // vm
                com.quanonix.ticket.app.presenter.vm.WebViewVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.ensure();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take a parent go through DataBindingUtil.inflate with that parent and the
        // attach flag; the parentless overloads inflate a detached view and pass it to bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebviewNewBinding)DataBindingUtil.<ActivityWebviewNewBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_webview_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_webview_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebviewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_webview_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcaHeader
        flag 1 (0x2L): vm
        flag 2 (0x4L): headerVm.vm
        flag 3 (0x8L): skin
        flag 5 (0x20L): null
    flag mapping end*/
}
