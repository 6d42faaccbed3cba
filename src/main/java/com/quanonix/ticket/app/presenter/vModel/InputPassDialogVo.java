/*
 * Holds the inputs a password-entry dialog needs: the card number, whether to show the
 * remember-card checkbox, and the callback to notify. All three values are set once in the
 * constructor and have no setters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;

public class InputPassDialogVo {
    private String cardNum;
    private boolean showRememberCardCheckBox;
    private InPutPassWordCallBack callBack;

    public InputPassDialogVo(String cardNum, boolean showRememberCardCheckBox, InPutPassWordCallBack callBack) {
        this.cardNum = cardNum;
        this.showRememberCardCheckBox = showRememberCardCheckBox;
        this.callBack = callBack;
    }

    public String getCardNum() {
        return cardNum;
    }

    public boolean isShowRememberCardCheckBox() {
        return showRememberCardCheckBox;
    }

    public InPutPassWordCallBack getCallBack() {
        return callBack;
    }
}
