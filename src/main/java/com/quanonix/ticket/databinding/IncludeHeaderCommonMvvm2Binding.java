/*
 * Binds a header of two icon-font buttons, a title and a bottom divider to a
 * CommonHeaderContract.View model, a Skin and two click handlers. The labels, the title and the
 * visibility of both buttons and the divider come from the model. The model is registered as
 * observed field 0, so its property changes arrive through onFieldChange and set per-property
 * dirty bits. Setters and those changes only mark bits and request a rebind; executeBindings then
 * takes and clears the bits and updates just the dependent views. Button colors follow the skin
 * with a resource fallback, and clicks go to whichever handler is current when the click happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Both button wrappers call back into _internalCallbackOnClick, passing their own source id.
 */
public class IncludeHeaderCommonMvvm2Binding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * With no id map, all five views, the divider included, are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    public final IconfontTextView btnHeaderLeft;
    public final IconfontTextView btnHeaderRight;
    public final View lineHeaderBottom;
    public final LinearLayout toolbar;
    public final TextView tvHeaderName;
    /**
     * Wrapper id 2 belongs to the right button and id 1 to the left.
     */
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback93;
    // variables
    private CommonHeaderContract.View mVm;
    /**
     * The handlers are read only at click time. Their bits, 0x8 for left and 0x4 for right, appear
     * in no mask in executeBindings.
     */
    private View.OnClickListener mLeftListener;
    private Skin mSkin;
    private View.OnClickListener mRightListener;

    public IncludeHeaderCommonMvvm2Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setVm fills as registration 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnHeaderLeft = (IconfontTextView) bindings[1];
        this.btnHeaderLeft.setTag(null);
        this.btnHeaderRight = (IconfontTextView) bindings[3];
        this.btnHeaderRight.setTag(null);
        this.lineHeaderBottom = (View) bindings[4];
        // The divider's visibility is bound, so it too is found by tag and has its tag cleared.
        this.lineHeaderBottom.setTag(null);
        this.toolbar = (LinearLayout) bindings[0];
        this.toolbar.setTag(null);
        this.tvHeaderName = (TextView) bindings[2];
        this.tvHeaderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 2);
        mCallback93 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-pass marker here. Every mask tested in executeBindings includes
            // it, for example 0x402, 0x421 and 0x7f1.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 207:
                setSkin((Skin) variable);
                break;
            case 183:
                setRightListener((android.view.View.OnClickListener) variable);
                break;
            case 217:
                setVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) variable);
                break;
            case 100:
                setLeftListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // Bit 0x2 combines with 0x400 to form the 0x402 mask for both button colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setRightListener(View.OnClickListener rightListener) {
        this.mRightListener = rightListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    public View.OnClickListener getRightListener() {
        return mRightListener;
    }

    public void setLeftListener(View.OnClickListener leftListener) {
        this.mLeftListener = leftListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public View.OnClickListener getLeftListener() {
        return mLeftListener;
    }

    public void setVm(CommonHeaderContract.View Vm) {
        // Moves the change observer from the previous model to this one; a null model simply drops
        // it. The order matters: only the current model's later property changes should reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // 0x1 is in every model mask, so a new model rereads the labels, the title and all
            // three visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public CommonHeaderContract.View getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; changes in any other slot report nothing.
        switch (localFieldId) {
            case 0:
                return onChangeVm((CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(CommonHeaderContract.View Vm, int fieldId) {
        // fieldId 0 is the all-properties id and maps to the model bit 0x1. Each named property
        // maps to its own bit, which matches only the masks of the views that depend on it. For
        // example, a title change sets 0x40, which only 0x441 and the wider 0x7f1 match, so only
        // tvHeaderName gets new text. Returning true tells the base class that a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // rightLabel
            case 182: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // leftVisibility
            case 102: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // rightVisibility
            case 186: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // bottomDividerVisibility
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // leftLabel
            case 99: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // title
            case 214: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor = false;
        boolean javaLangString2 = false;
        int androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor1 = 0;
        java.lang.String vmLeftLabel = null;
        boolean mSkinNull = false;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0 = 0;
        java.lang.String vmTitle = null;
        int vmBottomDividerVisibility = 0;
        java.lang.Integer mSkinThemeColorInt0 = null;
        boolean mSkinThemeColorNullMSkinThemeColor = false;
        android.view.View.OnClickListener rightListener = mRightListener;
        java.lang.String vmRightLabel = null;
        int vmRightVisibility = 0;
        int androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor2 = 0;
        int vmLeftVisibility = 0;
        android.view.View.OnClickListener leftListener = mLeftListener;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View vm = mVm;

        // Local-only branch bits: 0x1000 marks a null skin and 0x800 a non-null one.
        if ((dirtyFlags & 0x402L) != 0) {
            mSkinNull = (skin) == (null);
            if ((dirtyFlags & 0x402L) != 0) {
                if (mSkinNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }


        // 0x7f1 is the union of the model bit, the six property bits and the full-pass bit. Each
        // inner test reads only the property whose own bit, 0x1 or 0x400 is set. With a null model
        // the values stay null and 0; 0 is View.VISIBLE, so the views stay shown with empty text.
        if ((dirtyFlags & 0x7f1L) != 0) {
            if ((dirtyFlags & 0x421L) != 0) {
                if (vm != null) {
                    // read vm.leftLabel
                    vmLeftLabel = vm.getLeftLabel();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (vm != null) {
                    // read vm.bottomDividerVisibility
                    vmBottomDividerVisibility = vm.getBottomDividerVisibility();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (vm != null) {
                    // read vm.rightLabel
                    vmRightLabel = vm.getRightLabel();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (vm != null) {
                    // read vm.rightVisibility
                    vmRightVisibility = vm.getRightVisibility();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (vm != null) {
                    // read vm.leftVisibility
                    vmLeftVisibility = vm.getLeftVisibility();
                }
            }
        }
        // Reached only for a non-null skin: reads its theme color and notes whether that color is
        // null.
        if ((dirtyFlags & 0x800L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                mSkinThemeColorInt0 = skin.getSkinThemeColor();
            }


            // read (skin.skinThemeColor) == (null)
            mSkinThemeColorNullMSkinThemeColor = (mSkinThemeColorInt0) == (null);
        }

        // Sets 0x4000|0x10000 when the resource color must be used, and 0x2000|0x8000 when the
        // skin color is usable. Only the latter pair falls within 0xa000.
        if ((dirtyFlags & 0x402L) != 0) {

            // read Boolean.valueOf(skin == null) ? true : (skin.skinThemeColor) == (null)
            javaLangString2 = mSkinNull ? true : mSkinThemeColorNullMSkinThemeColor;
            if ((dirtyFlags & 0x402L) != 0) {
                if (javaLangString2) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // For example, a skin with a color goes through 0x800, then 0x2000|0x8000, and its color
        // is fetched here. A null skin goes through 0x1000, then 0x4000|0x10000, and skips this
        // block.
        if ((dirtyFlags & 0xa000L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor2 = skin.getSkinThemeColor();
            }
        }
        // Both buttons end up with the same color; each resolves the fallback resource through its
        // own view.
        if ((dirtyFlags & 0x402L) != 0) {

            // read Boolean.valueOf(skin == null) ? true : (skin.skinThemeColor) == (null)
            androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor = javaLangString2 ? true : mSkinThemeColorNullMSkinThemeColor;
            // fall back to @color/skinThemeColor when no skin color is set
            androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0 = androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor ? DynamicUtil.getColorFromResource(this.btnHeaderRight, R.color.skinThemeColor) : androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor2;
            // fall back to @color/skinThemeColor when no skin color is set
            androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor1 = androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor ? DynamicUtil.getColorFromResource(this.btnHeaderLeft, R.color.skinThemeColor) : androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor2;
        }

        if ((dirtyFlags & 0x402L) != 0) {

            // evaluate expression value
            this.btnHeaderLeft.setTextColor(androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor1);
            this.btnHeaderRight.setTextColor(androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.btnHeaderLeft.setVisibility(vmLeftVisibility);
        }
        // The wrappers never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnHeaderLeft.setOnClickListener(mCallback93);
            this.btnHeaderRight.setOnClickListener(mCallback94);
        }
        // Each text or visibility update below runs only when its property bit, the model bit 0x1
        // or the full-pass bit 0x400 is set. This matches the test that read its value above.
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.btnHeaderLeft, vmLeftLabel);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.btnHeaderRight, vmRightLabel);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.btnHeaderRight.setVisibility(vmRightVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.lineHeaderBottom.setVisibility(vmBottomDividerVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeaderName, vmTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // leftListener
        android.view.View.OnClickListener leftListener = mLeftListener;
        // leftListener != null
        boolean leftListenerJavaLangObjectNull = false;
        // rightListener != null
        boolean rightListenerJavaLangObjectNull = false;
        // rightListener
        android.view.View.OnClickListener rightListener = mRightListener;


        // Each handler is read once per click, and a null handler turns the click into a no-op.
        leftListenerJavaLangObjectNull = (leftListener) != (null);
        rightListenerJavaLangObjectNull = (rightListener) != (null);
        // Id 1 comes from the left wrapper and id 2 from the right; any other id is ignored.
        switch (sourceId) {
            case 1: {
                if (leftListenerJavaLangObjectNull) {
                    // null safe
                    leftListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (rightListenerJavaLangObjectNull) {
                    // null safe
                    rightListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the root
        // view.
        return (IncludeHeaderCommonMvvm2Binding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.include_header_common_mvvm2, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the returned root is not attached anywhere.
        return bind(inflater.inflate(R.layout.include_header_common_mvvm2, null, false), bindingComponent);
    }

    public static IncludeHeaderCommonMvvm2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvm2Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view fails here with a
        // RuntimeException.
        if (!"layout/include_header_common_mvvm2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonMvvm2Binding(bindingComponent, view);
    }

    /**
     * This initial value is replaced with 0x400 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
}
