/*
 * Feeds a ListView of cities and supports its section index, for example a fast-scroll side bar.
 * Section letters come from mSections, one section per character: the location string comes first,
 * then the default section characters. getSectionForPosition places a row in a section,
 * getPositionForSection finds the first row of a section, and getView combines the two so a
 * catalog header appears only on the first row of each section. Hot and located cities get their
 * own header labels instead of a letter.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectCityListAdapter extends BaseAdapter implements
        SectionIndexer {

    /**
     * Rows shown by the adapter, possibly null, which getCount treats as empty. refreshAdapter
     * replaces the reference without copying it.
     */
    private List<CityVo> listData;
    private LayoutInflater mInflater;
    private Activity mActivity;
    /**
     * Each character's index in this string is a section number, and getSections splits it into
     * one-character strings.
     */
    private String mSections;

    /**
     * Compared, ignoring case, against a single section character to recognise the hot section in
     * getPositionForSection.
     */
    private String hot;
    private String gprsCity;
    private String hotCity;
    private String DEFAULT_SECTIONS;
    private String locationStr;

    public SelectCityListAdapter(Activity argActivity,
                                 List<CityVo> listLocationObject) {
        mInflater = LayoutInflater.from(argActivity);
        mActivity = argActivity;

        hot = argActivity.getString(R.string.hot);
        gprsCity = argActivity.getString(R.string.gprs_city);
        hotCity = argActivity.getString(R.string.hot_city);
        DEFAULT_SECTIONS = argActivity.getString(R.string.default_section_value);

        locationStr = argActivity.getString(R.string.iconf_location);
        // Putting locationStr first keeps the location section at index 0, which
        // getSectionForPosition assigns to located cities.
        mSections = locationStr + DEFAULT_SECTIONS;
        listData = listLocationObject;
    }

    /**
     * notifyDataSetChanged makes the ListView ask for the count and the rows again, this time from
     * the new list.
     */
    public void refreshAdapter(List<CityVo> listLocationObject) {
        listData = listLocationObject;
        notifyDataSetChanged();
    }

    public int getCount() {
        return listData != null ? listData.size() : 0;
    }

    public Object getItem(int position) {
        return listData != null ? listData.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_city, null);
            //View holder缓存
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            //有直接获得ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvCityName.setText(listData.get(position).getCityName());

        // The header is shown only when this row is the first row found for its section. For
        // example, if rows 1 to 3 are all hot cities, they all map to section 1, and only the row
        // returned by getPositionForSection(1) shows the header.
        int section = getSectionForPosition(position);

        if (position == getPositionForSection(section)) {
            holder.layoutCatalog.setVisibility(View.VISIBLE);

            if (listData.get(position).isHotCity) {
                holder.tvCatalog.setText(hotCity);
            } else if (listData.get(position).isLocateCity) {
                holder.tvCatalog.setText(gprsCity);
            } else {
                // Ordinary cities are labelled with the section character itself.
                holder.tvCatalog.setText(String.valueOf(mSections.charAt(section)));
            }
        } else {
            holder.layoutCatalog.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Starts at the requested section and walks down to 0, scanning the whole list for each index.
     * It returns the first matching row, so an empty section falls back to the nearest lower one
     * that has rows, and 0 is returned if nothing matches. The cost is up to (section + 1) × count
     * checks.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = section; i >= 0; i--) {
            for (int j = 0; j < getCount(); j++) {
                // The kind of section is decided per character: the hot string, then the location
                // string, and otherwise a letter.
                if (hot.equalsIgnoreCase(String.valueOf(mSections.charAt(i)))) {
                    if (listData.get(j).isHotCity) {
                        return j;
                    }
                } else if (locationStr.equalsIgnoreCase(String.valueOf(mSections.charAt(i)))) {
                    if (listData.get(j).isLocateCity) {
                        return j;
                    }
                } else if (!listData.get(j).isHotCity
                        && !listData.get(j).isLocateCity) {
                    String str = listData.get(j).getAlphabet();
                    if (!"".equals(str) && StringUtil.match(String.valueOf(str.charAt(0)),
                            String.valueOf(mSections.charAt(i)))) {
                        return j;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns -1 when there are no sections or no rows. Hot cities go to section 1 and located
     * cities to section 0, checked in that order. Other rows match the first character of their
     * alphabet against the sections, and anything unmatched ends up in 0.
     */
    @Override
    public int getSectionForPosition(int position) {

        int section = -1;

        String[] sections = (String[]) getSections();

        if (sections == null || listData == null
                || listData.size() == 0) {
            return section;
        }

        int length = sections.length;
        CityVo model = listData.get(position);
        if (model.isHotCity) {
            section = 1;
        } else if (model.isLocateCity) {
            section = 0;
        } else if (!"".equals(listData.get(position).getAlphabet())) {
            String first = String.valueOf(listData.get(position).getAlphabet()
                    .charAt(0));

            // Starting at 1 keeps a letter from ever matching the location section at index 0. For
            // example, alphabet "beijing" gives "b", which is compared in turn with each section
            // until StringUtil.match succeeds.
            for (int j = 1; j < length; j++) {
                if (StringUtil.match(first, String.valueOf(sections[j]))) {
                    section = j;
                    break;
                }
            }
        }

        if (section == -1)
            section = 0;

        return section;
    }

    /**
     * Builds a fresh array on each call, one single-character string per character of mSections.
     */
    @Override
    public Object[] getSections() {
        String[] sections = new String[mSections.length()];
        for (int i = 0; i < mSections.length(); i++)
            sections[i] = String.valueOf(mSections.charAt(i));
        return sections;
    }

    static class ViewHolder {
        @Bind(R.id.tv_city_name) TextView tvCityName;
        @Bind(R.id.tv_select) IconfontTextView tvSelect;
        @Bind(R.id.tv_catalog) TextView tvCatalog;
        @Bind(R.id.layout_catalog)  LinearLayout layoutCatalog;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
