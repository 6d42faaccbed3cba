/*
 * A payment callback that ignores every event and returns null from getMemberCardPayRequest, for
 * subclasses to override selectively.
 */
package com.quanonix.ticket.common.pay.callback;

import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

public class MPayDefaultCallBack implements MPayCallBack{

	@Override
	public void onPrepare() {

	}

	@Override
	public void onPaySuccess() {

	}

	@Override
	public void onProcessing() {


	}

	@Override
	public void onPayFail(int errorCode, String msg) {

	}

	@Override
	public MemberCardPayRequest getMemberCardPayRequest() {
		return null;
	}
	
	
}
