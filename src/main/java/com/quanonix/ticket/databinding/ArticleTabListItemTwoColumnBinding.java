/*
 * Binds a two-column row to a pair of article items, filling a left and a right panel with each
 * item's image, title, type name and time label. A click on either panel is forwarded to the
 * pair's click callback. The pair itself is not observed. Instead executeBindings registers the
 * pair's left and right items in slots 0 and 1, so a change to one side sets only that side's
 * dirty bit. executeBindings then rewrites only the affected panel. The two click listeners are
 * created once, attached only on a full invalidate, and read mItem when a click happens.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;

import com.quanonix.ticket.R;

public class ArticleTabListItemTwoColumnBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the left item changed, 0x2 the right item changed, 0x4 setItem was called and
     * 0x8 a full invalidate. Masks combine them: 0xd (0x1|0x4|0x8) refreshes the left panel and
     * 0xe (0x2|0x4|0x8) refreshes the right panel.
     */
    private long mDirtyFlags = -1L;
    // views
    public final com.quanonix.ticket.app.ui.widget.StampImageView leftImg;
    public final android.widget.TextView leftTitle;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout leftContainer;
    private final android.widget.TextView rightTimeLabel;
    private final android.widget.TextView leftTypeName;
    private final android.widget.TextView leftTimeLabel;
    private final android.widget.RelativeLayout rightContainer;
    private final android.widget.TextView rightTypeName;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ArticleExPair mItem;
    public final com.quanonix.ticket.app.ui.widget.StampImageView rightImg;
    public final android.widget.TextView rightTitle;
    // listeners
    private final android.view.View.OnClickListener rightClickListener;
    /**
     * Both listeners call back into _internalCallbackOnClick: leftClickListener with source id 1
     * and rightClickListener with source id 2.
     */
    private final android.view.View.OnClickListener leftClickListener;

    public ArticleTabListItemTwoColumnBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed slots: 0 for the pair's left item and 1 for its right item.
        super(bindingComponent, root, 2);
        // Indices come from the layout's 11 bound views: 0 is the root, 1 to 5 the left container,
        // image, type name, title and time label, and 6 to 10 the same for the right.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.leftImg = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[2];
        this.leftImg.setTag(null);
        this.leftTitle = (android.widget.TextView) bindings[4];
        this.leftTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftContainer = (android.widget.RelativeLayout) bindings[1];
        this.leftContainer.setTag(null);
        this.rightTimeLabel = (android.widget.TextView) bindings[10];
        this.rightTimeLabel.setTag(null);
        this.leftTypeName = (android.widget.TextView) bindings[3];
        this.leftTypeName.setTag(null);
        this.leftTimeLabel = (android.widget.TextView) bindings[5];
        this.leftTimeLabel.setTag(null);
        this.rightContainer = (android.widget.RelativeLayout) bindings[6];
        this.rightContainer.setTag(null);
        this.rightTypeName = (android.widget.TextView) bindings[8];
        this.rightTypeName.setTag(null);
        this.rightImg = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[7];
        this.rightImg.setTag(null);
        this.rightTitle = (android.widget.TextView) bindings[9];
        this.rightTitle.setTag(null);
        setRootTag(root);
        // listeners
        rightClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        leftClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets 0x8, so the first pass fills both panels and attaches the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the only bit that attaches the click listeners, so they are set on
                // construction and on any later invalidateAll.
                mDirtyFlags = 0x8L;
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
        // Only variable id 94, the pair, is accepted; any other id returns false.
        switch (variableId) {
            case 94 :
                setItem((com.quanonix.ticket.app.presenter.vModel.ArticleExPair) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(com.quanonix.ticket.app.presenter.vModel.ArticleExPair Item) {
        // No registration happens here. Setting 0x4 makes executeBindings reread item.left and
        // item.right and re-register them in their slots.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ArticleExPair getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the left item and slot 1 the right item, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftItem((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
            case 1 :
                return onChangeRightItem((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftItem(com.quanonix.ticket.app.presenter.vModel.ArticleExVo LeftItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the all-properties id, marks the left panel dirty; changes to
            // single properties are ignored.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRightItem(com.quanonix.ticket.app.presenter.vModel.ArticleExVo RightItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Sets only 0x2, so the next pass redraws the right panel and leaves the
                        // left panel's views untouched.
                        mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rightContainerVisibility = 0;
        com.quanonix.ticket.app.presenter.vModel.ArticleExPair item = mItem;
        java.lang.String leftItemTimeLabel = null;
        int leftTypeNameVisibility = 0;
        boolean leftItemTypeNameIsEmpty = false;
        java.lang.String leftItemTitle = null;
        java.lang.String leftItemTitleImg = null;
        java.lang.String rightItemTitle = null;
        java.lang.String rightItemTimeLabel = null;
        java.lang.String leftItemTypeName = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo leftItem = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo rightItem = null;
        java.lang.String rightItemTypeName = null;
        boolean rightItemTypeNameIsEmpty = false;
        boolean rightItemNotNull = false;
        java.lang.String rightItemTitleImg = null;
        int rightTypeNameVisibility = 0;

        // 0xf covers every input bit; if none is set, all locals keep their defaults and nothing
        // below is written.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: only the right item changed, so the flags are 0x2. Then 0x2 & 0xd is 0
                // and the left panel is skipped, while 0x2 & 0xe is 0x2 and the right panel is
                // refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        // A null pair leaves leftItem null, and registering null in slot 0 stops
                        // observing any previous left item.
                        if (item != null) {
                            // read item.left
                            leftItem = item.left;
                        }
                        // read left
                        updateRegistration(0, leftItem);


                        // A null left item leaves all its strings null, so the left texts are
                        // cleared.
                        if (leftItem != null) {
                            // read left.titleImg
                            leftItemTitleImg = leftItem.getTitleImg();
                            // read left.typeName
                            leftItemTypeName = leftItem.getTypeName();
                            // read left.title
                            leftItemTitle = leftItem.getTitle();
                            // read left.timeLabel
                            leftItemTimeLabel = leftItem.getTimeLabel();
                        }

                        // read android.text.TextUtils.isEmpty(left.typeName)
                        leftItemTypeNameIsEmpty = android.text.TextUtils.isEmpty(leftItemTypeName);
                        if((dirtyFlags & 0xdL) != 0) {
                            // TextUtils.isEmpty is true for both null and "", so a missing type
                            // name hides the left type label (GONE) instead of showing an empty
                            // one.
                            if(leftItemTypeNameIsEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                            // read android.text.TextUtils.isEmpty(left.typeName) ? View.GONE : View.VISIBLE
                            leftTypeNameVisibility = ((leftItemTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // The right item is read again on every refresh, so a pair whose right
                        // changed is picked up here only after setItem or a full invalidate.
                        if (item != null) {
                            // read item.right
                            rightItem = item.right;
                        }
                        // read right
                        updateRegistration(1, rightItem);


                        // read right != null
                        rightItemNotNull = (rightItem) != (null);
                    if((dirtyFlags & 0xeL) != 0) {
                        // A null right item makes the right container INVISIBLE rather than GONE,
                        // so it still takes up its space in the layout.
                        if(rightItemNotNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // With no right item its strings stay null, and the right texts are cleared
                    // while the container is hidden.
                    if (rightItem != null) {
                        // read right.titleImg
                        rightItemTitleImg = rightItem.getTitleImg();
                        // read right.timeLabel
                        rightItemTimeLabel = rightItem.getTimeLabel();
                        // read right.typeName
                        rightItemTypeName = rightItem.getTypeName();
                        // read right.title
                        rightItemTitle = rightItem.getTitle();
                    }

                        // read right != null ? View.VISIBLE : View.INVISIBLE
                        rightContainerVisibility = ((rightItemNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read android.text.TextUtils.isEmpty(right.typeName)
                    rightItemTypeNameIsEmpty = android.text.TextUtils.isEmpty(rightItemTypeName);
                    if((dirtyFlags & 0xeL) != 0) {
                        // Same rule as the left side: a null or empty right type name hides
                        // rightTypeName.
                        if(rightItemTypeNameIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(right.typeName) ? View.GONE : View.VISIBLE
                        rightTypeNameVisibility = ((rightItemTypeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The left views are written only under 0xd. Otherwise their locals were never read
            // and still hold defaults that would wipe the panel.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.leftImg, leftItemTitleImg, android.databinding.DynamicUtil.getDrawableFromResource(leftImg, R.drawable.default_article_img), android.databinding.DynamicUtil.getDrawableFromResource(leftImg, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftTitle, leftItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftTypeName, leftItemTypeName);
            this.leftTypeName.setVisibility(leftTypeNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftTimeLabel, leftItemTimeLabel);
        }
        // The listeners never change and look up mItem when clicked, so they need attaching only
        // on a full invalidate, not on each setItem.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftContainer.setOnClickListener(leftClickListener);
            this.rightContainer.setOnClickListener(rightClickListener);
        }
        // Under 0xe every right-side view, including the container visibility, is rewritten from
        // the values computed above.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTimeLabel, rightItemTimeLabel);
            this.rightContainer.setVisibility(rightContainerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTypeName, rightItemTypeName);
            this.rightTypeName.setVisibility(rightTypeNameVisibility);
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.rightImg, rightItemTitleImg, android.databinding.DynamicUtil.getDrawableFromResource(rightImg, R.drawable.default_article_img), android.databinding.DynamicUtil.getDrawableFromResource(rightImg, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTitle, rightItemTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 for the left container and 2 for the
        // right.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.quanonix.ticket.app.presenter.vModel.ArticleExPair item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.clicked
                com.quanonix.ticket.app.presenter.vModel.ArticleExPair.ArticleClicked itemClicked = null;
                // item.left
                com.quanonix.ticket.app.presenter.vModel.ArticleExVo itemLeft = null;
                // item.clicked != null
                boolean itemClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                // A click with no pair, or with a pair whose clicked is null, does nothing.
                if (itemJavaLangObjectNull) {


                    itemClicked = item.clicked;

                    itemClickedJavaLangObjectNull = (itemClicked) != (null);
                    if (itemClickedJavaLangObjectNull) {




                        // item.left is passed as it is, so the callback receives null if the pair
                        // has no left item.
                        itemLeft = item.left;

                        itemClicked.articleClicked(itemLeft);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.quanonix.ticket.app.presenter.vModel.ArticleExPair item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.clicked
                com.quanonix.ticket.app.presenter.vModel.ArticleExPair.ArticleClicked itemClicked = null;
                // item.right
                com.quanonix.ticket.app.presenter.vModel.ArticleExVo itemRight = null;
                // item.clicked != null
                boolean itemClickedJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemClicked = item.clicked;

                    itemClickedJavaLangObjectNull = (itemClicked) != (null);
                    if (itemClickedJavaLangObjectNull) {




                        // item.right is read at click time, not from the value bound to the views.
                        itemRight = item.right;

                        itemClicked.articleClicked(itemRight);
                    }
                }
                break;
            }
        }
    }
    /**
     * With a parent, DataBindingUtil inflates article_tab_list_item_two_column and returns its
     * binding, attaching it only if attachToRoot is true.
     */
    public static com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ArticleTabListItemTwoColumnBinding>inflate(inflater, com.quanonix.ticket.R.layout.article_tab_list_item_two_column, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, and bind then checks the root tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.article_tab_list_item_two_column, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of article_tab_list_item_two_column carries this tag. Any other view is
        // rejected with a RuntimeException.
        if (!"layout/article_tab_list_item_two_column_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding(bindingComponent, view);
    }
}
