/*
 * Classifies member cards as normal, point or count cards from their policy and grade codes, and
 * formats a price in the unit of each type. It also decides whether recharge applies and keeps the
 * card numbers remembered for password-free payment. That set is stored through StorageHelper as
 * one '|'-joined string under a single key. getPassIsUnExpired reads it via
 * initMemberCardNeedNotPsw, edits it, and writes it back via saveMemberCardNeedNotPsw.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderPayVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.Arrays;
import java.util.HashSet;

public class MemberCardUtil {

    public static MemberCardUtil getInstance() {
        return MemberCardUtilHolder.Instance;
    }

    private MemberCardUtil() {
        
    }
    
    private static class MemberCardUtilHolder{
        private static MemberCardUtil Instance = new MemberCardUtil();
    }

    /**
     * The policy code is checked first, so "pointsconsume" gives POINT even when the grade type is
     * "T", and anything else is NORMAL_CARD. The overloads below apply the same rule to other
     * models, and the MemberCardVo one reads usePolicyId.
     */
    public int getCardType(MemberCardMo memberCardMo) {
        int cardType = MemberCardVo.NORMAL_CARD;
        if ("pointsconsume".equals(memberCardMo.upgradePolicyCd)) {
            cardType = MemberCardVo.POINT;
        } else if ("T".equals(memberCardMo.gradeType)) {
            cardType = MemberCardVo.COUNT;
        }
        return cardType;
    }

    public int getCardType(MemberCardVo memberCardVo) {
        int cardType = MemberCardVo.NORMAL_CARD;
        if ("pointsconsume".equals(memberCardVo.getUsePolicyId())) {
            cardType = MemberCardVo.POINT;
        } else if ("T".equals(memberCardVo.getGradeType())) {
            cardType = MemberCardVo.COUNT;
        }
        return cardType;
    }

    public int getCardType(OrderPayVo orderPayVo) {
        int cardType = MemberCardVo.NORMAL_CARD;
        if ("pointsconsume".equals(orderPayVo.getUpgradePolicyCd())) {
            cardType = MemberCardVo.POINT;
        } else if ("T".equals(orderPayVo.getCardGradeType())) {
            cardType = MemberCardVo.COUNT;
        }
        return cardType;
    }

    public int checkSinglePaytoolHasSpecialCard(PayToolVo tempPayTool) {
        // Returns 101 for a missing tool or card, or for a platform type other than CARD;
        // otherwise it returns the card's type.
        if (tempPayTool == null || tempPayTool.getMemberCardVo() == null || !tempPayTool.getPayToolPlatformType().equals("CARD")) {
            return 101;
        }
        return MemberCardUtil.getInstance().getCardType(tempPayTool.getMemberCardVo());
    }

    public int checkSinglePrivilegeHasSpecialCard(PrivilegeVo privilegeVo) {
        // Returns the same 101 when the privilege or its card info is missing.
        if (privilegeVo == null || privilegeVo.getCardInfo() == null) {
            return 101;
        }
        return MemberCardUtil.getInstance().getCardType(privilegeVo.getCardInfo());
    }

    /**
     * POINT gives the discounted balance plus a points suffix. COUNT gives consumeTimes plus a
     * count suffix, or null if consumeTimes is negative. Any other type gives a money prefix plus
     * the balance of total, and discount is used only for POINT.
     */
    public String getPrice(String total, int consumeTimes, String discount, int type) {
        String price = null;
        if (MemberCardVo.POINT == type) {
            price = PriceUtil.getInstance().computeDiscountBalance(total, discount) + TicketApplication.getInstance().getString(R.string.discountpoint);
        } else if (MemberCardVo.COUNT == type) {
            if (consumeTimes >= 0) {
                price = consumeTimes +TicketApplication.getInstance().getString(R.string.count);
            }
        } else {
            price = TicketApplication.getInstance().getString(R.string.money) + PriceUtil.getInstance().computeBalance(total);
        }
        return price;
    }

    /**
     * 是否需要充值
     */
    public boolean needAndCanRecharge(String needToPay, MemberCardVo memberCardVo) {
        // Returns false only when all of these hold: the card is present, its grade type is V or
        // G, the amount due exceeds the balance, and canChargeFlg is "N". Example: due 5000,
        // balance 3000, grade V, flag N gives false; a null card gives true.
        return !(memberCardVo != null && ("V".equals(memberCardVo.getGradeType()) || "G".equals(memberCardVo.getGradeType())) && PriceUtil.getInstance().computeBalanceToDouble(needToPay) > PriceUtil.getInstance().computeBalanceToDouble(memberCardVo.getBalance()) && "N".equals(memberCardVo.getCanChargeFlg()));
    }

    public boolean needAndCanRecharge(long needToPay, MemberCardVo memberCardVo) {
        return needAndCanRecharge(String.valueOf(needToPay), memberCardVo);
    }

    /**
     * 读取已记住的无需密码的会员卡号集合，没有记录时返回null
     */
    public HashSet<String> initMemberCardNeedNotPsw() {
        String memberCardNeedReInputString = StorageHelper.get(TicketApplication.getInstance(),
                "MEMBERBERCARD_NEED_REINPUTPSW");
        HashSet<String> set = null;
        // Returns null, not an empty set, when nothing is stored, such as after
        // clearMemberCardNeedNotPsw writes "". The pipe is escaped because split takes a regex.
        if (!AndroidUtil.getInstance().isEmpty(memberCardNeedReInputString)) {
            String[] array = memberCardNeedReInputString.split("\\|");
            set = new HashSet<>(Arrays.asList(array));
        }
        return set;
    }

    /**
     * 会员卡是否使用无密码支付：从历史选项中找出当前会员卡(cardNumber)，判断记忆选项及开关是否打开，用于指定会员卡默认是否使用无密码支付
     */
    public boolean getPassIsUnExpired(boolean rememberPass, boolean serverPassIsUnExpired, String cardNumber) {
        boolean passIsUnExpired = false; //当前的会员卡是否免密码
        if (!AndroidUtil.getInstance().isEmpty(cardNumber)) {
            //优先取出记忆设置（是否需要密码）
            HashSet<String> listMemberCardNeedNotPsw = initMemberCardNeedNotPsw();

            // The card is saved only if it is not already in the set, which avoids a redundant
            // write.
            if (rememberPass && serverPassIsUnExpired) { //记住本次（打开了补全密码开关）
                if (listMemberCardNeedNotPsw != null && !listMemberCardNeedNotPsw.contains(cardNumber)) { //历史选项中没有保存本次
                    listMemberCardNeedNotPsw.add(cardNumber);
                    saveMemberCardNeedNotPsw(listMemberCardNeedNotPsw);
                } else if (listMemberCardNeedNotPsw == null) {//第一会员卡选择
                    listMemberCardNeedNotPsw = new HashSet<>();
                    listMemberCardNeedNotPsw.add(cardNumber);
                    saveMemberCardNeedNotPsw(listMemberCardNeedNotPsw);
                }
                // Returns true whenever both flags are set, whether or not the card was already
                // stored.
                passIsUnExpired = true;
            } else { //不记住本次（未打开补密码开关）
                //如果此卡片已经被保存则从内存中删除，并更新存储
                if (listMemberCardNeedNotPsw != null && listMemberCardNeedNotPsw.contains(cardNumber)) { //历史选项中已保存本次
                    listMemberCardNeedNotPsw.remove(cardNumber);
                    saveMemberCardNeedNotPsw(listMemberCardNeedNotPsw);
                }
            }
        }
        return passIsUnExpired;
    }

    //保存
    private void saveMemberCardNeedNotPsw(HashSet<String> listMemberCardNeedNotPsw) {
        if (listMemberCardNeedNotPsw != null) {
            String memberCardNeedReInputString = "";
            for (String memberCardNumber : listMemberCardNeedNotPsw) {
                memberCardNeedReInputString += memberCardNumber + "|";
            }
            // Drops the trailing separator; an empty set saves "", which initMemberCardNeedNotPsw
            // then reads back as null.
            if (memberCardNeedReInputString.length() > 0) {
                memberCardNeedReInputString = memberCardNeedReInputString.substring(0, memberCardNeedReInputString.length() - 1);
            }
            StorageHelper.save(TicketApplication.getInstance(), "MEMBERBERCARD_NEED_REINPUTPSW", memberCardNeedReInputString);
        }
    }

    public void clearMemberCardNeedNotPsw() {
        StorageHelper.save(TicketApplication.getInstance(), "MEMBERBERCARD_NEED_REINPUTPSW", "");
    }
}
