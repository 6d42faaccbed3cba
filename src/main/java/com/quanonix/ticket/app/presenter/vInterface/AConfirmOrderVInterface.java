/*
 * Declares the calls the ticket order confirmation presenter makes on its view. It extends
 * MvpLceView<Object>, so the load, content and error calls come on top of these. Beyond prices,
 * privileges, phone and pay tools, it takes a remaining-time update, a way back to seat selection
 * and a path for a cancelled login, each with a Bundle where a screen changes. The presenter reads
 * back only three things, through getPhoneNum, getContext and getInvoiceInfo.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import java.util.HashMap;
import java.util.List;

/**
 * What the presenter of ConfirmOrderActivity asks of its view.
 */
public interface AConfirmOrderVInterface extends MvpLceView<Object> {
    /**
     * Takes the remaining time as a long. The interface sets no unit, so presenter and view must
     * agree on one.
     */
    void updateTimeLeft(long timeLeft);

    void updateTicketInfo(TicketOrderInfoVo ticketVo);

    /**
     * The saved ticket cost is an int here, while the favourable price is a String.
     */
    void updatePrivilegeItem(int savedTicketCost, String favourablePrice, int state, boolean isOnlyUnionPay);

    void updateInvoiceInfo(PrivilegeVo tempSelectPrivilege);

    void updateTicketPrice(String price, int consumeTimes, String feeTotal, String discount, int type, int state);

    void updateGoodsPrice(String price, int consumeTimes, int goodCount, int groudGoodCount, String discount, int type, int state);

    void updateAttentionBuyDetail(String des, boolean show);

    void updatePhoneNum(String phone);

    void updateTotalPrice(String price, int state);

    /**
     * compensationList maps String keys to Integer values, which the goods variant of
     * showOrderDetail does not take.
     */
    void showOrderDetail(PrivilegeVo privilegeVo, String favourableName, String favourablePrice, HashMap<String, Integer> compensationList, int consumeTimes, String discount, int type, int state);

    void gotoSelectPrivilege(Bundle bundle);

    void showInputMemberCardPassDialog(String cardNumber);

    String getPhoneNum();

    void updateDialogTotal(String price);

    void notifyPayToolSelect();

    void goMemberCardRechargeView(Bundle bundle);

    void cantRecharge();

    void showPayToolSelector(String totalPrice, int consumeTimes, String giftDeduct, int promotionDeduct, String paytoolOnly, String favourableName, List<PayToolVo> payMethods);

    void showCanRefund(boolean refundable);

    void cancelLoading();

    void changeEnsureText(boolean needToPay);

    void gotoSelectSeatActivity(Bundle bundle);

    void showPayLoadingDialog();

    void loginCancel(Bundle bundle);

    /**
     * An overload beside MvpLceView's showError(Throwable, boolean) that takes only a message
     * text.
     */
    void showError(String alertMsg);

    void hasNoPhone();

    void hasNoPrivilege();

    void hasNoPayMethod();

    void illegalValue();

    Activity getContext();

    void createTicketOrderFail(String bizMessage);

    void gotoSuccess(Bundle bundle);

    void notEnoughMoney(String balance, String total);

    void changePayMethod();

    void gotoMyOrderDetail(Bundle bundle);

    void payFail(String message);

    void backShouldCancelTimer();

    void justBack();

    void closePayDetailView();

    InvoiceInfo getInvoiceInfo();
}
