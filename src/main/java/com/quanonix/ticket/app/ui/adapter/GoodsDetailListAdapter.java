/*
 * Fills an order's goods list. Each row shows a GoodVo's name and its count in the form " xN".
 * Recycled rows are reused through a ViewHolder kept in the row view's tag. The list reference is
 * final and is read on every call, so the rows reflect the list's current contents once the list
 * view re-queries the adapter.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.List;

/**
 * 订单中的商品列表：商品名和数量
 */
public class GoodsDetailListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<GoodVo> goods;

    public GoodsDetailListAdapter(Context context, List<GoodVo> goods) {
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row view is inflated only when there is none to recycle. The holder caches both
        // lookups, so findViewById runs once per row view rather than once per bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.include_order_detail_goods_list_item, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.goods_list_item_name);
            holder.priceCount = (TextView) convertView.findViewById(R.id.goods_list_item_price_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodVo good = goods.get(position);
        // Each field is checked because findViewById returns null when the inflated layout lacks
        // that id.
        if (holder.name != null) {
            holder.name.setText(good.getName());
        }
        if (holder.priceCount != null) {
            // Example: a count of 2 shows " x2". The leading space separates it from whatever
            // precedes it in the layout.
            holder.priceCount.setText(" x" + good.getGoodsCount());
        }
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView priceCount;
    }
}
