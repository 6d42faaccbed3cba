/*
 * Binds a countdown block to a CountDownTime object. The text view shows its time-left string, and
 * the outer layout is visible only while isCountDownShow() is true. The object is observed in slot
 * 0, and each property notification sets its own dirty bit, so executeBindings re-reads only the
 * getter whose input changed. executeBindings snapshots and clears mDirtyFlags first. With no
 * CountDownTime set, the text is null and the block is hidden.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.ui.widget.countdownTime.CountDownTime;

public class IncludeTimeCountLayoutMvvmBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout timeLay;
    public final TextView times;


    /**
     * Pending-change bits: 0x1 means the object was set or notified with field id 0, 0x2 means
     * property id 44 changed, 0x4 means property id 211 changed, and 0x8 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    
    private CountDownTime mTimeVo;

    public IncludeTimeCountLayoutMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, used for the CountDownTime.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.timeLay = (LinearLayout) bindings[0];
        this.timeLay.setTag(null);
        this.times = (TextView) bindings[1];
        this.times.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in both masks, 0xd and 0xb, so a full rebind refreshes both the text and the
            // visibility.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 212 :
                setTimeVo((com.quanonix.ticket.app.ui.widget.countdownTime.CountDownTime) variable);
                break;
            
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTimeVo(CountDownTime TimeVo) {
        // Observes the object so its property notifications reach onChangeTimeVo.
        updateRegistration(0, TimeVo);
        this.mTimeVo = TimeVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public CountDownTime getTimeVo() {
        return mTimeVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeVo((CountDownTime) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeVo(CountDownTime TimeVo, int fieldId) {
        // Property id 44 feeds only visibility and 211 only the text (see masks 0xb and 0xd). Id 0
        // refreshes both, and any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 211: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so notifications arriving mid-pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeVoTimeLeft = null;
        boolean timeVoCountDownShowBoolean = false;
        int timeVoCountDownShowVISIBLEVi = 0;
        com.quanonix.ticket.app.ui.widget.countdownTime.CountDownTime timeVo = mTimeVo;

        // 0xd = 0x1 | 0x4 | 0x8. Example: a notification for property 211 sets 0x4. Then 0x4 & 0xd
        // is nonzero but 0x4 & 0xb is zero, so only getTimeLeft() is called and only the text is
        // set.
        if ((dirtyFlags & 0xdL) != 0) {


                if (timeVo != null) {
                    // read timeVo.timeLeft
                    timeVoTimeLeft = timeVo.getTimeLeft();
                }
        }
        // 0xb = 0x1 | 0x2 | 0x8, so visibility is recomputed for a new object, a property 44
        // change, or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {


                if (timeVo != null) {
                    // read timeVo.isCountDownShow()
                    timeVoCountDownShowBoolean = timeVo.isCountDownShow();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(timeVoCountDownShowBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read timeVo.isCountDownShow() ? View.VISIBLE : View.GONE
                timeVoCountDownShowVISIBLEVi = ((timeVoCountDownShowBoolean) ? (android.view.View.VISIBLE) : (8));
        }
        // With a null object the flag stays false, so the layout gets 8 (View.GONE).
        if ((dirtyFlags & 0xbL) != 0) {

            this.timeLay.setVisibility(timeVoCountDownShowVISIBLEVi);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the text is written only when
            // timeVoTimeLeft was freshly computed; it is null when no object is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.times, timeVoTimeLeft);
        }
    }
    public static IncludeTimeCountLayoutMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeTimeCountLayoutMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeTimeCountLayoutMvvmBinding)android.databinding.DataBindingUtil.<IncludeTimeCountLayoutMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_time_count_layout_mvvm, root, attachToRoot, bindingComponent);
    }
    public static IncludeTimeCountLayoutMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeTimeCountLayoutMvvmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_time_count_layout_mvvm, null, false), bindingComponent);
    }
    public static IncludeTimeCountLayoutMvvmBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeTimeCountLayoutMvvmBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker with a RuntimeException.
        if (!"layout/include_time_count_layout_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTimeCountLayoutMvvmBinding(bindingComponent, view);
    }
}
