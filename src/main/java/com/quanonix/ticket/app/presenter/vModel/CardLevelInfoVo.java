/*
 * Presents a member's card level data: growth, level id and code, level name, upgrade progress,
 * rights lists and an expiry tip. Most getters return a default when mo is null, but getAccountId
 * and the three list getters read mo directly. The current and next level numbers are both derived
 * from getLevelCode.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 会员等级
 */
public class CardLevelInfoVo extends BaseVo<CardLevelInfoMo> implements Serializable{

    public CardLevelInfoVo(CardLevelInfoMo mo) {
        super(mo);
    }

    public String getAccountId() {
        return mo.accountId;
    }

    /**
     * 会员成长值
     * @return
     */
    public String getGrowth() {
        // String concatenation turns the growth value into text. A null model gives "0".
        return mo == null ? "0" : mo.growth+"";
    }

    /**
     * 等级成长值名称
     * @return
     */
    public String getGrowthDisplayName() {
        return mo == null ? TicketBaseApplication.getStr(R.string.mine_growth_value) : mo.growthDisplayName;
    }

    /**
     * 等级id
     * @return
     */
    public int getLevelId() {
        return mo == null ? 0 : mo.levelId;
    }

    /**
     * 下个等级
     * @return
     */
    public int getNextLevelId() {
        return mo == null ? 0 : mo.nextLevelId;
    }

    /**
     * 等级代码
     * @return
     */
    public String getLevelCode() {
        return mo == null ? "V0" : mo.levelCode;
    }

    /**
     * 获取当前成长值代码
     * @return
     */
    public String getCurLevelCode() {
        int levelCode;
        // Reads only the character at index 1 of the level code: "V3" gives 3, and a null model's
        // default "V0" gives 0. A code shorter than two characters throws
        // StringIndexOutOfBoundsException, and a non-digit throws NumberFormatException.
        String level = getLevelCode().substring(1,2);
        levelCode = Integer.parseInt(level);
        return String.valueOf(levelCode);
    }
    /**
     * 获取下一阶段成长值代码
     * @return
     */
    public String getNextLevelCode() {
        int levelCode;
        String level = getLevelCode().substring(1,2);
        levelCode = Integer.parseInt(level);
        // Uses the same parsing as getCurLevelCode and adds one, so "V3" yields "4".
        return String.valueOf(levelCode+1);
    }

    /**
     * 等级名称
     * @return
     */
    public String getLevelName() {
        return mo == null ? "" : StringUtil.regexName(mo.levelName,12);
    }


    /**
     * 升级成长值
     * @return
     */
    public int getOffsetGrowth() {
        return mo == null ? 0 : mo.offsetGrowth;
    }

    /**
     * 升级百分比
     */
    public int getNextPercentage() {
        // nextPercentage is held as text and parsed here. A null or non-numeric value throws
        // NumberFormatException.
        return mo == null ? 0 : Integer.parseInt(mo.nextPercentage);
    }

    /**
     * 成长值提示
     */
    public List<CardLevelRulesInfo> getLevelRulesInfos() {
        return mo.levelRulesInfos;
    }

    /**
     * 当前阶段权益
     */
    public List<CardLevelRightsInfo> getCurrentRights() {
        return mo.currentRights;
    }

    /**
     * 下一阶段权益
     */
    public List<CardLevelRightsInfo> getNextRights() {
        return mo.nextRights;
    }

    /**
     * 会员过期时间
     * @return
     */
    public String getLevelExpiredDays() {
        // Only a positive day count produces the tip, with the days formatted into
        // mine_card_expiration_tip (for example 30). Zero, a negative count or a null model gives
        // "".
        return mo != null && mo.levelExpiredDays > 0 ? TicketBaseApplication.getStr(R.string.mine_card_expiration_tip, mo.levelExpiredDays) :  "";
    }
}
