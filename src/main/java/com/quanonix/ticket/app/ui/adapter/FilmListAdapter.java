/*
 * Fills a film list with one of two data-bound row layouts, chosen on each getView call by the
 * isStampFilmListItem config flag. Each row keeps its binding in the view tag, and the adapter
 * sets the row's FilmSimpleVo, the callback and the current Skin on it, from which the layout
 * draws. Stamp rows also get two StampPathExtension objects, shared by all stamp rows, that shape
 * their left and right edges. refreshOneFilm marks matching films as wanted in place.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.common.util.ExpandableListViewUtil;
import com.quanonix.ticket.common.util.FilmClassifyUtil;
import com.quanonix.ticket.databinding.ListitemFilmMvvmBinding;
import com.quanonix.ticket.databinding.ListitemFilmStampViewMvvmBinding;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Film List Adapter
 */
public class FilmListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Activity mActivity;
    private List<FilmSimpleVo> listFilm;
    private IFilmListAdapterCallBack mCallBack;
    /**
     * Current theme pushed into each binding; when null, bindings keep the skin they already hold.
     */
    private Skin skin;

    public FilmListAdapter(Activity argActivity, List<FilmSimpleVo> argListFilm, IFilmListAdapterCallBack iFilmListAdapterCallBack,Skin skin) {
        mInflater = LayoutInflater.from(argActivity);
        mActivity = argActivity;
        listFilm = argListFilm;
        mCallBack = iFilmListAdapterCallBack;
        this.skin = skin;
    }

    /**
     * Calls updateAsWanted on every film whose id equals filmId; a null filmId, or a null or empty
     * list, changes nothing. The Observable has no scheduler, so the work runs on the calling
     * thread, and nothing here notifies the list.
     */
    public void refreshOneFilm(final String filmId){
        if(listFilm!=null && !listFilm.isEmpty()){
           Observable.from(listFilm).filter(new Func1<FilmSimpleVo, Boolean>() {
                @Override
                public Boolean call(FilmSimpleVo filmSimpleVo) {
                    return filmId != null && filmId.equals(filmSimpleVo.getFilmId());
                }
            }).subscribe(new Action1<FilmSimpleVo>() {
                @Override
                public void call(FilmSimpleVo filmSimpleVo) {
                    filmSimpleVo.updateAsWanted();
                }
            });
        }
    }


    /**
     * Replaces the list without notifying the view; the caller must call notifyDataSetChanged.
     */
    public void refreshAdapter(List<FilmSimpleVo> arglistData){
        listFilm = arglistData;
    }

    /**
     * A new skin reaches existing rows only when they are next filled in getView.
     */
    public void setSkin(Skin skin){
        this.skin = skin;
    }

    public int getCount() {
        return listFilm!=null? listFilm.size():0;
    }

    public Object getItem(int position) {
        return listFilm!=null? listFilm.get(position):null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return TicketConstant.config.isStampFilmListItem() ? fillStampItem(position, convertView) : fillNormalItem(position, convertView);
    }

    View fillStampItem(int position, View convertView) {
        View view = ExpandableListViewUtil.ensureView(
                mInflater, convertView, R.layout.listitem_film_stamp_view_mvvm);
        ListitemFilmStampViewMvvmBinding binding = ExpandableListViewUtil.getBinding(view);
        // No binding in the tag means the view has not been bound yet: it is bound once, tagged,
        // and given the path extensions.
        if (binding == null) {
            binding = ListitemFilmStampViewMvvmBinding.bind(view);
            view.setTag(binding);
            // Both extensions are created together on first use and reused by every stamp row;
            // each holds only its side flag.
            if (left == null) {
                left = new StampPathExtension(true);
                right = new StampPathExtension(false);
            }
            binding.left.setExtension(left);
            binding.right.setExtension(right);
            if (skin!=null) {
                binding.setSkin(skin);
            }
        }
        // The skin is set only when the binding holds a different instance, so rows already
        // showing it are not re-themed on each scroll.
        if ((skin != null) && (binding.getSkin()!=skin)) {
            binding.setSkin(skin);
        }
        FilmSimpleVo fsv=listFilm.get(position);
        binding.setItem(fsv);
        binding.setCallback(mCallBack);
        return view;
    }

    /**
     * Set by fillStampItem on the first stamp row; null until then.
     */
    StampPathExtension left,right;

    View fillNormalItem(int position, View convertView) {
        View view = ExpandableListViewUtil.ensureView(
                mInflater, convertView, R.layout.listitem_film_mvvm);

        ListitemFilmMvvmBinding binding = ExpandableListViewUtil.getBinding(view);

        if (binding == null) {
            binding = ListitemFilmMvvmBinding.bind(view);
            view.setTag(binding);
            if (skin !=null) {
                binding.setSkin(skin);
            }
        }

        final FilmSimpleVo fsv=listFilm.get(position);
        binding.setItem(fsv);
        // The censor-rating icon is set directly on the view rather than through the binding.
        FilmClassifyUtil.changeFilmClassifyView(binding.lfTvFilmClassifyIcon, fsv.getFilmCensorRating());

        if ((skin!=null) && (binding.getSkin()!=skin)) {
            binding.setSkin(skin);
        }
        binding.setCallback(mCallBack);
        return view;
    }

    /**
     * Builds the edge path for a stamp row: four large circles at the corners and a column of
     * small circles down one side.
     */
    class StampPathExtension implements StampImageView.PathExtension {
        private boolean isLeft;

        public StampPathExtension(boolean isLeft) {
            this.isLeft = isLeft;
        }

        /**
         * For the left extension the corner circles are added at x=0 and then at x=width, for the
         * right at width and then 0, so all four corners are always present. The small circles go
         * on the second x: width for left, 0 for right. The three dimensions are read from
         * resources on each layout.
         */
        @Override
        public void onLayout(Path path, int width, int height) {
            int x = 0, y;
            if(isLeft){//左
                x = 0;
            }else {//右
                x=width;
            }
            if(isLeft) {
                x = 0;
            }

            int circle_big_r = mActivity.getResources().getDimensionPixelSize(R.dimen.stamp_rect_radius);
            int circle_small_r = mActivity.getResources().getDimensionPixelSize(R.dimen.stamp_small_radius);
            int circle_small_spacing = mActivity.getResources().getDimensionPixelSize(R.dimen.stamp_spacing);

            // Clears the circles of the previous layout so repeated layouts do not stack shapes.
            path.reset();

            path.addCircle(x, 0, circle_big_r, Path.Direction.CW);
            path.addCircle(x, height, circle_big_r, Path.Direction.CW);

            if (isLeft) { x = width; } else { x = 0;}

            path.addCircle(x, 0, circle_big_r, Path.Direction.CW);
            path.addCircle(x, height, circle_big_r, Path.Direction.CW);

            // The small circles fill the height left after the two corner radii and are centred;
            // stamp_spacing must be non-zero. For example, height 100, radius 10 and spacing 15
            // give count 80/15 = 5 and offset (100-75+15)/2 = 20, so y = 20, 35, 50, 65, 80.
            int count = (height - circle_big_r*2)/circle_small_spacing;
            int offset = (height-circle_small_spacing*count+circle_small_spacing)/2;
            for(int i = 0; i < count; i ++){
                y = i * circle_small_spacing + offset;

                path.addCircle(x, y, circle_small_r, Path.Direction.CW);
            }
        }
    }
}
