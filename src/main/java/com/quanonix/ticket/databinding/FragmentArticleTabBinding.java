/*
 * Binds the article tab screen: a CommentListView of articles plus two included layouts, a common
 * header and a fail/refresh panel, each with its own binding. The screen's vm supplies the list
 * data, the pull and load-more settings, and the two child view models. The child view models are
 * observed in slots 1 and 2 so that their changes reach this binding. executeBindings turns dirty
 * bits into calls on the list view and into setters on the child bindings, then runs the
 * children's pending bindings at once. Clicks on the header's left button and on the refresh panel
 * come back through _internalCallbackOnClick and are forwarded to vm.getLogic().
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class FragmentArticleTabBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Sized for four bound positions; the static block below places the two includes at positions
     * 2 and 3 inside the root at position 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = null;
    private Skin mSkin;
    private ArticleTabContract.View mVm;
    /**
     * Bit layout: 0x1 is vm replaced or its field 0, 0x2 is header vm changed, 0x4 is refresh vm
     * changed, 0x8 is skin, 0x10 is field 105, 0x20 is field 16, 0x40 is field 171, and 0x80 is a
     * full invalidate. Starting at -1 keeps the binding pending until the constructor resets it.
     */
    private long mDirtyFlags = -1;
    public final CommentListView articles;
    private final IncludeHeaderCommonMvvmBinding headerBinding;
    private final LinearLayout rootLayout;
    private final IncludeMvvmFaillRefreshBinding refreshBinding;
    /**
     * Both listeners are built once in the constructor and handed to the child bindings only on a
     * full invalidate (bit 0x80).
     */
    private final View.OnClickListener leftListener;
    private final View.OnClickListener refreshListener;

    static {
        // header and fail/refresh layouts are included into the root view
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm", "include_mvvm_faill_refresh"}, new int[] {2, 3}, new int[] {R.layout.include_header_common_mvvm, R.layout.include_mvvm_faill_refresh});
    }

    public FragmentArticleTabBinding(DataBindingComponent bindingComponent, View root) {
        // Three observer slots: slot 0 for vm, slot 1 for its header vm and slot 2 for its refresh
        // vm.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.articles = (CommentListView) bindings[1];
        this.articles.setTag(null);
        // Included layouts come back from mapBindings as binding objects rather than views, so
        // they have no tag to clear.
        this.headerBinding = (IncludeHeaderCommonMvvmBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshBinding = (IncludeMvvmFaillRefreshBinding) bindings[3];
        setRootTag(root);
        // The numbers are the source ids that _internalCallbackOnClick switches on: 1 for the
        // header's left action and 2 for refresh.
        this.leftListener = new OnClickListener(this, 1);
        this.refreshListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        // The child bindings are invalidated too, so a full invalidate redraws the header and
        // refresh panel even when none of their inputs changed.
        headerBinding.invalidateAll();
        refreshBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, since executeBindings is what flushes the children.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.contract.ArticleTabContract.View) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin skin) {
        // Skin is stored without an observer, so the header's skin changes only when this setter
        // is called again.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    public void setVm(ArticleTabContract.View vm) {
        // Moves slot 0's observer to the new vm; the header and refresh view models it exposes are
        // re-registered during the next executeBindings.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public ArticleTabContract.View getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ArticleTabContract.View) object, fieldId);
            case 1 :
                // Slots 1 and 2 observe objects fetched from vm, not vm itself, and their change
                // bits make executeBindings fetch and pass them on again.
                return onChangeHeaderVmVm((CommonHeaderContract.View) object, fieldId);
            case 2 :
                return onChangeRefreshVm((RefreshVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ArticleTabContract.View Vm, int fieldId) {
        // A change to field 105 or 16 resets the list adapter, while a change to field 171 updates
        // only the pull flag. Untracked field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 105: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 171: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(CommonHeaderContract.View HeaderVmVm, int fieldId) {
        switch (fieldId) {
            // Only field 0 is tracked here; any other field id from the header view model returns
            // false.
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        ArticleTabContract.View vm = mVm;
        CommonHeaderContract.View headerVmVm = null;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleExPair> vmArticles = null;
        ArticleTabContract.Logic vmLogic = null;
        me.tatarka.bindingcollectionadapter.ItemView vmListItem = null;
        RefreshVM refreshVm = null;
        CommentListView.CommentListViewListener vmLogicLoadMoreListener = null;
        boolean vmPullEnabled = false;


        // 0xf7 is every bit except skin (0x8), so a skin-only change calls no getter on vm and
        // goes straight to the writes below.
        if ((dirtyFlags & 0xf7L) != 0) {


                // Runs on a vm, header-vm or full change. updateRegistration then moves slot 1's
                // observer to the current header vm, or removes it when vm or its header vm is
                // null.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (vm != null) {
                            headerVmVm = vm.getHeaderVm();
                        }
                        updateRegistration(1, headerVmVm);
                }
                // For example, a change to field 105 sets 0x10. 0x10 & 0xb1 is nonzero, so the
                // list data and item view are reread, while the 0x83, 0x81, 0x85 and 0xc1 tests
                // all miss.
                if ((dirtyFlags & 0xb1L) != 0) {

                        if (vm != null) {
                            vmArticles = vm.getArticles();
                            vmListItem = vm.getListItem();
                        }
                }
                // The load-more listener is reached through vm.getLogic(); a null vm or a null
                // logic leaves it null.
                if ((dirtyFlags & 0x81L) != 0) {

                        if (vm != null) {
                            vmLogic = vm.getLogic();
                        }


                        if (vmLogic != null) {
                            vmLogicLoadMoreListener = vmLogic.getLoadMoreListener();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {

                        if (vm != null) {
                            refreshVm = vm.getRefresh();
                        }
                        // Same re-registration as for the header, applied to slot 2 and the
                        // refresh view model.
                        updateRegistration(2, refreshVm);
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            vmPullEnabled = vm.isPullEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.setPullEnabled(this.articles, vmPullEnabled);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.setOnLoadMoreListener(this.articles, vmLogicLoadMoreListener);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            // Hands the item view and the article list to the adapter helper, with every optional
            // factory, id and enabled argument passed as null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.articles, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(vmListItem), vmArticles, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.headerBinding.setVm(headerVmVm);
        }
        // Only a full invalidate (0x80) matches, so the click listeners are passed to the children
        // once after creation or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.headerBinding.setLeftListener(this.leftListener);
            this.refreshBinding.setListener(this.refreshListener);
        }
        // 0x88 matches a skin change or a full invalidate.
        if ((dirtyFlags & 0x88L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.refreshBinding.setVm(refreshVm);
        }
        // The children's setters only schedule work, so they are flushed here in the same pass
        // instead of waiting for their own scheduled rebind.
        this.headerBinding.executePendingBindings();
        this.refreshBinding.executePendingBindings();
    }
    /**
     * Dispatches the two click listeners by source id. vm and its logic are read into locals and
     * null-checked, so a click with no vm or no logic does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ArticleTabContract.View vm = mVm;
                // vm.logic
                ArticleTabContract.Logic vmLogic = null;
                // vm.logic != null
                boolean vmLogicJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLogic = vm.getLogic();

                    vmLogicJavaLangObjectNull = (vmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {




                        vmLogic.selectCinema();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ArticleTabContract.View vm = mVm;
                // vm.logic
                ArticleTabContract.Logic vmLogic = null;
                // vm.logic != null
                boolean vmLogicJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLogic = vm.getLogic();

                    vmLogicJavaLangObjectNull = (vmLogic) != (null);
                    if (vmLogicJavaLangObjectNull) {




                        // A click on the refresh panel calls start on the logic.
                        vmLogic.start();
                    }
                }
                break;
            }
        }
    }
    public static FragmentArticleTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default-component overloads delegate to the ones that take an explicit
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentArticleTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentArticleTabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_article_tab, root, attachToRoot, bindingComponent);
    }
    public static FragmentArticleTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentArticleTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_article_tab, null, false), bindingComponent);
    }
    public static FragmentArticleTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentArticleTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Same tag check as in bind: a root from any other layout throws instead of being bound.
        if (!"layout/fragment_article_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentArticleTabBinding(bindingComponent, view);
    }
}
