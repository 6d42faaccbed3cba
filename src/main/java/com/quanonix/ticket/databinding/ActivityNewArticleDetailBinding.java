/*
 * Binds an article detail screen's views to an ArticleDetailContract.View model and a Skin. From
 * the model it reads the comment list, its item view, adapter factory and load-more listener, the
 * pull flag, the reply text and the header's left label, and pushes them into the list, the reply
 * box and the header. Clicks on send, back, header-left and refresh go to the model's Logic, and
 * typing in the reply box writes back through setComment. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reapplies
 * only the view properties whose bits are set, and flushes the two included bindings.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class ActivityNewArticleDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Installed as the reply box's text watcher during a full rebind; on each edit it copies the
     * box text into the current model, and does nothing while no model is set.
     */
    private InverseBindingListener acdEtReplyInputandroidTextAttrChanged;
    public final EditText acdEtReplyInput;
    public final TextView acdTvReplySend;
    public final LinearLayout bottom;
    public final CommentListView content;
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    private Skin mSkin;
    private ArticleDetailContract.View mVm;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final IconfontTextView leftPlaceHolder;
    private final View.OnClickListener refreshListener;
    private final View.OnClickListener headerLeftListener;
    private final View.OnClickListener backClickListener;
    private final IncludeMvvmFaillRefreshBinding refreshBinding;
    private final View.OnClickListener sendClickListener;

    public ActivityNewArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots this binding tracks; slot 0 is the model, 1 its
        // header model and 2 its refresh model, matching the ids passed to updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 3);
        this.acdEtReplyInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityNewArticleDetailBinding.this.acdEtReplyInput);
                ArticleDetailContract.View vm = ActivityNewArticleDetailBinding.this.mVm;
                if (vm != null) {
                    vm.setComment(callbackArg_0);
                }
            }
        };
        // mapBindings fills 8 slots: indices 0 to 4 are tagged views in the layout, 5 and 6 are
        // the include bindings declared in sIncludes, and 7 is the bottom view found through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.acdEtReplyInput = (EditText) bindings[2];
        this.acdEtReplyInput.setTag(null);
        this.acdTvReplySend = (TextView) bindings[3];
        this.acdTvReplySend.setTag(null);
        this.bottom = (LinearLayout) bindings[7];
        this.content = (CommentListView) bindings[1];
        this.content.setTag(null);
        this.leftPlaceHolder = (IconfontTextView) bindings[4];
        this.leftPlaceHolder.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        this.refreshBinding = (IncludeMvvmFaillRefreshBinding) bindings[6];
        setRootTag(root);
        // The numbers given here are the source ids that _internalCallbackOnClick switches on: 1
        // sends, 2 and 3 go back, and 4 restarts.
        this.refreshListener = new OnClickListener(this, 4);
        this.headerLeftListener = new OnClickListener(this, 3);
        this.backClickListener = new OnClickListener(this, 2);
        this.sendClickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets listeners, colors and data in
        // one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because every apply block in executeBindings
            // tests a mask that includes 128, so this single bit forces all of them to run.
            this.mDirtyFlags = 128;
        }
        this.headerBinding.invalidateAll();
        this.refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has unapplied changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.refreshBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 207 selects the skin and 217 the model; any other id returns false so the caller knows
        // the variable does not belong here.
        if (207 == variableId) {
            setSkin((Skin) variable);
        } else if (217 == variableId) {
            setVm((ArticleDetailContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setVm(ArticleDetailContract.View Vm) {
        // Moves the slot-0 change listener to the new model before storing it, so later property
        // changes on it reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public ArticleDetailContract.View getVm() {
        return this.mVm;
    }

    /**
     * fieldId 0 means the whole model changed and sets bit 1, which touches every model-driven
     * block; 37 sets bit 32, which refreshes only the reply text; 171 sets bit 16, which refreshes
     * only the pull flag. Other ids return false and trigger no rebind.
     */
    private boolean onChangeVm(ArticleDetailContract.View Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 171) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    /**
     * fieldId 0 sets bit 2, which reapplies the header model; 99 sets bit 64, which rereads only
     * the left label.
     */
    private boolean onChangeHeaderVmVm(CommonHeaderContract.View HeaderVmVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 99) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * Any whole-object change of the refresh model sets bit 4 so it is handed to the refresh
     * include again.
     */
    private boolean onChangeRefreshVm(RefreshVM RefreshVm, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((ArticleDetailContract.View) object, fieldId);
            case 1:
                return onChangeHeaderVmVm((CommonHeaderContract.View) object, fieldId);
            case 2:
                return onChangeRefreshVm((RefreshVM) object, fieldId);
            default:
                return false;
        }
    }

    static {
        // Slot 0, the root, holds two includes whose bindings land in slots 5 and 6 of the
        // mapBindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{5, 6}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 7);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means changes that arrive while
            // bindings run set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean useResourceColor = false;
        Integer skinThemeColorValue = null;
        boolean skinThemeColorNull = false;
        ItemView vmItemView = null;
        BindingAdapterViewFactory vmAdapterFactory = null;
        Skin skin = this.mSkin;
        int skinThemeColor = 0;
        String vmHeaderVmGetLeftLabel = null;
        ArticleDetailContract.View vm = this.mVm;
        CommonHeaderContract.View vmHeaderVm = null;
        ArticleDetailContract.Logic vmLogic = null;
        RefreshVM vmRefresh = null;
        String vmGetComment = null;
        CommentListView.CommentListViewListener vmLogicLoadMore = null;
        boolean vmPullEnabled = false;
        boolean skinNull = false;
        int skinThemeColorAcdTvReplySendAndroidColorSkinThemeColor = 0;
        List<FilmCommentVo> vmComments = null;
        // 136 is 128 plus 8, a full rebind or a skin change. Bit 512 records a missing skin and
        // bit 256 a present one, for the color choice below.
        if ((dirtyFlags & 136) != 0) {
            skinNull = skin == null;
            if ((dirtyFlags & 136) != 0) {
                if (skinNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        }
        // 247 is the union of every model-related mask tested inside, so this block is skipped
        // when only the skin changed.
        if ((dirtyFlags & 247) != 0) {
            if ((dirtyFlags & 129) != 0) {
                if (vm != null) {
                    vmItemView = vm.getItemView();
                    vmAdapterFactory = vm.getAdapterFactory();
                    vmLogic = vm.getLogic();
                    vmComments = vm.getComments();
                }
                if (vmLogic != null) {
                    vmLogicLoadMore = vmLogic.getLoadMore();
                }
            }
            // 195 is 128, 64, 2 and 1. The header model is reread when the model, the header
            // model, its label or everything changed, and slot 1's listener follows whatever
            // header model is current.
            if ((195 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmHeaderVm = vm.getHeaderVm();
                }
                updateRegistration(1, vmHeaderVm);
                if (vmHeaderVm != null) {
                    vmHeaderVmGetLeftLabel = vmHeaderVm.getLeftLabel();
                }
            }
            // 133 is 128, 4 and 1. The refresh model is reread and slot 2's listener moved to it.
            if ((133 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmRefresh = vm.getRefresh();
                }
                updateRegistration(2, vmRefresh);
            }
            // 161 is 128, 32 and 1, matching the reply text setter below.
            if ((161 & dirtyFlags) != 0 && vm != null) {
                vmGetComment = vm.getComment();
            }
            // 145 is 128, 16 and 1, matching the pull flag setter below.
            if ((145 & dirtyFlags) != 0 && vm != null) {
                vmPullEnabled = vm.getPullEnabled();
            }
        }
        // Bit 256 is set only when a skin is present, so the skin's color is read only then; its
        // nullness decides the fallback.
        if ((256 & dirtyFlags) != 0) {
            if (skin != null) {
                skinThemeColorValue = skin.getSkinThemeColor();
            }
            skinThemeColorNull = skinThemeColorValue == null;
        }
        if ((dirtyFlags & 136) != 0) {
            // Without a skin or a skin color, the default theme color resource is used.
            if (skinNull) {
                useResourceColor = true;
            } else {
                // Example: a skin whose getSkinThemeColor returns null gives useResourceColor
                // true, and both views take R.color.skinThemeColor; a skin with a color takes that
                // value directly.
                useResourceColor = skinThemeColorNull;
            }
            if ((dirtyFlags & 136) != 0) {
                if (useResourceColor) {
                    dirtyFlags = dirtyFlags | 2048 | 8192;
                } else {
                    dirtyFlags = dirtyFlags | 1024 | 4096;
                }
            }
        }
        // 5120 is 1024 plus 4096, set only when the skin color is used, so the color is read here
        // only in that case.
        if ((5120 & dirtyFlags) != 0 && skin != null) {
            skinThemeColorValue = skin.getSkinThemeColor();
        }
        if ((dirtyFlags & 136) != 0) {
            if (useResourceColor) {
                skinThemeColor = DynamicUtil.getColorFromResource(this.leftPlaceHolder, R.color.skinThemeColor);
            } else {
                // Unboxing is only reached when useResourceColor is false, which requires a
                // non-null skin and a non-null color.
                skinThemeColor = skinThemeColorValue;
            }
            if (useResourceColor) {
                skinThemeColorAcdTvReplySendAndroidColorSkinThemeColor = DynamicUtil.getColorFromResource(this.acdTvReplySend, R.color.skinThemeColor);
            } else {
                skinThemeColorAcdTvReplySendAndroidColorSkinThemeColor = skinThemeColorValue;
            }
        }
        if ((161 & dirtyFlags) != 0) {
            // Writing text back into the box fires the inverse listener, which passes the same
            // text back to setComment.
            TextViewBindingAdapter.setText(this.acdEtReplyInput, vmGetComment);
        }
        // Bit 128 alone gates this block, so the text watcher and all four click listeners are
        // attached only on a full invalidation, not on each data change.
        if ((dirtyFlags & 128) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.acdEtReplyInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.acdEtReplyInputandroidTextAttrChanged);
            this.acdTvReplySend.setOnClickListener(this.sendClickListener);
            this.leftPlaceHolder.setOnClickListener(this.backClickListener);
            this.headerBinding.setLeftListener(this.headerLeftListener);
            this.refreshBinding.setListener(this.refreshListener);
        }
        if ((dirtyFlags & 136) != 0) {
            this.acdTvReplySend.setTextColor(skinThemeColorAcdTvReplySendAndroidColorSkinThemeColor);
            this.leftPlaceHolder.setTextColor(skinThemeColor);
            // The header include gets the same skin so its own colors follow the current skin.
            this.headerBinding.setSkin(skin);
        }
        if ((129 & dirtyFlags) != 0) {
            // Load-more listener, item layout, comments list and adapter factory are reapplied
            // together whenever the model is replaced; with no model or no logic they are all
            // null.
            BindUtil.setOnLoadMoreListener(this.content, vmLogicLoadMore);
            BindingCollectionAdapters.setAdapter(this.content, BindingCollectionAdapters.toItemViewArg(vmItemView),
                    vmComments, vmAdapterFactory, (ItemView) null, (BindingListViewAdapter.ItemIds) null,
                    (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 145) != 0) {
            // Applied under bits 16 and 1, so a pull flag change alone updates the list without
            // rebuilding the adapter.
            BindUtil.setPullEnabled(this.content, vmPullEnabled);
        }
        if ((195 & dirtyFlags) != 0) {
            // The left placeholder shows the header model's left label, and null when no header
            // model is available.
            TextViewBindingAdapter.setText(this.leftPlaceHolder, vmHeaderVmGetLeftLabel);
        }
        // 131 is 128, 2 and 1; a label change alone (bit 64) updates the text above but does not
        // reassign the header include's model.
        if ((dirtyFlags & 131) != 0) {
            this.headerBinding.setVm(vmHeaderVm);
        }
        if ((dirtyFlags & 133) != 0) {
            this.refreshBinding.setVm(vmRefresh);
        }
        // Flushed last so the includes apply the vm, skin and listeners set on them in this pass.
        this.headerBinding.executePendingBindings();
        this.refreshBinding.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ArticleDetailContract.View vm;
        ArticleDetailContract.Logic vmLogic;
        switch (sourceId) {
            case 1:
                vm = this.mVm;
                if (vm != null) {
                    vmLogic = vm.getLogic();
                    if (vmLogic != null) {
                        String vmGetComment = vm.getComment();
                        vmLogic.comment(vmGetComment);
                    }
                }
                return;
            case 2:
                vm = this.mVm;
                if (vm != null) {
                    vmLogic = vm.getLogic();
                    if (vmLogic != null) {
                        vmLogic.back();
                    }
                }
                return;
            case 3:
                vm = this.mVm;
                if (vm != null) {
                    vmLogic = vm.getLogic();
                    if (vmLogic != null) {
                        vmLogic.back();
                    }
                }
                return;
            case 4:
                vm = this.mVm;
                if (vm != null) {
                    vmLogic = vm.getLogic();
                    if (vmLogic != null) {
                        vmLogic.start();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the app's default binding component; the inflated layout must be
     * activity_new_article_detail.
     */
    public static ActivityNewArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewArticleDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_article_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then binds the resulting root view.
     */
    public static ActivityNewArticleDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_article_detail, null, false), bindingComponent);
    }

    public static ActivityNewArticleDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewArticleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag marks it as the root of this layout is accepted; any other tag
        // throws a RuntimeException naming that tag.
        if ("layout/activity_new_article_detail_0".equals(view.getTag())) {
            return new ActivityNewArticleDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
