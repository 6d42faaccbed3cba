/*
 * Serializable record row of three strings; createTime is text here, not a numeric time.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardRecordMo implements Serializable {

    public String balanceTag;
    public String createTime;
    public String recordTag;
}
