/*
 * Binds one article row view to a single observable article item, copying its title image, title,
 * type name and time label into the row and hiding the lastLine view for the last item. The
 * binding tracks what changed in mDirtyFlags: setItem and item change notifications set bits, and
 * executeBindings takes and clears them under the instance lock, then writes every view in one
 * pass. The static inflate and bind methods build a binding from the article_tab_list_item layout
 * or from an already inflated view whose tag matches it.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;

import com.quanonix.ticket.R;

public class ArticleTabListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item was replaced or reported a change, and 0x2 means a full invalidate.
     * Starting at -1 sets every bit, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView title;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView titleImg;
    private final android.widget.TextView typeName;
    private final android.widget.TextView timeLabel;
    private final android.view.View lastLine;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ArticleExVo mItem;

    public ArticleTabListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 1 reserves one observed local field slot, slot 0, which setItem fills with the
        // item.
        super(bindingComponent, root, 1);
        // mapBindings collects the 6 bound views: index 0 is the root LinearLayout, then 1 the
        // image, 2 the title, 3 the type name, 4 the time label and 5 lastLine.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleImg = (android.widget.ImageView) bindings[1];
        this.titleImg.setTag(null);
        this.typeName = (android.widget.TextView) bindings[3];
        this.typeName.setTag(null);
        this.timeLabel = (android.widget.TextView) bindings[4];
        this.timeLabel.setTag(null);
        this.lastLine = (android.view.View) bindings[5];
        this.lastLine.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // item is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so it also drops the all-bits value left from
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 94, the item, is accepted; any other id returns false to show it
            // was not handled. A value of the wrong type throws ClassCastException at the cast.
            case 94 :
                setItem((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(com.quanonix.ticket.app.presenter.vModel.ArticleExVo Item) {
        // Registering in slot 0 before storing routes this item's change notifications to
        // onFieldChange; passing a different item or null moves or drops that observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ArticleExVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, holding the item from setItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quanonix.ticket.app.presenter.vModel.ArticleExVo Item, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the all-properties id, marks the row dirty. Changes reported for
            // any single property return false and trigger no rebind.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringTitle = null;
        java.lang.String typeNameJavaLangStringTypeName = null;
        int lastLineVisibility = 0;
        java.lang.String titleImgJavaLangStringTitleImg = null;
        boolean itemIsLast = false;
        java.lang.String itemTimeLabel = null;
        java.lang.String itemTitleImg = null;
        java.lang.String itemTitle = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo item = mItem;
        java.lang.String itemTypeName = null;

        // Either bit, an item change (0x1) or a full invalidate (0x2), recomputes every value,
        // because all views depend on the one item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and itemIsLast stays false, so the
                // texts are cleared and lastLine ends up VISIBLE.
                if (item != null) {
                    // read item.timeLabel
                    itemTimeLabel = item.getTimeLabel();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.last
                    itemIsLast = item.isLast();
                    // read item.titleImg
                    itemTitleImg = item.getTitleImg();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.typeName
                typeNameJavaLangStringTypeName = itemTypeName;
                // read item.title
                titleJavaLangStringTitle = itemTitle;
                // read item.last ? GONE : VISIBLE
                lastLineVisibility = ((itemIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.titleImg
                titleImgJavaLangStringTitleImg = itemTitleImg;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the item's image string plus the default_article_img drawable for both
            // drawable arguments of BindUtil.setImage.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.titleImg, titleImgJavaLangStringTitleImg, android.databinding.DynamicUtil.getDrawableFromResource(titleImg, R.drawable.default_article_img), android.databinding.DynamicUtil.getDrawableFromResource(titleImg, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, typeNameJavaLangStringTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, itemTimeLabel);
            // Example: if isLast() is true, the visibility is GONE and the row shows no lastLine.
            // If it is false, or the item is null, the visibility is VISIBLE.
            this.lastLine.setVisibility(lastLineVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangStringTitle);
        }
    }

    /**
     * With a parent, DataBindingUtil inflates the layout and returns its binding, attaching it to
     * root only when attachToRoot is true.
     */
    public static com.quanonix.ticket.databinding.ArticleTabListItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ArticleTabListItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.article_tab_list_item, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached, and bind then checks its root tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.article_tab_list_item, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of article_tab_list_item carries this tag. Any other view, including one with
        // no tag, is rejected with a RuntimeException.
        if (!"layout/article_tab_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ArticleTabListItemBinding(bindingComponent, view);
    }
}
