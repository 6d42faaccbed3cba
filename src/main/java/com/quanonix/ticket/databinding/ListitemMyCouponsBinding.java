/*
 * Binds one coupon list row to its views: it fills the coupon texts and colors from an
 * OnlineCouponVo, tints the info icon from a Skin, and forwards taps on that icon to an item-click
 * listener together with the row position. Each setter records a bit in a shared dirty mask and
 * requests a rebind, and executeBindings later takes and clears that mask and updates only the
 * views whose inputs changed. The coupon object is also observed, so its change notifications mark
 * it dirty. Rows are built through the static inflate or bind factories, which end in the
 * constructor.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListitemMyCouponsBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts, and one view located by resource id rather than by a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IconfontTextView lmcIftvAbout;
    @NonNull
    public final LinearLayout lmcLlStateAbout;
    @NonNull
    public final TextView lmcTvCouponIcon;
    @NonNull
    public final TextView lmcTvCouponName;
    @NonNull
    public final TextView lmcTvCouponStatus;
    @NonNull
    public final TextView lmcTvUseTips;
    @NonNull
    public final TextView lmcTvValidTime;
    @NonNull
    public final TextView lmpTvCouponDiscount;
    private OnlineCouponVo mCouponVo;
    private Integer mItemPosition;
    private long mDirtyFlags = -1;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    @NonNull
    private final LinearLayout mRootLayout;
    private Skin mSkin;
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stored value 8 is that view's slot in the array built by mapBindings in the
        // constructor.
        sViewsWithIds.put(R.id.lmc_ll_state_about, 8);
    }

    public ListitemMyCouponsBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots; the coupon object uses slot 0,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 9 row views into an array by slot: slots 0 to 7 come from the layout's
        // binding tags and slot 8 from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ListitemMyCouponsBinding.sIncludes, ListitemMyCouponsBinding.sViewsWithIds);
        this.lmcIftvAbout = (IconfontTextView) bindings[7];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // every tagged view below.
        this.lmcIftvAbout.setTag(null);
        this.lmcLlStateAbout = (LinearLayout) bindings[8];
        this.lmcTvCouponIcon = (TextView) bindings[2];
        this.lmcTvCouponIcon.setTag(null);
        this.lmcTvCouponName = (TextView) bindings[1];
        this.lmcTvCouponName.setTag(null);
        this.lmcTvCouponStatus = (TextView) bindings[6];
        this.lmcTvCouponStatus.setTag(null);
        this.lmcTvUseTips = (TextView) bindings[4];
        this.lmcTvUseTips.setTag(null);
        this.lmcTvValidTime = (TextView) bindings[3];
        this.lmcTvValidTime.setTag(null);
        this.lmpTvCouponDiscount = (TextView) bindings[5];
        this.lmpTvCouponDiscount.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Every tap on the info icon reaches _internalCallbackOnClick with source id 1.
        this.mCallback = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means "all": the masks 0x11 and 0x12 in executeBindings both include it, so
            // a single bit forces every branch. Bits 0x1 to 0x8 are set by the four setters, in
            // their declaration order.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0x0L;
            return pending;
        }
    }

    /**
     * Variable ids are the generated binding-resource constants for couponVo, itemPosition,
     * onItemClick and skin. An unknown id leaves the binding unchanged and returns false. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 51:
                this.setCouponVo(((OnlineCouponVo) variable));
                break;
            case 95:
                this.setItemPosition(((Integer) variable));
                break;
            case 142:
                this.setOnItemClick(((com.quanonix.mvvm.adapter.listener.OnClickListener) variable));
                break;
            case 207:
                this.setSkin(((Skin) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCouponVo(@Nullable OnlineCouponVo couponVo) {
        // Moves the change observer from the previous coupon to this one (or drops it for null),
        // so later notifications from the coupon reach onFieldChange as slot 0.
        this.updateRegistration(0, couponVo);
        this.mCouponVo = couponVo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public OnlineCouponVo getCouponVo() {
        return this.mCouponVo;
    }

    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Nullable
    public Skin getSkin() {
        return this.mSkin;
    }

    public void setItemPosition(@Nullable Integer itemPosition) {
        // Bit 0x4 is set, but no branch in executeBindings tests it, so no view changes. The value
        // is read only when the icon is tapped.
        this.mItemPosition = itemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    public void setOnItemClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick) {
        // Like the item position, this value is read at tap time; setting it does not alter any
        // view.
        this.mOnItemClick = onItemClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(142);
        super.requestRebind();
    }

    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    /**
     * Only slot 0, the coupon, is registered. Returning true makes the base class schedule a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableChanged;
        switch (localFieldId) {
            case 0:
                variableChanged = this.onChangeCouponVo(((OnlineCouponVo) object), fieldId);
                break;
            default:
                variableChanged = false;
                break;
        }
        return variableChanged;
    }

    private boolean onChangeCouponVo(OnlineCouponVo couponVo, int fieldId) {
        boolean variableChanged = true;
        // Field id 0 is the notification for the whole object, which marks the coupon dirty. A
        // notification for any single property returns false, so such a change does not refresh
        // the row.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    break;
                }
            default:
                variableChanged = false;
                break;
        }
        return variableChanged;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so bits set by a setter during this pass
        // remain for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        String couponVoWarning = null;
        String couponVoDiscountValue = null;
        OnlineCouponVo couponVo = this.mCouponVo;
        boolean couponVoCanUse = false;
        Skin skin = this.mSkin;
        Integer skinSkinThemeColor = null;
        Integer mItemPosition = this.mItemPosition;
        boolean skinNull = false;
        com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick = this.mOnItemClick;
        boolean useDefaultThemeColor = false;
        int nameColor = 0;
        String couponVoState = null;
        String couponVoCouponType = null;
        int couponVoCouponTypeNullVisibility = 0;
        String couponVoExpireTime = null;
        boolean couponVoCouponTypeNull = false;
        String couponVoName = null;
        int valueSkinThemeColor = 0;
        int validTimeColor = 0;
        int useTipsColor = 0;
        int discountColor = 0;
        // Runs when the coupon changed or on a full rebind. With a null coupon every string stays
        // null and canUse stays false, so the row shows empty texts in the greyed colours and the
        // type icon is hidden.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            if (couponVo != null) {
                couponVoWarning = couponVo.getWarning();
                couponVoDiscountValue = couponVo.getDiscountValue();
                couponVoCanUse = couponVo.canUse();
                couponVoState = couponVo.getState();
                couponVoCouponType = couponVo.getCouponType();
                couponVoExpireTime = couponVo.getExpireTime();
                couponVoName = couponVo.getName();
            }

            if ((dirtyFlags & 0x11L) != 0x0L) {
                if (couponVoCanUse) {
                    // These higher bits only record which branch was taken; nothing below tests
                    // them.
                    dirtyFlags = ((dirtyFlags | 0x100L) | 0x1000L) | 0x4000L | 0x40000L;
                } else {
                    dirtyFlags = ((dirtyFlags | 0x80L) | 0x800L) | 0x2000L | 0x20000L;
                }
            }
            // A usable coupon gets the normal colours (t2, main_text, and text_coupon_red for the
            // discount); an unusable one gets thirdly_text on all four text views.
            if (couponVoCanUse) {
                validTimeColor = DynamicUtil.getColorFromResource(this.lmcTvValidTime, R.color.t2);
            } else {
                validTimeColor = DynamicUtil.getColorFromResource(this.lmcTvValidTime, R.color.thirdly_text);
            }
            if (couponVoCanUse) {
                nameColor = DynamicUtil.getColorFromResource(this.lmcTvCouponName, R.color.main_text);
            } else {
                nameColor = DynamicUtil.getColorFromResource(this.lmcTvCouponName, R.color.thirdly_text);
            }
            if (couponVoCanUse) {
                useTipsColor = DynamicUtil.getColorFromResource(this.lmcTvUseTips, R.color.t2);
            } else {
                useTipsColor = DynamicUtil.getColorFromResource(this.lmcTvUseTips, R.color.thirdly_text);
            }
            if (couponVoCanUse) {
                discountColor = DynamicUtil.getColorFromResource(this.lmpTvCouponDiscount, R.color.text_coupon_red);
            } else {
                discountColor = DynamicUtil.getColorFromResource(this.lmpTvCouponDiscount, R.color.thirdly_text);
            }
            if (couponVoCouponType == null) {
                couponVoCouponTypeNull = true;
            } else {
                couponVoCouponTypeNull = false;
            }
            if ((dirtyFlags & 0x11L) != 0x0L) {
                if (couponVoCouponTypeNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (couponVoCouponTypeNull) {
                // 8 and 0 are View.GONE and View.VISIBLE. For example, couponType "A" shows the
                // icon with that text, and a null type hides it.
                couponVoCouponTypeNullVisibility = 8;
            } else {
                couponVoCouponTypeNullVisibility = 0;
            }
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            if (skin == null) {
                skinNull = true;
            } else {
                skinNull = false;
            }
            // 0x20 records a non-null skin and is what lets the next block query its theme color;
            // 0x40 records a null skin.
            if ((dirtyFlags & 0x12L) != 0x0L) {
                if (skinNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            if (skin != null) {
                skinSkinThemeColor = skin.getSkinThemeColor();
            }

            // A skin without a theme color falls back to the default, the same as having no skin.
            if (skinSkinThemeColor == null) {
                useDefaultThemeColor = true;
            }
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            if (skinNull) {
                useDefaultThemeColor = true;
            }
            if ((dirtyFlags & 0x12L) != 0x0L) {
                // 0x200 (skin color) or 0x400 (default color) records the choice. Only 0x200 is
                // tested below, to read the skin color again.
                if (useDefaultThemeColor) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0x0L) {
            if (skin != null) {
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            if (useDefaultThemeColor) {
                valueSkinThemeColor = DynamicUtil.getColorFromResource(this.lmcIftvAbout, R.color.skinThemeColor);
            } else {
                // Unboxing cannot meet null here: useDefaultThemeColor is true whenever the skin
                // or its color is null. For example, a skin returning 0xFF3366CC gives that color,
                // and a null skin gives R.color.skinThemeColor.
                valueSkinThemeColor = skinSkinThemeColor;
            }
        }
        // The listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.lmcIftvAbout.setOnClickListener(this.mCallback);
        }

        if ((dirtyFlags & 0x12L) != 0x0L) {
            this.lmcIftvAbout.setTextColor(valueSkinThemeColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayouts on rebinds.
            TextViewBindingAdapter.setText(this.lmcTvCouponIcon, couponVoCouponType);
            this.lmcTvCouponIcon.setVisibility(couponVoCouponTypeNullVisibility);
            TextViewBindingAdapter.setText(this.lmcTvCouponName, couponVoName);
            this.lmcTvCouponName.setTextColor(nameColor);
            TextViewBindingAdapter.setText(this.lmcTvCouponStatus, couponVoState);
            TextViewBindingAdapter.setText(this.lmcTvUseTips, couponVoWarning);
            this.lmcTvUseTips.setTextColor(useTipsColor);
            TextViewBindingAdapter.setText(this.lmcTvValidTime, couponVoExpireTime);
            this.lmcTvValidTime.setTextColor(validTimeColor);
            TextViewBindingAdapter.setText(this.lmpTvCouponDiscount, couponVoDiscountValue);
            this.lmpTvCouponDiscount.setTextColor(discountColor);
        }
    }

    /**
     * Reads the current listener and position at tap time, so later setter calls take effect
     * without a rebind. With no listener the tap does nothing, and a null position is passed on as
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = this.mOnItemClick;
        Integer itemPosition = this.mItemPosition;
        boolean onItemClickNull = onItemClick != null;
        if (onItemClickNull) {
            onItemClick.onClick(itemPosition);
        }
    }

    @NonNull
    public static ListitemMyCouponsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ListitemMyCouponsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMyCouponsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemMyCouponsBinding inflate(LayoutInflater inflater) {
        return ListitemMyCouponsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMyCouponsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from XML are not applied.
        return ListitemMyCouponsBinding.bind(inflater.inflate(R.layout.listitem_my_coupons, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemMyCouponsBinding bind(@NonNull View view) {
        return ListitemMyCouponsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMyCouponsBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only the root view of listitem_my_coupons carries this tag. Any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/listitem_my_coupons_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn\'t correct on view:").append(view.getTag()).toString());
        }
        return new ListitemMyCouponsBinding(bindingComponent, view);
    }
}
