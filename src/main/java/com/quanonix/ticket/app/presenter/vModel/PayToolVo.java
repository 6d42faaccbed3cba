/*
 * Holds one payment option for display, built around a PayToolMo and optionally a member card. The
 * constructor picks a drawable by platform type, and attaching a card rewrites the model's name.
 * setTotal derives enable, balance color and the recharge flag from the total, the card and
 * canUse. setSelect turns a select flag into an icon-font string id and a color. setTotal reads
 * canUse, so call setCanUse first.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;
import java.util.Locale;

public class
PayToolVo implements Serializable {
    /**
     * canUse and enable both start true; setCanUse writes both, while setTotal and setEnable
     * change only enable.
     */
    private boolean canUse = true;
    private PayToolMo payToolMo;
    private MemberCardVo memberCardVo;
    private String total;
    private int iconResoutceId;
    private boolean enable = true;
    private String activityTag = null;
    private int balanceColor;
    private boolean needRechaege = false;
    private boolean isLast = false;
    private String paytoolOnlyTips;

    /**
     * Platform type codes; isCardPlatformType compares against the same text as CARD.
     */
    public static final String CARD = "CARD";
    public static final String WEIXIN = "WEIXIN";
    public static final String ALIPAY = "ALIPAY";
    public static final String UNIONPAY = "UNIONPAY";
    public static final String XFB = "XFB";
    public static final String ALLOTHER = "ALLOTHER";
    public static final String ALL_EXPECT_GIFTCARD_RIGHTSCARD = "ALL_EXPECT_GIFTCARD_RIGHTSCARD";
    public static final String ACTIVITYALLCARD = "ACTIVITYALLCARD";

    public String balance;
    private String headName;

    /**
     * setSelect expects one of these: SELECT_INT has every bit set and UNSELECT_INT has none.
     */
    public static final int UNSELECT_INT = 0;
    public static final int SELECT_INT = -1;
    /**
     * Resolved once when the class loads, so the application instance must already exist;
     * getIdentifier yields 0 when no resource has that name.
     */
    public static final int SELECT = TicketApplication.getInstance().getResources().getIdentifier("iconf_roundcheckfill", "string", TicketBaseApplication.getInstance().getPackageName());
    public static final int UNSELECT = TicketApplication.getInstance().getResources().getIdentifier("iconf_round", "string", TicketBaseApplication.getInstance().getPackageName());
    public static final int SELECT_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.auxiliary);
    public static final int UN_SELECT_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.line_color);

    public static final int ENABLE_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.enable_text);
    public static final int NORMAL_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.normal_text);
    public static final int WARRING_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.import_text);

    public int selectText;
    public int selectColor;

    public PayToolVo(PayToolMo mo) {
        payToolMo = mo;
        // For platform type WEIXIN this looks up a drawable named icon_weixin, and a result of 0
        // falls back to the app icon. Locale.ROOT keeps the lowercasing independent of the device
        // locale.
        iconResoutceId = TicketApplication.getInstance().getResources().getIdentifier("icon_" + getPayToolPlatformType().toLowerCase(Locale.ROOT), "drawable", TicketApplication.getInstance().getPackageName());
        if (iconResoutceId == 0) {
            iconResoutceId = R.mipmap.app_icon;
        }
    }

    public String getPayToolName() {
        // For name X and tips Y the result is X(Y).
        if (!AndroidUtil.getInstance().isEmpty(paytoolOnlyTips)) {
            return payToolMo.payToolName + "(" + paytoolOnlyTips + ")";
        }


        return payToolMo.payToolName;
    }


    public String getPayToolId() {
        return payToolMo.payToolId;
    }

    public String getPayToolPlatformType() {
        return payToolMo.payToolPlatformType;
    }

    public MemberCardVo getMemberCardVo() {
        return memberCardVo;
    }

    public void setMemberCardVo(MemberCardVo memberCardVo) {
        this.memberCardVo = memberCardVo;
        // Writes the name onto the shared PayToolMo, so clones built from that model show the card
        // description too. A null card throws here.
        balance = memberCardVo.getShowBalance();
        payToolMo.payToolName = memberCardVo.getDecription();
    }

    public void setMemberCardVoAndBalance(MemberCardVo memberCardVo, String balance, String paytoolName) {
        this.memberCardVo = memberCardVo;
        this.balance = balance;
        payToolMo.payToolName = paytoolName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
        // && binds tighter than ||, so the option is disabled when canUse is false, or when total
        // is non-null and the recharge helper returns false. A null total with canUse true goes to
        // the enabled branch.
        if (this.total != null && !MemberCardUtil.getInstance().needAndCanRecharge(this.total, getMemberCardVo()) || !isCanUse()) {
            enable = false;
            balanceColor = ENABLE_COLOR;
            needRechaege = false;
        } else {
            enable = true;

            // A total above the balance, e.g. 50.00 against 30.00, stays enabled but is marked for
            // recharge with the warning color; with no card the normal color is used.
            if (memberCardVo != null && PriceUtil.getInstance().computeBalanceToDouble(total)
                    > PriceUtil.getInstance().computeBalanceToDouble(memberCardVo.getBalance())) {
                balanceColor = WARRING_COLOR;
                needRechaege = true;
            } else {
                balanceColor = NORMAL_COLOR;
                needRechaege = false;
            }
        }
    }

    public void setSelect(int select) {
        // With select = SELECT_INT (-1), the first term is SELECT and ~select is 0, giving SELECT.
        // With UNSELECT_INT (0), the first term is 0 and ~select is all ones, giving UNSELECT.
        int selectInt = (SELECT & select) | ((~select) & UNSELECT);
        // The color is recomputed only when the text id changes, using the same mask.
        if (selectText != selectInt) {
            selectText = selectInt;
            selectColor = (SELECT_COLOR & select) | ((~select) & UN_SELECT_COLOR);
        }
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
        enable = canUse;
    }

    @Override
    public PayToolVo clone() {
        // The copy shares this PayToolMo and member card. Total, activity tag, only-tips,
        // selection and the results of setTotal are not copied, so call setTotal on the copy when
        // they are needed.
        PayToolVo payToolVo = new PayToolVo(payToolMo);
        payToolVo.setMemberCardVoAndBalance(this.memberCardVo, this.balance, payToolMo.payToolName);
        payToolVo.setIconResoutceId(iconResoutceId);
        payToolVo.setHeadName(headName);
        payToolVo.setCanUse(this.isCanUse());
        payToolVo.setIsLast(isLast);
        return payToolVo;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public boolean isCardPlatformType() {
        return "CARD".equals(getPayToolPlatformType());
    }

    public int getIconResoutceId() {
        return iconResoutceId;
    }

    public void setIconResoutceId(int iconResoutceId) {
        this.iconResoutceId = iconResoutceId;
    }


    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public int getBalanceColor() {
        return balanceColor;
    }

    public boolean isNeedRechaege() {
        return needRechaege;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * 预留了手机号
     */
    public boolean hasReseyvedPhoneNumber() {
        // False when no card is attached or its mobile is empty.
        return null != memberCardVo && !StringUtil.isEmpty(memberCardVo.getCardMobile());
    }

    public String getPaytoolOnlyTips() {
        return paytoolOnlyTips;
    }

    public void setPaytoolOnlyTips(String paytoolOnlyTips) {
        this.paytoolOnlyTips = paytoolOnlyTips;
    }
}
