/*
 * Binds the card level order detail screen to a LevelOrderDetailVM, a Skin and a header title.
 * Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock, reads the view model's levelOrderVo,
 * needTip and needPay, and pushes texts, visibilities, skin and header values into the views and
 * the included header binding. Observers on the view model, its observable order field, the order
 * object and the two booleans sit in separate registration slots, so a change in one of them sets
 * only its own bit. The pay and cancel buttons call into whichever view model is set at the moment
 * of the click.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.presenter.vm.LevelOrderDetailVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.TimerTextView;

public class ActivityCardLevelOrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * There are sixteen binding slots in all; slot 0, the root, includes the back header layout,
     * which is bound as its own binding in slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{11},
                new int[]{R.layout.include_mvvm_header_back});
        // Views that have an id but no binding tag are mapped to slots 12 to 15 so that
        // mapBindings can find them; the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aclod_tv_order_detail, 12);
        sViewsWithIds.put(R.id.tablelay_order_detail, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.aclod_bottom_times, 15);
    }
    
    // views
    public final TextView ablpsTvOrderNumber;
    public final TextView ablpsTvPaymentAmount;
    public final TextView ablpsTvValidDate;
    public final LinearLayout aclodBottomPayCancelLay;
    public final LinearLayout aclodBottomTimeLayout;
    public final TimerTextView aclodBottomTimes;
    public final Button aclodBuyOrderBt;
    public final Button aclodCancelOrderBt;
    public final TextView aclodTvOrderDetail;
    public final TextView aclodTvPayNotice;
    public final TextView aclodTvProductName;
    public final TextView aclodTvTime;
    public final LinearLayout activityCardLevelOrderDetail;
    public final IncludeMvvmHeaderBackBinding mvvmHeader;
    public final TableLayout tablelayOrderDetail;
    public final TextView textView5;
    // variables
    private Skin mSkin;
    private String mHeaderName;
    private LevelOrderDetailVM mVm;
    /**
     * Bit set of pending work: 0x1 header, 0x2 order field, 0x4 order object, 0x8 vm, 0x10
     * needTip, 0x20 needPay, 0x40 skin, 0x80 header name, 0x100 full refresh. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mPayNowCallback;
    private final View.OnClickListener mCancelOrderCallback;

    public ActivityCardLevelOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observer slots and matches cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Slot indices come from the layout. Tagged views have their binding tag cleared with
        // setTag(null) after lookup, while the id-only views and the included header keep theirs.
        this.ablpsTvOrderNumber = (TextView) bindings[3];
        this.ablpsTvOrderNumber.setTag(null);
        this.ablpsTvPaymentAmount = (TextView) bindings[5];
        this.ablpsTvPaymentAmount.setTag(null);
        this.ablpsTvValidDate = (TextView) bindings[4];
        this.ablpsTvValidDate.setTag(null);
        this.aclodBottomPayCancelLay = (LinearLayout) bindings[8];
        this.aclodBottomPayCancelLay.setTag(null);
        this.aclodBottomTimeLayout = (LinearLayout) bindings[7];
        this.aclodBottomTimeLayout.setTag(null);
        this.aclodBottomTimes = (TimerTextView) bindings[15];
        this.aclodBuyOrderBt = (Button) bindings[10];
        this.aclodBuyOrderBt.setTag(null);
        this.aclodCancelOrderBt = (Button) bindings[9];
        this.aclodCancelOrderBt.setTag(null);
        this.aclodTvOrderDetail = (TextView) bindings[12];
        this.aclodTvPayNotice = (TextView) bindings[6];
        this.aclodTvPayNotice.setTag(null);
        this.aclodTvProductName = (TextView) bindings[1];
        this.aclodTvProductName.setTag(null);
        this.aclodTvTime = (TextView) bindings[2];
        this.aclodTvTime.setTag(null);
        this.activityCardLevelOrderDetail = (LinearLayout) bindings[0];
        this.activityCardLevelOrderDetail.setTag(null);
        this.mvvmHeader = (IncludeMvvmHeaderBackBinding) bindings[11];
        this.tablelayOrderDetail = (TableLayout) bindings[13];
        this.textView5 = (TextView) bindings[14];
        setRootTag(root);
        // listeners
        mPayNowCallback = new OnClickListener(this, 2);
        mCancelOrderCallback = new OnClickListener(this, 1);
        // This call runs last so that the first executeBindings sees every field, listeners
        // included, already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because 0x100 alone is enough: every mask
                // checked in executeBindings includes it, so everything is rebound and the click
                // listeners are attached.
                mDirtyFlags = 0x100L;
        }
        // The included header is refreshed as well, since it only receives values through the
        // setters called from executeBindings.
        mvvmHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included header has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mvvmHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else if (217 == variableId) {
            setVm((LevelOrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x40 is part of the 0x140 mask, which restyles the buy button and passes the
            // skin on to the header.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(LevelOrderDetailVM Vm) {
        // Moves slot 3 onto the new view model, so a field-0 change raised by that object comes
        // back through onChangeVm and sets the same 0x8 bit.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x10e, 0x118, 0x128 and 0x108 masks, so a new vm makes the next
            // pass reread the order, both flags and the header's vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public LevelOrderDetailVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot. Each handler reacts only to field id 0 and
        // otherwise returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMvvmHeader((IncludeMvvmHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeLevelOrderVo((ObservableField<CardLevelOrderDetailVo>) object, fieldId);
            case 2 :
                return onChangeLevelOrderVo1((CardLevelOrderDetailVo) object, fieldId);
            case 3 :
                return onChangeVm((LevelOrderDetailVM) object, fieldId);
            case 4 :
                return onChangeNeedTipVm((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNeedPayVm((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMvvmHeader(IncludeMvvmHeaderBackBinding MvvmHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when vm.levelOrderVo is set to another order; bit 0x2 reruns the order text block.
     */
    private boolean onChangeLevelOrderVo(ObservableField<CardLevelOrderDetailVo> LevelOrderVo, int fieldId) {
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
    /**
     * Fires when the held order object notifies; bit 0x4 reruns the same text block, so changes
     * inside the current order are shown without replacing it.
     */
    private boolean onChangeLevelOrderVo1(CardLevelOrderDetailVo LevelOrderVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(LevelOrderDetailVM Vm, int fieldId) {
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
    /**
     * needTip and needPay each have their own bit, so toggling one refreshes only the visibility
     * it drives.
     */
    private boolean onChangeNeedTipVm(ObservableBoolean NeedTipVm, int fieldId) {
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
    private boolean onChangeNeedPayVm(ObservableBoolean NeedPayVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change raised during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ablpsTvPaymentAmountVmLevelOrderVoPrice = null;
        ObservableField<CardLevelOrderDetailVo> vmLevelOrderVo = null;
        String headerName = mHeaderName;
        LevelOrderDetailVM vm = mVm;
        boolean vmNeedTipGet = false;
        int needTipVmInt0Number0Integer8Integer0 = 0;
        String aclodTvTimeVmLevelOrderVoOrderTimeInfo = null;
        String ablpsTvValidDateVmLevelOrderVoCreateTime = null;
        boolean vmNeedPayGet = false;
        ObservableBoolean vmNeedPay = null;
        int needPayVmInt0Number0Integer8Integer0 = 0;
        ObservableBoolean vmNeedTip = null;
        String contentVmLevelOrderVoLevelName = null;
        Skin skin = mSkin;
        SkinBaseModule skinVmBtNextSelectorModule = null;
        CardLevelOrderDetailVo contentVmLevelOrderVo = null;
        String ablpsTvOrderNumberVmLevelOrderVoOrderId = null;
        String aclodTvPayNoticeVmLevelOrderVoWarningInfo = null;

        // 0x140 means skin changed or full refresh. A null skin leaves the module null, and that
        // null is still passed to bindSkinBg.
        if ((dirtyFlags & 0x140L) != 0) {
            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinVmBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }

        // 0x13e is the union of the three view-model masks below, so all vm-derived reads are
        // skipped when only the skin or the header name changed.
        if ((dirtyFlags & 0x13eL) != 0) {

            // Example: after levelOrderVo.set(newVo), bit 0x2 matches 0x10e. The field is
            // registered in slot 1 and the new order in slot 2, then its six strings are read. A
            // null vm, field or order leaves every string null.
            if ((dirtyFlags & 0x10eL) != 0) {

                if (vm != null) {
                    // read vm.levelOrderVo
                    vmLevelOrderVo = vm.levelOrderVo;
                }
                // Registration runs even for a null value, which removes any observer left on a
                // previously registered field.
                updateRegistration(1, vmLevelOrderVo);


                if (vmLevelOrderVo != null) {
                    // read vm.levelOrderVo.get()
                    contentVmLevelOrderVo = vmLevelOrderVo.get();
                }
                updateRegistration(2, contentVmLevelOrderVo);


                if (contentVmLevelOrderVo != null) {
                    ablpsTvPaymentAmountVmLevelOrderVoPrice = contentVmLevelOrderVo.getPrice();
                    ablpsTvValidDateVmLevelOrderVoCreateTime = contentVmLevelOrderVo.getCreateTime();
                    ablpsTvOrderNumberVmLevelOrderVoOrderId = contentVmLevelOrderVo.getOrderId();
                    aclodTvPayNoticeVmLevelOrderVoWarningInfo = contentVmLevelOrderVo.getWarningInfo();
                    aclodTvTimeVmLevelOrderVoOrderTimeInfo = contentVmLevelOrderVo.getOrderTimeInfo();
                    contentVmLevelOrderVoLevelName = contentVmLevelOrderVo.getLevelName();
                }
            }

            if ((dirtyFlags & 0x118L) != 0) {

                if (vm != null) {
                    // read vm.needTip
                    vmNeedTip = vm.needTip;
                }
                updateRegistration(4, vmNeedTip);


                // With a null vm or null needTip the value stays false, which later hides the
                // timer area with GONE, so it takes no space.
                if (vmNeedTip != null) {
                    // read vm.needTip.get()
                    vmNeedTipGet = vmNeedTip.get();
                }
                if((dirtyFlags & 0x118L) != 0) {
                    if(vmNeedTipGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read vm.needTip.get() ? View.VISIBLE : View.GONE
                needTipVmInt0Number0Integer8Integer0 = ((vmNeedTipGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x128L) != 0) {

                if (vm != null) {
                    // read vm.needPay
                    vmNeedPay = vm.needPay;
                }
                updateRegistration(5, vmNeedPay);


                // needPay follows the same steps; it drives the pay/cancel button row, so true
                // gives VISIBLE and false or null gives GONE.
                if (vmNeedPay != null) {
                    // read vm.needPay.get()
                    vmNeedPayGet = vmNeedPay.get();
                }
                if((dirtyFlags & 0x128L) != 0) {
                    if(vmNeedPayGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read vm.needPay.get() ? View.VISIBLE : View.GONE
                needPayVmInt0Number0Integer8Integer0 = ((vmNeedPayGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Listeners are attached only on a full refresh. They read mVm at click time, so a later
        // setVm needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.aclodBuyOrderBt.setOnClickListener(mPayNowCallback);
            this.aclodCancelOrderBt.setOnClickListener(mCancelOrderCallback);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            this.aclodBottomPayCancelLay.setVisibility(needPayVmInt0Number0Integer8Integer0);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            BindUtil.bindSkinBg(this.aclodBuyOrderBt, skinVmBtNextSelectorModule);
            this.mvvmHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            this.aclodBottomTimeLayout.setVisibility(needTipVmInt0Number0Integer8Integer0);
        }
        // 0x180 means header name changed or full refresh.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mvvmHeader.setHeaderName(headerName);
        }
        // Texts are written whenever the order field, the order object or the vm changed; a null
        // string is passed straight to the adapter.
        if ((dirtyFlags & 0x10eL) != 0) {
            TextViewBindingAdapter.setText(this.ablpsTvOrderNumber, ablpsTvOrderNumberVmLevelOrderVoOrderId);
            TextViewBindingAdapter.setText(this.ablpsTvPaymentAmount, ablpsTvPaymentAmountVmLevelOrderVoPrice);
            TextViewBindingAdapter.setText(this.ablpsTvValidDate, ablpsTvValidDateVmLevelOrderVoCreateTime);
            TextViewBindingAdapter.setText(this.aclodTvPayNotice, aclodTvPayNoticeVmLevelOrderVoWarningInfo);
            TextViewBindingAdapter.setText(this.aclodTvProductName, contentVmLevelOrderVoLevelName);
            TextViewBindingAdapter.setText(this.aclodTvTime, aclodTvTimeVmLevelOrderVoOrderTimeInfo);
        }
        // 0x108, vm changed or full refresh, hands the same vm to the header.
        if ((dirtyFlags & 0x108L) != 0) {
            this.mvvmHeader.setVm(vm);
        }
        // Runs the header's pending work now so that it shows these values in the same pass rather
        // than waiting for its own scheduled rebind.
        this.mvvmHeader.executePendingBindings();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the cancel button and 2 is the buy button; with no vm set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                boolean vmJavaLangObjectNull = false;

                LevelOrderDetailVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cancelOrder();
                }
                break;
            }
            case 2: {
                boolean vmJavaLangObjectNull = false;

                LevelOrderDetailVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.payNow();
                }
                break;
            }
        }
    }
    public static ActivityCardLevelOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardLevelOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCardLevelOrderDetailBinding)DataBindingUtil.<ActivityCardLevelOrderDetailBinding>inflate(inflater, R.layout.activity_card_level_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardLevelOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardLevelOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root.
        return bind(inflater.inflate(R.layout.activity_card_level_order_detail, null, false), bindingComponent);
    }
    public static ActivityCardLevelOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardLevelOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; any other view, including one with no
        // tag, is rejected with a RuntimeException.
        if (!"layout/activity_card_level_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardLevelOrderDetailBinding(bindingComponent, view);
    }
}
