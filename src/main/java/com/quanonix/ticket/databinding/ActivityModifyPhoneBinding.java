/*
 * Binds the modify-phone layout. It maps the root, one included header binding and three views
 * that carry ids into fields, and it forwards six values to the header binding: two texts, a name,
 * a skin and two click listeners. Each setter records a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits, pushes only the changed values into the
 * header, and then flushes the header's own pending bindings.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityModifyPhoneBinding extends ViewDataBinding {
    /**
     * Slot 0 (the root) holds one include whose binding lands in slot 1 of the five-slot array
     * built by mapBindings; the static block fills it in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Maps the ids of the edit field, the clean icon and the history list to binding slots 2, 3
     * and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    private String mHeaderName;
    private String mLeftText;
    private View.OnClickListener mOnClickBack;
    private View.OnClickListener mOnClickRight;
    private String mRightText;
    private Skin mSkin;
    /**
     * One bit per variable (1, 2, 4, 8, 16, 32 in setter order) plus 64 for a full refresh;
     * starting at -1 sets every bit, so nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;
    public final EditText editPhoneNum;
    public final ListView listviewHistory;
    private final IncludeHeaderTwoTextButtonBinding includeHeader;
    private final LinearLayout rootLayout;
    public final IconfontTextView txClean;

    public ActivityModifyPhoneBinding(DataBindingComponent component, View view) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(component, view, 0);

        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        editPhoneNum = (EditText) bindings[2];
        listviewHistory = (ListView) bindings[4];
        includeHeader = (IncludeHeaderTwoTextButtonBinding) bindings[1];
        rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once mapBindings has used it.
        rootLayout.setTag(null);
        txClean = (IconfontTextView) bindings[3];
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every forwarding mask in executeBindings, so one full refresh
            // pushes all six values even if no setter ran.
            mDirtyFlags = 64;
        }
        // Invalidates the included header as well, so its bindings also rerun in full.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings flushes it.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the matching typed setter; an unknown id returns false, and
     * a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 101:
                setLeftText((String) variable);
                break;
            case 133:
                setOnClickBack((View.OnClickListener) variable);
                break;
            case 207:
                setSkin((Skin) variable);
                break;
            case 87:
                setHeaderName((String) variable);
                break;
            case 136:
                setOnClickRight((View.OnClickListener) variable);
                break;
            case 184:
                setRightText((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners with the same id that setVariable matches, then schedule executeBindings.
     * Here the bit is 1.
     */
    public void setLeftText(String leftText) {
        this.mLeftText = leftText;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public String getLeftText() {
        return mLeftText;
    }

    public void setOnClickBack(View.OnClickListener onClickBack) {
        this.mOnClickBack = onClickBack;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setHeaderName(String headerName) {
        this.mHeaderName = headerName;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return mHeaderName;
    }

    public void setOnClickRight(View.OnClickListener onClickRight) {
        this.mOnClickRight = onClickRight;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }

    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile sets its bit for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String leftText = mLeftText;
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        Skin skin = mSkin;
        String headerName = mHeaderName;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        String rightText = mRightText;
        // Each mask is the variable's bit plus 64. Example: after only setSkin, dirtyFlags is 4; 4
        // & 72 is 0, so the name is skipped, while 4 & 68 is 4, so the skin is forwarded below.
        if ((dirtyFlags & 72) != 0) {
            includeHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 66) != 0) {
            includeHeader.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 80) != 0) {
            includeHeader.setOnClickRight(onClickRight);
        }
        if ((dirtyFlags & 96) != 0) {
            includeHeader.setRightText(rightText);
        }
        if ((dirtyFlags & 65) != 0) {
            includeHeader.setLeftText(leftText);
        }
        if ((dirtyFlags & 68) != 0) {
            includeHeader.setSkin(skin);
        }
        // Applies the forwarded values to the header's views now instead of waiting for the
        // header's own scheduled rebind.
        includeHeader.executePendingBindings();
    }

    /**
     * Overloads without a component argument use the default component from DataBindingUtil.
     */
    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyPhoneBinding) DataBindingUtil.<ActivityModifyPhoneBinding>inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_modify_phone, null, false), bindingComponent);
    }

    public static ActivityModifyPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with a null tag,
        // throws.
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPhoneBinding(bindingComponent, view);
    }
    static {
        sIncludes.setIncludes(0,
                new String[] {"include_header_two_text_button"},
                new int[] {1},
                new int[] {R.layout.include_header_two_text_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone_num, 2);
        sViewsWithIds.put(R.id.tx_clean, 3);
        sViewsWithIds.put(R.id.listview_history, 4);
    }
}
