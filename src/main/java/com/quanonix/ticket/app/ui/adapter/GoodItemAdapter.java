/*
 * Lists order goods with data binding. Each row's binding is stored on its root view under
 * R.id.object_tag and receives the good as the BR.item variable. A layout id can be passed in;
 * otherwise listitem_good_detail is used. setGoods replaces the list and notifies the view.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.List;

public class GoodItemAdapter extends BaseAdapter {
    /**
     * -1 marks that no layout was supplied; the first inflate replaces it with the default layout.
     */
    private int layoutId = -1;
    private LayoutInflater inflater;
    private List<OrderGoodVO> goodsInfo;

    /**
     * Leaves layoutId at -1, so rows fall back to listitem_good_detail.
     */
    public GoodItemAdapter(Activity activity, List<OrderGoodVO> goods) {
        inflater = activity.getLayoutInflater();
        this.goodsInfo = goods;
    }

    public GoodItemAdapter(Activity activity, List<OrderGoodVO> goods, int layout) {
        inflater = activity.getLayoutInflater();
        this.goodsInfo = goods;
        layoutId = layout;
    }

    public void setGoods(List<OrderGoodVO> goods) {
        this.goodsInfo = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goodsInfo == null ? 0 : goodsInfo.size();
    }

    @Override
    public OrderGoodVO getItem(int position) {
        return goodsInfo == null ? null : goodsInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = null;
        if (convertView == null) {
            if (layoutId == -1) {
                layoutId = R.layout.listitem_good_detail;
            }
            // attachToRoot is false because the list view itself attaches the returned row.
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            convertView = binding.getRoot();
            // Keyed by object_tag so the binding does not clash with other tags on the row.
            convertView.setTag(R.id.object_tag, binding);
        } else {
            binding = (ViewDataBinding) convertView.getTag(R.id.object_tag);
        }
        // A null list would yield a null item here, but getCount returns 0 then, so getView is not
        // reached.
        binding.setVariable(BR.item, getItem(position));
        return convertView;
    }

}
