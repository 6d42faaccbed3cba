/*
 * Binds the problem-commit-success screen's views to three variables: a back-click listener, a
 * skin and a header name. The constructor maps the inflated views into fields. It then creates a
 * click callback that forwards presses of the feedback button to the current back listener.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings takes and clears
 * those bits under the lock, and pushes only the changed values to the button and the included
 * header binding. It then flushes that header so it shows them in the same pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityProblemCommitSuccessBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. The root at slot 0 includes the header layout, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        // These views have ids but no expressions, so they get slots 3 to 5 only so they can be
        // exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_iconf_finish, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_commit_success_tip, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_feedback_tip, 5);
    }
    // views
    public final android.widget.RelativeLayout activityProblemCommitSuccess;
    public final android.widget.Button btnFeedbackGoback;
    public final com.quanonix.ticket.databinding.IncludeHeaderBackBinding include;
    public final android.widget.TextView tvCommitSuccessTip;
    public final android.widget.TextView tvFeedbackTip;
    public final com.quanonix.ticket.common.widget.IconfontTextView tvIconfFinish;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private String mHeaderName;

    public ActivityProblemCommitSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the only one is the included header, at
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityProblemCommitSuccess = (android.widget.RelativeLayout) bindings[0];
        // Tags on mapped views only served to locate them during mapBindings, so they are cleared.
        this.activityProblemCommitSuccess.setTag(null);
        this.btnFeedbackGoback = (android.widget.Button) bindings[1];
        this.btnFeedbackGoback.setTag(null);
        this.include = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[2];
        this.tvCommitSuccessTip = (android.widget.TextView) bindings[4];
        this.tvFeedbackTip = (android.widget.TextView) bindings[5];
        this.tvIconfFinish = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback189 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask tested in executeBindings (0x14, 0x10, 0x18, 0x12), so
                // the next pass re-applies everything. Replacing the bits instead of OR-ing loses
                // nothing.
                mDirtyFlags = 0x10L;
        }
        // The header binding keeps its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returning false for any other id tells the caller this layout has no such variable.
        if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 later selects only the include.setOnClickBack step; the click callback reads the
     * field directly and needs no rebind.
     */
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.quanonix.ticket.databinding.IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole header object changed. Returning true tells the base class the
     * change was handled and a rebind is due.
     */
    private boolean onChangeInclude(com.quanonix.ticket.databinding.IncludeHeaderBackBinding include, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters called during this pass set fresh
            // bits for the next one, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorMo = null;
        String headerName = mHeaderName;

        // Set by a skin change (0x4) or a full invalidation (0x10). For example, after setSkin
        // alone the dirty value is 0x4: 0x4 & 0x14 is nonzero, so the skin is applied. 0x4 & 0x18
        // is zero, so the header name is not touched.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null skin the module stays null and bindSkinBg receives null.
            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinBtNextSelectorMo = skin.getSkinBtNextSelectorModule();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.btnFeedbackGoback, skinBtNextSelectorMo);
            this.include.setSkin(skin);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback never changes, so it is attached only on a full invalidation.
            this.btnFeedbackGoback.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.include.setOnClickBack(onClickBack);
        }
        // Flushes the values just pushed into the header instead of waiting for its own scheduled
        // rebind.
        include.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        // onClickBack != null
        boolean onClickBackJavaLangObjectNull = false;



        // With no back listener set, presses of the feedback button do nothing.
        onClickBackJavaLangObjectNull = (onClickBack) != (null);
        if (onClickBackJavaLangObjectNull) {


            onClickBack.onClick(callbackArg_0);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    // callback constants
    private final android.view.View.OnClickListener mCallback189;
    /**
     * The inflate overloads without a component fall back to the default DataBindingComponent.
     */
    public static ActivityProblemCommitSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemCommitSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and resolves the binding itself.
        return android.databinding.DataBindingUtil.<ActivityProblemCommitSuccessBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_problem_commit_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityProblemCommitSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemCommitSuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_problem_commit_success, null, false), bindingComponent);
    }
    public static ActivityProblemCommitSuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemCommitSuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag marks views inflated from this layout. Any other view, or an untagged one,
        // is rejected with a RuntimeException before the fields are cast.
        if (!"layout/activity_problem_commit_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProblemCommitSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickBack
        flag 2 (0x4L): skin
        flag 3 (0x8L): headerName
        flag 4 (0x10L): null
    flag mapping end*/
}
