/*
 * Binds the confirm-order screen's views and its two included layouts (a back header and a
 * pay-detail dialog) to nine variables: strings, click listeners, a skin and an invoice-support
 * flag. Each setter stores its value, sets one bit in mDirtyFlags under the object lock, reports
 * the property change and asks for a rebind. executeBindings later takes and clears those bits,
 * pushes only the values whose bits are set into views or into the included bindings, then flushes
 * the included bindings. The constructor finds every view through mapBindings and ends with
 * invalidateAll, so the first pass applies every variable.
 */
package com.quanonix.ticket.databinding;

public class ActivityConfirmOrderBinding extends android.databinding.ViewDataBinding {

    /**
     * Records which included layouts sit under which parent view, so mapBindings can create their
     * child bindings at fixed slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        // The root view (slot 0) holds both includes; mapBindings puts the header binding at slot
        // 7 and the pay-detail binding at slot 8, the slots the constructor casts at those
        // indices.
        sIncludes.setIncludes(0,
            new String[] {"include_header_back", "pop_pay_detail_dialog"},
            new int[] {7, 8},
            new int[] {com.quanonix.ticket.R.layout.include_header_back, com.quanonix.ticket.R.layout.pop_pay_detail_dialog});
        // Maps plain view ids to slots 9 through 30, so views with an id but no bound expression
        // still land at known positions in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.right_arrow, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_invoice_information_tv, 10);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_invoice_right_arrow, 11);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_ticket_fee_tv, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_ticket_price_tv, 13);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_good_layout, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_good_detail_tv, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_good_price_tv, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_select_fav_layout, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_hot_tag, 18);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_select_fav_type_tv, 19);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_right_arrow, 20);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_cant_refund_layout, 21);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_refund_icon, 22);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_refund_message, 23);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_dark_view, 24);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_line, 25);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_pay_layout, 26);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_show_detail_layout, 27);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_show_detail_arrow_image, 28);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_total_text_tv, 29);
        sViewsWithIds.put(com.quanonix.ticket.R.id.aco_total_tv, 30);
    }
    // views
    public final android.view.View acoAttentionMessageLayout;
    public final android.widget.LinearLayout acoCantRefundLayout;
    public final android.view.View acoDarkView;
    public final com.quanonix.ticket.databinding.PopPayDetailDialogBinding acoDetailDialogLayout;
    public final android.widget.Button acoEnsureBtEx;
    public final android.widget.TextView acoGoodDetailTv;
    public final android.widget.LinearLayout acoGoodLayout;
    public final android.widget.TextView acoGoodPriceTv;
    public final com.quanonix.ticket.databinding.IncludeHeaderBackBinding acoHeader;
    public final com.quanonix.ticket.common.widget.IconfontTextView acoHotTag;
    public final android.widget.LinearLayout acoInvoiceInformationLayout;
    public final android.view.View acoInvoiceInformationLine;
    public final android.widget.TextView acoInvoiceInformationTv;
    public final com.quanonix.ticket.common.widget.IconfontTextView acoInvoiceRightArrow;
    public final android.view.View acoLine;
    public final android.widget.LinearLayout acoPayLayout;
    public final android.widget.EditText acoPhoneModifyTv;
    public final com.quanonix.ticket.common.widget.IconfontTextView acoRefundIcon;
    public final android.widget.TextView acoRefundMessage;
    public final com.quanonix.ticket.common.widget.IconfontTextView acoRightArrow;
    public final android.widget.RelativeLayout acoSelectFavLayout;
    public final android.widget.TextView acoSelectFavTypeTv;
    public final com.quanonix.ticket.common.widget.IconfontTextView acoShowDetailArrowImage;
    public final android.widget.LinearLayout acoShowDetailLayout;
    public final android.widget.TextView acoTicketFeeTv;
    public final android.widget.TextView acoTicketPriceTv;
    public final android.view.View acoTimeLay;
    public final android.widget.TextView acoTotalTextTv;
    public final android.widget.TextView acoTotalTv;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    public final com.quanonix.ticket.common.widget.IconfontTextView rightArrow;
    // variables
    private String mDetailLeftText;
    private String mDetailRightText;
    private String mDetailTitle;
    private String mHeaderName;
    private android.view.View.OnClickListener mOnClickBack;
    private android.view.View.OnClickListener mOnClickCloseDetail;
    private android.view.View.OnClickListener mOnClickModifyPhone;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private Boolean mSupportInvoice;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmOrderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observed local fields: the two included bindings, watched as
        // local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 31 slots (0 to 30): slots 0 to 8 come from bound
        // views and includes, slots 9 to 30 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.acoAttentionMessageLayout = (android.view.View) bindings[1];
        // Clearing the tag after mapping frees it on views that mapBindings found by tag; the same
        // step is repeated below for every view that has a bound expression.
        this.acoAttentionMessageLayout.setTag(null);
        this.acoCantRefundLayout = (android.widget.LinearLayout) bindings[21];
        this.acoDarkView = (android.view.View) bindings[24];
        this.acoDetailDialogLayout = (com.quanonix.ticket.databinding.PopPayDetailDialogBinding) bindings[8];
        this.acoEnsureBtEx = (android.widget.Button) bindings[6];
        this.acoEnsureBtEx.setTag(null);
        this.acoGoodDetailTv = (android.widget.TextView) bindings[15];
        this.acoGoodLayout = (android.widget.LinearLayout) bindings[14];
        this.acoGoodPriceTv = (android.widget.TextView) bindings[16];
        this.acoHeader = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[7];
        this.acoHotTag = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[18];
        this.acoInvoiceInformationLayout = (android.widget.LinearLayout) bindings[5];
        this.acoInvoiceInformationLayout.setTag(null);
        this.acoInvoiceInformationLine = (android.view.View) bindings[4];
        this.acoInvoiceInformationLine.setTag(null);
        this.acoInvoiceInformationTv = (android.widget.TextView) bindings[10];
        this.acoInvoiceRightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[11];
        this.acoLine = (android.view.View) bindings[25];
        this.acoPayLayout = (android.widget.LinearLayout) bindings[26];
        this.acoPhoneModifyTv = (android.widget.EditText) bindings[3];
        this.acoPhoneModifyTv.setTag(null);
        this.acoRefundIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[22];
        this.acoRefundMessage = (android.widget.TextView) bindings[23];
        this.acoRightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[20];
        this.acoSelectFavLayout = (android.widget.RelativeLayout) bindings[17];
        this.acoSelectFavTypeTv = (android.widget.TextView) bindings[19];
        this.acoShowDetailArrowImage = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[28];
        this.acoShowDetailLayout = (android.widget.LinearLayout) bindings[27];
        this.acoTicketFeeTv = (android.widget.TextView) bindings[12];
        this.acoTicketPriceTv = (android.widget.TextView) bindings[13];
        // acoTimeLay and mboundView0 both read slot 0, so they are the same root view seen through
        // two types.
        this.acoTimeLay = (android.view.View) bindings[0];
        this.acoTimeLay.setTag(null);
        this.acoTotalTextTv = (android.widget.TextView) bindings[29];
        this.acoTotalTv = (android.widget.TextView) bindings[30];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        // Tags the root with this binding so later lookups on the root view can return this
        // object.
        setRootTag(root);
        // Marks every binding as dirty and schedules the first pass; setting fields before this
        // call would not by itself put values into views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, and it is part of every mask tested in executeBindings, so the
                // next pass reapplies all nine variables whatever else changed.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated as well, so their own expressions are redrawn and
        // not only the values forwarded from here.
        acoHeader.invalidateAll();
        acoDetailDialogLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (acoHeader.hasPendingBindings()) {
            return true;
        }
        if (acoDetailDialogLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 56 :
                setDetailLeftText((String) variable);
                return true;
            case 57 :
                setDetailRightText((String) variable);
                return true;
            case 58 :
                setDetailTitle((String) variable);
                return true;
            case 87 :
                setHeaderName((String) variable);
                return true;
            case 133 :
                setOnClickBack((android.view.View.OnClickListener) variable);
                return true;
            case 134 :
                setOnClickCloseDetail((android.view.View.OnClickListener) variable);
                return true;
            case 135 :
                setOnClickModifyPhone((android.view.View.OnClickListener) variable);
                return true;
            case 207 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                return true;
            case 209 :
                setSupportInvoice((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcoDetailDia((com.quanonix.ticket.databinding.PopPayDetailDialogBinding) object, fieldId);
            case 1 :
                return onChangeAcoHeader((com.quanonix.ticket.databinding.IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Called for changes on the pay-detail binding; fieldId 0 sets bit 0x1 under the lock.
     */
    private boolean onChangeAcoDetailDia(com.quanonix.ticket.databinding.PopPayDetailDialogBinding AcoDetailDialogLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAcoHeader(com.quanonix.ticket.databinding.IncludeHeaderBackBinding AcoHeader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside one lock means a setter that runs during this pass
        // sets its bit for a later pass, and that bit is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        android.view.View.OnClickListener onClickCloseDetail = mOnClickCloseDetail;
        Boolean supportInvoice = mSupportInvoice;
        String headerName = mHeaderName;
        java.lang.String detailTitle = mDetailTitle;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorMo = null;
        java.lang.String detailLeftText = mDetailLeftText;
        android.view.View.OnClickListener onClickModifyPhone = mOnClickModifyPhone;
        java.lang.String detailRightText = mDetailRightText;

        int supportInvoiceVISIBL = 0;

        // The skin's button module is read only when skin (0x8) or full invalidation (0x800) is
        // set; with a null skin it stays null and is still passed to bindSkinBg below.
        if ((dirtyFlags & 0x808L) != 0) {

                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorMo = skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x820L) != 0) {

                if ((dirtyFlags & 0x820L) != 0) {
                    if(supportInvoice != null && supportInvoice) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read supportInvoice ? View.VISIBLE : View.GONE
                if (supportInvoice != null) {
                    // supportInvoiceVISIBL starts at 0, which equals View.VISIBLE, so a null
                    // supportInvoice shows the invoice rows just as true does; only false gives
                    // View.GONE.
                    supportInvoiceVISIBL = supportInvoice ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // The three detail strings are forwarded to the included dialog, each under its own bit:
        // left 0x100, right 0x400, title 0x80.
        if ((dirtyFlags & 0x900L) != 0) {

            this.acoDetailDialogLayout.setDetailLeftText(detailLeftText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.acoDetailDialogLayout.setDetailRightText(detailRightText);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.acoDetailDialogLayout.setDetailTitle(detailTitle);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // The close-detail listener is handed to the dialog binding's back-click variable, so
            // the dialog's back control runs onClickCloseDetail.
            this.acoDetailDialogLayout.setOnClickBack(onClickCloseDetail);
        }
        // A skin change fans out to three places: the dialog binding, the confirm button's
        // background and the header binding.
        if ((dirtyFlags & 0x808L) != 0) {

            this.acoDetailDialogLayout.setSkin(skin);
            com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.acoEnsureBtEx, skinBtNextSelectorMo);
            this.acoHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.acoHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.acoHeader.setOnClickBack(onClickBack);
        }
        // The invoice layout and its divider line always get the same visibility, so both show or
        // both hide.
        if ((dirtyFlags & 0x820L) != 0) {

            this.acoInvoiceInformationLayout.setVisibility(supportInvoiceVISIBL);
            this.acoInvoiceInformationLine.setVisibility(supportInvoiceVISIBL);
        }
        // The same listener is set on the phone EditText and on the mboundView2 container, so a
        // tap on either one runs it; a null listener clears both.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.acoPhoneModifyTv.setOnClickListener(onClickModifyPhone);
            this.mboundView2.setOnClickListener(onClickModifyPhone);
        }
        // The included bindings run after the values above are forwarded, so those values reach
        // their views in this same pass.
        acoHeader.executePendingBindings();
        acoDetailDialogLayout.executePendingBindings();
    }
    /**
     * All setters follow one pattern: store the value, set one dirty bit (here 0x4), report the
     * change with the same id that setVariable uses (here 133), then request a rebind. Several
     * calls made before the pass runs are merged into one pass.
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
     * Bit 0x8 drives the skin work at two points in executeBindings: reading the button module and
     * updating the three skinned targets.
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
     * Bit 0x20 recomputes the invoice rows' visibility; passing null makes them visible, as
     * executeBindings shows.
     */
    public void setSupportInvoice(Boolean SupportInvoice) {
        this.mSupportInvoice = SupportInvoice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public Boolean getSupportInvoice() {
        return mSupportInvoice;
    }
    /**
     * Bit 0x40 forwards the name to the header binding only; no view in this layout reads it
     * directly.
     */
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setDetailTitle(String DetailTitle) {
        this.mDetailTitle = DetailTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public String getDetailTitle() {
        return mDetailTitle;
    }
    public void setDetailLeftText(String DetailLeftText) {
        this.mDetailLeftText = DetailLeftText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public String getDetailLeftText() {
        return mDetailLeftText;
    }
    /**
     * Bit 0x200 resets the listener on both the phone field and the mboundView2 container.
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
    public void setDetailRightText(String DetailRightText) {
        this.mDetailRightText = DetailRightText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public String getDetailRightText() {
        return mDetailRightText;
    }
    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_confirm_order through DataBindingUtil, which attaches the result to root
     * only when attachToRoot is true.
     */
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderBinding)android.databinding.DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * applies to the result.
     */
    public static ActivityConfirmOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    public static ActivityConfirmOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag, or the call throws a RuntimeException that
        // includes the tag it found; a view from another layout, or one never inflated through
        // data binding, is refused here before any cast.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ActivityConfirmOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): acoDetailDialogLayout
        flag 1 (0x2L): acoHeader
        flag 2 (0x4L): onClickBack
        flag 3 (0x8L): skin
        flag 4 (0x10L): onClickCloseDetail
        flag 5 (0x20L): supportInvoice
        flag 6 (0x40L): headerName
        flag 7 (0x80L): detailTitle
        flag 8 (0x100L): detailLeftText
        flag 9 (0x200L): onClickModifyPhone
        flag 10 (0x400L): detailRightText
        flag 11 (0x800L): null
        flag 12 (0x1000L): supportInvoice ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): supportInvoice ? View.VISIBLE : View.GONE
    flag mapping end*/
}
