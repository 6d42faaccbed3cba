/*
 * Holds the views of the seat selection screen and keeps its back header and confirm button styled
 * from three variables. mapBindings fills 22 slots: the root, the header binding in slot 1 and
 * twenty id-tagged views. The constructor copies them into public fields that the activity fills
 * and listens on. Each setter marks its dirty bit and requests a rebind. executeBindings consumes
 * the bits, forwards changes to the header, sets the confirm button background from the skin and
 * flushes the header. inflate and bind create instances, and bind checks the root's layout tag.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds the seat map screen: show info, hall sections, the seat table with its thumbnail, the
 * legend and the confirm bar are driven by the activity; the binding only feeds the back header.
 * Dirty bits: 0x1 header name, 0x2 back listener, 0x4 skin, 0x8 full rebind.
 */
public class ActivitySeatBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root in 0, the header binding in 1 and the ids below in 2 to 21, matching
        // the array indexes read in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.as_cinema_name, 2);
        sViewsWithIds.put(R.id.as_time, 3);
        sViewsWithIds.put(R.id.as_language_and_vision, 4);
        sViewsWithIds.put(R.id.as_cinema_hall_name, 5);
        sViewsWithIds.put(R.id.as_section_layout, 6);
        sViewsWithIds.put(R.id.as_bt_section_first, 7);
        sViewsWithIds.put(R.id.as_section_middle_line, 8);
        sViewsWithIds.put(R.id.as_bt_section_last, 9);
        sViewsWithIds.put(R.id.as_addition_section_layout, 10);
        sViewsWithIds.put(R.id.as_bt_section_addition1, 11);
        sViewsWithIds.put(R.id.as_bt_section_addition2, 12);
        sViewsWithIds.put(R.id.as_seat_layout, 13);
        // as_seat_view (slot 14) is cast to the custom seat table type and as_thum_seat_view (slot
        // 15) to a plain ImageView; if the layout changes either view's class, the field types
        // here must change too.
        sViewsWithIds.put(R.id.as_seat_view, 14);
        sViewsWithIds.put(R.id.as_thum_seat_view, 15);
        sViewsWithIds.put(R.id.as_ll_gold_seat, 16);
        sViewsWithIds.put(R.id.as_ll_best_select_area, 17);
        sViewsWithIds.put(R.id.as_sold_seat_image, 18);
        sViewsWithIds.put(R.id.as_seat_ensure_layout, 19);
        sViewsWithIds.put(R.id.as_has_select_seat, 20);
        sViewsWithIds.put(R.id.as_seat_ensure_bt, 21);
    }
    // views
    public final android.widget.LinearLayout asAdditionSectionLayout;
    public final android.widget.TextView asBtSectionAddition1;
    public final android.widget.TextView asBtSectionAddition2;
    public final android.widget.TextView asBtSectionFirst;
    public final android.widget.TextView asBtSectionLast;
    public final android.widget.TextView asCinemaHallName;
    public final android.widget.TextView asCinemaName;
    public final android.widget.TextView asHasSelectSeat;
    public final android.widget.TextView asLanguageAndVision;
    public final android.widget.LinearLayout asLlBestSelectArea;
    public final android.widget.LinearLayout asLlGoldSeat;
    public final android.widget.Button asSeatEnsureBt;
    public final android.widget.LinearLayout asSeatEnsureLayout;
    public final android.widget.RelativeLayout asSeatLayout;
    /**
     * The only view whose type comes from outside this app's packages; the binding just holds the
     * reference and binds nothing to it.
     */
    public final com.prisaro.movie.seat.SeatTable asSeatView;
    public final android.widget.LinearLayout asSectionLayout;
    public final android.view.View asSectionMiddleLine;
    public final android.widget.ImageView asSoldSeatImage;
    public final android.widget.ImageView asThumSeatView;
    public final android.widget.TextView asTime;
    private final IncludeHeaderBackBinding headerBinding;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private java.lang.String mHeaderName;
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super declares no observable fields, so onFieldChange never has work. After
     * mapping, the root's tag is cleared and setRootTag links the root view to this binding.
     */
    public ActivitySeatBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.asAdditionSectionLayout = (android.widget.LinearLayout) bindings[10];
        this.asBtSectionAddition1 = (android.widget.TextView) bindings[11];
        this.asBtSectionAddition2 = (android.widget.TextView) bindings[12];
        this.asBtSectionFirst = (android.widget.TextView) bindings[7];
        this.asBtSectionLast = (android.widget.TextView) bindings[9];
        this.asCinemaHallName = (android.widget.TextView) bindings[5];
        this.asCinemaName = (android.widget.TextView) bindings[2];
        this.asHasSelectSeat = (android.widget.TextView) bindings[20];
        this.asLanguageAndVision = (android.widget.TextView) bindings[4];
        this.asLlBestSelectArea = (android.widget.LinearLayout) bindings[17];
        this.asLlGoldSeat = (android.widget.LinearLayout) bindings[16];
        this.asSeatEnsureBt = (android.widget.Button) bindings[21];
        this.asSeatEnsureLayout = (android.widget.LinearLayout) bindings[19];
        this.asSeatLayout = (android.widget.RelativeLayout) bindings[13];
        this.asSeatView = (com.prisaro.movie.seat.SeatTable) bindings[14];
        this.asSectionLayout = (android.widget.LinearLayout) bindings[6];
        this.asSectionMiddleLine = (android.view.View) bindings[8];
        this.asSoldSeatImage = (android.widget.ImageView) bindings[18];
        this.asThumSeatView = (android.widget.ImageView) bindings[15];
        this.asTime = (android.widget.TextView) bindings[3];
        this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and schedules the first pass, in which the
        // header receives the still-null name, listener and skin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also marks the header fully dirty so its own views are redrawn on the next flush.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports header work too, since the header binding holds its own dirty state.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 87, 133 and 207 go to their setters; other ids return false and change nothing. A
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, ORs 0x1, notifies observers of this binding and requests a rebind; no
     * check skips an unchanged value.
     */
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    /**
     * Bit 0x4 drives two steps in executeBindings: the header skin and the confirm button
     * background.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps any bit set by a setter during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerName = mHeaderName;
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // The header texts, back listener and skin all live in the included header.
        if ((dirtyFlags & 0x9L) != 0) {
                // 0x9 combines the name bit 0x1 and full rebind 0x8. After only setSkin the
                // snapshot is 0x4, so this step and the listener step are skipped.
                this.headerBinding.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.headerBinding.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.headerBinding.setSkin(skin);
        }
        // Assigned only inside the branch below; when the skin bit is clear the confirm button is
        // not touched and keeps its current background.
        com.quanonix.ticket.common.skin.SkinBaseModule skinSkinBtNextSelectorModule = null;
        // The main button takes the skin's "next" button background; a null skin passes a null module.
        if ((dirtyFlags & 0xcL) != 0) {
                skinSkinBtNextSelectorModule = ((skin) != (null)) ? skin.getSkinBtNextSelectorModule() : null;
                // Applied in a separate block from the header skin but under the same 0xc mask, so
                // one setSkin updates both.
                com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.asSeatEnsureBt, skinSkinBtNextSelectorModule);
        }
        // Runs the header's pending bindings now so the forwarded values are applied before this
        // pass returns.
        headerBinding.executePendingBindings();
    }

    public static ActivitySeatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySeatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_seat into root, attaching it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivitySeatBinding>inflate(inflater, R.layout.activity_seat, root, attachToRoot, bindingComponent);
    }
    public static ActivitySeatBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySeatBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.activity_seat, null, false), bindingComponent);
    }
    public static ActivitySeatBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySeatBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking the activity_seat layout tag throws a RuntimeException naming the tag
        // found.
        if (!"layout/activity_seat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySeatBinding(bindingComponent, view);
    }
}
