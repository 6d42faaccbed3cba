/*
 * Robolectric tests of the app's first starts and of choosing a city and a cinema, with the ticket
 * server started and permissions granted before every test. The app's started services are not run
 * by Robolectric itself, so runStartedServices creates and runs each one the app asked for,
 * letting launch adverts and cinema lists get cached. The tests drive WelcomeActivity,
 * AppGuideNewActivity, SelectCityActivity, NewSelectCinemaActivity and NewMainActivity by clicks
 * and direct callbacks. located builds AMapLocation fixes that are passed straight to
 * onLocationChanged. The results are checked through AppPrefsSPBuilder's stored choices and the
 * intents each screen starts.
 */
package com.quanonix.ticket;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.vm.NewSelectCinemaView;
import com.quanonix.ticket.app.ui.activity.AppGuideNewActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.storage.StorageHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.TicketServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first start beyond StartAppTest's walk: the launch adverts of the next start, the city list's
 * index, search and located city, the cinema picker from the film tab, the switch-city prompt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FirstStartJobTest {

    /**
     * The Robolectric application, used for started services, the package manager and intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    /** Runs the services the app started since the last call, as the system would. */
    private void runStartedServices() throws Exception {
        // The loop takes started services until none are left, so a service that starts another
        // one gets that one run too.
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // The intent is resolved to its declared service class through the package manager,
            // since it may not name the class directly.
            Class<?> cls = Class.forName(app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
            // The class is only known at run time, hence the raw cast; startCommand gets flags 0
            // and start id 1.
            Robolectric.buildService((Class) cls, intent).create().startCommand(0, 1);
        }
    }

    /**
     * City code is fixed at "010" for every fix; the tests expect the district adCode 110105 to
     * lead to the stored city code 110100.
     */
    private static AMapLocation located(String city, String adCode, double lat, double lng) {
        AMapLocation location = new AMapLocation("lbs");
        location.setCity(city);
        location.setCityCode("010");
        location.setAdCode(adCode);
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    @Test
    public void aLaterStartGoesToTheMainScreenAndPlaysTheLaunchAdvertsItCached() throws Exception {
        // The chosen cinema is kept so its link id can be compared after the restart.
        CinemaVo cinema = AppHarness.chooseShanghaiCinema();

        // On the first start the services run, and the wait lasts until the adverts are stored and
        // the first advert's image is flagged under its URL in StorageHelper.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        runStartedServices();
        AppHarness.waitUntil("the launch adverts cached with their images", () -> {
            List<AdvertisementMo> ads = AppPrefsSPBuilder.ads();
            return ads != null && !ads.isEmpty() && StorageHelper.getBool(app, ads.get(0).imgUrl);
        });
        // With a city and cinema already chosen, the start goes straight to the main screen.
        Intent next = AppHarness.nextStarted(welcome);
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("310100", AppPrefsSPBuilder.selectCityCode());
        assertEquals(cinema.getCinemaLinkId(), AppPrefsSPBuilder.currentCinema().getCinemaLinkId());

        // The second start plays the cached advert: the pager shows one page and the countdown
        // reaches "2".
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        runStartedServices();
        View pager = welcome.findViewById(R.id.vp_ads);
        AppHarness.waitUntil("the launch advert", () -> pager.getVisibility() == View.VISIBLE);
        TextView seconds = (TextView) welcome.findViewById(R.id.tv_second);
        AppHarness.waitUntil("the countdown", () -> "2".equals(seconds.getText().toString()));
        AppHarness.screenshot(welcome, "start-advert");
        assertNotNull(((android.support.v4.view.ViewPager) pager).getAdapter());
        assertEquals(1, ((android.support.v4.view.ViewPager) pager).getAdapter().getCount());
        // Skipping starts the main screen and finishes the welcome screen.
        welcome.findViewById(R.id.layout_skip).performClick();
        next = AppHarness.nextStarted(welcome);
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aServerWithOneCityOfOneCinemaHasThemChosenByThemselves() throws Exception {
        // The server data is edited before start so that "cities" holds only the entry with code
        // 330100.
        AppHarness.startServer(data -> {
            com.google.gson.JsonArray hangzhou = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement c : data.getAsJsonArray("cities")) {
                if ("330100".equals(c.getAsJsonObject().get("cityCode").getAsString())) {
                    hangzhou.add(c);
                }
            }
            data.add("cities", hangzhou);
        });

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With a single city of a single cinema, both get stored without any picking screen, and
        // the start leads to the guide.
        Intent next = AppHarness.nextStarted(welcome);
        assertEquals(AppGuideNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("330100", AppPrefsSPBuilder.selectCityCode());
        assertEquals("C3001", AppPrefsSPBuilder.currentCinema().getCinemaLinkId());
        AppGuideNewActivity guide = AppHarness.launch(next);
        assertEquals(3, guide.binding.aaglViewPager.getAdapter().getCount());
        assertEquals(View.GONE, guide.binding.aaglBtnStartNow.getVisibility());
        // The start button appears only on the last of the three pages (index 2); idling runs the
        // posted page-change work.
        guide.binding.aaglViewPager.setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.binding.aaglBtnStartNow.getVisibility());
        guide.binding.aaglBtnStartNow.performClick();
        assertEquals(NewMainActivity.class.getName(), AppHarness.nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void theCityListIsSearchedByIndexAndTextAndTheLocatedCityIsPicked() throws Exception {
        // These extras make a city pick continue to NewSelectCinemaActivity, as checked below.
        Intent intent = new Intent(app, SelectCityActivity.class)
                .putExtra("skipSource", "firstUse").putExtra("forwardTarget", "SELECT_CINEMA");
        SelectCityActivity city = AppHarness.launch(intent);
        ListView cities = city.binding.selectCityLv;
        // More than 3 rows means the city list has loaded beyond its fixed rows.
        AppHarness.waitUntil("the cities", () -> cities.getAdapter() != null && cities.getAdapter().getCount() > 3);

        // The adapter doubles as a SectionIndexer: the position of section "H" must hold the first
        // city under that letter.
        SectionIndexer index = (SectionIndexer) cities.getAdapter();
        int h = java.util.Arrays.asList((String[]) index.getSections()).indexOf("H");
        assertEquals("杭州", ((CityVo) cities.getAdapter().getItem(index.getPositionForSection(h))).getCityName());

        // A Latin search text must match exactly one city, shown in a separate list.
        city.binding.editSearch.setText("bei");
        ListView found = (ListView) city.findViewById(R.id.searchCityLv);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("北京", ((CityVo) found.getAdapter().getItem(0)).getCityName());
        // When no city matches, the result list hides and the error message shows the no-match
        // string.
        city.binding.editSearch.setText("广州");
        assertEquals(View.GONE, found.getVisibility());
        assertEquals(city.getString(R.string.no_found_match_city),
                ((TextView) city.findViewById(R.id.ifr_error_message)).getText().toString());
        // Search is cleared before the fix arrives, so the full list is what gets checked.
        city.binding.editSearch.setText("");

        // The fix is handed to the activity directly, and idling lets its row 0 update to the
        // located city.
        city.onLocationChanged(located("北京市", "110105", 39.92, 116.44));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("北京市", ((CityVo) cities.getAdapter().getItem(0)).getCityName());
        AppHarness.screenshot(city, "start-city-located");
        cities.performItemClick(null, 0, 0);
        Intent next = AppHarness.nextStarted(city);
        assertEquals(NewSelectCinemaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("110100", AppPrefsSPBuilder.selectCityCode());
        // Latitude and longitude are stored as strings.
        assertEquals("39.92", AppPrefsSPBuilder.localLatitude());
        assertEquals("116.44", AppPrefsSPBuilder.localLongitude());

        // Picking the city started services; running them caches Beijing's cinemas with C2001
        // first.
        runStartedServices();
        AppHarness.waitUntil("the cinemas of Beijing cached", () -> "110100".equals(AppPrefsSPBuilder.currentCinemaListCityCode()));
        assertEquals("C2001", AppPrefsSPBuilder.cinemas().get(0).getCinemaLinkId());
    }

    @Test
    public void withoutALocationInTwelveSecondsTheLocatedRowSaysSoAndPicksNothing() throws Exception {
        SelectCityActivity city = AppHarness.launch(new Intent(app, SelectCityActivity.class));
        ListView cities = city.binding.selectCityLv;
        AppHarness.waitUntil("the cities", () -> cities.getAdapter() != null && cities.getAdapter().getCount() > 3);
        // Until a fix arrives, row 0 reads the "locating" string.
        assertEquals(city.getString(R.string.location_ing), ((CityVo) cities.getAdapter().getItem(0)).getCityName());
        // Idling 13 seconds runs one second past the twelve the test name gives.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(13));
        assertEquals(city.getString(R.string.location_fail), ((CityVo) cities.getAdapter().getItem(0)).getCityName());
        // Tapping the failed row finishes nothing and stores no city code.
        cities.performItemClick(null, 0, 0);
        assertFalse(city.isFinishing());
        assertNull(AppPrefsSPBuilder.selectCityCode());
    }

    @Test
    public void aCityListThatFailsToLoadOffersARetry() throws Exception {
        // With the server stopped, the city list fails to load and the retry button shows.
        TicketServer.stop();
        SelectCityActivity city = AppHarness.launch(new Intent(app, SelectCityActivity.class));
        View retry = city.findViewById(R.id.ifr_refresh_bt);
        AppHarness.waitUntil("the retry button", () -> retry.getVisibility() == View.VISIBLE && retry.isShown());
        assertEquals(city.getString(R.string.no_found_city_list),
                ((TextView) city.findViewById(R.id.ifr_error_message)).getText().toString());

        // The server must be up again before retry, or the reload fails.
        AppHarness.startServer();
        retry.performClick();
        ListView cities = city.binding.selectCityLv;
        AppHarness.waitUntil("the cities", () -> cities.getAdapter() != null && cities.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCinemaPickedFromTheFilmTabBecomesCurrentAndTheTabReloads() throws Exception {
        AppHarness.chooseShanghaiCinema();
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = controller.get();
        View film = AppHarness.filmTab(main).getView();
        film.findViewById(R.id.layout_location).performClick();
        Intent next = AppHarness.nextStarted(main);
        assertEquals(NewSelectCinemaActivity.class.getName(), next.getComponent().getClassName());

        NewSelectCinemaActivity picker = AppHarness.launch(next);
        ListView list = picker.binding.cinemas;
        // The cinemas of the chosen city are expected to number exactly 2, and the map shows a
        // marker for each.
        AppHarness.waitUntil("the cinemas", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        NewSelectCinemaView view = (NewSelectCinemaView) picker.binding.getVm();
        assertEquals(2, view.getCinemas().size());
        assertEquals(2, picker.binding.map.getMap().getMapScreenMarkers().size());
        AppHarness.screenshot(picker, "start-cinema-picker");
        CinemaVo second = view.getCinemas().get(1);
        // Clicking the second row finishes the picker and stores that cinema as current.
        list.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(second.getCinemaLinkId(), AppPrefsSPBuilder.currentCinema().getCinemaLinkId());

        // The main screen is paused and stopped, receives the picker's result as RESULT_OK, then
        // is brought back, as when returning from the picker.
        controller.pause().stop();
        shadowOf(main).receiveResult(next, android.app.Activity.RESULT_OK, null);
        controller.restart().start().resume();
        TextView label = (TextView) film.findViewById(R.id.btn_location);
        // The location label showing the new cinema's name marks the tab's reload.
        AppHarness.waitUntil("the film tab for the new cinema", () -> second.getName().equals(label.getText().toString()));
    }

    @Test
    public void aLocatedCityOtherThanTheChosenOneOffersTheSwitch() throws Exception {
        AppHarness.chooseShanghaiCinema();
        // The city list is opened only until the cities are stored, so AppPrefsSPBuilder.cities()
        // is non-null before the main screen gets its fix.
        SelectCityActivity city = AppHarness.launch(new Intent(app, SelectCityActivity.class));
        AppHarness.waitUntil("the city list cached", () -> AppPrefsSPBuilder.cities() != null);
        city.finish();

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // A Beijing fix while Shanghai is chosen makes a dialog appear that names the located
        // city.
        main.getVm().onLocationChanged(located("北京市", "110105", 39.92, 116.44));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("北京市"));
        AppHarness.screenshot(main, "start-switch-city");
        // The stored city stays Shanghai until the positive button is pressed; it then becomes
        // Beijing and the dialog closes.
        assertEquals("310100", AppPrefsSPBuilder.selectCityCode());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("110100", AppPrefsSPBuilder.selectCityCode());
        assertEquals("北京市", AppPrefsSPBuilder.selectCityName());
        assertFalse(dialog.isShowing());
    }
}
