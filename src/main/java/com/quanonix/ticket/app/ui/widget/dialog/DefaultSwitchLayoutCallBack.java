/*
 * Subclasses can override just one of the two click handlers and leave the other empty.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Dialog左右按钮点击回调的默认实现,不做任何处理
 *
 */
public class DefaultSwitchLayoutCallBack implements SwitchLayoutCallBack {
	
	@Override
	public void onClickRight() {
	}

	@Override
	public void onClickLeft() {

	}
}
