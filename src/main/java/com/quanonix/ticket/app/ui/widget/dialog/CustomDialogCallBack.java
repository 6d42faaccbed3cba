package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Told when a custom dialog closes.
 */
public interface CustomDialogCallBack {
    void close();
}
