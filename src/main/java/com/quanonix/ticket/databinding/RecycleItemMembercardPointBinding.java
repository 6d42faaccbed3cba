/*
 * Binds a MemberCardVo, a Skin, a list position and a click listener to a six-view member-card
 * points row. Each setter stores its value, sets its own dirty bit and requests a rebind; the card
 * is also observed, so an all-properties change on it re-marks bit 0x1. executeBindings consumes
 * the bits and updates only the views depending on what changed: card data on 0x1, skin background
 * on 0x2, the click listener only on a full invalidation. Position and listener are not pushed to
 * views; the click callback reads them from the fields when the row is tapped.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Implements the callback Listener so that clicks on the row arrive in _internalCallbackOnClick
 * tagged with a source id.
 */
public class RecycleItemMembercardPointBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
        private static final android.util.SparseIntArray sViewsWithIds =
        null;
        // views
        private final android.widget.LinearLayout mboundView0;
        /**
         * Visible only when the card's notUseMemberCardPoint is true.
         */
        private final android.widget.TextView mboundView1;
        /**
         * Visible only when notUseMemberCardPoint is false, together with mboundView4 and
         * mboundView5.
         */
        private final android.widget.LinearLayout mboundView2;
        /**
         * Shows the card's decription text.
         */
        private final android.widget.TextView mboundView3;
        /**
         * Shows discountPrice; hidden when points are not used.
         */
        private final android.widget.TextView mboundView4;
        /**
         * Shows payPoints; hidden when points are not used.
         */
        private final android.widget.TextView mboundView5;
        // variables
        private com.quanonix.ticket.app.presenter.vModel.MemberCardVo mMemberCard;
        /**
         * Read at click time, so replacing it needs no view update.
         */
        private com.quanonix.mvvm.adapter.listener.OnClickListener mOnMItemClick;
        private com.quanonix.ticket.app.base.Skin mSkin;
        /**
         * Passed to the listener on click; it may be null if never set.
         */
        private java.lang.Integer mMemberCardPointPosi;
        // listeners
        private final android.view.View.OnClickListener mCallback159;

    public RecycleItemMembercardPointBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, used as local field id 0 for the member card.
        super(bindingComponent, root, 1);
        // Six tagged views are mapped; indices match each mboundView field's suffix.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the "everything" bit: it satisfies the 0x11 and 0x12 tests and is
                // the only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter, observed card change or invalidation bit is still pending.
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
            // Ids 112, 207, 115 and 145 map to the four variables; an unknown id returns false and
            // nothing is stored.
            case 112 :
                setMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) variable);
                variableSet= true;
                break;
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                variableSet= true;
                break;
            case 115 :
                setMemberCardPointPosition((java.lang.Integer) variable);
                variableSet= true;
                break;
            case 145 :
                setOnMItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard) {
        // Moves the observer in slot 0 to the new card, so later property notifications from it
        // reach onFieldChange.
        updateRegistration(0, MemberCard);
        this.mMemberCard = MemberCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.MemberCardVo getMemberCard() {
        return mMemberCard;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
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
    public void setMemberCardPointPosition(java.lang.Integer MemberCardPointPosition) {
        this.mMemberCardPointPosi = MemberCardPointPosition;
        synchronized(this) {
            // Bits 0x4 and 0x8 have no view block in executeBindings; they only mark the binding
            // pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public java.lang.Integer getMemberCardPointPosition() {
        return mMemberCardPointPosi;
    }
    public void setOnMItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnMItemClick) {
        this.mOnMItemClick = OnMItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnMItemClick() {
        return mOnMItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 re-marks the card dirty; any other property id returns false and
            // leaves the views as they are.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so a change arriving during the pass sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String memberCardDecription = null;
        int notMemberCardNotUseMemberCardPointViewVisibleGone = 0;
        java.lang.String memberCardDiscountPrice = null;
        boolean memberCardSelected = false;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = mMemberCard;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String memberCardPayPoints = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBgCircleCornerPrivilegeSelectorModule = null;
        boolean memberCardNotUseMemberCardPoint = false;
        int memberCardNotUseMemberCardPointViewVisibleGone = 0;

        // Card-driven views are recomputed when the card changed (0x1) or on full invalidation
        // (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

                // A null card leaves defaults: texts null, not selected, and notUseMemberCardPoint
                // false, which shows the points views and hides mboundView1.
                if (memberCard != null) {
                    // read memberCard.decription
                    memberCardDecription = memberCard.getDecription();
                    // read memberCard.discountPrice
                    memberCardDiscountPrice = memberCard.discountPrice;
                    // read memberCard.selected
                    memberCardSelected = memberCard.selected;
                    // read memberCard.payPoints
                    memberCardPayPoints = memberCard.payPoints;
                    // read memberCard.notUseMemberCardPoint
                    memberCardNotUseMemberCardPoint = memberCard.notUseMemberCardPoint;
                }
            // Bits 0x20 to 0x100 are set only on the local copy to record the branch taken; they
            // never reach mDirtyFlags.
            if ((dirtyFlags & 0x11L) != 0) {
                if(memberCardNotUseMemberCardPoint) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read !memberCard.notUseMemberCardPoint
                boolean notMemberCardNotUseMemberCardPoint = !memberCardNotUseMemberCardPoint;
                // read memberCard.notUseMemberCardPoint ? View.VISIBLE : View.GONE
                memberCardNotUseMemberCardPointViewVisibleGone = ((memberCardNotUseMemberCardPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Example: notUseMemberCardPoint true gives mboundView1 VISIBLE and mboundView2, 4 and
            // 5 GONE; false gives the reverse.
            if ((dirtyFlags & 0x11L) != 0) {
                if(notMemberCardNotUseMemberCardPoint) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !memberCard.notUseMemberCardPoint ? View.VISIBLE : View.GONE
                notMemberCardNotUseMemberCardPointViewVisibleGone = ((notMemberCardNotUseMemberCardPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The skin module is read only when the skin changed (0x2) or on full invalidation; a null
        // skin passes a null module on.
        if ((dirtyFlags & 0x12L) != 0) {

                if (skin != null) {
                    // read skin.skinBgCircleCornerPrivilegeSelectorModule
                    skinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
                }
        }

        // The listener is attached once per full invalidation; it never changes, so later passes
        // skip it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Applies the skin's selector background to the root; setSelected below then picks the
            // selector state from the card's selected flag.
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mboundView0, skinBgCircleCornerPrivilegeSelectorModule);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs in the same pass as the background, so the selected state and the skin
            // background stay consistent.
            com.quanonix.mvvm.util.MvvmBindUtil.setSelected(this.mboundView0, memberCardSelected);
            this.mboundView1.setVisibility(memberCardNotUseMemberCardPointViewVisibleGone);
            this.mboundView2.setVisibility(notMemberCardNotUseMemberCardPointViewVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberCardDecription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberCardDiscountPrice);
            this.mboundView4.setVisibility(notMemberCardNotUseMemberCardPointViewVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberCardPayPoints);
            this.mboundView5.setVisibility(notMemberCardNotUseMemberCardPointViewVisibleGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer memberCardPointPosition = mMemberCardPointPosi;
        // Fields are copied into locals first, so a setter running at the same time cannot swap
        // the listener between the null check and the call.
        boolean onMItemClickObjectnu = false;
        com.quanonix.mvvm.adapter.listener.OnClickListener onMItemClick = mOnMItemClick;
        // onMItemClick != null
        onMItemClickObjectnu = (onMItemClick) != (null);
        // With no listener set the click is silently dropped.
        if (onMItemClickObjectnu) {


            // Delivers the stored position, possibly null, so the listener knows which row was
            // tapped.
            onMItemClick.onClick((memberCardPointPosition));
        }
    }

    public static RecycleItemMembercardPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for the adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMembercardPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecycleItemMembercardPointBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_membercard_point, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemMembercardPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMembercardPointBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.recycle_item_membercard_point, null, false), bindingComponent);
    }
    public static RecycleItemMembercardPointBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMembercardPointBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from recycle_item_membercard_point, failing with the
        // offending tag in the message.
        if (!"layout/recycle_item_membercard_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemMembercardPointBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
