package com.quanonix.mvvm.adapter.module;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.quanonix.mvvm.adapter.listener.OnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What a list adapter shows: the items, the variable ids the item and its position are bound to
 * (key "ALL" for every item, or an item class's full name), and the click listeners keyed by
 * variable id.
 */
public class AdapterModule<T> {
    /** Key of the variable ids that apply to items of any class. */
    private static final String ALL = "ALL";

    public ObservableArrayList<T> list;
    public ObservableField<SparseArray<OnClickListener>> listeners = new ObservableField<>();
    public HashMap<String, Integer> itemTypeBindingVaiable = new HashMap<>();
    public HashMap<String, Integer> itemTypeBindPositionVaiableId = new HashMap<>();
    /** When set, the adapter does not observe the list and is refreshed through "notify". */
    public boolean manualNotify;
    /** When set, the first item is shown last (see BaseRecycleViewAdapter). */
    public boolean switchFirstAndLast;

    public AdapterModule(List<T> list, int itemVaiableId) {
        this.list = toObservable(list);
        itemTypeBindingVaiable.put(ALL, itemVaiableId);
    }

    public AdapterModule(List<T> list, int itemVaiableId, int positionVaiableId) {
        this(list, itemVaiableId);
        itemTypeBindPositionVaiableId.put(ALL, positionVaiableId);
    }

    public AdapterModule(List<T> list, int itemVaiableId, int positionVaiableId, boolean manualNotify) {
        this(list, itemVaiableId, positionVaiableId);
        this.manualNotify = manualNotify;
    }

    /**
     * For lists of several item classes: each map goes from an item class's full name to the
     * variable id its item (or position) is bound to.
     */
    public AdapterModule(List<T> list, HashMap<String, Integer> itemTypeBindingVaiable,
                         HashMap<String, Integer> itemTypeBindPositionVaiableId) {
        this.list = toObservable(list);
        if (itemTypeBindingVaiable != null) {
            this.itemTypeBindingVaiable = itemTypeBindingVaiable;
        }
        if (itemTypeBindPositionVaiableId != null) {
            this.itemTypeBindPositionVaiableId = itemTypeBindPositionVaiableId;
        }
    }

    public void setListeners(SparseArray<OnClickListener> listeners) {
        this.listeners.set(listeners);
    }

    /**
     * Replaces the items with those of {@code newList} (none when null). Observing adapters hear
     * of it through the list.
     */
    public void refreshList(List<T> newList) {
        // A copy first: the new list may be this very list.
        List<T> items = newList == null ? null : new ArrayList<>(newList);
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
    }

    /** Appends one item at the end. */
    public void addData(T data) {
        list.add(data);
    }

    /** Appends the items of {@code data} at the end; null adds nothing. */
    public void addListData(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
    }

    /** An observable list is kept as it is, so its owner's changes reach the adapter. */
    private static <T> ObservableArrayList<T> toObservable(List<T> list) {
        if (list instanceof ObservableArrayList) {
            return (ObservableArrayList<T>) list;
        }
        ObservableArrayList<T> observable = new ObservableArrayList<>();
        if (list != null) {
            observable.addAll(list);
        }
        return observable;
    }
}
