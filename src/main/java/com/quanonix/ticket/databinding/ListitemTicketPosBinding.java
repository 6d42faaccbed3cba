/*
 * Binds a Skin to a ticket list-item layout. Only the pay button's background and text color
 * depend on the Skin. The other views are exposed as public fields so callers can fill them
 * directly. sViewsWithIds lets mapBindings find views by resource id, while the pay button and
 * root are found by tag. setSkin raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings
 * clears both under the lock and, when either was set, passes the skin's two modules to BindUtil
 * for the pay button.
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
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.TimerTextView;

public class ListitemTicketPosBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the bindings array, using slots 2 through 16. Slots 0
     * and 1 are left for the tagged root and pay button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map is filled once per class load and shared by every instance, since the ids and
        // slots are fixed for this layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ltp_icon, 2);
        sViewsWithIds.put(R.id.ltp_mix_layout, 3);
        sViewsWithIds.put(R.id.ltp_film_name_ticketcount_tv, 4);
        sViewsWithIds.put(R.id.ltp_film_time_tv, 5);
        sViewsWithIds.put(R.id.ltp_cinema_hall_tv, 6);
        sViewsWithIds.put(R.id.ltp_has_pos_tv, 7);
        sViewsWithIds.put(R.id.ltp_ll_count_down_time, 8);
        sViewsWithIds.put(R.id.ltp_ttv_count_down_timer, 9);
        sViewsWithIds.put(R.id.ltp_pos_layout, 10);
        sViewsWithIds.put(R.id.ltp_pos_tv, 11);
        sViewsWithIds.put(R.id.ltp_goods_cinema_name_tv, 12);
        sViewsWithIds.put(R.id.ltp_goods_price_tv, 13);
        sViewsWithIds.put(R.id.ltp_status_layout, 14);
        sViewsWithIds.put(R.id.ltp_mix_price_tv, 15);
        sViewsWithIds.put(R.id.ltp_order_status_tv, 16);
    }
    // views
    public final TextView goToPayTv;
    public final TextView ltpCinemaHallTv;
    public final TextView ltpFilmNameTicketcountTv;
    public final TextView ltpFilmTimeTv;
    public final TextView ltpGoodsCinemaNameTv;
    public final TextView ltpGoodsPriceTv;
    public final TextView ltpHasPosTv;
    public final IconfontTextView ltpIcon;
    public final LinearLayout ltpLlCountDownTime;
    public final LinearLayout ltpMixLayout;
    public final TextView ltpMixPriceTv;
    public final TextView ltpOrderStatusTv;
    public final LinearLayout ltpPosLayout;
    public final TextView ltpPosTv;
    public final LinearLayout ltpStatusLayout;
    public final TimerTextView ltpTtvCountDownTimer;
    private final LinearLayout mboundView0;

    // variables
    private Skin mSkin;

    // dirty flag
    private long mDirtyFlags = -1;

    public ListitemTicketPosBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots means the root, the pay button and the fifteen views listed in
        // sViewsWithIds. A view the layout lacks would leave a null in its slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.goToPayTv = (TextView) bindings[1];
        // Only the pay button and the root have their tags cleared, because only they were located
        // by tag. The views found by id keep whatever tags the layout gave them.
        this.goToPayTv.setTag(null);
        this.ltpCinemaHallTv = (TextView) bindings[6];
        this.ltpFilmNameTicketcountTv = (TextView) bindings[4];
        this.ltpFilmTimeTv = (TextView) bindings[5];
        this.ltpGoodsCinemaNameTv = (TextView) bindings[12];
        this.ltpGoodsPriceTv = (TextView) bindings[13];
        this.ltpHasPosTv = (TextView) bindings[7];
        this.ltpIcon = (IconfontTextView) bindings[2];
        this.ltpLlCountDownTime = (LinearLayout) bindings[8];
        this.ltpMixLayout = (LinearLayout) bindings[3];
        this.ltpMixPriceTv = (TextView) bindings[15];
        this.ltpOrderStatusTv = (TextView) bindings[16];
        this.ltpPosLayout = (LinearLayout) bindings[10];
        this.ltpPosTv = (TextView) bindings[11];
        this.ltpStatusLayout = (LinearLayout) bindings[14];
        this.ltpTtvCountDownTimer = (TimerTextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh. Because executeBindings tests mask 0x3, the pay
                // button is styled after construction even before any Skin is set, using null
                // modules.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 207 is accepted, the same id setSkin passes to notifyPropertyChanged. Other
            // ids return false, and a non-Skin value fails the cast.
            case 207 :
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    public void setSkin(Skin Skin) {
        // The Skin is stored before bit 0x1 is raised, so the scheduled pass reads this Skin. A
        // null Skin is allowed and leads to null modules being passed to BindUtil.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags in one locked step keeps a concurrent
            // setSkin from being lost: its bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkinBaseModule skinBtnBuyColorSelectorModule = null;
        Skin skin = mSkin;
        SkinBaseModule skinBtnDefaultSelectorModule = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Skin both module locals stay null, and the BindUtil calls below
                // still run with those nulls.
                if (skin != null) {
                    // read skin.getSkinBtnBuyColorSelectorModule()
                    skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                    // read skin.getSkinBtnDefaultSelectorModule()
                    skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background uses the default selector module and the text color uses the
            // buy-color module, both taken from the same Skin snapshot.
            BindUtil.bindSkinBg(this.goToPayTv, skinBtnDefaultSelectorModule);
            BindUtil.bindSkinTextColor(this.goToPayTv, skinBtnBuyColorSelectorModule);
        }
    }
    public static ListitemTicketPosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemTicketPosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListitemTicketPosBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.listitem_ticket_pos, root, attachToRoot, bindingComponent);
    }
    public static ListitemTicketPosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemTicketPosBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached. bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.listitem_ticket_pos, null, false), bindingComponent);
    }
    public static ListitemTicketPosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemTicketPosBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check throws unless the root carries this layout's tag, so the fixed slot indices
        // above match the views they are cast to.
        if (!"layout/listitem_ticket_pos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemTicketPosBinding(bindingComponent, view);
    }
}
