package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;

/**
 * 会员卡确认开卡订单参数
 */
@SmartIntent
public class MemberCardConfirmOrderRequest {

    /**
     * 会员卡申请对象
     */
    @Key("memberCardApplyVo")
    public MemberCardApplyVo memberCardApplyVo;

}
