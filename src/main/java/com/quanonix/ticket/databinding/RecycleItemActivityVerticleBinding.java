/*
 * Binds one list item layout, a divider row holding a mark view and a text view, to an
 * ActivitySimpleVo, a click listener and a position. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and writes
 * only the view values whose bits were set. A click on the row goes through mCallback to
 * _internalCallbackOnClick, which hands the stored position to the stored listener. Instances come
 * from the inflate and bind factories, and bind refuses a view whose tag does not name this
 * layout.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

public class RecycleItemActivityVerticleBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.quanonix.ticket.app.ui.widget.DividerLinearLayout mboundView0;
    private final com.quanonix.ticket.app.ui.widget.MarkView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private ActivitySimpleVo mActivitySimpleVo;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    private Integer mActivityPosition;
    // listeners
    private android.view.View.OnClickListener mCallback;
    /**
     * The bits are 0x1 for the value object, 0x2 for the item listener, 0x4 for the position and
     * 0x8 for a full first bind. It starts at -1, with every bit set, but the constructor's
     * invalidateAll call replaces that with 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public RecycleItemActivityVerticleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setActivitySimpleVo fills as slot 0.
        super(bindingComponent, root, 1);
        // Collects the three tagged views of the layout into an array indexed 0 to 2, in the order
        // the fields below are assigned.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.quanonix.ticket.app.ui.widget.DividerLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, yet it is enough: executeBindings tests 0x9 for the
                // texts and 0x8 for the click listener, so 8 & 9 = 8 triggers both and every view
                // is written.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from a setter or from invalidateAll, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Each known variable id goes to its typed setter, whose cast throws ClassCastException
        // for a value of the wrong type; an unknown id returns false and changes nothing.
        switch(variableId) {
            case 6 :
                setActivitySimpleVo((ActivitySimpleVo) variable);
                return true;
            case 142 :
                setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                return true;
            case 5 :
                setActivityPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setActivitySimpleVo(ActivitySimpleVo ActitySimpleVo) {
        // Observes the new object in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0 and mark bit 0x1 again.
        updateRegistration(0, ActitySimpleVo);
        this.mActivitySimpleVo = ActitySimpleVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public ActivitySimpleVo getActivitySimpleVo() {
        return mActivitySimpleVo;
    }
    public void setOnItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClick) {
        // Bit 0x2 is set, but executeBindings has no branch for it; the new listener takes effect
        // because the click handler reads mOnItemClick at click time.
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
        // As with the listener, bit 0x4 only schedules a pass; the click handler reads this
        // position when the row is clicked.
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
        // Slot 0 is the only registered observable; any other slot returns false, which reports
        // that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeActitySimp((ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActitySimp(ActivitySimpleVo ActitySimpleVo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the observed object dirties the texts; a change reported under
            // any other id returns false and no rebind follows.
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
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activitySimpleVoActivityName = null;
        com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo actitySimpleVo = mActivitySimpleVo;
        java.lang.String activitySimpleVoTag = null;
        java.lang.String activitySimpleVoShortActivi = null;
         com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
         java.lang.Integer activityPosition = mActivityPosition;

        // 0x9 covers a new value object (0x1) or the full first bind (0x8). With a null object the
        // three strings stay null and are still written to the views, blanking them.
        if ((dirtyFlags & 0x9L) != 0) {



                if (actitySimpleVo != null) {
                    // read activitySimpleVo.activityName
                    activitySimpleVoActivityName = actitySimpleVo.getActivityName();
                    // read activitySimpleVo.tag
                    activitySimpleVoTag = actitySimpleVo.getTag();
                    // read activitySimpleVo.shortActivityTag
                    activitySimpleVoShortActivi = actitySimpleVo.getShortActivityTag();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The row's click listener is attached only on a full bind; later passes leave it in
            // place.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The mark view receives the short tag and the full tag through two BindUtil adapters,
            // and the text view receives the activity name.
            com.quanonix.ticket.app.ui.util.BindUtil.setText1(this.mboundView1, activitySimpleVoShortActivi);
            com.quanonix.ticket.app.ui.util.BindUtil.setText2(this.mboundView1, activitySimpleVoTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activitySimpleVoActivityName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
         // Both values are read when the click happens, so the latest setters win even before
         // executeBindings runs.
         java.lang.Integer activityPosition = mActivityPosition;
         com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;



        boolean onItemClickJavaLangObjectNull = false;

        // With no listener set the click does nothing; the position is passed as an Integer and is
        // null if setActivityPosition was never called.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {
            onItemClick.onClick((activityPosition));
        }
    }
    /**
     * The inflate overloads without a component fall back to DataBindingUtil's default component.
     */
    public static RecycleItemActivityVerticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RecycleItemActivityVerticleBinding>inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_activity_verticle, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActivityVerticleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind on the result, so the tag
        // check applies here as well.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_activity_verticle, null, false), bindingComponent);
    }
    public static RecycleItemActivityVerticleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActivityVerticleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view is rejected before the constructor maps
        // child views.
        if (!"layout/recycle_item_activity_verticle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActivityVerticleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activitySimpleVo
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): activityPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
