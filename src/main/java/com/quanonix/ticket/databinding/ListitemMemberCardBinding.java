/*
 * Binds a MemberCardVo, a row position and a click listener to a nine-view card row. The card is
 * registered as observed field 0, so its own property changes come back through onFieldChange and
 * set the same 0x1 bit that setMemberCard sets. executeBindings then copies every card string and
 * the card colour into the views in one pass. Position and listener set their own bits but feed no
 * view: they are read only when the member-code TextView is clicked, through the callback with
 * source id 1. The static inflate and bind methods build instances from the listitem_member_card
 * layout.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds one row of my member cards: the card face (cinema logo and name, card name, number,
 * balance and status, coloured by the card colour) and the member-code button at the bottom right,
 * which reports the row position. Dirty bits: 0x1 card, 0x2 position, 0x4 listener, 0x8 full
 * rebind.
 */
public class ListitemMemberCardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView lmcCardBalance;
    public final android.widget.LinearLayout lmcCardLayout;
    public final android.widget.TextView lmcCardName;
    public final android.widget.TextView lmcCardNumber;
    public final android.widget.TextView lmcCardStatus;
    public final com.quanonix.ticket.common.widget.CircleImageView lmcCinemaLogo;
    public final android.widget.TextView lmcCinemaName;
    public final android.widget.TextView lmcMemberCode;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.MemberCardVo mMemberCard;
    private java.lang.Integer mMemberCardPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mRightBottomClick;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemMemberCardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable local fields; only the card, at index 0, uses it.
        super(bindingComponent, root, 1);
        // The nine slots are: root 0, card layout 1, logo 2, cinema name 3, status 4, card name 5,
        // number 6, balance 7 and member code 8. Both sIncludes and sViewsWithIds are null, so
        // every view is found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lmcCardBalance = (android.widget.TextView) bindings[7];
        this.lmcCardBalance.setTag(null);
        this.lmcCardLayout = (android.widget.LinearLayout) bindings[1];
        this.lmcCardLayout.setTag(null);
        this.lmcCardName = (android.widget.TextView) bindings[5];
        this.lmcCardName.setTag(null);
        this.lmcCardNumber = (android.widget.TextView) bindings[6];
        this.lmcCardNumber.setTag(null);
        this.lmcCardStatus = (android.widget.TextView) bindings[4];
        this.lmcCardStatus.setTag(null);
        this.lmcCinemaLogo = (com.quanonix.ticket.common.widget.CircleImageView) bindings[2];
        this.lmcCinemaLogo.setTag(null);
        this.lmcCinemaName = (android.widget.TextView) bindings[3];
        this.lmcCinemaName.setTag(null);
        this.lmcMemberCode = (android.widget.TextView) bindings[8];
        this.lmcMemberCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The click callback is created before invalidateAll sets 0x8, so the first
        // executeBindings has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is 0x8 alone. Both masks in executeBindings include it, so card
                // views and the click listener are all refreshed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // 112, 116 and 180 match the ids the three setters pass to notifyPropertyChanged. A value
        // of the wrong type makes the cast throw ClassCastException, while null passes and clears
        // that variable.
        boolean variableSet = true;
        if (112 == variableId) {
            setMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) variable);
        }
        else if (116 == variableId) {
            setMemberCardPosition((java.lang.Integer) variable);
        }
        else if (180 == variableId) {
            setRightBottomClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard) {
        // The observer moves from any previous card to this one before the card is stored, so
        // edits to an old card no longer dirty this row. A null card only drops the registration.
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
    public void setMemberCardPosition(java.lang.Integer MemberCardPosition) {
        // Position feeds no view, so its 0x2 bit is masked out by 0x9 in executeBindings. For
        // example, setting 3 rebinds nothing and only makes the next click report 3.
        this.mMemberCardPosition = MemberCardPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public java.lang.Integer getMemberCardPosition() {
        return mMemberCardPosition;
    }
    public void setRightBottomClick(com.quanonix.mvvm.adapter.listener.OnClickListener RightBottomClick) {
        // Like the position, the listener is read at click time, so a new listener takes effect on
        // the next click with no view rebinding.
        this.mRightBottomClick = RightBottomClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getRightBottomClick() {
        return mRightBottomClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card, is ever registered, so any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Any property change of memberCard (0 is all of them) rebinds what reads it.
     */
    private boolean onChangeMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs while views
            // update adds new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = mMemberCard;
        java.lang.Integer memberCardPosition = mMemberCardPosition;
        com.quanonix.mvvm.adapter.listener.OnClickListener rightBottomClick = mRightBottomClick;
        java.lang.String memberCardCardCinemaLogo = null;
        java.lang.String memberCardCardCinemaName = null;
        java.lang.String memberCardCardStatus = null;
        java.lang.String memberCardCardName = null;
        java.lang.String memberCardCardNumber = null;
        java.lang.String memberCardShowBalance = null;
        java.lang.String memberCardCardColor = null;
        // 0x9 means card or full rebind, so 0x2 or 0x4 alone skips both card blocks. A null card
        // leaves all seven strings null, and those nulls are still pushed to the text views and
        // the BindUtil helpers below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (memberCard != null) {
                    memberCardCardCinemaLogo = memberCard.getCardCinemaLogo();
                    memberCardCardCinemaName = memberCard.getCardCinemaName();
                    memberCardCardStatus = memberCard.getCardStatus();
                    memberCardCardName = memberCard.getCardName();
                    memberCardCardNumber = memberCard.getCardNumber();
                    memberCardShowBalance = memberCard.getShowBalance();
                    memberCardCardColor = memberCard.getCardColor();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The card colour goes both to the card layout here and to the member-code view at
                // the end of this block, so one colour change recolours both.
                com.quanonix.ticket.app.ui.util.BindUtil.setMemberCardBackGroundRect(this.lmcCardLayout, memberCardCardColor, "_2");
                // Both drawable arguments are the same default_good resource, looked up from the
                // logo view on every card rebind.
                com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.lmcCinemaLogo, memberCardCardCinemaLogo, android.databinding.DynamicUtil.getDrawableFromResource(lmcCinemaLogo, R.drawable.default_good), android.databinding.DynamicUtil.getDrawableFromResource(lmcCinemaLogo, R.drawable.default_good));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lmcCinemaName, memberCardCardCinemaName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lmcCardStatus, memberCardCardStatus);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lmcCardName, memberCardCardName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lmcCardNumber, memberCardCardNumber);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lmcCardBalance, memberCardShowBalance);
                com.quanonix.ticket.app.ui.util.BindUtil.memberCardColorSelector(this.lmcMemberCode, memberCardCardColor);
        }
        // The callback reads the current listener and position at click time, so it is attached once.
        if ((dirtyFlags & 0x8L) != 0) {
                this.lmcMemberCode.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // This reads the fields at click time rather than values captured at bind time, so
                // the latest setter call wins even if executeBindings has not run since.
                java.lang.Integer memberCardPosition = mMemberCardPosition;
                com.quanonix.mvvm.adapter.listener.OnClickListener rightBottomClick = mRightBottomClick;
                // With no listener or no position yet, the click is ignored.
                if (rightBottomClick != null && memberCardPosition != null) {
                    rightBottomClick.onClick(memberCardPosition);
                }
                break;
            }
        }
    }

    public static ListitemMemberCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMemberCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemMemberCardBinding>inflate(inflater, R.layout.listitem_member_card, root, attachToRoot, bindingComponent);
    }
    public static ListitemMemberCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMemberCardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_member_card, null, false), bindingComponent);
    }
    public static ListitemMemberCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMemberCardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or none, throws before
        // the constructor runs.
        if (!"layout/listitem_member_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMemberCardBinding(bindingComponent, view);
    }
}
