/*
 * Binds the goods-list screen's views to a GoodListModel, a Skin and a GoodListHandler, and keeps
 * the screen in step with them. Setters, and change notices from the observed model, its countdown
 * and refresh objects and the included layouts, each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and reads only the values whose bits
 * are set. It pushes those values into the views and into three included layout bindings. Clicks
 * go through numbered callbacks to the handler, and instances come from the static inflate and
 * bind methods, which check the root view's layout tag.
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
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vm.GoodListModel;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.countdownTime.CountDownTime;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityGoodsListMvvmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout slots 0 and 1 to the included header, countdown and refresh layouts at binding
     * indexes 10, 11 and 12. The 19 matches the size of the bindings array read in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id, each given a fixed index from 13 to 18 in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{10}, new int[]{R.layout.include_mvvm_header_back});
        sIncludes.setIncludes(1, new String[]{"include_time_count_layout_mvvm", "include_mvvm_faill_refresh"}, new int[]{11, 12}, new int[]{R.layout.include_time_count_layout_mvvm, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apl_pos_list_expandableListView, 13);
        sViewsWithIds.put(R.id.apl_line_footer_bottom, 14);
        sViewsWithIds.put(R.id.apl_pos_buy_lay, 15);
        sViewsWithIds.put(R.id.summary_container, 16);
        sViewsWithIds.put(R.id.summaryView, 17);
        sViewsWithIds.put(R.id.selected_goods, 18);
    }

    // views
    public final View aplLineFooterBottom;
    public final RelativeLayout aplPosBuyLay;
    public final RelativeLayout aplPosBuyMessageLayout;
    public final IncludeMvvmHeaderBackBinding aplPosHeader;
    public final ExpandableListView aplPosListExpandableListView;
    public final TextView aplSelectPosText;
    public final IconfontTextView aplSelectPosTotalText;
    public final IncludeTimeCountLayoutMvvmBinding aplTimeLay;
    public final Button btn;
    /**
     * Private views are reached only through this class's own value bindings and click listeners.
     */
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final IncludeMvvmFaillRefreshBinding mboundView12;
    private final TextView mboundView5;
    private final View mboundView8;
    private final TextView mboundView9;
    public final TextView priceLabel;
    public final ExpandableListView selectedGoods;
    public final LinearLayout summaryContainer;
    public final LinearLayout summaryView;
    // variables
    private GoodListHandler mHandler;
    private GoodListModel mVm;
    private Skin mSkin;
    /**
     * Bit set of pending work. 0x1 to 0x10 follow the five observed slots, 0x20 the skin, 0x40 the
     * handler, 0x80 to 0x400 four model properties, and 0x800 a full rebind. Bits from 0x1000 up
     * are set only inside executeBindings, to record which branch of a null check was taken. The
     * -1 start is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback4;

    public ActivityGoodsListMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the view tree once and returns 19 entries, indexed as set up by sIncludes,
        // sViewsWithIds and the layout's tags. Views are then cast out of fixed positions, so the
        // indexes and the layout must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.aplLineFooterBottom = (View) bindings[14];
        this.aplPosBuyLay = (RelativeLayout) bindings[15];
        this.aplPosBuyMessageLayout = (RelativeLayout) bindings[3];
        // Views that carry a binding tag in the layout have it cleared once mapped; id-only views
        // such as the list are not touched.
        this.aplPosBuyMessageLayout.setTag(null);
        this.aplPosHeader = (IncludeMvvmHeaderBackBinding) bindings[10];
        this.aplPosListExpandableListView = (ExpandableListView) bindings[13];
        this.aplSelectPosText = (TextView) bindings[4];
        this.aplSelectPosText.setTag(null);
        this.aplSelectPosTotalText = (IconfontTextView) bindings[7];
        this.aplSelectPosTotalText.setTag(null);
        this.aplTimeLay = (IncludeTimeCountLayoutMvvmBinding) bindings[11];
        this.btn = (Button) bindings[2];
        this.btn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (IncludeMvvmFaillRefreshBinding) bindings[12];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceLabel = (TextView) bindings[6];
        this.priceLabel.setTag(null);
        this.selectedGoods = (ExpandableListView) bindings[18];
        this.summaryContainer = (LinearLayout) bindings[16];
        this.summaryView = (LinearLayout) bindings[17];
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on.
        // They must exist before invalidateAll, because the first executeBindings attaches them.
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Ends construction with the full-rebind bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits; 0x800 alone makes every mask
            // check in executeBindings pass.
            mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        aplPosHeader.invalidateAll();
        aplTimeLay.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, then each included binding, whose
            // pending values are applied only through its own executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aplPosHeader.hasPendingBindings()) {
            return true;
        }
        if (aplTimeLay.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (81 == variableId) {
            setHandler((GoodListHandler) variable);
        } else if (217 == variableId) {
            setVm((GoodListModel) variable);
        } else if (207 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // Only the skin-dependent work runs on the next pass. For example, 0x20 & 0x820 is
            // nonzero while 0x20 & 0xf95 is zero, so model values are not reread.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setHandler(GoodListHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No check in executeBindings tests 0x40. The click callbacks read mHandler when they
            // fire, so a new handler takes effect at the next click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public GoodListHandler getHandler() {
        return mHandler;
    }

    public void setVm(GoodListModel Vm) {
        // Moves observation of slot 2 to the new model, so its property notices arrive in
        // onFieldChange case 2.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public GoodListModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for timeVo, 2 for the
        // model and 4 for the refresh model. Slots 1 and 3 take the included header and countdown
        // bindings. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeTimeVoVm((CountDownTime) object, fieldId);
            case 1:
                return onChangeAplPosHeader((IncludeMvvmHeaderBackBinding) object, fieldId);
            case 2:
                return onChangeVm((GoodListModel) object, fieldId);
            case 3:
                return onChangeAplTimeLay((IncludeTimeCountLayoutMvvmBinding) object, fieldId);
            case 4:
                return onChangeRefreshVm((RefreshVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeVoVm(CountDownTime TimeVoVm, int fieldId) {
        // Field id 0 stands for a change of the whole object, which marks this slot's bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAplPosHeader(IncludeMvvmHeaderBackBinding AplPosHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVm(GoodListModel Vm, int fieldId) {
        switch (fieldId) {
            // Each known property gets its own bit, so only its views are updated. For example,
            // field 78 sets 0x200: it passes the 0xf95 and 0xa04 checks but not 0x804, 0xc04 or
            // 0x884, so only the price label is reread.
            case 24: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 76: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 78: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 220: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // A whole-model change sets 0x4, which every model-dependent mask includes.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAplTimeLay(IncludeTimeCountLayoutMvvmBinding AplTimeLay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshVm(RefreshVM RefreshVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals start at null, 0 or false, so when vm or skin is null the views receive these
        // defaults.
        int vmXiaoJianTou = 0;
        boolean skinOrThemeColorNull = false;
        Integer skinThemeColor = null;
        boolean skinThemeColorNull = false;
        Skin skin = mSkin;
        String vmSeatCountLabel = null;
        String vmBuyButtonText = null;
        int vmSeatVISIBLEVmSeatGONE = 0;
        String vmTitle = null;
        CountDownTime vmTimeVo = null;
        LockSeatsVo vmSeat = null;
        int skinTextColor = 0;
        SkinBaseModule skinBtNextSelectorModule = null;
        String vmGoodCountLabel = null;
        GoodListModel vm = mVm;
        RefreshVM vmRefresh = null;
        String vmGoodPriceLabel = null;
        boolean skinNull = false;

        // 0x820 means the skin changed or a full rebind was asked for.
        if ((dirtyFlags & 0x820L) != 0) {
            if (skin != null) {
                // read skin.getSkinBtNextSelectorModule()
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinNull = skin == null;
            if ((dirtyFlags & 0x820L) != 0) {
                if (skinNull) {
                    // Records which branch the skin null check took; the 0x1000 bit gates the
                    // theme color read further down.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xf95 is the union of every model-dependent mask below, so the block is skipped when
        // only the skin or the handler changed.
        if ((dirtyFlags & 0xf95L) != 0) {
            if ((dirtyFlags & 0xc04L) != 0 && vm != null) {
                // read vm.xiaoJianTou
                vmXiaoJianTou = vm.xiaoJianTou;
            }
            if ((dirtyFlags & 0x804L) != 0) {
                if (vm != null) {
                    vmSeatCountLabel = vm.getSeatCountLabel();
                    vmTitle = vm.getTitle();
                    vmSeat = vm.seat;
                }
                // With no seat, the seat label is hidden with GONE, though its text is still set
                // from the model.
                boolean vmSeatNull = vmSeat == null;
                if ((dirtyFlags & 0x804L) != 0) {
                    if (vmSeatNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read vm.seat == null ? View.GONE : View.VISIBLE
                vmSeatVISIBLEVmSeatGONE = vmSeatNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x884L) != 0 && vm != null) {
                vmBuyButtonText = vm.getBuyButtonText();
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (vm != null) {
                    // read vm.timeVo
                    vmTimeVo = vm.timeVo;
                }
                // Runs whenever timeVo or the model changed, so the countdown observed in slot 0
                // is always the one passed to aplTimeLay below.
                updateRegistration(0, vmTimeVo);
            }
            if ((dirtyFlags & 0x904L) != 0 && vm != null) {
                vmGoodCountLabel = vm.getGoodCountLabel();
            }
            if ((dirtyFlags & 0x814L) != 0) {
                if (vm != null) {
                    vmRefresh = vm.refresh;
                }
                // Keeps slot 4 observing the same refresh object that is handed to the included
                // refresh layout.
                updateRegistration(4, vmRefresh);
            }
            if ((dirtyFlags & 0xa04L) != 0 && vm != null) {
                vmGoodPriceLabel = vm.getGoodPriceLabel();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (skin != null) {
                // read skin.getSkinThemeColor()
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorNull = skinThemeColor == null;
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // A null skin counts as no theme color. A skin whose getSkinThemeColor() returns null
            // also gives true, so the color then comes from resources.
            skinOrThemeColorNull = skinNull ? true : skinThemeColorNull;
            if ((dirtyFlags & 0x820L) != 0) {
                if (skinOrThemeColorNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0 && skin != null) {
            // Reread only when the skin and its color are both known non-null, so the unboxing
            // into skinTextColor never sees null.
            skinThemeColor = skin.getSkinThemeColor();
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // fall back to the default theme color when the skin gives none
            if (skinOrThemeColorNull) {
                skinTextColor = DynamicUtil.getColorFromResource(mboundView9, R.color.skinThemeColor);
            } else {
                skinTextColor = skinThemeColor;
            }
        }

        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners depend on no variable, so they are attached only on a full rebind.
            this.aplPosBuyMessageLayout.setOnClickListener(mCallback3);
            this.btn.setOnClickListener(mCallback2);
            this.mboundView12.setListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // The header gets both the title and the whole model, and updates whenever the model
            // changes.
            this.aplPosHeader.setHeaderName(vmTitle);
            this.aplPosHeader.setVm(vm);
            TextViewBindingAdapter.setText(this.aplSelectPosText, vmSeatCountLabel);
            this.aplSelectPosText.setVisibility(vmSeatVISIBLEVmSeatGONE);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.aplPosHeader.setSkin(skin);
            // The next button's background and the text color at index 9 follow the skin, with the
            // color already resolved to the resource fallback when needed.
            BindUtil.bindSkinBg(this.btn, skinBtNextSelectorModule);
            this.mboundView9.setTextColor(skinTextColor);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.aplSelectPosTotalText.setText(vmXiaoJianTou);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Passing timeVo on to the included countdown layout lets that binding show the
            // countdown itself.
            this.aplTimeLay.setTimeVo(vmTimeVo);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            TextViewBindingAdapter.setText(this.btn, vmBuyButtonText);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            // The included refresh layout observes this refresh model through its own binding.
            this.mboundView12.setVm(vmRefresh);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmGoodCountLabel);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, vmGoodPriceLabel);
        }
        // Included bindings apply the values set above within this same pass, rather than waiting
        // for their own scheduled rebind.
        aplPosHeader.executePendingBindings();
        aplTimeLay.executePendingBindings();
        mboundView12.executePendingBindings();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 is the refresh include, 2 is
        // btn, 3 is the buy message layout, and 4 and 5 are the views at indexes 8 and 9. The
        // handler is read at click time, and a null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                GoodListHandler handler = mHandler;
                if (handler != null) {
                    handler.refresh();
                }
                break;
            }
            case 2: {
                GoodListHandler handler = mHandler;
                if (handler != null) {
                    handler.goNext();
                }
                break;
            }
            case 3: {
                GoodListHandler handler = mHandler;
                if (handler != null) {
                    handler.showHideSummary();
                }
                break;
            }
            case 4: {
                GoodListHandler handler = mHandler;
                if (handler != null) {
                    handler.showHideSummary();
                }
                break;
            }
            case 5: {
                GoodListHandler handler = mHandler;
                if (handler != null) {
                    handler.showHideSummary();
                }
                break;
            }
        }
    }

    public static ActivityGoodsListMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters come from whatever
        // DataBindingUtil has registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsListMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and creates this
        // binding for it.
        return (ActivityGoodsListMvvmBinding)DataBindingUtil.<ActivityGoodsListMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_goods_list_mvvm, root, attachToRoot, bindingComponent);
    }

    public static ActivityGoodsListMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsListMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view, which still has to pass the tag
        // check in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_goods_list_mvvm, null, false), bindingComponent);
    }

    public static ActivityGoodsListMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsListMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails here, rather
        // than with a cast error in the constructor.
        if (!"layout/activity_goods_list_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsListMvvmBinding(bindingComponent, view);
    }
}
