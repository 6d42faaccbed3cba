/*
 * Binds one coupon list row: nine views found by mapBindings, five variables (coupon, skin,
 * position and two click listeners) and a bitmask of what changed. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings takes and clears that mask under
 * the lock, derives text, visibility, background and icon colour, and writes only to the views
 * whose source bit is set. Taps on the root and the icon reach _internalCallbackOnClick through
 * two numbered callback listeners, which read the current position and listener at tap time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.util.BindUtil;

/**
 * Implements the callback Listener interface so that the two click listeners built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class RecycleItemCouponBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings is given no included layouts and no id-indexed
     * views to collect for this layout.
     */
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
    private final android.widget.RelativeLayout mCouponRoot;
    /**
     * Shown only when coupon.notUseCoupon is true. Its visibility is always the opposite of
     * mUsableCouponLayout's, and both are set in the same pass.
     */
    @NonNull
    private final android.widget.LinearLayout mNotUseCouponLayout;
    /**
     * Shown only when coupon.notUseCoupon is false. ricCouponMessageLayout is given the same
     * visibility value.
     */
    @NonNull
    private final android.widget.RelativeLayout mUsableCouponLayout;
    @NonNull
    private final android.widget.TextView mCouponName;
    @NonNull
    private final com.quanonix.ticket.common.widget.IconfontTextView mCouponIcon;
    /**
     * Holds the nearly_outdate string, or "" when the coupon is not nearly unusable. Its
     * visibility is worked out separately in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mNearlyOutdateText;
    @NonNull
    private final android.widget.TextView mCantUseAnyMoreText;
    /**
     * Its visibility always matches mUsableCouponLayout's, because both views read
     * couponLayoutVisibility.
     */
    @NonNull
    public final android.widget.LinearLayout ricCouponMessageLayout;
    @NonNull
    public final android.widget.TextView ricDiscountText;
    // variables
    @Nullable
    private com.quanonix.ticket.app.presenter.vModel.CouponVo mCoupon;
    /**
     * Passed unchanged, possibly null, to whichever click listener fires. No view reads it.
     */
    @Nullable
    private Integer mCouponPosition;
    /**
     * Fired by a tap on the row root (callback source id 1).
     */
    @Nullable
    private com.quanonix.mvvm.adapter.listener.OnClickListener  mOnCouponItemClick;
    /**
     * Fired by a tap on the coupon icon (callback source id 2).
     */
    @Nullable
    private com.quanonix.mvvm.adapter.listener.OnClickListener  mCouponClick;
    @Nullable
    private com.quanonix.ticket.app.base.Skin mSkin;
    // listeners
    private final android.view.View.OnClickListener mRootClickListener;
    /**
     * The two callback listeners are built once in the constructor and attached to views only in a
     * pass where bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mIconClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Casts the mapped views by index: 0 is the root, 1 the not-use layout, 2 the usable layout, 3
     * the message layout, 4 the name, 5 the icon, 6 the discount text, 7 the nearly-outdate text
     * and 8 the cannot-use text. The 0 passed to super registers no observed fields.
     */
    public RecycleItemCouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the number of tagged views, so the array indices run from 0 to 8 and cover every
        // view field assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mCouponRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving its tag free.
        this.mCouponRoot.setTag(null);
        this.mNotUseCouponLayout = (android.widget.LinearLayout) bindings[1];
        this.mNotUseCouponLayout.setTag(null);
        this.mUsableCouponLayout = (android.widget.RelativeLayout) bindings[2];
        this.mUsableCouponLayout.setTag(null);
        this.mCouponName = (android.widget.TextView) bindings[4];
        this.mCouponName.setTag(null);
        this.mCouponIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.mCouponIcon.setTag(null);
        this.mNearlyOutdateText = (android.widget.TextView) bindings[7];
        this.mNearlyOutdateText.setTag(null);
        this.mCantUseAnyMoreText = (android.widget.TextView) bindings[8];
        this.mCantUseAnyMoreText.setTag(null);
        this.ricCouponMessageLayout = (android.widget.LinearLayout) bindings[3];
        this.ricCouponMessageLayout.setTag(null);
        this.ricDiscountText = (android.widget.TextView) bindings[6];
        this.ricDiscountText.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mRootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mIconClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the first pass (bit 0x20) attaches them.
        invalidateAll();
    }

    /**
     * Sets only 0x20, yet a full pass still results: 0x20 & 0x21 and 0x20 & 0x22 are both
     * non-zero, so the coupon and skin blocks run, and the listener block tests 0x20 itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings clears the mask.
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
     * Routes a numeric variable id to its typed setter. An unknown id returns false and changes
     * nothing. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 45 :
                setCoupon((com.quanonix.ticket.app.presenter.vModel.CouponVo) variable);
                break;
            case 50 :
                setCouponPosition((Integer) variable);
                break;
            case 138 :
                setOnCouponItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener ) variable);
                break;
            case 48 :
                setCouponClick((com.quanonix.mvvm.adapter.listener.OnClickListener ) variable);
                break;
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which the 0x21 tests in executeBindings pick up. The field is written outside
     * the lock, and only the flag update is synchronized.
     */
    public void setCoupon(@Nullable com.quanonix.ticket.app.presenter.vModel.CouponVo Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.CouponVo getCoupon() {
        return mCoupon;
    }
    /**
     * Sets bit 0x2, which the 0x22 tests in executeBindings pick up.
     */
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    /**
     * Sets bit 0x4. executeBindings has no test for this bit, and the value is read only when a
     * tap reaches _internalCallbackOnClick.
     */
    public void setCouponPosition(@Nullable Integer couponPosition) {
        this.mCouponPosition = couponPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public Integer getCouponPosition() {
        return mCouponPosition;
    }
    /**
     * Sets bit 0x8. Like the position, this listener is read at tap time, not during a binding
     * pass.
     */
    public void setOnCouponItemClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener  onCouponItemClick) {
        this.mOnCouponItemClick = onCouponItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener  getOnCouponItemClick() {
        return mOnCouponItemClick;
    }
    /**
     * Sets bit 0x10. The icon callback reads it at tap time.
     */
    public void setCouponClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener  couponClick) {
        this.mCouponClick = couponClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener  getCouponClick() {
        return mCouponClick;
    }

    /**
     * No observed fields are registered, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x40 and above are set only in the local copy of the mask, to record which branch each
     * condition took. Of those, only 0x40, 0x100 and 0x100000 are tested again later in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass is bound from the same
        // values.
        com.quanonix.ticket.app.presenter.vModel.CouponVo coupon = mCoupon;
        boolean couponNotUseCoupon = false;
        java.lang.String couponName = null;
        java.lang.String couponDiscountDescribe = null;
        boolean couponNearlyCantUse = false;
        boolean couponSelected = false;
        boolean couponCantUseAnyMore = false;
        boolean notCouponNotUseCoupon = false;
        boolean notCouponNearlyCantUse = false;
        boolean nearlyOutdateTextHidden = false;
        java.lang.String couponNearlyOutdateText = null;
        int couponNotUseCouponViewVisibility = 0;
        int couponLayoutVisibility = 0;
        int discountVisibility = 0;
        int mNearlyOutdateTextVisibility = 0;
        int mCantUseAnyMoreTextVisibility = 0;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.common.skin.SkinBaseModule skinSkinBgModule = null;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinNull = false;
        boolean skinSkinThemeColorNull = false;
        boolean skinOrThemeColorNull = false;
        int couponIconColor = 0;
        java.lang.Integer mCouponPosition = this.mCouponPosition;
        com.quanonix.mvvm.adapter.listener.OnClickListener  mOnCouponItemClick = this.mOnCouponItemClick;
        com.quanonix.mvvm.adapter.listener.OnClickListener  mCouponClick = this.mCouponClick;

        // A null coupon leaves every flag false and both strings null. The usable layout and
        // discount then show, the not-use layout and cannot-use text are GONE, the nearly-outdate
        // text is INVISIBLE, and the name and discount texts are set to null.
        if ((dirtyFlags & 0x21L) != 0) {


                if (coupon != null) {
                    // read coupon.notUseCoupon
                    couponNotUseCoupon = coupon.notUseCoupon;
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.discountDescribe
                    couponDiscountDescribe = coupon.getDiscountDescribe();
                    // read coupon.nearlyCantUse
                    couponNearlyCantUse = coupon.isNearlyCantUse();
                    // read coupon.selected
                    couponSelected = coupon.selected;
                    // read coupon.cantUseAnyMore
                    couponCantUseAnyMore = coupon.cantUseAnyMore;
                }
            // Bit 0x100 is set when notUseCoupon is false. Later in this pass, it decides whether
            // !nearlyCantUse is computed.
            if((dirtyFlags & 0x21L) != 0) {
                if(couponNotUseCoupon) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // The branch bit set here is not tested again in this pass.
            if((dirtyFlags & 0x21L) != 0) {
                if(couponNearlyCantUse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(couponCantUseAnyMore) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read !coupon.notUseCoupon
                notCouponNotUseCoupon = !couponNotUseCoupon;
                // read coupon.notUseCoupon ? View.VISIBLE : View.GONE
                couponNotUseCouponViewVisibility = couponNotUseCoupon ? android.view.View.VISIBLE : android.view.View.GONE;
                // read coupon.nearlyCantUse ? mNearlyOutdateText.getResources().getString(R.string.nearly_outdate) : ""
                couponNearlyOutdateText = couponNearlyCantUse ? mNearlyOutdateText.getResources().getString(R.string.nearly_outdate) : "";
                // read coupon.cantUseAnyMore ? View.VISIBLE : View.GONE
                mCantUseAnyMoreTextVisibility = couponCantUseAnyMore ? android.view.View.VISIBLE : android.view.View.GONE;
            // These branch bits are not read later. The two visibilities below use GONE for the
            // layouts but INVISIBLE for the discount text, which keeps its space.
            if((dirtyFlags & 0x21L) != 0) {
                if(notCouponNotUseCoupon) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read !coupon.notUseCoupon ? View.VISIBLE : View.GONE
                couponLayoutVisibility = notCouponNotUseCoupon ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !coupon.notUseCoupon ? View.VISIBLE : View.INVISIBLE
                discountVisibility = notCouponNotUseCoupon ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Runs on a skin change (0x2) or a full pass (0x20). Bit 0x40 is set only when the skin is
        // non-null, and it gates the theme-colour read below.
        if ((dirtyFlags & 0x22L) != 0) {


                if (skin != null) {
                    // read skin.skinBgCircleCornerPrivilegeSelectorModule
                    skinSkinBgModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
                }

                // read skin == null
                skinNull = skin == null;
            if((dirtyFlags & 0x22L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when the skin is non-null in this pass, so the null check is always
        // satisfied here.
        if ((dirtyFlags & 0x40L) != 0) {


                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }

                // read skin.skinThemeColor == null
                skinSkinThemeColorNull = skinSkinThemeColor == null;
        }
        // Needed only when notUseCoupon is false, because the ternary below does not look at it
        // otherwise.
        if((dirtyFlags & 0x100L) != 0) {
                // read !coupon.nearlyCantUse
                notCouponNearlyCantUse = !couponNearlyCantUse;
        }
        // Bit 0x100000 is set only when both the skin and its theme colour are non-null.
        if ((dirtyFlags & 0x22L) != 0) {

                // read skin == null ? true : skin.skinThemeColor == null
                skinOrThemeColorNull = skinNull ? true : skinSkinThemeColorNull;
            if((dirtyFlags & 0x22L) != 0) {
                if(skinOrThemeColorNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // If notUseCoupon is true, the text is hidden whatever nearlyCantUse is. If notUseCoupon
        // is false and nearlyCantUse is true, bit 0x100 is set, notCouponNearlyCantUse is false,
        // and the text shows VISIBLE with the nearly_outdate string.
        if((dirtyFlags & 0x21L) != 0) {
                // read coupon.notUseCoupon ? true : !coupon.nearlyCantUse
                nearlyOutdateTextHidden = couponNotUseCoupon ? true : notCouponNearlyCantUse;
            if((dirtyFlags & 0x21L) != 0) {
                if(nearlyOutdateTextHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // INVISIBLE, not GONE, so the text keeps its space in the row when hidden.
                mNearlyOutdateTextVisibility = nearlyOutdateTextHidden ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Reads the same getter again. This runs only when the colour is known to be non-null.
        if ((dirtyFlags & 0x100000L) != 0) {


                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
        }
        // Falls back to the skinThemeColor resource when the skin or its colour is null. The
        // Integer is unboxed only when skinOrThemeColorNull is false, which means it is non-null.
        if ((dirtyFlags & 0x22L) != 0) {
                // read (skin == null || skin.skinThemeColor == null) ? @color/skinThemeColor : skin.skinThemeColor
                couponIconColor = skinOrThemeColorNull ? DynamicUtil.getColorFromResource(mCouponIcon, R.color.skinThemeColor) : skinSkinThemeColor;
        }
        // Only a full pass sets 0x20, since no setter sets it. The listeners are therefore
        // attached after invalidateAll and not on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mCouponRoot.setOnClickListener(mRootClickListener);
            this.mCouponIcon.setOnClickListener(mIconClickListener);
        }
        // The skin background module can be null here when the skin is null.
        if ((dirtyFlags & 0x22L) != 0) {
            BindUtil.bindSkinBg(this.mCouponRoot, skinSkinBgModule);
            this.mCouponIcon.setTextColor(couponIconColor);
        }
        // The row's selected state, the texts and all the visibilities are rewritten together
        // whenever the coupon changes or a full pass runs.
        if ((dirtyFlags & 0x21L) != 0) {
            com.quanonix.mvvm.util.MvvmBindUtil.setSelected(this.mCouponRoot, couponSelected);
            this.mNotUseCouponLayout.setVisibility(couponNotUseCouponViewVisibility);
            this.mUsableCouponLayout.setVisibility(couponLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCouponName, couponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNearlyOutdateText, couponNearlyOutdateText);
            this.mNearlyOutdateText.setVisibility(mNearlyOutdateTextVisibility);
            this.mCantUseAnyMoreText.setVisibility(mCantUseAnyMoreTextVisibility);
            this.ricCouponMessageLayout.setVisibility(couponLayoutVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ricDiscountText, couponDiscountDescribe);
            this.ricDiscountText.setVisibility(discountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at tap time, not the values from the last binding pass. A null listener
        // makes the tap do nothing, and a null position is passed as is.
        switch(sourceId) {
            case 1: {
                    Integer couponCouponPosition = mCouponPosition;
                    com.quanonix.mvvm.adapter.listener.OnClickListener  couponOnCouponItemClick = mOnCouponItemClick;

                    // null check
                    boolean couponOnCouponItemClickNotNull = (couponOnCouponItemClick) != (null);
                    if (couponOnCouponItemClickNotNull) {

                        couponOnCouponItemClick.onClick(couponCouponPosition);

                    }
                break;
            }
            // Same handling as the root tap, but for the icon and with mCouponClick.
            case 2: {
                    Integer couponCouponPosition = mCouponPosition;
                    com.quanonix.mvvm.adapter.listener.OnClickListener  couponCouponClick = mCouponClick;
                    // null check
                    boolean couponCouponClickNotNull = (couponCouponClick) != (null);
                    if (couponCouponClickNotNull) {

                        couponCouponClick.onClick(couponCouponPosition);

                    }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. The four-argument overload does the actual inflating.
     */
    @NonNull
    public static RecycleItemCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates recycle_item_coupon and returns its binding, cast to
        // this class.
        return (RecycleItemCouponBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemCouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so the layout tag check
        // applies.
        return bind(inflater.inflate(R.layout.recycle_item_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static RecycleItemCouponBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemCouponBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string, throwing a RuntimeException
        // that includes the actual tag.
        if (!"layout/recycle_item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemCouponBinding(bindingComponent, view);
    }
}
