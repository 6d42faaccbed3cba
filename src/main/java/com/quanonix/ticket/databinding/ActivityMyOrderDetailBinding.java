/*
 * Holds the view references of the order detail layout and keeps its included header in step with
 * five variables. The constructor lets mapBindings fill 12 slots (the root, the header binding and
 * ten id-tagged views) and copies them into fields. From then on each setter stores its value, ORs
 * one bit into mDirtyFlags and asks for a rebind. executeBindings snapshots and clears those bits
 * under the lock, forwards only the changed values to the header binding and flushes it. The
 * static inflate and bind methods create instances, and bind refuses a view that is not tagged
 * with this layout.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds the order detail screen. The order blocks are filled by the activity; the binding feeds
 * the header (title, back, right text and its listener) and exposes the bottom bar parts (pay or
 * cancel, countdown, message, status) that the activity switches. Dirty bits: 0x1 header name,
 * 0x2 back listener, 0x4 right listener, 0x8 right text, 0x10 skin, 0x20 full rebind.
 */
public class ActivityMyOrderDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Slot 0, the root, contains one include: the header layout, whose binding is placed in slot
     * 1. The count 12 matches the number of slots mapBindings fills in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"include_mvvm_header_width_right_text"}, new int[] {1}, new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to the bindings index the constructor later casts from; for example
        // amod_bottom_times maps to 5, the TimerTextView field.
        sViewsWithIds.put(R.id.amod_scroll_view, 2);
        sViewsWithIds.put(R.id.amod_bottom_bar_layout, 3);
        sViewsWithIds.put(R.id.amod_bottom_time_layout, 4);
        sViewsWithIds.put(R.id.amod_bottom_times, 5);
        sViewsWithIds.put(R.id.amod_bottom_pay_cancel_lay, 6);
        sViewsWithIds.put(R.id.amod_bottom_msg_layout, 7);
        sViewsWithIds.put(R.id.amod_bottom_msg_tv, 8);
        sViewsWithIds.put(R.id.amod_bottom_status_layout, 9);
        sViewsWithIds.put(R.id.amod_bottom_status_icon, 10);
        sViewsWithIds.put(R.id.amod_bottom_status_tv, 11);
    }
    // views
    public final android.widget.LinearLayout amodBottomBarLayout;
    public final android.widget.LinearLayout amodBottomMsgLayout;
    public final android.widget.TextView amodBottomMsgTv;
    public final android.widget.LinearLayout amodBottomPayCancelLay;
    public final com.quanonix.ticket.common.widget.IconfontTextView amodBottomStatusIcon;
    public final android.widget.LinearLayout amodBottomStatusLayout;
    public final android.widget.TextView amodBottomStatusTv;
    public final android.widget.LinearLayout amodBottomTimeLayout;
    public final com.quanonix.ticket.common.widget.TimerTextView amodBottomTimes;
    public final android.widget.ScrollView amodScrollView;
    private final IncludeMvvmHeaderWidthRightTextBinding headerBinding;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private java.lang.String mHeaderName;
    private android.view.View.OnClickListener mOnClickBack;
    private android.view.View.OnClickListener mOnClickRight;
    private java.lang.String mRightText;
    private com.quanonix.ticket.app.base.Skin mSkin;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 given to super declares no observable local fields, which is why onFieldChange has
     * nothing to handle. The root's tag is cleared after mapping because it only served to
     * identify the layout; setRootTag then links the root view to this binding.
     */
    public ActivityMyOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.amodBottomBarLayout = (android.widget.LinearLayout) bindings[3];
        this.amodBottomMsgLayout = (android.widget.LinearLayout) bindings[7];
        this.amodBottomMsgTv = (android.widget.TextView) bindings[8];
        this.amodBottomPayCancelLay = (android.widget.LinearLayout) bindings[6];
        this.amodBottomStatusIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[10];
        this.amodBottomStatusLayout = (android.widget.LinearLayout) bindings[9];
        this.amodBottomStatusTv = (android.widget.TextView) bindings[11];
        this.amodBottomTimeLayout = (android.widget.LinearLayout) bindings[4];
        this.amodBottomTimes = (com.quanonix.ticket.common.widget.TimerTextView) bindings[5];
        this.amodScrollView = (android.widget.ScrollView) bindings[2];
        this.headerBinding = (IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the all-ones start value would stay in place; invalidateAll narrows it
        // to the full-rebind bit 0x20 and schedules the first executeBindings, which pushes all
        // five variables, still null, to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: any single bits already set are redundant because
                // every branch in executeBindings also tests 0x20.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so its own views are redrawn from its variables on
        // the next pass, not only the values this binding forwards.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps separate pending state, so a change made directly on it counts here
        // too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a variable id to its typed setter: 87 header name, 133 back listener, 136
        // right listener, 184 right text, 207 skin. Any other id returns false and changes
        // nothing; a value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setOnClickRight((android.view.View.OnClickListener) variable);
        }
        else if (184 == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters share one order: store the field, OR their own bit under the lock, notify
     * property observers, then request a rebind. Nothing compares old and new values, so setting
     * the same text again still pushes it to the header.
     */
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setOnClickRight(android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }
    public void setRightText(java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return mRightText;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (super got 0), so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a bit in the fresh word and triggers another pass, rather than having its bit
        // cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the snapshot; a value stored between the two is used
        // now and, since its bit was set after the clear, sent once more on the next pass.
        java.lang.String headerName = mHeaderName;
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        java.lang.String rightText = mRightText;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // The header texts, back listener and skin all live in the included header.
        if ((dirtyFlags & 0x21L) != 0) {
                // 0x21 is the header-name bit 0x1 plus 0x20. For example, after only setHeaderName
                // the snapshot is 0x1, so this call runs and the four others are skipped, leaving
                // the header's listeners, skin and right text untouched.
                this.headerBinding.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.headerBinding.setOnClickBack(onClickBack);
        }
        // The skin is tested against 0x30, its bit 0x10 plus 0x20; a setSkin alone therefore skips
        // the name, listener and right text calls.
        if ((dirtyFlags & 0x30L) != 0) {
                this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.headerBinding.setOnClickRight(onClickRight);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.headerBinding.setRightText(rightText);
        }
        // Flushes the header right away so the values just forwarded are applied before this
        // method returns, instead of on the header's own scheduled rebind.
        headerBinding.executePendingBindings();
    }

    public static ActivityMyOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_my_order_detail into root, attaching it only when
     * attachToRoot is true, and returns it as this binding type.
     */
    public static ActivityMyOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyOrderDetailBinding>inflate(inflater, R.layout.activity_my_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root has no container to attach to, then passed through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_my_order_detail, null, false), bindingComponent);
    }
    public static ActivityMyOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout, or one with
        // no tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_my_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderDetailBinding(bindingComponent, view);
    }
}
