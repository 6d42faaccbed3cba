/*
 * Binds an online coupon list item's views to an OnlineCouponVo, a Skin and two click listeners,
 * and sends clicks back with the item's position. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views whose inputs changed. The coupon is also registered as an
 * observable at local field 0, so its own change events reach onFieldChange and mark it dirty.
 * Clicks on the root and on the icon view go to _internalCallbackOnClick, which reads the current
 * listeners and position at the moment of the click.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.util.MvvmBindUtil;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.util.BindUtil;

/**
 * Implements OnClickListener.Listener so that the two callback objects built in the constructor
 * can forward view clicks here, each with its own source id.
 */
public class RecycleItemOnlineCouponBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * There are no included layouts and no views picked up by id alone, so mapBindings collects
     * only the tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout riocCouponMessageLayout;
    public final android.widget.TextView riocDiscountText;
    /**
     * Index 0 is the clickable root that carries the selected state and the skin background, 1 and
     * 2 are the two alternative blocks, 4 shows the name, 5 is the clickable icon coloured from
     * the skin, 7 shows the expire time and 8 appears only for a coupon that can't be used any
     * more.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView4;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo mOnlineCoupon;
    /**
     * Read only at click time and handed to whichever listener fires, so its dirty bit 0x2 is
     * tested by no mask in executeBindings and changing it redraws nothing.
     */
    private java.lang.Integer mOnlineCouponPositio;
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Receives clicks on the icon view, callback source 2.
     */
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnlineCouponClick;
    /**
     * Receives clicks on the root view, callback source 1.
     */
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOCItemClick;

    public RecycleItemOnlineCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // super is given one observable local field, the coupon, and mapBindings walks root for 9
        // tagged views. Each tag is cleared after lookup, and setRootTag then ties this binding to
        // the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.riocCouponMessageLayout = (android.widget.LinearLayout) bindings[3];
        this.riocCouponMessageLayout.setTag(null);
        this.riocDiscountText = (android.widget.TextView) bindings[6];
        this.riocDiscountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new OnClickListener(this, 2);
        mCallback212 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20 alone. Each mask in executeBindings
                // includes that bit, so the next pass reads every input, rebinds all views and
                // attaches the click listeners; the all-ones starting value of the field is
                // overwritten here.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true while a setter or an observable change has left a bit that executeBindings has
     * not yet consumed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a known variable id to its typed setter and returns false for any other id without
     * changing state. A non-null value of the wrong type fails with ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (150 == variableId) {
                setOnlineCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) variable);
            }
            else if (153 == variableId) {
                setOnlineCouponPosition((java.lang.Integer) variable);
            }
            else if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (151 == variableId) {
                setOnlineCouponClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
            }
            else if (127 == variableId) {
                setOCItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOnlineCoupon(com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo OnlineCoupon) {
        // updateRegistration moves the observer to the new coupon at local field 0, so later
        // change events from it reach onFieldChange. Bit 0x1 then makes the next pass reread every
        // coupon value.
        updateRegistration(0, OnlineCoupon);
        this.mOnlineCoupon = OnlineCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo getOnlineCoupon() {
        return mOnlineCoupon;
    }
    public void setOnlineCouponPosition(java.lang.Integer OnlineCouponPosition) {
        this.mOnlineCouponPositio = OnlineCouponPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public java.lang.Integer getOnlineCouponPosition() {
        return mOnlineCouponPositio;
    }
    /**
     * Bit 0x4 makes the next pass redo the root background and the icon colour.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x8 only records the change, because the listener is looked up when a click arrives.
     */
    public void setOnlineCouponClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnlineCouponClick) {
        this.mOnlineCouponClick = OnlineCouponClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnlineCouponClick() {
        return mOnlineCouponClick;
    }
    /**
     * Bit 0x10 only records the change, because the listener is looked up when a click arrives.
     */
    public void setOCItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OCItemClick) {
        this.mOCItemClick = OCItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOCItemClick() {
        return mOCItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the coupon, is observed. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineCoupon(com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo OnlineCoupon, int fieldId) {
        // Only field id 0 marks the coupon dirty; a change reported with any other id is ignored
        // and returns false.
        switch (fieldId) {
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
        // Reads and clears the pending bits in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onlineCouponGetNameO = null;
        java.lang.String onlineCouponGetDisco = null;
        java.lang.String onlineCouponGetExpi = null;
        boolean cantUseAnyMore = false;
        boolean notUseOnlineCoupon = false;
        boolean notNotUseOnlineCoupon = false;
        boolean OnlineCouponSelect = false;
        int notUseOnlineCouponVisibility = 0;
        int usableVisibility = 0;
        int expireTimeVisibility = 0;
        int discountVisibility = 0;
        int cantUseAnyMoreVisibility = 0;
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo OnlineCoupon = mOnlineCoupon;
        com.quanonix.ticket.app.base.Skin Skin = mSkin;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBgCircleCornerPr1 = null;
        boolean skinObjectnullSkin = false;
        java.lang.Integer expireSkinSkinThemeColor = null;
        boolean skinThemeColorObjectnull = false;
        boolean skinObjectnullBoolea = false;
        int skinObjectnullExpireSkinSkinThemeColor1 = 0;

        // Taken for bit 0x1 (coupon changed) or 0x20 (full bind), and reads each coupon value
        // once. With a null coupon the defaults remain: null texts, not selected, and
        // cantUseAnyMore and notUseOnlineCoupon both false.
        if ((dirtyFlags & 0x21L) != 0) {
            if (OnlineCoupon != null) {
                // read OnlineCoupon.name
                onlineCouponGetNameO = OnlineCoupon.getName();
                // read OnlineCoupon.cantUseAnyMore
                cantUseAnyMore = OnlineCoupon.cantUseAnyMore;
                // read OnlineCoupon.notUseOnlineCoupon
                notUseOnlineCoupon = OnlineCoupon.notUseOnlineCoupon;
                // read OnlineCoupon.getDiscountDescribe()
                onlineCouponGetDisco = OnlineCoupon.getDiscountDescribe();
                // read OnlineCoupon.getExpireTime()
                onlineCouponGetExpi = OnlineCoupon.getExpireTime();
                // read OnlineCoupon.selected
                OnlineCouponSelect = OnlineCoupon.selected;
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(cantUseAnyMore) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // notUseOnlineCoupon alone decides the four visibilities computed below, while
            // cantUseAnyMore decides only mboundView8's.
            if((dirtyFlags & 0x21L) != 0) {
                if(notUseOnlineCoupon) {
                        dirtyFlags |= 0x80000L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x100L;
                }
            }


                // read ((cantUseAnyMore) ? (0) : (8))
                cantUseAnyMoreVisibility = ((cantUseAnyMore) ? (0) : (8));
                // read ((notUseOnlineCoupon) ? (0) : (8))
                notUseOnlineCouponVisibility = ((notUseOnlineCoupon) ? (0) : (8));
            // read (!OnlineCoupon.notUseOnlineCoupon)
            notNotUseOnlineCoupon = !notUseOnlineCoupon;
                // read ((notUseOnlineCoupon) ? (4) : (0))
                expireTimeVisibility = ((notUseOnlineCoupon) ? (4) : (0));
            // Example with notUseOnlineCoupon true: mboundView1 gets VISIBLE (0), mboundView2 and
            // the message layout get GONE (8), and the discount text and the expire time get
            // INVISIBLE (4). With it false all of these flip, and the expire time stays VISIBLE.
            if((dirtyFlags & 0x21L) != 0) {
                if(notNotUseOnlineCoupon) {
                        dirtyFlags |= 0x800L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x4000L;
                }
            }


                // read ((!notUseOnlineCoupon) ? (0) : (8))
                usableVisibility = ((notNotUseOnlineCoupon) ? (0) : (8));
                // read ((!notUseOnlineCoupon) ? (0) : (4))
                discountVisibility = ((notNotUseOnlineCoupon) ? (0) : (4));
        }
        // Taken for bit 0x4 (skin changed) or 0x20. It fetches the background module, which is
        // null when there is no skin, and notes whether the skin is null. Bit 0x40 is set only for
        // a non-null skin, so the theme colour is read only in that case.
        if ((dirtyFlags & 0x24L) != 0) {

                // read (skin != null) ? (skin.getSkinBgCircleCornerPrivilegeSelectorModule()) : (null)
                skinBgCircleCornerPr1 = (((Skin) != null) ? (Skin.getSkinBgCircleCornerPrivilegeSelectorModule()) : (null));
                // read (skin) == (null)
                skinObjectnullSkin = ((Skin) == (null));
            if((dirtyFlags & 0x24L) != 0) {
                if(skinObjectnullSkin) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when the skin is non-null in this pass; its theme colour can still be null.
        if ((dirtyFlags & 0x40L) != 0) {

                // read (skin != null) ? (skin.getSkinThemeColor()) : (null)
                expireSkinSkinThemeColor = (((Skin) != null) ? (Skin.getSkinThemeColor()) : (null));
                // read (skin.getSkinThemeColor()) == (null)
                skinThemeColorObjectnull = ((expireSkinSkinThemeColor) == (null));
        }
        // Falls back to the resource colour when either the skin or its theme colour is null. Bit
        // 0x10000 marks that the skin's own colour can be used.
        if ((dirtyFlags & 0x24L) != 0) {

                // read ((skin) == (null)) ? (true) : ((skin.getSkinThemeColor()) == (null))
                skinObjectnullBoolea = ((skinObjectnullSkin) ? (true) : (skinThemeColorObjectnull));
            if((dirtyFlags & 0x24L) != 0) {
                if(skinObjectnullBoolea) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Skin can't be null here, because 0x10000 is set only when the fallback test was false.
        if ((dirtyFlags & 0x10000L) != 0 && Skin != null) {

                // read skin.getSkinThemeColor()
                expireSkinSkinThemeColor = Skin.getSkinThemeColor();
        }
        // Example: with no skin, the icon gets R.color.skinThemeColor looked up through
        // mboundView5; with a skin whose theme colour is non-null, it gets that Integer unboxed
        // into the int.
        if ((dirtyFlags & 0x24L) != 0) {

                // read (no skin or no theme color) ? (@color/skinThemeColor) : (skin.getSkinThemeColor())
                skinObjectnullExpireSkinSkinThemeColor1 = ((skinObjectnullBoolea) ? (DynamicUtil.getColorFromResource(mboundView5, R.color.skinThemeColor)) : (expireSkinSkinThemeColor));
        }

        // Only a full bind attaches the click listeners. They are final, so later passes don't
        // touch them.
        if ((dirtyFlags & 0x20L) != 0) {


                // read callback(1) (view)
                this.mboundView0.setOnClickListener(mCallback212);
                // read callback(2) (view)
                this.mboundView5.setOnClickListener(mCallback213);
        }
        // Every coupon-driven view is written on each coupon change, even when only one of its
        // values differs.
        if ((dirtyFlags & 0x21L) != 0) {


                // read OnlineCoupon.selected
                MvvmBindUtil.setSelected(this.mboundView0, OnlineCouponSelect);



                // read ((notUseOnlineCoupon) ? (0) : (8))
                this.mboundView1.setVisibility(notUseOnlineCouponVisibility);
                // read ((!notUseOnlineCoupon) ? (0) : (8))
                this.mboundView2.setVisibility(usableVisibility);
                // read OnlineCoupon.name
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, onlineCouponGetNameO);
                // read OnlineCoupon.getExpireTime()
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, onlineCouponGetExpi);
                // read ((notUseOnlineCoupon) ? (4) : (0))
                this.mboundView7.setVisibility(expireTimeVisibility);
                // read ((cantUseAnyMore) ? (0) : (8))
                this.mboundView8.setVisibility(cantUseAnyMoreVisibility);
                // read ((!notUseOnlineCoupon) ? (0) : (8))
                this.riocCouponMessageLayout.setVisibility(usableVisibility);
                // read OnlineCoupon.getDiscountDescribe()
                android.databinding.adapters.TextViewBindingAdapter.setText(this.riocDiscountText, onlineCouponGetDisco);
                // read ((!notUseOnlineCoupon) ? (0) : (4))
                this.riocDiscountText.setVisibility(discountVisibility);
        }
        // A skin change applies the background module, null when there is no skin, to the root and
        // the resolved colour to the icon view.
        if ((dirtyFlags & 0x24L) != 0) {


                // read (skin != null) ? (skin.getSkinBgCircleCornerPrivilegeSelectorModule()) : (null)
                BindUtil.bindSkinBg(this.mboundView0, skinBgCircleCornerPr1);
                // read (no skin or no theme color) ? (@color/skinThemeColor) : (skin.getSkinThemeColor())
                this.mboundView5.setTextColor(skinObjectnullExpireSkinSkinThemeColor1);
        }
        
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OnlineCouponClick
        com.quanonix.mvvm.adapter.listener.OnClickListener OnlineCouponClick = mOnlineCouponClick;
        // OCItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener OCItemClick = mOCItemClick;
        // OnlineCouponPosition
        java.lang.Integer OnlineCouponPosition = mOnlineCouponPositio;
        // OnlineCouponClick != null
        boolean OnlineCouponClickObj = false;
        // OCItemClick != null
        boolean OCItemClickObjectnul = false;



        // Source 1 is the root and calls OCItemClick; source 2 is mboundView5 and calls
        // OnlineCouponClick. Both pass the current position, which stays null if it was never set.
        // A missing listener turns the click into a no-op, and any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // OCItemClick != null
                OCItemClickObjectnul = (OCItemClick) != (null);
                // runs only if OCItemClick != null
                if (OCItemClickObjectnul) {
                    // OCItemClick.onClick(OnlineCouponPosition)
                    OCItemClick.onClick(OnlineCouponPosition);
                }
                break;
            }
            case 2: {
                // OnlineCouponClick != null
                OnlineCouponClickObj = (OnlineCouponClick) != (null);
                // runs only if OnlineCouponClick != null
                if (OnlineCouponClickObj) {
                    // OnlineCouponClick.onClick(OnlineCouponPosition)
                    OnlineCouponClick.onClick(OnlineCouponPosition);
                }
                break;
            }
        }

    }

    /**
     * Inflates through DataBindingUtil with the default component, which creates the binding from
     * the layout id.
     */
    public static RecycleItemOnlineCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemOnlineCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RecycleItemOnlineCouponBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_online_coupon,
                root, attachToRoot, bindingComponent);
    }

    public static RecycleItemOnlineCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the new root directly, so the tag check in bind still
     * applies.
     */
    public static RecycleItemOnlineCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_online_coupon, null, false), bindingComponent);
    }

    public static RecycleItemOnlineCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemOnlineCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/recycle_item_online_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemOnlineCouponBinding(bindingComponent, view);
    }

    // Listeners
        private final View.OnClickListener mCallback213;
        private final View.OnClickListener mCallback212;
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
