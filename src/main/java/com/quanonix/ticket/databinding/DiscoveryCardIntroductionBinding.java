/*
 * Connects the member-card introduction screen's views to a MemberCardIntroVM, a Skin and a list
 * row layout id. Setters and observable-change handlers only set bits in a shared dirty-flag mask
 * and ask for a rebind. executeBindings later takes that mask in one step and re-reads just the
 * view-model values whose bits are set. It then pushes them into the screen's own views and into
 * the included header and three title-item bindings. Four click callbacks, attached on a full
 * refresh, route through _internalCallbackOnClick to view-model actions. Instances come from the
 * static inflate or bind methods, which run the constructor and its invalidateAll before any
 * variable is set.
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
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.BindingAdapterUtil;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.SimpleItemVo;
import com.quanonix.ticket.app.presenter.vm.CommonHeaderView;
import com.quanonix.ticket.app.presenter.vm.MemberCardIntroVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements OnClickListener.Listener so that all four click callbacks created in the constructor
 * report back to this one object, distinguished by their source id.
 */
public class DiscoveryCardIntroductionBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes where included layouts sit in the view tree; filled once in the static block at
     * the end of the class and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id but carry no binding
     * expression; only ll_member_rights is listed.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnBuyNow;
    public final MemberCardIntroTitleItemBinding iCinemaListTitle;
    public final MemberCardIntroTitleItemBinding iRightsTitle;
    public final MemberCardIntroTitleItemBinding iUsageTitle;
    public final IconfontTextView itvAccept;
    public final LinearLayout llCardName;
    public final LinearLayout llMemberRights;
    public final LinearLayout llProtocol;
    /**
     * The included common header, which receives the skin, the header view model and the
     * back-click listener.
     */
    private final IncludeHeaderCommonMvvm2Binding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    private final TextView mboundView5;
    private final ListView mboundView6;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvProtocolName;
    public final TextView tvType;
    public final TextView tvUsage;
    /**
     * Bitmask of pending changes. Bits 0x1 to 0x100000 match observable local ids 0 to 20,
     * 0x200000 is the skin, 0x400000 the layout id, and 0x800000 means refresh everything. It
     * starts as -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x800000.
     */
    private long mDirtyFlags = -1L;
    private Skin mSkin;
    private Integer mLayoutId;
    private MemberCardIntroVM mVm;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 1 back, 2
     * cinema list, 3 protocol, 4 buy. They are final, so they need attaching to their views only
     * once.
     */
    private final OnClickListener mCallback15;
    private final OnClickListener mCallback14;
    private final OnClickListener mCallback17;
    private final OnClickListener mCallback16;

    public DiscoveryCardIntroductionBinding(DataBindingComponent bindingComponent, View root) {
        // The 21 reserves local observable ids 0 to 20, the same range that onFieldChange
        // dispatches on and updateRegistration uses.
        super(bindingComponent, root, 21);
        // Walks the inflated tree into 18 slots; slots 13 to 16 hold the included bindings and
        // slot 17 the id-only view, as laid out in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnBuyNow = (Button)bindings[12];
        // Clearing the tag removes the binding marker left on the view by the layout; views used
        // only as includes or by id, such as llMemberRights, are not touched.
        this.btnBuyNow.setTag(null);
        this.iCinemaListTitle = (MemberCardIntroTitleItemBinding)bindings[15];
        this.iRightsTitle = (MemberCardIntroTitleItemBinding)bindings[14];
        this.iUsageTitle = (MemberCardIntroTitleItemBinding)bindings[16];
        this.itvAccept = (IconfontTextView)bindings[10];
        this.itvAccept.setTag(null);
        this.llCardName = (LinearLayout)bindings[2];
        this.llCardName.setTag(null);
        this.llMemberRights = (LinearLayout)bindings[17];
        this.llProtocol = (LinearLayout)bindings[8];
        this.llProtocol.setTag(null);
        this.mboundView0 = (IncludeHeaderCommonMvvm2Binding)bindings[13];
        this.mboundView01 = (LinearLayout)bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ListView)bindings[6];
        this.mboundView6.setTag(null);
        this.tvName = (TextView)bindings[3];
        this.tvName.setTag(null);
        this.tvPrice = (TextView)bindings[11];
        this.tvPrice.setTag(null);
        this.tvProtocolName = (TextView)bindings[9];
        this.tvProtocolName.setTag(null);
        this.tvType = (TextView)bindings[4];
        this.tvType.setTag(null);
        this.tvUsage = (TextView)bindings[7];
        this.tvUsage.setTag(null);
        // Ties the root view to this binding, so looking up the binding from the view later
        // returns this object.
        this.setRootTag(root);
        this.mCallback15 = new OnClickListener(this, 2);
        this.mCallback14 = new OnClickListener(this, 1);
        this.mCallback17 = new OnClickListener(this, 4);
        this.mCallback16 = new OnClickListener(this, 3);
        // Sets the full-refresh flag so the first executeBindings pushes every value and attaches
        // the click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than OR-ing into it, because 0x800000 alone is part of every
        // test in executeBindings and already selects every update.
        synchronized (this) {
            this.mDirtyFlags = 8388608;
        }
        // Included bindings keep their own flags, so each must be invalidated too or it would keep
        // showing stale content.
        this.mboundView0.invalidateAll();
        this.iRightsTitle.invalidateAll();
        this.iCinemaListTitle.invalidateAll();
        this.iUsageTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.iRightsTitle.hasPendingBindings()) {
            return true;
        }
        if (this.iCinemaListTitle.hasPendingBindings()) {
            return true;
        }
        if (this.iUsageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 207 :
                this.setSkin((Skin) variable);
                break;
            case 97 :
                this.setLayoutId((Integer) variable);
                break;
            case 217 :
                this.setVm((MemberCardIntroVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The skin is not registered as an observable, so changes inside a Skin object are not seen
     * until setSkin is called again.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // Bit 0x200000 selects only the skin work in executeBindings: the buy-button
            // background and the header skin, both tested with 0xa00000.
            this.mDirtyFlags |= 2097152;
        }
        this.notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    /**
     * Bit 0x400000 affects only the list view's row layout, tested with mask 0xc00000.
     */
    public void setLayoutId(Integer layoutId) {
        this.mLayoutId = layoutId;
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    public Integer getLayoutId() {
        return this.mLayoutId;
    }

    /**
     * A new view model invalidates everything read through it, because every view-model mask in
     * executeBindings includes bit 0x4000.
     */
    public void setVm(MemberCardIntroVM Vm) {
        // Registers the view model under local id 14 before storing it, so later whole-object
        // change notifications reach onChangeVm. Passing null drops the previous registration.
        this.updateRegistration(14, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        this.notifyPropertyChanged(217);
        super.requestRebind();
    }

    public MemberCardIntroVM getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids 0 and 2 both belong to the member card. Id 0 watches the ObservableField holding
            // it, and id 2 watches the MemberCardVo it currently contains, so replacing the card
            // and changing it in place both lead to a refresh.
            case 0 :
                return onChangeMemberCardVo((ObservableField<MemberCardVo>) object, fieldId);
            case 1 :
                return onChangeCinemasAdapt((ObservableField<AdapterModule<SimpleItemVo>>) object, fieldId);
            case 2 :
                return onChangeMemberCardVo1((MemberCardVo) object, fieldId);
            case 3 :
                return onChangeCinemaMoreVm((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAcceptIconfo((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeCinemaTitleV((ObservableField<String>) object, fieldId);
            case 6 :
                // Ids 6, 8 and 9 belong to the included title bindings. No test in executeBindings
                // checks their bits 0x40, 0x100 or 0x200, so setting them only makes
                // hasPendingBindings report work until the next pass clears the mask.
                return onChangeICinemaListT((MemberCardIntroTitleItemBinding) object, fieldId);
            case 7 :
                return onChangeMemberCardIn((MemberCardInfoVo) object, fieldId);
            case 8 :
                return onChangeIRightsTitle((MemberCardIntroTitleItemBinding) object, fieldId);
            case 9 :
                return onChangeIUsageTitle((MemberCardIntroTitleItemBinding) object, fieldId);
            case 10 :
                return onChangeMemberCardIn1((ObservableField<MemberCardInfoVo>) object, fieldId);
            case 11 :
                return onChangeCardGradeTyp((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeShowUsageMor((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeProtocolTitl((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeVm((MemberCardIntroVM) object, fieldId);
            case 15 :
                return onChangeHeaderVmVm((CommonHeaderView) object, fieldId);
            case 16 :
                return onChangeCardNameVm((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeShowRightMor((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeShowCinemaMo((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeRightTitleVm((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeUsageTitleVm((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler reacts only to field id 0, the notification that the whole observable
     * changed. A notification for any single named property returns false and marks nothing.
     */
    private boolean onChangeMemberCardVo(ObservableField<MemberCardVo> memberCardVoVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCinemasAdapt(ObservableField<AdapterModule<SimpleItemVo>> cinemasAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The bit for the MemberCardVo value (0x4) shares mask 0x804005 with its holder field, so
     * either change re-reads the card color and amount.
     */
    private boolean onChangeMemberCardVo1(MemberCardVo memberCardVoVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCinemaMoreVm(ObservableField<String> cinemaMoreVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAcceptIconfo(ObservableField<Integer> acceptIconfontVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCinemaTitleV(ObservableField<String> cinemaTitleVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeICinemaListT(MemberCardIntroTitleItemBinding iCinemaListTitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemberCardIn(MemberCardInfoVo memberCardInfoVoVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIRightsTitle(MemberCardIntroTitleItemBinding iRightsTitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIUsageTitle(MemberCardIntroTitleItemBinding iUsageTitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemberCardIn1(ObservableField<MemberCardInfoVo> memberCardInfoVoVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardGradeTyp(ObservableField<String> cardGradeTypeVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowUsageMor(ObservableBoolean showUsageMoreVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProtocolTitl(ObservableField<String> protocolTitleVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Whole-object notifications from the view model set the same bit as setVm, so every value
     * read through the view model is re-read.
     */
    private boolean onChangeVm(MemberCardIntroVM Vm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderVmVm(CommonHeaderView headerVmVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardNameVm(ObservableField<String> cardNameVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowRightMor(ObservableBoolean showRightMoreVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowCinemaMo(ObservableBoolean showCinemaMoreVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRightTitleVm(ObservableField<String> rightTitleVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUsageTitleVm(ObservableField<String> usageTitleVm, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so changes arriving while views are updated
        // set fresh bits and trigger a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<MemberCardVo> memberCardVoVm = null;
        ObservableField<AdapterModule<SimpleItemVo>> cinemasAdapterModule = null;
        java.lang.String memberCardVoCardColor = null;
        java.lang.String memberCardVoCreateAmt = null;
        java.lang.String cinemaMoreGet = null;
        java.lang.String cinemaTitleVmGet = null;
        java.lang.String memberCardInfoVoInstruction = null;
        java.lang.String protocolTitleVmGet = null;
        SkinBaseModule skinBtNextSelectorModule = null;
        MemberCardVo memberCardVoVm1 = null;
        java.lang.String memberCardVoCardColor1 = null;
        ObservableField<Integer> acceptIconfontVm = null;
        java.lang.String cardGradeTypeVmGet = null;
        ObservableField<String> cinemaMoreVm = null;
        AdapterModule<SimpleItemVo> cinemasAdapterModuleGet = null;
        MemberCardInfoVo memberCardInfoVoVm1 = null;
        boolean showUsageMoreVmGet = false;
        boolean showRightMoreVmGet = false;
        boolean showCinemaMoreVmGet = false;
        ObservableField<String> protocolTitleVm = null;
        ObservableField<String> cinemaTitleVm = null;
        // Fields are copied to locals once so that both stages in this pass use the same view
        // model, skin and layout id.
        MemberCardIntroVM Vm = mVm;
        Integer acceptIconfontVmGet = null;
        java.lang.String rightTitleVmGet = null;
        android.databinding.ObservableBoolean showUsageMoreVm = null;
        Skin Skin = mSkin;
        ObservableField<MemberCardInfoVo> memberCardInfoVoVm = null;
        java.lang.String cardNameVmGet = null;
        java.lang.String usageTitleVmGet = null;
        ObservableField<String> rightTitleVm = null;
        android.databinding.ObservableBoolean showRightMoreVm = null;
        CommonHeaderView headerVmVm = null;
        android.databinding.ObservableBoolean showCinemaMoreVm = null;
        ObservableField<String> usageTitleVm = null;
        ObservableField<String> cardNameVm = null;
        Integer layoutId = mLayoutId;
        ObservableField<String> cardGradeTypeVm = null;

        // 0xa00000 is the full-refresh bit plus the skin bit. With a null skin, the button
        // background module stays null.
        if ((dirtyFlags & 0xa00000L) != 0) {
                if (Skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = Skin.getSkinBtNextSelectorModule();
                }
        }
        // 0x9ffcbf holds every view-model value bit plus full refresh. Changes that touch only the
        // skin, the layout id or the included title bits skip all view-model reads.
        if ((dirtyFlags & 0x9ffcbfL) != 0) {


            if ((dirtyFlags & 0x804005L) != 0) {

                    if (Vm != null) {
                        // read vm.memberCardVo
                        memberCardVoVm = Vm.memberCardVo;
                    }
                // Re-registering with the field read just now moves the observation to a new
                // holder after a view-model swap. A null view model makes the field null, which
                // removes the registration.
                updateRegistration(0, memberCardVoVm);


                    if (memberCardVoVm != null) {
                        // read vm.memberCardVo.get()
                        memberCardVoVm1 = memberCardVoVm.get();
                    }
                // The card object inside the field gets its own registration under id 2, so
                // in-place changes to the card are seen even when the holder keeps the same value.
                updateRegistration(2, memberCardVoVm1);


                    // The color is read into two locals: one drives the card-name background and
                    // the other the type text color. With no card, all three values stay null and
                    // are still pushed to the views.
                    if (memberCardVoVm1 != null) {
                        // read vm.memberCardVo.get().cardColor
                        memberCardVoCardColor = memberCardVoVm1.getCardColor();
                        // read vm.memberCardVo.get().cardColor
                        memberCardVoCardColor1 = memberCardVoVm1.getCardColor();
                        // read vm.memberCardVo.get().createAmt
                        memberCardVoCreateAmt = memberCardVoVm1.getCreateAmt();
                    }
            }


            // If the view model or its field is null, the adapter module stays null and null is
            // what the list view receives.
            if ((dirtyFlags & 0x804002L) != 0) {

                    if (Vm != null) {
                        // read vm.cinemasAdapterModule
                        cinemasAdapterModule = Vm.cinemasAdapterModule;
                    }
                updateRegistration(1, cinemasAdapterModule);


                    if (cinemasAdapterModule != null) {
                        // read vm.cinemasAdapterModule.get()
                        cinemasAdapterModuleGet = cinemasAdapterModule.get();
                    }
            }


            if ((dirtyFlags & 0x804008L) != 0) {

                    if (Vm != null) {
                        // read vm.cinemaMore
                        cinemaMoreVm = Vm.cinemaMore;
                    }
                updateRegistration(3, cinemaMoreVm);


                    if (cinemaMoreVm != null) {
                        // read vm.cinemaMore.get()
                        cinemaMoreGet = cinemaMoreVm.get();
                    }
            }


            // The accept icon is read as a nullable Integer, and that Integer is handed as is to
            // BindUtil.setText.
            if ((dirtyFlags & 0x804010L) != 0) {

                    if (Vm != null) {
                        // read vm.acceptIconfont
                        acceptIconfontVm = Vm.acceptIconfont;
                    }
                updateRegistration(4, acceptIconfontVm);


                    if (acceptIconfontVm != null) {
                        // read vm.acceptIconfont.get()
                        acceptIconfontVmGet = acceptIconfontVm.get();
                    }
            }


            if ((dirtyFlags & 0x804020L) != 0) {

                    if (Vm != null) {
                        // read vm.cinemaTitle
                        cinemaTitleVm = Vm.cinemaTitle;
                    }
                updateRegistration(5, cinemaTitleVm);


                    if (cinemaTitleVm != null) {
                        // read vm.cinemaTitle.get()
                        cinemaTitleVmGet = cinemaTitleVm.get();
                    }
            }


            // Instructions and the rights view both come from the MemberCardInfoVo, which, like
            // the member card, is watched both as a field (id 10) and as a value (id 7).
            if ((dirtyFlags & 0x804480L) != 0) {

                    if (Vm != null) {
                        // read vm.memberCardInfoVo
                        memberCardInfoVoVm = Vm.memberCardInfoVo;
                    }
                updateRegistration(10, memberCardInfoVoVm);


                    if (memberCardInfoVoVm != null) {
                        // read vm.memberCardInfoVo.get()
                        memberCardInfoVoVm1 = memberCardInfoVoVm.get();
                    }
                // Only the instruction string is pulled out here. The whole info object, null
                // included, goes to BindUtil.showRights below.
                updateRegistration(7, memberCardInfoVoVm1);


                    if (memberCardInfoVoVm1 != null) {
                        // read vm.memberCardInfoVo.get().instruction
                        memberCardInfoVoInstruction = memberCardInfoVoVm1.getInstruction();
                    }
            }


            if ((dirtyFlags & 0x804800L) != 0) {

                    if (Vm != null) {
                        // read vm.cardGradeType
                        cardGradeTypeVm = Vm.cardGradeType;
                    }
                updateRegistration(11, cardGradeTypeVm);


                    if (cardGradeTypeVm != null) {
                        // read vm.cardGradeType.get()
                        cardGradeTypeVmGet = cardGradeTypeVm.get();
                    }
            }


            if ((dirtyFlags & 0x805000L) != 0) {

                    if (Vm != null) {
                        // read vm.showUsageMore
                        showUsageMoreVm = Vm.showUsageMore;
                    }
                updateRegistration(12, showUsageMoreVm);


                    if (showUsageMoreVm != null) {
                        // read vm.showUsageMore.get()
                        showUsageMoreVmGet = showUsageMoreVm.get();
                    }
            }


            if ((dirtyFlags & 0x806000L) != 0) {

                    if (Vm != null) {
                        // read vm.protocolTitle
                        protocolTitleVm = Vm.protocolTitle;
                    }
                updateRegistration(13, protocolTitleVm);


                    if (protocolTitleVm != null) {
                        // read vm.protocolTitle.get()
                        protocolTitleVmGet = protocolTitleVm.get();
                    }
            }


            // The header view model is only registered and passed on; its contents are bound
            // inside the included header binding.
            if ((dirtyFlags & 0x80c000L) != 0) {

                    if (Vm != null) {
                        // read vm.headerVm
                        headerVmVm = Vm.headerVm;
                    }
                updateRegistration(15, headerVmVm);
            }


            if ((dirtyFlags & 0x814000L) != 0) {

                    if (Vm != null) {
                        // read vm.cardName
                        cardNameVm = Vm.cardName;
                    }
                updateRegistration(16, cardNameVm);


                    if (cardNameVm != null) {
                        // read vm.cardName.get()
                        cardNameVmGet = cardNameVm.get();
                    }
            }


            if ((dirtyFlags & 0x824000L) != 0) {

                    if (Vm != null) {
                        // read vm.showRightMore
                        showRightMoreVm = Vm.showRightMore;
                    }
                updateRegistration(17, showRightMoreVm);


                    if (showRightMoreVm != null) {
                        // read vm.showRightMore.get()
                        showRightMoreVmGet = showRightMoreVm.get();
                    }
            }


            if ((dirtyFlags & 0x844000L) != 0) {

                    if (Vm != null) {
                        // read vm.showCinemaMore
                        showCinemaMoreVm = Vm.showCinemaMore;
                    }
                updateRegistration(18, showCinemaMoreVm);


                    if (showCinemaMoreVm != null) {
                        // read vm.showCinemaMore.get()
                        showCinemaMoreVmGet = showCinemaMoreVm.get();
                    }
            }


            if ((dirtyFlags & 0x884000L) != 0) {

                    if (Vm != null) {
                        // read vm.rightTitle
                        rightTitleVm = Vm.rightTitle;
                    }
                updateRegistration(19, rightTitleVm);


                    if (rightTitleVm != null) {
                        // read vm.rightTitle.get()
                        rightTitleVmGet = rightTitleVm.get();
                    }
            }


            if ((dirtyFlags & 0x904000L) != 0) {

                    if (Vm != null) {
                        // read vm.usageTitle
                        usageTitleVm = Vm.usageTitle;
                    }
                updateRegistration(20, usageTitleVm);


                    if (usageTitleVm != null) {
                        // read vm.usageTitle.get()
                        usageTitleVmGet = usageTitleVm.get();
                    }
            }
        }
        // Listeners depend on no variable, so they are attached only on a full refresh. Since
        // invalidateAll runs in the constructor, that happens on the first pass.
        if ((dirtyFlags & 0x800000L) != 0) {

                this.btnBuyNow.setOnClickListener(mCallback17);
                this.iCinemaListTitle.setShowOnClick(mCallback15);
                this.llProtocol.setOnClickListener(mCallback16);
                this.mboundView0.setLeftListener(mCallback14);
        }
        // The skin goes to both the buy button background and the included header under the same
        // mask, so the two always change together.
        if ((dirtyFlags & 0xa00000L) != 0) {

            BindUtil.bindSkinBg(this.btnBuyNow, skinBtNextSelectorModule);
            this.mboundView0.setSkin(Skin);
        }
        if ((dirtyFlags & 0x804008L) != 0) {

            this.iCinemaListTitle.setMore(cinemaMoreGet);
        }
        if ((dirtyFlags & 0x844000L) != 0) {

            this.iCinemaListTitle.setShow(showCinemaMoreVmGet);
        }
        if ((dirtyFlags & 0x804020L) != 0) {

            this.iCinemaListTitle.setTitle(cinemaTitleVmGet);
        }
        if ((dirtyFlags & 0x824000L) != 0) {

            this.iRightsTitle.setShow(showRightMoreVmGet);
        }
        if ((dirtyFlags & 0x884000L) != 0) {

            this.iRightsTitle.setTitle(rightTitleVmGet);
        }
        if ((dirtyFlags & 0x805000L) != 0) {

            this.iUsageTitle.setShow(showUsageMoreVmGet);
        }
        if ((dirtyFlags & 0x904000L) != 0) {

            this.iUsageTitle.setTitle(usageTitleVmGet);
        }
        if ((dirtyFlags & 0x804010L) != 0) {

            BindUtil.setText(this.itvAccept, acceptIconfontVmGet);
        }
        // The card color drives the background of the card-name row, with "_2" passed through to
        // BindUtil as a fixed argument.
        if ((dirtyFlags & 0x804005L) != 0) {

            BindUtil.setMemberCardBackGroundRect(this.llCardName, memberCardVoCardColor, "_2");
            TextViewBindingAdapter.setText(this.tvPrice, memberCardVoCreateAmt);
            // tvType takes its color from the card here and its text from cardGradeType under mask
            // 0x804800, so the two can be refreshed independently.
            BindUtil.memberCardColor(this.tvType, memberCardVoCardColor1);
        }
        if ((dirtyFlags & 0x80c000L) != 0) {

            this.mboundView0.setVm(headerVmVm);
        }
        if ((dirtyFlags & 0x804480L) != 0) {

            BindUtil.showRights(this.mboundView5, memberCardInfoVoVm1);
            TextViewBindingAdapter.setText(this.tvUsage, memberCardInfoVoInstruction);
        }
        // Layout id and adapter module are set under separate masks, so changing one does not
        // re-run the other.
        if ((dirtyFlags & 0xc00000L) != 0) {

            BindingAdapterUtil.bindListViewLayoutId(this.mboundView6, layoutId);
        }
        if ((dirtyFlags & 0x804002L) != 0) {

            BindingAdapterUtil.bindListViewAdapterModule(this.mboundView6, cinemasAdapterModuleGet);
        }
        if ((dirtyFlags & 0x814000L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, cardNameVmGet);
        }
        if ((dirtyFlags & 0x806000L) != 0) {

            TextViewBindingAdapter.setText(this.tvProtocolName, protocolTitleVmGet);
        }
        if ((dirtyFlags & 0x804800L) != 0) {

            TextViewBindingAdapter.setText(this.tvType, cardGradeTypeVmGet);
        }
        // Included bindings are flushed after their setters ran above, so the header and titles
        // show this pass's values without waiting for another frame.
        this.mboundView0.executePendingBindings();
        this.iRightsTitle.executePendingBindings();
        this.iCinemaListTitle.executePendingBindings();
        this.iUsageTitle.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is attached to the cinema list title's show-click, so tapping it opens the
            // supported cinemas.
            case 2: {
                // localize variables for thread safety
                // vm
                MemberCardIntroVM Vm = mVm;
                // vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.goSupportedCinemas();
                }
                break;
            }
            // Source 1 is the header's left listener, so it triggers the back action.
            case 1: {
                // localize variables for thread safety
                // vm
                MemberCardIntroVM Vm = mVm;
                // vm != null
                boolean VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.clickBack();
                }
                break;
            }
            // Source 4 is the buy-now button.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm
                MemberCardIntroVM Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.goBuyCard();
                }
                break;
            }
            // Source 3 is the protocol row.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm
                MemberCardIntroVM Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.showProtocolDialog();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the overload that takes a component does the actual
     * inflating.
     */
    public static DiscoveryCardIntroductionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates under the given parent, attaching only when attachToRoot is true, and returns the
     * binding created for the new tree.
     */
    public static DiscoveryCardIntroductionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DiscoveryCardIntroductionBinding)DataBindingUtil.<DiscoveryCardIntroductionBinding>inflate(inflater, com.quanonix.ticket.R.layout.discovery_card_introduction, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryCardIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view is not attached, then checks and binds it through
     * bind.
     */
    public static DiscoveryCardIntroductionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.discovery_card_introduction, null, false), bindingComponent);
    }
    public static DiscoveryCardIntroductionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag matches this layout's marker; any other view, including one
     * with a null tag, throws before a binding is built.
     */
    public static DiscoveryCardIntroductionBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/discovery_card_introduction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryCardIntroductionBinding(bindingComponent, view);
    }
    static {
        // 18 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // View slot 1 holds three copies of the same title-item layout in slots 14, 15 and 16,
        // which the constructor reads as iRightsTitle, iCinemaListTitle and iUsageTitle.
        sIncludes.setIncludes(1, 
            new String[] {"member_card_intro_title_item", "member_card_intro_title_item", "member_card_intro_title_item"},
            new int[] {14, 15, 16},
            new int[] {com.quanonix.ticket.R.layout.member_card_intro_title_item,
                com.quanonix.ticket.R.layout.member_card_intro_title_item,
                com.quanonix.ticket.R.layout.member_card_intro_title_item});
        // The root, slot 0, holds the common header include in slot 13, the mboundView0 binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {13},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        // llMemberRights is found only through this entry, which is why the constructor casts slot
        // 17 without clearing a tag.
        sViewsWithIds.put(R.id.ll_member_rights, 17);
    }
}
