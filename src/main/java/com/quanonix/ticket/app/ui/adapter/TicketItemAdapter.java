/*
 * Lists the tickets of an order. Each row shows the privilege tag, a unit price with its count,
 * and an optional activity tag. The unit price comes from MemberCardUtil.getPrice, which uses the
 * shared consumeTimes, discount and type values set in the constructor or by setShowMoneyMessage,
 * so every row is priced the same way.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.List;

public class TicketItemAdapter extends BaseAdapter {

    private List<TicketOrderInfoVo> ticketOrderVos;
    private Activity activity;
    private LayoutInflater inflater;
    private String moneyString;
    /**
     * Together with discount and type, this is passed unchanged to MemberCardUtil.getPrice for
     * every row.
     */
    private int consumeTimes;
    private String discount;
    private int type;

    public TicketItemAdapter(Activity activity,
                             List<TicketOrderInfoVo> ticketOrderVos,int consumeTimes,
                             String discount,int type) {
        this.ticketOrderVos = ticketOrderVos;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        moneyString = activity.getString(R.string.money);
        this.consumeTimes = consumeTimes;
        this.discount = discount;
        this.type = type;
    }

    /**
     * Only swaps the list reference, so the list does not redraw until notifyDataSetChanged is
     * called.
     */
    public void setTicketOrders(List<TicketOrderInfoVo> ticketOrders) {
        ticketOrderVos = ticketOrders;
    }

    /**
     * New pricing values apply to rows drawn afterwards. Rows already on screen keep their text
     * until they are bound again.
     */
    public void setShowMoneyMessage(int consumeTimes,String discount,int type){
        this.consumeTimes = consumeTimes;
        this.discount = discount;
        this.type = type;
    }

    @Override
    public int getCount() {
        return ticketOrderVos != null ? ticketOrderVos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return ticketOrderVos != null ? ticketOrderVos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_detail, null);

            // Inflating with a null parent leaves the row without list layout params, so full
            // width and wrapped height are set here.
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            convertView.setLayoutParams(lp);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.ldPrivilegeTag.setText(ticketOrderVos.get(position).getPrivilegeTag());

        // The price text is the getPrice result, then "x", then the ticket count. For example, a
        // result of "30" with 2 tickets shows "30x2".
        String total = MemberCardUtil.getInstance().getPrice(ticketOrderVos.get(position).getTicketPrivilegePrice(), consumeTimes, discount,type);
        viewHolder.ldPriceTv.setText(total + "x" + ticketOrderVos.get(position).getTicketCount());

        // Both branches set visibility because a recycled row may still carry the previous row's
        // state.
        if (!AndroidUtil.getInstance().isEmpty(ticketOrderVos.get(position).getActivityTag())) {
            viewHolder.ldActivityTag.setVisibility(View.VISIBLE);
            viewHolder.ldActivityTag.setText(ticketOrderVos.get(position).getActivityTag());
        } else {
            viewHolder.ldActivityTag.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.ld_privilege_tag) TextView ldPrivilegeTag;
        @Bind(R.id.ld_activity_tag) TextView ldActivityTag;
        @Bind(R.id.ld_price_tv) TextView ldPriceTv;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
