/*
 * Robolectric tests that drive the Film tab of NewMainActivity through real clicks and check what
 * it shows and what it starts. Before each test, setUp starts the ticket server, grants
 * permissions and chooses a Shanghai cinema. The helpers chain: filmTab builds the main screen and
 * waits for hot films, openDetail taps a hot row and hands the started intent to launchDetail, and
 * comingFilms switches to the coming list. Tests assert on adapter items, view visibility and the
 * intents each screen starts, then launch those intents to follow the navigation. The want-to-see
 * tests log in first, count reminders stored through AppPrefsSPBuilder, and fire the scheduled
 * alarm through ShadowAlarmManager to reach the notification.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.FilmTrailerActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NineGirdActivity;
import com.quanonix.ticket.app.ui.activity.PagerImageActivity;
import com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiy;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.common.widget.banner.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TicketServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Film tab: films now showing and coming, banners, film detail, trailer, "want to see" and its reminder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FilmJobTest {

    /**
     * Runs before every test, so each one begins with the server up, permissions granted and a
     * Shanghai cinema chosen; a test that needs the server down stops it itself.
     */
    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Runs after every test, whether it passed or failed.
        AppHarness.settle();
    }

    /** The main screen as a start after the first leaves it, once its Film tab shows the hot films. */
    private static FilmFragment filmTab() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the Film tab is attached
        // and starts loading.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        FilmFragment tab = AppHarness.filmTab(main);
        ListView hot = tab.getView().findViewById(R.id.listview_hot_film);
        // The adapter of a ListView with a header counts the header too, so with the banner row a
        // count above 1 means at least one film has arrived.
        AppHarness.waitUntil("the hot films", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > 1);
        return tab;
    }

    /** The names of the films a list shows (its first row is the banner). */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Starting at the header count skips the banner: with one header and four films the count
        // is 5 and i runs from 1 to 4.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            // Every non-header item is cast to FilmSimpleVo, so the list must hold only films
            // after its headers.
            names.add(((FilmSimpleVo) list.getAdapter().getItem(i)).getFilmName());
        }
        return names;
    }

    @Test
    public void filmTabShowsHotAndComingFilmsBannersAndTheSecondMode() throws Exception {
        FilmFragment tab = filmTab();
        Activity main = tab.getActivity();
        ListView hot = tab.getView().findViewById(R.id.listview_hot_film);
        AppHarness.screenshot(main, "Film-01-hot");
        // films with shows in Shanghai, newest release first; the banner of the city above them
        assertEquals(Arrays.asList("午夜列车", "熊猫快跑", "老街故事", "星际远航"), names(hot));
        // Child 0 is the banner row only while the list is scrolled to its top, which holds right
        // after it loads.
        BannerView banner = hot.getChildAt(0).findViewById(R.id.banner);
        assertEquals(2, banner.getCount());

        // Switching to the coming films must hide the hot list, as the assertion below checks.
        ListView coming = comingFilms(tab);
        AppHarness.screenshot(main, "Film-02-coming");
        assertEquals(Arrays.asList("春日来信", "深海守望"), names(coming));
        assertEquals(View.GONE, hot.getVisibility());

        // the second mode the config offers: a gallery of the coming films
        tab.getView().findViewById(R.id.ihfc_film_layout).performClick();
        CoverGallery gallery = tab.getView().findViewById(R.id.gallery_film_coming);
        AppHarness.waitUntil("the gallery", () -> gallery.isShown());
        AppHarness.screenshot(main, "Film-03-gallery");
        assertEquals(2, gallery.getAdapter().getCount());
        // The total shown in the header agrees with the gallery's two items.
        assertEquals("今日共2部影片上映", ((TextView) tab.getView().findViewById(R.id.tv_film_total_num)).getText().toString());
        tab.getView().findViewById(R.id.ihfc_film_layout).performClick();
        assertTrue(coming.isShown());

        // a banner opens what it points at: the article AD2 names
        banner.viewPager.getChildAt(0).performClick();
        Intent article = AppHarness.nextStarted(main);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("A1", ArticleDetailRequestIBuilder.getSmart(article).articleId);
    }

    @Test
    public void filmTabOffersARefreshWhenTheServerCannotBeReached() throws Exception {
        // The server is stopped before the main screen is built, so the tab's first load fails and
        // its error layout appears.
        TicketServer.stop();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        FilmFragment tab = AppHarness.filmTab(main);
        View error = tab.getView().findViewById(R.id.ifr_refresh_layout);
        AppHarness.waitUntil("the error", () -> error.getVisibility() == View.VISIBLE);
        // The message is compared with the string resource rather than a literal, so it follows
        // the app's own text.
        assertEquals(main.getString(R.string.no_found_film_list), text(main, R.id.ifr_error_message));

        // The server must be back before the refresh button is tapped, or the reload fails again.
        AppHarness.startServer();
        tab.getView().findViewById(R.id.ifr_refresh_bt).performClick();
        ListView hot = tab.getView().findViewById(R.id.listview_hot_film);
        // isShown is required as well, because the list stays hidden behind the error layout until
        // a load succeeds.
        AppHarness.waitUntil("the hot films", () -> hot.isShown() && hot.getAdapter() != null && hot.getAdapter().getCount() > 1);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(4, names(hot).size());
    }

    /** The detail screen of a hot film, opened by tapping its row on the Film tab, once the server's detail shows. */
    static FilmDetailActivity openDetail(String filmName) throws Exception {
        FilmFragment tab = filmTab();
        ListView hot = tab.getView().findViewById(R.id.listview_hot_film);
        // The adapter row is the header count plus the film's place among the names: with one
        // header, the fourth film sits at row 4.
        int row = hot.getHeaderViewsCount() + names(hot).indexOf(filmName);
        // The row view comes from the adapter rather than from the list's children, so the tap
        // works even when that row is scrolled off the screen; the row number also serves as the
        // id.
        hot.performItemClick(hot.getAdapter().getView(row, null, hot), row, row);
        // The test reads the intent the tab's activity started, checks its target, and only then
        // launches it itself.
        Intent next = AppHarness.nextStarted(tab.getActivity());
        assertEquals(FilmDetailActivity.class.getName(), next.getComponent().getClassName());
        return launchDetail(next);
    }

    /** The detail screen an intent names, once the server's detail shows. */
    private static FilmDetailActivity launchDetail(Intent intent) throws Exception {
        FilmDetailActivity detail = AppHarness.launch(intent);
        // The content layout turning visible is the sign that the server's detail has been bound.
        AppHarness.waitUntil("the film detail", () -> detail.findViewById(R.id.layout_film_detail_content_info).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The tab's coming films, once they show. */
    private static ListView comingFilms(FilmFragment tab) throws InterruptedException {
        // The same header reasoning as in filmTab applies: a count above 1 means the coming list
        // has at least one film beyond its header.
        tab.getView().findViewById(R.id.btn_film_coming).performClick();
        ListView coming = tab.getView().findViewById(R.id.listview_comming_film);
        AppHarness.waitUntil("the coming films", () -> coming.getAdapter() != null && coming.getAdapter().getCount() > 1);
        return coming;
    }

    @Test
    public void filmDetailShowsSynopsisCastStillsTopCommentsAndBuys() throws Exception {
        // This film's id is F1001, which the buy-ticket extra below and the trailer test's URL
        // both carry.
        FilmDetailActivity detail = openDetail("星际远航");
        AppHarness.screenshot(detail, "Film-04-detail");
        // The plot sits in a container, and its first child TextView holds the text.
        assertEquals("一支探险队驶向银河边缘，寻找人类的新家园。", ((TextView) detail.binding.tvPlot.getChildAt(0)).getText().toString());
        assertEquals("李明", text(detail, R.id.tv_director));
        assertEquals("王刚,陈静", text(detail, R.id.tv_leading_roles));
        assertEquals("3", text(detail, R.id.tv_stgimgs_number));
        LinearLayout stills = (LinearLayout) detail.findViewById(R.id.layout_film_stills);
        assertEquals(3, stills.getChildCount());
        // the three newest of the film's 11 comments, and the way to all of them
        ListView comments = (ListView) detail.findViewById(R.id.listview_comment);
        assertEquals(3, comments.getAdapter().getCount());
        assertEquals("画面震撼，值得在IMAX看第二遍。", ((FilmCommentVo) comments.getAdapter().getItem(0)).getContent());
        assertTrue(text(detail, R.id.tv_more_comment).contains("11"));

        // a still opens the pager at that still; the stills header opens the nine-grid, whose cells open the pager
        stills.getChildAt(1).findViewById(R.id.layout_film_still_item).performClick();
        Intent next = AppHarness.nextStarted(detail);
        assertEquals(PagerImageActivity.class.getName(), next.getComponent().getClassName());
        PagerImageActivity pager = AppHarness.launch(next);
        assertEquals("2/3", pager.binding.getHeaderName());
        assertEquals(1, pager.binding.viewpagerFilmStillList.getCurrentItem());

        detail.findViewById(R.id.layout_stgimgs_header).performClick();
        next = AppHarness.nextStarted(detail);
        assertEquals(NineGirdActivity.class.getName(), next.getComponent().getClassName());
        NineGirdActivity grid = AppHarness.launch(next);
        AppHarness.screenshot(grid, "Film-05-stills");
        GridView cells = grid.binding.gridviewFilmStills;
        assertEquals(3, cells.getAdapter().getCount());
        // Clicking grid position 2 starts the pager with the extra "position" set to 2, the same
        // index.
        cells.performItemClick(null, 2, 2);
        assertEquals(2, AppHarness.nextStarted(grid).getIntExtra("position", -1));
        // the cast's header opens the grid of the actors' photos, not titled as the stills
        detail.findViewById(R.id.layout_actor_info).performClick();
        // The actors' grid reuses NineGirdActivity: it lists two photos, and its header differs
        // from the stills' title.
        NineGirdActivity actors = AppHarness.launch(AppHarness.nextStarted(detail));
        assertEquals(2, actors.binding.gridviewFilmStills.getAdapter().getCount());
        assertEquals("影片图片", actors.binding.getHeaderName());

        // Buying starts SelectCinemaShowActivtiy with the film in the serializable extra "film".
        detail.findViewById(R.id.tv_buy_ticket).performClick();
        next = AppHarness.nextStarted(detail);
        // Shanghai has several cinemas: the cinemas showing the film come first
        assertEquals(SelectCinemaShowActivtiy.class.getName(), next.getComponent().getClassName());
        assertEquals("F1001", ((FilmSimpleVo) next.getSerializableExtra("film")).getFilmId());
    }

    @Test
    public void trailerPlaysTheUrlTheFilmCarries() throws Exception {
        FilmDetailActivity detail = openDetail("星际远航");
        View play = detail.findViewById(R.id.ifdhi_play);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        Intent next = AppHarness.nextStarted(detail);
        assertEquals(FilmTrailerActivity.class.getName(), next.getComponent().getClassName());
        // The trailer activity receives the URL in the extra "filmTrailerSource", and the server
        // serves it under the film's id.
        String url = next.getStringExtra("filmTrailerSource");
        assertTrue(url, url.endsWith("/files/video/trailer-F1001.mp4"));
        // Media info is registered for this data source before the activity is launched, so the
        // player it creates finds a 90000 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(90000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from now on is collected, so the test can inspect the one the
        // activity makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        FilmTrailerActivity trailer = AppHarness.launch(next);
        // the system hands the screen its surface
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) trailer.findViewById(R.id.aft_suface)).getFakeSurfaceHolder();
        // The callbacks are copied first, so a callback that changes the holder's callback list
        // during surfaceCreated cannot disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // the player prepares the film's trailer (the stand-in media player reports no picture size, so it stops there)
        AppHarness.waitUntil("the trailer prepared", () -> !players.isEmpty()
                && shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.PREPARED);
        assertEquals(DataSource.toDataSource(url), shadowOf(players.get(0)).getDataSource());
        // After preparation the progress bar is gone.
        assertEquals(View.GONE, trailer.findViewById(R.id.aft_progressbar).getVisibility());
    }

    @Test
    public void wantToSeeAComingFilmSetsAReminderWhoseNotificationOpensTheFilm() throws Exception {
        // Marking a film as wanted needs a logged-in account.
        AppHarness.loginWithCard();
        FilmFragment tab = filmTab();
        ListView coming = comingFilms(tab);
        int row = coming.getHeaderViewsCount() + names(coming).indexOf("春日来信");
        FilmSimpleVo film = (FilmSimpleVo) coming.getAdapter().getItem(row);
        // An adapter position becomes a child index by subtracting the first visible position: row
        // 1 with the first visible row at 0 is child 1. The row must be on the screen.
        View item = coming.getChildAt(row - coming.getFirstVisiblePosition());
        assertEquals("想看", ((TextView) item.findViewById(R.id.text_view4)).getText().toString());
        item.findViewById(R.id.layout_buy_ticket).performClick();
        // the first time the app asks about reminders
        AppHarness.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开启提醒");
        // reminders() reaches 1 once the film is stored for a reminder.
        AppHarness.waitUntil("the film wanted", () -> reminders() == 1);
        // The FilmSimpleVo taken from the adapter is itself flagged as wanted.
        assertTrue(film.isWantToSee());

        // the server keeps it: the film's detail shows it wanted
        FilmDetailActivity detail = launchDetail(new Intent(tab.getActivity(), FilmDetailActivity.class).putExtra("filmId", film.getFilmId()));
        assertEquals("已想看", detail.binding.afdTvWantSee.getText().toString());

        // two days before the release the alarm fires, and its notification opens the film
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Two days is 2*24*3600*1000 = 172,800,000 ms; the L suffix makes the product, and so the
        // subtraction, long.
        assertEquals(film.getShowDate() - 2 * 24 * 3600 * 1000L, alarm.triggerAtTime);
        // Firing the alarm sends its PendingIntent, and idling the main looper lets the broadcast
        // run and post the notification.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) main().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("《春日来信》上映提醒", shadowOf(notification).getContentTitle().toString());
        assertEquals("您想看的《春日来信》即将上映，记得购票哦", shadowOf(notification).getContentText().toString());
        // A PendingIntent may hold several intents; the last one is the screen that opens on top,
        // and it must be the film detail.
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        Intent open = opens[opens.length - 1];
        assertEquals(FilmDetailActivity.class.getName(), open.getComponent().getClassName());
        FilmDetailActivity reminded = launchDetail(open);
        assertEquals("春日来信", text(reminded, R.id.tv_film_name));
        // After the notification's film is opened, no reminder is left stored.
        assertEquals(0, reminders());
    }

    @Test
    public void aSecondWantToSeeOfTheSameAccountIsRefused() throws Exception {
        // The same logged-in account marks the film twice: first on the detail, then on the tab.
        AppHarness.loginWithCard();
        FilmFragment tab = filmTab();
        ListView coming = comingFilms(tab);
        int row = coming.getHeaderViewsCount() + names(coming).indexOf("深海守望");
        FilmSimpleVo film = (FilmSimpleVo) coming.getAdapter().getItem(row);

        // marked on the film's detail, opened on its own
        FilmDetailActivity detail = launchDetail(new Intent(tab.getActivity(), FilmDetailActivity.class).putExtra("filmId", film.getFilmId()));
        // The count shown rises from 210 to 211 once the mark succeeds.
        assertEquals("210人想看", text(detail, R.id.ifdbi_tv_want_see_count));
        detail.findViewById(R.id.afd_ll_want_see).performClick();
        AppHarness.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开启提醒");
        AppHarness.waitUntil("the film wanted", () -> "已想看".equals(detail.binding.afdTvWantSee.getText().toString()));
        assertEquals("211人想看", text(detail, R.id.ifdbi_tv_want_see_count));

        // the tab still shows it unwanted; a second mark is refused by the server
        coming.getChildAt(row - coming.getFirstVisiblePosition()).findViewById(R.id.layout_buy_ticket).performClick();
        AppHarness.waitUntil("the refusal", () -> "您已经标记过想看".equals(AppHarness.toast()));
    }

    /**
     * Counts the films stored for a reminder, treating a list that was never stored (null) as 0.
     */
    private static int reminders() {
        List<String> films = AppPrefsSPBuilder.outlineRemindFilm();
        return films == null ? 0 : films.size();
    }

    /**
     * Despite its name, this returns the Application, used here to reach system services.
     */
    private static android.app.Application main() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Casts the view to TextView, so the id must name a TextView in that activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
