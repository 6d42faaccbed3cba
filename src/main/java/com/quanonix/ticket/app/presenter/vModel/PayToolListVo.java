/*
 * Holds parallel lists of PayToolVo entries for the payment screen; the three-argument constructor
 * derives them all from the backend pay tools and the member cards. Non-card tools and card tools
 * are built as two blocks, then combined in different orders and padded with clones whose usable
 * flag is false, giving one list per screen mode. Public getters stamp the total and tip text on a
 * list. For the only-card, one-card-and-others and single-method modes, they also enable the
 * allowed entries and move them to the front. These getters reorder and mutate the stored lists in
 * place, so each call starts from the state the previous one left.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * UI-VModel.
 */
public class PayToolListVo implements Serializable {

    /**
     * Non-card tools from the backend. After the three-argument constructor it also ends with
     * disabled clones of every card tool.
     */
    private List<PayToolVo> listPayToolVo;
    /**
     * One card tool per kept card. After construction it is followed by disabled clones of the
     * non-card tools.
     */
    private List<PayToolVo> listPayToolAllCardVo = new ArrayList<>();
    /**
     * Card tools followed by non-card tools; it holds the same instances as the two lists above,
     * not copies.
     */
    private List<PayToolVo> listAllPayToolVo = new ArrayList<>();
    /**
     * Like listAllPayToolVo, except that grade "G" cards appear as disabled entries and every
     * other card as a clone.
     */
    private List<PayToolVo> listAllPayToolExceptGifeAndRightVo = new ArrayList<>();
    /**
     * Disabled clones of listAllPayToolVo, re-enabled per call by getListPayToolOnlyCardVo.
     */
    private List<PayToolVo> listPayToolOnlyCardVo = new ArrayList<>();
    /**
     * Disabled clones of the card tools, reset and partly re-enabled on each
     * getSinglePayMethodList call.
     */
    private List<PayToolVo> listAllCardPayTool = new ArrayList<>();
    /**
     * Disabled clones of the non-card tools; getSinglePayMethodList also reorders this list across
     * calls.
     */
    private List<PayToolVo> listPayTool = new ArrayList<>();
    private List<PayToolVo> listPayToolOnlyOneCardAndOthersVo = new ArrayList<>();


    /**
     * Only listPayToolVo is used in this case, and entries arrive through add.
     */
    public PayToolListVo() {
        listPayToolVo = new ArrayList<>();
    }

    /**
     * Fills listPayToolVo alone; every derived list stays empty.
     */
    public PayToolListVo(List<PayToolMo> payToolMoList) {
        listPayToolVo = initListPayToolVo(payToolMoList);
    }

    /**
     * The order matters, because initListPayToolOnlyCard clones listAllPayToolVo, which
     * initListAllPayToolVo fills. Grade "A" cards are always dropped here because the flag is
     * passed as true.
     */
    public PayToolListVo(List<PayToolMo> payTools, List<MemberCardVo> cards) {
        initListAllPayToolVo(payTools, cards, true);
        initListPayToolOnlyCard();
    }

    private List<PayToolVo> initListPayToolVo(List<PayToolMo> payToolMoList) {
        List<PayToolVo> templistPayToolVo = new ArrayList<>();
        if (!AndroidUtil.getInstance().isEmpty(payToolMoList)) {

            // Only the first tool gets the other-pay header and only the last gets isLast; an
            // empty or null input yields an empty list.
            boolean isFirst = true;
            for (PayToolMo payToolMo : payToolMoList) {
                PayToolVo payToolVo = new PayToolVo(payToolMo);
                if (isFirst) {
                    payToolVo.setHeadName(TicketBaseApplication.getStr(R.string.other_pay));
                    isFirst = false;
                }
                templistPayToolVo.add(payToolVo);
            }
        }
        if (!AndroidUtil.getInstance().isEmpty(templistPayToolVo)) {
            templistPayToolVo.get(templistPayToolVo.size() - 1).setIsLast(true);
        }

        return templistPayToolVo;

    }

    /**
     * @param payTools  后台返回的支付列表
     * @param cards     可用的会员卡
     * @param needRemoveRightCardInAllPayTool 是否需要去掉权益卡
     */
    private void initListAllPayToolVo(List<PayToolMo> payTools, List<MemberCardVo> cards, boolean needRemoveRightCardInAllPayTool) {
        listPayToolVo = initListPayToolVo(payTools);

        List<PayToolVo> listPayToolAllCardVoExceptGift = new ArrayList<>();
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                // Grade "A" cards are skipped only when the flag is true; every other card gets
                // its own CARD-type tool.
                if (!needRemoveRightCardInAllPayTool || !"A".equals(cards.get(i).getGradeType())) {
                    PayToolMo payToolMo = new PayToolMo();
                    payToolMo.payToolPlatformType = "CARD";
                    PayToolVo tempPayTool = new PayToolVo(payToolMo);
                    tempPayTool.setMemberCardVo(cards.get(i));
                    // The card list is empty only before the first kept card, so that entry alone
                    // carries the member-card header.
                    if (listPayToolAllCardVo.isEmpty()) {
                        tempPayTool.setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
                    }
                    // A card that requires mobile validation is disabled when its tool has no
                    // reserved phone number.
                    if (tempPayTool.getMemberCardVo() != null && tempPayTool.getMemberCardVo().isNeedVaildCardMobile() && !tempPayTool.hasReseyvedPhoneNumber()) {
                        tempPayTool.setCanUse(false);
                    }
                    // isLast is cleared for every card here and set on the final one after the
                    // loop.
                    tempPayTool.setIsLast(false);
                    listPayToolAllCardVo.add(tempPayTool);
                    // Grade "G" cards get a disabled entry in the except-gift list. Other cards
                    // get a clone of their tool, which keeps its usable state.
                    if ("G".equals(cards.get(i).getGradeType())) {
                        new PayToolMo().payToolPlatformType = "CARD";
                        PayToolVo giftCardPayTool = new PayToolVo(payToolMo);
                        giftCardPayTool.setMemberCardVo(cards.get(i));
                        giftCardPayTool.setCanUse(false);
                        giftCardPayTool.setIsLast(false);
                        listPayToolAllCardVoExceptGift.add(giftCardPayTool);
                    } else {
                        listPayToolAllCardVoExceptGift.add(tempPayTool.clone());
                    }
                }
            }
            if (!listPayToolAllCardVoExceptGift.isEmpty()) {
                // Sets the header on index 0 even when that entry is a grade "G" card's new
                // PayToolVo, which got no header in the loop.
                listPayToolAllCardVoExceptGift.get(0).setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
                listPayToolAllCardVoExceptGift.get(listPayToolAllCardVoExceptGift.size() - 1).setIsLast(true);
            }
        }
        if (!AndroidUtil.getInstance().isEmpty(listPayToolAllCardVo)) {
            listPayToolAllCardVo.get(listPayToolAllCardVo.size() - 1).setIsLast(true);
        }
        // addAll copies references, so these objects are shared with listPayToolAllCardVo and
        // listPayToolVo. Setting a total through one list shows in the others.
        listAllPayToolVo.addAll(listPayToolAllCardVo);
        listAllPayToolVo.addAll(listPayToolVo);

        listAllPayToolExceptGifeAndRightVo.addAll(listPayToolAllCardVoExceptGift);
        listAllPayToolExceptGifeAndRightVo.addAll(listPayToolVo);


        // Both clone calls must run before listPayToolVo and listPayToolAllCardVo are extended
        // below, so each copies only its original block. tempListPayTool receives the disabled
        // card clones and tempListAllCardPayTool the disabled non-card clones.
        List<PayToolVo> tempListPayTool = clonePayToolList(listPayToolAllCardVo, listAllCardPayTool);
        List<PayToolVo> tempListAllCardPayTool = clonePayToolList(listPayToolVo, listPayTool);
        // Example: tools [T1, T2] and card [C1] give listPayToolVo [T1, T2, C1'] and
        // listPayToolAllCardVo [C1, T1', T2'], where primes mark disabled clones.
        listPayToolVo = soft(listPayToolVo, tempListPayTool);
        listPayToolAllCardVo.addAll(tempListAllCardPayTool);
    }

    /**
     * Makes two separate sets of disabled clones: one is returned and the other is appended to
     * outputList. The stored list and the returned list therefore never share entries.
     */
    private List<PayToolVo> clonePayToolList(List<PayToolVo> inputList, List<PayToolVo> outputList) {
        List<PayToolVo> tempListPayTool = new ArrayList<>();
        if (!AndroidUtil.getInstance().isEmpty(inputList)) {
            for (PayToolVo payToolVo : inputList) {
                PayToolVo resultCopy = payToolVo.clone();
                resultCopy.setCanUse(false);
                tempListPayTool.add(resultCopy);

                PayToolVo outputCopy = payToolVo.clone();
                outputCopy.setCanUse(false);
                outputList.add(outputCopy);
            }
        }
        return tempListPayTool;
    }

    /**
     * Returns a new list holding the first list's entries, then the second's; neither input is
     * changed.
     */
    private List<PayToolVo> soft(List<PayToolVo> softPaytool, List<PayToolVo> addListPayTool) {
        List<PayToolVo> tempSoftPaytool = new ArrayList<>();
        tempSoftPaytool.addAll(softPaytool);
        tempSoftPaytool.addAll(addListPayTool);
        return tempSoftPaytool;
    }

    /**
     * 把listAllPayToolVo的内容拷贝为不可用的副本, 分别放入listPayToolOnlyCardVo和listPayToolOnlyOneCardAndOthersVo.
     */
    private void initListPayToolOnlyCard() {
        listPayToolOnlyCardVo = new ArrayList<>();
        listPayToolOnlyOneCardAndOthersVo = new ArrayList<>();
        if (!AndroidUtil.getInstance().isEmpty(listAllPayToolVo)) {
            for (PayToolVo payToolVo : listAllPayToolVo) {
                PayToolVo onlyCardCopy = payToolVo.clone();
                onlyCardCopy.setCanUse(false);
                listPayToolOnlyCardVo.add(onlyCardCopy);

                PayToolVo oneCardAndOthersCopy = payToolVo.clone();
                oneCardAndOthersCopy.setCanUse(false);
                listPayToolOnlyOneCardAndOthersVo.add(oneCardAndOthersCopy);
            }
        }
    }

    /**
     * 获取只有指定会员卡可用的支付方式.
     *
     * @param cardNum cardNum.
     * @param total 总价.
     * @param paytoolOnlyTips 提示.
     * @return listPayToolOnlyCardVo.
     */
    public List<PayToolVo> getListPayToolOnlyCardVo(String cardNum, String total, String paytoolOnlyTips) {
        // k records the last matching index. It stays 0 when nothing matches or the match is
        // already first, and then nothing is reordered.
        int k = 0;
        for (int i = 0; i < listPayToolOnlyCardVo.size(); i++) {
            // Only the entry whose card number equals cardNum and which passes the mobile check is
            // enabled; non-card tools are disabled as well.
            if ((cardNum != null) && (listPayToolOnlyCardVo.get(i).getMemberCardVo() != null) && listPayToolOnlyCardVo.get(i).getMemberCardVo().getCardNumber().equals(
                    cardNum) && (!listPayToolOnlyCardVo.get(i).getMemberCardVo().isNeedVaildCardMobile() || listPayToolOnlyCardVo.get(i).hasReseyvedPhoneNumber())) {
                k = i;
                listPayToolOnlyCardVo.get(i).setCanUse(true);
                listPayToolOnlyCardVo.get(i).setPaytoolOnlyTips(paytoolOnlyTips);
            } else {
                listPayToolOnlyCardVo.get(i).setCanUse(false);
            }
            listPayToolOnlyCardVo.get(i).setTotal(total);
        }
        if (k != 0) {
            // Moves the match to the front: the old first entry loses the header and the moved
            // entry takes it. The entry now at index k, formerly at k-1, inherits the moved
            // entry's isLast flag. Example: k = 3 in [C0, C1, C2, C3] gives [C3, C0, C1, C2], and
            // C2 takes C3's flag.
            listPayToolOnlyCardVo.get(0).setHeadName(null);
            PayToolVo canUsePaytool = listPayToolOnlyCardVo.remove(k);
            canUsePaytool.setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
            listPayToolOnlyCardVo.add(0, canUsePaytool);
            listPayToolOnlyCardVo.get(k).setIsLast(canUsePaytool.isLast());
            listPayToolOnlyCardVo.get(0).setIsLast(false);
        }
        return listPayToolOnlyCardVo;
    }

    /**
     * 只用一张会员卡,和其他的方式 , 这样保证了只用一张卡.
     * @param cardNum cardNum.
     * @param total 总价.
     * @param paytoolOnlyTips 提示.
     * @return listPayToolOnlyOneCardAndOthersVo.
     */
    public List<PayToolVo> getListPayToolOnlyCardAndOthersVo(String cardNum, String total, String paytoolOnlyTips) {
        int k = 0;
        for (int i = 0; i < listPayToolOnlyOneCardAndOthersVo.size(); i++) {
            // Unlike the only-card list, every non-card tool stays usable here; among the cards
            // only the matching one is enabled.
            if ((cardNum != null) && listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo() != null
                    && listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo().getCardNumber().equals(cardNum)
                    && (!listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo().isNeedVaildCardMobile() || listPayToolOnlyOneCardAndOthersVo.get(i).hasReseyvedPhoneNumber())) {
                k = i;
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(true);
                listPayToolOnlyOneCardAndOthersVo.get(i).setPaytoolOnlyTips(paytoolOnlyTips);
            } else if (listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo() == null) {
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(true);
                listPayToolOnlyOneCardAndOthersVo.get(i).setPaytoolOnlyTips(paytoolOnlyTips);
            } else {
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(false);
            }
            listPayToolOnlyOneCardAndOthersVo.get(i).setTotal(total);
        }
        // Moves the match to index 0. With k = 0 this removes and re-inserts the same entry, so
        // the order is unchanged. Headers and isLast flags are not adjusted.
        if (!listPayToolOnlyOneCardAndOthersVo.isEmpty()) {
            PayToolVo canUsePaytool = listPayToolOnlyOneCardAndOthersVo.remove(k);
            listPayToolOnlyOneCardAndOthersVo.add(0, canUsePaytool);
        }
        return listPayToolOnlyOneCardAndOthersVo;
    }

    /**只用单个支付方式.
     * @param payMethod 可用支付的划分.
     * @param total 原价.
     * @param paytoolOnlyTips 提示.
     * @return listPayToolOnlyOneCanUseVo.
     */
    public List<PayToolVo> getSinglePayMethodList(String payMethod, String total, String paytoolOnlyTips) {
        String[] payMethods = null;
        if (payMethod != null) {
            // Tokens are separated by '|', so "CARD|X" yields CARD and X.
            payMethods = payMethod.split("\\|");
        }
        List<PayToolVo> listPayToolOnlyOneCanUseVo = new ArrayList<>();
        boolean hasCard = false;
        // Both blocks are first reset to unusable and unselected with the new total. Tips are
        // written only onto entries that end up usable, so reset entries keep earlier tips.
        initListPayToolMessage(false, listPayTool, total, null);
        initListPayToolMessage(false, listAllCardPayTool, total, null);
        // With no tokens, the card block goes first and nothing is re-enabled.
        if (AndroidUtil.getInstance().isEmpty(payMethods)) {
            hasCard = true;
        } else {
            for (String paymethod : payMethods) {
                if ("CARD".equals(paymethod)) {
                    // A CARD token enables every card tool that passes the mobile check.
                    initListPayToolMessage(true, listAllCardPayTool, total, paytoolOnlyTips);
                    hasCard = true;
                } else {
                    // Every other token enables tools of that platform type and moves one to the
                    // front. With several tokens, the last one listed ends up first.
                    initChangePaytool(true, listPayTool, total, paytoolOnlyTips, paymethod);
                }
            }
        }
        setLast(listPayTool);
        setLast(listAllCardPayTool);
        // The card block goes first when CARD was requested. soft builds a new list, but its
        // entries are the stored objects.
        if (hasCard) {
            listPayToolOnlyOneCanUseVo = soft(listAllCardPayTool, listPayTool);
        } else {
            listPayToolOnlyOneCanUseVo = soft(listPayTool, listAllCardPayTool);
        }

        // Preselects the first entry only when it is usable.
        if (!AndroidUtil.getInstance().isEmpty(listPayToolOnlyOneCanUseVo) && listPayToolOnlyOneCanUseVo.get(0).isCanUse()) {
            listPayToolOnlyOneCanUseVo.get(0).setSelect(PayToolVo.SELECT_INT);
        }
        return listPayToolOnlyOneCanUseVo;
    }

    private void initListPayToolMessage(boolean canUse, List<PayToolVo> listTool, String total, String paytoolOnlyTips) {
        for (int i = 0; i < listTool.size(); i++) {
            initPayTool(canUse, listTool.get(i), total, paytoolOnlyTips);
        }
    }

    private void setLast(List<PayToolVo> listTool) {
        if (listTool.size() > 0) {
            listTool.get(listTool.size() - 1).setIsLast(true);
        }
    }

    private void initChangePaytool(boolean canUse, List<PayToolVo> listTool, String total, String paytoolOnlyTips, String paymethod) {
        // k stays 0 when no tool matches; the first entry is then removed and put back with the
        // other-pay header, so the order stays the same.
        int k = 0;
        for (int i = 0; i < listPayTool.size(); i++) {
            if ((paymethod != null) && paymethod.equals(listPayTool.get(i).getPayToolPlatformType())) {
                initPayTool(canUse, listTool.get(i), total, paytoolOnlyTips);
                k = i;
            }
        }
        if (listPayTool.size() > 0) {
            listPayTool.get(0).setHeadName(null);
            PayToolVo canUsePaytool = listPayTool.remove(k);
            canUsePaytool.setHeadName(TicketBaseApplication.getStr(R.string.other_pay));
            listPayTool.add(0, canUsePaytool);
        }
    }

    private void initPayTool(boolean canUse, PayToolVo payToolVo, String total, String paytoolOnlyTips) {
        // A card tool that needs mobile validation and lacks a reserved phone is disabled whatever
        // canUse says; any other tool takes canUse.
        if (payToolVo.getMemberCardVo() != null && (payToolVo.getMemberCardVo() == null || payToolVo.getMemberCardVo().isNeedVaildCardMobile() && !payToolVo.hasReseyvedPhoneNumber())) {
            payToolVo.setCanUse(false);
        } else {
            payToolVo.setCanUse(canUse);
        }
        payToolVo.setTotal(total);
        if (payToolVo.isCanUse()) {
            payToolVo.setPaytoolOnlyTips(paytoolOnlyTips);
        }
        // Clears isLast and selection on each entry; callers restore isLast afterwards with
        // setLast.
        payToolVo.setIsLast(false);
        payToolVo.setSelect(PayToolVo.UNSELECT_INT);
    }

    /**
     * 获取赠送卡不可用、不含权益卡的支付方式.
     *
     * @param total 原价.
     * @param paytoolOnlyTips paytoolOnlyTips提示.
     * @return 支付方式列表.
     */
    public List<PayToolVo> getListAllPayToolExceptGifeAndRightVo(String total, String paytoolOnlyTips) {
        return setPayToolListTotal(listAllPayToolExceptGifeAndRightVo, total, paytoolOnlyTips);
    }

    /**
     * 获取支付方式.
     *
     * @return listPayToolVo.
     */
    public List<PayToolVo> getListPayToolVo() {
        // Writes a null total and null tips onto every entry.
        return setPayToolListTotal(listPayToolVo, null, null);
    }

    /**
     * 获取支付方式.
     *
     * @param total total.
     * @param paytoolOnlyTips paytoolOnlyTips.
     * @return listPayToolVo.
     */
    public List<PayToolVo> getListPayToolVo(String total, String paytoolOnlyTips) {
        return setPayToolListTotal(listPayToolVo, total, paytoolOnlyTips);
    }

    public List<PayToolVo> getListAllPayToolVo(String total, String paytoolOnlyTips) {
        return setPayToolListTotal(listAllPayToolVo, total, paytoolOnlyTips);
    }

    public List<PayToolVo> getListPayToolAllCardVo(String total, String paytoolOnlyTips) {
        return setPayToolListTotal(listPayToolAllCardVo, total, paytoolOnlyTips);
    }

    private List<PayToolVo> setPayToolListTotal(List<PayToolVo> payToolVoList, String total, String paytoolOnlyTips) {
        // Writes the total and tips onto every entry, null included, then returns the stored list
        // itself. Because entries are shared between lists, the other getters see the change.
        for (int i = 0; i < payToolVoList.size(); i++) {
            payToolVoList.get(i).setTotal(total);
            payToolVoList.get(i).setPaytoolOnlyTips(paytoolOnlyTips);
        }
        return payToolVoList;
    }

    /**
     * 是否有可选择的支付方式.
     */
    public boolean canSelectPayTool() {
        // True when any of these five lists has an entry. With the no-arg constructor, only
        // listPayToolVo can make it true.
        return !AndroidUtil.getInstance().isEmpty(listPayToolVo) || !AndroidUtil.getInstance().isEmpty(listAllPayToolVo) || !AndroidUtil.getInstance().isEmpty(listPayToolAllCardVo) || !AndroidUtil.getInstance().isEmpty(
                listAllPayToolExceptGifeAndRightVo) || !AndroidUtil.getInstance().isEmpty(listPayToolOnlyCardVo);
    }

    public void add(PayToolVo payToolVo) {
        // Appends to listPayToolVo only; the derived lists do not receive the new entry.
        listPayToolVo.add(payToolVo);
    }

    /**
     * 选中指定位置的支付方式: 该位置设为-1, 其余设为0.
     *
     * @param list list.
     * @param selectPaytool 选中的位置.
     */
    public static void selectPayTool(List<PayToolVo> list, int selectPaytool) {
        for (int i = 0; i < list.size(); i++) {
            // (i - s) >> 31 is -1 when i < s and 0 otherwise, so its complement is -1 exactly when
            // i >= s. The second term is -1 exactly when i <= s, so the AND is -1 only at i == s.
            // Example: s = 2 gives 0, 0, -1, 0 for indexes 0 to 3, and an s outside the list
            // leaves every entry 0.
            list.get(i).setSelect(~((i - selectPaytool) >> 31) & ~((selectPaytool - i) >> 31));
        }
    }

}
