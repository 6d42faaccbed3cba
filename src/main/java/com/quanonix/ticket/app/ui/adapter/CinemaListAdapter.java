/*
 * Shows a list of cinemas with one row per CinemaVo, and reuses rows through a ViewHolder kept in
 * each row's tag. getView reads the item at the position and sets the visibility and text of the
 * favourite icon, the name with its version mark, the address, the activity tag, the distance, and
 * the good and refund flags. A null list counts as empty in getCount and getItem. refreshAdapter
 * replaces the list reference and sends no change notification itself.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class CinemaListAdapter extends BaseAdapter {


    private LayoutInflater mInflater;
    private Activity mActivity;

    private List<CinemaVo> listCinema;

    /**
     * The list is held by reference, so changes the caller makes to it show up in later getView
     * calls.
     */
    public CinemaListAdapter(Activity argActivity, List<CinemaVo> argListCinema) {
        mInflater = LayoutInflater.from(argActivity);
        mActivity = argActivity;
        listCinema = argListCinema;
    }


    public void refreshAdapter(List<CinemaVo> arglistData) {
        this.listCinema = arglistData;
    }

    @Override
    public int getCount() {
        return listCinema != null ? listCinema.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listCinema != null ? listCinema.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // On first use the row is inflated and given its holder; afterwards the holder comes back
        // from the tag, which skips the id lookups.
        if (convertView==null){
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT);
            // Inflating with a null parent leaves the row without layout params, so match-parent
            // width and wrap-content height are set explicitly below.
            convertView = mInflater.inflate(R.layout.listitem_cinema, null);
            holder = new ViewHolder(convertView);
            convertView.setLayoutParams(lp);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set in both branches because a recycled row still carries the previous
        // item's visibility and text.
        if (listCinema.get(position).isFavorite()){
            holder.icFavourate.setVisibility(View.VISIBLE);
        }else{
            holder.icFavourate.setVisibility(View.GONE);
        }

        // An empty name uses INVISIBLE, which keeps the row's space for that field. The activity
        // tag and the distance use GONE, which collapses their space.
        if (AndroidUtil.getInstance().isEmpty(listCinema.get(position).getName())){
            holder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);
        }else{
            holder.tvCinemaNameVersion.setVisibility(View.VISIBLE);
            holder.tvCinemaNameVersion.setType(0);
            holder.tvCinemaNameVersion.setTitleAndMark(listCinema.get(position).getName(),listCinema.get(position).getVersionTag());
        }


        if (AndroidUtil.getInstance().isEmpty(listCinema.get(position).getAddress())){
            holder.tvCinemaAddress.setVisibility(View.INVISIBLE);
        }else{
            holder.tvCinemaAddress.setVisibility(View.VISIBLE);
            holder.tvCinemaAddress.setText(listCinema.get(position).getAddress());
        }

        if (AndroidUtil.getInstance().isEmpty(listCinema.get(position).getActivityTag())){
            holder.tvActivityTag.setVisibility(View.GONE);
        }else{
            holder.tvActivityTag.setVisibility(View.VISIBLE);
            holder.tvActivityTag.setText(listCinema.get(position).getActivityTag());
        }

        if (AndroidUtil.getInstance().isEmpty(listCinema.get(position).getDistance())){
            holder.tvCinemaDistance.setVisibility(View.GONE);
        }else{
            holder.tvCinemaDistance.setVisibility(View.VISIBLE);
            holder.tvCinemaDistance.setText(listCinema.get(position).getDistance());
        }
        if (listCinema.get(position).isGoodable()){
            holder.tvGoodFlag.setVisibility(View.VISIBLE);
        }else{
            holder.tvGoodFlag.setVisibility(View.GONE);
        }
        if (listCinema.get(position).isRefundable()){
            holder.tvRefundFlag.setVisibility(View.VISIBLE);
        }else{
            holder.tvRefundFlag.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @Bind(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @Bind(R.id.tv_good_flag)
        TextView tvGoodFlag;
        @Bind(R.id.tv_refund_flag)
        TextView tvRefundFlag;
        @Bind(R.id.tv_activity_tag)
        TextView tvActivityTag;
        @Bind(R.id.layout_cinema_info)
        LinearLayout layoutCinemaInfo;
        @Bind(R.id.tv_cinema_distance)
        TextView tvCinemaDistance;
        @Bind(R.id.layout_distance)
        LinearLayout layoutDistance;
        @Bind(R.id.ic_favourate)
        IconfontTextView icFavourate;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
