/*
 * Binds a header layout of eight mapped views to a NearbyVM: two text views show the name and
 * address of the vm's cinemaVo, and five clickable views forward taps to the vm. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates just the views whose inputs changed. The vm is watched
 * in observable slot 1 and its cinemaVo in slot 0, and onFieldChange turns their change events
 * into dirty bits. Click listeners are attached once and look up mVm at click time, so a later
 * setVm needs no listener rebinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vm.NearbyVM;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderNearbyPoiBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView cinemaAddress;
    public final TextView cinemaName;
    public final IconfontTextView right;
    /**
     * Dirty bits: 1 means the cinemaVo changed, 2 means the vm was set or changed, and 4 means a
     * full refresh. The starting value of -1 is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private NearbyVM mVm;
    /**
     * Each callback carries a source id from 1 to 5, matching its name, and
     * _internalCallbackOnClick switches on that id to choose the vm method.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;

    public HeaderNearbyPoiBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 2 reserves observable slots 0 and 1, which updateRegistration and onFieldChange use
        // for the cinemaVo and the vm.
        super(dataBindingComponent, root, 2);
        // mapBindings collects the 8 bound views by index; each cast below relies on the layout
        // placing that view type at that index.
        Object[] mapBindings = mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cinemaAddress = (TextView) mapBindings[4];
        this.cinemaAddress.setTag(null);
        this.cinemaName = (TextView) mapBindings[3];
        this.cinemaName.setTag(null);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) mapBindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) mapBindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) mapBindings[7];
        this.mboundView7.setTag(null);
        this.right = (IconfontTextView) mapBindings[2];
        this.right.setTag(null);
        setRootTag(root);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback5 = new OnClickListener(this, 5);
        // Sets only the full-refresh bit, so the first executeBindings both fills the texts and
        // attaches all five click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 217:
                setVm((NearbyVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(NearbyVM Vm) {
        // Registering in slot 1 routes change events from the new vm to onFieldChange with
        // localFieldId 1. Bit 2 then reloads the texts on the next pass without re-attaching
        // listeners, because 2 & 4 is 0.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public NearbyVM getVm() {
        return this.mVm;
    }

    /**
     * Returning true marks the change as handled and leads to a rebind. An unknown slot, or any
     * fieldId other than 0 in the handlers below, returns false and leaves the views as they are.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCinemaVoVm((CinemaVo) object, fieldId);
            case 1:
                return onChangeVm((NearbyVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCinemaVoVm(CinemaVo CinemaVoVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVm(NearbyVM Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the same lock the setters use, so a change that
            // arrives while binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String nameCinemaVoVm = null;
        CinemaVo cinemaVoVm = null;
        String addressCinemaVoVm = null;
        NearbyVM vm = this.mVm;
        // Mask 7 covers all three bits, so a vm set, a cinemaVo change or a full refresh reloads
        // both texts. With a null vm or a null cinemaVo, both texts are set to null.
        if ((dirtyFlags & 7) != 0) {
            if (vm != null) {
                cinemaVoVm = vm.cinemaVo;
            }
            // Slot 0 is re-registered on every such pass, so a cinemaVo replaced inside the vm is
            // observed from then on instead of the old one.
            updateRegistration(0, cinemaVoVm);
            if (cinemaVoVm != null) {
                nameCinemaVoVm = cinemaVoVm.getName();
                addressCinemaVoVm = cinemaVoVm.getAddress();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.cinemaAddress, addressCinemaVoVm);
            TextViewBindingAdapter.setText(this.cinemaName, nameCinemaVoVm);
        }
        // Only the full-refresh bit attaches listeners. They never need re-attaching because each
        // one reads mVm when clicked.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView5.setOnClickListener(this.mCallback3);
            this.mboundView6.setOnClickListener(this.mCallback4);
            this.mboundView7.setOnClickListener(this.mCallback5);
            this.right.setOnClickListener(this.mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NearbyVM vm;
        boolean Vmnull;
        // Sources 1 and 2 (mboundView1 and the right icon) both open cinema info, while 3, 4 and 5
        // (mboundView5, 6 and 7) call goRestaurant, goShopping and goHotel. A click while mVm is
        // null does nothing.
        switch (sourceId) {
            case 1:
                vm = this.mVm;
                Vmnull = vm != null;
                if (Vmnull) {
                    vm.viewCinemaInfo();
                    return;
                }
                return;
            case 2:
                vm = this.mVm;
                Vmnull = vm != null;
                if (Vmnull) {
                    vm.viewCinemaInfo();
                    return;
                }
                return;
            case 3:
                vm = this.mVm;
                Vmnull = vm != null;
                if (Vmnull) {
                    vm.goRestaurant();
                    return;
                }
                return;
            case 4:
                vm = this.mVm;
                Vmnull = vm != null;
                if (Vmnull) {
                    vm.goShopping();
                    return;
                }
                return;
            case 5:
                vm = this.mVm;
                Vmnull = vm != null;
                if (Vmnull) {
                    vm.goHotel();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static HeaderNearbyPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into root and creates this binding from the inflated
     * view.
     */
    public static HeaderNearbyPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HeaderNearbyPoiBinding) DataBindingUtil.inflate(inflater, R.layout.header_nearby_poi, root, attachToRoot, bindingComponent);
    }

    public static HeaderNearbyPoiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderNearbyPoiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and binds the detached view.
        return bind(inflater.inflate(R.layout.header_nearby_poi, null, false), bindingComponent);
    }

    public static HeaderNearbyPoiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderNearbyPoiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string. Any other view, including
        // one with no tag, causes a RuntimeException.
        if ("layout/header_nearby_poi_0".equals(view.getTag())) {
            return new HeaderNearbyPoiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
