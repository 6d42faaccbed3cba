/*
 * Serializable view of an account's card level: current and next level data, growth, days to
 * expiry, rights, rules and a growth offset, with nextPercentage kept as text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CardLevelInfoMo implements Serializable {

    public String accountId;
    public List<CardLevelRightsInfo> currentRights;
    public String growth;
    public String growthDisplayName;
    public String levelCode;
    public int levelExpiredDays;
    public int levelId;
    public String levelName;
    public List<CardLevelRulesInfo> levelRulesInfos;
    public int nextLevelId;
    public String nextPercentage;
    public List<CardLevelRightsInfo> nextRights;
    public int offsetGrowth;
}
