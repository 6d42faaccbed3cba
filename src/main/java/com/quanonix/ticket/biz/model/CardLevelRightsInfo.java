/*
 * Serializable description of one right attached to a level, keyed by levelId.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelRightsInfo implements Serializable {

    public int levelId;
    public String rightsDesc;
    public String rightsName;
    public String rightsType;
    public String rightsTypeDesc;
}
