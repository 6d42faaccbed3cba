/*
 * Runs the member card recharge screen: the user picks one of five preset amounts or types an
 * amount, chooses a pay method, and confirms. It is the view half of a presenter pair. User
 * actions go to an AMemberCardRechargePresenterAbstract created in init, and the presenter calls
 * back through the AMemberCardRechargeVInterface methods below to label the amounts, supply pay
 * methods, report validation errors, and show or clear loading dialogs. refreshSelect keeps at
 * most one of the five buttons or the input field highlighted. After a successful recharge it
 * opens MemberCardRechargeSuccessActivity for a result, and it finishes with RESULT_OK when that
 * screen returns RESULT_OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.pInterface.AMemberCardRechargePresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.AMemberRechargePresenter;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.adapter.PayToolAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityMemberCardRecharegeBinding;

import java.util.List;

public class MemberCardRecharegeActivity extends TicketActivity<ActivityMemberCardRecharegeBinding> implements AMemberCardRechargeVInterface{
    /**
     * Request code for the success screen; onActivityResult matches it before finishing this
     * screen.
     */
    private static final int RECHARGE_SUCCESS = 1000;
    /**
     * Created in init; every click handler and callback below dereferences it, so none of them may
     * run before onCreate reaches init.
     */
    private AMemberCardRechargePresenterAbstract memberCardRecharge;
    private PayToolAdapter payMethodAdapter;
    /**
     * Retry dialog built on the first pay-method load failure and reused for any later failure.
     */
    private Dialog recahrgeDialog;
    private SwitchLayoutCallBack switchLayoutCallBack;
    /**
     * Kept as a field but only used once, when the amount field's filters are set.
     */
    private InputFilter lengthfilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set while the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharege);
        super.onCreate(savedInstanceState);
        // Installs the generated ViewBinder listeners; the @OnClick and @OnItemClick methods are
        // reached only through this call.
        ButterKnife.bind(this);
        initViewData();
        // The text watcher is added before init creates the presenter. That is fine because it
        // fires only on later edits, and by then memberCardRecharge is set.
        initListener();
        // Must run before any pay-method load can fail, because loadingPayToolFail hands
        // switchLayoutCallBack to the dialog it builds.
        initCallBack();
        initInputFilter();
        init(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        // Clears any loading dialog left over before the presenter's onResume runs, since that
        // call may start a new load that shows its own dialog.
        DialogManager.getInstance().cancellLoadingDialog();
        memberCardRecharge.onResume();
        super.onResume();
    }

    private void initInputFilter(){
        // setFilters replaces the field's whole filter array, so this filter from AndroidUtil,
        // built with argument 2, is the only one applied to typed amounts.
        lengthfilter = AndroidUtil.getInstance().initInputFilter(2);
        binding.amcrInputMoney.setFilters(new InputFilter[]{lengthfilter});
    }
    private void initCallBack() {
        switchLayoutCallBack = new SwitchLayoutCallBack() {

            @Override
            public void onClickRight() {
            }

            @Override
            public void onClickLeft() {
                // The dialog's left button retries the pay-method load; the presenter reports the
                // outcome again through loadingPayTool, receivePaymenthod or loadingPayToolFail.
                memberCardRecharge.getPayMethod();
            }
        };
    }

    @OnClick(R.id.amcr_money_bt_1)
    public void onClickMoneyBt1() {
        // Clearing the field fires afterTextChanged, which sends "" to setRechargeMoney(String)
        // and highlights the field. The two lines that follow then override both the amount and
        // the highlight, so this order must stay.
        binding.amcrInputMoney.setText("");
        // Uses the int overload with the button's number, not a text amount; the text shown on the
        // button comes from receiveMinRecharge1.
        memberCardRecharge.setRechargeMoney(1);
        refreshSelect(binding.amcrMoneyBt1, null);
    }

    @OnClick(R.id.amcr_money_bt_2)
    public void onClickMoneyBt2() {
        binding.amcrInputMoney.setText("");
        memberCardRecharge.setRechargeMoney(2);
        refreshSelect(binding.amcrMoneyBt2, null);
    }

    @OnClick(R.id.amcr_money_bt_3)
    public void onClickMoneyBt3() {
        binding.amcrInputMoney.setText("");
        memberCardRecharge.setRechargeMoney(3);
        refreshSelect(binding.amcrMoneyBt3, null);
    }

    @OnClick(R.id.amcr_money_bt_4)
    public void onClickMoneyBt4() {
        binding.amcrInputMoney.setText("");
        memberCardRecharge.setRechargeMoney(4);
        refreshSelect(binding.amcrMoneyBt4, null);
    }

    @OnClick(R.id.amcr_money_bt_5)
    public void onClickMoneyBt5() {
        binding.amcrInputMoney.setText("");
        memberCardRecharge.setRechargeMoney(5);
        refreshSelect(binding.amcrMoneyBt5, null);
    }

    @OnClick(R.id.amcr_input_money)
    public void onClickMoneyInput() {
        // Only focuses and highlights the field. The presenter's amount changes only once the user
        // edits the text and afterTextChanged fires.
        binding.amcrInputMoney.requestFocus();
        refreshSelect(null, binding.amcrInputMoney);
        AndroidUtil.getInstance().showToast(R.string.please_input_recharge_money);
    }

    @OnClick(R.id.amcr_ensure_bt)
    public void onClickRecharge() {
        // Validation is left to the presenter, which answers through rechargeMoneyIsEmpty,
        // illegalMoney, selectPayMethodIsEmpty, inputBiggerThanMin, intputSmallerThanMax or
        // rechargeing.
        memberCardRecharge.recharge();
    }

    @OnItemClick(R.id.amcr_pay_method_list)
    public void onPayMethodItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The presenter records the choice, and the adapter is given the same position and
        // redrawn, so the shown selection matches what will be charged.
        memberCardRecharge.selectPayMethod(position);
        payMethodAdapter.setSelectPaymethodPoint(position);
        payMethodAdapter.notifyDataSetChanged();
    }

    private void initViewData() {
        binding.setHeaderName(getString(R.string.member_card_recharge));
    }

    private void init(Bundle savedInstanceState, Intent intent) {
        if (memberCardRecharge == null) {
            memberCardRecharge = new AMemberRechargePresenter();
        }
        memberCardRecharge.attachView(this, savedInstanceState, intent);
    }

    private void initListener() {
        binding.amcrInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit forwards the trimmed text, so typing " 50 " sends "50". The field is
                // then highlighted, which clears any preset button.
                memberCardRecharge.setRechargeMoney(s.toString().trim());
                refreshSelect(null, binding.amcrInputMoney);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState and returns the bundle, which is what super
        // saves.
        super.onSaveInstanceState(memberCardRecharge.getonSaveInstanceState(outState));
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is also cancelled here so it is not left showing on a destroyed
        // activity.
        memberCardRecharge.detachView(false);
        DialogManager.getInstance().cancellLoadingDialog();
        super.onDestroy();
    }

    /**
     * receiveMinRecharge1 to receiveMinRecharge5 each label one preset button through setText.
     */
    @Override
    public void receiveMinRecharge1(String minAmt) {
        setText(minAmt, binding.amcrMoneyBt1);
    }

    @Override
    public void receiveMinRecharge2(String minAmt) {
        setText(minAmt, binding.amcrMoneyBt2);
    }

    @Override
    public void receiveMinRecharge3(String minAmt) {
        setText(minAmt, binding.amcrMoneyBt3);
    }

    @Override
    public void receiveMinRecharge4(String minAmt) {
        setText(minAmt, binding.amcrMoneyBt4);
    }

    @Override
    public void receiveMinRecharge5(String minAmt) {
        setText(minAmt, binding.amcrMoneyBt5);
    }

    /**
     * Formats the amount with PriceUtil, appends the yuan suffix, and draws only the suffix at
     * 13dp. If total is "100.00", the span runs from index 6 to the end of the string, so the
     * number keeps the view's own size.
     */
    private void setText(String minAmt,TextView textView){
        String total = PriceUtil.getInstance().computeBalance(minAmt);
        SpannableString span = new SpannableString(total + getText(R.string.yuan));
        // AbsoluteSizeSpan's int constructor takes pixels, which is why the 13dp is converted with
        // dpToPx first.
        span.setSpan(new AbsoluteSizeSpan(AndroidUtil.getInstance().dpToPx(13, this)), total.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span, TextView.BufferType.SPANNABLE);
    }

    /**
     * Same formatting as setText, but with the "up" suffix, and it goes into the input field's
     * hint in its own color instead of onto a button.
     */
    @Override
    public void receiveMinRecharge6(String minAmt) {
        String total = PriceUtil.getInstance().computeBalance(minAmt);
        Spannable spannable = new SpannableString(total + getString(R.string.up));
        spannable.setSpan(new AbsoluteSizeSpan(AndroidUtil.getInstance().dpToPx(13, this)), total.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.amcrInputMoney.setHint(spannable);
        binding.amcrInputMoney.setHintTextColor(getResources().getColor(R.color.bt_next_enable_2));
    }

    @Override
    public void receivePaymenthod(List<PayToolVo> listPayToolVo, int selectPayMethodpoint) {
        // Closes the dialog opened by loadingPayTool before the list is shown.
        DialogManager.getInstance().cancellLoadingDialog();
        initPayMethodAdapter(listPayToolVo, selectPayMethodpoint);
    }

    private void initPayMethodAdapter(List<PayToolVo> listPayToolVo, int selectPayMethodpoint) {
        // A new adapter is built on every delivery, so a retried load replaces the old list and
        // starts from the presenter's selected position.
        payMethodAdapter = new PayToolAdapter(this, listPayToolVo, null, selectPayMethodpoint);
        binding.amcrPayMethodList.setAdapter(payMethodAdapter);
        // Called after setAdapter so the helper works from the new rows.
        AndroidUtil.getInstance().setListViewHeight(binding.amcrPayMethodList);
    }


    @Override
    public void rechargeMoneyIsEmpty() {
        AndroidUtil.getInstance().showToast(this, getText(R.string.recharge_money_is_empty).toString());
    }

    @Override
    public void illegalMoney() {
        AndroidUtil.getInstance().showToast(this, getText(R.string.illegalValue).toString());
    }

    /**
     * Shows the same message as illegalMoney.
     */
    @Override
    public void illegal() {
        AndroidUtil.getInstance().showToast(this, getText(R.string.illegalValue).toString());
    }

    @Override
    public void selectPayMethodIsEmpty() {
        AndroidUtil.getInstance().showToast(this, getText(R.string.select_pay_method).toString());
    }

    @Override
    public void rechargeing() {
        DialogManager.getInstance().showLoadingDialog(this, getText(R.string.recharging).toString(), false);
    }

    @Override
    public void rechargeFail(String message) {
        // The loading dialog from rechargeing is closed first; a null or empty message falls back
        // to the generic failure text.
        DialogManager.getInstance().cancellLoadingDialog();
        if (!AndroidUtil.getInstance().isEmpty(message)) {
            AndroidUtil.getInstance().showToast(this, message);
        } else {
            AndroidUtil.getInstance().showToast(this, getText(R.string.recharge_fail).toString());
        }
    }

    @Override
    public void rechargeSuccess(Bundle bundle) {
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showToast(this, getString(R.string.recharge_success));
        // The presenter's bundle becomes the success screen's extras, and RECHARGE_SUCCESS lets
        // onActivityResult recognize the return.
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRechargeSuccessActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, RECHARGE_SUCCESS);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadingPayTool() {
        DialogManager.getInstance().showLoadingDialog(this, getString(R.string.loading_pay_method), false);
    }

    @Override
    public void loadingPayToolFail(String bizMessage) {
        DialogManager.getInstance().cancellLoadingDialog();
        // bizMessage is not shown. The dialog uses fixed texts and is kept after the first
        // failure, so a repeat failure shows the same instance again.
        if (recahrgeDialog == null) {
            recahrgeDialog = DialogManager.getInstance().switchPopLayout(this, getString(R.string.loading_pay_tool_fail), getString(R.string.ensure), getString(R.string.cancel), switchLayoutCallBack);
        }
        recahrgeDialog.show();
    }

    @Override
    public void payFail(String bizMessage) {
        DialogManager.getInstance().cancellLoadingDialog();
        // Same fallback as rechargeFail, written with the test reversed: a null or empty
        // bizMessage shows the default pay failure text.
        if (AndroidUtil.getInstance().isEmpty(bizMessage)) {
            AndroidUtil.getInstance().showToast(this, getString(R.string.pay_fail));
        } else {
            AndroidUtil.getInstance().showToast(this, bizMessage);
        }
    }

    @Override
    public void inputBiggerThanMin() {
        AndroidUtil.getInstance().showToast(this, getString(R.string.less_than_min_recharge));
    }

    @Override
    public void intputSmallerThanMax(String max) {
        // Fills the string's "{0}" placeholder with max; a template "at most {0}" with max "500"
        // becomes "at most 500".
        AndroidUtil.getInstance().showToast(this, getString(R.string.more_than_max_recharge).replace("{0}", max));
    }

    @Override
    public void cancelLoading() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    /**
     * Clears all six highlights, then sets one. If both arguments are non-null, only textView is
     * highlighted; if both are null, nothing is.
     */
    private void refreshSelect(TextView textView, EditText editText) {
        binding.amcrMoneyBt1.setSelected(false);
        binding.amcrMoneyBt2.setSelected(false);
        binding.amcrMoneyBt3.setSelected(false);
        binding.amcrMoneyBt4.setSelected(false);
        binding.amcrMoneyBt5.setSelected(false);
        binding.amcrInputMoney.setSelected(false);
        if (textView != null) {
            textView.setSelected(true);
        } else if (editText != null) {
            editText.setSelected(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from the success screen is acted on. This screen then passes
        // RESULT_OK back to its own caller and closes.
        if (resultCode == RESULT_OK) {
            if (requestCode == RECHARGE_SUCCESS) {
                setResult(RESULT_OK);
                finish();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
