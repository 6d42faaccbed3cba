/*
 * Binds a cinema-selection header whose title, left label and divider come from a presenter view
 * model, with a skin supplying the toolbar background and a separate listener handling clicks on
 * the location area. Unlike the plain fields, the view model is registered as an observed object.
 * Its property notifications arrive through onFieldChange and set dirty bits for the title, the
 * left label or the divider visibility. executeBindings reads a snapshot of those bits and
 * refreshes only the views whose mask intersects it. Clicks on the location area are forwarded
 * through a fixed callback to whatever listener is current.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.util.BindUtil;

public class IncludeHeaderSelectCinemaBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id map means all five views, including the private divider mboundView4, are
        // located by layout tags, so each one has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView btnLocation;
    public final android.widget.RelativeLayout layoutLocation;
    private final android.view.View mboundView4;
    public final android.widget.LinearLayout toolbar;
    public final android.widget.TextView tvHeaderName;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View mVm;
    private android.view.View.OnClickListener mLeftListener;
    // listeners
    private final android.view.View.OnClickListener mCallback239;

    public IncludeHeaderSelectCinemaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, local field id 0, which setVm fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnLocation = (android.widget.TextView) bindings[3];
        this.btnLocation.setTag(null);
        this.layoutLocation = (android.widget.RelativeLayout) bindings[2];
        this.layoutLocation.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (android.widget.LinearLayout) bindings[0];
        this.toolbar.setTag(null);
        this.tvHeaderName = (android.widget.TextView) bindings[1];
        this.tvHeaderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-pass bit. It is part of every value mask in executeBindings,
                // and it is the only bit that attaches the location click callback.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Each accepted id matches the one the corresponding setter passes to
            // notifyPropertyChanged. Other ids return false, and a value of the wrong type throws
            // ClassCastException at the cast.
            if (217 == variableId) {
                setVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) variable);
            }
            else if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (100 == variableId) {
                setLeftListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setLeftListener(android.view.View.OnClickListener LeftListener) {
        this.mLeftListener = LeftListener;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, so this rebind changes no view; the click
            // callback reads mLeftListener at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getLeftListener() {
        return mLeftListener;
    }
    public void setVm(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View Vm) {
        // Moves the observation held at local field id 0 to the new view model before the field is
        // stored, so later property notifications from it reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is registered, so any other id is reported as unhandled by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View Vm, int fieldId) {
        // fieldId 0 marks the view-model bit 0x1, which the title, label and divider masks all
        // contain. The other three ids each mark a single property bit: for example, 214 sets 0x8,
        // and only the 0x49 title mask contains it. Returning true signals that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids other than the four above are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmBottomDividerVisibility = 0;
        java.lang.String skinBgNavi = null;
        android.view.View.OnClickListener leftListener = mLeftListener;
        java.lang.String vmLeftLabel = null;
        java.lang.String vmTitle = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.contract.CommonHeaderContract.View vm = mVm;

        // 0x7b is every bit except the listener's 0x4, so a change to the listener alone skips all
        // the reads below.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Each read is guarded by the same mask used when its view is written below, so a
            // value is fetched only when it will be applied. Locals whose block is skipped keep
            // their defaults but are never written to a view.
            if ((dirtyFlags & 0x61L) != 0) {

                        // With a null view model the visibility stays 0, which is View.VISIBLE,
                        // and the label and title stay null.
                        if (vm != null) {
                            // read vm.bottomDividerVisibility
                            vmBottomDividerVisibility = vm.getBottomDividerVisibility();
                        }
            }
            if ((dirtyFlags & 0x42L) != 0) {

                        if (skin != null) {
                            // read skin.bg_navi
                            skinBgNavi = skin.bg_navi;
                        }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                        if (vm != null) {
                            // read vm.leftLabel
                            vmLeftLabel = vm.getLeftLabel();
                        }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
            }
        }

        // Worked case: a title notification sets only 0x8. 0x8 & 0x51, 0x8 & 0x61 and 0x8 & 0x42
        // are all zero, while 0x8 & 0x49 is 0x8, so only tvHeaderName is rewritten.
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnLocation, vmLeftLabel);
        }
        // The location area receives the shared callback once per full pass; later listener
        // changes are picked up by the callback, not by setting it again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutLocation.setOnClickListener(mCallback239);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(vmBottomDividerVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            BindUtil.bindSkinImage(this.toolbar, skinBgNavi);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderName, vmTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // leftListener != null
        boolean leftListenerJavaLangObjectNull = false;
        // leftListener
        android.view.View.OnClickListener leftListener = mLeftListener;



        // sourceId is not consulted since only callback id 1 exists. A null listener turns the
        // click into a no-op, and the local copy keeps the test and the call on one reference.
        leftListenerJavaLangObjectNull = (leftListener) != (null);
        if (leftListenerJavaLangObjectNull) {

            leftListener.onClick(callbackArg_0);
        }
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderSelectCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_select_cinema, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_select_cinema, null, false), bindingComponent);
    }

    public static IncludeHeaderSelectCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderSelectCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; a mismatched or null tag throws
        // RuntimeException and no binding is built.
        if (!"layout/include_header_select_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderSelectCinemaBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): skin
        flag 2 (0x4L): leftListener
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.leftLabel
        flag 5 (0x20L): vm.bottomDividerVisibility
        flag 6 (0x40L): null
        flag mapping end*/
}
