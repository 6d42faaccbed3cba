/*
 * Binds one CinemaVo to a cinema list row: the constructor finds the nine views, and each later
 * change is folded into mDirtyFlags and applied on the next executeBindings pass. setVm registers
 * the vm as observable local field 0, so a new vm and an observed change through onChangeVm both
 * set bit 0x1, while invalidateAll sets 0x4; executeBindings acts only when either bit is set. It
 * copies name, address, activity tag and distance into text views, and turns the refundable and
 * goodable flags and the presence of an activity tag into VISIBLE or GONE. It hands the type tag
 * list to BindUtil.setSpecialHallTag, and the static inflate and bind methods create instances for
 * the new_cinema_list_item layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

public class NewCinemaListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tv_seat_flag to slot 8 of the bindings array, so mapBindings finds that view by id
     * rather than by a binding tag; it is the only view whose tag the constructor leaves alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_seat_flag, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView tvGoodFlag;
    public final android.widget.TextView tvRefundFlag;
    public final android.widget.TextView tvSeatFlag;
    public final com.quanonix.ticket.app.ui.widget.HallTypeView viewHallType;
    // variables
    private CinemaVo mVm;
    /**
     * Starts with every bit set, so a binding is reported as pending before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewCinemaListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable slot, local field id 0, which setVm fills with the
        // vm.
        super(bindingComponent, root, 1);
        // Collects the root and its bound views into nine slots, 0 to 8; slot 8 comes from
        // sViewsWithIds and the others from the layout's binding tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoodFlag = (android.widget.TextView) bindings[3];
        this.tvGoodFlag.setTag(null);
        this.tvRefundFlag = (android.widget.TextView) bindings[4];
        this.tvRefundFlag.setTag(null);
        this.tvSeatFlag = (android.widget.TextView) bindings[8];
        this.viewHallType = (com.quanonix.ticket.app.ui.widget.HallTypeView) bindings[5];
        this.viewHallType.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests a rebind, so the first executeBindings pass fills every view even
        // before any vm is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 alone already makes executeBindings
                // refresh all views.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 107 :
                // listener is accepted but not bound to anything
                break;
            // Only a CinemaVo or null fits here; any other object fails the cast with
            // ClassCastException.
            case 217 :
                setVm((CinemaVo) variable);

                break;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
    }
    public android.view.View.OnClickListener getListener() {
        return null;
    }
    public void setVm(CinemaVo Vm) {
        // Moves the observer in slot 0 to the new vm, so later changes to it reach onFieldChange
        // while the previous vm no longer marks this row dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means the vm changed; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 217, the same id setVariable accepts for this vm.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public CinemaVo getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false and no rebind
                // follows.
                return onChangeVm((CinemaVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CinemaVo Vm, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the row dirty; any other field id
            // returns false, so such a change leaves the views as they are.
            case 0:
                {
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
        int vmActVisVmActNullVmActRefundableViewGONEVISIBLE = 0;
        int vmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLE = 0;
        int vmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLEVmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLE1 = 0;
        boolean vmActRefundable = false;
        boolean vmActNull = false;
        java.lang.String vmName = null;
        java.lang.String vmActAddress = null;
        boolean vmActGoodable = false;
        java.lang.String vmActTag = null;
        java.lang.String vmActDistance = null;
        java.util.List<java.lang.String> vmActTypeTagList = null;
        com.quanonix.ticket.app.presenter.vModel.CinemaVo vm = mVm;
        // Takes and clears the flags under the lock; a change arriving during this pass sets fresh
        // bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0x5 combines bit 0x1 (vm set or changed) and bit 0x4 (invalidateAll), so either one
        // refreshes every view.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null vm all strings and the list stay null and both booleans stay false, so
            // each text is cleared, the refund and good flags become GONE and the activity tag
            // view is hidden.
            if (vm != null) {
                // read vm.name
                vmName = vm.getName();
                // read vm.goodable
                vmActGoodable = vm.isGoodable();
                // read vm.refundable
                vmActRefundable = vm.isRefundable();
                // read vm.activityTag
                vmActTag = vm.getActivityTag();
                // read vm.address
                vmActAddress = vm.getAddress();
                // read vm.distance
                vmActDistance = vm.getDistance();
                // read vm.typeTagList
                vmActTypeTagList = vm.getTypeTagList();
            }


            // Records the branch taken as a bit in the local copy only; the view update below
            // tests just the 0x5 mask.
            if((dirtyFlags & 0x5L) != 0) {
                if(vmActRefundable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(vmActGoodable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.refundable ? View.VISIBLE : View.GONE
                vmActVisVmActNullVmActRefundableViewGONEVISIBLE = ((vmActRefundable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.goodable ? View.VISIBLE : View.GONE
                vmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLE = ((vmActGoodable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.activityTag == null
            vmActNull = (vmActTag) == (null);

            // Example: an activityTag of null gives GONE for mboundView6, while any non-null tag
            // gives VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(vmActNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.activityTag == null ? View.GONE : View.VISIBLE
                vmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLEVmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLE1 = ((vmActNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked case: refundable true, goodable false and activityTag null show tvRefundFlag,
        // hide tvGoodFlag and hide mboundView6, whose text is also set to null.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmActAddress);
            this.mboundView6.setVisibility(vmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLEVmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLE1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmActTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmActDistance);
            this.tvGoodFlag.setVisibility(vmActVisVmActNullVmActRefundableViewGONEVISIBLEVmActGoodableViewGONEVISIBLE);
            this.tvRefundFlag.setVisibility(vmActVisVmActNullVmActRefundableViewGONEVISIBLE);
            // The type tag list, null when vm is null, goes to BindUtil.setSpecialHallTag, which
            // decides how viewHallType shows it.
            com.quanonix.ticket.app.ui.util.BindUtil.setSpecialHallTag(this.viewHallType, vmActTypeTagList);
        }
    }
    /**
     * Uses the default binding component; see the four-argument form.
     */
    public static NewCinemaListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewCinemaListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for it cast to this class.
        return (NewCinemaListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.new_cinema_list_item, root, attachToRoot, bindingComponent);
    }
    public static NewCinemaListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewCinemaListItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.new_cinema_list_item, null, false), bindingComponent);
    }
    public static NewCinemaListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewCinemaListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of new_cinema_list_item carries this tag; any other view, including one with a
        // null tag, throws with the tag it found in the message.
        if (!"layout/new_cinema_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewCinemaListItemBinding(bindingComponent, view);
    }
}
