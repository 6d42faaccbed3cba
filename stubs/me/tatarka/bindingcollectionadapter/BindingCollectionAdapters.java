// Stand-in for me.tatarka:bindingcollectionadapter's BindingCollectionAdapters (1.x API; the
// library is not served here): the binding adapter the generated bindings call for list views.
package me.tatarka.bindingcollectionadapter;

import android.databinding.BindingAdapter;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class BindingCollectionAdapters {

    /**
     * Shows {@code items} in {@code adapterView}, one {@code arg} layout per item. An adapter
     * already set for the same item view (and factory) is kept and given the new items; otherwise
     * one is made, by {@code factory} when given. Nothing happens while the item view is unknown.
     * {@code dropDownItemView}, {@code itemIds} and {@code itemIsEnabled} are null in every binding
     * here, and not used.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"itemView", "items", "adapter", "dropDownItemView", "itemIds", "itemIsEnabled"},
            requireAll = false)
    public static <T> void setAdapter(AdapterView adapterView, ItemViewArg<T> arg, List<T> items,
                                      BindingAdapterViewFactory factory, ItemView dropDownItemView,
                                      BindingListViewAdapter.ItemIds<T> itemIds,
                                      BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        if (arg == null) {
            return;
        }
        BindingListViewAdapter<T> adapter = findAdapter(adapterView.getAdapter());
        if (adapter == null || !arg.equals(adapter.getItemViewArg()) || factory != adapter.factory) {
            adapter = factory == null ? new BindingListViewAdapter<T>(arg) : factory.create(adapterView, arg);
            adapter.setItems(items);
            adapter.factory = factory;
            adapterView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    public static ItemViewArg toItemViewArg(ItemView itemView) {
        return itemView == null ? null : ItemViewArg.of(itemView);
    }

    @SuppressWarnings("unchecked")
    private static <T> BindingListViewAdapter<T> findAdapter(Adapter adapter) {
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof BindingListViewAdapter ? (BindingListViewAdapter<T>) adapter : null;
    }
}
