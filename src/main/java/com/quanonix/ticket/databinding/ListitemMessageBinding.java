/*
 * Binds one FilmCommentVo to the seven views of the listitem_message layout: avatar, name,
 * message, content, like icon and time. The constructor finds the views with mapBindings and
 * forces a first full bind. setCommentVo, or a field-0 change notice from the observed object,
 * sets dirty bit 0x1. A later executeBindings pass copies the values into the views. The setters
 * and executeBindings change mDirtyFlags inside synchronized(this), and instances are created
 * through the static inflate and bind methods.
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

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Only mCommentVo drives the views; executeBindings reads no other variable.
 */
public class ListitemMessageBinding extends ViewDataBinding {
  /**
   * Both stay null, so mapBindings is given no included layouts and no views found by id alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  public final CircleImageView icMemberAvatar;
  private final LinearLayout rootLayout;
  private final TextView showNameView;
  private final TextView messageView;
  private final TextView contentView;
  private final IconfontTextView zanIcon;
  private final TextView showTimeView;
  // variables
  private FilmCommentVo mCommentVo;

  public ListitemMessageBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observable slots this binding tracks; commentVo uses slot 0.
    super(bindingComponent, root, 1);
    // mapBindings walks the inflated tree and returns 7 views by binding index, with index 0 as
    // the root LinearLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.icMemberAvatar = (CircleImageView) bindings[1];
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.icMemberAvatar.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.showNameView = (TextView) bindings[2];
    this.showNameView.setTag(null);
    this.messageView = (TextView) bindings[3];
    this.messageView.setTag(null);
    this.contentView = (TextView) bindings[4];
    this.contentView.setTag(null);
    this.zanIcon = (IconfontTextView) bindings[5];
    this.zanIcon.setTag(null);
    this.showTimeView = (TextView) bindings[6];
    this.showTimeView.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can later get it back from that
    // view.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8, so the first pass fills every view even with
    // no commentVo set, leaving the texts empty and the content view and like icon GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. executeBindings tests the 0x9 mask, so this bit triggers
        // the same full rebind as a commentVo change (0x1).
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while any dirty bit remains, for example after setCommentVo and before
   * the scheduled rebind has run.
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
   * Maps generic variable ids onto this binding. Only id 39 stores anything, and an unknown id
   * returns false so the caller knows this layout does not use it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (38 == variableId || 207 == variableId) {
      // skin and commentItem are accepted but not bound in this layout
    }
    else if (39 == variableId) {
      setCommentVo((FilmCommentVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSkin(Skin skin) {
  }
  public Skin getSkin() {
    return null;
  }

  public void setCommentItem(Integer commentItem) {
  }
  public Integer getCommentItem() {
    return null;
  }

  /**
   * updateRegistration first moves the change listener from the old object to the new one. Only
   * then are the value and the dirty bit set, and the property notice sent and the rebind
   * scheduled.
   */
  public void setCommentVo(FilmCommentVo commentVo) {
    updateRegistration(0, commentVo);
    this.mCommentVo = commentVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 39 is the same id that setVariable maps to commentVo.
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  public FilmCommentVo getCommentVo() {
    return mCommentVo;
  }

  /**
   * Called when an observed object fires a change; localFieldId 0 is the slot registered by
   * setCommentVo.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommentVo((FilmCommentVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentVo(FilmCommentVo CommentVo, int fieldId) {
    // Only fieldId 0 marks the item dirty and returns true. Any other property id returns false,
    // so the framework does not rebind for it.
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
    // The flags are copied and reset under the lock. A setCommentVo arriving during binding sets a
    // fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int commentVoIsSubCommentMessageViewVISIBLEViewGONE = 0;
    java.lang.String commentVoShowTime = null;
    java.lang.String commentVoMessage = null;
    com.quanonix.ticket.app.presenter.vModel.FilmCommentVo commentVo = mCommentVo;
    int commentVoIsZanMessageViewVISIBLEViewGONE = 0;
    java.lang.String commentVoHeaderImageUrl = null;
    java.lang.String commentVoShowName = null;
    java.lang.String commentVoContent = null;
    boolean commentVoIsZanMessage = false;
    boolean commentVoIsSubCommentMessage = false;

    // Mask 0x9 covers the commentVo bit 0x1 and the invalidate-all bit 0x8. For example, flags 0x8
    // & 0x9 = 0x8, which is nonzero, so the values are read.
    if ((dirtyFlags & 0x9L) != 0) {

        // With a null commentVo every string stays null and both booleans stay false.
        if (commentVo != null) {
          // read commentVo.showTime
          commentVoShowTime = commentVo.getShowTime();
          // read commentVo.message
          commentVoMessage = commentVo.getMessage();
          // read commentVo.headerImageUrl
          commentVoHeaderImageUrl = commentVo.getHeaderImageUrl();
          // read commentVo.content
          commentVoContent = commentVo.getContent();
          // read commentVo.showName
          commentVoShowName = commentVo.getShowName();
          // read commentVo.isZanMessage
          commentVoIsZanMessage = commentVo.isZanMessage();
          // read commentVo.isSubCommentMessage
          commentVoIsSubCommentMessage = commentVo.isSubCommentMessage();
        }
      if((dirtyFlags & 0x9L) != 0) {
        if(commentVoIsZanMessage) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(commentVoIsSubCommentMessage) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


        // read commentVo.isZanMessage ? View.VISIBLE : View.GONE
        commentVoIsZanMessageViewVISIBLEViewGONE = commentVoIsZanMessage ? android.view.View.VISIBLE : android.view.View.GONE;
        // read commentVo.isSubCommentMessage ? View.VISIBLE : View.GONE
        commentVoIsSubCommentMessageViewVISIBLEViewGONE = commentVoIsSubCommentMessage ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // Avatar loading goes through an app helper, which receives the URL as read, null included.
      com.quanonix.ticket.app.ui.util.BindUtil.setUserHeadImage(this.icMemberAvatar, commentVoHeaderImageUrl);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.showNameView, commentVoShowName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, commentVoMessage);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentVoContent);
      // contentView shows only for sub-comment messages; isSubCommentMessage false gives
      // View.GONE.
      this.contentView.setVisibility(commentVoIsSubCommentMessageViewVISIBLEViewGONE);
      // The like icon is selected and visible only when isZanMessage is true; otherwise it is
      // unselected and GONE.
      com.quanonix.mvvm.util.MvvmBindUtil.setSelected(this.zanIcon, commentVoIsZanMessage);
      this.zanIcon.setVisibility(commentVoIsZanMessageViewVISIBLEViewGONE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeView, commentVoShowTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Uses the default component and delegates to the four-argument form.
   */
  public static ListitemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates the layout and returns its binding, attaching the view to root only
   * when attachToRoot is true.
   */
  public static ListitemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ListitemMessageBinding)DataBindingUtil.<ListitemMessageBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_message, root, attachToRoot, bindingComponent);
  }
  public static ListitemMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, then checks and binds the view through bind.
   */
  public static ListitemMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_message, null, false), bindingComponent);
  }

  public static ListitemMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any view whose tag is not this layout's root marker makes it throw a RuntimeException that
   * shows the tag it found.
   */
  public static ListitemMessageBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/listitem_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListitemMessageBinding(bindingComponent, view);
  }
}
