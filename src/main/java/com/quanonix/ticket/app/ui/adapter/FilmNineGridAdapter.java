/*
 * Supplies grid cells for a list of films. Each cell shows a poster that Picasso loads at a fixed
 * size, an activity-tag badge, the film name, and either a star rating or an upcoming show date.
 * The constructor measures the screen once to size every poster. getView reuses inflated cells
 * through a ViewHolder stored as the view's tag, then sets the visibility of the rating and date
 * blocks for each item. refreshAdapter only swaps the list, so callers must still call
 * notifyDataSetChanged.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.CacheHandler;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;

import java.util.List;

public class FilmNineGridAdapter extends BaseAdapter {

    private Activity mActivity;
    private LayoutInflater mInflater;
    /**
     * Width is a third of the screen width minus a 56dp margin, with integer division; for
     * example, if dpToPx(56) gave 168 on a 1080-pixel screen, the width would be (1080 - 168) / 3
     * = 304. Height is a fixed 132dp.
     */
    private int width;//海报图片的宽高
    private int height;
    private List<FilmSimpleVo> listFilm;

    static class ViewHolder {
        @Bind(R.id.film_grid_item_image)
        ImageView filmGridItemImage;
        @Bind(R.id.layout_activity_tag)
        RelativeLayout layoutActivityTag;
        @Bind(R.id.tv_film_name)
        TextView tvFilmName;
        @Bind(R.id.layout_film_name)
        LinearLayout layoutFilmName;
        @Bind(R.id.layout_show_date)
        LinearLayout layoutShowDate;
        @Bind(R.id.tv_show_date)
        TextView tvShowDate;
        @Bind(R.id.rb_film_rating)
        RatingBar rbFilmRating;
        @Bind(R.id.tv_rating)
        TextView tvRating;
        @Bind(R.id.layout_rating)
        LinearLayout layoutRating;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public FilmNineGridAdapter(Activity argActivity, List<FilmSimpleVo> argListFilm) {
        mActivity = argActivity;
        mInflater = LayoutInflater.from(argActivity);
        listFilm = argListFilm;
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = (dm.widthPixels - AndroidUtil.getInstance().dpToPx(56, argActivity)) / 3;
        height = AndroidUtil.getInstance().dpToPx(132, argActivity);
    }

    /**
     * 刷新适配器
     *
     * @param arglistData 传入的列表
     */
    public void refreshAdapter(List<FilmSimpleVo> arglistData) {
        // Does not notify the adapter; the grid keeps showing old cells until notifyDataSetChanged
        // is called.
        this.listFilm = arglistData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a position in that case.
        return listFilm != null ? listFilm.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listFilm != null ? listFilm.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout parameters of the item's root XML
            // element are not applied.
            convertView = mInflater.inflate(R.layout.grid_item_film_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly; this relies on getCount having returned a non-zero size, so the
        // list is non-null here.
        final FilmSimpleVo filmSimpleVo = listFilm.get(position);

        // The error poster is loaded from resources once, kept in CacheHandler under its resource
        // id as a string, and then shared by every cell as both placeholder and error image.
        Drawable placeHolderDrawable =
                (Drawable) CacheHandler.getInstance(mActivity).get(String.valueOf(R.mipmap.poster_error));
        if (placeHolderDrawable == null) {
            placeHolderDrawable = mActivity.getResources().getDrawable(R.mipmap.poster_error);
            CacheHandler.getInstance(mActivity).put(String.valueOf(R.mipmap.poster_error), placeHolderDrawable);
        }
        //使用Picasso加载图片
        MyPicassoManager.getInstance().getPicasso()
                .load(filmSimpleVo.getPoster())
                .placeholder(placeHolderDrawable)
                .error(placeHolderDrawable)
                .centerInside()
                .resize(width, height)
                .into(holder.filmGridItemImage);

        // The image is given the parent's full width and the fixed height; FIT_XY then stretches
        // the bitmap, which Picasso resized with centerInside, to fill that box.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);

        holder.filmGridItemImage.setLayoutParams(layoutParams);
        holder.filmGridItemImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // INVISIBLE rather than GONE keeps the badge's space, so cells with and without tags line
        // up.
        if (!AndroidUtil.getInstance().isEmpty(filmSimpleVo.getActivityTags())) {
            holder.layoutActivityTag.setVisibility(View.VISIBLE);
        } else {
            holder.layoutActivityTag.setVisibility(View.INVISIBLE);
        }

        holder.tvFilmName.setText(filmSimpleVo.getFilmName());

        boolean coming = filmSimpleVo.isComing();
        // Three cases: an upcoming film removes the rating and may show a date; a released film
        // without a rating removes the date and hides the rating while keeping its space; a film
        // with a rating shows the rating and removes the date.
        if (AndroidUtil.getInstance().isEmpty(filmSimpleVo.getRating()) || coming) {

            if (coming) {
                holder.layoutRating.setVisibility(View.GONE);

                // The date row is shown only for a present, non-negative show date, which is
                // formatted as yyyy-MM-dd into the coming_show_time string.
                if (AndroidUtil.getInstance().isEmpty(listFilm.get(position).getShowDate()) || listFilm.get(position).getShowDate() < 0) {
                    holder.layoutShowDate.setVisibility(View.GONE);
                } else {
                    holder.layoutShowDate.setVisibility(View.VISIBLE);
                    String moreStr = mActivity.getText(R.string.coming_show_time).toString();
                    holder.tvShowDate.setText(String.format(moreStr, DateUtil.timestampStr2string(String.valueOf(
                                    filmSimpleVo.getShowDate()),
                            "yyyy-MM-dd")));
                }

            } else {
                holder.layoutShowDate.setVisibility(View.GONE);
                holder.layoutRating.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.layoutShowDate.setVisibility(View.GONE);
            holder.layoutRating.setVisibility(View.VISIBLE);

            // An unparseable rating falls back to zero stars, while the text view below still
            // shows the raw rating string.
            try {
                holder.rbFilmRating
                        .setRating(AndroidUtil.getInstance()
                                .getNumStars(Float.parseFloat(filmSimpleVo.getRating())));
            } catch (NumberFormatException e) {
                holder.rbFilmRating.setRating(AndroidUtil.getInstance().getNumStars(Float.parseFloat("0")));
            }
            holder.tvRating.setText(filmSimpleVo.getRating());
        }

        return convertView;

    }
}
