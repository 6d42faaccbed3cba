/*
 * Binds a header layout (back icon, title text, ensure text) to four variables: a skin, an ensure
 * text, a header name and a BaseVM. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object's lock and
 * pushes only the affected values into the views. The back icon and the ensure text share one
 * color: the skin's theme color, or the skinThemeColor color resource when the skin or that color
 * is null. Clicks go through two callback objects into _internalCallbackOnClick, which reads mVm
 * at click time and calls clickBack or ensure on it.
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
 * Implements the callback Listener so both click callbacks route back into this object, told apart
 * only by the source id each was built with.
 */
public class IncludeMvvmHeaderEnsureBackBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * 布局文件没有 include 标签，故 sIncludes 与 sViewsWithIds 为 null。
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final com.quanonix.ticket.common.widget.IconfontTextView backIcon;
    private final android.widget.TextView headerTextView;
    private final android.widget.TextView ensureTextView;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private String mEnsureText;
    private String mHeaderName;
    private com.quanonix.mvvm.BaseVM mVm;
    // OnClickListener
    private final android.view.View.OnClickListener ensureCallback;
    private final android.view.View.OnClickListener backCallback;

    /**
     * dirty 标示绑定属性的值是否发生变化,由 invalidateAll() 刷新被调用
     */
    private long mDirtyFlags = -1L;

    public IncludeMvvmHeaderEnsureBackBinding(DataBindingComponent bindingComponent, View view) {
        super( bindingComponent, view, 0 );
        // The count 4 matches the four view fields taken below from bindings[0] through
        // bindings[3], in layout order: root, back icon, header text, ensure text.
        final Object[] bindings = mapBindings( bindingComponent, view, 4, sIncludes, sViewsWithIds );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.backIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.backIcon.setTag( null );
        this.headerTextView = (android.widget.TextView) bindings[2];
        this.headerTextView.setTag( null );
        this.ensureTextView = (android.widget.TextView) bindings[3];
        this.ensureTextView.setTag( null );
        setRootTag( view );
        // listeners
        ensureCallback = new android.databinding.generated.callback.OnClickListener( this, 2 );
        backCallback = new android.databinding.generated.callback.OnClickListener( this, 1 );
        // Has to run after both callbacks are assigned, because the first executeBindings attaches
        // them to the views; it also replaces the initial -1L flags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means rebind everything, and every mask in executeBindings includes it.
            // Setter bits are 0x1 skin, 0x2 ensure text, 0x4 header name and 0x8 vm.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (207 == variableId) {
            setSkin( (com.quanonix.ticket.app.base.Skin) variable );
        } else if (64 == variableId) {
            setEnsureText( (String) variable );
        } else if (87 == variableId) {
            setHeaderName( (String) variable );
        } else if (217 == variableId) {
            setVm( (com.quanonix.mvvm.BaseVM) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass stays flagged for the next one; the other setters
            // follow this pattern with their own bit and id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 207 );
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    public void setEnsureText(String EnsureText) {
        this.mEnsureText = EnsureText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 64 );
        super.requestRebind();
    }

    public String getEnsureText() {
        return mEnsureText;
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

    public void setVm(com.quanonix.mvvm.BaseVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x8; the vm only matters when a click reads
            // mVm.
            mDirtyFlags |= 0x8L;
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
        // Copies and zeroes the flags in one locked step, so the rest of the pass works on a
        // private snapshot.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String ensureText = mEnsureText;
        java.lang.String headerName = mHeaderName;

        boolean skinSkinThemeColorNull = false;
        java.lang.Integer skinThemeColor = null;
        boolean skinNull = false;
        boolean skinNullOrSkinThemeColorNull = false;

        // Records the skin branch as extra bits, 0x40 for a null skin and 0x20 for a present one,
        // so the theme color is read only when a skin exists.
        if ((dirtyFlags & 0x11L) != 0) {
            skinNull = (skin) == (null);

            if ((dirtyFlags & 0x11L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinSkinThemeColorNull = (skinThemeColor) == (null);
        }

        // Example: setSkin with a skin whose getSkinThemeColor returns null gives flags 0x1, then
        // 0x20, then skinSkinThemeColorNull true, so 0x100|0x400 is added and both colors come
        // from the resource; a non-null color adds 0x80|0x200 instead.
        if ((dirtyFlags & 0x11L) != 0) {
            // skin == null || skin.skinThemeColor == null
            skinNullOrSkinThemeColorNull = skinNull ? true : skinSkinThemeColorNull;

            if ((dirtyFlags & 0x11L) != 0) {
                if (skinNullOrSkinThemeColorNull) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
            }
        }

        int ensureTextColor = 0;
        int backIconColor = 0;

        // 0x280 is set only on the theme-color path, so the color is read again here and never
        // when the skin is null.
        if ((dirtyFlags & 0x280L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // skinThemeColor is known to be non-null on the else branch, so unboxing it into an
            // int cannot throw.
            if (skinNullOrSkinThemeColorNull) {
                // read @color/skinThemeColor
                ensureTextColor = DynamicUtil.getColorFromResource(ensureTextView, R.color.skinThemeColor);
            } else {
                // read skin.skinThemeColor
                ensureTextColor = skinThemeColor;
            }
            if (skinNullOrSkinThemeColorNull) {
                // read @color/skinThemeColor
                backIconColor = DynamicUtil.getColorFromResource(backIcon, R.color.skinThemeColor);
            } else {
                // read skin.skinThemeColor
                backIconColor = skinThemeColor;
            }
        }

        // Listeners are attached only on a full rebind (0x10), which the constructor's
        // invalidateAll guarantees once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backIcon.setOnClickListener( backCallback );
            this.ensureTextView.setOnClickListener( ensureCallback );
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.backIcon.setTextColor( backIconColor );
            this.ensureTextView.setTextColor( ensureTextColor );
        }
        // Mask 0x14 refreshes the title only when the header name changed or on a full rebind;
        // mask 0x12 below does the same for the ensure text, passing a null string to setText as
        // is.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText( this.headerTextView, headerName );
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText( this.ensureTextView, ensureText );
        }
    }

    /**
     * Dispatches by the callback's source id: 1 calls clickBack and 2 calls ensure on the vm
     * current at click time. With no vm set the click does nothing, and any other id is ignored.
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
     * Uses the default binding component; DataBindingUtil inflates the layout and returns the
     * binding object for it.
     */
    public static IncludeMvvmHeaderEnsureBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static IncludeMvvmHeaderEnsureBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeMvvmHeaderEnsureBackBinding) DataBindingUtil.inflate( inflater, R.layout.include_mvvm_header_ensure_back, root, attachToRoot, bindingComponent );
    }

    public static IncludeMvvmHeaderEnsureBackBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static IncludeMvvmHeaderEnsureBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below still applies.
        return bind( inflater.inflate( R.layout.include_mvvm_header_ensure_back, null, false ), bindingComponent );
    }

    public static IncludeMvvmHeaderEnsureBackBinding bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static IncludeMvvmHeaderEnsureBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag exactly; any other tag, including null,
        // throws before a binding is created.
        if (!"layout/include_mvvm_header_ensure_back_0".equals( view.getTag() )) {
            throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
        }
        return new IncludeMvvmHeaderEnsureBackBinding( bindingComponent, view );
    }
}
