package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Buttons of the pay tool and discount dialog.
 */
public interface PayToolAndFavCallBack {
    void onclickClose();

    /**
     * @return true when the dialog may close
     */
    boolean onclickEnsure();
}
