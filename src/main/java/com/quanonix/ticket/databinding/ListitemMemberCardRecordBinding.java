/*
 * Binds a member-card record row to a MemberCardRecordVo, using the Android data binding library
 * with no observable registrations. setRecordVo stores the record, ORs bit 0x2 into mDirtyFlags
 * and requests a rebind; invalidateAll sets bit 0x4 instead. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it writes the record's tag, time and balance into
 * three TextViews and hides the divider view for the last record. The inflate and bind factories
 * check the root tag before they build the binding.
 */
package com.quanonix.ticket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quanonix.ticket.R;

public class ListitemMemberCardRecordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is passed to mapBindings, so no slot here is filled by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView lmcrMemberCardBalanceType;
    @NonNull
    public final android.widget.TextView lmcrRecordTime;
    @NonNull
    public final android.widget.TextView lmcrTypeText;
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo mRecordVo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemMemberCardRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observable slots. The record is read only when it is set or invalidated, so
        // later changes inside the same object do not refresh the row by themselves.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lmcrMemberCardBalanceType = (android.widget.TextView) bindings[3];
        this.lmcrMemberCardBalanceType.setTag(null);
        this.lmcrRecordTime = (android.widget.TextView) bindings[2];
        this.lmcrRecordTime.setTag(null);
        this.lmcrTypeText = (android.widget.TextView) bindings[1];
        this.lmcrTypeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 mask, so a full refresh rewrites all three texts
                // and the divider visibility.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 174 is accepted and returns true, but setRecordPosition stores nothing, so
        // getRecordPosition always returns null.
        if (175 == variableId) {
            setRecordVo((com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo) variable);
        }
        else if (174 == variableId) {
            setRecordPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordVo(@Nullable com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo RecordVo) {
        this.mRecordVo = RecordVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo getRecordVo() {
        return mRecordVo;
    }
    public void setRecordPosition(@Nullable java.lang.Integer RecordPosition) {
    }
    @Nullable
    public java.lang.Integer getRecordPosition() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for change notifications.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setRecordVo call during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordVoRecordTag = null;
        boolean recordVoIsLast = false;
        com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo recordVo = mRecordVo;
        int recordVoShowLastViewVisibility = 0;
        java.lang.String recordVoConsumeBalance = null;
        java.lang.String recordVoCreateTime = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves all three texts null and isLast false, so the divider stays
                // VISIBLE.
                if (recordVo != null) {
                    // read recordVo.recordTag
                    recordVoRecordTag = recordVo.getRecordTag();
                    // read recordVo.isLast
                    recordVoIsLast = recordVo.isLast;
                    // read recordVo.consumeBalance
                    recordVoConsumeBalance = recordVo.getConsumeBalance();
                    // read recordVo.createTime
                    recordVoCreateTime = recordVo.getCreateTime();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(recordVoIsLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read recordVo.isLast ? View.GONE : View.VISIBLE
                recordVoShowLastViewVisibility = ((recordVoIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: isLast true sets mboundView4 to GONE; false sets it to VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmcrMemberCardBalanceType, recordVoConsumeBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmcrRecordTime, recordVoCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmcrTypeText, recordVoRecordTag);
            this.mboundView4.setVisibility(recordVoShowLastViewVisibility);
        }
    }

    @NonNull
    public static ListitemMemberCardRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMemberCardRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListitemMemberCardRecordBinding>inflate(inflater, R.layout.listitem_member_card_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListitemMemberCardRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMemberCardRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag before it builds the binding.
        return bind(inflater.inflate(R.layout.listitem_member_card_record, null, false), bindingComponent);
    }

    @NonNull
    public static ListitemMemberCardRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListitemMemberCardRecordBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/listitem_member_card_record_0; any other view,
        // including one with no tag, raises a RuntimeException.
        if (!"layout/listitem_member_card_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMemberCardRecordBinding(bindingComponent, view);
    }
}
