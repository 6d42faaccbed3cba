package com.quanonix.ticket;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.databinding.ListitemFilmMvvmBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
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
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
    }

    @Test
    public void buysTwoSeatsAndPaysByMemberCard() throws Exception {
        SeatActivity seat = openSeatScreen();
        SeatTable table = seat.binding.asSeatView;
        tapSeat(table, "2_3");
        tapSeat(table, "2_4");
        assertEquals("已选2个座位", seat.binding.asHasSelectSeat.getText().toString());
        AppHarness.screenshot(seat, "ticket-03-seats");
        seat.binding.asSeatEnsureBt.performClick();
        Intent next = AppHarness.nextStarted(seat);
        assertEquals(NewGoodListActivity.class.getName(), next.getComponent().getClassName());

        NewGoodListActivity goods = AppHarness.launch(next);
        AppHarness.waitUntil("the goods", () -> find(goods.binding.aplPosListExpandableListView, PlusMinusView.class) != null);
        PlusMinusView popcorn = find(goods.binding.aplPosListExpandableListView, PlusMinusView.class);
        popcorn.getChildAt(popcorn.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.screenshot(goods, "ticket-04-goods");
        goods.binding.btn.performClick();
        next = AppHarness.nextStarted(goods);
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());

        ConfirmOrderActivity confirm = AppHarness.launch(next);
        AppHarness.waitUntil("the order's price", () -> confirm.binding.acoTotalTv.getText().length() > 0);
        AppHarness.screenshot(confirm, "ticket-05-confirm");
        confirm.binding.acoPhoneModifyTv.setText("13800000001");
        confirm.binding.acoEnsureBtEx.performClick();
        Dialog payTools = ShadowDialog.getLatestDialog();
        System.out.println("TOAST " + toast());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            System.out.println("DIALOG " + d.isShowing() + " " + texts(d.getWindow().getDecorView()));
        }
        screenshot(payTools, "ticket-06-pay-tools");
        payTools.findViewById(R.id.pptfl_ensure_bt).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("STARTED " + shadowOf(confirm).peekNextStartedActivity() + " TOAST " + toast());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            System.out.println("DIALOG2 " + d.isShowing() + " " + texts(d.getWindow().getDecorView()));
        }
        Dialog last = ShadowDialog.getLatestDialog();
        screenshot(last, "ticket-07-after");
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String texts(View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Writes what a dialog shows to target/screens/NAME.png. */
    private static void screenshot(Dialog dialog, String name) throws Exception {
        View root = dialog.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps a seat where the seat map draws it, as a finger would. */
    private static void tapSeat(SeatTable table, String seatId) throws Exception {
        AppHarness.waitUntil("the seat map", () -> seatMap(table) != null && table.getWidth() > 0);
        FlagSeatMo seat = null;
        for (FlagSeatMo s : seatMap(table).oneSeats) {
            if (s.seatMo.seatId.equals(seatId)) {
                seat = s;
            }
        }
        Field m = SeatTable.class.getDeclaredField("matrix");
        m.setAccessible(true);
        float size = table.dp2px(seatMap(table).seatWidth);
        float[] center = {table.dp2px(seat.left) + size / 2, table.dp2px(seat.top) + size / 2};
        ((Matrix) m.get(table)).mapPoints(center);
        long t = SystemClock.uptimeMillis();
        table.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, center[0], center[1], 0));
        table.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, center[0], center[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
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

    private SeatActivity openSeatScreen() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        AppHarness.waitUntil("the film tab", () -> main.getSupportFragmentManager().findFragmentByTag("film") != null);
        FilmFragment films = (FilmFragment) main.getSupportFragmentManager().findFragmentByTag("film");
        ListView hot = films.getView().findViewById(R.id.listview_hot_film);
        AppHarness.waitUntil("the films showing", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > hot.getHeaderViewsCount());
        AppHarness.waitUntil("the first film's row", () -> hot.getChildCount() > hot.getHeaderViewsCount());
        ListitemFilmMvvmBinding row = (ListitemFilmMvvmBinding) hot.getChildAt(hot.getHeaderViewsCount()).getTag();
        row.executePendingBindings();
        row.layoutBuyTicket.performClick();
        Intent next = AppHarness.nextStarted(main);
        assertEquals(SelectFilmShowActivity.class.getName(), next.getComponent().getClassName());

        SelectFilmShowActivity show = AppHarness.launch(next);
        ListView schedules = find(show.getWindow().getDecorView(), ListView.class);
        AppHarness.waitUntil("the shows", () -> schedules.getAdapter() != null && schedules.getAdapter().getCount() > 0);
        RecyclerView days = show.binding.asfsScheduleDateRecycle;
        AppHarness.waitUntil("the shows", () -> schedules.getAdapter() != null && schedules.getAdapter().getCount() > 0);
        AppHarness.screenshot(show, "ticket-02-shows");
        AppHarness.waitUntil("the days", () -> days.getChildCount() > 1);
        clickable(days.getChildAt(1)).performClick(); // tomorrow: its shows are all still on sale
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.screenshot(show, "ticket-02-shows");
        next = tapFirstRow(show, schedules);
        assertEquals(SeatActivity.class.getName(), next.getComponent().getClassName());
        return AppHarness.launch(next);
    }

    /** Taps the first row's clickable part (the rows of the app's bound lists take their taps there). */
    private static Intent tapFirstRow(Activity from, ListView list) throws InterruptedException {
        AppHarness.waitUntil("a row shown", () -> list.getChildCount() > list.getHeaderViewsCount());
        clickable(list.getChildAt(list.getHeaderViewsCount())).performClick();
        return AppHarness.nextStarted(from);
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
