/*
 * Feeds a list view with cinema rows from a List of CinemaVo. getView reuses recycled rows through
 * a ViewHolder kept as the row's tag, then shows, hides or fills each part of the row from the
 * cinema's fields. A click on a row or its goods area reaches the ICinemaListAdapterCallBackEx as
 * the row's position. Because a reused row may now stand for a different item, setPosition
 * refreshes that position on every getView. refreshAdapter only swaps the list reference and
 * notifies nothing itself.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.listener.ICinemaListAdapterCallBackEx;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class CinemaListWithDistrictAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ICinemaListAdapterCallBackEx cinemaListAdapterCallBackEx;
    /**
     * Held by reference rather than copied, so changes the caller makes to this list show up at
     * the next getView.
     */
    private List<CinemaVo> listCinema;

    @SuppressWarnings("unchecked")
    public CinemaListWithDistrictAdapter(Activity argActivity, List<CinemaVo> argListCinema, ICinemaListAdapterCallBackEx cinemaListAdapterCallBackEx) {
        mInflater = LayoutInflater.from(argActivity);
        listCinema = argListCinema;
        this.cinemaListAdapterCallBackEx = cinemaListAdapterCallBackEx;
    }

    public void refreshAdapter(List<CinemaVo> arglistData) {
        listCinema = arglistData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows appear until a list is supplied.
        return listCinema != null ? listCinema.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listCinema != null ? listCinema.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout params of the XML root. Full width and
            // wrapped height are therefore set here as AbsListView params.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            convertView = mInflater.inflate(R.layout.listitem_cinema_district, null);
            // Views are bound once per inflated row. A reused row only reads its holder back from
            // the tag.
            holder = new ViewHolder(convertView, cinemaListAdapterCallBackEx);
            convertView.setLayoutParams(lp);
            convertView.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag();//取出ViewHolder对象
        }
        // Must run on every call, new or reused, so that clicks on a recycled row report the item
        // it shows now.
        holder.setPosition(position);
        CinemaVo cinema = listCinema.get(position);

        //设置影院是否收藏
        if (cinema.isFavorite()) {
            holder.icFavourate.setVisibility(View.VISIBLE);
        } else {
            holder.icFavourate.setVisibility(View.GONE);
        }

        //影院名称
        if (!AndroidUtil.getInstance().isEmpty(cinema.getName())) {
            holder.tvCinemaNameVersion.setVisibility(View.VISIBLE);
            holder.tvCinemaNameVersion.setType(0);
            holder.tvCinemaNameVersion.setTitleAndMark(cinema.getName(), cinema.getVersionTag());
        } else {
            // INVISIBLE rather than GONE keeps the name's space in the layout when the name is
            // empty.
            holder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);
        }

        //影院地址
        if (!AndroidUtil.getInstance().isEmpty(cinema.getAddress())) {
            holder.tvCinemaAddress.setVisibility(View.VISIBLE);
            holder.tvCinemaAddress.setText(cinema.getAddress());
        } else {
            holder.tvCinemaAddress.setVisibility(View.INVISIBLE);
        }

        // The message view is never hidden. With no activity tag it shows the has_not_privielge
        // string, and lcdActivityTag is disabled instead.
        if (!AndroidUtil.getInstance().isEmpty(cinema.getActivityTag())) {
            holder.tvActivityTagMessage.setText(cinema.getActivityTag());
            holder.lcdActivityTag.setEnabled(true);
        } else {
            holder.tvActivityTagMessage.setText(TicketApplication.getStr(R.string.has_not_privielge));
            holder.lcdActivityTag.setEnabled(false);
        }

        //影院距离
        if (!AndroidUtil.getInstance().isEmpty(cinema.getDistance())) {
            holder.tvCinemaDistance.setVisibility(View.VISIBLE);
            holder.tvCinemaDistance.setText(cinema.getDistance());
        } else {
            holder.tvCinemaDistance.setVisibility(View.GONE);
        }

        // Goods area and space swap places, so exactly one of the two is VISIBLE for any cinema.
        if (cinema.isGoodable()) {
            holder.lcdGoodLayout.setVisibility(View.VISIBLE);
            holder.space.setVisibility(View.GONE);
        } else {
            holder.lcdGoodLayout.setVisibility(View.GONE);
            holder.space.setVisibility(View.VISIBLE);
        }

        if (cinema.isRefundable()) {
            holder.tvRefundFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvRefundFlag.setVisibility(View.GONE);
        }

        // layoutCatalog is set GONE for every row, whatever the cinema holds.
        holder.layoutCatalog.setVisibility(View.GONE);

        // Only a null list hides the hall types. An empty but non-null list still shows the view
        // and is passed to setTags as it is.
        if (cinema.getTypeTagList() != null) {
            holder.hallTypeView.setVisibility(View.VISIBLE);
            holder.hallTypeView.setTags(cinema.getTypeTagList());
        } else {
            holder.hallTypeView.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Holds one row's views plus the position it was last bound to. The callback is the adapter's
     * own and receives that position on clicks.
     */
    static class ViewHolder {
        @Bind(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @Bind(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @Bind(R.id.tv_refund_flag)
        TextView tvRefundFlag;
        @Bind(R.id.tv_activity_tag_message)
        TextView tvActivityTagMessage;
        @Bind(R.id.lcd_activity_tag)
        TextView lcdActivityTag;
        @Bind(R.id.layout_cinema_info)
        LinearLayout layoutCinemaInfo;
        @Bind(R.id.tv_cinema_distance)
        TextView tvCinemaDistance;
        @Bind(R.id.ic_favourate)
        IconfontTextView icFavourate;
        @Bind(R.id.layout_catalog)
        LinearLayout layoutCatalog;
        @Bind(R.id.tv_catalog)
        TextView tvCatalog;
        @Bind(R.id.view_hall_type)
        HallTypeView hallTypeView;
        @Bind(R.id.lcd_space)
        Space space;
        @Bind(R.id.lcd_good_layout)
        LinearLayout lcdGoodLayout;
        /**
         * Set by getView before each fill. Clicks read it at click time.
         */
        private int position;

        private ICinemaListAdapterCallBackEx cinemaListAdapterCallBackEx;

        public void setPosition(int position) {
            this.position = position;
        }

        ViewHolder(View view, ICinemaListAdapterCallBackEx cinemaListAdapterCallBackEx) {
            this.cinemaListAdapterCallBackEx = cinemaListAdapterCallBackEx;
            // Fills the @Bind fields and attaches the two @OnClick handlers to this holder's
            // views.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layout_cinema)
        public void onClickCinema(View v) {
            // Uses the position stored at the latest getView, not the one at construction.
            cinemaListAdapterCallBackEx.onClickCinema(position);
        }

        @OnClick(R.id.lcd_good_layout)
        public void onClickGoods(View v) {
            cinemaListAdapterCallBackEx.onClickGoods(position);
        }

    }
}
