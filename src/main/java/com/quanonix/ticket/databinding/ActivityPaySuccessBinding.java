/*
 * Binds the pay-success screen layout: it locates ten id-tagged views and one included header
 * binding, and forwards four variables (skin, header name, right-click listener, right text) to
 * that header. Each setter stores its value, sets one dirty bit and schedules a rebind.
 * executeBindings later reads and clears those bits, pushes only the changed values into the
 * header, and then flushes the header's own bindings. The ten views are exposed as final fields
 * but get no bound values here. Instances come from the static inflate and bind factories, which
 * require the root view to carry this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityPaySuccessBinding extends ViewDataBinding {
    /**
     * Describes one included layout placed in slot 1 of the 12-slot bindings array, nested under
     * the root view in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot (2 to 11) in the bindings array; the constructor reads
     * the views back by those same indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.TextView apsCinemaName;
    public final android.widget.LinearLayout apsFilmDetailLayout;
    public final android.widget.TextView apsFilmName;
    public final android.widget.TextView apsGood;
    public final android.widget.Button apsPayDetailBt;
    public final com.quanonix.ticket.common.widget.IconfontTextView apsPayResultIcon;
    public final android.widget.TextView apsPayResultTips;
    public final android.widget.TextView apsPayTipMessage;
    public final android.widget.TextView apsSeat;
    public final android.widget.TextView apsShowTimeVersion;
    private final IncludeMvvmHeaderWidthRightTextBinding includeHeader;
    private String mHeaderName;
    private android.view.View.OnClickListener mOnClickRight;
    private String mRightText;
    private Skin mSkin;
    /**
     * Bits 1, 2, 4 and 8 mark skin, header name, right-click listener and right text as changed,
     * and 16 marks everything as changed; the field starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1}, new int[]{R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aps_pay_result_icon, 2);
        sViewsWithIds.put(R.id.aps_pay_result_tips, 3);
        sViewsWithIds.put(R.id.aps_pay_tip_message, 4);
        sViewsWithIds.put(R.id.aps_film_detail_layout, 5);
        sViewsWithIds.put(R.id.aps_film_name, 6);
        sViewsWithIds.put(R.id.aps_cinema_name, 7);
        sViewsWithIds.put(R.id.aps_show_time_version, 8);
        sViewsWithIds.put(R.id.aps_seat, 9);
        sViewsWithIds.put(R.id.aps_good, 10);
        sViewsWithIds.put(R.id.aps_pay_detail_bt, 11);
    }

    public ActivityPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 12 slots, so the casts below depend on slot order
        // matching sIncludes and sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.apsCinemaName = (android.widget.TextView) bindings[7];
        this.apsFilmDetailLayout = (android.widget.LinearLayout) bindings[5];
        this.apsFilmName = (android.widget.TextView) bindings[6];
        this.apsGood = (android.widget.TextView) bindings[10];
        this.apsPayDetailBt = (android.widget.Button) bindings[11];
        this.apsPayResultIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[2];
        this.apsPayResultTips = (android.widget.TextView) bindings[3];
        this.apsPayTipMessage = (android.widget.TextView) bindings[4];
        this.apsSeat = (android.widget.TextView) bindings[9];
        this.apsShowTimeVersion = (android.widget.TextView) bindings[8];
        this.includeHeader = (IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag records this binding on the root
        // view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first binding pass push all four values to the header,
        // even those never set, which go through as null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with bit 16, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 16;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header keeps its own pending state, so it is checked even when this binding
        // has no dirty bits.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to the superclass,
        // so no field change needs handling.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // known id with a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 87:
                setHeaderName((String) variable);
                break;
            case 136:
                setOnClickRight((View.OnClickListener) variable);
                break;
            case 184:
                setRightText((String) variable);
                break;
            case 207:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * its property id (the one setVariable routes to it), then request a rebind.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return this.mHeaderName;
    }

    public void setOnClickRight(View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickRight() {
        return this.mOnClickRight;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    public String getRightText() {
        return this.mRightText;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing the flags under the lock means a setter running during
            // this pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.mSkin;
        String headerName = this.mHeaderName;
        View.OnClickListener onClickRight = this.mOnClickRight;
        String rightText = this.mRightText;
        // Each mask is the variable's own bit plus 16. For example, after only setHeaderName the
        // flags are 2: 18&2 is nonzero while 17, 20 and 24 give 0, so only the header name is
        // forwarded. After invalidateAll the flags are 16 and all four values pass.
        if ((18 & dirtyFlags) != 0) {
            this.includeHeader.setHeaderName(headerName);
        }
        if ((17 & dirtyFlags) != 0) {
            this.includeHeader.setSkin(skin);
        }
        if ((20 & dirtyFlags) != 0) {
            this.includeHeader.setOnClickRight(onClickRight);
        }
        if ((24 & dirtyFlags) != 0) {
            this.includeHeader.setRightText(rightText);
        }
        // Runs the header's bindings within this same pass instead of waiting for its own
        // scheduled rebind.
        this.includeHeader.executePendingBindings();
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }

    public static ActivityPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, including a null tag, is rejected with a RuntimeException
        // rather than bound.
        if ("layout/activity_pay_success_0".equals(view.getTag())) {
            return new ActivityPaySuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
