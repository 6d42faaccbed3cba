/*
 * Binds the views of the pay-detail dialog layout and pushes six values into them: a title, left
 * and right texts, a back-click listener and a skin, all forwarded to the included two-text-button
 * header, plus a no-ticket flag that hides the ticket section. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits and updates
 * only the views whose bit, or the full-refresh bit 128, is set. Changes reported by the header
 * binding arrive through onFieldChange. Instances come from inflate or bind, and bind requires the
 * root view's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class PopPayDetailDialogBinding extends ViewDataBinding {
    /**
     * Seventeen binding slots. Root slot 0 includes the header layout, whose own binding object is
     * stored in slot 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    /**
     * Maps view ids to binding-array slots 4–16 so mapBindings can find views that have an id but
     * no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout ppddCompensationLayout;
    public final ListView ppddCompensationList;
    public final TextView ppddFavourablePrice;
    public final TextView ppddFavourableText;
    public final LinearLayout ppddFeeLayout;
    public final TextView ppddFeeTv;
    public final LinearLayout ppddGoodContentLayout;
    public final LinearLayout ppddGoodFeeLayout;
    public final TextView ppddGoodFeeTv;
    public final ListView ppddGoodList;
    public final IncludeHeaderTwoTextButtonBinding ppddHeader;
    public final LinearLayout ppddLayout;
    /**
     * Bit meanings: 1 header field change, 2 back listener, 4 skin, 8 title, 16 left text, 32
     * noTicket, 64 right text, 128 full refresh. The value starts as -1 (all bits set) until the
     * constructor's invalidateAll narrows it to 128.
     */
    private long mDirtyFlags = -1;
    private String mDetailLeftText;
    private String mDetailRightText;
    private String mDetailTitle;
    private boolean mNoTicket;
    private View.OnClickListener mOnClickBack;
    private Skin mSkin;
    public final View ppddLine;
    public final LinearLayout ppddOtherFavourableLayout;
    public final ScrollView ppddScrollView;
    public final LinearLayout ppddTicketContentLayout;
    public final ListView ppddTicketList;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_two_text_button"}, new int[]{3}, new int[]{R.layout.include_header_two_text_button});
        sViewsWithIds.put(R.id.ppdd_scroll_view, 4);
        sViewsWithIds.put(R.id.ppdd_ticket_list, 5);
        sViewsWithIds.put(R.id.ppdd_fee_layout, 6);
        sViewsWithIds.put(R.id.ppdd_fee_tv, 7);
        sViewsWithIds.put(R.id.ppdd_good_content_layout, 8);
        sViewsWithIds.put(R.id.ppdd_good_list, 9);
        sViewsWithIds.put(R.id.ppdd_good_fee_layout, 10);
        sViewsWithIds.put(R.id.ppdd_good_fee_tv, 11);
        sViewsWithIds.put(R.id.ppdd_other_favourable_layout, 12);
        sViewsWithIds.put(R.id.ppdd_favourable_text, 13);
        sViewsWithIds.put(R.id.ppdd_favourable_price, 14);
        sViewsWithIds.put(R.id.ppdd_compensation_layout, 15);
        sViewsWithIds.put(R.id.ppdd_compensation_list, 16);
    }

    public PopPayDetailDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observed local field: the header binding,
        // numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ppddCompensationLayout = (LinearLayout) bindings[15];
        this.ppddCompensationList = (ListView) bindings[16];
        this.ppddFavourablePrice = (TextView) bindings[14];
        this.ppddFavourableText = (TextView) bindings[13];
        this.ppddFeeLayout = (LinearLayout) bindings[6];
        this.ppddFeeTv = (TextView) bindings[7];
        this.ppddGoodContentLayout = (LinearLayout) bindings[8];
        this.ppddGoodFeeLayout = (LinearLayout) bindings[10];
        this.ppddGoodFeeTv = (TextView) bindings[11];
        this.ppddGoodList = (ListView) bindings[9];
        this.ppddHeader = (IncludeHeaderTwoTextButtonBinding) bindings[3];
        this.ppddLayout = (LinearLayout) bindings[0];
        // Clearing the tag of views found through their layout tag stops a later mapBindings call
        // from treating them as unbound.
        this.ppddLayout.setTag(null);
        this.ppddLine = (View) bindings[2];
        this.ppddLine.setTag(null);
        this.ppddOtherFavourableLayout = (LinearLayout) bindings[12];
        this.ppddScrollView = (ScrollView) bindings[4];
        this.ppddTicketContentLayout = (LinearLayout) bindings[1];
        this.ppddTicketContentLayout.setTag(null);
        this.ppddTicketList = (ListView) bindings[5];
        setRootTag(root);
        // Forces a first pass so every value, including nulls and noTicket=false, is pushed to the
        // views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings, so the next pass applies all six
            // values. The header is invalidated separately because it keeps its own flags.
            this.mDirtyFlags = 128;
        }
        this.ppddHeader.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since executeBindings always flushes the header
        // too.
        if (this.ppddHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Each case calls the matching setter, which notifies the same id. An unknown id returns
        // false. A value of the wrong type throws ClassCastException, and a null for case 126
        // throws NullPointerException on unboxing.
        switch (variableId) {
            case 56:
                setDetailLeftText((String) variable);
                return true;
            case 57:
                setDetailRightText((String) variable);
                return true;
            case 58:
                setDetailTitle((String) variable);
                return true;
            case 126:
                setNoTicket(((Boolean) variable).booleanValue());
                return true;
            case 133:
                setOnClickBack((View.OnClickListener) variable);
                return true;
            case 207:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClickBack(View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized (this) {
            // Setting bit 2 lets the next pass match mask 130 and forward the listener to the
            // header.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    public View.OnClickListener getOnClickBack() {
        return this.mOnClickBack;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setDetailTitle(String DetailTitle) {
        this.mDetailTitle = DetailTitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public String getDetailTitle() {
        return this.mDetailTitle;
    }

    public void setDetailLeftText(String DetailLeftText) {
        this.mDetailLeftText = DetailLeftText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public String getDetailLeftText() {
        return this.mDetailLeftText;
    }

    public void setNoTicket(boolean NoTicket) {
        this.mNoTicket = NoTicket;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    public boolean getNoTicket() {
        return this.mNoTicket;
    }

    public void setDetailRightText(String DetailRightText) {
        this.mDetailRightText = DetailRightText;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public String getDetailRightText() {
        return this.mDetailRightText;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePpddHeader((IncludeHeaderTwoTextButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 from the header sets bit 1. That makes the flags nonzero so a pass runs, and the
     * pass ends by flushing the header.
     */
    private boolean onChangePpddHeader(IncludeHeaderTwoTextButtonBinding PpddHeader, int fieldId) {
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

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickBack = this.mOnClickBack;
        Skin skin = this.mSkin;
        String detailTitle = this.mDetailTitle;
        String detailLeftText = this.mDetailLeftText;
        boolean noTicket = this.mNoTicket;
        int noTicketViewGONE = 0;
        String detailRightText = this.mDetailRightText;
        // 160 = 128|32. For example, setNoTicket(true) gives 8 (View.GONE) and false gives 0
        // (View.VISIBLE); without that bit the value stays 0 and goes unused.
        if ((160 & dirtyFlags) != 0) {
            if ((160 & dirtyFlags) != 0) {
                if (noTicket) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (noTicket) {
                noTicketViewGONE = 8;
            } else {
                noTicketViewGONE = 0;
            }
        }
        // Each mask is 128 plus one setter's bit. After only setDetailTitle the flags are 8, so
        // 136 matches and the other header calls are skipped.
        if ((136 & dirtyFlags) != 0) {
            this.ppddHeader.setHeaderName(detailTitle);
        }
        if ((144 & dirtyFlags) != 0) {
            this.ppddHeader.setLeftText(detailLeftText);
        }
        if ((130 & dirtyFlags) != 0) {
            this.ppddHeader.setOnClickBack(onClickBack);
        }
        if ((192 & dirtyFlags) != 0) {
            this.ppddHeader.setRightText(detailRightText);
        }
        if ((132 & dirtyFlags) != 0) {
            this.ppddHeader.setSkin(skin);
        }
        if ((160 & dirtyFlags) != 0) {
            // The divider line and the ticket content are shown or hidden together by the same
            // value.
            this.ppddLine.setVisibility(noTicketViewGONE);
            this.ppddTicketContentLayout.setVisibility(noTicketViewGONE);
        }
        // Runs on every pass so header changes are applied at the same time as this binding's own.
        this.ppddHeader.executePendingBindings();
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopPayDetailDialogBinding) DataBindingUtil.inflate(inflater, R.layout.pop_pay_detail_dialog, root, attachToRoot, bindingComponent);
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.pop_pay_detail_dialog, null, false), bindingComponent);
    }

    public static PopPayDetailDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopPayDetailDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout tag on the root proves the view came from this layout. Any other view, or one
        // with no tag, throws.
        if ("layout/pop_pay_detail_dialog_0".equals(view.getTag())) {
            return new PopPayDetailDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
