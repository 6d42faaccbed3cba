/*
 * Shows the outcome of a member card recharge by asking the card service for the order identified
 * by the MemberCardRechargeVo that came in through the saved state or the launching intent. The
 * constructor builds the retry callback and the result listener before it starts the query,
 * because the listener passes control to qryRechargeFail, which hands that callback to the failure
 * dialog. A successful order fills the observable memberCardVo for the bound layout. Any other
 * status or a failed call opens a dialog whose retry button repeats the same query.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

public class MemberCardRechargeSuccessVM extends BaseVMModel {
    /**
     * Identity key attached to every request this model sends, so destroy can cancel exactly those
     * requests through memberCardService.cancel.
     */
    private int classKey = hashCode();

    public CommonHeaderView headerVm;
    public ObservableField<MemberCardVo> memberCardVo = new ObservableField<>();

    private Dialog rechargeFailDialog;
    private MemberCardRechargeVo memberCardRechargeVo;
    private MemberCardService memberCardService;
    private String packageName;

    public MemberCardRechargeSuccessVM(Activity activity , Bundle savedInstanceState, Intent intent) {
        super(activity);

        // A saved state wins over the intent, and both use the key "memberCardRechargeVo"; if
        // neither holds it, the field stays null and the query below sends nothing.
        if (savedInstanceState != null) {
            if (memberCardRechargeVo == null)
                memberCardRechargeVo = (MemberCardRechargeVo)savedInstanceState.get("memberCardRechargeVo");
        } else if(intent != null) {
            memberCardRechargeVo = (MemberCardRechargeVo) intent.getSerializableExtra("memberCardRechargeVo");
        }

        // Order matters: the callback and the listener must exist before
        // qryMemberCardRechargeResult hands the listener to the service, or the service would get
        // a null listener.
        initService();
        initRecahrgeFailCallBackListener();
        initMemberCardRechargeResultMoMtopResultListener();
        qryMemberCardRechargeResult();
    }

    /**
     * Builds a header with a visible back icon, no right-hand item and the recharge-success title;
     * the constructor does not call it.
     */
    public void initHeader() {
        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null,
                TicketApplication.getStr(R.string.recharge_success));
    }

    private void initService(){
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName() , MemberCardServiceImpl.class.getName());
    }

    //查询充值记录
    public void qryMemberCardRechargeResult(){
        // Without an order to look up, no request is made and no loading dialog appears, because
        // only the listener's onPreExecute opens it.
        if(memberCardRechargeVo != null) {
            memberCardService.getCardOrder(classKey,memberCardRechargeVo.getCinemaLinkId() , memberCardRechargeVo.getCardOrderId() , memberCardRechargeResultMoMtopResultListener);
        }
    }

    private MtopResultListener<GetCardOrderMo> memberCardRechargeResultMoMtopResultListener;
    private void initMemberCardRechargeResultMoMtopResultListener() {
        // The loading dialog opens in onPreExecute, and every outcome closes it, either here in
        // onSuccess or inside qryRechargeFail.
        memberCardRechargeResultMoMtopResultListener = new MtopDefaultLResultListener<GetCardOrderMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                qryRecharging();
            }

            @Override
            public void onSuccess(GetCardOrderMo memberCardRechargeResultMo) {
                super.onSuccess(memberCardRechargeResultMo);

                DialogManager.getInstance().cancellLoadingDialog();

                // Only the exact status "success" counts as paid; the card detail and the amount
                // are combined into one MemberCardVo and set on the observable field so the bound
                // view updates.
                if("success".equals(memberCardRechargeResultMo.orderStatus)) {
                    MemberCardVo resultMemberCardVo = new MemberCardVo(memberCardRechargeResultMo.cardDetail);
                    resultMemberCardVo.setRechargeMoney(memberCardRechargeResultMo.amount);
                    MemberCardRechargeSuccessVM.this.memberCardVo.set(resultMemberCardVo);
                } else {
                    // Passing isStatus true makes the dialog text come from a status-specific
                    // string resource instead of showing the raw status text.
                    qryRechargeFail(memberCardRechargeResultMo.orderStatus ,true);
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);

                // The server's business message is shown word for word (isStatus false); a null or
                // empty message falls back to the generic failure text.
                qryRechargeFail(bizMessage ,false);
            }
        };
    }

    public void qryRecharging(){
        if(activity != null) {
            DialogManager.getInstance().showLoadingDialog(activity, TicketApplication.getStr(R.string.qry_recharge_result), false, false);
        }
    }

    /**
     * Picks one of three texts for the retry/cancel dialog: a per-status resource, the raw
     * message, or the generic qry_recharge_fail string when the message is empty, the activity is
     * null, or no resource matches.
     */
    public void qryRechargeFail(String message , boolean isStatus) {
        DialogManager.getInstance().cancellLoadingDialog();

        if(!AndroidUtil.getInstance().isEmpty(message) && activity != null) {
            packageName = activity.getPackageName();
            if(isStatus) {
                // For example, status "pending" looks up the string resource named
                // card_order_type_pending in this package; getIdentifier returns 0 when no such
                // resource exists.
                int reslutString = TicketApplication.getRes().getIdentifier("card_order_type_" + message, "string", packageName);
                if(reslutString != 0) {
                    rechargeFailDialog = DialogManager.getInstance().switchPopLayoutEx(activity, TicketApplication.getStr(reslutString),
                            TicketApplication.getStr(R.string.retry), TicketApplication.getStr(R.string.cancel), qryRecahrgeFailCallBack, false);
                } else {
                    rechargeFailDialog = DialogManager.getInstance().switchPopLayoutEx(activity, TicketApplication.getStr(R.string.qry_recharge_fail),
                            TicketApplication.getStr(R.string.retry), TicketApplication.getStr(R.string.cancel), qryRecahrgeFailCallBack, false);
                }
            } else {
                rechargeFailDialog = DialogManager.getInstance().switchPopLayoutEx(activity, message,
                        TicketApplication.getStr(R.string.retry), TicketApplication.getStr(R.string.cancel), qryRecahrgeFailCallBack, false);
            }
        } else {
            rechargeFailDialog = DialogManager.getInstance().switchPopLayoutEx(activity, TicketApplication.getStr(R.string.qry_recharge_fail),
                    TicketApplication.getStr(R.string.retry), TicketApplication.getStr(R.string.cancel), qryRecahrgeFailCallBack, false);
        }

        // Each failure assigns a new dialog to the same field, so destroy can only dismiss the
        // most recent one.
        rechargeFailDialog.show();
    }

    private SwitchLayoutCallBack qryRecahrgeFailCallBack;
    private void initRecahrgeFailCallBackListener() {
        qryRecahrgeFailCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                // Retry simply runs the same order query again, which reopens the loading dialog
                // through onPreExecute.
                qryMemberCardRechargeResult();
            }

            @Override
            public void onClickRight() {

            }
        };
    }

    @Override
    public void ensure() {
        if(activity != null){
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void clickBack() {
        if(activity != null){
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void destroy() {
        // Closes the loading and failure dialogs and cancels pending requests before the base
        // cleanup, so a late response cannot show a dialog on a finished activity.
        DialogManager.getInstance().cancellLoadingDialog();

        if(rechargeFailDialog != null)
            rechargeFailDialog.dismiss();

        if(memberCardService != null)
            memberCardService.cancel(classKey);

        super.destroy();
    }
}
