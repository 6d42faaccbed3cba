/*
 * Robolectric tests that drive the ticket app's order screens against a harness server: they
 * create orders for the fixed show, then pay, open, cancel or refund them through the real
 * activities and dialogs, and check the intents started, the texts shown and the card balance.
 * Each test starts from the same state, set up in the same order by setUp. A bare host Activity
 * gives each test a context for creating orders and building intents, and further screens are
 * opened from the intents the previous screen started. Three helpers play the system's part:
 * push-click handling, starting a queued service, and tapping the My tab's orders row.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.app.base.ApplicationLifeListener;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService;
import com.quanonix.ticket.app.ui.activity.GoodsDetailListActivity;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.app.ui.activity.ShowOrderCodeActivity;
import com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.util.HashMap;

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

    /**
     * Before each test, in this order: the harness server is started, permissions are granted, the
     * cinema is chosen and a member card is logged in; the later balance checks expect this card
     * to hold 50000 at the start of a test.
     */
    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
    }

    /**
     * JUnit calls this after every test, including one that failed, so the harness settles before
     * the next test starts.
     */
    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    @Test
    public void unpaidOrderIsPaidByCardFromTheMyTab() throws Exception {
        // A bare Activity serves only as the context for creating the order and building the
        // intents below.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Seats are written row_seat and joined by a pipe, so this books row 3, seats 2 and 3; the
        // amount is 9000 and no goods are added.
        String orderId = AppHarness.createTicketOrder(host, SHOW, "3_2|3_3", null, "CARD", 9000);
        // Leaving the card pay dialog with its back button abandons payment, so the order stays in
        // the unpaid list.
        AppHarness.awaitDialog(R.id.pimpln_ensure_bt).findViewById(R.id.ihb_bt_back).performClick();

        MyOrdersActivity orders = AppHarness.launch(openOrdersFromTheMyTab());
        orders.binding.amoWaitToPayBt.performClick();
        ListView unpaid = orders.binding.amoWaitToPayOrdersList;
        // The adapter is set asynchronously; the test waits for both the adapter and exactly one
        // row, the order just created.
        AppHarness.waitUntil("the unpaid orders", () -> unpaid.getAdapter() != null && unpaid.getAdapter().getCount() == 1);
        // With a null convertView the adapter builds a fresh row view, and a click on that view
        // reaches the adapter's own listeners.
        View row = unpaid.getAdapter().getView(0, null, unpaid);
        assertEquals(View.VISIBLE, row.findViewById(R.id.go_to_pay_tv).getVisibility());
        AppHarness.screenshot(orders, "Order-01-unpaid");

        row.findViewById(R.id.go_to_pay_tv).performClick();
        // A card order's pay link opens the card pay dialog again, not the detail screen as the
        // Alipay order does in the cancel test.
        Dialog dialog = AppHarness.awaitDialog(R.id.pimpln_ensure_bt);
        ((TextView) dialog.findViewById(R.id.pimpln_membercard_pass_input)).setText("123456");
        dialog.findViewById(R.id.pimpln_ensure_bt).performClick();
        // A correct password pays, and the next activity must be the pay success screen for this
        // same order id.
        Intent next = AppHarness.nextStarted(orders);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));

        // A fresh orders screen is launched so the list is loaded again and now holds the order
        // under paid.
        MyOrdersActivity again = AppHarness.launch(new Intent(host, MyOrdersActivity.class));
        ListView paid = again.binding.amoMyOrdersList;
        AppHarness.waitUntil("the paid order", () -> paid.getAdapter() != null && paid.getAdapter().getCount() == 1);
        AppHarness.screenshot(again, "Order-02-paid");
        MyOrderDetailActivity detail = AppHarness.launch(AppHarness.tapRowsUntilStarted(again, paid));
        TextView ticketCode = (TextView) detail.findViewById(R.id.amod_ticket_code_tv);
        AppHarness.waitUntil("the ticket code", () -> ticketCode.getText().length() > 0);
        // The order was created with null goods, so the detail screen hides the goods code
        // container.
        assertEquals("tickets only: no goods code", View.GONE, detail.findViewById(R.id.amod_goods_code_container).getVisibility());
    }

    @Test
    public void paidOrderShowsItsCodesAndGoodsAndIsRefundedToTheCard() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Two seats at 9000 plus one goods line G01 at 2500 come to the 11500 charged.
        String orderId = AppHarness.createTicketOrder(host, SHOW, "4_2|4_3", "[{\"goodsId\":\"G01\",\"quantity\":\"1\",\"goodsPrice\":\"2500\"}]", "CARD", 11500);
        AppHarness.payInCardDialog();
        // 50000 - 11500 = 38500 must remain on the card after paying.
        assertEquals(String.valueOf(50000 - 11500), AppHarness.cardBalance());

        MyOrdersActivity orders = AppHarness.launch(new Intent(host, MyOrdersActivity.class));
        ListView paid = orders.binding.amoMyOrdersList;
        AppHarness.waitUntil("the paid order", () -> paid.getAdapter() != null && paid.getAdapter().getCount() == 1);
        MyOrderDetailActivity detail = AppHarness.launch(AppHarness.tapRowsUntilStarted(orders, paid));
        TextView ticketCode = (TextView) detail.findViewById(R.id.amod_ticket_code_tv);
        AppHarness.waitUntil("the pickup codes", () -> ticketCode.getText().length() > 0);
        TextView goodsCode = (TextView) detail.findViewById(R.id.amod_goods_code_tv);
        // Expected lengths are written as a base code length plus two groups of two extra
        // characters: 14 for the ticket code and 12 for the goods code.
        assertEquals(10 + 2 * 2, ticketCode.getText().length());
        assertEquals(8 + 2 * 2, goodsCode.getText().length());
        AppHarness.screenshot(detail, "Order-03-detail");

        detail.findViewById(R.id.show_code_detail_btn).performClick();
        // The code dialog is taken as the latest dialog shown right after the click.
        Dialog codes = ShadowDialog.getLatestDialog();
        // The images are filled in later, so the test waits; the first check keeps the casts from
        // running on a view that is not there yet.
        AppHarness.waitUntil("the QR and bar codes", () -> codes.findViewById(R.id.iv_decode) != null
                && ((ImageView) codes.findViewById(R.id.iv_decode)).getDrawable() != null
                && ((ImageView) codes.findViewById(R.id.iv_barcode)).getDrawable() != null);
        AppHarness.screenshot(codes, "Order-03-codes");
        codes.findViewById(R.id.ic_close_dialog).performClick();

        detail.findViewById(R.id.layout_first_good).performClick();
        Intent goods = AppHarness.nextStarted(detail);
        assertEquals(GoodsDetailListActivity.class.getName(), goods.getComponent().getClassName());
        GoodsDetailListActivity goodsList = AppHarness.launch(goods);
        // One goods line was ordered, so the goods list has exactly one row.
        assertEquals(1, goodsList.binding.listviewOptions.getAdapter().getCount());
        AppHarness.screenshot(goodsList, "Order-03-goods");

        detail.findViewById(R.id.amod_phone_icon).performClick();
        Intent dial = AppHarness.nextStarted(detail);
        // The phone icon starts a dial intent; only the action is checked, not the number.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());

        // For a paid order the right-hand title text is the refund label; an unpaid order leaves
        // it empty, as the cancel test checks.
        assertEquals(detail.getString(R.string.refund_ticket), ((TextView) detail.findViewById(R.id.ihwrt_right_tv)).getText().toString());
        detail.findViewById(R.id.ihwrt_right_tv).performClick();
        // The refund confirmation is taken as the latest dialog, and its right button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.psd_right).performClick();
        AppHarness.waitUntil("the refunded status", () -> ((TextView) detail.findViewById(R.id.amod_bottom_status_tv)).getText()
                .toString().equals(detail.getString(R.string.status_refund_success)));
        // The refund returns the full 11500, so the balance is back at 50000.
        assertEquals("50000", AppHarness.cardBalance());
        AppHarness.screenshot(detail, "Order-04-refunded");
    }

    @Test
    public void unpaidOrderLeftByThePayStandInIsCancelledAndItsSeatsFreed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An Alipay order is left unpaid here, so its pay link leads to the order detail instead
        // of a pay dialog.
        String orderId = AppHarness.createTicketOrder(host, SHOW, "5_2|5_3", null, "ALIPAY", 9000);

        MyOrdersActivity orders = AppHarness.launch(new Intent(host, MyOrdersActivity.class));
        orders.binding.amoWaitToPayBt.performClick();
        ListView unpaid = orders.binding.amoWaitToPayOrdersList;
        AppHarness.waitUntil("the unpaid order", () -> unpaid.getAdapter() != null && unpaid.getAdapter().getCount() == 1);
        unpaid.getAdapter().getView(0, null, unpaid).findViewById(R.id.go_to_pay_tv).performClick();
        Intent next = AppHarness.nextStarted(orders);
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));

        MyOrderDetailActivity detail = AppHarness.launch(next);
        TextView countdown = (TextView) detail.findViewById(R.id.amod_bottom_times);
        // A countdown that has just started is expected to show a minute value of 14.
        AppHarness.waitUntil("the pay countdown", () -> countdown.getText().toString().contains("14:"));
        assertEquals("an unpaid order offers no refund", "", ((TextView) detail.findViewById(R.id.ihwrt_right_tv)).getText().toString());
        AppHarness.screenshot(detail, "Order-05-unpaid-detail");
        // Cancelling returns to the orders screen and shows the success toast.
        detail.findViewById(R.id.amod_cancel_order_bt).performClick();
        next = AppHarness.nextStarted(detail);
        assertEquals(MyOrdersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(detail.getString(R.string.order_cancel_success), AppHarness.toast());

        // Locking the same two seats again succeeds only if the cancel released them.
        AppHarness.lockSeats(SHOW, "5_2|5_3", null);
    }

    @Test
    public void pushClickOpensTheOrders() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String orderId = AppHarness.createTicketOrder(host, SHOW, "5_6|5_7", null, "ALIPAY", 9000);

        // Push type 2 carrying an order id and type leads from the main screen to the orders
        // screen and then on to that order's detail.
        NewMainActivity main = AppHarness.launch(clickPush("pushType", "2", "inputOrderId", orderId, "inputOrderType", "TICKET"));
        Intent next = AppHarness.nextStarted(main);
        assertEquals(MyOrdersActivity.class.getName(), next.getComponent().getClassName());
        MyOrdersActivity orders = AppHarness.launch(next);
        next = AppHarness.nextStarted(orders);
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));

        // Push type 4 carries no order and only opens the orders list.
        main = AppHarness.launch(clickPush("pushType", "4"));
        next = AppHarness.nextStarted(main);
        assertEquals(MyOrdersActivity.class.getName(), next.getComponent().getClassName());
        MyOrdersActivity list = AppHarness.launch(next);
        AppHarness.waitUntil("the empty paid list", () -> list.findViewById(R.id.ifr_refresh_layout).getVisibility() == View.VISIBLE);
        // With no order in the push, the orders screen starts no further activity.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void upcomingShowIsRemindedOverTheMainScreenOncePerOrder() throws Exception {
        // The controller is kept so the host can be paused and stopped once the order is paid,
        // before the main screen comes forward.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        AppHarness.createTicketOrder(host.get(), SHOW, "2_4|2_5", null, "CARD", 9000);
        AppHarness.payInCardDialog();
        host.pause().stop();

        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous receiver count broadcasts into a variable the
        // test can read.
        final int[] broadcasts = new int[1];
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts[0]++;
            }
        }, new IntentFilter(ApplicationLifeListener.APPLICATION_LIFE_BROADCAST_RECEIVER));
        ActivityController<NewMainActivity> mainScreen = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = mainScreen.get();
        runAboutBeginService(app);
        // The reminder counts only once the life broadcast has arrived and the latest dialog is a
        // shown order-info dialog.
        AppHarness.waitUntil("the reminder", () -> broadcasts[0] == 1 && ShadowDialog.getLatestDialog() instanceof ShowOrderInfoDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("星际远航", ((TextView) reminder.findViewById(R.id.take_ticket_film_name)).getText().toString());
        assertNotNull(((ImageView) reminder.findViewById(R.id.take_ticket_qrcode)).getDrawable());
        AppHarness.screenshot(reminder, "Order-06-reminder");
        reminder.findViewById(R.id.take_ticket_btn_close).performClick();
        assertTrue(!reminder.isShowing());

        // Cycling the main screen through stop and restart brings the app forward again, so a
        // second reminder request is made.
        mainScreen.pause().stop().restart().resume();
        runAboutBeginService(app);
        // The second request answers with a broadcast, yet the latest dialog is still the closed
        // first reminder: the same order is not reminded twice.
        AppHarness.waitUntil("the second answer", () -> broadcasts[0] == 2);
        assertTrue(ShadowDialog.getLatestDialog() == reminder && !reminder.isShowing());
    }

    @Test
    public void orderCodeScreenOpensByItsActionShowsThePaidOrdersCodeAndCloses() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String orderId = AppHarness.createTicketOrder(host, SHOW, "2_6|2_7", null, "CARD", 9000);
        AppHarness.payInCardDialog();

        // An implicit intent with the default category, limited to the app's package, shows that
        // the manifest maps this action to the code screen.
        Intent action = new Intent("app.ui.activity.ShowOrderCodeActivity").addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage(host.getPackageName()).putExtra("orderId", orderId).putExtra("orderType", "TICKET");
        ResolveInfo target = host.getPackageManager().resolveActivity(action, 0);
        assertEquals(ShowOrderCodeActivity.class.getName(), target.activityInfo.name);
        // The resolved class is set on the intent so that an explicit component is launched.
        ShowOrderCodeActivity code = AppHarness.launch(action.setClassName(host, target.activityInfo.name));
        AppHarness.waitUntil("the order's code", () -> code.findViewById(R.id.take_ticket_code) != null);
        assertEquals("星际远航", ((TextView) code.findViewById(R.id.take_ticket_film_name)).getText().toString());
        // Seats 2_6 and 2_7 appear here as row 2, seats 6 and 7, after the ticket count.
        assertEquals("(2张) 2排6座 2排7座", ((TextView) code.findViewById(R.id.take_ticket_film_number)).getText().toString());
        // The on-screen code is 10 digits grouped 4, 4 and 2 and separated by single spaces.
        assertTrue(((TextView) code.findViewById(R.id.take_ticket_code)).getText().toString().matches("\\d{4} \\d{4} \\d{2}"));
        assertNotNull(((ImageView) code.findViewById(R.id.take_ticket_qrcode)).getDrawable());
        AppHarness.screenshot(code, "Order-07-order-code");
        // The later-pickup button finishes the screen.
        code.findViewById(R.id.take_ticket_btn_get_later).performClick();
        assertTrue(code.isFinishing());

        // The copy keeps the action, package, class and orderType, so removing orderId is the only
        // difference from the first launch.
        Intent noOrder = new Intent(action);
        noOrder.removeExtra("orderId");
        ShowOrderCodeActivity without = AppHarness.launch(noOrder);
        assertTrue("no order: the screen closes at once", without.isFinishing());
    }

    @Test
    public void refusalsOfPayAndCancelShowWhatTheServerSays() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHarness.createTicketOrder(host, SHOW, "6_1|6_2", null, "CARD", 9000);
        AppHarness.awaitDialog(R.id.pimpln_ensure_bt).findViewById(R.id.ihb_bt_back).performClick();
        MyOrdersActivity orders = AppHarness.launch(new Intent(host, MyOrdersActivity.class));
        orders.binding.amoWaitToPayBt.performClick();
        ListView unpaid = orders.binding.amoWaitToPayOrdersList;
        AppHarness.waitUntil("the unpaid order", () -> unpaid.getAdapter() != null && unpaid.getAdapter().getCount() == 1);
        // This detail is opened while the order is still unpaid; it is paid further on, so its
        // later cancel is stale.
        MyOrderDetailActivity staleDetail = AppHarness.launch(AppHarness.tapRowsUntilStarted(orders, unpaid));
        AppHarness.waitUntil("the detail", () -> staleDetail.findViewById(R.id.amod_cancel_order_bt).isShown());

        unpaid.getAdapter().getView(0, null, unpaid).findViewById(R.id.go_to_pay_tv).performClick();
        Dialog pay = AppHarness.awaitDialog(R.id.pimpln_ensure_bt);
        ((TextView) pay.findViewById(R.id.pimpln_membercard_pass_input)).setText("654321");
        pay.findViewById(R.id.pimpln_ensure_bt).performClick();
        View wrong = pay.findViewById(R.id.pimpln_membercard_pass_input_error_tips);
        AppHarness.waitUntil("the wrong password message", () -> wrong.getVisibility() == View.VISIBLE);
        assertTrue(pay.isShowing());
        // A wrong password keeps the dialog open, starts no activity and leaves the balance at
        // 50000.
        assertEquals(null, shadowOf(orders).getNextStartedActivity());
        assertEquals("50000", AppHarness.cardBalance());
        ((TextView) pay.findViewById(R.id.pimpln_membercard_pass_input)).setText("123456");
        pay.findViewById(R.id.pimpln_ensure_bt).performClick();
        assertEquals(PaySuccessActivity.class.getName(), AppHarness.nextStarted(orders).getComponent().getClassName());

        staleDetail.findViewById(R.id.amod_cancel_order_bt).performClick();
        // The stale detail's cancel is refused, and the test waits for the server's refusal
        // message as a toast.
        AppHarness.waitUntil("the refusal", () -> "订单已支付或已关闭，不能取消".equals(AppHarness.toast()));
        assertEquals(null, shadowOf(staleDetail).getNextStartedActivity());
    }

    // ---- helpers ----

    /** A tapped notification with these extras, handed to the click handler the app gave the push SDK: the intent it starts. */
    private static Intent clickPush(String... extras) throws Exception {
        // The extras are taken as key/value pairs; an odd count throws on the missing value.
        UMessage message = new UMessage();
        message.extra = new HashMap<>();
        for (int i = 0; i < extras.length; i += 2) {
            message.extra.put(extras[i], extras[i + 1]);
        }
        // The handler is a nested class of the application, made reachable by reflection on its
        // no-argument constructor.
        Constructor<?> handler = Class.forName(TicketApplication.class.getName() + "$NotificationClickHandler").getDeclaredConstructor();
        handler.setAccessible(true);
        Application app = RuntimeEnvironment.getApplication();
        ((UmengNotificationClickHandler) handler.newInstance()).dealWithCustomAction(app, message);
        // The handler starts its activity on the application, so the intent is read from the
        // application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Runs, as the system would, the about-to-begin request the app started. */
    private static void runAboutBeginService(Application app) {
        // Queued services are drained until the one whose extra is APP_GET_ABOUT_BEGIN_ORDER; any
        // other queued start is skipped.
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !"APP_GET_ABOUT_BEGIN_ORDER".equals(started.getStringExtra("extra"))) {
            // other resource downloads of the start are not this job's
        }
        // If the queue runs out first, started is null and this assertion fails.
        assertNotNull("the about-to-begin request was not started", started);
        // The service is created and given one start command with flags 0 and start id 1, as the
        // system would deliver it.
        Robolectric.buildService(FutureResourceDownloadService.class, started).create().startCommand(0, 1);
    }

    /** The My tab of the main screen, its orders entry tapped: the intent it starts. */
    private static Intent openOrdersFromTheMyTab() throws Exception {
        // A fresh main screen is built on each call, and its orders row is found by its visible
        // label.
        Intent next = AppHarness.tapMyTabRow(Robolectric.buildActivity(NewMainActivity.class).setup().get(), "我的订单");
        assertEquals(MyOrdersActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
