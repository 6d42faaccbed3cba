/*
 * Shows goods as an expandable list. Each group is a GoodTypeListInfoVo, and its children are the
 * GoodVo items in that group's getListTypeVo list. The group's getType goes through getChildType
 * to pick one of three child layouts. getChildView fills that layout by data binding, then sets or
 * clears the strike-through on its original-price text. Every call reads groups and children from
 * the shared listGoodVo. replaceGoods swaps that list's contents, and notifyDataSetChanged then
 * makes the list redraw. Each bound item also gets the GoodListHandler given to the constructor.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.presenter.vModel.GoodTypeListInfoVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsListMoTransLaterAndKeeper;
import com.quanonix.ticket.common.util.ExpandableListViewUtil;
import com.quanonix.ticket.databinding.GoodsGroupItemBinding;
import com.quanonix.ticket.databinding.PackageGoodsItemBinding;
import com.quanonix.ticket.databinding.PrivilegeGoodsItemBinding;

import java.util.List;

public class NewGoodListAdapter extends BaseExpandableListAdapter {

    private GoodListHandler handler;
    /**
     * The adapter owns this list. The constructor and replaceGoods copy the caller's elements into
     * it instead of keeping the caller's list, so later changes to that list are not seen here.
     */
    public List<GoodTypeListInfoVo> listGoodVo = new ObservableArrayList<>();
    private LayoutInflater inflater;

    /**
     * A null list leaves the adapter with no groups. The context is used only to get the inflater.
     */
    public NewGoodListAdapter(Context context, GoodListHandler handler, List<GoodTypeListInfoVo> listGoodVo) {
        if(listGoodVo!=null){
            this.listGoodVo.addAll(listGoodVo);
        }
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }


    /**
     * A null argument is ignored and the current groups stay. Otherwise the list is cleared and
     * refilled from getListPosTypeListVo before the redraw, so old and new groups are not mixed.
     */
    public void replaceGoods(GoodsListMoTransLaterAndKeeper mo) {
        if (mo != null) {

            listGoodVo.clear();
            listGoodVo.addAll(mo.getListPosTypeListVo());
            notifyDataSetChanged();

        }
    }

    @Override
    public int getGroupCount() {
        return listGoodVo == null ? 0 : listGoodVo.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's getListTypeVo list. groupPosition must be a
        // valid index into listGoodVo.
        return getGroup(groupPosition).getListTypeVo().size();
    }

    @Override
    public GoodTypeListInfoVo getGroup(int groupPosition) {
        return listGoodVo.get(groupPosition);
    }

    @Override
    public GoodVo getChild(int groupPosition, int childPosition) {
        // Elements of getListTypeVo are cast to GoodVo here, so that list has to hold GoodVo
        // items.
        return (GoodVo) getGroup(groupPosition).getListTypeVo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Group and child ids are plain positions. Returning false tells the list not to rely on them
     * across data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The binding is kept in the row's tag. A recycled group row is rebound without being
        // inflated again, and only the bound group changes.
        GoodsGroupItemBinding binding;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.goods_group_item, null);
            binding = GoodsGroupItemBinding.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (GoodsGroupItemBinding) convertView.getTag();
        }
        binding.setGroup(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View v = null;
        // The view type comes from the group, so all children of one group share a layout. Type 2
        // uses the package layout; types 0 and 1 use the privilege layout. Types 1 and 2 set the
        // strike-through and type 0 clears it. For example, if the flag is already set, flags &
        // ~STRIKE_THRU_TEXT_FLAG clears only that bit and keeps the rest. Setting it on every call
        // matters because a recycled row keeps the paint flags from its last use.
        switch (getChildType(groupPosition, childPosition)) {
            case 2:
                v = fillGroup(convertView, getChild(groupPosition, childPosition));
                TextView original = (TextView)v.findViewById(R.id.original);
                final int flag = original.getPaintFlags();
                original.getPaint().setFlags(flag|Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 0:
                v = fillPrivilege(convertView, getChild(groupPosition, childPosition));
                TextView original2 = (TextView)v.findViewById(R.id.original);
                final int flag2 = original2.getPaintFlags();
                original2.getPaint().setFlags(flag2&(~Paint.STRIKE_THRU_TEXT_FLAG));
                break;
            case 1:
                v = fillGoodOnly(convertView, getChild(groupPosition, childPosition));
                TextView original3 = (TextView)v.findViewById(R.id.original);
                final int flag3 = original3.getPaintFlags();
                original3.getPaint().setFlags(flag3|Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public int getChildTypeCount() {
        // With three view types, the group's getType, returned by getChildType, is expected to be
        // 0, 1 or 2.
        return 3;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getType();
    }

    /**
     * Fills a package_goods_item row with the view from ExpandableListViewUtil.ensureView. If
     * getBinding yields null, the layout is bound now and the binding stored in the tag for the
     * next reuse. The GoodVo and handler are set on every call, since a reused row may show
     * another good.
     */
    View fillGroup(View convertView, GoodVo vo) {

        convertView = ExpandableListViewUtil.ensureView(inflater, convertView, R.layout.package_goods_item);
        PackageGoodsItemBinding binding = ExpandableListViewUtil.getBinding(convertView);
        if (binding == null) {
            binding = PackageGoodsItemBinding.bind(convertView);
            convertView.setTag(binding);
        }

        binding.setGood(vo);
        binding.setHandler(handler);
        return convertView;
    }

    /**
     * Same steps as fillGroup, but with privilege_goods_item and PrivilegeGoodsItemBinding. Used
     * for child type 0.
     */
    View fillPrivilege(View convertView, GoodVo vo) {
        convertView = ExpandableListViewUtil.ensureView(inflater, convertView, R.layout.privilege_goods_item);
        PrivilegeGoodsItemBinding binding = ExpandableListViewUtil.getBinding(convertView);
        if (binding == null) {
            binding = PrivilegeGoodsItemBinding.bind(convertView);
            convertView.setTag(binding);
        }
        binding.setGood(vo);
        binding.setHandler(handler);
        return convertView;
    }

    /**
     * Same layout and binding as fillPrivilege. Used for child type 1, which differs from type 0
     * only in the strike-through that getChildView sets.
     */
    View fillGoodOnly(View convertView, GoodVo vo) {
        convertView = ExpandableListViewUtil.ensureView(inflater, convertView, R.layout.privilege_goods_item);
        PrivilegeGoodsItemBinding binding = ExpandableListViewUtil.getBinding(convertView);
        if (binding == null) {
            binding = PrivilegeGoodsItemBinding.bind(convertView);
            convertView.setTag(binding);
        }
        binding.setGood(vo);
        binding.setHandler(handler);
        return convertView;
    }
}
