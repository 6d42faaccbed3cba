/*
 * Binds the activity_new_article_list layout to a NewArticleListVM and a Skin. Setters and change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the object lock and pushes only the affected values into the
 * CommentListView and the two included layouts. The vm, and the header and refresh sub-models it
 * exposes, are watched through observer slots 0 to 2, so their changes come back through
 * onFieldChange. Clicks in the included layouts return through numbered callbacks and reach the
 * vm's clickBack or loadMore, or nothing when no vm is set.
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
import android.widget.ScrollView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.NewArticleListVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.widget.CommentListView;

/**
 * Implements OnClickListener.Listener so the two OnClickListener objects built in the constructor
 * report back through _internalCallbackOnClick, each with its own source id.
 */
public class ActivityNewArticleListBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five bound views: the root at index 0 holds two includes, placed at indexes 2
        // and 3. The scroll view is found by its id and stored at index 4, and articles takes
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] { "include_header_common_mvvm2", "include_mvvm_faill_refresh" },
                new int[] { 2, 3 }, new int[] { R.layout.include_header_common_mvvm2,
                        R.layout.include_mvvm_faill_refresh });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amod_scroll_view, 4);
    }

    public final ScrollView amodScrollView;
    public final CommentListView articles;
    /**
     * Bindings of the header include (index 2) and the refresh include (index 3, mboundView02);
     * invalidateAll, hasPendingBindings and executeBindings all forward to both.
     */
    private final IncludeHeaderCommonMvvm2Binding mboundView0;
    private final LinearLayout mboundView01;
    private final IncludeMvvmFaillRefreshBinding mboundView02;
    // variables
    private Skin mSkin;
    private NewArticleListVM mVm;
    // listeners
    private CommentListViewListe mCommentListViewListe;

    /**
     * Bits of pending work, read and changed only under the object lock: 0x1 means the vm was
     * replaced or changed as a whole, 0x2 the header sub-model changed, 0x4 the refresh sub-model
     * changed, 0x8 the skin changed, 0x10 vm field 171 changed, and 0x20 means a full
     * invalidation. It starts with all bits set until the constructor's invalidateAll sets it to
     * 0x20.
     */
    private long mDirtyFlags = -1;
    /**
     * Source ids 2 and 1: executeBindings gives id 1 to the header's left listener and id 2 to the
     * refresh include, and _internalCallbackOnClick dispatches on these ids.
     */
    private final View.OnClickListener mCallback222;
    private final View.OnClickListener mCallback221;

    public ActivityNewArticleListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observer slots 0 (vm), 1 (header sub-model) and 2 (refresh sub-model),
        // which are the localFieldId cases handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds);
        this.amodScrollView = (ScrollView) bindings[4];
        this.articles = (CommentListView) bindings[1];
        // Views found through their binding tags have the tag cleared once mapped; the scroll view
        // was found by id, so its tag is left as it is.
        this.articles.setTag(null);
        this.mboundView0 = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (IncludeMvvmFaillRefreshBinding) bindings[3];
        setRootTag(root);
        // listeners
        mCallback222 = new OnClickListener(this, 2);
        mCallback221 = new OnClickListener(this, 1);
        // Starts fully dirty so the first pass attaches the click listeners and reads every vm
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone forces a full rebind because every mask tested in executeBindings
            // includes it; for example, 0x20 & 0x28 also covers the skin.
            mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock, then each include, because an
            // include can have pending work while this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong here; 207
        // goes to setSkin and 217 to setVm.
        boolean variableSet = true;
        switch (variableId) {
            case 207:
                setSkin((Skin) variable);
                break;
            case 217:
                setVm((NewArticleListVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // With only 0x8 dirty, 0x8 & 0x37 is 0, so no vm value is read, and only the 0x28
            // block runs, passing the skin to the header include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setVm(NewArticleListVM Vm) {
        // Moves observer slot 0 to the new vm before storing it, so later property changes on that
        // vm arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public NewArticleListVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((NewArticleListVM) object, fieldId);
            case 1:
                return onChangeHeaderVmVm((CommonHeaderView) object, fieldId);
            case 2:
                return onChangeRefreshVm((RefreshVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(NewArticleListVM Vm, int fieldId) {
        // fieldId 0 dirties everything derived from the vm through 0x1. Field 171 sets only 0x10,
        // and apart from the outer guard only the 0x31 mask includes it, so only the pull-enabled
        // value is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderVmVm(CommonHeaderView HeaderVmVm, int fieldId) {
        // The header sub-model triggers a rebind only on whole-object changes (fieldId 0); other
        // fields on it are ignored here, and the same holds for the refresh sub-model below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshVm(RefreshVM RefreshVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so when vm is null each matching block hands the
        // views empty values rather than stale ones.
        Skin vmSkin = mSkin;
        com.quanonix.ticket.app.ui.widget.CommentListView.CommentListViewListener vmArticlesAndroidWidgetAbsListViewOnScrollListenerNullAndroidWidgetAbsListViewOnLoadMoreListener = null;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleExPair> vmArticles = null;
        me.tatarka.bindingcollectionadapter.ItemView vmListItem = null;
        boolean vmIsPullEnabled = false;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView vmHeaderVm = null;
        NewArticleListVM vm = mVm;
        com.quanonix.ticket.app.presenter.vm.RefreshVM vmRefresh = null;

        // 0x37 covers every vm-dependent bit plus full invalidation; when only the skin changed,
        // the vm is not read at all.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                if (vm != null) {
                    // read vm::articles
                    vmArticles = vm.articles;
                    // read vm::listItem
                    vmListItem = vm.listItem;
                }
                // A single CommentListViewListe is created on first need and reused afterwards;
                // setValue only changes which vm it forwards to.
                if ((dirtyFlags & 0x21L) != 0) {
                    // load-more listener bound to vm, or null without a vm
                    vmArticlesAndroidWidgetAbsListViewOnScrollListenerNullAndroidWidgetAbsListViewOnLoadMoreListener = ((vm) != (null)) ? ((this.mCommentListViewListe == null) ? (this.mCommentListViewListe = new CommentListViewListe()).setValue(vm) : this.mCommentListViewListe.setValue(vm)) : (null);
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (vm != null) {
                    // read vm.headerVm
                    vmHeaderVm = vm.getHeaderVm();
                }
                // Registering slot 1 again whenever the header sub-model may have changed keeps
                // the observer on whatever object vm.getHeaderVm() returns now; slot 2 below does
                // the same for the refresh sub-model.
                updateRegistration(1, vmHeaderVm);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.refresh
                    vmRefresh = vm.refresh;
                }
                updateRegistration(2, vmRefresh);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.pullEnabled
                    vmIsPullEnabled = vm.isPullEnabled();
                }
            }
        }
        // Pull-to-refresh is applied again when the vm changes, when field 171 fires, or on full
        // invalidation (mask 0x31).
        if ((dirtyFlags & 0x31L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.setPullEnabled(this.articles, vmIsPullEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The load-more listener and the list adapter are set again only when the vm itself
            // changes or on full invalidation. The adapter is built from vm.listItem and
            // vm.articles, and its remaining arguments are null.
            com.quanonix.ticket.app.ui.util.BindUtil.setOnLoadMoreListener(this.articles, (com.quanonix.ticket.app.ui.widget.CommentListView.CommentListViewListener) vmArticlesAndroidWidgetAbsListViewOnScrollListenerNullAndroidWidgetAbsListViewOnLoadMoreListener);
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.articles, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(vmListItem), vmArticles, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView0.setVm(vmHeaderVm);
        }
        // Mask 0x20 matches only full invalidation, so the click listeners are attached once per
        // invalidateAll and not on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setLeftListener(mCallback221);
            this.mboundView02.setListener(mCallback222);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setSkin(vmSkin);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView02.setVm(vmRefresh);
        }
        // The includes run their own pending bindings in this same pass, after their variables
        // were set above.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Source id 1 comes from the header's left listener and calls clickBack; id 2 comes from
        // the refresh include and calls loadMore. Both do nothing while no vm is set.
        switch (sourceId) {
            case 1: {
                boolean vmJavaLangObjectNull = false;
                NewArticleListVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
            case 2: {
                boolean vmJavaLangObjectNull = false;
                NewArticleListVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.loadMore();
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default. The ones taking a parent go
     * through DataBindingUtil.inflate; the others inflate without a parent and then call bind.
     */
    public static ActivityNewArticleListBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleListBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewArticleListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_article_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewArticleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleListBinding inflate(LayoutInflater inflater,
                                                        DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_article_list, null, false), bindingComponent);
    }

    public static ActivityNewArticleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleListBinding bind(View view,
                                                     DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root tag is accepted; any other view throws a
        // RuntimeException, so a view from another layout cannot be wrapped.
        if (!"layout/activity_new_article_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewArticleListBinding(bindingComponent, view);
    }
    /**
     * Load-more listener that forwards onLoadMore to the vm given to setValue. setValue returns
     * itself, or null when given null, so its result can be used directly as the listener to
     * install.
     */
    public static class CommentListViewListe implements com.quanonix.ticket.app.ui.widget.CommentListView.CommentListViewListener{
        private NewArticleListVM value;
        public CommentListViewListe setValue(NewArticleListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLoadMore() {
            // Needs value to be non-null; executeBindings only hands this object out after
            // setValue with a non-null vm.
            this.value.loadMore();
        }
    }
}
