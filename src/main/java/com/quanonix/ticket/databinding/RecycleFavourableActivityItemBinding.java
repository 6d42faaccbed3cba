/*
 * Binds one list row to an ActivityVo: a circular image loaded from its title image URL, its
 * title, and a status label whose text, color and visibility follow the activity flag. Setters
 * store the activity, the click listener and the row position, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Clicks on the root view go through one shared callback into
 * _internalCallbackOnClick, which hands the stored position to the item listener. The static
 * inflate and bind methods build instances after checking the root view's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class RecycleFavourableActivityItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the activity changed, 0x2 the click listener, 0x4 the position and 0x8 a full
   * rebind; higher bits are set only on the local copy inside executeBindings to choose branches.
   * The field starts as all ones until the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  private final LinearLayout mboundView3;

  private Integer mActivityPosition;

  private ActivityVo mActivity;

  private com.quanonix.mvvm.adapter.listener.OnClickListener mOnActivityItemClick;

  public final CircleImageView rifaActivityImageView;

  public final IconfontTextView rifaActivityStatus;

  public final TextView rifaActivityTitle;

  /**
   * Single click callback with source id 1, created once in the constructor and attached to the
   * root view on the first full rebind.
   */
  private final View.OnClickListener mCallback264;

  public RecycleFavourableActivityItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // mapBindings returns the five bound views indexed by binding position, and the casts below
    // depend on that order: index 3 is the status container and index 4 the status label.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.rifaActivityImageView = (CircleImageView) bindings[1];
    this.rifaActivityImageView.setTag(null);
    this.rifaActivityStatus = (IconfontTextView) bindings[4];
    this.rifaActivityStatus.setTag(null);
    this.rifaActivityTitle = (TextView) bindings[2];
    this.rifaActivityTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback264 = new OnClickListener(this, 1);
    // Sets only the full-rebind bit, so the first pass draws every view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Schedules executeBindings rather than running it now, so several setter calls made together
    // are applied in one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-rebind bit, counts as pending work until executeBindings
      // clears the field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Maps the layout's numeric variable ids to the three setters; an unknown id returns false,
    // and a value of the wrong type for a known id fails the cast with ClassCastException.
    switch(variableId) {
      case 5 :
        setActivityPosition((Integer) variable);
        break;
      case 1 :
        setActivity((ActivityVo) variable);
        break;
      case 128 :
        setOnActivityItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setActivity(ActivityVo Activity) {
    // Registers the activity as observed object 0, so its change notifications come back through
    // onFieldChange.
    updateRegistration(0, Activity);
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public ActivityVo getActivity() {
    return mActivity;
  }
  /**
   * The listener bit 0x2 and the position bit 0x4 are tested by no branch in executeBindings, so
   * changing either redraws nothing; the click handler reads the current fields at click time.
   */
  public void setOnActivityItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnActivityItemClick) {
    this.mOnActivityItemClick = OnActivityItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(128);
    super.requestRebind();
  }
  public com.quanonix.mvvm.adapter.listener.OnClickListener getOnActivityItemClick() {
    return mOnActivityItemClick;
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
    // Only observed object 0, the activity, is routed; returning true tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeActivity((ActivityVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivity(ActivityVo Activity, int fieldId) {
    // Only field id 0, the whole-object change, marks the activity dirty; any other field id
    // returns false, so such a notification causes no rebind.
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
    // Copies and clears the flags under the lock, so a setter that runs during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String activityTitle = null;
    boolean activityFlagStart = false;
    int activityFlagVisibility = 0;
    ActivityVo activity = mActivity;
    java.lang.String activityActivityFlag = null;
    com.quanonix.mvvm.adapter.listener.OnClickListener onActivityItemClick = mOnActivityItemClick;
    java.lang.String statusText = null;
    java.lang.String activityTitleImgUrl = null;
    boolean activityFlagNotNull = false;
    java.lang.String notStartStatusText = null;
    java.lang.Integer activityPosition = mActivityPosition;
    int notStartStatusColor = 0;
    int statusColor = 0;

    // 0x9 means the activity changed or a full rebind is due, and either way every
    // activity-derived value is recomputed. With a null activity all strings stay null and the
    // not-null check stays false.
    if ((dirtyFlags & 0x9L) != 0) {
        if (activity != null) {
            // read activity.title
            activityTitle = activity.getTitle();
            // read activity.activityFlag
            activityActivityFlag = activity.getActivityFlag();
            // read activity.titleImgUrl
            activityTitleImgUrl = activity.getTitleImgUrl();
            // read activity.checkActivityFlagNotNull()
            activityFlagNotNull = activity.checkActivityFlagNotNull();
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(activityFlagNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read "START".equals(activity.activityFlag)
        activityFlagStart = "START".equals(activityActivityFlag);
        // With no flag, both the status container and the label are set to GONE, so they take no
        // space.
        activityFlagVisibility = activityFlagNotNull ? View.VISIBLE : View.GONE;
        // START sets 0x80 and 0x2000; any other flag, including null, sets 0x40 and 0x1000, which
        // lets the END check below run. Example: flag "END" sets 0x40|0x1000, so the next block
        // runs.
        if((dirtyFlags & 0x9L) != 0) {
            if(activityFlagStart) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
            }
            else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
            }
        }
    }
    // text and color for activities that have not started yet
    if ((dirtyFlags & 0x1040L) != 0) {
        // read "END".equals(activity.activityFlag)
        boolean activityFlagEnd = "END".equals(activityActivityFlag);
        if((dirtyFlags & 0x40L) != 0) {
            if(activityFlagEnd) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x1000L) != 0) {
            if(activityFlagEnd) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // Flag "END" gives the iconf_coming_to_end string; any other non-START flag, or null,
        // gives iconf_time_limited_activity.
        if((dirtyFlags & 0x40L) != 0) {
            notStartStatusText = activityFlagEnd
                    ? rifaActivityStatus.getResources().getString(R.string.iconf_coming_to_end)
                    : rifaActivityStatus.getResources().getString(R.string.iconf_time_limited_activity);
        }
        // Color resource c4 for END and c7 otherwise, both resolved through the status view.
        if((dirtyFlags & 0x1000L) != 0) {
            notStartStatusColor = activityFlagEnd
                    ? DynamicUtil.getColorFromResource(rifaActivityStatus, R.color.c4)
                    : DynamicUtil.getColorFromResource(rifaActivityStatus, R.color.c7);
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // START overrides the non-START results with iconf_begin_in_a_minute and color c6.
        // Example: flag "START" never sets 0x1040, so notStartStatusText stays null and is not
        // used.
        statusText = activityFlagStart
                ? rifaActivityStatus.getResources().getString(R.string.iconf_begin_in_a_minute)
                : notStartStatusText;
        statusColor = activityFlagStart
                ? DynamicUtil.getColorFromResource(rifaActivityStatus, R.color.c6)
                : notStartStatusColor;
    }
    // The listener is attached only on a full rebind and never replaced, because the callback
    // reads the current item listener when a click happens.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback264);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Container and label share one visibility value, so both hide together when the flag is
        // missing.
        this.mboundView3.setVisibility(activityFlagVisibility);
        // The same default_empty_activity drawable is passed as both trailing arguments; a null
        // URL still reaches BindUtil.setImage.
        BindUtil.setImage(this.rifaActivityImageView, activityTitleImgUrl, DynamicUtil.getDrawableFromResource(rifaActivityImageView, R.drawable.default_empty_activity), DynamicUtil.getDrawableFromResource(rifaActivityImageView, R.drawable.default_empty_activity));
        TextViewBindingAdapter.setText(this.rifaActivityStatus, statusText);
        this.rifaActivityStatus.setTextColor(statusColor);
        this.rifaActivityStatus.setVisibility(activityFlagVisibility);
        TextViewBindingAdapter.setText(this.rifaActivityTitle, activityTitle);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // activityPosition
    java.lang.Integer activityPosition = mActivityPosition;
    // onActivityItemClick
    com.quanonix.mvvm.adapter.listener.OnClickListener onActivityItemClick = mOnActivityItemClick;
    // onActivityItemClick != null
    boolean onActivityItemClickNotNull = false;

    // The fields are read into locals first, so a concurrent setter cannot swap the listener
    // between the null check and the call; the position may still be null and is passed as is.
    onActivityItemClickNotNull = (onActivityItemClick) != (null);
    if (onActivityItemClickNotNull) {
        onActivityItemClick.onClick(activityPosition);
    }
  }
  public static RecycleFavourableActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates through DataBindingUtil, which attaches the row to root only when attachToRoot is
    // true; this overload uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleFavourableActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (RecycleFavourableActivityItemBinding)DataBindingUtil.<RecycleFavourableActivityItemBinding>inflate(inflater, R.layout.recycle_favourable_activity_item, root, attachToRoot, bindingComponent);
  }
  public static RecycleFavourableActivityItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleFavourableActivityItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row gets no layout params from a container, then binds
    // through the tag check.
    return bind(inflater.inflate(R.layout.recycle_favourable_activity_item, null, false), bindingComponent);
  }
  public static RecycleFavourableActivityItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RecycleFavourableActivityItemBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root must carry the tag recorded for variant 0 of this layout; a view with any other
    // tag, or none, throws.
    if (!"layout/recycle_favourable_activity_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RecycleFavourableActivityItemBinding(bindingComponent, view);
  }
}
