/*
 * Binds one coupon row: it holds the row's views, keeps a CouponVo and copies that coupon's fields
 * into the views. setCouponVo and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock. If bit 0x1 or 0x4 is
 * set, it reads the coupon once and writes text, visibility and enabled state. Instances come from
 * the static inflate and bind methods, and bind accepts only a view whose tag names this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.util.AndroidUtil;

public class AdapterCouponBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts, so null is what mapBindings receives for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The line view carries no binding tag, so its id places it in slot 5 of the bindings
        // array; slots 0 to 4 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_line, 5);
    }

    // views
    public final TextView acCouponBindcard;
    public final View acLine;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private CouponVo mCouponVo;

    /**
     * Bit 0x1 means the coupon changed and 0x4 means every view must be rebound; executeBindings
     * tests both through the mask 0x5. The initial all-ones value is replaced by invalidateAll at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public AdapterCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 6 views indexed by slot; each cast below relies on
        // its slot holding exactly that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.acCouponBindcard = (TextView) bindings[4];
        // Clears the marker tag that mapBindings used to locate this view.
        this.acCouponBindcard.setTag(null);
        this.acLine = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Makes the first pass fill every view, even if no coupon has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already selects every view update.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter merged in after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically learns nothing was bound.
        switch(variableId) {
            // couponAddedPosition
            case 47 :
                return true;
            // couponVo
            case 51 :
                setCouponVo((CouponVo) variable);
                return true;
        }
        return false;
    }

    public void setCouponAddedPosition(Integer couponAddedPosition) {

    }
    public Integer getCouponAddedPosition() {
        return null;
    }

    public void setCouponVo(CouponVo couponVo) {
        // Null is accepted; executeBindings then keeps its defaults, such as canUse false, which
        // disables the three text views.
        this.mCouponVo = couponVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the couponVo property changed, before
        // the rebind is queued.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public CouponVo getCouponVo() {
        return mCouponVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so only setCouponVo and invalidateAll ever
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponVo couponVo = mCouponVo;
        java.lang.String couponVoCouponCode = null;
        java.lang.String acCouponBindcardAndroidStringBindcardCouponVoBindCardNumber = null;
        boolean couponVoCanUse = false;
        boolean couponVoBindCardNumberEmpty = false;
        java.lang.String couponVoName = null;
        int acCouponBindcardVisibility = 0;
        java.lang.String couponVoUsePolicyDesc = null;
        java.lang.String couponVoBindCardNumber = null;
        java.lang.String couponVoWarning = null;
        java.lang.String couponVoUsePolicyDescCouponVoWarning = null;

        // Derives every value once per pass with no separators added. For example, usePolicyDesc
        // "Min 50" and warning "Ends today" become "Min 50Ends today", and the card text is the
        // bindcard string resource with the card number directly after it.
        if ((dirtyFlags & 0x5L) != 0) {
                    // Without a coupon, every read keeps its default: null strings and canUse
                    // false.
                    if (couponVo != null) {
                        // read couponVo.couponCode
                        couponVoCouponCode = couponVo.getCouponCode();
                        // read couponVo.canUse
                        couponVoCanUse = couponVo.canUse();
                        // read couponVo.name
                        couponVoName = couponVo.getName();
                        // read couponVo.usePolicyDesc
                        couponVoUsePolicyDesc = couponVo.getUsePolicyDesc();
                        // read couponVo.bindCardNumber
                        couponVoBindCardNumber = couponVo.getBindCardNumber();
                        // read couponVo.warning
                        couponVoWarning = couponVo.getWarning();
                    }

                    // read (@string/bindcard) + (couponVoBindCardNumber)
                    acCouponBindcardAndroidStringBindcardCouponVoBindCardNumber = new StringBuilder()
                        .append(AdapterCouponBinding.this.acCouponBindcard.getResources().getString(R.string.bindcard))
                        .append(couponVoBindCardNumber).toString();
                    // read AndroidUtil.getInstance().isEmpty(couponVo.bindCardNumber)
                    couponVoBindCardNumberEmpty = AndroidUtil.getInstance().isEmpty(couponVoBindCardNumber);
                    // read (couponVo.usePolicyDesc) + (couponVo.warning)
                    couponVoUsePolicyDescCouponVoWarning = new StringBuilder()
                        .append(couponVoUsePolicyDesc)
                        .append(couponVoWarning).toString();
            if((dirtyFlags & 0x5L) != 0) {
                if(!couponVoBindCardNumberEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // the card line is only shown when a card number is bound
                    acCouponBindcardVisibility = couponVoBindCardNumberEmpty ? View.GONE : View.VISIBLE;
        }

        // Writes only when the coupon changed or everything was invalidated. The single canUse
        // value enables or disables the name, code and policy rows together.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.acCouponBindcard, acCouponBindcardAndroidStringBindcardCouponVoBindCardNumber);
            this.acCouponBindcard.setVisibility(acCouponBindcardVisibility);
            this.mboundView1.setEnabled(couponVoCanUse);
            TextViewBindingAdapter.setText(this.mboundView1, couponVoName);
            this.mboundView2.setEnabled(couponVoCanUse);
            TextViewBindingAdapter.setText(this.mboundView2, couponVoCouponCode);
            this.mboundView3.setEnabled(couponVoCanUse);
            TextViewBindingAdapter.setText(this.mboundView3, couponVoUsePolicyDescCouponVoWarning);
        }
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching to root
        // only when attachToRoot is true.
        return (AdapterCouponBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_coupon, root, attachToRoot,
                bindingComponent);
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.adapter_coupon, null, false), bindingComponent);
    }

    public static AdapterCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException and before any cast, every view whose tag is not this
        // layout's root tag, including an untagged view.
        if (!"layout/adapter_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCouponBinding(bindingComponent, view);
    }
}
