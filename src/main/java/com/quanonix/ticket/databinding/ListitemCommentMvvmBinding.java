/*
 * Binds one film comment list row: it holds the row's views, five bindable variables and a bit
 * mask of pending changes, and turns them into view text, colours, visibility and click handling.
 * Setters and observed field changes on the comment only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears that mask, reads only the values whose bits
 * are set, and writes only the views those values feed. Clicks on the delete and like rows return
 * through _internalCallbackOnClick, which passes the current item position to whichever listener
 * is set. Instances come from the static inflate and bind methods, which check the root view's tag
 * first.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the click callback interface so the two click wrappers built in the constructor can
 * route clicks, by source id, back into this binding.
 */
public class ListitemCommentMvvmBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout_member_header to slot 15 of the bindings array. The constructor reads that
        // view without clearing its tag, and no binding step writes to it.
        sViewsWithIds.put(R.id.layout_member_header, 15);
    }
    // views
    public final CircleImageView icMemberAvatar;
    public final LinearLayout itemLlIconDelete;
    public final LinearLayout itemLlIconLike;
    public final LinearLayout layoutMemberHeader;
    public final TextView lcTvCommentNum;
    public final TextView lcTvLikeNum;
    /**
     * Root row view; executeBindings sets its background from the sub-comment state.
     */
    private final LinearLayout mboundView0;
    /**
     * Shown only when the comment reports isFristSubComment.
     */
    private final LinearLayout mboundView1;
    /**
     * Shown only for sub-comments, through the negated sub-comment flag in executeBindings.
     */
    private final View mboundView14;
    public final RatingBar rbFilmRating;
    public final TextView tvContent;
    public final TextView tvCreateTime;
    public final IconfontTextView tvIconfComment;
    public final IconfontTextView tvIconfDelete;
    public final IconfontTextView tvIconfLike;
    public final TextView tvNickname;
    // variables
    private FilmCommentVo mCommentVo;
    private Skin mSkin;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClickDelete;
    private Integer mItemPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClickLike;
    /**
     * Pending-change bits: 0x1 comment object, 0x2 skin, 0x4 item position, 0x8 like listener,
     * 0x10 delete listener, 0x40 and 0x20 for observed field ids 103 and 104 on the comment, and
     * 0x80 for a full rebind. It starts with every bit set and is overwritten with 0x80 when the
     * constructor calls invalidateAll. Every read and write holds this object's lock.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback92;

    public ListitemCommentMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setCommentVo fills through
        // updateRegistration(0, ...) and onFieldChange reads back as localFieldId 0.
        super(bindingComponent, root, 1);
        // Returns 16 slots, indices 0 to 15. The casts below assume the layout puts each view type
        // at its fixed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.icMemberAvatar = (CircleImageView) bindings[2];
        // The tag is cleared once the view has been found, and the same is done for each bound
        // view below.
        this.icMemberAvatar.setTag(null);
        this.itemLlIconDelete = (LinearLayout) bindings[7];
        this.itemLlIconDelete.setTag(null);
        this.itemLlIconLike = (LinearLayout) bindings[9];
        this.itemLlIconLike.setTag(null);
        this.layoutMemberHeader = (LinearLayout) bindings[15];
        this.lcTvCommentNum = (TextView) bindings[13];
        this.lcTvCommentNum.setTag(null);
        this.lcTvLikeNum = (TextView) bindings[11];
        this.lcTvLikeNum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.rbFilmRating = (RatingBar) bindings[4];
        this.rbFilmRating.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvCreateTime = (TextView) bindings[6];
        this.tvCreateTime.setTag(null);
        this.tvIconfComment = (IconfontTextView) bindings[12];
        this.tvIconfComment.setTag(null);
        this.tvIconfDelete = (IconfontTextView) bindings[8];
        this.tvIconfDelete.setTag(null);
        this.tvIconfLike = (IconfontTextView) bindings[10];
        this.tvIconfLike.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        // Tags the root so later lookups of a binding from this view find this instance.
        setRootTag(root);
        // listeners
        mCallback91 = new OnClickListener(this, 1);
        mCallback92 = new OnClickListener(this, 2);
        // Runs last, after every view field and both callbacks exist, because the first
        // executeBindings pass touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 falls inside every mask tested in executeBindings
                // (0x82, 0xe1, 0xc1, 0x81, 0xa1, 0x80), so a single pass rereads every value and
                // reinstalls the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id goes to one setter; an object of the wrong type fails the cast with
        // ClassCastException. An unknown id returns false and changes nothing.
        if (39 == variableId) {
            setCommentVo((FilmCommentVo) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (143 == variableId) {
            setOnItemClickDelete((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (144 == variableId) {
            setOnItemClickLike((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentVo(FilmCommentVo CommentVo) {
        // Moves observation slot 0 to the new comment, so its later field changes reach
        // onFieldChange. The bit is set after this.
        updateRegistration(0, CommentVo);
        this.mCommentVo = CommentVo;
        synchronized(this) {
            // 0x1 sits in masks 0x81, 0xa1 and 0xc1, so a new comment makes the next pass reread
            // every comment getter and rewrite all comment-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public FilmCommentVo getCommentVo() {
        return mCommentVo;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // 0x2 only meets mask 0x82, so changing the skin reapplies just the three skin text
            // colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setOnItemClickDelete(com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClickDelete) {
        this.mOnItemClickDelete = OnItemClickDelete;
        synchronized(this) {
            // No mask in executeBindings includes 0x10, 0x4 or 0x8. Setting a listener or the
            // position requests a rebind but updates no view; the click handler reads these fields
            // at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClickDelete() {
        return mOnItemClickDelete;
    }
    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public Integer getItemPosition() {
        return mItemPosition;
    }
    public void setOnItemClickLike(com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClickLike) {
        this.mOnItemClickLike = OnItemClickLike;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClickLike() {
        return mOnItemClickLike;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the comment, is observed. Any other slot returns false, so no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentVo((FilmCommentVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentVo(FilmCommentVo CommentVo, int fieldId) {
        // Field id 0 means the whole object changed, and it is treated like assigning a new
        // comment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised field ids return false and mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Changes that arrive while binding runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when the comment is null: not owner, not a
        // sub-comment, not liked, rating 0, and null strings.
        boolean commentVoIsFristSubComment = false;
        boolean commentVoLikeStatus = false;
        int iconLikeColor = 0;
        int likeNumColor = 0;
        int commentVoOwnerViewVISIBLEViewGONE = 0;
        int commentVoRateIntValue = 0;
        String commentVoShowTime = null;
        int commentVoIsSubCommentColorB1ColorWhite = 0;
        String commentVoLikeCount = null;
        boolean commentVoIsSubComment = false;
        boolean commentVoIsOwner = false;
        String commentVoContent = null;
        SkinBaseModule skinTvCommentSelector = null;
        String iconfLikeText = null;
        String commentVoHeaderImageUrl = null;
        FilmCommentVo commentVo = mCommentVo;
        Skin skin = mSkin;
        Integer itemPosition = mItemPosition;
        String commentVo_subCommentCount = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClickLike = mOnItemClickLike;
        int commentVoIsFristSubCommentViewVISIBLEViewGONE = 0;
        int notCommentVoIsSubCommentViewGONEViewVISIBLE = 0;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClickDelete = mOnItemClickDelete;
        int commentVoIsSubCommentViewGONEViewVISIBLE = 0;
        String commentVoShowName = null;

        // Skin or full rebind. A null skin leaves the selector null, and that null is still passed
        // to bindSkinTextColor below.
        if ((dirtyFlags & 0x82L) != 0) {

                if (skin != null) {
                    // read skin.skinTvCommentSelector
                    skinTvCommentSelector = skin.getSkinTvCommentSelector();
                }
        }
        // The outer guard covers every bit that needs a comment read: 0x1, 0x20, 0x40 and 0x80.
        if ((dirtyFlags & 0xe1L) != 0) {


            // The like count is reread when the comment is replaced, on a full rebind, or when
            // field 103 changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (commentVo != null) {
                        // read commentVo.likeCount
                        commentVoLikeCount = commentVo.getLikeCount();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {


                    // All display fields except like count and like status are read together, so a
                    // change to field 103 or 104 alone never rereads them.
                    if (commentVo != null) {
                        // read commentVo.owner
                        commentVoIsOwner = commentVo.isOwner();
                        // read commentVo.isFristSubComment
                        commentVoIsFristSubComment = commentVo.isFristSubComment();
                        // read commentVo.showName
                        commentVoShowName = commentVo.getShowName();
                        // read commentVo.subCommentCount
                        commentVo_subCommentCount = commentVo.getsubCommentCount();
                        // read commentVo.headerImageUrl
                        commentVoHeaderImageUrl = commentVo.getHeaderImageUrl();
                        // read commentVo.content
                        commentVoContent = commentVo.getContent();
                        // read commentVo.isSubComment
                        commentVoIsSubComment = commentVo.isSubComment();
                        // read commentVo.rateIntValue
                        commentVoRateIntValue = commentVo.getRateIntValue();
                        // read commentVo.showTime
                        commentVoShowTime = commentVo.getShowTime();
                    }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (commentVoIsOwner) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (commentVoIsFristSubComment) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (commentVoIsSubComment) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read commentVo.owner ? View.VISIBLE : View.GONE
                    commentVoOwnerViewVISIBLEViewGONE = ((commentVoIsOwner) ? (View.VISIBLE) : (View.GONE));
                    // read commentVo.isFristSubComment ? View.VISIBLE : View.GONE
                    commentVoIsFristSubCommentViewVISIBLEViewGONE = ((commentVoIsFristSubComment) ? (View.VISIBLE) : (View.GONE));
                    // read commentVo.isSubComment ? View.GONE : View.VISIBLE
                    commentVoIsSubCommentViewGONEViewVISIBLE = ((commentVoIsSubComment) ? (View.GONE) : (View.VISIBLE));
                    // read commentVo.isSubComment ? @color/b1 : @color/white
                    commentVoIsSubCommentColorB1ColorWhite = ((commentVoIsSubComment) ? (DynamicUtil.getColorFromResource(mboundView0, R.color.b1)) : (DynamicUtil.getColorFromResource(mboundView0, R.color.white)));
                    // Example: for a sub-comment isSubComment is true, so the rating bar, comment
                    // icon and comment count get GONE. mboundView14 gets VISIBLE through this
                    // negation, and the row background is colour b1. A top-level comment gets the
                    // reverse, with a white background. Colours are resolved through each view's
                    // resources.
                    boolean notCommentVoIsSubComment = !commentVoIsSubComment;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (notCommentVoIsSubComment) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read !commentVo.isSubComment ? View.GONE : View.VISIBLE
                    notCommentVoIsSubCommentViewGONEViewVISIBLE = ((notCommentVoIsSubComment) ? (View.GONE) : (View.VISIBLE));
            }
            // Like status is reread when the comment is replaced, on a full rebind, or when field
            // 104 changes. A null comment counts as not liked.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (commentVo != null) {
                        // read commentVo.likeStatus
                        commentVoLikeStatus = commentVo.getLikeStatus();
                    }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (commentVoLikeStatus) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read commentVo.likeStatus ? @color/skinThemeColor : @color/t2
                    likeNumColor = ((commentVoLikeStatus) ? (DynamicUtil.getColorFromResource(lcTvLikeNum, R.color.skinThemeColor)) : (DynamicUtil.getColorFromResource(lcTvLikeNum, R.color.t2)));
                    // read commentVo.likeStatus ? @color/skinThemeColor : @color/bt_next_enable
                    iconLikeColor = ((commentVoLikeStatus) ? (DynamicUtil.getColorFromResource(tvIconfLike, R.color.skinThemeColor)) : (DynamicUtil.getColorFromResource(tvIconfLike, R.color.bt_next_enable)));
                    // read commentVo.likeStatus ? @string/iconf_yizanhd : @string/iconf_zanhd
                    iconfLikeText = ((commentVoLikeStatus) ? (tvIconfLike.getResources().getString(R.string.iconf_yizanhd)) : (tvIconfLike.getResources().getString(R.string.iconf_zanhd)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full rebind attaches the listeners, because the callbacks never change.
            // Whether the delete row is shown is decided separately from the owner flag.
            this.itemLlIconDelete.setOnClickListener(mCallback91);
            this.itemLlIconLike.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives null when the comment is null.
            TextViewBindingAdapter.setText(this.lcTvLikeNum, commentVoLikeCount);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The avatar is filled by BindUtil.setUserHeadImage from the header image URL, which
            // is null when there is no comment.
            BindUtil.setUserHeadImage(this.icMemberAvatar, commentVoHeaderImageUrl);
            // The delete row is visible only when the comment reports isOwner, and GONE otherwise.
            this.itemLlIconDelete.setVisibility(commentVoOwnerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.lcTvCommentNum, commentVo_subCommentCount);
            this.lcTvCommentNum.setVisibility(commentVoIsSubCommentViewGONEViewVISIBLE);
            // The resolved colour int is wrapped as a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(commentVoIsSubCommentColorB1ColorWhite));
            this.mboundView1.setVisibility(commentVoIsFristSubCommentViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(notCommentVoIsSubCommentViewGONEViewVISIBLE);
            // Progress comes straight from getRateIntValue, or 0 without a comment. Sub-comments
            // hide the bar on the next line.
            this.rbFilmRating.setProgress(commentVoRateIntValue);
            this.rbFilmRating.setVisibility(commentVoIsSubCommentViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvContent, commentVoContent);
            TextViewBindingAdapter.setText(this.tvCreateTime, commentVoShowTime);
            this.tvIconfComment.setVisibility(commentVoIsSubCommentViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvNickname, commentVoShowName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Liked rows take skinThemeColor for both the count and the icon. Unliked rows take t2
            // for the count and bt_next_enable for the icon, and the icon text switches between
            // the two iconf strings.
            this.lcTvLikeNum.setTextColor(likeNumColor);
            TextViewBindingAdapter.setText(this.tvIconfLike, iconfLikeText);
            this.tvIconfLike.setTextColor(iconLikeColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Runs after the like-state colours in the same pass, so on a full rebind this is the
            // last call to touch the text colour of the like count and like icon.
            BindUtil.bindSkinTextColor(this.lcTvLikeNum, skinTvCommentSelector);
            BindUtil.bindSkinTextColor(this.tvIconfDelete, skinTvCommentSelector);
            BindUtil.bindSkinTextColor(this.tvIconfLike, skinTvCommentSelector);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // The source id comes from the wrapper that fired: 1 is the delete row and 2 is the like
        // row.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickDelete
                com.quanonix.mvvm.adapter.listener.OnClickListener onItemClickDelete = mOnItemClickDelete;
                // itemPosition
                Integer itemPosition = mItemPosition;
                // onItemClickDelete != null
                boolean onItemClickDeleteJavaLangObjectNull = false;

                // onItemClickDelete != null
                onItemClickDeleteJavaLangObjectNull = (onItemClickDelete) != (null);
                // A click without a listener does nothing. The position is passed as it stands and
                // may be null if setItemPosition was never called.
                if (onItemClickDeleteJavaLangObjectNull) {


                    onItemClickDelete.onClick(itemPosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPosition
                Integer itemPosition = mItemPosition;
                // onItemClickLike
                com.quanonix.mvvm.adapter.listener.OnClickListener onItemClickLike = mOnItemClickLike;
                // onItemClickLike != null
                boolean onItemClickLikeJavaLangObjectNull = false;

                // onItemClickLike != null
                onItemClickLikeJavaLangObjectNull = (onItemClickLike) != (null);
                if (onItemClickLikeJavaLangObjectNull) {


                    onItemClickLike.onClick(itemPosition);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and inflates through DataBindingUtil with the given
     * parent.
     */
    public static ListitemCommentMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemCommentMvvmBinding)DataBindingUtil.<ListitemCommentMvvmBinding>inflate(inflater, R.layout.listitem_comment_mvvm, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and never attaches, then goes through bind for the tag check.
     */
    public static ListitemCommentMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_comment_mvvm, null, false), bindingComponent);
    }
    public static ListitemCommentMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one with no tag,
        // throws before a binding is built.
        if (!"layout/listitem_comment_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemCommentMvvmBinding(bindingComponent, view);
    }
}
