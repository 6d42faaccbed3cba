/*
 * Connects the select-privilege screen's views to an ASelectPrivilegeVM, a Skin and several plain
 * layout-id and header values. It pushes their current state into four RecyclerViews, text views,
 * visibility toggles, three included sub-bindings, and header-level effects such as toasts,
 * dialogs and activity navigation. Setters and observable callbacks only record what changed as
 * bits in two long masks and then request a rebind. executeBindings later snapshots and clears
 * those masks, reads the changed sources, re-registers the observables it read, and applies only
 * the view updates whose masks overlap the snapshot. Click listeners built in the constructor
 * route five buttons back through _internalCallbackOnClick to whichever view model is held when
 * the click happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.quanonix.mvvm.adapter.BindingAdapterUtil;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.mvvm.util.MvvmBindUtil;
import com.quanonix.mvvm.util.module.BackToFrontActivityModule;
import com.quanonix.mvvm.util.module.GotoNextActivityModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;

/**
 * Implements the callback listener interface so that the five OnClickListener objects created in
 * the constructor can hand their source id back to this instance, which then picks the view-model
 * method to call.
 */
public class ActivitySelectPrivilegeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 slots match the count passed to mapBindings, so binding indices run from 0 to 25;
        // slots 22 to 25 hold views that are not tagged for binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        // The same failed-refresh layout is included twice: under parent slot 13 into slot 24, and
        // under parent slot 3 into slot 23. The constructor reads these slots as
        // onlineCouponFailBinding and couponFailBinding.
        sIncludes.setIncludes(13, 
            new String[] {"include_mvvm_faill_refresh"},
            new int[] {24},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sIncludes.setIncludes(3, 
            new String[] {"include_mvvm_faill_refresh"},
            new int[] {23},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // The header include sits under the root (slot 0) and lands in slot 22, which the
        // constructor reads as headerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {22},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        // Views located by id rather than by binding tag; only the purchase message layout is
        // listed, so it fills slot 25 and the constructor leaves its tag untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.apl_pos_buy_message_layout, 25);
    }
    // views
    public final android.widget.Button aplPosBuyBt;
    /**
     * Looked up by id only and never written by executeBindings.
     */
    public final android.widget.LinearLayout aplPosBuyMessageLayout;
    public final android.support.v7.widget.RecyclerView aspSelectCoupon;
    public final android.support.v7.widget.RecyclerView aspSelectMembercardPoint;
    public final android.support.v7.widget.RecyclerView aspSelectOnlineCoupon;
    public final android.support.v7.widget.RecyclerView aspSelectPrivilege;
    /**
     * Receives the skin, header name, right-hand text and the back/right click listeners; its own
     * pending bindings are flushed at the end of every executeBindings pass.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding headerBinding;
    private final android.widget.LinearLayout headerLayout;
    /**
     * Shows the view model's privilegeCount text; updated under mask 0x40000000a0 (full
     * invalidation, vm swap or slot 5 change).
     */
    private final android.widget.TextView privilegeCountText;
    /**
     * Shown only when PayInfoVo reports canUsePointCanUseCard; GONE when PayInfoVo is null.
     */
    private final android.widget.LinearLayout pointPayLayout;
    private final android.widget.TextView memberCardPointText;
    private final android.widget.LinearLayout onlineCouponPayLayout;
    /**
     * Gets the online-coupon RefreshVM and the retry listener from the view model, through setVm
     * and setListener.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding onlineCouponFailBinding;
    private final android.widget.TextView onlineCouponCountText;
    private final android.widget.TextView addOnlineCouponText;
    /**
     * Its visibility is the inverse of RefreshVM.refreshViewShow: VISIBLE when the flag is false
     * or no RefreshVM is present, GONE when the flag is true.
     */
    private final android.widget.LinearLayout onlineCouponRefreshLayout;
    /**
     * Tied to showLoadindOnlineCoupon: VISIBLE while loading, otherwise GONE.
     */
    private final android.widget.ProgressBar onlineCouponLoadingBar;
    /**
     * VISIBLE only when noUsefulOnlineCoupon is true.
     */
    private final android.widget.TextView noUsefulOnlineCouponText;
    /**
     * Displays favorablePrice with every hyphen removed.
     */
    private final android.widget.TextView favorablePriceText;
    private final android.widget.LinearLayout voucherPayLayout;
    /**
     * Gets the coupon RefreshVM and its retry listener, in the same way that
     * onlineCouponFailBinding gets the online-coupon pair.
     */
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding couponFailBinding;
    private final android.widget.TextView couponCountText;
    private final android.widget.TextView addCouponText;
    /**
     * Uses the same inverse rule as onlineCouponRefreshLayout, but driven by couponFailRefreshVm.
     */
    private final android.widget.LinearLayout couponRefreshLayout;
    private final android.widget.ProgressBar couponLoadingBar;
    private final android.widget.TextView noUsefulCouponText;
    // variables
    private Integer mCouponLayoutId;
    /**
     * Setting it marks bit 0x10000000, which feeds both the skin masks 0x4010000000 and
     * 0x4050000000.
     */
    private Skin mSkin;
    /**
     * Each Integer layout id is handed unchanged to BindingAdapterUtil.bindRecycleViewLayoutId for
     * its own list; a change to one id rebinds only that list.
     */
    private Integer mPointLayoutId;
    private Integer mOnlineCouponLayoutI;
    private String mHeaderName;
    private Integer mPrivilegeLayoutId;
    /**
     * Combined with mSkin in BindingAdapterUtil.bindSkin for all four lists; its bit is
     * 0x40000000.
     */
    private Integer mSkinKey;
    /**
     * Source of every observable read in executeBindings and the target of every click; a null vm
     * leaves all vm-derived values at their defaults and makes clicks do nothing.
     */
    private ASelectPrivilegeVM mVm;
    /**
     * Bit layout: bits 0 to 27 mirror observable slots 0 to 27, bits 28 to 35 mark the plain
     * setters, bits 36 and 37 mark field id 179 from the two RefreshVMs, and bit 38 (0x4000000000)
     * means invalidate everything. Higher bits are set only on the local copy inside
     * executeBindings to record branch outcomes.
     */
    private long mDirtyFlags = -1L;
    /**
     * Overflow mask for further branch outcomes computed inside executeBindings; invalidateAll
     * clears it, and none of the setters write it.
     */
    private long mDirtyFlags_1 = -1L;
    // listeners
    private final android.view.View.OnClickListener mClickEnsureListener;
    /**
     * Shared per-instance listener objects; each carries a fixed source id, so the view model they
     * reach is the one stored in mVm at click time, not at construction.
     */
    private final android.view.View.OnClickListener mClickAddOnlineCouponListener;
    private final android.view.View.OnClickListener mClickAddCouponListener;
    private final android.view.View.OnClickListener mClickRightListener;
    private final android.view.View.OnClickListener mClickBackListener;

    /**
     * 28 is the number of observable slots, matching local field ids 0 to 27 dispatched in
     * onFieldChange. mapBindings walks the root using the include and id tables and returns the
     * 26-slot view array read below.
     */
    public ActivitySelectPrivilegeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 28);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.aplPosBuyBt = (android.widget.Button) bindings[21];
        // Clearing the tag after lookup frees the view's tag for other use; views in slots 22 to
        // 25 skip this step because they were not located by binding tag.
        this.aplPosBuyBt.setTag(null);
        this.aplPosBuyMessageLayout = (android.widget.LinearLayout) bindings[25];
        this.aspSelectCoupon = (android.support.v7.widget.RecyclerView) bindings[7];
        this.aspSelectCoupon.setTag(null);
        this.aspSelectMembercardPoint = (android.support.v7.widget.RecyclerView) bindings[12];
        this.aspSelectMembercardPoint.setTag(null);
        this.aspSelectOnlineCoupon = (android.support.v7.widget.RecyclerView) bindings[17];
        this.aspSelectOnlineCoupon.setTag(null);
        this.aspSelectPrivilege = (android.support.v7.widget.RecyclerView) bindings[2];
        this.aspSelectPrivilege.setTag(null);
        // Included bindings come back as binding objects rather than views, so they are cast to
        // their binding classes and their tags are left alone.
        this.headerBinding = (com.quanonix.ticket.databinding.IncludeMvvmHeaderWidthRightTextBinding) bindings[22];
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.privilegeCountText = (android.widget.TextView) bindings[1];
        this.privilegeCountText.setTag(null);
        this.pointPayLayout = (android.widget.LinearLayout) bindings[10];
        this.pointPayLayout.setTag(null);
        this.memberCardPointText = (android.widget.TextView) bindings[11];
        this.memberCardPointText.setTag(null);
        this.onlineCouponPayLayout = (android.widget.LinearLayout) bindings[13];
        this.onlineCouponPayLayout.setTag(null);
        this.onlineCouponFailBinding = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[24];
        this.onlineCouponCountText = (android.widget.TextView) bindings[14];
        this.onlineCouponCountText.setTag(null);
        this.addOnlineCouponText = (android.widget.TextView) bindings[15];
        this.addOnlineCouponText.setTag(null);
        this.onlineCouponRefreshLayout = (android.widget.LinearLayout) bindings[16];
        this.onlineCouponRefreshLayout.setTag(null);
        this.onlineCouponLoadingBar = (android.widget.ProgressBar) bindings[18];
        this.onlineCouponLoadingBar.setTag(null);
        this.noUsefulOnlineCouponText = (android.widget.TextView) bindings[19];
        this.noUsefulOnlineCouponText.setTag(null);
        this.favorablePriceText = (android.widget.TextView) bindings[20];
        this.favorablePriceText.setTag(null);
        this.voucherPayLayout = (android.widget.LinearLayout) bindings[3];
        this.voucherPayLayout.setTag(null);
        this.couponFailBinding = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[23];
        this.couponCountText = (android.widget.TextView) bindings[4];
        this.couponCountText.setTag(null);
        this.addCouponText = (android.widget.TextView) bindings[5];
        this.addCouponText.setTag(null);
        this.couponRefreshLayout = (android.widget.LinearLayout) bindings[6];
        this.couponRefreshLayout.setTag(null);
        this.couponLoadingBar = (android.widget.ProgressBar) bindings[8];
        this.couponLoadingBar.setTag(null);
        this.noUsefulCouponText = (android.widget.TextView) bindings[9];
        this.noUsefulCouponText.setTag(null);
        // Associates this binding with the root view so that it can be found again from the root.
        setRootTag(root);
        // listeners
        mClickEnsureListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 select the branch in _internalCallbackOnClick: 1 for back, 2 for the
        // header right text, 3 for add coupon, 4 for add online coupon, and 5 for the purchase
        // button.
        mClickAddOnlineCouponListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mClickAddCouponListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mClickRightListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mClickBackListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first full pass, so the views show the initial
        // (null) state until variables are set.
        invalidateAll();
    }

    /**
     * Resets the parent masks to a single bit and invalidates the three includes, so that parent
     * and child views are all rebuilt on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4000000000 is set, and it appears in every view-update mask below, so
                // this one bit forces every block to run. For example, mask 0x4000000082 passes
                // through this bit even when neither the vm bit 0x80 nor the online-count bit 0x2
                // is set. Branch bits from an earlier pass are dropped here as well.
                mDirtyFlags = 0x4000000000L;
                mDirtyFlags_1 = 0L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately for
        // their views to refresh too.
        headerBinding.invalidateAll();
        couponFailBinding.invalidateAll();
        onlineCouponFailBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either parent mask is nonzero or if any include still has work; the lock
     * covers only the read of this object's own masks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (couponFailBinding.hasPendingBindings()) {
            return true;
        }
        if (onlineCouponFailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * know, so callers can tell the value was ignored. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (49 == variableId) {
                setCouponLayoutId((Integer) variable);
            }
            else if (207 == variableId) {
                setSkin((Skin) variable);
            }
            else if (160 == variableId) {
                setPointLayoutId((Integer) variable);
            }
            else if (152 == variableId) {
                setOnlineCouponLayoutId((Integer) variable);
            }
            else if (87 == variableId) {
                setHeaderName((String) variable);
            }
            else if (167 == variableId) {
                setPrivilegeLayoutId((Integer) variable);
            }
            else if (64 == variableId) {
                // ensureText is accepted but not bound in this layout
            }
            else if (208 == variableId) {
                setSkinKey((Integer) variable);
            }
            else if (217 == variableId) {
                setVm((com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts and discards its argument; the matching getter returns null whatever was passed.
     */
    public void setEnsureText(String EnsureText) {
    }
    public String getEnsureText() {
        return null;
    }
    /**
     * Every setter follows the same order: store the value, OR its dirty bit under the lock,
     * notify listeners under the same id that setVariable uses (207 here), then request a rebind
     * so that executeBindings eventually consumes the bit.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x20000000 is tested only by mask 0x4020000000, so this setter refreshes nothing but the
     * online-coupon list's item layout.
     */
    public void setOnlineCouponLayoutId(Integer OnlineCouponLayoutId) {
        this.mOnlineCouponLayoutI = OnlineCouponLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public Integer getOnlineCouponLayoutId() {
        return mOnlineCouponLayoutI;
    }
    /**
     * The vm is registered at slot 7 before it is stored, so its own change notifications reach
     * onChangeVm. Bit 0x80 is part of every vm-derived mask, so swapping the vm re-reads all of
     * its observable fields and moves each slot's registration to the new fields.
     */
    public void setVm(com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM Vm) {
        updateRegistration(7, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM getVm() {
        return mVm;
    }
    /**
     * Bit 0x40000000 is tested only in mask 0x4050000000, the bindSkin calls on the four lists.
     */
    public void setSkinKey(Integer SkinKey) {
        this.mSkinKey = SkinKey;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Integer getSkinKey() {
        return mSkinKey;
    }
    /**
     * Bit 0x100000000 drives only the member-card-point list's item layout (mask 0x4100000000).
     */
    public void setPointLayoutId(Integer PointLayoutId) {
        this.mPointLayoutId = PointLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public Integer getPointLayoutId() {
        return mPointLayoutId;
    }
    /**
     * Bit 0x200000000 reaches only headerBinding.setHeaderName.
     */
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    /**
     * Bit 0x400000000 drives only the coupon list's item layout.
     */
    public void setCouponLayoutId(Integer CouponLayoutId) {
        this.mCouponLayoutId = CouponLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public Integer getCouponLayoutId() {
        return mCouponLayoutId;
    }
    /**
     * Bit 0x800000000 drives only the privilege list's item layout.
     */
    public void setPrivilegeLayoutId(Integer PrivilegeLayoutId) {
        this.mPrivilegeLayoutId = PrivilegeLayoutId;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public Integer getPrivilegeLayoutId() {
        return mPrivilegeLayoutId;
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration, so each case casts back to
     * the type registered there. A true result causes a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineCoupon((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 1 :
                return onChangeOnlineCoupon1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoUsefulOnli((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToastMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNoUsefulCoup((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePrivilegeCou((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOnlineCoupon2((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vm.RefreshVM>) object, fieldId);
            case 7 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM) object, fieldId);
            case 8 :
                return onChangeOnlineCoupon3((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo>>) object, fieldId);
            case 9 :
                return onChangePrivilegeLis((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.PrivilegeVo>>) object, fieldId);
            case 10 :
                return onChangeFavorablePri((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNotifyVm((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeCouponFailRe((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vm.RefreshVM>) object, fieldId);
            case 13 :
                return onChangeShowLoadingV((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeGotoNextActi((android.databinding.ObservableField<com.quanonix.mvvm.util.module.GotoNextActivityModule>) object, fieldId);
            case 15 :
                return onChangeCouponCountV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeCouponFailRe1((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 17 :
                return onChangePayInfoVoVm((com.quanonix.ticket.app.presenter.vModel.PayInfoVo) object, fieldId);
            case 18 :
                return onChangeShowLoadindO((android.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeOnCouponFail((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 20 :
                return onChangeShowBindLayo((android.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeMemberCardPo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeOnOnlineCoup((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 23 :
                return onChangeShowDialogOb((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 24 :
                return onChangeCouponListMo((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.CouponVo>>) object, fieldId);
            case 25 :
                return onChangeBackToFrontA((android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule>) object, fieldId);
            case 26 :
                return onChangePayInfoVoVm1((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.PayInfoVo>) object, fieldId);
            case 27 :
                return onChangeMemberCardPo1((android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>>) object, fieldId);
        }
        return false;
    }
    /**
     * The RefreshVM in slot 0 reacts to two field ids. Id 179 sets bit 0x1000000000, which only
     * mask 0x50000000c1 tests, so only onlineCouponRefreshLayout's visibility is recomputed. A
     * whole-object change (id 0) sets bit 0x1, which also re-passes the RefreshVM to the include.
     */
    private boolean onChangeOnlineCoupon(com.quanonix.ticket.app.presenter.vm.RefreshVM OnlineCouponFailRefreshVmVm, int fieldId) {
        switch (fieldId) {
            case 179: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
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
     * Only whole-object notifications (field id 0), which is what ObservableField.set reports,
     * mark bit 0x2. Any other id returns false and leaves the views alone. The handlers that
     * follow use the same pattern with bit 1 shifted left by their slot.
     */
    private boolean onChangeOnlineCoupon1(android.databinding.ObservableField<java.lang.String> OnlineCouponCountVm, int fieldId) {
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
    private boolean onChangeNoUsefulOnli(android.databinding.ObservableBoolean NoUsefulOnlineCouponVm, int fieldId) {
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
    private boolean onChangeToastMessage(android.databinding.ObservableField<java.lang.String> ToastMessageVm, int fieldId) {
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
    private boolean onChangeNoUsefulCoup(android.databinding.ObservableBoolean NoUsefulCouponVm, int fieldId) {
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
    private boolean onChangePrivilegeCou(android.databinding.ObservableField<java.lang.String> PrivilegeCountVm, int fieldId) {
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
    private boolean onChangeOnlineCoupon2(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vm.RefreshVM> OnlineCouponFailRefreshVmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Shares bit 0x80 with setVm, so any whole-object change on the vm re-reads every vm-derived
     * field.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOnlineCoupon3(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo>> OnlineCouponListModuVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePrivilegeLis(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.PrivilegeVo>> PrivilegeListModuleV, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFavorablePri(android.databinding.ObservableField<java.lang.String> FavorablePriceVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 bit 0x800 triggers manualNotifyList on all four RecyclerViews.
     */
    private boolean onChangeNotifyVm(android.databinding.ObservableInt NotifyVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCouponFailRe(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vm.RefreshVM> CouponFailRefreshVmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowLoadingV(android.databinding.ObservableBoolean ShowLoadingVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGotoNextActi(android.databinding.ObservableField<com.quanonix.mvvm.util.module.GotoNextActivityModule> GotoNextActivityVoVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCouponCountV(android.databinding.ObservableField<java.lang.String> CouponCountVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Mirrors onChangeOnlineCoupon for the coupon RefreshVM in slot 16. Id 179 sets bit
     * 0x2000000000, which mask 0x6000011080 (refresh layout visibility) contains but mask
     * 0x4000011080 (include setVm) does not.
     */
    private boolean onChangeCouponFailRe1(com.quanonix.ticket.app.presenter.vm.RefreshVM CouponFailRefreshVmVm, int fieldId) {
        switch (fieldId) {
            case 179: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change inside the current PayInfoVo (slot 17, bit 0x20000) recomputes the three pay-layout
     * visibilities without the outer field changing.
     */
    private boolean onChangePayInfoVoVm(com.quanonix.ticket.app.presenter.vModel.PayInfoVo PayInfoVoVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowLoadindO(android.databinding.ObservableBoolean ShowLoadindOnlineCouponVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOnCouponFail(android.databinding.ObservableField<android.view.View.OnClickListener> OnCouponFailClickListenerVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowBindLayo(android.databinding.ObservableBoolean ShowBindLayoutVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemberCardPo(android.databinding.ObservableField<java.lang.String> MemberCardPointCountVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOnOnlineCoup(android.databinding.ObservableField<android.view.View.OnClickListener> OnOnlineCouponFailClickListenerVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowDialogOb(android.databinding.ObservableField<java.lang.Object> ShowDialogObjectVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCouponListMo(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.CouponVo>> CouponListModuleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBackToFrontA(android.databinding.ObservableField<com.quanonix.mvvm.util.module.BackToFrontActivityModule> BackToFrontActivityVoVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 26 holds the field wrapper; replacing the PayInfoVo it holds sets bit 0x4000000, and
     * the next pass re-registers slot 17 on the new object.
     */
    private boolean onChangePayInfoVoVm1(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.PayInfoVo> PayInfoVoVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemberCardPo1(android.databinding.ObservableField<com.quanonix.mvvm.adapter.module.AdapterModule<com.quanonix.ticket.app.presenter.vModel.MemberCardVo>> MemberCardPointListModuVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the snapshot of dirty bits into view updates in three phases: compute values from the
     * changed sources, resolve values that depend on earlier branch results, then apply every view
     * update whose mask overlaps the snapshot. Finally it flushes the three include bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Taking and clearing the masks together under the lock means a change arriving mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Values start at defaults (false, 0, null); a block skipped for lack of dirty bits leaves
        // its default in place.
        boolean skinUseDefaultColor = false;
        Integer skinThemeColor = null;
        int couponLoadingVisibility = 0;
        boolean skinThemeColorNull = false;
        RefreshVM onlineCouponFailRefreshVm = null;
        int voucherLayoutVisibility = 0;
        Skin skin = mSkin;
        ObservableField<String> onlineCouponCountField = null;
        boolean canUseVoucher = false;
        ObservableBoolean noUsefulOnlineCouponField = null;
        boolean couponRefreshViewShow = false;
        boolean noUsefulOnlineCoupon = false;
        ObservableField<String> toastMessageField = null;
        ObservableBoolean noUsefulCouponField = null;
        boolean canUseOnlineCoupon = false;
        int notifyValue = 0;
        String memberCardPointCount = null;
        boolean showLoading = false;
        String rightText = null;
        Integer onlineCouponLayoutId = mOnlineCouponLayoutI;
        boolean showBindLayout = false;
        int onlineCouponLayoutVisibility = 0;
        ObservableField<String> privilegeCountField = null;
        GotoNextActivityModule gotoNextActivityVo = null;
        View.OnClickListener onCouponFailClickListener = null;
        ObservableField<RefreshVM> onlineCouponFailRefreshVmField = null;
        int noUsefulOnlineCouponTextVisibility = 0;
        ASelectPrivilegeVM vm = mVm;
        int onlineCouponLoadingVisibility = 0;
        ObservableField<AdapterModule<OnlineCouponVo>> onlineCouponListModuleField = null;
        int noUsefulCouponTextVisibility = 0;
        int addCouponTextColor = 0;
        String toastMessage = null;
        ObservableField<AdapterModule<PrivilegeVo>> privilegeListModuleField = null;
        int couponRefreshLayoutVisibility = 0;
        boolean canUsePoint = false;
        Integer skinKey = mSkinKey;
        AdapterModule<PrivilegeVo> privilegeListModule = null;
        ObservableField<String> favorablePriceField = null;
        int pointLayoutVisibility = 0;
        ObservableInt notifyField = null;
        boolean showLoadingOnlineCoupon = false;
        ObservableField<RefreshVM> couponFailRefreshVmField = null;
        ObservableBoolean showLoadingField = null;
        int couponListVisibility = 0;
        AdapterModule<CouponVo> couponListModule = null;
        ObservableField<GotoNextActivityModule> gotoNextActivityVoField = null;
        ObservableField<String> couponCountField = null;
        int onlineCouponListVisibility = 0;
        String onlineCouponCount = null;
        RefreshVM couponFailRefreshVm = null;
        Integer pointLayoutId = mPointLayoutId;
        View.OnClickListener onOnlineCouponFailClickListener = null;
        String headerName = mHeaderName;
        String privilegeCount = null;
        Integer couponLayoutId = mCouponLayoutId;
        PayInfoVo payInfoVo = null;
        ObservableBoolean showLoadingOnlineCouponField = null;
        SkinBaseModule skinBtNextSelectorModule = null;
        boolean noUsefulCoupon = false;
        String favorablePrice = null;
        AdapterModule<MemberCardVo> memberCardPointListModule = null;
        String couponCount = null;
        ObservableField<View.OnClickListener> onCouponFailClickListenerField = null;
        Object showDialogObject = null;
        BackToFrontActivityModule backToFrontActivityVo = null;
        ObservableBoolean showBindLayoutField = null;
        String favorablePriceUnsigned = null;
        int onlineCouponRefreshLayoutVisibility = 0;
        ObservableField<String> memberCardPointCountField = null;
        AdapterModule<OnlineCouponVo> onlineCouponListModule = null;
        ObservableField<View.OnClickListener> onOnlineCouponFailClickListenerField = null;
        Integer privilegeLayoutId = mPrivilegeLayoutId;
        boolean onlineCouponRefreshViewShow = false;
        ObservableField<Object> showDialogObjectField = null;
        ObservableField<AdapterModule<CouponVo>> couponListModuleField = null;
        ObservableField<BackToFrontActivityModule> backToFrontActivityVoField = null;
        ObservableField<PayInfoVo> payInfoVoField = null;
        boolean skinIsNull = false;
        ObservableField<AdapterModule<MemberCardVo>> memberCardPointListModuleField = null;

        // Runs when skin-related bits are set: it reads the button selector module from a non-null
        // skin and records whether the skin is null. Branch bit 0x8000000000 (skin present) later
        // triggers the theme-color read; 0x10000000000 marks its absence.
        if ((dirtyFlags & 0x4050000000L) != 0 && (dirtyFlags & 0x4010000000L) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinIsNull = skin == null;
            if ((dirtyFlags & 0x4010000000L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // 0x700fffffffL covers slot bits 0 to 27 plus bits 36 to 38, so a pass triggered only by
        // the plain setters (bits 28 to 35) skips every view-model read.
        if ((dirtyFlags & 0x700fffffffL) != 0) {
            // Mask = invalidate bit, vm bit 0x80 and slot-1 bit 0x2. A null vm leaves the field
            // null, and the slot-1 registration follows whichever field was read, so later set
            // calls on it reach onChangeOnlineCoupon1.
            if ((dirtyFlags & 0x4000000082L) != 0) {
                if (vm != null) {
                    onlineCouponCountField = vm.onlineCouponCount;
                }
                updateRegistration(1, onlineCouponCountField);
                if (onlineCouponCountField != null) {
                    onlineCouponCount = onlineCouponCountField.get();
                }
            }
            // Also runs on slot-18 changes, because the online list's visibility combines this
            // flag with the loading flag. The false branch sets 0x20000000000, which makes the
            // pass read the loading flag at the later check even when its own block did not run.
            if ((dirtyFlags & 0x4000040084L) != 0) {
                if (vm != null) {
                    noUsefulOnlineCouponField = vm.noUsefulOnlineCoupon;
                }
                updateRegistration(2, noUsefulOnlineCouponField);
                if (noUsefulOnlineCouponField != null) {
                    noUsefulOnlineCoupon = noUsefulOnlineCouponField.get();
                }
                if ((dirtyFlags & 0x4000040084L) != 0) {
                    if (noUsefulOnlineCoupon) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000084L) != 0) {
                    boolean hasUsefulOnlineCoupon = !noUsefulOnlineCoupon;
                    if ((dirtyFlags & 0x4000000084L) != 0) {
                        if (hasUsefulOnlineCoupon) {
                            dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    // Example: noUsefulOnlineCoupon true gives hasUsefulOnlineCoupon false, so the
                    // "no useful coupon" text becomes VISIBLE.
                    noUsefulOnlineCouponTextVisibility = hasUsefulOnlineCoupon ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x4000000088L) != 0) {
                if (vm != null) {
                    toastMessageField = vm.toastMessage;
                }
                updateRegistration(3, toastMessageField);
                if (toastMessageField != null) {
                    toastMessage = toastMessageField.get();
                }
            }
            // Also runs on slot-13 (showLoading) changes; the false branch sets dirtyFlags_1 bit
            // 0x20 so that showLoading is read later when the coupon list's visibility needs it.
            if ((dirtyFlags & 0x4000002090L) != 0) {
                if (vm != null) {
                    noUsefulCouponField = vm.noUsefulCoupon;
                }
                updateRegistration(4, noUsefulCouponField);
                if (noUsefulCouponField != null) {
                    noUsefulCoupon = noUsefulCouponField.get();
                }
                if ((dirtyFlags & 0x4000002090L) != 0) {
                    if (noUsefulCoupon) {
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x4000000090L) != 0) {
                    boolean hasUsefulCoupon = !noUsefulCoupon;
                    if ((dirtyFlags & 0x4000000090L) != 0) {
                        if (hasUsefulCoupon) {
                            dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000000000L;
                        }
                    }
                    // Example: noUsefulCoupon false makes the text GONE.
                    noUsefulCouponTextVisibility = hasUsefulCoupon ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x40000000a0L) != 0) {
                if (vm != null) {
                    privilegeCountField = vm.privilegeCount;
                }
                updateRegistration(5, privilegeCountField);
                if (privilegeCountField != null) {
                    privilegeCount = privilegeCountField.get();
                }
            }
            // Two-level read: the wrapper field is registered at slot 6 and the RefreshVM it holds
            // at slot 0, so both replacing the RefreshVM and changes inside it trigger rebinding.
            // When either is null, refreshViewShow stays false.
            if ((dirtyFlags & 0x50000000c1L) != 0) {
                if (vm != null) {
                    onlineCouponFailRefreshVmField = vm.onlineCouponFailRefreshVm;
                }
                updateRegistration(6, onlineCouponFailRefreshVmField);
                if (onlineCouponFailRefreshVmField != null) {
                    onlineCouponFailRefreshVm = onlineCouponFailRefreshVmField.get();
                }
                updateRegistration(0, onlineCouponFailRefreshVm);
                if (onlineCouponFailRefreshVm != null) {
                    onlineCouponRefreshViewShow = onlineCouponFailRefreshVm.refreshViewShow;
                }
                boolean hideOnlineCouponRefresh = !onlineCouponRefreshViewShow;
                if ((dirtyFlags & 0x50000000c1L) != 0) {
                    if (hideOnlineCouponRefresh) {
                        dirtyFlags_1 |= 0x10L;
                    }
                    else {
                        dirtyFlags_1 |= 0x8L;
                    }
                }
                // Inverse of the flag: refreshViewShow true gives GONE, and false (or no
                // RefreshVM) gives VISIBLE.
                onlineCouponRefreshLayoutVisibility = hideOnlineCouponRefresh ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000000180L) != 0) {
                if (vm != null) {
                    onlineCouponListModuleField = vm.onlineCouponListModule;
                }
                updateRegistration(8, onlineCouponListModuleField);
                if (onlineCouponListModuleField != null) {
                    onlineCouponListModule = onlineCouponListModuleField.get();
                }
            }
            if ((dirtyFlags & 0x4000000280L) != 0) {
                if (vm != null) {
                    privilegeListModuleField = vm.privilegeListModule;
                }
                updateRegistration(9, privilegeListModuleField);
                if (privilegeListModuleField != null) {
                    privilegeListModule = privilegeListModuleField.get();
                }
            }
            if ((dirtyFlags & 0x4000000480L) != 0) {
                if (vm != null) {
                    favorablePriceField = vm.favorablePrice;
                }
                updateRegistration(10, favorablePriceField);
                if (favorablePriceField != null) {
                    favorablePrice = favorablePriceField.get();
                }
                // Removes every hyphen, not just a leading one: "-12.50" becomes "12.50". A null
                // price leaves favorablePriceUnsigned null, so the text is set to null.
                if (favorablePrice != null) {
                    favorablePriceUnsigned = favorablePrice.replace("-", "");
                }
            }
            // The raw int is passed unchanged to manualNotifyList for each of the four lists.
            if ((dirtyFlags & 0x4000000880L) != 0) {
                if (vm != null) {
                    notifyField = vm.notify;
                }
                updateRegistration(11, notifyField);
                if (notifyField != null) {
                    notifyValue = notifyField.get();
                }
            }
            // Same two-level read as the online-coupon refresh block, using slots 12 and 16 and
            // the 179 bit 0x2000000000.
            if ((dirtyFlags & 0x6000011080L) != 0) {
                if (vm != null) {
                    couponFailRefreshVmField = vm.couponFailRefreshVm;
                }
                updateRegistration(12, couponFailRefreshVmField);
                if (couponFailRefreshVmField != null) {
                    couponFailRefreshVm = couponFailRefreshVmField.get();
                }
                updateRegistration(16, couponFailRefreshVm);
                if (couponFailRefreshVm != null) {
                    couponRefreshViewShow = couponFailRefreshVm.refreshViewShow;
                }
                boolean hideCouponRefresh = !couponRefreshViewShow;
                if ((dirtyFlags & 0x6000011080L) != 0) {
                    if (hideCouponRefresh) {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                couponRefreshLayoutVisibility = hideCouponRefresh ? View.VISIBLE : View.GONE;
            }
            // Drives the coupon loading bar directly; the same value also hides the coupon list in
            // the later combination step.
            if ((dirtyFlags & 0x4000002080L) != 0) {
                if (vm != null) {
                    showLoadingField = vm.showLoading;
                }
                updateRegistration(13, showLoadingField);
                if (showLoadingField != null) {
                    showLoading = showLoadingField.get();
                }
                if ((dirtyFlags & 0x4000002080L) != 0) {
                    if (showLoading) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                couponLoadingVisibility = showLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000004080L) != 0) {
                if (vm != null) {
                    gotoNextActivityVoField = vm.gotoNextActivityVo;
                }
                updateRegistration(14, gotoNextActivityVoField);
                if (gotoNextActivityVoField != null) {
                    gotoNextActivityVo = gotoNextActivityVoField.get();
                }
            }
            if ((dirtyFlags & 0x4000008080L) != 0) {
                if (vm != null) {
                    couponCountField = vm.couponCount;
                }
                updateRegistration(15, couponCountField);
                if (couponCountField != null) {
                    couponCount = couponCountField.get();
                }
            }
            if ((dirtyFlags & 0x4000040080L) != 0) {
                if (vm != null) {
                    showLoadingOnlineCouponField = vm.showLoadindOnlineCoupon;
                }
                updateRegistration(18, showLoadingOnlineCouponField);
                if (showLoadingOnlineCouponField != null) {
                    showLoadingOnlineCoupon = showLoadingOnlineCouponField.get();
                }
                if ((dirtyFlags & 0x4000040080L) != 0) {
                    if (showLoadingOnlineCoupon) {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                onlineCouponLoadingVisibility = showLoadingOnlineCoupon ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000080080L) != 0) {
                if (vm != null) {
                    onCouponFailClickListenerField = vm.onCouponFailClickListener;
                }
                updateRegistration(19, onCouponFailClickListenerField);
                if (onCouponFailClickListenerField != null) {
                    onCouponFailClickListener = onCouponFailClickListenerField.get();
                }
            }
            if ((dirtyFlags & 0x4000100080L) != 0) {
                if (vm != null) {
                    showBindLayoutField = vm.showBindLayout;
                }
                updateRegistration(20, showBindLayoutField);
                if (showBindLayoutField != null) {
                    showBindLayout = showBindLayoutField.get();
                }
                if ((dirtyFlags & 0x4000100080L) != 0) {
                    if (showBindLayout) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // The right header text is the bind_now string when showBindLayout is true,
                // otherwise an empty string rather than null.
                rightText = showBindLayout ? getRoot().getResources().getString(R.string.bind_now) : "";
            }
            if ((dirtyFlags & 0x4000200080L) != 0) {
                if (vm != null) {
                    memberCardPointCountField = vm.memberCardPointCount;
                }
                updateRegistration(21, memberCardPointCountField);
                if (memberCardPointCountField != null) {
                    memberCardPointCount = memberCardPointCountField.get();
                }
            }
            if ((dirtyFlags & 0x4000400080L) != 0) {
                if (vm != null) {
                    onOnlineCouponFailClickListenerField = vm.onOnlineCouponFailClickListener;
                }
                updateRegistration(22, onOnlineCouponFailClickListenerField);
                if (onOnlineCouponFailClickListenerField != null) {
                    onOnlineCouponFailClickListener = onOnlineCouponFailClickListenerField.get();
                }
            }
            if ((dirtyFlags & 0x4000800080L) != 0) {
                if (vm != null) {
                    showDialogObjectField = vm.showDialogObject;
                }
                updateRegistration(23, showDialogObjectField);
                if (showDialogObjectField != null) {
                    showDialogObject = showDialogObjectField.get();
                }
            }
            if ((dirtyFlags & 0x4001000080L) != 0) {
                if (vm != null) {
                    couponListModuleField = vm.couponListModule;
                }
                updateRegistration(24, couponListModuleField);
                if (couponListModuleField != null) {
                    couponListModule = couponListModuleField.get();
                }
            }
            if ((dirtyFlags & 0x4002000080L) != 0) {
                if (vm != null) {
                    backToFrontActivityVoField = vm.backToFrontActivityVo;
                }
                updateRegistration(25, backToFrontActivityVoField);
                if (backToFrontActivityVoField != null) {
                    backToFrontActivityVo = backToFrontActivityVoField.get();
                }
            }
            // Two-level read of PayInfoVo through slots 26 and 17. With a null PayInfoVo all three
            // capability flags stay false, so the voucher, online-coupon and point layouts are all
            // GONE.
            if ((dirtyFlags & 0x4004020080L) != 0) {
                if (vm != null) {
                    payInfoVoField = vm.payInfoVo;
                }
                updateRegistration(26, payInfoVoField);
                if (payInfoVoField != null) {
                    payInfoVo = payInfoVoField.get();
                }
                updateRegistration(17, payInfoVo);
                if (payInfoVo != null) {
                    canUseVoucher = payInfoVo.canUseVou();
                    canUseOnlineCoupon = payInfoVo.canUseOnlineCoupon();
                    canUsePoint = payInfoVo.canUsePointCanUseCard();
                }
                if ((dirtyFlags & 0x4004020080L) != 0) {
                    if (canUseVoucher) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004020080L) != 0) {
                    if (canUseOnlineCoupon) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004020080L) != 0) {
                    if (canUsePoint) {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                voucherLayoutVisibility = canUseVoucher ? View.VISIBLE : View.GONE;
                onlineCouponLayoutVisibility = canUseOnlineCoupon ? View.VISIBLE : View.GONE;
                pointLayoutVisibility = canUsePoint ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4008000080L) != 0) {
                if (vm != null) {
                    memberCardPointListModuleField = vm.memberCardPointListModule;
                }
                updateRegistration(27, memberCardPointListModuleField);
                if (memberCardPointListModuleField != null) {
                    memberCardPointListModule = memberCardPointListModuleField.get();
                }
            }
        }
        // The theme color is read only when the skin-present branch was taken, so
        // skinThemeColorNull is meaningful only for a non-null skin.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorNull = skinThemeColor == null;
        }
        // When only noUsefulCoupon changed (bit 0x10), the showLoading block above was skipped
        // because its mask 0x4000002080 lacks that bit. Because the flag became false, the coupon
        // list's visibility now depends on showLoading, so it is read and registered here.
        if ((dirtyFlags_1 & 0x20L) != 0) {
            if (vm != null) {
                showLoadingField = vm.showLoading;
            }
            updateRegistration(13, showLoadingField);
            if (showLoadingField != null) {
                showLoading = showLoadingField.get();
            }
            if ((dirtyFlags & 0x4000002080L) != 0) {
                if (showLoading) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // Same recovery for the online list: if noUsefulOnlineCoupon is false, the loading flag
        // decides visibility, so it is read here even when only slot 2 changed.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (vm != null) {
                showLoadingOnlineCouponField = vm.showLoadindOnlineCoupon;
            }
            updateRegistration(18, showLoadingOnlineCouponField);
            if (showLoadingOnlineCouponField != null) {
                showLoadingOnlineCoupon = showLoadingOnlineCouponField.get();
            }
            if ((dirtyFlags & 0x4000040080L) != 0) {
                if (showLoadingOnlineCoupon) {
                    dirtyFlags |= 0x40000000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        // Example: a non-null skin whose getSkinThemeColor returns null gives skinThemeColorNull
        // true, so the default resource color is used.
        if ((dirtyFlags & 0x4010000000L) != 0) {
            // fall back to the theme color resource when the skin supplies no color
            skinUseDefaultColor = skinIsNull ? true : skinThemeColorNull;
            if ((dirtyFlags & 0x4010000000L) != 0) {
                if (skinUseDefaultColor) {
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
        }
        // The online list is hidden while there is no useful coupon or while loading. Example:
        // noUseful false and loading true gives GONE; both false gives VISIBLE.
        if ((dirtyFlags & 0x4000040084L) != 0) {
            boolean hideOnlineCouponList = noUsefulOnlineCoupon ? true : showLoadingOnlineCoupon;
            if ((dirtyFlags & 0x4000040084L) != 0) {
                if (hideOnlineCouponList) {
                    dirtyFlags_1 |= 0x4L;
                }
                else {
                    dirtyFlags_1 |= 0x2L;
                }
            }
            onlineCouponListVisibility = hideOnlineCouponList ? View.GONE : View.VISIBLE;
        }
        // The coupon list follows the same rule using noUsefulCoupon and showLoading.
        if ((dirtyFlags & 0x4000002090L) != 0) {
            boolean hideCouponList = noUsefulCoupon ? true : showLoading;
            if ((dirtyFlags & 0x4000002090L) != 0) {
                if (hideCouponList) {
                    dirtyFlags_1 |= 0x1L;
                }
                else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            couponListVisibility = hideCouponList ? View.GONE : View.VISIBLE;
        }
        // When the skin's own color is used, its theme color is re-read so that the int assignment
        // below has a value.
        if ((dirtyFlags & 0x200000000000000L) != 0 && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        // The Integer is unboxed only on the non-default branch, which is reached only when both
        // the skin and its theme color are non-null; otherwise the color comes from the
        // skinThemeColor resource.
        if ((dirtyFlags & 0x4010000000L) != 0) {
            if (skinUseDefaultColor) {
                addCouponTextColor = DynamicUtil.getColorFromResource(this.addCouponText, R.color.skinThemeColor);
            }
            else {
                addCouponTextColor = skinThemeColor;
            }
        }
        // batch bindings
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // Listeners are attached only on a full invalidation because they are fixed objects;
            // they look up mVm at click time, so a later vm swap needs no rebinding here.
            this.aplPosBuyBt.setOnClickListener(mClickEnsureListener);
            this.headerBinding.setOnClickBack(mClickBackListener);
            this.headerBinding.setOnClickRight(mClickRightListener);
            this.addOnlineCouponText.setOnClickListener(mClickAddOnlineCouponListener);
            this.addCouponText.setOnClickListener(mClickAddCouponListener);
        }
        // The button background, the header skin and the add-coupon text color all change together
        // whenever the skin changes or everything is invalidated.
        if ((dirtyFlags & 0x4010000000L) != 0) {
            BindUtil.bindSkinBg(this.aplPosBuyBt, skinBtNextSelectorModule);
            this.headerBinding.setSkin(skin);
            this.addCouponText.setTextColor(addCouponTextColor);
        }
        if ((dirtyFlags & 0x4000002090L) != 0) {
            this.aspSelectCoupon.setVisibility(couponListVisibility);
        }
        // Only the coupon layout-id bit or full invalidation reaches this; the adapter module is
        // bound separately below, so either can change alone.
        if ((dirtyFlags & 0x4400000000L) != 0) {
            BindingAdapterUtil.bindRecycleViewLayoutId(this.aspSelectCoupon, couponLayoutId);
        }
        if ((dirtyFlags & 0x4001000080L) != 0) {
            BindingAdapterUtil.bindRecycleViewAdapterModule(this.aspSelectCoupon, couponListModule);
        }
        // All four lists receive the same notify value together.
        if ((dirtyFlags & 0x4000000880L) != 0) {
            BindingAdapterUtil.manualNotifyList(this.aspSelectCoupon, notifyValue);
            BindingAdapterUtil.manualNotifyList(this.aspSelectMembercardPoint, notifyValue);
            BindingAdapterUtil.manualNotifyList(this.aspSelectOnlineCoupon, notifyValue);
            BindingAdapterUtil.manualNotifyList(this.aspSelectPrivilege, notifyValue);
        }
        // bindSkin takes both skinKey and skin, so it reruns when either of them changes.
        if ((dirtyFlags & 0x4050000000L) != 0) {
            BindingAdapterUtil.bindSkin(this.aspSelectCoupon, skinKey, skin);
            BindingAdapterUtil.bindSkin(this.aspSelectMembercardPoint, skinKey, skin);
            BindingAdapterUtil.bindSkin(this.aspSelectOnlineCoupon, skinKey, skin);
            BindingAdapterUtil.bindSkin(this.aspSelectPrivilege, skinKey, skin);
        }
        if ((dirtyFlags & 0x4100000000L) != 0) {
            BindingAdapterUtil.bindRecycleViewLayoutId(this.aspSelectMembercardPoint, pointLayoutId);
        }
        if ((dirtyFlags & 0x4008000080L) != 0) {
            BindingAdapterUtil.bindRecycleViewAdapterModule(this.aspSelectMembercardPoint, memberCardPointListModule);
        }
        if ((dirtyFlags & 0x4000040084L) != 0) {
            this.aspSelectOnlineCoupon.setVisibility(onlineCouponListVisibility);
        }
        if ((dirtyFlags & 0x4020000000L) != 0) {
            BindingAdapterUtil.bindRecycleViewLayoutId(this.aspSelectOnlineCoupon, onlineCouponLayoutId);
        }
        if ((dirtyFlags & 0x4000000180L) != 0) {
            BindingAdapterUtil.bindRecycleViewAdapterModule(this.aspSelectOnlineCoupon, onlineCouponListModule);
        }
        if ((dirtyFlags & 0x4800000000L) != 0) {
            BindingAdapterUtil.bindRecycleViewLayoutId(this.aspSelectPrivilege, privilegeLayoutId);
        }
        if ((dirtyFlags & 0x4000000280L) != 0) {
            BindingAdapterUtil.bindRecycleViewAdapterModule(this.aspSelectPrivilege, privilegeListModule);
        }
        // The header name comes from the plain setter, independent of the vm.
        if ((dirtyFlags & 0x4200000000L) != 0) {
            this.headerBinding.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x4000100080L) != 0) {
            this.headerBinding.setRightText(rightText);
        }
        if ((dirtyFlags & 0x4002000080L) != 0) {
            // The header root serves as the view for the navigation, dialog and toast helpers.
            // Each helper reruns when its vm field, the vm itself or full invalidation is marked,
            // so the same value can be applied again on a vm swap.
            MvvmBindUtil.backToFrontActivity(this.headerLayout, backToFrontActivityVo);
        }
        if ((dirtyFlags & 0x4000800080L) != 0) {
            BindUtil.showDialog(this.headerLayout, showDialogObject);
        }
        if ((dirtyFlags & 0x4000004080L) != 0) {
            MvvmBindUtil.gotoNextActivity(this.headerLayout, gotoNextActivityVo);
        }
        if ((dirtyFlags & 0x4000000088L) != 0) {
            BindUtil.showToast(this.headerLayout, toastMessage);
        }
        if ((dirtyFlags & 0x40000000a0L) != 0) {
            TextViewBindingAdapter.setText(this.privilegeCountText, privilegeCount);
        }
        // The three pay sections switch together from the PayInfoVo capability flags computed in
        // the same pass.
        if ((dirtyFlags & 0x4004020080L) != 0) {
            this.pointPayLayout.setVisibility(pointLayoutVisibility);
            this.onlineCouponPayLayout.setVisibility(onlineCouponLayoutVisibility);
            this.voucherPayLayout.setVisibility(voucherLayoutVisibility);
        }
        if ((dirtyFlags & 0x4000200080L) != 0) {
            TextViewBindingAdapter.setText(this.memberCardPointText, memberCardPointCount);
        }
        if ((dirtyFlags & 0x4000400080L) != 0) {
            this.onlineCouponFailBinding.setListener(onOnlineCouponFailClickListener);
        }
        // Mask 0x40000000c1 omits bit 0x1000000000, so a field-179 change inside the RefreshVM
        // updates the refresh layout's visibility without passing the RefreshVM to the include
        // again.
        if ((dirtyFlags & 0x40000000c1L) != 0) {
            this.onlineCouponFailBinding.setVm(onlineCouponFailRefreshVm);
        }
        if ((dirtyFlags & 0x4000000082L) != 0) {
            TextViewBindingAdapter.setText(this.onlineCouponCountText, onlineCouponCount);
        }
        if ((dirtyFlags & 0x50000000c1L) != 0) {
            this.onlineCouponRefreshLayout.setVisibility(onlineCouponRefreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x4000040080L) != 0) {
            this.onlineCouponLoadingBar.setVisibility(onlineCouponLoadingVisibility);
        }
        if ((dirtyFlags & 0x4000000084L) != 0) {
            this.noUsefulOnlineCouponText.setVisibility(noUsefulOnlineCouponTextVisibility);
        }
        if ((dirtyFlags & 0x4000000480L) != 0) {
            // Receives favorablePrice with its hyphens removed, or null when no price is set.
            TextViewBindingAdapter.setText(this.favorablePriceText, favorablePriceUnsigned);
        }
        if ((dirtyFlags & 0x4000080080L) != 0) {
            this.couponFailBinding.setListener(onCouponFailClickListener);
        }
        if ((dirtyFlags & 0x4000011080L) != 0) {
            // Like the online include, this omits the coupon 179 bit 0x2000000000.
            this.couponFailBinding.setVm(couponFailRefreshVm);
        }
        if ((dirtyFlags & 0x4000008080L) != 0) {
            TextViewBindingAdapter.setText(this.couponCountText, couponCount);
        }
        if ((dirtyFlags & 0x6000011080L) != 0) {
            this.couponRefreshLayout.setVisibility(couponRefreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x4000002080L) != 0) {
            this.couponLoadingBar.setVisibility(couponLoadingVisibility);
        }
        if ((dirtyFlags & 0x4000000090L) != 0) {
            this.noUsefulCouponText.setVisibility(noUsefulCouponTextVisibility);
        }
        // The includes run last so that the variables set on them during this pass are bound in
        // the same frame.
        this.headerBinding.executePendingBindings();
        this.couponFailBinding.executePendingBindings();
        this.onlineCouponFailBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every branch reads
        // mVm at the moment of the click and does nothing when it is null. The header right text
        // (2) calls ensure(), whereas the purchase button (5) calls onClickEnsure().
        switch(sourceId) {
            case 1: {
                // vm
                com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM vm = mVm;
                // vm != null
                boolean vmObjectnull = false;



                vmObjectnull = (vm) != (null);
                if (vmObjectnull) {
                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // vm
                com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM vm = mVm;
                // vm != null
                boolean vmObjectnull = false;



                vmObjectnull = (vm) != (null);
                if (vmObjectnull) {
                    vm.ensure();
                }
                break;
            }
            case 3: {
                // vm
                com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM vm = mVm;
                // vm != null
                boolean vmObjectnull = false;



                vmObjectnull = (vm) != (null);
                if (vmObjectnull) {
                    vm.onClickAddCoupon();
                }
                break;
            }
            case 4: {
                // vm
                com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM vm = mVm;
                // vm != null
                boolean vmObjectnull = false;



                vmObjectnull = (vm) != (null);
                if (vmObjectnull) {
                    vm.onClickAddOnlineCoupon();
                }
                break;
            }
            case 5: {
                // vm
                com.quanonix.ticket.app.presenter.vm.ASelectPrivilegeVM vm = mVm;
                // vm != null
                boolean vmObjectnull = false;



                vmObjectnull = (vm) != (null);
                if (vmObjectnull) {
                    vm.onClickEnsure();
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component; attachToRoot decides whether the inflated
     * layout joins root.
     */
    public static ActivitySelectPrivilegeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectPrivilegeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding through the registered
        // mapper, so the result can be cast directly.
        return (ActivitySelectPrivilegeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_privilege, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectPrivilegeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectPrivilegeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates and binds the detached root through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_privilege, null, false), bindingComponent);
    }
    public static ActivitySelectPrivilegeBinding bind(android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectPrivilegeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one whose
        // tag is null, throws a RuntimeException whose message shows the tag found.
        if (!"layout/activity_select_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectPrivilegeBinding(bindingComponent, view);
    }
}
