/*
 * Binds a layout made of a ListView, an included header and an included retry panel to a
 * ToCommentFilmsVM, a Skin and a list item layout id. Setters and observed-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the list and the two include bindings. The vm's
 * headerVm and refresh objects are observed in their own slots, so a change in one refreshes only
 * its include. Row clicks, the header's left button and the retry panel call back through numbered
 * source ids to methods on the current vm.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.presenter.vm.ToCommentFilmsVM;

public class ActivityToCommentFilmsBinding extends ViewDataBinding implements OnItemClickListener.Listener, OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the two includes inside root view 0 land in slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        // No view is looked up by resource id here; the list is reached through its slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    public final ListView list;
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    private final LinearLayout rootLayout;
    private final IncludeMvvmFaillRefreshBinding refreshBinding;
    // variables
    private Integer mCommonLayoutId;
    private Skin mSkin;
    private ToCommentFilmsVM mVm;
    // listeners
    private final AdapterView.OnItemClickListener mVmGoCommentAndroidWidgetAdapterViewOnItemClickListener;
    private final View.OnClickListener mVmClickBackAndroidViewViewOnClickListener;
    private final View.OnClickListener mVmLoadToCommentsAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityToCommentFilmsBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for vm, 1 for vm.headerVm and 2 for vm.refresh, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Slot 0 is the root LinearLayout, 1 the ListView, and 2 and 3 hold the header and retry
        // include bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (ListView) bindings[1];
        this.list.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshBinding = (IncludeMvvmFaillRefreshBinding) bindings[3];
        setRootTag(root);
        // listeners
        mVmGoCommentAndroidWidgetAdapterViewOnItemClickListener = new OnItemClickListener(this, 3);
        mVmClickBackAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mVmLoadToCommentsAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass installs the listeners and sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings contains it,
                // so all branches run.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        headerBinding.invalidateAll();
        refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an include counts as well, since executeBindings runs the includes'
        // bindings at its end.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this binding does not hold, so the caller learns the variable was
     * not set.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 40 :
                setCommonLayoutId((Integer) variable);
                break;
            case 207 :
                setSkin((Skin) variable);
                break;
            case 217 :
                setVm((ToCommentFilmsVM) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setCommonLayoutId(Integer commonLayoutId) {
        this.mCommonLayoutId = commonLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public Integer getCommonLayoutId() {
        return mCommonLayoutId;
    }
    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setVm(ToCommentFilmsVM vm) {
        // Registers the new vm in observable slot 0, so its changes arrive through onFieldChange
        // as onChangeVm.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read adapterModule, headerVm and refresh from the vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public ToCommentFilmsVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ToCommentFilmsVM) object, fieldId);
            case 1 :
                return onChangeHeaderVmVm((CommonHeaderView) object, fieldId);
            case 2 :
                return onChangeRefreshVm((RefreshVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ToCommentFilmsVM Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets a bit; any other field id is reported as no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(CommonHeaderView HeaderVmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 re-sends the header vm to the header include without touching
                        // the list or the retry panel.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshVm(RefreshVM RefreshVm, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterModule<FilmSimpleVo> androidDatabindingAdaptersAdapterModuleMAdapterModule = null;
        AdapterModule<FilmSimpleVo> vmAdapterModule = null;
        Integer commonLayoutId = mCommonLayoutId;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vm.ToCommentFilmsVM vm = mVm;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVmVm = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM refreshVm = null;

        // 0x27 joins vm (0x1), headerVm (0x2), refresh (0x4) and full invalidate (0x20); the vm's
        // fields are read only when one of them is set.
        if ((dirtyFlags & 0x27L) != 0) {



                // Example: after setVm alone the flags are 0x1, which lies in 0x21, 0x23 and 0x25,
                // so all three reads run.
                if ((dirtyFlags & 0x21L) != 0) {
                        // A null vm leaves the module, header vm and refresh vm null, and those
                        // nulls are passed on below.
                        if (vm != null) {
                            // read vm.adapterModule
                            vmAdapterModule = vm.adapterModule;
                        }
                        androidDatabindingAdaptersAdapterModuleMAdapterModule = vmAdapterModule;
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (vm != null) {
                            // read vm.headerVm
                            headerVmVm = vm.headerVm;
                        }
                        // Re-registering slot 1 moves observation to the current headerVm, or to
                        // nothing when it is null.
                        updateRegistration(1, headerVmVm);
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (vm != null) {
                            // read vm.refresh
                            refreshVm = vm.refresh;
                        }
                        updateRegistration(2, refreshVm);
                }
        }
        // The listeners never change, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.list.setOnItemClickListener(mVmGoCommentAndroidWidgetAdapterViewOnItemClickListener);
            this.headerBinding.setLeftListener(mVmClickBackAndroidViewViewOnClickListener);
            this.refreshBinding.setListener(mVmLoadToCommentsAndroidViewViewOnClickListener);
        }
        // 0x28 is commonLayoutId (0x8) or full invalidate.
        if ((dirtyFlags & 0x28L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewLayoutId(this.list, commonLayoutId);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.quanonix.mvvm.adapter.BindingAdapterUtil.bindListViewAdapterModule(this.list, androidDatabindingAdaptersAdapterModuleMAdapterModule);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.headerBinding.setVm(headerVmVm);
        }
        // The skin goes only to the header include; 0x30 is skin (0x10) or full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.refreshBinding.setVm(refreshVm);
        }
        // Runs the includes' pending bindings now so their views show the values just set in this
        // same pass.
        this.headerBinding.executePendingBindings();
        this.refreshBinding.executePendingBindings();
    }
    // callbacks
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.quanonix.ticket.app.presenter.vm.ToCommentFilmsVM vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The row position is passed on; sourceId is not checked because the constructor
            // creates only one item-click listener.
            vm.goComment(callbackArg_2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.quanonix.ticket.app.presenter.vm.ToCommentFilmsVM vm = mVm;


        // Source id 1 comes from the header's left button and 2 from the retry panel; a click
        // while vm is null does nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.loadToComments();
                }
                break;
            }
        }
    }
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching the view to root
        // only when attachToRoot is true.
        return (ActivityToCommentFilmsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_to_comment_films, root, attachToRoot, bindingComponent);
    }
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the resulting root view.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_to_comment_films, null, false), bindingComponent);
    }
    public static ActivityToCommentFilmsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityToCommentFilmsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker is refused with a RuntimeException
        // instead of being bound to the wrong slots.
        if (!"layout/activity_to_comment_films_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityToCommentFilmsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.headerVm
        flag 2 (0x4L): vm.refresh
        flag 3 (0x8L): commonLayoutId
        flag 4 (0x10L): skin
        flag 5 (0x20L): null
    flag mapping end*/
}
