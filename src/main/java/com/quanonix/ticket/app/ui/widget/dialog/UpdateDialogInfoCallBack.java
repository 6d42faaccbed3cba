package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Receives the text a dialog produced (e.g. a scanned code).
 */
public interface UpdateDialogInfoCallBack {
    void updateInfo(String updateInfo);
}
