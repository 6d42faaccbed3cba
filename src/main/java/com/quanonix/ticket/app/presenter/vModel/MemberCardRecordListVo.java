/*
 * Wraps each record model in a MemberCardRecordVo and flags only the final one as last. The list
 * is never null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;

import java.util.ArrayList;
import java.util.List;

public class MemberCardRecordListVo {
    public List<MemberCardRecordVo> listMemberCardRecordVo;

    public MemberCardRecordListVo(List<MemberCardRecordMo> listMemberCardRecord) {
        listMemberCardRecordVo = new ArrayList<>();
        initListMemberCardRecord(listMemberCardRecord);
    }

    private void initListMemberCardRecord(List<MemberCardRecordMo> listMemberCardRecord) {
        // The input list must not be null; an empty input gives an empty list with no flag set.
        for (MemberCardRecordMo memberCardRecordMo : listMemberCardRecord) {
            MemberCardRecordVo memberCardRecordVo = new MemberCardRecordVo(memberCardRecordMo);
            listMemberCardRecordVo.add(memberCardRecordVo);
        }
        if (listMemberCardRecordVo.size() > 0) {
            // Only the final record gets isLast, because every new record starts with it false.
            listMemberCardRecordVo.get(listMemberCardRecordVo.size() - 1).isLast = true;
        }
    }
}
