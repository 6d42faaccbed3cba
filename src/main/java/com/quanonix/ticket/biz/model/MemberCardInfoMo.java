/*
 * Serializable holder of a string list, a CinemaMo list and two free-text strings, instruction and
 * useAgreement.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class MemberCardInfoMo implements Serializable {

    public List<String> cardLatinos;
    public List<CinemaMo> cinemaList;
    public String instruction;
    public String useAgreement;
}
