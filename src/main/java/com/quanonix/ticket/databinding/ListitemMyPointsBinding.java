/*
 * Binds one points-history row: it maps seven views of the listitem_my_points layout and fills
 * them from a PointVo's operation name, description, created date, amount and month. The month
 * also drives a header block: an empty month string hides layoutCatalog with View.GONE, and any
 * other value, null included, shows it. setPointVo or setVariable store the model, register it as
 * observed slot 0, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * and writes every view, and a change the model reports for field id 0 marks the row dirty again.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ListitemMyPointsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout layoutCatalog;
    public final android.widget.TextView lmpTvActionAddress;
    public final android.widget.TextView lmpTvActionName;
    public final android.widget.TextView lmpTvActionTime;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textView;
    public final android.widget.TextView tvCatalog;
    private com.quanonix.ticket.app.presenter.vModel.PointVo mPointVo;

    public ListitemMyPointsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, used for the PointVo by updateRegistration in setPointVo.
        super(bindingComponent, root, 1);
        // Collects 7 views; as used below, index 0 is the root, 1 layoutCatalog, 2 tvCatalog, 3
        // the name, 4 the address, 5 the time and 6 textView.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutCatalog = (android.widget.LinearLayout) bindings[1];
        this.layoutCatalog.setTag(null);
        this.lmpTvActionAddress = (android.widget.TextView) bindings[4];
        this.lmpTvActionAddress.setTag(null);
        this.lmpTvActionName = (android.widget.TextView) bindings[3];
        this.lmpTvActionName.setTag(null);
        this.lmpTvActionTime = (android.widget.TextView) bindings[5];
        this.lmpTvActionTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (android.widget.TextView) bindings[6];
        this.textView.setTag(null);
        this.tvCatalog = (android.widget.TextView) bindings[2];
        this.tvCatalog.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass writes every view; with no model the texts become
        // null and layoutCatalog stays visible, because a null month never equals the empty
        // string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit 0x2, which the 0x3 mask in executeBindings
                // treats like a model change.
                mDirtyFlags = 0x2L;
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
            // Only this id is routed to setPointVo; any other id returns false.
            case 163 :
                setPointVo((com.quanonix.ticket.app.presenter.vModel.PointVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPointVo(com.quanonix.ticket.app.presenter.vModel.PointVo pointVo) {
        // Registers the model as observed slot 0 first, so changes it reports arrive in
        // onFieldChange under localFieldId 0.
        updateRegistration(0, pointVo);
        this.mPointVo = pointVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.PointVo getPointVo() {
        return mPointVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePointVo((com.quanonix.ticket.app.presenter.vModel.PointVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the model dirty and returns true; other field ids return false and
     * cause no rebind.
     */
    private boolean onChangePointVo(com.quanonix.ticket.app.presenter.vModel.PointVo PointVo, int fieldId) {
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
        // Takes and clears the flags under the lock so bits set by a setter during the view
        // updates survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointVoAmount = null;
        java.lang.String pointVoDescription = null;
        java.lang.String pointVoMonth = null;
        com.quanonix.ticket.app.presenter.vModel.PointVo pointVo = mPointVo;
        java.lang.String pointVoCreatedDate = null;
        java.lang.String pointVoOperationName = null;
        boolean pointVoMonthEquals = false;
        // Holds the visibility value for layoutCatalog; it is set only inside the dirty branch
        // below and is used only when that branch ran.
        int layoutCatalogAndroidVisibilityPointVoMonthEqualsTvCatalogAndroidStringEmptyString = 0x0;

        // Mask 0x3 means the model changed or a full invalidate is pending; with a null model
        // every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pointVo != null) {
                    // read pointVo.amount
                    pointVoAmount = pointVo.getAmount();
                    // read pointVo.description
                    pointVoDescription = pointVo.getDescription();
                    // read pointVo.month
                    pointVoMonth = pointVo.getMonth();
                    // read pointVo.createdDate
                    pointVoCreatedDate = pointVo.getCreatedDate();
                    // read pointVo.operationName
                    pointVoOperationName = pointVo.getOperationName();
                }


                // A null month leaves pointVoMonthEquals false, so null is handled like a
                // non-empty month and the header stays visible.
                if (pointVoMonth != null) {
                    // read pointVo.month.equals("")
                    pointVoMonthEquals = pointVoMonth.equals("");
                }
                // Records which way the month test went in the local copy of the flags: 0x8 for an
                // empty month, 0x4 otherwise.
                if((dirtyFlags& 0x3L) != 0) {
                    if(pointVoMonthEquals) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read pointVo.month.equals("") ? View.GONE : View.VISIBLE
                layoutCatalogAndroidVisibilityPointVoMonthEqualsTvCatalogAndroidStringEmptyString = ((pointVoMonthEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, month "" gives GONE for layoutCatalog while tvCatalog still gets the empty
        // text; month "May" gives VISIBLE and tvCatalog shows May.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutCatalog.setVisibility(layoutCatalogAndroidVisibilityPointVoMonthEqualsTvCatalogAndroidStringEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmpTvActionAddress, pointVoDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmpTvActionName, pointVoOperationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lmpTvActionTime, pointVoCreatedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, pointVoAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatalog, pointVoMonth);
        }
    }

    public static ListitemMyPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMyPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemMyPointsBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_my_points, root, attachToRoot, bindingComponent);
    }
    public static ListitemMyPointsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMyPointsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_my_points, null, false), bindingComponent);
    }
    public static ListitemMyPointsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMyPointsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, a null tag included, by throwing
        // before the constructor casts its children.
        if (!"layout/listitem_my_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyPointsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointVo
        flag 1 (0x2L): null
        flag 2 (0x4L): pointVo.month.equals("") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): pointVo.month.equals("") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
