/*
 * Backs a cinema list in which each row shows one CinemaVo's name, flags, distance, address,
 * section heading and a horizontal strip of its show schedules. getView reuses recycled rows
 * through a ViewHolder kept as the view tag and fills it from listCinema. It then calls
 * setScheduleListData, which rebuilds the strip with a fresh ScheduleViewHolder per schedule cell.
 * Row clicks reach ICinemaListAdapterCallBack with the row position, and schedule clicks reach
 * ICinemaListScheduleAdapterCallBack with the cinema and schedule objects. refreshAdapter swaps
 * the list without notifying, so the list redraws only after notifyDataSetChanged.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.listener.ICinemaListAdapterCallBack;
import com.quanonix.ticket.app.ui.listener.ICinemaListScheduleAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectCinemaShowListAdapter extends BaseAdapter {
    /**
     * Holds a row's views; its position is rewritten on every getView, because a recycled holder
     * is reused for different rows.
     */
    static class ViewHolder {
        /**
         * Index of the row this holder was last bound to; the row click reports it.
         */
        private int             position;
        //影院首行布局
        @Bind(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @Bind(R.id.tv_cinema_address)
        TextView      tvCinemaAddress;

        //活动

        @Bind(R.id.tv_good_flag)
        TextView tvGoodFlag;

        @Bind(R.id.tv_refund_flag)
        TextView tvRefundFlag;

        @Bind(R.id.tv_activity_tag)
        TextView      tvActivityTag;
        //距离
        @Bind(R.id.layout_cinema_info)
        LinearLayout  layoutCinemaInfo;
        @Bind(R.id.tv_cinema_distance)
        TextView      tvCinemaDistance;
        @Bind(R.id.ic_favourate)
        IconfontTextView icFavourate;
        @Bind(R.id.layout_schedule)
        LinearLayout  layoutSchedule;
        @Bind(R.id.layout_cinema_info_distance)
        LinearLayout layoutCinemaInfoDistance;
        //查看放映
        @Bind(R.id.layout_schedule_hsv)
        HorizontalScrollView layoutScheduleHsv;
        //目录
        @Bind(R.id.tv_catalog)
        TextView        tvCatalog;
        @Bind(R.id.layout_catalog)
        LinearLayout    layoutCatalog;
        CinemaListScheduleAdapter cinemaListScheduleAdapter;
        @Bind(R.id.view_hall_type)
        HallTypeView hallTypeView;

        /**
         * Receives row clicks; it comes from the adapter, so every row shares one callback.
         */
        private ICinemaListAdapterCallBack mCinemaListItemCallBack;

        public void setPosition(int position) {
            this.position = position;
        }


        ViewHolder(View view, ICinemaListAdapterCallBack argCallBack) {
            mCinemaListItemCallBack = argCallBack;
            // ButterKnife.bind fills the @Bind fields and attaches the click listeners, so the
            // callback must already be set before a click can occur.
            ButterKnife.bind(this, view);

        }


        /**
         * Both the schedule area and the distance block report the same row index, read at click
         * time rather than at construction.
         */
        @OnClick({ R.id.layout_cinema_schedule, R.id.layout_cinema_info_distance })
        public void onClickCinemaItemBtn(View view) {
            mCinemaListItemCallBack.onClickCinemaItemBtn(position);
        }

        @OnClick(R.id.layout_catalog)
        public void onClickCatalog(View view) {
        }
    }

    /**
     * Describes one schedule cell; a new holder is built per cell on every row bind, so its cinema
     * and schedule never change after construction.
     */
    static class ScheduleViewHolder {
        private int             position;
        @Bind(R.id.tv_schedule_begin_time)
        TextView       tvScheduleBeginTime;
        @Bind(R.id.tv_schedule_language)
        TextView       tvScheduleLanguage;
        @Bind(R.id.tv_schedule_price)
        TextView       tvSchedulePrice;
        @Bind(R.id.layout_schedule_content)
        LinearLayout   layoutScheduleContent;
        @Bind(R.id.layout_schedule_content_more)
        LinearLayout   layoutScheduleContentMore;
        /**
         * The schedule callback, cinema and schedule are captured up front so a click needs no
         * lookup into the list.
         */
        ICinemaListScheduleAdapterCallBack mCallBack;
        ScheduleVo mScheduleVo;
        CinemaVo mCinemaVo;

        public void setPosition(int position) {
            this.position = position;
        }

        ScheduleViewHolder(View view, CinemaVo cinemaVo, ScheduleVo scheduleVo, ICinemaListScheduleAdapterCallBack argCallBack) {
            mCallBack = argCallBack;
            mCinemaVo = cinemaVo;
            mScheduleVo = scheduleVo;
            ButterKnife.bind(this, view);
        }


        @OnClick({ R.id.layout_schedule_content, R.id.layout_schedule_content_more })
        public void onClickBtnBuyTicket(View view) {
            // Sends the captured pair, so a "more" cell reports the ScheduleVo that carries the
            // more flag.
            mCallBack.onClickScheduleItemBtn(mCinemaVo, mScheduleVo);
        }
    }

    /**
     * May be null or replaced by refreshAdapter; getCount and getItem treat null as an empty list.
     */
    private List<CinemaVo>           listCinema;
    private LayoutInflater mInflater;
    /**
     * Currency prefix read once from resources and prepended to every schedule price.
     */
    private String         pricePreStr;
    private Activity mActivity;
    private ICinemaListScheduleAdapterCallBack mCallBack;
    private ICinemaListAdapterCallBack mCinemaListItemCallBack;
    public SelectCinemaShowListAdapter(Activity argActivity, List<CinemaVo> argListCinema, ICinemaListScheduleAdapterCallBack iScheduleListAdapterCallBack, ICinemaListAdapterCallBack iCinemaListAdapterCallBack) {
        mInflater = LayoutInflater.from(argActivity);
        this.mActivity = argActivity;
        this.listCinema = argListCinema;
        this.mCallBack = iScheduleListAdapterCallBack;
        this.mCinemaListItemCallBack = iCinemaListAdapterCallBack;
        // mActivity must be assigned before this line, since the resource lookup goes through it.
        this.pricePreStr = mActivity.getResources().getString(R.string.money);
    }

    public void refreshAdapter(List<CinemaVo> arglistData) {
        this.listCinema = arglistData;
    }

    @Override
    public int getCount() {
        // A null list yields 0 rows, so getView is never asked for a row.
        return listCinema != null ? listCinema.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With a non-null list, an out-of-range position throws from List.get.
        return listCinema != null ? listCinema.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are not stable across a refreshAdapter swap.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        // The row is inflated with a null parent, so its layout params are set explicitly: full
        // width, height fitting the content.
        if (convertView == null) {
            AbsListView.LayoutParams layoutparams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            convertView = mInflater.inflate(R.layout.listitem_cinema_show, null);
            holder = new ViewHolder(convertView, mCinemaListItemCallBack);
            convertView.setLayoutParams(layoutparams);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position must be refreshed even for a recycled holder, or a click would report the
        // row it last showed.
        holder.setPosition(position);
        CinemaVo cinema = listCinema.get(position);
        //影院名字
        if(!AndroidUtil.getInstance().isEmpty(cinema.getName())){
            holder.tvCinemaNameVersion.setVisibility(View.VISIBLE);
            holder.tvCinemaNameVersion.setType(0);
            holder.tvCinemaNameVersion.setTitleAndMark(cinema.getName(), cinema.getVersionTag());
        }else{
            holder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);
        }
        //是否为收藏影院
        if(cinema.isFavorite()){
            holder.icFavourate.setVisibility(View.VISIBLE);
        }else{
            holder.icFavourate.setVisibility(View.GONE);
        }
        //影院距离
        if(!AndroidUtil.getInstance().isEmpty(cinema.getDistance())){
            holder.tvCinemaDistance.setVisibility(View.VISIBLE);
            holder.tvCinemaDistance.setText(cinema.getDistance());
        }else{
            holder.tvCinemaDistance.setVisibility(View.INVISIBLE);
        }
        //影院地址
        if(!AndroidUtil.getInstance().isEmpty(cinema.getAddress())){
            holder.tvCinemaAddress.setVisibility(View.VISIBLE);
            holder.tvCinemaAddress.setText(cinema.getAddress());
        }else{
            holder.tvCinemaAddress.setVisibility(View.INVISIBLE);
        }
        //活动标签
        if(!AndroidUtil.getInstance().isEmpty(cinema.getActivityTag())){
            holder.tvActivityTag.setVisibility(View.VISIBLE);
            holder.tvActivityTag.setText(cinema.getActivityTag());
        }else{
            holder.tvActivityTag.setVisibility(View.GONE);
        }
        if (cinema.isGoodable()) {
            holder.tvGoodFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvGoodFlag.setVisibility(View.GONE);
        }
        if (cinema.isRefundable()) {
            holder.tvRefundFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvRefundFlag.setVisibility(View.GONE);
        }
        //影院scheduleList
        List<ScheduleVo> scheduleVoList = cinema.getScheduleVoList();
        // With an empty or null schedule list the strip is hidden, and its old cells are left in
        // place but not shown.
        if (!AndroidUtil.getInstance().isEmpty(scheduleVoList)) {
            holder.layoutScheduleHsv.setVisibility(View.VISIBLE);
            setScheduleListData(holder.layoutSchedule, cinema, scheduleVoList, mCallBack);
        } else {
            holder.layoutScheduleHsv.setVisibility(View.GONE);
        }

        // The heading shows "favourite" first, then the no-district text when the district is
        // empty, and otherwise the district name.
        if (cinema.showDistrict) {
            holder.layoutCatalog.setVisibility(View.VISIBLE);
            //处理目录小标题名称
            if (cinema.isFavorite()) {
                holder.tvCatalog.setText(mActivity.getString(R.string.favourite_cinema));
            } else if(AndroidUtil.getInstance().isEmpty(cinema.getDistrict())) {
                holder.tvCatalog.setText(mActivity.getString(R.string.no_district));
            }else{
                holder.tvCatalog.setText(cinema.getDistrict());
            }
        }else{
            holder.layoutCatalog.setVisibility(View.GONE);
        }

        // Only null hides the hall types; an empty tag list still shows the view.
        if (cinema.getTypeTagList() != null) {
            holder.hallTypeView.setVisibility(View.VISIBLE);
            holder.hallTypeView.setTags(cinema.getTypeTagList());
        } else {
            holder.hallTypeView.setVisibility(View.GONE);
        }
        return convertView;

    }

    /**
     * 设置影院排期数据
     */
    public void setScheduleListData(ViewGroup layoutSchedule, CinemaVo cinemaVo, List<ScheduleVo> scheduleVoList, ICinemaListScheduleAdapterCallBack iScheduleListAdapterCallBack) {
        // A recycled row's strip still holds the previous cinema's cells, so it is cleared before
        // new ones are added.
        layoutSchedule.removeAllViews();
        for (int i = 0; i < scheduleVoList.size(); i++) {
            // Each cell is freshly inflated on every bind, so fields this loop leaves unset show
            // the layout's default text.
            View scheduleItemView = LayoutInflater.from(mActivity).inflate(R.layout.listitem_cinema_schedule, null);
            ScheduleVo scheduleVo = scheduleVoList.get(i);
            final ScheduleViewHolder viewHolder = new ScheduleViewHolder(scheduleItemView, cinemaVo,scheduleVo, iScheduleListAdapterCallBack);

            // A "more" cell shows only the more layout; its price, time and language stay
            // unfilled.
            if(scheduleVoList.get(i).isMoreSchedule()){
               viewHolder.layoutScheduleContentMore.setVisibility(View.VISIBLE);
               viewHolder.layoutScheduleContent.setVisibility(View.GONE);
            } else {
                //放映起价
                if (!AndroidUtil.getInstance().isEmpty(scheduleVo.getDisplayPrice())) {
                    String priceStr = pricePreStr + PriceUtil.getInstance().computeBalance(scheduleVo.getDisplayPrice());
                    viewHolder.tvSchedulePrice.setText(priceStr);
                }
                //放映时间显示
                if (!AndroidUtil.getInstance().isEmpty(scheduleVo.getShowTime())) {
                    viewHolder.tvScheduleBeginTime.setText(DateUtil.getMovieTimeFormatStr(scheduleVo.getShowTime()));
                }
                //语言 影厅
                StringBuffer filmLangAndVersionSb = new StringBuffer();
                //		调整放映版本字段的表现形式
                boolean hasFilmLang = false;
                // Language and hall are joined with a slash only when both exist: "English" and
                // "Hall 3" give "English/Hall 3", only "Hall 3" gives "Hall 3", and neither gives
                // an empty label.
                if (!AndroidUtil.getInstance().isEmpty(scheduleVo.getFilmLang())) {
                    hasFilmLang = true;
                    filmLangAndVersionSb.append(scheduleVo.getFilmLang());
                }
                if (!AndroidUtil.getInstance().isEmpty(scheduleVo.getHallName())) {
                    if (!hasFilmLang) {
                        filmLangAndVersionSb.append(scheduleVo.getHallName());

                    } else {
                        filmLangAndVersionSb.append("/").append(scheduleVo.getHallName());
                    }
                }
                viewHolder.tvScheduleLanguage.setText(filmLangAndVersionSb.toString());

                viewHolder.layoutScheduleContent.setVisibility(View.VISIBLE);
                viewHolder.layoutScheduleContentMore.setVisibility(View.GONE);
            }
            // The index within the strip is stored, and the holder is set as the cell's tag before
            // the cell is added to the strip.
            viewHolder.setPosition(i);
            scheduleItemView.setTag(viewHolder);
            layoutSchedule.addView(scheduleItemView);
        }
    }

}
