/*
 * Binds one selectable row to a SaleLevelSimpleVo and reports clicks on its check icon together
 * with the row's position. Three plain variables (item position, click listener, vo) and two
 * observable booleans read from the vo (isLast and check) each own one dirty bit. Setters and
 * observable changes set those bits; executeBindings takes and clears them, recomputes only the
 * values whose masks match, and writes them into the views. The check flag chooses the icon text
 * and colour, isLast hides the last view, and a click travels through _internalCallbackOnClick to
 * the stored listener. The static inflate and bind methods create instances over this layout.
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
import com.quanonix.ticket.app.presenter.vModel.SaleLevelSimpleVo;

public class ListItemSelectLevelValidTimeBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * No included layouts and no views found only by id, so only the tagged views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView3;
    /**
     * Its visibility follows vo.isLast. The three text views show the valid date, the price and
     * the check icon.
     */
    private final android.view.View mboundView4;
    // variables
    private Integer mItemPosition;
    /**
     * This is the app's own listener type, not View.OnClickListener. It receives the row position
     * when the icon is clicked.
     */
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    private SaleLevelSimpleVo mVo;
    // listeners
    private final android.view.View.OnClickListener mItemClickCallback;

    public ListItemSelectLevelValidTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observable slots: slot 0 watches vo.isLast and slot 1 watches vo.check, as
        // onFieldChange dispatches.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the null bit, and it falls inside every mask in executeBindings (0x33,
                // 0x31, 0x30, 0x32, 0x20). After invalidateAll, every block runs, including the
                // one that attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // Ids 95, 142 and 218 select the item position, the click listener and the vo. Any other
        // id changes nothing and returns false.
        switch(variableId) {
            case 95 :
                setItemPosition((java.lang.Integer) variable);
                variableSet= true;
                break;
            case 142 :
                setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
                variableSet= true;
                break;
            case 218 :
                setVo((com.quanonix.ticket.app.presenter.vModel.SaleLevelSimpleVo) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings. The position is read only when a
            // click happens, so setting it marks the binding pending but changes no view.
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
            // Bit 0x8 is also outside every mask. The listener field is read at click time, so
            // there is nothing to rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }
    public void setVo(com.quanonix.ticket.app.presenter.vModel.SaleLevelSimpleVo Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x10 is inside the 0x30, 0x31 and 0x32 masks. A new vo therefore rereads the
            // date, price, isLast and check values and moves both observable registrations to the
            // new vo's booleans.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.SaleLevelSimpleVo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isLast and 1 for check.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLastVo((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCheckVo((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLastVo(android.databinding.ObservableBoolean IsLastVo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that ObservableBoolean reports when its value
            // is set.
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, so the next pass reruns just the isLast block and
                        // the visibility write.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCheckVo(android.databinding.ObservableBoolean CheckVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 reruns only the check block and the icon's text and colour.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isLastVoGoneVisible = 0;
        android.databinding.ObservableBoolean voIsLast = null;
        java.lang.String voShowValidDate = null;
        int voCheckColor = 0;
        boolean voCheckValue = false;
        // Each field is copied into a local once, so the whole pass works from one consistent set
        // of values even if a setter runs during it.
        java.lang.Integer itemPosition = mItemPosition;
        boolean voIsLastValue = false;
        java.lang.String voShowPrice = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        java.lang.String voCheckText = null;
        com.quanonix.ticket.app.presenter.vModel.SaleLevelSimpleVo vo = mVo;
        android.databinding.ObservableBoolean voCheck = null;

        // 0x33 combines isLast, check, vo and null; any one of them needs the vo's fields read.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vo != null) {
                        // read vo.isLast
                        voIsLast = vo.isLast;
                    }
                    // Points slot 0 at the current vo.isLast and replaces whatever the slot
                    // watched before. A later set() on this boolean then reaches onChangeIsLastVo.
                    updateRegistration(0, voIsLast);

                    if (voIsLast != null) {
                        voIsLastValue = voIsLast.get();
                    }

                if((dirtyFlags & 0x31L) != 0) {

                        if (voIsLastValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                    // read vo.isLast ? View.GONE:View.VISIBLE
                    isLastVoGoneVisible = ((voIsLastValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0x30 is vo plus null. The date and price come from plain getters that are not
            // observed, so they refresh only when a new vo is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vo != null) {
                        // read vo.showValidDate
                        voShowValidDate = vo.getShowValidDate();
                        // read vo.showPrice
                        voShowPrice = vo.getShowPrice();
                    }
            }

            // For example, with vo.check true the icon shows iconf_roundcheckfill in
            // iconf_trash_color. With false, or with a null vo or null check, it shows iconf_round
            // in fourth_text.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vo != null) {
                        // read vo.check
                        voCheck = vo.check;
                    }
                    // Slot 1 now watches the current vo.check, so toggling it reaches
                    // onChangeCheckVo and sets bit 0x2.
                    updateRegistration(1, voCheck);

                    if (voCheck != null) {
                        voCheckValue = voCheck.get();
                    }

                if((dirtyFlags & 0x32L) != 0) {

                        if (voCheckValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                }


                    // read vo.check ? @color/iconf_trash_color:@color/fourth_text
                    voCheckColor = ((voCheckValue) ? (DynamicUtil.getColorFromResource(mboundView3, R.color.iconf_trash_color)) : (DynamicUtil.getColorFromResource(mboundView3, R.color.fourth_text)));
                    // read vo.check ? @string/iconf_roundcheckfill:@string/iconf_round
                    voCheckText = ((voCheckValue) ? (mboundView3.getResources().getString(R.string.iconf_roundcheckfill)) : (mboundView3.getResources().getString(R.string.iconf_round)));
            }
        }
        // Text views 1 and 2 get the date and the price. With a null vo both are set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voShowValidDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voShowPrice);
        }
        // The icon text and its colour change together because both depend on the same check
        // value.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCheckText);
            this.mboundView3.setTextColor(voCheckColor);
        }
        // The listener is attached only when the null bit is set. It reads the current listener
        // and position at click time, so later setters never need to attach it again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // For example, isLast true gives GONE. isLast false, a null vo or a null isLast gives
            // VISIBLE, because voIsLastValue stays false in those cases.
            this.mboundView4.setVisibility(isLastVoGoneVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        // sourceId is not checked because only one callback, id 1, exists. A null listener makes
        // the click do nothing.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {




            // The position is passed exactly as stored, so it is null if setItemPosition was never
            // called.
            onItemClick.onClick(itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.isLast
        flag 1 (0x2L): vo.check
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): onItemClick
        flag 4 (0x10L): vo
        flag 5 (0x20L): null
        flag 6 (0x40L): vo.isLast ? View.GONE:View.VISIBLE
        flag 7 (0x80L): vo.isLast ? View.GONE:View.VISIBLE
        flag 8 (0x100L): vo.check ? @color/iconf_trash_color:@color/fourth_text
        flag 9 (0x200L): vo.check ? @color/iconf_trash_color:@color/fourth_text
        flag 10 (0x400L): vo.check ? @string/iconf_roundcheckfill:@string/iconf_round
        flag 11 (0x800L): vo.check ? @string/iconf_roundcheckfill:@string/iconf_round
    flag mapping end*/
    
    public static ListItemSelectLevelValidTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectLevelValidTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the row and returns its binding. The row is attached to
        // root only when attachToRoot is true.
        return (ListItemSelectLevelValidTimeBinding)DataBindingUtil.<ListItemSelectLevelValidTimeBinding>inflate(inflater, R.layout.list_item_select_level_valid_time, root, attachToRoot, bindingComponent);
    }
    public static ListItemSelectLevelValidTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectLevelValidTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the result.
        return bind(inflater.inflate(R.layout.list_item_select_level_valid_time, null, false), bindingComponent);
    }
    public static ListItemSelectLevelValidTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemSelectLevelValidTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag on the view, including null, throws instead of binding a different layout.
        if (!"layout/list_item_select_level_valid_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSelectLevelValidTimeBinding(bindingComponent, view);
    }
}
