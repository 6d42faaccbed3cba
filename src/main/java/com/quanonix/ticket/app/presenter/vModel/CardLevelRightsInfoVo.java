/*
 * Presents one card level right: its name, description, type text and an icon string chosen by
 * type. rightsTitle and isLast are public fields set by callers, through setRightsTitle or
 * directly, and are not derived from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 卡等级对应的权益
 */
public class CardLevelRightsInfoVo extends BaseVo<CardLevelRightsInfo> {

    public String rightsTitle;
    public boolean isLast = false;

    /**
     * These four type values are compared against mo.rightsType in getRightsType. Only these four
     * have distinct icon strings.
     */
    public static final String RIGHT_TYPE_PERIOD = "PERIOD";
    /**生日*/
    public static final String RIGHT_TYPE_BIRTHDAY = "BIRTHDAY";
    /**黄金座*/
    public static final String RIGHT_TYPE_GOLD_SEAT = "GOLDSEAT";
    /**免费观影*/
    public static final String RIGHT_TYPE_FREE_VIEW = "FREEVIEW";

    public CardLevelRightsInfoVo(CardLevelRightsInfo mo) {
        super(mo);
    }

    /**
     * 卡权益名称
     * @return
     */
    public String getRightsName() {
        return mo.rightsName;
    }

    /**
     * 卡权益的描述
     * @return
     */
    public String getRightsDesc() {
        return mo.rightsDesc;
    }

    /**
     * 卡权益类型
     * @return
     */
    public String getRightsType() {
        String typeIconfStr = "";
        // Despite its name, returns the iconf_ string resource for the right's type rather than
        // the type itself, and unknown types fall back to the GOLDSEAT resource. A null rightsType
        // throws NullPointerException, because a String switch cannot take null.
        switch (mo.rightsType) {
            case RIGHT_TYPE_PERIOD:
                typeIconfStr = TicketBaseApplication.getStr(R.string.iconf_tequandingqilingquanhd);
                break;
            case RIGHT_TYPE_BIRTHDAY:
                typeIconfStr = TicketBaseApplication.getStr(R.string.iconf_tequanshengrizengquanhd);
                break;
            case RIGHT_TYPE_GOLD_SEAT:
                typeIconfStr = TicketBaseApplication.getStr(R.string.iconf_tequanhuangjinzuohd);
                break;
            case RIGHT_TYPE_FREE_VIEW:
                typeIconfStr = TicketBaseApplication.getStr(R.string.iconf_tequanmianfeiguanyinghd);
                break;
            default:
                typeIconfStr = TicketBaseApplication.getStr(R.string.iconf_tequanhuangjinzuohd);
        }
        return typeIconfStr;
    }

    /**
     * 权益文言
     * @return
     */
    public String getRightsTypeDesc() {
        return mo.rightsTypeDesc;
    }


    public void setRightsTitle(String rightsTitle) {
        this.rightsTitle = rightsTitle;
    }
}
