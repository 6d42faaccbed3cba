package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

/**
 * 会员卡流水记录查询
 */
@SmartIntent
public class MemberCardRecordRequest {

    /** 会员卡 */
    @Key("memberCard")
    public MemberCardVo memberCardVo;

}
