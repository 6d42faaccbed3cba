/*
 * Binds the discovery fragment layout to an FDiscoveryNewVM view model, a Skin and a layout-id
 * map, driving a RecyclerView inside a SwipeRefreshLayout, a cinema-selecting header include and a
 * failure-refresh include. Each observable the view model exposes is registered under a local
 * field id. When one of them changes, onFieldChange sets its bit in mDirtyFlags, and the runtime
 * later calls executeBindings. That method re-reads only the dirty observables and pushes their
 * values into views, the BindUtil and BindingAdapterUtil helpers and the two included bindings.
 * Clicks on the header's left control and on the retry include come back through
 * _internalCallbackOnClick and call into whichever view model is current at that moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.mvvm.adapter.BindingAdapterUtil;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vm.FDiscoveryNewVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.util.BindUtil;

import java.util.HashMap;

public class FragmentDiscoveryNewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeHeaderSelectCinemaBinding fdnHeader;
    private HashMap mLayoutIds;
    /**
     * Bits 1 to 512 stand for local field ids 0 to 9 in order, 1024 for the skin, 2048 for the
     * layout ids, 4096 for a refreshVM change reported with field id 179, and 8192 for a full
     * invalidation; higher bits are only set on the local copy inside executeBindings. The
     * constructor's invalidateAll replaces this start value with 8192.
     */
    private long mDirtyFlags = -1;
    private final IncludeMvvmFaillRefreshBinding mIncludeFaillRefresh;
    private final View.OnClickListener mNotifyLoadListener;
    private final View.OnClickListener mChooseCinemaListener;
    private final LinearLayout mRootLayout;
    private Skin mSkin;
    private FDiscoveryNewVM mVm;
    public final RecyclerView mfRecycle;
    public final SwipeRefreshLayout mfSwipe;

    public FragmentDiscoveryNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of local field ids, matching cases 0 to 9 in onFieldChange;
        // mapBindings fills 5 view slots.
        super(bindingComponent, root, 10);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fdnHeader = (IncludeHeaderSelectCinemaBinding) bindings[3];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIncludeFaillRefresh = (IncludeMvvmFaillRefreshBinding) bindings[4];
        this.mfRecycle = (RecyclerView) bindings[2];
        this.mfRecycle.setTag(null);
        this.mfSwipe = (SwipeRefreshLayout) bindings[1];
        this.mfSwipe.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 given here are the sourceId values that _internalCallbackOnClick
        // switches on to pick retry or cinema choice.
        this.mNotifyLoadListener = new OnClickListener(this, 2);
        this.mChooseCinemaListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        // Both includes are invalidated with this binding, so one full rebind also re-applies
        // their own variables.
        this.fdnHeader.invalidateAll();
        this.mIncludeFaillRefresh.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include counts as pending here, since executeBindings flushes
        // both.
        if (this.fdnHeader.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeFaillRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 98, 207 and 217 go to the layout-id, skin and vm setters; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 98:
                setLayoutIds((HashMap) variable);
                return true;
            case 207:
                setSkin((Skin) variable);
                return true;
            case 217:
                setVm((FDiscoveryNewVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setLayoutIds(HashMap LayoutIds) {
        this.mLayoutIds = LayoutIds;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public HashMap getLayoutIds() {
        return this.mLayoutIds;
    }

    public void setVm(FDiscoveryNewVM Vm) {
        // Registering the view model under id 6 makes a whole-object notification from it set bit
        // 64, which appears in every vm-reading mask and so forces all derived values to be
        // re-read; registering null drops the previous listener.
        updateRegistration(6, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public FDiscoveryNewVM getVm() {
        return this.mVm;
    }

    /**
     * The runtime calls this with the local id under which an observable was registered; returning
     * true means a rebind is needed, false means the notification is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShowLoadingV((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRefreshVMVm((RefreshVM) object, fieldId);
            case 2:
                return onChangeMessageVm((ObservableField) object, fieldId);
            case 3:
                return onChangeRefreshVm((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeToastMessage((ObservableField) object, fieldId);
            case 5:
                return onChangeFdnHeader((IncludeHeaderSelectCinemaBinding) object, fieldId);
            case 6:
                return onChangeVm((FDiscoveryNewVM) object, fieldId);
            case 7:
                return onChangeHeaderVmVm((CommonHeaderContract.View) object, fieldId);
            case 8:
                return onChangeDiscoveryLis((ObservableField) object, fieldId);
            case 9:
                return onChangeNotifyVm((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeShowLoadingV(ObservableBoolean ShowLoadingVm, int fieldId) {
        // Only whole-value notifications (field id 0) mark this observable dirty; any other field
        // id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRefreshVMVm(RefreshVM RefreshVMVm, int fieldId) {
        // RefreshVM reports two kinds of change: field id 0 marks bit 2, re-reading everything
        // taken from it, while 179 marks only bit 4096, which reaches the recycler visibility mask
        // 12354 but not 8258, so refreshVM is not re-sent to the failure include.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 179) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    private boolean onChangeMessageVm(ObservableField<String> MessageVm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeRefreshVm(ObservableBoolean RefreshVm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeToastMessage(ObservableField<String> ToastMessageVm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeFdnHeader(IncludeHeaderSelectCinemaBinding fdnHeader2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeVm(FDiscoveryNewVM Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeHeaderVmVm(CommonHeaderContract.View HeaderVmVm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeDiscoveryLis(ObservableField<AdapterModule<Object>> DiscoveryListAdapterModuleVm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeNotifyVm(ObservableInt NotifyVm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean showLoadingVm = null;
        String messageVmGet = null;
        RefreshVM refreshVMVm = null;
        Skin skin = this.mSkin;
        ObservableField<String> messageVm = null;
        ObservableBoolean refreshVm = null;
        ObservableField<String> toastMessageVm = null;
        int notifyVmGet = 0;
        HashMap layoutIds = this.mLayoutIds;
        boolean refreshVMVmIsNull = false;
        boolean showLoadingVmGet = false;
        int recycleVisibility = 0;
        boolean refreshVmViewShow = false;
        FDiscoveryNewVM vm = this.mVm;
        AdapterModule<Object> discoveryListAdapterModuleVmGet = null;
        CommonHeaderContract.View headerVmVm = null;
        boolean refreshVmGet = false;
        String toastMessageVmGet = null;
        ObservableField<AdapterModule<Object>> discoveryListAdapterModuleVm = null;
        ObservableInt notifyVm = null;
        // 13279 is the union of every vm-reading mask below; a pass caused only by the skin (1024)
        // or the layout ids (2048) skips all view-model reads.
        if ((13279 & dirtyFlags) != 0) {
            // 8261 = 8192 | 64 | 4 | 1: invalidation, a new vm, message or showLoading. Both are
            // read together because showLoading takes the flag and the text in one call.
            if ((8261 & dirtyFlags) != 0) {
                if (vm != null) {
                    showLoadingVm = vm.showLoading;
                    messageVm = vm.message;
                }
                // Registering on every pass moves each listener to whichever observable the
                // current vm holds; with a null vm both ids are unregistered and the defaults
                // false and null are bound.
                updateRegistration(0, showLoadingVm);
                updateRegistration(2, messageVm);
                if (showLoadingVm != null) {
                    showLoadingVmGet = showLoadingVm.get();
                }
                if (messageVm != null) {
                    messageVmGet = messageVm.get();
                }
            }
            if ((12354 & dirtyFlags) != 0) {
                if (vm != null) {
                    refreshVMVm = vm.refreshVM;
                }
                // 12354 = 8192 | 4096 | 64 | 2, so refreshVM is re-read and re-registered even
                // when only its refreshViewShow changed.
                updateRegistration(1, refreshVMVm);
                if (refreshVMVm == null) {
                    refreshVMVmIsNull = true;
                } else {
                    refreshVMVmIsNull = false;
                }
                // Records which branch of the null test was taken: bit 65536 lets the later read
                // of refreshViewShow run only when refreshVM is present.
                if ((12354 & dirtyFlags) != 0) {
                    if (refreshVMVmIsNull) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
            }
            // Example: after the view model's refresh is set, field id 3 sets bit 8; 8264 & 8 is
            // nonzero, so refresh is read here and later passed to swipeRefresh, while the other
            // blocks are skipped.
            if ((8264 & dirtyFlags) != 0) {
                if (vm != null) {
                    refreshVm = vm.refresh;
                }
                updateRegistration(3, refreshVm);
                if (refreshVm != null) {
                    refreshVmGet = refreshVm.get();
                }
            }
            if ((8272 & dirtyFlags) != 0) {
                if (vm != null) {
                    toastMessageVm = vm.toastMessage;
                }
                updateRegistration(4, toastMessageVm);
                if (toastMessageVm != null) {
                    toastMessageVmGet = toastMessageVm.get();
                }
            }
            // headerVm is only registered and handed whole to the header include; none of its
            // members are read here.
            if ((8384 & dirtyFlags) != 0) {
                if (vm != null) {
                    headerVmVm = vm.headerVm;
                }
                updateRegistration(7, headerVmVm);
            }
            // The adapter module is unwrapped here and bound later, together with the layout ids,
            // through BindingAdapterUtil.
            if ((8512 & dirtyFlags) != 0) {
                if (vm != null) {
                    discoveryListAdapterModuleVm = vm.discoveryListAdapterModule;
                }
                updateRegistration(8, discoveryListAdapterModuleVm);
                if (discoveryListAdapterModuleVm != null) {
                    discoveryListAdapterModuleVmGet = discoveryListAdapterModuleVm.get();
                }
            }
            // The notify counter's current int is passed to manualNotifyList, so each change to it
            // triggers one manual list notification.
            if ((8768 & dirtyFlags) != 0) {
                if (vm != null) {
                    notifyVm = vm.notify;
                }
                updateRegistration(9, notifyVm);
                if (notifyVm != null) {
                    notifyVmGet = notifyVm.get();
                }
            }
        }
        // refreshViewShow is a plain field, so it is read only when refreshVM is non-null and no
        // listener watches it directly; its changes arrive as field id 179.
        if ((65536 & dirtyFlags) != 0 && refreshVMVm != null) {
            refreshVmViewShow = refreshVMVm.refreshViewShow;
        }
        if ((12354 & dirtyFlags) != 0) {
            // The list is hidden while there is no refresh state or the refresh view is shown
            boolean hideRecycle;
            if (refreshVMVmIsNull) {
                hideRecycle = true;
            } else {
                hideRecycle = refreshVmViewShow;
            }
            if ((12354 & dirtyFlags) != 0) {
                if (hideRecycle) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. Example: a null refreshVM gives 8,
            // and a non-null one with refreshViewShow false gives 0.
            if (hideRecycle) {
                recycleVisibility = 8;
            } else {
                recycleVisibility = 0;
            }
        }
        // Both click listeners are final, so they are attached to the includes only on a full
        // invalidation.
        if ((8192 & dirtyFlags) != 0) {
            this.fdnHeader.setLeftListener(this.mChooseCinemaListener);
            this.mIncludeFaillRefresh.setListener(this.mNotifyLoadListener);
        }
        // 9216 = 8192 | 1024: the skin is re-sent to the header only when it was set or everything
        // was invalidated.
        if ((9216 & dirtyFlags) != 0) {
            this.fdnHeader.setSkin(skin);
        }
        if ((8384 & dirtyFlags) != 0) {
            this.fdnHeader.setVm(headerVmVm);
        }
        // Runs when toastMessage or vm changes; the text is null when vm or its toastMessage is
        // null.
        if ((8272 & dirtyFlags) != 0) {
            BindUtil.showToast(this.mRootLayout, toastMessageVmGet);
        }
        if ((8261 & dirtyFlags) != 0) {
            BindUtil.showLoading(this.mRootLayout, showLoadingVmGet, messageVmGet);
        }
        // 8258 = 8192 | 64 | 2: the failure include gets refreshVM again only when the object
        // itself or vm changed.
        if ((8258 & dirtyFlags) != 0) {
            this.mIncludeFaillRefresh.setVm(refreshVMVm);
        }
        if ((12354 & dirtyFlags) != 0) {
            this.mfRecycle.setVisibility(recycleVisibility);
        }
        // 10240 = 8192 | 2048: the layout-id map reaches the recycler when it was set or on full
        // invalidation.
        if ((10240 & dirtyFlags) != 0) {
            BindingAdapterUtil.bindRecycleViewLayoutIds(this.mfRecycle, layoutIds);
        }
        if ((8512 & dirtyFlags) != 0) {
            BindingAdapterUtil.bindRecycleViewAdapterModule(this.mfRecycle, discoveryListAdapterModuleVmGet);
        }
        if ((8768 & dirtyFlags) != 0) {
            BindingAdapterUtil.manualNotifyList(this.mfRecycle, notifyVmGet);
        }
        if ((8264 & dirtyFlags) != 0) {
            BindUtil.swipeRefresh(this.mfSwipe, refreshVmGet);
        }
        // The includes are flushed last, so the values set on them above are applied in this same
        // pass.
        this.fdnHeader.executePendingBindings();
        this.mIncludeFaillRefresh.executePendingBindings();
    }

    /**
     * sourceId comes from the two OnClickListener instances made in the constructor. The view
     * model is read when the click happens, so a click while no vm is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean vmNotNull;
        switch (sourceId) {
            case 1:
                FDiscoveryNewVM vm = this.mVm;
                if (vm != null) {
                    vmNotNull = true;
                } else {
                    vmNotNull = false;
                }
                if (vmNotNull) {
                    vm.goChooseCinema();
                    return;
                }
                return;
            case 2:
                FDiscoveryNewVM vm2 = this.mVm;
                if (vm2 != null) {
                    vmNotNull = true;
                } else {
                    vmNotNull = false;
                }
                if (vmNotNull) {
                    // The retry path always calls notifyLoad with false.
                    vm2.notifyLoad(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static FragmentDiscoveryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDiscoveryNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_new, root, attachToRoot, bindingComponent);
    }

    public static FragmentDiscoveryNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_discovery_new, null, false), bindingComponent);
    }

    public static FragmentDiscoveryNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's processed tag is accepted; any other view throws.
        if ("layout/fragment_discovery_new_0".equals(view.getTag())) {
            return new FragmentDiscoveryNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Five binding slots: the root in slot 0 holds two includes, stored in slots 3 and 4. No
        // views are mapped by id alone, so the id table is null; slots 1 and 2 hold the swipe
        // layout and the recycler.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_header_select_cinema", "include_mvvm_faill_refresh"}, new int[]{3, 4}, new int[]{R.layout.include_header_select_cinema, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }
}
