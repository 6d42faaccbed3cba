/*
 * Binds one payment-tool list row to a PayToolVo and its member card, using the Android data
 * binding library. Each setter stores a variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, derives texts, colours, enabled states and
 * visibilities from the tool, and pushes them into the cached child views. The member card is
 * observed, so a change reported by it reaches onFieldChange and refreshes only the card number.
 * Two click callbacks are attached on full invalidation, and each forwards the current position to
 * the item or recharge listener, read at click time.
 */
package com.quanonix.ticket.databinding;

public class ListitemMvvmPaytoolBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both stay null, so mapBindings is given no included layouts and no views found by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.view.View lpLine;
    /**
     * Each mboundViewN holds the view at binding index N. Views 4 and 5 are shown for non-card
     * tools and views 7 and 10 for card-platform tools, so each pair is hidden when the other is
     * visible.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.view.View mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnRechargeClick;
    /**
     * Source of every text, colour and visibility in the row; when it is null, each derived value
     * keeps its default of false, null or 0.
     */
    private com.quanonix.ticket.app.presenter.vModel.PayToolVo mPayToolVo;
    /**
     * Read only when a click is dispatched, never by executeBindings, so a new position needs no
     * view update.
     */
    private java.lang.Integer mPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemMvvmPaytoolBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observable slots; slot 0 is the member card that executeBindings
        // registers.
        super(bindingComponent, root, 1);
        // Collects the layout's 19 bound views into an array indexed by binding position 0 to 18;
        // each entry is cast to its field type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.lpLine = (android.view.View) bindings[17];
        this.lpLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x20 bit set, so the first executeBindings pass fills every view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone falls inside every mask
                // executeBindings tests (0x20, 0x24 and 0x25), so no other bit would add work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including position or listener bits that update
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown
            // id returns false, and a value of the wrong type throws ClassCastException at the
            // cast.
            if (142 == variableId) {
                setOnItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
            }
            else if (147 == variableId) {
                setOnRechargeClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
            }
            else if (159 == variableId) {
                setPayToolVo((com.quanonix.ticket.app.presenter.vModel.PayToolVo) variable);
            }
            else if (164 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 drives no view update in executeBindings, because the recharge callback reads
     * mOnRechargeClick at the moment of the click.
     */
    public void setOnRechargeClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnRechargeClick) {
        this.mOnRechargeClick = OnRechargeClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnRechargeClick() {
        return mOnRechargeClick;
    }
    /**
     * Bit 0x4 falls inside both the 0x24 and 0x25 masks, so the next pass rereads every tool
     * property, fetches the member card again and re-registers it.
     */
    public void setPayToolVo(com.quanonix.ticket.app.presenter.vModel.PayToolVo PayToolVo) {
        this.mPayToolVo = PayToolVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.PayToolVo getPayToolVo() {
        return mPayToolVo;
    }
    /**
     * Bit 0x8 is not tested in executeBindings; the stored value only reaches the listeners when a
     * click arrives.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Like the recharge listener, this one is read at click time, so bit 0x10 changes no view.
     */
    public void setOnItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the member card registered in executeBindings. Any other id returns
        // false, so it causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePayToolVoGet((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1. That bit falls inside the 0x25 mask but not 0x24, so only
     * the card lookup and the card-number text are redone; any other property id reports no
     * change.
     */
    private boolean onChangePayToolVoGet(com.quanonix.ticket.app.presenter.vModel.MemberCardVo PayToolVoGet, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter called during this pass
        // marks a fresh set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the tool is null. For example, a null tool gives
        // VISIBLE for views 4 and 5 through cardPlatformGoneVisibility and GONE for the header
        // through headNameVisibility.
        boolean notCanUse = false;
        boolean notCardPlatformOrNotNeedRechaege = false;
        java.lang.String payToolVoPayToolName = null;
        int rechargeVisibility = 0;
        int reseyvedPhoneGoneVisibility = 0;
        com.quanonix.mvvm.adapter.listener.OnClickListener onRechargeClick = mOnRechargeClick;
        boolean payToolVoActivityTagNull = false;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo payToolVoMemberCardVo = null;
        int lastInvisibleVisibility = 0;
        boolean notCardPlatformType = false;
        int payToolVoBalanceColor = 0;
        int activityTagVisibility = 0;
        int payToolVoSelectColor = 0;
        int headNameVisibility = 0;
        boolean payToolVoIsCardPlatformType = false;
        java.lang.String payToolVoHeadName = null;
        int cardPlatformGoneVisibility = 0;
        boolean payToolVoHasReseyvedPhoneNumber = false;
        int payToolVoSelectText = 0;
        int lastVisibleInvisibility = 0;
        int enableGoneVisibility = 0;
        com.quanonix.ticket.app.presenter.vModel.PayToolVo payToolVo = mPayToolVo;
        boolean payToolVoIsEnable = false;
        java.lang.String payToolVoActivityTag = null;
        java.lang.Integer position = mPosition;
        boolean payToolVoIsEnable1 = false;
        java.lang.String payToolVoBalance = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
        int reseyvedPhoneVisibleGone = 0;
        boolean notNeedRechaege = false;
        boolean notEnable = false;
        int notEnableOrNeedRechaegeVisibility = 0;
        boolean cardPlatformOrNoActivityTag = false;
        int cardPlatformVisibleGone = 0;
        java.lang.String payToolVoMemberCardVoCardNumber = null;
        int payToolVoIconResoutceId = 0;
        boolean payToolVoIsNeedRechaege = false;
        boolean payToolVoIsLast = false;
        boolean payToolVoIsCanUse = false;

        // 0x25 covers a card change, a new tool or full invalidation. The inner 0x24 test skips
        // tool reads when only the card reported a change.
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (payToolVo != null) {
                    // read payToolVo.payToolName
                    payToolVoPayToolName = payToolVo.getPayToolName();
                    // read payToolVo.balanceColor
                    payToolVoBalanceColor = payToolVo.getBalanceColor();
                    // read payToolVo.selectColor
                    payToolVoSelectColor = payToolVo.selectColor;
                    // read payToolVo.isCardPlatformType
                    payToolVoIsCardPlatformType = payToolVo.isCardPlatformType();
                    // read payToolVo.headName
                    payToolVoHeadName = payToolVo.getHeadName();
                    // read payToolVo.hasReseyvedPhoneNumber
                    payToolVoHasReseyvedPhoneNumber = payToolVo.hasReseyvedPhoneNumber();
                    // read payToolVo.selectText
                    payToolVoSelectText = payToolVo.selectText;
                    // read payToolVo.isEnable
                    payToolVoIsEnable = payToolVo.isEnable();
                    // read payToolVo.activityTag
                    payToolVoActivityTag = payToolVo.getActivityTag();
                    // read payToolVo.isEnable
                    payToolVoIsEnable1 = payToolVo.isEnable();
                    // read payToolVo.balance
                    payToolVoBalance = payToolVo.balance;
                    // read payToolVo.iconResoutceId
                    payToolVoIconResoutceId = payToolVo.getIconResoutceId();
                    // read payToolVo.isLast
                    payToolVoIsLast = payToolVo.isLast();
                }
            // These blocks write high bits into the local copy to record each branch taken. A
            // card-platform tool sets 0x200000, 0x200000000 and 0x800000000, and a non-card tool
            // sets 0x100000, 0x100000000 and 0x400000000. Later tests on some of these bits decide
            // whether a dependent value is computed at all.
            if ((dirtyFlags & 0x24L) != 0) {
                if(payToolVoIsCardPlatformType) {
                        dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(payToolVoHasReseyvedPhoneNumber) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(payToolVoIsEnable1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(payToolVoIsLast) {
                        dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
                }
            }

                // read !(payToolVo.isCardPlatformType)
                notCardPlatformType = !(payToolVoIsCardPlatformType);
                // read (payToolVo.isCardPlatformType) ? View.GONE : View.VISIBLE
                cardPlatformGoneVisibility = ((payToolVoIsCardPlatformType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (payToolVo.isCardPlatformType) ? View.VISIBLE : View.GONE
                cardPlatformVisibleGone = ((payToolVoIsCardPlatformType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read payToolVo.headName != null
                boolean headNameNotNull = (payToolVoHeadName) != (null);
                // read (payToolVo.hasReseyvedPhoneNumber) ? View.GONE : View.VISIBLE
                reseyvedPhoneGoneVisibility = ((payToolVoHasReseyvedPhoneNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (payToolVo.hasReseyvedPhoneNumber) ? View.VISIBLE : View.GONE
                reseyvedPhoneVisibleGone = ((payToolVoHasReseyvedPhoneNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (payToolVo.isEnable) ? View.GONE : View.VISIBLE
                enableGoneVisibility = ((payToolVoIsEnable1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(payToolVo.isEnable)
                notEnable = !(payToolVoIsEnable1);
                // read (payToolVo.isLast) ? View.INVISIBLE : View.VISIBLE
                lastInvisibleVisibility = ((payToolVoIsLast) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (payToolVo.isLast) ? View.VISIBLE : View.INVISIBLE
                lastVisibleInvisibility = ((payToolVoIsLast) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // 0x80 marks a non-card tool and 0x40 a card tool; 0x40 later decides whether
            // isNeedRechaege is read and negated.
            if((dirtyFlags & 0x24L) != 0) {
                if(notCardPlatformType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(headNameNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // 0x100 marks an enabled tool; together with 0x40 it forms the 0x140 mask below.
            if((dirtyFlags & 0x24L) != 0) {
                if(notEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read payToolVo.headName != null ? View.VISIBLE : View.GONE
                headNameVisibility = ((headNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Runs for a card change as well as for a new tool, so the card is always fetched
                // from the current tool before its number is read.
                if (payToolVo != null) {
                    // read payToolVo.memberCardVo
                    payToolVoMemberCardVo = payToolVo.getMemberCardVo();
                }
                // Observes the current card in slot 0, so its property changes arrive in
                // onFieldChange; the registration follows whatever card the tool returns on this
                // pass.
                updateRegistration(0, payToolVoMemberCardVo);

                if (payToolVoMemberCardVo != null) {
                    // read payToolVo.memberCardVo.cardNumber
                    payToolVoMemberCardVoCardNumber = payToolVoMemberCardVo.getCardNumber();
                }
        }
        // Bit 0x100000000 is set only for a non-card tool. That is the only case where the null
        // test matters, because for a card tool cardPlatformOrNoActivityTag is true without it.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read payToolVo.activityTag == null
            payToolVoActivityTagNull = (payToolVoActivityTag) == (null);
        }
        // isNeedRechaege is read only for a card tool (0x40) or an enabled tool (0x100). For a
        // disabled non-card tool, both formulas below already give true without it.
        if ((dirtyFlags & 0x140L) != 0) {

                if (payToolVo != null) {
                    // read payToolVo.isNeedRechaege
                    payToolVoIsNeedRechaege = payToolVo.isNeedRechaege();
                }
            // The negation feeds only the card-tool branch of notCardPlatformOrNotNeedRechaege;
            // for a non-card tool that ternary returns true first.
            if((dirtyFlags & 0x40L) != 0) {

                // read !(payToolVo.isNeedRechaege)
                notNeedRechaege = !(payToolVoIsNeedRechaege);
            }
        }
        // Example: an enabled card tool that needs recharge gives notCardPlatformOrNotNeedRechaege
        // false and notEnableOrNeedRechaege true. As a result, the select mark in view 14 is GONE
        // and, because the tool is enabled, the recharge view 15 becomes VISIBLE below.
        if((dirtyFlags & 0x24L) != 0) {

                // read !(payToolVo.isCardPlatformType) ? true : !(payToolVo.isNeedRechaege)
                notCardPlatformOrNotNeedRechaege = ((notCardPlatformType) ? (true) : (notNeedRechaege));
                // read !(payToolVo.isEnable) ? true : payToolVo.isNeedRechaege
                boolean notEnableOrNeedRechaege = ((notEnable) ? (true) : (payToolVoIsNeedRechaege));
                // read payToolVo.isCardPlatformType ? true : payToolVo.activityTag == null
                cardPlatformOrNoActivityTag = ((payToolVoIsCardPlatformType) ? (true) : (payToolVoActivityTagNull));
            // These three blocks record the result of each combined condition. Only 0x1000000000
            // is tested again later, to decide whether isCanUse is read.
            if((dirtyFlags & 0x24L) != 0) {
                if(notCardPlatformOrNotNeedRechaege) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(notEnableOrNeedRechaege) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(cardPlatformOrNoActivityTag) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                // read !(payToolVo.isEnable) || payToolVo.isNeedRechaege ? View.GONE : View.VISIBLE
                notEnableOrNeedRechaegeVisibility = ((notEnableOrNeedRechaege) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if((dirtyFlags & 0x24L) != 0) {

                // recharge entry is hidden for non-card tools, when no recharge is needed, or when disabled
                boolean rechargeHidden = ((notCardPlatformOrNotNeedRechaege) ? (true) : (notEnable));
            if((dirtyFlags & 0x24L) != 0) {
                if(rechargeHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                rechargeVisibility = ((rechargeHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1000000000 means a non-card tool that has an activity tag, the one case in which
        // isCanUse decides the tag's visibility; otherwise notCanUse stays false and is never
        // consulted.
        if((dirtyFlags & 0x1000000000L) != 0) {

                if (payToolVo != null) {
                    // read payToolVo.isCanUse
                    payToolVoIsCanUse = payToolVo.isCanUse();
                }
           // read !(payToolVo.isCanUse)
            notCanUse = !(payToolVoIsCanUse);
        }
        if((dirtyFlags & 0x24L) != 0) {

                // activity tag is hidden for card tools, when it is missing, or when the tool can't be used
                boolean activityTagHidden = ((cardPlatformOrNoActivityTag) ? (true) : (notCanUse));
            if((dirtyFlags & 0x24L) != 0) {
                if(activityTagHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // Example: a non-card tool with a tag whose isCanUse is false gives
                // activityTagHidden true, so view 6 is GONE even though its text is still set.
                activityTagVisibility = ((activityTagHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies all tool-driven values together. Views 12 and 13 show only when there is a
        // reserved phone number, and view 11 only when there is none. lpLine and view 18 swap on
        // isLast, so exactly one of them is visible for any tool.
        if ((dirtyFlags & 0x24L) != 0) {
            this.lpLine.setVisibility(lastInvisibleVisibility);
            this.mboundView1.setVisibility(headNameVisibility);
            this.mboundView10.setVisibility(cardPlatformVisibleGone);
            this.mboundView11.setVisibility(reseyvedPhoneGoneVisibility);
            // payToolVoIsEnable1 and payToolVoIsEnable both come from separate isEnable() calls.
            // The first drives views 12 and 13 plus the visibility formulas; the second drives
            // views 4, 5, 6, 8 and 9.
            this.mboundView12.setEnabled(payToolVoIsEnable1);
            this.mboundView12.setVisibility(reseyvedPhoneVisibleGone);
            this.mboundView13.setEnabled(payToolVoIsEnable1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, payToolVoBalance);
            this.mboundView13.setTextColor(payToolVoBalanceColor);
            this.mboundView13.setVisibility(reseyvedPhoneVisibleGone);
            this.mboundView14.setText(payToolVoSelectText);
            this.mboundView14.setTextColor(payToolVoSelectColor);
            this.mboundView14.setVisibility(notEnableOrNeedRechaegeVisibility);
            this.mboundView15.setVisibility(rechargeVisibility);
            this.mboundView16.setVisibility(enableGoneVisibility);
            this.mboundView18.setVisibility(lastVisibleInvisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payToolVoHeadName);
            this.mboundView4.setEnabled(payToolVoIsEnable);
            this.mboundView4.setVisibility(cardPlatformGoneVisibility);
            // Receives the raw resource id, which is 0 when the tool is null.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.mboundView4, payToolVoIconResoutceId);
            this.mboundView5.setEnabled(payToolVoIsEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, payToolVoPayToolName);
            this.mboundView5.setVisibility(cardPlatformGoneVisibility);
            this.mboundView6.setEnabled(payToolVoIsEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, payToolVoActivityTag);
            this.mboundView6.setVisibility(activityTagVisibility);
            this.mboundView7.setVisibility(cardPlatformVisibleGone);
            this.mboundView8.setEnabled(payToolVoIsEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, payToolVoPayToolName);
            this.mboundView9.setEnabled(payToolVoIsEnable);
        }
        // The listeners never change, so they are attached only on full invalidation. Replacing
        // onItemClick or onRechargeClick later needs no reattachment, because the callbacks read
        // those fields on each click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView15.setOnClickListener(mCallback29);
            this.mboundView3.setOnClickListener(mCallback28);
        }
        // Outside the 0x24 block, so the card number is refreshed when only the observed card
        // reported a change.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, payToolVoMemberCardVoCardNumber);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from view 3 through mCallback28 and goes to onItemClick; source 2 comes
        // from view 15 through mCallback29 and goes to onRechargeClick. A null listener turns the
        // click into a no-op, and the position is passed exactly as stored, possibly null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // onItemClick
                com.quanonix.mvvm.adapter.listener.OnClickListener onItemClick = mOnItemClick;
                // onItemClick != null
                boolean onItemClickJavaLangObjectNull = false;

                onItemClickJavaLangObjectNull = (onItemClick) != (null);
                if (onItemClickJavaLangObjectNull) {


                    onItemClick.onClick(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // onRechargeClick
                com.quanonix.mvvm.adapter.listener.OnClickListener onRechargeClick = mOnRechargeClick;
                // onRechargeClick != null
                boolean onRechargeClickJavaLangObjectNull = false;

                onRechargeClickJavaLangObjectNull = (onRechargeClick) != (null);
                if (onRechargeClickJavaLangObjectNull) {


                    onRechargeClick.onClick(position);
                }
                break;
            }
        }
    }

    public static ListitemMvvmPaytoolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component; the four-argument overload lets a
        // caller pass its own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMvvmPaytoolBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout with root as parent, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ListitemMvvmPaytoolBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_mvvm_paytool, root, attachToRoot, bindingComponent);
    }
    public static ListitemMvvmPaytoolBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMvvmPaytoolBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind and its tag check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_mvvm_paytool, null, false), bindingComponent);
    }
    public static ListitemMvvmPaytoolBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMvvmPaytoolBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, throws RuntimeException before any
        // binding is built.
        if (!"layout/listitem_mvvm_paytool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMvvmPaytoolBinding(bindingComponent, view);
    }
}
