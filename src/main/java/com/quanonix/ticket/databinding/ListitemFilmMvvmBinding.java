/*
 * Binds one film list row to a FilmSimpleVo, a Skin and a click callback, and recomputes only the
 * views whose inputs changed. Setters and observable change events each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, reads the item's values and
 * derives visibilities from them, then pushes the results onto the row's views. Extra high bits,
 * set only on a local copy, record which side of each conditional was taken, so that values such
 * as preSell, coming, lastFilm or comingDateHeader are read only when a branch needs them. Taps on
 * the buy area reach the callback through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class ListitemFilmMvvmBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so there is no include table to pass to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id and no binding expression get fixed slots 16 to 18 in the
        // bindings array, after the bound views at 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lf_rl_film_image, 16);
        sViewsWithIds.put(R.id.lf_tv_film_classify_icon, 17);
        sViewsWithIds.put(R.id.layout_film_info, 18);
    }
    /**
     * Public view fields that callers may use directly; the mboundView fields below are used only
     * inside the bindings.
     */
    public final CircleImageView ivFilm;
    public final LinearLayout layoutBuyTicket;
    public final LinearLayout layoutFilmInfo;
    public final RelativeLayout lfRlFilmImage;
    public final IconfontTextView lfTvFilmClassifyIcon;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final MarkView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView13;
    private final View mboundView15;
    private final TextView mboundView2;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView8;
    private final MarkView mboundView9;
    public final TextView textView4;
    public final TextView tvDirectors;
    public final TitleMarkView tvFilmNameVersion;

    private IFilmListAdapterCallBack mCallback;
    private FilmSimpleVo mItem;
    private Skin mSkin;
    /**
     * The one click listener, created once in the constructor and attached to layoutBuyTicket on
     * the first full bind.
     */
    private final View.OnClickListener mCallback67;

    /**
     * Bit map: 0x1 item replaced or fully changed, 0x2 and 0x4 the first and second activity, 0x8
     * callback, 0x10 skin, 0x20/0x40/0x80 single item fields, 0x100 full rebind. Starting at -1
     * keeps hasPendingBindings true until invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public ListitemFilmMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed slots: the item in slot 0 and its first two activities
        // in slots 1 and 2, matching onFieldChange.
        super(bindingComponent, root, 3);
        // Gives 19 slots, one for each view with a tag or an id: 0 to 15 from the layout tags and
        // 16 to 18 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivFilm = (CircleImageView) bindings[3];
        // Clears the placeholder tag the layout put on each bound view, so the view tag is free
        // for other code.
        this.ivFilm.setTag(null);
        this.layoutBuyTicket = (LinearLayout) bindings[12];
        this.layoutBuyTicket.setTag(null);
        // Slots 16 to 18 had no binding tag, so their tags are left alone.
        this.layoutFilmInfo = (LinearLayout) bindings[18];
        this.lfRlFilmImage = (RelativeLayout) bindings[16];
        this.lfTvFilmClassifyIcon = (IconfontTextView) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (MarkView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (MarkView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView4 = (TextView) bindings[14];
        this.textView4.setTag(null);
        this.tvDirectors = (TextView) bindings[7];
        this.tvDirectors.setTag(null);
        this.tvFilmNameVersion = (TitleMarkView) bindings[4];
        this.tvFilmNameVersion.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Forces a first full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit refreshes
                // every view and listener. It replaces any pending bits rather than adding to
                // them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps binding variable ids to setters: 25 for the callback, 94 for the item and 207 for
        // the skin. Any other id returns false so the caller knows the variable does not belong to
        // this layout.
        if (25 == variableId) {
            setCallback((IFilmListAdapterCallBack) variable);
        }
        else if (94 == variableId) {
            setItem((FilmSimpleVo) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

//getter
    public IFilmListAdapterCallBack getCallback() {
        return mCallback;
    }
    public Skin getSkin() {
        return mSkin;
    }
    public FilmSimpleVo getItem() {
        return mItem;
    }


//setter
    public void setCallback(IFilmListAdapterCallBack Callback) {
        // No view reads the callback during binding: the click handler fetches mCallback at tap
        // time. Bit 0x8 therefore appears in no mask in executeBindings, and a new callback takes
        // effect on the next tap without changing any view.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setSkin(Skin Skin) {
        // Bit 0x10 feeds mask 0x110, which re-reads the two skin selector modules and restyles
        // only mboundView13.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public void setItem(FilmSimpleVo Item) {
        // Moves the slot-0 observer from the old item to the new one, so that field changes on the
        // new item arrive in onFieldChange with localFieldId 0. Passing null drops the
        // observation.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

//databinding
// field count: 3

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observable change by the slot it was registered in; returning true marks the
        // binding dirty so that a rebind follows.
        switch (localFieldId) {
        case 0 :
            return onChangeItem((FilmSimpleVo) object, fieldId);
        case 1 :
            return onChangeActivity0((ActivitySimpleVo) object, fieldId);
        case 2 :
            return onChangeActivity1((ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilmSimpleVo Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, which sets the same 0x1 bit as replacing
            // the item.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Each field id sets a narrow bit: 22 sets 0x40, which only reaches the buy text views
            // through mask 0x141. 23 sets 0x80, which reaches the buy visibility logic through
            // 0x181. 172 sets 0x20, which only reaches the rating text through 0x121.
            case 22 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 23 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 172 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeActivity0(ActivitySimpleVo Activity0, int fieldId) {
        switch (fieldId) {
            // Any change on the first activity sets 0x2. Mask 0x103 then re-reads its tags for
            // mboundView9 without touching the rest of the row.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeActivity1(ActivitySimpleVo Activity1, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Any change on the second activity sets 0x4, which reaches only mboundView10
                    // through mask 0x105.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0. When item is null, every view is set from these
        // defaults instead of being skipped.
        String itemComingDate = null;
        String activityShortActivityTag = null;
        boolean notPreSellOrComing = false;
        boolean buyBtnHidden = false;
        String itemFilmName = null;
        IFilmListAdapterCallBack callback = mCallback;
        SkinBaseModule skinBtnBuyColorSelectorModule = null;
        String itemPoster = null;
        Skin skin = mSkin;
        int textView4Visibility = 0;
        int itemActivityCount = 0;
        String itemBuyBtnText = null;
        boolean buyBtnHiddenOrPreSell = false;
        FilmSimpleVo item = mItem;
        String itemTag1 = null;
        boolean itemPreSell = false;
        String activity1ShortActivityTag = null;
        String itemDirector = null;
        List<ActivitySimpleVo> itemActivities = null;
        String itemVersionTag = null;
        int comingDateHeaderVisibility = 0;
        boolean itemComing = false;
        int secondMarkVisibility = 0;
        int firstMarkVisibility = 0;
        String itemTag0 = null;
        Spanned itemRatingOrLikeNumber = null;
        int itemInfoVisibility = 0;
        int buyTicketLayoutVisibility = 0;
        String itemActors = null;
        String itemComment = null;
        String itemFormatedShowDate = null;
        int lastFilmDividerVisibility = 0;
        ActivitySimpleVo activity = null;
        boolean itemInfoVisible = false;
        int valueOfItemComingVisibleGone = 0;
        int itemCommentVisibility = 0;
        SkinBaseModule skinBtnDefaultSelectorModule = null;
        boolean itemLastFilm = false;
        int buyBtnTextVisibility = 0;
        boolean itemShowVersionTag = false;
        int itemBuyBtnVisibility = 0;
        ActivitySimpleVo activity1 = null;
        boolean itemComingDateHeader = false;

        // 0x110 means a skin change or a full rebind; a null skin leaves both modules null for the
        // bind calls below.
        if ((dirtyFlags & 0x110L) != 0) {


            if (skin != null) {
                // read skin.skinBtnBuyColorSelectorModule
                skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                // read skin.skinBtnDefaultSelectorModule
                skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
            }
        }
        // 0x1e7 covers every item or activity bit plus 0x100, so the whole block is skipped when
        // only the skin or the callback changed.
        if ((dirtyFlags & 0x1e7L) != 0) {


            // 0x101 means the item itself was replaced, fully changed or everything was
            // invalidated, so every plain item property is re-read.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (item != null) {
                        // read item.comingDate
                        itemComingDate = item.getComingDate();
                    }
                    if (item != null) {
                        // read item.filmName
                        itemFilmName = item.getFilmName();
                    }
                    if (item != null) {
                        // read item.poster
                        itemPoster = item.getPoster();
                    }
                    if (item != null) {
                        // read item.activityCount
                        itemActivityCount = item.getActivityCount();
                    }
                    if (item != null) {
                        // read item.director
                        itemDirector = item.getDirector();
                    }
                    if (item != null) {
                        // read item.versionTag
                        itemVersionTag = item.getVersionTag();
                    }
                    if (item != null) {
                        // read item.coming
                        itemComing = item.isComing();
                    }
                    if (item != null) {
                        // read item.infoVisibility
                        itemInfoVisibility = item.getInfoVisibility();
                    }
                    if (item != null) {
                        // read item.actors
                        itemActors = item.getActors();
                    }
                    if (item != null) {
                        // read item.comment
                        itemComment = item.getComment();
                    }
                    if (item != null) {
                        // read item.formatedShowDate
                        itemFormatedShowDate = item.getFormatedShowDate();
                    }
                    if (item != null) {
                        // read item.showVersionTag()
                        itemShowVersionTag = item.showVersionTag();
                    }

                // These bits go only into the local dirtyFlags and steer later reads in this pass.
                // When coming is true, 0x10000 and 0x40000000 cause comingDateHeader and lastFilm
                // to be read further down.
                if((dirtyFlags & 0x101L) != 0) {
                    if(itemComing) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read itemActivityCount > 1

                boolean itemActivityCountGt1 = itemActivityCount > 1;
                // read itemActivityCount > 0

                boolean itemActivityCountGt0 = itemActivityCount > 0;
                // read itemComing ? View.VISIBLE : View.GONE
                valueOfItemComingVisibleGone = itemComing ? View.VISIBLE : View.GONE;
                // read itemInfoVisibility == View.VISIBLE
                itemInfoVisible = itemInfoVisibility == View.VISIBLE;

                // Branch markers for activityCount. Example: a count of 1 gives
                // firstMarkVisibility VISIBLE and secondMarkVisibility GONE. A count of 0 makes
                // the first mark INVISIBLE, so it keeps its space, and the second GONE.
                if((dirtyFlags & 0x101L) != 0) {
                    if(itemActivityCountGt1) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(itemActivityCountGt0) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(itemInfoVisible) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read itemActivityCount > 1 ? View.VISIBLE : View.GONE
                secondMarkVisibility = itemActivityCountGt1 ? View.VISIBLE : View.GONE;
                // read itemActivityCount > 0 ? View.VISIBLE : View.INVISIBLE
                firstMarkVisibility = itemActivityCountGt0 ? View.VISIBLE : View.INVISIBLE;
            }
            // Buy button text is needed on a full item change or on field id 22 (bit 0x40).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read item.buyBtnText
                        itemBuyBtnText = item.getBuyBtnText();
                    }
            }
            // 0x107 means the item or either activity changed, so the activities list is fetched
            // once and shared by the two blocks below.
            if ((dirtyFlags & 0x107L) != 0) {

                    if (item != null) {
                        // read item.activities
                        itemActivities = item.getActivities();
                    }


                // The base class getFromList returns null for a null list or an index past its
                // end. A film with no activities therefore leaves both tags null instead of
                // throwing.
                if ((dirtyFlags & 0x103L) != 0) {

                        if (itemActivities != null) {
                            // read item.activities.get(0)
                            activity = getFromList(itemActivities, 0);
                        }
                    // Re-points slot 1 at whatever is now the first activity, so later changes to
                    // that object set 0x2. A null activity stops observing the previous one.
                    updateRegistration(1, activity);


                        if (activity != null) {
                            // read item.activities.get(0).shortActivityTag
                            activityShortActivityTag = activity.getShortActivityTag();
                        }
                        if (activity != null) {
                            // read item.activities.get(0).tag
                            itemTag0 = activity.getTag();
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {

                        if (itemActivities != null) {
                            // read item.activities.get(1)
                            activity1 = getFromList(itemActivities, 1);
                        }
                    // Slot 2 follows the second activity in the same way; with fewer than two
                    // activities it observes nothing.
                    updateRegistration(2, activity1);


                        if (activity1 != null) {
                            // read item.activities.get(1).tag
                            itemTag1 = activity1.getTag();
                        }
                        if (activity1 != null) {
                            // read item.activities.get(1).shortActivityTag
                            activity1ShortActivityTag = activity1.getShortActivityTag();
                        }
                }
            }
            // 0x121 means a full item change or field id 172 (bit 0x20), the only inputs of the
            // rating text.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.ratingOrLikeNumber
                        itemRatingOrLikeNumber = item.getRatingOrLikeNumber();
                    }
            }
            // 0x181 means a full item change or field id 23 (bit 0x80). Anything other than
            // VISIBLE, such as GONE or INVISIBLE, counts as hidden.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.buyBtnVisibility
                        itemBuyBtnVisibility = item.getBuyBtnVisibility();
                    }


                    // read item.buyBtnVisibility != View.VISIBLE
                    buyBtnHidden = itemBuyBtnVisibility != View.VISIBLE;

                // When the button is not hidden (0x200 and 0x2000), the buy text visibility
                // depends on preSell, so those bits trigger the preSell read below.
                if((dirtyFlags & 0x181L) != 0) {
                    if(buyBtnHidden) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // preSell is read only if the not-hidden branch was taken; when the button is hidden,
        // hideBuyBtnText and hideTextView4 are already true and preSell is never needed.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (item != null) {
                    // read item.preSell
                    itemPreSell = item.isPreSell();
                }

            // 0x8000000 marks preSell false, which means coming must be known for the results
            // below.
            if((dirtyFlags & 0x200L) != 0) {
                if(itemPreSell) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // An item whose infoVisibility is GONE still yields INVISIBLE for the buy layout, so the
        // row keeps its width; only VISIBLE is passed through.
        if ((dirtyFlags & 0x101L) != 0) {

            // read itemInfoVisibility == View.VISIBLE ? itemInfoVisibility : View.INVISIBLE
            buyTicketLayoutVisibility = itemInfoVisible ? itemInfoVisibility : View.INVISIBLE;
        }
        // Folds hidden and preSell into one test: hidden wins, otherwise preSell decides.
        if ((dirtyFlags & 0x181L) != 0) {

            // read buyBtnHidden ? true : item.preSell
            buyBtnHiddenOrPreSell = buyBtnHidden ? true : itemPreSell;
            if((dirtyFlags & 0x181L) != 0) {
                if(buyBtnHiddenOrPreSell) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // 0x808000000 holds the two false branches (preSell false, hidden-or-preSell false) that
        // need coming. This read matters when only field 23 changed: the 0x101 block did not run,
        // so coming has not been read yet in this pass.
        if ((dirtyFlags & 0x808000000L) != 0) {

                if (item != null) {
                    // read item.coming
                    itemComing = item.isComing();
                }

            // The branch bits are refreshed only on a full item change, where they steer the
            // comingDateHeader and lastFilm reads.
            if((dirtyFlags & 0x101L) != 0) {
                if(itemComing) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Computed only in the not-hidden branch; in the hidden branch hideTextView4 is true
        // anyway, so leaving this false does not change the result.
        if ((dirtyFlags & 0x200L) != 0) {

            // read item.preSell ? true : item.coming
            boolean preSellOrComing = itemPreSell ? true : itemComing;
            // read !preSellOrComing
            notPreSellOrComing = !preSellOrComing;
        }
        // The two buy views are swapped. Example: visible button, not preSell, coming gives
        // hideBuyBtnText true, so mboundView13 is GONE and textView4 is VISIBLE. Neither preSell
        // nor coming shows mboundView13 and hides textView4.
        if ((dirtyFlags & 0x181L) != 0) {

            // read buyBtnHiddenOrPreSell ? true : item.coming
            boolean hideBuyBtnText = buyBtnHiddenOrPreSell ? true : itemComing;
            if((dirtyFlags & 0x181L) != 0) {
                if(hideBuyBtnText) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // read hideBuyBtnText ? View.GONE : View.VISIBLE
            buyBtnTextVisibility = hideBuyBtnText ? View.GONE : View.VISIBLE;
        }
        // Example: visible button with preSell true gives notPreSellOrComing false and textView4
        // VISIBLE; a hidden button hides textView4 without reading preSell or coming.
        if ((dirtyFlags & 0x181L) != 0) {

            // read buyBtnHidden ? true : !preSellOrComing
            boolean hideTextView4 = buyBtnHidden ? true : notPreSellOrComing;
            if((dirtyFlags & 0x181L) != 0) {
                if(hideTextView4) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read hideTextView4 ? View.GONE : View.VISIBLE
            textView4Visibility = hideTextView4 ? View.GONE : View.VISIBLE;
        }
        // The comment line is hidden for coming films and otherwise follows the item's
        // infoVisibility; the actors line follows infoVisibility in every case.
        if ((dirtyFlags & 0x101L) != 0) {

            // read item.coming ? View.GONE : item.infoVisibility
            itemCommentVisibility = itemComing ? View.GONE : itemInfoVisibility;
        }
        // Read only on the coming branch, because comingLastFilm ignores lastFilm when coming is
        // false.
        if ((dirtyFlags & 0x40000000L) != 0) {

            if (item != null) {
                    // read item.lastFilm
                    itemLastFilm = item.isLastFilm();
            }
        }
        // Likewise, the date header flag matters only for coming films.
        if ((dirtyFlags & 0x10000L) != 0) {

            if (item != null) {
                    // read item.comingDateHeader
                    itemComingDateHeader = item.isComingDateHeader();
            }
        }
        // Example: a coming film that is both header and last gets its date header VISIBLE and its
        // bottom divider GONE. A film that is not coming always has header GONE and divider
        // VISIBLE.
        if ((dirtyFlags & 0x101L) != 0) {

                // read item.coming ? item.comingDateHeader : false
                boolean comingDateHeader1 = itemComing ? itemComingDateHeader : false;
                // read item.coming ? item.lastFilm : false
                boolean comingLastFilm = itemComing ? itemLastFilm : false;

            if((dirtyFlags & 0x101L) != 0) {
                if(comingDateHeader1) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x101L) != 0) {
                if(comingLastFilm) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read comingDateHeader1 ? View.VISIBLE : View.GONE
            comingDateHeaderVisibility = comingDateHeader1 ? View.VISIBLE : View.GONE;
            // read comingLastFilm ? View.GONE : View.VISIBLE
            lastFilmDividerVisibility = comingLastFilm ? View.GONE : View.VISIBLE;
        }

        // Every view that depends only on whole-item properties is updated here, on a full item
        // change or invalidation.
        if ((dirtyFlags & 0x101L) != 0) {
            // Uses the same default drawable as both arguments after the poster URL, for example
            // as the placeholder and as the error image.
            BindUtil.setImage(this.ivFilm, itemPoster, DynamicUtil.getDrawableFromResource(ivFilm, R.drawable.image_default2), DynamicUtil.getDrawableFromResource(ivFilm, R.drawable.image_default2));
            this.layoutBuyTicket.setVisibility(buyTicketLayoutVisibility);
            this.mboundView1.setVisibility(comingDateHeaderVisibility);
            // The activity mark views get their visibility through BindUtil.superVisibile instead
            // of a direct setVisibility call.
            BindUtil.superVisibile(this.mboundView10, secondMarkVisibility);
            this.mboundView15.setVisibility(lastFilmDividerVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemComingDate);
            TextViewBindingAdapter.setText(this.mboundView5, itemComment);
            this.mboundView5.setVisibility(itemCommentVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemActors);
            this.mboundView6.setVisibility(itemInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, itemFormatedShowDate);
            BindUtil.superVisibile(this.mboundView9, firstMarkVisibility);
            TextViewBindingAdapter.setText(this.tvDirectors, itemDirector);
            this.tvDirectors.setVisibility(valueOfItemComingVisibleGone);
            // The title view gets the film name together with the version tag; the showVersionTag
            // flag decides whether the tag is shown.
            BindUtil.setTitleAndMark(this.tvFilmNameVersion, 1, itemFilmName, itemVersionTag, itemShowVersionTag);
        }
        // The listener does not change with the data, so it is attached only when 0x100 is set,
        // that is, on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.layoutBuyTicket.setOnClickListener(mCallback67);
        }
        // Second mark: short tag and tag of activity index 1, refreshed on item or second-activity
        // changes.
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView10.setMarkText1(activity1ShortActivityTag);
            this.mboundView10.setMarkText2(itemTag1);
        }
        // The rating is a Spanned so that BindUtil.setSpanned can keep its styling.
        if ((dirtyFlags & 0x121L) != 0) {
            BindUtil.setSpanned(this.mboundView11, itemRatingOrLikeNumber);
        }
        // Both buy views show the same text; the visibility logic above decides which one is seen.
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, itemBuyBtnText);
            TextViewBindingAdapter.setText(this.textView4, itemBuyBtnText);
        }
        // Only mboundView13 is skinned: background from the default selector module and text color
        // from the buy color module.
        if ((dirtyFlags & 0x110L) != 0) {
            BindUtil.bindSkinBg(this.mboundView13, skinBtnDefaultSelectorModule);
            BindUtil.bindSkinTextColor(this.mboundView13, skinBtnBuyColorSelectorModule);
        }
        // These two visibilities are always written together, since they are derived from the same
        // inputs.
        if ((dirtyFlags & 0x181L) != 0) {
            BindUtil.superVisibile(this.mboundView13, buyBtnTextVisibility);
            BindUtil.superVisibile(this.textView4, textView4Visibility);
        }
        // First mark: short tag and tag of activity index 0; this block runs for item or
        // first-activity changes.
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView9.setMarkText1(activityShortActivityTag);
            this.mboundView9.setMarkText2(itemTag0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // callback bound data
        FilmSimpleVo itemBinder = mItem;
        // Item and callback are read when the tap happens, so the latest setCallback and setItem
        // apply without a rebind. The item may be null.
        IFilmListAdapterCallBack callback1 = mCallback;

        // Without a callback the tap is ignored.
        boolean callbackNotNull = (callback1) != (null);
        if (callbackNotNull) {
            callback1.onClickBuyTicketBtn(itemBinder);
        }

    }
    /**
     * Inflates under an optional parent using the app's default binding component.
     */
    public static ListitemFilmMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemFilmMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new row is added to root; root may also serve only for
        // layout parameters.
        return (ListitemFilmMvvmBinding)DataBindingUtil.<ListitemFilmMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_film_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ListitemFilmMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout parameters, then binds it.
     */
    public static ListitemFilmMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_film_mvvm, null, false), bindingComponent);
    }
    public static ListitemFilmMvvmBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemFilmMvvmBinding bind(View v, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout, or already
        // rebound, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/listitem_film_mvvm_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ListitemFilmMvvmBinding(bindingComponent, v);
    }
}
