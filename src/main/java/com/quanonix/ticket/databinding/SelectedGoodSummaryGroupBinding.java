/*
 * Binds a row for a selected goods group. A PhantomGood item supplies the name and count text, and
 * whether its items list is null decides if the divider view and the spacer show. A handler
 * variable receives removeGroup(item) when the del icon is clicked. Setters store a value, mark a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views tied to the item or to the initial pass. The static inflate and bind
 * methods create the binding over the selected_good_summary_group layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectedGoodSummaryGroupBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills all six slots without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final IconfontTextView del;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final Space space;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView5;
    // variables
    @Nullable
    private GoodSummaryAdapter.PhantomGood mItem;
    /**
     * Read only on click. Changing it marks bit 0x2, which no view update tests, so it causes no
     * view change.
     */
    @Nullable
    private GoodListHandler mHandler;
    // listeners
    private final View.OnClickListener mCallback254;
    // dirty flag bits: 0x1 item, 0x2 handler, 0x4 initial binding
    private long mDirtyFlags = -1L;

    public SelectedGoodSummaryGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root 0, del 1, price 2, name 3, space 4 and divider 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.del = (IconfontTextView) bindings[1];
        this.del.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        this.space = (Space) bindings[4];
        this.space.setTag(null);
        setRootTag(root);
        // listeners
        mCallback254 = new OnClickListener(this, 1);
        // Leaves only the initial bit 0x4 set, so the first pass applies the texts, both
        // visibilities and the del listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 94 sets the item and id 81 the handler. Other ids return false, and a value of
            // the wrong class throws ClassCastException.
            case 94 :
                setItem((GoodSummaryAdapter.PhantomGood) variable);
                break;
            case 81 :
                setHandler((GoodListHandler) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks 0x1 even when the same item is set again, so the row is redrawn from the item's
     * current fields. Later changes to those fields are not seen on their own, since onFieldChange
     * always returns false.
     */
    public void setItem(@Nullable GoodSummaryAdapter.PhantomGood Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Nullable
    public GoodSummaryAdapter.PhantomGood getItem() {
        return mItem;
    }
    public void setHandler(@Nullable GoodListHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public GoodListHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.PhantomGood item = mItem;
        boolean itemItemsJavaLangObjectNull = false;
        java.lang.String itemCount = null;
        GoodListHandler handler = mHandler;
        List<java.lang.String[]> itemItems = null;
        java.lang.String itemName = null;
        int itemItemsJavaLangObjectNullInt = 0;

        // Mask 0x5 is item (0x1) plus initial (0x4), so a handler-only change (0x2) skips it.
        // Example: setItem then a rebind gives 0x1 & 0x5 = 0x1, so the text and visibility
        // refresh.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves name, count and items null. The texts are then set to null,
                // and because items is null, the divider and space show.
                if (item != null) {
                    // read item.count
                    itemCount = item.count;
                    // read item.name
                    itemName = item.name;
                    // read item.items
                    itemItems = item.items;
                }


                // read item.items == null
                itemItemsJavaLangObjectNull = (itemItems) == (null);
            // items == null maps to VISIBLE. A non-null list, even an empty one, maps to GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemItemsJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.items == null ? View.VISIBLE : View.GONE
                itemItemsJavaLangObjectNullInt = ((itemItemsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The del listener is installed once. It reads handler and item at click time, so
            // later setters need no reattach.
            this.del.setOnClickListener(mCallback254);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView5.setVisibility(itemItemsJavaLangObjectNullInt);
            TextViewBindingAdapter.setText(this.name, itemName);
            // The price view shows item.count, not a separate price field.
            TextViewBindingAdapter.setText(this.price, itemCount);
            this.space.setVisibility(itemItemsJavaLangObjectNullInt);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.PhantomGood item = mItem;
        // handler
        GoodListHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Without a handler the click is ignored. With one, removeGroup receives the item as it is
        // at click time, which may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.removeGroup(item);
        }
    }
    // Static methods
    @NonNull
    public static SelectedGoodSummaryGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGoodSummaryGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the selected_good_summary_group layout through DataBindingUtil, attaching to
        // root only when attachToRoot is true.
        return (SelectedGoodSummaryGroupBinding)DataBindingUtil.<SelectedGoodSummaryGroupBinding>inflate(inflater, com.quanonix.ticket.R.layout.selected_good_summary_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectedGoodSummaryGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGoodSummaryGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.selected_good_summary_group, null, false), bindingComponent);
    }
    @NonNull
    public static SelectedGoodSummaryGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectedGoodSummaryGroupBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the layout marker string, including a null tag, and
        // puts the actual tag in the exception message.
        if (!"layout/selected_good_summary_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectedGoodSummaryGroupBinding(bindingComponent, view);
    }
}
