/*
 * Data-binding adapters that connect layout attributes to BaseRecycleViewAdapter and
 * BaseListViewAdapter. "layoutId" and "layoutIds" install a new adapter, "listData" hands a module
 * to whatever adapter is installed, and "notify" forces a refresh. "skinKey" and "bindSkin" are
 * also stored in view tags, so a skin that arrives before the adapter or module can be applied
 * when "listData" is next bound. A "listData" value bound while no adapter is installed is
 * ignored.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import com.quanonix.mvvm.R;
import com.quanonix.mvvm.adapter.module.AdapterModule;

import java.util.HashMap;

public class BindingAdapterUtil {

    /**
     * 绑定layout到Recycle上面
     */
    @BindingAdapter("layoutId")
    public static void bindRecycleViewLayoutId(RecyclerView view, int layoutId) {
        // Each call replaces the view's adapter and discards the old module and skin. The skin
        // survives in the view tags and is reapplied on the next "listData".
        BaseRecycleViewAdapter baseRecycleViewAdapter = new BaseRecycleViewAdapter(layoutId);
        view.setAdapter(baseRecycleViewAdapter);
    }

    /**
     * 绑定多种item类型的映射
     */
    @BindingAdapter("layoutIds")
    public static void bindRecycleViewLayoutIds(RecyclerView view, HashMap layoutIds) {
        // Raw map from "ALL" or a class name to a layout id, passed unchanged to the multi-type
        // constructor.
        BaseRecycleViewAdapter baseRecycleViewAdapter = new BaseRecycleViewAdapter(layoutIds);
        view.setAdapter(baseRecycleViewAdapter);
    }

    /**
     * 绑定list以及绑定variable到recycle上面
     */
    @BindingAdapter("listData")
    public static <T,SKIN> void bindRecycleViewAdapterModule(RecyclerView view, AdapterModule<T> adapterModule) {
        if (view.getAdapter() != null) {
            BaseRecycleViewAdapter<T,SKIN> adapter = (BaseRecycleViewAdapter<T,SKIN>) view.getAdapter();
            adapter.setAdapterModule(adapterModule);

            // The tagged skin is reapplied only when it differs by reference from the one the
            // adapter holds.
            if (view.getTag(R.id.skin_key) != null && view.getTag(R.id.skin_value) != adapter.skin){
                adapter.setSkin((Integer) view.getTag(R.id.skin_key), (SKIN) view.getTag(R.id.skin_value));
            }
        }
    }

    @BindingAdapter({"skinKey","bindSkin"})
    public static <SKIN> void bindSkin(RecyclerView view, Integer skinKey , SKIN skin) {
        // The tags are written in both branches, so the latest key and skin are remembered even
        // when they cannot be applied yet.
        if (view.getAdapter() != null && skinKey != null && skin != null) {
            BaseRecycleViewAdapter<Object,SKIN> adapter = (BaseRecycleViewAdapter<Object,SKIN>) view.getAdapter();
            adapter.setSkin(skinKey, skin);
            view.setTag(R.id.skin_key, skinKey);
            view.setTag(R.id.skin_value, skin);
        } else {
            view.setTag(R.id.skin_key, skinKey);
            view.setTag(R.id.skin_value, skin);
        }
    }

    /**
     * 绑定layout到lsitview上
     */
    @BindingAdapter("layoutId")
    public static void bindListViewLayoutId(AdapterView view, int layoutId) {
        BaseListViewAdapter baseListViewAdapter = new BaseListViewAdapter(layoutId);
        view.setAdapter(baseListViewAdapter);
    }

    /**
     * 绑定list数据以及绑定variable到listview上面
     */
    @BindingAdapter("listData")
    public static <T,SKIN> void bindListViewAdapterModule(AdapterView view, AdapterModule<T> adapterModule) {
        if (view.getAdapter() != null) {
            BaseListViewAdapter<T,SKIN> adapter;
            // A ListView with headers or footers wraps its adapter in a HeaderViewListAdapter,
            // which is unwrapped here to reach the BaseListViewAdapter.
            if (HeaderViewListAdapter.class.isInstance(view.getAdapter())) {
                adapter = (BaseListViewAdapter<T,SKIN>) ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter();
            } else {
                adapter = (BaseListViewAdapter<T,SKIN>) view.getAdapter();
            }
            adapter.addAdapterMoudle(adapterModule);
            if (view.getTag(R.id.skin_key) != null && view.getTag(R.id.skin_value) != adapter.skin){
                adapter.setSkin((Integer) view.getTag(R.id.skin_key), (SKIN) view.getTag(R.id.skin_value));
            }
        }
    }

    @BindingAdapter({"skinKey","bindSkin"})
    public static <SKIN> void bindSkin(AdapterView view, Integer skinKey , SKIN skin) {
        if (view.getAdapter() != null && skinKey != null && skin != null) {
            BaseListViewAdapter<Object,SKIN> adapter;
            if (HeaderViewListAdapter.class.isInstance(view.getAdapter())) {
                adapter = (BaseListViewAdapter<Object,SKIN>) ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter();
            } else {
                adapter = (BaseListViewAdapter<Object,SKIN>) view.getAdapter();
            }
            adapter.setSkin(skinKey, skin);
            view.setTag(R.id.skin_key, skinKey);
            view.setTag(R.id.skin_value, skin);
        } else {
            view.setTag(R.id.skin_key, skinKey);
            view.setTag(R.id.skin_value, skin);
        }
    }

    /**
     * Any "notify" value other than this one triggers a refresh. Binding a value that changes,
     * such as an incrementing counter, forces a refresh on each change for modules with
     * manualNotify set.
     */
    public static final int NOT_NOTIFY = -100;

    /**
     * 手动刷新recycle view
     */
    @BindingAdapter("notify")
    public static void manualNotifyList(RecyclerView view, int notify) {

        if (notify != NOT_NOTIFY && view.getAdapter() != null) {
            RecyclerView.Adapter adapter = view.getAdapter();
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 手动刷新list view
     */
    @BindingAdapter("notify")
    public static void manualNotifyList(AdapterView view, int notify) {
        if (notify != NOT_NOTIFY && view.getAdapter() != null) {
            // The wrapped adapter is refreshed, because the HeaderViewListAdapter wrapper is not
            // itself cast to BaseAdapter here.
            if (HeaderViewListAdapter.class.isInstance(view.getAdapter())) {
                ((BaseAdapter) ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            } else {
                ((BaseAdapter) view.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    /**
     * 绑定ListView OnItemSelectedListener监听器
     */
    @BindingAdapter("onItemSelectedListener")
    public static void setOnItemSelectedListener(AdapterView adapterView, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        // Passes the listener straight to the view.
        adapterView.setOnItemSelectedListener(onItemSelectedListener);
    }

}
