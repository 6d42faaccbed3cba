/*
 * Binds the film-comment screen's layout to its views and routes six variables: five go to the
 * included header binding, and the delete-click listener is reached through one click callback on
 * the delete icon. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock, notifies observers and asks for a rebind. executeBindings later takes and clears those
 * bits, pushes only the changed values into the header, and then flushes the header in the same
 * pass. The 0x40 bit stands for a full refresh: invalidateAll sets it, and it makes every value
 * re-apply and attaches the delete callback.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Implementing OnClickListener.Listener lets the shared mCallbackOnClick (source id 1) call back
 * into _internalCallbackOnClick when the delete icon is tapped.
 */
public class ActivityFilmCommentBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every view the binding tracks; slot 0, the root, hosts the header
        // include, whose binding object lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        // These views have ids but no bound expressions, so they only take slots 3 to 9, which
        // makes them reachable as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_rating_info, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_rating, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_evaluate, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.rb_film_comment_rating, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_comment, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_film_comment, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.afc_ll_delete_bar, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout afcLlDeleteBar;
    @NonNull
    public final android.widget.LinearLayout layoutComment;
    @NonNull
    public final android.widget.LinearLayout layoutRatingInfo;
    /**
     * Receives the header name, back listener, right-side listener, right text and skin, and has
     * its own pending state, which invalidateAll, hasPendingBindings and executeBindings all
     * consult.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding mHeaderBinding;
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RatingBar rbFilmCommentRating;
    @NonNull
    public final android.widget.TextView tvEvaluate;
    @NonNull
    public final android.widget.EditText tvFilmComment;
    @NonNull
    public final com.quanonix.ticket.common.widget.IconfontTextView tvIconfCommentDelete;
    @NonNull
    public final android.widget.TextView tvRating;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private String mHeaderName;
    private android.view.View.OnClickListener mOnClickRight;
    private String mRightText;
    /**
     * No view holds this listener directly; the callback reads it at click time, so a new value
     * takes effect without the icon being rebound.
     */
    private android.view.View.OnClickListener mOnDeleteCommonClick;
    // listeners
    private OnClickListener mCallbackOnClick;

    /**
     * mapBindings walks the inflated tree and fills the ten slots; each cast below must match the
     * view type the layout declares at that slot.
     */
    public ActivityFilmCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.afcLlDeleteBar = (android.widget.LinearLayout) bindings[9];
        this.layoutComment = (android.widget.LinearLayout) bindings[7];
        this.layoutRatingInfo = (android.widget.LinearLayout) bindings[3];
        this.mHeaderBinding = (com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag after mapping removes the marker used to find bound views, so the
        // view's tag is free again.
        this.mboundView0.setTag(null);
        this.rbFilmCommentRating = (android.widget.RatingBar) bindings[6];
        this.tvEvaluate = (android.widget.TextView) bindings[5];
        this.tvFilmComment = (android.widget.EditText) bindings[8];
        this.tvIconfCommentDelete = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.tvIconfCommentDelete.setTag(null);
        this.tvRating = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallbackOnClick = new OnClickListener(this, 1);
        // Marks the full-refresh bit, so the first executeBindings pushes every variable (null at
        // first) into the header and wires the delete icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x40, and this
                // is safe because every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so it re-applies its own views and not only the values
        // this binding forwards.
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested header binding still has dirty
        // bits.
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each case id matches the id its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, so a caller can tell that the layout has no such
        // variable.
        switch (variableId) {
            case 133 :
                setOnClickBack((android.view.View.OnClickListener) variable);
                break;
            case 207 :
                setSkin((Skin) variable);
                break;
            case 87 :
                setHeaderName((String) variable);
                break;
            case 136 :
                setOnClickRight((android.view.View.OnClickListener) variable);
                break;
            case 184 :
                setRightText((String) variable);
                break;
            case 139 :
                setOnDeleteCommonClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Nothing is applied here: the bit 0x1 only marks the back listener for the next
     * executeBindings, which hands it to the header.
     */
    public void setOnClickBack(@Nullable android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    /**
     * Bit 0x2 lets the skin be forwarded to the header's setSkin on the next pass.
     */
    public void setSkin(@Nullable Skin Skin) {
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
    /**
     * Bit 0x4 marks the header title for forwarding.
     */
    public void setHeaderName(@Nullable String HeaderName) {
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
    /**
     * Bit 0x8 marks the right-side click listener for forwarding.
     */
    public void setOnClickRight(@Nullable android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }
    /**
     * Bit 0x10 marks the right-side text for forwarding.
     */
    public void setRightText(@Nullable String RightText) {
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
    /**
     * Bit 0x20 is set, but no mask in executeBindings tests it, because the callback reads this
     * field directly at click time.
     */
    public void setOnDeleteCommonClick(@Nullable android.view.View.OnClickListener OnDeleteCommonClick) {
        this.mOnDeleteCommonClick = OnDeleteCommonClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnDeleteCommonClick() {
        return mOnDeleteCommonClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields to track, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        Skin skin = mSkin;
        String headerName = mHeaderName;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        String rightText = mRightText;
        android.view.View.OnClickListener onDeleteCommonClick = mOnDeleteCommonClick;
        // Each mask joins one variable's bit with the full-refresh bit. For example, after only
        // setHeaderName, dirtyFlags is 0x4, so 0x44 matches and the name is pushed, while 0x41
        // does not match and the back listener is left alone.
        if ((dirtyFlags & 0x44L) != 0) {

            mHeaderBinding.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            mHeaderBinding.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            mHeaderBinding.setOnClickRight(onClickRight);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            mHeaderBinding.setRightText(rightText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            mHeaderBinding.setSkin(skin);
        }
        // Only a full refresh reattaches the delete listener; the callback object is created once
        // in the constructor, so reattaching it on other passes would change nothing.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvIconfCommentDelete.setOnClickListener(mCallbackOnClick);
        }
        // Flushing the header at once applies the values just forwarded in the same frame, rather
        // than waiting for the header's own scheduled rebind.
        mHeaderBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener onDeleteCommonClick = mOnDeleteCommonClick;
        // onDeleteCommonClick != null
        boolean onDeleteCommonClickJavaLangObjectNull = false;



        onDeleteCommonClickJavaLangObjectNull = (onDeleteCommonClick) != (null);
        if (onDeleteCommonClickJavaLangObjectNull) {


            onDeleteCommonClick.onClick(callbackArg_0);
        }
    }

    /**
     * Uses the default binding component; the four-argument overload inflates through
     * DataBindingUtil with an optional parent.
     */
    public static ActivityFilmCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilmCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityFilmCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_film_comment, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityFilmCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilmCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent (null, false), then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_film_comment, null, false), bindingComponent);
    }

    public static ActivityFilmCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFilmCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; otherwise the view came from a different layout
        // and a RuntimeException reports the tag it found.
        if (!"layout/activity_film_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilmCommentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): skin
        flag 2 (0x4L): headerName
        flag 3 (0x8L): onClickRight
        flag 4 (0x10L): rightText
        flag 5 (0x20L): onDeleteCommonClick
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
