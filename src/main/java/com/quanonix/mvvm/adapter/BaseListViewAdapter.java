/*
 * Adapts an AdapterModule's list to a ListView-style view, inflating one data-binding layout per
 * row and binding the row's item, its position and an optional skin object. addAdapterMoudle swaps
 * the module and, when its list is an ObservableList and manualNotify is false, registers a
 * weakly-held callback that turns every list change into notifyDataSetChanged. getView reuses rows
 * through a BindingHolder stored as the view's tag. Listeners and the first skin are bound only
 * when a row is inflated. getCount reports 0 until a module is set, so getView runs only once a
 * module is present.
 */
package com.quanonix.mvvm.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;

import java.lang.ref.WeakReference;

public class BaseListViewAdapter<T, SKIN> extends BaseAdapter{

    /**
     * Supplies the list, the listener map and the variable ids. It stays null until
     * addAdapterMoudle receives a non-null module.
     */
    private AdapterModule adapterModule;
    /**
     * Single row layout, read each time getView inflates a new row.
     */
    @LayoutRes
    public ObservableInt layoutId;
    /**
     * Data-binding variable id that receives skin; the skin is bound only when both this and skin
     * are non-null.
     */
    public Integer bindSkinVaiable;
    public SKIN skin;

    private LayoutInflater inflater;
    /**
     * Holds the binding of the row most recently handled by getView and is overwritten on every
     * call.
     */
    private ViewDataBinding binding;
    /**
     * Reaches the adapter through a WeakReference, so an observed list does not keep the adapter
     * reachable.
     */
    private final WeakReferenceOnListChangedCallback<T, SKIN> callback
            = new WeakReferenceOnListChangedCallback(this);

    private Context mContext;


    /**
     * Leaves inflater null; getView creates it from the parent's context on first use.
     */
    public BaseListViewAdapter(int layoutId) {
        this.layoutId = new ObservableInt(layoutId);
    }

    public BaseListViewAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = new ObservableInt(layoutId);
    }


    /**
     * 动态添加Moudle
     */
    public void addAdapterMoudle(AdapterModule<T> adapterModule) {
        // Passing the current module again does nothing, which avoids a second callback
        // registration and a needless refresh.
        if (this.adapterModule == adapterModule) {
            return;
        }

        // A null module is ignored, so this method cannot clear a module; the previous one stays
        // in use.
        if (adapterModule == null) {
            return;
        }

        // Removing from the previous list before switching keeps this callback registered on one list at most once.
        if (this.adapterModule != null && this.adapterModule.list != null && this.adapterModule.list instanceof ObservableList) {
            this.adapterModule.list.removeOnListChangedCallback(callback);
        }

        this.adapterModule = adapterModule;

        if (this.adapterModule != null && this.adapterModule.list != null && this.adapterModule.list instanceof ObservableList) {
            //是否手动更新数据
            if (!this.adapterModule.manualNotify) {
                this.adapterModule.list.addOnListChangedCallback(callback);
            }
        }

        // Refreshes even when the list is not observable, so the new list's contents are shown.
        notifyDataSetChanged();
    }

    /**
     * Rows compare their recorded skin with this one by reference, so the refresh rebinds the skin
     * only on rows that still show an older object.
     */
    public void setSkin(Integer skinKey, SKIN skin) {
        this.skin = skin;
        this.bindSkinVaiable = skinKey;
        if (adapterModule != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return adapterModule != null ? adapterModule.list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return adapterModule != null ? adapterModule.list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions rather than items when the list
        // changes.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        BindingHolder<SKIN> viewHolder;
        if (convertView == null) {
            // attachToRoot is false: the parent supplies layout params only, and the ListView
            // attaches the returned row itself.
            binding = DataBindingUtil.inflate(inflater, layoutId.get(),
                    parent, false);
            viewHolder = new BindingHolder<>(binding,skin);
            convertView = binding.getRoot();

            //需要在创建新的convertView的时候初始化
            onBindListeners(binding, (SparseArray) adapterModule.listeners.get());
            if (bindSkinVaiable != null && skin != null){
                onBindVariable(binding, bindSkinVaiable, skin, false);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BindingHolder<SKIN>) convertView.getTag();
            binding = viewHolder.binding;
        }

        // The position variable id comes only from the "ALL" entry of the map.
        if (!adapterModule.itemTypeBindPositionVaiableId.isEmpty()) {
            onBindVariable(binding, (Integer) adapterModule.itemTypeBindPositionVaiableId.get("ALL"), position, false);
        }

        // The reference check lets a recycled row pick up a skin change once. For example, a row
        // inflated under skin A binds B after setSkin(B) and records B, so later reuses skip the
        // rebind.
        if (bindSkinVaiable != null && skin != null && viewHolder.mySkin != skin) {
            viewHolder.mySkin = skin;
            onBindVariable(binding, bindSkinVaiable, skin, false);
        }

        // The item is bound last with executePendingBindings, so the row shows every variable set
        // above before it is returned.
        onBindVariable(binding, (Integer) adapterModule.itemTypeBindingVaiable.get("ALL"), adapterModule.list.get(position), true);

        return convertView;
    }

    /**
     * Id 0 means "no variable" and is skipped. A false result from setVariable means the layout
     * declares no such variable, and this is raised as an IllegalArgumentException.
     */
    private void onBindVariable(ViewDataBinding binding, int bindingVariable, Object item, boolean executePendingBindings) {
        if (bindingVariable != 0) {
            boolean result = binding.setVariable(bindingVariable, item);
            if (!result) {
                throw new IllegalArgumentException("can't bind variable adapterModule because can't find the id,is it correct?");
            }
            if (executePendingBindings) {
                binding.executePendingBindings();
            }
        }
    }

    /**
     * 绑定点击事件
     */
    public void onBindListeners(ViewDataBinding binding, SparseArray<OnClickListener> listeners) {
        // Each key is a variable id and each value is the listener stored for it. setVariable's
        // result is ignored, so ids the layout lacks are silently skipped.
        if (listeners != null && listeners.size() > 0) {
            for (int i = 0; i < listeners.size(); i++) {
                binding.setVariable(listeners.keyAt(i), listeners.get(listeners.keyAt(i)));
            }
        }
    }

    /**
     * Every list event, including range events, becomes a full notifyDataSetChanged because
     * BaseAdapter offers no range notifications. Once the adapter has been collected, events are
     * dropped.
     */
    private static class WeakReferenceOnListChangedCallback<T, SKIN>
            extends ObservableList.OnListChangedCallback<ObservableArrayList<T>> {
        final WeakReference<BaseListViewAdapter<T, SKIN>> adapterRef;

        WeakReferenceOnListChangedCallback(BaseListViewAdapter<T, SKIN> adapter) {
            this.adapterRef = new WeakReference(adapter);
        }

        @Override
        public void onChanged(ObservableArrayList<T> ts) {
            BaseListViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            BaseListViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<T> ts, int positionStart, int itemCount) {
            BaseListViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<T> ts, int fromPosition, int toPosition, int itemCount) {
            BaseListViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<T> ts, int positionStart, int itemCount) {
            BaseListViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Tag kept on each row view, holding its binding and the skin object last bound to it.
     */
    public static class BindingHolder<SKIN>  {
        ViewDataBinding binding;
        public SKIN mySkin;

        public BindingHolder(ViewDataBinding binding,SKIN skin) {
            this.binding = binding;
            this.mySkin = skin;
        }
    }
}
