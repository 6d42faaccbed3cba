/*
 * Binds an article row to an ArticleVo, showing its image URL and its name, and reports taps on
 * the whole row together with the article's position. setArticle registers the article itself in
 * observable slot 0. When the article notifies a change, bit 0x1 is set and the image and name are
 * reread on the next pass. The click listener and the position are read only inside
 * _internalCallbackOnClick, so setting them marks the binding pending without touching any view.
 * The static inflate and bind methods build an instance over this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ListitemArticlesBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * No included layouts and no views found only by id, so only the tagged views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnArticleItemClick;
    private com.quanonix.ticket.app.presenter.vModel.ArticleVo mArticle;
    private Integer mArticlePosition;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;

    public ListitemArticlesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, which the article occupies.
        super(bindingComponent, root, 1);
        // Three tagged views, indexed 0 to 2: the row root, the image and the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null bit. It falls inside both the 0x9 and 0x8 masks, so the first
                // pass fills the views and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 130, 13 and 15 select the click listener, the article and the position. Any other id
        // changes nothing and returns false.
        switch(variableId) {
            case 130 :
                setOnArticleItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                variableSet= true;
                break;
            case 13 :
                setArticle((com.quanonix.ticket.app.presenter.vModel.ArticleVo) variable);
                variableSet= true;
                break;
            case 15 :
                setArticlePosition((java.lang.Integer) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setOnArticleItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnArticleItemClick) {
        this.mOnArticleItemClick = OnArticleItemClick;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings; the listener is only read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnArticleItemClick() {
        return mOnArticleItemClick;
    }
    public void setArticle(com.quanonix.ticket.app.presenter.vModel.ArticleVo Article) {
        // Registration comes before the field is stored. It moves slot 0 from the previous article
        // to this one, so changes on the old article no longer trigger rebinds. A null article
        // leaves the slot with nothing to watch.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ArticleVo getArticle() {
        return mArticle;
    }
    public void setArticlePosition(Integer ArticlePosition) {
        this.mArticlePosition = ArticlePosition;
        synchronized(this) {
            // Bit 0x4 is in no mask either; the position is read only at click time.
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
        // Only slot 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.quanonix.ticket.app.presenter.vModel.ArticleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.quanonix.ticket.app.presenter.vModel.ArticleVo Article, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, sets bit 0x1 and returns true. A notification
            // for a single nonzero property id returns false and causes no rebind.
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
        // Bits are read and cleared together under the lock, so a setter that runs meanwhile gets
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleImgUrl = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener onArticleItemClick = mOnArticleItemClick;
        java.lang.String articleArticleName = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleVo article = mArticle;
        java.lang.Integer articlePosition = mArticlePosition;

        // 0x9 combines the article bit and the null bit: a new or changed article, or a full
        // invalidate, rereads both values.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null article both locals stay null, so setImage gets a null URL and the
                // name is cleared.
                if (article != null) {
                    // read article.imgUrl
                    articleImgUrl = article.getImgUrl();
                    // read article.articleName
                    articleArticleName = article.getArticleName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidate, because it looks up the current
            // listener and position when clicked.
            this.mboundView0.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image URL goes to BindUtil.setImage, with default_article_img passed as both of
            // the last two arguments.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView1, articleImgUrl, DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.default_article_img), DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleArticleName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onArticleItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onArticleItemClick = mOnArticleItemClick;
        // onArticleItemClick != null
        boolean onArticleItemClickJavaLangObjectNull = false;
        // articlePosition
        java.lang.Integer articlePosition = mArticlePosition;



        // A null listener makes the tap do nothing. The position is passed as stored and may be
        // null if it was never set.
        onArticleItemClickJavaLangObjectNull = (onArticleItemClick) != (null);
        if (onArticleItemClickJavaLangObjectNull) {




            onArticleItemClick.onClick(articlePosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): onArticleItemClick
        flag 2 (0x4L): articlePosition
        flag 3 (0x8L): null
    flag mapping end*/
    
    public static ListitemArticlesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemArticlesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the row and returns its binding. The row is attached to
        // root only when attachToRoot is true.
        return (ListitemArticlesBinding)DataBindingUtil.<ListitemArticlesBinding>inflate(inflater, R.layout.listitem_articles, root, attachToRoot, bindingComponent);
    }
    public static ListitemArticlesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemArticlesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the result.
        return bind(inflater.inflate(R.layout.listitem_articles, null, false), bindingComponent);
    }
    public static ListitemArticlesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemArticlesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag on the view, including null, throws a RuntimeException instead of binding
        // a different layout.
        if (!"layout/listitem_articles_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemArticlesBinding(bindingComponent, view);
    }
}
