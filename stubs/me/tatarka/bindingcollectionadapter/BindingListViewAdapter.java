// Stand-in for me.tatarka:bindingcollectionadapter's BindingListViewAdapter (1.x API; the library
// is not served here), written from the app's calls: a ListView adapter that inflates a binding
// layout per row and binds the row's item to one variable.
package me.tatarka.bindingcollectionadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class BindingListViewAdapter<T> extends BaseAdapter {
    private final ItemViewArg<T> itemViewArg;
    private final WeakListChangedCallback<T> callback = new WeakListChangedCallback<T>(this);
    private List<T> items = Collections.emptyList();
    private LayoutInflater inflater;
    /** The factory that made this adapter, if any (kept to tell when a new one is needed). */
    BindingAdapterViewFactory factory;

    public BindingListViewAdapter(ItemViewArg<T> arg) {
        this.itemViewArg = arg;
    }

    ItemViewArg<T> getItemViewArg() {
        return itemViewArg;
    }

    /**
     * Shows {@code items} (none when null). An {@link ObservableList} is watched, so later changes
     * to it refresh the list.
     */
    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        if (this.items == items) {
            return;
        }
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
        }
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.items = items == null ? Collections.<T>emptyList() : items;
        notifyDataSetChanged();
    }

    /** Sets the row's item on its binding and applies it at once. Subclasses add to this. */
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, T item) {
        if (!binding.setVariable(bindingVariable, item)) {
            throw new IllegalStateException("Could not bind variable " + bindingVariable + " in layout " + layoutRes);
        }
        binding.executePendingBindings();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        T item = items.get(position);
        int layoutRes = itemViewArg.layoutRes(position, item);
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        }
        onBindBinding(binding, itemViewArg.bindingVariable(position, item), layoutRes, position, item);
        return binding.getRoot();
    }

    /** A stable id for a row (the bindings only name the type; they pass null). */
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    /** Whether a row can be clicked (the bindings only name the type; they pass null). */
    public interface ItemIsEnabled<T> {
        boolean isEnabled(int position, T item);
    }

    /** Refreshes the adapter on any list change, without keeping the adapter alive. */
    private static class WeakListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final WeakReference<BindingListViewAdapter<T>> adapterRef;

        WeakListChangedCallback(BindingListViewAdapter<T> adapter) {
            adapterRef = new WeakReference<BindingListViewAdapter<T>>(adapter);
        }

        private void refresh(ObservableList<T> sender) {
            BindingListViewAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                sender.removeOnListChangedCallback(this);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            refresh(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            refresh(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            refresh(sender);
        }
    }
}
