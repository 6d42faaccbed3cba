/*
 * Binds the comment-list screen layout. It locates the scroll view, the comment list and the root
 * layout from the inflated view, and forwards five header values (back and right click listeners,
 * skin, header name, right text) to the included header binding. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * those bits, pushes only the changed values to the header, and then flushes the header's own
 * pending bindings. The constructor calls invalidateAll, so the first pass pushes every value, and
 * bind rejects any root view not tagged for this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class ActivityCommentListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots in all; slot 0 (the root) holds one include, and the included
        // header's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {1},
            new int[] {R.layout.include_mvvm_header_width_right_text});
        // Views that have ids but no expressions are still captured by mapBindings: the scroll
        // view goes in slot 2 and the list in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amod_scroll_view, 2);
        sViewsWithIds.put(R.id.listview_comment, 3);
    }
    // views
    public final ScrollView amodScrollView;
    public final CommentListView listviewComment;
    /**
     * Binding of the included header layout; all five variables are handed to it rather than to
     * views in this layout.
     */
    private final IncludeMvvmHeaderWidthRightTextBinding mboundView0;
    private final RelativeLayout mboundView01;
    // variables
    private View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private String mHeaderName;
    private View.OnClickListener mOnClickRight;
    private String mRightText;

    /**
     * Starts with all bits set, so everything counts as dirty until the constructor's
     * invalidateAll narrows it to the single 0x20 full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has length 4 and is indexed by the slot numbers set up in the static block, so
        // the casts below depend on those numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.amodScrollView = (ScrollView) bindings[2];
        this.listviewComment = (CommentListView) bindings[3];
        this.mboundView0 = (IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.mboundView01 = (RelativeLayout) bindings[0];
        // The root keeps no plain tag after this line; setRootTag then records this binding on the
        // root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone satisfies every mask in
                // executeBindings (each mask includes 0x20).
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated too, because its own flags decide which of its views refresh.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the header counts; either one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout; a wrong object type for a known id throws ClassCastException at the cast.
        if (133 == variableId) {
            setOnClickBack((View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else if (136 == variableId) {
            setOnClickRight((View.OnClickListener) variable);
        }
        else if (184 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickBack(View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            // Each setter ORs its bit under the same lock that executeBindings uses to read and
            // clear the flags, so a set that races a binding pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickRight(View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs during this pass sets a fresh bit
            // and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        Skin skin = mSkin;
        String headerName = mHeaderName;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        String rightText = mRightText;

        // Each mask is one variable's bit plus 0x20, e.g. 0x24 = headerName 0x4 | full refresh
        // 0x20; after only setHeaderName, flags are 0x4, so this call runs and the other four are
        // skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView0.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickRight(onClickRight);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setRightText(rightText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setSkin(skin);
        }
        // Runs the header's binding now, so the values just set reach its views in this same pass.
        mboundView0.executePendingBindings();
    }

    public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommentListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then passes the view
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_comment_list, null, false), bindingComponent);
    }
    public static ActivityCommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_comment_list carries this tag; binding any other view
        // fails fast with a RuntimeException.
        if (!"layout/activity_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): skin
        flag 2 (0x4L): headerName
        flag 3 (0x8L): onClickRight
        flag 4 (0x10L): rightText
        flag 5 (0x20L): null
    flag mapping end*/
}
