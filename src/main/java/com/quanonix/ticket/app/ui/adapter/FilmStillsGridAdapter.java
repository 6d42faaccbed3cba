/*
 * Supplies grid cells of film stills from a list of image URLs. The constructor sizes every cell
 * from the screen width once. getView reuses cells through a tag-stored ViewHolder and loads each
 * URL with Picasso at that size. It uses the same cached placeholder drawable as the poster grid.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CacheHandler;
import com.quanonix.ticket.common.util.MyPicassoManager;

import java.util.List;

public class FilmStillsGridAdapter extends BaseAdapter {

    private Activity mActivity;
    private LayoutInflater mInflater;
    /**
     * Width is a third of the screen width minus 20 pixels, and height keeps a 3:4 portrait ratio;
     * on a 1080-pixel screen, width is (1080 - 20) / 3 = 353 and height is 353 * 4 / 3 = 470.
     */
    private int width;//剧照图片的宽高
    private int height;


    public FilmStillsGridAdapter(Activity argActivity, List<String> imgUrlList) {
        mActivity = argActivity;
        mInflater = LayoutInflater.from(argActivity);
        this.imgUrlList = imgUrlList;
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = (dm.widthPixels - 20) / 3;
        height = width * 4 / 3;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return imgUrlList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the URL; callers wanting the URL must index the list
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.grid_item_film_still, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Shares the CacheHandler entry keyed by the poster_error id, so the drawable is decoded
        // only once across grids.
        Drawable placeHolderDrawable =
                (Drawable) CacheHandler.getInstance(mActivity).get(String.valueOf(R.mipmap.poster_error));
        if (placeHolderDrawable == null) {
            placeHolderDrawable = mActivity.getResources().getDrawable(R.mipmap.poster_error);
            CacheHandler.getInstance(mActivity).put(String.valueOf(R.mipmap.poster_error), placeHolderDrawable);
        }

        // centerCrop together with resize fills the exact cell size, trimming any overflow instead
        // of letterboxing.
        MyPicassoManager.getInstance().getPicasso()
                .load(imgUrlList.get(position))
                .placeholder(placeHolderDrawable)
                .error(placeHolderDrawable)
                .centerCrop()
                .resize(width, height)
                .into(holder.filmGridItemImage);

        // Pins the view to the computed cell size so that every row has the same height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        holder.filmGridItemImage.setLayoutParams(layoutParams);

        holder.filmGridItemImage.setScaleType(ImageView.ScaleType.FIT_XY);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.film_grid_item_image)
        ImageView filmGridItemImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private List<String> imgUrlList;
}
