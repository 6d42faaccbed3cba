package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;

/**
 * A member card grade that can be applied for.
 */
public class MemberCardGradeVo extends BaseVo<MemberCardGradeMo> {

    public MemberCardGradeVo(MemberCardGradeMo mo) {
        super(mo);
    }

    public String getGradeId() {
        return mo == null ? null : mo.gradeId;
    }

    public String getGradeDesc() {
        return mo == null ? null : mo.gradeDesc;
    }
}
