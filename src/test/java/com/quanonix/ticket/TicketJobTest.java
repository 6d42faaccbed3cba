/*
 * Drives the ticket purchase under Robolectric by clicking real views and launching each intent a
 * click starts, then asserting which screen comes next. Most tests begin on a seat screen, reached
 * from the film tab through the first film's shows and tomorrow's first show, or on the order
 * confirmation built on it. Private helpers share the seat map: seatMap and moving read
 * SeatTable's private fields by reflection, and seatCentre maps a seat's plan position through the
 * view's matrix to pixels. tapSeat and seatColour build on seatCentre. Before each test the
 * harness starts its server, grants permissions, picks the cinema and logs in with a card; after
 * each it settles the looper.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.extras.request.SeatRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.activity.ActivityDetailActivity;
import com.quanonix.ticket.app.ui.activity.BuyLevelActivity;
import com.quanonix.ticket.app.ui.activity.CinemaDetailActivity;
import com.quanonix.ticket.app.ui.activity.CinemaMapActivity;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.CouponAddActivity;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiy;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.activity.SelectPrivilegeActivity;
import com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountActivity;
import com.quanonix.ticket.app.ui.adapter.CinemaListScheduleAdapter;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.app.ui.widget.countdownTime.MyCountDownTimer;
import com.quanonix.ticket.app.ui.widget.popwindow.CustomPopupWindow;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.widget.countdowntimer.MyBaseCountDownTimer;
import com.quanonix.ticket.databinding.ListitemFilmMvvmBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main job: buying a ticket from the Film tab — show, seats, concessions, order and payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TicketJobTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        // Order matters: the cinema must be chosen before the film tab is opened, and the login
        // must be done before any seat or order request.
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    @Test
    public void buysTwoSeatsAndPaysByMemberCard() throws Exception {
        SeatActivity seat = openSeatScreen();
        SeatTable table = seat.binding.asSeatView;
        // Waiting until the map is laid out and not animating keeps the matrix steady, so the
        // pixel positions read next still match what is drawn.
        AppHarness.waitUntil("the seat map at rest", () -> seatMap(table) != null && table.getWidth() > 0 && !moving(table));
        AppHarness.screenshot(seat, "ticket-03-seats");
        // Seat ids are row_column strings from the seat plan. The four sampled seats are one of
        // each kind, per the trailing comments in the seat-refusal test.
        int sold = seatColour(table, "1_3"), free = seatColour(table, "2_1"), couple = seatColour(table, "5_3"), gold = seatColour(table, "3_1");
        // Putting the four pixel colours in a set drops duplicates, so a size of 4 proves no two
        // of the kinds share a colour at their centres.
        assertEquals("sold, free, couple and gold seats drawn apart", 4, new HashSet<>(Arrays.asList(sold, free, couple, gold)).size());
        tapSeat(table, "2_3");
        tapSeat(table, "2_4");
        // Two single seats picked, so the counter reads two.
        assertEquals("已选2个座位", seat.binding.asHasSelectSeat.getText().toString());
        AppHarness.screenshot(seat, "ticket-04-seats-chosen");
        seat.binding.asSeatEnsureBt.performClick();
        Intent next = AppHarness.nextStarted(seat);
        assertEquals(NewGoodListActivity.class.getName(), next.getComponent().getClassName());

        NewGoodListActivity goods = AppHarness.launch(next);
        AppHarness.waitUntil("the goods", () -> AppHarness.find(goods.binding.aplPosListExpandableListView, PlusMinusView.class) != null);
        PlusMinusView combo = AppHarness.find(goods.binding.aplPosListExpandableListView, PlusMinusView.class);
        // The plus control is taken as the last child of the PlusMinusView, so this adds one item
        // of the first concession row found.
        combo.getChildAt(combo.getChildCount() - 1).performClick(); // its +: one 42-yuan combo
        assertTrue(goods.binding.aplTimeLay.getRoot().getVisibility() == View.VISIBLE);
        AppHarness.screenshot(goods, "ticket-05-goods");
        goods.binding.btn.performClick();
        next = AppHarness.nextStarted(goods);
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());

        ConfirmOrderActivity confirm = AppHarness.launch(next);
        AppHarness.waitUntil("the order's price", () -> confirm.binding.acoTotalTv.getText().length() > 0);
        // Worked price: two seats at 35 is 70, the card's 90% makes 63, and one 42-yuan combo
        // gives 105.
        assertEquals("￥105", confirm.binding.acoTotalTv.getText().toString()); // 2 x 35 at the card's 90% + 42
        AppHarness.screenshot(confirm, "ticket-06-confirm");
        // Returns the password dialog, so the code typed next goes into the card's password field.
        Dialog card = payByCard(confirm);
        ((TextView) card.findViewById(R.id.pimpln_membercard_pass_input)).setText("123456");
        AppHarness.screenshot(card, "ticket-07-card-password");
        card.findViewById(R.id.pimpln_ensure_bt).performClick();
        next = AppHarness.nextStarted(confirm);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());

        PaySuccessActivity result = AppHarness.launch(next);
        // contentEquals compares with the CharSequence as shown, so no toString is needed while
        // the text may still be changing.
        AppHarness.waitUntil("the paid order", () -> "出票成功".contentEquals(result.binding.apsPayResultTips.getText()));
        // The paid order lists both seats picked on the seat map, rows and columns in the order
        // tapped.
        assertEquals("2排3座 2排4座", result.binding.apsSeat.getText().toString());
        AppHarness.screenshot(result, "ticket-08-result");
        result.binding.apsPayDetailBt.performClick();
        MyOrderDetailActivity detail = AppHarness.launch(AppHarness.nextStarted(result));
        TextView ticketCode = (TextView) detail.findViewById(R.id.amod_ticket_code_tv);
        AppHarness.waitUntil("the pickup codes", () -> ticketCode.getText().length() > 0);
    }

    /** The colour the seat map draws at a seat's centre. */
    private static int seatColour(SeatTable table, String seatId) throws Exception {
        // The centre is in view pixels, already through the map's matrix, so it indexes straight
        // into a bitmap of the view's own size.
        float[] centre = seatCentre(table, seatId);
        Bitmap bitmap = Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the whole view into an off-screen ARGB bitmap; the graphics mode is native, so
        // real pixels are produced.
        table.draw(new Canvas(bitmap));
        // The float centre is truncated to whole pixels.
        return bitmap.getPixel((int) centre[0], (int) centre[1]);
    }

    @Test
    public void seatMapRefusesGoldSeatsOverTheLimitAndSeatsAnotherOrderHolds() throws Exception {
        SeatActivity seat = openSeatScreen();
        SeatTable table = seat.binding.asSeatView;
        // Tapping a seat the account may not take opens a dialog instead of selecting it; the
        // dialog's tip must mention 2.
        tapSeat(table, "3_1"); // a gold seat: the card's account is a level-1 member
        Dialog gold = ShadowDialog.getLatestDialog();
        assertTrue(gold.isShowing());
        assertTrue(((TextView) gold.findViewById(R.id.pgsvb_tv_buy_level_tip)).getText().toString().contains("2"));
        gold.findViewById(R.id.pgsvb_btn_buy_level).performClick();
        // The dialog's button leads to the upgrade screen; the dialog is then dismissed so the
        // next taps reach the seat map.
        assertEquals(BuyLevelActivity.class.getName(), AppHarness.nextStarted(seat).getComponent().getClassName());
        gold.dismiss();

        // A sold seat only toasts, and the count stays at zero.
        tapSeat(table, "1_3"); // sold
        assertEquals("该座位已被选择", AppHarness.toast());
        tapSeat(table, "5_3"); // a couple seat counts two
        // Tapping the couple seat once counts as two seats.
        assertEquals("已选2个座位", seat.binding.asHasSelectSeat.getText().toString());
        tapSeat(table, "4_3");
        tapSeat(table, "4_4");
        tapSeat(table, "4_5");
        // Count so far: 2 from the couple seat, plus 4_3 and 4_4, is 4. The third single seat,
        // 4_5, is refused with the limit toast and the count stays 4.
        assertEquals("最多可选4个座位", AppHarness.toast());
        assertEquals("已选4个座位", seat.binding.asHasSelectSeat.getText().toString());
        tapSeat(table, "5_3");
        // Tapping the couple seat again releases both its places: 4 - 2 = 2, leaving 4_3 and 4_4.
        assertEquals("已选2个座位", seat.binding.asHasSelectSeat.getText().toString());

        // another customer locks the same two seats before this one confirms
        ScheduleVo show = SeatRequestIBuilder.getSmart(seat.getIntent()).scheduleVo;
        // A second account locks 4_3 and 4_4 on the server for the same show, using the id and key
        // read from this screen's intent. Logging back in with the default card puts the session
        // back for the confirm.
        AppHarness.loginWithCard("8800002", "654321", "C1002");
        AppHarness.lockSeats(show.getScheduleId(), "4_3|4_4", show.getScheduleKey());
        AppHarness.loginWithCard();
        seat.binding.asSeatEnsureBt.performClick();
        AppHarness.waitUntil("the refusal", () -> "4排3座已被占用，请重新选座".equals(AppHarness.toast()));
        // Nothing is started, so the refusal keeps the user on the seat screen.
        assertNull(shadowOf(seat).peekNextStartedActivity());
    }

    @Test
    public void aCancelledTouchOnASeatChoosesNothing() throws Exception {
        SeatActivity seat = openSeatScreen();
        SeatTable table = seat.binding.asSeatView;
        AppHarness.waitUntil("the seat map at rest", () -> seatMap(table) != null && table.getWidth() > 0 && !moving(table));
        float[] centre = seatCentre(table, "2_3");
        long t = SystemClock.uptimeMillis();
        // The down event lands on the centre of 2_3 as a real touch would.
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_CANCEL, centre[0], centre[1], 0)); // the screen took the touch back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Any selection of 2_3 left over from the cancelled touch would make the count two; one
        // proves the cancel chose nothing.
        tapSeat(table, "2_4");
        assertEquals("已选1个座位", seat.binding.asHasSelectSeat.getText().toString());
    }

    @Test
    public void unpaidOrderOpensItsDetailAndTheSeatScreenOffersToCancelOrViewIt() throws Exception {
        SeatActivity seat = openSeatScreen();
        ConfirmOrderActivity confirm = confirmSeats(seat, "2_3", "2_4");
        Dialog card = payByCard(confirm);
        // Leaving the password dialog still takes the app to the order's detail, because the order
        // was already created.
        card.findViewById(R.id.ihb_bt_back).performClick(); // the password is not given: the order stays unpaid
        Intent next = AppHarness.nextStarted(confirm);
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The order id is kept to prove that the offer on the next seat screen points at this same
        // order.
        String orderId = next.getStringExtra("orderId");

        // A copy of the first seat screen's intent reopens the same show, as a fresh activity.
        SeatActivity again = AppHarness.launch(new Intent(seat.getIntent()));
        AppHarness.waitUntil("the unpaid order's offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您有一个未支付的订单，请先处理"));
        Dialog offer = ShadowDialog.getLatestDialog();
        AppHarness.screenshot(again, "ticket-09-unpaid-offer");
        // The right-hand button opens the detail of the pending order, carrying the same order id.
        offer.findViewById(R.id.psd_right).performClick(); // 立即支付: view it
        next = AppHarness.nextStarted(again);
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));

        tapSeat(again.binding.asSeatView, "4_5");
        tapSeat(again.binding.asSeatView, "4_6");
        again.binding.asSeatEnsureBt.performClick();
        // Confirming new seats while the order is unpaid is refused with a toast, and no screen
        // opens.
        AppHarness.waitUntil("the refusal", () -> "您有未支付的订单，请先支付或取消".equals(AppHarness.toast()));

        offer.findViewById(R.id.psd_left).performClick(); // 取消订单
        // Cancelling shows a loading dialog; once the latest dialog is no longer showing, the
        // cancel request has finished.
        AppHarness.waitUntil("the cancel", () -> !ShadowDialog.getLatestDialog().isShowing()); // its loading dialog closed
        again.binding.asSeatEnsureBt.performClick();
        // With the pending order cancelled, the same confirm now moves on to the concessions.
        assertEquals(NewGoodListActivity.class.getName(), AppHarness.nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void schedulePageLeadsToTheCinemaItsRulesMapAndPromotion() throws Exception {
        SelectFilmShowActivity show = openShows();
        ListView schedules = AppHarness.find(show.getWindow().getDecorView(), ListView.class);
        AppHarness.waitUntil("the shows", () -> schedules.getAdapter() != null && schedules.getAdapter().getCount() > 0);
        RecyclerView days = show.binding.asfsScheduleDateRecycle;
        AppHarness.waitUntil("the days", () -> days.getChildCount() > 1);
        // Tomorrow is the second day cell; clickable finds the view inside the cell that takes the
        // tap.
        AppHarness.clickable(days.getChildAt(1)).performClick(); // tomorrow, kept for the next film: all its shows still on sale
        List<CinemaFilmVo> films = show.binding.getVm().cinemaFilmAdapterModule.get().list;
        for (int i = 0; i < films.size(); i++) {
            if ("星际远航".equals(films.get(i).getFilmName())) {
                // The film gallery is searched by name and selected by index. With more than one
                // match the last one wins, and with none the gallery stays put and the wait below
                // times out.
                show.binding.filmGallery.setSelection(i); // the film with three shows a day
            }
        }
        AppHarness.waitUntil("its three shows", () -> schedules.getAdapter().getCount() == 3);
        AppHarness.screenshot(show, "ticket-02b-several-shows");
        int[] at = new int[2];
        schedules.getLocationInWindow(at);
        // A row counts only if its bottom lies inside the list and, after the list's window offset
        // is added, inside the decor view. A row cut off by either edge is not counted.
        int whole = 0; // show rows laid out whole within the list and the screen
        for (int i = 0; i < schedules.getChildCount(); i++) {
            int bottom = schedules.getChildAt(i).getBottom();
            if (bottom <= schedules.getHeight() && at[1] + bottom <= show.getWindow().getDecorView().getHeight()) {
                whole++;
            }
        }
        assertTrue("several shows on the screen", whole >= 2);
        RecyclerView promotions = show.binding.asfsActivityRecycle;
        AppHarness.waitUntil("the cinema's promotions", () -> promotions.getChildCount() > 0);
        AppHarness.clickable(promotions.getChildAt(0)).performClick();
        Intent next = AppHarness.nextStarted(show);
        assertEquals(ActivityDetailActivity.class.getName(), next.getComponent().getClassName());
        // The promotion screen is typed only as Activity, since its views are found by id and
        // text.
        Activity promotion = AppHarness.launch(next);
        AppHarness.waitUntil("the promotion's detail", () -> AppHarness.texts(promotion.getWindow().getDecorView()).contains("每周二持会员卡购票买一送一"));
        AppHarness.screenshot(promotion, "ticket-13-promotion");
        promotion.findViewById(R.id.tv_apply_or_bind_card).performClick(); // the cinema sells cards: apply for one
        assertEquals(MemberCardApplyActivity.class.getName(), AppHarness.nextStarted(promotion).getComponent().getClassName());

        // The cinema header row is clicked at its root, which holds the click handler.
        show.binding.layoutCinemaInfo.getRoot().performClick();
        next = AppHarness.nextStarted(show);
        assertEquals(CinemaDetailActivity.class.getName(), next.getComponent().getClassName());
        CinemaDetailActivity cinema = AppHarness.launch(next);
        AppHarness.waitUntil("the cinema's details", () -> AppHarness.texts(cinema.getWindow().getDecorView()).contains("021-60000001"));
        AppHarness.screenshot(cinema, "ticket-10-cinema");
        cinema.findViewById(R.id.layout_refund_rule).performClick();
        // The refund rule screen is launched from whatever intent the click started; its text
        // alone is checked.
        Activity rule = AppHarness.launch(AppHarness.nextStarted(cinema));
        assertTrue(AppHarness.texts(rule.getWindow().getDecorView()).contains("开场前2小时可退票"));
        cinema.findViewById(R.id.layout_cinema_adderss).performClick();
        next = AppHarness.nextStarted(cinema);
        assertEquals(CinemaMapActivity.class.getName(), next.getComponent().getClassName());
        AppHarness.screenshot(AppHarness.launch(next), "ticket-12-map");
    }

    @Test
    public void cinemasShowingAFilmLeadToTheirShows() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // This test builds its own main screen instead of using openShows, because it takes the
        // film's detail path rather than the buy button in the row.
        ListView hot = AppHarness.filmTab(main).getView().findViewById(R.id.listview_hot_film);
        AppHarness.waitUntil("the first film's row", () -> hot.getChildCount() > hot.getHeaderViewsCount());
        int row = hot.getHeaderViewsCount();
        // Header views come first in a ListView, so the first film is at the header count; the
        // same number is passed as position and id.
        hot.performItemClick(hot.getChildAt(row), row, row);
        FilmDetailActivity film = AppHarness.launch(AppHarness.nextStarted(main));
        AppHarness.waitUntil("the film detail", () -> film.findViewById(R.id.layout_film_detail_content_info).getVisibility() == View.VISIBLE);
        film.findViewById(R.id.tv_buy_ticket).performClick(); // no cinema list kept for the city: the cinemas showing it
        Intent next = AppHarness.nextStarted(film);
        assertEquals(SelectCinemaShowActivtiy.class.getName(), next.getComponent().getClassName());
        SelectCinemaShowActivtiy cinemas = AppHarness.launch(next);
        ListView list = cinemas.binding.listviewCinema;
        // today's shows leave the list once they stop selling, so late in the day two days remain
        AppHarness.waitUntil("the days and cinemas", () -> cinemas.binding.layoutScheduleDate.getChildCount() >= 2
                && list.getChildCount() > 0);
        // The second day is tapped, and the looper idles so the list rebuilds before the
        // screenshot and the layout checks.
        cinemas.binding.layoutScheduleDate.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.screenshot(cinemas, "ticket-14-cinemas");
        View first = cinemas.binding.layoutScheduleDate.getChildAt(0), second = cinemas.binding.layoutScheduleDate.getChildAt(1);
        // Equal tops and a larger left for the second cell mean the day cells sit side by side in
        // one row.
        assertEquals("the days sit in one row", first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertTrue(AppHarness.texts(list).contains("星光影城(人民广场店)"));
        list.findViewById(R.id.layout_cinema_schedule).performClick();
        next = AppHarness.nextStarted(cinemas);
        assertEquals(SelectFilmShowActivity.class.getName(), next.getComponent().getClassName());

        cinemas.findViewById(R.id.btn_header_right).performClick();
        next = AppHarness.nextStarted(cinemas);
        assertEquals(SearchCinemaActivity.class.getName(), next.getComponent().getClassName());
        SearchCinemaActivity search = AppHarness.launch(next);
        search.binding.editSearch.setText("人民");
        ListView found = search.binding.listviewSearchCinema;
        // The search is run from the edit text alone; the wait ends when the adapter holds exactly
        // one cinema.
        AppHarness.waitUntil("the cinemas found", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        search.binding.editSearch.setText("没有这家影院");
        // A query with no match hides the list rather than leaving the earlier match on screen;
        // typing the query again shows it.
        assertFalse("no match hides the rows found before", found.isShown());
        search.binding.editSearch.setText("人民");
        assertTrue(found.isShown());
        next = AppHarness.tapRowsUntilStarted(search, found);
        assertEquals(SelectFilmShowActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void couponIsAddedByItsCodeFromThePrivilegeChoice() throws Exception {
        ConfirmOrderActivity confirm = confirmSeats(openSeatScreen(), "2_3", "2_4");
        // Worked price without concessions: 2 x 35 = 70, and at the card's 90% that is 63.
        assertEquals("￥63", confirm.binding.acoTotalTv.getText().toString()); // 2 x 35 at the card's 90%
        confirm.findViewById(R.id.aco_select_fav_layout).performClick();
        Intent toPrivileges = AppHarness.nextStarted(confirm);
        assertEquals(SelectPrivilegeActivity.class.getName(), toPrivileges.getComponent().getClassName());
        SelectPrivilegeActivity privileges = AppHarness.launch(toPrivileges);
        View addCoupon = privileges.findViewById(R.id.asp_add_coupon);
        AppHarness.waitUntil("the privileges", addCoupon::hasOnClickListeners);
        addCoupon.performClick();
        Intent toAdd = AppHarness.nextStarted(privileges);
        assertEquals(CouponAddActivity.class.getName(), toAdd.getComponent().getClassName());

        // the extras cross to the coupon screen and back parcelled, as on a device: copies, not shared lists
        java.util.function.UnaryOperator<Intent> parcelled = intent -> {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            return copy;
        };
        // The Button found is the first one in the tree, taken as the add button; it is clicked
        // for both codes.
        CouponAddActivity add = AppHarness.launch(parcelled.apply(toAdd));
        View ensureAdd = AppHarness.find(add.getWindow().getDecorView(), android.widget.Button.class);
        add.binding.clVouEdittext.setText("NOSUCH");
        ensureAdd.performClick();
        AppHarness.waitUntil("the refusal", () -> "券码不存在".equals(AppHarness.toast()));
        add.binding.clVouEdittext.setText("CP10");
        ensureAdd.performClick();
        AppHarness.waitUntil("the coupon added", () -> AppHarness.texts(add.binding.aclAddCouponList).contains("10元观影券"));
        AppHarness.screenshot(add, "ticket-15-coupon-added");
        AppHarness.withText(add.getWindow().getDecorView(), "确定").performClick(); // done
        // The done button must finish the screen with RESULT_OK and one added coupon in the
        // result's serializable list.
        AppHarness.waitUntil("the coupon screen closed", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(1, ((List<?>) shadowOf(add).getResultIntent().getSerializableExtra("addedCouponList")).size());

        // back on the privileges the coupon is listed at its value and chosen: it takes the card's place
        shadowOf(privileges).receiveResult(toAdd, Activity.RESULT_OK, parcelled.apply(shadowOf(add).getResultIntent()));
        RecyclerView coupons = (RecyclerView) privileges.findViewById(R.id.asp_select_coupon);
        // Two items: the coupon just added plus the entry already there before it.
        AppHarness.waitUntil("the coupon listed after no coupon", () -> coupons.getAdapter().getItemCount() == 2);
        // A RecyclerView only lays out rows near the visible area, so it is scrolled before its
        // row texts are searched.
        coupons.scrollToPosition(1); // a swipe along the list
        AppHarness.waitUntil("the coupon's row", () -> AppHarness.texts(coupons).contains("10元观影券"));
        View couponRow = null;
        // If more than one row holds the coupon's name, the last one found is used.
        for (int i = 0; i < coupons.getChildCount(); i++) {
            if (AppHarness.texts(coupons.getChildAt(i)).contains("10元观影券")) {
                couponRow = coupons.getChildAt(i);
            }
        }
        assertTrue(couponRow.getHeight() > 0);
        // The row's texts are joined with a bar after each one, so the value shows as -￥10
        // followed by the separator.
        assertTrue(AppHarness.texts(couponRow).contains("-￥10|"));
        AppHarness.clickable(couponRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.screenshot(privileges, "ticket-16-coupon-chosen");
        privileges.findViewById(R.id.apl_pos_buy_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The privileges screen's own result code and intent are handed back to the confirmation,
        // again as a parcel copy.
        shadowOf(confirm).receiveResult(toPrivileges, shadowOf(privileges).getResultCode(), parcelled.apply(shadowOf(privileges).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
        // 70 - 10 = 60: the coupon replaces the card's 90%, so the card discount is no longer
        // applied.
        assertEquals("￥60", confirm.binding.acoTotalTv.getText().toString()); // 2 x 35 less the 10-yuan coupon

        // the order is created at the coupon's price; without the card's privilege the first tool
        // (Alipay) pays, whose stand-in answers unpaid: the order waits in its detail
        confirm.binding.acoPhoneModifyTv.setText("13800000001");
        confirm.binding.acoEnsureBtEx.performClick();
        // The first pay tool's confirm button is pressed with no password dialog; the app then
        // opens the order's detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.pptfl_ensure_bt).performClick();
        Intent next = AppHarness.nextStarted(confirm);
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The order service is fetched through the service manager by interface and implementation
        // name, so the request uses the same stack the app uses.
        OrderService orders = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        final OrderMo[] order = new OrderMo[1];
        // The listener stores the result in a one-element array, because the lambda in the wait
        // below can only read effectively final locals.
        orders.getOrderDetail(9, next.getStringExtra("orderId"), "TICKET", new MtopDefaultLResultListener<OrderMo>() {
            @Override
            public void onSuccess(OrderMo mo) {
                order[0] = mo;
            }
        });
        AppHarness.waitUntil("the order", () -> order[0] != null);
        // Amounts are kept in hundredths of a yuan, as in the show-cell test where 3500 shows as
        // ￥35; 6000 is the ￥60 shown.
        assertEquals("6000", order[0].totalAmount);
    }

    @Test
    public void aBankCardPromotionPassesItsCheckOnlyWithACardItTakes() throws Exception {
        ConfirmOrderActivity confirm = confirmSeats(openSeatScreen(), "2_3", "2_4");
        confirm.findViewById(R.id.aco_select_fav_layout).performClick();
        SelectPrivilegeActivity privileges = AppHarness.launch(AppHarness.nextStarted(confirm));
        RecyclerView list = (RecyclerView) privileges.findViewById(R.id.asp_select_privilege);
        // Three privileges must be listed, and the bank-card promotion is reached by scrolling to
        // the third.
        AppHarness.waitUntil("the privileges", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(2); // a swipe along the list: the promotion comes after the card
        AppHarness.waitUntil("the bank-card promotion", () -> AppHarness.texts(list).contains("仅限银联支付"));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.texts(list.getChildAt(i)).contains("仅限银联支付")) {
                // Every row holding the promotion's text is clicked; the next started intent is
                // read once after the loop.
                AppHarness.clickable(list.getChildAt(i)).performClick();
            }
        }
        Intent next = AppHarness.nextStarted(privileges);
        assertEquals(VerifyUnionPayAccountActivity.class.getName(), next.getComponent().getClassName());
        VerifyUnionPayAccountActivity verify = AppHarness.launch(next);
        View root = verify.getWindow().getDecorView();
        AppHarness.find(root, android.widget.EditText.class).setText("4000123456789010");
        // The true flag makes the text match exact, so the button is found rather than the title
        // that contains the same word.
        AppHarness.withText(root, "验证", true).performClick(); // exact: the title "验证银联卡" holds it too
        AppHarness.waitUntil("the refusal", () -> AppHarness.texts(root).contains("验证未通过"));
        AppHarness.find(root, android.widget.EditText.class).setText("6222000012345678");
        // Idling lets the text change show the verify button again before it is found and clicked.
        shadowOf(Looper.getMainLooper()).idle(); // the new number shows the button again
        AppHarness.withText(root, "验证", true).performClick();
        AppHarness.waitUntil("the pass", () -> AppHarness.texts(root).contains("验证通过，可享受每张立减10元"));
        AppHarness.screenshot(verify, "s-ticket-17-bank-card-checked");
    }

    @Test
    public void placingTheOrderShowsItsOwnLoadingText() throws Exception {
        ConfirmOrderActivity confirm = confirmSeats(openSeatScreen(), "2_3", "2_4");
        payByCard(confirm);
        boolean shown = false;
        // Every dialog shown so far is searched. One whose tip matches the app's ordering string
        // is enough; other dialogs without a tip view are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView tips = (TextView) d.findViewById(R.id.lvd_tips);
            shown |= tips != null && confirm.getString(R.string.ordering).contentEquals(tips.getText());
        }
        assertTrue("the order's loading dialog says 正在下单…", shown);
    }

    @Test
    public void showCellsShowTheirOwnTimeLanguageAndPrice() throws Exception {
        NewMainActivity main = AppHarness.startMain();
        ScheduleMo early = new ScheduleMo(), late = new ScheduleMo();
        // The show times are fixed millisecond values; the expected texts are formatted with the
        // same default time zone, so the test holds in any zone.
        early.showTime = 1767225600000L;
        early.filmLang = "英语";
        early.displayPrice = "3500";
        late.showTime = early.showTime + 3 * 3600000L;
        late.filmLang = "国语";
        late.displayPrice = "4200";
        CinemaListScheduleAdapter cells = new CinemaListScheduleAdapter(main,
                Arrays.asList(new ScheduleVo(early), new ScheduleVo(late)), null, 0);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        View cell = cells.getView(0, null, null);
        // texts joins each text with a trailing bar. 3500 becomes ￥35起, so the price shows as
        // whole yuan from hundredths.
        assertEquals(time.format(early.showTime) + "|英语|￥35起|", AppHarness.texts(cell));
        // Passing the first cell back as convertView reuses it, so stale text from the first show
        // would be caught.
        cell = cells.getView(1, cell, null); // the cell recycled for the next show
        assertEquals(time.format(late.showTime) + "|国语|￥42起|", AppHarness.texts(cell));
    }

    @Test
    public void aPopupShownWithoutAnAnchorSitsWhereItIsAsked() throws Exception {
        NewMainActivity main = AppHarness.startMain();
        CustomPopupWindow popup = new CustomPopupWindow(main, R.layout.general_simple_2line_item, -1, -1);
        // The PopupWindow inside the custom popup is read from its private field, to check where
        // it is placed.
        PopupWindow window = (PopupWindow) AppHarness.field(popup, "_popup");
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.isShowing());
        // show without an anchor must place the window at y 0.
        assertEquals("at the top of the screen, not below the popup itself", 0, topOf(window));
        popup.dismiss();
        popup.show(0, 100);
        shadowOf(Looper.getMainLooper()).idle();
        // show(0, 100) must place the window's top at y 100.
        assertEquals(100, topOf(window));
        popup.dismiss();
    }

    @Test
    public void aCountdownThatRanOutUnwatchedLetsTheNextOneStart() throws Exception {
        // The first countdown, one second long, runs out during the two-second idle with no screen
        // listening.
        MyCountDownTimer.initMyCountDownTimer(1000); // no screen watches it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MyCountDownTimer.initMyCountDownTimer(60000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second of a 60 000 ms countdown about 59 000 ms should remain. Anything over
        // 50 000 shows that the new countdown started rather than being blocked by the finished
        // one.
        assertTrue("the new countdown runs", MyBaseCountDownTimer.countdownTimeLeft > 50000);
        // The timer is global and static, so it is cancelled here to keep it from ticking into
        // later tests.
        MyCountDownTimer.globalTimer.cancelTimer();
    }

    private static int topOf(PopupWindow window) {
        // The y offset is read from the window manager's layout params of the popup's root view,
        // which is where the window is placed.
        return ((WindowManager.LayoutParams) window.getContentView().getRootView().getLayoutParams()).y;
    }

    /** Selects the seats, locks them, passes the concessions by and returns the order's confirmation. */
    private static ConfirmOrderActivity confirmSeats(SeatActivity seat, String... seats) throws Exception {
        // Seats are tapped in the order given; each tap waits for the map to settle first.
        for (String id : seats) {
            tapSeat(seat.binding.asSeatView, id);
        }
        seat.binding.asSeatEnsureBt.performClick();
        NewGoodListActivity goods = AppHarness.launch(AppHarness.nextStarted(seat));
        // The concessions screen is passed with nothing added, so the order holds tickets only.
        goods.binding.btn.performClick();
        ConfirmOrderActivity confirm = AppHarness.launch(AppHarness.nextStarted(goods));
        AppHarness.waitUntil("the order's price", () -> confirm.binding.acoTotalTv.getText().length() > 0);
        return confirm;
    }

    /** Gives the phone, confirms, takes the member card as pay tool: the card's password dialog. */
    private static Dialog payByCard(ConfirmOrderActivity confirm) throws Exception {
        confirm.binding.acoPhoneModifyTv.setText("13800000001");
        confirm.binding.acoEnsureBtEx.performClick();
        // The first dialog picks the pay tool; with the card chosen, its password dialog follows.
        // That dialog is found by its confirm button's id.
        ShadowDialog.getLatestDialog().findViewById(R.id.pptfl_ensure_bt).performClick();
        return AppHarness.awaitDialog(R.id.pimpln_ensure_bt);
    }

    /** Taps a seat where the seat map draws it, as a finger would. */
    private static void tapSeat(SeatTable table, String seatId) throws Exception {
        // The map may still be moving from a previous tap, so the wait runs before every tap, not
        // just the first.
        AppHarness.waitUntil("the seat map at rest", () -> seatMap(table) != null && table.getWidth() > 0 && !moving(table));
        float[] centre = seatCentre(table, seatId);
        long t = SystemClock.uptimeMillis();
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        // The up event comes 50 ms after the down at the same point, so the view sees a short tap
        // rather than a drag. The idle after it lets the selection and any animation run.
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Where the seat map draws a seat's centre now (its own matrix maps the plan onto the view). */
    private static float[] seatCentre(SeatTable table, String seatId) throws Exception {
        FlagSeatMo seat = null;
        // Every seat is scanned and the last match kept. An id that is not in the plan leaves seat
        // null, and the test then fails with a NullPointerException.
        for (FlagSeatMo s : seatMap(table).oneSeats) {
            if (s.seatMo.seatId.equals(seatId)) {
                seat = s;
            }
        }
        Field m = SeatTable.class.getDeclaredField("matrix");
        m.setAccessible(true);
        // Seat positions and width in the plan are in dp, so they are turned into pixels before
        // the matrix is applied.
        float size = table.dp2px(seatMap(table).seatWidth);
        float[] centre = {table.dp2px(seat.left) + size / 2, table.dp2px(seat.top) + size / 2};
        ((Matrix) m.get(table)).mapPoints(centre);
        return centre;
    }

    private static boolean moving(SeatTable table) {
        try {
            Field f = SeatTable.class.getDeclaredField("inAnim");
            f.setAccessible(true);
            // A field that cannot be read fails the test as an AssertionError instead of a checked
            // exception, so the method can be used inside wait lambdas.
            return f.getBoolean(table);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static FlagSeatMap seatMap(SeatTable table) {
        try {
            Field f = SeatTable.class.getDeclaredField("flagSeatMap");
            f.setAccessible(true);
            return (FlagSeatMap) f.get(table);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Film tab, first film's buy button: the chosen cinema's shows of that film. */
    private static SelectFilmShowActivity openShows() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        FilmFragment films = AppHarness.filmTab(main);
        ListView hot = films.getView().findViewById(R.id.listview_hot_film);
        AppHarness.waitUntil("the first film's row", () -> hot.getChildCount() > hot.getHeaderViewsCount());
        // Each film row keeps its data-binding object as its tag. executePendingBindings applies
        // bound values at once, so the buy area holds its click handler before it is clicked.
        ListitemFilmMvvmBinding row = (ListitemFilmMvvmBinding) hot.getChildAt(hot.getHeaderViewsCount()).getTag();
        row.executePendingBindings();
        row.layoutBuyTicket.performClick();
        Intent next = AppHarness.nextStarted(main);
        assertEquals(SelectFilmShowActivity.class.getName(), next.getComponent().getClassName());
        return AppHarness.launch(next);
    }

    /** The shows of the first film at the chosen cinema, tomorrow's first show tapped: its seat screen. */
    private static SeatActivity openSeatScreen() throws Exception {
        SelectFilmShowActivity show = openShows();
        ListView schedules = AppHarness.find(show.getWindow().getDecorView(), ListView.class);
        AppHarness.waitUntil("the shows", () -> schedules.getAdapter() != null && schedules.getAdapter().getCount() > 0);
        RecyclerView days = show.binding.asfsScheduleDateRecycle;
        AppHarness.waitUntil("the days", () -> days.getChildCount() > 1);
        // Tomorrow is picked because today's shows may have stopped selling by the time the test
        // runs.
        AppHarness.clickable(days.getChildAt(1)).performClick(); // tomorrow: its shows are all still on sale
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.screenshot(show, "ticket-02-shows");
        Intent next = tapFirstRow(show, schedules);
        assertEquals(SeatActivity.class.getName(), next.getComponent().getClassName());
        return AppHarness.launch(next);
    }

    /** Taps the first row's clickable part (the rows of the app's bound lists take their taps there). */
    private static Intent tapFirstRow(Activity from, ListView list) throws InterruptedException {
        // Header views come first in the list, so the first real row is at index
        // getHeaderViewsCount; the wait makes sure that row is laid out.
        AppHarness.waitUntil("a row shown", () -> list.getChildCount() > list.getHeaderViewsCount());
        AppHarness.clickable(list.getChildAt(list.getHeaderViewsCount())).performClick();
        return AppHarness.nextStarted(from);
    }
}
