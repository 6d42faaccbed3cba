/*
 * Turns member card models into MemberCardVo items with first and last flags. Cards whose numbers
 * are in the set from MemberCardUtil.initMemberCardNeedNotPsw are marked as having a remembered,
 * unexpired password. The second constructor takes a CinemaVo, and here its only effect is that
 * each card's name is set from gradeDesc.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MemberCardListVo {
    /**
     * Stays null when the input list is empty.
     */
    public List<MemberCardVo> listMemberCardVo;
    private CinemaVo cinemaVo;

    public MemberCardListVo(List<MemberCardMo> listMemberCard) {
        HashSet<String> listMemberCardNeedNotPsw = MemberCardUtil.getInstance().initMemberCardNeedNotPsw();
        initListMemberCardVo(listMemberCard, listMemberCardNeedNotPsw);

    }

    public MemberCardListVo(List<MemberCardMo> listMemberCard, CinemaVo cinemaVo) {
        HashSet<String> listMemberCardNeedNotPsw = MemberCardUtil.getInstance().initMemberCardNeedNotPsw();
        // Must be assigned before initListMemberCardVo, because the loop reads cinemaVo to decide
        // whether to rename each card.
        this.cinemaVo = cinemaVo;
        initListMemberCardVo(listMemberCard, listMemberCardNeedNotPsw);

    }

    /**
     * 转换为vo
     */
    private void initListMemberCardVo(List<MemberCardMo> memberCardListMo, HashSet<String> listMemberCardNeedNotPsw) {
        if (!AndroidUtil.getInstance().isEmpty(memberCardListMo)) {
            listMemberCardVo = new ArrayList<>();
            boolean isFirst = true;
            for (MemberCardMo memberCardMo : memberCardListMo) {
                MemberCardVo memberCardVo = new MemberCardVo(memberCardMo);

                if (cinemaVo != null) {
                    memberCardVo.setCardName(memberCardMo.gradeDesc);
                }

                // Only the first card gets isFirst true; with one card, that card is both first
                // and last.
                if (isFirst) {
                    memberCardVo.isFirst.set(true);
                    isFirst = false;
                } else {
                    memberCardVo.isFirst.set(false);
                }
                // Every card is first set to not-last, and after the loop only the final card is
                // flipped to true.
                memberCardVo.isLast.set(false);

                // A null password set skips this marking, and a card number not in the set leaves
                // the defaults.
                if (listMemberCardNeedNotPsw != null && listMemberCardNeedNotPsw.contains(memberCardVo.getCardNumber())) {
                    memberCardVo.setRememberPass(true);
                    memberCardVo.setPassIsUnExpired(true);
                }

                listMemberCardVo.add(memberCardVo);
            }

            if (listMemberCardVo.size() > 0) {
                listMemberCardVo.get(listMemberCardVo.size() - 1).isLast.set(true);
            }
        }
    }
}
