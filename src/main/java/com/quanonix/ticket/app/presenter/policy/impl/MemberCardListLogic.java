/*
 * Member card list policy for the user's own cards. Fetching asks the callback for the card list,
 * and tapping a card selects it. Apply and bind buttons are shown, and the header uses the my-card
 * title.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.policy.AbsMemberCardListLogic;
import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;

public class MemberCardListLogic extends AbsMemberCardListLogic {
    public MemberCardListLogic(MemberCardListCallBack cardListCallBack) {
        super(cardListCallBack);
    }

    @Override
    public void getCards() {
        // When the callback is gone, the fetch is skipped silently rather than failing.
        if(super.getCallBack() != null) {
            super.getCallBack().getMemberCardList();
        }
    }

    @Override
    public void onClickMemberCard(int position) {
        if(super.getCallBack() != null) {
            super.getCallBack().selectMemberCard(position);
        }
    }

    @Override
    public boolean showApplyButton() {
        return true;
    }

    @Override
    public boolean showBindButton() {
        return true;
    }

    @Override
    public int getHeaderNameId() {
        return R.string.my_member_card;
    }
}
