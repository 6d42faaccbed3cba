/*
 * Binds one point-history row: a GiftOrderVo's name, creation time and formatted points are copied
 * into three views of the item_point_history layout. Callers get an instance through inflate or
 * bind, then pass the row data to setItem, or to setVariable with id 94. Each setter call, or
 * observed change on the item, sets a bit in mDirtyFlags and asks for a rebind. The base class
 * later calls executeBindings, which reads and clears those bits under the lock and refreshes the
 * views only when a relevant bit is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ItemPointHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expression are looked up by resource id: right_arr fills slot 4 and
     * left fills slot 5 of the array that mapBindings returns, while slots 0 to 3 are found
     * through their layout tags.
     */
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout left;
    private GiftOrderVo mItem;
    private final RelativeLayout rootLayout;
    public final IconfontTextView rightArr;
    private final TextView nameText;
    private final TextView createTimeText;
    public final TextView price;
    /**
     * Bit 1 means the item changed and bit 2 means everything must be rebound; executeBindings
     * tests both at once with the mask 3.
     */
    private long mDirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.right_arr, 4);
        viewsWithIds.put(R.id.left, 5);
    }

    public ItemPointHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 gives the base class one observable field slot, which updateRegistration(0, ...)
        // uses for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 6 is the total number of views to collect, and each index read below is fixed by the
        // layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.left = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker the view carried in the inflated layout.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.price = (TextView) bindings[1];
        this.price.setTag(null);
        this.rightArr = (IconfontTextView) bindings[4];
        setRootTag(root);
        // The -1 set above is replaced here by the rebind-all bit, so the first pass binds every
        // view even before setItem is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 94:
                setItem((GiftOrderVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(GiftOrderVo Item) {
        // Moves the change listener from the previous item to the new one, so property changes on
        // it reach onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public GiftOrderVo getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((GiftOrderVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(GiftOrderVo Item, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the item dirty; any other field id returns false and sets no
            // bit.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String item_name = null;
        String item_createTime = null;
        Spanned item_formatedPoints = null;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GiftOrderVo item = this.mItem;
        // With a null item the getters are skipped and null is passed to all three views, so text
        // from an earlier row is not kept. Example: setItem(x) alone leaves flags at 1, and 1 & 3
        // is nonzero, so all three views are refreshed.
        if (!((dirtyFlags & 3) == 0 || item == null)) {
            item_createTime = item.getCreateTime();
            item_name = item.getName();
            item_formatedPoints = item.getFormatedPoints();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, item_name);
            TextViewBindingAdapter.setText(this.createTimeText, item_createTime);
            // The points arrive as Spanned styled text, so they go through BindUtil.setSpanned
            // rather than the plain text adapter.
            BindUtil.setSpanned(this.price, item_formatedPoints);
        }
    }

    public static ItemPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPointHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_point_history, root, attachToRoot, bindingComponent);
    }

    public static ItemPointHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag and build the
        // binding.
        return bind(inflater.inflate(R.layout.item_point_history, null, false), bindingComponent);
    }

    public static ItemPointHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag string is accepted; any other view, including one
        // with no tag, makes bind throw.
        if ("layout/item_point_history_0".equals(view.getTag())) {
            return new ItemPointHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
