/*
 * Binds a header layout (left text, title, right text) to five variables: left text, skin, header
 * name, right text and a BaseVM. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only views whose
 * inputs changed. A null left text falls back to the close string resource and a null right text
 * to the ensure string resource. Both side texts share one color: the skin's theme color, or the
 * skinThemeColor resource when the skin or that color is null. Left and right clicks reach
 * _internalCallbackOnClick, which calls clickBack or ensure on the current vm.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Acts as the Listener for both text callbacks, which call back here with source id 1 for the left
 * text and 2 for the right text.
 */
public class IncludeMvvmHeaderTwoTextBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * 布局文件没有 include 标签，故 sIncludes 与 sViewsWithIds 为 null。
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView leftTextView;
    private final android.widget.TextView headerTextView;
    private final android.widget.TextView rightTextView;
    // variables
    private String mLeftText;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private String mHeaderName;
    private String mRightText;
    private com.quanonix.mvvm.BaseVM mVm;
    // OnClickListener
    private final android.view.View.OnClickListener leftCallback;
    private final android.view.View.OnClickListener rightCallback;

    /**
     * dirty 标示绑定属性的值是否发生变化,由 invalidateAll() 刷新被调用
     */
    private long mDirtyFlags = -1L;

    public IncludeMvvmHeaderTwoTextBinding(DataBindingComponent bindingComponent, View view) {
        super( bindingComponent, view, 0 );
        // The count 4 matches the views taken from bindings[0] through bindings[3]: root, left
        // text, header text, right text.
        final Object[] bindings = mapBindings( bindingComponent, view, 4, sIncludes, sViewsWithIds );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.leftTextView = (android.widget.TextView) bindings[1];
        this.leftTextView.setTag( null );
        this.headerTextView = (android.widget.TextView) bindings[2];
        this.headerTextView.setTag( null );
        this.rightTextView = (android.widget.TextView) bindings[3];
        this.rightTextView.setTag( null );
        setRootTag( view );

        // listeners
        leftCallback = new android.databinding.generated.callback.OnClickListener( this, 1 );
        rightCallback = new android.databinding.generated.callback.OnClickListener( this, 2 );

        // Must follow the callback assignments, since the first executeBindings attaches them; it
        // also overwrites the initial -1L flags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 forces every update, as each mask in executeBindings includes it. Setter
            // bits are 0x1 left text, 0x2 skin, 0x4 header name, 0x8 right text and 0x10 vm.
            mDirtyFlags = 0x20L;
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
        if (101 == variableId) {
            setLeftText( (String) variable );
        } else if (207 == variableId) {
            setSkin( (com.quanonix.ticket.app.base.Skin) variable );
        } else if (87 == variableId) {
            setHeaderName( (String) variable );
        } else if (184 == variableId) {
            setRightText( (String) variable );
        } else if (217 == variableId) {
            setVm( (com.quanonix.mvvm.BaseVM) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftText(String LeftText) {
        this.mLeftText = LeftText;
        // Setting the bit under the lock keeps it from being lost while executeBindings copies and
        // clears the flags; the remaining setters repeat this with their own bit and id.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 101 );
        super.requestRebind();
    }

    public String getLeftText() {
        return mLeftText;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 207 );
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( 87 );
        super.requestRebind();
    }

    public String getHeaderName() {
        return mHeaderName;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged( 184 );
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    public void setVm(com.quanonix.mvvm.BaseVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 is tested by no mask in executeBindings; mVm is read only when a click
            // arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged( 217 );
        super.requestRebind();
    }

    public com.quanonix.mvvm.BaseVM getVm() {
        return mVm;
    }

    /**
     * 没有可观察的字段，始终返回 false
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * 执行绑定操作，每次绑定数据发生改变时会执行
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a setter called during
        // the pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftText = mLeftText;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String headerName = mHeaderName;
        java.lang.String rightText = mRightText;

        boolean leftTextJavaLangStringNull = false;
        java.lang.String leftTextName = null;
        boolean skinSkinThemeColorNull = false;
        java.lang.String leftTextViewAndroidStringClose = null;
        boolean rightTextJavaLangStringNull = false;
        java.lang.String rightTextName = null;
        java.lang.Integer skinThemeColor = null;
        java.lang.String rightTextViewAndroidStringEnsureRightTextName = null;
        boolean skinNull = false;
        boolean skinNullOrSkinThemeColorNull = false;

        // Bit 0x800 marks a non-null left text and 0x400 a null one, and only the chosen source is
        // read. Example: on the first pass the flags are 0x20, 0x20 & 0x21 is non-zero, leftText
        // is null, so 0x400 is set and the close string is loaded from resources for the left
        // text.
        if ((dirtyFlags & 0x21L) != 0) {
            // leftText != null
            leftTextJavaLangStringNull = (leftText) != (null);

            if ((dirtyFlags & 0x21L) != 0) {
                if (leftTextJavaLangStringNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if (leftTextJavaLangStringNull) {
                // read leftText
                leftTextName = leftText;
            } else {
                // read @string/close
                leftTextViewAndroidStringClose = leftTextView.getResources().getString( R.string.close );
            }
        }
        // Here 0x80 marks a null skin and 0x40 a present one; the theme color step below runs only
        // on 0x40.
        if ((dirtyFlags & 0x22L) != 0) {

            if (skin == null) {
                skinNull = true;
            } else {
                skinNull = false;
            }

            if ((dirtyFlags & 0x22L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

        }
        // Despite its name, rightTextJavaLangStringNull is true when rightText is not null. The
        // setText call at the end relies on this: true shows rightText, false shows the ensure
        // string. Bits 0x2000 and 0x1000 record the two cases.
        if ((dirtyFlags & 0x28L) != 0) {

            if (rightText != null) {
                rightTextJavaLangStringNull = true;
            } else {
                rightTextJavaLangStringNull = false;
            }

            if ((dirtyFlags & 0x28L) != 0) {
                if (rightTextJavaLangStringNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if (rightTextJavaLangStringNull) {
                // read rightText
                rightTextName = rightText;
            } else {
                // read @string/ensure
                rightTextViewAndroidStringEnsureRightTextName = rightTextView.getResources().getString( R.string.ensure );
            }
        }
        // Reached only with a present skin, so the theme color is read only then.
        if ((dirtyFlags & 0x40L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinSkinThemeColorNull = (skinThemeColor) == (null);
        }
        // Example: setSkin(null) gives flags 0x2, then 0x80, so the color read above is skipped;
        // the combined test is true, 0x200|0x8000 is added and both side colors come from the
        // skinThemeColor resource. A skin with a non-null theme color adds 0x100|0x4000 instead.
        if ((dirtyFlags & 0x22L) != 0) {
            // skin == null || skin.skinThemeColor == null
            skinNullOrSkinThemeColorNull = skinNull ? true : skinSkinThemeColorNull;

            if ((dirtyFlags & 0x22L) != 0) {
                if (skinNullOrSkinThemeColorNull) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                }
            }
        }

        int rightTextColor = 0;
        int leftTextColor = 0;

        // 0x4100 is set only on the skin-color path, so the theme color is re-read for the
        // assignments below and never when the skin is null.
        if ((dirtyFlags & 0x4100L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
        }
        // On the else branches skinThemeColor is non-null, so unboxing it into an int cannot
        // throw.
        if ((dirtyFlags & 0x22L) != 0) {

            if (skinNullOrSkinThemeColorNull) {
                // read @color/skinThemeColor
                rightTextColor = DynamicUtil.getColorFromResource(rightTextView, R.color.skinThemeColor);
            } else {
                // read skin.skinThemeColor
                rightTextColor = skinThemeColor;
            }
            if (skinNullOrSkinThemeColorNull) {
                // read @color/skinThemeColor
                leftTextColor = DynamicUtil.getColorFromResource(leftTextView, R.color.skinThemeColor);
            } else {
                // read skin.skinThemeColor
                leftTextColor = skinThemeColor;
            }
        }

        // Click listeners are attached only on a full rebind (0x20), which the constructor
        // triggers once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.leftTextView.setOnClickListener( leftCallback );
            this.rightTextView.setOnClickListener( rightCallback );
        }
        // Mask 0x21 updates the left text when it changed or on a full rebind, picking either the
        // value or the close-string fallback prepared above.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText( this.leftTextView, leftTextJavaLangStringNull ? leftTextName : leftTextViewAndroidStringClose );
        }
        // Colors are pushed when the skin changed or on a full rebind; a later text change alone
        // does not touch them.
        if ((dirtyFlags & 0x22L) != 0) {

            this.leftTextView.setTextColor( leftTextColor );
            this.rightTextView.setTextColor( rightTextColor );
        }
        // A null header name is passed to setText unchanged, with no resource fallback, unlike the
        // two side texts.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText( this.headerTextView, headerName );
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText( this.rightTextView, rightTextJavaLangStringNull ? rightTextName : rightTextViewAndroidStringEnsureRightTextName );
        }
    }

    /**
     * Dispatches by source id: 1 (left text) calls clickBack and 2 (right text) calls ensure on
     * the vm current at click time. A null vm makes the click a no-op, and other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {   // @{vm.clickBack()}
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.mvvm.BaseVM vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickBack();
                }
                break;
            }
            case 2: {   // @{vm.ensure()}
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.mvvm.BaseVM vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.ensure();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate this layout and return
     * its binding.
     */
    public static IncludeMvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static IncludeMvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeMvvmHeaderTwoTextBinding) DataBindingUtil.inflate( inflater, R.layout.include_mvvm_header_two_text, root, attachToRoot, bindingComponent );
    }

    public static IncludeMvvmHeaderTwoTextBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind, so the tag check
     * there still runs.
     */
    public static IncludeMvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind( inflater.inflate( R.layout.include_mvvm_header_two_text, null, false ), bindingComponent );
    }

    public static IncludeMvvmHeaderTwoTextBinding bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static IncludeMvvmHeaderTwoTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged with exactly this layout's tag is accepted; any other tag,
        // including null, throws a RuntimeException naming the tag found.
        if (!"layout/include_mvvm_header_two_text_0".equals( view.getTag() )) {
            throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
        }
        return new IncludeMvvmHeaderTwoTextBinding( bindingComponent, view );
    }


}
