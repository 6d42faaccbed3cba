package com.quanonix.ticket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TicketServer;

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
        int port = Integer.getInteger("ticket.port", TicketServer.DEFAULT_PORT);
        TicketServer.stop();
        TicketServer.start(port);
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
        final boolean[] done = new boolean[1];
        LoginHelper.getInstance().loginByMemberCard("8800001", "123456", null, "C1001", new LoginViewListener() {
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

    /** Waits until the main screen holds its film tab; returns the tab. */
    static FilmFragment filmTab(NewMainActivity main) throws InterruptedException {
        waitUntil("the film tab", () -> main.getSupportFragmentManager().findFragmentByTag("film") != null);
        return (FilmFragment) main.getSupportFragmentManager().findFragmentByTag("film");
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
        View root = activity.getWindow().getDecorView();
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
