/*
 * Binds one MallHeaderVo to a five-view header row: a margin view, a background container, an
 * icon-font label and a line container. Setting the header, or invalidating everything, marks
 * dirty bits and asks for a rebind. executeBindings later takes those bits, reads the header's
 * fields and pushes visibility, background, text and colour onto the cached views. The header is
 * not observed, so later changes inside it only show after another setMallHeader or invalidateAll
 * call.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class RecycleItemMallHeaderBinding extends android.databinding.ViewDataBinding {

        /**
         * Both tables are null, so mapBindings finds views only through their binding tags, not
         * through any id lookup.
         */
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
        private static final android.util.SparseIntArray sViewsWithIds =
        null;
        // views
        private final android.widget.LinearLayout mboundView0;
        /**
         * Shown when the header's showMargin is true, hidden (GONE) otherwise.
         */
        private final android.view.View mboundView1;
        /**
         * Receives the header's backgroundResId through MvvmBindUtil.setBackgroundResource.
         */
        private final android.widget.LinearLayout mboundView2;
        /**
         * Gets the header's centerTextId as a string resource and its textColor.
         */
        private final com.quanonix.ticket.common.widget.IconfontTextView mboundView3;
        /**
         * Shown when the header's showLine is true, GONE otherwise.
         */
        private final android.widget.LinearLayout mboundView4;
        // variables
        private com.quanonix.ticket.app.presenter.vModel.MallHeaderVo mMallHeader;

    public RecycleItemMallHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the number of tagged views in the layout; the array indices match the
        // numeric suffix of each mboundView field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag once the view has been captured, so the tag is not left on the
        // live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the initial (null) header even
        // before setMallHeader is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "everything" bit; executeBindings tests 0x3, so this alone forces
                // every view to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, from setMallHeader (0x1) or invalidateAll (0x2),
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 110 is the only id this binding accepts; any other id returns false so callers can
            // tell the variable was not applied.
            case 110 :
                setMallHeader((com.quanonix.ticket.app.presenter.vModel.MallHeaderVo) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMallHeader(com.quanonix.ticket.app.presenter.vModel.MallHeaderVo MallHeader) {
        // No updateRegistration here, so property changes inside the header are not listened to;
        // onFieldChange therefore has nothing to handle.
        this.mMallHeader = MallHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.MallHeaderVo getMallHeader() {
        return mMallHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter called while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int mallHeaderShowMarginViewVisibleGone = 0;
        boolean mallHeaderShowLine = false;
        int mallHeaderTextColor = 0;
        int mallHeaderShowLineViewVisibleGone = 0;
        com.quanonix.ticket.app.presenter.vModel.MallHeaderVo mallHeader = mMallHeader;
        int mallHeaderBackgroundResId = 0;
        boolean mallHeaderShowMargin = false;
        int mallHeaderCenterTextId = 0;

        // Runs when the header changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null header every value keeps its default: false flags give GONE for both
                // views, and the ids and colour stay 0.
                if (mallHeader != null) {
                    // read mallHeader.showLine
                    mallHeaderShowLine = mallHeader.isShowLine();
                    // read mallHeader.textColor
                    mallHeaderTextColor = mallHeader.getTextColor();
                    // read mallHeader.backgroundResId
                    mallHeaderBackgroundResId = mallHeader.getBackgroundResId();
                    // read mallHeader.showMargin
                    mallHeaderShowMargin = mallHeader.isShowMargin();
                    // read mallHeader.centerTextId
                    mallHeaderCenterTextId = mallHeader.getCenterTextId();
                }
            // These extra bits are set only on the local copy, recording which branch was taken;
            // they never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(mallHeaderShowLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(mallHeaderShowMargin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read mallHeader.showLine ? View.VISIBLE : View.GONE
                mallHeaderShowLineViewVisibleGone = ((mallHeaderShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mallHeader.showMargin ? View.VISIBLE : View.GONE
                mallHeaderShowMarginViewVisibleGone = ((mallHeaderShowMargin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: showLine true and showMargin false give mboundView4 VISIBLE and mboundView1
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(mallHeaderShowMarginViewVisibleGone);
            com.quanonix.mvvm.util.MvvmBindUtil.setBackgroundResource(this.mboundView2, mallHeaderBackgroundResId);
            // The int overload of setText treats centerTextId as a string resource id, not as
            // literal text.
            this.mboundView3.setText(mallHeaderCenterTextId);
            // textColor is applied as a colour value, not looked up as a colour resource.
            this.mboundView3.setTextColor(mallHeaderTextColor);
            this.mboundView4.setVisibility(mallHeaderShowLineViewVisibleGone);
        }
    }

    public static RecycleItemMallHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent for the binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMallHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecycleItemMallHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_mall_header, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemMallHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMallHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the layout's root params are not resolved against any
        // container; bind then checks the tag.
        return bind(inflater.inflate(R.layout.recycle_item_mall_header, null, false), bindingComponent);
    }
    public static RecycleItemMallHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMallHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from recycle_item_mall_header carries this tag; any other view is
        // rejected before construction.
        if (!"layout/recycle_item_mall_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemMallHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
