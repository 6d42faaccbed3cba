/*
 * Binds one member-card list row: a card model supplies the logo, texts, colors and paddings, an
 * observable flag on the card hides a trailing spacer, and two click targets report the row
 * position to listeners supplied from outside. Setters store a variable, set a bit in a shared
 * dirty mask and request a rebind. executeBindings later copies and clears the mask under the lock
 * and updates only the views whose bits are set. Observable changes reach the same mask through
 * onFieldChange. Clicks go through two fixed view listeners that read the current listener and
 * position fields at click time, so changing those needs no rebind.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Acts as the listener for both per-view click callbacks, which forward here with their source id.
 */
public class RecycleDiscoveryCardItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding tags are found by resource id; the card layout is placed in slot 12 of
    // the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lmc_member_card_layout, 12);
  }
  // views
  public final android.widget.LinearLayout lmcMemberCardLayout;
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.LinearLayout mboundView1;
  private final android.view.View mboundView10;
  private final android.widget.Space mboundView11;
  private final android.view.View mboundView2;
  private final android.widget.LinearLayout mboundView3;
  private final com.quanonix.ticket.common.widget.CircleImageView mboundView4;
  private final android.widget.TextView mboundView5;
  private final android.widget.TextView mboundView6;
  private final android.widget.TextView mboundView7;
  private final android.widget.TextView mboundView8;
  private final android.widget.TextView mboundView9;
  // variables
  private com.quanonix.ticket.app.presenter.vModel.MemberCardVo mMemberCard;
  private com.quanonix.mvvm.adapter.listener.OnClickListener mMemberCardItemClick;
  private com.quanonix.mvvm.adapter.listener.OnClickListener mRightBottomClick;
  private java.lang.Integer mMemberCardPosition;
  // listeners
  private final View.OnClickListener mCallback19;
  private final View.OnClickListener mCallback20;

  public RecycleDiscoveryCardItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 2 is the count of observable slots used by updateRegistration: slot 0 for the card and
    // slot 1 for its isLast flag.
    super(bindingComponent, root, 2);
    // Collects 13 views into an array indexed 0 to 12; tagged views fill 0 to 11 and slot 12 comes
    // from the id table above.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.lmcMemberCardLayout = (android.widget.LinearLayout) bindings[12];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared once the view is captured, since they only served to locate it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.view.View) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.Space) bindings[11];
    this.mboundView11.setTag(null);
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
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new OnClickListener(this, 1);
    mCallback20 = new OnClickListener(this, 2);
    // Leaves only bit 0x20 set, replacing the all-ones field initializer. Because 0x20 lies inside
    // the 0x21 and 0x23 masks, the first pass attaches the click listeners and also binds the card
    // views and spacer from whatever card is set by then, including null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x20 is set, the bit reserved for a full rebind; executeBindings tests it to decide
    // which blocks run.
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the position and listener bits that executeBindings
    // never tests.
    synchronized(this) {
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
      case 112 :
        setMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) variable);
        break;
      case 113 :
        setMemberCardItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        break;
      case 180 :
        setRightBottomClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        break;
      case 116 :
        setMemberCardPosition((java.lang.Integer) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard) {
    // Moves observable slot 0 to the new card so that its later property changes arrive in
    // onChangeMemberCard.
    updateRegistration(0, MemberCard);
    this.mMemberCard = MemberCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change with the same id that setVariable uses to reach this setter.
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  public com.quanonix.ticket.app.presenter.vModel.MemberCardVo getMemberCard() {
    return mMemberCard;
  }
  /**
   * Bit 0x4 is recorded but no binding block tests it; the new position is used only when a click
   * is handled.
   */
  public void setMemberCardPosition(java.lang.Integer MemberCardPosition) {
    this.mMemberCardPosition = MemberCardPosition;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }
  public java.lang.Integer getMemberCardPosition() {
    return mMemberCardPosition;
  }
  /**
   * Like the position, the listener takes effect on the next click without waiting for a rebind.
   */
  public void setMemberCardItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener MemberCardItemClick) {
    this.mMemberCardItemClick = MemberCardItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  public com.quanonix.mvvm.adapter.listener.OnClickListener getMemberCardItemClick() {
    return mMemberCardItemClick;
  }
  public void setRightBottomClick(com.quanonix.mvvm.adapter.listener.OnClickListener RightBottomClick) {
    this.mRightBottomClick = RightBottomClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(180);
    super.requestRebind();
  }
  public com.quanonix.mvvm.adapter.listener.OnClickListener getRightBottomClick() {
    return mRightBottomClick;
  }

  /**
   * Only field id 0 from the card is acted on: it sets bit 0x1 and returns true so a rebind
   * follows. Other ids return false.
   */
  private boolean onChangeMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard, int fieldId) {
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

  /**
   * Field id 0 from the isLast observable sets bit 0x2, which is inside the 0x23 mask that
   * recomputes the spacer visibility.
   */
  private boolean onChangeIsLastMember(ObservableBoolean isLastMemberCard, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
      case 1 :
        return onChangeIsLastMember((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is taken and cleared in one locked step, so a setter that runs during binding
      // sets fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // memberCard
    com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = mMemberCard;
    // memberCard.getCardCinemaLogo()
    java.lang.String memberCardCardCinemaLogo = null;
    // memberCard.optimalDiscountMessage
    java.lang.String memberCardOptimalDiscountMessage = null;
    // memberCard.discoveryPadding
    int memberCardDiscoveryPadding = 0;
    // memberCard.cardColor
    java.lang.String memberCardCardColor = null;
    // memberCard.getCreateAmt()
    java.lang.String memberCardCreateAmt = null;
    // memberCard.getCardCinemaName()
    java.lang.String memberCardCardCinemaName = null;
    // memberCard.roundPadding
    int memberCardRoundPadding = 0;
    // memberCard != null
    boolean memberCardJavaLangObjectNull = false;
    // memberCard.isLast
    android.databinding.ObservableBoolean memberCardIsLast = null;
    // memberCardPosition
    java.lang.Integer memberCardPosition = mMemberCardPosition;
    // memberCardItemClick
    com.quanonix.mvvm.adapter.listener.OnClickListener memberCardItemClick = mMemberCardItemClick;
    // memberCard.isLast.get() ? View.GONE : View.VISIBLE
    int memberCardIsLastViewGONEViewVISIBLE = 0;
    // rightBottomClick
    com.quanonix.mvvm.adapter.listener.OnClickListener rightBottomClick = mRightBottomClick;
    // memberCard.showGradeType
    int memberCardShowGradeType = 0;
    // memberCard.isLast.get()
    boolean memberCardIsLastGet = false;

    // Runs when the card, its isLast flag or a full rebind is pending.
    if ((dirtyFlags & 0x23L) != 0) {



        // Card fields are read only when the card itself changed or on a full rebind. With a null
        // card the locals keep their null and zero defaults, so the views below are cleared.
        if ((dirtyFlags & 0x21L) != 0) {
                    // memberCard != null
                    memberCardJavaLangObjectNull = (memberCard) != (null);
                if (memberCardJavaLangObjectNull) {


                    // memberCard.getCardCinemaLogo()
                    memberCardCardCinemaLogo = memberCard.getCardCinemaLogo();
                    // memberCard.optimalDiscountMessage
                    memberCardOptimalDiscountMessage = memberCard.getOptimalDiscountMessage();
                    // memberCard.discoveryPadding
                    memberCardDiscoveryPadding = memberCard.discoveryPadding;
                    // memberCard.cardColor
                    memberCardCardColor = memberCard.getCardColor();
                    // memberCard.getCreateAmt()
                    memberCardCreateAmt = memberCard.getCreateAmt();
                    // memberCard.getCardCinemaName()
                    memberCardCardCinemaName = memberCard.getCardCinemaName();
                    // memberCard.roundPadding
                    memberCardRoundPadding = memberCard.roundPadding;
                    // memberCard.showGradeType
                    memberCardShowGradeType = memberCard.getShowGradeType();
                }
        }


        if (memberCard != null) {
            // read memberCard.isLast
            memberCardIsLast = memberCard.isLast;
        }
        // Rebinding slot 1 on every pass keeps the observation on the current card's isLast. With
        // no card or no flag, null is registered and the flag reads as false.
        updateRegistration(1, memberCardIsLast);


        if (memberCardIsLast != null) {
            // read memberCard.isLast.get()
            memberCardIsLastGet = memberCardIsLast.get();
        }
        // Exactly one of bits 0x80 and 0x40 is added, for true or false, and both branches below
        // compute the same value. Example: isLast true sets 0x80 and gives View.GONE; false sets
        // 0x40 and gives View.VISIBLE.
        if((dirtyFlags & 0x23L) != 0) {
            if(memberCardIsLastGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

    if ((dirtyFlags & 0x80L) != 0) {

                // memberCard.isLast.get() ? View.GONE : View.VISIBLE
                memberCardIsLastViewGONEViewVISIBLE = ((memberCardIsLastGet) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x40L) != 0) {

                // memberCard.isLast.get() ? View.GONE : View.VISIBLE
                memberCardIsLastViewGONEViewVISIBLE = ((memberCardIsLastGet) ? (View.GONE) : (View.VISIBLE));
    }

    // Listeners are attached only on the full-rebind pass and never change afterwards, because
    // they read their targets at click time.
    if ((dirtyFlags & 0x20L) != 0) {

        this.mboundView1.setOnClickListener(mCallback19);
        this.mboundView9.setOnClickListener(mCallback20);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        // All three backgrounds share the card color. Views 2 and 3 use discoveryPadding while
        // view 10 uses roundPadding, and each call gets its own suffix string.
        com.quanonix.ticket.app.ui.util.BindUtil.setMemberCardBackGround(this.mboundView10, memberCardCardColor, memberCardRoundPadding, "_3");
        com.quanonix.ticket.app.ui.util.BindUtil.setMemberCardBackGround(this.mboundView2, memberCardCardColor, memberCardDiscoveryPadding, "_1");
        com.quanonix.ticket.app.ui.util.BindUtil.setMemberCardBackGround(this.mboundView3, memberCardCardColor, memberCardDiscoveryPadding, "_2");
        // The same default drawable is passed for both fallback arguments.
        com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView4, memberCardCardCinemaLogo, DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.image_default2), DynamicUtil.getDrawableFromResource(mboundView4, R.drawable.image_default2));
        this.mboundView5.setText(memberCardShowGradeType);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, memberCardCardCinemaName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, memberCardOptimalDiscountMessage);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, memberCardCreateAmt);
            com.quanonix.ticket.app.ui.util.BindUtil.memberCardColorSelector(this.mboundView9, memberCardCardColor);
    }
    // The spacer's visibility is applied whenever the card or its flag changes, using the value
    // chosen above; on a full rebind with no card it is VISIBLE.
    if ((dirtyFlags & 0x23L) != 0) {

        this.mboundView11.setVisibility(memberCardIsLastViewGONEViewVISIBLE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 comes from the callback on view 1 and id 2 from the one on view 9; any other id
    // does nothing.
    switch(sourceId) {
      case 1: {
        // null != memberCardItemClick
        boolean nullMemberCardItemClick = false;
        // memberCardPosition
        java.lang.Integer memberCardPosition = mMemberCardPosition;
        // memberCardItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener memberCardItemClick = mMemberCardItemClick;

        nullMemberCardItemClick = (null) != (memberCardItemClick);
        if (nullMemberCardItemClick) {



            // Passes the position as stored, which may be null if it was never set. With no
            // listener, the click is ignored.
            memberCardItemClick.onClick(memberCardPosition);
        }
        break;
      }
      case 2: {
        // memberCardPosition
        java.lang.Integer memberCardPosition = mMemberCardPosition;
        // null != rightBottomClick
        boolean nullRightBottomClick = false;
        // rightBottomClick
        com.quanonix.mvvm.adapter.listener.OnClickListener rightBottomClick = mRightBottomClick;

        nullRightBottomClick = (null) != (rightBottomClick);
        if (nullRightBottomClick) {



            // Same rule as the item click, using the separate right-bottom listener.
            rightBottomClick.onClick(memberCardPosition);
        }
        break;
      }
    }
  }

  /**
   * Overloads without a component use the default one from DataBindingUtil.
   */
  public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (RecycleDiscoveryCardItemBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_discovery_card_item, root, attachToRoot, bindingComponent);
  }
  public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and binds through the tag check in bind.
    return bind(inflater.inflate(R.layout.recycle_discovery_card_item, null, false), bindingComponent);
  }
  public static RecycleDiscoveryCardItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleDiscoveryCardItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose root tag is not this layout's tag with a RuntimeException, so a view
    // from another layout cannot be cast into this binding.
    if (!"layout/recycle_discovery_card_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RecycleDiscoveryCardItemBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): memberCard
      flag 1 (0x2L): memberCard.isLast
      flag 2 (0x4L): memberCardPosition
      flag 3 (0x8L): memberCardItemClick
      flag 4 (0x10L): rightBottomClick
      flag 5 (0x20L): null
      flag 6 (0x40L): memberCard.isLast.get() ? View.GONE : View.VISIBLE
      flag 7 (0x80L): memberCard.isLast.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
