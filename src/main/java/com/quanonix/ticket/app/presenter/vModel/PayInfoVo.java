/*
 * Builds the payment-screen view model from a PayInfoMo. The constructor converts the model's
 * member cards first, then its privileges, then its pay tools, because each later step reads what
 * the earlier one produced. The card step fills cards and a map from card number to index. The
 * privilege step uses that map to attach the same MemberCardVo instances to privileges, and the
 * pay-tool step hands cards to PayToolListVo. Refund and voucher checks compare model flags with
 * "Y", and the online-coupon switch comes from global config.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * UI-VModel.
 */
public class PayInfoVo extends BaseVo<PayInfoMo> {

    private ArrayList<PrivilegeVo> privilegeVos;
    /**
     * Stays null until a card with non-empty credit is found. When it is set, index 0 holds a
     * blank MemberCardVo ahead of the credit-bearing cards.
     */
    private ArrayList<MemberCardVo> pointCanUseCards;
    /**
     * Kept in the same order as mo.cards, so indexes from cardMapInt address it directly. It stays
     * null when the model has no cards.
     */
    private ArrayList<MemberCardVo> cards;
    private PayToolListVo payTools;
    private String warningInfo;
    private String refundFlag;
    private String voucherFlag;

    public ArrayList<PrivilegeVo> getPrivileges() {
        return privilegeVos;
    }

    public ArrayList<MemberCardVo> getPointCanUseCards() {
        return pointCanUseCards;
    }

    public List<MemberCardVo> getCards() {
        return cards;
    }

    public PayToolListVo getPayToolListVo() {
        return payTools;
    }

    public String getWarningInfo() {
        return warningInfo;
    }

    public boolean isRefundable() {
        // Reads the flag from the model; any value other than "Y", null included, gives false.
        return "Y".equals(mo.refundFlag);
    }

    public boolean canUseVou() {
        return "Y".equals(mo.voucherFlag);
    }


    public boolean canUseOnlineCoupon() {
        return TicketConstant.config.openOnlineCoupon();

    }

    /**
     * 当前是否有可以使用积分的会员卡.
     *
     * @return true或false.
     */
    public boolean canUsePointCanUseCard() {
        // pointCanUseCards is only built when some card has credit, so this reflects the scan in
        // initMemberCardVos.
        return !AndroidUtil.getInstance().isEmpty(pointCanUseCards);
    }

    public PayInfoVo(PayInfoMo mo) {
        // Privileges receive a null goodInfoJson from this constructor.
        this(mo, null);
    }

    public PayInfoVo(PayInfoMo mo, String goodInfoJson) {
        super(mo);
        // Filled by initMemberCardVos and read by initPrivilegeVos. The call order matters:
        // privileges look cards up by index, and initPayTool needs the finished cards list.
        HashMap<String, Integer> cardMapInt = new HashMap<>();
        initMemberCardVos(cardMapInt);
        initPrivilegeVos(cardMapInt, goodInfoJson);
        initPayTool();
    }

    /**
     * 初始化MemberCardVo.
     * @param cardMapInt 会员卡对应的键值对.
     */
    private void initMemberCardVos(HashMap<String, Integer> cardMapInt) {
        if (mo != null && !AndroidUtil.getInstance().isEmpty(mo.cards)) {
            if (AndroidUtil.getInstance().isEmpty(cards)) {
                cards = new ArrayList<>();
            } else {
                cards.clear();
            }
            ArrayList<MemberCardVo> tempPointCardCanUse = new ArrayList<>();
            for (int i = 0; i < mo.cards.size(); i++) {
                // Maps each card number to its index in both mo.cards and cards; a duplicate
                // number keeps the later index.
                cardMapInt.put(mo.cards.get(i).cardNumber, i);
                MemberCardVo memberCardVo = new MemberCardVo(mo.cards.get(i));
                // Every converted card is marked as having a remembered, unexpired password.
                memberCardVo.setRememberPass(true);
                memberCardVo.setPassIsUnExpired(true);
                cards.add(memberCardVo);
                if (memberCardVo.creditIsNotEmpty()) {
                    tempPointCardCanUse.add(memberCardVo);
                }
            }
            if (!tempPointCardCanUse.isEmpty()) {
                pointCanUseCards = new ArrayList<>();
                // The blank entry heads the list, so two credit-bearing cards give a list of three
                // items.
                pointCanUseCards.add(new MemberCardVo());
                pointCanUseCards.addAll(tempPointCardCanUse);
            }
        }

    }

    /**
     * 初始化PrivilegeVo.
     *
     * @param cardMapInt 会员卡号对应的键值对.
     * @param goodInfoJson 商品详情.
     */
    private void initPrivilegeVos(HashMap<String, Integer> cardMapInt, String goodInfoJson) {
        if (mo != null && !AndroidUtil.getInstance().isEmpty(mo.privileges)) {
            if (AndroidUtil.getInstance().isEmpty(privilegeVos)) {
                privilegeVos = new ArrayList<>();
            } else {
                privilegeVos.clear();
            }
            // The model's last privilege is converted first and placed at index 0, and it is also
            // passed to every other PrivilegeVo. Example: [P0, P1, P2] becomes [P2, P0, P1].
            PrivilegeVo lastPrivilegeVo = new PrivilegeVo(mo.privileges.get(mo.privileges.size() - 1));
            lastPrivilegeVo.initDetail();
            lastPrivilegeVo.setGoodInfo(goodInfoJson, true);
            privilegeVos.add(lastPrivilegeVo);
            for (int i = 0; i < mo.privileges.size() - 1; i++) {
                PrivilegeVo privilegeVo = new PrivilegeVo(mo.privileges.get(i),
                        mo.privileges.get(mo.privileges.size() - 1));
                // Links the privilege to the same MemberCardVo instance held in cards, so state
                // set through one is seen through the other. Privileges whose card number is not
                // in the map skip setCardInfo.
                if (mo.privileges.get(i).cardInfo != null && cardMapInt.containsKey(mo.privileges.get(i).cardInfo.cardNumber)) {
                    privilegeVo.setCardInfo(cards.get(
                            cardMapInt.get(mo.privileges.get(i).cardInfo.cardNumber)));
                }
                privilegeVo.initDetail();
                privilegeVo.setGoodInfo(goodInfoJson);
                privilegeVos.add(privilegeVo);
            }
        }
    }

    /**
     * 初始化PayTool.
     */
    private void initPayTool() {
        // cards may still be null here when the model had no cards; PayToolListVo then skips its
        // card step.
        payTools = new PayToolListVo(mo.payTools, cards);
    }
}
