/*
 * Binds one CardLevelRightsInfoVo to the listitem_mine_card_level layout: a title row, privilege
 * name and description, a bottom divider and a bottom container. The rights object is observed in
 * slot 0. setRights or its field-0 change sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings pushes values to the views when either bit is set. A null rightsTitle hides the
 * title row, and isLast chooses between showing the divider and showing the bottom container.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;

public class ListitemMineCardLevelBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final TextView lclpTvPrivilegeTip;
  public final TextView lclpTvPrivilegeTitle;
  private final LinearLayout rootLayout;
  private final LinearLayout titleContainer;
  private final TextView titleView;
  private final View bottomDivider;
  private final LinearLayout bottomContainer;
  // variables
  private CardLevelRightsInfoVo mRights;

  /**
   * Looks up all seven views by binding index and clears their marker tags. It then stores the
   * binding on the root and forces a first full bind.
   */
  public ListitemMineCardLevelBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, used by rights.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.lclpTvPrivilegeTip = (TextView) bindings[4];
    this.lclpTvPrivilegeTip.setTag(null);
    this.lclpTvPrivilegeTitle = (TextView) bindings[3];
    this.lclpTvPrivilegeTitle.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleContainer = (LinearLayout) bindings[1];
    this.titleContainer.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.bottomDivider = (View) bindings[5];
    this.bottomDivider.setTag(null);
    this.bottomContainer = (LinearLayout) bindings[6];
    this.bottomContainer.setTag(null);
    setRootTag(root);
    // With rights still null, the first pass hides the title row and the divider and shows the
    // bottom container.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; with the rights bit 0x1 it forms the 0x3 mask tested in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 187 is accepted; any other id returns false and leaves the binding unchanged.
    if (187 == variableId) {
      setRights((CardLevelRightsInfoVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRights(CardLevelRightsInfoVo rights) {
    // The listener moves to the new rights object before it is stored, so changes on the old
    // object no longer mark this binding dirty.
    updateRegistration(0, rights);
    this.mRights = rights;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 187 matches the id that setVariable uses for rights.
    notifyPropertyChanged(187);
    super.requestRebind();
  }
  public CardLevelRightsInfoVo getRights() {
    return mRights;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRights((CardLevelRightsInfoVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRights(CardLevelRightsInfoVo Rights, int fieldId) {
    // Only field id 0 sets the dirty bit; other property ids return false and cause no rebind.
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
    // Copying and resetting under the lock means a setRights racing with this pass leaves its own
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rightsRightsTitle = null;
    java.lang.String rightsRightsName = null;
    com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo rights = mRights;
    int rightsRightsTitleNullViewGONEViewVISIBLE = 0;
    java.lang.String rightsRightsDesc = null;
    int rightsIsLastViewGONEViewVISIBLE = 0;
    int rightsIsLastViewVISIBLEViewGONE = 0;
    boolean rightsIsLast = false;

    // Mask 0x3 fires on the rights bit or the invalidate-all bit. For example, after setRights the
    // flags are 0x1, and 0x1 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {

        // rightsTitle and isLast are read as fields and the other two through getters. With rights
        // null all four keep their defaults of null and false.
        if (rights != null) {
          // read rights.rightsName
          rightsRightsName = rights.getRightsName();
          // read rights.rightsTitle
          rightsRightsTitle = rights.rightsTitle;
          // read rights.rightsDesc
          rightsRightsDesc = rights.getRightsDesc();
          // read rights.isLast
          rightsIsLast = rights.isLast;
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(rightsIsLast) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read rights.rightsTitle == null
        boolean rightsRightsTitleNull = rightsRightsTitle == null;
        // read rights.isLast ? View.VISIBLE : View.GONE
        rightsIsLastViewVISIBLEViewGONE = rightsIsLast ? android.view.View.VISIBLE : android.view.View.GONE;
        // read !rights.isLast
        boolean notRightsIsLast = !rightsIsLast;
      if((dirtyFlags & 0x3L) != 0) {
        if(rightsRightsTitleNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(notRightsIsLast) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read rights.rightsTitle == null ? View.GONE : View.VISIBLE
        rightsRightsTitleNullViewGONEViewVISIBLE = rightsRightsTitleNull ? android.view.View.GONE : android.view.View.VISIBLE;
        // read !rights.isLast ? View.VISIBLE : View.GONE
        rightsIsLastViewGONEViewVISIBLE = notRightsIsLast ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.lclpTvPrivilegeTip, rightsRightsDesc);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.lclpTvPrivilegeTitle, rightsRightsName);
      // The title row is GONE when rightsTitle is null, so a rights object with only a name and
      // description shows no header.
      this.titleContainer.setVisibility(rightsRightsTitleNullViewGONEViewVISIBLE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rightsRightsTitle);
      // The divider and bottom container are inverses: isLast true gives divider VISIBLE and
      // container GONE, and false gives the opposite.
      this.bottomDivider.setVisibility(rightsIsLastViewVISIBLEViewGONE);
      this.bottomContainer.setVisibility(rightsIsLastViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates the layout and returns this binding type, attaching the view to root
   * only when attachToRoot is true.
   */
  public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ListitemMineCardLevelBinding)DataBindingUtil.<ListitemMineCardLevelBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_mine_card_level, root, attachToRoot, bindingComponent);
  }
  public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then checks and binds the view through bind.
    return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_mine_card_level, null, false), bindingComponent);
  }

  public static ListitemMineCardLevelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemMineCardLevelBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a view carrying this layout's root tag is accepted; anything else throws a
    // RuntimeException that includes the tag it found.
    if (!"layout/listitem_mine_card_level_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListitemMineCardLevelBinding(bindingComponent, view);
  }
}
