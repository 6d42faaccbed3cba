/*
 * Binds one coupon row of a second layout to an OnlineCouponVo, using the same dirty-bit cycle:
 * setters set bits in mDirtyFlags and request a rebind, and executeBindings turns the coupon into
 * text, colours and three drawables. Here the whole row root is the tap target. The coupon
 * supplies a spanned price label, handed to BindUtil.setSpanned, in place of separate discount
 * fields. A tap forwards the current item position to the item-click listener, and the static
 * helpers only accept views tagged with this layout's marker.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

public class ListitemMyCouponsNewBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because all eight bound views are found by their binding tags, and none is found by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout couponBgLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView stateText;
    private final android.widget.TextView expireTimeText;
    private final android.widget.TextView warningText;
    private final android.widget.ImageView middleImage;
    private final android.widget.TextView priceLabelText;
    // variables
    private OnlineCouponVo mCouponVo;
    /**
     * Read only when the row is tapped, so changing it needs no view update.
     */
    private Integer mItemPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    /**
     * Same bits as the other row binding: 0x1 coupon, 0x4 position, 0x8 listener, 0x10 everything.
     * It starts with all bits set and becomes 0x10 in the constructor.
     */
    private long mDirtyFlags = -1L;

    // OnClick Listener
    private final android.view.View.OnClickListener clickCallback;

    /**
     * mapBindings yields eight views at indexes 0 to 7, and each has its binding tag cleared after
     * lookup. The single observable slot requested from super holds the coupon.
     */
    public ListitemMyCouponsNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponBgLayout = (LinearLayout) bindings[1];
        this.couponBgLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.stateText = (TextView) bindings[3];
        this.stateText.setTag(null);
        this.expireTimeText = (TextView) bindings[4];
        this.expireTimeText.setTag(null);
        this.warningText = (TextView) bindings[5];
        this.warningText.setTag(null);
        this.middleImage = (ImageView) bindings[6];
        this.middleImage.setTag(null);
        this.priceLabelText = (TextView) bindings[7];
        this.priceLabelText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one created, and the click handler ignores it.
        clickCallback = new OnClickListener(this, 1);
        // Marks everything stale, so the first pass fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by a concurrent setter survives into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable couponVoRightDrawable = null;
        java.lang.String couponVoWarning = null;
        android.graphics.drawable.Drawable couponVoMiddleDrawable = null;
        android.text.Spanned couponVoFormatedPriceLabel = null;
        int colorCouponVoCanUseT2ColorThirdlyText = 0;
        int colorCouponVoCanUseT2ColorThirdlyText1 = 0;
        int colorCouponVoCanUseT2ColorThirdlyText2 = 0;
        android.graphics.drawable.Drawable couponVoLeftDrawable = null;
        java.lang.String couponVoState = null;
        java.lang.String couponVoExpireTime = null;
        boolean couponVoCanUse = false;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        int colorCouponVoCanUseMainTextColorThirdlyText = 0;
        java.lang.String couponVoName = null;
        Integer itemPosition = mItemPosition;
        OnlineCouponVo couponVo = mCouponVo;

        // Runs on a coupon change or a full refresh. A null coupon gives null texts, drawables and
        // spanned label, and canUse reads as false, so all four text colours fall back to
        // thirdly_text.
        if ((dirtyFlags & 0x11L) != 0) {
            couponVoRightDrawable = couponVo == null ? null : (couponVo.rightDrawable());
            couponVoWarning = couponVo == null ? null : (couponVo.getWarning());
            couponVoMiddleDrawable = couponVo == null ? null : (couponVo.middleDrawable());
            couponVoFormatedPriceLabel = couponVo == null ? null : (couponVo.getFormatedPriceLabel());
            couponVoCanUse = couponVo != null ? couponVo.canUse() : false;
            couponVoLeftDrawable = couponVo == null ? null : (couponVo.leftDrawable());
            couponVoState = couponVo == null ? null : (couponVo.getState());
            couponVoExpireTime = couponVo == null ? null : (couponVo.getExpireTime());
            couponVoName = couponVo == null ? null : (couponVo.getName());

            if ((dirtyFlags & 0x11L) != 0) {
                if (couponVoCanUse) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            // Usable coupons colour the name main_text and the state, expiry and warning t2.
            // Unusable coupons use thirdly_text for all four. The price label gets no colour here.
            colorCouponVoCanUseT2ColorThirdlyText = couponVoCanUse ? DynamicUtil.getColorFromResource(warningText, R.color.t2) : DynamicUtil.getColorFromResource(warningText, R.color.thirdly_text);
            colorCouponVoCanUseMainTextColorThirdlyText = couponVoCanUse ? DynamicUtil.getColorFromResource(nameText, R.color.main_text) : DynamicUtil.getColorFromResource(nameText, R.color.thirdly_text);
            colorCouponVoCanUseT2ColorThirdlyText2 = couponVoCanUse ? DynamicUtil.getColorFromResource(expireTimeText, R.color.t2) : DynamicUtil.getColorFromResource(expireTimeText, R.color.thirdly_text);
            colorCouponVoCanUseT2ColorThirdlyText1 = couponVoCanUse ? DynamicUtil.getColorFromResource(stateText, R.color.t2) : DynamicUtil.getColorFromResource(stateText, R.color.thirdly_text);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The left drawable becomes the coupon background, the middle drawable goes into the
            // image, and the right drawable becomes the price label's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.couponBgLayout, couponVoLeftDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponVoName);
            this.nameText.setTextColor(colorCouponVoCanUseMainTextColorThirdlyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, couponVoState);
            this.stateText.setTextColor(colorCouponVoCanUseT2ColorThirdlyText1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireTimeText, couponVoExpireTime);
            this.expireTimeText.setTextColor(colorCouponVoCanUseT2ColorThirdlyText2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, couponVoWarning);
            this.warningText.setTextColor(colorCouponVoCanUseT2ColorThirdlyText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.middleImage, couponVoMiddleDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.priceLabelText, couponVoRightDrawable);
            com.quanonix.ticket.app.ui.util.BindUtil.setSpanned(this.priceLabelText, couponVoFormatedPriceLabel);
        }
    }

    /**
     * Replaces all pending bits with 0x10, which triggers both the coupon refresh and the listener
     * attach.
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
     * Routes 51, 95 and 142 to the coupon, position and listener setters. Id 207 returns true and
     * stores nothing, and other ids return false. A wrong-typed value fails with
     * ClassCastException.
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
        // Moves the slot 0 observer to the new coupon, so its change notifications reach
        // onFieldChange.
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
     * Bit 0x4 is never tested in executeBindings, so the new position only affects later taps.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponVo((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks the coupon stale. Other property ids return
     * false.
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
     * Reads the fields at tap time. A missing listener makes the tap a no-op, and a null position
     * is forwarded unchanged.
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

    public static ListitemMyCouponsNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMyCouponsNewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemMyCouponsNewBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_my_coupons_new, root, attachToRoot, bindingComponent);
    }
    public static ListitemMyCouponsNewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then validates the tag through bind.
     */
    public static ListitemMyCouponsNewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_my_coupons_new, null, false), bindingComponent);
    }
    public static ListitemMyCouponsNewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws if the view's tag is not this layout's marker, so views from other layouts are
     * refused.
     */
    public static ListitemMyCouponsNewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/listitem_my_coupons_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyCouponsNewBinding(bindingComponent, view);
    }
}
