/*
 * Binds the modify-username layout. It maps the root, one included header binding and an edit
 * field, and it forwards five values to the header binding: a name, right text, a skin, and back
 * and right click listeners. Setters record a dirty bit and request a rebind. executeBindings
 * reads and clears those bits, pushes only the changed values into the header, and then flushes
 * the header's pending bindings.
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
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityModifyUsernameBinding extends ViewDataBinding {
    /**
     * Three slots: 0 is the root, 1 the included header binding and 2 the edit field; the include
     * is registered in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private String mHeaderName;
    private View.OnClickListener mOnClickBack;
    private View.OnClickListener mOnClickRight;
    private String mRightText;
    private Skin mSkin;
    /**
     * Bits 1, 2, 4, 8 and 16 mark the five variables in setter order, and 32 marks a full refresh;
     * the initial -1 leaves every bit set.
     */
    private long mDirtyFlags = -1L;
    public final EditText editUserName;
    private final IncludeMvvmHeaderWidthRightTextBinding includeHeader;
    private final RelativeLayout rootLayout;

    public ActivityModifyUsernameBinding(DataBindingComponent component, View view) {
        // Zero observable fields, so onFieldChange never has work to do.
        super(component, view, 0);

        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        editUserName = (EditText) bindings[2];
        includeHeader = (IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag once mapping is done; bind checks it only before construction.
        rootLayout.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask in executeBindings, so all five values get forwarded on the
            // next pass.
            mDirtyFlags = 32;
        }
        // Also forces the header's bindings to rerun in full.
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
        // Pending work in the header keeps this binding pending, because executeBindings flushes
        // it.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, such as the left-text id 101 that the
     * phone binding accepts; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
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
     * Store the value, mark bit 1 under the lock, notify with the id matched in setVariable, then
     * schedule a rebind; the other setters differ only in their bit and id.
     */
    public void setOnClickBack(View.OnClickListener onClickBack) {
        this.mOnClickBack = onClickBack;
        synchronized (this) {
            mDirtyFlags |= 1;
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
            mDirtyFlags |= 2;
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
            mDirtyFlags |= 4;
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
            mDirtyFlags |= 8;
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
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    /**
     * Always false, since nothing observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter racing this pass leaves its bit for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        Skin skin = mSkin;
        String headerName = mHeaderName;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        String rightText = mRightText;
        // Each mask pairs a variable's bit with 32. Example: calling only setRightText leaves
        // dirtyFlags at 16; 16 & 48 forwards the right text, while 16 & 36, 16 & 33, 16 & 40 and
        // 16 & 34 are all 0, so nothing else is touched.
        if ((dirtyFlags & 36) != 0) {
            includeHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 33) != 0) {
            includeHeader.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 40) != 0) {
            includeHeader.setOnClickRight(onClickRight);
        }
        if ((dirtyFlags & 48) != 0) {
            includeHeader.setRightText(rightText);
        }
        if ((dirtyFlags & 34) != 0) {
            includeHeader.setSkin(skin);
        }
        // Runs the header's bindings synchronously, so its views match this pass.
        includeHeader.executePendingBindings();
    }

    /**
     * Without a component argument, the default component from DataBindingUtil is used.
     */
    public static ActivityModifyUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyUsernameBinding) DataBindingUtil.<ActivityModifyUsernameBinding>inflate(inflater, R.layout.activity_modify_username, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyUsernameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyUsernameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and routed through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_modify_username, null, false), bindingComponent);
    }

    public static ActivityModifyUsernameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyUsernameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws RuntimeException.
        if (!"layout/activity_modify_username_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyUsernameBinding(bindingComponent, view);
    }
    static {
        sIncludes.setIncludes(0,
                new String[] {"include_mvvm_header_width_right_text"},
                new int[] {1},
                new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        // Only the edit field needs an id slot; the header is reached through the include.
        sViewsWithIds.put(R.id.edit_user_name, 2);
    }
}
