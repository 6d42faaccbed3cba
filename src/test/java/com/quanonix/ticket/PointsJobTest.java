/*
 * Drives the points features end to end under Robolectric against the harness server. Each test
 * first earns 205 points with a card-paid ticket order, then reaches the points screens through
 * the My tab of a newly built main screen. The tests check the balance and its record, redeem the
 * 200-point gift and see 5 points left, and create a gift order directly through PointService to
 * follow it into the history and detail screens. They also show that a 500-point gift, and a
 * 200-point gift after a refund, are both refused. Service results arrive in listener callbacks,
 * land in one-element arrays and are polled with AppHarness.waitUntil before use.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vm.PointsHomeVM;
import com.quanonix.ticket.app.ui.activity.MinePointsActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PointHistoryActivity;
import com.quanonix.ticket.app.ui.activity.PointOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.PointsGoodDetailActivity;
import com.quanonix.ticket.app.ui.activity.PointsHomeActivity;
import com.quanonix.ticket.app.ui.activity.PointsOrderStatusActivity;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.PointService;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.PointServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** Points from the My tab: balance and records, the points store, redeeming a gift, the gift orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PointsJobTest {

    /**
     * A bare activity set up before each test; it serves only as the context handed to
     * AppHarness.createTicketOrder.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts logged in with a card at the Shanghai cinema.
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    @Test
    public void pointsEarnedByAPaidOrderShowWithTheirRecord() throws Exception {
        // The id is kept because the single point record is expected to show it.
        String orderId = earnPointsWithACardPaidOrder();
        Intent next = tapMyTabRow("积分");
        assertEquals(MinePointsActivity.class.getName(), next.getComponent().getClassName());
        MinePointsActivity points = AppHarness.launch(next);
        ListView records = points.binding.ampListviewPoints;
        // Exactly one record is expected: the points from the order just paid.
        AppHarness.waitUntil("the point records", () -> records.getAdapter() != null && records.getAdapter().getCount() == 1);
        // 205 is one point per yuan of the order, whose total is passed as 20500, that is 205 yuan
        // × 100.
        assertEquals("205", points.binding.ampPointNum.getText().toString());
        assertNotNull(AppHarness.withText(records, orderId));
        AppHarness.screenshot(points, "Points-01-points");
    }

    @Test
    public void aGiftOfTheCinemaIsRedeemedWithPoints() throws Exception {
        earnPointsWithACardPaidOrder();
        PointsHomeActivity store = openStore();
        AppHarness.screenshot(store, "Points-02-store");
        assertTrue(((PointsHomeVM) store.getVm()).hasBanners);
        // The store screen holds a single gift ListView. Row 0 is the 200-point gift and row 1 is
        // the 500-point gift, as the later tests open them.
        ListView gifts = AppHarness.find(store.getWindow().getDecorView(), ListView.class);
        assertEquals("the two gifts of cinema C1001", 2, gifts.getAdapter().getCount());

        PointsGoodDetailActivity detail = openGift(store, 0);
        AppHarness.screenshot(detail, "Points-03-gift");
        // Tapping the redeem button opens a confirmation dialog that names the cost. The wait
        // below matches that text before confirming.
        AppHarness.withText(detail.getWindow().getDecorView(), detail.getString(R.string.point_consume_now)).performClick();
        AppHarness.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && AppHarness.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定使用200积分兑换吗") != null);
        // exact: the message "确定使用…" holds the button's "确定" too
        AppHarness.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.ensure), true).performClick();
        // Confirming starts the order status screen from the gift detail activity.
        Intent next = AppHarness.nextStarted(detail);
        assertEquals(PointsOrderStatusActivity.class.getName(), next.getComponent().getClassName());
        PointsOrderStatusActivity status = AppHarness.launch(next);
        AppHarness.screenshot(status, "Points-04-redeemed");
        assertNotNull(AppHarness.withText(status.getWindow().getDecorView(), status.getString(R.string.point_consume_success)));
        // Matches text containing this prefix, the coupon code of the new gift order.
        assertNotNull(AppHarness.withText(status.getWindow().getDecorView(), "CPGOODS-"));
        // 205 earned − 200 spent = 5.
        assertEquals("5", availablePoints());
    }

    @Test
    public void giftOrdersListAndDetailShowTheCoupon() throws Exception {
        earnPointsWithACardPaidOrder();
        PointService service = (PointService) ShawshankServiceManager.getSafeShawshankService(
                PointService.class.getName(), PointServiceImpl.class.getName());
        // A one-element array, because the anonymous listener cannot assign to a local variable.
        final GiftOrderStatusMo[] made = new GiftOrderStatusMo[1];
        // Creates the order for gift GF1 at cinema C1001 with a phone number, bypassing the store
        // screens. The history test then starts from a known single order.
        service.createGiftOrder(5, service.buildGiftOrderRequest("GF1", "0", "C1001", "13800000001"),
                new MtopDefaultLResultListener<GiftOrderStatusMo>() {
                    @Override
                    public void onSuccess(GiftOrderStatusMo mo) {
                        made[0] = mo;
                    }
                });
        AppHarness.waitUntil("the gift order", () -> made[0] != null);

        PointsHomeActivity store = openStore();
        // The history screen is reached through the store's point_history text, not the My tab.
        AppHarness.withText(store.getWindow().getDecorView(), store.getString(R.string.point_history)).performClick();
        Intent next = AppHarness.nextStarted(store);
        assertEquals(PointHistoryActivity.class.getName(), next.getComponent().getClassName());
        PointHistoryActivity history = AppHarness.launch(next);
        ListView orders = history.binding.orders;
        // Exactly one row is expected: the order created above.
        AppHarness.waitUntil("the gift orders", () -> orders.getAdapter() != null && orders.getAdapter().getCount() == 1);
        AppHarness.screenshot(history, "Points-05-history");
        // Clicks position 0 with no view and id 0, which is enough to start the detail screen.
        orders.performItemClick(null, 0, 0);
        next = AppHarness.nextStarted(history);
        assertEquals(PointOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        PointOrderDetailActivity detail = AppHarness.launch(next);
        // The detail loads after launch, so the test waits for the coupon code prefix before
        // checking the rest.
        AppHarness.waitUntil("the gift order detail", () -> AppHarness.withText(detail.getWindow().getDecorView(), "CPGOODS-") != null);
        assertNotNull(AppHarness.withText(detail.getWindow().getDecorView(), "5元卖品券"));
        AppHarness.screenshot(detail, "Points-06-order-detail");
    }

    @Test
    public void aRedemptionBeyondTheBalanceIsRefused() throws Exception {
        String orderId = earnPointsWithACardPaidOrder();
        PointsHomeActivity store = openStore();
        PointsGoodDetailActivity dear = openGift(store, 1);
        // With 205 points, the 500-point gift shows the point_insufficient text in place of the
        // redeem button.
        View button = AppHarness.withText(dear.getWindow().getDecorView(), dear.getString(R.string.point_insufficient));
        assertNotNull("the 500-point gift with 205 points", button);
        button.performClick();
        // Idles the main looper so any dialog the tap posted would exist before the check that
        // none is showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The 200-point gift, opened with 205 points; the ticket order is refunded (its points taken back) before the tap.
        PointsGoodDetailActivity gift = openGift(store, 0);
        OrderService orders = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        final boolean[] refunded = new boolean[1];
        // Refunds the paid ticket order by its id. The wait and the balance check after it show
        // the 205 points taken back.
        orders.refundOrder(4, new RefundOrderRequestMo("C1001", "TICKET_GOODS", orderId), new MtopDefaultLResultListener<BaseMo>() {
            @Override
            public void onSuccess(BaseMo mo) {
                refunded[0] = true;
            }
        });
        AppHarness.waitUntil("the refund", () -> refunded[0]);
        // 205 − 205 = 0, so the 200-point gift opened earlier can no longer be paid for.
        assertEquals("0", availablePoints());

        // The screen was opened while the balance was 205, so it still offers the redeem button.
        // The refusal is expected only after confirming, as a dialog containing 积分不足.
        AppHarness.withText(gift.getWindow().getDecorView(), gift.getString(R.string.point_consume_now)).performClick();
        AppHarness.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && AppHarness.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定使用200积分兑换吗") != null);
        AppHarness.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gift.getString(R.string.ensure), true).performClick();
        AppHarness.waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppHarness.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "积分不足") != null);
        AppHarness.screenshot(gift, "Points-07-refused");
        // No status screen is started for a refused redemption.
        assertNull(shadowOf(gift).getNextStartedActivity());
        // The refused redemption leaves the balance at 0.
        assertEquals("0", availablePoints());
    }

    // ---- helpers ----

    /**
     * A card-paid order of 4 tickets and a popcorn (205 yuan) made through the app's service layer
     * as the seat and confirm screens make it; the server gives a point a yuan. Returns the order id.
     */
    private String earnPointsWithACardPaidOrder() throws Exception {
        // Screening S0049 with four seats and one G01 at 2500 (25 yuan), paid by CARD for 20500.
        // That leaves 18000, or 45 yuan a seat.
        String orderId = AppHarness.createTicketOrder(host, "S0049", "2_1|2_2|2_3|2_4",
                "[{\"goodsId\":\"G01\",\"quantity\":\"1\",\"goodsPrice\":\"2500\"}]", "CARD", 20500);
        // Completes the card payment dialog, so the order counts as paid before the id is
        // returned.
        AppHarness.payInCardDialog();
        return orderId;
    }

    /** The main screen's My tab, the row with the given label tapped: the intent it starts. */
    private static Intent tapMyTabRow(String label) throws Exception {
        // A new main screen on each call, so every tap starts from the My tab as a fresh launch
        // shows it.
        return AppHarness.tapMyTabRow(Robolectric.buildActivity(NewMainActivity.class).setup().get(), label);
    }

    /**
     * Opens the points store from the My tab's 积分商城 row and returns only once it is loaded.
     */
    private static PointsHomeActivity openStore() throws Exception {
        Intent next = tapMyTabRow("积分商城");
        assertEquals(PointsHomeActivity.class.getName(), next.getComponent().getClassName());
        PointsHomeActivity store = AppHarness.launch(next);
        // Waits for the gift list to have rows and for the balance text to stop reading "---".
        // Callers can then rely on rows and on buttons that compare price with balance.
        AppHarness.waitUntil("the gifts and the balance", () -> {
            ListView gifts = AppHarness.find(store.getWindow().getDecorView(), ListView.class);
            return gifts != null && gifts.getAdapter() != null && gifts.getAdapter().getCount() > 0
                    && !"---".equals(((PointsHomeVM) store.getVm()).getMyPoint());
        });
        return store;
    }

    private static PointsGoodDetailActivity openGift(PointsHomeActivity store, int row) throws Exception {
        ListView gifts = AppHarness.find(store.getWindow().getDecorView(), ListView.class);
        // Position and id are both set to the row index.
        gifts.performItemClick(null, row, row);
        Intent next = AppHarness.nextStarted(store);
        assertEquals(PointsGoodDetailActivity.class.getName(), next.getComponent().getClassName());
        PointsGoodDetailActivity detail = AppHarness.launch(next);
        // Waits for the VM's gift, so callers can look up buttons that depend on it.
        AppHarness.waitUntil("the gift", () -> detail.getVm().gift != null);
        return detail;
    }

    /** The account's balance as the store asks for it (UserService.getAvailablePoint). */
    private static String availablePoints() throws InterruptedException {
        UserService users = (UserService) ShawshankServiceManager.getSafeShawshankService(
                UserService.class.getName(), UserServiceImpl.class.getName());
        final String[] point = new String[1];
        // Returns the balance as the service's string, for example "5" after the redemption above.
        users.getAvailablePoint(9, new MtopDefaultLResultListener<String>() {
            @Override
            public void onSuccess(String result) {
                point[0] = result;
            }
        });
        AppHarness.waitUntil("the balance", () -> point[0] != null);
        return point[0];
    }
}
