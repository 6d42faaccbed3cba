/*
 * Shows the selected goods as an expandable summary. update flattens each good with a positive
 * select count into PhantomGood groups: one group per recorded selection, with that selection's
 * parts as children, or else a single childless group carrying the total count label. Group and
 * child views are built with data binding, whose bindings are cached in the view tag. Group views
 * also receive the GoodListHandler. updateGood rebuilds the list and notifies the view, while
 * update alone does not notify.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.util.ExpandableListViewUtil;
import com.quanonix.ticket.databinding.SelectedGoodSummaryGroupBinding;
import com.quanonix.ticket.databinding.SelectedGoodSummaryItemBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodSummaryAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    /**
     * The flattened groups in display order; group positions index directly into this list.
     */
    private List<PhantomGood> flattenGoods = new ArrayList<PhantomGood>();
    private GoodListHandler handler;

    public GoodSummaryAdapter(GoodListHandler handler, List<GoodVo> goods) {
        this.handler = handler;
        inflater = LayoutInflater.from(handler.context);
        update(goods);
    }

    /**
     * Clears first, so null or empty input leaves no groups; no scheduler is applied, so the list
     * is fully filled before the method returns.
     */
    void update(List<GoodVo> goods) {
        flattenGoods.clear();
        if (goods == null || goods.size() == 0) {
            return;
        }
        // Goods with a select count of zero or less are skipped entirely.
        Observable.from(goods).filter((good) -> good.getSelectCount() > 0)
                .flatMap((good) -> {
                    List<String[]> selections = good.getSelections();
                    if (selections != null && selections.size() > 0) {
                        List<PhantomGood> goodVos = new ArrayList<PhantomGood>(
                                selections.size());
                        // A good with two selections yields two groups with index 0 and 1, each
                        // counted as its price label followed by " X 1".
                        for (int i = 0, len = selections.size(); i < len; i++) {
                            PhantomGood pg = new PhantomGood();
                            pg.type = good.getType();
                            pg.id = good.getGoodsId();
                            pg.count = good.getPriceLabel() + " X 1";
                            pg.name = good.getName();
                            pg.index = i;
                            String[] sel = selections.get(i);
                            pg.items = new ArrayList<String[]>(sel.length);
                            goodVos.add(pg);
                            // Each part of a selection becomes a child of the form [sub-name,
                            // quantity]; the quantity is "X n" when the privilege minimum count n
                            // is above 1, for example "X 2", and "X 1" otherwise.
                            for (int j = 0; j < sel.length; j++) {
                                String[] item = new String[2];
                                item[0] = good.getSubName(j, sel[j]);
                                if (good.getPrivilegeMinCount() > 1) {
                                    item[1] = "X " + good.getPrivilegeMinCount();
                                } else {
                                    item[1] = "X 1";
                                }
                                pg.items.add(item);
                            }
                        }
                        return Observable.from(goodVos);
                    } else {
                        // Without selections the group keeps items null and index -1, so it has no
                        // children and its count shows the overall selection count label.
                        PhantomGood pg = new PhantomGood();
                        pg.type = good.getType();
                        pg.id = good.getGoodsId();
                        pg.name = good.getName();
                        pg.count = good.getPriceLabel() + " X "
                                + good.getSelectionCountLabel();
                        return Observable.just(pg);
                    }
                }).subscribe((pg) -> {
            flattenGoods.add(pg);
        });
    }

    public void updateGood(List<GoodVo> goods) {
        update(goods);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return flattenGoods == null ? 0 : flattenGoods.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null items list, as in a good without selections, counts as zero children.
        List<String[]> items = getGroup(groupPosition).items;
        return items == null ? 0 : items.size();
    }

    @Override
    public PhantomGood getGroup(int groupPosition) {
        return flattenGoods.get(groupPosition);
    }

    @Override
    public String[] getChild(int groupPosition, int childPosition) {
        // Only reached for groups that report children, so items is non-null here.
        return getGroup(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions that shift whenever update rebuilds the list, so they are not
        // stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        convertView = ExpandableListViewUtil.ensureView(inflater, convertView,
                R.layout.selected_good_summary_group);
        SelectedGoodSummaryGroupBinding binding = ExpandableListViewUtil
                .getBinding(convertView);
        // A recycled view already carries its binding in its tag; a new view is bound once, and
        // the binding is stored for reuse.
        if (binding == null) {
            binding = SelectedGoodSummaryGroupBinding.bind(convertView);
            convertView.setTag(binding);
        }
        binding.setItem(getGroup(groupPosition));
        // Group rows receive the handler along with the item.
        binding.setHandler(handler);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = ExpandableListViewUtil.ensureView(inflater, convertView,
                R.layout.selected_good_summary_item);
        SelectedGoodSummaryItemBinding binding = ExpandableListViewUtil
                .getBinding(convertView);
        if (binding == null) {
            binding = SelectedGoodSummaryItemBinding.bind(convertView);
            convertView.setTag(binding);
        }
        String[] item = getChild(groupPosition, childPosition);
        binding.setName(item[0]);
        binding.setCount(item[1]);
        // Tells the child row whether it is the last child of its group.
        binding.setEnd(isLastChild);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display-only.
        return false;
    }

    /**
     * One row of the summary: id, name and type are copied from the good, count is the display
     * label, items holds the child pairs, and index is the selection's position or -1 for a good
     * without selections.
     */
    public static class PhantomGood {
        public int index = -1;
        public String id;
        public String name;
        public List<String[]> items;
        public String count;
        public int type;
    }
}
