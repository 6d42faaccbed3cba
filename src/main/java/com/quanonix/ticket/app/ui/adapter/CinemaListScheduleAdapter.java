/*
 * Shows a cinema's screenings as cells sized with Gallery layout params, each showing the start
 * time, language and version, and a price line. The constructor resolves the price prefix and
 * suffix strings and a 12dp size span once, and getView builds each row's price from them. Rows
 * are reused through a ViewHolder kept in the tag, which also records the position it currently
 * shows and holds the callback given to the adapter. refreshAdapter swaps the list and notifies
 * observers so the cells are redrawn.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.listener.IScheduleListAdapterCallBack;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.List;

public class CinemaListScheduleAdapter extends BaseAdapter {


    private LayoutInflater mInflater;
    private Activity mActivity;

    private List<ScheduleVo> listSchedule;
    private IScheduleListAdapterCallBack mCallBack;
    private String pricePreStr;
    private String upStr;
    private long beforeSoldTime;
    /**
     * A single span instance serves every row's price. Its size is 12dp converted to pixels for
     * this activity's screen density.
     */
    private AbsoluteSizeSpan upAbsoluteSizeSpan;

    public CinemaListScheduleAdapter(Activity argActivity, List<ScheduleVo> argListSchedule,IScheduleListAdapterCallBack iScheduleListAdapterCallBack, long argBeforeSoldTime) {
        mInflater = LayoutInflater.from(argActivity);
        mActivity = argActivity;
        listSchedule = argListSchedule;
        mCallBack = iScheduleListAdapterCallBack;
        pricePreStr = mActivity.getResources().getString(R.string.money);
        upStr = mActivity.getResources().getString(R.string.up);
        beforeSoldTime = argBeforeSoldTime;
        upAbsoluteSizeSpan = new AbsoluteSizeSpan(AndroidUtil.getInstance().dpToPx(12, argActivity));
    }


    public void refreshAdapter(List<ScheduleVo> arglistData) {
        this.listSchedule = arglistData;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listSchedule != null ? listSchedule.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listSchedule != null ? listSchedule.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        if (convertView==null){
            // Inflating with no parent leaves the cell without params, so wrap-content in both
            // directions is set here.
            Gallery.LayoutParams lp = new Gallery.LayoutParams(
                    Gallery.LayoutParams.WRAP_CONTENT,
                    Gallery.LayoutParams.WRAP_CONTENT);
            convertView = mInflater.inflate(R.layout.listitem_cinema_schedule, null);
            holder = new ViewHolder(convertView,mCallBack);
            convertView.setLayoutParams(lp);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position is updated on every bind because a recycled holder may have served another
        // item.
        holder.setPosition(position);
        ScheduleVo scheduleVo = listSchedule.get(position);
        holder.tvScheduleBeginTime.setText(scheduleVo.getShowShowTime());
        holder.tvScheduleLanguage.setText(scheduleVo.getFilmLangAndVersion());
        // The price reads prefix, computed balance, suffix. For example, a one-character prefix, a
        // four-character balance and a one-character suffix give length 6, so the span below
        // covers indexes 5 to 6.
        SpannableString priceStr = new SpannableString(pricePreStr + PriceUtil.getInstance().computeBalance(scheduleVo.getDisplayPrice()) + upStr);
        // The span covers only the trailing suffix, so just that text is drawn at 12dp.
        // EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at either edge.
        priceStr.setSpan(upAbsoluteSizeSpan, priceStr.length() - upStr.length(), priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvSchedulePrice.setText(priceStr);
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.tv_schedule_begin_time)
        TextView tvScheduleBeginTime;
        @Bind(R.id.tv_schedule_language)
        TextView tvScheduleLanguage;
        @Bind(R.id.tv_schedule_price)
        TextView tvSchedulePrice;
        @Bind(R.id.layout_schedule_content)
        LinearLayout layoutScheduleContent;
        /**
         * Every holder receives the same callback instance that the adapter was constructed with.
         */
        IScheduleListAdapterCallBack mCallBack;
        /**
         * The index of the item this row currently shows, refreshed by getView on each bind.
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        ViewHolder(View view, IScheduleListAdapterCallBack iScheduleListAdapterCallBack) {
            mCallBack = iScheduleListAdapterCallBack;
            ButterKnife.bind(this, view);
        }


    }

}
