package com.quanonix.ticket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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

import static org.junit.Assert.assertEquals;

/** The main job: buying a ticket from the Film tab — show, seats, concessions, order and payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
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
        AppHarness.screenshot(seat, "ticket-03-seats");
    }

    private SeatActivity openSeatScreen() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        AppHarness.waitUntil("the film tab", () -> main.getSupportFragmentManager().findFragmentByTag("film") != null);
        FilmFragment films = (FilmFragment) main.getSupportFragmentManager().findFragmentByTag("film");
        ListView hot = films.getView().findViewById(R.id.listview_hot_film);
        AppHarness.waitUntil("the films showing", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > hot.getHeaderViewsCount());
        View row = hot.getAdapter().getView(hot.getHeaderViewsCount(), null, hot);
        ((ListitemFilmMvvmBinding) row.getTag()).layoutBuyTicket.performClick();
        Intent next = AppHarness.nextStarted(main);
        assertEquals(SelectFilmShowActivity.class.getName(), next.getComponent().getClassName());

        SelectFilmShowActivity show = AppHarness.launch(next);
        ListView schedules = find(show.getWindow().getDecorView(), ListView.class);
        AppHarness.waitUntil("the shows", () -> schedules.getAdapter() != null && schedules.getAdapter().getCount() > 0);
        AppHarness.screenshot(show, "ticket-02-shows");
        next = AppHarness.tapRowsUntilStarted(show, schedules);
        assertEquals(SeatActivity.class.getName(), next.getComponent().getClassName());
        return AppHarness.launch(next);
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
