/*
 * Binds the coupon list screen, whose three variables (a back click listener, a skin and a header
 * name) are only forwarded to the included back header. The list and swipe-refresh views are
 * exposed as public fields for other code to fill and drive. Setters OR bits into mDirtyFlags
 * under this object's lock; executeBindings clears the mask, passes each changed variable to the
 * header, then runs the header's own pass. No observables are registered, so field changes never
 * trigger a rebind here.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCouponListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the header is included under the root (index 0) into slot 1, while
        // the swipe-refresh layout and list have ids only and land in slots 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.acl_swipe_refresh, 2);
        sViewsWithIds.put(com.quanonix.ticket.R.id.acl_coupon_list, 3);
    }
    // views
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding aclHeader;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ListView aclCouponList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout aclSwipeRefresh;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCouponListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable listener slots are used.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.aclCouponList = (android.widget.ListView) bindings[3];
        this.aclSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.aclHeader = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask in executeBindings (0xc, 0x9, 0xa), so the first pass
                // forwards all three variables.
                mDirtyFlags = 0x8L;
        }
        // The header is reset too and binds when executePendingBindings runs at the end of this
        // binding's pass.
        aclHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aclHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not declared by this layout returns false.
        if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickBack(@Nullable android.view.View.OnClickListener OnClickBack) {
        // The listener is passed on to the header as-is; this binding attaches no click handler of
        // its own.
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets setter calls made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String headerName = mHeaderName;

        // 0xc is headerName (0x4) or full (0x8); likewise 0x9 pairs onClickBack with full and 0xa
        // pairs skin with full.
        if ((dirtyFlags & 0xcL) != 0) {

            this.aclHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.aclHeader.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.aclHeader.setSkin(skin);
        }
        // Runs after the setters above, so the header applies the values forwarded in this same
        // pass.
        aclHeader.executePendingBindings();
    }
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCouponListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_coupon_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_coupon_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCouponListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag, or with a null tag, is rejected before any field
        // is mapped.
        if (!"layout/activity_coupon_list_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): skin
        flag 2 (0x4L): headerName
        flag 3 (0x8L): null
    flag mapping end*/
}
