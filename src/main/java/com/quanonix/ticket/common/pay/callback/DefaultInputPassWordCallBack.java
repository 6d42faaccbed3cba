/*
 * A password-input callback whose events do nothing, plus a member card number field, so
 * subclasses override only the events they need.
 */
package com.quanonix.ticket.common.pay.callback;

public class DefaultInputPassWordCallBack implements InPutPassWordCallBack {

	@Override
	public void rememberPass(boolean remember) {
		
	}

	@Override
	public void intputPass(String pass) {
		
	}

	@Override
	public void cancel() {
		
	}
	
	private String memberCardNumber;
	
	public void setMemberCardNumber(String memberCard){
		memberCardNumber = memberCard;
	}
	
	public String getMemberCardNumber(){
		return memberCardNumber;
	}

}
