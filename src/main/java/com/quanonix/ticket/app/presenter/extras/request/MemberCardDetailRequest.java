/*
 * Holds the member card passed to a screen, sent under the key memberCard rather than the field
 * name.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@SmartIntent
public class MemberCardDetailRequest {

    /**
     * 会员卡对象
     */
    @Key("memberCard")
    public MemberCardVo memberCardVo;
}
