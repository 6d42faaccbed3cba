/*
 * Holds the views of one film list row and copies a FilmSimpleVo, a Skin and a click callback into
 * them. Each setter or observed change sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The item and its first two activities are observed, so a change inside them re-runs
 * only their part of the binding. A tap on the buy-ticket layout goes through
 * _internalCallbackOnClick to the callback with the current item.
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
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.skin.SkinBaseModule;

import java.util.List;

/**
 * Observed-field slots: 0 is the item, 1 its first activity and 2 its second activity;
 * onFieldChange dispatches on these indexes.
 */
public class ListitemFilmStampViewMvvmBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The right image and the film-info layout have ids but no bound expression, so they sit
        // in slots 13 and 14 after the tagged views 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 13);
        sViewsWithIds.put(R.id.layout_film_info, 14);
    }
    // views
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout layoutBuyTicket;
    @NonNull
    public final LinearLayout layoutFilmInfo;
    @NonNull
    public final StampImageView left;
    /**
     * The layout's root, found in slot 0 of the mapped views.
     */
    private final RelativeLayout rootView;
    @NonNull
    private final TextView buyTicketBtn;
    @NonNull
    private final TextView buyTicketLabel;
    @NonNull
    private final MarkView markView1;
    @NonNull
    private final MarkView markView2;
    @NonNull
    private final TextView ratingText;
    @NonNull
    public final StampImageView right;
    @NonNull
    public final TextView tvActor;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDirectors;
    @NonNull
    public final TitleMarkView tvFilmNameVersion;
    // variables
    @Nullable
    private IFilmListAdapterCallBack mCallback;
    /**
     * Read only in executeBindings, for the buy button's background and text colour selectors.
     */
    @Nullable
    private Skin mSkin;
    /**
     * Observed through slot 0 so that property changes on the item mark this binding dirty.
     */
    @Nullable
    private FilmSimpleVo mItem;
    /**
     * Dirty bits: 0x1 item, 0x2 first activity, 0x4 second activity, 0x8 callback, 0x10 skin, 0x40
     * rating text, 0x80 buy button text, 0x100 buy button visibility and 0x200 full rebind. Bits
     * above 0x200 are set only on the local copy in executeBindings. The all-ones start value is
     * replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback76;

    /**
     * Maps the inflated views into 15 slots, clears the tags on the bound views, and creates the
     * single click listener. It must be given the root of this layout, which bind checks before
     * calling it.
     */
    public ListitemFilmStampViewMvvmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed-field slots: item, first activity and second activity.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.header = (TextView) bindings[1];
        this.header.setTag(null);
        this.layoutBuyTicket = (LinearLayout) bindings[10];
        this.layoutBuyTicket.setTag(null);
        this.layoutFilmInfo = (LinearLayout) bindings[14];
        this.left = (StampImageView) bindings[2];
        // Unlike the other bound views, the poster view keeps a tag, set to the
        // film_image_transition_name string resource.
        this.left.setTag(root.getResources().getString(R.string.film_image_transition_name));
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.buyTicketBtn = (TextView) bindings[11];
        this.buyTicketBtn.setTag(null);
        this.buyTicketLabel = (TextView) bindings[12];
        this.buyTicketLabel.setTag(null);
        this.markView1 = (MarkView) bindings[7];
        this.markView1.setTag(null);
        this.markView2 = (MarkView) bindings[8];
        this.markView2.setTag(null);
        this.ratingText = (TextView) bindings[9];
        this.ratingText.setTag(null);
        this.right = (StampImageView) bindings[13];
        this.tvActor = (TextView) bindings[6];
        this.tvActor.setTag(null);
        this.tvComment = (TextView) bindings[4];
        this.tvComment.setTag(null);
        this.tvDirectors = (TextView) bindings[5];
        this.tvDirectors.setTag(null);
        this.tvFilmNameVersion = (TitleMarkView) bindings[3];
        this.tvFilmNameVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // Queues a first full bind, so a new row is filled even if no variable is set yet.
        invalidateAll();
    }

    /**
     * Sets only the 0x200 bit. Every block mask in executeBindings includes 0x200, so the next
     * pass recomputes and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so any set dirty bit means a pass is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * know. Id 2 is accepted but has no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                // activityClick has no binding in this layout
            }
            else if (25 == variableId) {
                setCallback((IFilmListAdapterCallBack) variable);
            }
            else if (207 == variableId) {
                setSkin((Skin) variable);
            }
            else if (94 == variableId) {
                setItem((FilmSimpleVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The activity click listener is not bound in this layout, so this setter stores nothing and
     * the getter always returns null.
     */
    public void setActivityClick(@Nullable View.OnClickListener ActivityClick) {
    }
    @Nullable
    public View.OnClickListener getActivityClick() {
        return null;
    }
    /**
     * Marks bit 0x8, but no view block reads that bit. The callback is read when a click happens,
     * so a new callback takes effect on the next tap.
     */
    public void setCallback(@Nullable IFilmListAdapterCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public IFilmListAdapterCallBack getCallback() {
        return mCallback;
    }
    /**
     * Sets bit 0x10. That bit matches mask 0x210 in executeBindings, so only the buy button's skin
     * background and text colour are rebound.
     */
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * updateRegistration runs first so that observation moves from the old item to the new one
     * before the field changes. A null item stops observation and binds the view defaults.
     */
    public void setItem(@Nullable FilmSimpleVo Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Nullable
    public FilmSimpleVo getItem() {
        return mItem;
    }

    /**
     * Called when an observed object reports a change. A true return means a dirty bit was set and
     * a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilmSimpleVo) object, fieldId);
            case 1 :
                return onChangeFirstActivity((ActivitySimpleVo) object, fieldId);
            case 2 :
                return onChangeSecondActivity((ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed and sets bit 0x1. The other three ids map to the
     * narrower bits for rating text (0x40), buy button text (0x80) and buy button visibility
     * (0x100). Each narrower bit refreshes only its own views.
     */
    private boolean onChangeItem(FilmSimpleVo Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the first activity sets 0x2, which rebinds only markView1's two texts.
     */
    private boolean onChangeFirstActivity(ActivitySimpleVo FirstActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondActivity(ActivitySimpleVo SecondActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value first and writes views only after that. Each write is guarded by a mask
     * of the bits that feed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and gets a further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDirector = null;
        boolean itemIsComing = false;
        String itemBuyBtnText = null;
        int itemCommentVisibility = 0;
        String itemVersionTag = null;
        Spanned itemRatingOrLikeNumber = null;
        String itemShortActivityTag2 = null;
        boolean itemIsPreSell = false;
        String itemShortActivityTag = null;
        String itemActivityTag2 = null;
        boolean itemShowVersionTag = false;
        int itemBuyBtnVisibalityVisibility = 0;
        int itemBuyBtnVisibility = 0;
        int itemBuyBtnInfoVisibility = 0;
        boolean buyBtnHidden = false;
        boolean notPreSellOrComing = false;
        List<ActivitySimpleVo> itemActivities = null;
        String itemActors = null;
        int itemDirectorsVisibility = 0;
        int itemActorsMaxLines = 0;
        String itemPoster = null;
        String itemComment = null;
        String itemFilmName = null;
        String itemComingDate = null;
        boolean itemBuyBtnOrPreSell = false;
        int itemComingDateHeaderVisiblity = 0;
        int itemActivityCount = 0;
        int itemHasMoreActivityVisibility = 0;
        String itemActivityTag = null;
        int itemHasActivityVisibility = 0;
        SkinBaseModule skinBuySelectorBg = null;
        FilmSimpleVo item = mItem;
        SkinBaseModule skinBuyTextBtnColor = null;
        boolean itemComingDateHeader = false;
        ActivitySimpleVo itemFirstActivity = null;
        Skin skin = mSkin;
        ActivitySimpleVo itemSecondActivity = null;

        // Skin values are read only when the skin changed or a full rebind was asked for. A null
        // skin leaves both modules null for BindUtil.
        if ((dirtyFlags & 0x210L) != 0) {

                if (skin != null) {
                    // read skin.skinBtnBuyColorSelectorModule
                    skinBuyTextBtnColor = skin.getSkinBtnBuyColorSelectorModule();
                    // read skin.skinBtnDefaultSelectorModule
                    skinBuySelectorBg = skin.getSkinBtnDefaultSelectorModule();
                }
        }
        // 0x3c7 is the union of all item-related bits. When only the skin or callback changed, the
        // item is not read at all.
        if ((dirtyFlags & 0x3c7L) != 0) {


            // Only buy button text needs this getter. Example: a change on item field 22 sets only
            // 0x80, so this block and the text writes at mask 0x281 are the only item work done.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (item != null) {
                        // read item.buyBtnText
                        itemBuyBtnText = item.getBuyBtnText();
                    }
            }
            // Values that change only when the whole item changes. A null item leaves the
            // defaults: not coming, no activities, and no strings.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (item != null) {
                        // read item.comingDate
                        itemComingDate = item.getComingDate();
                        // read item.filmName
                        itemFilmName = item.getFilmName();
                        // read item.poster
                        itemPoster = item.getPoster();
                        // read item.activityCount
                        itemActivityCount = item.getActivityCount();
                        // read item.director
                        itemDirector = item.getDirector();
                        // read item.versionTag
                        itemVersionTag = item.getVersionTag();
                        // read item.isComing()
                        itemIsComing = item.isComing();
                        // read item.actors
                        itemActors = item.getActors();
                        // read item.comment
                        itemComment = item.getComment();
                        // read item.showVersionTag()
                        itemShowVersionTag = item.showVersionTag();
                    }
                // The high bits set here only mark which branch was taken for the later guarded
                // reads. 0x80000 in particular lets the coming-date header flag be read only for
                // coming films.
                if((dirtyFlags & 0x201L) != 0) {
                    if(itemIsComing) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read itemActivityCount > 1
                    boolean itemHasMoreActivity = itemActivityCount > 1;
                    // read itemActivityCount > 0
                    boolean itemHasActivity = itemActivityCount > 0;
                    // read itemIsComing ? View.GONE : View.VISIBLE
                    itemCommentVisibility = itemIsComing ? View.GONE : View.VISIBLE;
                    // read itemIsComing ? 2 : 1
                    itemActorsMaxLines = itemIsComing ? 2 : 1;
                    // read itemIsComing ? View.VISIBLE : View.GONE
                    itemDirectorsVisibility = itemIsComing ? View.VISIBLE : View.GONE;
                // Example: activityCount 1 gives markView1 VISIBLE and markView2 GONE; a count of
                // 2 or more shows both, and 0 hides both.
                if((dirtyFlags & 0x201L) != 0) {
                    if(itemHasMoreActivity) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x201L) != 0) {
                    if(itemHasActivity) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    itemHasMoreActivityVisibility = itemHasMoreActivity ? View.VISIBLE : View.GONE;
                    itemHasActivityVisibility = itemHasActivity ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (item != null) {
                        // read item.ratingOrLikeNumber
                        itemRatingOrLikeNumber = item.getRatingOrLikeNumber();
                    }
            }
            // Needed for the item itself (0x1) and for either activity (0x2, 0x4), since the
            // activity objects are taken from the item's list again on each pass.
            if ((dirtyFlags & 0x207L) != 0) {

                    if (item != null) {
                        // read item.activities
                        itemActivities = item.getActivities();
                    }


                // Registration is redone on each pass so slot 1 follows whichever object is now
                // first in the list. When the list is null the activity stays null and its tags
                // stay null.
                if((dirtyFlags & 0x203L) != 0) {

                        if (itemActivities != null) {
                            itemFirstActivity = getFromList(itemActivities, 0);
                        }
                        updateRegistration(1, itemFirstActivity);


                            if (itemFirstActivity != null) {
                                // read firstActivity.shortActivityTag
                                itemShortActivityTag = itemFirstActivity.getShortActivityTag();
                                // read firstActivity.tag
                                itemActivityTag = itemFirstActivity.getTag();
                            }
                }
                // Same as the first activity but for index 1 and slot 2, feeding markView2.
                if((dirtyFlags & 0x205L) != 0) {

                        if (itemActivities != null) {
                            itemSecondActivity = getFromList(itemActivities, 1);
                        }
                        updateRegistration(2, itemSecondActivity);


                            if (itemSecondActivity != null) {
                                // read secondActivity.tag
                                itemActivityTag2 = itemSecondActivity.getTag();
                                // read secondActivity.shortActivityTag
                                itemShortActivityTag2 = itemSecondActivity.getShortActivityTag();
                            }
                }
            }
            // A non-zero buyBtnVisibility value counts as hidden. Its branch bits decide whether
            // isPreSell is needed at all.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (item != null) {
                        // read item.buyBtnVisibility
                        itemBuyBtnVisibalityVisibility = item.getBuyBtnVisibility();
                    }


                    // read itemBuyBtnVisibalityVisibility != 0
                    buyBtnHidden = itemBuyBtnVisibalityVisibility != 0;
                if((dirtyFlags & 0x301L) != 0) {
                    if(buyBtnHidden) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // isPreSell is read only when the button is not hidden (0x400 or 0x10000). For a hidden
        // button the result is GONE whatever isPreSell is.
        if ((dirtyFlags & 0x10400L) != 0) {

                if (item != null) {
                    // read item.isPreSell()
                    itemIsPreSell = item.isPreSell();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(itemIsPreSell) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Worked case: hidden is false and pre-sell is false, so this is false. Bit 0x100000000
        // then causes isComing to be read below.
        if ((dirtyFlags & 0x301L) != 0) {

                // read buyBtnHidden ? true : itemIsPreSell
                itemBuyBtnOrPreSell = buyBtnHidden ? true : itemIsPreSell;
            if((dirtyFlags & 0x301L) != 0) {
                if(itemBuyBtnOrPreSell) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Re-reads isComing when the buy-button logic needs it. When only bit 0x100 is dirty, the
        // 0x201 block has not run and itemIsComing would still be false.
        if ((dirtyFlags & 0x110000000L) != 0) {

                if (item != null) {
                    // read item.isComing()
                    itemIsComing = item.isComing();
                }
            if((dirtyFlags & 0x201L) != 0) {
                if(itemIsComing) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Feeds the label rule below. notPreSellOrComing is true for an ordinary on-sale film.
        if ((dirtyFlags & 0x400L) != 0) {

                // read itemIsPreSell ? true : itemIsComing
                boolean itemPreOrComing = itemIsPreSell ? true : itemIsComing;


                // read !itemPreOrComing
                notPreSellOrComing = !itemPreOrComing;
        }
        // The button shows only for a film that is not hidden, not pre-sell and not coming.
        // Example: visibility 0, pre-sell false and coming false gives VISIBLE.
        if ((dirtyFlags & 0x301L) != 0) {

                // read itemBuyBtnOrPreSell ? true : itemIsComing
                boolean itemBuyBtnHiddenForItem = itemBuyBtnOrPreSell ? true : itemIsComing;
            if((dirtyFlags & 0x301L) != 0) {
                if(itemBuyBtnHiddenForItem) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read itemBuyBtnHiddenForItem ? View.GONE : View.VISIBLE
                itemBuyBtnVisibility = itemBuyBtnHiddenForItem ? View.GONE : View.VISIBLE;
        }
        // The label is the complement of the button while not hidden. It shows only for pre-sell
        // or coming films, and both are GONE when hidden.
        if ((dirtyFlags & 0x301L) != 0) {

                // read buyBtnHidden ? true : notPreSellOrComing
                boolean itemBuyBtnInfoHidden = buyBtnHidden ? true : notPreSellOrComing;
            if((dirtyFlags & 0x301L) != 0) {
                if(itemBuyBtnInfoHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read itemBuyBtnInfoHidden ? View.GONE : View.VISIBLE
                itemBuyBtnInfoVisibility = itemBuyBtnInfoHidden ? View.GONE : View.VISIBLE;
        }
        // The header flag is read only when the film is coming, since the header is hidden
        // otherwise.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (item != null) {
                    // read item.isComingDateHeader
                    itemComingDateHeader = item.isComingDateHeader();
                }
        }
        // The date header shows only when the film is coming and the item asks for a header, so a
        // non-coming item always hides it.
        if ((dirtyFlags & 0x201L) != 0) {

                // read itemIsComing ? itemComingDateHeader : false
                boolean itemShowComingDateHeader = itemIsComing ? itemComingDateHeader : false;
            if((dirtyFlags & 0x201L) != 0) {
                if(itemShowComingDateHeader) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read itemShowComingDateHeader ? View.VISIBLE : View.GONE
                itemComingDateHeaderVisiblity = itemShowComingDateHeader ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x210L) != 0) {

                BindUtil.bindSkinBg(this.buyTicketBtn, skinBuySelectorBg);
                BindUtil.bindSkinTextColor(this.buyTicketBtn, skinBuyTextBtnColor);
        }
        // The click listener is attached only on a full rebind. It reads the item and callback at
        // click time, so it never needs re-attaching.
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutBuyTicket.setOnClickListener(mCallback76);
        }
        // Button and label visibility both depend on the whole item (0x1) and on the visibility
        // field (0x100), so they are written together.
        if ((dirtyFlags & 0x301L) != 0) {

            BindUtil.superVisibile(this.buyTicketBtn, itemBuyBtnVisibility);
            BindUtil.superVisibile(this.buyTicketLabel, itemBuyBtnInfoVisibility);
        }
        // The button and the label show the same text; the visibility rules above decide which one
        // is seen.
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.buyTicketBtn, itemBuyBtnText);
            TextViewBindingAdapter.setText(this.buyTicketLabel, itemBuyBtnText);
        }
        if ((dirtyFlags & 0x241L) != 0) {

                BindUtil.setSpanned(this.ratingText, itemRatingOrLikeNumber);
        }
        // Every view here depends only on the whole item, so a change to a single observed field
        // such as rating does not redraw the poster or texts.
        if ((dirtyFlags & 0x201L) != 0) {

                TextViewBindingAdapter.setText(this.header, itemComingDate);
                this.header.setVisibility(itemComingDateHeaderVisiblity);
                // The same default drawable is passed for both image fallbacks while the poster
                // loads or is missing.
                BindUtil.setImage(this.left, itemPoster, DynamicUtil.getDrawableFromResource(left, R.drawable.image_default2), DynamicUtil.getDrawableFromResource(left, R.drawable.image_default2));
                BindUtil.superVisibile(this.markView1, itemHasActivityVisibility);
                BindUtil.superVisibile(this.markView2, itemHasMoreActivityVisibility);
                this.tvActor.setMaxLines(itemActorsMaxLines);
                TextViewBindingAdapter.setText(this.tvActor, itemActors);
                TextViewBindingAdapter.setText(this.tvComment, itemComment);
                this.tvComment.setVisibility(itemCommentVisibility);
                TextViewBindingAdapter.setText(this.tvDirectors, itemDirector);
                this.tvDirectors.setVisibility(itemDirectorsVisibility);
                // The 1 is passed through to BindUtil as given, along with the film name and the
                // version tag, which is shown only when showVersionTag is true.
                BindUtil.setTitleAndMark(this.tvFilmNameVersion, (int) 1, itemFilmName, itemVersionTag, itemShowVersionTag);
        }
        // Writes the first activity's short and full tags, which may be null when the item has no
        // activities.
        if ((dirtyFlags & 0x203L) != 0) {

                this.markView1.setMarkText1(itemShortActivityTag);
                this.markView1.setMarkText2(itemActivityTag);
        }
        // Runs on the same rules as the first mark, but for the second activity.
        if ((dirtyFlags & 0x205L) != 0) {

                this.markView2.setMarkText1(itemShortActivityTag2);
                this.markView2.setMarkText2(itemActivityTag2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Reads the fields at click time, so the latest item and callback are used. Without a
        // callback the tap does nothing, and a null item is passed through as is.
        FilmSimpleVo item = mItem;
        IFilmListAdapterCallBack callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onClickBuyTicketBtn(item);
        }
    }
    /**
     * Inflates the row with the default binding component and returns its binding.
     */
    @NonNull
    public static ListitemFilmStampViewMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemFilmStampViewMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and calls bind, which checks the root tag before
        // building this binding.
        return (ListitemFilmStampViewMvvmBinding)DataBindingUtil.<ListitemFilmStampViewMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_film_stamp_view_mvvm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemFilmStampViewMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemFilmStampViewMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_film_stamp_view_mvvm, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated row, using the default binding component.
     */
    @NonNull
    public static ListitemFilmStampViewMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemFilmStampViewMvvmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before slot casts could fail.
        if (!"layout/listitem_film_stamp_view_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemFilmStampViewMvvmBinding(bindingComponent, view);
    }
}
