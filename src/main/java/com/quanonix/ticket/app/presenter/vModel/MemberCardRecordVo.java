/*
 * Serializable display wrapper for one member card record. Its getters return the model's
 * balanceTag, recordTag and createTime, or "" when the model is null or the field is empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;

public class MemberCardRecordVo implements Serializable {

    /**
     * MemberCardRecordListVo sets this to true on the final record only.
     */
    public boolean isLast = false;
    private MemberCardRecordMo memberCardRecordMo;

    public MemberCardRecordVo(MemberCardRecordMo memberCardRecordMo) {
        this.memberCardRecordMo = memberCardRecordMo;
    }

    public String getConsumeBalance() {
        // Despite its name, this returns balanceTag as stored, not a computed balance.
        return memberCardRecordMo != null && !StringUtil.isEmpty(memberCardRecordMo.balanceTag) ? memberCardRecordMo.balanceTag : "";
    }

    public String getRecordTag() {
        return memberCardRecordMo != null && !StringUtil.isEmpty(memberCardRecordMo.recordTag) ? memberCardRecordMo.recordTag : "";
    }

    public String getCreateTime() {
        return memberCardRecordMo != null && !StringUtil.isEmpty(memberCardRecordMo.createTime) ? memberCardRecordMo.createTime : "";
    }


}
