/*
 * Serializable tag entry of three strings; ScheduleMo and PrivilegeMo each hold a list of these.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PrivilegeTagSimpleMo implements Serializable {

    public String description;
    public String shortActivityTag;
    public String tag;
}
