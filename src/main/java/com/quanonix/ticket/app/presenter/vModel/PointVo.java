/*
 * Presents one account points record from AccountPointDetail. Most getters return model fields
 * unchanged, and two format the createdDate epoch-millisecond string. month is a separate settable
 * label, empty by default, and is not derived from the record.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.Date;

public class PointVo extends BaseVo<AccountPointDetail>{
    private String month = "";

    public PointVo(AccountPointDetail mo) {
        super(mo);
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    // 积分
    public String getAmount() {
        return mo.amount;
    }

    //操作指令
    public String getOperation() {
        return mo.operation;
    }

    //创建日期
    public Date getGmtCreate() {
        return mo.gmtCreate;
    }

    //操作日期
    public String getOperationTime() {
        return mo.operationTime;
    }

    //操作编码
    public String getOperationCode() {
        return mo.operationCode;
    }

    //操作名称
    public String getOperationName() {
        return mo.operationName;
    }
    public String getCreatedDate() {
        // A non-numeric createdDate makes Long.parseLong throw. When createdDate is empty, the
        // current time is used and formatted with hours, minutes and seconds, unlike the date-only
        // format used for a stored value.
        return !StringUtil.isEmpty(mo.createdDate) ? DateUtil.time2string(Long.parseLong(mo.createdDate), "yyyy-MM-dd") : DateUtil.time2string(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getCreatedMonth() {
        // The same parsing and fallback as getCreatedDate, but both branches give only the month
        // number followed by 月.
        return  !StringUtil.isEmpty(mo.createdDate) ? DateUtil.time2string(Long.parseLong(mo.createdDate), "MM月") : DateUtil.time2string(System.currentTimeMillis(), "MM月");
    }
    public String getDescription() {
        return mo.description;
    }
}
