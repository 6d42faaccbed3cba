/*
 * Runs the mall tab and concessions orders end to end with Robolectric; setUp starts the server,
 * grants permissions and chooses the Shanghai cinema, and each test logs in itself where it needs
 * to, so one test can check the logged-out path. RecyclerView rows are reached by scrolling to a
 * position, laying the list out by hand and reading its view holder, and rows are matched by the
 * joined text of their visible TextViews. After the UI flow the order is checked by asking the
 * app's OrderService for its detail, and card spending through the balance AppHarness reports.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroActivity;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.zjg.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall tab and concessions bought without a ticket, run from the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MallJobTest {

    /**
     * Assigned by each test or by confirmGoods; openMall reads it, so it must be set before
     * openMall runs.
     */
    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    @Test
    public void mallTabShowsTheCinemasGoodsAndCardsAndOpensThem() throws Exception {
        AppHarness.loginWithCard();
        main = AppHarness.startMain();
        RecyclerView mall = openMall();
        AppHarness.screenshot(main, "mall-01-tab");
        // the header shows its title and, beside it, the whole name of the chosen cinema
        View tab = main.getSupportFragmentManager().findFragmentByTag("cinema").getView();
        // The mall screen is the fragment tagged "cinema"; btn_location holds the chosen cinema's
        // name in its header.
        TextView cinema = (TextView) tab.findViewById(R.id.btn_location);
        android.graphics.Rect seen = new android.graphics.Rect();
        // The name must be on screen whole: a visible rectangle must exist and be as tall as the
        // view, so a name clipped from above or below fails.
        assertTrue(tab.findViewById(R.id.tv_header_name).getWidth() > 0 && cinema.getText().length() > 0
                && cinema.getGlobalVisibleRect(seen) && seen.height() == cinema.getHeight());
        String shown = allRows(mall);
        // a showcase of two goods (the package first), both grades sold at C1001, and "more" for the third good
        assertTrue(shown, shown.contains("双人套餐") && shown.contains("爆米花(大)") && !shown.contains("可乐(中)"));
        assertTrue(shown, shown.contains("持卡购票享9折优惠") && shown.contains("持卡购票享95折优惠"));

        tapRow(mall, "持卡购票享9折优惠");
        // Only the started Intent is checked here; the card intro screen is not launched.
        assertEquals(MemberCardIntroActivity.class.getName(), AppHarness.nextStarted(main).getComponent().getClassName());

        tapRow(mall, "查看更多");
        Intent goods = AppHarness.nextStarted(main);
        assertEquals(NewGoodListActivity.class.getName(), goods.getComponent().getClassName());
        NewGoodListActivity list = AppHarness.launch(goods);
        // The goods list shows all three goods of the cinema, including the one the showcase left
        // out.
        AppHarness.waitUntil("the goods of the cinema", () -> goodsListed(list).contains("可乐(中)"));
        assertTrue(goodsListed(list).contains("爆米花(大)") && goodsListed(list).contains("双人套餐"));
    }

    @Test
    public void buyingAGoodAsksToLogInFirst() throws Exception {
        main = AppHarness.startMain();
        RecyclerView mall = openMall();
        assertTrue(allRows(mall).contains("双人套餐"));
        tapRow(mall, "双人套餐");
        Intent next = AppHarness.nextStarted(main);
        // Without a login, tapping a good starts the login action instead of the goods list.
        assertEquals("com.quanonix.ticket.login", next.getAction());
    }

    @Test
    public void concessionsOrderIsPaidWithTheMemberCard() throws Exception {
        ConfirmGoodOrderActivity confirm = confirmGoods("双人套餐", 3);
        AppHarness.screenshot(confirm, "mall-02-confirm");
        // Three packages total ￥126, that is 4200 each in the balance's units; the balance check
        // below subtracts 3 × 4200 = 12600 from 50000, leaving 37400.
        assertEquals("￥126", confirm.binding.acgoTotalTv.getText().toString());

        Dialog tools = payToolSelector(confirm);
        // The selector lists the member card logged in with, by its number.
        assertTrue(texts(tools.getWindow().getDecorView()).contains("8800001"));
        tools.findViewById(R.id.pptfl_ensure_bt).performClick();
        // The card password dialog is awaited by its confirm button id.
        Dialog password = AppHarness.awaitDialog(R.id.pimpln_ensure_bt);
        ((TextView) password.findViewById(R.id.pimpln_membercard_pass_input)).setText("123456");
        password.findViewById(R.id.pimpln_ensure_bt).performClick();

        Intent next = AppHarness.nextStarted(confirm);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        String orderId = next.getStringExtra("orderId");
        // The order id and type reach PaySuccessActivity as extras; the id is then used to ask the
        // service for the order's status.
        assertEquals("GOODS", next.getStringExtra("orderType"));
        Activity paid = AppHarness.launch(next);
        AppHarness.screenshot(paid, "mall-03-paid");
        assertEquals("goods_success", order(orderId).orderStatus);
        assertEquals(String.valueOf(50000 - 3 * 4200), AppHarness.cardBalance());
    }

    @Test
    public void concessionsOrderWithoutThePrivilegeStaysUnpaidWithAPaySdk() throws Exception {
        ConfirmGoodOrderActivity confirm = confirmGoods("双人套餐", 1);
        // the card's privilege is chosen first; the privilege picker leaves it for no privilege
        confirm.findViewById(R.id.acgo_select_fav_layout).performClick();
        Intent pick = AppHarness.nextStarted(confirm);
        Activity select = AppHarness.launch(pick);
        RecyclerView privileges = (RecyclerView) select.findViewById(R.id.asp_select_privilege);
        // Two privileges are offered; the second is limited to card payment, and row 0 is the one
        // the test takes.
        AppHarness.waitUntil("the privileges", () -> privileges.getAdapter() != null && privileges.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(privileges, 1)).contains("仅限会员卡支付"));
        AppHarness.clickable(row(privileges, 0)).performClick();
        select.findViewById(R.id.apl_pos_buy_bt).performClick();
        // The looper is run so the picker's confirm tap is handled and the picker finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(select.isFinishing());
        // Robolectric does not pass results between activities launched this way, so the picker's
        // result is handed to the confirm screen by hand before paying.
        shadowOf(confirm).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        Dialog tools = payToolSelector(confirm);
        // A tool other than the card is picked by its row text, so no card password dialog
        // appears.
        tapRow((RecyclerView) tools.findViewById(R.id.pptfl_list), "微信支付");
        tools.findViewById(R.id.pptfl_ensure_bt).performClick();
        // WeChat's stand-in answers cancelled through the app's pay entry: the order waits to be paid and its detail is shown
        Intent weixin = AppHarness.nextStarted(confirm);
        assertEquals(WXPayEntryActivity.class.getName(), weixin.getComponent().getClassName());
        // Launching the pay entry activity lets it handle the pay answer; the next Intent read
        // from the confirm screen is then the order detail.
        AppHarness.launch(weixin);
        Intent next = AppHarness.nextStarted(confirm);
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wait_pay", order(next.getStringExtra("orderId")).orderStatus);
        // The card was not used, so its balance is untouched at 50000.
        assertEquals("50000", AppHarness.cardBalance());
    }

    @Test
    public void goodsListHoldsAGoodsLimitAndAWrongCardPasswordIsRefused() throws Exception {
        AppHarness.loginWithCard();
        main = AppHarness.startMain();
        RecyclerView mall = openMall();
        tapRow(mall, "双人套餐");
        NewGoodListActivity goods = AppHarness.launch(AppHarness.nextStarted(main));
        // The count starts at one when the list opens from a tapped good (see confirmGoods), so
        // four taps ask for five.
        for (int i = 0; i < 4; i++) {
            // Child 2 of the PlusMinusView is the view that raises the count; child 1 holds the
            // count text.
            awaitPlusMinus(goods).getChildAt(2).performClick();
        }
        // G03 may be bought three at a time
        assertEquals("3", ((TextView) awaitPlusMinus(goods).getChildAt(1)).getText().toString());
        // Asking beyond the limit leaves the count at three and shows the select_too_much toast.
        assertEquals(goods.getString(R.string.select_too_much), AppHarness.toast());

        // R.id.btn buys what the goods list holds, which starts the confirm screen.
        goods.findViewById(R.id.btn).performClick();
        ConfirmGoodOrderActivity confirm = AppHarness.launch(AppHarness.nextStarted(goods));
        Dialog tools = payToolSelector(confirm);
        tools.findViewById(R.id.pptfl_ensure_bt).performClick();
        Dialog password = AppHarness.awaitDialog(R.id.pimpln_ensure_bt);
        ((TextView) password.findViewById(R.id.pimpln_membercard_pass_input)).setText("111111");
        password.findViewById(R.id.pimpln_ensure_bt).performClick();
        // the server refuses the password: the pay dialog stays, its password cleared and marked wrong
        View wrong = password.findViewById(R.id.pimpln_membercard_pass_input_error_tips);
        AppHarness.waitUntil("the refusal", () -> wrong.getVisibility() == View.VISIBLE);
        assertTrue(password.isShowing());
        // After the refusal the password field is emptied, and the card keeps its full balance.
        assertEquals("", ((TextView) password.findViewById(R.id.pimpln_membercard_pass_input)).getText().toString());
        assertEquals("50000", AppHarness.cardBalance());
    }

    // ---- steps shared by the tests ----

    private RecyclerView openMall() throws InterruptedException {
        // Tab index 1 is the mall tab.
        main.binding.layoutTabHost.getChildAt(1).performClick();
        RecyclerView list = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("cinema").getView()
                .findViewById(R.id.mf_recycle);
        // The mall counts as loaded once its adapter has at least one row.
        AppHarness.waitUntil("the mall", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** From the mall tab: a good tapped, its count set on the goods list, bought. */
    private ConfirmGoodOrderActivity confirmGoods(String good, int quantity) throws Exception {
        // Logs in and starts a fresh main activity itself, so tests that use it need no login of
        // their own.
        AppHarness.loginWithCard();
        main = AppHarness.startMain();
        tapRow(openMall(), good);
        NewGoodListActivity goods = AppHarness.launch(AppHarness.nextStarted(main));
        // The first call only waits for the plus-minus view; the loop then taps quantity − 1 times
        // since the count starts at one, for example quantity 3 taps twice.
        awaitPlusMinus(goods);
        for (int i = 1; i < quantity; i++) {
            awaitPlusMinus(goods).getChildAt(2).performClick();
        }
        goods.findViewById(R.id.btn).performClick();
        Intent next = AppHarness.nextStarted(goods);
        assertEquals(ConfirmGoodOrderActivity.class.getName(), next.getComponent().getClassName());
        ConfirmGoodOrderActivity confirm = AppHarness.launch(next);
        // The confirm screen is ready once its total text is filled in.
        AppHarness.waitUntil("the pay info", () -> confirm.binding.acgoTotalTv.getText().length() > 0);
        return confirm;
    }

    /** The phone filled in and "pay" tapped: the pay tool selector. */
    private Dialog payToolSelector(ConfirmGoodOrderActivity confirm) throws InterruptedException {
        ((EditText) confirm.findViewById(R.id.acgo_phone_modify_tv)).setText("13800000001");
        // A phone number is typed before the pay button, and the selector dialog is awaited by its
        // confirm button id.
        confirm.findViewById(R.id.acgo_ensure_bt).performClick();
        return AppHarness.awaitDialog(R.id.pptfl_ensure_bt);
    }

    /** Names of the goods the goods list offers. */
    private static String goodsListed(NewGoodListActivity list) {
        StringBuilder sb = new StringBuilder();
        android.widget.ExpandableListAdapter a = list.binding.aplPosListExpandableListView.getExpandableListAdapter();
        // Walks every group and every child of the adapter, expanded or not, and joins the goods
        // names with spaces; with no adapter yet the result is empty.
        for (int g = 0; a != null && g < a.getGroupCount(); g++) {
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                sb.append(((com.quanonix.ticket.app.presenter.vModel.GoodVo) a.getChild(g, c)).getName()).append(' ');
            }
        }
        return sb.toString();
    }

    private static PlusMinusView awaitPlusMinus(Activity goods) throws InterruptedException {
        final PlusMinusView[] found = new PlusMinusView[1];
        // The assignment inside the condition keeps the view the successful poll found; find
        // returns only views that are shown.
        AppHarness.waitUntil("the goods list", () -> (found[0] = (PlusMinusView) find(goods.getWindow().getDecorView(), PlusMinusView.class)) != null);
        return found[0];
    }

    /** Texts of all rows of a list, scrolled through. */
    static String allRows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // Each row is scrolled into view first, as a RecyclerView holds view holders only for rows
        // it has laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(texts(row(list, i)));
        }
        return sb.toString();
    }

    static View row(RecyclerView list, int i) {
        // Scrolling, idling the main looper, then measuring and laying out at the list's current
        // size makes the view holder for i exist; without it findViewHolderForAdapterPosition
        // gives null and itemView throws.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the first row showing the text, where the row takes its taps. */
    static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(text)) {
                // The tap goes to the view AppHarness finds as clickable in the row, and the
                // looper runs so the tap's effects happen before returning.
                View target = AppHarness.clickable(row);
                assertNotNull("row " + text + " takes no tap", target);
                target.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Every row of the adapter was searched and none showed the text.
        throw new AssertionError("no row shows " + text);
    }

    static View find(View v, Class<?> type) {
        // Searches depth first, a parent before its children; isShown also checks ancestors, so
        // nothing inside a hidden view matches.
        if (type.isInstance(v) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // Each shown, non-empty TextView adds its text and " | " in depth-first order; two labels
        // A and B give "A | B | ".
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The order as the server tells it through the app's order service. */
    private static OrderMo order(String orderId) throws InterruptedException {
        OrderService orders = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        final OrderMo[] found = new OrderMo[1];
        // The result comes back on the listener and is polled for; a failed request sets nothing,
        // so the wait below never sees a result.
        orders.getOrderDetail(7, orderId, "GOODS", new MtopDefaultLResultListener<OrderMo>() {
            @Override
            public void onSuccess(OrderMo mo) {
                found[0] = mo;
            }
        });
        AppHarness.waitUntil("the order " + orderId, () -> found[0] != null);
        return found[0];
    }
}
