/*
 * Binds one list row to a NearbyPOIVO: the image view gets the first picture URL, and three text
 * views get the title, the address and the distance. The constructor captures the five views from
 * the inflated root and calls invalidateAll. setItem stores the item and marks bit 0x1 dirty.
 * executeBindings later reads and clears the dirty bits under the object lock, then pushes the
 * values into the views. The static inflate and bind methods are the ways to create an instance
 * over this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.NearbyPOIVO;

public class ListItemPoiBinding extends ViewDataBinding  {
    
    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings collects just the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private NearbyPOIVO mItem;

    public ListItemPoiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument, 0, is the number of observable slots this binding listens to, so
        // onFieldChange never has anything to track.
        super(bindingComponent, root, 0);
        // mapBindings returns the five tagged views at indexes 0 to 4, which the casts below rely
        // on. A layout whose views differ in type would fail here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all four views even if setItem is never
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null bit from the flag mapping. Assigning it replaces any pending
                // bits, and because executeBindings tests against 0x3, this bit alone makes every
                // view refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means values are still waiting to be written. The field starts as
            // all ones, so a new instance reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 94 is accepted. Any other id leaves the binding unchanged and returns false,
        // which tells the caller the variable does not belong to this layout.
        switch(variableId) {
            case 94 :
                setItem((com.quanonix.ticket.app.presenter.vModel.NearbyPOIVO) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.quanonix.ticket.app.presenter.vModel.NearbyPOIVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps bits that other callers set and that the next pass has not consumed
            // yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called in a row lead to a single pass.
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.NearbyPOIVO getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A setter that runs meanwhile sets
        // its bit on the cleared value, so its update gets the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.NearbyPOIVO item = mItem;
        java.lang.String itemDistance = null;
        java.lang.String itemAddr = null;
        java.lang.String[] itemPics = null;
        java.lang.String itemPicsIndex0 = null;
        java.lang.String itemTitle = null;

        // 0x3 combines the item bit and the null bit: both a new item and a full invalidate reread
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all the locals stay null, so each text view is set to null and
                // setImage receives a null URL.
                if (item != null) {
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.addr
                    itemAddr = item.getAddr();
                    // read item.pics
                    itemPics = item.getPics();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // This guards against a null pics array. getFromArray also gives null when index 0
                // is out of range, for example an empty array.
                if (itemPics != null) {
                    // read item.pics[0]
                    itemPicsIndex0 = getFromArray(itemPics, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first picture URL goes to BindUtil.setImage, with the gift_default drawable
            // passed as both of the last two arguments.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView1, itemPicsIndex0, DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.gift_default), DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.gift_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    
    public static ListItemPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the row and returns its binding. The row is attached to
        // root only when attachToRoot is true.
        return (ListItemPoiBinding)DataBindingUtil.<ListItemPoiBinding>inflate(inflater, R.layout.list_item_poi, root, attachToRoot, bindingComponent);
    }
    public static ListItemPoiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemPoiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the result.
        return bind(inflater.inflate(R.layout.list_item_poi, null, false), bindingComponent);
    }
    public static ListItemPoiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemPoiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout marker. Any other tag, including null, throws a
        // RuntimeException instead of binding the wrong layout.
        if (!"layout/list_item_poi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemPoiBinding(bindingComponent, view);
    }
}
