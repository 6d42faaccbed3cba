package com.quanonix.ticket.common.widget.dialog;

/**
 * The two buttons of a two-button dialog.
 */
public interface SwitchLayoutCallBack {
    void onClickLeft();

    void onClickRight();
}
