/*
 * Binds a show-more row. It holds three variables: a click listener, a position and a ShowMoreVo.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then
 * pushes only the affected values into the views: it shows or hides the line view from
 * showMore.showLine, and on the initial pass it attaches the root click listener. A click on the
 * root goes through _internalCallbackOnClick, which reads the listener and position at click time.
 * The static inflate and bind methods build an instance over the recycle_item_show_more layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;

/**
 * Implements the click callback listener so the one root click source, id 1, comes back into this
 * object.
 */
public class RecycleItemShowMoreBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the tv_discovery_more view into slot 2 of the array that mapBindings returns, which
        // the constructor reads as tvDiscoveryMore.
        sViewsWithIds.put(R.id.tv_discovery_more, 2);
    }
    // views
    @NonNull
    public final TextView tvDiscoveryMore;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    // variables
    @Nullable
    private com.quanonix.mvvm.adapter.listener.OnClickListener mShowAllClick;
    /**
     * Passed unchanged, possibly null, to the listener on click. No view shows it, so setting it
     * alone changes nothing on screen.
     */
    @Nullable
    private Integer mPosition;
    @Nullable
    private ShowMoreVo mShowMore;
    // listeners
    private final View.OnClickListener mCallback275;
    // dirty flag bits: 0x1 showAllClick, 0x2 showMore, 0x4 position, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public RecycleItemShowMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are collected. Each cast below must match the view type at that slot, or
        // construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDiscoveryMore = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback275 = new OnClickListener(this, 1);
        // Replaces the -1 field default with only the initial bit 0x8, so the first
        // executeBindings applies the line visibility and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the 0x8 bit alone satisfies both masks tested in
                // executeBindings, 0xa and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits for position or listener that no view
            // uses.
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
            // Ids 199, 202 and 164 route to the three setters. Any other id returns false, so the
            // caller knows this layout has no such variable. A value of the wrong class throws
            // ClassCastException.
            case 199 :
                setShowAllClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                break;
            case 202 :
                setShowMore((ShowMoreVo) variable);
                break;
            case 164 :
                setPosition((Integer) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShowAllClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ShowAllClick) {
        this.mShowAllClick = ShowAllClick;
        synchronized(this) {
            // No equality check is made, so setting the same listener again still marks it dirty
            // and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 199 before the rebind runs.
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getShowAllClick() {
        return mShowAllClick;
    }
    public void setShowMore(@Nullable ShowMoreVo ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Nullable
    public ShowMoreVo getShowMore() {
        return mShowMore;
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a bit set by a setter after
            // the copy survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMoreShowLine = false;
        int showMoreShowLineInt = 0;
        com.quanonix.mvvm.adapter.listener.OnClickListener showAllClick = mShowAllClick;
        ShowMoreVo showMore = mShowMore;
        java.lang.Integer position = mPosition;

        // Mask 0xa is showMore (0x2) plus initial (0x8). Example: after setShowMore alone the
        // flags are 0x2, so 0x2 & 0xa = 0x2 and the line visibility is recomputed, while 0x2 & 0x8
        // = 0 skips the listener step.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null showMore leaves showLine false, so the line view becomes GONE.
                if (showMore != null) {
                    // read showMore.showLine
                    showMoreShowLine = showMore.isShowLine();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(showMoreShowLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showMore.showLine ? View.VISIBLE : View.GONE
                showMoreShowLineInt = ((showMoreShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The root listener is attached only on the initial pass. Later setShowAllClick calls need
        // no reattach, because the callback reads mShowAllClick when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback275);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(showMoreShowLineInt);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // showAllClick
        com.quanonix.mvvm.adapter.listener.OnClickListener showAllClick = mShowAllClick;
        // showAllClick != null
        boolean showAllClickJavaLangObjectNull = false;



        // With a null listener the click does nothing. Otherwise onClick receives the current
        // position, which may be null.
        showAllClickJavaLangObjectNull = (showAllClick) != (null);
        if (showAllClickJavaLangObjectNull) {




            showAllClick.onClick(position);
        }
    }
    // Static methods
    @NonNull
    public static RecycleItemShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The overload chain ends in DataBindingUtil.inflate with the
        // recycle_item_show_more layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecycleItemShowMoreBinding)DataBindingUtil.<RecycleItemShowMoreBinding>inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_show_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind, which
        // checks its tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_show_more, null, false), bindingComponent);
    }
    @NonNull
    public static RecycleItemShowMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemShowMoreBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the layout marker string is accepted. Any other tag,
        // including null, throws with the actual tag in the message.
        if (!"layout/recycle_item_show_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemShowMoreBinding(bindingComponent, view);
    }
}
