package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

/**
 * 会员卡充值
 */
@SmartIntent
public class MemberCardRechargeRequest {

    /**
     * 会员卡对象
     */
    @Key("memberCard")
    public MemberCardVo memberCardVo;
}
