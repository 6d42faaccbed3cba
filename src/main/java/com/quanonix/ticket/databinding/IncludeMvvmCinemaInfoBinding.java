/*
 * Binds a cinema info block (name, address, a special-service tag cloud and a phone icon) to a
 * CinemaVo, a Skin and two click listeners. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Observable changes come back through onFieldChange, which
 * sets bits the same way, and clicks on the root layout or the phone icon go through
 * _internalCallbackOnClick to whichever listener is current at that moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class IncludeMvvmCinemaInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView icPhone;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameView;
    private final android.widget.TextView addressView;
    public final com.quanonix.ticket.app.ui.widget.TagCloudView tcvCinemaSpecialService;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    private com.quanonix.ticket.app.presenter.vModel.CinemaVo mCinemaVo;
    /**
     * Read when a click happens, not when bindings run, so a new listener takes effect on the next
     * click without any view update.
     */
    private android.view.View.OnClickListener mOnPhoneClick;
    private android.view.View.OnClickListener mOnCinemaClick;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public IncludeMvvmCinemaInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable registration slots, matching the local field ids 0 and
        // 1 handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Five slots because the layout's bound views sit at indices 0 to 4, read just below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icPhone = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[4];
        // The tag used to find each view is cleared once the view has been captured.
        this.icPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        this.tcvCinemaSpecialService = (com.quanonix.ticket.app.ui.widget.TagCloudView) bindings[3];
        this.tcvCinemaSpecialService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first binding pass attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x20, which every
                // block in executeBindings tests and so forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, whether from a setter, an observed change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Dispatches by variable id. Each id equals the one its setter passes to
            // notifyPropertyChanged. The cast throws ClassCastException if the value has the wrong
            // type.
            if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (35 == variableId) {
                setCinemaVo((com.quanonix.ticket.app.presenter.vModel.CinemaVo) variable);
            }
            else if (146 == variableId) {
                setOnPhoneClick((android.view.View.OnClickListener) variable);
            }
            else if (131 == variableId) {
                setOnCinemaClick((android.view.View.OnClickListener) variable);
            }
            else {
                // An unknown id leaves all state untouched and reports false.
                variableSet = false;
            }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x28, so the next pass recomputes only the phone icon
            // colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setCinemaVo(com.quanonix.ticket.app.presenter.vModel.CinemaVo CinemaVo) {
        // Moves slot 1's change listener from the previous CinemaVo to this one. A null here stops
        // observation.
        updateRegistration(1, CinemaVo);
        this.mCinemaVo = CinemaVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.CinemaVo getCinemaVo() {
        return mCinemaVo;
    }
    public void setOnPhoneClick(android.view.View.OnClickListener OnPhoneClick) {
        this.mOnPhoneClick = OnPhoneClick;
        synchronized(this) {
            // executeBindings tests neither 0x10 nor 0x4, so these bits only cause a rebind pass.
            // The click callbacks read the field directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnPhoneClick() {
        return mOnPhoneClick;
    }
    public void setOnCinemaClick(android.view.View.OnClickListener OnCinemaClick) {
        this.mOnCinemaClick = OnCinemaClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnCinemaClick() {
        return mOnCinemaClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the special-offer ObservableField registered in executeBindings, and slot 1
        // holds the CinemaVo registered in setCinemaVo. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCinemaSpecia((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo>) object, fieldId);
            case 1 :
                return onChangeCinemaVo((com.quanonix.ticket.app.presenter.vModel.CinemaVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCinemaSpecia(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo> CinemaSpecia, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 counts as a change. Returning true makes the base class
                    // schedule a rebind for bit 0x1.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCinemaVo(com.quanonix.ticket.app.presenter.vModel.CinemaVo CinemaVo, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxComColorSkinThemeColor = 0;
        com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo cinemaSpecia = null;
        java.lang.String cinemaVoAddress = null;
        java.lang.String cinemaVoName = null;
        android.view.View.OnClickListener onPhoneClick = mOnPhoneClick;
        android.view.View.OnClickListener onCinemaClick = mOnCinemaClick;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        boolean skinSkinThemeColorIsNull = false;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo> cinemaVoCinemaSpecialOfferListVo = null;
        boolean skinIsNull = false;
        com.quanonix.ticket.app.presenter.vModel.CinemaVo cinemaVo = mCinemaVo;
        boolean cinemaVoIsNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        boolean cinemaSpeciaIsNull = false;
        int cinemaSpeciaIsNullViewGONEViewVISIBLE = 0;
        int cinemaVoIsNullViewGONEViewVISIBLE = 0;
        // skin == null || skin.skinThemeColor == null
        boolean skinSkinThemeColorIsNull2 = false;

        // For example, after setSkin the flags are 0x8. Since 0x8 & 0x28 is nonzero, a null skin
        // adds 0x80 and a non-null skin adds 0x40, which the colour-reading block below requires.
        if ((dirtyFlags & 0x28L) != 0) {
            if (skin == null) {
                skinIsNull = true;
            } else {
                skinIsNull = false;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0x23 covers a CinemaVo change (0x2), a change inside its offer field (0x1) or a
        // full pass (0x20). Name, address and root visibility depend only on the narrower 0x22.
        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (cinemaVo != null) {
                    cinemaVoAddress = cinemaVo.getAddress();
                    cinemaVoName = cinemaVo.getName();
                }
                if (cinemaVo == null) {
                    cinemaVoIsNull = true;
                } else {
                    cinemaVoIsNull = false;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (cinemaVoIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null CinemaVo hides the whole block rather than showing empty text.
                if (cinemaVoIsNull) {
                    cinemaVoIsNullViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    cinemaVoIsNullViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            if (cinemaVo != null) {
                cinemaVoCinemaSpecialOfferListVo = cinemaVo.getCinemaSpecialOfferListVo();
            }
            // Re-points slot 0 at the current CinemaVo's offer field, so a new CinemaVo stops
            // updates from the old field. With a null field, observation ends.
            updateRegistration(0, cinemaVoCinemaSpecialOfferListVo);
            if (cinemaVoCinemaSpecialOfferListVo != null) {
                // read cinemaVo.cinemaSpecialOfferListVo.get()
                cinemaSpecia = cinemaVoCinemaSpecialOfferListVo.get();
            }
            if (cinemaSpecia == null) {
                cinemaSpeciaIsNull = true;
            } else {
                cinemaSpeciaIsNull = false;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (cinemaSpeciaIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The tag cloud is hidden whenever the offer value is absent, even if the CinemaVo
            // itself is present.
            if (cinemaSpeciaIsNull) {
                cinemaSpeciaIsNullViewGONEViewVISIBLE = android.view.View.GONE;
            } else {
                cinemaSpeciaIsNullViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        // Runs only when the skin exists. A skin whose theme colour is null marks the colour as
        // missing.
        if ((dirtyFlags & 0x40L) != 0) {
                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
                if (skinSkinThemeColor == null) {
                    skinSkinThemeColorIsNull = true;
                } else {
                    skinSkinThemeColorIsNull = false;
                }
        }
        // Combines both null cases. For a null skin, or a skin with a null colour, the result is
        // true and bit 0x800 is set. Otherwise the result is false and bit 0x400 is set.
        if ((dirtyFlags & 0x28L) != 0) {
                if (skinIsNull) {
                    skinSkinThemeColorIsNull2 = true;
                } else {
                    skinSkinThemeColorIsNull2 = skinSkinThemeColorIsNull;
                }
            if ((dirtyFlags & 0x28L) != 0) {
                if (skinSkinThemeColorIsNull2) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // For example, a skin returning a null colour falls back to the skinThemeColor
                // colour resource. Otherwise the skin's Integer is unboxed, which is only reached
                // after it was checked non-null.
                if (skinSkinThemeColorIsNull2) {
                    // read @color/skinThemeColor
                    androidxComColorSkinThemeColor = DynamicUtil.getColorFromResource(this.icPhone, R.color.skinThemeColor);
                } else {
                    // read skin.skinThemeColor
                    androidxComColorSkinThemeColor = skinSkinThemeColor;
                }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Runs on a skin change or a full pass, and always writes a colour, either from the
            // skin or the fallback.
            this.icPhone.setTextColor(androidxComColorSkinThemeColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.rootLayout.setVisibility(cinemaVoIsNullViewGONEViewVISIBLE);
            // A null name or address reaches the text adapter as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cinemaVoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, cinemaVoAddress);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.tcvCinemaSpecialService.setVisibility(cinemaSpeciaIsNullViewGONEViewVISIBLE);
            // The offer value is passed even when null, in which case the view has just been set
            // to GONE.
            com.quanonix.ticket.app.ui.util.BindUtil.setTags(this.tcvCinemaSpecialService, cinemaSpecia);
        }
        // Only invalidateAll sets 0x20, so the click callbacks are attached on a full pass and not
        // on ordinary setter changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icPhone.setOnClickListener(mCallback12);
            this.rootLayout.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback11 on the root layout, and id 2 to mCallback12 on
            // the phone icon. A click with no listener set does nothing.
            case 1: {
                // localize variables for thread safety
                // onCinemaClick
                android.view.View.OnClickListener onCinemaClick = mOnCinemaClick;
                // onCinemaClick != null
                boolean onCinemaClickJavaLangObjectNull = false;

                // The field is copied into a local first, so a concurrent setter cannot turn it
                // null between the check and the call.
                onCinemaClickJavaLangObjectNull = (onCinemaClick) != (null);
                if (onCinemaClickJavaLangObjectNull) {
                    onCinemaClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onPhoneClick
                android.view.View.OnClickListener onPhoneClick = mOnPhoneClick;
                // onPhoneClick != null
                boolean onPhoneClickJavaLangObjectNull = false;

                onPhoneClickJavaLangObjectNull = (onPhoneClick) != (null);
                if (onPhoneClickJavaLangObjectNull) {
                    onPhoneClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component. The root and attach flags behave as in LayoutInflater.
     */
    public static IncludeMvvmCinemaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmCinemaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeMvvmCinemaInfoBinding) DataBindingUtil.inflate(inflater, R.layout.include_mvvm_cinema_info, root, attachToRoot, bindingComponent);
    }

    public static IncludeMvvmCinemaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmCinemaInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters until the caller adds it.
        return bind(inflater.inflate(R.layout.include_mvvm_cinema_info, null, false), bindingComponent);
    }

    public static IncludeMvvmCinemaInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmCinemaInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, which guards against
        // binding the wrong layout. A missing tag also throws.
        if (!"layout/include_mvvm_cinema_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmCinemaInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: cinemaVo.cinemaSpecialOfferListVo
        0x2L: cinemaVo
        0x4L: onCinemaClick
        0x8L: skin
        0x10L: onPhoneClick
        0x20L: null
        0x40L / 0x80L: skin != null / skin == null
        0x100L / 0x200L: cinemaVo != null / cinemaVo == null
        0x400L / 0x800L: skin.skinThemeColor used / @color/skinThemeColor used
        0x1000L / 0x2000L: cinemaVo.cinemaSpecialOfferListVo.get() != null / == null
    flag mapping end*/
}
