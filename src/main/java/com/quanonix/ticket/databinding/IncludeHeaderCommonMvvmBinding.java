/*
 * Binds a header row (left button, title, right button, bottom divider) to a Skin, two click
 * listeners and an observable CommonHeaderContract.View. Each setter stores its value, ORs one bit
 * into mDirtyFlags, reports the change and asks for a rebind. onChangeVm turns property notices
 * from the registered vm into finer bits. executeBindings then takes and clears the flags under
 * the lock, reads only the values whose masks are hit, and writes them into the views. Clicks on
 * the two buttons go through two fixed callbacks to _internalCallbackOnClick, which forwards each
 * click to whichever listener is stored at that moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.ui.util.BindUtil;

/**
 * Implementing the Listener interface lets the two callback objects built in the constructor route
 * clicks back here, tagged with source id 1 or 2.
 */
public class IncludeHeaderCommonMvvmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final com.quanonix.ticket.common.widget.IconfontTextView btnHeaderLeft;

    @NonNull
    public final com.quanonix.ticket.common.widget.IconfontTextView btnHeaderRight;

    @NonNull
    public final View lineHeaderBottom;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvHeaderName;

    private Skin mSkin;

    /**
     * Bit set of pending changes, always read and written while synchronized on this; it starts as
     * all ones, but the constructor's invalidateAll call replaces it with 0x400 before any binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Observed through slot 0 (see setVm), so its property changes arrive in onFieldChange.
     */
    private CommonHeaderContract.View mVm;

    public @Nullable Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x2 appears only in mask 0x402, so a new skin repaints nothing but the toolbar
     * background.
     */
    public void setSkin(@Nullable Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    private View.OnClickListener mRightListener;

    public @Nullable View.OnClickListener getRightListener() {
        return mRightListener;
    }
    /**
     * Bit 0x4 is in no mask in executeBindings, so this touches no view; the right callback reads
     * mRightListener at click time instead.
     */
    public void setRightListener(@Nullable View.OnClickListener RightListener) {
        this.mRightListener = RightListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    private View.OnClickListener mLeftListener;

    public @Nullable View.OnClickListener getLeftListener() {
        return mLeftListener;
    }
    /**
     * Like setRightListener, bit 0x8 is tested nowhere; a new listener takes effect on the next
     * left click.
     */
    public void setLeftListener(@Nullable View.OnClickListener LeftListener) {
        this.mLeftListener = LeftListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public @Nullable CommonHeaderContract.View getVm() {
        return mVm;
    }
    /**
     * The registration comes first so that the new vm is observed in slot 0 in place of any
     * earlier one. Bit 0x1 is part of every vm mask, so all six vm values are read again on the
     * next pass.
     */
    public void setVm(@Nullable CommonHeaderContract.View vm) {
        this.updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public IncludeHeaderCommonMvvmBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 1 is the number of observable slots, matching the single slot used by setVm.
        super(_bindingComponent, _root, 1);
        // Collects the five tagged views into slots 0 to 4: toolbar, left button, title, right
        // button, divider; each tag is then cleared.
        final Object[] _bindings = mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds);
        this.btnHeaderLeft = (com.quanonix.ticket.common.widget.IconfontTextView) _bindings[1];
        this.btnHeaderLeft.setTag(null);
        this.btnHeaderRight = (com.quanonix.ticket.common.widget.IconfontTextView) _bindings[3];
        this.btnHeaderRight.setTag(null);
        this.lineHeaderBottom = (View) _bindings[4];
        this.lineHeaderBottom.setTag(null);
        this.toolbar = (LinearLayout) _bindings[0];
        this.toolbar.setTag(null);
        this.tvHeaderName = (TextView) _bindings[2];
        this.tvHeaderName.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback235 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback234 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to do a full pass, which is also the only pass that
        // attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so this one bit makes every
                // branch run; it replaces pending bits rather than adding to them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including ones set after the last executeBindings cleared the
            // field, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the same ids the setters report to notifyPropertyChanged; an unknown id returns
        // false, while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 207:
                setSkin((Skin) variable);
                break;
            case 183:
                setRightListener((View.OnClickListener) variable);
                break;
            case 100:
                setLeftListener((View.OnClickListener) variable);
                break;
            case 217:
                setVm((CommonHeaderContract.View) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the vm, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CommonHeaderContract.View VmData, int fieldId) {
        // fieldId 0 means the whole vm changed and sets 0x1, which reaches every vm mask; each
        // other known id sets one bit. For example, 99 sets 0x10, which hits mask 0x411, so only
        // the left label is read and set. Unknown ids return false, so no rebind is caused.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when skin or vm is null: text becomes null and visibility 0, which
        // is View.VISIBLE.
        java.lang.String vmLeftLabel = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int vmLeftVisibility = 0;
        int vmRightVisibility = 0;
        java.lang.String bgNaviSkin = null;
        java.lang.String vmTitle = null;
        java.lang.String vmRightLabel = null;
        CommonHeaderContract.View vmVm = mVm;
        int vmBottomDividerVisibil = 0;

        // 0x402 is the skin bit plus the full-refresh bit.
        if ((dirtyFlags & 0x402L) != 0) {

                if (skin != null) {
                    // read skin.bg_navi
                    bgNaviSkin = skin.bg_navi;
                }
        }
        // Each vm mask combines 0x1 (new vm), one property bit and 0x400; here 0x100 is
        // rightVisibility, giving 0x501.
        if ((dirtyFlags & 0x501L) != 0) {

                if (vmVm != null) {
                    // read vm::rightVisibility
                    vmRightVisibility = vmVm.getRightVisibility();
                }
        }
        if ((dirtyFlags & 0x411L) != 0) {

                if (vmVm != null) {
                    // read vm::leftLabel
                    vmLeftLabel = vmVm.getLeftLabel();
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {

                if (vmVm != null) {
                    // read vm::rightLabel
                    vmRightLabel = vmVm.getRightLabel();
                }
        }
        if ((dirtyFlags & 0x421L) != 0) {

                if (vmVm != null) {
                    // read vm::leftVisibility
                    vmLeftVisibility = vmVm.getLeftVisibility();
                }
        }
        // 0x601 uses the bottomDividerVisibility bit 0x200.
        if ((dirtyFlags & 0x601L) != 0) {

                if (vmVm != null) {
                    // read vm::bottomDividerVisibility
                    vmBottomDividerVisibil = vmVm.getBottomDividerVisibility();
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {

                if (vmVm != null) {
                    // read vm::title
                    vmTitle = vmVm.getTitle();
                }
        }
        // Each write repeats the mask of its read, so a view is only set when its value was just
        // read.
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.btnHeaderLeft, vmLeftLabel);
        }
        // Only a full refresh reaches this; the callbacks never change and look up the listener
        // fields per click, so they need attaching just once.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnHeaderLeft.setOnClickListener(mCallback234);
            this.btnHeaderRight.setOnClickListener(mCallback235);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.btnHeaderLeft.setVisibility(vmLeftVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.btnHeaderRight.setVisibility(vmRightVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.btnHeaderRight, vmRightLabel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.lineHeaderBottom.setVisibility(vmBottomDividerVisibil);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // With a null skin, bgNaviSkin stays null and that null is passed on to bindSkinImage.
            BindUtil.bindSkinImage(this.toolbar, bgNaviSkin);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeaderName, vmTitle);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback235;
    /**
     * Both are built once in the constructor and never replaced.
     */
    private final android.view.View.OnClickListener mCallback234;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // rightListener != null
                boolean vmRightListenerJavaLangObjectNull = false;
                // rightListener
                android.view.View.OnClickListener vmRightListener = mRightListener;

                // Checking the local copy rather than the field keeps the null check and the call
                // on the same reference.
                vmRightListenerJavaLangObjectNull = (vmRightListener) != (null);
                if (vmRightListenerJavaLangObjectNull) {

                    vmRightListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // leftListener != null
                boolean vmLeftListenerJavaLangObjectNull = false;
                // leftListener
                android.view.View.OnClickListener vmLeftListener = mLeftListener;

                vmLeftListenerJavaLangObjectNull = (vmLeftListener) != (null);
                if (vmLeftListenerJavaLangObjectNull) {

                    vmLeftListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static IncludeHeaderCommonMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderCommonMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeHeaderCommonMvvmBinding)DataBindingUtil.<IncludeHeaderCommonMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_header_common_mvvm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeHeaderCommonMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderCommonMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the result through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_common_mvvm, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeHeaderCommonMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHeaderCommonMvvmBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag; any other view, including one with no tag,
        // throws RuntimeException.
        if (!"layout/include_header_common_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonMvvmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): skin
        flag 2 (0x4L): rightListener
        flag 3 (0x8L): leftListener
        flag 4 (0x10L): vm.leftLabel
        flag 5 (0x20L): vm.leftVisibility
        flag 6 (0x40L): vm.title
        flag 7 (0x80L): vm.rightLabel
        flag 8 (0x100L): vm.rightVisibility
        flag 9 (0x200L): vm.bottomDividerVisibility
        flag 10 (0x400L): null
    flag mapping end*/
}
