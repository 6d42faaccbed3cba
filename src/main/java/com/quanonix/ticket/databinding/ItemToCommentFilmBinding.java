/*
 * Binds one film row of item_to_comment_film: a FilmSimpleVo supplies the poster URL, film name
 * and formatted show time, and a Skin supplies the background and text-colour modules for the
 * button view. setItem also registers for the item's change events, so observed changes mark the
 * item bit dirty. Each setter requests a rebind. executeBindings then reads and clears mDirtyFlags
 * under the lock, refreshing the item views and the button separately according to which bits are
 * set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;

public class ItemToCommentFilmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private FilmSimpleVo mItem;
    private final LinearLayout layoutRoot;
    private final TextView buttonView;
    private Skin mSkin;
    /**
     * Bits: 1 item, 2 skin, 8 rebind all; executeBindings combines them as mask 9 for the item
     * views and mask 10 for the button.
     */
    private long mDirtyFlags;
    private final ImageView posterImage;
    private final TextView filmNameText;
    private final TextView showTimeText;

    public ItemToCommentFilmBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field slot, used by updateRegistration(0, ...) for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Five views in total, all found through their layout tags because viewsWithIds is null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.posterImage = (ImageView) bindings[1];
        this.posterImage.setTag(null);
        this.filmNameText = (TextView) bindings[2];
        this.filmNameText.setTag(null);
        this.showTimeText = (TextView) bindings[3];
        this.showTimeText.setTag(null);
        this.buttonView = (TextView) bindings[4];
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
        switch (variableId) {
            case 95:
                // The item position is accepted but not bound in this layout.
                return true;
            case 207:
                setSkin((Skin) variable);
                return true;
            case 94:
                setItem((FilmSimpleVo) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores nothing, so getItemPosition returns null whatever was passed.
     */
    public void setItemPosition(Integer ItemPosition) {
    }

    public Integer getItemPosition() {
        return null;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setItem(FilmSimpleVo Item) {
        // Moves the change listener from the previous item to the new one, so its property changes
        // reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public FilmSimpleVo getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((FilmSimpleVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(FilmSimpleVo Item, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the item dirty; any other field id returns false and sets no
            // bit.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String item_filmName = null;
        SkinBaseModule skinBtnBuyColorSelectorModule = null;
        long dirtyFlags;
        SkinBaseModule skinBtnDefaultSelectorModule;
        String item_poster = null;
        String item_formatedShowTime = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and reset inside the lock, so a change that arrives during this
            // pass sets new bits and leads to another pass.
            this.mDirtyFlags = 0;
        }
        Skin skin = this.mSkin;
        FilmSimpleVo item = this.mItem;
        // Mask 10 (skin or rebind-all) gates the skin modules; when the skin is null both stay
        // null and the button helpers receive null.
        if (!((10 & dirtyFlags) == 0 || skin == null)) {
            skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
        } else {
            skinBtnDefaultSelectorModule = null;
        }
        // Mask 9 (item or rebind-all) gates the item getters; with a null item all three values
        // stay null.
        if (!((9 & dirtyFlags) == 0 || item == null)) {
            item_filmName = item.getFilmName();
            item_poster = item.getPoster();
            item_formatedShowTime = item.getFormatedShowTime();
        }
        if ((9 & dirtyFlags) != 0) {
            // The same default drawable is passed for both fallback arguments, so a null or
            // unloaded poster URL shows that image either way.
            BindUtil.setImage(this.posterImage, item_poster, DynamicUtil.getDrawableFromResource(this.posterImage, R.drawable.image_default2), DynamicUtil.getDrawableFromResource(this.posterImage, R.drawable.image_default2));
            TextViewBindingAdapter.setText(this.filmNameText, item_filmName);
            TextViewBindingAdapter.setText(this.showTimeText, item_formatedShowTime);
        }
        // Example: setSkin alone leaves flags at 2. 2 & 9 is 0, so the poster and texts are
        // untouched, and 2 & 10 is nonzero, so only the button is restyled.
        if ((10 & dirtyFlags) != 0) {
            BindUtil.bindSkinBg(this.buttonView, skinBtnDefaultSelectorModule);
            BindUtil.bindSkinTextColor(this.buttonView, skinBtnBuyColorSelectorModule);
        }
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemToCommentFilmBinding) DataBindingUtil.inflate(inflater, R.layout.item_to_comment_film, root, attachToRoot, bindingComponent);
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag and build the
        // binding.
        return bind(inflater.inflate(R.layout.item_to_comment_film, null, false), bindingComponent);
    }

    public static ItemToCommentFilmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemToCommentFilmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag string is accepted; any other view makes bind
        // throw.
        if ("layout/item_to_comment_film_0".equals(view.getTag())) {
            return new ItemToCommentFilmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
