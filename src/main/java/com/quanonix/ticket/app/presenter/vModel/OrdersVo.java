/*
 * Turns an order list model into a list of OrderInfoVo objects for an order list screen. The
 * constructor runs the conversion once.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class OrdersVo {
    public static String TICKET = "TICKET";
    public static String GOODS = "GOODS";
    public static String TICKET_GOODS = "TICKET_GOODS";

    // 订单列表
    public List<OrderInfoVo> listOrders;

    public OrdersVo(OrderListMo listOrderMo) {

        initListOrderInfo(listOrderMo);
    }

    /**
     * 实际订单数据转换成订单中心Vo数据
     *
     * @param listOrderMo
     */
    private void initListOrderInfo(OrderListMo listOrderMo) {
        // listOrders stays null when the model or its orders are empty, so callers must allow for
        // null.
        if (!AndroidUtil.getInstance().isEmpty(listOrderMo) && !AndroidUtil.getInstance().isEmpty(listOrderMo.orders)) {
            listOrders = new ArrayList<OrderInfoVo>();
            for (OrderMo orderMo : listOrderMo.orders) {
                // Empty entries are skipped, and every other order is wrapped in the same order as
                // the source list.
                if (!AndroidUtil.getInstance().isEmpty(orderMo)) {
                    OrderInfoVo orderInfoVo = new OrderInfoVo(orderMo);
                    listOrders.add(orderInfoVo);
                }

            }

        }

    }
}
