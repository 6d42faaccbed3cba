/*
 * Binds one item layout to a PrivilegeVo and a Skin. The PrivilegeVo supplies three tag texts, a
 * paytool-only note, two price strings, a selected state and a not-use flag. The Skin supplies the
 * root background and the icon's text color. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the instance lock and request a rebind; executeBindings later takes and clears
 * those bits and updates just the views whose masks match. Clicks on the root and on the icon
 * arrive through two numbered callbacks in _internalCallbackOnClick, which passes the current
 * position to the matching listener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quanonix.mvvm.util.MvvmBindUtil;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements OnClickListener.Listener so that the two callbacks built in the constructor report
 * back here with source ids 1 and 2.
 */
public class RecycleItemFavourableBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views to look
     * up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Shown only when the privilege is usable, and also receives the paytoolOnly text.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * This is the only view colored from the skin, and its click goes to mPrivilegeClick rather
     * than mOnItemClick.
     */
    @NonNull
    private final IconfontTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private com.quanonix.mvvm.adapter.listener.OnClickListener mPrivilegeClick;
    /**
     * Changing the skin sets bit 0x100, which only the 0x900 mask reacts to; that mask covers the
     * root background and the icon color.
     */
    @Nullable
    private Skin mSkin;
    /**
     * The position is read only when a click arrives and is never written to a view, so its dirty
     * bit 0x200 matches no mask in executeBindings.
     */
    @Nullable
    private Integer mPrivilegePosition;
    /**
     * The privilege row is watched through local field 3, so its own change notifications set bit
     * 0x8 just as setPrivilege does.
     */
    @Nullable
    private PrivilegeVo mPrivilege;
    /**
     * Receives the position when the root view is clicked; a null value makes that click do
     * nothing.
     */
    @Nullable
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    /**
     * mCallback228 (id 2) is for the icon and mCallback227 (id 1) is for the root; both are final
     * and are attached to their views only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback227;

    /**
     * Bits 0x1 to 0x40 mark the seven watched observables, 0x80 to 0x400 mark the setters, and
     * 0x800 marks a full rebind. Higher bits are set only in executeBindings' local copy to record
     * which branch a condition took. Starting at -1 means every bit is set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    public RecycleItemFavourableBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots; it matches the cases 0 to 6 that onFieldChange
        // handles.
        super(bindingComponent, root, 7);
        // This maps the 11 bound views by index, and the indices 0 to 10 line up with the
        // mboundView fields below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after it has been found, so that only the root keeps a tag,
        // which setRootTag puts there.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (IconfontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new OnClickListener(this, 2);
        // The numbers given here are the source ids that _internalCallbackOnClick switches on, so
        // they must stay 1 and 2.
        mCallback227 = new OnClickListener(this, 1);
        // The first rebind therefore runs with 0x800, which matches every mask, so every view gets
        // its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits; that is harmless because
                // 0x800 on its own matches every mask.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including those for the position and click listeners, even
            // though they change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that are not listed return false, so a caller can tell that the variable does not
        // belong to this layout. A value of the wrong type fails at the cast.
        if (166 == variableId) {
            setPrivilegeClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (168 == variableId) {
            setPrivilegePosition((Integer) variable);
        }
        else if (165 == variableId) {
            setPrivilege((PrivilegeVo) variable);
        }
        else if (142 == variableId) {
            setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrivilegeClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener PrivilegeClick) {
        // The field is written outside the lock and only the flag inside it, so executeBindings
        // may read the new value before it sees the new flag.
        this.mPrivilegeClick = PrivilegeClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // The notification uses the same id that setVariable dispatches on for this variable.
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getPrivilegeClick() {
        return mPrivilegeClick;
    }
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Nullable
    public Skin getSkin() {
        return mSkin;
    }
    public void setPrivilegePosition(@Nullable Integer PrivilegePosition) {
        this.mPrivilegePosition = PrivilegePosition;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Nullable
    public Integer getPrivilegePosition() {
        return mPrivilegePosition;
    }
    public void setPrivilege(@Nullable PrivilegeVo Privilege) {
        // Registering before storing moves slot 3's listener from any previous PrivilegeVo to this
        // one; passing null simply stops watching.
        updateRegistration(3, Privilege);
        this.mPrivilege = Privilege;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Nullable
    public PrivilegeVo getPrivilege() {
        return mPrivilege;
    }
    public void setOnItemClick(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. Slot 0 holds privilege.privilegeTag1, slot 1 holds
        // privilegeTag2 and slot 2 holds privilegeTag3, as executeBindings registers them. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePrivilegeTag((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePrivilegeTag1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePrivilegeTag2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePrivilege((PrivilegeVo) object, fieldId);
            case 4 :
                return onChangePaytoolOnlyP((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePointDiscoun((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDiscountPric((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivilegeTag(ObservableField<String> PrivilegeTag, int fieldId) {
        // Only field id 0 sets the dirty bit; any other property id returns false and leaves this
        // binding unchanged.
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
    private boolean onChangePrivilegeTag1(ObservableField<String> PrivilegeTag1, int fieldId) {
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
    private boolean onChangePrivilegeTag2(ObservableField<String> PrivilegeTag2, int fieldId) {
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
    /**
     * A PrivilegeVo notification with field id 0 re-reads every value derived from the privilege,
     * because each privilege mask includes 0x8.
     */
    private boolean onChangePrivilege(PrivilegeVo Privilege, int fieldId) {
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
    private boolean onChangePaytoolOnlyP(ObservableField<String> PaytoolOnlyP, int fieldId) {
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
    private boolean onChangePointDiscoun(ObservableField<String> PointDiscoun, int fieldId) {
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
    private boolean onChangeDiscountPric(ObservableField<String> DiscountPric, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int privilegeTag2Visibility = 0;
        boolean skinNullOrThemeColorNull = false;
        Integer skinThemeColor = null;
        String discountPriceValue = null;
        boolean skinThemeColorNull = false;
        final com.quanonix.mvvm.adapter.listener.OnClickListener privilegeClick = mPrivilegeClick;
        ObservableField<String> privilegeTag1 = null;
        final Skin skin = mSkin;
        final Integer privilegePosition = mPrivilegePosition;
        ObservableField<String> privilegeTag2 = null;
        SkinBaseModule skinBgCircleCornerPrivilegeSelectorModule = null;
        ObservableField<String> privilegeTag3 = null;
        String pointDiscountPriceValue = null;
        int privilegeTag3Visibility = 0;
        int themeTextColor = 0;
        final PrivilegeVo privilege = mPrivilege;
        ObservableField<String> paytoolOnly = null;
        String privilegeTag2Value = null;
        boolean selected = false;
        String paytoolOnlyValue = null;
        int usableVisibility = 0;
        ObservableField<String> pointDiscountPrice = null;
        final com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        ObservableField<String> discountPrice = null;
        String privilegeTag3Value = null;
        String privilegeTag1Value = null;
        int notUsePrivilegeVisibility = 0;
        boolean skinNull = false;
        int privilegeTag1Visibility = 0;
        boolean notUsePrivilege = false;

        // This runs on a skin change or a full rebind. Bit 0x4000 is set only when a skin exists,
        // so a null skin skips reading its color below.
        if ((dirtyFlags & 0x900L) != 0L) {
            if (skin != null) {
                skinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
            }
            skinNull = skin == null;
            if ((dirtyFlags & 0x900L) != 0L) {
                if (skinNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x87f covers the full-rebind bit plus the bits for the privilege and its six fields.
        // Example: if only privilegeTag2 changes, the flags are 0x2, which matches only 0x80a, so
        // only mboundView4 is rewritten.
        if ((dirtyFlags & 0x87fL) != 0L) {
            if ((dirtyFlags & 0x809L) != 0L) {
                if (privilege != null) {
                    privilegeTag1 = privilege.privilegeTag1;
                }
                // The slot is re-registered on every pass, so once a new privilege arrives its own
                // tag field is watched instead of the old one's.
                updateRegistration(0, privilegeTag1);
                if (privilegeTag1 != null) {
                    privilegeTag1Value = privilegeTag1.get();
                }
                // The visibility depends only on this emptiness check, so a tag that changes from
                // empty to text makes the view visible again on the next pass.
                final boolean hasPrivilegeTag1 = !AndroidUtil.getInstance().isEmpty(privilegeTag1Value);
                if ((dirtyFlags & 0x809L) != 0L) {
                    if (hasPrivilegeTag1) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // an empty first tag is hidden but keeps its space
                privilegeTag1Visibility = hasPrivilegeTag1 ? 0 : 4;
            }
            if ((dirtyFlags & 0x80aL) != 0L) {
                if (privilege != null) {
                    privilegeTag2 = privilege.privilegeTag2;
                }
                updateRegistration(1, privilegeTag2);
                if (privilegeTag2 != null) {
                    privilegeTag2Value = privilegeTag2.get();
                }
                final boolean hasPrivilegeTag2 = !AndroidUtil.getInstance().isEmpty(privilegeTag2Value);
                if ((dirtyFlags & 0x80aL) != 0L) {
                    if (hasPrivilegeTag2) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Unlike the first tag, empty second and third tags use 8 (GONE), so they take no
                // space.
                privilegeTag2Visibility = hasPrivilegeTag2 ? 0 : 8;
            }
            if ((dirtyFlags & 0x80cL) != 0L) {
                if (privilege != null) {
                    privilegeTag3 = privilege.privilegeTag3;
                }
                updateRegistration(2, privilegeTag3);
                if (privilegeTag3 != null) {
                    privilegeTag3Value = privilegeTag3.get();
                }
                final boolean hasPrivilegeTag3 = !AndroidUtil.getInstance().isEmpty(privilegeTag3Value);
                if ((dirtyFlags & 0x80cL) != 0L) {
                    if (hasPrivilegeTag3) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                privilegeTag3Visibility = hasPrivilegeTag3 ? 0 : 8;
            }
            if ((dirtyFlags & 0x818L) != 0L) {
                if (privilege != null) {
                    paytoolOnly = privilege.paytoolOnly;
                }
                updateRegistration(4, paytoolOnly);
                if (paytoolOnly != null) {
                    paytoolOnlyValue = paytoolOnly.get();
                }
            }
            // The bitmask 0x808 holds only the privilege bits, so selection and the not-use flag
            // are re-read only when the whole privilege changes, not when one of its fields does.
            // A null privilege leaves both false, which makes the usable views visible.
            if ((dirtyFlags & 0x808L) != 0L) {
                if (privilege != null) {
                    selected = privilege.selected;
                    notUsePrivilege = privilege.isNotUsePrivilege();
                }
                if ((dirtyFlags & 0x808L) != 0L) {
                    if (notUsePrivilege) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                final boolean usePrivilege = !notUsePrivilege;
                // The two visibilities are always opposite: mboundView1 shows when the privilege
                // is marked not-use, and mboundView10, mboundView2 and mboundView7 show otherwise.
                notUsePrivilegeVisibility = notUsePrivilege ? 0 : 8;
                if ((dirtyFlags & 0x808L) != 0L) {
                    if (usePrivilege) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                usableVisibility = usePrivilege ? 0 : 8;
            }
            if ((dirtyFlags & 0x828L) != 0L) {
                if (privilege != null) {
                    pointDiscountPrice = privilege.pointDiscountPrice;
                }
                updateRegistration(5, pointDiscountPrice);
                if (pointDiscountPrice != null) {
                    pointDiscountPriceValue = pointDiscountPrice.get();
                }
            }
            if ((dirtyFlags & 0x848L) != 0L) {
                if (privilege != null) {
                    discountPrice = privilege.discountPrice;
                }
                updateRegistration(6, discountPrice);
                if (discountPrice != null) {
                    discountPriceValue = discountPrice.get();
                }
            }
        }
        // The theme color is read only when a skin exists, so a null skin falls straight through
        // to the resource color below.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorNull = skinThemeColor == null;
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            // This is true when either the skin or its theme color is null. Bit 0x40000 records
            // the non-null case, and only that case uses the skin's color.
            skinNullOrThemeColorNull = skinNull ? true : skinThemeColorNull;
            if ((dirtyFlags & 0x900L) != 0L) {
                if (skinNullOrThemeColorNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // The color is read again here under the 0x40000 branch so that it holds a value exactly
        // when it is about to be unboxed.
        if ((dirtyFlags & 0x40000L) != 0L && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            // falls back to the default theme color without a skin color
            if (skinNullOrThemeColorNull) {
                // mboundView6 serves only as the context for looking up the color resource.
                themeTextColor = DynamicUtil.getColorFromResource(mboundView6, R.color.skinThemeColor);
            } else {
                // Auto-unboxing is safe on this path, because the branch runs only when
                // skinThemeColor was found to be non-null.
                themeTextColor = skinThemeColor;
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects are final and
        // read the current click listeners when clicked.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback227);
            this.mboundView6.setOnClickListener(mCallback228);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            // The root background and the icon color always change together, because both depend
            // on the same skin bits.
            BindUtil.bindSkinBg(this.mboundView0, skinBgCircleCornerPrivilegeSelectorModule);
            this.mboundView6.setTextColor(themeTextColor);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            // The root's selected state follows privilege.selected, so a selector background can
            // react to it.
            MvvmBindUtil.setSelected(this.mboundView0, selected);
            this.mboundView1.setVisibility(notUsePrivilegeVisibility);
            this.mboundView10.setVisibility(usableVisibility);
            this.mboundView2.setVisibility(usableVisibility);
            this.mboundView7.setVisibility(usableVisibility);
        }
        if ((dirtyFlags & 0x818L) != 0L) {
            // The text is updated when either the privilege or its paytoolOnly field changes.
            TextViewBindingAdapter.setText(this.mboundView10, paytoolOnlyValue);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, privilegeTag1Value);
            this.mboundView3.setVisibility(privilegeTag1Visibility);
        }
        if ((dirtyFlags & 0x80aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, privilegeTag2Value);
            this.mboundView4.setVisibility(privilegeTag2Visibility);
        }
        if ((dirtyFlags & 0x80cL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, privilegeTag3Value);
            this.mboundView5.setVisibility(privilegeTag3Visibility);
        }
        if ((dirtyFlags & 0x848L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, discountPriceValue);
        }
        if ((dirtyFlags & 0x828L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, pointDiscountPriceValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 and 2 come from the callbacks built in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // privilegePosition
                java.lang.Integer privilegePosition = mPrivilegePosition;
                // onItemClick
                com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
                // onItemClick != null
                boolean onItemClickNotNull = (onItemClick) != (null);
                if (onItemClickNotNull) {
                    // The position is passed exactly as stored, so it can be null if
                    // setPrivilegePosition was never called.
                    onItemClick.onClick(privilegePosition);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // privilegeClick
                com.quanonix.mvvm.adapter.listener.OnClickListener privilegeClick = mPrivilegeClick;
                // privilegePosition
                java.lang.Integer privilegePosition = mPrivilegePosition;
                // privilegeClick != null
                boolean privilegeClickNotNull = (privilegeClick) != (null);
                if (privilegeClickNotNull) {
                    // With no privilege click listener set, an icon click does nothing even though
                    // the view has a click listener.
                    privilegeClick.onClick(privilegePosition);
                }
                break;
            }
        }
    }
    @NonNull
    public static RecycleItemFavourableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout is inflated with the default binding component, into or next to the given
        // parent depending on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemFavourableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleItemFavourableBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.recycle_item_favourable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemFavourableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemFavourableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then checked and bound like any
        // other existing view.
        return bind(inflater.inflate(R.layout.recycle_item_favourable, null, false), bindingComponent);
    }
    @NonNull
    public static RecycleItemFavourableBinding bind(@NonNull android.view.View view) {
        // This uses the default binding component; the tag check in the next method still applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecycleItemFavourableBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag is not the one this layout sets is rejected with a
        // RuntimeException, so bind cannot be used on a view from another layout.
        if (!"layout/recycle_item_favourable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemFavourableBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): privilegeTag
    */
}
