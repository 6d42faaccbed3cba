/*
 * Feeds a horizontal film gallery in which each item shows one FilmSimpleVo's poster, name, rating
 * or release date, buy button and activity tag. getView inflates or reuses an item view, keeps its
 * ViewHolder in the view tag, and rebinds the item's views from listFilm at the given position.
 * setSelectItem records which item is selected and triggers a redraw, after which the selected
 * item is drawn fully opaque and the others dimmed. A buy-button tap goes through the ViewHolder
 * to the IFilmListAdapterCallBack with the position last bound to that holder.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.RotateTextView;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGallery;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.CacheHandler;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.common.widget.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Film Gallery Item List Adapter
 */
public class FilmGalleryAdapter extends BaseAdapter {
    private Map<Integer, ImageView> imageViews = new HashMap<>();

    private Drawable placeHolderDrawable;
    private int itemWidth;
    private int itemHeight;

    private LayoutInflater mInflater;
    private Activity mActivity;
    private IFilmListAdapterCallBack mCallBack;

    /**
     * Each newly inflated item view is added here as a weak reference, so the list grows by one
     * per inflation without keeping the views alive.
     */
    private List<WeakReference<View>> listWeakReferenceView = new ArrayList<>();
    private List<View> listConverView = new ArrayList<>();
    private List<FilmSimpleVo> listFilm;
    /**
     * Index of the selected gallery item; it starts at 0, so the first item is drawn as selected
     * until setSelectItem gives another index.
     */
    private int selectItem;
    /**
     * Set by setSelectItem from the direction of the latest selection change.
     */
    private boolean scrollToLeft = true;

    public FilmGalleryAdapter(Activity argActivity, List<FilmSimpleVo> argListFilm, IFilmListAdapterCallBack iFilmListAdapterCallBack) {
        mInflater = LayoutInflater.from(argActivity);
        mActivity = argActivity;
        listFilm = argListFilm;
        mCallBack = iFilmListAdapterCallBack;

        AndroidUtil.getInstance().getScreenSize(argActivity);

        // Item size is fixed in dp and converted to pixels for this screen; new item views take
        // this width, while their height comes from MATCH_PARENT.
        itemWidth = AndroidUtil.getInstance().dpToPx(268, argActivity);
        itemHeight = AndroidUtil.getInstance().dpToPx(401, argActivity);
    }

    /**
     * Swaps in the new list without calling notifyDataSetChanged, so the caller must notify the
     * gallery for the change to show.
     */
    public void refreshAdapter(List<FilmSimpleVo> arglistData) {
        listFilm = arglistData;
    }


    public void removeView() {
    }

    /**
     * Selecting the same index again does nothing. Otherwise the direction is recorded: moving
     * from 3 to 1 gives 3 > 1 and sets scrollToLeft to true, while 1 to 3 sets it false.
     * notifyDataSetChanged then redraws the items so the alpha highlight follows the new index.
     */
    public void setSelectItem(int selectItem) {
        if (this.selectItem != selectItem) {
            if (this.selectItem>selectItem) {
                scrollToLeft=true;
            } else {
                scrollToLeft=false;
            }
            this.selectItem = selectItem;
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        // A null list counts as empty, so the gallery can be attached before data arrives.
        return listFilm != null ? listFilm.size() : 0;
    }

    public Object getItem(int position) {
        return (listFilm != null ? listFilm.get(position) : null);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a film, and changes when the
        // list changes.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh view gets EcoGallery.LayoutParams, itemWidth wide and as tall as the gallery,
        // since it will sit inside that gallery.
        if (convertView == null) {
            EcoGallery.LayoutParams lp = new EcoGallery.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            convertView = mInflater.inflate(R.layout.gallery_item_film, null);
            convertView.setLayoutParams(lp);

            // The view is also stored in the CacheHandler under the decimal string of its hash
            // code.
            CacheHandler.getInstance(mActivity).put(String.valueOf(convertView.hashCode()), convertView);

            listWeakReferenceView.add(new WeakReference<View>(convertView));
            viewHolder = new ViewHolder(convertView, mCallBack);
            convertView.setTag(viewHolder);

        } else {
            // A recycled view already carries its holder in the tag, so no new lookup or binding
            // happens.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Must run on every call, otherwise a recycled holder would report the position it last
        // showed when the buy button is tapped.
        viewHolder.setPosition(position);
        // An empty film name hides the text with INVISIBLE, which keeps its space in the layout.
        if (!AndroidUtil.getInstance().isEmpty(listFilm.get(position).getFilmName())) {
            viewHolder.tvFilmNameVersion.setVisibility(View.VISIBLE);
            viewHolder.tvFilmNameVersion.setText(listFilm.get(position).getFilmName());
        } else {
            viewHolder.tvFilmNameVersion.setVisibility(View.INVISIBLE);
        }
        // Upcoming films hide the rating entirely with GONE and show the pre-sale button only when
        // isPreSell is true.
        if ("filmTypeComing".equals(listFilm.get(position).getFilmListType())) {
            viewHolder.layoutRating.setVisibility(View.GONE);
            // 如果可以预售才显示 预售按钮
            if (listFilm.get(position).isPreSell() ) {
                viewHolder.layoutBuyTicket.setVisibility(View.VISIBLE);
                viewHolder.tvBuyTicket.setText(mActivity.getResources().getString(R.string.pre_sell));
                viewHolder.tvBuyTicket.setBackgroundResource(R.drawable.bg_film_gallery_pre_buy_selector);
            } else {
                viewHolder.layoutBuyTicket.setVisibility(View.INVISIBLE);
            }
            // The date row needs a value above -1; the timestamp is turned into a yyyy-MM-dd
            // string and inserted into the coming_show_time format string.
            if (!AndroidUtil.getInstance().isEmpty(listFilm.get(position).getShowDate()) &&
                    listFilm.get(position).getShowDate() > -1) {
                viewHolder.layoutShowDate.setVisibility(View.VISIBLE);
                String moreStr = mActivity.getText(R.string.coming_show_time).toString();
                viewHolder.tvShowDate.setText(String.format(moreStr, DateUtil.timestampStr2string(String.valueOf(listFilm.get(position).getShowDate()), "yyyy-MM-dd")));
            } else {
                viewHolder.layoutShowDate.setVisibility(View.INVISIBLE);
            }
        } else if ("filmTypeHot".equals(listFilm.get(position).getFilmListType())) {
            // Films on sale hide the show date. isHot is checked before isPreSell, so a film that
            // is both gets the regular buy button; pre-sale alone gets the pre-buy background and
            // text.
            viewHolder.layoutShowDate.setVisibility(View.GONE);
            // 如果可以正常售票才显示 购票按钮
            if (listFilm.get(position).isHot() ) {
                viewHolder.tvBuyTicket.setBackgroundResource(R.drawable.skin_bt_next_selector);
                viewHolder.tvBuyTicket.setText(mActivity.getResources().getString(R.string.buy_ticket));
                viewHolder.layoutBuyTicket.setVisibility(View.VISIBLE);
            } else if (listFilm.get(position).isPreSell()) {
                viewHolder.tvBuyTicket.setText(mActivity.getResources().getString(R.string.pre_sell));
                viewHolder.layoutBuyTicket.setVisibility(View.VISIBLE);
                viewHolder.tvBuyTicket.setBackgroundResource(R.drawable.bg_film_gallery_pre_buy_selector);
            } else {
                viewHolder.layoutBuyTicket.setVisibility(View.INVISIBLE);
            }

            // The rating text is parsed for the stars; text that is not a number, such as "N/A",
            // throws NumberFormatException and the stars fall back to getNumStars(0), while
            // tvRating still shows the raw text.
            if (!AndroidUtil.getInstance().isEmpty(listFilm.get(position).getRating())) {
                viewHolder.layoutRating.setVisibility(View.VISIBLE);
                try {
                    viewHolder.rbFilmRating.setRating(AndroidUtil.getInstance().getNumStars(Float.parseFloat(listFilm.get(position).getRating())));
                } catch (NumberFormatException e) {
                    viewHolder.rbFilmRating.setRating(AndroidUtil.getInstance().getNumStars(Float.parseFloat("0")));
                }
                viewHolder.tvRating.setText(listFilm.get(position).getRating());

            } else {
                viewHolder.layoutRating.setVisibility(View.INVISIBLE);
            }
        } else {
            // Any other list type only hides the buy button.
            viewHolder.layoutBuyTicket.setVisibility(View.INVISIBLE);
        }

        // Only the tag container's visibility depends on the data; the tag text itself is not set
        // here.
        if (!AndroidUtil.getInstance().isEmpty(listFilm.get(position).getActivityTags())) {
            viewHolder.layoutActivityTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.layoutActivityTag.setVisibility(View.INVISIBLE);
        }


        // The placeholder is cached under the string form of its resource id, so it is loaded from
        // resources once and the same drawable is shared by every item.
        Drawable placeHolderDrawable = (Drawable) CacheHandler.getInstance(mActivity).get(String.valueOf(R.mipmap.film_gallery_default));
        if (placeHolderDrawable == null) {
            placeHolderDrawable = mActivity.getResources().getDrawable(R.mipmap.film_gallery_default);
            CacheHandler.getInstance(mActivity).put(String.valueOf(R.mipmap.film_gallery_default), placeHolderDrawable);
        }

        // fit() sizes the decoded poster to ivFilm, and the placeholder is also used on a failed
        // load, so a missing or bad poster address shows the default image.
        MyPicassoManager.getInstance().getPicasso().load(listFilm.get(position).getExtPoster()).fit()
                .placeholder(placeHolderDrawable)
                .error(placeHolderDrawable).into(viewHolder.ivFilm);


        // rotate tag text
        viewHolder.tvActivityTag.setDegrees(-45);


        // The selected item gets full opacity on poster, tag icon and bottom shadow; every other
        // item is drawn at 0.8.
        if (selectItem == position) {
            viewHolder.ivFilm.setAlpha(1.f);
            viewHolder.icActivityTag.setAlpha(1.f);
            viewHolder.shadowBottomInfo.setAlpha(1.f);
        } else {
            viewHolder.ivFilm.setAlpha(0.8f);
            viewHolder.icActivityTag.setAlpha(0.8f);
            viewHolder.shadowBottomInfo.setAlpha(0.8f);
        }

        return convertView;
    }

    /**
     * ViewHolder - Item
     */
    static class ViewHolder {
        /**
         * Each field is filled through ButterKnife in the constructor, so after construction none
         * of the bound views is null.
         */
        @Bind(R.id.tv_film_name_version)
        TextView tvFilmNameVersion;

        @Bind(R.id.layout_film_name)
        LinearLayout layoutFilmName;

        @Bind(R.id.rb_film_rating)
        RatingBar rbFilmRating;

        @Bind(R.id.tv_rating)
        TextView tvRating;

        @Bind(R.id.layout_rating)
        LinearLayout layoutRating;

        @Bind(R.id.tv_buy_ticket)
        TextView tvBuyTicket;

        @Bind(R.id.layout_buy_ticket)
        LinearLayout layoutBuyTicket;

        @Bind(R.id.layout_film_gallery_item)
        RelativeLayout layoutFilmGalleryItem;

        @Bind(R.id.film_gallery_item_image)
        CircleImageView ivFilm;

        @Bind(R.id.shadow_bottom_info)
        CircleImageView shadowBottomInfo;

        @Bind(R.id.ic_activity_tag)
        CircleImageView icActivityTag;

        @Bind(R.id.layout_activity_tag)
        RelativeLayout layoutActivityTag;

        @Bind(R.id.tv_activity_tag)
        RotateTextView tvActivityTag;

        @Bind(R.id.tv_show_date)
        TextView tvShowDate;

        @Bind(R.id.layout_show_date)
        LinearLayout layoutShowDate;

        /**
         * Last adapter position bound to this holder, set by getView before each rebind.
         */
        private int position;
        private IFilmListAdapterCallBack mCallBack;

        /**
         * mCallBack is assigned before binding; the click listener set up by the bind reads it
         * only on a later tap.
         */
        ViewHolder(View view, IFilmListAdapterCallBack iFilmListAdapterCallBack) {
            mCallBack = iFilmListAdapterCallBack;
            ButterKnife.bind(this, view);
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Hands the stored position, not the view, to the callback; mCallBack must be non-null or
         * the tap throws.
         */
        @OnClick(R.id.layout_buy_ticket)
        public void onClickBtnBuyTicket(View view) {
            mCallBack.onClickBuyTicketBtn(position);
        }
    }


}
