/*
 * Shows the details of one order (tickets, goods or both) and lets the user pay, cancel, refund,
 * call the cinema and view the pick-up codes. The activity is the view side of a presenter. init
 * creates AMyOrderDetailPresenter and attaches it with the saved state and launch intent, the
 * click handlers forward user actions to it, and the view-interface methods it implements
 * (updateOrderDetail, showErrorView, showCodesDetail, countDownFinish and others) redraw the
 * screen. updateOrderDetail fans one OrderInfoVo out to section updaters, each of which shows or
 * hides its own views. The code popup keeps a reused view, dialog and dot array in fields shared
 * by showCodesDetail, initBottomPoint and setCurPoint. onPause closes that popup, and onDestroy
 * closes all dialogs before detaching the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.pInterface.AMyOrderDetailPresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.AMyOrderDetailPresenter;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.databinding.ActivityMyOrderDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderDetailActivity extends TicketActivity<ActivityMyOrderDetailBinding> implements AMyOrderDetailVInterface {
    private final static int STATE_NONE = 0;
    private final static int STATE_PAY_CANCEL = 1;
    private final static int STATE_TIMER_STATUS = 2;
    private final static int STATE_MSG_STATUS = 3;
    private final static int STATE_STATUS = 4;


    /**
     * The fields below are filled by the generated binder when ButterKnife.bind(this) runs in
     * onCreate; they are null before that and after unbinding.
     */
    @Bind(R.id.ihwrt_right_tv)
    TextView ihwrtRightTv;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout refreshLayout;
    @Bind(R.id.ifr_error_message)
    TextView errorMessageTv;
    @Bind(R.id.ticket_info_container)
    LinearLayout ticketInfoContainer;
    @Bind(R.id.itml_film_name_tv)
    TextView itmlFilmNameTv;
    @Bind(R.id.itml_ticket_count_tv)
    TextView itmlTicketCountTv;
    @Bind(R.id.itml_cinema_name_tv)
    TextView itmlCinemaNameTv;
    @Bind(R.id.itml_show_date_tv)
    TextView itmlShowDateTv;
    @Bind(R.id.itml_language_and_vision_tv)
    TextView itmlLanguageAndVisionTv;
    @Bind(R.id.itml_seat_tv)
    TextView itmlSeatTv;
    @Bind(R.id.itml_phone_tv)
    TextView itmlPhoneTv;
    @Bind(R.id.itml_phone_layout)
    LinearLayout itmlPhoneLayout;
    @Bind(R.id.goods_entrance_container)
    LinearLayout goodsEntranceContainer;
    @Bind(R.id.layout_ticket_goods_list_container)
    LinearLayout layoutTicketGoodsListContainer;
    @Bind(R.id.amod_pos_message_count_tv)
    TextView amodPosMessageCountTv;
    @Bind(R.id.layout_first_good)
    RelativeLayout layoutFirstGood;
    @Bind(R.id.goods_info_container)
    LinearLayout goodsInfoContainer;
    @Bind(R.id.goods_title_tv)
    TextView goodsTitleTv;
    @Bind(R.id.goods_list_container)
    LinearLayout goodsListContainer;
    @Bind(R.id.itml_goods_phone_tv)
    TextView itmlGoodsPhoneTv;
    @Bind(R.id.itml_goods_phone_layout)
    LinearLayout itmlGoodsPhoneLayout;
    @Bind(R.id.amod_ticket_code_container)
    LinearLayout amodTicketCodeContainer;
    @Bind(R.id.amod_ticket_code_tv)
    TextView amodTicketCodeTv;
    @Bind(R.id.amod_goods_code_container)
    LinearLayout amodGoodsCodeContainer;
    @Bind(R.id.amod_goods_code_tv)
    TextView amodGoodsCodeTv;
    @Bind(R.id.amod_code_info_container)
    LinearLayout amodCodeInfoContainer;
    @Bind(R.id.amod_order_num_tv)
    TextView orderNumTv;
    @Bind(R.id.amod_order_create_time_tv)
    TextView orderCreateTimeTv;
    @Bind(R.id.amod_order_separate_price_tv)
    TextView orderSeparatePrice;
    @Bind(R.id.amod_order_total_price_tv)
    TextView orderTotalPrice;
    @Bind(R.id.amod_order_goods_password_tv)
    TextView orderGoodsPassword;
    @Bind(R.id.amod_order_fee)
    TextView orderFee;
    @Bind(R.id.amod_cinema_name_tv)
    TextView amodCinemaNameTv;
    @Bind(R.id.amod_cinema_address_tv)
    TextView amodCinemaAddressTv;
    @Bind(R.id.amod_custom_phone_layout)
    LinearLayout amodCustomPhoneLayout;//客服电话的layout
    @Bind(R.id.tv_custom_phone)
    TextView tvCustomPhone;//客服电话
    @Bind(R.id.ibntkl_title_tv)
    TextView ibntklTitleTv;
    @Bind(R.id.ibntkl_buy_attention_detail_tv)
    TextView ibntklBuyAttentionDetailTv;//购买须知
    @Bind(R.id.layout_need_know)
    LinearLayout layoutNeedKonw; //购买须知布局
    @Bind(R.id.ticket_info_container_line_bottom)
    View ticketInfoLineBottom;


    /**
     * Created once in init and reused. The click handlers and dialog callbacks dereference it
     * without a null check, so they rely on init having run in onCreate.
     */
    AMyOrderDetailPresenterAbstract myOrderDetailPresenter;

    /**
     * Timeout dialog created by countDownFinish. It is kept so that updateBottomBar can hide it on
     * a refresh and onDestroy can dismiss it.
     */
    private Dialog mDialog;

    /**
     * Content view of the code popup. It is inflated on the first showCodesDetail call and reused
     * afterwards, with its ViewHolder stored in the tag.
     */
    View view;
    /**
     * Popup that holds the codes; it is created lazily, reused on later calls and closed by
     * cancelPopWindow.
     */
    private Dialog codeDialog;
    /**
     * Dot indicators for the code pages: index i is the dot for page i, and the single disabled
     * dot marks the current page.
     */
    private ImageView[] mImageViews;
    /**
     * Index of the currently marked dot and page; it is reset to 0 each time the popup is built.
     */
    private int mCurSel;
    /**
     * Number of visible dots, equal to the number of codes shown; setCurPoint uses it as its upper
     * bound.
     */
    private int mViewCount;


    /**
     * Assigned in initListener. The refund listener reads this field at click time rather than at
     * construction, so the callback only has to exist by the time the header button is tapped.
     */
    private SwitchLayoutCallBack switchLayoutCallBack;

    /**
     * Header right-button handler. It asks for confirmation in a two-button dialog, and only the
     * right button of switchLayoutCallBack starts the refund through the presenter.
     */
    private View.OnClickListener onClickRefundOrderBtn = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DialogManager.getInstance().switchPopLayout(MyOrderDetailActivity.this,
                    getResources().getString(R.string.refund_ticket_tips),
                    MyOrderDetailActivity.this.getString(R.string.cancel),
                    MyOrderDetailActivity.this.getString(R.string.ok),
                    switchLayoutCallBack)
                    .show();
        }
    };
    /**
     * Adapter of the current code popup; it is replaced on each showCodesDetail call and released
     * in onDestroy.
     */
    private CodesPageAdapter codesPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the layout through data binding first, so the views exist before ButterKnife looks
        // them up; bind would fail on any required id that is not yet in the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The presenter is attached only after the views are bound, so any view method it calls
        // during attachView finds its fields already set.
        init(savedInstanceState, getIntent());
        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume event to the presenter, guarded against a presenter that was never
        // created.
        if (myOrderDetailPresenter != null) {
            myOrderDetailPresenter.onResume();
        }
    }

    /**
     * Supplies the header back action, which goes through the presenter just as the system back
     * key does in onBackPressed.
     */
    @Override
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOrderDetailPresenter.back();
            }
        };
    }

    /**
     * Each click handler below only forwards to the presenter; the generated binder wires them
     * with debounced listeners.
     */
    @OnClick(R.id.amod_phone_icon)
    public void onClickCallCinemaPhoneBtn() {
        myOrderDetailPresenter.callPhone();
    }

    @OnClick(R.id.layout_first_good)
    public void onClickGoodsDetailLayout() {
        myOrderDetailPresenter.onTicketGoodItemClick();
    }

    @OnClick(R.id.amod_buy_order_bt)
    public void onClickBuyOrderBtn() {
        myOrderDetailPresenter.gotoPay();
    }

    @OnClick(R.id.amod_cancel_order_bt)
    public void onClickCancelOrderBtn() {
        myOrderDetailPresenter.cancelOrder();
    }

    /**
     * 初始化回调事件
     */
    private void initListener() {
        // The left (cancel) button carries no action; only the right (confirm) button calls
        // refundOrder.
        switchLayoutCallBack = (new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {

            }

            @Override
            public void onClickRight() {
                myOrderDetailPresenter.refundOrder();
            }
        });
        // Gives the header's right-side button the refund handler; updateHeaderRight decides
        // whether that button has any text.
        binding.setOnClickRight(onClickRefundOrderBtn);
    }


    @Override
    public Activity getContext() {
        return MyOrderDetailActivity.this;
    }

    @Override
    public void showCancelOrderLoading() {
        DialogManager.getInstance().showLoadingDialog(this,
                this.getString(R.string.cancel_order),
                false,
                false);
    }

    @Override
    public void cancelOrderSuccess() {
        // Removes the loading dialog opened by showCancelOrderLoading before leaving this screen.
        DialogManager.getInstance().cancellLoadingDialog();
        AndroidUtil.getInstance().showToast(MyOrderDetailActivity.this, this.getResources().getString(R.string.order_cancel_success));
        Intent intent = new Intent();
        intent.setClass(MyOrderDetailActivity.this, MyOrdersActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the order list is already in the task, every activity
        // above it (including this screen) is finished and the list comes to the front; otherwise
        // a new list is started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void cancelOrderFail(String bizMessage) {
        DialogManager.getInstance().cancellLoadingDialog();
        // A non-empty server message takes priority; otherwise the generic cancel-failure text is
        // shown.
        if (!AndroidUtil.getInstance().isEmpty(bizMessage)) {
            AndroidUtil.getInstance().showToast(MyOrderDetailActivity.this, bizMessage);
        } else {
            AndroidUtil.getInstance().showToast(MyOrderDetailActivity.this, this.getResources().getString(R.string.cancel_order_fail_tips));
        }

    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        Intent intent = new Intent();
        // The presenter's bundle is passed to PaySuccessActivity unchanged.
        intent.putExtras(bundle);
        intent.setClass(MyOrderDetailActivity.this, PaySuccessActivity.class);
        startActivity(intent);
    }


    /**
     * 初始化presenter
     */
    private void init(Bundle savedInstanceState, Intent intent) {

        // Creating the presenter only when it is null keeps an existing instance if init runs
        // again.
        if (myOrderDetailPresenter == null) {
            myOrderDetailPresenter = new AMyOrderDetailPresenter();


        }
        // Hands the presenter this view together with the saved state and the launch intent.
        myOrderDetailPresenter.attachView(this, savedInstanceState, intent);


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its own state into outState and returns the bundle, which is then
        // given to the framework so it is saved along with the view state.
        super.onSaveInstanceState(myOrderDetailPresenter.getonSaveInstanceState(outState));
    }

    @Override
    protected void onDestroy() {
        // Closes every dialog tied to this activity, then detaches the presenter and releases the
        // code adapter before the framework's own teardown.
        DialogManager.getInstance().cancellLoadingDialog();
        cancelPopWindow();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        myOrderDetailPresenter.detachView(false);
        if (codesPageAdapter != null) {
            codesPageAdapter.destroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化小圆点
     */
    private void initBottomPoint(ViewHolder viewHolder, Dialog dialog, int count) {
        // Uses the first count children of layoutBottomCircle as dots. The popup layout must
        // therefore hold at least count ImageView children, and count must be at least one,
        // because dot 0 is marked selected at the end.
        mViewCount = count;
        mCurSel = 0;
        mImageViews = new ImageView[mViewCount];

        //小圆点
        for (int i = 0; i < count; i++) {
            // Each dot's tag holds its page index. A click reads the tag back, marks that dot and
            // moves the pager; for example, tapping the second dot gives pos 1.
            mImageViews[i] = (ImageView) viewHolder.layoutBottomCircle.getChildAt(i);
            mImageViews[i].setVisibility(View.VISIBLE);
            mImageViews[i].setEnabled(true);
            mImageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (Integer) v.getTag();
                    setCurPoint(pos);
                    viewHolder.viewpagerCode.setCurrentItem(pos);
                }
            });

            // The tag is set before any click can happen, so the listener always finds it.
            mImageViews[i].setTag(i);
        }

        int llayoutcount = viewHolder.layoutBottomCircle.getChildCount();

        // Hides the surplus dots, from the last child down to index count. With 3 children and
        // count 2, the loop runs once with i = 3 and hides child 2.
        for (int i = llayoutcount; i > count; i--) {
            viewHolder.layoutBottomCircle.getChildAt(i - 1).setVisibility(View.GONE);
        }

        // A disabled dot is drawn as the selected one; page 0 starts selected, matching mCurSel =
        // 0.
        mImageViews[0].setEnabled(false);

    }

    public void setCurPoint(int index) {
        // Ignores indices outside 0 to mViewCount-1 and the index already selected. Both a dot
        // click and onPageSelected call this, so after a dot click moves the pager, the second
        // call returns here.
        if (index < 0 || index > mViewCount - 1 || mCurSel == index) {
            return;
        }

        // Moves the selection. For example, going from mCurSel 0 to index 1 re-enables dot 0 and
        // disables dot 1.
        mImageViews[mCurSel].setEnabled(true);
        mImageViews[index].setEnabled(false);


        mCurSel = index;
    }

    /**
     * 弹窗显示取票码和兑换码
     */
    @Override
    public void showCodesDetail(String ticketCode, String goodsCode) {
        ViewHolder holder;
        // The popup view is inflated only once; later calls take the ViewHolder from its tag, so
        // the bindings are not repeated.
        if (view == null) {
            view = LayoutInflater.from(this).inflate(R.layout.pop_ticket_goods_code_dialog, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (codeDialog == null) {
            codeDialog = new Dialog(MyOrderDetailActivity.this, R.style.custom_dialog);
        }
        // Set on every call with the same reused view instance, so the dialog always shows the
        // current holder.
        codeDialog.setContentView(view);

        HashMap<String, String> codesMap = new HashMap<>();

        // Only non-empty codes become pages, so the map has zero, one or two entries under the
        // keys confirmationId and goodCode. Its size sets the number of dots.
        if (!AndroidUtil.getInstance().isEmpty(ticketCode)) {
            codesMap.put("confirmationId", ticketCode);
        }
        if (!AndroidUtil.getInstance().isEmpty(goodsCode)) {
            codesMap.put("goodCode", goodsCode);
        }

        // Keeps one page on each side of the current page in memory; with at most two codes, both
        // pages stay loaded.
        holder.viewpagerCode.setOffscreenPageLimit(1);
        holder.viewpagerCode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step when the user swipes between codes.
                setCurPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A fresh adapter is built from the current codes on each call and stored in the field so
        // that onDestroy can release it.
        codesPageAdapter = new CodesPageAdapter(this, codesMap);

        holder.viewpagerCode.setAdapter(codesPageAdapter);

        int count = codesMap.size();
        // Resets the dots to page 0 for the new set of codes. This expects at least one code to be
        // present.
        initBottomPoint(holder, codeDialog, count);

        holder.icCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialog.dismiss();
            }
        });
        // Touches outside the popup are ignored; the close icon dismisses it.
        codeDialog.setCanceledOnTouchOutside(false);
        codeDialog.getWindow().setWindowAnimations(R.style.dialog_window_anim);
        // Shows the popup at the top of the screen with the custom window animation.
        codeDialog.getWindow().setGravity(Gravity.TOP);
        codeDialog.show();
    }

    public void cancelPopWindow() {
        // Does nothing when the popup was never created or is not showing; called from onPause and
        // onDestroy.
        if (codeDialog != null && codeDialog.isShowing()) {
            codeDialog.dismiss();
        }
    }

    @Override
    public void updateOrderDetail(OrderInfoVo orderInfoVo) {
        // A null order is treated as a load failure; the empty message makes showErrorView fall
        // back to its default failure text.
        if (orderInfoVo == null) {
            showErrorView("");
        } else {
            DialogManager.getInstance().cancellLoadingDialog();
            // Swaps the error block for the content and the bottom bar, the reverse of what
            // showErrorView does.
            refreshLayout.setVisibility(View.GONE);
            binding.amodScrollView.setVisibility(View.VISIBLE);
            binding.amodBottomBarLayout.setVisibility(View.VISIBLE);

            // Only GOODS orders use the goods-only section. Every other type, including
            // TICKET_GOODS, goes through the ticket section, which also lists any goods attached
            // to the order.
            if ("GOODS".equalsIgnoreCase(orderInfoVo.getOrderType())) {
                updateGoodsInfo(orderInfoVo);
            } else {
                updateTicketInfo(orderInfoVo);
            }

            //兑换码
            updateCodeInfo(orderInfoVo);

            //电影院信息
            updateCinemaInfo(orderInfoVo);

            //订单信息
            updateOrderInfo(orderInfoVo);

            //更新底部按钮信息
            updateBottomBar(orderInfoVo);

            //更新右上角按钮
            updateHeaderRight(orderInfoVo);

            updateNeedKonw(orderInfoVo);//更新购票须知信息

        }

    }

    private void updateNeedKonw(OrderInfoVo orderInfoVo) {
        // Hides the notice block when the order or its notice is empty; otherwise the notice
        // passes through splitString before it is displayed.
        if (!AndroidUtil.getInstance().isEmpty(orderInfoVo)) {
            if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.getNotice())) {
                ibntklBuyAttentionDetailTv.setText(AndroidUtil.getInstance().splitString(orderInfoVo.getNotice()));
                layoutNeedKonw.setVisibility(View.VISIBLE);
            } else {
                layoutNeedKonw.setVisibility(View.GONE);
            }

        } else {
            layoutNeedKonw.setVisibility(View.GONE);
        }
    }

    /**
     * 更新右上角按钮
     */
    private void updateHeaderRight(OrderInfoVo orderInfoVo) {
        if (!AndroidUtil.getInstance().isEmpty(orderInfoVo)) {
            //退款按钮
            if (orderInfoVo.canRefund()) {
                // The header shows the refund label only when the order allows a refund; otherwise
                // the text is set to null.
                binding.setRightText(getString(R.string.refund_ticket));
            } else {
                binding.setRightText(null);
            }
        } else {
            binding.setRightText(null);
        }
    }

    /**
     * 显示客服电话
     */
    private void showCustomPhone(OrderInfoVo orderInfoVo) {
        // Shows the service phone block; an empty phone number hides only the number view, through
        // safeSetText.
        amodCustomPhoneLayout.setVisibility(View.VISIBLE);
        safeSetText(tvCustomPhone, orderInfoVo.getServicePhone());

    }

    private void updateOrderInfo(OrderInfoVo orderInfoVo) {
        // Each line is a label resource, a space, then the value; for example, the order-number
        // label followed by the order id.
        safeSetText(orderNumTv, this.getString(R.string.order_num) + " " + orderInfoVo.getOrderId());
        safeSetText(orderCreateTimeTv, getString(R.string.order_buy_time) + " " + OrderUtil.formatDayDescAndMovieTime(orderInfoVo.getCreateTime()));
        safeSetText(orderSeparatePrice, formatTicketAndGoodsPrice(orderInfoVo));
        // CARD payments format the total through MemberCardUtil, using the order's point discount
        // and card type. Other payment methods show the money resource followed by PriceUtil's
        // computeBalance result.
        if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getPayMethod()) && "CARD".equals(orderInfoVo.payInfo.getPayMethod())) {
            safeSetText(orderTotalPrice, getString(R.string.order_total_price) + " " + MemberCardUtil.getInstance().getPrice(orderInfoVo.getPrivilegeTotalPrice(), -1, orderInfoVo.payInfo.getPointDiscount(), MemberCardUtil.getInstance().getCardType(orderInfoVo.payInfo)));
        } else {
            safeSetText(orderTotalPrice, getString(R.string.order_total_price) + " " + TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(orderInfoVo.getPrivilegeTotalPrice()));
        }
        // The pick-up password line is shown only when the order has one and is hidden otherwise,
        // so a refresh without a password removes the earlier line.
        if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.getPickUpPass())) {
            orderGoodsPassword.setVisibility(View.VISIBLE);
            safeSetText(orderGoodsPassword, getString(R.string.goods_password) + " " + orderInfoVo.getPickUpPass());
        } else {
            orderGoodsPassword.setVisibility(View.GONE);
        }


    }

    /**
     * 加载票及商品价格显示
     */
    @NonNull
    private String formatTicketAndGoodsPrice(OrderInfoVo orderInfoVo) {
        // Builds up to three parts. The first is the ticket price, for TICKET and TICKET_GOODS
        // orders. The second is a slash, the count and the piece label, added when the ticket
        // count is positive. The third is the goods price, for GOODS and TICKET_GOODS orders. Each
        // price uses member-card formatting for CARD payments, and the money resource plus
        // PriceUtil otherwise.
        StringBuffer sb = new StringBuffer();
        if (!AndroidUtil.getInstance().isEmpty(orderInfoVo)) {
            if (!StringUtil.isEmpty(orderInfoVo.getTicketPrice()) && ("TICKET".equals(orderInfoVo.getOrderType()) || "TICKET_GOODS".equals(orderInfoVo.getOrderType()))) {
                if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getPayMethod()) && "CARD".equals(orderInfoVo.payInfo.getPayMethod())) {
                    sb.append(getString(R.string.order_ticket)).append(" ").append(MemberCardUtil.getInstance().getPrice(orderInfoVo.getTicketPrice(), -1, orderInfoVo.payInfo.getPointDiscount(), MemberCardUtil.getInstance().getCardType(orderInfoVo.payInfo)));

                } else {
                    sb.append(getString(R.string.order_ticket)).append(" ").append(TicketBaseApplication.getStr(R.string.money)).append(PriceUtil.getInstance().computeBalance(orderInfoVo.getTicketPrice()));
                }
            }
            if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.getTicketOrderInfo()) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getTicketOrderInfo().getTicketCount())) {

                int ticketCount = orderInfoVo.getTicketOrderInfo().getTicketCount();
                if (ticketCount > 0) {
                    // For example, two tickets append "/2" followed by the piece label, right
                    // after the ticket price.
                    sb.append("/").append(ticketCount).append(getString(R.string.piece));
                }
            }
            if (!StringUtil.isEmpty(orderInfoVo.getGoodsPrice()) && ("GOODS".equals(orderInfoVo.getOrderType()) || "TICKET_GOODS".equals(orderInfoVo.getOrderType()))) {
                if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getPayMethod()) && "CARD".equals(orderInfoVo.payInfo.getPayMethod())) {
                    sb.append(" ").append(getString(R.string.order_goods)).append(" ").append(MemberCardUtil.getInstance().getPrice(orderInfoVo.getGoodsPrice(), -1, orderInfoVo.payInfo.getPointDiscount(), MemberCardUtil.getInstance().getCardType(orderInfoVo.payInfo)));

                } else {
                    // The goods part starts with a space to separate it from the ticket part; for
                    // a goods-only order, the final trim removes that leading space.
                    sb.append(" ").append(getString(R.string.order_goods)).append(" ").append(TicketBaseApplication.getStr(R.string.money)).append(PriceUtil.getInstance().computeBalance(orderInfoVo.getGoodsPrice()));
                }
            }

        }

        // An empty order yields an empty string, which safeSetText turns into a hidden price line.
        return sb.toString().trim();
    }

    /**
     * 兑换码信息
     */
    private void updateCodeInfo(OrderInfoVo orderInfoVo) {

        String ticketCode = orderInfoVo.getTicketCode();
        String goodsCode = orderInfoVo.getPickUpCode();
        // Hides the whole code area when neither code exists; otherwise each code that is present
        // gets its own visible row.
        if (StringUtil.isEmpty(ticketCode) && StringUtil.isEmpty(goodsCode)) {
            amodCodeInfoContainer.setVisibility(View.GONE);
        } else {

            amodCodeInfoContainer.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(ticketCode)) {
                amodTicketCodeContainer.setVisibility(View.VISIBLE);

                //格式化显示ticket code
                String regex = "(.{4})";
                // Inserts two spaces after every full group of four characters. For example,
                // 12345678901 becomes "1234  5678  901", and a length divisible by four also ends
                // with two spaces.
                amodTicketCodeTv.setText(ticketCode.replaceAll(regex, "$1  "));//每4个字符后加两个空格
            }
            if (!StringUtil.isEmpty(goodsCode)) {
                amodGoodsCodeContainer.setVisibility(View.VISIBLE);

                //格式化显示goods code
                String regex = "(.{4})";
                amodGoodsCodeTv.setText(goodsCode.replaceAll(regex, "$1  "));//每4个字符后加两个空格
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the code popup whenever the activity leaves the foreground.
        cancelPopWindow();
    }

    @Override
    public void cancelLoadingView() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void showTips(String message) {
        AndroidUtil.getInstance().showToast(MyOrderDetailActivity.this, message);
    }

    @OnClick(R.id.show_code_detail_btn)
    public void onShowCodeDetailClick() {
        myOrderDetailPresenter.onShowCodeDetailClick();
    }

    private void updateCinemaInfo(OrderInfoVo orderInfoVo) {
        safeSetText(amodCinemaNameTv, orderInfoVo.getCinemaName());
        safeSetText(amodCinemaAddressTv, orderInfoVo.getCinemaAddress());
    }

    /**
     * Ignores a null view, hides the view when the text is empty, and otherwise sets the text. It
     * never sets a view back to visible.
     */
    private void safeSetText(TextView view, String text) {
        if (view != null) {
            if (StringUtil.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(text);
            }
        }
    }

    private void updateTicketInfo(OrderInfoVo orderInfoVo) {
        // When the order or its ticket part is missing, this method changes nothing, leaving the
        // ticket container untouched.
        if (orderInfoVo != null) {
            TicketOrderInfoVo ticketOrderInfoVo = orderInfoVo.getTicketOrderInfo();
            if (ticketOrderInfoVo != null) {
                // Shows the ticket block and fills its rows, and safeSetText hides any row whose
                // text is empty. A show time reported as empty becomes null and hides the date
                // row. Seats separated by "|" are shown with spaces, so "A1|A2" reads "A1 A2".
                ticketInfoContainer.setVisibility(View.VISIBLE);

                //影片名称
                safeSetText(itmlFilmNameTv, ticketOrderInfoVo.getFilmName());

                // The count row is written only for a positive count; for example, 2 becomes "x2".
                if (!AndroidUtil.getInstance().isEmpty(ticketOrderInfoVo.getTicketCount()) && ticketOrderInfoVo.getTicketCount() > 0) {
                    //票数
                    safeSetText(itmlTicketCountTv, "x" + ticketOrderInfoVo.getTicketCount());
                }

                //影院/厅名
                safeSetText(itmlCinemaNameTv, OrderUtil.formatCinemaHallName(orderInfoVo.getCinemaName(), ticketOrderInfoVo.getHallName()));

                //场次时间，日期描述：
                safeSetText(itmlShowDateTv, AndroidUtil.getInstance().isEmpty(Long.valueOf(ticketOrderInfoVo.getShowTime())) ? null : OrderUtil.formatDayDescAndMovieTime(ticketOrderInfoVo.getShowTime()));

                //语言 版本
                safeSetText(itmlLanguageAndVisionTv, OrderUtil.formatFilmLangVersion(ticketOrderInfoVo.getFilmLang(), ticketOrderInfoVo.getFilmVision()));

                //座位
                safeSetText(itmlSeatTv, ticketOrderInfoVo.getSeatName().replace("|", " "));

                //电话
                if (!StringUtil.isEmpty(orderInfoVo.getMobile())) {
                    // The phone row appears only when a mobile number exists, formatted by
                    // formatPhone.
                    itmlPhoneLayout.setVisibility(View.VISIBLE);
                    safeSetText(itmlPhoneTv, formatPhone(orderInfoVo.getMobile()));
                }

                //商品列表
                List<GoodVo> goodVos = orderInfoVo.listPosInfo;
                // When goods are attached to the ticket order, the goods entrance is shown and the
                // bottom divider hidden; without goods, the divider is shown instead.
                if (!AndroidUtil.getInstance().isEmpty(goodVos)) {
                    initTicketGoodList(goodVos, orderInfoVo.getOrderType());
                    goodsEntranceContainer.setVisibility(View.VISIBLE);
                    ticketInfoLineBottom.setVisibility(View.GONE);
                } else {
                    ticketInfoLineBottom.setVisibility(View.VISIBLE);
                    goodsEntranceContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initTicketGoodList(List<GoodVo> goodVos, String orderType) {
        // Only GOODS and TICKET_GOODS have a target container. The matching container is cleared
        // first, so a refresh does not append duplicate rows. For any other type, rows are
        // inflated but not attached.
        if ("GOODS".equalsIgnoreCase(orderType)) {
            goodsListContainer.removeAllViews();
        } else if ("TICKET_GOODS".equalsIgnoreCase(orderType)) {
            layoutTicketGoodsListContainer.removeAllViews();
        }

        int marginBottom = (int) getResources().getDimension(R.dimen.small_margin);
        for (GoodVo goodVo : goodVos) {
            // One row is inflated per good, with a bottom margin of small_margin. The count text
            // gets a " x" prefix, so 3 becomes " x3".
            View tmpView = getLayoutInflater().inflate(R.layout.include_order_detail_goods_list_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, marginBottom);
            tmpView.setLayoutParams(layoutParams);
            TextView nameTv = (TextView) tmpView.findViewById(R.id.goods_list_item_name);
            TextView priceCountTv = (TextView) tmpView.findViewById(R.id.goods_list_item_price_count);

            safeSetText(nameTv, goodVo.getName());
            safeSetText(priceCountTv, " x" + goodVo.getGoodsCount());

            if ("GOODS".equalsIgnoreCase(orderType)) {
                goodsListContainer.addView(tmpView);
            } else if ("TICKET_GOODS".equalsIgnoreCase(orderType)) {
                layoutTicketGoodsListContainer.addView(tmpView);
            }
        }
    }

    /**
     * Inserts a space after the characters at index 2 and 6. For example, 12345678901 becomes "123
     * 4567 8901". Shorter input gets only the spaces it reaches, so 12345 becomes "123 45".
     */
    private String formatPhone(String phone) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < phone.length(); i++) {
            sb.append(phone.substring(i, i + 1));
            if (i == 6 || i == 2) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * 只购买商品
     */
    private void updateGoodsInfo(OrderInfoVo orderInfoVo) {
        // Goods-only orders read getGoodsList, while ticket orders take their goods from
        // listPosInfo. The section is left untouched when the list is empty.
        List<GoodVo> goodVos = orderInfoVo.getGoodsList();
        if (!AndroidUtil.getInstance().isEmpty(goodVos)) {
            goodsInfoContainer.setVisibility(View.VISIBLE);
            safeSetText(goodsTitleTv, OrderUtil.getGoodsItemTitle(goodVos));
            initTicketGoodList(goodVos, orderInfoVo.getOrderType());

            if (!StringUtil.isEmpty(orderInfoVo.getMobile())) {
                itmlGoodsPhoneLayout.setVisibility(View.VISIBLE);
                safeSetText(itmlGoodsPhoneTv, formatPhone(orderInfoVo.getMobile()));
            }
        }
    }

    private void updateBottomBar(OrderInfoVo orderInfoVo) {
        long time = 0;
        String status = orderInfoVo.getOrderStatus();

        // Hides any open timeout dialog before the bottom bar is rebuilt from the new status.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.hide();
        }

        // Every bottom section is hidden and the countdown stopped first, so each status below
        // turns on only what it needs and nothing from an earlier status remains.
        binding.amodBottomPayCancelLay.setVisibility(View.GONE);
        binding.amodBottomTimeLayout.setVisibility(View.GONE);
        binding.amodBottomMsgLayout.setVisibility(View.GONE);
        binding.amodBottomStatusLayout.setVisibility(View.GONE);
        binding.amodBottomTimes.stopTimer();

        // Status matching ignores case. ticket_success, goods_success, goods_exchanged and any
        // unlisted status all end with every bottom section hidden.
        if ("wait_pay".equalsIgnoreCase(status)) {
            // Unpaid orders other than GOODS get a countdown when expireIn is not negative; when
            // it runs out, the presenter's onOrderTimeout is called.
            if (!"GOODS".equalsIgnoreCase(orderInfoVo.getOrderType()) && orderInfoVo.getExpireIn() >= 0) {
                binding.amodBottomTimeLayout.setVisibility(View.VISIBLE);
                time = orderInfoVo.getExpireIn() > 0 ? orderInfoVo.getExpireIn() : 0;
                binding.amodBottomTimes.setTimerHint(R.string.timer_hint);
                binding.amodBottomTimes.setOnTimeoutListener(new TimerTextView.OnTimeoutListener() {
                    @Override
                    public void onTimeout() {
                        myOrderDetailPresenter.onOrderTimeout();
                    }
                });
                binding.amodBottomTimes.startTimer(time);
            }
            // The pay and cancel buttons appear for every unpaid order, with or without the
            // countdown.
            binding.amodBottomPayCancelLay.setVisibility(View.VISIBLE);
        } else if ("wait_ticket".equalsIgnoreCase(status) || "wait_goods".equalsIgnoreCase(status)) {
            // Orders waiting for tickets or goods show a message line and a green in-progress
            // status.
            binding.amodBottomMsgLayout.setVisibility(View.VISIBLE);
            binding.amodBottomStatusLayout.setVisibility(View.VISIBLE);
            binding.amodBottomMsgTv.setText(R.string.ordering_msg);
            binding.amodBottomStatusIcon.setText(R.string.iconf_jinxingzhong);
            binding.amodBottomStatusIcon.setTextColor(getResources().getColor(R.color.status_green));
            binding.amodBottomStatusTv.setText(R.string.status_ordering);
            binding.amodBottomStatusTv.setTextColor(getResources().getColor(R.color.status_green));
        } else if ("ticket_success".equalsIgnoreCase(status) || "goods_success".equalsIgnoreCase(status)) {
            // 取票成功 / 取货品成功
        } else if ("has_shown".equalsIgnoreCase(status)) {
            // 已看电影
            binding.amodBottomStatusLayout.setVisibility(View.VISIBLE);
            // A watched order shows only a blue completed status, without a message line.
            binding.amodBottomStatusIcon.setText(R.string.iconf_wancheng);
            binding.amodBottomStatusIcon.setTextColor(getResources().getColor(R.color.status_blue));
            binding.amodBottomStatusTv.setText(R.string.status_has_shown);
            binding.amodBottomStatusTv.setTextColor(getResources().getColor(R.color.status_blue));
        } else if ("refunding".equalsIgnoreCase(status)) {
            binding.amodBottomMsgLayout.setVisibility(View.VISIBLE);
            binding.amodBottomStatusLayout.setVisibility(View.VISIBLE);
            binding.amodBottomMsgTv.setText(getString(R.string.refunding_msg, "7"));
            binding.amodBottomStatusIcon.setText(R.string.iconf_jinxingzhong);
            binding.amodBottomStatusIcon.setTextColor(getResources().getColor(R.color.status_green));
            binding.amodBottomStatusTv.setText(R.string.status_refunding);
            binding.amodBottomStatusTv.setTextColor(getResources().getColor(R.color.status_green));

        } else if ("refund_finished".equalsIgnoreCase(status)) {
            // 退款成功
            binding.amodBottomMsgLayout.setVisibility(View.VISIBLE);
            binding.amodBottomStatusLayout.setVisibility(View.VISIBLE);
            // The refund-finished message embeds the refund time, formatted by DateUtil without
            // seconds.
            binding.amodBottomMsgTv.setText(getString(R.string.refund_finished_msg, DateUtil.getNoSecondFormatStr(orderInfoVo.getRefundSuccessTime())));
            binding.amodBottomStatusIcon.setText(R.string.iconf_wancheng);
            binding.amodBottomStatusIcon.setTextColor(getResources().getColor(R.color.status_blue));
            binding.amodBottomStatusTv.setText(R.string.status_refund_success);
            binding.amodBottomStatusTv.setTextColor(getResources().getColor(R.color.status_blue));
        } else if ("refund_failed".equalsIgnoreCase(status)) {
            // 退款失败
            binding.amodBottomStatusLayout.setVisibility(View.VISIBLE);
            // A failed refund shows only a red failure status, without a message line.
            binding.amodBottomStatusIcon.setText(R.string.iconf_shibai);
            binding.amodBottomStatusIcon.setTextColor(getResources().getColor(R.color.status_red));
            binding.amodBottomStatusTv.setText(R.string.refund_failed_msg);
            binding.amodBottomStatusTv.setTextColor(getResources().getColor(R.color.status_red));
        } else if ("goods_exchanged".equalsIgnoreCase(status)) {
            // 商品兑换成功
        }


    }

    @Override
    public void gotoGoodsListView(List<GoodVo> goodVos) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The list is stored under the key goodsList for GoodsDetailListActivity.
        bundle.putStringArrayList("goodsList", (ArrayList) goodVos);
        intent.putExtras(bundle);
        intent.setClass(MyOrderDetailActivity.this, GoodsDetailListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefresh() {
        // Loads the order again when the user taps refresh in the error block.
        myOrderDetailPresenter.getOrderDetail();
    }

    @Override
    public void callCinemaPhone(String phoneNum) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // If the intent cannot be started, for example because no app handles it, the
            // exception is caught and ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public void payOrder(String orderId, String platform, String result) {

    }

    @Override
    public void cancelOrder(String orderId) {

    }

    @Override
    public void showLoadingView() {
        // Shows a loading dialog with no text. cancelLoadingView, updateOrderDetail and
        // showErrorView close it.
        DialogManager.getInstance().showLoadingDialog(this, "", false);
    }

    @Override
    public void showErrorView(String message) {
        DialogManager.getInstance().cancellLoadingDialog();
        // Shows the retry block in place of the content and the bottom bar; an empty message falls
        // back to the receive_orders_fail text.
        refreshLayout.setVisibility(View.VISIBLE);
        binding.amodScrollView.setVisibility(View.GONE);
        binding.amodBottomBarLayout.setVisibility(View.GONE);
        if (!AndroidUtil.getInstance().isEmpty(message)) {
            errorMessageTv.setText(message);
        } else {
            errorMessageTv.setText(getText(R.string.receive_orders_fail));
        }
    }

    @Override
    public void updateTitle(String orderType) {
        // GOODS orders get the goods-order title; every other type gets the ticket-order title.
        if ("GOODS".equalsIgnoreCase(orderType)) {
            binding.setHeaderName(getString(R.string.goods_order_detail));
        } else {
            binding.setHeaderName(getString(R.string.ticket_order_detail));
        }

    }

    @Override
    public void countDownFinish() {
        // Tells the user the seat lock has expired. The dialog's left button leaves the screen
        // through the presenter. The dialog is kept in mDialog so that updateBottomBar and
        // onDestroy can close it.
        mDialog = DialogManager.getInstance().switchPopLayoutEx(this, this.getString(R.string.lock_seat_timeout), this.getString(R.string.i_know), null, new SwitchLayoutCallBack() {

            @Override
            public void onClickLeft() {
                myOrderDetailPresenter.back();
            }

            @Override
            public void onClickRight() {

            }
        }, false);
        mDialog.show();
    }

    @Override
    public void goBackToMain() {
        Intent intent = new Intent();
        intent.setClass(MyOrderDetailActivity.this, NewMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void justBack() {
        // Marks the result as OK for the caller, then calls super.onBackPressed directly. This
        // finishes the screen without going through this class's onBackPressed override, which
        // would hand control back to the presenter.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Holds the code popup's views. The constructor binds them through the generated ViewHolder
     * binder, and showCodesDetail stores the instance in the popup view's tag.
     */
    static class ViewHolder {

        @Bind(R.id.viewpager_code)
        ViewPager viewpagerCode;
        @Bind(R.id.layout_bottom_circle)
        LinearLayout layoutBottomCircle;
        @Bind(R.id.layout_code_info)
        RelativeLayout layoutCodeInfo;
        @Bind(R.id.ic_close_dialog)
        ImageView icCloseDialog;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the presenter instead of closing the screen; justBack is the path
        // that calls the framework's back handling.
        myOrderDetailPresenter.back();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest one. This
        // method does not re-attach the presenter.
        setIntent(intent);
    }
}
