/*
 * Shows the result of a payment as a passive view for APaySuccessPresenter, which it creates and
 * attaches at the end of onCreate. It implements APaySuccessVInterface, whose methods
 * (loadingPayResult, allsuccess, pending, fail, showType, showTicketMessage, showLoading) set
 * icons, texts, loading and failure dialogs. User actions such as the detail button, the header
 * right button, the back key and the retry button in the fail dialog are forwarded to the
 * presenter. The presenter answers through backToMain, justBack or gotoOrderDetail. The
 * presenter's saved state goes out through onSaveInstanceState and comes back through attachView,
 * and the OrdersVo type strings choose which texts appear.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.pInterface.APaySuccessPresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.APaySuccessPresenter;
import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrdersVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.databinding.ActivityPaySuccessBinding;

/**
 * 支付成功处理界面
 */
public class PaySuccessActivity extends TicketActivity<ActivityPaySuccessBinding> implements APaySuccessVInterface {

    /**
     * Created in init; the click handlers, onBackPressed and onDestroy use it without a null
     * check, so it must exist before any user input arrives.
     */
    private APaySuccessPresenterAbstract paySuccessPresenter;

    @Bind(R.id.ihwrt_bt_back) IconfontTextView ihwrtBtBack;
    /**
     * Retry and cancel handler for the fail dialog; it is built in onCreate before the presenter
     * is attached, so fail can always pass it.
     */
    private SwitchLayoutCallBack callBack;
    /**
     * Holds the most recently shown fail dialog so onDestroy can dismiss it if it is still open.
     */
    private Dialog failDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before ButterKnife.bind so that R.id.ihwrt_bt_back can be found
        // in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initCallback();
        // Must run after ButterKnife.bind because it uses ihwrtBtBack.
        initBaseViewDate();
        // The presenter is attached last, so any view method it calls during attachView finds
        // callBack and the header already set.
        init(savedInstanceState, getIntent());

    }

    private void initCallback() {
        callBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                // The left button is labelled retry (see fail), so it asks the presenter to fetch
                // the payment result again; the right (cancel) button does nothing.
                paySuccessPresenter.loadPayResult();
            }

            @Override
            public void onClickRight() {

            }
        };
    }

    private void initBaseViewDate() {
        binding.setRightText(getString(R.string.go_back_to_main));
        binding.setHeaderName(getString(R.string.pay_success));
        // The right header button, labelled as going back to main, is routed through the presenter
        // rather than navigating directly.
        binding.setOnClickRight(onClickBackToMain);

        // Hides the back icon; the screen is left through onBackPressed or the right button, and
        // both go to the presenter.
        ihwrtBtBack.setVisibility(View.GONE);
    }

    private void init(Bundle savedInstanceState, Intent intent) {
        // On a new activity instance the field is null, so a fresh presenter is created here.
        if (paySuccessPresenter == null) {
            paySuccessPresenter = new APaySuccessPresenter();
        }
        // Hands over the saved bundle and launching intent so the presenter can restore its state
        // or read its arguments.
        paySuccessPresenter.attachView(this, savedInstanceState, intent);
    }

    @OnClick(R.id.aps_pay_detail_bt)
    public void onClickOrderDetailBt() {
        paySuccessPresenter.onClickSeeOrderDetail();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter may add its state to the bundle, and the bundle it returns goes to the
        // framework; with no presenter, outState is passed unchanged.
        super.onSaveInstanceState(paySuccessPresenter != null ? paySuccessPresenter.onSavedInstanceState(outState) : outState);

    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter, then dismisses any fail dialog still showing
        // before the activity is destroyed.
        paySuccessPresenter.detachView(false);
        if (failDialog != null) {
            failDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void loadingPayResult() {
        DialogManager.getInstance().showLoadingDialog(PaySuccessActivity.this, getString(R.string.get_pay_result), false);
    }

    @Override
    public void loadingPayResultFail() {
        // Closes the dialog opened by loadingPayResult and reports the failure only as a toast;
        // unlike fail, no retry is offered.
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showToast(this, getString(R.string.get_pay_result_fail));
    }

    @Override
    public void allsuccess(String type) {
        DialogManager.getInstance().cancellLoadingDialog();
        binding.apsPayResultIcon.setBackgroundResource(R.drawable.ic_ticket_success);
        binding.apsPayTipMessage.setVisibility(View.GONE);
        binding.apsPayResultTips.setTextColor(getResources().getColor(R.color.member_card_green));

        if (OrdersVo.TICKET.equals(type) || OrdersVo.TICKET_GOODS.equals(type)) {
            binding.apsPayResultTips.setText(getString(R.string.draw_bill_success));
        } else if (OrdersVo.GOODS.equals(type)) {
            binding.apsPayResultTips.setText(getString(R.string.draw_good_success));
        }

    }

    @Override
    public void pending(String type) {
         DialogManager.getInstance().cancellLoadingDialog();
        binding.apsPayResultIcon.setBackgroundResource(R.drawable.ic_ticket_wait);
        binding.apsPayTipMessage.setVisibility(View.VISIBLE);
        binding.apsPayResultTips.setTextColor(getResources().getColor(R.color.blue));

        if (OrdersVo.TICKET.equals(type) || OrdersVo.TICKET_GOODS.equals(type)) {
            binding.apsPayResultTips.setText(getString(R.string.draw_bill_pending));
            binding.apsPayTipMessage.setText(getString(R.string.draw_bill_pending_tip));

        } else if (OrdersVo.GOODS.equals(type)) {
            binding.apsPayResultTips.setText(getString(R.string.draw_good_bill_pending));
            binding.apsPayTipMessage.setText(getString(R.string.draw_good_bill_pending_tip));
        }

    }

    @Override
    public void backToMain() {
        Intent intent = new Intent();
        // With CLEAR_TOP, an existing NewMainActivity in the task is reused and the activities
        // above it are removed; this screen also finishes itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(PaySuccessActivity.this, NewMainActivity.class);
        startActivity(intent);
        finish();
        DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void justBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        paySuccessPresenter.backToMain();
    }

    @Override
    public void gotoOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(PaySuccessActivity.this, MyOrderDetailActivity.class);
        // The presenter's bundle is passed through unchanged as extras; this activity is not
        // finished.
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showLoading(String type) {
        // Only the three known order types show a loading dialog; any other type shows nothing.
        if (OrdersVo.TICKET.equals(type) || OrdersVo.TICKET_GOODS.equals(type)) {
            DialogManager.getInstance().showLoadingDialog(PaySuccessActivity.this, getString(R.string.get_order_result), false, false);
        }
        else if (OrdersVo.GOODS.equals(type)) {
            DialogManager.getInstance().showLoadingDialog(PaySuccessActivity.this, getString(R.string.get_good_order_result), false, false);
        }
    }

    @Override
    public void fail(String bizMessage) {
        DialogManager.getInstance().cancellLoadingDialog();
        // Example: an empty bizMessage gives the generic failure text; "Out of stock" gives "Out
        // of stock" followed by the retry prompt.
        String message = AndroidUtil.getInstance().isEmpty(bizMessage) ?
                getString(R.string.get_order_result_fail) : bizMessage + getString(R.string.retry_or_not);
        // The dialog's retry button runs callBack.onClickLeft, which reloads the payment result.
        failDialog = DialogManager.getInstance()
                .switchPopLayout(PaySuccessActivity.this, message, getString(R.string.retry),
                        getString(R.string.cancel), callBack);
        failDialog.show();
    }

    @Override
    public void showType(String orderType) {

        // Sets the detail button label by order type; an unknown type keeps the layout's label.
        if (OrdersVo.TICKET.equals(orderType) || OrdersVo.TICKET_GOODS.equals(orderType)) {
            binding.apsPayDetailBt.setText(getString(R.string.see_ticket_order));
        } else if (OrdersVo.GOODS.equals(orderType)) {
            binding.apsPayDetailBt.setText(getString(R.string.see_good_order));
        }
    }

    @Override
    public void showTicketMessage(TicketOrderInfoVo ticketOrderInfoVo, String type) {
        // A null order hides the whole film block.
        if (ticketOrderInfoVo == null) {
            binding.apsFilmDetailLayout.setVisibility(View.GONE);
        } else {
            binding.apsFilmDetailLayout.setVisibility(View.VISIBLE);
            binding.apsFilmName.setText(ticketOrderInfoVo.getFilmName());
            binding.apsCinemaName.setText(ticketOrderInfoVo.getCinemaName());
            // Built as the day text from showTime, "-", the formatted end time, then language and
            // vision in brackets with no separator, e.g. language "EN" and vision "3D" give "
            // (EN3D)".
            binding.apsShowTimeVersion.setText(DateUtil.getDayDescWithWeek(ticketOrderInfoVo.getShowTime(), true) + "-" + DateUtil.getMovieTimeFormatStr(ticketOrderInfoVo.getEndTime()) + " (" + ticketOrderInfoVo.getFilmLang() + ticketOrderInfoVo.getFilmVision() +")");
            binding.apsSeat.setText(ticketOrderInfoVo.getSeatName());
            // The goods line is shown only for combined ticket-and-goods orders.
            if (OrdersVo.TICKET_GOODS.equals(type)) {
                binding.apsGood.setVisibility(View.VISIBLE);
            } else {
                binding.apsGood.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set as the header's right click handler in initBaseViewDate; it does the same as the back
     * key.
     */
    private View.OnClickListener onClickBackToMain = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            paySuccessPresenter.backToMain();
        }
    };

}
