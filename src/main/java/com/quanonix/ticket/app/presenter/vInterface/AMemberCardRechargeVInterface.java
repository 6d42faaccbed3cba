/*
 * Declares the calls a member card recharge presenter makes on its view: minimum amounts, the pay
 * tool list with a selected index, failed input checks, the progress and result of a recharge, and
 * the Activity the presenter needs. Only getActivity returns a value.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import java.util.List;

/**
 * What the presenter of MemberCardRecharegeActivity asks of its view.
 */
public interface AMemberCardRechargeVInterface extends MvpView {
    /**
     * Six same-shaped callbacks, numbered 1 to 6, each passing an amount as text rather than as a
     * number.
     */
    void receiveMinRecharge1(String minAmt);

    void receiveMinRecharge2(String minAmt);

    void receiveMinRecharge3(String minAmt);

    void receiveMinRecharge4(String minAmt);

    void receiveMinRecharge5(String minAmt);

    void receiveMinRecharge6(String minAmt);

    void receivePaymenthod(List<PayToolVo> listPayToolVo, int selectPayMethodpoint);

    void rechargeMoneyIsEmpty();

    void illegalMoney();

    void illegal();

    void selectPayMethodIsEmpty();

    void rechargeing();

    void rechargeFail(String message);

    void rechargeSuccess(Bundle bundle);

    Activity getActivity();

    void loadingPayTool();

    void loadingPayToolFail(String bizMessage);

    void payFail(String bizMessage);

    void inputBiggerThanMin();

    void intputSmallerThanMax(String max);

    void cancelLoading();
}
