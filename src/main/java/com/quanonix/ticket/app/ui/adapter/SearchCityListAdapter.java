/*
 * Lists city search results by name alone, in one flat list. It reuses the city row layout and
 * hides that layout's section header and selection mark in every row. refreshAdapter swaps in a
 * new result list and tells the list view to redraw. Rows are recycled through a ViewHolder stored
 * in each row view's tag.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CityVo;

import java.util.List;

/**
 * 城市搜索结果：只有城市名，不分组
 */
public class SearchCityListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<CityVo> cities;

    public SearchCityListAdapter(Context context, List<CityVo> cities) {
        this.inflater = LayoutInflater.from(context);
        this.cities = cities;
    }

    /**
     * Keeps the given reference rather than a copy. A null list shows as an empty result.
     */
    public void refreshAdapter(List<CityVo> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        // With no list this returns null instead of throwing.
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_city, parent, false);
            holder = new ViewHolder();
            holder.cityName = (TextView) convertView.findViewById(R.id.tv_city_name);
            holder.catalog = convertView.findViewById(R.id.layout_catalog);
            holder.select = convertView.findViewById(R.id.tv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The catalog and select parts of the shared row layout are not used here, so they are
        // hidden on every bind. The null checks allow the layout to lack either part.
        if (holder.catalog != null) {
            holder.catalog.setVisibility(View.GONE);
        }
        if (holder.select != null) {
            holder.select.setVisibility(View.GONE);
        }
        if (holder.cityName != null) {
            holder.cityName.setText(cities.get(position).getCityName());
        }
        return convertView;
    }

    static class ViewHolder {
        TextView cityName;
        View catalog;
        View select;
    }
}
