/*
 * Binds the popup_screen_cinema_list layout to a CinemaListScreenVM and a CinemaListScreenHandler.
 * The layout is a LinearLayout holding two ListViews. Each setter stores its variable, sets a
 * dirty bit under the lock and requests a rebind. executeBindings later takes and clears those
 * bits, attaches the click stubs and reloads both list adapters from the view model's item views
 * and lists. A click on either list reaches _internalCallbackOnItemClick through a stub built once
 * in the constructor; that method reads the handler at click time and forwards only the clicked
 * position. The static inflate and bind methods are the entry points, and all of them end in the
 * constructor.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnItemClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.handler.CinemaListScreenHandler;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;
import com.quanonix.ticket.app.presenter.vm.CinemaListScreenVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class PopupScreenCinemaListBinding extends ViewDataBinding implements OnItemClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView screenOptionList;
    @NonNull
    public final ListView screenValueList;
    private CinemaListScreenVM mOptionVm;
    private CinemaListScreenHandler mHandlers;

    /**
     * Bit 0x1 means optionVm changed, 0x2 means handlers changed and 0x4 means a full refresh. The
     * field starts at -1 (every bit set) until the constructor's invalidateAll replaces it with
     * exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Item-click stubs: mCallback245 carries source id 1 for the option list and mCallback246
     * carries source id 2 for the value list. Both call back into _internalCallbackOnItemClick.
     */
    private final AdapterView.OnItemClickListener mCallback246;
    private final AdapterView.OnItemClickListener mCallback245;

    public PopupScreenCinemaListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument gives zero observable slots. Neither variable is watched for internal
        // property changes, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        // Three views are mapped: index 0 is the root LinearLayout, 1 the option list and 2 the
        // value list. Each tag is cleared once the view is held in its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenOptionList = (ListView) bindings[1];
        this.screenOptionList.setTag(null);
        this.screenValueList = (ListView) bindings[2];
        this.screenValueList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback246 = new OnItemClickListener(this, 2);
        mCallback245 = new OnItemClickListener(this, 1);
        // Schedules the first pass, which attaches the click stubs because only bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 and 0x2 bits are dropped. Nothing
                // is lost: mask 0x5 in executeBindings includes 0x4, and handlers are only read at
                // click time.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (156 == variableId) {
            setOptionVm((CinemaListScreenVM) variable);
        }
        else if (82 == variableId) {
            setHandlers((CinemaListScreenHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies id 156 and schedules a rebind. A
     * null model makes the next pass hand both lists null data.
     */
    public void setOptionVm(@Nullable CinemaListScreenVM OptionVm) {
        this.mOptionVm = OptionVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Nullable
    public CinemaListScreenVM getOptionVm() {
        return mOptionVm;
    }

    /**
     * Bit 0x2 is never tested in executeBindings. The click stubs read mHandlers when the click
     * happens, so a new handler applies on the next click without any rebind work.
     */
    public void setHandlers(@Nullable CinemaListScreenHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public CinemaListScreenHandler getHandlers() {
        return mHandlers;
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
        // field variables
        final CinemaListScreenVM optionVm = mOptionVm;
        ItemView optionOptionViewOptionVm = null;
        List<String> optionOptionsOptionVm = null;
        List<OptionVo> optionOptionValuesOptionVm = null;
        final CinemaListScreenHandler handlers = mHandlers;
        ItemView optionValueOptionVoOptionViewOptionVm = null;

        // Mask 0x5 means optionVm changed (0x1) or a full refresh (0x4). A null optionVm leaves
        // all four locals null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read optionVm
            if (optionVm != null) {
                // read optionVm.optionView
                optionOptionViewOptionVm = optionVm.optionView;
                // read optionVm.options
                optionOptionsOptionVm = optionVm.options;
                // read optionVm.optionValues
                optionOptionValuesOptionVm = optionVm.optionValues;
                // read optionVm.optionValueView
                optionValueOptionVoOptionViewOptionVm = optionVm.optionValueView;
            }
        }
        // Listeners are attached only on full refresh. Because they look up the handler at click
        // time, they never need attaching again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.screenOptionList.setOnItemClickListener(mCallback245);
            this.screenValueList.setOnItemClickListener(mCallback246);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The option list is fed String options through optionView, and the value list is fed
            // OptionVo values through optionValueView. Both are rebuilt together whenever the view
            // model changes.
            BindingCollectionAdapters.setAdapter(this.screenOptionList, BindingCollectionAdapters.toItemViewArg(optionOptionViewOptionVm), optionOptionsOptionVm, (BindingAdapterViewFactory)(null), (ItemView)(null), (BindingListViewAdapter.ItemIds)(null), (BindingListViewAdapter.ItemIsEnabled)(null));
            BindingCollectionAdapters.setAdapter(this.screenValueList, BindingCollectionAdapters.toItemViewArg(optionValueOptionVoOptionViewOptionVm), optionOptionValuesOptionVm, (BindingAdapterViewFactory)(null), (ItemView)(null), (BindingListViewAdapter.ItemIds)(null), (BindingListViewAdapter.ItemIsEnabled)(null));
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Source id 1 is the option list and 2 the value list. callbackArg_2 is the clicked
        // position from AdapterView's item-click callback, and it is the only argument passed on.
        // mHandlers is read once into a local, so one null check guards the call; with no handler
        // the click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                com.quanonix.ticket.app.presenter.handler.CinemaListScreenHandler handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.optionItemClick(callbackArg_2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                com.quanonix.ticket.app.presenter.handler.CinemaListScreenHandler handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;

                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.optionValueItemClick(callbackArg_2);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Inflates into an optional parent with the default component. The four-argument form lets
     * DataBindingUtil build the binding from the layout id.
     */
    @NonNull
    public static PopupScreenCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupScreenCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupScreenCinemaListBinding>inflate(inflater, R.layout.popup_screen_cinema_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupScreenCinemaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, then binds the new root, so the caller adds the
     * view itself.
     */
    @NonNull
    public static PopupScreenCinemaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.popup_screen_cinema_list, null, false), bindingComponent);
    }
    @NonNull
    public static PopupScreenCinemaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupScreenCinemaListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag fails with a RuntimeException naming
        // the tag it actually found.
        if (!"layout/popup_screen_cinema_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupScreenCinemaListBinding(bindingComponent, view);
    }
}
