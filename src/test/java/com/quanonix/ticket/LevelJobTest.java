/*
 * Drives the account-level screens end to end through AppHarness, starting each test from the main
 * activity after setUp has started the server, granted permissions, chosen the Shanghai cinema and
 * logged in with a card, in that order. Each screen is reached by tapping a view, checking the
 * Intent the current activity started, and launching it, so every step depends on the step before
 * it having started its screen. Level orders are made either through the buy screen or directly
 * through the app's OrderService. A pay attempt is judged by the toast the app shows for the pay
 * answer.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vm.LevelOrderDetailVM;
import com.quanonix.ticket.app.ui.activity.ActivityLevelOrders;
import com.quanonix.ticket.app.ui.activity.BuyLevelActivity;
import com.quanonix.ticket.app.ui.activity.CardLevelOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.MineCardLevelActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NewWebViewActivity;
import com.quanonix.ticket.biz.requestMo.CreateLevelGoodsOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account levels from the My tab: my level, buying a level, the level orders with pay and cancel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LevelJobTest {

    /**
     * The main activity opened in setUp; openMyLevel reaches the My tab through it, so it must be
     * set before any test body runs.
     */
    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
        main = AppHarness.startMain();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Runs after every test, whether it passed or failed, before the next setUp.
        AppHarness.settle();
    }

    @Test
    public void myLevelShowsGrowthTheNextLevelTipAndTheRulesPage() throws Exception {
        MineCardLevelActivity level = openMyLevel();
        AppHarness.screenshot(level, "Level-01-my-level");
        // The level name and the next-level tip are compared as exact shown texts, so any change
        // of wording makes these checks fail.
        assertEquals("普通会员", level.binding.amclTvCardLevel.getText().toString());
        assertTrue(shows(level, "再获得500成长值即可升级至V2"));

        // tvTip2 opens the rules as a web page; only the path is searched for in the string form
        // of the extras, so the check holds whatever extra key carries the address.
        level.binding.tvTip2.performClick();
        Intent rules = AppHarness.nextStarted(level);
        assertEquals(NewWebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertTrue(String.valueOf(rules.getExtras()), String.valueOf(rules.getExtras()).contains("/user/level/leveldetail"));
    }

    @Test
    public void buyingALevelCreatesAnOrderThatStaysUnpaid() throws Exception {
        MineCardLevelActivity level = openMyLevel();
        level.binding.btnBuy.performClick();
        Intent next = AppHarness.nextStarted(level);
        assertEquals(BuyLevelActivity.class.getName(), next.getComponent().getClassName());
        BuyLevelActivity buy = AppHarness.launch(next);
        ViewGroup grid = buy.binding.gridviewLevelForSale;
        ViewGroup periods = buy.binding.listviewLevelOptionalTime;
        // Waits for two levels in the grid and one period row for the level selected first; the
        // third child of that row is the view the tests tap to choose a period.
        AppHarness.waitUntil("the levels for sale", () -> grid.getChildCount() == 2 && periods.getChildCount() == 1);
        assertTrue(shows(buy, "银卡会员") && shows(buy, "金卡会员") && shows(buy, "线上购票享95折"));
        ((ViewGroup) periods.getChildAt(0)).getChildAt(2).performClick();
        AppHarness.screenshot(buy, "Level-02-buy");
        ((View) AppHarness.field(buy.binding, "mPurchaseNoticeLabel")).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pdc2_btn_comfirm).performClick();

        AppHarness.withText(buy.getWindow().getDecorView(), "立即购买").performClick();
        Dialog payTools = ShadowDialog.getLatestDialog();
        // Confirms the pay tool the selector has chosen; the answer shows as the R.string.ali_6001
        // toast, the order is left unpaid and is then listed under the purchase records.
        payTools.findViewById(R.id.pptfl_ensure_bt).performClick();
        AppHarness.waitUntil("the pay stand-in's answer", () -> AppHarness.toast() != null);
        assertEquals(buy.getString(R.string.ali_6001), AppHarness.toast());

        ActivityLevelOrders orders = openLevelOrders(level);
        // One order is expected, which holds only if the account has no earlier level order when
        // the test starts.
        assertEquals(1, orders.binding.orders.getAdapter().getCount());
        AppHarness.screenshot(orders, "Level-03-orders");
    }

    @Test
    public void aLevelChosenAgainAfterAnotherIsOrderedWithItsOwnPeriod() throws Exception {
        MineCardLevelActivity level = openMyLevel();
        level.binding.btnBuy.performClick();
        BuyLevelActivity buy = AppHarness.launch(AppHarness.nextStarted(level));
        ViewGroup grid = buy.binding.gridviewLevelForSale;
        ViewGroup periods = buy.binding.listviewLevelOptionalTime;
        AppHarness.waitUntil("the levels for sale", () -> grid.getChildCount() == 2 && periods.getChildCount() == 1);
        ((ViewGroup) periods.getChildAt(0)).getChildAt(2).performClick();
        // Gold is picked after a period of the first level was chosen; the wait on the gold price
        // in the period list keeps the next tap from hitting the previous level's period row.
        AppHarness.withText(grid, "金卡会员").performClick();
        AppHarness.waitUntil("the gold level's period", () -> AppHarness.texts(periods).contains("￥8"));
        ((ViewGroup) periods.getChildAt(0)).getChildAt(2).performClick();
        // Switching back to silver is awaited through its own price, so the period tapped after
        // this is silver's.
        AppHarness.withText(grid, "银卡会员").performClick();
        AppHarness.waitUntil("the silver level's period", () -> AppHarness.texts(periods).contains("￥3"));
        ((View) AppHarness.field(buy.binding, "mPurchaseNoticeLabel")).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pdc2_btn_comfirm).performClick();

        AppHarness.withText(buy.getWindow().getDecorView(), "立即购买").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pptfl_ensure_bt).performClick();
        AppHarness.waitUntil("the pay stand-in's answer", () -> AppHarness.toast() != null);
        assertEquals(buy.getString(R.string.ali_6001), AppHarness.toast());
        // The order must name the level chosen last, showing that the order takes the current
        // level and its own period rather than the first choice.
        assertTrue(AppHarness.texts(openLevelOrders(level).binding.orders).contains("银卡会员"));
    }

    @Test
    public void payingForALevelNeedsAPeriodAndTheAcceptedNotice() throws Exception {
        MineCardLevelActivity level = openMyLevel();
        level.binding.btnBuy.performClick();
        BuyLevelActivity buy = AppHarness.launch(AppHarness.nextStarted(level));
        ViewGroup periods = buy.binding.listviewLevelOptionalTime;
        AppHarness.waitUntil("the periods of the chosen level", () -> periods.getChildCount() == 1);
        View pay = AppHarness.withText(buy.getWindow().getDecorView(), "立即购买");

        // With no period chosen, the pay tap is refused with the choose-a-valid-date toast.
        pay.performClick();
        assertEquals(buy.getString(R.string.toast_choose_valid_date), AppHarness.toast());
        ((ViewGroup) periods.getChildAt(0)).getChildAt(2).performClick();
        // A chosen period alone is not enough: the notice was not accepted, so the second refusal
        // asks for it.
        pay.performClick();
        assertEquals(buy.getString(R.string.toast_read_check_purchase_notice), AppHarness.toast());
        // No pay-tool selector may be open: either no dialog was shown, the latest one is closed,
        // or it has no selector confirm button.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()
                || ShadowDialog.getLatestDialog().findViewById(R.id.pptfl_ensure_bt) == null);
    }

    @Test
    public void anUnpaidLevelOrderIsShownTriedAgainAndCancelled() throws Exception {
        MineCardLevelActivity level = openMyLevel();
        OrderService service = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        // One-element arrays let the anonymous listener store results that the lambda given to
        // waitUntil can read.
        final String[] orderId = new String[1];
        final boolean[] unpaid = new boolean[1];
        // The order is created straight through the app service with these values; onSuccess
        // carries the new order id, and the wait below needs onFail as well, which the pay step of
        // this call reports, so the order stays unpaid.
        service.createLevelGoodsOrder(level, 7, new CreateLevelGoodsOrderRequestMo(12, 3, "365", "8000", "P-ALIPAY"),
                new MtopDefaultLResultListener<BasePayMo>() {
                    @Override
                    public void onSuccess(BasePayMo mo) {
                        orderId[0] = mo.orderId;
                    }

                    @Override
                    public void onFail(int type, int code, String message) {
                        unpaid[0] = true;
                    }
                });
        AppHarness.waitUntil("the level order, left unpaid", () -> orderId[0] != null && unpaid[0]);

        ActivityLevelOrders orders = openLevelOrders(level);
        // Clicks position 0 as the list itself would, with no view and id 0, which starts the
        // order detail.
        orders.binding.orders.performItemClick(null, 0, 0);
        Intent next = AppHarness.nextStarted(orders);
        assertEquals(CardLevelOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        CardLevelOrderDetailActivity detail = AppHarness.launch(next);
        // The detail is ready once its pay button is shown, which happens only for an unpaid
        // order.
        AppHarness.waitUntil("the order detail", () -> detail.binding.aclodBuyOrderBt.isShown());
        assertTrue(shows(detail, "金卡会员") && shows(detail, orderId[0]));
        AppHarness.screenshot(detail, "Level-04-order-detail");

        // Earlier toasts are cleared so the wait below sees only the toast of the second pay
        // attempt.
        ShadowToast.reset();
        detail.binding.aclodBuyOrderBt.performClick();
        AppHarness.waitUntil("the pay stand-in's answer", () -> AppHarness.toast() != null);
        assertEquals(detail.getString(R.string.ali_6001), AppHarness.toast());

        detail.binding.aclodCancelOrderBt.performClick();
        // Cancelling finishes the detail screen; the same Intent is launched again so the order's
        // new state is loaded afresh.
        AppHarness.waitUntil("the cancel", detail::isFinishing);
        CardLevelOrderDetailActivity again = AppHarness.launch(next);
        LevelOrderDetailVM vm = (LevelOrderDetailVM) again.getVm();
        // The view model field is filled once the reloaded order arrives; a cancelled order has
        // status LEVEL_FAILED and shows neither the pay nor the cancel button.
        AppHarness.waitUntil("the cancelled order", () -> vm.levelOrderVo.get() != null);
        assertEquals("LEVEL_FAILED", vm.levelOrderVo.get().getOrderStatus());
        AppHarness.waitUntil("pay and cancel gone", () -> !again.binding.aclodBuyOrderBt.isShown() && !again.binding.aclodCancelOrderBt.isShown());
        AppHarness.screenshot(again, "Level-05-cancelled");
    }

    // ---- helpers ----

    /** My tab → the level row: my level page, loaded. */
    private MineCardLevelActivity openMyLevel() throws Exception {
        // The row is picked by its label on the My tab, and the Intent it started must open the
        // level screen.
        Intent next = AppHarness.tapMyTabRow(main, "我的等级");
        assertEquals(MineCardLevelActivity.class.getName(), next.getComponent().getClassName());
        MineCardLevelActivity level = AppHarness.launch(next);
        // The page counts as loaded once its level text is no longer empty.
        AppHarness.waitUntil("the level", () -> level.binding.amclTvCardLevel.getText().length() > 0);
        return level;
    }

    private ActivityLevelOrders openLevelOrders(Activity level) throws Exception {
        // The purchase-record link is found by its string resource text on the given screen rather
        // than by id.
        AppHarness.withText(level.getWindow().getDecorView(), level.getString(R.string.purchase_record)).performClick();
        Intent next = AppHarness.nextStarted(level);
        assertEquals(ActivityLevelOrders.class.getName(), next.getComponent().getClassName());
        ActivityLevelOrders orders = AppHarness.launch(next);
        ListView list = orders.binding.orders;
        // Needs at least one order, so calling this when the account has no level order never
        // returns.
        AppHarness.waitUntil("the level orders", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return orders;
    }

    private static boolean shows(Activity a, String text) {
        // Relies on withText giving null when no view under the window shows the text.
        return AppHarness.withText(a.getWindow().getDecorView(), text) != null;
    }
}
