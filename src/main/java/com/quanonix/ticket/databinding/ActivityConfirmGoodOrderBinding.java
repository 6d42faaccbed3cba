/*
 * Connects the views of the confirm-good-order layout to nine bindable variables, and pushes their
 * values into those views and into two included layouts: a header and a pay-detail dialog. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, then updates only the views whose bits are set. invalidateAll
 * sets a full-rebind bit that makes every step run, and the constructor calls it so the first pass
 * writes everything. Both includes are observed as local fields 0 and 1, and every pass ends by
 * flushing their own pending bindings.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.util.BindUtil;

/**
 * Holds final references to the layout's views, found once at construction, plus the current
 * values of the bound variables that executeBindings reads.
 */
public class ActivityConfirmGoodOrderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root at index 0 declares includes: the header and pay-detail layouts go into
        // binding slots 7 and 8. The constructor casts those two slots to the include binding
        // types, so the slot numbers here and there must agree.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back", "pop_pay_detail_dialog"},
            new int[] {7, 8},
            new int[] {com.quanonix.ticket.R.layout.include_header_back,
                com.quanonix.ticket.R.layout.pop_pay_detail_dialog});
        // Views that have an id but no binding expression are located by id and placed in slots 9
        // to 28. Slots 0 to 6 are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_arrow, 9);
        sViewsWithIds.put(R.id.acgo_invoice_information_tv, 10);
        sViewsWithIds.put(R.id.acgo_invoice_right_arrow, 11);
        sViewsWithIds.put(R.id.acgo_good_layout, 12);
        sViewsWithIds.put(R.id.acgo_good_fee_tv, 13);
        sViewsWithIds.put(R.id.acgo_good_price_tv, 14);
        sViewsWithIds.put(R.id.acgo_select_fav_layout, 15);
        sViewsWithIds.put(R.id.acgo_hot_tag, 16);
        sViewsWithIds.put(R.id.acgo_select_fav_type_tv, 17);
        sViewsWithIds.put(R.id.acgo_right_arrow, 18);
        sViewsWithIds.put(R.id.acgo_refund_layout, 19);
        sViewsWithIds.put(R.id.acgo_refund_icon, 20);
        sViewsWithIds.put(R.id.acgo_refund_message, 21);
        sViewsWithIds.put(R.id.aco_dark_view, 22);
        sViewsWithIds.put(R.id.acgo_line, 23);
        sViewsWithIds.put(R.id.acgo_pay_layout, 24);
        sViewsWithIds.put(R.id.aco_show_detail_layout, 25);
        sViewsWithIds.put(R.id.aco_show_detail_arrow_image, 26);
        sViewsWithIds.put(R.id.acgo_total_text_tv, 27);
        sViewsWithIds.put(R.id.acgo_total_tv, 28);
    }
    // views
    public final android.view.View acgoAttentionMessageLayout;
    public final android.widget.Button acgoEnsureBt;
    public final android.widget.TextView acgoGoodFeeTv;
    public final android.widget.RelativeLayout acgoGoodLayout;
    public final android.widget.TextView acgoGoodPriceTv;
    public final com.quanonix.ticket.databinding.IncludeHeaderBackBinding acgoHeader;
    public final com.quanonix.ticket.common.widget.IconfontTextView acgoHotTag;
    public final android.widget.LinearLayout acgoInvoiceInformationLayout;
    public final android.view.View acgoInvoiceInformationLine;
    public final android.widget.TextView acgoInvoiceInformationTv;
    public final com.quanonix.ticket.common.widget.IconfontTextView acgoInvoiceRightArrow;
    public final android.view.View acgoLine;
    public final android.widget.LinearLayout acgoPayLayout;
    public final android.widget.EditText acgoPhoneModifyTv;
    public final com.quanonix.ticket.common.widget.IconfontTextView acgoRefundIcon;
    public final android.widget.LinearLayout acgoRefundLayout;
    public final android.widget.TextView acgoRefundMessage;
    public final com.quanonix.ticket.common.widget.IconfontTextView acgoRightArrow;
    public final android.widget.RelativeLayout acgoSelectFavLayout;
    public final android.widget.TextView acgoSelectFavTypeTv;
    public final android.widget.TextView acgoTotalTextTv;
    public final android.widget.TextView acgoTotalTv;
    public final android.view.View acoDarkView;
    public final com.quanonix.ticket.databinding.PopPayDetailDialogBinding acoDetailDialogLayout;
    public final com.quanonix.ticket.common.widget.IconfontTextView acoShowDetailArrowImage;
    public final android.widget.LinearLayout acoShowDetailLayout;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    public final com.quanonix.ticket.common.widget.IconfontTextView rightArrow;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    /**
     * Read only when bit 0x8 or the full-rebind bit is set; a null skin still reaches the button
     * and both includes.
     */
    private com.quanonix.ticket.app.base.Skin mSkin;
    private android.view.View.OnClickListener mOnClickCloseDetail;
    /**
     * Boxed so it can be null; null leaves the visibility value at 0, which is View.VISIBLE, so
     * the invoice row shows until false is set.
     */
    private java.lang.Boolean mSupportInvoice;
    private java.lang.String mHeaderName;
    private java.lang.String mDetailTitle;
    private java.lang.String mDetailLeftText;
    /**
     * One listener serves two views: the phone EditText and the row around it (mboundView2).
     */
    private android.view.View.OnClickListener mOnClickModifyPhone;
    private java.lang.String mDetailRightText;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the count of locally observed fields, matching cases 0 and 1 in
     * onFieldChange. mapBindings walks the view tree once and fills 29 slots using the tags,
     * sIncludes and sViewsWithIds.
     */
    public ActivityConfirmGoodOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        // Slot 1 is also stored below as mboundView1, so both fields refer to the same view
        // object.
        this.acgoAttentionMessageLayout = (android.view.View) bindings[1];
        // Clears the binding marker that mapBindings used to find this view, so the view's tag is
        // left free.
        this.acgoAttentionMessageLayout.setTag(null);
        this.acgoEnsureBt = (android.widget.Button) bindings[6];
        this.acgoEnsureBt.setTag(null);
        this.acgoGoodFeeTv = (android.widget.TextView) bindings[13];
        this.acgoGoodLayout = (android.widget.RelativeLayout) bindings[12];
        this.acgoGoodPriceTv = (android.widget.TextView) bindings[14];
        this.acgoHeader = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[7];
        this.acgoHotTag = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[16];
        this.acgoInvoiceInformationLayout = (android.widget.LinearLayout) bindings[5];
        this.acgoInvoiceInformationLayout.setTag(null);
        this.acgoInvoiceInformationLine = (android.view.View) bindings[4];
        this.acgoInvoiceInformationLine.setTag(null);
        this.acgoInvoiceInformationTv = (android.widget.TextView) bindings[10];
        this.acgoInvoiceRightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[11];
        this.acgoLine = (android.view.View) bindings[23];
        this.acgoPayLayout = (android.widget.LinearLayout) bindings[24];
        this.acgoPhoneModifyTv = (android.widget.EditText) bindings[3];
        this.acgoPhoneModifyTv.setTag(null);
        this.acgoRefundIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[20];
        this.acgoRefundLayout = (android.widget.LinearLayout) bindings[19];
        this.acgoRefundMessage = (android.widget.TextView) bindings[21];
        this.acgoRightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[18];
        this.acgoSelectFavLayout = (android.widget.RelativeLayout) bindings[15];
        this.acgoSelectFavTypeTv = (android.widget.TextView) bindings[17];
        this.acgoTotalTextTv = (android.widget.TextView) bindings[27];
        this.acgoTotalTv = (android.widget.TextView) bindings[28];
        this.acoDarkView = (android.view.View) bindings[22];
        this.acoDetailDialogLayout = (com.quanonix.ticket.databinding.PopPayDetailDialogBinding) bindings[8];
        this.acoShowDetailArrowImage = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[26];
        this.acoShowDetailLayout = (android.widget.LinearLayout) bindings[25];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        // Attaches this binding to the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-rebind bit and requests the first pass; without it no variable-driven view
        // would be written until some setter ran.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing the -1 start value and any pending bits. 0x800 alone is
     * enough because every mask in executeBindings includes it. Both includes are also
     * invalidated, so they rewrite all of their own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        acgoHeader.invalidateAll();
        acoDetailDialogLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock first, then each include. A change pending only
     * inside the header or dialog still counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (acgoHeader.hasPendingBindings()) {
            return true;
        }
        if (acoDetailDialogLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. A value of the wrong type makes the cast
     * throw ClassCastException; null passes the cast. An unknown id stores nothing and returns
     * false, so the caller can tell it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 133 :
                setOnClickBack((android.view.View.OnClickListener) variable);
                break;
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 134 :
                setOnClickCloseDetail((android.view.View.OnClickListener) variable);
                break;
            case 209 :
                setSupportInvoice((java.lang.Boolean) variable);
                break;
            case 87 :
                setHeaderName((java.lang.String) variable);
                break;
            case 58 :
                setDetailTitle((java.lang.String) variable);
                break;
            case 56 :
                setDetailLeftText((java.lang.String) variable);
                break;
            case 135 :
                setOnClickModifyPhone((android.view.View.OnClickListener) variable);
                break;
            case 57 :
                setDetailRightText((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter uses the same order: store the value, OR its own bit under the lock, notify
     * observers, request a rebind. Because the bit is set after the store, a pass that picks up
     * the bit also reads the new value.
     */
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    /**
     * Bit 0x8 drives the confirm button background and the skin of both includes.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x10; this listener is handed to the detail dialog as its back listener.
     */
    public void setOnClickCloseDetail(android.view.View.OnClickListener OnClickCloseDetail) {
        this.mOnClickCloseDetail = OnClickCloseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickCloseDetail() {
        return mOnClickCloseDetail;
    }
    /**
     * Bit 0x20 drives the visibility of the invoice row and its divider line.
     */
    public void setSupportInvoice(java.lang.Boolean SupportInvoice) {
        this.mSupportInvoice = SupportInvoice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public java.lang.Boolean getSupportInvoice() {
        return mSupportInvoice;
    }
    /**
     * Bit 0x40; the name is only forwarded to the header include.
     */
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    /**
     * Bits 0x80, 0x100 and 0x400 belong to the title, left text and right text setters; each value
     * is forwarded only to the detail dialog include.
     */
    public void setDetailTitle(java.lang.String DetailTitle) {
        this.mDetailTitle = DetailTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public java.lang.String getDetailTitle() {
        return mDetailTitle;
    }
    public void setDetailLeftText(java.lang.String DetailLeftText) {
        this.mDetailLeftText = DetailLeftText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public java.lang.String getDetailLeftText() {
        return mDetailLeftText;
    }
    /**
     * Bit 0x200; in executeBindings the listener is set on two views at once.
     */
    public void setOnClickModifyPhone(android.view.View.OnClickListener OnClickModifyPhone) {
        this.mOnClickModifyPhone = OnClickModifyPhone;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickModifyPhone() {
        return mOnClickModifyPhone;
    }
    public void setDetailRightText(java.lang.String DetailRightText) {
        this.mDetailRightText = DetailRightText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public java.lang.String getDetailRightText() {
        return mDetailRightText;
    }

    /**
     * Called when one of the two observed includes reports a change. Only field id 0 is handled:
     * it sets bit 0x1 for the dialog or 0x2 for the header and returns true. Any other field id,
     * or an unknown local field, returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcoDetailDia((com.quanonix.ticket.databinding.PopPayDetailDialogBinding) object, fieldId);
            case 1 :
                return onChangeAcgoHeader((com.quanonix.ticket.databinding.IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcoDetailDia(com.quanonix.ticket.databinding.PopPayDetailDialogBinding AcoDetailDia, int fieldId) {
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
    private boolean onChangeAcgoHeader(com.quanonix.ticket.databinding.IncludeHeaderBackBinding AcgoHeader, int fieldId) {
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

    /**
     * Bits: 0x4 back listener, 0x8 skin, 0x10 close-detail listener, 0x20 invoice support, 0x40
     * header name, 0x80 detail title, 0x100 left text, 0x200 modify-phone listener, 0x400 right
     * text, 0x800 full rebind. Each mask below is one variable's bit ORed with 0x800. For example,
     * 0x808 runs when the skin changed or on a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A setter called while the pass runs
            // then sets fresh bits and schedules another pass, instead of its change being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        int supportInvoiceViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        android.view.View.OnClickListener onClickCloseDetail = mOnClickCloseDetail;
        java.lang.Boolean supportInvoice = mSupportInvoice;
        java.lang.String headerName = mHeaderName;
        java.lang.String detailTitle = mDetailTitle;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorMo = null;
        java.lang.String detailLeftText = mDetailLeftText;
        android.view.View.OnClickListener onClickModifyPhone = mOnClickModifyPhone;
        java.lang.String detailRightText = mDetailRightText;

        // With a null skin the module stays null and is still passed on to bindSkinBg below.
        if ((dirtyFlags & 0x808L) != 0) {
                if (skin != null) {
                    // read skin.getSkinBtNextSelectorModule()
                    skinBtNextSelectorMo = skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x820L) != 0) {
                if((dirtyFlags & 0x820L) != 0) {
                    if(java.lang.Boolean.TRUE.equals(supportInvoice)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: after setSupportInvoice(false), dirtyFlags holds 0x20, 0x20 & 0x820 is
                // non-zero, and the value becomes View.GONE. With null the value stays 0
                // (VISIBLE).
                if (supportInvoice != null) {
                    // read supportInvoice ? View.VISIBLE : View.GONE
                    supportInvoiceViewVISIBLEViewGONE = ((supportInvoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The same mask as the skin read above, so the module and the skin handed to the includes
        // always come from one value.
        if ((dirtyFlags & 0x808L) != 0) {
            BindUtil.bindSkinBg(this.acgoEnsureBt, skinBtNextSelectorMo);
            this.acgoHeader.setSkin(skin);
            this.acoDetailDialogLayout.setSkin(skin);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.acgoHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.acgoHeader.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The invoice row and its divider line always get the same visibility.
            this.acgoInvoiceInformationLayout.setVisibility(supportInvoiceViewVISIBLEViewGONE);
            this.acgoInvoiceInformationLine.setVisibility(supportInvoiceViewVISIBLEViewGONE);
        }
        // 0xa00 is the modify-phone bit 0x200 plus the full-rebind bit.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.acgoPhoneModifyTv.setOnClickListener(onClickModifyPhone);
            this.mboundView2.setOnClickListener(onClickModifyPhone);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // The dialog's back action is fed from the close-detail listener, not from
            // onClickBack, which goes only to the header.
            this.acoDetailDialogLayout.setOnClickBack(onClickCloseDetail);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.acoDetailDialogLayout.setDetailLeftText(detailLeftText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.acoDetailDialogLayout.setDetailRightText(detailRightText);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.acoDetailDialogLayout.setDetailTitle(detailTitle);
        }
        // the 0x800 flag is only set on a full rebind
        if ((dirtyFlags & 0x800L) != 0) {
            this.acoDetailDialogLayout.setNoTicket(true);
        }
        // The includes are flushed last, so the values just pushed into them reach their views
        // before this method returns.
        acgoHeader.executePendingBindings();
        acoDetailDialogLayout.executePendingBindings();
    }
    /**
     * Uses the default binding component; the overload below inflates with the given parent
     * through DataBindingUtil.
     */
    public static ActivityConfirmGoodOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmGoodOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityConfirmGoodOrderBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_confirm_good_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, then passes the view through bind, which
     * checks the root tag.
     */
    public static ActivityConfirmGoodOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmGoodOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_confirm_good_order, null, false), bindingComponent);
    }
    public static ActivityConfirmGoodOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view carrying this layout's root tag is accepted; any other view throws, and the
     * message includes the tag found, which may be null.
     */
    public static ActivityConfirmGoodOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_confirm_good_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmGoodOrderBinding(bindingComponent, view);
    }
}
