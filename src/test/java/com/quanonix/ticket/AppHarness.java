package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopDefaultResultDataListener;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.TicketServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app in Robolectric against the stand-in server, as a person would walk it. */
final class AppHarness {

    private AppHarness() {
    }

    /**
     * Starts the stand-in server, with fresh data, on the port of the app's apiUrl; a run given another
     * port (-Dticket.port, for runs side by side) points the app's gateway at it.
     */
    static void startServer() throws Exception {
        startServer((File) null);
    }

    /** Starts the stand-in server as startServer does, on its data (stubs/server/ticket-data.json) changed as given. */
    static void startServer(Consumer<JsonObject> change) throws Exception {
        File original = new File("stubs/server/ticket-data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(original.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        change.accept(data);
        File changed = File.createTempFile("ticket-data", ".json");
        changed.deleteOnExit();
        Files.write(changed.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        startServer(changed);
    }

    /** The server on the data file (null: its own), restarted if it runs. */
    private static void startServer(File data) throws Exception {
        int port = Integer.getInteger("ticket.port", TicketServer.DEFAULT_PORT);
        TicketServer.start(port, data);
        if (port != TicketServer.DEFAULT_PORT) {
            Mcop.instance(RuntimeEnvironment.getApplication()).setOuterBaseUrl("http://127.0.0.1:" + port + "/gw");
        }
    }

    /**
     * A start after the first: Shanghai and its first cinema chosen, as the city and cinema screens
     * leave them (the cinema list comes from the server through the app's CinemaService).
     */
    static CinemaVo chooseShanghaiCinema() throws InterruptedException {
        AppPrefsSPBuilder.selectCityCode("310100");
        AppPrefsSPBuilder.selectCityName("上海");
        CinemaService service = (CinemaService) ShawshankServiceManager.getSafeShawshankService(
                CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        final List<CinemaMo> found = new ArrayList<>();
        service.getCinemasEx(1, new CinemaListRequestMo("310100", null, null), new MtopDefaultLResultListener<List<CinemaMo>>() {
            @Override
            public void onSuccess(List<CinemaMo> cinemas) {
                found.addAll(cinemas);
            }
        });
        waitUntil("the cinemas of Shanghai", () -> !found.isEmpty());
        CinemaVo cinema = new CinemaVo(found.get(0));
        AppPrefsSPBuilder.currentCinema(cinema);
        return cinema;
    }

    /** Logs in through the app's LoginHelper with the server's member card 8800001 (its cinema C1001). */
    static void loginWithCard() throws InterruptedException {
        loginWithCard("8800001", "123456", "C1001");
    }

    /** Logs in through the app's LoginHelper with a member card of the server's data. */
    static void loginWithCard(String card, String password, String cinema) throws InterruptedException {
        final boolean[] done = new boolean[1];
        LoginHelper.getInstance().loginByMemberCard(card, password, null, cinema, new LoginViewListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                throw new AssertionError("card login refused: " + message);
            }
        });
        waitUntil("the card login", () -> done[0] && LoginHelper.getInstance().checkSessionValid());
    }

    /** The main screen as a start after the first opens it (logged in or not, as the test left it), once it holds its film tab. */
    static NewMainActivity startMain() throws InterruptedException {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        filmTab(main);
        return main;
    }

    /** Waits until the main screen holds its film tab; returns the tab. */
    static FilmFragment filmTab(NewMainActivity main) throws InterruptedException {
        waitUntil("the film tab", () -> main.getSupportFragmentManager().findFragmentByTag("film") != null);
        return (FilmFragment) main.getSupportFragmentManager().findFragmentByTag("film");
    }

    /** The main screen's My tab, the row with the given label tapped: the intent it starts. */
    static Intent tapMyTabRow(NewMainActivity main, String label) throws InterruptedException {
        main.binding.layoutTabHost.getChildAt(3).performClick();
        waitUntil("the My tab", () -> main.findViewById(R.id.fu_layout) != null);
        View rows = (View) main.findViewById(R.id.fu_layout).getParent();
        waitUntil("the My tab's " + label, () -> tappable(rows, label) != null);
        tappable(rows, label).performClick();
        return nextStarted(main);
    }

    /** Locks seats of a show (seat ids joined by "|") through the app's SeatService, as the seat screen does. */
    static LockSeatsMo lockSeats(String schedule, String seats, String scheduleKey) throws InterruptedException {
        SeatService service = (SeatService) ShawshankServiceManager.getSafeShawshankService(
                SeatService.class.getName(), SeatServiceImpl.class.getName());
        final LockSeatsMo[] lock = new LockSeatsMo[1];
        service.lockSeat(1, "C1001", schedule, seats, scheduleKey, new MtopDefaultLResultListener<LockSeatsMo>() {
            @Override
            public void onSuccess(LockSeatsMo mo) {
                lock[0] = mo;
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                throw new AssertionError("lock refused: " + message);
            }
        });
        waitUntil("the seat lock", () -> lock[0] != null);
        return lock[0];
    }

    /**
     * Locks the seats of a show of cinema C1001 and creates the order as ASeatPresenter and
     * AConfirmOrderPresenter do (goods as the goods page passes them); a pay tool other than CARD is
     * answered by its stand-in before this returns. Returns the order id.
     */
    static String createTicketOrder(Activity host, String schedule, String seats, String goodsJson, String payType, long total)
            throws InterruptedException {
        LockSeatsMo lock = lockSeats(schedule, seats, null);
        String[] ids = seats.split("\\|");
        boolean card = "CARD".equals(payType);
        String ticketPrice = String.valueOf(4500 * ids.length);
        CreateTicketOrderRequestMo request = new CreateTicketOrderRequestMo(null, "C1001", schedule, null,
                lock.lockOrderId, ids, card ? null : "P-" + payType, payType, null, card ? "8800001" : null, null, null,
                String.valueOf(total), ticketPrice, "13800000001", goodsJson, null, null, card ? "C1001" : null,
                goodsJson == null ? "TICKET" : "TICKET_GOODS", false, "4500");
        OrderService orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        final String[] orderId = new String[1];
        final boolean[] payAnswered = new boolean[1];
        orderService.createTicketOrder(2, host, request, String.valueOf(total), new MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>>() {
            @Override
            public void onSuccess(OrderResultMo mo) {
                orderId[0] = mo.orderId;
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message, List<MemberCardMo> cards) {
                if (orderId[0] == null) {
                    throw new AssertionError("order refused: " + message);
                }
                payAnswered[0] = true;
            }
        });
        waitUntil("the order", () -> orderId[0] != null);
        if (!card) {
            waitUntil("the pay stand-in's answer", () -> payAnswered[0]);
        }
        return orderId[0];
    }

    /** Enters card 8800001's password in the app's card pay dialog and waits for the payment. */
    static void payInCardDialog() throws InterruptedException {
        Dialog pay = awaitDialog(R.id.pimpln_ensure_bt);
        ((TextView) pay.findViewById(R.id.pimpln_membercard_pass_input)).setText("123456");
        pay.findViewById(R.id.pimpln_ensure_bt).performClick();
        waitUntil("the card payment", () -> !pay.isShowing());
    }

    /** The balance (fen) of card 8800001, as the card list of the app reads it from the server. */
    static String cardBalance() throws InterruptedException {
        MemberCardService cards = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        final String[] balance = new String[1];
        cards.getMemberCards(3, "C1001", new MtopDefaultLResultListener<List<MemberCardMo>>() {
            @Override
            public void onSuccess(List<MemberCardMo> list) {
                for (MemberCardMo card : list) {
                    if ("8800001".equals(card.cardNumber)) {
                        balance[0] = card.balance;
                    }
                }
            }
        });
        waitUntil("the card balance", () -> balance[0] != null);
        return balance[0];
    }

    /** Grants what the welcome screen asks before it goes on. */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
    }

    /** Lets the main thread run, and the clock go on, until the condition holds (answers come from the server). */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Waits until the app's background tasks (its loads run on AsyncTask's pool) are done and the main looper has run
     * what they posted, so that no answer lands on a finished test's screen inside the next test's setUp; then gives
     * the next test fresh image loaders (freshImageLoaders).
     */
    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        long end = System.currentTimeMillis() + 20000;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? quiet + 1 : 0;
            Thread.sleep(20);
        }
        assertTrue("the app's background tasks still run", quiet == 3);
        freshImageLoaders();
    }

    /**
     * Shuts down the app's image loaders and forgets them, so the next test builds them as a fresh start of the app
     * does: a load pending at a test's end (such as a retry that the test's clock never reached) would otherwise stay
     * in the loader, and a later load of the same image would wait on it forever.
     */
    static void freshImageLoaders() {
        try {
            Field own = MyPicassoManager.class.getDeclaredField("picasso");
            Field singleton = Picasso.class.getDeclaredField("singleton");
            Field manager = MyPicassoManager.class.getDeclaredField("instance");
            for (Field f : new Field[] {own, singleton, manager}) {
                f.setAccessible(true);
                Object loader = f.get(null);
                f.set(null, null);
                if (loader instanceof Picasso) {
                    ((Picasso) loader).shutdown();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the rows of a list one by one until the screen starts another activity; returns its intent. */
    static Intent tapRowsUntilStarted(Activity from, android.widget.ListView list) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.performItemClick(null, i, list.getAdapter().getItemId(i));
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(from).peekNextStartedActivity() != null) {
                return nextStarted(from);
            }
        }
        throw new AssertionError("no row of the list starts an activity");
    }

    /** The next activity that the given one starts, once it has started one. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        final Intent[] next = new Intent[1];
        waitUntil("an activity started by " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the latest dialog shows and holds the view; returns the dialog. */
    static Dialog awaitDialog(int viewId) throws InterruptedException {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the last toast (the app's own toasts carry their own view), else null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A launch(Intent intent) throws Exception {
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The row a person taps for a shown label: the label's nearest view that takes taps, else null. */
    static View tappable(View v, String label) {
        View found = withText(v, label);
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    /** Clicks the shown view whose text is the given one (exact: a dialog's message may hold its button's). */
    static void clickText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = withText(root, text, true);
        assertNotNull("nothing shows " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view or the first view under it that takes taps (the rows of the app's bound lists take them there), else null. */
    static View clickable(View v) {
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

    /** The view or the first view under it of the type, else null. */
    static <V extends View> V find(View root, Class<V> type) {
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

    /** A field of an object that no public member shows (a view of a binding, a popup of a screen). */
    static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The first shown text view whose text contains the given one, else null. */
    static View withText(View v, String text) {
        return withText(v, text, false);
    }

    /** The first shown text view whose text is the given one (exact) or contains it, else null. */
    static View withText(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All texts a view and its children hold, in order, each followed by "|". */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Writes what the activity shows to target/screens/NAME.png. */
    static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Writes what the dialog shows to target/screens/NAME.png. */
    static void screenshot(Dialog dialog, String name) throws Exception {
        screenshot(dialog.getWindow().getDecorView(), name);
    }

    private static void screenshot(View root, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
