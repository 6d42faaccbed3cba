/*
 * Serializable record of one point entry: amount, operation code and name, and times as text plus
 * gmtCreate as a Date.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.Date;

public class AccountPointDetail implements Serializable {

    public String amount;
    public String createdDate;
    public String description;
    public Date gmtCreate;
    public String operation;
    public String operationCode;
    public String operationName;
    public String operationTime;
}
