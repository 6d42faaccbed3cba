/*
 * Binds a header layout to an ArticleDetailContract.View, copying its image URL, article text and
 * the article's film details into twelve cached views and routing clicks on the film row back to
 * its logic. setVm and the observable callbacks in onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears that mask under the lock and refreshes
 * only the view groups whose bits are set. Instances come from the inflate and bind factories,
 * which build the binding around a root view that carries this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ArticleDetailHeaderBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.View mVm;

    /**
     * Bits are 0x1 vm, 0x2 film, 0x4 article, 0x8 image URL and 0x10 full rebind, as the flag
     * mapping at the end lists. Starting at -1 makes hasPendingBindings report true until the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.TextView actors;

    public final android.widget.LinearLayout articleHeader;

    public final android.widget.ImageView image;

    private final android.widget.TextView mboundView10;

    private final android.view.View mboundView11;

    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView3;

    private final android.widget.TextView mboundView4;

    private final android.view.View mboundView5;

    private final android.widget.LinearLayout mboundView6;

    private final android.widget.ImageView mboundView7;

    private final android.widget.TextView mboundView8;

    private final android.view.View.OnClickListener mCallback22;

    public ArticleDetailHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed slots: 0 holds vm, 1 holds the article's film and 2
        // holds the article. These match the updateRegistration indices and the onFieldChange
        // cases.
        super(bindingComponent, root, 3);
        // mapBindings fills a 12-entry array indexed by the binding positions that the layout
        // gives its views. Every index from 0 to 11 is cast to its view type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actors = (android.widget.TextView) bindings[9];
        // Clears the tag that mapBindings used to locate the view. Each of the following
        // setTag(null) calls does the same for its own view.
        this.actors.setTag(null);
        this.articleHeader = (android.widget.LinearLayout) bindings[0];
        this.articleHeader.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Ends construction with every group dirty, so the first executeBindings fills all views
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here: 0x10 falls inside every group mask
                // tested in executeBindings (0x19, 0x17, 0x15 and 0x10), so each group refreshes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty mask counts as pending work, because this binding has no included
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 217 is the only variable id this binding accepts, and setVm reports the same id. Any
            // other id returns false so the caller knows the variable was not taken.
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.View) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.View Vm) {
        // Moves observed slot 0 to the new object, so its later changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every group mask except the listener one, so a new vm refreshes all
            // displayed values. The click handler reads mVm at click time and needs nothing here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.View getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.View) object, fieldId);
            case 1 :
                return onChangeFilmArticleV((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) object, fieldId);
            case 2 :
                return onChangeArticleVm((com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.View Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole vm as changed. Ids 13 and 93 set the article bit and the
            // image-URL bit, and any other id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 93: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilmArticleV(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo FilmArticleV, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the film (field id 0) sets the film bit. Other field
            // ids return false and refresh nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeArticleVm(com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo ArticleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImgUrl = null;
        java.lang.String vmArticleFilmPoster = null;
        int vmArticleFilmVisibility = 0;
        java.lang.String vmArticleTitle = null;
        java.lang.String vmArticleFilmComment = null;
        com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.View vm = mVm;
        java.lang.String vmArticleAuthor = null;
        java.lang.String vmArticleFilmActors = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo vmArticle = null;
        java.lang.String vmArticleFilmFilmName = null;
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo vmArticleFilm = null;
        android.text.Spanned vmArticleSpannedContent = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers vm, image URL and full rebind, so a change to the article alone skips
            // reading the image URL.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.imgUrl
                        vmImgUrl = vm.getImgUrl();
                    }
            }
            if ((dirtyFlags & 0x17L) != 0) {

                    if (vm != null) {
                        // read vm.article
                        vmArticle = vm.getArticle();
                    }
                    // Re-points observed slot 2 to the article just read. Later changes to that
                    // article then come back through onChangeArticleVm.
                    updateRegistration(2, vmArticle);


                    // 0x15 leaves out the film bit. For example, a film-only change gives
                    // dirtyFlags 0x2: 0x17 & 0x2 is nonzero, so the film views refresh, while 0x15
                    // & 0x2 is 0, so title, author and content are left untouched.
                    if ((dirtyFlags & 0x15L) != 0) {

                            if (vmArticle != null) {
                                // read vm.article.title
                                vmArticleTitle = vmArticle.getTitle();
                                // read vm.article.author
                                vmArticleAuthor = vmArticle.getAuthor();
                                // read vm.article.spannedContent
                                vmArticleSpannedContent = vmArticle.getSpannedContent();
                            }
                    }
                    if (vmArticle != null) {
                        // read vm.article.film
                        vmArticleFilm = vmArticle.getFilm();
                    }
                    // Observes the current film in slot 1. A null vm or article gives a null film
                    // here.
                    updateRegistration(1, vmArticleFilm);


                    // read vm.article.film == null
                    boolean vmArticleFilmJavaLangObjectNull = (vmArticleFilm) == (null);


                    if((dirtyFlags & 0x17L) != 0) {
                        if(vmArticleFilmJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.article.film == null ? View.GONE : View.VISIBLE
                        vmArticleFilmVisibility = ((vmArticleFilmJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // With no film, these four values stay null and the three film rows below are
                    // set to GONE.
                    if (vmArticleFilm != null) {
                        // read vm.article.film.comment
                        vmArticleFilmComment = vmArticleFilm.getComment();
                        // read vm.article.film.poster
                        vmArticleFilmPoster = vmArticleFilm.getPoster();
                        // read vm.article.film.actors
                        vmArticleFilmActors = vmArticleFilm.getActors();
                        // read vm.article.film.filmName
                        vmArticleFilmFilmName = vmArticleFilm.getFilmName();
                    }
            }
        }
        // Shares the 0x17 mask with the reads above, so the film views are written only when their
        // values were just recomputed.
        if ((dirtyFlags & 0x17L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actors, vmArticleFilmActors);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmArticleFilmComment);
            // The same visibility value goes to views 11, 5 and 6, so they appear and disappear
            // together with the film.
            this.mboundView11.setVisibility(vmArticleFilmVisibility);
            this.mboundView5.setVisibility(vmArticleFilmVisibility);
            this.mboundView6.setVisibility(vmArticleFilmVisibility);
            // Passes default_article_img for both drawable arguments of BindUtil.setImage. The
            // image call for the header at index 1 does the same.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView7, vmArticleFilmPoster, android.databinding.DynamicUtil.getDrawableFromResource(this.mboundView7, R.drawable.default_article_img), android.databinding.DynamicUtil.getDrawableFromResource(this.mboundView7, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmArticleFilmFilmName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.image, vmImgUrl, android.databinding.DynamicUtil.getDrawableFromResource(this.image, R.drawable.default_article_img), android.databinding.DynamicUtil.getDrawableFromResource(this.image, R.drawable.default_article_img));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmArticleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmArticleAuthor);
            // The spanned article body goes through BindUtil.setSpanned rather than
            // TextViewBindingAdapter, unlike the plain-text fields.
            com.quanonix.ticket.app.ui.util.BindUtil.setSpanned(this.mboundView4, vmArticleSpannedContent);
        }
        // The listener is one fixed object, so it is attached only on a full rebind and not each
        // time vm changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView6.setOnClickListener(mCallback22);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.logic != null
        boolean vmLogicJavaLangObjectNull = false;
        // vm.article != null
        boolean vmArticleJavaLangObjectNull = false;
        // vm.article.film
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo vmArticleFilm = null;
        // vm.logic
        com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.Logic vmLogic = null;
        // vm.article
        com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo vmArticle = null;
        // vm
        com.quanonix.ticket.app.presenter.contract.ArticleDetailContract.View vm = mVm;



        // Despite its name, this flag holds vm != null. Each guard below likewise holds a non-null
        // result.
        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because mCallback22 is the only callback and uses id 1. vm is
        // read at click time, so the click follows whichever vm is current.
        if (vmJavaLangObjectNull) {


            vmLogic = vm.getLogic();

            vmLogicJavaLangObjectNull = (vmLogic) != (null);
            if (vmLogicJavaLangObjectNull) {


                vmArticle = vm.getArticle();

                vmArticleJavaLangObjectNull = (vmArticle) != (null);
                // A null vm, logic or article ends the click with no call made.
                if (vmArticleJavaLangObjectNull) {




                    vmArticleFilm = vmArticle.getFilm();


                    // The film is passed without a null check, so an article without a film makes
                    // this call with null.
                    vmLogic.goFilm(vmArticleFilm);
                }
            }
        }
    }
    // Inflate
    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.article_detail_header, null, false), bindingComponent);
    }
    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class for this layout, and the cast assumes
        // that class is this one.
        return (ArticleDetailHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.article_detail_header, root, attachToRoot, bindingComponent);
    }
    public static ArticleDetailHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout and its variant. A view inflated from any other layout
        // fails here before any view is cast.
        if (!"layout/article_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleDetailHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.article.film
        flag 2 (0x4L): vm.article
        flag 3 (0x8L): vm.imgUrl
        flag 4 (0x10L): rebind all
        flag 5 (0x20L): vm.article.film == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.article.film == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
