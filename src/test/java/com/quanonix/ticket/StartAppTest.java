/*
 * Checks the app's first start end to end under Robolectric. Each screen is built from the intent
 * the previous screen started, and the test waits for its data before tapping on. The welcome
 * screen leads to the guide, then city choice, then cinema choice, then the main screen. The test
 * asserts which screen comes next at every step, and that the chosen city and cinema were stored.
 * A screenshot is taken of each screen. The last step counts, through a recursive walk of the view
 * tree, the posters and banner pages still waiting for their pictures.
 */
package com.quanonix.ticket;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.ui.activity.AppGuideNewActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: a first start walks from the welcome screen through the guide and the city and cinema choice to the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartAppTest {

    @Before
    public void setUp() throws Exception {
        // The harness server must be up before any screen is built, because each screen below
        // waits on data or pictures from it.
        AppHarness.startServer();
        AppHarness.grantPermissions();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Runs after every test, pass or fail, so queued work on the looper is settled before the
        // next test.
        AppHarness.settle();
    }

    @Test
    public void firstStartReachesTheMainScreenWithACityAndCinema() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ImageView page = (ImageView) welcome.findViewById(R.id.iv_welcome_page);
        // The welcome screen only moves on once its picture is set, so screenshotting or reading
        // the next intent earlier could catch nothing.
        AppHarness.waitUntil("the welcome picture", () -> page.getDrawable() != null);
        AppHarness.screenshot(welcome, "01-welcome");
        Intent next = AppHarness.nextStarted(welcome);
        assertEquals(AppGuideNewActivity.class.getName(), next.getComponent().getClassName());

        AppGuideNewActivity guide = AppHarness.launch(next);
        AppHarness.screenshot(guide, "02-guide");
        // The binding is read straight from the activity, so the click reaches the real button
        // without a search of the view tree.
        guide.binding.aaglBtnStartNow.performClick();
        next = AppHarness.nextStarted(guide);
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());

        SelectCityActivity city = AppHarness.launch(next);
        ListView cities = city.binding.selectCityLv;
        AppHarness.waitUntil("the cities", () -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        AppHarness.screenshot(city, "03-select-city");
        // Tries rows one by one until some row starts a screen; the intent returned is the first
        // one started.
        next = AppHarness.tapRowsUntilStarted(city, cities);
        assertEquals(NewSelectCinemaActivity.class.getName(), next.getComponent().getClassName());
        // Choosing a city must also store its code, not only move on; a null here means the row
        // opened the cinema screen without saving the choice.
        assertNotNull(AppPrefsSPBuilder.selectCityCode());

        NewSelectCinemaActivity cinema = AppHarness.launch(next);
        ListView cinemas = cinema.binding.cinemas;
        AppHarness.waitUntil("the cinemas", () -> cinemas.getAdapter() != null && cinemas.getAdapter().getCount() > 0);
        AppHarness.screenshot(cinema, "04-select-cinema");
        next = AppHarness.tapRowsUntilStarted(cinema, cinemas);
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AppPrefsSPBuilder.currentCinema());

        NewMainActivity main = AppHarness.launch(next);
        // Switches the main screen to its film tab, which is where the posters and the banner
        // live.
        AppHarness.filmTab(main);
        // The posters and the banner come from the server's image URLs through Picasso, after the film
        // tab is up: wait until each one on the screen shows its picture, and for Picasso's fade-in.
        AppHarness.waitUntil("the posters and the banner", () -> picturesStillLoading(main.getWindow().getDecorView()) == 0
                && main.findViewById(R.id.iv_film) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppHarness.screenshot(main, "05-main");
    }

    /** How many film posters and banner pages in the view tree still show a placeholder instead of the picture Picasso loads. */
    private static int picturesStillLoading(View view) {
        // Recurses into every child and sums the counts, so the result covers the whole tree under
        // the decor view; a group itself is never counted.
        if (view instanceof ViewGroup) {
            int n = 0;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += picturesStillLoading(((ViewGroup) view).getChildAt(i));
            }
            return n;
        }
        // A leaf counts as loaded only when its drawable is Picasso's own drawable class. A
        // placeholder or an empty view fails this, so a poster showing a placeholder still counts
        // as loading.
        boolean loaded = view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && ((ImageView) view).getDrawable().getClass().getName().equals("com.squareup.picasso.PicassoDrawable");
        // Only film posters (by id) and images placed directly in a ViewPager are counted; any
        // other image is ignored whatever it shows.
        boolean picture = view instanceof ImageView && (view.getId() == R.id.iv_film || view.getParent() instanceof ViewPager);
        // For example, a tree with three posters, one of them with a placeholder, gives 0 + 0 + 1
        // = 1, and the wait goes on.
        return picture && !loaded ? 1 : 0;
    }
}
