/*
 * Carries the selected cinema under the key selectCinema and an int type between screens. The two
 * constants are list item layout resource ids.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.R;
import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@SmartIntent
public class MemberCardListViewRequest {

    public final static int CARD_LIST   = R.layout.listitem_member_card;
    public final static int CREATE_CARD = R.layout.listitem_member_card_create;

    @Key("selectCinema")
    public CinemaVo cinemaVo;

    public int type;
}
