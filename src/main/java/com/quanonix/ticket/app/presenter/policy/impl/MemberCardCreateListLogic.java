/*
 * Member card list policy for cards on sale. Fetching asks the callback for the create list, and
 * tapping a card opens that card's intro. Apply and bind buttons stay hidden, and the header uses
 * the hot-sale title.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.policy.AbsMemberCardListLogic;
import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;

public class MemberCardCreateListLogic extends AbsMemberCardListLogic {
    public MemberCardCreateListLogic(MemberCardListCallBack cardListCallBack) {
        super(cardListCallBack);
    }

    @Override
    public void getCards() {
        // The callback may already be collected or destroyed, so each action does nothing when
        // getCallBack returns null.
        if(super.getCallBack() != null) {
            super.getCallBack().getMemberCardCreateList();
        }
    }

    @Override
    public void onClickMemberCard(int position) {
        if(super.getCallBack() != null) {
            super.getCallBack().gotoMemberCardIntro(position);
        }
    }

    @Override
    public boolean showApplyButton() {
        return false;
    }

    @Override
    public boolean showBindButton() {
        return false;
    }

    @Override
    public int getHeaderNameId() {
        return R.string.hot_sale_member_card;
    }
}
