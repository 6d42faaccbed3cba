/*
 * Runs the order-confirmation screen of a ticket purchase: film, cinema, session and seat text,
 * ticket and goods prices, the chosen privilege, invoice and phone fields, a lock countdown, and
 * the payment dialogs. It is the passive view for AConfirmOrderPresenter. Clicks, back presses,
 * dialog callbacks, timer expiry and activity results are forwarded to the presenter, which
 * answers through the view-interface methods to update text, open dialogs or navigate. onCreate
 * must set the data-binding layout first, then bind the ButterKnife fields, attach the presenter,
 * and only then build the animations, which depend on the screen height measured in init. Open
 * dialogs are kept in fields so that onPause and onDestroy can dismiss them.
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
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.adapter.BaseListViewAdapter;
import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.pInterface.AConfirmOrderPresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.AConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.ConfirmOrderDetailVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.adapter.GoodItemAdapter;
import com.quanonix.ticket.app.ui.adapter.TicketItemAdapter;
import com.quanonix.ticket.app.ui.widget.countdownTime.MyCountDownTimer;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.PayToolAndFavCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayUi;
import com.quanonix.ticket.common.pay.callback.DefaultInputPassWordCallBack;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.databinding.ActivityConfirmOrderBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implementing ICountDownFinishCallBack lets the shared countdown timer report expiry to
 * countDownFinish once updateTimeLeft registers this activity with it.
 */
public class ConfirmOrderActivity extends TicketActivity<ActivityConfirmOrderBinding> implements AConfirmOrderVInterface,
        ICountDownFinishCallBack {

    /**
     * Request code for SelectPrivilegeActivity; onActivityResult hands an OK result for it to
     * presenter.onSelectPrivilegeBack.
     */
    public static final int REQUEST_SELECT_PRIVILEGE = 102;
    /**
     * Created in init and used by almost every handler, so it must exist before any click,
     * lifecycle or dialog callback reaches this activity.
     */
    private AConfirmOrderPresenterAbstract presenter;
    /**
     * The countdown row; updateTimeLeft makes it visible the first time a time is pushed.
     */
    @Bind(R.id.aco_timeLay)
    LinearLayout timeLay;
    @Bind(R.id.times)
    TextView times;

    /**
     * Fades the dark backdrop in and makes it VISIBLE as the fade starts.
     */
    private Animation alphaShowAnimation;
    /**
     * Fades the backdrop out and sets it to GONE only when the fade ends.
     */
    private Animation alphaInAnimation;
    /**
     * Slides the pay-detail panel up from halfHeigh pixels below its resting place.
     */
    private TranslateAnimation translateShowAnimation;
    /**
     * Slides the panel down by halfHeigh and sets it to GONE when the slide ends.
     */
    private TranslateAnimation translateInAnimation;
    /**
     * Full screen height in pixels, read in init.
     */
    private int paytoolDialogHeigh;
    /**
     * Half the screen height. It is the slide distance of the detail panel and the largest height
     * initDetail lets that panel take.
     */
    private int halfHeigh;
    /**
     * Set when a tap on the arrow row or the backdrop starts the close animation, so further taps
     * during the slide-out do not restart it. It is cleared when the panel is opened again.
     * Closing through the panel's own close button, back or onPause does not set it.
     */
    private boolean hasClickGone = false;

    /**
     * The payment-method dialog; showPayToolSelector replaces it, and updateDialogTotal writes
     * into it while it is showing.
     */
    private Dialog payToolDialog;
    private Dialog countDownDialog;
    private Dialog memberCardDialog;
    private Dialog rechargeOrChangeOtherDialog;
    /**
     * Built in onCreate as "-" + the money string + "0"; updatePrivilegeItem treats a favourable
     * price equal to this text as no discount.
     */
    private String noPrivilegeMoney;

    private PayToolAndFavCallBack payToolCallBack;
    private SwitchLayoutCallBack switchLayoutCallBack;
    private DefaultInputPassWordCallBack inPutPassWordCallBack;

    // Init First Pay List
    private BaseRecycleViewAdapter payToolAdapter;
    /**
     * Item and recharge click handlers keyed by the BR variable ids. The array is created once and
     * attached to each new payToolModule.
     */
    private SparseArray<OnClickListener> payToolClickListenerSparseArray;
    /**
     * Rebuilt on every showPayToolSelector with the latest payment methods; the previous module is
     * detached from the listener array first.
     */
    private AdapterModule<PayToolVo> payToolModule;
    private TicketItemAdapter ticketItemAdapter;
    private GoodItemAdapter goodItemAdapter;

    /**
     * Adapter for the compensation rows in the detail panel. It and its module are created on the
     * first initCompensationList call and refilled in place afterwards.
     */
    private BaseListViewAdapter<ConfirmOrderDetailVo, Skin> compensitionAdapter;
    private AdapterModule<ConfirmOrderDetailVo> compensitionAdapterModule;

    public static final int REQUEST_CODE_INVOICE_EDIT = 4001;
    public static final int REQUEST_CODE_CHANGE_PHONE_NUMBER = 4002;
    public static final int REQUEST_CODE_VERIFY_BANK_ACCOUNT = 4003;
    /**
     * Summary text returned by InvoiceEditActivity; while empty, updateInvoiceInfo shows the
     * default invoice prompt instead.
     */
    private String invoiceTips = "";
    /**
     * Invoice data passed to and returned from InvoiceEditActivity and exposed to the presenter
     * through getInvoiceInfo; null means no invoice is requested.
     */
    private InvoiceInfo invoiceInfo;

    @Bind(R.id.itml_film_name_tv)
    TextView filmNameTv;
    @Bind(R.id.itml_cinema_name_tv)
    TextView cinemaNameTv;
    @Bind(R.id.itml_show_date_tv)
    TextView showDateTv;
    @Bind(R.id.itml_language_and_vision_tv)
    TextView languageAndVisionTv;
    @Bind(R.id.itml_seat_tv)
    TextView seatTv;

    @Bind(R.id.ppdd_fee_tv)
    TextView ppddFeeTv;
    @Bind(R.id.ppdd_fee_layout)
    LinearLayout ppddFeeLayout;
    @Bind(R.id.ppdd_ticket_content_layout)
    LinearLayout ppddTicketContentLayout;
    @Bind(R.id.ppdd_ticket_list)
    ListView ppddTicketList;
    @Bind(R.id.ppdd_good_list)
    ListView ppddGoodList;
    @Bind(R.id.ppdd_good_fee_tv)
    TextView ppddGoodFeeTv;
    @Bind(R.id.ppdd_good_fee_layout)
    LinearLayout ppddGoodFeeLayout;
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
    @Bind(R.id.ibntkl_buy_attention_detail_tv)
    TextView buyAttentionDetailTv;
    @Bind(R.id.ppdd_compensation_layout)
    LinearLayout ppddCompensationLayout;
    @Bind(R.id.ppdd_compensation_list)
    ListView ppddCompensationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set when the base
        // class's onCreate runs, and the layout exists before ButterKnife looks views up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        super.onCreate(savedInstanceState);
        // Needs the content view set above, because the generated binder fails on any id it cannot
        // find.
        ButterKnife.bind(this);
        // Measures the screen and attaches the presenter; it has to precede initAnimation, which
        // reads halfHeigh.
        init(savedInstanceState, getIntent());
        // With a money string of "¥", this gives "-¥0".
        noPrivilegeMoney = "-" + getString(R.string.money) + "0";
        initCallBack();
        initBaseViewDate();
        // The translate animations capture halfHeigh when they are built, so building them before
        // init would give a zero-distance slide.
        initAnimation();
        showSupportInvoice();
    }

    /**
     * The header's back control goes through the same presenter.back path as the hardware back
     * key.
     */
    @Override
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                presenter.back();
            }
        };
    }

    private void initAnimation() {
        alphaShowAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        alphaShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The backdrop is made visible at the start of the fade-in, so the fade is seen
                // from its first frame.
                binding.acoDarkView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        alphaInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        alphaInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The backdrop is hidden only after the fade-out completes, which keeps it visible
                // while it fades.
                binding.acoDarkView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The float constructor uses absolute pixel offsets, so the panel starts halfHeigh pixels
        // lower and moves to its laid-out position in 300 ms.
        translateShowAnimation = new TranslateAnimation(0.0f, 0.0f, halfHeigh, 0.0f);
        translateShowAnimation.setDuration(300);
        translateShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The panel becomes VISIBLE as the slide starts; onClickShowOrderDetail and
                // closePayDetailView read this visibility to decide whether the panel is open.
                binding.acoDetailDialogLayout.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        translateInAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, halfHeigh);
        translateInAnimation.setDuration(300);
        translateInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting GONE at the end of the slide-out marks the panel closed for the
                // visibility checks in the click, back and onPause paths.
                binding.acoDetailDialogLayout.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Builds the dialog callbacks once, so every payment, recharge and password dialog shown later
     * reports back to the presenter through these objects.
     */
    private void initCallBack() {
        // Init payTool CallBack which is on UI.
        payToolCallBack = new PayToolAndFavCallBack() {
            // 取消支付
            @Override
            public void onclickClose() {

            }

            @Override
            public boolean onclickEnsure() {
                // Confirming in the pay-tool dialog tells the presenter to commit the payment
                // method it currently holds.
                presenter.onPayToolSelectorSelected();
                return true;
            }
        };
        //初始化跳转选项回调
        switchLayoutCallBack = new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
            }

            @Override
            public void onClickRight() {
                // The right-hand button of the switch dialogs starts a member-card recharge.
                // notEnoughMoney labels that button; cantRecharge and changePayMethod pass null
                // for it.
                presenter.onRechargeMemberCardClick();
            }
        };

        //初始化密码框回调
        inPutPassWordCallBack = new DefaultInputPassWordCallBack() {
            @Override
            public void intputPass(String password) {
                // getMemberCardNumber returns the number stored by showInputMemberCardPassDialog
                // just before the dialog is built, so the password is matched with the card that
                // was shown.
                presenter.onMemberCardPassGet(getMemberCardNumber(), password);
            }

            @Override
            public void rememberPass(boolean rememberPass) {

            }

            @Override
            public void cancel() {

            }
        };

        binding.setOnClickModifyPhone(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to onActivityResult with REQUEST_CODE_CHANGE_PHONE_NUMBER,
                // whatever the result code.
                SmartTargets.toModifyPhoneActivityATarget().goForResult(ConfirmOrderActivity.this,REQUEST_CODE_CHANGE_PHONE_NUMBER);
            }
        });
    }

    private void initBaseViewDate() {
        binding.setHeaderName(getString(R.string.ensure_order));
    }

    private void init(Bundle savedInstanceState, Intent intent) {
        // Used for the panel-height cap and the slide distance; for example, 1920 px gives
        // halfHeigh 960.
        paytoolDialogHeigh = AndroidUtil.getInstance().getDisplayMetrics(this).heightPixels;
        halfHeigh = paytoolDialogHeigh / 2;


        // The presenter is created only when absent, then attached with the saved state and
        // launching intent so it can restore or read its order data.
        if (presenter == null) {
            presenter = new AConfirmOrderPresenter();
        }
        presenter.attachView(this, savedInstanceState, intent);

    }

    @OnClick (R.id.aco_select_fav_layout)
    public void onClickSelectPrivilege() {
        // The presenter decides what follows; gotoSelectPrivilege and hasNoPrivilege are the view
        // methods it can answer with.
        presenter.onPrivilegeItemClick();
    }

    @OnClick (R.id.aco_ensure_bt_ex)
    public void onClickEnsureBt() {
        // The presenter answers through methods such as showPayToolSelector,
        // showInputMemberCardPassDialog, showPayLoadingDialog or the error callbacks.
        presenter.onConfirmBtnClick();
    }

    @OnClick (R.id.aco_invoice_information_layout)
    public synchronized void onClickInvoiceInformation() {
        // onlyTicketIncome is set by updateInvoiceInfo. When it is true the invoice is free and
        // only an explanatory dialog appears; the editor is not opened.
        if(onlyTicketIncome){
            String title = TicketBaseApplication.getStr(R.string.free_invoice);
            String message = TicketBaseApplication.getStr(R.string.free_invoice_tips);
            DialogManager.getInstance().showCommonDialogShowTips(this,title,message,null,null);
        }else {
            Intent intent = new Intent();
            intent.setClass(this, InvoiceEditActivity.class);
            // The current invoiceInfo, possibly null, is sent under the key "InvoiceInfo"; the
            // result is read back under "invoiceInfo" and "invoiceTips".
            intent.putExtra("InvoiceInfo", invoiceInfo);
            startActivityForResult(intent, REQUEST_CODE_INVOICE_EDIT);
        }
    }

    @OnClick (R.id.aco_show_detail_layout)
    public void onClickShowOrderDetail() {

        // When the panel is closed, the arrow is switched and the presenter is asked for the
        // details. The panel opens only when the presenter calls showOrderDetail, which leads to
        // initDetail.
        if (binding.acoDetailDialogLayout.getRoot().getVisibility() == View.GONE) {
            binding.acoShowDetailArrowImage.setText(getString(R.string.iconf_xiangxiajiantou));
            presenter.onShowOrderDetailClick();
            hasClickGone = false;
        } else{
            // When the panel is open or still animating, only the first tap starts the close;
            // later taps are ignored until the panel is reopened.
            if (!hasClickGone) {
                hasClickGone = true;
                closePayDetailView();
            }
        }
    }

    @OnClick (R.id.aco_dark_view)
    public void onClickDarkView() {
        // Tapping the dim backdrop closes the panel, using the same single-close guard as the
        // arrow row.
        if (!hasClickGone) {
            hasClickGone = true;
            closePayDetailView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's resume hook runs after the base class has resumed.
        presenter.onResume();

    }

    @Override
    protected void onDestroy() {
        // The loading dialog and every stored dialog are dismissed before the presenter is
        // detached, so none of them outlives the activity.
        DialogManager.getInstance().cancellLoadingDialog();
        DialogManager.getInstance().dismissDialog(payToolDialog);
        DialogManager.getInstance().dismissDialog(countDownDialog);
        DialogManager.getInstance().dismissDialog(rechargeOrChangeOtherDialog);
        DialogManager.getInstance().dismissDialog(memberCardDialog);

        presenter.detachView(false);
        payToolAdapter = null;
        payToolDialog = null;
        // Removing the handlers and clearing the module's listeners drops the references from the
        // adapter side back to the presenter and this activity.
        if (payToolClickListenerSparseArray != null) {
            payToolClickListenerSparseArray.remove(BR.onItemClick);
            payToolClickListenerSparseArray.remove(BR.onRechargeClick);
        }
        if (payToolModule != null) {
            payToolModule.setListeners(null);
        }
        super.onDestroy();
    }

    /****************
     * VIEW INTERFACE
     ******************/
    @Override
    public void updateTimeLeft(long timeLeft) {
        // The shared timer is created only by the first call and keeps running across screens.
        // Each call re-targets it to this screen's TextView and to this activity as the finish
        // callback, using the latest timeLeft.
        timeLay.setVisibility(View.VISIBLE);
        if (MyCountDownTimer.globalTimer == null) {
            MyCountDownTimer.initMyCountDownTimer(timeLeft);
        }
        MyCountDownTimer.globalTimer.setMyCountDownTimer(times, this, timeLeft);
    }

    private boolean onlyTicketIncome = false;
    @Override
    public void updateTicketInfo(TicketOrderInfoVo ticketVo) {
        // Order info arriving also ends the loading dialog from showLoading.
        DialogManager.getInstance().cancellLoadingDialog();
        if (ticketVo != null) {
            // Each line is set only when its value is non-empty, so an empty value leaves the text
            // the layout or an earlier call put there.
            if (!AndroidUtil.getInstance().isEmpty(ticketVo.getFilmName())) {
                filmNameTv.setText(ticketVo.getFilmName());
            }
            // Cinema and hall are joined with a space. "Star" and "Hall 2" give "Star Hall 2";
            // with an empty cinema name only "Hall 2" is shown; if both are empty the text is
            // cleared.
            String cinemaHall = "";
            if (!AndroidUtil.getInstance().isEmpty(ticketVo.getCinemaName())) {
                cinemaHall = ticketVo.getCinemaName() + " ";
            }
            if (!AndroidUtil.getInstance().isEmpty(ticketVo.getHallName())) {
                cinemaHall += ticketVo.getHallName();
            }
            cinemaNameTv.setText(cinemaHall);
            if (!AndroidUtil.getInstance().isEmpty(ticketVo.getShowTime())) {
                showDateTv.setText(OrderUtil.formatDayDescAndMovieTime(ticketVo.getShowTime()));
            }
            // Language and format are shown only as a pair; if either is empty the line keeps its
            // previous text.
            if (!AndroidUtil.getInstance().isEmpty(ticketVo.getFilmLang()) && !AndroidUtil.getInstance().isEmpty(ticketVo.getFilmVision())) {
                languageAndVisionTv.setText(OrderUtil.formatFilmLangVersion(ticketVo.getFilmLang(), ticketVo.getFilmVision()));
            }
            if (!AndroidUtil.getInstance().isEmpty(ticketVo.getSeatName())) {
                seatTv.setText(ticketVo.getSeatName());
            }
        }
    }

    @Override
    public void updatePrivilegeItem(int savedTicketCost, String favourablePrice, int state, boolean isOnlyUnionPay) {
        // A null price, or the "-¥0"-style text built in onCreate, means no privilege applies. The
        // label then promotes the UnionPay activity only when UnionPay is the sole choice.
        if (favourablePrice == null || noPrivilegeMoney.equals(favourablePrice)) {
            if (isOnlyUnionPay) {
                binding.acoSelectFavTypeTv.setText(getString(R.string.hot_unionpay_activity));
                binding.acoHotTag.setVisibility(View.VISIBLE);
            } else {
                binding.acoSelectFavTypeTv.setText(getString(R.string.not_join_activity));
                binding.acoHotTag.setVisibility(View.GONE);
            }
        } else {
            // "*" and "-" are stripped before the amount is appended, so "-¥5.00" is shown as the
            // deduction label followed by "¥5.00".
            String msg = getString(R.string.deduction) + favourablePrice.replace("*", "").replace("-", "");
            if (savedTicketCost > 0) {
                // A positive savedTicketCost puts a cost-deduction phrase in front of the discount
                // text, with the amount formatted by PriceUtil.computeBalance.
                msg = TicketApplication.getStr(R.string.cost_deduction, PriceUtil.getInstance().computeBalance(savedTicketCost)) + msg;
            }
            binding.acoSelectFavTypeTv.setText(msg);
            binding.acoHotTag.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateInvoiceInfo(PrivilegeVo tempSelectPrivilege) {
        // Remembered so that onClickInvoiceInformation can choose between the free-invoice notice
        // and the editor.
        onlyTicketIncome = tempSelectPrivilege.isOnlyTicketPrice();
        if(onlyTicketIncome){
            binding.acoInvoiceInformationTv.setText(TicketBaseApplication.getStr(R.string.free_invoice));
            // A ticket-only order drops any edited invoice, so getInvoiceInfo returns null for it.
            invoiceInfo = null;
        }else{
            if (StringUtil.isEmpty(invoiceTips)) {
                binding.acoInvoiceInformationTv.setText(TicketBaseApplication.getStr(R.string.invoice_information_tips));
            } else {
                binding.acoInvoiceInformationTv.setText(invoiceTips);
            }
        }
    }

    public void showSupportInvoice(){
        // Read once in onCreate from the global config; the binding shows or hides the invoice
        // controls from this flag.
        binding.setSupportInvoice(TicketConstant.config.isSupportInvoice());
    }

    @Override
    public void updateTicketPrice(String price, int consumeTimes, String feeTotal, String discount, int type, int state) {
        // State 200 blanks both the price and the fee text without changing the fee view's
        // visibility.
        if (200 == state){
            binding.acoTicketPriceTv.setText("");
            binding.acoTicketFeeTv.setText("");
        }else{
            // The fee note appears only when the total parses to a positive value. For example,
            // "0" hides it, and "300" shows "(" + the fee label + the converted price + ")".
            if (PriceUtil.getInstance().toInt(feeTotal) <= 0) {
                binding.acoTicketFeeTv.setVisibility(View.GONE);
            } else {
                binding.acoTicketFeeTv.setVisibility(View.VISIBLE);
                binding.acoTicketFeeTv.setText("(" + getString(R.string.has_fee) + MemberCardUtil.getInstance().getPrice(feeTotal, consumeTimes, discount, type) + ")");
            }
            setPrice(binding.acoTicketPriceTv, price, consumeTimes, discount, type, false);
        }
    }

    @Override
    public void updateGoodsPrice(String price, int consumeTimes, int goodCount, int groudGoodCount, String discount, int type, int state) {
        // State 100 shows the goods row. A groudGoodCount of -1 leaves out the group part, so 3
        // and -1 show just the goods label for 3, while 3 and 1 append "/" and the group label for
        // 1.
        if (100 == state){
            binding.acoGoodLayout.setVisibility(View.VISIBLE);
            if (groudGoodCount != -1){
                binding.acoGoodDetailTv.setText(getString(R.string.good_selection_label,  String.valueOf(goodCount)) + "/" + getString(R.string.group_selection_label,  String.valueOf(groudGoodCount)));
            }else{
                binding.acoGoodDetailTv.setText(getString(R.string.good_selection_label,  String.valueOf(goodCount)));
            }
        }else{
            binding.acoGoodLayout.setVisibility(View.GONE);
        }
        // The goods price text is written in every state, even while the row is hidden.
        setPrice(binding.acoGoodPriceTv, price, consumeTimes, discount, type, false);
    }

    private String getPrice(String total, int consumeTimes, String giftDeduct, int promotionDeduct, boolean receude) {
        // The amount is formatted by MemberCardUtil.getPrice from the total, consume times, gift
        // deduction and promotion type; receude only adds a leading "-".
        return receude ? "-" + MemberCardUtil.getInstance().getPrice(total,consumeTimes, giftDeduct, promotionDeduct) : MemberCardUtil.getInstance().getPrice(total,consumeTimes, giftDeduct, promotionDeduct);
    }

    private void setPrice(TextView priceTv, String total, int consumeTimes, String giftDeduct, int promotionDeduct, boolean receude) {
        priceTv.setText(getPrice(total, consumeTimes, giftDeduct, promotionDeduct, receude));
    }

    @Override
    public void updateAttentionBuyDetail(String des, boolean show) {
        // show false changes nothing, so a message shown earlier stays visible.
        if (show) {
            binding.acoAttentionMessageLayout.setVisibility(View.VISIBLE);
            buyAttentionDetailTv.setText(des);
        }
    }

    @Override
    public void updatePhoneNum(String phone) {
        if (phone != null) {
            binding.acoPhoneModifyTv.setText(phone);
            // The cursor moves to the end of the filled number so that editing continues there; an
            // empty string skips this and null leaves the field unchanged.
            if (phone.length() > 0) {
                binding.acoPhoneModifyTv.setSelection(phone.length());
            }
        }
    }

    @Override
    public void updateTotalPrice(String price, int state) {
        binding.acoTotalTv.setText(price);
    }

    @Override
    public void showOrderDetail(PrivilegeVo privilegeVo, String favourableName, String favourablePrice, HashMap<String, Integer> compensationList, int consumeTimes, String discount, int type, int state) {
        // Everything needed to build and open the detail panel is passed on to initDetail.
        initDetail(privilegeVo, favourableName, favourablePrice, compensationList, consumeTimes, discount, type);
    }

    @Override
    public void gotoSelectPrivilege(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, SelectPrivilegeActivity.class);
        // The presenter supplies the extras; the chosen privilege comes back through
        // onActivityResult with REQUEST_SELECT_PRIVILEGE.
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_SELECT_PRIVILEGE);
    }

    @Override
    public void showInputMemberCardPassDialog(String cardNumber) {
        // Any earlier password dialog is dismissed first, so only one is ever kept in
        // memberCardDialog.
        DialogManager.getInstance().dismissDialog(memberCardDialog);
        // 保证传值的有效性
        inPutPassWordCallBack.setMemberCardNumber(cardNumber);
        // PayUi may return no dialog, so it is shown only when one was built.
        memberCardDialog = PayUi.getInstance().inputMemberCardPassDialog(this, cardNumber, false, inPutPassWordCallBack);
        if (memberCardDialog != null)
            memberCardDialog.show();
    }

    @Override
    public String getPhoneNum() {
        // Returns the field's current text, including the user's own edits, not only the value
        // last pushed by updatePhoneNum.
        return binding.acoPhoneModifyTv.getText().toString();
    }

    @Override
    public void updateDialogTotal(String price) {
        // The total is written only into an open pay dialog and only when the new text is
        // non-empty; otherwise the call does nothing.
        if (payToolDialog != null && payToolDialog.isShowing() && !AndroidUtil.getInstance().isEmpty(price)) {
            ((TextView)payToolDialog.findViewById(R.id.pptfl_price)).setText(price);
        }
    }

    /**
     * 通知可以选择了，但是不一定是Select
     */
    @Override
    public void notifyPayToolSelect() {
        // Expects showPayToolSelector to have run at least once, since that is where
        // payToolAdapter is created.
        payToolAdapter.notifyDataSetChanged();
    }

    /**
     * 跳转到会员卡充值页面
     */
    @Override
    public void goMemberCardRechargeView(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecharegeActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void cantRecharge() {
        // Re-enables the confirm button before showing a one-button notice that recharging is not
        // possible.
        binding.acoEnsureBtEx.setEnabled(true);
        String tips = getString(R.string.cant_recharge);
        rechargeOrChangeOtherDialog = DialogManager.getInstance().switchPopLayout(this, tips, getString(R.string.i_know), null,
                switchLayoutCallBack);
        rechargeOrChangeOtherDialog.show();
    }

    /**
     * 显示支付彈窗
     */
    @Override
    public void showPayToolSelector(String totalPrice, int consumeTimes, String giftDeduct, int promotionDeduct, String paytoolOnly, String favourableName, List<PayToolVo> payMethods) {
        // The previous pay dialog is dismissed and the adapter data is rebuilt before the new
        // dialog is created, so the dialog always lists the payMethods of this call.
        DialogManager.getInstance().dismissDialog(payToolDialog);
        refreshPayToolAdapter(payMethods);
        payToolDialog = DialogManager.getInstance().payToolAndfavDialog(this, getString(R.string.select_pay_tool),
                null, true, MemberCardUtil.getInstance().getPrice(totalPrice, consumeTimes, giftDeduct, promotionDeduct),
                paytoolOnly, favourableName, payToolAdapter,payToolModule, DialogManager.DIALOG_MATCH_PARENT, payToolCallBack, -1, skin);
        if (payToolDialog != null) {
            payToolDialog.show();
        }
    }


    private void refreshPayToolAdapter(List<PayToolVo> payMethods) {
        // The adapter and both click handlers are created once and reused by every later pay
        // dialog.
        if (payToolAdapter == null) {
            payToolAdapter = new BaseRecycleViewAdapter(R.layout.listitem_mvvm_paytool);
            payToolClickListenerSparseArray = new SparseArray<>();
            payToolClickListenerSparseArray.append(BR.onItemClick, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    // 选择支付工具 因为支付工具是暂存的 所以是 temp
                    presenter.onPayToolTempSelected(position);
                }
            });
            payToolClickListenerSparseArray.append(BR.onRechargeClick, new OnClickListener() {
                @Override
                public void onClick(int position) {
                    // 跳转 充值页面
                    presenter.onRechargeMemberCardClick(position);
                }
            });
        }

        // The old module stops sharing the handler array before a new module takes it over.
        if (payToolModule != null) {
            payToolModule.setListeners(null);
        }
        // The module binds each PayToolVo and its index to the item layout's payToolVo and
        // position variables.
        payToolModule = new AdapterModule<>(payMethods, BR.payToolVo, BR.position, true);
        payToolModule.setListeners(payToolClickListenerSparseArray);
    }

    @Override
    public void showCanRefund(boolean refundable) {
        // The message text is the same in both cases; only the icon glyph and the enabled state
        // show whether a refund is possible.
        if (!refundable){
            binding.acoRefundMessage.setText(getString(R.string.can_refund));
            binding.acoRefundIcon.setEnabled(false);
            binding.acoRefundIcon.setText(getString(R.string.iconf_shibai));
        }else{
            binding.acoRefundMessage.setText(getString(R.string.can_refund));
            binding.acoRefundIcon.setEnabled(true);
            binding.acoRefundIcon.setText(getString(R.string.iconf_roundcheckfill));
        }
    }

    /**
     * 取消Loading
     */
    @Override
    public void cancelLoading() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void changeEnsureText(boolean needToPay) {
        if (needToPay) {
            // The button reads pay-now when payment is due and select-pay-tool otherwise.
            binding.acoEnsureBtEx.setText(R.string.pay_now);
        } else {
            binding.acoEnsureBtEx.setText(R.string.select_pay_tool);
        }
    }

    /**
     * 跳转到selectSeat
     */
    @Override
    public void gotoSelectSeatActivity(final Bundle bundle) {
        // The lock-timeout dialog offers only the left button. That button reopens SeatActivity
        // with FLAG_ACTIVITY_CLEAR_TOP, so an existing SeatActivity in the task is brought forward
        // and the activities above it, this screen included, are removed.
        countDownDialog = DialogManager.getInstance().switchPopLayoutEx(ConfirmOrderActivity.this, getString(R.string.lock_seat_timeout),
                getString(R.string.i_know), null, new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                Intent intent = new Intent();
                intent.setClass(ConfirmOrderActivity.this, SeatActivity.class);
                // A null bundle still opens the seat screen, just without extras.
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ConfirmOrderActivity.this.startActivity(intent);
            }

            @Override
            public void onClickRight() {

            }
        }, false);
        countDownDialog.show();
    }

    @Override
    public void showPayLoadingDialog() {
        // This loading dialog is closed by cancelLoading, showContent, showError, payFail or
        // createTicketOrderFail.
        DialogManager.getInstance().showLoadingDialog(ConfirmOrderActivity.this, getString(R.string.ordering), false, false);
    }

    @Override
    public void loginCancel(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, SelectFilmShowActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing SelectFilmShowActivity,
        // sending the user back to show selection.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // The same dialog appears whatever pullToRefresh is, since this screen has no
        // pull-to-refresh.
        DialogManager.getInstance().showLoadingDialog(ConfirmOrderActivity.this, getString(R.string.confirm_order_loading), false);
    }

    @Override
    public void showContent() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void showError(String alertMsg) {
        // The alert is not stored in a field, so onPause and onDestroy do not dismiss it.
        DialogManager.getInstance().cancellLoadingDialog();
        DialogManager.getInstance().switchPopLayoutEx(ConfirmOrderActivity.this,
                alertMsg, null, TicketBaseApplication.getStr(R.string.i_known), null, true).show();
    }

    /**
     * 没有电话
     */
    @Override
    public void hasNoPhone() {
        AndroidUtil.getInstance().showToast(ConfirmOrderActivity.this, getString(R.string.no_phone));
    }

    /**
     * 没有优惠
     */
    @Override
    public void hasNoPrivilege() {
        AndroidUtil.getInstance().showToast(ConfirmOrderActivity.this, getString(R.string.no_privilege));
    }

    /**
     * 没有支付方式
     */
    @Override
    public void hasNoPayMethod() {
        AndroidUtil.getInstance().showToast(ConfirmOrderActivity.this, getString(R.string.no_input_paymethod));
    }

    @Override
    public void illegalValue() {
        AndroidUtil.getInstance().showToast(ConfirmOrderActivity.this, getString(R.string.illegalValue));
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void createTicketOrderFail(String bizMessage) {
        DialogManager.getInstance().cancellLoadingDialog();
        // A server message is shown in a blocking dialog; when it is empty, showMessage falls back
        // to the generic create-order-failed string.
        if(!StringUtil.isEmpty(bizMessage)){
            showError(bizMessage);
        }else{
            AndroidUtil.getInstance().showMessage(ConfirmOrderActivity.this, bizMessage, R.string.create_order_fail);
        }
    }

    /**
     * 跳转到成功界面，并且取消定时
     */
    @Override
    public void gotoSuccess(final Bundle bundle) {
        // The shared timer is stopped before moving to the success screen, so its finish callback
        // cannot report a timeout for a paid order.
        if (MyCountDownTimer.globalTimer != null) {
            MyCountDownTimer.globalTimer.cancelTimer();
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PaySuccessActivity.class);
        startActivity(intent);

    }

    @Override
    public void notEnoughMoney(String balance, String total) {
        // The {0} and {1} placeholders of the tip are replaced with the balance and the total,
        // each formatted by PriceUtil.computeBalance.
        String tips = getString(R.string.recharge_tips).replace("{0}", PriceUtil.getInstance().computeBalance(balance)).replace("{1}", PriceUtil.getInstance().computeBalance(total));
        // Its recharge-now button ends in switchLayoutCallBack.onClickRight, which calls
        // presenter.onRechargeMemberCardClick.
        rechargeOrChangeOtherDialog = DialogManager.getInstance().switchPopLayout(this,tips, getString(R.string.cancel), getString(R.string.recharge_now),
                switchLayoutCallBack);
        rechargeOrChangeOtherDialog.show();
    }

    @Override
    public void changePayMethod() {
        String tips = getString(R.string.tips_not_support_pay_by_select_privilege);
        rechargeOrChangeOtherDialog = DialogManager.getInstance().switchPopLayout(this,tips, getString(R.string.i_know), null,
                switchLayoutCallBack);
        rechargeOrChangeOtherDialog.show();
    }

    @Override
    public void gotoMyOrderDetail(Bundle bundle) {
        // Like gotoSuccess, this stops the shared timer so the order view is not interrupted by a
        // timeout.
        if (MyCountDownTimer.globalTimer != null) {
            MyCountDownTimer.globalTimer.cancelTimer();
        }
        Intent intent = new Intent();
        intent.setClass(this, MyOrderDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void payFail(String message) {
        DialogManager.getInstance().cancellLoadingDialog();
        showError(message);
    }

    @Override
    public void backShouldCancelTimer() {

        // An open detail panel is closed first, so one back press closes the panel and only the
        // next one cancels the timer and finishes.
        if (binding.acoDetailDialogLayout.getRoot().getVisibility() == View.VISIBLE) {
            closePayDetailView();
        } else {
            if (MyCountDownTimer.globalTimer != null) {
                MyCountDownTimer.globalTimer.cancelTimer();
            }
            finish();
        }
    }

    @Override
    public void justBack() {
        // Same two-step back behaviour as backShouldCancelTimer, except that the shared timer
        // keeps running after the activity finishes.
        if (binding.acoDetailDialogLayout.getRoot().getVisibility() == View.VISIBLE) {
            closePayDetailView();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity finishes only when the presenter answers through a
        // method that calls finish, such as backShouldCancelTimer or justBack.
        presenter.back();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        //没有可下拉刷新的
    }

    @Override
    public void countDownFinish() {
        // Called by the shared timer on expiry; the presenter decides the response, for example
        // gotoSelectSeatActivity with its timeout dialog.
        presenter.onOrderTimeout();
    }


    /**
     * 关闭付款明细界面
     */
    @Override
    public void closePayDetailView() {
        // Runs while the panel is VISIBLE or still sliding in. Clearing both views' animations
        // cancels a show still in progress before the hide starts, and the hide listeners then set
        // both views to GONE.
        if (binding.acoDetailDialogLayout.getRoot().getVisibility() != View.GONE) {
            binding.acoShowDetailArrowImage.setText(getString(R.string.iconf_xiangshangjiantou));
            binding.acoDarkView.clearAnimation();
            binding.acoDetailDialogLayout.getRoot().clearAnimation();
            binding.acoDarkView.startAnimation(alphaInAnimation);
            binding.acoDetailDialogLayout.getRoot().startAnimation(translateInAnimation);
        }
    }

    private void initDetail(PrivilegeVo privilegeVo, String favourableName, String favourablePrice,
                            HashMap<String, Integer> compensationList, int consumeTimes, String discount, int type) {
        binding.setDetailTitle(getString(R.string.pay_detail));
        binding.setDetailRightText("");
        binding.setDetailLeftText(getString(R.string.close));
        // The close handler is created only once; later calls keep the existing listener.
        if (binding.getOnClickCloseDetail() == null) {
            binding.setOnClickCloseDetail(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closePayDetailView();
                }
            });
        }
        // Each section is shown only when it has data, and its height in pixels is added to the
        // total used to cap the panel.
        if (privilegeVo != null) {
            int ticketheight = 0;
            if (!AndroidUtil.getInstance().isEmpty(privilegeVo.getTicketInfos())) {
                ppddTicketContentLayout.setVisibility(View.VISIBLE);
                ticketheight = initTicket(privilegeVo, consumeTimes, discount, type);
            } else {
                ppddTicketContentLayout.setVisibility(View.GONE);
            }

            int goodHeight = 0;
            if (!AndroidUtil.getInstance().isEmpty(privilegeVo.getGoodsInfos())) {
                ppddGoodContentLayout.setVisibility(View.VISIBLE);
                // The divider is shown with the goods section, so it appears only when goods are
                // listed.
                line.setVisibility(View.VISIBLE);
                goodHeight = initGood(privilegeVo, consumeTimes,discount, type);
            } else {
                ppddGoodContentLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            int favourableHeight = 0;
            if (!AndroidUtil.getInstance().isEmpty(favourableName)) {
                ppddFavourableLayout.setVisibility(View.VISIBLE);
                ppddFavourableText.setText(favourableName);
                ppddFavourablePrice.setText(favourablePrice);
                // The discount row has no list, so a fixed 38 dp is counted for it; at density 3
                // that is 114 px.
                favourableHeight = AndroidUtil.getInstance().dpToPx(38, this);
            } else {
                ppddFavourableLayout.setVisibility(View.GONE);
            }

            int compensationLayout = 0;
            if (!AndroidUtil.getInstance().isEmpty(compensationList)) {
                ppddCompensationLayout.setVisibility(View.VISIBLE);
                compensationLayout = initCompensationList(compensationList, consumeTimes,discount, type);
            } else {
                ppddCompensationLayout.setVisibility(View.GONE);
            }

            // The sections' measured heights plus a fixed 168 dp are compared with halfHeigh, and
            // the panel is capped when larger. For example, halfHeigh 960, sections 700 px and 168
            // dp at density 3 (504 px) give 1204, so the height becomes 960. Otherwise the panel
            // wraps its content again.
            if (ticketheight + goodHeight + favourableHeight + compensationLayout + AndroidUtil.getInstance().dpToPx(168, this) > halfHeigh) {
                binding.acoDetailDialogLayout.getRoot().getLayoutParams().height = halfHeigh;
            } else {
                binding.acoDetailDialogLayout.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // Any running animation is cleared and the show pair is started; their start listeners
            // make both views VISIBLE.
            binding.acoDarkView.clearAnimation();
            binding.acoDetailDialogLayout.getRoot().clearAnimation();
            binding.acoDarkView.startAnimation(alphaShowAnimation);
            binding.acoDetailDialogLayout.getRoot().startAnimation(translateShowAnimation);
        } else {
            // A null privilege gives an illegal-value toast, and the panel is not opened.
            illegalValue();
        }
    }

    /**
     * Fills the ticket list, sizes it with setListViewHeight, and returns that height for the
     * panel cap; the adapter is created once and refreshed on later calls.
     */
    private int initTicket(PrivilegeVo privilegeVo, int consumeTimes,String discount, int type) {
        if (ticketItemAdapter == null) {
            ticketItemAdapter = new TicketItemAdapter(this, privilegeVo.getTicketInfos(), consumeTimes,discount, type);
        } else {
            ticketItemAdapter.setTicketOrders(privilegeVo.getTicketInfos());
            ticketItemAdapter.setShowMoneyMessage(consumeTimes,discount, type);
        }
        ppddTicketList.setAdapter(ticketItemAdapter);
        ticketItemAdapter.notifyDataSetChanged();
        int height = AndroidUtil.getInstance().setListViewHeight(ppddTicketList);
        int ticketCost = PriceUtil.getInstance().toInt(privilegeVo.getTicketCost());
        // The ticket fee row appears only when the ticket cost parses to a positive value, and it
        // shows the converted price.
        if (ticketCost > 0) {
            ppddFeeTv.setText(MemberCardUtil.getInstance().getPrice(privilegeVo.getTicketCost(), consumeTimes,discount, type));
            ppddFeeLayout.setVisibility(View.VISIBLE);
        } else {
            ppddFeeLayout.setVisibility(View.GONE);
        }
        return height;
    }

    /**
     * Goods rows are measured by formula rather than from views. With 16 dp gaps and 20 dp rows at
     * density 3 (48 px and 60 px), a good whose first items entry has length 2 takes 2 × (60 + 48)
     * + 60 + 48 = 324 px, and one with no items takes 60 + 48 = 108 px.
     */
    private int initGood(PrivilegeVo privilegeVo, int consumeTimes,String discount, int type) {
        if (goodItemAdapter == null) {
            goodItemAdapter = new GoodItemAdapter(this, privilegeVo.getGoodForDisplay());
        } else {
            goodItemAdapter.setGoods(privilegeVo.getGoodForDisplay());
        }
        ppddGoodList.setAdapter(goodItemAdapter);
        goodItemAdapter.notifyDataSetChanged();
        int height = 0;
        int gap = AndroidUtil.getInstance().dpToPx(16, this);
        int itemH = AndroidUtil.getInstance().dpToPx(20, this);
        for (int i = 0; i < goodItemAdapter.getCount(); i++) {
            OrderGoodVO vo = goodItemAdapter.getItem(i);
            if (vo.items != null && !vo.items.isEmpty()) {
                height += vo.items.get(0).length * (itemH + gap) + itemH;
            } else {
                height += itemH;
            }
            height += gap;
        }
        // The computed total becomes the list's fixed height, and the same value is returned for
        // the panel cap.
        ViewGroup.LayoutParams lp = ppddGoodList.getLayoutParams();
        lp.height = height;
        ppddGoodList.setLayoutParams(lp);

        // The goods fee row appears only when the goods cost parses to a positive value.
        if (PriceUtil.getInstance().toInt(privilegeVo.getGoodsCost()) > 0) {
            ppddGoodFeeTv.setText(MemberCardUtil.getInstance().getPrice(privilegeVo.getGoodsCost(),consumeTimes, discount, type));
            ppddGoodFeeLayout.setVisibility(View.VISIBLE);
        } else {
            ppddGoodFeeLayout.setVisibility(View.GONE);
        }
        return height;
    }

    /**
     * Each key is a price string and its value a count. For example, key "2000" with count 2
     * becomes a row with the converted price followed by " x 2". Rows follow HashMap iteration
     * order, so their order is not fixed.
     */
    private int initCompensationList(HashMap<String, Integer> compensationList,int consumeTimes,String discount, int type) {
        Set<String> keySet = compensationList.keySet();
        List<ConfirmOrderDetailVo> listCompensation = new ArrayList<ConfirmOrderDetailVo>();
        for (String key : keySet) {
            ConfirmOrderDetailVo confirmOrderDetailVo = new ConfirmOrderDetailVo();
            confirmOrderDetailVo.dividerButtom = false;
            confirmOrderDetailVo.right = MemberCardUtil.getInstance().getPrice(key, consumeTimes,discount, type) + " x " + String.valueOf(compensationList.get(key));
            listCompensation.add(confirmOrderDetailVo);
        }
        // The first call creates the adapter and its module and attaches them. Later calls replace
        // the module's list contents in place and notify the adapter, so the list view keeps the
        // same adapter.
        if (compensitionAdapter == null) {
            compensitionAdapter = new BaseListViewAdapter(this, R.layout.listitem_confirm_order_detail);
            compensitionAdapterModule = new AdapterModule<ConfirmOrderDetailVo>(listCompensation,
                    BR.item, BR.position, true);
            compensitionAdapter.addAdapterMoudle(compensitionAdapterModule);
            ppddCompensationList.setAdapter(compensitionAdapter);
        } else {
            compensitionAdapterModule.list.clear();
            compensitionAdapterModule.list.addAll(listCompensation);
            compensitionAdapter.notifyDataSetChanged();
        }

        // setListViewHeight sizes the list to its rows and returns the height used for the panel
        // cap.
        return AndroidUtil.getInstance().setListViewHeight(ppddCompensationList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results other than RESULT_OK are ignored, except for the phone change handled below.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PRIVILEGE) {
                presenter.onSelectPrivilegeBack(intent);
            }
            if(requestCode == REQUEST_CODE_INVOICE_EDIT){
                // These extras are read straight from the result intent, so an OK result for this
                // request must carry data.
                invoiceTips = intent.getStringExtra("invoiceTips");
                invoiceInfo = (InvoiceInfo) intent.getSerializableExtra("invoiceInfo");
                binding.acoInvoiceInformationTv.setText(invoiceTips);
                // An invoice whose handle method is the empty string counts as no invoice, so
                // getInvoiceInfo returns null.
                if(invoiceInfo != null && "".equals(invoiceInfo.getHandleMethod())){
                    invoiceInfo = null;
                }
            }
            if(requestCode == REQUEST_CODE_VERIFY_BANK_ACCOUNT){
                presenter.onCheckCardNumberBack(intent);
            }

        }
        // Runs for any result code after the phone screen and tells the presenter not to reload
        // payment info. The cast relies on init having created an AConfirmOrderPresenter.
        if (requestCode == REQUEST_CODE_CHANGE_PHONE_NUMBER) {
            ((AConfirmOrderPresenter)presenter).setNeedReLoadPayInfo(false);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPause() {
        // When leaving the screen, the detail panel and backdrop are hidden at once without
        // animation, every stored dialog is dismissed, and the arrow is reset to its closed glyph.
        DialogManager.getInstance().dismissDialog(payToolDialog);
        if (binding.acoDetailDialogLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.acoDetailDialogLayout.getRoot().setVisibility(View.GONE);
            binding.acoDarkView.setVisibility(View.GONE);
        }
        DialogManager.getInstance().dismissDialog(countDownDialog);
        DialogManager.getInstance().dismissDialog(rechargeOrChangeOtherDialog);
        DialogManager.getInstance().dismissDialog(memberCardDialog);
        binding.acoShowDetailArrowImage.setText(getString(R.string.iconf_xiangshangjiantou));
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState and returns the bundle, which is then
        // handed to the base class.
        super.onSaveInstanceState(presenter.onSaveInstanceState(outState));
    }

    @Override
    public InvoiceInfo getInvoiceInfo() {
        // Null when no invoice was edited, when the order is ticket-only, or when the returned
        // invoice had an empty handle method.
        return invoiceInfo;
    }
}
