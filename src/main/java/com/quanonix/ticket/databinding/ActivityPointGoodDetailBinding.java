/*
 * Binds the points-gift detail screen's views, plus an included header and an included
 * failure/refresh layout, to a PointsGoodDetailVM and a Skin. Setters and the change callbacks
 * registered on the view model and its nested observables only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, reads just the view-model values
 * whose bits are set, and pushes them into the views. Clicks on the header's left action, the
 * refresh layout and the order button all pass through _internalCallbackOnClick to view-model
 * methods. The static inflate and bind factories build an instance from the
 * activity_point_good_detail layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.PointsGoodDetailVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;

/**
 * Implements the generated click Listener so that each OnClickListener created in the constructor
 * calls back here with its own source id.
 */
public class ActivityPointGoodDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots cover the root (0), the seven bound views (1–7), the two included
        // layouts (8, 9) and the buy-ticket container (10), matching the count passed to
        // mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // Both includes hang off the root view at index 0, and their bindings land in slots 8 and
        // 9, which the constructor casts to the header and refresh binding types.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {8, 9},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_buy_ticket has an id but no binding expression, so it is found by id into slot 10
        // and exposed as the public layoutBuyTicket field.
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_buy_ticket, 10);
    }
    // views
    public final android.widget.LinearLayout layoutBuyTicket;
    /**
     * Header include binding; it receives the skin, the header view model and the left-click
     * listener from executeBindings.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * Refresh include binding; it receives the refresh view model and the retry listener.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView02;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.Button mboundView7;
    // variables
    private Skin mSkin;
    private PointsGoodDetailVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Bit set of pending work: 0x1 gift (also raised by view-model property 74), 0x2 dialog field,
     * 0x4 view model, 0x8 header view model, 0x10 refresh view model, 0x20 skin, and 0x40, 0x80
     * and 0x100 for view-model properties 161, 55 and 162. 0x200 means a full rebind, and 0x400
     * and 0x800 are used only locally inside executeBindings. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public ActivityPointGoodDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutBuyTicket = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[8];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views;
        // the root gets its own tag through setRootTag.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[9];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 1);
        // Marks the whole binding dirty so the first executeBindings installs the listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x200 is enough because every mask tested in executeBindings
                // includes that bit, so each block runs. It also overwrites any bits already
                // pending.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a concurrent setter is not half seen; the included
            // bindings are asked next because their own pending work also needs this binding to
            // execute.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 207 and 217 select skin and vm. Any other id returns false, so callers can
        // tell the variable does not belong to this layout.
        switch(variableId) {
            case 207 :
                setSkin((Skin) variable);
                break;
            case 217 :
                setVm((PointsGoodDetailVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Only the skin bit is raised. The large view-model block in executeBindings excludes
            // 0x20, so a skin change alone re-reads no view-model value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setVm(PointsGoodDetailVM Vm) {
        // Slot 2 makes the binding observe the view model itself and detaches it from any previous
        // one; property changes then arrive through onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public PointsGoodDetailVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGift((GiftVo) object, fieldId);
            case 1 :
                return onChangeVmSwitchDialogInfoVoObservableField((ObservableField) object, fieldId);
            case 2 :
                return onChangeVm((PointsGoodDetailVM) object, fieldId);
            case 3 :
                return onChangeVmHeaderVmVm((CommonHeaderView) object, fieldId);
            case 4 :
                return onChangeVmRefreshVm((RefreshVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGift(GiftVo VmGift, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property of the gift changed, so all gift-derived views are
            // re-read via bit 0x1.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSwitchDialogInfoVoObservableField(ObservableField VmSwitchDialogInfoVoObservableField, int fieldId) {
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
    private boolean onChangeVm(PointsGoodDetailVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Each specific property id raises a narrower bit: 55 refreshes only the order label
            // (0x80), 161 the button background (0x40), 162 the enabled state (0x100), and 74
            // re-reads the gift and its views (0x1).
            case 55: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 161: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 162: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHeaderVmVm(CommonHeaderView VmHeaderVmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRefreshVm(RefreshVM VmRefreshVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pointSufficient = false;
        boolean pointSufficientInventorySufficient = false;
        java.lang.String createOrderLabel = null;
        java.lang.String imgGiftVm = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String formatedInventoryLabelGiftV = null;
        android.text.Spanned formatedPointsGiftVmGif = null;
        boolean inventorySufficient = false;
        java.lang.String descGiftVm = null;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModuleSkin = null;
        com.quanonix.ticket.app.presenter.vModel.GiftVo VmGift = null;
        java.lang.String noticeGiftVm = null;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView VmHeaderVmVm = null;
        com.quanonix.ticket.app.presenter.vm.PointsGoodDetailVM Vm = mVm;
        android.graphics.drawable.Drawable pointStatusDrawableVm = null;
        com.quanonix.ticket.app.presenter.vm.RefreshVM VmRefreshVm = null;
        java.lang.String nameGiftVm = null;
        android.databinding.ObservableField VmSwitchDialogInfoVoObservableField = null;
        java.lang.Object switchDialogInfoVoObservableFieldGet = null;

        // 0x3df covers every view-model bit plus the full-rebind bit, but not the skin bit 0x20.
        if ((dirtyFlags & 0x3dfL) != 0) {


            // The derived bits 0x800 and 0x400 record which branch pointSufficient took, so the
            // later inventory read runs only on the 0x800 path. For example, with pointSufficient
            // false only 0x400 is set, inventorySufficient stays false, and the button ends up
            // disabled.
            if((dirtyFlags & 0x304L) != 0) {

                if (Vm != null) {
                    // read Vm.pointSufficient
                    pointSufficient = Vm.isPointSufficient();
                }
                if(pointSufficient) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            if((dirtyFlags & 0x284L) != 0) {

                if (Vm != null) {
                    // read Vm.createOrderLabel
                    createOrderLabel = Vm.getCreateOrderLabel();
                }
            }


            if((dirtyFlags & 0x205L) != 0) {


                    if (Vm != null) {
                        // read Vm.gift
                        VmGift = Vm.gift;
                    }
                    // Re-registering slot 0 on each pass moves observation to the current gift, or
                    // drops it when the view model or its gift is null. In that case every gift
                    // field stays null and the text views receive null.
                    updateRegistration(0, VmGift);


                    if (VmGift != null) {
                        // read Vm.gift.img
                        imgGiftVm = VmGift.getImg();
                        // read Vm.gift.formatedInventoryLabel
                        formatedInventoryLabelGiftV = VmGift.getFormatedInventoryLabel();
                        // read Vm.gift.formatedPoints
                        formatedPointsGiftVmGif = VmGift.getFormatedPoints();
                        // read Vm.gift.desc
                        descGiftVm = VmGift.getDesc();
                        // read Vm.gift.notice
                        noticeGiftVm = VmGift.getNotice();
                        // read Vm.gift.name
                        nameGiftVm = VmGift.getName();
                    }
            }
            if((dirtyFlags & 0x206L) != 0) {


                    if (Vm != null) {
                        // read Vm.switchDialogInfoVoObservableField
                        VmSwitchDialogInfoVoObservableField = Vm.switchDialogInfoVoObservableField;
                    }
                    // Same pattern for the dialog field in slot 1; when the field is null, the
                    // value passed to showDialog is null.
                    updateRegistration(1, VmSwitchDialogInfoVoObservableField);


                    if (VmSwitchDialogInfoVoObservableField != null) {
                        // read Vm.switchDialogInfoVoObservableField.get()
                        switchDialogInfoVoObservableFieldGet = VmSwitchDialogInfoVoObservableField.get();
                    }
            }


            if((dirtyFlags & 0x20cL) != 0) {

                if (Vm != null) {
                    // read Vm.headerVm
                    VmHeaderVmVm = Vm.headerVm;
                }
                // Header (slot 3) and refresh (slot 4) view models are observed here and handed to
                // the included bindings further down.
                updateRegistration(3, VmHeaderVmVm);
            }


            if((dirtyFlags & 0x214L) != 0) {

                if (Vm != null) {
                    // read Vm.refresh
                    VmRefreshVm = Vm.refresh;
                }
                updateRegistration(4, VmRefreshVm);
            }
            if((dirtyFlags & 0x244L) != 0) {


                if (Vm != null) {
                    // read Vm.pointStatusDrawable
                    pointStatusDrawableVm = Vm.getPointStatusDrawable();
                }
            }
        }
        // Sits outside the view-model block because 0x800 is set only inside it;
        // inventorySufficient is therefore read only when points were sufficient.
        if((dirtyFlags & 0x800L) != 0) {


                if (Vm != null) {
                    // read Vm.inventorySufficient
                    inventorySufficient = Vm.isInventorySufficient();
                }
        }

        // Guarded by the same mask as the pointSufficient read, so the enabled state is recomputed
        // whenever property 162, the view model or a full rebind dirties it.
        if ((dirtyFlags & 0x304L) != 0) {

                // the button is enabled only when both points and inventory suffice
                pointSufficientInventorySufficient = ((pointSufficient) ? (inventorySufficient) : (false));
        }

        // The skin block runs on 0x20 or a full rebind; a null skin leaves the selector module
        // null when it reaches bindSkinBg.
        if ((dirtyFlags & 0x220L) != 0) {


                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModuleSkin = skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView7.setEnabled(pointSufficientInventorySufficient);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setLeftListener(this.mCallback30);
            this.mboundView02.setListener(this.mCallback31);
            this.mboundView7.setOnClickListener(this.mCallback32);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            this.mboundView0.setVm(VmHeaderVmVm);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView0.setSkin(skin);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.mboundView7, skinBtNextSelectorModuleSkin);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.mboundView02.setVm(VmRefreshVm);
        }
        // Both drawables passed to setImage are default_article_img. The points text goes through
        // setSpanned because getFormatedPoints returns a Spanned.
        if ((dirtyFlags & 0x205L) != 0) {

            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView1, imgGiftVm, DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.default_article_img)
            , DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.default_article_img)
                );
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameGiftVm);
            com.quanonix.ticket.app.ui.util.BindUtil.setSpanned(this.mboundView3, formatedPointsGiftVmGif);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formatedInventoryLabelGiftV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, descGiftVm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, noticeGiftVm);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // Passes the root LinearLayout and the current dialog field value to showDialog
            // whenever either the field or the view model changes.
            com.quanonix.ticket.app.ui.util.BindUtil.showDialog(this.mboundView01, switchDialogInfoVoObservableFieldGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // The order button's background (0x40) and label (0x80) are updated independently of
            // its enabled state (0x100).
            ViewBindingAdapter.setBackground(this.mboundView7, pointStatusDrawableVm);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, createOrderLabel);
        }
        // Runs the included bindings now, so the header and refresh views reflect the values set
        // above in the same pass.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and does nothing when no view model is set: 3 calls
        // aboutCreateOrder, 2 loadDetail, 1 clickBack.
        switch(sourceId) {
            case 3: {
                // Vm
                com.quanonix.ticket.app.presenter.vm.PointsGoodDetailVM VmAboutCreateOrderAndroidViewView = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (VmAboutCreateOrderAndroidViewView) != (null);
                if (VmJavaLangObjectNull) {




                    VmAboutCreateOrderAndroidViewView.aboutCreateOrder();
                }
                break;
            }
            case 2: {
                // Vm
                PointsGoodDetailVM vmLoadDetailAndroidViewView_1 = mVm;
                // Vm != null
                boolean vmJavaLangObjectNull_1 = false;



                vmJavaLangObjectNull_1 = (vmLoadDetailAndroidViewView_1) != (null);
                if (vmJavaLangObjectNull_1) {




                    vmLoadDetailAndroidViewView_1.loadDetail();
                }
                break;
            }
            case 1: {
                // Vm != null
                boolean VmJavaLangObjectNull_2 = false;
                // Vm
                PointsGoodDetailVM VmClickBackAndroidViewView_2 = mVm;



                VmJavaLangObjectNull_2 = (VmClickBackAndroidViewView_2) != (null);
                if (VmJavaLangObjectNull_2) {




                    VmClickBackAndroidViewView_2.clickBack();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates the layout and attaches it
     * to root when attachToRoot is true.
     */
    public static ActivityPointGoodDetailBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointGoodDetailBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPointGoodDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_point_good_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityPointGoodDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointGoodDetailBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_point_good_detail, null, false), bindingComponent);
    }
    public static ActivityPointGoodDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointGoodDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. Any other view, including one with a
        // null tag, throws a RuntimeException that shows the tag in its message.
        if (!"layout/activity_point_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointGoodDetailBinding(bindingComponent, view);
    }
}
