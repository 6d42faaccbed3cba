/*
 * Binds one list row to an ActivitySimpleVo: the first text view shows its short activity tag and
 * its tag joined by " | ", and the second shows its activity name. Setters store the value, the
 * item listener and the row position, mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only what changed. A click on the root
 * goes through the single callback to _internalCallbackOnClick, which passes the stored position
 * to the listener when one is set. The static inflate and bind methods build instances after
 * checking the root's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

public class RecycleItemActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the value object changed, 0x2 the listener, 0x4 the position and 0x8 a full
   * rebind. The field starts as all ones until the constructor's invalidateAll sets only 0x8.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  private Integer mActivityPosition;

  private ActivitySimpleVo mActivitySimpleVo;

  private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;

  private final View.OnClickListener mCallback199;

  public RecycleItemActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // mapBindings returns three views by binding index: 0 the row root, 1 the tag line and 2 the
    // name.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback199 = new OnClickListener(this, 1);
    // The first pass, with only 0x8 set, fills both texts and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Schedules executeBindings instead of running it now, so setters called together share one
    // pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 5, 142 and 6 go to the position, listener and value setters; any other id returns false,
    // and a value of the wrong type fails the cast.
    switch(variableId) {
      case 5 :
        setActivityPosition((Integer) variable);
        break;
      case 142 :
        setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        break;
      case 6 :
        setActivitySimpleVo((ActivitySimpleVo) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setActivitySimpleVo(ActivitySimpleVo ActivitySimpleVo) {
    // Registers the value as observed object 0, so its change notifications reach onFieldChange.
    updateRegistration(0, ActivitySimpleVo);
    this.mActivitySimpleVo = ActivitySimpleVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public ActivitySimpleVo getActivitySimpleVo() {
    return mActivitySimpleVo;
  }
  /**
   * Bits 0x2 and 0x4 are tested nowhere in executeBindings, so a new listener or position redraws
   * nothing; the click handler reads the current fields.
   */
  public void setOnItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }
  public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }
  public void setActivityPosition(Integer ActivityPosition) {
    this.mActivityPosition = ActivityPosition;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public Integer getActivityPosition() {
    return mActivityPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observed object 0 is routed; true asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeActivitySimp((ActivitySimpleVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivitySimp(ActivitySimpleVo ActivitySimp, int fieldId) {
    // Only field id 0, the whole-object change, marks the value dirty; any other field id returns
    // false and causes no rebind.
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter that runs during binding sets fresh
    // bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo activitySimpleVo = mActivitySimpleVo;
    java.lang.String activitySimpleVoActivityName = null;
    java.lang.String activitySimpleVoShortActivityTagTag = null;
    java.lang.String activitySimpleVoTag = null;
    java.lang.String activitySimpleVoShortActivityTag = null;
    com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
    java.lang.Integer activityPosition = mActivityPosition;

    // Both strings are rebuilt when the value changed or a full rebind is due. Example:
    // shortActivityTag "VIP" and tag "Sale" give "VIP | Sale".
    if ((dirtyFlags & 0x9L) != 0) {
        // A null value skips the getters, and string concatenation turns the nulls into "null", so
        // the first line reads "null | null" while the name text gets null.
        if (activitySimpleVo != null) {
            // read activitySimpleVo.activityName
            activitySimpleVoActivityName = activitySimpleVo.getActivityName();
            // read activitySimpleVo.tag
            activitySimpleVoTag = activitySimpleVo.getTag();
            // read activitySimpleVo.shortActivityTag
            activitySimpleVoShortActivityTag = activitySimpleVo.getShortActivityTag();
        }
        // read (activitySimpleVo.shortActivityTag) + (" | ")
        java.lang.String activitySimpleVoShortActivityTagSeparator = (activitySimpleVoShortActivityTag) + (" | ");
        // read ((activitySimpleVo.shortActivityTag) + (" | ")) + (activitySimpleVo.tag)
        activitySimpleVoShortActivityTagTag = (activitySimpleVoShortActivityTagSeparator) + (activitySimpleVoTag);
    }
    // The listener is attached only on a full rebind; it stays in place because the callback reads
    // the current listener at click time.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback199);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, activitySimpleVoShortActivityTagTag);
        TextViewBindingAdapter.setText(this.mboundView2, activitySimpleVoActivityName);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // activityPosition
    java.lang.Integer activityPosition = mActivityPosition;
    // onItemClick
    com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
    // onItemClick != null
    boolean onItemClickObjectnull = false;

    // Locals taken first keep the null check and the call on the same listener; a null position is
    // passed through unchanged.
    onItemClickObjectnull = (onItemClick) != (null);
    if (onItemClickObjectnull) {
        onItemClick.onClick(activityPosition);
    }
  }
  public static RecycleItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates through DataBindingUtil with the default component, attaching to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleItemActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (RecycleItemActivityBinding)DataBindingUtil.<RecycleItemActivityBinding>inflate(inflater, R.layout.recycle_item_activity, root, attachToRoot, bindingComponent);
  }
  public static RecycleItemActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleItemActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout params apply, then binds through the tag
    // check.
    return bind(inflater.inflate(R.layout.recycle_item_activity, null, false), bindingComponent);
  }
  public static RecycleItemActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleItemActivityBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root must carry the tag recorded for variant 0 of this layout; a view with any other
    // tag, or none, throws.
    if (!"layout/recycle_item_activity_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RecycleItemActivityBinding(bindingComponent, view);
  }
}
