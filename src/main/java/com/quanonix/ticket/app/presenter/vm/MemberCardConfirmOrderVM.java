/*
 * Drives a member card application confirmation screen. It reads the application from saved state
 * or the launching intent, loads the cinema's payment tools into a list, and submits the
 * application with the chosen tool. If the resulting order still needs payment it pays it, then
 * queries the card order status and finishes the activity with RESULT_OK on success. Work moves
 * through listener objects built in the constructor, and the results are shared through
 * memberCardApplyPayMo (an unpaid order, which makes the next confirm tap pay instead of
 * reapplying) and orderId (read by the status query). Every request is tagged with classKey so
 * destroy can cancel them together, and failure dialogs offer a left-button retry of either the
 * pay tool load or the status query.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.adapter.PayToolAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.pay.Ipay;
import com.quanonix.ticket.common.pay.PayCallBackE;
import com.quanonix.ticket.common.pay.PayHelper;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.List;

/**
 * 会员卡申请确认页ViewModel
 */

public class MemberCardConfirmOrderVM extends BaseVMModel {

    /**
     * 会员卡申请确认页 标题栏
     */
    public CommonHeaderView headerVm;

    /**
     * 分类key
     */
    private int classKey = hashCode();

    /**
     * 会员卡申请信息
     */
    public ObservableField<MemberCardApplyVo> memberCardApplyVo = new ObservableField<>();

    /**
     * 支付工具
     */
    private PayToolVo selectPayMthod;

    /**
     * 回调
     */
    private SwitchLayoutCallBack switchLayoutCallBack;

    /**
     * Left button of the status-query failure dialog reruns qryApplyMemberCardResult with the
     * orderId already stored; the right button does nothing, so the dialog simply closes.
     */
    private SwitchLayoutCallBack qryApplyFailCallBack;

    /**
     * 会员卡申请下单结果
     */
    private MemberCardApplyPayMo memberCardApplyPayMo;

    /**
     * 支付
     */
    private PayCallBackE payCallBackE;
    /**
     * 会员卡服务
     */
    private MemberCardService memberCardService;

    /**
     * 订单服务
     */
    private OrderService orderService;

    /**
     * mtop请求结果集
     */
    private MtopResultListener<MemberCardApplyPayMo> memberCardApplyPayMoMtopResultListener;
    /**
     * Receives the cinema's pay tools; on success it rebuilds payToolListVo and redraws the list
     * with position -1, meaning no tool is highlighted yet.
     */
    private MtopDefaultLResultListener<PayInfoMo> payInfoMoMtopDefaultLResultListener;
    /**
     * Receives the card order status; its result decides between the success path that finishes
     * the activity and the retryable failure dialog.
     */
    private MtopResultListener<GetCardOrderMo> memberCardApplyResultMoMtopResultListener;

    /**
     * Latest pay tool list from the server; selectPayMethod indexes into it, and it stays null
     * until the first pay info response succeeds.
     */
    private PayToolListVo payToolListVo;

    /**
     * Created on the first pay tool response and reused afterwards, so later responses only swap
     * its data and selection.
     */
    private PayToolAdapter payToolAdapter;

    /**
     * Must be handed in through setAmccoPayMethodList before the first pay info response arrives,
     * because initAdapter attaches the adapter to it and resizes it.
     */
    private ListView amccoPayMethodList;

    /**
     * Set either straight from the apply response or, after payment, from the stored unpaid order;
     * the status query sends whatever value it holds.
     */
    private String orderId;

    /**
     * Services and listeners are built before init because init may call getPayMethod right away,
     * which needs orderService and the pay info listener to exist.
     */
    public MemberCardConfirmOrderVM(Activity activity, Bundle icicle, Intent intent) {
        super(activity);
        initService();
        initMemberCardApplyListener();
        initQryMemberCardApplyResultListener();
        initPayinfoResultListener();
        initCallBack();
        init(icicle, intent);
    }

    /**
     * Saved state wins over the intent, so a recreated screen keeps its application. If neither
     * holds "memberCardApplyVo", headerVm stays null and no pay tools are requested.
     */
    protected void init(Bundle icicle, Intent intent) {
        MemberCardApplyVo cardApplyVo = null;
        if (icicle != null) {
            cardApplyVo = (MemberCardApplyVo) icicle.getSerializable("memberCardApplyVo");
        } else if (intent != null) {
            cardApplyVo = (MemberCardApplyVo) intent.getSerializableExtra("memberCardApplyVo");
        }
        if (cardApplyVo != null) {
            //数据填充成功
            memberCardApplyVo.set(cardApplyVo);
            headerVm = new CommonHeaderView(
                    View.VISIBLE,
                    TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                    View.GONE,
                    null,
                    cardApplyVo.gradeDesc);
            getPayMethod();
        }
    }

    private void initService() {
        // Each service is looked up by its interface name, with the implementation class name
        // passed alongside.
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(),
                MemberCardServiceImpl.class.getName());
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceImpl.class.getName());
    }

    private void initMemberCardApplyListener() {
        memberCardApplyPayMoMtopResultListener =
                new MtopDefaultLResultListener<MemberCardApplyPayMo>() {
                    @Override
                    public void onPreExecute() {
                        super.onPreExecute();
                        showLoadingDialog(R.string.ordering);
                    }

                    @Override
                    public void onSuccess(MemberCardApplyPayMo memberCardApplyPayMo) {
                        super.onSuccess(memberCardApplyPayMo);
                        //若申请会员卡订单创建成功
                        if (memberCardApplyPayMo.orderSuccessNotPayYet) {
                            //需要支付
                            MemberCardConfirmOrderVM.this.memberCardApplyPayMo = memberCardApplyPayMo;
                        } else {
                            orderId = memberCardApplyPayMo.orderId;
                            qryApplyMemberCardResult();
                        }
                    }

                    @Override
                    public void onFail(int resultCode, int errorCode, String message) {
                        super.onFail(resultCode, errorCode, message);
                        // For resultCode == -200 the message is split on '|' and the second segment is
                        // shown. For example, "a|b" shows "b". With no '|', null is passed and
                        // only the pay_fail text remains.
                        if (resultCode == Ipay.PAY_FAIL_RESULT_CODE) {
                            String[] messages = message.split("\\|");
                            if (messages.length > 1) {
                                payFail(messages[1]);
                            } else {
                                payFail(null);
                            }
                        } else {
                            // Any failure code other than the pay-failure one is shown under the
                            // create-application-failed title with the server message.
                            applyMemberCardFail(message);
                        }
                    }
                };

        // Payment callbacks for the stored unpaid order; onSuccess reads that order's id, which is
        // set because pay is only started when memberCardApplyPayMo is non-null.
        payCallBackE = new PayCallBackE() {
            @Override
            public void onPrepare() {
                showLoadingDialog(R.string.ordering);
            }

            @Override
            public void onSuccess() {
                orderId = MemberCardConfirmOrderVM.this.memberCardApplyPayMo.orderId;
                qryApplyMemberCardResult();
            }

            @Override
            public void onFail(int resultCode, int errorCode, String errorMessage) {
                payFail(errorMessage);
            }
        };
    }

    private void initQryMemberCardApplyResultListener() {
        memberCardApplyResultMoMtopResultListener = new MtopDefaultLResultListener<GetCardOrderMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Swaps the ordering dialog for a status-query loading dialog while the card order
                // is being checked.
                qryApplyMemberCarding();
            }

            @Override
            public void onSuccess(GetCardOrderMo memberCardApplyResultMo) {
                super.onSuccess(memberCardApplyResultMo);
                // Only the exact status "success" counts as done. Any other status is passed on
                // with isStatus true so it can be mapped to a status-specific message.
                if ("success".equals(memberCardApplyResultMo.orderStatus)) {
                    applyMemberCardMessageSuccess(memberCardApplyResultMo.tipMessage);
                } else {
                    qryApplyMemberCardFail(memberCardApplyResultMo.orderStatus, true);
                }
            }

            @Override
            public void onFail(int resultCode, int errorCode, String message) {
                super.onFail(resultCode, errorCode, message);
                // A request failure passes the service message with isStatus false, so it is shown
                // verbatim in the retry dialog.
                qryApplyMemberCardFail(message, false);
            }
        };
    }

    private void initPayinfoResultListener() {
        payInfoMoMtopDefaultLResultListener = new MtopDefaultLResultListener<PayInfoMo>() {
            @Override
            public void onPreExecute() {
                // Shows the pay-method loading dialog; initPayMethods or loadingPayToolFail
                // dismisses it again.
                showLoadingDialog(R.string.loading_pay_method);
                super.onPreExecute();
            }

            @Override
            public void onFail(int resultCode, int errorCode, String message) {
                loadingPayToolFail(message);
                super.onFail(resultCode, errorCode, message);
            }

            @Override
            public void onSuccess(PayInfoMo payInfoMo) {
                // Wraps the raw pay tools in a PayToolListVo before drawing; any earlier selection
                // index is dropped in favour of -1.
                payToolListVo = new PayToolListVo(payInfoMo.payTools);
                initPayMethods(payToolListVo.getListPayToolVo(), -1);
                super.onSuccess(payInfoMo);
            }
        };
    }

    private void initCallBack() {
        switchLayoutCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                // Retry button of the pay tool failure dialog asks the server for pay tools again.
                getPayMethod();
            }

            @Override
            public void onClickRight() {
            }
        };

        qryApplyFailCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                qryApplyMemberCardResult();
            }

            @Override
            public void onClickRight() {
            }
        };
    }

    /**
     * 确认申请
     */
    public void applyMemberCard() {
        // A pay tool must be chosen first. With no stored unpaid order, a new application request
        // is sent; otherwise the stored order is paid without reapplying.
        if (selectPayMthod != null) {
            if (memberCardApplyPayMo == null) {
                MemberCardApplyVo cardApplyVo = memberCardApplyVo.get();
                if (cardApplyVo != null) {
                    MemberCardApplyPayRequestMo requestMo = new MemberCardApplyPayRequestMo(
                            cardApplyVo.cinemaLinkId,
                            cardApplyVo.cardNumber,
                            cardApplyVo.pass,
                            cardApplyVo.minChargeAmount,
                            cardApplyVo.cardCost,
                            cardApplyVo.memberShip,
                            cardApplyVo.consumeTimes,
                            cardApplyVo.gradeId,
                            cardApplyVo.usePolicyId,
                            cardApplyVo.idCardNo,
                            cardApplyVo.cardMobile,
                            cardApplyVo.memberName,
                            selectPayMthod.getPayToolId());
                    // Besides the request body, the service gets the selected tool's platform type
                    // and the application's total price, and the request is tagged with classKey
                    // for cancellation.
                    memberCardService.applyMemberCard(
                            activity,
                            classKey,
                            selectPayMthod.getPayToolPlatformType(),
                            cardApplyVo.totalPrice,
                            requestMo,
                            memberCardApplyPayMoMtopResultListener
                    );
                }
            } else {
                // Pays the stored order using the pay method and result string returned by the
                // apply call; the fourth argument is passed as null.
                PayHelper.getInstance().pay(
                        activity,
                        memberCardApplyPayMo.orderId,
                        memberCardApplyPayMo.payMethod,
                        memberCardApplyPayMo.result,
                        null,
                        payCallBackE);
            }
        } else {
            AndroidUtil.getInstance().showToast(R.string.select_pay_method);
        }
    }

    /**
     * 获取支付方式
     */
    public void getPayMethod() {
        if (memberCardApplyVo != null) {
            // Pay tools are requested for the application's cinema only; the other four request
            // fields are left null.
            GetPayInfoRequestMo getPayInfoRequestMo = new GetPayInfoRequestMo(memberCardApplyVo.get().cinemaLinkId, null, null, null, null);
            orderService.getPayInfo(classKey, getPayInfoRequestMo, payInfoMoMtopDefaultLResultListener);
        }
    }

    /**
     * 选择支付方式
     */
    public void selectPayMethod(int payToolPosition) {
        // A position not below the list size leaves the previous choice in selectPayMthod, yet the
        // list is still redrawn with that position. For example, with 3 tools, position 3 keeps
        // the old tool while the adapter is told 3.
        if (payToolListVo != null && payToolPosition < payToolListVo.getListPayToolVo().size()) {
            selectPayMthod = payToolListVo.getListPayToolVo().get(payToolPosition);
        }
        if (payToolListVo != null) {
            initPayMethods(payToolListVo.getListPayToolVo(), payToolPosition);
        }
    }

    /**
     * 初始化支付信息
     */
    public void initPayMethods(List<PayToolVo> listPayToolVo, int selectPosition) {
        // Dismisses the pay-method loading dialog before the list is drawn.
        DialogManager.getInstance().cancellLoadingDialog();
        initAdapter(listPayToolVo, selectPosition);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter(List<PayToolVo> listPayToolVo, int selectPosition) {
        // The first call builds the adapter and attaches it to the list view. Later calls reuse
        // the adapter and notify it of the new data and selection.
        if (payToolAdapter == null) {
            payToolAdapter = new PayToolAdapter(activity, listPayToolVo, null, selectPosition);
            amccoPayMethodList.setAdapter(payToolAdapter);
        } else {
            payToolAdapter.setPayToolVoList(listPayToolVo);
            payToolAdapter.setSelectPaymethodPoint(selectPosition);
            payToolAdapter.notifyDataSetChanged();
        }
        // Resizes the list view to fit its rows after each change.
        AndroidUtil.getInstance().setListViewHeight(amccoPayMethodList);
    }

    /*********************************************
     *                                            *
     *                                            *
     *                 通用dialog                 *
     *                                            *
     *                                            *
     *********************************************/
    /**
     * 支付失败
     */
    public void payFail(String message) {
        DialogManager.getInstance().cancellLoadingDialog();
        // The pay_fail title is always shown; message may be null, for example when a pay failure
        // message had no '|' segment.
        AndroidUtil.getInstance().showMessage(activity, message, R.string.pay_fail);
    }

    /**
     * 获取支付方式失败
     */
    public void loadingPayToolFail(String message) {
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showToast(R.string.loading_pay_tool_fail);
        // Shows both a toast and a dialog; its left button reloads pay tools through
        // switchLayoutCallBack.
        DialogManager.getInstance().switchPopLayout(
                activity,
                TicketApplication.getStr(R.string.loading_pay_tool_fail),
                TicketApplication.getStr(R.string.ensure),
                TicketApplication.getStr(R.string.cancel),
                switchLayoutCallBack).show();
    }

    /**
     * 查询申请结果
     */
    public void qryApplyMemberCardResult() {
        // Queries by the application's cinema and the stored orderId; the listener's onPreExecute
        // shows the query dialog, so retries show it again.
        memberCardService.getCardOrder(classKey, memberCardApplyVo.get().cinemaLinkId, orderId, memberCardApplyResultMoMtopResultListener);
    }

    /**
     * 制卡成功
     */
    public void applyMemberCardMessageSuccess(String message) {
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showMessage(activity,
                message, R.string.apply_member_card_success);
        // RESULT_OK tells the calling screen that the card was created before this screen closes.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * 制卡失败
     */
    public void applyMemberCardFail(String message) {
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showMessage(
                activity,
                message,
                R.string.create_apply_member_card_fail);
    }

    /**
     * 制卡查询中
     */
    public void qryApplyMemberCarding() {
        DialogManager.getInstance().cancellLoadingDialog();
        DialogManager.getInstance().showLoadingDialog(
                activity,
                TicketApplication.getStr(R.string.qry_member_card_apply),
                false,
                false
        );
    }

    /**
     * 查询制卡失败
     */
    public void qryApplyMemberCardFail(String message, boolean isStatus) {
        DialogManager.getInstance().cancellLoadingDialog();
        if (!AndroidUtil.getInstance().isEmpty(message)) {
            if (isStatus) {
                // The status is turned into a string resource name: status "X" looks up
                // "card_order_type_X". getIdentifier returns 0 when no such resource exists, which
                // falls back to the generic query-failure text.
                int reslutString = TicketApplication.getRes().getIdentifier("card_order_type_" + message,
                        "string", TicketApplication.getInstance().getPackageName());
                if (reslutString != 0) {
                    DialogManager.getInstance().switchPopLayoutEx(activity,
                            TicketApplication.getStr(reslutString),
                            TicketApplication.getStr(R.string.retry),
                            TicketApplication.getStr(R.string.cancel),
                            qryApplyFailCallBack, false).show();
                } else {
                    DialogManager.getInstance().switchPopLayoutEx(activity,
                            TicketApplication.getStr(R.string.qry_member_card_apply_fail),
                            TicketApplication.getStr(R.string.retry),
                            TicketApplication.getStr(R.string.cancel),
                            qryApplyFailCallBack, false).show();
                }
            } else {
                DialogManager.getInstance().switchPopLayoutEx(activity,
                        message,
                        TicketApplication.getStr(R.string.retry),
                        TicketApplication.getStr(R.string.cancel),
                        qryApplyFailCallBack, false).show();
            }
        } else {
            // An empty message or status also falls back to the generic query-failure text, still
            // with a retry button.
            DialogManager.getInstance().switchPopLayoutEx(activity,
                    TicketApplication.getStr(R.string.qry_member_card_apply_fail),
                    TicketApplication.getStr(R.string.retry),
                    TicketApplication.getStr(R.string.cancel),
                    qryApplyFailCallBack, false).show();
        }
    }

    /**
     * Shows a loading dialog with the given text only while an activity is attached.
     */
    public void showLoadingDialog(int msgId) {
        if (activity != null) {
            DialogManager.getInstance().showLoadingDialog(
                    activity,
                    TicketApplication.getStr(msgId),
                    false);
        }
    }

    /**
     * 取消所有服务
     */
    private void cancalService() {
        // Cancels every request tagged with this view model's classKey on both services.
        if (memberCardService != null) {
            memberCardService.cancel(classKey);
        }
        if (orderService != null) {
            orderService.cancel(classKey);
        }
    }

    public void setAmccoPayMethodList(ListView amccoPayMethodList) {
        this.amccoPayMethodList = amccoPayMethodList;
    }

    @Override
    public void onResume() {
        // Each time the screen resumes, drops the pay callbacks held by the order service and by
        // the PayHelper instance.
        orderService.clearPayCallBack();
        PayHelper.getInstance().clearCallBack();
    }

    @Override
    public void destroy() {
        // Cancels outstanding requests before closing dialogs and running the base teardown.
        cancalService();
        DialogManager.getInstance().cancelAll();
        super.destroy();
    }
}
