/*
 * Binds a schedule date list item: a divider layout and a text view take their selected state and
 * date tag from a DateSchedulesVo, and a click on the text reports the item's position. Each
 * setter records a dirty bit and requests a rebind; executeBindings consumes the bits and writes
 * only what the schedule date affects. The schedule date is observed at local field 0, so its own
 * change events also mark it dirty. The click listener and position are read only when a click
 * arrives.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.util.MvvmBindUtil;
import com.quanonix.ticket.R;

/**
 * Implements OnClickListener.Listener so that the single callback created in the constructor can
 * forward clicks on the date text here.
 */
public class RecycleItemShowDataBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.quanonix.ticket.app.ui.widget.DividerLinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private java.lang.Integer mPosition;
    private com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo mScheduleDate;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnShowDateClick;

    public RecycleItemShowDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // super is given one observable local field, the schedule date, and mapBindings collects
        // the two tagged views before their tags are cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.quanonix.ticket.app.ui.widget.DividerLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which both masks in executeBindings include, so the next pass
                // rebinds both views and attaches the click listener.
                mDirtyFlags = 0x10L;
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
     * Sends each known variable id to its typed setter and returns false for any other id without
     * changing state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (149 == variableId) {
                setOnShowDateClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
            }
            else if (189 == variableId) {
                setScheduleDate((com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo) variable);
            }
            else if (164 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return null;
    }
    /**
     * Bit 0x2 only records the change, because the listener is looked up when a click arrives.
     */
    public void setOnShowDateClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnShowDateClick) {
        this.mOnShowDateClick = OnShowDateClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnShowDateClick() {
        return mOnShowDateClick;
    }
    public void setScheduleDate(com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo ScheduleDate) {
        // Moves the observer to the new schedule date at local field 0; bit 0x1 then makes the
        // next pass reread selected and the date tag.
        updateRegistration(0, ScheduleDate);
        this.mScheduleDate = ScheduleDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo getScheduleDate() {
        return mScheduleDate;
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the schedule date, is observed; returning true asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleDate((com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleDate(com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo ScheduleDate, int fieldId) {
        // Only field id 0 marks the schedule date dirty; any other id is ignored and returns
        // false.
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
        // Reads and clears the pending bits in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean scheduleDateSelected = null;
        com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo ScheduleDate = mScheduleDate;
        java.lang.String scheduleDateGetDateTag = null;

        // Taken for bit 0x1 or the full-bind bit 0x10. With a null schedule date, selected stays a
        // null Boolean and the tag stays null, and both are handed on to the views below.
        if ((dirtyFlags & 0x11L) != 0) {
            if (ScheduleDate != null) {
                // read scheduleDate.selected
                scheduleDateSelected = ScheduleDate.selected;
                // read scheduleDate.getDateTag()
                scheduleDateGetDateTag = ScheduleDate.getDateTag();
            }
        }
        // Only a full bind attaches the click listener, since it never changes.
        if ((dirtyFlags & 0x10L) != 0) {


                // read callback(1) (view)
                this.mboundView1.setOnClickListener(mCallback163);
        }
        // One selected flag drives both the root's bottom divider and the text's selected state,
        // so the two always move together.
        if ((dirtyFlags & 0x11L) != 0) {


                // read scheduleDate.selected
                this.mboundView0.setDividerBottom(scheduleDateSelected);
                // read scheduleDate.getDateTag()
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scheduleDateGetDateTag);
                // read scheduleDate.selected
                MvvmBindUtil.setSelected(this.mboundView1, scheduleDateSelected);
        }
        
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer Position = mPosition;
        // OnShowDateClick
        com.quanonix.mvvm.adapter.listener.OnClickListener OnShowDateClick = mOnShowDateClick;
        // OnShowDateClick != null
        boolean OnShowDateClickObjec = false;



        // OnShowDateClick != null
        OnShowDateClickObjec = (OnShowDateClick) != (null);
        // runs only if OnShowDateClick != null
        if (OnShowDateClickObjec) {
            // OnShowDateClick.onClick(position)
            OnShowDateClick.onClick(Position);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, which creates the binding from
     * the layout id.
     */
    public static RecycleItemShowDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemShowDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RecycleItemShowDataBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_show_data, root,
                attachToRoot, bindingComponent);
    }

    public static RecycleItemShowDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the new root directly, so the tag check in bind still
     * applies.
     */
    public static RecycleItemShowDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_show_data, null, false), bindingComponent);
    }

    public static RecycleItemShowDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemShowDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/recycle_item_show_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemShowDataBinding(bindingComponent, view);
    }

    // Listeners
        private final android.view.View.OnClickListener mCallback163;
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
