/*
 * Drives a RecyclerView from an AdapterModule and supports several row layouts, chosen per item
 * through the key "ALL" or the item's class name. The constructors turn the key-to-layout map into
 * dense view-type indexes used by getItemViewType and onCreateViewHolder. The module's list is
 * observed only while the adapter is attached: onAttachedToRecyclerView registers the weakly-held
 * callback, setAdapterModule re-registers it only when attached, and detaching removes it. List
 * events are forwarded as item-level notifications. Each binding carries an OnRebindCallback that
 * moves variable changes made outside a layout pass into a notifyItemChanged, so RecyclerView
 * performs the rebind.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

public class BaseRecycleViewAdapter<T, SKIN> extends RecyclerView.Adapter<BaseRecycleViewAdapter.BindingHolder> {
    private AdapterModule<T> adapterModule;
    private LayoutInflater inflater;
    private final WeakReferenceOnListChangedCallback<T, SKIN> callback = new WeakReferenceOnListChangedCallback<>(this);
    /**
     * Maps the key "ALL" or a fully qualified class name to a layout resource id.
     */
    private HashMap<String, Integer> itemTypeLayoutIds;
    /**
     * Reverse index from layout id to view type. If two keys share a layout, the index assigned
     * later wins, so both keys resolve to one view type.
     */
    private SparseArray<Integer> layoutIdToItemType;
    /**
     * Indexed by view type, giving the layout that onCreateViewHolder inflates.
     */
    private Integer[] itemTypeToLayoutId;
    public Integer bindSkinVaiable;
    public SKIN skin;

    public BaseRecycleViewAdapter(int layoutId) {
        itemTypeLayoutIds = new HashMap<>();
        // Storing the layout under "ALL" makes every item use it, whatever its class.
        itemTypeLayoutIds.put("ALL", layoutId);
        initLayoutIdLayoutIds(itemTypeLayoutIds);
    }

    public BaseRecycleViewAdapter(HashMap<String, Integer> itemTypeLayoutIds) {
        // The map is kept by reference, and the index arrays below are built once from its
        // contents at construction.
        if (itemTypeLayoutIds != null && !itemTypeLayoutIds.isEmpty()) {
            this.itemTypeLayoutIds = itemTypeLayoutIds;
        } else {
            this.itemTypeLayoutIds = new HashMap<>();
        }
        initLayoutIdLayoutIds(itemTypeLayoutIds);
    }

    private void initLayoutIdLayoutIds(HashMap<String, Integer> itemTypeLayoutIds) {
        // An empty map leaves no layout to assign to any view type, so construction fails.
        if (itemTypeLayoutIds.isEmpty()) {
            throw new RuntimeException("layoutId can't be empty");
        }

        // View types are numbered in the HashMap's key iteration order, which is unspecified. For
        // example, {"A"→R1, "B"→R2} may give 0→R1, 1→R2 or the reverse. The numbering is fixed for
        // this adapter's lifetime.
        int i = 0;

        //初始化itemTypeToLayoutId layoutIdToItemType
        itemTypeToLayoutId = new Integer[itemTypeLayoutIds.size()];
        layoutIdToItemType = new SparseArray<>();
        Set<String> classNameSet = itemTypeLayoutIds.keySet();
        for (String className : classNameSet) {
            itemTypeToLayoutId[i] = itemTypeLayoutIds.get(className);
            layoutIdToItemType.put(itemTypeLayoutIds.get(className), i);
            i++;
        }


    }

    /**
     * 动态添加Moudle
     */
    public void setAdapterModule(AdapterModule<T> adapterModule) {
        // Passing the current module again does nothing, so the callback is not added twice to one
        // list.
        if (this.adapterModule == adapterModule) {
            return;
        }

        // A null module is ignored and the current one stays in use.
        if (adapterModule == null) {
            return;
        }

        // The old module is kept so its list can be unregistered after the switch.
        AdapterModule<T> oldModule = this.adapterModule;
        this.adapterModule = adapterModule;

        // The list is observed only while the adapter is attached to a RecyclerView. A module set
        // before attachment is observed from onAttachedToRecyclerView.
        if (recyclerView != null) {
            // Unregistering the dropped list stops its later changes from reaching this adapter.
            if (oldModule != null && oldModule.list != null && oldModule.list instanceof ObservableArrayList) {
                oldModule.list.removeOnListChangedCallback(callback);
            }

            if (this.adapterModule != null && this.adapterModule.list != null && this.adapterModule.list instanceof ObservableList) {
                //是否手动更新数据
                if (!this.adapterModule.manualNotify) {
                    this.adapterModule.list.addOnListChangedCallback(callback);
                }
            }
        }

        // The whole data set changed, so a full refresh is issued whether or not the adapter is
        // attached.
        notifyDataSetChanged();
    }

    public void setSkin(Integer skinKey, SKIN skin) {
        this.skin = skin;
        this.bindSkinVaiable = skinKey;
        if (adapterModule != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView. It is also
     * read by each binding's rebind callback.
     */
    @Nullable
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Observation starts here for a module that was set before the adapter was attached.
        if (adapterModule != null && adapterModule.list != null && adapterModule.list instanceof ObservableList && !adapterModule.manualNotify) {
            adapterModule.list.addOnListChangedCallback(callback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null && adapterModule != null && adapterModule.list != null && adapterModule.list instanceof ObservableArrayList) {
            adapterModule.list.removeOnListChangedCallback(callback);
        }
        // Clearing the field makes setAdapterModule skip registration and makes the rebind
        // callbacks stop, until the adapter is attached again.
        this.recyclerView = null;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // viewType is an index produced by getItemViewType, which picks the layout from
        // itemTypeToLayoutId.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemTypeToLayoutId[viewType], parent, false);
        // The holder's constructor binds the module's listeners once, at creation.
        final BindingHolder holder = new BindingHolder(binding, adapterModule.listeners.get(),skin);

        // onPreBind lets a rebind through only while RecyclerView is computing layout. Otherwise
        // the rebind is cancelled, and onCanceled requests notifyItemChanged with the
        // DATA_INVALIDATION payload, so the rebind happens inside the next layout pass. While
        // detached, cancelled rebinds are dropped.
        binding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                return recyclerView != null && recyclerView.isComputingLayout();
            }

            @Override
            public void onCanceled(ViewDataBinding binding) {
                if (recyclerView == null || recyclerView.isComputingLayout()) {
                    return;
                }
                // A holder that was removed, or whose position is pending, reports NO_POSITION and
                // is skipped.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position, DATA_INVALIDATION);
                }
            }
        });

        // The skin current at creation is bound immediately and recorded as the holder's mySkin by
        // its constructor.
        if (bindSkinVaiable != null && skin != null){
            onBindBinding(holder.binding, bindSkinVaiable, skin, false);
        }
        return holder;
    }


    /**
     * When switchFirstAndLast is set, adapter position p shows list item p+1, and the last
     * position shows item 0, so the list's first item appears last. With size 4: 0→1, 1→2, 2→3,
     * 3→0.
     */
    int getSwichedPosition(int position) {
        int realPosition = position;
        //如果需要第一条数据和最后一条数据切换。
        if (adapterModule.switchFirstAndLast) {
            int size = adapterModule.list.size();
            if (position == size - 1) {
                realPosition = 0;
            } else {
                realPosition = position + 1;
            }
        }
        return realPosition;
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int pos) {

        // getItemViewType applies the same mapping, so the chosen layout always matches the bound
        // item.
        int position = getSwichedPosition(pos);

        T data = adapterModule.list.get(position);

        //绑定position，用于多类型的adapter区分position
        if (adapterModule.itemTypeBindPositionVaiableId != null && !adapterModule.itemTypeBindPositionVaiableId.isEmpty()) {
            // An "ALL" entry takes precedence over a class-name entry. The value bound is the
            // switched list index, not the adapter position.
            if (adapterModule.itemTypeBindPositionVaiableId.containsKey("ALL")) {
                onBindBinding(holder.binding, adapterModule.itemTypeBindPositionVaiableId.get("ALL"), position, false);
            } else if (adapterModule.itemTypeBindPositionVaiableId.containsKey(data.getClass().getName())) {
                onBindBinding(holder.binding, adapterModule.itemTypeBindPositionVaiableId.get(data.getClass().getName()), position, false);
            }
        }

        //绑定皮肤
        if (bindSkinVaiable != null && skin != null && holder.mySkin != skin) {
            holder.mySkin = skin;
            onBindBinding(holder.binding, bindSkinVaiable, skin, false);
        }

        //优先使用ALL对应的variable，没有ALL时按数据类名查找
        if (adapterModule.itemTypeBindingVaiable.containsKey("ALL")) {
            onBindBinding(holder.binding, adapterModule.itemTypeBindingVaiable.get("ALL"), data, true);
        } else if (adapterModule.itemTypeBindingVaiable.containsKey(data.getClass().getName())) {
            onBindBinding(holder.binding, adapterModule.itemTypeBindingVaiable.get(data.getClass().getName()), data, true);
        }
    }

    /**
     * Id 0 skips setVariable, but executeNow still flushes pending bindings. A false result means
     * the layout declares no such variable.
     */
    private void onBindBinding(ViewDataBinding binding, int bindingVariable, Object item, boolean executeNow) {
        if (bindingVariable != 0) {
            boolean result = binding.setVariable(bindingVariable, item);
            if (!result) {
                throw new IllegalArgumentException("can't bind variable adapterModule because can't find the id,is it correct?");
            }
        }

        if (executeNow) {
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 without a module or list, so no binding method runs before setAdapterModule.
        return (adapterModule != null && adapterModule.list != null) ? adapterModule.list.size() : 0;
    }

    @Override
    public int getItemViewType(int pos) {
        int position = getSwichedPosition(pos);
        int itemType;
        T data = adapterModule.list.get(position);

        // A null item falls back to the default view type 0, the layout that came first in
        // iteration order.
        if (data != null && !itemTypeLayoutIds.isEmpty()) {
            String className;

            if (itemTypeLayoutIds.containsKey("ALL")) {
                className = "ALL";
            } else {
                className = data.getClass().getName();
            }

            // Going through the layout id lets keys that share one layout share one view type and
            // one holder pool.
            itemType = layoutIdToItemType.get(itemTypeLayoutIds.get(className));
        } else {
            itemType = super.getItemViewType(position);
        }
        return itemType;
    }

    /**
     * Binds the listener variables once in its constructor and remembers the skin object last
     * bound to it.
     */
    public static class BindingHolder<SKIN> extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        private SparseArray<OnClickListener> listeners;

        public SKIN mySkin;

        public BindingHolder(ViewDataBinding binding, SparseArray<OnClickListener> listeners,SKIN skin) {
            super(binding.getRoot());
            this.binding = binding;
            this.listeners = listeners;
            this.mySkin = skin;
            onBindListeners();
        }

        /**
         * 绑定点击事件
         */
        public void onBindListeners() {
            if (listeners != null && listeners.size() > 0) {
                for (int i = 0; i < listeners.size(); i++) {
                    binding.setVariable(listeners.keyAt(i), listeners.get(listeners.keyAt(i)));
                }
            }
        }

    }

    /**
     * Forwards list events as matching item notifications. A moved range is sent as one
     * notifyItemMoved per item: from 2 to 5 with count 2 gives 2→5 and 3→6. Events after the
     * adapter has been collected are dropped.
     */
    private static class WeakReferenceOnListChangedCallback<T, SKIN>
            extends ObservableList.OnListChangedCallback<ObservableArrayList<T>> {
        final WeakReference<BaseRecycleViewAdapter<T, SKIN>> adapterRef;

        WeakReferenceOnListChangedCallback(BaseRecycleViewAdapter<T, SKIN> adapter) {
            this.adapterRef = new WeakReference(adapter);
        }

        @Override
        public void onChanged(ObservableArrayList<T> ts) {
            BaseRecycleViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<T> ts, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<T> ts, int fromPosition, int toPosition, int itemCount) {
            BaseRecycleViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<T> ts, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<T, SKIN> adapter = adapterRef.get();
            if (adapter != null) {
                Utils.ensureChangeOnMainThread();
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    /**
     * Payload that marks changes coming from cancelled rebinds; only its identity matters.
     */
    private static final Object DATA_INVALIDATION = new Object();
}
