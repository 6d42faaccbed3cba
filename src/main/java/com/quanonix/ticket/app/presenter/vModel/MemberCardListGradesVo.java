/*
 * Converts grade models into two lists that share indexes: grade view objects and their grade
 * descriptions. Index i in the names list is the description of the grade at index i in the
 * view-object list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberCardListGradesVo {
    public List<MemberCardGradeVo> memberCardGradeVoList;
    public ArrayList<String> memberCardGradeNamesList;

    public MemberCardListGradesVo(List<MemberCardGradeMo> memberCardGradeMoList) {
        memberCardGradeVoList = new ArrayList<>();
        memberCardGradeNamesList = new ArrayList<>();
        initMemberCardGradesVo(memberCardGradeMoList);
    }

    private void initMemberCardGradesVo(List<MemberCardGradeMo> memberCardGradeMoList) {
        // With null or empty input, both lists stay empty but are never null.
        if (!AndroidUtil.getInstance().isEmpty(memberCardGradeMoList)) {
            // The clears run only once, from the constructor, on lists that were just created.
            memberCardGradeVoList.clear();
            memberCardGradeNamesList.clear();
            for (int i = 0; i < memberCardGradeMoList.size(); i++) {
                MemberCardGradeVo memberCardGradeVo = new MemberCardGradeVo(memberCardGradeMoList.get(i));
                memberCardGradeVoList.add(memberCardGradeVo);
                memberCardGradeNamesList.add(memberCardGradeVo.getGradeDesc());
            }
        }
    }
}
