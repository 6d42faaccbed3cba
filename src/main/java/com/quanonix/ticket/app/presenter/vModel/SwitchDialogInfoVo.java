/*
 * Carries the text, two button labels and callback for a two-button dialog, given either as plain
 * tips or as styled tipExs.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spannable;

import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;

/**
 * Description:弹框信息
 */

public class SwitchDialogInfoVo {
    public String tips;
    public String leftButtonMessage;
    public String rightButtonMessage;
    public SwitchLayoutCallBack callBack;
    public boolean canCancel;

    public Spannable tipExs;

    /**
     * Leaves tipExs null and canCancel false.
     */
    public SwitchDialogInfoVo(String tips, String leftButtonMessage, String rightButtonMessage, SwitchLayoutCallBack callBack) {
        this.tips = tips;
        this.leftButtonMessage = leftButtonMessage;
        this.rightButtonMessage = rightButtonMessage;
        this.callBack = callBack;
    }

    /**
     * Leaves tips null; canCancel can only be set through this constructor or the public field.
     */
    public SwitchDialogInfoVo(Spannable tipExs, String leftButtonMessage, String rightButtonMessage, SwitchLayoutCallBack callBack, boolean canCancel) {
        this.tipExs = tipExs;
        this.leftButtonMessage = leftButtonMessage;
        this.rightButtonMessage = rightButtonMessage;
        this.callBack = callBack;
        this.canCancel = canCancel;
    }
}
