/*
 * Binds a header bar to a Skin, a title string and a BaseVM. The title goes into ihbTvName, the
 * back icon's text colour comes from the skin with a resource colour as fallback, and tapping the
 * back icon calls clickBack on the vm present at tap time. Setters only set dirty bits and request
 * a rebind, and executeBindings applies just the views those bits touch. None of the three values
 * is observed, so a change made inside a Skin after it is set reaches the view only when setSkin
 * is called again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeMvvmHeaderBackBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ihb_line is found by id rather than by binding tag, at index 3; it has no bound property
        // and keeps its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ihb_line, 3);
    }

    public final IconfontTextView ihbBtBack;

    public final View ihbLine;

    public final TextView ihbTvName;

    public final RelativeLayout toolbar;

    private String mHeaderName;

    private Skin mSkin;

    private BaseVM mVm;

    /**
     * Bits: 1 skin, 2 headerName, 4 vm, 8 full invalidation; every access after construction
     * happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback61;

    public IncludeMvvmHeaderBackBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no variable is watched for property changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.ihbBtBack = (IconfontTextView) bindings[1];

        this.ihbBtBack.setTag(null);

        this.ihbLine = (View) bindings[3];

        this.ihbTvName = (TextView) bindings[2];

        this.ihbTvName.setTag(null);

        this.toolbar = (RelativeLayout) bindings[0];

        this.toolbar.setTag(null);

        setRootTag(root);

        mCallback61 = new OnClickListener(this, 1);

        // Bit 8 alone satisfies masks 9 and 10, so the first pass sets the colour, the title and
        // the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Ids 87, 207 and 217 select headerName, skin and vm; any other id returns false, and a
        // value of the wrong type fails its cast.
        switch (variableId) {

            // headerName
            case 87:

                setHeaderName((String) variable);
                break;

            // skin
            case 207:

                setSkin((Skin) variable);
                break;

            // vm
            case 217:

                setVm((BaseVM) variable);
                break;

            default:

                variableSet = false;
        }

        return variableSet;
    }

    public void setSkin(Skin Skin) {

        this.mSkin = Skin;

        synchronized (this) {
            mDirtyFlags |= 1L;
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
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(87);

        super.requestRebind();
    }

    public String getHeaderName() {

        return this.mHeaderName;
    }

    public void setVm(BaseVM Vm) {

        this.mVm = Vm;

        synchronized (this) {
            // Bit 4 is tested by no mask; the vm is read only when the back icon is tapped.
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(217);

        super.requestRebind();
    }

    public BaseVM getVm() {

        return this.mVm;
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

        boolean useDefaultThemeColor = false;
        Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorIsNull = false;
        Skin skin = mSkin;
        int ihbBtBackTextColor = 0;
        String headerName = mHeaderName;
        BaseVM vm = mVm;
        boolean skinIsNull = false;

        // Mask 9 means skin changed or full invalidation; bits 16 to 128 exist only in this local
        // copy as branch markers.
        if ((dirtyFlags & 9L) != 0) {

                // read skin == null
                skinIsNull = skin == null;
            if((dirtyFlags & 9L) != 0) {
                if(skinIsNull) {
                        dirtyFlags |= 32L;
                }
                else {
                        dirtyFlags |= 16L;
                }
            }
        }
        // Set only for a non-null skin, so the colour is read just when there is a skin to ask.
        if ((dirtyFlags & 16L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }

                // read skin.skinThemeColor == null
                skinSkinThemeColorIsNull = skinSkinThemeColor == null;
        }
        // Example: a skin whose getSkinThemeColor returns a colour gives false, marks bit 64 and
        // uses that colour; a null skin or a null colour gives true and the R.color.skinThemeColor
        // resource.
        if ((dirtyFlags & 9L) != 0) {

                // read skin == null || skin.skinThemeColor == null
                useDefaultThemeColor = skinIsNull ? true : skinSkinThemeColorIsNull;
            if((dirtyFlags & 9L) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 128L;
                }
                else {
                        dirtyFlags |= 64L;
                }
            }
        }
        // On the non-default path the colour is read again from the skin and used below.
        if ((dirtyFlags & 64L) != 0 && skin != null) {

                // read skin.skinThemeColor
                skinSkinThemeColor = skin.getSkinThemeColor();
        }
        if ((dirtyFlags & 9L) != 0) {

                // falls back to @color/skinThemeColor when no skin colour is set
                if (useDefaultThemeColor) {
                    ihbBtBackTextColor = DynamicUtil.getColorFromResource(this.ihbBtBack, R.color.skinThemeColor);
                }
                else {
                    // Auto-unboxes the Integer, which the first read found non-null on this
                    // branch.
                    ihbBtBackTextColor = skinSkinThemeColor;
                }
        }
        if ((dirtyFlags & 8L) != 0) {

            // Attached only on full invalidation; the same callback object serves every pass.
            this.ihbBtBack.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 9L) != 0) {

            this.ihbBtBack.setTextColor(ihbBtBackTextColor);
        }
        // Mask 10 means headerName changed or full invalidation; a null name is passed straight to
        // the text adapter.
        if ((dirtyFlags & 10L) != 0) {

            TextViewBindingAdapter.setText(this.ihbTvName, headerName);
        }
    }

    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety

        BaseVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so the null test and the call use the same object; with
        // no vm set, a back tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickBack();
        }
    }

    public static IncludeMvvmHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        // With a parent, inflation goes through DataBindingUtil, which attaches the view to root
        // only when attachToRoot is true.
        return (IncludeMvvmHeaderBackBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_back, root, attachToRoot, bindingComponent);
    }
    public static IncludeMvvmHeaderBackBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent, then binds the detached view through the tag check in bind.
        return bind(inflater.inflate(R.layout.include_mvvm_header_back, null, false), bindingComponent);
    }
    public static IncludeMvvmHeaderBackBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderBackBinding bind(View view, DataBindingComponent bindingComponent) {

        // Only a view carrying this layout's binding tag is accepted; any other tag, including
        // null, throws RuntimeException.
        if (!"layout/include_mvvm_header_back_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new IncludeMvvmHeaderBackBinding(bindingComponent, view);
    }
}
