/*
 * Binds one comment row to an observable FilmCommentVo: avatar image, nickname, star rating, time
 * label and content text. setItem registers the item as observed field 0 and stores it, so a
 * change the item reports lands in onFieldChange, which sets bit 0x1. setItem and invalidateAll
 * set their bits directly and queue a rebind. executeBindings takes and clears the bits under the
 * lock. When 0x1 or 0x4 is set, it reads all five item fields and writes them into the views.
 * Instances come from the static inflate and bind methods.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class ArticleCommentItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The header layout has no binding tag, so its id places it in slot 6; slots 0 to 5 are
        // found by tag.
        sViewsWithIds.put(R.id.layout_member_header, 6);
    }

    // views
    public final ImageView icMemberAvatar;
    public final LinearLayout layoutMemberHeader;
    public final TextView tvContent;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final RatingBar mboundView3;
    private final TextView mboundView5;
    // variables
    private FilmCommentVo mItem;

    /**
     * Bit 0x1 marks an item change and 0x4 a full rebind; the all-ones start is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ArticleCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observed local field, used for the item.
        super(bindingComponent, root, 1);
        // Fills 7 slots from the view tree; for example, the content text sits in slot 4 and the
        // avatar in slot 1, and each cast depends on that layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.icMemberAvatar = (ImageView) bindings[1];
        this.icMemberAvatar.setTag(null);
        this.layoutMemberHeader = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Forces a first pass that fills every view, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the two listed, so callers can tell the layout has
        // no such variable.
        switch(variableId) {
            // listener
            case 107 :
                return true;
            // item
            case 94 :
                setItem((FilmCommentVo) variable);
                return true;
        }
        return false;
    }

    public void setListener(android.view.View.OnClickListener listener) {

    }
    public android.view.View.OnClickListener getListener() {
        return null;
    }

    public void setItem(FilmCommentVo item) {
        // Registers before storing, so the old item is no longer watched and a later change on the
        // new item triggers onFieldChange; null leaves nothing observed.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding that the item property changed, then queues the
        // rebind.
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public FilmCommentVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilmCommentVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilmCommentVo ObservableItem, int fieldId) {
        // Only field id 0 marks the row dirty; other field ids return false and leave the views as
        // they are.
        switch (fieldId) {
            // any property of the observed item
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
        // Copies and clears in one locked step, so a change during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rating defaults to 0f, so a null item shows no filled stars.
        float itemRating = 0f;
        com.quanonix.ticket.app.presenter.vModel.FilmCommentVo item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemNickname = null;
        java.lang.String itemHeaderImageUrl = null;
        java.lang.String itemCreateTimeLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {

                    // With no item, every string stays null and the rating stays 0f.
                    if (item != null) {
                        // read item.rating
                        itemRating = item.getRating();
                        // read item.content
                        itemContent = item.getContent();
                        // read item.nickname
                        itemNickname = item.getNickname();
                        // read item.headerImageUrl
                        itemHeaderImageUrl = item.getHeaderImageUrl();
                        // read item.createTimeLabel
                        itemCreateTimeLabel = item.getCreateTimeLabel();
                    }
        }
        // Writes only when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the header image URL to BindUtil.setImage, with the same avatar drawable
            // supplied for both drawable arguments; that drawable is resolved from the view's
            // resources on each pass.
            BindUtil.setImage(this.icMemberAvatar, itemHeaderImageUrl, DynamicUtil.getDrawableFromResource(icMemberAvatar, R.drawable.comment_touxiang), DynamicUtil.getDrawableFromResource(icMemberAvatar, R.drawable.comment_touxiang));
            TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            RatingBarBindingAdapter.setRating(this.mboundView3, itemRating);
            TextViewBindingAdapter.setText(this.mboundView5, itemCreateTimeLabel);
            TextViewBindingAdapter.setText(this.tvContent, itemContent);
        }
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching to root only when
        // attachToRoot is true.
        return (ArticleCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.article_comment_item, root,
                attachToRoot, bindingComponent);
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.article_comment_item, null, false), bindingComponent);
    }

    public static ArticleCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException and before any cast, any view not tagged as this
        // layout's root, including an untagged one.
        if (!"layout/article_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleCommentItemBinding(bindingComponent, view);
    }
}
