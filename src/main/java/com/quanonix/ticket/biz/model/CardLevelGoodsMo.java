/*
 * Serializable card level catalogue: current level number, levels, levels for sale, rights and a
 * warning text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CardLevelGoodsMo implements Serializable {

    public int currentLevelNumber;
    public List<CardLevelForSaleInfo> forSaleLevels;
    public List<CardLevelForSaleInfo> levels;
    public List<CardLevelRightsInfo> rights;
    public String warningInfo;
}
