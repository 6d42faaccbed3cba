/*
 * Binds the views of the activity_select_film_show layout to an ASelectFilmScheduleVM and to
 * several plain variables: three list layout ids, a poster layout id, the skin and skin key, a
 * header name and a poster selection listener. Every setter and every observable-change handler
 * only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots those
 * bits under the lock, reads only the model values whose bits are set, derives visibilities from
 * them, and pushes the results into plain views and into five included child bindings. Bit 40 is
 * the full-rebind bit: invalidateAll sets it and every mask tests it. Three click callbacks
 * forward taps to view-model methods, and each one looks the model up at the moment of the tap.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.BindingAdapterUtil;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.mvvm.util.MvvmBindUtil;
import com.quanonix.mvvm.util.module.GotoNextActivityModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vm.ASelectFilmScheduleVM;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements OnClickListener.Listener so the three callback objects built in the constructor can
 * report taps back through _internalCallbackOnClick, each tagged with its own source id 1, 2 or 3.
 */
public class ActivitySelectFilmShowBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Records which child layouts are included under which parent slot, so that mapBindings
     * creates child binding objects for slots 21 to 25 instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are found by resource id rather than by binding tag. Only the empty-space
     * text view is listed here, and it lands in slot 26.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView asfsActivityRecycle;
    public final View asfsDivider;
    public final TextView asfsEmptySpace;
    public final RecyclerView asfsScheduleDateRecycle;
    public final RoundedGallery filmGallery;
    public final DividerLinearLayout goodLayout;
    public final RelativeLayout layoutBottom;
    /**
     * Included cinema-info binding. executeBindings feeds it the current CinemaVo, the cinema and
     * phone click listeners and the skin.
     */
    public final IncludeMvvmCinemaInfoBinding layoutCinemaInfo;
    public final LinearLayout layoutFilmGallery;
    /**
     * Container for the schedule-date list. Its visibility follows the refresh state together with
     * the film gallery and the divider.
     */
    public final LinearLayout layoutFilmSchduleData;
    public final View lowerMargin;
    private Integer mActivityLayoutId;
    /**
     * Pending-change bit set, guarded by this object's lock. Bits 0 to 26 belong to the
     * observables registered at the same local slot, with bit 7 also set by setVm. Bits 27 to 34
     * belong to the plain setters and bits 35 to 39 to single model properties. Bit 40 forces a
     * full rebind. executeBindings ORs higher bits only into its local copy.
     */
    private long mDirtyFlags;
    /**
     * Second pending-change word. invalidateAll and executeBindings clear it, and
     * hasPendingBindings checks it together with mDirtyFlags.
     */
    private long mDirtyFlagsExtra;
    private Integer mFilmPosterLayoutId;
    private Integer mFilmScheduleDateLayoutId;
    private Integer mFilmScheduleLayoutId;
    private String mHeaderName;
    /**
     * Included header binding. It receives the view model, the skin and the header name.
     */
    private final IncludeMvvmHeaderBackBinding mboundView0;
    private final RelativeLayout mboundView01;
    /**
     * Slot-1 container that holds the cinema-info and include_mvvm_faill_refresh includes.
     */
    private final RelativeLayout mboundView1;
    private final TextView mboundView10;
    /**
     * Included include_mvvm_faill_refresh binding. It receives the reload listener and the current
     * RefreshVM.
     */
    private final IncludeMvvmFaillRefreshBinding mboundView11;
    /**
     * Schedule ListView. It is hidden while the refresh view is shown or when there is no
     * schedule, and its height comes from itemHeight.
     */
    private final ListView mboundView16;
    /**
     * Block shown in place of the schedule list when the refresh view is hidden and hasSchedule is
     * false.
     */
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    /**
     * View whose taps call onClickNextDateSchedule. Its visibility follows hasScheduleAfterDate,
     * and its background and text colour follow the skin.
     */
    private final TextView mboundView19;
    /**
     * Bottom-bar include that receives the login click listener and the view model.
     */
    private final IncludeMvvmScheduleBottomLoginLayoutBinding mboundView20;
    /**
     * Bottom-bar include that receives the bind-card and create listeners and the showBindCard and
     * showCreate flags.
     */
    private final IncludeMvvmScheduleBottomBindCardLayoutBinding mboundView201;
    private AdapterView.OnItemSelectedListener mOnFilmPosterSelectListener;
    private Skin mSkin;
    private Integer mSkinKey;
    /**
     * Besides being stored here, the model is registered as an observable at slot 7 by setVm. Its
     * own property notifications therefore arrive in onChangeVm.
     */
    private ASelectFilmScheduleVM mVm;
    public final LinearLayout privilegeLayout;
    public final IconfontTextView tvMoreActivity;
    public final TextView tvRating;
    public final View upperDivider;
    public final View upperMargin;
    /**
     * Click handlers for source ids 3, 2 and 1. They are attached to views only on a full rebind
     * and read mVm only when tapped, so swapping the model needs no reattachment.
     */
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback145;

    static {
        // Sets up 27 binding slots. Slots 0 to 20 are tagged views of the layout, 21 to 25 are
        // included layouts, and 26 is the view found by id.
        sIncludes = new IncludedLayouts(27);
        // The cinema-info and refresh-failure layouts are included inside the slot-1
        // RelativeLayout and become slots 22 and 23.
        sIncludes.setIncludes(1, new String[]{"include_mvvm_cinema_info", "include_mvvm_faill_refresh"}, new int[]{22, 23}, new int[]{R.layout.include_mvvm_cinema_info, R.layout.include_mvvm_faill_refresh});
        // The header layout is included directly in the root (slot 0) and becomes slot 21.
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{21}, new int[]{R.layout.include_mvvm_header_back});
        // The bottom RelativeLayout in slot 20 holds both bottom-bar includes, which become slots
        // 24 and 25.
        sIncludes.setIncludes(20, new String[]{"include_mvvm_schedule_bottom_login_layout", "include_mvvm_schedule_bottom_bind_card_layout"}, new int[]{24, 25}, new int[]{R.layout.include_mvvm_schedule_bottom_login_layout, R.layout.include_mvvm_schedule_bottom_bind_card_layout});
        sViewsWithIds = new SparseIntArray();
        // The empty-space view has no binding expression, so it is located through its id and
        // stored at slot 26.
        sViewsWithIds.put(R.id.asfs_empty_space, 26);
    }

    public AdapterView.OnItemSelectedListener getOnFilmPosterSelectListener() {
        return this.mOnFilmPosterSelectListener;
    }

    public Integer getActivityLayoutId() {
        return this.mActivityLayoutId;
    }

    public Integer getFilmScheduleLayoutId() {
        return this.mFilmScheduleLayoutId;
    }

    public Integer getFilmPosterLayoutId() {
        return this.mFilmPosterLayoutId;
    }

    public Integer getSkinKey() {
        return this.mSkinKey;
    }

    public ASelectFilmScheduleVM getVm() {
        return this.mVm;
    }

    public Integer getFilmScheduleDateLayoutId() {
        return this.mFilmScheduleDateLayoutId;
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public String getHeaderName() {
        return this.mHeaderName;
    }

    /**
     * Splits the inflated tree into the 27 slots and clears the binding tag on each plain view
     * once it has been found. It then creates the click callbacks and marks everything dirty so
     * the first pass binds every view.
     */
    public ActivitySelectFilmShowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 27);
        // Both words are overwritten by invalidateAll at the end of the constructor, which leaves
        // only the full-rebind bit set.
        this.mDirtyFlags = -1;
        this.mDirtyFlagsExtra = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.asfsActivityRecycle = (RecyclerView) bindings[6];
        this.asfsActivityRecycle.setTag(null);
        this.asfsDivider = (View) bindings[15];
        this.asfsDivider.setTag(null);
        this.asfsEmptySpace = (TextView) bindings[26];
        this.asfsScheduleDateRecycle = (RecyclerView) bindings[14];
        this.asfsScheduleDateRecycle.setTag(null);
        this.filmGallery = (RoundedGallery) bindings[12];
        this.filmGallery.setTag(null);
        this.goodLayout = (DividerLinearLayout) bindings[2];
        this.goodLayout.setTag(null);
        this.layoutBottom = (RelativeLayout) bindings[20];
        this.layoutBottom.setTag(null);
        this.layoutCinemaInfo = (IncludeMvvmCinemaInfoBinding) bindings[22];
        this.layoutFilmGallery = (LinearLayout) bindings[9];
        this.layoutFilmGallery.setTag(null);
        this.layoutFilmSchduleData = (LinearLayout) bindings[13];
        // Unlike the other bound views, this container is given the literal tag "sticky" instead
        // of null.
        this.layoutFilmSchduleData.setTag("sticky");
        this.lowerMargin = (View) bindings[8];
        this.lowerMargin.setTag(null);
        this.mboundView0 = (IncludeMvvmHeaderBackBinding) bindings[21];
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (IncludeMvvmFaillRefreshBinding) bindings[23];
        this.mboundView16 = (ListView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (IncludeMvvmScheduleBottomLoginLayoutBinding) bindings[24];
        this.mboundView201 = (IncludeMvvmScheduleBottomBindCardLayoutBinding) bindings[25];
        this.privilegeLayout = (LinearLayout) bindings[5];
        this.privilegeLayout.setTag(null);
        this.tvMoreActivity = (IconfontTextView) bindings[7];
        this.tvMoreActivity.setTag(null);
        this.tvRating = (TextView) bindings[11];
        this.tvRating.setTag(null);
        this.upperDivider = (View) bindings[4];
        this.upperDivider.setTag(null);
        this.upperMargin = (View) bindings[3];
        this.upperMargin.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // The integer passed to each listener is the sourceId that _internalCallbackOnClick later
        // switches on.
        this.mCallback147 = new OnClickListener(this, 3);
        this.mCallback146 = new OnClickListener(this, 2);
        this.mCallback145 = new OnClickListener(this, 1);
        // Runs after the callbacks exist because the first executeBindings pass, triggered by this
        // request, attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1099511627776 is 2^40, the full-rebind bit.
            this.mDirtyFlags = 1099511627776L;
            this.mDirtyFlagsExtra = 0;
        }
        this.mboundView0.invalidateAll();
        this.layoutCinemaInfo.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView20.invalidateAll();
        this.mboundView201.invalidateAll();
        // Invalidating the children alone would not schedule this binding's own pass, so a rebind
        // is requested here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else if (this.mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings() || this.layoutCinemaInfo.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this.mboundView20.hasPendingBindings() || this.mboundView201.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setActivityLayoutId((Integer) variable);
                break;
            case 71:
                setFilmPosterLayoutId((Integer) variable);
                break;
            case 72:
                setFilmScheduleDateLayoutId((Integer) variable);
                break;
            case 73:
                setFilmScheduleLayoutId((Integer) variable);
                break;
            case 87:
                setHeaderName((String) variable);
                break;
            case 140:
                setOnFilmPosterSelectListener((AdapterView.OnItemSelectedListener) variable);
                break;
            case 207:
                setSkin((Skin) variable);
                break;
            case 208:
                setSkinKey((Integer) variable);
                break;
            case 217:
                setVm((ASelectFilmScheduleVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each plain setter follows the same order: store the value, OR its own bit under the lock,
     * announce the property id that setVariable uses for it, then request a rebind. This one sets
     * bit 27, which only the gallery's item-selected binding tests.
     */
    public void setOnFilmPosterSelectListener(AdapterView.OnItemSelectedListener OnFilmPosterSelectListener) {
        this.mOnFilmPosterSelectListener = OnFilmPosterSelectListener;
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Sets bit 28. A skin change refetches the two button skin modules, reskins the header, cinema
     * info and next-date view, and together with skinKey rebinds the date list's skin.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 268435456;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    /**
     * Sets bit 29, which only the film gallery's item layout binding tests.
     */
    public void setFilmPosterLayoutId(Integer FilmPosterLayoutId) {
        this.mFilmPosterLayoutId = FilmPosterLayoutId;
        synchronized (this) {
            this.mDirtyFlags |= 536870912;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Registers the new model at slot 7 before storing it, so its property notifications reach
     * onChangeVm. Bit 7 is part of each mask that reads from the model, so a new model recomputes
     * every model-derived value and re-registers each observable slot against the new model's
     * fields.
     */
    public void setVm(ASelectFilmScheduleVM Vm) {
        updateRegistration(7, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    /**
     * Sets bit 30, which only the schedule-date RecyclerView's item layout binding tests.
     */
    public void setFilmScheduleDateLayoutId(Integer FilmScheduleDateLayoutId) {
        this.mFilmScheduleDateLayoutId = FilmScheduleDateLayoutId;
        synchronized (this) {
            this.mDirtyFlags |= 1073741824L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Sets bit 31. Together with the skin bit, it reruns bindSkin on the schedule-date
     * RecyclerView. On its own it does not refetch the skin modules.
     */
    public void setSkinKey(Integer SkinKey) {
        this.mSkinKey = SkinKey;
        synchronized (this) {
            this.mDirtyFlags |= 2147483648L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    /**
     * Sets bit 32, which only the header include's name binding tests.
     */
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            this.mDirtyFlags |= 4294967296L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Sets bit 33, which only the activity RecyclerView's item layout binding tests.
     */
    public void setActivityLayoutId(Integer ActivityLayoutId) {
        this.mActivityLayoutId = ActivityLayoutId;
        synchronized (this) {
            this.mDirtyFlags |= 8589934592L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 34, which only the schedule ListView's item layout binding tests.
     */
    public void setFilmScheduleLayoutId(Integer FilmScheduleLayoutId) {
        this.mFilmScheduleLayoutId = FilmScheduleLayoutId;
        synchronized (this) {
            this.mDirtyFlags |= 17179869184L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDialogBindin((ObservableField) object, fieldId);
            case 1:
                return onChangeShowCreateVm((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHasScheduleA((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCinemaFilmAd((ObservableField) object, fieldId);
            case 4:
                return onChangeToastMessage((ObservableField) object, fieldId);
            case 5:
                return onChangeCurrentCinem((ObservableField) object, fieldId);
            case 6:
                return onChangeCurrentCinem1((CinemaFilmVo) object, fieldId);
            case 7:
                return onChangeVm((ASelectFilmScheduleVM) object, fieldId);
            case 8:
                return onChangeLayoutCinema((IncludeMvvmCinemaInfoBinding) object, fieldId);
            case 9:
                return onChangeCinemaVoVm((ObservableField) object, fieldId);
            case 10:
                return onChangeInitFilmPosi((ObservableInt) object, fieldId);
            case 11:
                return onChangeNotifyVm((ObservableInt) object, fieldId);
            case 12:
                return onChangeShowBindCard((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeShowLoadingV((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeHasScheduleD((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeRefreshVMVm((RefreshVM) object, fieldId);
            case 16:
                return onChangeRefreshVMVm1((ObservableField) object, fieldId);
            case 17:
                return onChangeHasScheduleV((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeMessageVm((ObservableField) object, fieldId);
            case 19:
                return onChangeNoScheduleTi((ObservableField) object, fieldId);
            case 20:
                return onChangeFilmSchedule((ObservableField) object, fieldId);
            case 21:
                return onChangeCinemaVoVm1((CinemaVo) object, fieldId);
            case 22:
                return onChangeShowActivity((ObservableBoolean) object, fieldId);
            case 23:
                return onChangeItemHeightVm((ObservableInt) object, fieldId);
            case 24:
                return onChangeGotoPhoneVm((ObservableField) object, fieldId);
            case 25:
                return onChangeActivityAdap((ObservableField) object, fieldId);
            case 26:
                return onChangeFilmSchedule1((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each single-bit handler marks bit n for slot n only when fieldId is 0, and returns false for
     * any other id so no rebind follows. Slot 0 holds the dialog payload field, and its bit reruns
     * showDialog on the root container.
     */
    private boolean onChangeDialogBindin(ObservableField<Object> dialogBindingObjectVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1, bit 1: the showCreate flag that is passed on to the bind-card bottom bar.
     */
    private boolean onChangeShowCreateVm(ObservableBoolean showCreateVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2, bit 2: a change reruns the visibility of the next-date view.
     */
    private boolean onChangeHasScheduleA(ObservableBoolean hasScheduleAfterDateVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3, bit 3: a new adapter module for the film poster gallery.
     */
    private boolean onChangeCinemaFilmAd(ObservableField<AdapterModule<CinemaFilmVo>> cinemaFilmAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4, bit 4: a new toast text, shown through showToast on the root container.
     */
    private boolean onChangeToastMessage(ObservableField<String> toastMessageVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 5, bit 5: the field holding the current film. A new film re-registers slot 6 on it and
     * refreshes the title and rating.
     */
    private boolean onChangeCurrentCinem(ObservableField<CinemaFilmVo> currentCinemaFilmVoVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 6, bit 6: the current film object itself. Whole-object changes on it refresh the title
     * and rating without a new film being set.
     */
    private boolean onChangeCurrentCinem1(CinemaFilmVo currentCinemaFilmVoVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Field id 0 marks the whole model via bit 7. The other four ids each set a bit that, together
     * with bits 7 and 40, forms the mask of one derived getter, so only that view is refreshed.
     * For example, id 4 sets bit 38 and only the lower-margin visibility reruns. Id 7 maps to the
     * upper margin, id 121 to the more-label text and id 122 to the more-button visibility.
     */
    private boolean onChangeVm(ASelectFilmScheduleVM vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 274877906944L;
                }
                return true;
            case 7:
                synchronized (this) {
                    this.mDirtyFlags |= 34359738368L;
                }
                return true;
            case 121:
                synchronized (this) {
                    this.mDirtyFlags |= 137438953472L;
                }
                return true;
            case 122:
                synchronized (this) {
                    this.mDirtyFlags |= 68719476736L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLayoutCinema(IncludeMvvmCinemaInfoBinding layoutCinemaInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 9, bit 9: the field holding the CinemaVo. A new value re-registers slot 21 on it and is
     * passed to the cinema-info include.
     */
    private boolean onChangeCinemaVoVm(ObservableField<CinemaVo> cinemaVoVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 10, bit 10: the initial poster position, applied with setSelection on the gallery.
     */
    private boolean onChangeInitFilmPosi(ObservableInt initFilmPositionVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 11, bit 11: each change passes the current int to manualNotifyList for the
     * schedule-date RecyclerView.
     */
    private boolean onChangeNotifyVm(ObservableInt notifyVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 12, bit 12: the showBindCard flag for the bind-card bottom bar.
     */
    private boolean onChangeShowBindCard(ObservableBoolean showBindCardVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 13, bit 13: the loading flag. It is shared with the message in slot 18 because
     * showLoading takes both values at once.
     */
    private boolean onChangeShowLoadingV(ObservableBoolean showLoadingVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 14, bit 14: controls whether the schedule-date RecyclerView is visible.
     */
    private boolean onChangeHasScheduleD(ObservableBoolean hasScheduleDateVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 15 is the refresh model itself. Field id 179 sets bit 39, which belongs to the refresh
     * mask, so a change to that property reruns all schedule-area and list visibility rules
     * without touching unrelated views.
     */
    private boolean onChangeRefreshVMVm(RefreshVM refreshVMVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 179:
                synchronized (this) {
                    this.mDirtyFlags |= 549755813888L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 16, bit 16: the field holding the refresh model. A new value re-registers slot 15 on it
     * and hands it to the failure include.
     */
    private boolean onChangeRefreshVMVm1(ObservableField<RefreshVM> refreshVMVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 17, bit 17: hasSchedule. Its bit belongs to the refresh mask, so a change reruns both
     * list visibilities but not the schedule-area visibility.
     */
    private boolean onChangeHasScheduleV(ObservableBoolean hasScheduleVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 18, bit 18: the loading message text.
     */
    private boolean onChangeMessageVm(ObservableField<String> messageVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 19, bit 19: the text shown in the no-schedule block.
     */
    private boolean onChangeNoScheduleTi(ObservableField<String> noScheduleTipsVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 20, bit 20: a new adapter module for the schedule ListView.
     */
    private boolean onChangeFilmSchedule(ObservableField<AdapterModule<ScheduleVo>> filmScheduleAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 21, bit 21: the CinemaVo object itself. Its changes are pushed again into the
     * cinema-info include.
     */
    private boolean onChangeCinemaVoVm1(CinemaVo cinemaVoVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2097152;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 22, bit 22: showActivityList, which shows or hides the privilege layout.
     */
    private boolean onChangeShowActivity(ObservableBoolean showActivityListVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4194304;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 23, bit 23: the item height used to size the schedule ListView.
     */
    private boolean onChangeItemHeightVm(ObservableInt itemHeightVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8388608;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 24, bit 24: a navigation module that gotoNextActivity acts on from the root container.
     */
    private boolean onChangeGotoPhoneVm(ObservableField<GotoNextActivityModule> gotoPhoneVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16777216;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 25, bit 25: a new adapter module for the activity RecyclerView.
     */
    private boolean onChangeActivityAdap(ObservableField<AdapterModule<ActivitySimpleVo>> activityAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 33554432;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 26, bit 26: a new adapter module for the schedule-date RecyclerView.
     */
    private boolean onChangeFilmSchedule1(ObservableField<AdapterModule<DateSchedulesVo>> filmScheduleDateAdapterModuleVm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 67108864;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlagsExtra = this.mDirtyFlagsExtra;
            this.mDirtyFlagsExtra = 0;
        }
        ObservableField<Object> dialogBindingObjectVm = null;
        ObservableBoolean showCreateVm = null;
        // Plain variables are copied into locals once, so the rest of the pass works with a single
        // value for each.
        AdapterView.OnItemSelectedListener onFilmPosterSelectListener = this.mOnFilmPosterSelectListener;
        ObservableBoolean hasScheduleAfterDateVm = null;
        int noScheduleVisibility = 0;
        int showActivityListVisibility = 0;
        String showRatingText = null;
        View.OnClickListener onCinemaClickVm = null;
        ObservableField<AdapterModule<CinemaFilmVo>> cinemaFilmAdapterModuleVm = null;
        Skin skin = this.mSkin;
        ObservableField<String> toastMessageVm = null;
        int nextDateScheduleVisibility = 0;
        Integer filmPosterLayoutId = this.mFilmPosterLayoutId;
        int notifyVmGet = 0;
        ObservableField<CinemaFilmVo> currentCinemaFilmVoVm = null;
        GotoNextActivityModule gotoPhoneVmGet = null;
        boolean refreshVMVmIsNull = false;
        boolean showLoadingVmGet = false;
        int activityUpperMarginVisibility = 0;
        String noScheduleTipsVmGet = null;
        CinemaFilmVo currentCinemaFilmVoVmGet = null;
        int activityLowerMarginVisibility = 0;
        boolean activityLowerMarginShow = false;
        int itemHeightVmGet = 0;
        boolean refreshViewShown = false;
        View.OnClickListener onPhoneClickVm = null;
        ASelectFilmScheduleVM vm = this.mVm;
        Integer filmScheduleDateLayoutId = this.mFilmScheduleDateLayoutId;
        int hasScheduleDateVisibility = 0;
        ObservableField<CinemaVo> cinemaVoVm = null;
        String toastMessageVmGet = null;
        ObservableInt initFilmPositionVm = null;
        AdapterModule<CinemaFilmVo> cinemaFilmAdapterModuleVmGet = null;
        Integer skinKey = this.mSkinKey;
        ObservableInt notifyVm = null;
        boolean showCreateVmGet = false;
        View.OnClickListener bindCardClickListenerVm = null;
        ObservableBoolean showBindCardVm = null;
        int initFilmPositionVmGet = 0;
        ObservableBoolean showLoadingVm = null;
        boolean hasScheduleVmGet = false;
        ObservableBoolean hasScheduleDateVm = null;
        AdapterModule<ActivitySimpleVo> activityAdapterModuleVmGet = null;
        int upperDividerVisibility = 0;
        String messageVmGet = null;
        AdapterModule<DateSchedulesVo> filmScheduleDateAdapterModuleVmGet = null;
        RefreshVM refreshVMVmGet = null;
        SkinBaseModule skinBtnBuyColorSelector = null;
        ObservableField<RefreshVM> refreshVMVm = null;
        ObservableBoolean hasScheduleVm = null;
        ObservableField<String> messageVm = null;
        ObservableField<String> noScheduleTipsVm = null;
        View.OnClickListener createListenerVm = null;
        Object dialogBindingObjectVmGet = null;
        boolean showActivityListVmGet = false;
        String headerName = this.mHeaderName;
        ObservableField<AdapterModule<ScheduleVo>> filmScheduleAdapterModuleVm = null;
        CinemaVo cinemaVoVmGet = null;
        AdapterModule<ScheduleVo> filmScheduleAdapterModuleVmGet = null;
        int scheduleAreaVisibility = 0;
        View.OnClickListener reloadListenerVm = null;
        String filmNameCurrentCinemaFilmVo = null;
        int moreVisibilityVm = 0;
        boolean hasScheduleAfterDateVmGet = false;
        ObservableBoolean showActivityListVm = null;
        String showRatingCurrentCinemaFilmVo = null;
        int scheduleListVisibility = 0;
        boolean refreshViewShow = false;
        String moreLabelVm = null;
        Integer activityLayoutId = this.mActivityLayoutId;
        boolean notHasSchedule = false;
        boolean hasScheduleDateVmGet = false;
        SkinBaseModule skinBtnScheduleTips = null;
        boolean upperDividerShow = false;
        ObservableInt itemHeightVm = null;
        View.OnClickListener loginClickListenerVm = null;
        ObservableField<GotoNextActivityModule> gotoPhoneVm = null;
        ObservableField<AdapterModule<ActivitySimpleVo>> activityAdapterModuleVm = null;
        boolean activityUpperMarginShow = false;
        ObservableField<AdapterModule<DateSchedulesVo>> filmScheduleDateAdapterModuleVm = null;
        boolean showBindCardVmGet = false;
        Integer filmScheduleLayoutId = this.mFilmScheduleLayoutId;
        // The skin modules are fetched only when the skin changed (bit 28) or on a full rebind. A
        // change to skinKey alone passes the outer test but not the inner one. The two modules are
        // used only in the block that writes the skin to views, and that block has the same
        // skin-or-full mask.
        if ((0x10090000000L & dirtyFlags) != 0 && (0x10010000000L & dirtyFlags) != 0 && skin != null) {
            skinBtnBuyColorSelector = skin.getSkinBtnBuyColorSelectorModule();
            skinBtnScheduleTips = skin.getSkinBtnScheduleTipsSelectorModule();
        }
        // All model reads sit under this mask, which covers bits 0 to 7, 9 to 26 and 35 to 40.
        // Changes to the plain variables (bits 27 to 34) or to bit 8 skip the whole block.
        if ((0x1f807fffeffL & dirtyFlags) != 0) {
            // Reading a field and registering it at its slot happen together, so after a model
            // swap the slot watches the new model's field. With a null model the slot is
            // registered with null and the value keeps its default.
            if ((0x10000000081L & dirtyFlags) != 0) {
                if (vm != null) {
                    dialogBindingObjectVm = vm.dialogBindingObject;
                }
                updateRegistration(0, dialogBindingObjectVm);
                if (dialogBindingObjectVm != null) {
                    dialogBindingObjectVmGet = dialogBindingObjectVm.get();
                }
            }
            if ((0x10000000082L & dirtyFlags) != 0) {
                if (vm != null) {
                    showCreateVm = vm.showCreate;
                }
                updateRegistration(1, showCreateVm);
                if (showCreateVm != null) {
                    showCreateVmGet = showCreateVm.get();
                }
            }
            if ((0x10000000084L & dirtyFlags) != 0) {
                if (vm != null) {
                    hasScheduleAfterDateVm = vm.hasScheduleAfterDate;
                }
                updateRegistration(2, hasScheduleAfterDateVm);
                if (hasScheduleAfterDateVm != null) {
                    hasScheduleAfterDateVmGet = hasScheduleAfterDateVm.get();
                }
                if ((0x10000000084L & dirtyFlags) != 0) {
                    // Bits 41 and above are set only on the local copy. They record which side of
                    // a condition was taken in this pass and never reach mDirtyFlags.
                    dirtyFlags = hasScheduleAfterDateVmGet ? dirtyFlags | 0x400000000000L : dirtyFlags | 0x200000000000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, hasScheduleAfterDate false
                // gives 8 and hides the next-date view.
                nextDateScheduleVisibility = hasScheduleAfterDateVmGet ? 0 : 8;
            }
            // These listeners and isUpperDividerShow have no observable field of their own, so
            // they are read again only when the model itself changes or on a full rebind.
            if ((0x10000000080L & dirtyFlags) != 0) {
                if (vm != null) {
                    onCinemaClickVm = vm.onCinemaClick;
                    onPhoneClickVm = vm.onPhoneClick;
                    bindCardClickListenerVm = vm.bindCardClickListener;
                    createListenerVm = vm.createListener;
                    reloadListenerVm = vm.reloadListener;
                    upperDividerShow = vm.isUpperDividerShow();
                    loginClickListenerVm = vm.loginClickListener;
                }
                if ((0x10000000080L & dirtyFlags) != 0) {
                    dirtyFlags = upperDividerShow ? dirtyFlags | 0x400000000000000L : dirtyFlags | 0x200000000000000L;
                }
                // Same mapping as the other derived flags: upperDividerShow true gives 0
                // (visible), false gives 8 (gone).
                upperDividerVisibility = upperDividerShow ? 0 : 8;
            }
            if ((0x10000000088L & dirtyFlags) != 0) {
                if (vm != null) {
                    cinemaFilmAdapterModuleVm = vm.cinemaFilmAdapterModule;
                }
                updateRegistration(3, cinemaFilmAdapterModuleVm);
                if (cinemaFilmAdapterModuleVm != null) {
                    cinemaFilmAdapterModuleVmGet = cinemaFilmAdapterModuleVm.get();
                }
            }
            if ((0x10000000090L & dirtyFlags) != 0) {
                if (vm != null) {
                    toastMessageVm = vm.toastMessage;
                }
                updateRegistration(4, toastMessageVm);
                if (toastMessageVm != null) {
                    toastMessageVmGet = toastMessageVm.get();
                }
            }
            // Two-level watch: slot 5 follows the field that holds the current film, and slot 6
            // follows the film object it currently holds. Either a new film or a change on the
            // film refreshes the title and rating.
            if ((0x100000000e0L & dirtyFlags) != 0) {
                if (vm != null) {
                    currentCinemaFilmVoVm = vm.currentCinemaFilmVo;
                }
                updateRegistration(5, currentCinemaFilmVoVm);
                if (currentCinemaFilmVoVm != null) {
                    currentCinemaFilmVoVmGet = currentCinemaFilmVoVm.get();
                }
                updateRegistration(6, currentCinemaFilmVoVmGet);
                if (currentCinemaFilmVoVmGet != null) {
                    filmNameCurrentCinemaFilmVo = currentCinemaFilmVoVmGet.getFilmName();
                    showRatingCurrentCinemaFilmVo = currentCinemaFilmVoVmGet.getShowRating();
                }
                // The rating is shown after a bar separator. A rating string "8.5" becomes "|
                // 8.5".
                showRatingText = "|  " + showRatingCurrentCinemaFilmVo;
            }
            // Reached on a model change, a full rebind, or property id 4 (bit 38) from onChangeVm.
            if ((0x14000000080L & dirtyFlags) != 0) {
                if (vm != null) {
                    activityLowerMarginShow = vm.isActivityLowerMarginShow();
                }
                if ((0x14000000080L & dirtyFlags) != 0) {
                    dirtyFlags = activityLowerMarginShow ? dirtyFlags | 0x4000000000000L : dirtyFlags | 0x2000000000000L;
                }
                activityLowerMarginVisibility = activityLowerMarginShow ? 0 : 8;
            }
            // Same two-level pattern as the current film: slot 9 watches the field and slot 21
            // watches the CinemaVo it holds.
            if ((0x10000200280L & dirtyFlags) != 0) {
                if (vm != null) {
                    cinemaVoVm = vm.cinemaVo;
                }
                updateRegistration(9, cinemaVoVm);
                if (cinemaVoVm != null) {
                    cinemaVoVmGet = cinemaVoVm.get();
                }
                updateRegistration(21, cinemaVoVmGet);
            }
            if ((0x10000000480L & dirtyFlags) != 0) {
                if (vm != null) {
                    initFilmPositionVm = vm.initFilmPosition;
                }
                updateRegistration(10, initFilmPositionVm);
                if (initFilmPositionVm != null) {
                    initFilmPositionVmGet = initFilmPositionVm.get();
                }
            }
            if ((0x10000000880L & dirtyFlags) != 0) {
                if (vm != null) {
                    notifyVm = vm.notify;
                }
                updateRegistration(11, notifyVm);
                if (notifyVm != null) {
                    notifyVmGet = notifyVm.get();
                }
            }
            if ((0x10000001080L & dirtyFlags) != 0) {
                if (vm != null) {
                    showBindCardVm = vm.showBindCard;
                }
                updateRegistration(12, showBindCardVm);
                if (showBindCardVm != null) {
                    showBindCardVmGet = showBindCardVm.get();
                }
            }
            // The loading flag and the message are read together because showLoading takes both. A
            // change in either slot 13 or slot 18 reruns the call with both current values.
            if ((0x10000042080L & dirtyFlags) != 0) {
                if (vm != null) {
                    showLoadingVm = vm.showLoading;
                    messageVm = vm.message;
                }
                updateRegistration(13, showLoadingVm);
                updateRegistration(18, messageVm);
                if (showLoadingVm != null) {
                    showLoadingVmGet = showLoadingVm.get();
                }
                if (messageVm != null) {
                    messageVmGet = messageVm.get();
                }
            }
            if ((0x10000004080L & dirtyFlags) != 0) {
                if (vm != null) {
                    hasScheduleDateVm = vm.hasScheduleDate;
                }
                updateRegistration(14, hasScheduleDateVm);
                if (hasScheduleDateVm != null) {
                    hasScheduleDateVmGet = hasScheduleDateVm.get();
                }
                if ((0x10000004080L & dirtyFlags) != 0) {
                    dirtyFlags = hasScheduleDateVmGet ? dirtyFlags | 0x100000000000000L : dirtyFlags | 0x80000000000000L;
                }
                hasScheduleDateVisibility = hasScheduleDateVmGet ? 0 : 8;
            }
            // Covers the model, the refresh holder (16), the refresh model (15), hasSchedule (17),
            // refresh property bit 39 and the full-rebind bit. All of these feed the schedule
            // visibility rules below, so the refresh model is re-read whenever any of them fires.
            if ((0x18000038080L & dirtyFlags) != 0) {
                if (vm != null) {
                    refreshVMVm = vm.refreshVM;
                }
                updateRegistration(16, refreshVMVm);
                if (refreshVMVm != null) {
                    refreshVMVmGet = refreshVMVm.get();
                }
                updateRegistration(15, refreshVMVmGet);
                refreshVMVmIsNull = refreshVMVmGet == null;
                if ((0x18000038080L & dirtyFlags) != 0) {
                    // Bit 52 records a null refresh model and bit 51 a present one. Bit 51 decides
                    // below whether refreshViewShow is read at all.
                    dirtyFlags = refreshVMVmIsNull ? dirtyFlags | 0x10000000000000L : dirtyFlags | 0x8000000000000L;
                }
            }
            if ((0x10000080080L & dirtyFlags) != 0) {
                if (vm != null) {
                    noScheduleTipsVm = vm.noScheduleTips;
                }
                updateRegistration(19, noScheduleTipsVm);
                if (noScheduleTipsVm != null) {
                    noScheduleTipsVmGet = noScheduleTipsVm.get();
                }
            }
            if ((0x10000100080L & dirtyFlags) != 0) {
                if (vm != null) {
                    filmScheduleAdapterModuleVm = vm.filmScheduleAdapterModule;
                }
                updateRegistration(20, filmScheduleAdapterModuleVm);
                if (filmScheduleAdapterModuleVm != null) {
                    filmScheduleAdapterModuleVmGet = filmScheduleAdapterModuleVm.get();
                }
            }
            // getMoreVisibility already returns a View visibility constant, so it is applied as
            // is. It is refreshed by property id 122 (bit 36).
            if ((0x11000000080L & dirtyFlags) != 0 && vm != null) {
                moreVisibilityVm = vm.getMoreVisibility();
            }
            if ((0x10000400080L & dirtyFlags) != 0) {
                if (vm != null) {
                    showActivityListVm = vm.showActivityList;
                }
                updateRegistration(22, showActivityListVm);
                if (showActivityListVm != null) {
                    showActivityListVmGet = showActivityListVm.get();
                }
                if ((0x10000400080L & dirtyFlags) != 0) {
                    dirtyFlags = showActivityListVmGet ? dirtyFlags | 0x100000000000L : dirtyFlags | 0x80000000000L;
                }
                showActivityListVisibility = showActivityListVmGet ? 0 : 8;
            }
            // The label is refreshed by property id 121 (bit 37) without touching the more-button
            // visibility.
            if ((0x12000000080L & dirtyFlags) != 0 && vm != null) {
                moreLabelVm = vm.getMoreLabel();
            }
            if ((0x10000800080L & dirtyFlags) != 0) {
                if (vm != null) {
                    itemHeightVm = vm.itemHeight;
                }
                updateRegistration(23, itemHeightVm);
                if (itemHeightVm != null) {
                    itemHeightVmGet = itemHeightVm.get();
                }
            }
            if ((0x10001000080L & dirtyFlags) != 0) {
                if (vm != null) {
                    gotoPhoneVm = vm.gotoPhone;
                }
                updateRegistration(24, gotoPhoneVm);
                if (gotoPhoneVm != null) {
                    gotoPhoneVmGet = gotoPhoneVm.get();
                }
            }
            if ((0x10002000080L & dirtyFlags) != 0) {
                if (vm != null) {
                    activityAdapterModuleVm = vm.activityAdapterModule;
                }
                updateRegistration(25, activityAdapterModuleVm);
                if (activityAdapterModuleVm != null) {
                    activityAdapterModuleVmGet = activityAdapterModuleVm.get();
                }
            }
            // Reached on a model change, a full rebind, or property id 7 (bit 35).
            if ((0x10800000080L & dirtyFlags) != 0) {
                if (vm != null) {
                    activityUpperMarginShow = vm.isActivityUpperMarginShow();
                }
                if ((0x10800000080L & dirtyFlags) != 0) {
                    dirtyFlags = activityUpperMarginShow ? dirtyFlags | 0x1000000000000L : dirtyFlags | 0x800000000000L;
                }
                activityUpperMarginVisibility = activityUpperMarginShow ? 0 : 8;
            }
            if ((0x10004000080L & dirtyFlags) != 0) {
                if (vm != null) {
                    filmScheduleDateAdapterModuleVm = vm.filmScheduleDateAdapterModule;
                }
                updateRegistration(26, filmScheduleDateAdapterModuleVm);
                if (filmScheduleDateAdapterModuleVm != null) {
                    filmScheduleDateAdapterModuleVmGet = filmScheduleDateAdapterModuleVm.get();
                }
            }
        }
        // Only a present refresh model is asked for refreshViewShow. Otherwise the value stays
        // false, but the null case is decided separately below.
        if ((0x8000000000000L & dirtyFlags) != 0 && refreshVMVmGet != null) {
            refreshViewShow = refreshVMVmGet.refreshViewShow;
        }
        // A missing refresh model counts as the refresh view being shown
        if ((0x18000038080L & dirtyFlags) != 0) {
            refreshViewShown = refreshVMVmIsNull ? true : refreshViewShow;
            if ((0x18000038080L & dirtyFlags) != 0) {
                // Bits 54 and 60 record that the refresh view is shown, and bits 53 and 59 that it
                // is hidden. The hidden bits gate the hasSchedule read that follows.
                dirtyFlags = refreshViewShown ? dirtyFlags | 0x40000000000000L | 0x1000000000000000L : dirtyFlags | 0x20000000000000L | 0x800000000000000L;
            }
            if ((0x18000018080L & dirtyFlags) != 0) {
                dirtyFlags = refreshViewShown ? dirtyFlags | 0x4000000000000000L : dirtyFlags | 0x2000000000000000L;
            }
            if ((0x18000018080L & dirtyFlags) != 0) {
                // While the refresh view is shown, the gallery, the date block and the divider are
                // GONE, and otherwise VISIBLE. The narrower mask leaves out bit 17, so a
                // hasSchedule change alone does not recompute this value.
                scheduleAreaVisibility = refreshViewShown ? 8 : 0;
            }
        }
        // hasSchedule is read and registered at slot 17 only when the refresh view is hidden.
        // While it is shown, both lists are hidden anyway, and slot 17 keeps whatever registration
        // it already had.
        if ((0x820000000000000L & dirtyFlags) != 0) {
            if (vm != null) {
                hasScheduleVm = vm.hasSchedule;
            }
            updateRegistration(17, hasScheduleVm);
            if (hasScheduleVm != null) {
                hasScheduleVmGet = hasScheduleVm.get();
            }
            if ((0x800000000000000L & dirtyFlags) != 0) {
                notHasSchedule = !hasScheduleVmGet;
            }
        }
        if ((0x18000038080L & dirtyFlags) != 0) {
            // Rule: when the refresh view is shown, both the schedule list and the no-schedule
            // block are GONE. Otherwise hasSchedule picks one of the two. For example, with the
            // refresh view hidden and hasSchedule false, hideNoSchedule is false (0, visible) and
            // hideScheduleList is true (8, gone).
            boolean hideNoSchedule = refreshViewShown ? true : hasScheduleVmGet;
            boolean hideScheduleList = refreshViewShown ? true : notHasSchedule;
            if ((0x18000038080L & dirtyFlags) != 0) {
                dirtyFlags = hideNoSchedule ? dirtyFlags | 0x40000000000L : dirtyFlags | 0x20000000000L;
            }
            if ((0x18000038080L & dirtyFlags) != 0) {
                if (hideScheduleList) {
                    dirtyFlagsExtra |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            noScheduleVisibility = hideNoSchedule ? 8 : 0;
            scheduleListVisibility = hideScheduleList ? 8 : 0;
        }
        // From here on only views are written, and each write is guarded by the same mask as the
        // value it uses.
        if ((0x10200000000L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindRecycleViewLayoutId(this.asfsActivityRecycle, activityLayoutId);
        }
        if ((0x10002000080L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindRecycleViewAdapterModule(this.asfsActivityRecycle, activityAdapterModuleVmGet);
        }
        // One value controls three views, so the gallery, date block and divider always appear or
        // disappear together.
        if ((0x18000018080L & dirtyFlags) != 0) {
            this.asfsDivider.setVisibility(scheduleAreaVisibility);
            this.layoutFilmGallery.setVisibility(scheduleAreaVisibility);
            this.layoutFilmSchduleData.setVisibility(scheduleAreaVisibility);
        }
        if ((0x10000004080L & dirtyFlags) != 0) {
            this.asfsScheduleDateRecycle.setVisibility(hasScheduleDateVisibility);
        }
        if ((0x10040000000L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindRecycleViewLayoutId(this.asfsScheduleDateRecycle, filmScheduleDateLayoutId);
        }
        if ((0x10004000080L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindRecycleViewAdapterModule(this.asfsScheduleDateRecycle, filmScheduleDateAdapterModuleVmGet);
        }
        // Passes the int from notify every time slot 11 fires, even if the value is the same as
        // before.
        if ((0x10000000880L & dirtyFlags) != 0) {
            BindingAdapterUtil.manualNotifyList(this.asfsScheduleDateRecycle, notifyVmGet);
        }
        // Runs when either the skin or the skinKey changes, and passes both current values.
        if ((0x10090000000L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindSkin(this.asfsScheduleDateRecycle, skinKey, skin);
        }
        if ((0x10020000000L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindListViewLayoutId(this.filmGallery, filmPosterLayoutId);
        }
        if ((0x10000000088L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindListViewAdapterModule(this.filmGallery, cinemaFilmAdapterModuleVmGet);
        }
        if ((0x10008000000L & dirtyFlags) != 0) {
            BindingAdapterUtil.setOnItemSelectedListener(this.filmGallery, onFilmPosterSelectListener);
        }
        // Within a pass, this runs after the gallery's layout id, adapter module and selection
        // listener have been applied.
        if ((0x10000000480L & dirtyFlags) != 0) {
            MvvmBindUtil.setSelection(this.filmGallery, initFilmPositionVmGet);
        }
        // The listeners are attached only on a full rebind (bit 40). Because they read mVm when
        // tapped, a later setVm needs no reattachment.
        if ((0x10000000000L & dirtyFlags) != 0) {
            this.goodLayout.setOnClickListener(this.mCallback145);
            this.mboundView19.setOnClickListener(this.mCallback147);
            this.tvMoreActivity.setOnClickListener(this.mCallback146);
        }
        if ((0x10000200280L & dirtyFlags) != 0) {
            this.layoutCinemaInfo.setCinemaVo(cinemaVoVmGet);
        }
        // Every value here was read under the model mask. With a null model, the includes get null
        // listeners and a null vm, and the upper divider becomes gone.
        if ((0x10000000080L & dirtyFlags) != 0) {
            this.layoutCinemaInfo.setOnCinemaClick(onCinemaClickVm);
            this.layoutCinemaInfo.setOnPhoneClick(onPhoneClickVm);
            this.mboundView0.setVm(vm);
            this.mboundView11.setListener(reloadListenerVm);
            this.mboundView20.setListener(loginClickListenerVm);
            this.mboundView20.setVm(vm);
            this.mboundView201.setVm(vm);
            this.mboundView201.setBindListener(bindCardClickListenerVm);
            this.mboundView201.setCreateListener(createListenerVm);
            this.upperDivider.setVisibility(upperDividerVisibility);
        }
        // Pushes the skin into the two includes and uses the two modules fetched at the start to
        // style the next-date view.
        if ((0x10010000000L & dirtyFlags) != 0) {
            this.layoutCinemaInfo.setSkin(skin);
            this.mboundView0.setSkin(skin);
            BindUtil.bindSkinBg(this.mboundView19, skinBtnScheduleTips);
            BindUtil.bindSkinTextColor(this.mboundView19, skinBtnBuyColorSelector);
        }
        if ((0x14000000080L & dirtyFlags) != 0) {
            this.lowerMargin.setVisibility(activityLowerMarginVisibility);
        }
        if ((0x10100000000L & dirtyFlags) != 0) {
            this.mboundView0.setHeaderName(headerName);
        }
        // The root container anchors the dialog, navigation, toast and loading side effects. Each
        // fires only when its own slot changed, so a new toast text triggers showToast without
        // re-running showDialog.
        if ((0x10000000081L & dirtyFlags) != 0) {
            BindUtil.showDialog(this.mboundView01, dialogBindingObjectVmGet);
        }
        if ((0x10001000080L & dirtyFlags) != 0) {
            MvvmBindUtil.gotoNextActivity(this.mboundView01, gotoPhoneVmGet);
        }
        if ((0x10000000090L & dirtyFlags) != 0) {
            BindUtil.showToast(this.mboundView01, toastMessageVmGet);
        }
        if ((0x10000042080L & dirtyFlags) != 0) {
            BindUtil.showLoading(this.mboundView01, showLoadingVmGet, messageVmGet);
        }
        if ((0x100000000e0L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, filmNameCurrentCinemaFilmVo);
            TextViewBindingAdapter.setText(this.tvRating, showRatingText);
        }
        // This mask leaves out bits 17 and 39, so only a new model, a new holder value or a
        // refresh-model object change pushes the model into the failure include again.
        if ((0x10000018080L & dirtyFlags) != 0) {
            this.mboundView11.setVm(refreshVMVmGet);
        }
        // Both values come from the rule derived from refreshViewShown and hasSchedule, so the two
        // views are written together.
        if ((0x18000038080L & dirtyFlags) != 0) {
            this.mboundView16.setVisibility(scheduleListVisibility);
            this.mboundView17.setVisibility(noScheduleVisibility);
        }
        if ((0x10000800080L & dirtyFlags) != 0) {
            BindUtil.setListViewHeight(this.mboundView16, itemHeightVmGet);
        }
        if ((0x10400000000L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindListViewLayoutId(this.mboundView16, filmScheduleLayoutId);
        }
        if ((0x10000100080L & dirtyFlags) != 0) {
            BindingAdapterUtil.bindListViewAdapterModule(this.mboundView16, filmScheduleAdapterModuleVmGet);
        }
        if ((0x10000080080L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, noScheduleTipsVmGet);
        }
        if ((0x10000000084L & dirtyFlags) != 0) {
            this.mboundView19.setVisibility(nextDateScheduleVisibility);
        }
        if ((0x10000001080L & dirtyFlags) != 0) {
            this.mboundView201.setShowBind(showBindCardVmGet);
        }
        if ((0x10000000082L & dirtyFlags) != 0) {
            this.mboundView201.setShowCreate(showCreateVmGet);
        }
        if ((0x10000400080L & dirtyFlags) != 0) {
            this.privilegeLayout.setVisibility(showActivityListVisibility);
        }
        if ((0x11000000080L & dirtyFlags) != 0) {
            this.tvMoreActivity.setVisibility(moreVisibilityVm);
        }
        if ((0x12000000080L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMoreActivity, moreLabelVm);
        }
        if ((0x10800000080L & dirtyFlags) != 0) {
            this.upperMargin.setVisibility(activityUpperMarginVisibility);
        }
        // The children run last, after this pass has pushed their variables, so they bind this
        // pass's values rather than those of the previous one.
        this.mboundView0.executePendingBindings();
        this.layoutCinemaInfo.executePendingBindings();
        this.mboundView11.executePendingBindings();
        this.mboundView20.executePendingBindings();
        this.mboundView201.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ASelectFilmScheduleVM vm = this.mVm;
                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    vm.buyGood();
                }
                break;
            }
            case 2: {
                ASelectFilmScheduleVM vm = this.mVm;
                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    vm.showMore();
                }
                break;
            }
            case 3: {
                ASelectFilmScheduleVM vm = this.mVm;
                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    vm.onClickNextDateSchedule();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Uses the default binding component. With attachToRoot false, the caller has to add the
     * returned root view itself.
     */
    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates the layout and returns the binding created for
     * its root.
     */
    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectFilmShowBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_film_show, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against any
     * container, and the result goes through the tag check in bind.
     */
    public static ActivitySelectFilmShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_film_show, null, false), bindingComponent);
    }

    public static ActivitySelectFilmShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is "layout/activity_select_film_show_0". Any other view,
     * including one with no tag, causes a RuntimeException whose message names the tag it found.
     */
    public static ActivitySelectFilmShowBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_select_film_show_0".equals(view.getTag())) {
            return new ActivitySelectFilmShowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
