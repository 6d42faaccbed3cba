package com.quanonix.ticket;

import android.content.Intent;

import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.TicketServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gateway client, the session and the stand-in server, through the app's own service layer. */
@RunWith(RobolectricTestRunner.class)
public class GatewayTest {

    private final List<String> failures = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    private List<FilmSimpleMo> hotFilms() throws InterruptedException {
        FilmService films = (FilmService) ShawshankServiceManager.getSafeShawshankService(
                FilmService.class.getName(), FilmServiceImpl.class.getName());
        final List<FilmSimpleMo> got = new ArrayList<>();
        final boolean[] done = new boolean[1];
        films.getHotFilmList(1, new FilmSimpleListRequestMo("310100", "S", "C1001"), new MtopDefaultLResultListener<List<FilmSimpleMo>>() {
            @Override
            public void onSuccess(List<FilmSimpleMo> list) {
                got.addAll(list);
                done[0] = true;
            }

            @Override
            public void onFail(int resultCode, int bizCode, String msg) {
                failures.add(resultCode + "/" + bizCode + ": " + msg);
                done[0] = true;
            }
        });
        AppHarness.waitUntil("the hot films", () -> done[0]);
        return got;
    }

    @Test
    public void aServiceCallGetsItsTypedPayloadFromTheServer() throws Exception {
        List<FilmSimpleMo> films = hotFilms();
        assertEquals("[]", failures.toString());
        List<String> names = new ArrayList<>();
        for (FilmSimpleMo film : films) {
            names.add(film.filmName);
        }
        assertTrue(names.toString(), names.contains("星际远航") && !names.contains("春日来信"));
    }

    @Test
    public void aRequestWithAWrongSignIsRefused() throws Exception {
        XState.setAppSecretKey("not-the-server-key");
        assertTrue(hotFilms().isEmpty());
        assertEquals(1, failures.size());
    }

    @Test
    public void anExpiredSessionTakesTheLoginPath() throws Exception {
        AppHarness.loginWithCard();
        // A fresh server knows neither the session nor the token: auto-login is refused with 1002.
        TicketServer.stop();
        AppHarness.startServer();
        OrderService orders = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        orders.getOrders(2, false, new MtopDefaultLResultListener<OrderListMo>());
        AppHarness.waitUntil("the logout", () -> !LoginHelper.getInstance().checkSessionValid());
        final Intent[] login = new Intent[1];
        AppHarness.waitUntil("the login screen", () ->
                (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.quanonix.ticket.login", login[0].getAction());
    }
}
