/*
 * Backs the member card detail page: init reads the card passed in the intent and publishes it to
 * the page as a "cardChanged" event, and the navigation methods open record, coupon list, password
 * change and recharge screens for that card. refreshDetail fetches the card again and, when the
 * returned card number matches, replaces the held card while keeping the locally known password.
 * Unbinding runs through a confirm dialog, a password prompt when no password is stored, and then
 * the service call; success closes the activity. The three dialog fields are dismissed and
 * requests under the module's key cancelled when the activity is destroyed.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MemberCardInt;
import com.quanonix.ticket.app.presenter.extras.request.CouponListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardRecordRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.ModifyPasswordRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.WeexRequest;
import com.quanonix.ticket.app.presenter.extras.request.WeexRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vm.ModifyMemberCardPasswordVM;
import com.quanonix.ticket.app.ui.widget.dialog.DefaultSwitchLayoutCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.pay.PayUi;
import com.quanonix.ticket.common.pay.callback.DefaultInputPassWordCallBack;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.HashMap;
import java.util.Map;

public class CardDetailModule extends WXModule{
  MemberCardService service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
  /**
   * Every service call carries this key so onActivityDestroy can cancel them together.
   */
  int key = hashCode();

  MemberCardVo memberCardVo;
  Dialog unbindDialog;
  Dialog failedDialog;
  Dialog inputPwdDialog;

  @JSMethod
  public void init(){
    Intent intent = ((Activity)mWXSDKInstance.getContext()).getIntent();
    WeexRequest builder = WeexRequestIBuilder.getSmart(intent);
    // If no object was passed, memberCardVo stays null: navigation and refresh then do nothing,
    // and cardChanged carries an empty map.
    memberCardVo = (MemberCardVo)builder.extraSerializableObject;
    notifyMemberChanged();
  }

  @JSMethod
  public void gotoMemberCardRecord(){
    if(memberCardVo != null){
      SmartTargets.toMemberCardRecordActivityATarget()
          .params(MemberCardRecordRequestIBuilder.newBuilder().memberCardVo(memberCardVo))
          .go(mWXSDKInstance.getContext());
    }
  }

  @JSMethod
  public void gotoCouponList(){
    if(memberCardVo != null){
      // The card travels as extraSerializableObject, which is where the coupon list module's init
      // reads it back.
      SmartTargets.toWeexActivityATarget().params(WeexRequestIBuilder.newBuilder()
         .asset("weex/card_coupon_list.js")
         .title(TicketApplication.getStr(R.string.card_coupon))
         .extraSerializableObject(memberCardVo)
      ).go(mWXSDKInstance.getContext());
    }
  }

  @JSMethod
  public void gotoChangeMemberCardPassword(){
    if (memberCardVo != null) {
      ModifyMemberCardPasswordRequest req = new ModifyMemberCardPasswordRequest();
      req.cardNumber = memberCardVo.getCardNumber();
      req.cinemaLinkId = memberCardVo.getCardCinemaLinkId();
      SmartTargets.toModifyPasswordActivityATarget().params(
          ModifyPasswordRequestIBuilder.newBuilder().vmClz(ModifyMemberCardPasswordVM.class).req(req)
      ).go(mWXSDKInstance.getContext());
    }
  }

  @JSMethod
  public void refreshDetail(){
    if (memberCardVo != null) {
      // The outcome lands in memberCardListener; a failure opens a dialog whose retry button calls
      // this method again.
      service.getMemberCardDetail(key, memberCardVo.getCardCinemaLinkId(), memberCardVo.getCardNumber(), memberCardVo.getPassword(), memberCardListener);
    }
  }

  @JSMethod
  public void clickUnbind(){
    // The confirm dialog is built once and reused on later clicks.
    if(unbindDialog == null){
      unbindDialog = DialogManager.getInstance().switchPopLayout((Activity)mWXSDKInstance.getContext(),
          TicketApplication.getStr(R.string.ensure_unbind),
          TicketApplication.getStr(R.string.ensure),
          TicketApplication.getStr(R.string.cancel),
          unbindCallback);

    }
    unbindDialog.show();
  }

  @JSMethod
  public void gotoMemberCardRecharge(){
    if(memberCardVo != null){
      // 106: request code of the recharge screen, reported back through onActivityResult
      SmartTargets.toMemberCardRecharegeActivityATarget().params(CouponListRequestIBuilder.newBuilder().memberCardVo(memberCardVo))
          .goForResult((Activity) mWXSDKInstance.getContext(), MemberCardInt.REQUEST_CODE_GO_RECHAGE);
    }
  }

  void notifyMemberChanged(){
    Map<String, Object> data = new HashMap<>();
    if(memberCardVo != null){
      MemberCardMo mo = memberCardVo.getMo();
      // The display fields are written onto the card's model object itself before it is sent.
      // Recharge shows only when the config enables it, the charge flag is not "N" and the grade
      // type is not "T"; e.g. flag "Y" with grade "T" gives false.
      mo.displayCardType = memberCardVo.getCardType();
      mo.displayRecharge = TicketConstant.config.openMemberCardRechange()
          && !"N".equals(memberCardVo.getCanChargeFlg())
          && !"T".equals(memberCardVo.getGradeType());
      data.put("member", mo);
    }
    mWXSDKInstance.fireGlobalEventCallback("cardChanged", data);
  }

  void unbind(){
    // With no stored password the user is prompted, and the prompt's callback calls
    // unbind(String); any earlier prompt is dismissed first so only one is open.
    if(TextUtils.isEmpty(memberCardVo.getPassword())){
      if(inputPwdDialog != null){
        inputPwdDialog.dismiss();
        inputPwdDialog = null;
      }
      inputPwdDialog = PayUi.getInstance().inputMemberCardPassDialog((Activity)mWXSDKInstance.getContext(), memberCardVo.getCardNumber(),
          false, pwdCallback);
      inputPwdDialog.show();
    }else{
      unbind(memberCardVo.getPassword());
    }
  }

  void unbind(String pwd){
    if(memberCardVo != null){
      service.unbindMemberCard(key, memberCardVo.getCardCinemaLinkId(), memberCardVo.getCardNumber(), pwd, unbindListener);
    }
  }

  void loadFailed(String msg){
    // A null or empty server message falls back to the generic load failure text.
    if(TextUtils.isEmpty(msg)){
      msg = TicketApplication.getStr(R.string.load_member_card_fail);
    }
    // Replacing the old dialog keeps repeated failures from stacking dialogs.
    if(failedDialog != null){
      failedDialog.dismiss();
      failedDialog = null;
    }
    failedDialog = DialogManager.getInstance().switchPopLayout((Activity)mWXSDKInstance.getContext(),
        msg,
        TicketApplication.getStr(R.string.retry),
        TicketApplication.getStr(R.string.cancel),
        failedCallback);
    failedDialog.show();
  }

  void showLoading(int resId){
    DialogManager.getInstance().showLoadingDialog((Activity)mWXSDKInstance.getContext(), TicketApplication.getStr(resId), false);
  }

  void cancelLoading(){
    DialogManager.getInstance().cancellLoadingDialog();
  }

  void toast(int resId){
    AndroidUtil.getInstance().showToast(resId);
  }


  /**
   * The left click is treated as confirm, matching the first label passed in clickUnbind.
   */
  SwitchLayoutCallBack unbindCallback = new DefaultSwitchLayoutCallBack(){
    @Override
    public void onClickLeft() {
      unbind();
    }
  };

  /**
   * The left button is the retry label from loadFailed, so it re-runs the detail request.
   */
  SwitchLayoutCallBack failedCallback = new DefaultSwitchLayoutCallBack(){
    @Override
    public void onClickLeft() {
      refreshDetail();
    }
  };

  MtopResultListener<BaseMo> unbindListener = new MtopDefaultLResultListener<BaseMo>() {
    @Override
    public void onPreExecute() {
      showLoading(R.string.unbinding);
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
      cancelLoading();
      // After a successful unbind the card page is closed, since the card no longer belongs to the
      // user.
      toast(R.string.un_bind_success);
      ((Activity)mWXSDKInstance.getContext()).finish();
    }

    @Override
    public void onFail(int resultCode, int bizCode, String bizMessage) {
      cancelLoading();
      AndroidUtil.getInstance().showMessage(mWXSDKInstance.getContext(), bizMessage, R.string.un_bind_fail);
    }
  };

  MtopResultListener<MemberCardMo> memberCardListener = new MtopDefaultLResultListener<MemberCardMo>() {
    @Override
    public void onPreExecute() {
      showLoading(R.string.loading_member_card);
    }

    @Override
    public void onSuccess(MemberCardMo memberCardMo) {
      cancelLoading();
      // A null response or one for a different card number counts as a load failure rather than
      // overwriting the current card.
      if (memberCardMo != null && memberCardVo.getCardNumber().equals(memberCardMo.cardNumber)) {
        // The rebuilt card comes from the server model, so the password known locally is carried
        // over for later refreshes and unbinding.
        String pwd = memberCardVo.getPassword();
        memberCardVo = new MemberCardVo(memberCardMo);
        memberCardVo.setPassword(pwd);
        notifyMemberChanged();
      } else {
        loadFailed(null);
      }
    }

    @Override
    public void onFail(int resultCode, int bizCode, String bizMessage) {
      cancelLoading();
      loadFailed(bizMessage);
    }
  };

  /**
   * The typed password goes straight into the unbind request.
   */
  InPutPassWordCallBack pwdCallback = new DefaultInputPassWordCallBack(){
    @Override
    public void intputPass(String password) {
      unbind(password);
    }
  };

  @Override
  public void onActivityDestroy() {
    super.onActivityDestroy();
    // Cancels every request started under this module's key before the dialogs are dismissed.
    service.cancel(key);
    if (unbindDialog != null) {
      unbindDialog.dismiss();
      unbindDialog = null;
    }
    if(failedDialog != null){
      failedDialog.dismiss();
      failedDialog = null;
    }
    if(inputPwdDialog != null){
      inputPwdDialog.dismiss();
      inputPwdDialog = null;
    }
  }
}
