/*
 * Binds one selectable list row: it shows a SelectItemVo's item text in lnName, and in lnIcon the
 * iconf_roundcheckfill string when the item's selected flag is true or the empty_string resource
 * otherwise. A click on the inner LinearLayout goes through the callback object built in the
 * constructor to _internalCallbackOnClick. That method passes the current selectItem Integer to
 * the listener set by setOnSelectItemClick, if there is one. Three variables, each with its own
 * dirty bit, are set through setters or setVariable. executeBindings rewrites the texts when the
 * model or invalidate-all bit is set and attaches the click listener only on a full invalidate.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ListitemNormalBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.quanonix.ticket.common.widget.IconfontTextView lnIcon;
    public final android.widget.TextView lnName;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private com.quanonix.ticket.app.presenter.vModel.SelectItemVo mSelectItemVo;
    private java.lang.Integer mSelectItem;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnSelectItemClick;
    private final android.view.View.OnClickListener mCallback;

    public ListitemNormalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: no variable is registered for change notices, so a SelectItemVo
        // whose fields change after being set is redrawn only when setSelectItemVo or
        // invalidateAll runs again.
        super(bindingComponent, root, 0);
        // Collects 4 views; as used below, index 0 is the root, 1 the clickable inner layout, 2
        // the name and 3 the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lnIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.lnIcon.setTag(null);
        this.lnName = (android.widget.TextView) bindings[2];
        this.lnName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Built once per row with source id 1; clicks on mboundView1 pass through it back to
        // _internalCallbackOnClick on this binding.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit here; it is the only bit that makes
                // executeBindings attach the click listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Three ids are accepted, each routed to its setter; any other id returns false.
            case 193 :
                setSelectItemVo((com.quanonix.ticket.app.presenter.vModel.SelectItemVo) variable);
                break;
            case 148 :
                setOnSelectItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                break;
            case 191 :
                setSelectItem((java.lang.Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without registering it for change notices, then sets bit 0x1, which the 0x9
     * mask in executeBindings picks up.
     */
    public void setSelectItemVo(com.quanonix.ticket.app.presenter.vModel.SelectItemVo selectItemVo) {

        this.mSelectItemVo = selectItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.SelectItemVo getSelectItemVo() {
        return mSelectItemVo;
    }
    /**
     * Sets bit 0x2, which no branch of executeBindings tests; the value takes effect because
     * _internalCallbackOnClick reads mSelectItem at click time.
     */
    public void setSelectItem(java.lang.Integer selectItem) {

        this.mSelectItem = selectItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public java.lang.Integer getSelectItem() {
        return mSelectItem;
    }
    public void setOnSelectItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnSelectItemClick) {
        // The listener is also read at click time, so replacing it needs no new setOnClickListener
        // call on the view.
        this.mOnSelectItemClick = OnSelectItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnSelectItemClick() {
        return mOnSelectItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so every notice falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so bits set during the view updates are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.SelectItemVo selectItemVo = mSelectItemVo;
        boolean selectItemVoSelected = false;
        java.lang.String lnIconAndroidStringEmptyStringLnIconAndroidStringRoundcheckfillLnIconAndroidStringEmptyString = null;
        java.lang.Integer selectItem = mSelectItem;
        java.lang.String selectItemVoItem = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener onSelectItemClick = mOnSelectItemClick;

        // Mask 0x9 is the model bit 0x1 plus the invalidate-all bit 0x8; a null model leaves
        // selected false and the item null, so the icon gets empty_string and the name null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (selectItemVo != null) {
                    // read selectItemVo.selected
                    selectItemVoSelected = selectItemVo.selected;
                    // read selectItemVo.item
                    selectItemVoItem = selectItemVo.item;
                }


                // Records the selected branch in the local flags: 0x20 when selected, 0x10 when
                // not.
                if((dirtyFlags & 0x9L) != 0) {
                    if(selectItemVoSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read selectItemVo.selected ? @string/iconf_roundcheckfill : @string/empty_string
                lnIconAndroidStringEmptyStringLnIconAndroidStringRoundcheckfillLnIconAndroidStringEmptyString = ((selectItemVoSelected) ? (lnIcon.getResources().getString(R.string.iconf_roundcheckfill)) : (lnIcon.getResources().getString(R.string.empty_string)));
        }
        // For example, a model with selected true and item "Seat A" puts the iconf_roundcheckfill
        // text in lnIcon and "Seat A" in lnName.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lnIcon, lnIconAndroidStringEmptyStringLnIconAndroidStringRoundcheckfillLnIconAndroidStringEmptyString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lnName, selectItemVoItem);
        }
        // Only a full invalidate from the constructor or invalidateAll attaches mCallback; the
        // callback object never changes, so later passes leave the view's listener as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // onSelectItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onSelectItemClick = mOnSelectItemClick;
        // onSelectItemClick != null
        boolean onSelectItemClickJavaLangObjectNull = false;
        // selectItem
        java.lang.Integer selectItem = mSelectItem;



        // A null listener makes the click do nothing; a null selectItem is passed on as it is.
        onSelectItemClickJavaLangObjectNull = (onSelectItemClick) != (null);
        if (onSelectItemClickJavaLangObjectNull) {




            onSelectItemClick.onClick(selectItem);
        }
    }

    public static ListitemNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemNormalBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_normal, root, attachToRoot, bindingComponent);
    }
    public static ListitemNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemNormalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_normal, null, false), bindingComponent);
    }
    public static ListitemNormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemNormalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view without this layout's marker tag, a null tag included, before the
        // constructor casts its children.
        if (!"layout/listitem_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemNormalBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectItemVo
        flag 1 (0x2L): selectItem
        flag 2 (0x4L): onSelectItemClick
        flag 3 (0x8L): null
        flag 4 (0x10L): selectItemVo.selected ? @string/iconf_roundcheckfill : @string/empty_string
        flag 5 (0x20L): selectItemVo.selected ? @string/iconf_roundcheckfill : @string/empty_string
    flag mapping end*/
}
