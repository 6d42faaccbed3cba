/*
 * Shows one member card's details and runs its actions: refreshing the card from the member card
 * service, unbinding it, and opening the record, coupon, password and recharge screens. The
 * constructor reads the card from a saved bundle or the launching intent, then builds the result
 * listeners and dialog callbacks that later calls pass to the service and dialogs. Unbinding runs
 * from the confirm dialog to the stored or typed password, then to the service call, whose success
 * closes the activity. Each service call made here is tagged with classKey, so destroy can cancel
 * them together before it dismisses the open dialogs.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MemberCardInt;
import com.quanonix.ticket.app.presenter.extras.request.CouponListRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.MemberCardRecordRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.ModifyPasswordRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.pay.PayUi;
import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

public class MemberCardDetailVM extends BaseVMModel {

    /**
     * Tag passed with every request made here, so that cancel(classKey) in destroy can target
     * these requests.
     */
    private int classKey = hashCode();

    public ObservableField<MemberCardVo> memberCardVo = new ObservableField<>();
    /**
     * Starts true; the constructor then sets it from the recharge config and may force it off for
     * the card.
     */
    public ObservableBoolean showCanRecharge = new ObservableBoolean(true);

    public CommonHeaderView headerVm;

    /**
     * Unbind confirmation dialog, built on the first click in onClickUnBind and reused after that.
     */
    private Dialog popDialog;
    private SwitchLayoutCallBack switchLayoutCallBack;

    private MemberCardService memberCardService;
    private MtopResultListener<MemberCardMo> memberCardMoMtopResultListener;
    private MtopResultListener<BaseMo> unBindMtopResultListener;

    /**
     * Callback of the load-failure dialog, whose left button retries the detail load.
     */
    private SwitchLayoutCallBack detailFailLayoutCallBack;
    private Dialog popFailDetailDialog;

    private InPutPassWordCallBack inPutPassWordCallBack;
    private Dialog inputPassDialog;


    /**
     * A non-null bundle takes precedence and the intent is then ignored, so the header and the
     * card-level recharge checks below run only for a card from the intent.
     */
    public MemberCardDetailVM(Activity activity, Bundle bundle, Intent intent) {
        super(activity);

        // The global switch comes first; the card flags below can only turn it off, never back on.
        showCanRecharge.set(TicketConstant.config.openMemberCardRechange());

        if (bundle != null) {
            MemberCardVo card = (MemberCardVo) bundle.get("memberCard");
            if (card != null && memberCardVo.get() == null) {
                memberCardVo.set(card);
            }
        } else if (intent != null) {
            MemberCardVo card = (MemberCardVo) intent.getSerializableExtra("memberCard");

            if (card != null) {
                memberCardVo.set(card);
                headerVm = new CommonHeaderView(
                        View.VISIBLE,
                        TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                        View.GONE,
                        null,
                        card.getCardCinemaName() + "-" + card.getDecription());

                // Example: a card with canChargeFlg "N", or a card with gradeType "T" whatever its
                // flag, hides recharge even when the config switch is open.
                if ("N".equals(memberCardVo.get().getCanChargeFlg()) || "T".equals(memberCardVo.get().getGradeType())) {
                    showCanRecharge.set(false);
                }
            }
        }

        // Looked up once here; all requests in this class go through this instance.
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());

        // Both the listeners and the dialog callbacks exist only after these calls, so the service
        // and dialog methods rely on construction having finished.
        initListener();
        initCallBack();
    }

    private void initListener() {

        // Shows the unbinding spinner before the request and closes this screen on success; on
        // failure it passes the server message together with the un_bind_fail text to showMessage.
        unBindMtopResultListener = new MtopDefaultLResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoadingDialog(R.string.unbinding);
            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                super.onSuccess(baseMo);
                DialogManager.getInstance().cancellLoadingDialog();
                AndroidUtil.getInstance().showToast(R.string.un_bind_success);
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                DialogManager.getInstance().cancellLoadingDialog();
                AndroidUtil.getInstance().showMessage(activity, bizMessage, R.string.un_bind_fail);
            }
        };

        // A reply is taken only when it is non-null and has the same card number as the card on
        // screen; anything else goes to loadMemberCardFail with no message, which shows the
        // default failure text.
        memberCardMoMtopResultListener = new MtopDefaultLResultListener<MemberCardMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoadingDialog(R.string.loading_member_card);
            }

            @Override
            public void onSuccess(MemberCardMo memberCardMo) {
                super.onSuccess(memberCardMo);

                // keep the locally known password when replacing the card data
                if (memberCardMo != null && memberCardVo.get().getCardNumber().equals(memberCardMo.cardNumber)) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    // Must be read before set() swaps in a new object built from the server model,
                    // so the next unBind can still skip the password prompt.
                    String password = memberCardVo.get().getPassword();
                    memberCardVo.set(new MemberCardVo(memberCardMo));
                    memberCardVo.get().setPassword(password);
                } else {
                    loadMemberCardFail(null);
                }
            }

            @Override
            public void onFail(int resultId, int bizCode, String msg) {
                super.onFail(resultId, bizCode, msg);
                loadMemberCardFail(msg);
            }

        };
    }

    /**
     * Only the left button of each switch layout and the password entry act; the right buttons,
     * rememberPass and cancel do nothing.
     */
    private void initCallBack() {

        switchLayoutCallBack = new SwitchLayoutCallBack() {

            @Override
            public void onClickLeft() {
                // Left button of the unbind confirm dialog, labelled ensure.
                unBind();
            }

            @Override
            public void onClickRight() {

            }
        };

        detailFailLayoutCallBack = new SwitchLayoutCallBack() {

            @Override
            public void onClickLeft() {

                refreshDetail();
            }

            @Override
            public void onClickRight() {
            }
        };

        // A password typed in the popup goes straight to unbind(pass) and is not stored in
        // memberCardVo.
        inPutPassWordCallBack = new InPutPassWordCallBack() {

            @Override
            public void intputPass(String password) {
                unbind(password);
            }

            @Override
            public void rememberPass(boolean rememberPass) {

            }

            @Override
            public void cancel() {

            }
        };
    }

    /**
     * Second step of unbinding when no password is stored; does nothing while no card is loaded.
     */
    public void unbind(String pass) {

        if (memberCardVo != null && memberCardVo.get() != null) {
            memberCardService.unbindMemberCard(classKey, memberCardVo.get().getCardCinemaLinkId(), memberCardVo.get().getCardNumber(), pass, unBindMtopResultListener);
        }
    }

    // asks for the password first when none is stored for the card
    public void unBind() {
        // Example: a card with no password opens the input popup and the request is sent later
        // from intputPass; a card with a password sends the request at once.
        if (AndroidUtil.getInstance().isEmpty(memberCardVo.get().getPassword())) {
            popupInputPassWindow(memberCardVo.get().getCardNumber());
        } else {
            memberCardService.unbindMemberCard(classKey, memberCardVo.get().getCardCinemaLinkId(), memberCardVo.get().getCardNumber(), memberCardVo.get().getPassword(), unBindMtopResultListener);
        }
    }

    /**
     * Reloads the card with the stored password; called by the retry button of the failure dialog
     * and after a recharge returns RESULT_OK.
     */
    public void refreshDetail() {
        if (memberCardVo != null && memberCardVo.get() != null) {
            memberCardService.getMemberCardDetail(classKey, memberCardVo.get().getCardCinemaLinkId(), memberCardVo.get().getCardNumber(), memberCardVo.get().getPassword(), memberCardMoMtopResultListener);
        }
    }

    public void gotoMemberCardRecord() {
        if (memberCardVo != null && memberCardVo.get() != null && activity != null) {
            SmartTargets.toMemberCardRecordActivityATarget().params(MemberCardRecordRequestIBuilder.newBuilder().memberCardVo(memberCardVo.get())).go(activity);
        }
    }

    public void gotoCouponList() {
        if (memberCardVo != null && memberCardVo.get() != null && activity != null) {
            SmartTargets.toCouponListActivityATarget().params(MemberCardRecordRequestIBuilder.newBuilder().memberCardVo(memberCardVo.get())).go(activity);
        }
    }

    public void gotoChangeMemberCardPassword() {
        if (memberCardVo != null && memberCardVo.get() != null && activity != null) {

            // Only the card number and cinema link id go to the password screen, and
            // ModifyMemberCardPasswordVM is passed as the view model class it should use.
            ModifyMemberCardPasswordRequest req = new ModifyMemberCardPasswordRequest();
            req.cardNumber = memberCardVo.get().getCardNumber();
            req.cinemaLinkId = memberCardVo.get().getCardCinemaLinkId();

            SmartTargets.toModifyPasswordActivityATarget().params(ModifyPasswordRequestIBuilder.newBuilder().vmClz(ModifyMemberCardPasswordVM.class).req(req)).go(activity);
        }
    }

    public void onClickUnBind() {
        // The dialog is built on the first click only, so its text and callback stay as first
        // built.
        if (popDialog == null && activity != null) {
            popDialog = DialogManager.getInstance().switchPopLayout(
                    activity,
                    TicketApplication.getStr(R.string.ensure_unbind),
                    TicketApplication.getStr(R.string.ensure),
                    TicketApplication.getStr(R.string.cancel),
                    switchLayoutCallBack);
        }

        popDialog.show();
    }

    public void gotoMemberCardRecharge() {
        if (memberCardVo != null && memberCardVo.get() != null && activity != null) {
            // Started for a result so that onActivityResult can reload the card when recharge
            // returns RESULT_OK.
            SmartTargets.toMemberCardRecharegeActivityATarget().params(CouponListRequestIBuilder.newBuilder().memberCardVo(memberCardVo.get())).goForResult(activity, MemberCardInt.REQUEST_CODE_GO_RECHAGE);
        }
    }

    /**
     * Used by both request listeners for their spinner text; skipped when there is no activity.
     */
    public void showLoadingDialog(int resId) {
        if (activity != null) {
            DialogManager.getInstance().showLoadingDialog(activity, TicketApplication.getStr(resId), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK results are handled: the recharge request code triggers refreshDetail,
        // and super is called only in this branch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MemberCardInt.REQUEST_CODE_GO_RECHAGE:
                    refreshDetail();
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void loadMemberCardFail(String msg) {

        // The spinner is dismissed first so it does not stay under the retry dialog.
        DialogManager.getInstance().cancellLoadingDialog();
        if (activity != null) {
            if (StringUtil.isEmpty(msg)) {
                msg = TicketApplication.getStr(R.string.load_member_card_list_fail);
            }

            // A new dialog is built on each failure and the field keeps the latest one for destroy
            // to dismiss.
            popFailDetailDialog = DialogManager.getInstance().switchPopLayout(
                    activity,
                    msg,
                    TicketApplication.getStr(R.string.retry),
                    TicketApplication.getStr(R.string.cancel),
                    detailFailLayoutCallBack);

            popFailDetailDialog.show();
        }
    }

    public void popupInputPassWindow(final String cardNumber) {
        if (activity != null) {
            // A new password dialog is built on each call; the field keeps the latest so destroy
            // can dismiss it.
            inputPassDialog = PayUi.getInstance().inputMemberCardPassDialog(activity, cardNumber, false, inPutPassWordCallBack);
            inputPassDialog.show();
        }
    }

    private void cancalService() {

        if (memberCardService != null) {
            memberCardService.cancel(classKey);
        }
    }

    @Override
    public void destroy() {
        // Clears the spinner and cancels pending requests before dismissing each dialog the fields
        // still hold, then runs the base cleanup.
        DialogManager.getInstance().cancellLoadingDialog();
        cancalService();

        if (popDialog != null) {
            popDialog.dismiss();
        }

        if (inputPassDialog != null) {
            inputPassDialog.dismiss();
        }

        if (popFailDetailDialog != null) {
            popFailDetailDialog.dismiss();
        }
        super.destroy();
    }
}
