/*
 * Binds one member-card list row to a MemberCardVo, a click listener and a row position, using the
 * Android data binding library. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. onFieldChange also sets bits when the observed card, or its isFirst
 * ObservableBoolean, reports a change. executeBindings then takes the flags and clears them under
 * the lock, and updates only the views whose bits are set. A click on mboundView9 goes through
 * mCallback to _internalCallbackOnClick, which reads the current listener and position at the
 * moment of the click.
 */
package com.quanonix.ticket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanonix.ticket.R;

/**
 * Implements the callback Listener so that mCallback can route clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class ListitemMemberCardCreateBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 of the bindings array is filled with the view that has id
        // lmc_member_card_layout; it is the only view here that is reached by id.
        sViewsWithIds.put(R.id.lmc_member_card_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout lmcMemberCardLayout;
    @NonNull
    public final android.widget.TextView lmcMemberCardType;
    /**
     * The number in each mboundView name is that view's index in the bindings array that
     * mapBindings returns.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Space mboundView1;
    private final android.view.View mboundView10;
    private final android.view.View mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final com.quanonix.ticket.common.widget.CircleImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.quanonix.ticket.app.presenter.vModel.MemberCardVo mMemberCard;
    @Nullable
    private com.quanonix.mvvm.adapter.listener.OnClickListener mRightBottomClick;
    /**
     * No view shows the position; only the click path reads it, so a new value is used on the next
     * click even if no rebind has run.
     */
    @Nullable
    private java.lang.Integer mMemberCardPosition;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wraps a root that is already inflated. mapBindings fills 12 slots, each bound view's tag is
     * cleared, and the root gets the binding tag. The super call reserves 2 observable slots: slot
     * 0 for the card and slot 1 for its isFirst flag.
     */
    public ListitemMemberCardCreateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.lmcMemberCardLayout = (android.widget.LinearLayout) bindings[11];
        this.lmcMemberCardType = (android.widget.TextView) bindings[8];
        this.lmcMemberCardType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quanonix.ticket.common.widget.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views are filled and the click listener is
        // attached even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 card, 0x2 isFirst, 0x4 position, 0x8 click listener, 0x10 full
                // refresh. The assignment replaces the flags rather than ORing them; 0x10 alone
                // passes the 0x13, 0x11 and 0x10 masks in executeBindings, so every view is
                // rebound.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 112, 180 or 116 returns false, which tells the caller that this layout
        // has no such variable.
        if (112 == variableId) {
            setMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) variable);
        }
        else if (180 == variableId) {
            setRightBottomClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (116 == variableId) {
            setMemberCardPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberCard(@Nullable com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard) {
        // Moves the change listener in slot 0 from the previous card to this one, so changes the
        // card reports later reach onChangeMemberCard.
        updateRegistration(0, MemberCard);
        this.mMemberCard = MemberCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.MemberCardVo getMemberCard() {
        return mMemberCard;
    }
    public void setRightBottomClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener RightBottomClick) {
        this.mRightBottomClick = RightBottomClick;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8; a new listener takes effect because
            // _internalCallbackOnClick reads the field directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getRightBottomClick() {
        return mRightBottomClick;
    }
    public void setMemberCardPosition(@Nullable java.lang.Integer MemberCardPosition) {
        this.mMemberCardPosition = MemberCardPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getMemberCardPosition() {
        return mMemberCardPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot (0 for the card, 1 for isFirst). Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 1 :
                return onChangeIsFirstMemberCard((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the card dirty; a notification with any other field id returns
            // false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsFirstMemberCard(android.databinding.ObservableBoolean IsFirstMemberCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // With only 0x2 set, executeBindings passes the 0x13 mask but not 0x11, so
                        // it rereads isFirst and resets the spacer visibility without reading the
                        // card's other fields again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = mMemberCard;
        int memberCardSpaceVisibility = 0;
        java.lang.Integer memberCardPosition = mMemberCardPosition;
        int memberCardRoundPadding = 0;
        java.lang.String memberCardOptimalDiscountMessage = null;
        int memberCardShowGradeType = 0;
        java.lang.String memberCardCardCinemaLogo = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener rightBottomClick = mRightBottomClick;
        int memberCardDiscoveryPadding = 0;
        java.lang.String memberCardCardCinemaName = null;
        java.lang.String memberCardCardColor = null;
        android.databinding.ObservableBoolean isFirstMemberCard = null;
        java.lang.String memberCardCreateAmt = null;
        boolean isFirstIsFirstMemberCard = false;

        // Runs when the card, its isFirst flag or a full refresh is pending. The inner 0x11 check
        // skips rereading the card's fields when only isFirst changed.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null card every value keeps its default (null strings, 0 for the ints),
                // and the views below are given those defaults.
                if (memberCard != null) {
                    // read memberCard.roundPadding
                    memberCardRoundPadding = memberCard.roundPadding;
                    // read memberCard.optimalDiscountMessage
                    memberCardOptimalDiscountMessage = memberCard.getOptimalDiscountMessage();
                    // read memberCard.showGradeType
                    memberCardShowGradeType = memberCard.getShowGradeType();
                    // read memberCard.cardCinemaLogo
                    memberCardCardCinemaLogo = memberCard.getCardCinemaLogo();
                    // read memberCard.discoveryPadding
                    memberCardDiscoveryPadding = memberCard.discoveryPadding;
                    // read memberCard.cardCinemaName
                    memberCardCardCinemaName = memberCard.getCardCinemaName();
                    // read memberCard.cardColor
                    memberCardCardColor = memberCard.getCardColor();
                    // read memberCard.createAmt
                    memberCardCreateAmt = memberCard.getCreateAmt();
                }
            }

                if (memberCard != null) {
                    // read memberCard.isFirst
                    isFirstMemberCard = memberCard.isFirst;
                }


                // Registers slot 1 against the card's current isFirst object on each pass, so a
                // new card moves the listener and a null card or flag drops it.
                updateRegistration(1, isFirstMemberCard);


                if (isFirstMemberCard != null) {
                    // read memberCard.isFirst.get()
                    isFirstIsFirstMemberCard = isFirstMemberCard.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(isFirstIsFirstMemberCard) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read memberCard.isFirst.get() ? View.VISIBLE : View.GONE
                memberCardSpaceVisibility = ((isFirstIsFirstMemberCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x11L) != 0) {

                // TextView.setText(int) treats showGradeType as a string resource id, not as a
                // number to display.
                this.lmcMemberCardType.setText(memberCardShowGradeType);
                // The three background views share the card colour. roundPadding goes to
                // mboundView3, discoveryPadding goes to mboundView10 and mboundView2, and each
                // call passes its own suffix.
                com.quanonix.ticket.app.ui.util.BindUtil.setMemberCardBackGround(this.mboundView10, memberCardCardColor, memberCardDiscoveryPadding, "_3");
                com.quanonix.ticket.app.ui.util.BindUtil.setMemberCardBackGround(this.mboundView2, memberCardCardColor, memberCardDiscoveryPadding, "_1");
                com.quanonix.ticket.app.ui.util.BindUtil.setMemberCardBackGround(this.mboundView3, memberCardCardColor, memberCardRoundPadding, "_2");
                // The default_good drawable is passed as both of setImage's drawable arguments.
                com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView4, memberCardCardCinemaLogo, android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.default_good), android.databinding.DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.default_good));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberCardCardCinemaName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, memberCardOptimalDiscountMessage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, memberCardCreateAmt);
                com.quanonix.ticket.app.ui.util.BindUtil.memberCardColorSelector(this.mboundView9, memberCardCardColor);
        }
        // mCallback never changes, so it is attached only on a full refresh and not on each data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

                this.mboundView9.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // Example: isFirst true makes the top Space VISIBLE; false, a null card or a null
                // flag makes it GONE.
                this.mboundView1.setVisibility(memberCardSpaceVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // memberCardPosition
        java.lang.Integer memberCardPosition = mMemberCardPosition;
        // rightBottomClick
        com.quanonix.mvvm.adapter.listener.OnClickListener rightBottomClick = mRightBottomClick;
        // rightBottomClick != null
        boolean rightBottomClickJavaLangObjectNull = false;



        // sourceId is not checked, because this row has a single callback. A null listener makes
        // the click do nothing, and a null position is passed on as it is.
        rightBottomClickJavaLangObjectNull = (rightBottomClick) != (null);
        if (rightBottomClickJavaLangObjectNull) {




            rightBottomClick.onClick(memberCardPosition);
        }
    }

    @NonNull
    public static ListitemMemberCardCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMemberCardCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemMemberCardCreateBinding>inflate(inflater, R.layout.listitem_member_card_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemMemberCardCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMemberCardCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag before it builds the binding.
        return bind(inflater.inflate(R.layout.listitem_member_card_create, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemMemberCardCreateBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMemberCardCreateBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/listitem_member_card_create_0; any other view,
        // including one with no tag, raises a RuntimeException.
        if (!"layout/listitem_member_card_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMemberCardCreateBinding(bindingComponent, view);
    }
}
