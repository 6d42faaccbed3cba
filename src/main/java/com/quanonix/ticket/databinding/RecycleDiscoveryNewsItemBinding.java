/*
 * Binds one article row: an ArticleVo, its position and an item-click listener, plus an included
 * empty-tip layout held as a nested binding. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings shows either the article's image and name or, when the article id is null, the
 * empty tip. invalidateAll, hasPendingBindings and executeBindings each forward to the nested
 * binding, so the include updates in the same pass. Clicks on the root reach
 * _internalCallbackOnClick, which passes the current position to the listener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class RecycleDiscoveryNewsItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. The setIncludes call says the root, slot 0, contains
        // include_empty_discovery_item, whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_empty_discovery_item"},
            new int[] {3},
            new int[] {com.quanonix.ticket.R.layout.include_empty_discovery_item});
        sViewsWithIds = null;
    }
    // views
    private final IncludeEmptyDiscoveryItemBinding mboundView01;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // variables
    private Integer mArticlePosition;
    private ArticleVo mArticle;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnArticleItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Bits: 0x1 article, 0x2 click listener, 0x4 position, 0x8 full rebind; -1L keeps the row
     * pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecycleDiscoveryNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No setTag(null) here, since slot 3 holds the nested binding object rather than a view.
        this.mboundView01 = (com.quanonix.ticket.databinding.IncludeEmptyDiscoveryItemBinding) bindings[3];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full rebind of the row also rebinds the include's
        // own views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for the whole row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Routes variable ids to setters; an unknown id returns false, and a wrongly typed
            // value fails the cast.
            if (15 == variableId) {
                setArticlePosition((Integer) variable);
            }
            else if (130 == variableId) {
                setOnArticleItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
            }
            else if (13 == variableId) {
                setArticle((ArticleVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOnArticleItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnArticleItemClick) {
        this.mOnArticleItemClick = OnArticleItemClick;
        synchronized(this) {
            // Bit 0x2 is outside the 0x9 mask, so no view changes; the new listener is read on the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnArticleItemClick() {
        return mOnArticleItemClick;
    }
    public void setArticle(ArticleVo Article) {
        // Moves observation slot 0 to the new article, so its notifications reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public ArticleVo getArticle() {
        return mArticle;
    }
    public void setArticlePosition(Integer ArticlePosition) {
        this.mArticlePosition = ArticlePosition;
        synchronized(this) {
            // Bit 0x4 triggers no view write, because the position is only read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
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
        switch (fieldId) {
            // Only fieldId 0 marks the article dirty; other field ids return false and cause no
            // rebind.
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
            // Copy and clear under the lock, so bits set by a setter during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleImgUrl = null;
        java.lang.String articleId = null;
        boolean articleIdNull = false;
        boolean articleIdNotNull = false;
        java.lang.String articleArticleName = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener onArticleItemClick = mOnArticleItemClick;
        java.lang.Integer articlePosition = mArticlePosition;
        int emptyTipVisibility = 0;
        com.quanonix.ticket.app.presenter.vModel.ArticleVo article = mArticle;
        int articleImageVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {



                // A null article leaves articleId null, which takes the same empty-tip path as an
                // article with no id.
                if (article != null) {
                    // read article.imgUrl
                    articleImgUrl = article.getImgUrl();
                    // read article.articleId
                    articleId = article.getArticleId();
                    // read article.articleName
                    articleArticleName = article.getArticleName();
                }
            // article.articleId == null
            articleIdNull = articleId == null;
            // article.articleId != null
            articleIdNotNull = articleId != null;
            // These bits go only into the local copy to record the branch taken; mDirtyFlags stays
            // unchanged.
            if((dirtyFlags & 0x9L) != 0) {
                if(articleIdNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(articleIdNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // article.articleId == null ? VISIBLE : GONE
            emptyTipVisibility = (articleIdNull) ? View.VISIBLE : View.GONE;
            // article.articleId != null ? VISIBLE : GONE
            articleImageVisibility = (articleIdNotNull) ? View.VISIBLE : View.GONE;
        }
        // The click listener, tip text and empty drawable do not depend on the article, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback33);
            this.mboundView01.setTips(getRoot().getResources().getString(R.string.wait_more_articles));
            this.mboundView01.setDrawable(DynamicUtil.getDrawableFromResource(getRoot(), R.drawable.default_empty_article));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // setShow receives the computed visibility constant, not a boolean.
            this.mboundView01.setShow(emptyTipVisibility);
            this.mboundView1.setVisibility(articleImageVisibility);
            // The image is still requested when the view is GONE; default_article_img is passed in
            // both drawable arguments.
            BindUtil.setImage(this.mboundView1, articleImgUrl, DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.default_article_img), DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.mboundView2, articleArticleName);
        }
        // Runs the include's pending bindings now, so the tip values set above appear in this same
        // pass rather than waiting for its own rebind.
        mboundView01.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onArticleItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onArticleItemClick = mOnArticleItemClick;
        // articlePosition
        java.lang.Integer articlePosition = mArticlePosition;
        // OnArticleItemClick != null
        boolean onArticleItemClickNotNull = false;



        onArticleItemClickNotNull = (onArticleItemClick) != (null);
        // if OnArticleItemClick != null
        if (onArticleItemClickNotNull) {



            // The position is passed as stored; sourceId is never checked because only callback id
            // 1 exists.
            onArticleItemClick.onClick(articlePosition);
        }
    }
    public static RecycleDiscoveryNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleDiscoveryNewsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it.
        return (RecycleDiscoveryNewsItemBinding)DataBindingUtil.<RecycleDiscoveryNewsItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.recycle_discovery_news_item, root, attachToRoot, bindingComponent);
    }
    public static RecycleDiscoveryNewsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleDiscoveryNewsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_discovery_news_item, null, false), bindingComponent);
    }
    public static RecycleDiscoveryNewsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleDiscoveryNewsItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view throws a RuntimeException
        // naming the tag found.
        if (!"layout/recycle_discovery_news_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleDiscoveryNewsItemBinding(bindingComponent, view);
    }
}
