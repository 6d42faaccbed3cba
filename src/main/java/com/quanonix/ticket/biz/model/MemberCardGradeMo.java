/*
 * Serializable pair of a grade id and its description, both Strings, with no behaviour.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardGradeMo implements Serializable {

    public String gradeDesc;
    public String gradeId;
}
