/*
 * Binds a Skin to a comment list item. The skin's comment selector module is applied as text color
 * to the comment count, the like count and their two icon views. setSkin or invalidateAll sets
 * dirty bits and requests a rebind. executeBindings clears those bits under the lock and calls
 * BindUtil.bindSkinTextColor on those four views. The avatar, header, nickname, rating, content,
 * create-time and like-container views are only exposed as fields; nothing here writes to them.
 * The skin is not observed, so changes inside it show only after setSkin or invalidateAll.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListitemCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 through 11 of the bindings array, so mapBindings can find views by
     * id. Slots 0 to 4 are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Value 1 marks a new skin and value 2 a full invalidation; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    public final CircleImageView icMemberAvatar;
    public final LinearLayout layoutMemberHeader;
    public final TextView lcTvCommentNum;
    public final TextView lcTvLikeNum;
    public final LinearLayout llIconLike;
    private final LinearLayout mboundView0;
    private Skin mSkin;
    public final RatingBar rbFilmRating;
    public final TextView tvContent;
    public final TextView tvCreateTime;
    public final IconfontTextView tvIconfComment;
    public final IconfontTextView tvIconfLike;
    public final TextView tvNickname;

    static {
        sViewsWithIds.put(R.id.ic_member_avatar, 5);
        sViewsWithIds.put(R.id.layout_member_header, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.rb_film_rating, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_create_time, 10);
        sViewsWithIds.put(R.id.ll_icon_like, 11);
    }

    public ListitemCommentBinding(DataBindingComponent component, View view) {
        // Zero observable slots are declared, which matches onFieldChange always returning false.
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 12, sIncludes, sViewsWithIds);
        this.icMemberAvatar = (CircleImageView) bindings[5];
        // Views found by id are not passed to setTag(null); only the slot 0 to 4 views below are.
        this.layoutMemberHeader = (LinearLayout) bindings[6];
        this.lcTvCommentNum = (TextView) bindings[4];
        this.lcTvCommentNum.setTag(null);
        this.lcTvLikeNum = (TextView) bindings[2];
        this.lcTvLikeNum.setTag(null);
        this.llIconLike = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFilmRating = (RatingBar) bindings[8];
        this.tvContent = (TextView) bindings[9];
        this.tvCreateTime = (TextView) bindings[10];
        this.tvIconfComment = (IconfontTextView) bindings[3];
        this.tvIconfComment.setTag(null);
        this.tvIconfLike = (IconfontTextView) bindings[1];
        this.tvIconfLike.setTag(null);
        this.tvNickname = (TextView) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // 207 is the only id handled; any other id returns false without touching the skin.
        if (207 != variableId) {
            return false;
        }
        setSkin((Skin) variable);
        return true;
    }

    public void setSkin(Skin skin) {
        // No listener is registered on the skin, so only this setter or invalidateAll triggers a
        // rebind.
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        SkinBaseModule skinBaseModule;
        long dirtyFlags;
        // Flags are read and zeroed together under the lock, so bits set by a concurrent setSkin
        // carry over to the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.mSkin;
        // Example: invalidateAll leaves the flags at 2, and 2 & 3 = 2, so with a skin present its
        // comment selector is fetched. With a null skin, null is passed on as the module.
        if ((dirtyFlags & 3) == 0 || skin == null) {
            skinBaseModule = null;
        } else {
            skinBaseModule = skin.getSkinTvCommentSelector();
        }
        // All four views get the same module; how a null module is handled is left to
        // BindUtil.bindSkinTextColor.
        if ((dirtyFlags & 3) != 0) {
            BindUtil.bindSkinTextColor(this.lcTvCommentNum, skinBaseModule);
            BindUtil.bindSkinTextColor(this.lcTvLikeNum, skinBaseModule);
            BindUtil.bindSkinTextColor(this.tvIconfComment, skinBaseModule);
            BindUtil.bindSkinTextColor(this.tvIconfLike, skinBaseModule);
        }
    }

    public static ListitemCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return (ListitemCommentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.listitem_comment, viewGroup, attachToRoot, dataBindingComponent);
    }

    public static ListitemCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemCommentBinding inflate(LayoutInflater layoutInflater, DataBindingComponent dataBindingComponent) {
        // The layout is inflated without a parent and unattached, so the caller adds the root to a
        // hierarchy.
        return bind(layoutInflater.inflate(R.layout.listitem_comment, null, false), dataBindingComponent);
    }

    public static ListitemCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemCommentBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Any root view without this tag is rejected with a RuntimeException naming the tag it
        // has.
        if ("layout/listitem_comment_0".equals(view.getTag())) {
            return new ListitemCommentBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
