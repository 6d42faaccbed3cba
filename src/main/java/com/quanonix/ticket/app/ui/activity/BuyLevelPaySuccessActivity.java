/*
 * Screen shown after a level purchase is paid. It reads a PaySuccessRequest from the launching
 * intent, and builds ABuyLevelSuccessVM from that request and a table of display strings keyed by
 * message id. It then inflates the layout, fills in the product name, valid days and amount from
 * the request, and binds the view model. Leaving through either the header back button or system
 * back always ends the screen with RESULT_OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MessageParamsInt;
import com.quanonix.ticket.app.presenter.extras.request.PaySuccessRequest;
import com.quanonix.ticket.app.presenter.extras.request.PaySuccessRequestIBuilder;
import com.quanonix.ticket.app.presenter.vm.ABuyLevelSuccessVM;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivityBuyLevelPaySuccessBinding;

/**
 *  class name: BuyLevelPaySuccessActivity
 */
public class BuyLevelPaySuccessActivity extends TicketActivity<ActivityBuyLevelPaySuccessBinding> {
    /**
     * Gets the request and the message table, not the activity itself.
     */
    ABuyLevelSuccessVM vm;
    PaySuccessRequest request;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the request from the launching intent's extras. initUI reads it later.
        request=PaySuccessRequestIBuilder.getSmart(getIntent());

        vm=new ABuyLevelSuccessVM(request, getMessageSparseArray());

        binding= DataBindingUtil.setContentView(this,R.layout.activity_buy_level_pay_success);
        super.onCreate(savedInstanceState);
        initUI();
        binding.setVm(vm);
    }

    public void initUI(){
        binding.setHeaderName(getString(R.string.pay_success));

        // The product name is set as received, without any empty check.
        binding.ablpsTvProductName.setText(request.productName);
        // A non-numeric paymentAmount makes parseInt throw. The exception is caught and printed,
        // and the amount field is left unset. The valid date is set before the parse, so it stays
        // in place.
        try {

            if (!StringUtil.isEmpty(request.validDate)) {
                // Skipped when validDate is empty. Otherwise the day count is followed by the
                // localized day unit.
                binding.ablpsTvValidDate.setText(request.validDate + TicketBaseApplication.getStr(R.string.day));
            }
            if (!StringUtil.isEmpty(request.paymentAmount)) {
                // The amount string is parsed as an int, passed through StringUtil.fenToYuan, and
                // prefixed with the money string.
                binding.ablpsTvPaymentAmount.setText(TicketApplication.getStr(R.string.money) + StringUtil.fenToYuan(Integer.parseInt(request.paymentAmount)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The header back button goes through onBackPressed, so both ways out act the same.
        binding.setOnClickBack(getClickBack());
    }

    @Override
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyLevelPaySuccessActivity.this.onBackPressed();
            }
        };
    }

    /**
     * Replaces the default back handling. The caller always gets RESULT_OK, however the user
     * leaves.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

		// keys are the message ids the view model looks up
		public SparseArray<String> getMessageSparseArray() {
				// A new array is built on each call. The loading-order and refresh-account ids
				// share the same loading string. SparseArray.append is fastest when keys come in
				// increasing order and otherwise falls back to a normal put, so the order of these
				// calls is not required.
				SparseArray<String> messageSparseArray = new SparseArray<>();
				messageSparseArray.append(MessageParamsInt.GET_BUY_LEVEL_ORDER_DETAIL, TicketApplication.getStr(R.string.confirm_order_loading));
				messageSparseArray.append(MessageParamsInt.DEFAULT_GET_BUY_LEVEL_ORDER_DETAIL_FAIL, TicketApplication.getStr(R.string.get_buy_level_order_detail_fail));
				messageSparseArray.append(MessageParamsInt.REFRESH_ACCOUNT_EXTAND, TicketApplication.getStr(R.string.confirm_order_loading));
				messageSparseArray.append(MessageParamsInt.DEFAULT_REFRESH_FAIL, TicketApplication.getStr(R.string.refresh_account_extand_fail));
				messageSparseArray.append(MessageParamsInt.RETRY, TicketApplication.getStr(R.string.retry));
				messageSparseArray.append(MessageParamsInt.CANCEL, TicketApplication.getStr(R.string.cancel));
				messageSparseArray.append(MessageParamsInt.FINISH, TicketApplication.getStr(R.string.iconf_wancheng));
				messageSparseArray.append(MessageParamsInt.FAIL, TicketApplication.getStr(R.string.iconf_shibai));
				messageSparseArray.append(MessageParamsInt.BUY_LEVEL_PAY_SUCCESS, TicketApplication.getStr(R.string.buy_level_pay_success));
				messageSparseArray.append(MessageParamsInt.BUY_LEVEL_SUCCESS, TicketApplication.getStr(R.string.buy_level_success));
				messageSparseArray.append(MessageParamsInt.BUY_LEVEL_FAIL, TicketApplication.getStr(R.string.buy_level_fail));
				return messageSparseArray;
		}
}
