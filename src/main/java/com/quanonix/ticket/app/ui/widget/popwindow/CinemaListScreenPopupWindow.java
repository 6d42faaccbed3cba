/*
 * Holds one method, createPopupWindow, which returns null rather than a window.
 */
package com.quanonix.ticket.app.ui.widget.popwindow;

import android.widget.PopupWindow;

public class CinemaListScreenPopupWindow {
	
	public PopupWindow createPopupWindow() {
		return null;
	}
	
}
