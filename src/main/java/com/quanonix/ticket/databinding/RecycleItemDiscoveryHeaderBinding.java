/*
 * Binds a discovery list header row from one nullable header model. The model's flags set the
 * visibility of a margin view and a line layout, and its resource ids set the icon and title text.
 * setDiscoveryHeader sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * mask under the lock and updates all four views together.
 */
package com.quanonix.ticket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanonix.ticket.R;

/**
 * Implements no click callbacks. Its only variable is the header model.
 */
public class RecycleItemDiscoveryHeaderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.view.View mMarginView;
    @NonNull
    private final com.quanonix.ticket.common.widget.IconfontTextView mIconText;
    @NonNull
    private final android.widget.TextView mTitleText;
    @NonNull
    private final android.widget.LinearLayout mLineLayout;
    // variables
    @Nullable
    private com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo mDiscoveryHeader;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Casts five tagged views by index: 0 is the root layout, 1 the margin view, 2 the icon, 3 the
     * title and 4 the line layout.
     */
    public RecycleItemDiscoveryHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the number of tagged views, so the indices run from 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMarginView = (android.view.View) bindings[1];
        this.mMarginView.setTag(null);
        this.mIconText = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[2];
        this.mIconText.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mLineLayout = (android.widget.LinearLayout) bindings[4];
        this.mLineLayout.setTag(null);
        // Associates this binding with the root view. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 falls inside the 0x3 mask tested in executeBindings, so a full pass binds the same views
     * as a model change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 59 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 59 :
                setDiscoveryHeader((com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, and only the 0x1 flag update is synchronized.
     */
    public void setDiscoveryHeader(@Nullable com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo DiscoveryHeader) {
        this.mDiscoveryHeader = DiscoveryHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo getDiscoveryHeader() {
        return mDiscoveryHeader;
    }

    /**
     * No observed fields are registered, so this binding never marks itself dirty from a field
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a concurrent setter's bit lands in the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo discoveryHeader = mDiscoveryHeader;
        boolean discoveryHeaderShowMargin = false;
        int discoveryHeaderIconFontTextId = 0;
        int discoveryHeaderTitleTextId = 0;
        int discoveryHeaderMarginViewVisibility = 0;
        boolean discoveryHeaderShowLine = false;
        int discoveryHeaderLineLayoutVisibility = 0;

        // With a null header, both flags stay false, so the margin view and line layout are set to
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (discoveryHeader != null) {
                    // read discoveryHeader.iconFontTextId
                    discoveryHeaderIconFontTextId = discoveryHeader.getIconFontTextId();
                    // read discoveryHeader.titleTextId
                    discoveryHeaderTitleTextId = discoveryHeader.getTitleTextId();
                    // read discoveryHeader.showMargin
                    discoveryHeaderShowMargin = discoveryHeader.isShowMargin();
                    // read discoveryHeader.showLine
                    discoveryHeaderShowLine = discoveryHeader.isShowLine();
                }
            // The branch bits 0x4 to 0x20 are not tested again in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(discoveryHeaderShowMargin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(discoveryHeaderShowLine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read discoveryHeader.showMargin ? View.VISIBLE : View.GONE
                discoveryHeaderMarginViewVisibility = discoveryHeaderShowMargin ? android.view.View.VISIBLE : android.view.View.GONE;
                // read discoveryHeader.showLine ? View.VISIBLE : View.GONE
                discoveryHeaderLineLayoutVisibility = discoveryHeaderShowLine ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All four views are always written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mMarginView.setVisibility(discoveryHeaderMarginViewVisibility);
            // setText with an int treats the values as string resource ids.
            this.mIconText.setText(discoveryHeaderIconFontTextId);
            this.mTitleText.setText(discoveryHeaderTitleTextId);
            this.mLineLayout.setVisibility(discoveryHeaderLineLayoutVisibility);
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static RecycleItemDiscoveryHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemDiscoveryHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleItemDiscoveryHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_discovery_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemDiscoveryHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then calls bind, so the tag check applies.
     */
    @NonNull
    public static RecycleItemDiscoveryHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_discovery_header, null, false), bindingComponent);
    }
    @NonNull
    public static RecycleItemDiscoveryHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemDiscoveryHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the actual tag when the view was not inflated
        // from recycle_item_discovery_header.
        if (!"layout/recycle_item_discovery_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemDiscoveryHeaderBinding(bindingComponent, view);
    }
}
