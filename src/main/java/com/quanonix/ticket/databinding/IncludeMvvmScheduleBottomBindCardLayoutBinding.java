/*
 * Binds a bottom bar to two Boolean visibility flags, two click listeners and a schedule view
 * model. The bar holds an icon, two clickable text views and a text view located by id. Setters
 * store a value, set a bit in mDirtyFlags under the lock and request a rebind. executeBindings
 * snapshots and clears the bits and applies visibility only for the flags that changed. The view
 * model is also registered as an observed object, so its change notices mark it dirty through
 * onFieldChange. All three clickable views share _internalCallbackOnClick, which forwards to the
 * current listener or calls hideBind on the view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quanonix.ticket.R;

public class IncludeMvvmScheduleBottomBindCardLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this text view is located by id, at slot 4; the root and the other three views are
        // found by their binding tags.
        sViewsWithIds.put(R.id.tv_bind_card_tip, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView tvBindCardTip;
    // variables
    private java.lang.Boolean mShowBind;
    private java.lang.Boolean mShowCreate;
    private android.view.View.OnClickListener mBindListener;
    private com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM mVm;
    private android.view.View.OnClickListener mCreateListener;
    /**
     * Bit 0x1 is the view model, 0x2 showBind, 0x4 showCreate, 0x8 the bind listener and 0x10 the
     * create listener, while 0x20 is a full refresh. Starting at -1 sets every bit until the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback62;

    public IncludeMvvmScheduleBottomBindCardLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setVm fills through updateRegistration(0,
        // Vm).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBindCardTip = (android.widget.TextView) bindings[4];
        // This view keeps its tag because it was located by id, not by tag.
        setRootTag(root);
        // listeners
        mCallback64 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind so that listeners and both visibilities are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces pending bits. Every update mask in executeBindings
                // includes 0x20, so one pass refreshes everything.
                mDirtyFlags = 0x20L;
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
            // Each id matches the one its setter passes to notifyPropertyChanged. An unlisted id
            // returns false, and a value of the wrong type throws ClassCastException.
            if (200 == variableId) {
                setShowBind((java.lang.Boolean) variable);
            }
            else if (201 == variableId) {
                setShowCreate((java.lang.Boolean) variable);
            }
            else if (20 == variableId) {
                setBindListener((android.view.View.OnClickListener) variable);
            }
            else if (217 == variableId) {
                setVm((com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM) variable);
            }
            else if (54 == variableId) {
                setCreateListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setShowBind(java.lang.Boolean ShowBind) {
        // Bit 0x2 drives the shared visibility of the root layout and the bind view.
        this.mShowBind = ShowBind;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public java.lang.Boolean getShowBind() {
        return mShowBind;
    }
    public void setShowCreate(java.lang.Boolean ShowCreate) {
        // Bit 0x4 drives only the create view's visibility.
        this.mShowCreate = ShowCreate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public java.lang.Boolean getShowCreate() {
        return mShowCreate;
    }
    public void setBindListener(android.view.View.OnClickListener BindListener) {
        // Bit 0x8 triggers no view update, because the dispatcher reads mBindListener when the
        // bind view is tapped.
        this.mBindListener = BindListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getBindListener() {
        return mBindListener;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM Vm) {
        // Registers the new view model in slot 0, replacing any earlier one, before the field is
        // set. Its change notices then arrive in onFieldChange with localFieldId 0.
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
    public void setCreateListener(android.view.View.OnClickListener CreateListener) {
        this.mCreateListener = CreateListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCreateListener() {
        return mCreateListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM Vm, int fieldId) {
        // Only field id 0 marks the view model dirty and returns true to request a rebind; notices
        // for any other property return false. Bit 0x1 updates no view, since the view model is
        // used only when the icon is clicked.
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
        // Copies and clears the flags under the lock, so setters running during the pass set fresh
        // bits instead of losing their change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBind = mShowBind;
        java.lang.Boolean showCreate = mShowCreate;
        android.view.View.OnClickListener bindListener = mBindListener;
        com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM vm = mVm;
        android.view.View.OnClickListener createListener = mCreateListener;
        boolean showBindNull = false;
        int mboundView0VISIBLEInvisibleGONE = 0;
        java.lang.Boolean showBindBooleanNot = null;
        java.lang.Boolean showCreateBooleanNot = null;
        int showCreateBooleanVISIBLEInvisibleGONE = 0;
        boolean showCreateNull = false;

        // Bits 0x40 and 0x80 record whether showBind is non-null, so the negation below unboxes
        // only a non-null value.
        if ((dirtyFlags & 0x22L) != 0) {
                    showBindNull = (showBind) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(showBindNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Bits 0x400 and 0x800 play the same role for showCreate.
        if ((dirtyFlags & 0x24L) != 0) {
                    showCreateNull = (showCreate) == (null);
                if((dirtyFlags & 0x24L) != 0) {
                    if(showCreateNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // These negations run only for non-null flags, because unboxing null would throw
        // NullPointerException.
        if((dirtyFlags & 0x400L) != 0) {
                showCreateBooleanNot = !showCreate;
        }
        if((dirtyFlags & 0x40L) != 0) {
                showBindBooleanNot = !showBind;
        }

        // a missing flag hides the view just like false
        if((dirtyFlags & 0x22L) != 0) {
                boolean showBindBooleanBoolean;
                if(showBindNull) {
                        showBindBooleanBoolean = true;
                }
                else {
                        showBindBooleanBoolean = showBindBooleanNot;
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(showBindBooleanBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // For example, showBind TRUE negates to false and gives VISIBLE, while FALSE or
                // null gives GONE.
                if(showBindBooleanBoolean) {
                        mboundView0VISIBLEInvisibleGONE = View.GONE;
                }
                else {
                        mboundView0VISIBLEInvisibleGONE = View.VISIBLE;
                }
        }
        // showCreate follows the same rule: TRUE shows the create view, and FALSE or null gives
        // GONE.
        if((dirtyFlags & 0x24L) != 0) {
                boolean showCreateBooleanBoolean;
                if(showCreateNull) {
                        showCreateBooleanBoolean = true;
                }
                else {
                        showCreateBooleanBoolean = showCreateBooleanNot;
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(showCreateBooleanBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if(showCreateBooleanBoolean) {
                        showCreateBooleanVISIBLEInvisibleGONE = View.GONE;
                }
                else {
                        showCreateBooleanVISIBLEInvisibleGONE = View.VISIBLE;
                }
        }

        if ((dirtyFlags & 0x22L) != 0) {
                    // The root and the bind view share one visibility value, so a false or null
                    // showBind hides the whole bar, not only the bind view.
                    this.mboundView0.setVisibility(mboundView0VISIBLEInvisibleGONE);
                    this.mboundView2.setVisibility(mboundView0VISIBLEInvisibleGONE);
        }
        // Listeners are attached only on a full refresh. The callbacks read the current listener
        // or view model when clicked, so later setter calls need no view update.
        if ((dirtyFlags & 0x20L) != 0) {
                    this.mboundView1.setOnClickListener(mCallback62);
                    this.mboundView2.setOnClickListener(mCallback63);
                    this.mboundView3.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    // Only the create view depends on showCreate.
                    this.mboundView3.setVisibility(showCreateBooleanVISIBLEInvisibleGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field once, so the null check and the call see the same reference.
        switch(sourceId) {
            case 3: {
                // createListener
                android.view.View.OnClickListener createListener = mCreateListener;
                // createListener != null
                boolean createListenerJavaLangObjectNull = false;

                createListenerJavaLangObjectNull = (createListener) != (null);
                if (createListenerJavaLangObjectNull) {

                    createListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // bindListener
                android.view.View.OnClickListener bindListener = mBindListener;
                // bindListener != null
                boolean bindListenerJavaLangObjectNull = false;

                bindListenerJavaLangObjectNull = (bindListener) != (null);
                if (bindListenerJavaLangObjectNull) {

                    bindListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm
                com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The icon's click goes to the view model rather than to a listener variable,
                    // and does nothing while no view model is set.
                    vm.hideBind();
                }
                break;
            }
        }
    }
    public static IncludeMvvmScheduleBottomBindCardLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmScheduleBottomBindCardLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root.
        return (IncludeMvvmScheduleBottomBindCardLayoutBinding)android.databinding.DataBindingUtil.<IncludeMvvmScheduleBottomBindCardLayoutBinding>inflate(inflater, R.layout.include_mvvm_schedule_bottom_bind_card_layout, root, attachToRoot, bindingComponent);
    }
    public static IncludeMvvmScheduleBottomBindCardLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmScheduleBottomBindCardLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_bind_card_layout, null, false), bindingComponent);
    }
    public static IncludeMvvmScheduleBottomBindCardLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmScheduleBottomBindCardLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws
        // RuntimeException before any view is cast.
        if (!"layout/include_mvvm_schedule_bottom_bind_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmScheduleBottomBindCardLayoutBinding(bindingComponent, view);
    }
}
