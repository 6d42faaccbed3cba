/*
 * Builds the member-card payment dialogs and later updates them from server results. One dialog
 * takes a six-character card password and submits it as soon as it is typed. The other is a
 * full-height dialog that takes an optional SMS verification code and a card password, and submits
 * both on a button press. Both methods return the dialog without showing it. The caller must show
 * it before calling setCountDown or showErrorMessage, which do nothing unless the dialog is
 * showing. The singleton also caches skin values, read by reflection, between calls.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;
import com.quanonix.ticket.common.pay.callback.MemberCardPassInputCallBack;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.ReflectUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.PasswordInputView;
import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.common.widget.countdowntimer.VerifyCodeCountDownTimer;
import com.quanonix.ticket.common.widget.dialog.CommonDialogManager;
import com.quanonix.ticket.common.widget.dialog.SwitchLayoutCallBack;

public class PayUi {

    /**
     * Screen height minus 25dp, used as the fixed height of the full dialog. It is computed once
     * when the class loads, so the application instance must already exist and later screen
     * changes are not reflected. For example, at 3 px per dp on a 1920 px tall screen, this gives
     * 1920 - 75 = 1845.
     */
    public static final int DIALOG_MATCH_PARENT = AndroidUtil.getDisplayMetrics().heightPixels - AndroidUtil.getInstance().dpToPx(25, TicketBaseApplication.getInstance());

    /**
     * Last skin object seen, compared by reference so the two reflected values below are read
     * again only when the application swaps in a different skin object.
     */
    private Object skin;
    private Integer skinThemeColor;
    private SkinBaseModule changeSkinModule;

    /**
     * The only constructor is private, and the shared instance comes from PayUiHolder. The JVM
     * creates it lazily and once, on the first getInstance call.
     */
    private PayUi() {

    }

    public static PayUi getInstance() {
        return PayUiHolder.instance;
    }

    /**
     * Same as the full overload, with shouldDismiss true, so the dialog closes as soon as the
     * password is complete.
     */
    public Dialog inputMemberCardPassDialog(Activity activity,String cardNum,boolean showRememberCardCheckBox,InPutPassWordCallBack callBack) {
        return inputMemberCardPassDialog(activity,cardNum,showRememberCardCheckBox,true,callBack);
    }

    /**
     * Returns an unshown dialog wired to the callback: intputPass on a complete password, cancel
     * on the Cancel text or the back key, and rememberPass on each checkbox toggle. With
     * shouldDismiss false the dialog stays open after submission, and the caller must close it.
     */
    public Dialog inputMemberCardPassDialog(Activity activity,String cardNum,boolean showRememberCardCheckBox,boolean shouldDismiss,InPutPassWordCallBack callBack) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(R.layout.pop_input_memcard_password_layout_ex);
        TextView title = (TextView) dialog.findViewById(R.id.pimpl_tv_name);
        final TextView left = (TextView) dialog.findViewById(R.id.pimpl_left);
        TextView cardNumTv = (TextView) dialog.findViewById(R.id.impl_card_number);
        final IconfontTextView checkImg = (IconfontTextView) dialog.findViewById(R.id.impl_check_img);
        // The tag holds the remember checkbox state as a Boolean. Both click handlers negate it by
        // unboxing, so it must be set before any click or the cast would fail on null.
        checkImg.setTag(false);
        TextView checkText =   (TextView) dialog.findViewById(R.id.impl_check_text);
        if (showRememberCardCheckBox) {
            checkImg.setVisibility(View.VISIBLE);
            checkText.setVisibility(View.VISIBLE);
        } else {
            checkImg.setVisibility(View.GONE);
            checkText.setVisibility(View.GONE);
        }
        if (skin != TicketBaseApplication.getInstance().skin) {
            skin = TicketBaseApplication.getInstance().skin;
            // The skin fields are read by name, so the skin class must expose public fields with
            // these names whose values are an Integer and a SkinBaseModule, or null.
            skinThemeColor = (Integer) ReflectUtil.getInstance().getFieldValuePublic(TicketBaseApplication.getInstance().skin, "skinThemeColor");
            changeSkinModule = (SkinBaseModule) ReflectUtil.getInstance().getFieldValuePublic(TicketBaseApplication.getInstance().skin, "skinBtNextSelectorModule");
        }
        // The theme color is applied to the Cancel text only when it is set and nonzero and a
        // button module also exists. Otherwise the layout's own color stays.
        if (skinThemeColor != null&&skinThemeColor!=0&&changeSkinModule!=null) {
            left.setTextColor(skinThemeColor);
        }

        final EditText passwordET = (EditText) dialog.findViewById(R.id.impl_password);
        // Focus is requested here, and the show listener below opens the keyboard, so typing goes
        // straight into the password field.
        passwordET.requestFocus();
        cardNumTv.setText(cardNum);
        title.setText(activity.getText(R.string.input_password_ex));
        passwordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pass = null;
                if(s != null) {
                    pass = s.toString();
                }
                // This fires whenever the text length becomes exactly 6, for example when the
                // sixth digit is typed. A paste that jumps from 5 to 7 characters never fires. A
                // dialog kept open fires again if the text drops below 6 and returns to 6.
                if(pass != null && pass.length() == 6) {
                    callBack.intputPass(pass);
                    if(shouldDismiss){
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.cancel();
                dialog.dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false lets the dialog's default key handling still run after cancel
                // and dismiss.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    callBack.cancel();
                    dialog.dismiss();
                }
                return false;
            }
        });
        // The label and the icon share identical toggle logic, so a change to one handler must be
        // copied to the other.
        checkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean checked = !(Boolean) checkImg.getTag();
                checkImg.setTag(checked);
                if (checked) {
                    checkImg.setText(R.string.iconf_fangxinggouxuankuang);
                    checkImg.setTextColor(activity.getResources().getColor(R.color.blue_ex));
                } else {
                    checkImg.setText(R.string.iconf_fangxinggouxuankuangkong);
                    checkImg.setTextColor(activity.getResources().getColor(R.color.normal_text_ex));
                }
                // The callback receives the new state after each toggle, not only at submission.
                callBack.rememberPass(checked);
            }
        });
        checkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean checked = !(Boolean) checkImg.getTag();
                checkImg.setTag(checked);
                if (checked) {
                    checkImg.setText(R.string.iconf_fangxinggouxuankuang);
                    checkImg.setTextColor(activity.getResources().getColor(R.color.blue_ex));
                } else {
                    checkImg.setText(R.string.iconf_fangxinggouxuankuangkong);
                    checkImg.setTextColor(activity.getResources().getColor(R.color.normal_text_ex));
                }
                callBack.rememberPass(checked);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passwordET, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Tapping outside does not close the dialog, so the only closing paths run through the
        // callback: Cancel, back, or a completed password.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim_ex);

        return dialog;
    }


    /**
     * Returns null when the activity is null or finishing or the callback is null, so the caller
     * must check before showing. The dialog is returned unshown and stays open after submission
     * until the caller dismisses it.
     */
    public Dialog showMemberCardPassInputDialog(Activity activity,BasePayMo payObject,MemberCardPassInputCallBack callBack){
        Dialog dialog = null;
        if(activity!=null&&activity.isFinishing()==false&&callBack!=null){
             dialog = new Dialog(activity,R.style.custom_dialog);
            dialog.setContentView(R.layout.pop_input_memcard_password_layout_new);
            // The height is the fixed value from DIALOG_MATCH_PARENT.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, DIALOG_MATCH_PARENT);
            // A final copy is needed because the anonymous listeners below cannot capture the
            // non-final dialog variable.
            final Dialog dialogTmp = dialog;

            TextView cardNumber = (TextView) dialog.findViewById(R.id.pimpln_card_number);
            cardNumber.setText(payObject.cardNumber);

            IconfontTextView goBack = (IconfontTextView) dialog.findViewById(R.id.ihb_bt_back);
            goBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogTmp.dismiss();
                    callBack.cancel();
                }
            });
            TextView payMoneyTx = (TextView) dialog.findViewById(R.id.pimpln_price);
            payMoneyTx.setText(payObject.totalPrice);

            TextView send_sms_tips = (TextView) dialog.findViewById(R.id.pimpln_send_sms_tips);
            // The SMS hint is filled with the card's mobile number from the payment object.
            send_sms_tips.setText(TicketBaseApplication.getStr(R.string.sms_send_tips,payObject.cardMobile));

            final PasswordInputView verificode_input = (PasswordInputView) dialog.findViewById(R.id.pimpln_verificode_input);
            final TextView verificode_input_error_tips = (TextView) dialog.findViewById(R.id.pimpln_verificode_input_error_tips);
            TextView resend = (TextView) dialog.findViewById(R.id.pimpln_resend);
            resend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resend only asks the caller to send a code. The caller then starts the
                    // countdown through setCountDown.
                    callBack.sendSMSCode();
                }
            });
            // The SMS section is made visible only when the card's mobile must be verified.
            // Otherwise the layout's own visibility applies.
            if(payObject.needVaildCardMobile){
                LinearLayout sendSmsLayout = (LinearLayout) dialog.findViewById(R.id.pimpln_send_sms_layout);
                sendSmsLayout.setVisibility(View.VISIBLE);
            }
            final PasswordInputView membercard_pass_input = (PasswordInputView) dialog.findViewById(R.id.pimpln_membercard_pass_input);
            final TextView membercard_pass_input_error_tips = (TextView) dialog.findViewById(R.id.pimpln_membercard_pass_input_error_tips);

            // The focused input gets the theme-color border, and an unfocused one gets the b3
            // color, so only the active field is highlighted.
            verificode_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        verificode_input.setBorderColor(TicketBaseApplication.getRes().getColor(R.color.skinThemeColor));
                    }else{
                        verificode_input.setBorderColor(TicketBaseApplication.getRes().getColor(R.color.b3));
                    }
                }
            });
            membercard_pass_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        membercard_pass_input.setBorderColor(TicketBaseApplication.getRes().getColor(R.color.skinThemeColor));
                    }else{
                        membercard_pass_input.setBorderColor(TicketBaseApplication.getRes().getColor(R.color.b3));
                    }
                }
            });

            Button ensureBtn = (Button) dialog.findViewById(R.id.pimpln_ensure_bt);
            ensureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Errors from an earlier attempt are hidden before the new input is checked.
                    verificode_input_error_tips.setVisibility(View.GONE);
                    membercard_pass_input_error_tips.setVisibility(View.GONE);
                    String verifiCode = verificode_input.getText().toString();
                    if(payObject.needVaildCardMobile){
                        //校验验证码
                        if (StringUtil.isEmpty(verifiCode) || verifiCode.trim().length() < 6)  {//字符串处理
                            // Passing -1 matches no error code, so showErrorMessage takes its
                            // default branch and pops a message dialog with this text.
                            showErrorMessage(activity,dialogTmp,-1, TicketBaseApplication.getStr(R.string.verificode_input_error_toast), null);
                            return;
                        }
                    }else{
                        // A null code tells the callback that no SMS verification was required.
                        verifiCode = null;
                    }

                    String memberCardPass = membercard_pass_input.getText().toString();
                    // The length check is on the trimmed text. For example, "12345 " trims to 5
                    // characters and is rejected. There is no upper bound, and the untrimmed text
                    // is what gets passed on.
                    if (StringUtil.isEmpty(memberCardPass) || memberCardPass.trim().length() < 6){//字符串处理
                        showErrorMessage(activity,dialogTmp,-1, TicketBaseApplication.getStr(R.string.membercard_input_error_toast), null);
                        return;
                    }
                    // The dialog stays open. The caller either dismisses it or reports a failure
                    // through showErrorMessage.
                    callBack.returnInput(verifiCode,memberCardPass);
                }
            });

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_window_anim_ex);
            dialog.setCanceledOnTouchOutside(false);
            // The back key does not close the dialog either, so the back icon, which also calls
            // cancel, is the only way out besides the caller.
            dialog.setCancelable(false);
        }

        return dialog;
    }

    /**
     * Disables resend and starts the shared countdown. countdownTimeLeft overrides the default
     * only when it parses to a positive int. For example, "30000" gives 30000, while "0", "-5" or
     * "abc" keep 60*1000.
     */
    public void setCountDown(final Dialog dialog,String countdownTimeLeft){
        // This does nothing unless the dialog is showing, so it must be called after show().
        if(dialog!=null&& dialog.isShowing()){
            final TextView resend = (TextView) dialog.findViewById(R.id.pimpln_resend);
            TextView send_sms_tips = (TextView) dialog.findViewById(R.id.pimpln_send_sms_tips);
            resend.setEnabled(false);
            resend.setTextColor(TicketBaseApplication.getRes().getColor(R.color.fourth_text));
            int countdownTime = 60*1000;
            try{
                if(!StringUtil.isEmpty(countdownTimeLeft)){
                    // A non-numeric string keeps the default.
                    try {
                        int timeLeft = Integer.valueOf(countdownTimeLeft);
                        if (timeLeft > 0) {
                            countdownTime = timeLeft;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                send_sms_tips.setVisibility(View.VISIBLE);
                // The shared timer is re-initialised with the chosen length before verifyCodeTimer
                // is configured, and the next two lines rely on this order.
                VerifyCodeCountDownTimer.initMyCountDownTimer(countdownTime);
                VerifyCodeCountDownTimer.verifyCodeTimer.setCustomText(TicketBaseApplication.getStr(R.string.resend));
                VerifyCodeCountDownTimer.verifyCodeTimer.setverifyCodeCountDownTimer(resend,countdownTime , new ICountDownFinishCallBack() {
                    @Override
                    public void countDownFinish() {
                        // When the countdown ends, resend is enabled again with its label and
                        // normal color restored.
                        resend.setEnabled(true);
                        resend.setText(TicketBaseApplication.getStr(R.string.resend));
                        resend.setTextColor(TicketBaseApplication.getRes().getColor(R.color.c1));
                    }
                });
            }catch (Exception e){
            }
        }
    }
    /**
     * Views from both dialog layouts are looked up because either dialog may be passed in.
     * findViewById gives null for ids absent from the current layout, which is why the
     * null-checking helpers are used. Password errors clear the inputs and show the password error
     * views. Verification errors clear only the code. Every other code pops a message dialog.
     */
    public void showErrorMessage(Activity activity,Dialog dialog,int errorCode,String returnMessage,SwitchLayoutCallBack callBack){
        if(dialog!=null&& dialog.isShowing()){
            //输入错误提示
            final PasswordInputView verificode_input = (PasswordInputView) dialog.findViewById(R.id.pimpln_verificode_input);
            final TextView verificode_input_error_tips = (TextView) dialog.findViewById(R.id.pimpln_verificode_input_error_tips);
            final PasswordInputView membercard_pass_input = (PasswordInputView) dialog.findViewById(R.id.pimpln_membercard_pass_input);
            final TextView membercard_pass_input_error_tips = (TextView) dialog.findViewById(R.id.pimpln_membercard_pass_input_error_tips);

            final TextView  passWrong = (TextView) dialog.findViewById(R.id.pimpl_pass_wrong);
            final PasswordInputView impl_password = (PasswordInputView)dialog.findViewById(R.id.impl_password);
            switch (errorCode){
                // Both password error codes clear the code and password inputs, so the user
                // retypes both, and show whichever password error view exists.
                case ERROR_CODE_MEMBER_CARD_PASS_CLOUD:
                case ERROR_CODE_MEMBER_CARD_PASS:
                    safeSetMessage("",verificode_input);
                    safeSetMessage("",membercard_pass_input);
                    safeSetVisibile(View.VISIBLE,membercard_pass_input_error_tips);
                    safeSetMessage("",impl_password);
                    safeSetVisibile(View.VISIBLE,passWrong);
                    break;
                case ERROR_CODE_VERIFY_CODE:
                    safeSetMessage("",verificode_input);
                    safeSetVisibile(View.VISIBLE,verificode_input_error_tips);
                    break;
                // These codes are listed but share the default branch, as does any unlisted code
                // such as -1 or ERROR_CODE_CARD_MODIFY_PASSWORD_LOCK.
                case ERROR_CODE_NO_PHONE_NUMBER_RESERVED:
                case ERROR_CODE_GET_VERIFY_CODE_FAIL:
                default:
                    // The popup needs both an activity and a non-empty message. Otherwise the
                    // error is shown nowhere.
                    if(activity!=null&&!StringUtil.isEmpty(returnMessage)){
                        CommonDialogManager.getInstance().switchPopLayoutEx(activity, returnMessage, null,
                                TicketBaseApplication.getStr(R.string.i_known), null, null, callBack, null, true, true).show();
                    }
                    break;
            }
        }
    }

    /**
     * Sets text only when the view exists, since views missing from the current layout come back
     * null.
     */
    private void safeSetMessage(String message,TextView textView){
        if(textView!=null){
            textView.setText(message);
        }
    }

    /**
     * Changes visibility only when the view exists, for the same reason as safeSetMessage.
     */
    private void safeSetVisibile(int visibile,TextView textView){
        if(textView!=null){
            textView.setVisibility(visibile);
        }
    }

    /**
     * Holder class for the single PayUi, created when getInstance first touches it.
     */
    private static class PayUiHolder {
        private static PayUi instance = new PayUi();
    }

    /**
     * Error codes compared in showErrorMessage. This one matches no case there, so it falls to the
     * default popup.
     */
    public static final int ERROR_CODE_CARD_MODIFY_PASSWORD_LOCK = 2265;
    public static final int ERROR_CODE_MEMBER_CARD_PASS_CLOUD = 2028;
    public static final int ERROR_CODE_MEMBER_CARD_PASS = 2206;
    public static final int ERROR_CODE_NO_PHONE_NUMBER_RESERVED = 22291;
    public static final int ERROR_CODE_GET_VERIFY_CODE_FAIL = 10002;
    public static final int ERROR_CODE_VERIFY_CODE = 60000;

}
