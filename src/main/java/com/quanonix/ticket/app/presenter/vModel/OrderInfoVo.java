/*
 * Wraps one order model for display. The constructor turns its ticket, goods, payment and
 * card-level parts into view objects, and each part stays null when its source is empty. All other
 * getters read straight from the stored OrderMo, so they show whatever it holds at call time. The
 * status and type constants are the string values used to compare against getOrderStatus and
 * getOrderType.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderPayMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoVo {

    /**
     * Order status values compared with getOrderStatus().
     */
    public static final String STATUS_WAIT_PAY = "wait_pay";
    public static final String STATUS_WAIT_TICKET = "wait_ticket";
    public static final String STATUS_TICKET_SUCCESS = "ticket_success";
    public static final String STATUS_GOODS_SUCCESS =
            "goods_success";
    public static final String STATUS_GOODS_EXCHANGED = "goods_exchanged";
    public static final String STATUS_WAIT_GOODS = "wait_goods";
    public static final String STATUS_REFUNDING = "refunding";
    public static final String STATUS_REFUND_FAILED = "refund_failed";
    public static final String STATUS_REFUND_FINISHED = "refund_finished";
    public static final String STATUS_HAS_SHOWN = "has_shown";

    /**
     * Order type values compared with getOrderType().
     */
    public static final String TYPE_TICKET = "TICKET";
    public static final String TYPE_GOODS = "GOODS";
    public static final String TYPE_TICKET_GOODS = "TICKET_GOODS";
    public static final String LEVEL_GOODS = "LEVEL_GOODS";
    public static final String STATUS_LEVEL_SUCCESS = "LEVEL_SUCCESS";

    /**
     * The source model. Every plain getter reads from it, and all except canRefund need it to be
     * non-null.
     */
    private OrderMo ordersMo;

    public List<GoodVo> listPosInfo;
    public TicketOrderInfoVo ticketOrderInfo;
    public OrderPayVo payInfo;
    public CardLevelOrderInfo levelOrderInfo;

    /**
     * The model is used directly, so a null ordersMo fails at the first field read.
     */
    public OrderInfoVo(OrderMo ordersMo) {
        this.ordersMo = ordersMo;

        // Each part is converted on its own, and a missing or empty part leaves its field null
        // rather than empty.
        ticketOrderInfo = initListTicketInfoVo(
                this.ordersMo.ticketInfo);
        listPosInfo = initListPosInfoVo(
                this.ordersMo.goodsInfos);
        payInfo = initPayInfo(
                this.ordersMo.payInfo);
        levelOrderInfo = initLevelInfo(this.ordersMo.levelInfo);
    }

    /**
     * 实际售卖数据转换成售卖Vo
     *
     * @param listPosMo
     * @return
     */
    private List<GoodVo> initListPosInfoVo(List<GoodMo> listPosMo) {

        // Stays null when there are no goods, so getGoodsList can return null.
        List<GoodVo> tempListPosInfo = null;

        if (!AndroidUtil.getInstance().isEmpty(listPosMo)) {

            tempListPosInfo = new ArrayList<GoodVo>();

            for (GoodMo posMo : listPosMo) {

                // Entries that are empty are skipped, so the result can be shorter than the source
                // list.
                if (!AndroidUtil.getInstance().isEmpty(posMo)) {

                    GoodVo posInfoVo = new GoodVo(posMo);

                    tempListPosInfo.add(posInfoVo);
                }

            }

        }
        return tempListPosInfo;
    }

    /**
     * 初始化票信息
     *
     * @param ticketMo
     * @return
     */
    private TicketOrderInfoVo initListTicketInfoVo(TicketOrderMo ticketMo) {
        TicketOrderInfoVo tempTicketOrderInfo = null;
        // Null when the order has no ticket part, for example a goods-only order.
        if (!AndroidUtil.getInstance().isEmpty(ticketMo)) {
            tempTicketOrderInfo = new TicketOrderInfoVo(ticketMo);
        }
        return tempTicketOrderInfo;
    }

    /**
     * 初始化支付信息
     *
     * @param basePayMo
     * @return
     */
    private OrderPayVo initPayInfo(OrderPayMo basePayMo) {
        OrderPayVo tempBasePayVo = null;
        // Null when the order carries no payment data.
        if (!AndroidUtil.getInstance().isEmpty(basePayMo)) {

            tempBasePayVo = new OrderPayVo(basePayMo);

        }

        return tempBasePayVo;
    }

    /**
     * 初始化升卡等级信息
     *
     * @param levelInfo
     * @return
     */
    private CardLevelOrderInfo initLevelInfo(CardLevelForSaleInfo levelInfo) {
        CardLevelOrderInfo cardLevelOrderInfo = null;
        // Null unless the order includes card-level data.
        if (!AndroidUtil.getInstance().isEmpty(levelInfo)) {

            cardLevelOrderInfo = new CardLevelOrderInfo(levelInfo);

        }
        return cardLevelOrderInfo;
    }

    public TicketOrderInfoVo getTicketOrderInfo() {
        return ticketOrderInfo;
    }

    /**
     * The getters below return raw model fields with no conversion.
     */
    public String getOrderId() {
        return ordersMo.orderId;
    }


    /**
     * 订单支付状态
     *
     * @return
     */
    public String getOrderStatus() {
        return ordersMo.orderStatus;
    }

    /**
     * 影院id
     *
     * @return
     */
    public String getCinemaLinkId() {
        return ordersMo.cinemaLinkId;
    }

    /**
     * 影院名字
     *
     * @return
     */
    public String getCinemaName() {
        return ordersMo.cinemaName;
    }

    /**
     * 创建订单时间 ， 时间戳
     *
     * @return
     */
    public long getCreateTime() {
        return ordersMo.createTime;
    }

    /**
     * 订单类型
     *
     * @return
     */
    public String getOrderType() {
        return ordersMo.orderType;
    }


    /**
     * 影院地址
     *
     * @return
     */
    public String getCinemaAddress() {
        return ordersMo.cinemaAddress;
    }

    /**
     * 订单号
     *
     * @return
     */
    public String getOrderCode() {
        return ordersMo.orderCode;
    }

    /**
     * 订单总票价
     *
     * @return
     */
    public String getTicketPrice() {
        return ordersMo.ticketPrice;
    }

    public String getGoodsPrice() {
        return ordersMo.goodsPrice;
    }

    /**
     * 订单总金额
     *
     * @return
     */
    public String getPrivilegeTotalPrice() {
        return ordersMo.totalAmount;
    }

    /**
     * 确认码
     *
     * @return
     */
    public String getTicketCode() {
        return ordersMo.confirmationId;
    }

    /**
     * 取票码
     *
     * @return
     */
    public String getPickUpCode() {
        return ordersMo.pickUpCode;
    }

    public String getMobile() {
        return ordersMo.mobile;
    }

    /**
     * 卖品列表
     *
     * @return
     */
    public List<GoodVo> getGoodsList() {
        // Returns the list built in the constructor, which may be null.
        return listPosInfo;
    }

    public long getRefundSuccessTime() {
        return ordersMo.refundSuccessTime;
    }

    public long getExpireIn() {
        return ordersMo.expireIn;
    }

    /**
     * 是否可以退款
     *
     * @return
     */
    public boolean canRefund() {

        // Refund is allowed only when the model is present and its refund flag is exactly "Y". Any
        // other value, null or empty, gives false.
        return !AndroidUtil.getInstance().isEmpty(ordersMo)
                && !AndroidUtil.getInstance().isEmpty(ordersMo.refundFlag) && "Y".equals(ordersMo.refundFlag);
    }

    /**
     * 客服电话
     *
     * @return
     */
    public String getServicePhone() {
        return ordersMo.servicePhone;
    }

    public String getCinemaPhoneNumber() {
        return ordersMo.cinemaPhoneNumber;
    }


    /**
     * 退票公告、退款有效时间公告
     */
    public String getNotice() {
        return ordersMo.notice;
    }

    public String getPickUpPass() {
        return ordersMo.pickUpPass;
    }
}
