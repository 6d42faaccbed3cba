/*
 * Binds the points screen to a MinePointsVM, a skin, a header name and an ensure text. The values
 * go to a points-count TextView, a rules-tips TextView, a ListView of point items, a content
 * container and two included layouts (a header and a refresh view). Each setter or observed change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, reads only the values whose bits are set and writes only the views that
 * depend on them. Observables inside the VM are registered again on each pass that reads them, and
 * clicks on the refresh view come back through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.app.presenter.vModel.PointVo;
import com.quanonix.ticket.app.presenter.vm.MinePointsVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class ActivityMinePointsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
  /**
   * Eight binding slots: slot 0, the root, includes the header layout into slot 6 and the refresh
   * layout into slot 7, which is why the constructor casts bindings[6] and bindings[7] to include
   * bindings.
   */
  private static final  ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  static {
    sIncludes.setIncludes(0, 
    new String[]{"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"}, 
    new int[]{6, 7}, 
    new int[]{com.quanonix.ticket.R.layout.include_mvvm_header_ensure_back, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
    // No view is looked up by id here; every slot is reached through binding tags or the include
    // table.
    sViewsWithIds = null;
  };
    
    private static final SparseIntArray sViewsWithIds;
    private String mEnsure;
    private Skin mSkin;
    private String mHeaderName;
    private com.quanonix.ticket.app.presenter.vm.MinePointsVM mVm;
    /**
     * One bit per source as listed in the flag mapping at the end of the class, with 0x400 meaning
     * everything must be rebound; bits from 0x800 up are only set on the local copy inside
     * executeBindings to remember which side of a null or boolean test was taken. It starts at all
     * ones until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding mboundView01;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.ListView ampListviewPoints;
    public final android.widget.TextView ampPointNum;
   
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding commonTop;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick; it is handed to
     * the refresh include only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback183;

    public ActivityMinePointsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, 0 to 5, that onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ampListviewPoints = (android.widget.ListView) bindings[5];
        // The tags used to locate these views during mapBindings are cleared once each view is
        // captured.
        this.ampListviewPoints.setTag(null);
        this.ampPointNum = (android.widget.TextView) bindings[2];
        this.ampPointNum.setTag(null);
        this.commonTop = (com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quanonix.ticket.databinding.IncludeMvvmFaillRefreshBinding) bindings[7];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback183 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        commonTop.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTop.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setEnsure((String) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.MinePointsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies listeners of that variable id and
     * schedules a rebind; the views change only when executeBindings runs.
     */
    public void setEnsure(String Ensure) {
        this.mEnsure = Ensure;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public String getEnsure() {
        return mEnsure;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setVm(com.quanonix.ticket.app.presenter.vm.MinePointsVM Vm) {
        // Moves the observation in slot 3 to the new VM and drops the old one, so changes the VM
        // reports reach onChangeVm.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.MinePointsVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountPoint((android.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeAccountPointVo((com.quanonix.ticket.app.presenter.vModel.AccountPointsVo) object, fieldId);
            case 2 :
                return onChangePointsCount((android.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.MinePointsVM) object, fieldId);
            case 4 :
                return onChangeRefreshVm((com.quanonix.ticket.app.presenter.vm.RefreshVM) object, fieldId);
            case 5 :
                return onChangeCommonTop((com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountPoint(android.databinding.ObservableField AccountPoint, int fieldId) {
        // Only field id 0, the library's id for any change, sets a bit; other field ids are
        // ignored and return false.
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
    private boolean onChangeAccountPointVo(com.quanonix.ticket.app.presenter.vModel.AccountPointsVo AccountPointVo, int fieldId) {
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
    private boolean onChangePointsCount(android.databinding.ObservableField PointsCount, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.MinePointsVM Vm, int fieldId) {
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
    private boolean onChangeRefreshVm(com.quanonix.ticket.app.presenter.vm.RefreshVM RefreshVm, int fieldId) {
        // Besides a general change, field id 179 sets only bit 0x200, so in executeBindings only
        // the 0x618 branch rereads the refresh state while account points, count and list stay as
        // they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 179: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommonTop(com.quanonix.ticket.databinding.IncludeMvvmHeaderEnsureBackBinding CommonTop, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ensure = mEnsure;
        ObservableField<AccountPointsVo> accountPoint = null;
        AccountPointsVo accountPointVo = null;
        java.lang.String accountPointRulesTips = null;
        ObservableField<String> pointsCount = null;
        java.lang.String pointsCountGet = null;
        final com.quanonix.ticket.app.base.Skin skin = mSkin;
        boolean skinNull = false;
        java.lang.Integer skinThemeColor = null;
        boolean skinThemeColorNull = false;
        boolean skinOrThemeColorNull = false;
        int skinThemeColorMboundView3AndroidColor = 0;
        int skinThemeColorAmpPointNumAndroidColor = 0;
        java.lang.String headerName = mHeaderName;
        MinePointsVM vm = mVm;
        RefreshVM refreshVm = null;
        int refreshViewShowAndroidViewGONEAndroidViewVISIBLE = 0;
        List<PointVo> pointVoViewList = null;
        boolean refreshViewShowGet = false;
        ItemView pointViewItem = null;
        // On a skin change or full rebind, records the null test as 0x1000 (no skin) or 0x800
        // (skin present), so later steps read the color only from a non-null skin.
        if ((dirtyFlags & 0x480L) != 0) {
            skinNull = skin == null;
            if ((dirtyFlags & 0x480L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x61f is the union of the four VM masks below, so this block is skipped unless the VM,
        // one of its observables or a full rebind is pending.
        if ((dirtyFlags & 0x61fL) != 0) {
            // Mask 0x40b covers the VM, the accountPointsVo observable, its value, and a full
            // rebind.
            if ((dirtyFlags & 0x40bL) != 0) {
                if (vm != null) {
                    // read vm.accountPointsVo
                    accountPoint = vm.accountPointsVo;
                }
                // Registration runs even with a null value, which clears any observation left in
                // slot 0 by an earlier VM.
                updateRegistration(0, accountPoint);

                if (accountPoint != null) {
                    // read vm.accountPointsVo.get()
                    accountPointVo = accountPoint.get();
                }
                // Watches the AccountPointsVo itself in slot 1, so a change inside it reaches
                // onChangeAccountPointVo and the rules tips are read again.
                updateRegistration(1, accountPointVo);

                if (accountPointVo != null) {
                    accountPointRulesTips = accountPointVo.getAccountPointRulesTips();
                }
            }
            // pointViewItem and pointVoViewList are plain fields with no observation, so they are
            // reread only when the VM itself changes (0x8) or on a full rebind.
            if ((dirtyFlags & 0x408L) != 0) {
                if (vm != null) {
                    pointViewItem = vm.pointViewItem;
                    pointVoViewList = vm.pointVoViewList;
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                if (vm != null) {
                    // read vm.pointsCount
                    pointsCount = vm.pointsCount;
                }
                // Slot 2 follows vm.pointsCount, so a new count string sets 0x4 and reruns only
                // the count steps.
                updateRegistration(2, pointsCount);

                if (pointsCount != null) {
                    pointsCountGet = pointsCount.get();
                }
            }
            if ((dirtyFlags & 0x618L) != 0) {
                if(vm != null) {
                    // read vm.refresh
                    refreshVm = vm.refresh;
                }
                updateRegistration(4, refreshVm);


                if (refreshVm != null) {
                    // read vm.refresh.refreshViewShow
                    refreshViewShowGet = refreshVm.refreshViewShow;
                }
                if((dirtyFlags & 0x618L) != 0) {
                    // Records the branch taken for refreshViewShow in the local flag copy.
                    if(refreshViewShowGet) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // When the refresh view is shown the content container is hidden with GONE,
                // otherwise it is visible; with no VM or no refresh VM the flag stays false, so
                // the content shows.
                refreshViewShowAndroidViewGONEAndroidViewVISIBLE = ((refreshViewShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Bit 0x800 is only set above when skin was non-null, so getSkinThemeColor is never called
        // on null; a null color still counts as missing.
        if ((dirtyFlags & 0x800L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorNull = skinThemeColor == null;
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // fall back to the default theme color when there is no skin color
            skinOrThemeColorNull = skinNull ? true : skinThemeColorNull;
            // Records in paired bits whether the resource color (0x4000, 0x10000) or the skin's
            // own color (0x2000, 0x8000) will be used.
            if ((dirtyFlags & 0x480L) != 0) {
                if (skinOrThemeColorNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Reads the color again on the skin-color branch; for example, a skin with a non-null
        // color leads to 0x800, then 0x2000 and 0x8000, and skinThemeColor is read here before
        // use.
        if ((dirtyFlags & 0xa000L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
        }
        // Unboxing skinThemeColor is reached only when skinOrThemeColorNull is false, that is when
        // both the skin and its color are non-null; otherwise R.color.skinThemeColor is resolved
        // against each view.
        if ((dirtyFlags & 0x480L) != 0) {
            skinThemeColorMboundView3AndroidColor = skinOrThemeColorNull
                    ? DynamicUtil.getColorFromResource(mboundView3, R.color.skinThemeColor)
                    : skinThemeColor;
            skinThemeColorAmpPointNumAndroidColor = skinOrThemeColorNull
                    ? DynamicUtil.getColorFromResource(ampPointNum, R.color.skinThemeColor)
                    : skinThemeColor;
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Rebuilds the ListView adapter from the VM's item view and point list, passing no
            // factory, drop-down item view, item-id or item-enabled handler.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.ampListviewPoints, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(pointViewItem), pointVoViewList, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory)null, (me.tatarka.bindingcollectionadapter.ItemView)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
            // The header include gets the same VM, so it is only updated on VM changes or a full
            // rebind.
            this.commonTop.setVm(vm);
        }
        if ((dirtyFlags & 0x40cL) != 0) {
            // Shows the string from vm.pointsCount, or null when the VM or the observable is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ampPointNum, pointsCountGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.ampPointNum.setTextColor(skinThemeColorAmpPointNumAndroidColor);
            this.commonTop.setSkin(skin);
            this.mboundView3.setTextColor(skinThemeColorMboundView3AndroidColor);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.commonTop.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.commonTop.setEnsureText(ensure);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The click listener never changes, so it is attached only on a full rebind.
            this.mboundView01.setListener(mCallback183);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            // Mask 0x418 leaves out 0x200, so a change that touches only refreshViewShow does not
            // pass the refresh VM to the include again.
            this.mboundView01.setVm(refreshVm);
        }
        if ((dirtyFlags & 0x618L) != 0) {
            this.mboundView1.setVisibility(refreshViewShowAndroidViewGONEAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x40bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accountPointRulesTips);

        }
        // Flushes the includes after their variables were set above, so the header and refresh
        // views update in this same pass.
        commonTop.executePendingBindings();
        mboundView01.executePendingBindings();
    }

    // reload the points when the refresh view is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback183, with id 1, is the only callback; a click
        // before a VM is set does nothing.
        com.quanonix.ticket.app.presenter.vm.MinePointsVM vm = mVm;
        if (vm != null) {
            vm.refresh();
        }
    }

    public static ActivityMinePointsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMinePointsBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_mine_points, root, attachToRoot, bindingComponent);
    }
    public static ActivityMinePointsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the result through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_mine_points, null, false), bindingComponent);
    }
    public static ActivityMinePointsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMinePointsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, with a RuntimeException showing
        // the tag found.
        if (!"layout/activity_mine_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMinePointsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.accountPointsVo
        flag 1 (0x2L): vm.accountPointsVo.get()
        flag 2 (0x4L): vm.pointsCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.refresh
        flag 5 (0x20L): commonTop
        flag 6 (0x40L): ensure
        flag 7 (0x80L): skin
        flag 8 (0x100L): headerName
        flag 9 (0x200L): vm.refresh.refreshViewShow
        flag 10 (0x400L): null
    flag mapping end*/
}
