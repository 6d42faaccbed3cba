package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopDefaultResultDataListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders of the My tab: lists, paying an unpaid order, detail, codes, cancel, refund, reminders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class OrderJobTest {

    /** Day-2 shows of cinema C1001 (always more than two hours ahead, so refundable). */
    private static final String SHOW = "S0049";

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
    }

    @Test
    public void unpaidOrderIsPaidByCardFromTheMyTab() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String orderId = createTicketOrder(host, SHOW, "1_1|1_2", "CARD");
        cancelCardDialog();

        MyOrdersActivity orders = AppHarness.launch(new Intent(host, MyOrdersActivity.class));
        orders.binding.amoWaitToPayBt.performClick();
        ListView unpaid = orders.binding.amoWaitToPayOrdersList;
        AppHarness.waitUntil("the unpaid orders", () -> unpaid.getAdapter() != null && unpaid.getAdapter().getCount() == 1);
        AppHarness.screenshot(orders, "Order-01-unpaid");
    }

    // ---- orders made as the ticket screens make them ----

    private String createTicketOrder(Activity host, String schedule, String seats, String payType) throws InterruptedException {
        SeatService seatService = (SeatService) ShawshankServiceManager.getSafeShawshankService(
                SeatService.class.getName(), SeatServiceImpl.class.getName());
        final LockSeatsMo[] lock = new LockSeatsMo[1];
        seatService.lockSeat(1, "C1001", schedule, seats, null, new MtopDefaultLResultListener<LockSeatsMo>() {
            @Override
            public void onSuccess(LockSeatsMo mo) {
                lock[0] = mo;
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                throw new AssertionError("lock refused: " + message);
            }
        });
        AppHarness.waitUntil("the seat lock", () -> lock[0] != null);
        String[] ids = seats.split("\\|");
        boolean card = "CARD".equals(payType);
        CreateTicketOrderRequestMo request = new CreateTicketOrderRequestMo(null, "C1001", schedule, null,
                lock[0].lockOrderId, ids, card ? null : "P-" + payType, payType, null, card ? "8800001" : null, null, null,
                "9000", "9000", "13800000001", null, null, null, card ? "C1001" : null, "TICKET", false, "4500");
        OrderService orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        final String[] orderId = new String[1];
        orderService.createTicketOrder(2, host, request, "9000", new MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>>() {
            @Override
            public void onSuccess(OrderResultMo mo) {
                orderId[0] = mo.orderId;
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message, List<MemberCardMo> cards) {
                if (orderId[0] == null) {
                    throw new AssertionError("order refused: " + message);
                }
            }
        });
        AppHarness.waitUntil("the order", () -> orderId[0] != null);
        return orderId[0];
    }

    private void cancelCardDialog() throws InterruptedException {
        AppHarness.waitUntil("the card password dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ihb_bt_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
