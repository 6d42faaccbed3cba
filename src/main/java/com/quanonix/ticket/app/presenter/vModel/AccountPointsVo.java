/*
 * Adapts an account-points model for display. The order and rule lists pass through as they are,
 * and the point balance falls back to a no-data string. The rules are rendered into one localized
 * text with one rule per line. A null model yields empty lists and empty or no-data strings.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointRule;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

public class AccountPointsVo extends BaseVo<AccountPointsMo> {
    public AccountPointsVo(AccountPointsMo mo) {
        super(mo);
    }

    /**
     * A null mo yields a fresh empty list; otherwise the model's own list is returned directly.
     */
    public List<AccountPointDetail> getAccountPointOrders() {
        return mo == null ? new ArrayList<>() : mo.accountPointOrders;
    }

    public List<AccountPointRule> getAccountPointRules() {
        return mo == null ? new ArrayList<>() : mo.accountPointRules;
    }

    public String getAccountPointRulesTips() {

        String rulesTips = "";

        // With no model or no rules, the result is an empty string.
        if (mo == null || mo.accountPointRules.size() == 0) {
            return rulesTips;
        }

        StringBuilder rulesTipsBuilder = new StringBuilder();

        for (int i = 0; i < mo.accountPointRules.size(); i++) {
            AccountPointRule rule = mo.accountPointRules.get(i);

            // Codes other than TICKET or GOODS map to an empty label, and so do units other than
            // MONEY or TIMES below.
            String    pointRuleType   = "";
            if ("TICKET".equals(rule.pointRuleType)) {
                pointRuleType = TicketBaseApplication.getStr(R.string.ticket);
            } else if ("GOODS".equals(rule.pointRuleType)) {
                pointRuleType = TicketBaseApplication.getStr(R.string.goods);
            }

            String    pointUnit   = "";
            if ("MONEY".equals(rule.pointUnit)) {
                pointUnit = TicketBaseApplication.getStr(R.string.yuan);
            } else if ("TIMES".equals(rule.pointUnit)) {
                pointUnit = TicketBaseApplication.getStr(R.string.times);
            }

            // Fills the mine_point_rule template with, in order: the type label, the unit amount
            // formatted by computeBalance, the unit label, the points earned and the daily cap.
            // For example, three rules give three lines joined by two newlines.
            String formatTip = TicketBaseApplication.getStr(R.string.mine_point_rule,
                    pointRuleType,
                    PriceUtil.getInstance().computeBalance(rule.pointUnitAmount),
                    pointUnit,
                    rule.pointGetAmount,
                    rule.pointLimitEveryday);
            rulesTipsBuilder.append(formatTip);
            // 最后一条规则后不换行
            if (i != mo.accountPointRules.size() - 1) {
                rulesTipsBuilder.append('\n');
            }
        }

        rulesTips = rulesTipsBuilder.toString();

        return rulesTips;
    }

    public String getPoint() {
        return mo == null ? TicketBaseApplication.getStr(R.string.no_data) : mo.point;
    }
}
