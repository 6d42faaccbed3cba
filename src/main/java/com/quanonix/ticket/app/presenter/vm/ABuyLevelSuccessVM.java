/*
 * Backs the screen shown after paying for a card level, fetching that level order's status and
 * then refreshing the account's level. The constructor runs in a fixed order: it loads the
 * services and initial texts, builds both network listeners and both retry callbacks, then starts
 * the order-detail request. A successful order-detail response always chains into the
 * account-extend request, and a failure in either request sets a retry dialog into
 * dialogBindingObject. Both requests are tagged with classHash, so destroy can cancel all of this
 * instance's pending calls at once.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.extras.request.PaySuccessRequest;
import com.quanonix.ticket.app.presenter.vModel.CancelAllDialogVo;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.presenter.vModel.SwitchDialogInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.StringUtil;

public class ABuyLevelSuccessVM extends BaseVMModel{
    /**
     * Tag passed with every request and to both cancel calls in destroy, so only this instance's
     * requests are cancelled.
     */
    private final int classHash = this.hashCode();

    public ObservableBoolean showLoading = new ObservableBoolean();

    public ObservableField<String> message = new ObservableField<>();

    public ObservableBoolean canCancelAble = new ObservableBoolean(false);

    public ObservableField<Object> dialogBindingObject = new ObservableField<>();

    /**
     * Starts true so the screen reads as success until the order status says otherwise.
     */
    public ObservableBoolean orderSuccess = new ObservableBoolean(true);
    public ObservableField<String> iconfont = new ObservableField<>();
    public ObservableField<String> tipMessage = new ObservableField<>();

    private SwitchLayoutCallBack orderDetailSwitchLayoutCallBack;
    private SwitchLayoutCallBack accountExtandSwitchLayoutCallBack;

    private SparseArray<String> messageSparseArray;

    private PaySuccessRequest request;

    private OrderService orderService;
    private UserService userService;

    private MtopDefaultLResultListener<CardLevelOrderDetailMo> orderDetailMoMtopDefaultLResultListener;
    private MtopDefaultLResultListener<AccountExtendMo> accountExtendMoMtopDefaultLResultListener;

    public ABuyLevelSuccessVM(PaySuccessRequest paySuccessRequest, SparseArray<String> messageSparseArray){
        // Must be assigned before init, because init and every listener read their texts from this
        // array.
        this.messageSparseArray = messageSparseArray;
        init(paySuccessRequest);

        initNetWorkCallback();

        initSwitchCallBack();

        // Runs last, since its listener and the retry callback used by its failure path are only
        // created by the two calls above.
        getBuyLevelOrderDetail();
    }

    private void init(PaySuccessRequest paySuccessRequest) {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());

        request = paySuccessRequest;
        // Shows the success icon and text at first, before any order status is known.
        iconfont.set(messageSparseArray.get(MessageParamsInt.FINISH));
        tipMessage.set(messageSparseArray.get(MessageParamsInt.BUY_LEVEL_PAY_SUCCESS));
    }

    private void initNetWorkCallback() {
        orderDetailMoMtopDefaultLResultListener = new MtopDefaultLResultListener<CardLevelOrderDetailMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                message.set(messageSparseArray.get(MessageParamsInt.GET_BUY_LEVEL_ORDER_DETAIL));
                showLoading.set(true);
            }

            @Override
            public void onSuccess(CardLevelOrderDetailMo mo) {
                showLoading.set(false);
                CardLevelOrderDetailVo vo = new CardLevelOrderDetailVo(mo);
                // Compares constant to value, so a null status falls to the final branch rather
                // than throwing.
                if (CardLevelOrderDetailVo.STATUS_LEVEL_SUCCESS.equals(vo.getOrderStatus())) {
                    orderSuccess.set(true);
                    iconfont.set(messageSparseArray.get(MessageParamsInt.FINISH));
                    tipMessage.set(TicketApplication.getStr(R.string.buy_level_pay_success));
                } else if (CardLevelOrderDetailVo.STATUS_LEVEL_FAILED.equals(vo.getOrderStatus())) {
                    orderSuccess.set(false);
                    iconfont.set(messageSparseArray.get(MessageParamsInt.FAIL));
                    tipMessage.set(TicketApplication.getStr(R.string.buy_level_fail));
                } else {
                    orderSuccess.set(true);
                    iconfont.set(messageSparseArray.get(MessageParamsInt.FINISH));
                    tipMessage.set(TicketApplication.getStr(R.string.pay_handing));
                }
                // The account level is refreshed after every successful order lookup, whatever the
                // order status.
                getAccountExtand();
            }

            @Override
            public void onFail(int requestCode, int responseCode, String errorMsg) {
                super.onFail(requestCode, responseCode, errorMsg);
                showLoading.set(false);
                orderSuccess.set(false);
                iconfont.set(messageSparseArray.get(MessageParamsInt.FAIL));
                tipMessage.set(TicketApplication.getStr(R.string.buy_level_fail));

                // A null error message is replaced by the default order-detail failure text, so
                // the dialog always has a message.
                if (errorMsg == null) {
                    errorMsg = messageSparseArray.get(MessageParamsInt.DEFAULT_GET_BUY_LEVEL_ORDER_DETAIL_FAIL);
                }
                // Retrying from this dialog calls getBuyLevelOrderDetail again, which then chains
                // into the account refresh if it succeeds.
                showFailRetryDialog(errorMsg, orderDetailSwitchLayoutCallBack);
            }
        };

        accountExtendMoMtopDefaultLResultListener = new MtopDefaultLResultListener<AccountExtendMo>() {
            @Override
            public void onPreExecute() {
                message.set(messageSparseArray.get(MessageParamsInt.REFRESH_ACCOUNT_EXTAND));
                showLoading.set(true);
            }

            @Override
            public void onSuccess(AccountExtendMo mo) {
                showLoading.set(false);
                // A null response or an empty levelNumber leaves the stored level as it was; a
                // value such as "3" is parsed and saved as 3.
                if (mo != null) {
                    if (!StringUtil.isEmpty(mo.levelNumber)) {
                        int levelNumber = Integer.parseInt(mo.levelNumber);
                        AppPrefsSPBuilder.levelNumber(levelNumber);
                    }
                }

            }

            @Override
            public void onFail(int requestCode, int responseCode, String errorMsg) {
                showLoading.set(false);
                if (errorMsg == null) {
                    errorMsg = messageSparseArray.get(MessageParamsInt.DEFAULT_REFRESH_FAIL);
                }
                // Retrying from this dialog repeats only the account refresh, not the order
                // lookup.
                showFailRetryDialog(errorMsg, accountExtandSwitchLayoutCallBack);
            }
        };
    }

    /**
     * Used by both failure paths despite the parameter name: the left button is labelled RETRY and
     * the right CANCEL, and the given callback receives both clicks.
     */
    private void showFailRetryDialog(String message, SwitchLayoutCallBack accountExtandSwitchLayoutCallBack) {
        dialogBindingObject.set(new SwitchDialogInfoVo(message,
                messageSparseArray.get(MessageParamsInt.RETRY),
                messageSparseArray.get(MessageParamsInt.CANCEL),
                accountExtandSwitchLayoutCallBack)
        );
    }

    private void initSwitchCallBack() {

        // onClickLeft matches the RETRY button set in showFailRetryDialog.
        orderDetailSwitchLayoutCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                getBuyLevelOrderDetail();
            }

            @Override
            public void onClickRight() {

            }
        };

        accountExtandSwitchLayoutCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                getAccountExtand();
            }

            @Override
            public void onClickRight() {

            }
        };
    }

    private void getBuyLevelOrderDetail() {
        // The order id comes from the request passed to the constructor.
        orderService.getLevelOrderDetail(classHash, request.orderId, orderDetailMoMtopDefaultLResultListener);
    }

    private void getAccountExtand() {
        userService.getAccountExtend(classHash, accountExtendMoMtopDefaultLResultListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Replaces any retry dialog with a cancel-all object so the bound view can close its
        // dialogs before the requests are cancelled.
        dialogBindingObject.set(new CancelAllDialogVo());
        // 关闭网路请求
        orderService.cancel(classHash);

        userService.cancel(classHash);
    }
}
