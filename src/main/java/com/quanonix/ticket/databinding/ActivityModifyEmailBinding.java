/*
 * Binds the email-editing screen: it holds an email EditText and forwards a header name, right
 * text, skin and back and right click listeners to the included header layout. Each setter records
 * a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, passes
 * only the changed values to the include, then flushes it. Nothing is observed, so values change
 * only through the setters or setVariable.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityModifyEmailBinding extends ViewDataBinding {

    /**
     * Three slots: slot 0 is the root, which includes the header layout in slot 1, and slot 2 is
     * the EditText found by its id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_mvvm_header_width_right_text"},
                new int[]{1},
                new int[]{R.layout.include_mvvm_header_width_right_text});
        // The EditText has no bound expression, so it is located by R.id.edit_email instead of a
        // binding tag, and its tag is left as is.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_email, 2);
    }

    public final EditText editEmail;
    private String mHeaderName;
    private View.OnClickListener mOnClickBack;
    private String mRightText;
    private View.OnClickListener mOnClickRight;
    private Skin mSkin;
    /**
     * Bits 0x1 to 0x10 follow the flag mapping at the end, and 0x20 forces every value to be
     * passed on; it starts at all ones until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final IncludeMvvmHeaderWidthRightTextBinding mboundView01;

    public ActivityModifyEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editEmail = (EditText) bindings[2];
        this.mboundView01 = (IncludeMvvmHeaderWidthRightTextBinding) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setHeaderName((String) variable);
        } else if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        } else if (184 == variableId) {
            setRightText((String) variable);
        } else if (136 == variableId) {
            setOnClickRight((android.view.View.OnClickListener) variable);
        } else if (207 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies that variable id and schedules a
     * rebind; the include sees the value only when executeBindings runs.
     */
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getHeaderName() {
        return mHeaderName;
    }

    public void setOnClickRight(android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener onClickBack = mOnClickBack;
        final com.quanonix.ticket.app.base.Skin skin = mSkin;
        final java.lang.String headerName = mHeaderName;
        final android.view.View.OnClickListener onClickRight = mOnClickRight;
        final java.lang.String rightText = mRightText;
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView01.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView01.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView01.setOnClickRight(onClickRight);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView01.setRightText(rightText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView01.setSkin(skin);
        }
        // Runs the include's pending bindings now so the header shows the new values in this pass.
        mboundView01.executePendingBindings();
    }

    public static ActivityModifyEmailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityModifyEmailBinding>inflate(inflater, R.layout.activity_modify_email, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyEmailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_email, null, false), bindingComponent);
    }

    public static ActivityModifyEmailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root tag does not match this layout, so a view from another layout
        // cannot be bound here.
        if (!"layout/activity_modify_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyEmailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): skin
        flag 2 (0x4L): headerName
        flag 3 (0x8L): onClickRight
        flag 4 (0x10L): rightText
        flag 5 (0x20L): null
    flag mapping end*/
}
