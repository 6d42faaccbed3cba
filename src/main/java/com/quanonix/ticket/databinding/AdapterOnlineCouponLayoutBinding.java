/*
 * Binds one online-coupon row to an observable OnlineCouponVo, showing its name, code, and policy
 * text with the warning in brackets. setOnlineCoupon registers the coupon as observed field 0, so
 * a change the coupon reports reaches onFieldChange. onFieldChange marks bit 0x1 and returns true,
 * which leads to a rebind. setOnlineCoupon and invalidateAll set bits directly and request a
 * rebind. executeBindings copies and clears the bits under the lock, then writes the three
 * TextViews whenever bit 0x1 or 0x4 is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

public class AdapterOnlineCouponLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The line view has no binding tag, so its id places it in slot 4; slots 0 to 3 are found
        // by tag.
        sViewsWithIds.put(R.id.ac_line, 4);
    }

    // views
    public final View acLine;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private OnlineCouponVo mOnlineCoupon;

    /**
     * Bit 0x1 marks a coupon change and 0x4 a full rebind; the initial all-ones value is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AdapterOnlineCouponLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the slot that setOnlineCoupon registers the
        // coupon in.
        super(bindingComponent, root, 1);
        // Fills 5 slots from the view tree; each cast below expects exactly that view type in that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.acLine = (View) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x4 alone selects every view update.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the two listed returns false, meaning this layout has no such
        // variable.
        switch(variableId) {
            // promoCodeAddedPosition
            case 170 :
                return true;
            // onlineCoupon
            case 150 :
                setOnlineCoupon((OnlineCouponVo) variable);
                return true;
        }
        return false;
    }

    public void setPromoCodeAddedPosition(Integer promoCodeAddedPosition) {

    }
    public Integer getPromoCodeAddedPosition() {
        return null;
    }

    public void setOnlineCoupon(OnlineCouponVo onlineCoupon) {
        // Registers before storing, so the previous coupon stops being watched and the new one is
        // observed from now on; null leaves nothing observed.
        updateRegistration(0, onlineCoupon);
        this.mOnlineCoupon = onlineCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks on this binding that the onlineCoupon property changed, then queues the
        // rebind.
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public OnlineCouponVo getOnlineCoupon() {
        return mOnlineCoupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineCoupon((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineCoupon(OnlineCouponVo ObservableOnlineCoupon, int fieldId) {
        // Only field id 0 marks the row dirty; a change reported under any other field id returns
        // false and is ignored.
        switch (fieldId) {
            // any property of the observed coupon
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears in one locked step, so a change arriving during this pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineCouponVo onlineCoupon = mOnlineCoupon;
        java.lang.String onlineCouponName = null;
        java.lang.String mboundView3OnlineCouponUsePolicyDesc = null;
        java.lang.String onlineCouponUsePolicyDesc = null;
        java.lang.String mboundView3OnlineCouponUsePolicyDescWarning = null;
        java.lang.String onlineCouponCouponCode = null;
        java.lang.String onlineCouponWarning = null;

        // Builds the third line as policy, then warning in brackets. For example, "Over 100" and
        // "2 days left" give "Over 100(2 days left)". Java concatenation writes each null part as
        // the text null.
        if ((dirtyFlags & 0x5L) != 0) {

                    // With no coupon, all four strings stay null.
                    if (onlineCoupon != null) {
                        // read onlineCoupon.name
                        onlineCouponName = onlineCoupon.getName();
                        // read onlineCoupon.warning
                        onlineCouponWarning = onlineCoupon.getWarning();
                        // read onlineCoupon.couponCode
                        onlineCouponCouponCode = onlineCoupon.getCouponCode();
                        // read onlineCoupon.usePolicyDesc
                        onlineCouponUsePolicyDesc = onlineCoupon.getUsePolicyDesc();
                    }


                    // read (onlineCoupon.usePolicyDesc) + ("(")
                    mboundView3OnlineCouponUsePolicyDesc = onlineCouponUsePolicyDesc + "(";


                    // read (((onlineCoupon.usePolicyDesc) + ("(")) + (onlineCoupon.warning)) + (")")
                    mboundView3OnlineCouponUsePolicyDescWarning = ((mboundView3OnlineCouponUsePolicyDesc + onlineCouponWarning) + ")");
        }
        // Updates the three texts only when the coupon changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, onlineCouponName);
            TextViewBindingAdapter.setText(this.mboundView2, onlineCouponCouponCode);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3OnlineCouponUsePolicyDescWarning);
        }
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching to root only when
        // asked.
        return (AdapterOnlineCouponLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.adapter_online_coupon_layout, root, attachToRoot, bindingComponent);
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.adapter_online_coupon_layout, null, false), bindingComponent);
    }

    public static AdapterOnlineCouponLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's root tag, including an untagged one, is
        // rejected with a RuntimeException before any cast.
        if (!"layout/adapter_online_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOnlineCouponLayoutBinding(bindingComponent, view);
    }
}
