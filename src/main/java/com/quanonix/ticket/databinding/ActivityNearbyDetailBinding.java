/*
 * Binds the nearby detail layout to a NearbyDetailVM and a Skin. It fills an image and text views
 * from vm.picUrl and the fields of vm.request, hides the stars and phone rows when their strings
 * are empty, and feeds the included header binding. Setters and the observed vm and header objects
 * set bits in mDirtyFlags (0x1 vm, 0x2 header object, 0x4 skin, 0x8 full invalidation) and request
 * a rebind; executeBindings takes and clears the bits and updates only the views whose mask
 * matches. Three click callbacks forward to the back, call and copy-dialog actions on the vm when
 * it is set.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class ActivityNearbyDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all; the LinearLayout at index 1 contains the header include,
        // whose binding is stored in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {10},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // No views are looked up by id; every bound view comes from its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView11;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.view.View mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.view.View mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.quanonix.ticket.app.presenter.vm.NearbyDetailVM mVm;
    private com.quanonix.ticket.app.base.Skin mSkin;
    // listeners
    private final android.view.View.OnClickListener mCallback244;
    private final android.view.View.OnClickListener mCallback243;
    private final android.view.View.OnClickListener mCallback242;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNearbyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: the vm (0) and its header object (1).
        super(bindingComponent, root, 2);
        // The casts below depend on the slot indices 0 to 10 produced here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[10];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback244 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback243 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback242 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every branch, because each mask tested in executeBindings
                // (0xb, 0x9, 0x8, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when only the header include is dirty.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.NearbyDetailVM) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vm.NearbyDetailVM Vm) {
        // Re-points observation slot 0 to the new vm, so its changes arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.NearbyDetailVM getVm() {
        return mVm;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // The skin is unobserved; only this setter marks it dirty with 0x4.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm and slot 1 is its header object, matching the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.NearbyDetailVM) object, fieldId);
            case 1 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.NearbyDetailVM vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object change, marks the vm dirty; any other field id
            // returns false and leaves the views as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0, so a null vm or request binds null texts;
        // TextUtils.isEmpty(null) is true, which also hides both rows.
        java.lang.String requestPoiStars = null;
        java.lang.String picUrl = null;
        com.quanonix.ticket.app.presenter.extras.request.NearbyDetailRequest request = null;
        java.lang.String requestPoiTel = null;
        java.lang.String requestStarsLabel = null;
        java.lang.String requestPoiName = null;
        boolean requestPoiStarsEmpty = false;
        int requestPoiTelEmptyViewGoneViewVISIBLE = 0;
        boolean requestPoiTelEmpty = false;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVm = null;
        int requestPoiStarsEmptyViewGONEViewVISIBLE = 0;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String requestPoiAddr = null;
        java.lang.String requestPoiDes = null;
        com.quanonix.ticket.app.presenter.vm.NearbyDetailVM vm = mVm;

        // 0xb covers the vm, the header object and full invalidation; a skin-only change skips all
        // of these reads.
        if ((dirtyFlags & 0xbL) != 0) {

            // Only a replaced vm or a full invalidation rereads picUrl and the request; a
            // header-only change (0x2) skips this block.
            if ((dirtyFlags & 0x9L) != 0) {

                if (vm != null) {
                    // read vm.picUrl
                    picUrl = vm.picUrl;
                    // read vm.request
                    request = vm.request;
                }


                if (request != null) {
                    // read vm.request.poiStars
                    requestPoiStars = request.poiStars;
                    // read vm.request.poiTel
                    requestPoiTel = request.poiTel;
                    // read vm.request.poiName
                    requestPoiName = request.poiName;
                    // read vm.request.poiAddr
                    requestPoiAddr = request.poiAddr;
                    // read vm.request.poiDes
                    requestPoiDes = request.poiDes;
                    // read vm.request.getStarsLabel()
                    requestStarsLabel = request.getStarsLabel();
                }


                // read android.text.TextUtils.isEmpty(vm.request.poiStars)
                requestPoiStarsEmpty = android.text.TextUtils.isEmpty(requestPoiStars);
                // read android.text.TextUtils.isEmpty(vm.request.poiTel)
                requestPoiTelEmpty = android.text.TextUtils.isEmpty(requestPoiTel);
            // The bits set here go only into the local copy and record which branch each
            // visibility choice took.
            if((dirtyFlags & 0x9L) != 0) {
                if(requestPoiStarsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(requestPoiTelEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(vm.request.poiStars) ? View.GONE : View.VISIBLE
                requestPoiStarsEmptyViewGONEViewVISIBLE = ((requestPoiStarsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(vm.request.poiTel) ? View.GONE : View.VISIBLE
                requestPoiTelEmptyViewGoneViewVISIBLE = ((requestPoiTelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // headerVm is read from the field whenever any bit in 0xb is set.
            if (vm != null) {
                // read vm.headerVm
                headerVm = vm.headerVm;
            }
            // Registering null drops observation of the previous header object.
            updateRegistration(1, headerVm);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView11.setVm(headerVm);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setLeftListener(mCallback242);
            // The phone text gets callback 2 (call) and the address text gets callback 3 (copy
            // dialog); these are attached only on full invalidation.
            this.mboundView8.setOnClickListener(mCallback243);
            this.mboundView9.setOnClickListener(mCallback244);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc fires on a skin change or a full invalidation.
            this.mboundView11.setSkin(skin);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same default drawable is passed for both drawable arguments of setImage.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView2, picUrl, android.databinding.DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.default_article_img), android.databinding.DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, requestPoiName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, requestPoiDes);
            // The stars row shares one visibility between view 5 and text 6, and the phone row
            // between view 7 and text 8.
            this.mboundView5.setVisibility(requestPoiStarsEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(requestPoiStarsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, requestStarsLabel);
            this.mboundView7.setVisibility(requestPoiTelEmptyViewGoneViewVISIBLE);
            this.mboundView8.setVisibility(requestPoiTelEmptyViewGoneViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, requestPoiTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, requestPoiAddr);
        }
        // The header include binds in the same pass, after its vm and skin are set above.
        mboundView11.executePendingBindings();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the callbacks in the constructor: 1 is header back, 2 is
        // phone, 3 is address.
        switch(sourceId) {
            case 1: {
                // vm
        com.quanonix.ticket.app.presenter.vm.NearbyDetailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickBack();
        }
                break;
            }
            case 2: {
                // vm
        com.quanonix.ticket.app.presenter.vm.NearbyDetailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.call();
        }
                break;
            }
            case 3: {
                // vm
        com.quanonix.ticket.app.presenter.vm.NearbyDetailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.showCopyDialog();
        }
                break;
            }
        }
    }
    public static ActivityNearbyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNearbyDetailBinding)android.databinding.DataBindingUtil.<ActivityNearbyDetailBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_nearby_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityNearbyDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is not attached.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_nearby_detail, null, false), bindingComponent);
    }
    public static ActivityNearbyDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag check and throws.
        if (!"layout/activity_nearby_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyDetailBinding(bindingComponent, view);
    }
}
