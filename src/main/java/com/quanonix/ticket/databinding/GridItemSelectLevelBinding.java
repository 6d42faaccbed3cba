/*
 * Binds one grid item, a LinearLayout holding a single radio button, to a CardLevelGoodsVo, an
 * item position and an item click listener. Each setter stores its value, ORs in a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits and pushes only the affected
 * values into the radio button: the level name as text, vo.check as the checked state and
 * vo.canSale as the enabled state. The two ObservableBoolean fields of the vo are observed as
 * local fields 0 and 1, so their changes set dirty bits on their own. The inverse listener writes
 * user toggles back into vo.check. Clicks reach the item listener with the current position.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelGoodsVo;

public class GridItemSelectLevelBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, the bindings array only holds the two views
     * tagged for binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private Integer mItemPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    private CardLevelGoodsVo mVo;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener rbLevelValidTimeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the radio button's checked state back into vo.check
            boolean rbLevelValidTimeChecked = rbLevelValidTime.isChecked();
            // vo
            CardLevelGoodsVo vo = mVo;
            // vo != null
            boolean voNotNull = (vo) != (null);

            if (voNotNull) {
                // vo.check
                android.databinding.ObservableBoolean voCheck = vo.check;
                // vo.check != null
                boolean voCheckNotNull = (voCheck) != (null);
                if (voCheckNotNull) {
                    voCheck.set(rbLevelValidTimeChecked);
                }
            }
        }
    };

    public final android.widget.RadioButton rbLevelValidTime;
    // Callback
    private final android.view.View.OnClickListener mCallback;
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public GridItemSelectLevelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed local fields, vo.canSale and vo.check.
        super(bindingComponent, root, 2);
        // Slot 0 is the root LinearLayout and slot 1 the radio button; setTag(null) clears their
        // binding tags once they are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbLevelValidTime = (android.widget.RadioButton) bindings[1];
        this.rbLevelValidTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Must come after mCallback is assigned, because the full pass it schedules installs
        // mCallback on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; every mask tested in executeBindings
                // includes 0x20, so the next pass rebinds every attribute and reinstalls the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves the binding unchanged and returns false.
        switch (variableId) {
            case 95 :
                setItemPosition((Integer) variable);
                break;
            case 142 :
                setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                break;
            case 218 :
                setVo((CardLevelGoodsVo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new position alone changes no view; it
            // is read when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public Integer getItemPosition() {
        return mItemPosition;
    }
    public void setOnItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Like 0x4, bit 0x8 triggers no view update; the listener is read when a click
            // happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }
    public void setVo(CardLevelGoodsVo Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x10 falls inside masks 0x31, 0x30 and 0x32, so a new vo rereads canSale, levelName
            // and check and moves both observers to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CardLevelGoodsVo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCanSaleVo((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCheckVo((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanSaleVo(android.databinding.ObservableBoolean CanSaleVo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a change of the whole ObservableBoolean; only bit 0x1 is set, so the
            // next pass refreshes only the enabled state.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckVo(android.databinding.ObservableBoolean CheckVo, int fieldId) {
        switch (fieldId) {
            // Sets only 0x2, so only the checked state is rebound.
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
        // Copying and clearing under the lock lets changes arriving during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemPosition = mItemPosition;
        com.quanonix.ticket.app.presenter.vModel.CardLevelGoodsVo vo = mVo;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        // read vo.canSale
        android.databinding.ObservableBoolean voCanSale = null;
        // read vo.levelName
        java.lang.String voLevelName = null;
        // read vo.check
        android.databinding.ObservableBoolean voCheck = null;
        // read vo.check.get()
        boolean voCheckValue = false;
        // read vo.canSale.get()
        boolean voCanSaleValue = false;

        // 0x33 covers canSale, check, vo and full invalidate; when only 0x4 or 0x8 is set, the vo
        // is not read at all.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vo != null) {
                    voCanSale = vo.canSale;
                }
                // Registers on the current vo.canSale, or on null when there is none, so a
                // replaced vo's old field no longer triggers rebinds.
                updateRegistration(0, voCanSale);
                if (voCanSale != null) {
                    voCanSaleValue = voCanSale.get();
                }
            }
            // levelName comes from a plain getter that is not observed, so only a new vo or a full
            // invalidate (0x30) refreshes the text.
            if ((dirtyFlags & 0x30L) != 0 && vo != null) {
                voLevelName = vo.getLevelName();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vo != null) {
                    voCheck = vo.check;
                }
                updateRegistration(1, voCheck);
                if (voCheck != null) {
                    voCheckValue = voCheck.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbLevelValidTime, voLevelName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLevelValidTime, voCheckValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null vo or null canSale leaves voCanSaleValue false; for example setVo with
            // canSale null sets 0x10, which passes mask 0x31 and disables the button.
            this.rbLevelValidTime.setEnabled(voCanSaleValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.rbLevelValidTime.setOnClickListener(mCallback);
            // No checked-change listener is passed, only the inverse listener that writes back
            // into vo.check.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbLevelValidTime, (android.widget.CompoundButton.OnCheckedChangeListener) null, rbLevelValidTimeInverseListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // onItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;

        // A null listener makes the click a no-op; the position is forwarded as-is and may be
        // null.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {
            onItemClick.onClick(itemPosition);
        }
    }

    public static GridItemSelectLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GridItemSelectLevelBinding)android.databinding.DataBindingUtil.<GridItemSelectLevelBinding>inflate(inflater, R.layout.grid_item_select_level, root, attachToRoot, bindingComponent);
    }
    public static GridItemSelectLevelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_item_select_level, null, false), bindingComponent);
    }
    public static GridItemSelectLevelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, so a view from another layout
        // fails here instead of at the casts.
        if (!"layout/grid_item_select_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSelectLevelBinding(bindingComponent, view);
    }
}
