/*
 * Declares every call the goods order confirmation presenter makes on its view, as a plain MvpView
 * without the load, content and error contract. Prices and totals arrive as strings. Navigation
 * calls hand the view a Bundle and leave the target screen to it. The presenter reads back only
 * three things, through getContext, getPhoneNum and getInvoiceInfo.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import java.util.List;

/**
 * What the presenter of ConfirmGoodOrderActivity asks of its view.
 */
public interface AConfirmGoodOrderVInterface extends MvpView {
    void loadingPayInfo();

    void payInfoFail(String bizMessage);

    /**
     * consumeTimes, discount and type come back in updateGoodsPrice and showOrderDetail too, so a
     * change to what they carry touches all three calls.
     */
    void updateGoodsDetail(String cinemaName, List<OrderGoodVO> goodsInfo, int consumeTimes, String discount, int type);

    void updateGoodsInfo(String firstGoodName, int count, int state);

    void updateAttentionBuyDetail(String des, boolean isVisible);

    void updateGoodsPrice(String price, int consumeTimes, String feeTotal, String discount, int type, int state);

    void updatePhoneNum(String phoneNum);

    void illegalValue();

    Activity getContext();

    void createTicketOrderFail(String bizMessage);

    void updateTotalPrice(String totalPrice, int state);

    void goMemberCardRechargeView(Bundle bundle);

    void hasNoPhone();

    void hasNoPayMethod();

    /**
     * Every figure the pay tool selector shows comes in this one call, next to the list of pay
     * tools.
     */
    void showPayToolSelector(String totalPrice, int memberCardPayType, String memberCardDiscount, int status, String onlyPrice, String favourableName, List<PayToolVo> payMethods);

    void changePayMethod();

    void cancelLoading();

    void showCanRefund(boolean canRefund);

    void updatePrivilegeItem(String price, int state, boolean onlyUnionPay);

    void gotoBind(Bundle bundle);

    void showInputMemberCardPassDialog(String membercardNumer);

    void changeEnsureText(boolean needToPay);

    void gotoSelectPrivilege(Bundle bundle);

    /**
     * The presenter reads the phone number from the view and does not keep it, so it gets whatever
     * the field holds at the time of the call.
     */
    String getPhoneNum();

    void updateDialogTotal(String total);

    void notifyPayToolSelect();

    void hasNoPrivilege();

    void gotoMyOrderDetail(Bundle bundle);

    void payFail(String bizMessage);

    void justBack();

    void gotoSuccess(Bundle bundle);

    void notEnoughMoney(String balance, String totalPrise);

    void cantRecharge();

    void ordering();

    InvoiceInfo getInvoiceInfo();

    void closePayDetailView();

    void showOrderDetail(PrivilegeVo privilegeVo, String favourableName, String privilegePrice, int consumeTimes, String discount, int type, int state);
}
