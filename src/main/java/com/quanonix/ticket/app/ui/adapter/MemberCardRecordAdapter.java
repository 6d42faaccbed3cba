/*
 * Supplies rows for a list widget, one per member card record, each showing the record's creation
 * time, consumed balance and record tag. The record list is held by reference and can be replaced
 * through the setter. getView recycles rows: it inflates a new row only when no convertView is
 * passed in. It keeps that row's ButterKnife-bound ViewHolder in the view tag so later calls can
 * reuse it.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.List;

public class MemberCardRecordAdapter extends BaseAdapter {

    private List<MemberCardRecordVo> listMemberCardRecord;
    private Context context;
    private LayoutInflater inflater;

    public MemberCardRecordAdapter(Context context,List<MemberCardRecordVo> list) {

        this.listMemberCardRecord = list;
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    public void setListMemberCardRecord(List<MemberCardRecordVo> listMemberCardRecord) {
        this.listMemberCardRecord = listMemberCardRecord;
    }

    @Override
    public int getCount() {
        // When AndroidUtil reports the list as empty, the count is 0 and the widget requests no
        // rows.
        return !AndroidUtil.getInstance().isEmpty(listMemberCardRecord) ? listMemberCardRecord.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        // Returns null instead of indexing into an empty list.
        return !AndroidUtil.getInstance().isEmpty(listMemberCardRecord)
                ? listMemberCardRecord.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever records are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if(convertView==null)
        {
            convertView = inflater.inflate(R.layout.listitem_member_card_record,null);
            viewHolder=new ViewHolder(convertView);
            // Tagging the row with its holder lets the else branch find the views again without
            // searching the layout.
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // All three texts are set on every call, because a recycled row still shows the previous
        // record's values.
        viewHolder.recordTimeTv.setText(listMemberCardRecord.get(position).getCreateTime());
        viewHolder.cinemaBalanceTv.setText(listMemberCardRecord.get(position).getConsumeBalance());
        viewHolder.typeTv.setText(listMemberCardRecord.get(position).getRecordTag());
        return convertView;
    }

    public static class ViewHolder{
        @Bind(R.id.lmcr_record_time)
        public TextView recordTimeTv;
        @Bind(R.id.lmcr_member_card_balance_type)
        public TextView cinemaBalanceTv;
        @Bind(R.id.lmcr_type_text)
        public TextView typeTv;

        /**
         * Fills the annotated fields from this row view.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
