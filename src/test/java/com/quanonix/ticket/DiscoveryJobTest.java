/*
 * Robolectric tests that walk from the main screen through the discovery tab, article lists and
 * details, comments, the H5 page's JavaScript bridge and the nearby places screens. Each step taps
 * a view, reads the intent the current activity started, and launches the next activity from it
 * with the harness. Row and text helpers from MallJobTest and AppHarness find what to tap and what
 * is shown. Bridge tests build the JSON message a page would send, pass it to the web view's
 * registered interface by reflection, and read the answer from the last JavaScript the web view
 * evaluated. The main field is set by each test through startMain, and openDiscoveries and
 * activityPage read it.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.quanonix.ticket.app.base.TicketConfig;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.ArticleListActivity;
import com.quanonix.ticket.app.ui.activity.NewArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewArticleListActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NewWebViewActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.activity.NearbyActivity;
import com.quanonix.ticket.app.ui.activity.NearbyDetailActivity;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivity;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.quanonix.ticket.MallJobTest.allRows;
import static com.quanonix.ticket.MallJobTest.tapRow;
import static com.quanonix.ticket.MallJobTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discovery tab, articles, H5 pages and the places around the cinema, run from the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class DiscoveryJobTest {

    /**
     * Assigned at the start of each test; openDiscoveries and activityPage fail with a
     * NullPointerException if it is unset.
     */
    private NewMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    @Test
    public void discoveryTabShowsActivitiesAndArticlesAndOpensThem() throws Exception {
        main = AppHarness.startMain();
        RecyclerView list = openDiscoveries();
        AppHarness.screenshot(main, "discovery-01-tab");
        String shown = allRows(list);
        // The joined rows serve as the failure message, so a failed check shows everything the
        // list held.
        assertTrue(shown, shown.contains("会员日买一送一") && shown.contains("本周观影指南") && shown.contains("《星际远航》幕后故事"));

        // the activity: the H5 activity page under H5BaseURL, with the city and cinema as its data
        tapRow(list, "限时活动");
        Intent page = AppHarness.nextStarted(main);
        assertEquals(NewWebViewActivity.class.getName(), page.getComponent().getClassName());
        NewWebViewActivity web = AppHarness.launch(page);
        // The shadow web view records the last URL loaded, which is how the page address built by
        // the app is checked without a network.
        String url = shadowOf(web.binding.faBridgeWebview).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TicketConfig.getInstance(web).H5BaseURL + "/app/local/activity/index?wapid=local&data="));

        tapRow(list, "本周观影指南");
        Intent article = AppHarness.nextStarted(main);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        Activity detail = AppHarness.launch(article);
        AppHarness.waitUntil("the article", () -> texts(detail.getWindow().getDecorView()).contains("本周推荐：老街故事、熊猫快跑。"));
        AppHarness.screenshot(detail, "discovery-02-article");

        // The last adapter position is the articles' more link; clickable climbs to the view that
        // takes the tap.
        AppHarness.clickable(MallJobTest.row(list, list.getAdapter().getItemCount() - 1)).performClick(); // the articles' 查看更多
        Intent more = AppHarness.nextStarted(main);
        assertEquals(ArticleListActivity.class.getName(), more.getComponent().getClassName());
        Activity articles = AppHarness.launch(more);
        ListView rows = (ListView) MallJobTest.find(articles.getWindow().getDecorView(), ListView.class);
        // Exactly three articles must load before the date check runs.
        AppHarness.waitUntil("the article list", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
        AppHarness.waitUntil("each article's own date", () -> texts(rows).contains("2026-12-12") && texts(rows).contains("2026-12-01"));

        // the activity among them: its detail gives its time in days
        tapText(rows, "会员日买一送一");
        Activity activity = AppHarness.launch(AppHarness.nextStarted(articles));
        AppHarness.waitUntil("the activity", () -> activity.findViewById(R.id.tv_time) != null);
        AppHarness.screenshot(activity, "discovery-02b-activity");
        // The activity's start and end fall on the same day, so both ends of the range show the
        // same date.
        assertEquals("2026-12-12 - 2026-12-12", ((android.widget.TextView) activity.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void newerArticleScreensTakeAComment() throws Exception {
        AppHarness.loginWithCard();
        main = AppHarness.startMain();
        // reached as the article tab reaches it: the list action with a category
        Intent action = new Intent("app.ui.activity.NEW_ARTICLE_LIST").addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage(main.getPackageName()).putExtra("articleType", "NEWS");
        // The intent is implicit, with an action, the default category and the app's package;
        // resolving it proves the manifest maps it to NewArticleListActivity before setClassName
        // makes it explicit for launch.
        ResolveInfo to = main.getPackageManager().resolveActivity(action, 0);
        assertEquals(NewArticleListActivity.class.getName(), to.activityInfo.name);
        NewArticleListActivity articles = AppHarness.launch(action.setClassName(main, to.activityInfo.name));
        AppHarness.waitUntil("the news", () -> texts(articles.getWindow().getDecorView()).contains("本周观影指南"));
        String shown = texts(articles.getWindow().getDecorView());
        // The NEWS list must leave out the activity entry that the discovery tab shows.
        assertTrue(shown, shown.contains("《星际远航》幕后故事") && !shown.contains("会员日买一送一"));
        assertTrue(shown, shown.contains("2026-12-10") && shown.contains("2026-12-01"));
        AppHarness.screenshot(articles, "discovery-03-news");

        tapText(root(articles), "本周观影指南");
        Intent next = AppHarness.nextStarted(articles);
        assertEquals(NewArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        NewArticleDetailActivity detail = AppHarness.launch(next);
        AppHarness.waitUntil("the article", () -> texts(detail.getWindow().getDecorView()).contains("本周推荐"));
        ((EditText) detail.findViewById(R.id.acd_et_reply_input)).setText("好文章");
        // Sending the typed reply must add it to the page and raise the success toast checked
        // below.
        detail.findViewById(R.id.acd_tv_reply_send).performClick();
        AppHarness.waitUntil("the comment", () -> texts(detail.getWindow().getDecorView()).contains("好文章"));
        assertEquals("评论成功!", AppHarness.toast());
        AppHarness.screenshot(detail, "discovery-04-comment");

        // a like of the comment is kept by the server; a second one is stopped on the screen
        detail.findViewById(R.id.item_ll_icon_like).performClick();
        // Each articleComments call itself waits for the server's reply; up to 50 such reads are
        // made, stopping at the first non-zero like count on the newest comment at index 0.
        int likes = 0;
        for (int i = 0; i < 50 && likes == 0; i++) {
            likes = articleComments("A2").get(0).likeCount;
        }
        assertEquals(1, likes);
        detail.findViewById(R.id.item_ll_icon_like).performClick();
        // The second like is refused by a toast on the screen, and the following check shows that
        // the comment's content on the server is unchanged.
        assertEquals("您已赞过啦", AppHarness.toast());
        assertEquals("好文章", articleComments("A2").get(0).content);
    }

    /** The comments of an article as the server tells them through the app's comment service. */
    private static java.util.List<com.quanonix.ticket.biz.model.FilmCommentMo> articleComments(String articleId) throws InterruptedException {
        // The comment service is looked up by its interface and implementation class names, the
        // same way the app reaches it.
        com.quanonix.ticket.biz.service.CommentService comments = (com.quanonix.ticket.biz.service.CommentService)
                com.prisaro.movie.shawshank.service.ShawshankServiceManager.getSafeShawshankService(
                        com.quanonix.ticket.biz.service.CommentService.class.getName(),
                        com.quanonix.ticket.biz.service.impl.CommentServiceImpl.class.getName());
        com.quanonix.ticket.biz.request.GetSubCommentsRequest request = new com.quanonix.ticket.biz.request.GetSubCommentsRequest();
        request.targetId = articleId;
        request.targetType = "ARTICLE";
        request.currentPage = 1;
        request.pageSize = 20;
        // A one-element array lets the anonymous listener hand its result out, since captured
        // locals must be effectively final.
        final com.quanonix.ticket.biz.model.SubCommentsMo[] found = new com.quanonix.ticket.biz.model.SubCommentsMo[1];
        // Only onSuccess is overridden, so a failed request leaves found[0] null and the wait's
        // condition never holds.
        comments.getSubComments(9, request, new com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener<com.quanonix.ticket.biz.model.SubCommentsMo>() {
            @Override
            public void onSuccess(com.quanonix.ticket.biz.model.SubCommentsMo mo) {
                found[0] = mo;
            }
        });
        AppHarness.waitUntil("the comments of " + articleId, () -> found[0] != null);
        // Returns the sub-comments from the first page of at most 20.
        return found[0].subComments;
    }

    @Test
    public void h5PageCallsTheAppThroughTheBridge() throws Exception {
        AppHarness.loginWithCard();
        main = AppHarness.startMain();
        NewWebViewActivity web = activityPage();
        // The object registered under "AppJsBridge" is held as Object, so call reaches its send
        // method by reflection.
        Object page = shadowOf(web.binding.faBridgeWebview).getJavascriptInterface("AppJsBridge");

        // GetDataFromApp 1: the login info of the logged-in user comes back to the page's callback
        call(page, "GetDataFromApp", "{\"action\":1}", "cb_1");
        String answer = shadowOf(web.binding.faBridgeWebview).getLastEvaluatedJavascript();
        // The answer is JavaScript calling _handleResponse with the callback id and a JSON string
        // whose inner quotes are escaped, hence the backslashes in the checks.
        assertTrue(answer, answer.contains("_handleResponse(\"cb_1\"") && answer.contains("\\\"code\\\":1")
                && answer.contains("\\\"sid\\\""));

        // GoAppView 1: the goods of the cinema the page names; 3: my coupons
        call(page, "GoAppView", "{\"action\":1,\"data\":{\"cinemaLinkId\":\"C1001\"}}", null);
        Intent goods = AppHarness.nextStarted(web);
        assertEquals(NewGoodListActivity.class.getName(), goods.getComponent().getClassName());
        NewGoodListActivity list = AppHarness.launch(goods);
        // A PlusMinusView showing up is taken as the goods list having loaded.
        AppHarness.waitUntil("the goods of C1001", () -> MallJobTest.find(root(list), com.quanonix.ticket.app.ui.widget.PlusMinusView.class) != null);
        call(page, "GoAppView", "{\"action\":3}", null);
        assertEquals(MineCouponsActivity.class.getName(), AppHarness.nextStarted(web).getComponent().getClassName());

        // shareInformation 1: the share dialog; "other" hands the link to the system's chooser,
        // closing the dialog tells the page the share did not happen
        call(page, "shareInformation", "{\"action\":1,\"data\":{\"url\":\"http://127.0.0.1/h5/a\",\"title\":\"会员日\"}}", "cb_2");
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing() && share.findViewById(R.id.pstd_other) != null);
        share.findViewById(R.id.pstd_other).performClick();
        Intent chooser = AppHarness.nextStarted(web);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT; String.valueOf turns a missing
        // text into "null", so a missing text fails the assertion instead of throwing.
        assertTrue(String.valueOf(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)).contains("http://127.0.0.1/h5/a"));
        share.findViewById(R.id.pstd_close).performClick();
        // Runs the work the close click posted, so the answer to cb_2 has been evaluated before it
        // is read.
        idle();
        answer = shadowOf(web.binding.faBridgeWebview).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("_handleResponse(\"cb_2\"") && answer.contains("\\\"code\\\":0"));
    }

    @Test
    public void placesAroundTheCinemaFromTheMyTab() throws Exception {
        AppHarness.loginWithCard();
        main = AppHarness.startMain();
        Intent nearby = AppHarness.tapMyTabRow(main, "周边");
        assertEquals(NearbyActivity.class.getName(), nearby.getComponent().getClassName());
        NearbyActivity places = AppHarness.launch(nearby);
        ListView pois = places.binding.pois;
        // restaurants within 2 km of C1001 (People's Square), nearest first; Xujiahui's lie farther
        AppHarness.waitUntil("the restaurants", () -> pois.getAdapter() != null && pois.getAdapter().getCount() > 1);
        String shown = texts(root(places));
        // The restaurant list must hold only nearby restaurants: the farther one and the hotel
        // must both be absent.
        assertTrue(shown, shown.contains("南京东路小笼馆") && shown.contains("广场咖啡馆") && !shown.contains("徐家汇面馆")
                && !shown.contains("人民广场商务酒店"));
        AppHarness.screenshot(places, "discovery-05-nearby");

        tapText(root(places), "周边酒店");
        // The hotels tab starts another NearbyActivity, so the hotel list is a new screen with its
        // own binding.
        NearbyActivity hotels = AppHarness.launch(AppHarness.nextStarted(places));
        AppHarness.waitUntil("the hotels", () -> texts(root(hotels)).contains("人民广场商务酒店"));
        assertTrue(!texts(root(hotels)).contains("南京东路小笼馆") && !texts(root(hotels)).contains("徐家汇商务酒店"));

        ListView rows = hotels.binding.pois;
        // A null view at position 0 fires the list's item listener as a tap on the first row
        // would.
        rows.performItemClick(null, 0, rows.getAdapter().getItemId(0));
        Intent detail = AppHarness.nextStarted(hotels);
        assertEquals(NearbyDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity place = AppHarness.launch(detail);
        AppHarness.screenshot(place, "discovery-06-place");
        assertTrue(texts(root(place)).contains("人民广场商务酒店"));
        // Tapping the phone number must start a dial intent with a tel: URI, which only opens the
        // dialer and places no call.
        tapText(root(place), "021-63000150");
        Intent dial = AppHarness.nextStarted(place);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-63000150", dial.getDataString());
    }

    @Test
    public void h5PageAskingForLoginInfoWhileLoggedOutGetsNoneAndTheLoginScreen() throws Exception {
        main = AppHarness.startMain();
        NewWebViewActivity web = activityPage();
        Object page = shadowOf(web.binding.faBridgeWebview).getJavascriptInterface("AppJsBridge");
        call(page, "GetDataFromApp", "{\"action\":1}", "cb_1");
        String answer = shadowOf(web.binding.faBridgeWebview).getLastEvaluatedJavascript();
        // Logged out, the page gets code 0 and no sid, and the app starts its login action
        // instead.
        assertTrue(answer, answer.contains("_handleResponse(\"cb_1\"") && answer.contains("\\\"code\\\":0")
                && !answer.contains("sid"));
        assertEquals("com.quanonix.ticket.login", AppHarness.nextStarted(web).getAction());
    }

    /** The discovery tab, once its list shows. */
    private RecyclerView openDiscoveries() throws InterruptedException {
        // The third child of the tab host is the discovery tab; its fragment is then found by the
        // tag "discovery".
        main.binding.layoutTabHost.getChildAt(2).performClick();
        RecyclerView list = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("discovery").getView()
                .findViewById(R.id.mf_recycle);
        AppHarness.waitUntil("the discoveries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The activity page as the discovery tab opens it. */
    private NewWebViewActivity activityPage() throws Exception {
        // Opens the discovery tab, taps the activity row and launches the web page it starts, as
        // the first test does step by step.
        tapRow(openDiscoveries(), "限时活动");
        return AppHarness.launch(AppHarness.nextStarted(main));
    }

    /** A call of the page, as window.WebViewJavascriptBridge.callHandler sends it to the app. */
    private static void call(Object page, String handler, String data, String callbackId) throws Exception {
        // Builds the same message shape the page's bridge sends: the handler name, the data as a
        // JSON string and the callback id.
        org.json.JSONObject message = new org.json.JSONObject();
        message.put("handlerName", handler);
        message.put("data", data);
        // JSONObject.put with a null value removes the key, so JSONObject.NULL keeps callbackId
        // present with a JSON null.
        message.put("callbackId", callbackId == null ? org.json.JSONObject.NULL : callbackId);
        page.getClass().getMethod("send", String.class).invoke(page, message.toString());
        // Runs the main-thread work the bridge posted, so the answer or started intent can be read
        // right after.
        idle();
    }

    static void idle() {
        // Runs the tasks queued on the main looper in this thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing the text, or the nearest view around it that takes taps. */
    static void tapText(View root, String text) {
        // tappable returns null when no view showing the text takes taps; the assertion names the
        // text instead of failing with a NullPointerException.
        View v = AppHarness.tappable(root, text);
        assertTrue("nothing that takes a tap shows " + text, v != null);
        v.performClick();
        // Runs work posted by the click before the caller reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity a) {
        // The decor view is the root for the text searches, so dialogs and views outside the
        // content area are covered too.
        return a.getWindow().getDecorView();
    }
}
