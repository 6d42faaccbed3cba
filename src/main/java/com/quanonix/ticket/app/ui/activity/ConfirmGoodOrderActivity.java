/*
 * Runs the confirmation screen for a goods order as the view half of a presenter pair. User
 * actions go to an AConfirmGoodOrderPresenter, and the presenter calls back through the
 * AConfirmGoodOrderVInterface methods to fill in goods, prices, privileges, phone number and
 * refund state, or to open dialogs and other screens. onCreate sets the data binding, calls super,
 * binds the annotated fields and attaches the presenter; the rest of its setup uses both the
 * binding and the presenter. Dialogs, the pay-tool adapter and a slide-up payment-detail panel are
 * held in fields, and they are dismissed or hidden in onPause and onDestroy. Results from the
 * privilege picker, the invoice editor and the phone editor arrive through onActivityResult.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.pInterface.AConfirmGoodOrderPresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.AConfirmGoodOrderPresenter;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.adapter.GoodItemAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.PayToolAndFavCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.pay.PayUi;
import com.quanonix.ticket.common.pay.callback.DefaultInputPassWordCallBack;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityConfirmGoodOrderBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.List;

public class ConfirmGoodOrderActivity extends TicketActivity<ActivityConfirmGoodOrderBinding> implements AConfirmGoodOrderVInterface {
    /**
     * Request code for SelectPrivilegeActivity. It is matched in onActivityResult, so it must
     * differ from the invoice and phone request codes.
     */
    public final static int REQUEST_SELECT_PRIVILEGE = 102;
    /**
     * Created once in init and reused afterwards. onDestroy detaches it, and onActivityResult
     * casts it to the concrete presenter class.
     */
    private AConfirmGoodOrderPresenterAbstract confirmGoodOrderPresenter;
    @Bind(R.id.ihb_tv_name)
    TextView ihbTvName;
    @Bind(R.id.igml_good_name_tv)
    TextView igmlGoodNameTv;
    @Bind(R.id.igml_good_count_tv)
    TextView igmlGoodCountTv;
    @Bind(R.id.igml_cinema_name_tv)
    TextView igmlCinemaNameTv;
    @Bind(R.id.igml_good_list)
    ListView igmlGoodList;
    @Bind(R.id.ibntkl_buy_attention_detail_tv)
    TextView ibntklBuyAttentionDetailTv;
    @Bind(R.id.acgo_invoice_information_tv)
    TextView acgoInvoiceInformationTv;
    @Bind(R.id.acgo_invoice_information_line)
    View acgoInvoiceInformationLine;
    @Bind(R.id.acgo_invoice_information_layout)
    LinearLayout acgoInvoiceInformationLayout;
    @Bind(R.id.ppdd_good_content_layout)
    LinearLayout ppddGoodContentLayout;
    @Bind(R.id.ppdd_line)
    View line;
    @Bind(R.id.ppdd_other_favourable_layout)
    LinearLayout ppddFavourableLayout;

    @Bind(R.id.ppdd_favourable_text)
    TextView ppddFavourableText;
    @Bind(R.id.ppdd_favourable_price)
    TextView ppddFavourablePrice;
    @Bind(R.id.ppdd_good_list)
    ListView ppddGoodList;
    @Bind(R.id.ppdd_good_fee_tv)
    TextView ppddGoodFeeTv;
    @Bind(R.id.ppdd_good_fee_layout)
    LinearLayout ppddGoodFeeLayout;

    @Bind(R.id.ppdd_compensation_layout)
    LinearLayout ppddCompensationLayout;
    /**
     * Adapter for the goods list on the main screen. It is built on the first non-empty
     * updateGoodsDetail, and later calls refill it.
     */
    private GoodItemAdapter goodItemAdapter;

    /**
     * Only one pay-tool dialog is held at a time; showPayToolSelector dismisses the old one before
     * it assigns a new one.
     */
    private Dialog payToolDialog;
    /**
     * Shared by notEnoughMoney, cantRecharge and changePayMethod, so each new prompt replaces the
     * reference to the previous one.
     */
    private Dialog rechargeOrChangeOtherDialog;
    private SwitchLayoutCallBack switchLayoutCallBack;
    private BaseRecycleViewAdapter payToolAdapter;
    private PayToolAndFavCallBack payToolCallBack;
    /**
     * One listener array serves every AdapterModule that refreshPayToolAdapter builds. It is keyed
     * by the BR ids of the row layout's click variables.
     */
    private SparseArray<OnClickListener> payToolClickListenerSparseArray;
    private AdapterModule<PayToolVo> payToolModule;
    /**
     * Text of a zero deduction, built in onCreate as a minus sign, the money symbol and 0.
     * updatePrivilegeItem compares the incoming price against it.
     */
    private String noPrivilegeMoney;
    private DefaultInputPassWordCallBack inPutPassWordCallBack;
    private Dialog memberCardDialog;
    public final static int REQUEST_CODE_INVOICE_EDIT = 4001;
    public final static int REQUEST_CODE_MODIFY_PHONE_NUMBER = 4002;
    /**
     * Summary text returned by the invoice editor, shown in acgoInvoiceInformationTv.
     */
    private String invoiceTips = "";

    //商品弹层
    private Animation alphaShowAnimation;
    /**
     * Despite its name, it fades the dark overlay out and sets it GONE when it ends. It runs
     * together with translateInAnimation when the panel closes.
     */
    private Animation alphaInAnimation;
    private Animation translateShowAnimation;
    /**
     * Slides the detail panel away and sets it GONE at the end, so the panel stays visible while
     * it animates out.
     */
    private Animation translateInAnimation;
    private GoodItemAdapter goodItemDetailAdapter;
    /**
     * Half the screen height in pixels, the largest height showOrderDetail gives the detail panel.
     */
    private int halfHeigh;
    /**
     * Set when a tap starts closing the panel and cleared when the panel is opened. The panel
     * stays VISIBLE during the close animation, so without this flag each further tap would
     * restart the close.
     */
    boolean hasClickGone = false;

    private int dialogHeigh;

    /**
     * Null until the invoice editor returns a usable invoice. The presenter reads it through
     * getInvoiceInfo.
     */
    private InvoiceInfo invoiceInfo;

    //生命周期
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set through DataBindingUtil so that binding exists before
        // super.onCreate and before ButterKnife looks up views in the same layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_good_order);
        super.onCreate(savedInstanceState);
        // This has to run after the content view is set, or the required lookups in the ViewBinder
        // would not find their ids.
        ButterKnife.bind(this);
        // The presenter is attached before the callbacks and animations below are created.
        init(savedInstanceState, getIntent());
        noPrivilegeMoney = "-" + getString(R.string.money) + "0";
        initCallBack();
        initBaseViewDate();
        showSupportInvoice();
        initAnimation();
    }

    /**
     * Loads the four animations of the detail panel. Show animations make their view VISIBLE when
     * they start; hide animations set it GONE when they end, so the view stays on screen while it
     * animates.
     */
    private void initAnimation() {

        final int ph = AndroidUtil.getInstance().getDisplayMetrics(this).heightPixels;
        // For example, a 1920-pixel-tall display gives a halfHeigh of 960.
        halfHeigh = ph / 2;
        alphaShowAnimation = AnimationUtils.loadAnimation(this,
                R.anim.alpha_show_half_second);
        alphaShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The overlay becomes visible at the start so the fade-in is seen.
                binding.acoDarkView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alphaInAnimation = AnimationUtils.loadAnimation(this,
                R.anim.alpha_hide_half_second);
        alphaInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.acoDarkView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        translateShowAnimation = AnimationUtils.loadAnimation(this,
                R.anim.show_summary);
        translateShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.acoDetailDialogLayout.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateInAnimation = AnimationUtils.loadAnimation(this,
                R.anim.hide_summary);
        translateInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.acoDetailDialogLayout.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @OnClick(R.id.acgo_ensure_bt)
    public void onClickEnsure() {
        // No work is done here; the presenter decides between ordering, the pay-tool dialog and
        // the error callbacks.
        confirmGoodOrderPresenter.onConfirmBtnClick();
    }

    @OnClick(R.id.acgo_select_fav_layout)
    public void onClickSelectFavLayout() {
        confirmGoodOrderPresenter.onPrivilegeItemClick();
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the presenter; the activity finishes only when the presenter calls
        // justBack.
        confirmGoodOrderPresenter.back();
    }

    /**
     * Sends the current invoiceInfo, which may be null, so the editor opens with the previous
     * choice. The result comes back under REQUEST_CODE_INVOICE_EDIT.
     */
    @OnClick(R.id.acgo_invoice_information_layout)
    public void onClick() {
        Intent intent = new Intent();
        intent.setClass(this, InvoiceEditActivity.class);
        intent.putExtra("InvoiceInfo", invoiceInfo);
        startActivityForResult(intent, REQUEST_CODE_INVOICE_EDIT);
    }

    /**
     * Creates the callbacks that later dialogs receive. It must run before any dialog is built,
     * since those dialogs take these objects as they are at that time.
     */
    private void initCallBack() {
        payToolCallBack = new PayToolAndFavCallBack() {
            @Override
            public void onclickClose() {

            }

            @Override
            public boolean onclickEnsure() {
                // Confirming the dialog hands the row the user picked to the presenter.
                confirmGoodOrderPresenter.onPayToolSelectorSelected();
                return true;
            }
        };

        switchLayoutCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
            }

            @Override
            public void onClickRight() {
                // The right button of the switch dialog asks the presenter to start a member-card
                // recharge; the left button does nothing.
                confirmGoodOrderPresenter.onRechargeMemberCardClick();
            }
        };

        inPutPassWordCallBack = new DefaultInputPassWordCallBack() {
            @Override
            public void intputPass(String memberCardPass) {
                // getMemberCardNumber returns the number that showInputMemberCardPassDialog stored
                // on this callback before it opened the dialog.
                confirmGoodOrderPresenter.onMemberCardPassGet(getMemberCardNumber(), memberCardPass);
            }

            @Override
            public void rememberPass(boolean isRemember) {

            }

            @Override
            public void cancel() {
            }
        };

        binding.setOnClickModifyPhone(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone editor returns under REQUEST_CODE_MODIFY_PHONE_NUMBER, which
                // onActivityResult handles.
                SmartTargets.toModifyPhoneActivityATarget().goForResult(ConfirmGoodOrderActivity.this, REQUEST_CODE_MODIFY_PHONE_NUMBER);
            }
        });

    }

    private void initBaseViewDate() {
        binding.setHeaderName(getString(R.string.ensure_order));
    }

    /**
     * The presenter is created only when the field is null, so a repeated call reuses the existing
     * presenter. attachView receives the saved state and the launching intent.
     */
    private void init(Bundle savedInstanceState, Intent intent) {
        dialogHeigh = AndroidUtil.getInstance().getDisplayMetrics(this).heightPixels / 2;
        if (confirmGoodOrderPresenter == null) {
            confirmGoodOrderPresenter = new AConfirmGoodOrderPresenter();
        }
        confirmGoodOrderPresenter.attachView(this, savedInstanceState, intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told after super.onResume, so the activity has fully resumed before it
        // reacts.
        confirmGoodOrderPresenter.onResume();
    }

    //UI提示
    @Override
    public void loadingPayInfo() {
        DialogManager.getInstance().showLoadingDialog(this, getString(R.string.get_pay_info), false);
    }

    @Override
    public void payInfoFail(String bizMessage) {
        // Every failure callback that follows an order attempt re-enables the ensure button that
        // ordering disabled.
        DialogManager.getInstance().cancellLoadingDialog();
        binding.acgoEnsureBt.setEnabled(true);
        AndroidUtil.getInstance().showMessage(this, bizMessage, R.string.get_pay_info_fail);
    }

    @Override
    public void updateGoodsDetail(String cinemaName, final List<OrderGoodVO> goodsInfo, int consumeTimes, String discount, int type) {
        // An empty cinema name leaves the text already shown.
        if (!AndroidUtil.getInstance().isEmpty(cinemaName)) {
            igmlCinemaNameTv.setText(cinemaName);
        }
        // An empty goods list hides the whole goods block. A non-empty one reuses the adapter when
        // it exists and only swaps its data.
        if (!AndroidUtil.getInstance().isEmpty(goodsInfo)) {
            binding.acgoGoodLayout.setVisibility(View.VISIBLE);
            if (goodItemAdapter == null) {
                goodItemAdapter = new GoodItemAdapter(this, goodsInfo, R.layout.listitem_good);
                igmlGoodList.setAdapter(goodItemAdapter);
            } else {
                goodItemAdapter.setGoods(goodsInfo);
                goodItemAdapter.notifyDataSetChanged();

            }
            // This runs after the adapter holds the new goods.
            AndroidUtil.getInstance().setListViewHeight(igmlGoodList);
        } else {
            binding.acgoGoodLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void updateGoodsInfo(String firstGoodName, int count, int state) {
        igmlGoodNameTv.setText(firstGoodName + getString(R.string.and));
        // For example, a count of 3 is shown as "x3".
        igmlGoodCountTv.setText("x" + String.valueOf(count));
    }

    @Override
    public void updateAttentionBuyDetail(String des, boolean isVisible) {
        // When isVisible is false, the layout keeps whatever visibility it already has.
        if (isVisible) {
            binding.acgoAttentionMessageLayout.setVisibility(View.VISIBLE);
            ibntklBuyAttentionDetailTv.setText(des);
        }

    }

    @Override
    public void updateGoodsPrice(String price, int consumeTimes, String feeTotal, String discount, int type, int state) {
        // Only state 100 shows the goods block. The fee note appears only when feeTotal is not
        // exactly "0", and it wraps the formatted fee in parentheses.
        if (100 == state) {
            binding.acgoGoodLayout.setVisibility(View.VISIBLE);
            if ("0".equals(feeTotal)) {
                binding.acgoGoodFeeTv.setVisibility(View.GONE);
            } else {
                binding.acgoGoodFeeTv.setVisibility(View.VISIBLE);
                binding.acgoGoodFeeTv.setText("(" + getString(R.string.has_fee) + getString(R.string.money) + PriceUtil.getInstance().computeBalance(feeTotal) + ")");
            }

        } else {
            binding.acgoGoodLayout.setVisibility(View.GONE);
        }
        // The price is written whatever the state, so it is current when the block is shown later.
        setPrice(binding.acgoGoodPriceTv, price, consumeTimes, discount, type, false);
    }

    @Override
    public void updatePhoneNum(String phoneNum) {
        // Null leaves the field unchanged. A non-empty number moves the cursor to its end.
        if (phoneNum != null) {
            binding.acgoPhoneModifyTv.setText(phoneNum);
            if (phoneNum.length() > 0) {
                binding.acgoPhoneModifyTv.setSelection(phoneNum.length());
            }
        }
    }

    @Override
    public void illegalValue() {
        binding.acgoEnsureBt.setEnabled(true);
        AndroidUtil.getInstance().showToast(this, getString(R.string.illegalValue));
    }

    @Override
    public Activity getContext() {
        return this;
    }


    @Override
    public void createTicketOrderFail(String bizMessage) {
        binding.acgoEnsureBt.setEnabled(true);
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showMessage(this, bizMessage, R.string.create_order_fail);
    }

    @Override
    public void updateTotalPrice(String totalPrice, int state) {
        binding.acgoTotalTv.setText(totalPrice);
    }

    /**
     * The price text comes from MemberCardUtil.getPrice; with isreduce set, a minus sign is put in
     * front of it.
     */
    private void setPrice(TextView textView, String price, int consumeTimes, String memberCardDiscount, int type, boolean isreduce) {
        if (isreduce) {
            textView.setText("-" + MemberCardUtil.getInstance().getPrice(price, consumeTimes, memberCardDiscount, type));
        } else {
            textView.setText(MemberCardUtil.getInstance().getPrice(price, consumeTimes, memberCardDiscount, type));
        }
    }

    @Override
    public void goMemberCardRechargeView(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecharegeActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void hasNoPhone() {
        AndroidUtil.getInstance().showToast(this, getString(R.string.no_phone));
    }

    @Override
    public void hasNoPayMethod() {
        AndroidUtil.getInstance().showToast(this, getString(R.string.not_useful_method));
    }


    @Override
    public void showPayToolSelector(String totalPrice, int memberCardPayType, String memberCardDiscount, int status, String onlyPrice, String favourableName, List<PayToolVo> payMethods) {
        // Dismissing first keeps only one pay-tool dialog on screen. The adapter and module are
        // refreshed before the dialog is built because the dialog receives both.
        DialogManager.getInstance().dismissDialog(payToolDialog);
        refreshPayToolAdapter(payMethods);
        payToolDialog = DialogManager.getInstance().payToolAndfavDialog(this, getString(R.string.select_pay_tool), true,
                MemberCardUtil.getInstance().getPrice(totalPrice, memberCardPayType, memberCardDiscount, status),
                onlyPrice, favourableName,
                payToolAdapter, payToolModule,
                DialogManager.DIALOG_MATCH_PARENT,
                payToolCallBack, skin);
        payToolDialog.show();
    }

    /**
     * The adapter and listener array are created once. A new AdapterModule is built on every call
     * for the new method list, and the old module's listeners are cleared before it is replaced.
     * Keys BR.onItemClick and BR.onRechargeClick are the same ones onDestroy removes.
     */
    private void refreshPayToolAdapter(List<PayToolVo> payMethods) {
        if (payToolAdapter == null) {
            payToolAdapter = new BaseRecycleViewAdapter<>(R.layout.listitem_mvvm_paytool);
            payToolClickListenerSparseArray = new SparseArray<>();
            // The position passed to the presenter is the index of the tapped row in the
            // payMethods list.
            payToolClickListenerSparseArray.append(BR.onItemClick, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    confirmGoodOrderPresenter.onPayToolTempSelected(position);
                }
            });
            payToolClickListenerSparseArray.append(BR.onRechargeClick, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    confirmGoodOrderPresenter.onRechargeMemberCardClick(position);
                }
            });
        }
        if (payToolModule != null)
            payToolModule.setListeners(null);
        payToolModule = new AdapterModule<PayToolVo>(payMethods,
                BR.payToolVo, BR.position, true);
        payToolModule.setListeners(payToolClickListenerSparseArray);
    }


    @Override
    public void changePayMethod() {
        // Builds the same dialog as cantRecharge, but leaves the state of the ensure button
        // unchanged.
        String tips = getString(R.string.cant_recharge);
        rechargeOrChangeOtherDialog = DialogManager.getInstance().switchPopLayout(this,
                tips, getString(R.string.i_know), null, switchLayoutCallBack);
        rechargeOrChangeOtherDialog.show();
    }

    @Override
    public void cancelLoading() {
        DialogManager.getInstance().cancellLoadingDialog();
    }


    @Override
    public void showCanRefund(boolean canRefund) {
        // Both branches show the same message; only the icon glyph and its enabled state tell the
        // two cases apart.
        if (!canRefund) {
            binding.acgoRefundMessage.setText(getString(R.string.can_refund));
            binding.acgoRefundIcon.setEnabled(false);
            binding.acgoRefundIcon.setText(getString(R.string.iconf_shibai));
        } else {
            binding.acgoRefundMessage.setText(getString(R.string.can_refund));
            binding.acgoRefundIcon.setEnabled(true);
            binding.acgoRefundIcon.setText(getString(R.string.iconf_roundcheckfill));
        }
    }

    @Override
    public void updatePrivilegeItem(String price, int state, boolean onlyUnionPay) {
        // A price other than the no-deduction sentinel is shown with every "*" and "-" removed;
        // for example, "-12.5*" becomes "12.5". The hot tag is shown only with the union-pay hint.
        if (binding.acgoSelectFavTypeTv != null && !noPrivilegeMoney.equals(price)) {
            binding.acgoSelectFavTypeTv.setText(getString(R.string.deduction) + "  " + price.replace("*", "").replace("-", ""));
            binding.acgoHotTag.setVisibility(View.GONE);
        } else {
            if (onlyUnionPay) {
                binding.acgoSelectFavTypeTv.setText(getString(R.string.hot_unionpay_activity));
                binding.acgoHotTag.setVisibility(View.VISIBLE);
            } else {
                binding.acgoSelectFavTypeTv.setText(getString(R.string.not_join_activity));
                binding.acgoHotTag.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void gotoBind(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardBindActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showInputMemberCardPassDialog(String membercardNumer) {
        // The old dialog is dismissed and the card number is set on the callback before the new
        // dialog exists. If PayUi returns null, nothing is shown.
        DialogManager.getInstance().dismissDialog(memberCardDialog);
        inPutPassWordCallBack.setMemberCardNumber(membercardNumer);
        memberCardDialog = PayUi.getInstance().inputMemberCardPassDialog(this, membercardNumer, false, inPutPassWordCallBack);
        if (memberCardDialog != null) {
            memberCardDialog.show();
        }
    }

    @Override
    public void changeEnsureText(boolean needToPay) {
        if (needToPay) {
            binding.acgoEnsureBt.setText(R.string.pay_now);
        } else {
            binding.acgoEnsureBt.setText(R.string.select_pay_tool);
        }
    }

    @Override
    public void gotoSelectPrivilege(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, SelectPrivilegeActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_SELECT_PRIVILEGE);
    }

    @Override
    public String getPhoneNum() {
        // The text is read live from the field, so edits the user typed on this screen are
        // included.
        return binding.acgoPhoneModifyTv.getEditableText().toString();
    }

    @Override
    public void updateDialogTotal(String total) {
        // This only updates a dialog that is showing, and an empty total leaves the previous price
        // in it.
        if (payToolDialog != null && payToolDialog.isShowing()) {
            if (!AndroidUtil.getInstance().isEmpty(total)) {
                TextView viewById = (TextView) payToolDialog.findViewById(R.id.pptfl_price);
                viewById.setText(total);
            }
        }
    }

    @Override
    public void notifyPayToolSelect() {
        // Requires payToolAdapter to exist, which refreshPayToolAdapter creates the first time
        // showPayToolSelector runs.
        payToolAdapter.notifyDataSetChanged();
    }

    @Override
    public void hasNoPrivilege() {
        AndroidUtil.getInstance().showToast(this, getString(R.string.no_privilege));
    }

    @Override
    public void gotoMyOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, MyOrderDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void payFail(String bizMessage) {
        binding.acgoEnsureBt.setEnabled(true);
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showMessage(this, bizMessage, R.string.pay_fail);
    }

    @Override
    public void justBack() {
        // Calls the superclass method and skips this class's override, so the activity finishes
        // without asking the presenter again.
        super.onBackPressed();
    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PaySuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public void notEnoughMoney(String balance, String totalPrise) {
        binding.acgoEnsureBt.setEnabled(true);
        // The template's {0} gets the formatted balance and {1} the formatted total. The right
        // button, recharge now, reaches onRechargeMemberCardClick through switchLayoutCallBack.
        String tips = getString(R.string.recharge_tips).
                replace("{0}", PriceUtil.getInstance().computeBalance(balance)).
                replace("{1}", PriceUtil.getInstance().computeBalance(totalPrise));
        rechargeOrChangeOtherDialog = DialogManager.getInstance().switchPopLayout(this,
                tips, getString(R.string.cancel), getString(R.string.recharge_now), switchLayoutCallBack);
        rechargeOrChangeOtherDialog.show();
    }

    @Override
    public void cantRecharge() {
        binding.acgoEnsureBt.setEnabled(true);
        String tips = getString(R.string.cant_recharge);
        rechargeOrChangeOtherDialog = DialogManager.getInstance().switchPopLayout(this,
                tips, getString(R.string.i_know), null, switchLayoutCallBack);
        rechargeOrChangeOtherDialog.show();
    }

    @Override
    public void ordering() {
        // The button stays disabled until one of the failure callbacks enables it again.
        binding.acgoEnsureBt.setEnabled(false);
        DialogManager.getInstance().showLoadingDialog(this, getString(R.string.ordering), false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled editor or picker leaves all state
        // unchanged.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_SELECT_PRIVILEGE) {
                confirmGoodOrderPresenter.onSelectPrivilegeBack(data);
            }
            //接收发票返回数据
            if (requestCode == REQUEST_CODE_INVOICE_EDIT) {
                // The tips text is shown even when the invoice below is then dropped.
                invoiceTips = data.getStringExtra("invoiceTips");
                invoiceInfo = (InvoiceInfo) data.getSerializableExtra("invoiceInfo");
                acgoInvoiceInformationTv.setText(invoiceTips);
                // An invoice whose handle method is the empty string is reset to null, so
                // getInvoiceInfo reports no invoice.
                if (invoiceInfo != null && "".equals(invoiceInfo.getHandleMethod())) {
                    invoiceInfo = null;
                }
            }

            if (requestCode == REQUEST_CODE_MODIFY_PHONE_NUMBER) {
                ((AConfirmGoodOrderPresenter) confirmGoodOrderPresenter).setNeedReLoadPayInfo(false);
            }
        }
    }

    public void showSupportInvoice() {
        // The layout reads the supportInvoice variable, which comes from the shared app
        // configuration.
        binding.setSupportInvoice(TicketConstant.config.isSupportInvoice());
    }

    //Activity 生命周期
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its own state to outState and returns the bundle that super then
        // saves.
        super.onSaveInstanceState(confirmGoodOrderPresenter.getOnSaveInstanceStatus(outState));
    }

    @Override
    public void onPause() {
        // Loading and pay dialogs are dismissed, and an open detail panel is hidden at once
        // without animation, with the arrow reset. Returning to the screen therefore shows the
        // panel collapsed.
        DialogManager.getInstance().cancellLoadingDialog();
        DialogManager.getInstance().dismissDialog(payToolDialog);
        DialogManager.getInstance().dismissDialog(rechargeOrChangeOtherDialog);
        if (binding.acoDetailDialogLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.acoDetailDialogLayout.getRoot().setVisibility(View.GONE);
            binding.acoDarkView.setVisibility(View.GONE);
        }
        binding.acoShowDetailArrowImage.setText(getString(R.string.iconf_xiangshangjiantou));
        super.onPause();
    }

    @Override
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    @Override
    protected void onDestroy() {
        DialogManager.getInstance().cancellLoadingDialog();
        DialogManager.getInstance().dismissDialog(payToolDialog);
        DialogManager.getInstance().dismissDialog(rechargeOrChangeOtherDialog);
        DialogManager.getInstance().dismissDialog(memberCardDialog);
        confirmGoodOrderPresenter.detachView(false);
        payToolAdapter = null;
        payToolDialog = null;
        if (payToolClickListenerSparseArray != null) {
            payToolClickListenerSparseArray.remove(BR.onItemClick);
            payToolClickListenerSparseArray.remove(BR.onRechargeClick);
        }
        super.onDestroy();
    }

    /**
     * A tap on a GONE panel flips the arrow and asks the presenter, which answers through
     * showOrderDetail. A tap on a visible panel starts the close only once, until the panel is
     * opened again.
     */
    @OnClick(R.id.aco_show_detail_layout)
    public void onClickShowOrderDetail() {
        if (binding.acoDetailDialogLayout.getRoot().getVisibility() == View.GONE) {
            binding.acoShowDetailArrowImage.setText(getString(R.string.iconf_xiangxiajiantou));
            confirmGoodOrderPresenter.onShowOrderDetailClick();
            hasClickGone = false;
        } else {
            if (!hasClickGone) {
                hasClickGone = true;
                closePayDetailView();
            }
        }
    }

    /**
     * Also called from the close button of the panel. The running animations are cleared first so
     * a show animation still in progress is cut off; the panel is set GONE by translateInAnimation
     * when it ends.
     */
    @Override
    public void closePayDetailView() {
        if (binding.acoDetailDialogLayout.getRoot().getVisibility() != View.GONE) {
            binding.acoShowDetailArrowImage.setText(getString(R.string.iconf_xiangshangjiantou));
            binding.acoDarkView.clearAnimation();
            binding.acoDetailDialogLayout.getRoot().clearAnimation();
            binding.acoDarkView.startAnimation(alphaInAnimation);
            binding.acoDetailDialogLayout.getRoot().startAnimation(translateInAnimation);
        }
    }

    /**
     * Fills the detail goods list and sizes it by hand, then returns the pixel height it set. It
     * also shows the goods-cost row only when the cost is above zero.
     */
    private int initGood(PrivilegeVo privilegeVo, int consumeTimes, String discount, int type) {
        if (goodItemDetailAdapter == null) {
            goodItemDetailAdapter = new GoodItemAdapter(ConfirmGoodOrderActivity.this, privilegeVo.getGoodForDisplay());
        } else {
            goodItemDetailAdapter.setGoods(privilegeVo.getGoodForDisplay());
        }
        ppddGoodList.setAdapter(goodItemDetailAdapter);
        goodItemDetailAdapter.notifyDataSetChanged();
        //计算列表高度
        int everyGood = AndroidUtil.getInstance().dpToPx(16, ConfirmGoodOrderActivity.this);
        int everyLine = AndroidUtil.getInstance().dpToPx(20, ConfirmGoodOrderActivity.this);

        int totalHeight = 0;
        // At 1 px per dp, an item whose first extra entry has length 2 adds 2*(16+20)+20+8+16 =
        // 116, and an item with no extras adds 20+16 = 36.
        for (int i = 0; i < goodItemDetailAdapter.getCount(); i++) {
            OrderGoodVO goodVO = goodItemDetailAdapter.getItem(i);

            if (goodVO.items != null && !goodVO.items.isEmpty()) {
                //有附加条目时按第一项的行数计算
                totalHeight += goodVO.items.get(0).length * (everyGood + everyLine) + everyLine + AndroidUtil.getInstance().dpToPx(8, ConfirmGoodOrderActivity.this);
            } else {
                totalHeight += everyLine;
            }
            totalHeight += everyGood;
        }
        ViewGroup.LayoutParams goodParams = ppddGoodList.getLayoutParams();
        goodParams.height = totalHeight;
        ppddGoodList.setLayoutParams(goodParams);
        // The fee row appears only when the goods cost converts to an integer greater than zero.
        if (PriceUtil.getInstance().toInt(privilegeVo.getGoodsCost()) > 0) {
            ppddGoodFeeTv.setText(MemberCardUtil.getInstance().getPrice(privilegeVo.getGoodsCost(), consumeTimes, discount, type));
            ppddGoodFeeLayout.setVisibility(View.VISIBLE);
        } else {
            ppddGoodFeeLayout.setVisibility(View.GONE);
        }
        return totalHeight;
    }

    /**
     * Sets up the panel header, fills the goods and favourable rows, caps the panel height, then
     * plays the show animations. A null privilegeVo is reported through illegalValue and nothing
     * opens.
     */
    @Override
    public void showOrderDetail(PrivilegeVo privilegeVo, String favourableName, String privilegePrice, int consumeTimes, String discount, int type, int state) {

        binding.setDetailTitle(getString(R.string.pay_detail));
        binding.setDetailRightText("");
        binding.setDetailLeftText(getString(R.string.close));
        // The close listener is set only once, so repeated openings do not replace it.
        if (binding.getOnClickCloseDetail() == null) {
            binding.setOnClickCloseDetail(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closePayDetailView();
                }
            });
        }
        ppddCompensationLayout.setVisibility(View.GONE);


        if (privilegeVo != null) {
            int goodHeight = 0;
            if (!AndroidUtil.getInstance().isEmpty(privilegeVo.getGoodsInfos())) {
                ppddGoodContentLayout.setVisibility(View.VISIBLE);
                goodHeight = initGood(privilegeVo, consumeTimes, discount, type);
            } else {
                ppddGoodContentLayout.setVisibility(View.GONE);
            }
            int favHeigh = 0;
            if (!AndroidUtil.getInstance().isEmpty(favourableName)) {
                ppddFavourableLayout.setVisibility(View.VISIBLE);
                ppddFavourableText.setText(favourableName);
                ppddFavourablePrice.setText(privilegePrice);
                // The favourable row is counted as a fixed 38 dp when the panel height is
                // estimated.
                favHeigh = AndroidUtil.getInstance().dpToPx(38, ConfirmGoodOrderActivity.this);
            } else {
                ppddFavourableLayout.setVisibility(View.GONE);
            }
            //超过半屏时限制弹层高度
            int totalHeight = goodHeight + favHeigh + AndroidUtil.getInstance().dpToPx(168, ConfirmGoodOrderActivity.this);
            ViewGroup.LayoutParams detailDialogParams = binding.acoDetailDialogLayout.getRoot().getLayoutParams();
            if (totalHeight > halfHeigh) {
                detailDialogParams.height = halfHeigh;
            } else {
                detailDialogParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            binding.acoDetailDialogLayout.getRoot().setLayoutParams(detailDialogParams);
            // Animations are cleared before they start again, so a close that is still running
            // cannot set the panel GONE after the show.
            binding.acoDarkView.clearAnimation();
            binding.acoDetailDialogLayout.getRoot().clearAnimation();
            binding.acoDarkView.startAnimation(alphaShowAnimation);
            binding.acoDetailDialogLayout.getRoot().startAnimation(translateShowAnimation);
        } else {
            illegalValue();
        }
    }

}
