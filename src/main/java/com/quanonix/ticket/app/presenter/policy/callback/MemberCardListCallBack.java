package com.quanonix.ticket.app.presenter.policy.callback;

/**
 * What a member card list policy asks of its screen.
 */
public interface MemberCardListCallBack {
    /**
     * Load the user's cards.
     */
    void getMemberCardList();

    /**
     * Load the cards that can be applied for.
     */
    void getMemberCardCreateList();

    /**
     * Open the introduction of the card at position.
     */
    void gotoMemberCardIntro(int position);

    /**
     * Choose the card at position.
     */
    void selectMemberCard(int position);
}
