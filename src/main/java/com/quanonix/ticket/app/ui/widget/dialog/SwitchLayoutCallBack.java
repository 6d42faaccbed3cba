package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * The two buttons of a two-button dialog of the app's DialogManager. It is the same callback as
 * the common one, so either dialog layer accepts it.
 */
public interface SwitchLayoutCallBack extends com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallBack {
}
