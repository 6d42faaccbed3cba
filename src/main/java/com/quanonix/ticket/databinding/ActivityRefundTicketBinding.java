/*
 * Binds the refund-ticket layout, whose only bound content is an included back-header. The three
 * variables onClickBack, headerName and skin are stored, flagged in mDirtyFlags and forwarded to
 * that header binding when executeBindings runs. Nothing is observed, so values change only
 * through the setters or invalidateAll, and tvContent is exposed by id for the caller to fill.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class ActivityRefundTicketBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 1 of the 3 binding slots holds the header binding from include_header_back; tvContent
     * is found by id at slot 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] { R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding headerBack;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvContent;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private java.lang.String mHeaderName;
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRefundTicketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; each mask in executeBindings (0xc, 0x9, 0xa)
                // contains it, so all three values are forwarded to the header.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false so the caller knows nothing was applied.
        if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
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
     * Each setter stores the value, sets its bit under the lock, notifies observers and schedules
     * a rebind; onClickBack uses 0x1, skin 0x2, headerName 0x4.
     */
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setHeaderName(java.lang.String headerName) {
        this.mHeaderName = headerName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // onClickBack
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        // skin
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // headerName
        java.lang.String headerName = mHeaderName;

        // Example: setHeaderName sets 0x4; 0x4 & 0xc is non-zero while 0x4 & 0x9 and 0x4 & 0xa are
        // zero, so only the title is re-sent.
        if ((dirtyFlags & 0xcL) != 0) {

                    this.headerBack.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                    this.headerBack.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    this.headerBack.setSkin(skin);
        }
        // Flushes the header at once so the forwarded values apply in this pass.
        headerBack.executePendingBindings();
    }
    public static com.quanonix.ticket.databinding.ActivityRefundTicketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityRefundTicketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.quanonix.ticket.databinding.ActivityRefundTicketBinding>inflate(inflater, R.layout.activity_refund_ticket, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ActivityRefundTicketBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityRefundTicketBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_refund_ticket, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.databinding.ActivityRefundTicketBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.ActivityRefundTicketBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, otherwise a RuntimeException names the
        // tag actually found.
        if (!"layout/activity_refund_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ActivityRefundTicketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): skin
        flag 2 (0x4L): headerName
        flag 3 (0x8L): null
    flag mapping end*/
}
