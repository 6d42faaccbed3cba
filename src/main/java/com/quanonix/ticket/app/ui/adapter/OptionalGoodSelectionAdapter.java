/*
 * Lets the user pick one good in each category of a GoodVo and writes the picks back into that
 * GoodVo. The constructor wraps each CategoryVO as a PhantomCategory group and each of its GoodVo
 * items as a PhantomGood child, both observable for data binding. A change in a PhantomGood's
 * selected state first notifies its binding. It then calls the adapter's refreshCandidate, which
 * copies each category's first selected id into good.getSelection() at that category's index and
 * calls good.notifyChanged(). So the order of cats must match the order of the selection array.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CategoryVO;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.util.ExpandableListViewUtil;
import com.quanonix.ticket.databinding.OptionalGoodsGroupItemBinding;
import com.quanonix.ticket.databinding.OptionalGoodsSelectionItemBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 显示可选商品候选列表
 */

public class OptionalGoodSelectionAdapter extends BaseExpandableListAdapter {


    /**
     * The GoodVo whose categories are listed and whose selection array refreshCandidate fills.
     */
    GoodVo good;

    LayoutInflater inflater;

    /**
     * A non-static inner class, so each PhantomGood can reach the enclosing adapter's
     * refreshCandidate.
     */
    public class PhantomGood extends BaseObservable {

        public String id;
        public String name;
        public String price;

        public boolean dividerShow = true;

        /**
         * Read through isSelected and written through setSelected, so bound views learn of changes
         * through BR.selected.
         */
        @Bindable
        boolean selected;

        public PhantomCategory category;

        public boolean isSelected() {
            return selected;

        }

        /**
         * Does nothing when the value is unchanged, so repeated calls neither notify bindings nor
         * rewrite the selection. A real change notifies first and then refreshes the selection
         * array.
         */
        public void setSelected(boolean selected) {
            if (this.selected != selected) {
                this.selected = selected;
                notifyPropertyChanged(BR.selected);
                refreshCandidate();
            }
        }

        /**
         * Copies id, name and price from the GoodVo and keeps a link to the owning category.
         */
        public PhantomGood(PhantomCategory cat, GoodVo gv) {
            this.id = gv.getGoodsId();
            this.name = gv.getName();
            this.price = gv.getPrice();

            category = cat;
        }
    }


    public class PhantomCategory extends BaseObservable {
        public String name;
        public String id;
        public String price;

        List<PhantomGood> goods;

        /**
         * Selects every good whose id equals the given good's id and deselects the rest;
         * Observable.from with no scheduler runs this synchronously. Example with goods A, B, C
         * where A is selected, choosing C: A turns false, and refreshCandidate finds nothing
         * selected, so the slot keeps A's id. B is unchanged. C turns true and the slot becomes
         * C's id.
         */
        public void changeSelection(final PhantomGood good) {
            Observable.from(goods)
                    .subscribe(new Action1<PhantomGood>() {
                        @Override
                        public void call(PhantomGood phantomGood) {
                            if (phantomGood.id.equals(good.id)) {
                                phantomGood.setSelected(true);
                            } else {
                                phantomGood.setSelected(false);
                            }

                        }
                    });
        }

        /**
         * Builds goods synchronously, in the order of cat.getGoods(), before the divider step that
         * follows.
         */
        public PhantomCategory(CategoryVO cat) {

            name = cat.getName();
            id = cat.getId();
            price = cat.getPrice();

            goods = new ArrayList<>(cat.getGoods().size());
            Observable.from(cat.getGoods())
                    .subscribe(new Action1<GoodVo>() {
                        @Override
                        public void call(GoodVo goodVo) {
                            goods.add(new PhantomGood(PhantomCategory.this, goodVo));
                        }
                    });
            // Hides the divider under the last good. A category with no goods has nothing to hide.
            if (!goods.isEmpty()) {
                goods.get(goods.size() - 1).dividerShow = false;
            }

        }
    }

    List<PhantomCategory> cats;

    /**
     * good must not be null and must supply categories. cats is filled synchronously in category
     * order, and that order is the index refreshCandidate uses.
     */
    public OptionalGoodSelectionAdapter(GoodVo good, Context context) {
        this.good = good;
        this.inflater = LayoutInflater.from(context);
        this.cats = new ArrayList<>(good.getCategories().size());

        Observable.from(good.getCategories())
                .subscribe(new Action1<CategoryVO>() {
                    @Override
                    public void call(CategoryVO goodCategory) {
                        cats.add(new PhantomCategory(goodCategory));
                    }
                });
    }

    /**
     * For category i, writes the id of its first selected good into selection[i] of the array that
     * getSelection returns. A category with no selected good leaves its slot as it was, so
     * deselecting alone does not clear a value. The array needs at least cats.size() slots.
     */
    public void refreshCandidate() {
        String[] selection = good.getSelection();

        for (int i = 0; i < cats.size(); i++) {

            for (PhantomGood item : cats.get(i).goods) {

                if (item.isSelected()) {
                    selection[i] = item.id;

                    break;
                }
            }

        }

//        通知已经改变
        good.notifyChanged();
    }

    @Override
    public int getGroupCount() {
        return cats == null ? 0 : cats.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A category's child count is the number of PhantomGood items built for it in its
        // constructor.
        return getGroup(groupPosition).goods.size();
    }

    @Override
    public PhantomCategory getGroup(int groupPosition) {
        return cats.get(groupPosition);
    }

    @Override
    public PhantomGood getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).goods.get(childPosition);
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
        // Ids are positions and are not stable across changes to cats.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        convertView = ExpandableListViewUtil.ensureView(inflater, convertView, R.layout.optional_goods_group_item);

        // The binding is reused from the view's tag when present; otherwise it is bound once and
        // stored there.
        OptionalGoodsGroupItemBinding binding = ExpandableListViewUtil.getBinding(convertView);
        if (binding == null) {
            binding = OptionalGoodsGroupItemBinding.bind(convertView);
            convertView.setTag(binding);
        }

        binding.setCategory(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        convertView = ExpandableListViewUtil.ensureView(inflater, convertView, R.layout.optional_goods_selection_item);

        OptionalGoodsSelectionItemBinding binding = ExpandableListViewUtil.getBinding(convertView);
        if (binding == null) {
            binding = OptionalGoodsSelectionItemBinding.bind(convertView);
            convertView.setTag(binding);
        }

        // The PhantomGood is rebound on every call because the row may be reused for another
        // child.
        binding.setItem(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable items of the list. Picks are made by changing PhantomGood
        // state instead.
        return false;
    }
}
