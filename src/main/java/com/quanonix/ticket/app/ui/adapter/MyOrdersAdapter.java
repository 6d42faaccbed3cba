/*
 * Backs a list of orders in which each row is one OrderInfoVo drawn into one shared data-bound
 * layout. getView sorts rows by order type: GOODS, LEVEL_GOODS, or anything else as a seat ticket.
 * It first calls a content method that picks which part of the layout shows and fills its text. It
 * then calls a status method that sets the icon and colours and, through switchRightStatusView,
 * whether the pay button or the status text shows. A wait_pay row with a positive expireIn also
 * gets a countdown. Each pay button carries its row position as a tag, and onClick uses it to hand
 * that order to the hosting Activity, which must implement GoToPayListener.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.databinding.ListitemTicketPosBinding;

import java.util.List;

public class MyOrdersAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Implemented by the Activity given to the constructor: onClick casts the stored context to
     * this type and passes it the clicked order.
     */
    public interface GoToPayListener {
        void gotoPay(OrderInfoVo orderInfo);
    }

    private LayoutInflater inflater;
    /**
     * Read directly by getView and onClick; getCount and getItem report no rows when AndroidUtil
     * says the list is empty.
     */
    private List<OrderInfoVo> listOrders;
    private Activity context;

    private Skin skin;

    /**
     * Values for switchRightStatusView: NONE hides both the pay button and the status text, TEXT
     * shows only the status text, PAY shows only the pay button.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_TEXT = 1;
    private static final int STATE_PAY = 2;

    /**
     * Only swaps the reference; rows already on screen change when the list view redraws them.
     */
    public void setListOrders(List<OrderInfoVo> orders) {
        listOrders = orders;
    }

    /**
     * Only swaps the reference; getView applies the new skin to each row it binds afterwards,
     * including recycled ones.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public MyOrdersAdapter(Activity context, List<OrderInfoVo> listOrders, Skin skin) {
        this.listOrders = listOrders;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.skin = skin;
    }

    @Override
    public int getCount() {
        // The count decides which positions getView and onClick may later look up.
        return AndroidUtil.getInstance().isEmpty(listOrders) ? 0 : listOrders.size();
    }

    @Override
    public Object getItem(int position) {
        // The position is not checked here, so an index outside the list throws from List.get.
        return AndroidUtil.getInstance().isEmpty(listOrders) ? null : listOrders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an order's id changes whenever rows before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListitemTicketPosBinding listitemTicketPosBinding;

        if (convertView == null) {

            listitemTicketPosBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_ticket_pos, null, false);
            convertView = listitemTicketPosBinding.getRoot();
            // The binding is stored on the root view so a recycled row can take it back at the
            // else branch without inflating again.
            convertView.setTag(listitemTicketPosBinding);
            listitemTicketPosBinding.goToPayTv.setOnClickListener(this);

            if (skin != null)
                listitemTicketPosBinding.setSkin(skin);

        } else {
            listitemTicketPosBinding = (ListitemTicketPosBinding) convertView.getTag();
        }

        //复用的条目也要跟随当前主题
        if (skin != null && listitemTicketPosBinding.getSkin() != skin) {
            listitemTicketPosBinding.setSkin(skin);
        }

        // Rewritten on every bind because a recycled row may now show a different order; onClick
        // reads this tag to find the order.
        listitemTicketPosBinding.goToPayTv.setTag(position);

        // Read straight from the list rather than through getItem, so this assumes getCount
        // already returned a size above position.
        OrderInfoVo order = listOrders.get(position);

        // Type names are matched case-sensitively; a null or unknown type is drawn as a seat
        // ticket order.
        if ("GOODS".equals(order.getOrderType())) {

            //更新小卖订单数据
            updatePosInfo(listitemTicketPosBinding, order);
            setPosIconAndStatus(listitemTicketPosBinding, order.getOrderStatus());

        } else if ("LEVEL_GOODS".equals(order.getOrderType())) {
            //更新级别订单数据
            updateLevelInfo(listitemTicketPosBinding, order);
            setLevelIconAndStatus(listitemTicketPosBinding, order.getOrderStatus());
        } else {
            //更新座位订单数据
            updateTicketInfo(listitemTicketPosBinding, order);
            setTicketIconAndStatus(listitemTicketPosBinding, order.getOrderStatus());
        }

        // A countdown starts only for wait_pay, matched case-insensitively, with a positive
        // expireIn. Any other row hides the countdown and stops a timer left by a recycled row.
        if ("wait_pay".equalsIgnoreCase(order.getOrderStatus()) && order.getExpireIn() > 0) {
            updateRemainPayTime(listitemTicketPosBinding, order.getExpireIn());
        } else {
            listitemTicketPosBinding.ltpLlCountDownTime.setVisibility(View.GONE);
            listitemTicketPosBinding.ltpTtvCountDownTimer.stopTimer();
        }

        listitemTicketPosBinding.goToPayTv.setOnClickListener(this);
        return convertView;

    }

    /**
     * 更新座位订单条目数据
     */
    private void updateTicketInfo(ListitemTicketPosBinding listitemTicketPosBinding, OrderInfoVo order) {

        // The cinema/hall line is shown again here because a level row drawn earlier into this
        // recycled view hides it.
        listitemTicketPosBinding.ltpMixLayout.setVisibility(View.VISIBLE);
        listitemTicketPosBinding.ltpPosLayout.setVisibility(View.GONE);
        listitemTicketPosBinding.ltpCinemaHallTv.setVisibility(View.VISIBLE);

        if (!AndroidUtil.getInstance().isEmpty(order.ticketOrderInfo)) {
            // For example, a film name with ticket count 2 shows as the name, then "(2", the piece
            // string and ")".
            listitemTicketPosBinding.ltpFilmNameTicketcountTv.setText(order.ticketOrderInfo.getFilmName() +
                    "(" + order.ticketOrderInfo.getTicketCount() + context.getText(R.string.piece) + ")");
            listitemTicketPosBinding.ltpCinemaHallTv.setText(order.getCinemaName() + " " + order.ticketOrderInfo.getHallName());

            if (!AndroidUtil.getInstance().isEmpty(order.ticketOrderInfo.getShowTime())) {
                listitemTicketPosBinding.ltpFilmTimeTv.setVisibility(View.VISIBLE);
                // The show time is turned into a string and formatted by DateUtil with the pattern
                // given.
                listitemTicketPosBinding.ltpFilmTimeTv.setText(DateUtil.timestampStr2string(String.valueOf(order.ticketOrderInfo.getShowTime()), "yyyy-MM-dd HH:mm:ss"));
            } else {
                listitemTicketPosBinding.ltpFilmTimeTv.setVisibility(View.GONE);
            }
            //订单中是否含有小卖
            if (!AndroidUtil.getInstance().isEmpty(order.listPosInfo)) {
                listitemTicketPosBinding.ltpHasPosTv.setVisibility(View.VISIBLE);
                listitemTicketPosBinding.ltpHasPosTv.setText(context.getText(R.string.has_pos));
            } else {
                listitemTicketPosBinding.ltpHasPosTv.setVisibility(View.GONE);
            }
            // Only an exact "CARD" pay method takes the member-card price path, which passes the
            // point discount and card type to MemberCardUtil.
            if (!AndroidUtil.getInstance().isEmpty(order.payInfo) && !AndroidUtil.getInstance().isEmpty(order.payInfo.getPayMethod())
                    && "CARD".equals(order.payInfo.getPayMethod())) {

                listitemTicketPosBinding.ltpMixPriceTv.setText(MemberCardUtil.getInstance().getPrice(order.getPrivilegeTotalPrice(),
                        -1, order.payInfo.getPointDiscount(), MemberCardUtil.getInstance().getCardType(order.payInfo)));

            } else {
                // Every other case shows the money string followed by the balance that PriceUtil
                // computes from the privilege total price.
                listitemTicketPosBinding.ltpMixPriceTv.setText(TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(order.getPrivilegeTotalPrice()));
            }
        }
    }

    /**
     * 更新小卖订单条目数据
     */
    private void updatePosInfo(ListitemTicketPosBinding listitemTicketPosBinding, OrderInfoVo order) {

        // Snack rows use the separate POS layout and hide the mixed layout used by ticket and
        // level rows.
        listitemTicketPosBinding.ltpMixLayout.setVisibility(View.GONE);
        listitemTicketPosBinding.ltpPosLayout.setVisibility(View.VISIBLE);

        if (!AndroidUtil.getInstance().isEmpty(order.listPosInfo)) {
            // Only the first item's name is shown, followed by the "and" string, however many
            // items the order has.
            listitemTicketPosBinding.ltpPosTv.setText(order.listPosInfo.get(0).getName() + context.getText(R.string.and));
            listitemTicketPosBinding.ltpGoodsCinemaNameTv.setText(order.getCinemaName());
            if (!AndroidUtil.getInstance().isEmpty(order.payInfo) && !AndroidUtil.getInstance().isEmpty(order.payInfo.getPayMethod())
                    && "CARD".equals(order.payInfo.getPayMethod())) {

                listitemTicketPosBinding.ltpGoodsPriceTv.setText(MemberCardUtil.getInstance().getPrice(order.getPrivilegeTotalPrice(),
                        -1, order.payInfo.getPointDiscount(), MemberCardUtil.getInstance().getCardType(order.payInfo)));
            } else {
                // The price shows with a literal yen sign here, where the ticket row uses the
                // money string resource.
                listitemTicketPosBinding.ltpGoodsPriceTv.setText("￥" + PriceUtil.getInstance().computeBalance(order.getPrivilegeTotalPrice()));
            }
        }
    }

    /**
     * 更新级别订单条目数据
     */
    private void updateLevelInfo(ListitemTicketPosBinding listitemTicketPosBinding, OrderInfoVo order) {

        // Level rows hide the status text and the pay button here; setLevelIconAndStatus does not
        // call switchRightStatusView, so both stay hidden for these rows.
        listitemTicketPosBinding.ltpMixLayout.setVisibility(View.VISIBLE);
        listitemTicketPosBinding.ltpPosLayout.setVisibility(View.GONE);
        listitemTicketPosBinding.ltpOrderStatusTv.setVisibility(View.GONE);
        listitemTicketPosBinding.goToPayTv.setVisibility(View.GONE);

        if (!AndroidUtil.getInstance().isEmpty(order.levelOrderInfo)) {
            listitemTicketPosBinding.ltpFilmNameTicketcountTv.setText(order.levelOrderInfo.getLevelName());
            listitemTicketPosBinding.ltpMixPriceTv.setVisibility(View.VISIBLE);
            // The level price is shown as its own string, with no member-card or balance
            // computation.
            listitemTicketPosBinding.ltpMixPriceTv.setText(order.levelOrderInfo.getPrice());

            if (!AndroidUtil.getInstance().isEmpty(order.getCreateTime())) {
                listitemTicketPosBinding.ltpFilmTimeTv.setVisibility(View.VISIBLE);
                // createTime is concatenated with an empty string so that DateUtil can take it as
                // a string.
                listitemTicketPosBinding.ltpFilmTimeTv.setText(DateUtil.timestampStr2string(order.getCreateTime() + "", "yyyy-MM-dd HH:mm:ss"));
            } else {
                listitemTicketPosBinding.ltpFilmTimeTv.setVisibility(View.GONE);
            }

            // These are hidden after the text is filled, so a ticket row that later reuses this
            // view must make the cinema/hall line visible again.
            listitemTicketPosBinding.ltpCinemaHallTv.setVisibility(View.GONE);
            listitemTicketPosBinding.ltpHasPosTv.setVisibility(View.GONE);
        }
    }

    /**
     * 更新座位订单条目状态
     */
    private void setTicketIconAndStatus(ListitemTicketPosBinding listitemTicketPosBinding, String status) {

        // Refunded and already-shown tickets are greyed out using the bt_next_enable colour and
        // given an expired icon.
        if ("refund_finished".equalsIgnoreCase(status)
                || "has_shown".equalsIgnoreCase(status)) {
            //已退款和已观影
            final int fontColor = TicketApplication.getRes().getColor(R.color.bt_next_enable);
            listitemTicketPosBinding.ltpIcon.setBackgroundResource(R.drawable.ic_order_ticket_expired);
            listitemTicketPosBinding.ltpFilmNameTicketcountTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpFilmTimeTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpCinemaHallTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpMixPriceTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpHasPosTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpOrderStatusTv.setTextColor(fontColor);

            switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);

            if ("refund_finished".equalsIgnoreCase(status)) {

                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_refund_success);
            } else if ("has_shown".equalsIgnoreCase(status)) {

                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_has_shown);
            } else {
                switchRightStatusView(listitemTicketPosBinding, STATE_NONE);
            }
        } else {
            // Every other ticket status uses the normal icon and colours, with the status text in
            // green unless a branch below changes it.
            final int fontColor = TicketApplication.getRes().getColor(R.color.t2);
            listitemTicketPosBinding.ltpIcon.setBackgroundResource(R.drawable.ic_order_ticket);

            listitemTicketPosBinding.ltpFilmNameTicketcountTv.setTextColor(TicketApplication.getRes().getColor(R.color.main_text));
            listitemTicketPosBinding.ltpFilmTimeTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpCinemaHallTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpHasPosTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpOrderStatusTv.setTextColor(TicketApplication.getRes().getColor(R.color.status_green));

            // The price is hidden by default and shown again only when the status is wait_pay.
            listitemTicketPosBinding.ltpMixPriceTv.setVisibility(View.GONE);

            if ("wait_pay".equalsIgnoreCase(status)) {

                listitemTicketPosBinding.ltpMixPriceTv.setVisibility(View.VISIBLE);
                switchRightStatusView(listitemTicketPosBinding, STATE_PAY);
            } else if ("ticket_success".equalsIgnoreCase(status)) {

                // A successful ticket order shows neither the pay button nor any status text.
                switchRightStatusView(listitemTicketPosBinding, STATE_NONE);
            } else if ("wait_ticket".equalsIgnoreCase(status)) {

                switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);
                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_ordering);
            } else if ("refunding".equalsIgnoreCase(status)) {

                switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);
                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_refunding);
            } else if ("refund_failed".equalsIgnoreCase(status)) {

                switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);
                // refund_failed replaces the green status colour set above with red.
                listitemTicketPosBinding.ltpOrderStatusTv.setTextColor(context.getResources().getColor(R.color.status_red));
                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_refund_failed);
            } else {

                // An unrecognised or null status also clears the right side, so text left from a
                // recycled row does not stay on screen.
                switchRightStatusView(listitemTicketPosBinding, STATE_NONE);
            }
        }
    }

    /**
     * 更新小卖订单条目状态
     */
    private void setPosIconAndStatus(ListitemTicketPosBinding listitemTicketPosBinding, String status) {

        // Refunded and exchanged snack orders are greyed out and given the expired snack icon, in
        // the same way as ticket rows.
        if ("refund_finished".equalsIgnoreCase(status)
                || "goods_exchanged".equalsIgnoreCase(status)) {
            //已退款和已兑换
            final int fontColor = TicketApplication.getRes().getColor(R.color.bt_next_enable);
            listitemTicketPosBinding.ltpIcon.setBackgroundResource(R.drawable.ic_order_good_expired);
            listitemTicketPosBinding.ltpPosTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpGoodsCinemaNameTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpGoodsPriceTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpOrderStatusTv.setTextColor(fontColor);

            switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);

            if ("refund_finished".equalsIgnoreCase(status)) {

                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_refund_success);
            } else if ("goods_exchanged".equalsIgnoreCase(status)) {

                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_has_exchanged);
            } else {
                switchRightStatusView(listitemTicketPosBinding, STATE_NONE);
            }
        } else {
            listitemTicketPosBinding.ltpIcon.setBackgroundResource(R.drawable.ic_order_good);
            listitemTicketPosBinding.ltpPosTv.setTextColor(TicketApplication.getRes().getColor(R.color.main_text));
            listitemTicketPosBinding.ltpGoodsCinemaNameTv.setTextColor(TicketApplication.getRes().getColor(R.color.t2));
            listitemTicketPosBinding.ltpGoodsPriceTv.setTextColor(TicketApplication.getRes().getColor(R.color.t2));
            listitemTicketPosBinding.ltpOrderStatusTv.setTextColor(TicketApplication.getRes().getColor(R.color.c6));

            // As with ticket rows, the snack price is shown only for wait_pay.
            listitemTicketPosBinding.ltpGoodsPriceTv.setVisibility(View.GONE);

            if ("wait_pay".equalsIgnoreCase(status)) {

                listitemTicketPosBinding.ltpGoodsPriceTv.setVisibility(View.VISIBLE);
                switchRightStatusView(listitemTicketPosBinding, STATE_PAY);
            } else if ("goods_success".equalsIgnoreCase(status)) {
                switchRightStatusView(listitemTicketPosBinding, STATE_NONE);
            } else if ("wait_goods".equalsIgnoreCase(status)) {

                switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);
                // Rows waiting for goods show the pending-pickup text in the c6 colour.
                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.draw_good_bill_pending);
                listitemTicketPosBinding.ltpOrderStatusTv.setTextColor(TicketApplication.getRes().getColor(R.color.c6));
            } else if ("refunding".equalsIgnoreCase(status)) {

                switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);
                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_refunding);
            } else if ("refunding".equalsIgnoreCase(status)) {

                switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);
                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_refunding);
            } else if ("refund_failed".equalsIgnoreCase(status)) {

                switchRightStatusView(listitemTicketPosBinding, STATE_TEXT);
                listitemTicketPosBinding.ltpOrderStatusTv.setTextColor(context.getResources().getColor(R.color.status_red));
                listitemTicketPosBinding.ltpOrderStatusTv.setText(R.string.status_refund_failed);
            } else {
                switchRightStatusView(listitemTicketPosBinding, STATE_NONE);
            }
        }

    }

    /**
     * 更新级别订单条目状态
     */
    private void setLevelIconAndStatus(ListitemTicketPosBinding listitemTicketPosBinding, String status) {

        // "wait_pay" is upper-cased and then compared ignoring case, so it matches in any case,
        // just like LEVEL_SUCCESS. Both states keep normal colours, and every other status is
        // greyed out.
        if ("LEVEL_SUCCESS".equalsIgnoreCase(status) ||
                "wait_pay".toUpperCase().equalsIgnoreCase(status)) {
            listitemTicketPosBinding.ltpIcon.setBackgroundResource(R.drawable.ic_order_level_vip);
            listitemTicketPosBinding.ltpFilmNameTicketcountTv.
                    setTextColor(TicketApplication.getRes().getColor(R.color.main_text));
            listitemTicketPosBinding.ltpMixPriceTv.
                    setTextColor(TicketApplication.getRes().getColor(R.color.skinThemeColor));
            listitemTicketPosBinding.ltpFilmTimeTv.setTextColor(TicketApplication.getRes().getColor(R.color.normal_text));

        } else {
            final int fontColor = TicketApplication.getRes().getColor(R.color.bt_next_enable);
            listitemTicketPosBinding.ltpIcon.setBackgroundResource(R.drawable.ic_order_level_vip_expired);
            listitemTicketPosBinding.ltpFilmNameTicketcountTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpMixPriceTv.setTextColor(fontColor);
            listitemTicketPosBinding.ltpFilmTimeTv.setTextColor(fontColor);
        }

    }

    /**
     * 更换右侧订单状态View
     */
    private void switchRightStatusView(ListitemTicketPosBinding listitemTicketPosBinding, int state) {
        // default is listed first but is chosen only for values other than STATE_TEXT and
        // STATE_PAY, so any unknown state acts like STATE_NONE; each case ends with break, so none
        // falls through.
        switch (state) {
            default:
                listitemTicketPosBinding.goToPayTv.setVisibility(View.GONE);
                listitemTicketPosBinding.ltpOrderStatusTv.setVisibility(View.GONE);
                break;
            case STATE_TEXT:
                listitemTicketPosBinding.goToPayTv.setVisibility(View.GONE);
                listitemTicketPosBinding.ltpOrderStatusTv.setVisibility(View.VISIBLE);
                break;
            case STATE_PAY:
                listitemTicketPosBinding.goToPayTv.setVisibility(View.VISIBLE);
                listitemTicketPosBinding.ltpOrderStatusTv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the Integer position set in getView and is unboxed here to look up the
            // order.
            int orderListPosition = (Integer) v.getTag();
            // If the Activity does not implement GoToPayListener, or the tag or position is
            // invalid, the exception is caught and the click does nothing.
            GoToPayListener listener = (GoToPayListener) context;
            listener.gotoPay(listOrders.get(orderListPosition));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 更新剩余支付时间
     */
    public void updateRemainPayTime(final ListitemTicketPosBinding listitemTicketPosBinding, long dateExpiredMillis) {

        // The timer view is shown again because an earlier timeout on this recycled row may have
        // hidden it.
        listitemTicketPosBinding.ltpLlCountDownTime.setVisibility(View.VISIBLE);
        listitemTicketPosBinding.ltpTtvCountDownTimer.setVisibility(View.VISIBLE);
        // Negative values are clamped to 0. getView only calls this with a positive value, but the
        // method is public.
        dateExpiredMillis = dateExpiredMillis > 0 ? dateExpiredMillis : 0;
        listitemTicketPosBinding.ltpTtvCountDownTimer.setTimerHint(R.string.count_down_timer_tip);
        listitemTicketPosBinding.ltpTtvCountDownTimer.setTimeColor(context.getResources().getColor(R.color.skinThemeColor));
        // The listener is replaced on every bind, and it captures this row's binding, so a timeout
        // updates only the row that started it.
        listitemTicketPosBinding.ltpTtvCountDownTimer.setOnTimeoutListener(new TimerTextView.OnTimeoutListener() {
            @Override
            public void onTimeout() {
                listitemTicketPosBinding.ltpTtvCountDownTimer.setVisibility(View.GONE);
                listitemTicketPosBinding.goToPayTv.setVisibility(View.GONE);
                listitemTicketPosBinding.ltpOrderStatusTv.setVisibility(View.VISIBLE);
                // On timeout, a fixed label replaces the pay button in the status text slot.
                listitemTicketPosBinding.ltpOrderStatusTv.setText("已过时");
            }
        });

        // The clamped value goes to TimerTextView.startTimer, which runs the countdown and calls
        // the listener above when it ends.
        listitemTicketPosBinding.ltpTtvCountDownTimer.startTimer(dateExpiredMillis);
    }
}
