package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;

/**
 * 申办会员卡参数
 */
@SmartIntent
public class MemberCardApplyRequest {

    /**
     * 申办逻辑名称
     */
    @Key("giveMemberCardApplyLogicName")
    public String memberCardLogicName;

    /**
     * 影院
     */
    @Key("selectCinema")
    public CinemaVo selectCinemaVo;

    /**
     * 选择的会员卡等级
     */
    @Key("selectGrade")
    public MemberCardGradeVo selectMemberCardGradeVo;
}
