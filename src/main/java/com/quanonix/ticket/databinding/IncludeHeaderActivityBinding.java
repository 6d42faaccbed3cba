/*
 * Binds the activity header layout to an ActivityFragmentVM and a Skin. The static inflate and
 * bind methods create the binding, each setter records which input changed as a bit in mDirtyFlags
 * and requests a rebind, and executeBindings later updates only the views those bits cover. The
 * view model is observed together with its isFristPage and cinemaName observables, so a change in
 * any of them comes back through onFieldChange and sets further bits. Back and location clicks
 * return through _internalCallbackOnClick and are forwarded to whatever view model is current at
 * that moment. Every flag update happens under the instance lock, and executeBindings reads and
 * clears the flags in one locked step.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.ActivityFragmentVM;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag; only the header title is listed, at
     * slot 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final IconfontTextView btnGoBack;
    public final MarqueeTextViewEx btnLocation;
    public final LinearLayout layoutLocation;
    private final View.OnClickListener mCallback200;
    private final View.OnClickListener mCallback201;
    /**
     * Bit set of pending changes: 1 view model, 2 isFristPage, 4 cinemaName, 8 skin, 16 full
     * refresh. The initial -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private Skin mSkin;
    private ActivityFragmentVM mVm;
    public final Toolbar toolbar;
    public final TextView tvHeaderName;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_name, 4);
    }

    public static IncludeHeaderActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderActivityBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_activity, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_activity, null, false), bindingComponent);
    }

    public static IncludeHeaderActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match the one the layout carries for this binding class; any other view,
        // including one with no tag, throws instead of giving a half-mapped binding.
        if ("layout/include_header_activity_0".equals(view.getTag())) {
            return new IncludeHeaderActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public IncludeHeaderActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observer slots for the view model (0), its isFristPage (1) and its
        // cinemaName (2), matching the local ids handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 5 views into an array indexed by binding slot; the tagged views have their
        // tags cleared below, while the title, found by id, keeps its own tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnGoBack = (IconfontTextView) bindings[1];
        this.btnGoBack.setTag(null);
        this.btnLocation = (MarqueeTextViewEx) bindings[3];
        this.btnLocation.setTag(null);
        this.layoutLocation = (LinearLayout) bindings[2];
        this.layoutLocation.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.tvHeaderName = (TextView) bindings[4];
        setRootTag(root);
        // Source ids 2 and 1 are what _internalCallbackOnClick switches on to tell the location
        // row from the back button.
        this.mCallback201 = new OnClickListener(this, 2);
        this.mCallback200 = new OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 16 alone passes every mask tested in executeBindings, so
            // any other pending bits are not needed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes the generic variable id to its typed setter and returns false for ids this layout
     * does not declare, so the caller can tell the variable was not taken. A value of the wrong
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 217:
                setVm((ActivityFragmentVM) variable);
                return z;
            case 207:
                setSkin((Skin) variable);
                return z;
            default:
                return false;
        }
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setVm(ActivityFragmentVM Vm) {
        // Moves the observer from the previous view model to this one before storing it, so
        // changes on the old object no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public ActivityFragmentVM getVm() {
        return this.mVm;
    }

    /**
     * Called for a change on one of the three observed objects; the local id is the slot given to
     * updateRegistration, and a true result asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((ActivityFragmentVM) object, fieldId);
            case 1:
                return onChangeIsFristPageV((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCinemaNameVm((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the view model dirty; any other property change on it is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onChangeVm(ActivityFragmentVM Vm, int fieldId) {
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

    private boolean onChangeIsFristPageV(ObservableBoolean IsFristPageV, int fieldId) {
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

    private boolean onChangeCinemaNameVm(ObservableField CinemaNameVm, int fieldId) {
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
     * Worked example: after setVm only bit 1 is set, so the 19 and 21 masks pass (both contain 1)
     * and visibility and location text are refreshed, while the 24 mask fails and the toolbar
     * background is left as it is.
     */
    protected void executeBindings() {
        long dirtyFlags;
        int vmIsFristPageGone = 0;
        int vmIsFristPageVm = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean vmIsFristPage = false;
        String skinBgNavi = null;
        Skin skin = this.mSkin;
        String cinemaNameVm = null;
        ActivityFragmentVM vm = this.mVm;
        ObservableBoolean vmIsFristPage1 = null;
        if ((24 & dirtyFlags) != 0 && skin != null) {
            skinBgNavi = skin.bg_navi;
        }
        // 23 is 16|4|2|1, the union of the two view-model masks below, so nothing from the view
        // model is read when only the skin changed.
        if ((23 & dirtyFlags) != 0) {
            if ((19 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmIsFristPage1 = vm.isFristPage;
                }
                // Registering on every pass moves the listener to whatever observable the current
                // view model holds; with a null view model a null is registered in slot 1.
                updateRegistration(1, vmIsFristPage1);
                if (vmIsFristPage1 != null) {
                    vmIsFristPage = vmIsFristPage1.get();
                }
                if ((19 & dirtyFlags) != 0) {
                    if (vmIsFristPage) {
                        dirtyFlags = dirtyFlags | 64 | 256;
                    } else {
                        dirtyFlags = dirtyFlags | 32 | 128;
                    }
                }
                // With isFristPage true the back button gets 8 (View.GONE) and the location row 0
                // (View.VISIBLE); when it is false or the observable is missing the two are
                // swapped, back visible and location gone.
                vmIsFristPageVm = vmIsFristPage ? 0 : 8;
                if (vmIsFristPage) {
                    vmIsFristPageGone = 8;
                }
            }
            if ((21 & dirtyFlags) != 0) {
                ObservableField vmCinemaName = null;
                if (vm != null) {
                    vmCinemaName = vm.cinemaName;
                }
                updateRegistration(2, vmCinemaName);
                if (vmCinemaName != null) {
                    // With a null view model or a null observable the text stays null.
                    cinemaNameVm = (String) vmCinemaName.get();
                }
            }
        }
        // Click listeners are attached only on the full-refresh bit, so once after construction or
        // after invalidateAll; they read mVm at click time, so replacing the view model needs no
        // reattachment.
        if ((16 & dirtyFlags) != 0) {
            this.btnGoBack.setOnClickListener(this.mCallback200);
            this.layoutLocation.setOnClickListener(this.mCallback201);
        }
        if ((19 & dirtyFlags) != 0) {
            this.btnGoBack.setVisibility(vmIsFristPageGone);
            this.layoutLocation.setVisibility(vmIsFristPageVm);
        }
        if ((21 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.btnLocation, cinemaNameVm);
        }
        if ((dirtyFlags & 24) != 0) {
            // Runs when the skin changed or on a full refresh; with a null skin the path passed on
            // is null.
            BindUtil.bindSkinImage(this.toolbar, skinBgNavi);
        }
    }

    /**
     * A null view model drops the click; source id 1 calls clickBack, 2 calls selectCinema, and
     * any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean z = true;
        ActivityFragmentVM activityFragmentVM;
        switch (sourceId) {
            case 1:
                activityFragmentVM = this.mVm;
                if (activityFragmentVM == null) {
                    z = false;
                }
                if (z) {
                    activityFragmentVM.clickBack();
                    return;
                }
                return;
            case 2:
                activityFragmentVM = this.mVm;
                if (activityFragmentVM == null) {
                    z = false;
                }
                if (z) {
                    activityFragmentVM.selectCinema();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
