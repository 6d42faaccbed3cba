/*
 * Binds one ScheduleVo to a row layout of text views, two line views, a date icon, a tag cloud and
 * a clickable inner area, and forwards clicks on that area, with the row position, to an
 * item-click listener. setSchedule, setPosition and setOnItemClick store their values and set
 * dirty bits. The schedule is also registered for change notifications, so a whole-object change
 * it reports through onFieldChange sets the same bit as setSchedule. executeBindings takes and
 * clears the bits under the lock, reads every schedule value in one go, and writes texts, colours,
 * backgrounds, visibility and enabled state. Position and listener are read only when a click
 * happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListitemFilmScheduleMvvmBinding extends ViewDataBinding implements OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    public final LinearLayout layoutActivityFlag;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TagCloudView mboundView12;
    @NonNull
    private final IconfontTextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvSchedulePrice;
    private ScheduleVo mSchedule;
    private Integer mPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    /**
     * Bits: 0x1 schedule, 0x2 position, 0x4 click listener, 0x8 full rebind. It starts as all ones
     * until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback98;
    
    public ListitemFilmScheduleMvvmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, is the count of observable local fields; slot 0 holds the
        // schedule.
        super(bindingComponent, root, 1);
        // Maps 13 views by binding number; indexes 11 and 9 are the two public views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutActivityFlag = (LinearLayout) bindings[11];
        this.layoutActivityFlag.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TagCloudView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (IconfontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSchedulePrice = (TextView) bindings[9];
        this.tvSchedulePrice.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first pass, which attaches it under bit 0x8.
        this.mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-rebind bit. executeBindings tests 0x9 for schedule values and 0x8
                // alone for the click listener, so this rewrites every view and reattaches the
                // listener.
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Sends ids 188, 164 and 142 to the schedule, position and listener setters. Any other id
     * returns false, telling the caller the variable was not consumed here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        
            case 188 :
                setSchedule((com.quanonix.ticket.app.presenter.vModel.ScheduleVo) variable);
                break;
            case 164 :
                setPosition((java.lang.Integer) variable);
                break;
            case 142 :
                setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSchedule(@Nullable ScheduleVo Schedule) {
        // Registers the new schedule in observable slot 0 before storing it, replacing whatever
        // that slot held, so later changes it reports mark bit 0x1.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public ScheduleVo getSchedule() {
        return mSchedule;
    }
    public void setPosition(@Nullable Integer Position) {
        // No view depends on bit 0x2 in executeBindings; the stored position is used only when the
        // row is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setOnItemClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClick) {
        // Like position, bit 0x4 updates no view. The new listener takes effect at the next click
        // because the callback reads this field at that moment.
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the schedule registered by setSchedule; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((ScheduleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(ScheduleVo Schedule, int fieldId) {
        switch (fieldId) {
            // Field id 0 is how data binding reports a change of the whole object. It marks the
            // schedule dirty and returns true so a rebind is requested. A change reported for any
            // other field id returns false and updates nothing.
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
        // Copies and clears the flags in one locked step, so updates that arrive during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleFilmLangAndVersion = null;
        android.text.SpannableString scheduleShowDisplayPrice = null;
        com.quanonix.ticket.app.presenter.vModel.ScheduleVo schedule = mSchedule;
        int scheduleTagsResId = 0;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        java.lang.String scheduleIconfontDate = null;
        java.lang.Integer schedulePosition = mPosition;
        java.lang.Boolean scheduleIsShowEndDrawable = null;
        int scheduleIsShowEndDrawableVISIBLEScheduleIsShowEndDrawableINVISIBLE = 0;
        java.lang.Integer scheduleLineEndDrawable = null;
        java.lang.String scheduleShowOriginalPrice = null;
        java.lang.String scheduleShowShowTime = null;
        java.lang.String scheduleHallName = null;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo> scheduleTagsVo = null;
        java.lang.Integer scheduleLineStartDrawable = null;
        int scheduleIsShowIconfontDateVISIBLEScheduleIsShowIconfontDateGONE = 0;
        int scheduleNotEmptyVISIBLESchedulePrivilegeTagsEmptyGONE = 0;
        java.lang.Boolean scheduleIsShowStartDrawable = null;
        boolean scheduleIsStopSold = false;
        boolean schedulePrivilegeTagsEmpty = false;
        com.quanonix.ticket.common.util.AndroidUtil scheduleAndriodUtil = null;
        int scheduleIsShowStartDrawableVISIBLEScheduleIsShowStartDrawableINVISIBLE = 0;
        java.lang.Boolean scheduleIsShowIconfontDate = null;
        boolean scheduleIsStopSoldBooleanFalse = false;
        int scheduleIconfontColor = 0;
        java.lang.String scheduleShowEndTime = null;

        // Runs only when the schedule changed (0x1) or a full rebind is due (0x8). With a null
        // schedule every read keeps its default: null strings, Booleans and Integers, 0 for the
        // tags resource id and the icon colour, and false for isStopSold.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read AndroidUtil.getInstance()
                    scheduleAndriodUtil = com.quanonix.ticket.common.util.AndroidUtil.getInstance();
                    // Re-registers the current schedule in slot 0 so notifications from it keep
                    // arriving after this pass.
                    updateRegistration(0, schedule);

                    if (schedule != null) {
                        // read schedule.filmLangAndVersion
                        scheduleFilmLangAndVersion = schedule.getFilmLangAndVersion();
                        // read schedule.showDisplayPrice
                        scheduleShowDisplayPrice = schedule.getShowDisplayPrice();
                        // read schedule.tagsResId
                        scheduleTagsResId = schedule.getTagsResId();
                        // read schedule.IconfontDate
                        scheduleIconfontDate = schedule.getIconfontDate();
                        // read schedule.isShowEndDrawable
                        scheduleIsShowEndDrawable = schedule.isShowEndDrawable();
                        // read schedule.lineEndDrawable
                        scheduleLineEndDrawable = schedule.getLineEndDrawable();
                        // read schedule.ShowOriginalPrice
                        scheduleShowOriginalPrice = schedule.getShowOriginalPrice();
                        // read schedule.ShowShowTime
                        scheduleShowShowTime = schedule.getShowShowTime();
                        // read schedule.HallName
                        scheduleHallName = schedule.getHallName();
                        // read schedule.privilegeTagSimpleVoList
                        scheduleTagsVo = schedule.privilegeTagSimpleVoList;
                        // read schedule.isShowStartDrawable
                        scheduleIsShowStartDrawable = schedule.isShowStartDrawable();
                        // read schedule.IconfontColor
                        scheduleIconfontColor = schedule.getIconfontColor();
                        // read schedule.lineStartDrawable
                        scheduleLineStartDrawable = schedule.getLineStartDrawable();
                        // read schedule.isShowIconfontDate
                        scheduleIsShowIconfontDate = schedule.isShowIconfontDate();
                        // read schedule.isStopSold
                        scheduleIsStopSold = schedule.isStopSold();
                        // read schedule.ShowEndTime
                        scheduleShowEndTime = schedule.getShowEndTime();
                    }
                // These higher bits are set on the local copy only, recording which branch each
                // Boolean took.
                if((dirtyFlags & 0x9L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(scheduleIsShowEndDrawable)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(scheduleIsShowStartDrawable)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(scheduleIsShowIconfontDate)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read schedule.isShowEndDrawable != null ? schedule.isShowEndDrawable() ? View.VISIBLE : View.INVISIBLE : View.VISIBLE
                        scheduleIsShowEndDrawableVISIBLEScheduleIsShowEndDrawableINVISIBLE = ((scheduleIsShowEndDrawable != null) ? (((scheduleIsShowEndDrawable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE))) : (android.view.View.VISIBLE));

                // If getInstance returns null, schedulePrivilegeTagsEmpty stays false and the
                // activity flag stays visible.
                if(scheduleAndriodUtil != null) {
                            // read AndroidUtil.getInstance().isEmpty(schedule.privilegeTagSimpleVoList)
                            schedulePrivilegeTagsEmpty = scheduleAndriodUtil.isEmpty(scheduleTagsVo);
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(schedulePrivilegeTagsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read schedule.isShowStartDrawable != null ? schedule.isShowStartDrawable() ? View.VISIBLE : View.INVISIBLE : View.VISIBLE
                        scheduleIsShowStartDrawableVISIBLEScheduleIsShowStartDrawableINVISIBLE = ((scheduleIsShowStartDrawable != null) ? (((scheduleIsShowStartDrawable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE))) : (android.view.View.VISIBLE));
                        // read schedule.isShowIconfontDate != null ? schedule.isShowIconfontDate() ? View.VISIBLE : View.GONE : View.VISIBLE
                        scheduleIsShowIconfontDateVISIBLEScheduleIsShowIconfontDateGONE = ((scheduleIsShowIconfontDate != null) ? (((scheduleIsShowIconfontDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE))) : (android.view.View.VISIBLE));
                        // read schedule.IsStopSold == false
                        scheduleIsStopSoldBooleanFalse = (scheduleIsStopSold) == (false);
                    // read AndroidUtil.getInstance().isEmpty(schedule.privilegeTagSimpleVoList) ? View.GONE : View.VISIBLE
                    scheduleNotEmptyVISIBLESchedulePrivilegeTagsEmptyGONE = ((schedulePrivilegeTagsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility comes from three-state Booleans. Null or TRUE gives VISIBLE. FALSE gives
        // INVISIBLE for the start and end line views and GONE for the date icon, and unboxing
        // happens only after the null test. Example: isShowStartDrawable FALSE and
        // isShowEndDrawable null leave view 1 invisible and view 3 visible.
        if ((dirtyFlags & 0x9L) != 0) {

            // Gone when AndroidUtil.isEmpty reports the privilege tag list empty, visible
            // otherwise.
            this.layoutActivityFlag.setVisibility(scheduleNotEmptyVISIBLESchedulePrivilegeTagsEmptyGONE);
            com.quanonix.mvvm.util.MvvmBindUtil.setBackgroundResource(this.mboundView1, scheduleLineStartDrawable);
            this.mboundView1.setVisibility(scheduleIsShowStartDrawableVISIBLEScheduleIsShowStartDrawableINVISIBLE);
            // isStopSold true disables the original-price, start-time, end-time, language-version,
            // hall and price views; a null schedule leaves them enabled.
            this.mboundView10.setEnabled(scheduleIsStopSoldBooleanFalse);
            this.mboundView2.setVisibility(scheduleIsShowIconfontDateVISIBLEScheduleIsShowIconfontDateGONE);
            this.mboundView3.setVisibility(scheduleIsShowEndDrawableVISIBLEScheduleIsShowEndDrawableINVISIBLE);
            this.mboundView5.setEnabled(scheduleIsStopSoldBooleanFalse);
            this.mboundView6.setEnabled(scheduleIsStopSoldBooleanFalse);
            this.mboundView7.setEnabled(scheduleIsStopSoldBooleanFalse);
            this.mboundView8.setEnabled(scheduleIsStopSoldBooleanFalse);
            this.tvSchedulePrice.setEnabled(scheduleIsStopSoldBooleanFalse);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The original price goes through BindUtil.setTextStrikeThruText. The display price at
            // the end is a SpannableString passed to setText, which keeps its spans.
            com.quanonix.ticket.app.ui.util.BindUtil.setTextStrikeThruText(this.mboundView10, scheduleShowOriginalPrice);
            // The cloud receives its tag resource id and then the tag list from the same schedule
            // read; with a null schedule these are 0 and null.
            this.mboundView12.setTcvTagResId(scheduleTagsResId);
            com.quanonix.ticket.app.ui.util.BindUtil.setPrivilegeTags(this.mboundView12, scheduleTagsVo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleIconfontDate);
            this.mboundView2.setTextColor(scheduleIconfontColor);
            com.quanonix.mvvm.util.MvvmBindUtil.setBackgroundResource(this.mboundView3, scheduleLineEndDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleShowShowTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleShowEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, scheduleFilmLangAndVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleHallName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchedulePrice, scheduleShowDisplayPrice);
        }
        // Attached only on a full rebind because the callback object never changes; it looks up
        // the listener and position when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback98);
        }
    }
    /**
     * sourceId is not read, as 1 is the only callback id this binding creates. Reads mOnItemClick
     * and mPosition at click time, does nothing when no listener is set, and passes a null
     * position through as is. Example: setPosition(3) followed by a tap calls onClick(3).
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // onItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        // schedulePosition
        java.lang.Integer schedulePosition = mPosition;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;



        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {


            onItemClick.onClick(schedulePosition);
        }
    }
    @NonNull
    public static ListitemFilmScheduleMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil inflates
        // listitem_film_schedule_mvvm under root and returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemFilmScheduleMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListitemFilmScheduleMvvmBinding) DataBindingUtil.<ListitemFilmScheduleMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_film_schedule_mvvm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListitemFilmScheduleMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemFilmScheduleMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_film_schedule_mvvm, null, false), bindingComponent);
    }
    @NonNull
    public static ListitemFilmScheduleMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListitemFilmScheduleMvvmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag string. Any other view, including one without a
        // tag, fails with a RuntimeException showing the tag found.
        if (!"layout/listitem_film_schedule_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which maps the views, creates the click callback and
        // schedules its first pass.
        return new ListitemFilmScheduleMvvmBinding(bindingComponent, view);
    }
}
