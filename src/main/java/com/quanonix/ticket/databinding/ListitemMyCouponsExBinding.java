/*
 * Binds one coupon list row to an OnlineCouponVo. The constructor looks up the row's views and
 * marks everything stale. Setters record which inputs changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later copies the coupon's texts, background, discount visibility and
 * usable-or-not colours onto the views. The coupon is observed through local field slot 0, and
 * taps on clickLayout go through one callback that forwards the current item position to the
 * item-click listener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListitemMyCouponsExBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array. Only xiangxiajiantou, at slot 9, is found this way, which is why the
     * constructor does not clear its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.xiangxiajiantou, 9);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout couponBgLayout;
    private final android.widget.LinearLayout discountLayout;
    private final android.widget.TextView discountUnitText;
    private final android.widget.TextView discountValueText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView expireTimeText;
    private final android.widget.TextView usePolicyText;
    private final android.widget.LinearLayout clickLayout;
    /**
     * The only public view; it is looked up but executeBindings never writes to it.
     */
    public final com.quanonix.ticket.common.widget.IconfontTextView xiangxiajiantou;
    // variables
    private OnlineCouponVo mCouponVo;
    /**
     * Read when the row is tapped, not in executeBindings, so a new value needs no view update to
     * take effect.
     */
    private Integer mItemPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    /**
     * Bit set of stale inputs: 0x1 coupon, 0x4 item position, 0x8 click listener, 0x10 everything.
     * It starts with all bits set and is narrowed to 0x10 by invalidateAll in the constructor.
     * Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    // OnClick Listener
    private final android.view.View.OnClickListener clickCallback;

    /**
     * The 1 passed to super reserves one observable slot, which setCouponVo uses for the coupon.
     * mapBindings returns ten views at indexes 0 to 9, and each tagged view has its tag cleared
     * after lookup.
     */
    public ListitemMyCouponsExBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponBgLayout = (LinearLayout) bindings[1];
        this.couponBgLayout.setTag(null);
        this.discountLayout = (LinearLayout) bindings[2];
        this.discountLayout.setTag(null);
        this.discountUnitText = (TextView) bindings[3];
        this.discountUnitText.setTag(null);
        this.discountValueText = (TextView) bindings[4];
        this.discountValueText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.expireTimeText = (TextView) bindings[6];
        this.expireTimeText.setTag(null);
        this.usePolicyText = (TextView) bindings[7];
        this.usePolicyText.setTag(null);
        this.clickLayout = (LinearLayout) bindings[8];
        this.clickLayout.setTag(null);
        this.xiangxiajiantou = (IconfontTextView) bindings[9];
        setRootTag(root);
        // Source id 1 is the only one created, and _internalCallbackOnClick ignores the id.
        clickCallback = new OnClickListener(this, 1);
        // Marks everything stale, so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets its
            // bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponVoUsePolicyDesc = null;
        boolean couponVoShowDiscountValue = false;
        android.graphics.drawable.Drawable couponVoCouponBgDrawable = null;
        Integer itemPosition = mItemPosition;
        java.lang.String couponVoDiscountValueUnit = null;
        java.lang.String couponVoDiscountValue = null;
        int colorCouponVoCanUseC3ColorT3 = 0;
        java.lang.String couponVoExpireTime = null;
        int colorCouponVoCanUseColorC3Color = 0;
        boolean couponVoCanUse = false;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        int viewVisibility = 0;
        int colorCouponVoCanUseT2ColorT3 = 0;
        int colorCouponVoCanUseT1ColorT3 = 0;
        java.lang.String couponVoName = null;
        OnlineCouponVo couponVo = mCouponVo;
        int colorCouponVoCanUseT2ColorT32 = 0;

        // Runs on a coupon change (0x1) or a full refresh (0x10). With a null coupon every text
        // becomes null and canUse and showDiscountValue read as false, so the row shows t3 colours
        // and a hidden discount block.
        if ((dirtyFlags & 0x11L) != 0) {
            couponVoUsePolicyDesc = couponVo == null ? null : (couponVo.getUsePolicyDesc());
            couponVoShowDiscountValue = couponVo != null ? couponVo.showDiscountValue() : false;
            couponVoCouponBgDrawable = couponVo == null ? null : (couponVo.getCouponBgDrawable());
            couponVoDiscountValueUnit = couponVo == null ? null : (couponVo.getDiscountValueUnit());
            couponVoDiscountValue = couponVo == null ? null : (couponVo.getDiscountValue());
            couponVoCanUse = couponVo != null ? couponVo.canUse() : false;
            couponVoExpireTime = couponVo == null ? null : (couponVo.getExpireTime());
            couponVoName = couponVo == null ? null : (couponVo.getName());

            if ((dirtyFlags & 0x11L) != 0) {
                if (couponVoShowDiscountValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (couponVoCanUse) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // INVISIBLE rather than GONE keeps the discount block's space, so hiding the value
            // does not shift the rest of the row.
            viewVisibility = couponVoShowDiscountValue ? View.VISIBLE : View.INVISIBLE;
            // Usable coupons use c3 for both discount texts, t1 for the name and t2 for expiry and
            // policy. Unusable coupons use t3 for all five. Example: with canUse false and
            // showDiscountValue true, the discount is visible but drawn in t3.
            colorCouponVoCanUseC3ColorT3 = couponVoCanUse ? DynamicUtil.getColorFromResource(discountUnitText, R.color.c3) : DynamicUtil.getColorFromResource(discountUnitText, R.color.t3);
            colorCouponVoCanUseColorC3Color = couponVoCanUse ? DynamicUtil.getColorFromResource(discountValueText, R.color.c3) : DynamicUtil.getColorFromResource(discountValueText, R.color.t3);
            colorCouponVoCanUseT2ColorT32 = couponVoCanUse ? DynamicUtil.getColorFromResource(usePolicyText, R.color.t2) : DynamicUtil.getColorFromResource(usePolicyText, R.color.t3);
            colorCouponVoCanUseT1ColorT3 = couponVoCanUse ? DynamicUtil.getColorFromResource(nameText, R.color.t1) : DynamicUtil.getColorFromResource(nameText, R.color.t3);
            colorCouponVoCanUseT2ColorT3 = couponVoCanUse ? DynamicUtil.getColorFromResource(expireTimeText, R.color.t2) : DynamicUtil.getColorFromResource(expireTimeText, R.color.t3);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.couponBgLayout, couponVoCouponBgDrawable);
            this.discountLayout.setVisibility(viewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountUnitText, couponVoDiscountValueUnit);
            this.discountUnitText.setTextColor(colorCouponVoCanUseC3ColorT3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountValueText, couponVoDiscountValue);
            this.discountValueText.setTextColor(colorCouponVoCanUseColorC3Color);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponVoName);
            this.nameText.setTextColor(colorCouponVoCanUseT1ColorT3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireTimeText, couponVoExpireTime);
            this.expireTimeText.setTextColor(colorCouponVoCanUseT2ColorT3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.usePolicyText, couponVoUsePolicyDesc);
            this.usePolicyText.setTextColor(colorCouponVoCanUseT2ColorT32);
        }
        // The listener is attached only on a full refresh, because the callback reads its inputs
        // at tap time. Example: after setItemPosition alone the flags are 0x4, which matches
        // neither 0x11 nor 0x10, so no view is touched.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickLayout.setOnClickListener(clickCallback);
        }
    }

    /**
     * Replaces all pending bits with 0x10, which executeBindings treats as both a coupon refresh
     * and a listener attach.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 51 coupon, 95 position, 142 click listener. Id 207
     * returns true without storing anything, and any other id returns false. A value of the wrong
     * type for a handled id fails with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setCouponVo((OnlineCouponVo) variable);
        } else if (95 == variableId) {
            setItemPosition((Integer) variable);
        } else if (142 == variableId) {
            setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (207 != variableId) {
            // 207 (skin) is accepted but not used by this layout
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        // not used, ignore
    }

    public Skin getSkin() {
        return null;
    }

    public void setCouponVo(OnlineCouponVo CouponVo) {
        // Moves the slot 0 observer from the previous coupon to this one, so change notifications
        // from the new coupon reach onFieldChange.
        updateRegistration(0, CouponVo);
        this.mCouponVo = CouponVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public OnlineCouponVo getCouponVo() {
        return mCouponVo;
    }

    /**
     * Sets bit 0x4, which executeBindings never tests, so the new position only shows up in what a
     * later tap reports.
     */
    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public Integer getItemPosition() {
        return mItemPosition;
    }

    public void setOnItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    /**
     * Only slot 0, the coupon, is observed; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponVo((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks the coupon stale. Notifications for any other
     * property id return false and leave the row unchanged.
     */
    private boolean onChangeCouponVo(OnlineCouponVo CouponVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads position and listener at tap time, so the latest setter values are used even if no
     * rebind has run yet. With no listener the tap does nothing, and a null position is passed
     * through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPosition
        Integer itemPosition = mItemPosition;
        // onItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;



        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {


            onItemClick.onClick(itemPosition);
        }
    }

    public static ListitemMyCouponsExBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMyCouponsExBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemMyCouponsExBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_my_coupons_ex, root, attachToRoot, bindingComponent);
    }
    public static ListitemMyCouponsExBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then checks the tag through bind.
     */
    public static ListitemMyCouponsExBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_my_coupons_ex, null, false), bindingComponent);
    }
    public static ListitemMyCouponsExBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, so a view from another layout cannot
     * be wrapped. The exception message includes the actual tag.
     */
    public static ListitemMyCouponsExBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/listitem_my_coupons_ex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyCouponsExBinding(bindingComponent, view);
    }
}
