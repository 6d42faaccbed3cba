/*
 * Pays with a member card. pay shows a password dialog: for cloud tickets it takes only a
 * password, which is DES-encrypted; otherwise it takes a password and an SMS code. Once input
 * arrives, the payment request goes through Shawshank and the outcome reaches the MPayCallBack.
 * The dialog sits in a static field, so a new pay or PayFactory.destroy can close it.
 * Wrong-password, lock and no-phone errors are shown inside the open dialog; other failures report
 * through the callback and close it. If the order needs mobile verification, an SMS code is
 * requested right after the dialog opens.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.app.Dialog;

import com.prisaro.mcopsdk.security.util.DESUtils;
import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankDefaultListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.PayUi;
import com.quanonix.ticket.common.pay.callback.DefaultInputPassWordCallBack;
import com.quanonix.ticket.common.pay.callback.MPayCallBack;
import com.quanonix.ticket.common.pay.callback.MemberCardPassInputCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayResponse;
import com.quanonix.ticket.common.pay.model.SendCardOrderSMSCodeRequest;
import com.quanonix.ticket.common.pay.model.SendCardOrderSMSCodeResponse;
import com.quanonix.ticket.common.widget.countdowntimer.MyBaseCountDownTimer;
import com.quanonix.ticket.common.widget.dialog.CommonDialogManager;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallBack;

/**
 * 会员卡支付
 */
public class CARDPay extends ShawshankService implements Ipay<BasePayMo>{

	/**
	 * Reported when the activity is unusable or the user cancels the dialog.
	 */
	public final static int FAIL = -1;
	
	/**
	 * 会员卡输入密码错误
	 */
	public static int CARD_PASSWORD_WRONG = 2206;
	
	public static int CARD_NEED_NOT_VAIELD_CODE_WRONG = 2269;
	
	private Activity mActivity;
	
	/**
	 * 请求的标识，这里使用的是 当前类的哈希值。
	 */
	private int classKey = hashCode();
	
	/**
	 * Request type ids handed to ShawshankRequest, one for payment and one for SMS.
	 */
	private final int PAYINCARD = 1001;
	
	private final int SENDSMS = 1002;
	
	private long TIME_LEFT = 1 * 60 * 1000;
	
	/**
	 * Static and shared by all instances, so only one member card dialog is tracked at a time.
	 */
	private static Dialog memberCardDialog;

	@Override
	public void pay(Activity activity, BasePayMo payObject, final MPayCallBack callBack) {
		// The request template comes from the callback; pay fills in the order id.
		final MemberCardPayRequest request = callBack.getMemberCardPayRequest();
		
		request.orderId = payObject.orderId;
		mActivity = activity;
		
		
		// A previous dialog is closed before the activity check, so a stale dialog goes away even
		// when this call fails.
		if (memberCardDialog != null) {
			memberCardDialog.dismiss();
			memberCardDialog = null;
		}
		
		if(activity == null || activity.isFinishing()){
			callBack.onPayFail(FAIL, null);
			return;
		}
		
		if(request.isCloudTicket != null && request.isCloudTicket){
				memberCardDialog = PayUi.getInstance().inputMemberCardPassDialog(activity
						, request.cardNumber, false,false, new DefaultInputPassWordCallBack(){
	
					@Override
					public void intputPass(String pass) {
						// Only the password encrypted with request.secretKey is stored in the
						// request.
						request.cardPassword = DESUtils.encryptHexUseIV(pass, request.secretKey);
	
						// A copy of the request is sent after the password is filled in.
						payInMemberCard(request.copy() , payObject, callBack);
					}
	
					@Override
					public void cancel() {
						callBack.onPayFail(FAIL, TicketBaseApplication.getStr(R.string.card_cancel));
						
						// Cancelling also stops the shared countdown timer when one exists.
						if(MyBaseCountDownTimer.globalTimer != null){
							MyBaseCountDownTimer.globalTimer.cancelTimer();
						}
					}
				});
		}else{
				memberCardDialog = PayUi.getInstance().showMemberCardPassInputDialog(activity, payObject, new MemberCardPassInputCallBack(){
	
					@Override
					public void returnInput(String authcode, String pass) {
						
						// On this path the password is sent as typed, together with the SMS code.
						request.cardPassword = pass;
						
						request.captcha = authcode;
	
						payInMemberCard(request.copy() , payObject, callBack);
					}
					
					@Override
					public void cancel() {
						callBack.onPayFail(FAIL, TicketBaseApplication.getStr(R.string.card_cancel));
						if(MyBaseCountDownTimer.globalTimer != null){
							MyBaseCountDownTimer.globalTimer.cancelTimer();
						}
					}
					
					@Override
					public void sendSMSCode() {
						// Resending uses the card number from payObject rather than from the
						// request.
						sendCardOperSMSCode(request.cinemaLinkId, payObject.cardNumber, request.orderId, callBack);
					}
					
				});
		}
			
			memberCardDialog.show();
		
		
		if(payObject.needVaildCardMobile){
			sendCardOperSMSCode(request.cinemaLinkId, payObject.cardNumber, request.orderId, callBack);
		}
	}
	
	private void payInMemberCard(final MemberCardPayRequest request, final BasePayMo payObject, final MPayCallBack mPayCallBack) {
		
		Shawshank shawshank = prepareShawshank(classKey);
		
		ShawshankRequest<MemberCardPayResponse> shawshankRequest = 
				new ShawshankRequest<MemberCardPayResponse>(request, MemberCardPayResponse.class, true, PAYINCARD, new ShawshankDefaultListener<MemberCardPayResponse>(){
					
					@Override
					public void onPreExecute() {
						mPayCallBack.onPrepare();
					}
					
					@Override
					public void onSuccess(
							ShawshankResponse<MemberCardPayResponse> response) {
						// On success it closes the loading dialog, stops the timer, reports
						// success, then closes the card dialog.
						CommonDialogManager.getInstance().cancellLoadingDialog();
						
						if(MyBaseCountDownTimer.globalTimer != null){
							MyBaseCountDownTimer.globalTimer.cancelTimer();
						}
						
						mPayCallBack.onPaySuccess();
						
						dismissDialog();
						
						super.onSuccess(response);
					}
					
					@Override
					public void onFail(
							ShawshankResponse<MemberCardPayResponse> response) {
						CommonDialogManager.getInstance().cancellLoadingDialog();
						int errorCode = response.returnCode;
						switch (errorCode) {
						
						// Wrong-password errors show the message in the dialog while it is open,
						// so the user can retry.
						case PayUi.ERROR_CODE_MEMBER_CARD_PASS_CLOUD:
						case PayUi.ERROR_CODE_MEMBER_CARD_PASS:
							onPayFailShowMessage(errorCode, response.returnMessage, mPayCallBack, null);
							break;
							
						// For these codes the left button reports the failure and closes the
						// dialog; the right button does nothing.
						case PayUi.ERROR_CODE_CARD_MODIFY_PASSWORD_LOCK:
						case PayUi.ERROR_CODE_NO_PHONE_NUMBER_RESERVED:
							final int cardErrorCode = errorCode;
							onPayFailShowMessage(errorCode, response.returnMessage, mPayCallBack, new SwitchLayoutCallBack(){

								@Override
								public void onClickLeft() {
									mPayCallBack.onPayFail(cardErrorCode, "");
									dismissDialog();
									
								}

								@Override
								public void onClickRight() {
								}
								
							});
							break;
						default:
							// For cloud tickets the dialog is closed first, so
							// onPayFailShowMessage finds no dialog and reports the failure through
							// the callback.
							if(request.isCloudTicket != null && request.isCloudTicket){
								dismissDialog();
							}
							onPayFailShowMessage(errorCode, response.returnMessage, mPayCallBack, null);
							break;
						}
						
						super.onFail(response);
					}}
		);
		
		shawshank.asyncRequest(shawshankRequest);
	}

	private void sendCardOperSMSCode(String cinemaLinkId, String cardNumber, String orderId, final MPayCallBack callBack){
		
		SendCardOrderSMSCodeRequest request = new SendCardOrderSMSCodeRequest(cinemaLinkId, cardNumber, "");
		
		Shawshank shawshank = prepareShawshank(classKey);
		
		ShawshankRequest<SendCardOrderSMSCodeResponse> shawshankRequest = 
				new ShawshankRequest<SendCardOrderSMSCodeResponse>(request, SendCardOrderSMSCodeResponse.class, true, SENDSMS, 
						new ShawshankDefaultListener<SendCardOrderSMSCodeResponse>(){
					
					@Override
					public void onPreExecute() {
						callBack.onPrepare();
					}

					@Override
					public void onSuccess( ShawshankResponse<SendCardOrderSMSCodeResponse> response) {
						CommonDialogManager.getInstance().cancellLoadingDialog();
						if(response.model!=null && response.model.bizValue!=null){
							// The server gives seconds and the countdown takes milliseconds as a
							// string, so 60 becomes "60000".
							int sec = response.model.bizValue.smsCodeResendTimeoutSeconds;
							
							
							PayUi.getInstance().setCountDown(memberCardDialog, String.valueOf(sec * 1000));
						}
					}
					
					@Override
					public void onFail( ShawshankResponse<SendCardOrderSMSCodeResponse> response) {
						CommonDialogManager.getInstance().cancellLoadingDialog();
						// An SMS failure is shown in the dialog only; the payment callback is not
						// told.
						PayUi.getInstance().showErrorMessage(mActivity, memberCardDialog, 
								response.returnCode, response.returnMessage, null);
					}
		});
		shawshank.asyncRequest(shawshankRequest);
	}
	
	/**
	 * While the dialog is showing, the error appears in it and the callback is left untouched.
	 * Otherwise the failure is reported and the dialog field is cleared.
	 */
	public void onPayFailShowMessage(int errorCode, String returnMessage, MPayCallBack mPayCallBack, SwitchLayoutCallBack callBcak){
		if(memberCardDialog != null && memberCardDialog.isShowing()){
			PayUi.getInstance().showErrorMessage(mActivity, memberCardDialog, errorCode, returnMessage, callBcak);
		}else{
			mPayCallBack.onPayFail(errorCode, returnMessage);
			dismissDialog();
		}
	}
	
	/**
	 * Does nothing when no dialog is tracked.
	 */
	public static void dismissDialog(){
		if(memberCardDialog != null){
			memberCardDialog.dismiss();
			memberCardDialog = null;
		}
	}
}
