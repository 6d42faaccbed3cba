/*
 * Binds a login-prompt strip to a schedule view model. The strip is shown only while the model's
 * observable showLogin flag is true. The icon hides the strip through the model, and the text view
 * forwards clicks to a listener supplied by the caller. Setters and observer callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose inputs changed. Until a view model is set, the strip
 * stays hidden and icon clicks do nothing.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeMvvmScheduleBottomLoginLayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table, and resolves
     * only the tagged views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final IconfontTextView icon;
    /**
     * Slot 0 of the mapped views and the root of the layout; its visibility is the only property
     * here that follows data.
     */
    public final LinearLayout layoutLoginTips;
    /**
     * Slot 2; clicking it reaches mListener through listenerCallback.
     */
    private final TextView showLoginVm;


    /**
     * Pending-change bits: 0x1 means the view model was replaced or changed, 0x2 means the
     * showLogin flag changed, 0x4 means a listener was set, and 0x8 means a full rebind. It starts
     * as all ones until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mListener;
    
    private ASelectFilmScheduleVM mVm;

    public IncludeMvvmScheduleBottomLoginLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves two observer slots: slot 0 for the view model and slot 1 for its showLogin
        // flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Resolves the three tagged views into an array whose indexes are the casts used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (IconfontTextView) bindings[1];
        this.icon.setTag(null);
        this.layoutLoginTips = (LinearLayout) bindings[0];
        this.layoutLoginTips.setTag(null);
        this.showLoginVm = (TextView) bindings[2];
        this.showLoginVm.setTag(null);
        setRootTag(root);
        // The int given to each callback is the source id that _internalCallbackOnClick switches
        // on: 2 forwards to mListener and 1 calls vm.hideLogin().
        this.listenerCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.hideLoginCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, because 0x8 alone is in every mask of executeBindings
            // and so refreshes all views.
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
        // Routes a variable set by id to its typed setter; ids other than 107 and 217 return
        // false, meaning the value was ignored.
        switch (variableId) {
            case 107 :
                setListener((View.OnClickListener) variable);
                break;
            
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM) variable);
                break;
            
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings. The click callback reads mListener at
            // click time, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM Vm) {
        // Observes the new model in slot 0 so its notifications arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM) object, fieldId);
            case 1 :
                return onChangeShowLoginVm((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; notifications for any other property id of the model
            // return false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            
        }
        return false;
    }
    private boolean onChangeShowLoginVm(android.databinding.ObservableBoolean showLoginVm, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving while binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        boolean showLoginVmBoolean = false;
        int showLoginVmVISIBLEVi = 0;
        com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM vm = mVm;
        android.databinding.ObservableBoolean showLoginVm = null;

        // 0xb = 0x1 | 0x2 | 0x8. Example: if only showLogin flipped, dirtyFlags is 0x2 and 0x2 &
        // 0xb is nonzero, so the flag is re-read and visibility updated, while the 0x8 block
        // leaves the click listeners alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.showLogin
                    showLoginVm = vm.showLogin;
                }
                // Observes whichever flag object the current model holds in slot 1, so later flips
                // of it call onChangeShowLoginVm. With a null model this passes null.
                updateRegistration(1, showLoginVm);


                if (showLoginVm != null) {
                    // read vm.showLogin.get()
                    showLoginVmBoolean = showLoginVm.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(showLoginVmBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.showLogin.get() ? View.VISIBLE : View.GONE
                showLoginVmVISIBLEVi = ((showLoginVmBoolean) ? (android.view.View.VISIBLE) : (8));
        }
        // Listeners are attached only on a full rebind, which the constructor guarantees. The
        // callbacks look up mVm and mListener when clicked, so they never need re-attaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icon.setOnClickListener(hideLoginCallback);
            this.showLoginVm.setOnClickListener(listenerCallback);
        }
        // A null model or null flag leaves showLoginVmBoolean false, so the strip gets 8
        // (View.GONE).
        if ((dirtyFlags & 0xbL) != 0) {

            this.layoutLoginTips.setVisibility(showLoginVmVISIBLEVi);
        }
    }
    // callback impls
    private final View.OnClickListener hideLoginCallback;
    private final View.OnClickListener listenerCallback;
    /**
     * Dispatches clicks from both callbacks by source id. Each branch reads its field at click
     * time and does nothing when it is null, so clicks before setVm or setListener are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener.mVm != null
                boolean vmJavaLangObjectNull = false;
                com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.hideLogin();
                }
                break;
            }
            case 2: {
                // listener.mListener != null
                boolean listenerJavaLangObjectNull = false;
                View.OnClickListener listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Passes the clicked text view through as the click source.
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component; like every inflate path here, it yields a
     * binding for this layout.
     */
    public static IncludeMvvmScheduleBottomLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmScheduleBottomLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeMvvmScheduleBottomLoginLayoutBinding)android.databinding.DataBindingUtil.<IncludeMvvmScheduleBottomLoginLayoutBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_schedule_bottom_login_layout, root, attachToRoot, bindingComponent);
    }
    public static IncludeMvvmScheduleBottomLoginLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmScheduleBottomLoginLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_schedule_bottom_login_layout, null, false), bindingComponent);
    }
    public static IncludeMvvmScheduleBottomLoginLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmScheduleBottomLoginLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, or none, throws a
        // RuntimeException instead of binding to the wrong views.
        if (!"layout/include_mvvm_schedule_bottom_login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmScheduleBottomLoginLayoutBinding(bindingComponent, view);
    }
}
