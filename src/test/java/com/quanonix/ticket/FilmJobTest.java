package com.quanonix.ticket;

import android.widget.ListView;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Film tab: films now showing and coming, banners, film detail, trailer, "want to see" and its reminder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FilmJobTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
    }

    @Test
    public void filmTabShowsTheFilmsOfTheCity() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        AppHarness.waitUntil("the film tab", () -> main.getSupportFragmentManager().findFragmentByTag("film") != null);
        FilmFragment film = (FilmFragment) main.getSupportFragmentManager().findFragmentByTag("film");
        ListView hot = (ListView) film.getView().findViewById(R.id.listview_hot_film);
        AppHarness.waitUntil("the hot films", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > 1);
        AppHarness.screenshot(main, "Film-01-tab");
        dump(main.getWindow().getDecorView(), "");
    }

    static void dump(android.view.View v, String ind) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        String extra = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + loc[0] + "," + loc[1] + " " + v.getWidth() + "x" + v.getHeight() + extra);
        if (v instanceof android.view.ViewGroup && v.getVisibility() == 0) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
        }
    }
}
