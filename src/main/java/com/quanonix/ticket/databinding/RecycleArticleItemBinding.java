/*
 * Binds a recycle_article_item row to an ArticleVo, a click listener and a position. The row is a
 * clickable LinearLayout with a circular image and two texts. setArticle observes the article
 * through slot 0, while the listener and position setters only store their values and mark dirty
 * bits. executeBindings loads the image and both texts from the article. The row's single click
 * stub is attached on full refresh; it reads the listener and the position at click time and calls
 * onClick with that position.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.widget.CircleImageView;

public class RecycleArticleItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CircleImageView raiArticleImageView;
    @NonNull
    public final TextView raiArticleTime;
    @NonNull
    public final TextView raiArticleTitle;
    private ArticleVo mArticle;
    private Integer mArticlePosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnArticleItemClick;

    /**
     * Bit 0x1 means article changed, 0x2 click listener changed, 0x4 position changed and 0x8 a
     * full refresh. The field is -1 until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * The one click stub, with source id 1, routes to _internalCallbackOnClick, so sourceId is
     * never checked there.
     */
    private final View.OnClickListener mCallback60;

    public RecycleArticleItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four views are mapped: index 0 is the root, 1 the title, 2 the time and 3 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.raiArticleImageView = (CircleImageView) bindings[3];
        this.raiArticleImageView.setTag(null);
        this.raiArticleTime = (TextView) bindings[2];
        this.raiArticleTime.setTag(null);
        this.raiArticleTitle = (TextView) bindings[1];
        this.raiArticleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any pending bits, which loses nothing: mask 0x9 redoes the
                // article work, and the listener and position are read at click time.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 130 goes to the click listener, 13 to the article and 15 to the position. Other ids
        // return false, and a wrong type fails its cast.
        boolean variableSet = true;
        if (130 == variableId) {
            setOnArticleItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setArticle((ArticleVo) variable);
        }
        else if (15 == variableId) {
            setArticlePosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is never tested in executeBindings. The click stub reads the field directly, so a
     * new listener applies on the next click.
     */
    public void setOnArticleItemClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener OnArticleItemClick) {
        this.mOnArticleItemClick = OnArticleItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnArticleItemClick() {
        return mOnArticleItemClick;
    }

    public void setArticle(@Nullable ArticleVo Article) {
        // Slot 0 routes the article's change notifications to onFieldChange with localFieldId 0.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public ArticleVo getArticle() {
        return mArticle;
    }

    /**
     * Bit 0x4 is likewise unused by executeBindings. The position is read at click time, so
     * changing it needs only this setter.
     */
    public void setArticlePosition(@Nullable Integer ArticlePosition) {
        this.mArticlePosition = ArticlePosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public Integer getArticlePosition() {
        return mArticlePosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ArticleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(ArticleVo Article, int fieldId) {
        // Only field id 0 marks the article dirty and returns true. Other property ids return
        // false and schedule nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final com.quanonix.mvvm.adapter.listener.OnClickListener onArticleItemClick = mOnArticleItemClick;
        java.lang.String articleArticleName = null;
        final ArticleVo article = mArticle;
        final Integer articlePosition = mArticlePosition;
        java.lang.String articleEndTimeFormat = null;
        java.lang.String articleArticleImg = null;

        // Mask 0x9 means article changed or a full refresh. A null article leaves name, time and
        // image null, and those nulls are then passed to the text and image setters.
        if ((dirtyFlags & 0x9L) != 0) {
            // read article
            if (article != null) {
                // read article.articleName
                articleArticleName = article.getArticleName();
                // read article.endTimeFormat
                articleEndTimeFormat = article.getEndTimeFormat();
                // read article.articleImg
                articleArticleImg = article.getArticleImg();
            }
        }
        // The row listener is set only on full refresh, which the constructor triggers through
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same default article drawable, looked up through the image view, is passed for
            // both drawable arguments of BindUtil.setImage.
            BindUtil.setImage(this.raiArticleImageView, articleArticleImg, DynamicUtil.getDrawableFromResource(raiArticleImageView, R.drawable.default_empty_article), DynamicUtil.getDrawableFromResource(raiArticleImageView, R.drawable.default_empty_article));
            TextViewBindingAdapter.setText(this.raiArticleTime, articleEndTimeFormat);
            TextViewBindingAdapter.setText(this.raiArticleTitle, articleArticleName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onArticleItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onArticleItemClick = mOnArticleItemClick;
        // articlePosition
        java.lang.Integer articlePosition = mArticlePosition;
        // onArticleItemClick != null
        boolean onArticleItemClickJavaLangObjectNull = false;

        // The listener and position are copied to locals before the null check. With no listener
        // the click does nothing, and a position that was never set is passed on as null.
        onArticleItemClickJavaLangObjectNull = (onArticleItemClick) != (null);
        if (onArticleItemClickJavaLangObjectNull) {
            onArticleItemClick.onClick(articlePosition);
        }
    }
    @NonNull
    public static RecycleArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecycleArticleItemBinding>inflate(inflater, R.layout.recycle_article_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the new root.
        return bind(inflater.inflate(R.layout.recycle_article_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecycleArticleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleArticleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag fails with a RuntimeException naming
        // the tag found.
        if (!"layout/recycle_article_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleArticleItemBinding(bindingComponent, view);
    }
}
