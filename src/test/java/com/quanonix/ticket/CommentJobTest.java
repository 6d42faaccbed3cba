/*
 * Drives the app's film-comment screens end to end under Robolectric against the local ticket
 * server that AppHarness starts. Each test starts from fresh server data with a Shanghai cinema
 * chosen and card 8800001 logged in; some tests switch to card 8800021, the member who holds a
 * ticket of 老街故事. Robolectric does not start activities on its own, so each test taps a view,
 * takes the intent the screen started with AppHarness.nextStarted and builds that activity with
 * AppHarness.launch. Results from an editor are handed back to the screen that opened it by hand.
 * The row counts asserted here are what the server's data gives for these films.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmCommentActivity;
import com.quanonix.ticket.app.ui.activity.FilmCommentListActivity;
import com.quanonix.ticket.app.ui.activity.FilmCommentReplyActivity;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.MyMessageActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivity;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.biz.service.impl.CommentServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Comments on films: the list with more pages and likes, writing and deleting one's own, reply threads, my messages, films to rate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CommentJobTest {

    /**
     * The order matters: the server restarts with fresh data first, so likes, comments and replies
     * from an earlier test are gone, and the cinema lookup and the login both need it running.
     */
    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
    }

    /**
     * settle waits until the app's background loads and their posted answers are done, so a late
     * answer cannot land on the next test's screens; it also resets the image loaders.
     */
    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    /**
     * Pages through the comments of 星际远航 from its detail: ten rows on the first page and one more
     * on the second, then checks that one like is kept on the server.
     */
    @Test
    public void commentListLoadsMoreAndLikesAComment() throws Exception {
        FilmDetailActivity detail = FilmJobTest.openDetail("星际远航");
        detail.findViewById(R.id.tv_more_comment).performClick();
        Intent open = AppHarness.nextStarted(detail);
        assertEquals(FilmCommentListActivity.class.getName(), open.getComponent().getClassName());
        FilmCommentListActivity list = AppHarness.launch(open);
        ListView comments = list.binding.listviewComment;
        // rows leaves out header and footer views, so this means exactly ten loaded comments, not
        // ten adapter entries.
        AppHarness.waitUntil("the first page", () -> rows(comments) == 10);
        AppHarness.screenshot(list, "Film-06-comments");
        // Taps the list's load-more footer text; clickText needs an exact match of the shown text.
        AppHarness.clickText(list.getWindow().getDecorView(), "上拉加载更多");
        AppHarness.waitUntil("the second page", () -> rows(comments) == 11);
        // Index 10 is the eleventh comment, the only one the second page brings.
        assertEquals("还可以，期待续集。", comment(comments, 10).getContent());

        // The like is tapped here, but its effect is checked on a newly built list that reloads
        // from the server, not on this one.
        comments.getChildAt(0).findViewById(R.id.ll_icon_like).performClick();
        // the server counts the like: a fresh list shows it liked by me
        FilmCommentListActivity again = AppHarness.launch(open);
        ListView fresh = again.binding.listviewComment;
        // Both parts are needed because the list loads asynchronously; a like count of 1 shows
        // this single tap is the only like the comment has in fresh data.
        AppHarness.waitUntil("the liked comment", () -> rows(fresh) == 10 && comment(fresh, 0).getLikeStatus());
        assertEquals("1", comment(fresh, 0).getLikeCount());
        // A second tap on a comment already liked ends in the toast that AppHarness.toast reads
        // back.
        fresh.getChildAt(0).findViewById(R.id.ll_icon_like).performClick();
        assertEquals("您已赞过啦", AppHarness.toast());
    }

    /**
     * As the film-goer, writes a rated comment on 老街故事, sees it first on the detail, then deletes
     * it from the editor.
     */
    @Test
    public void aFilmGoerRatesAndWritesACommentAndDeletesIt() throws Exception {
        loginAsFilmGoer();
        FilmDetailActivity detail = FilmJobTest.openDetail("老街故事");
        FilmCommentActivity editor = openEditor(detail);
        // A two-character text is too short: publishing it gives the size warning toast and the
        // editor stays open.
        editor.binding.tvFilmComment.setText("好看");
        editor.binding.rbFilmCommentRating.setRating(4);
        AppHarness.clickText(editor.getWindow().getDecorView(), editor.getString(R.string.publish));
        assertEquals(editor.getString(R.string.comment_size_warn_tips), AppHarness.toast());

        editor.binding.tvFilmComment.setText("三代人的故事，看哭了。");
        AppHarness.screenshot(editor, "Film-07-write");
        AppHarness.clickText(editor.getWindow().getDecorView(), editor.getString(R.string.publish));
        // returnTo is what lets the detail learn about the new comment, since the editor's result
        // is not delivered to it otherwise.
        returnTo(detail, editor);
        // the detail shows my comment first, with my score (4 stars = 8 points)
        ListView top = (ListView) detail.findViewById(R.id.listview_comment);
        AppHarness.waitUntil("my comment", () -> top.getAdapter().getCount() > 0
                && "三代人的故事，看哭了。".equals(((FilmCommentVo) top.getAdapter().getItem(0)).getContent()));
        assertEquals("8", ((FilmCommentVo) top.getAdapter().getItem(0)).getRate());
        // A count of 2 means the film had exactly one other top comment before this one.
        assertEquals("mine once, then the other one's", 2, top.getAdapter().getCount());

        // Opening the editor again loads my own comment: the delete bar shows and the rating text
        // is the one for 8 points.
        FilmCommentActivity mine = openEditor(detail);
        assertEquals(View.VISIBLE, mine.binding.afcLlDeleteBar.getVisibility());
        assertEquals("8 points", mine.getString(R.string.henhao), mine.binding.tvEvaluate.getText().toString());
        // Deleting asks for confirmation in a dialog; the confirm button is found by the exact
        // text of ensure_back.
        mine.binding.tvIconfCommentDelete.performClick();
        AppHarness.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getString(R.string.ensure_back));
        returnTo(detail, mine);
        // Once the result is back, the detail holds only the other member's comment, so its single
        // row is not mine.
        AppHarness.waitUntil("my comment gone", () -> top.getAdapter().getCount() == 1
                && !((FilmCommentVo) top.getAdapter().getItem(0)).isOwner());
    }

    /**
     * Same write as above, but started from the comment list, which must reload once it gets the
     * editor's result.
     */
    @Test
    public void aCommentWrittenFromTheListShowsInTheList() throws Exception {
        loginAsFilmGoer();
        FilmDetailActivity detail = FilmJobTest.openDetail("老街故事");
        detail.findViewById(R.id.tv_more_comment).performClick();
        FilmCommentListActivity list = AppHarness.launch(AppHarness.nextStarted(detail));
        ListView comments = list.binding.listviewComment;
        AppHarness.waitUntil("the list", () -> rows(comments) == 1);
        AppHarness.clickText(list.getWindow().getDecorView(), list.getString(R.string.write_comment));
        Intent write = AppHarness.nextStarted(list);
        FilmCommentActivity editor = AppHarness.launch(write);
        editor.binding.tvFilmComment.setText("三代人的故事，看哭了。");
        editor.binding.rbFilmCommentRating.setRating(4);
        AppHarness.clickText(editor.getWindow().getDecorView(), editor.getString(R.string.publish));
        AppHarness.waitUntil("the editor done", editor::isFinishing);
        // receiveResult needs the very intent the list started, plus whatever code and data the
        // editor set; unlike returnTo, the code is not checked.
        shadowOf(list).receiveResult(write, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        AppHarness.waitUntil("my comment in the list", () -> rows(comments) == 2
                && "三代人的故事，看哭了。".equals(comment(comments, 0).getContent()));
    }

    /**
     * As card 8800001, replies in the thread of the first top comment of 星际远航, likes that reply,
     * then deletes it.
     */
    @Test
    public void aReplyThreadTakesRepliesLikesAndDeletesMyReply() throws Exception {
        FilmDetailActivity detail = FilmJobTest.openDetail("星际远航");
        FilmCommentReplyActivity thread = openThread(detail);
        ListView replies = thread.binding.acrCommentList;
        AppHarness.waitUntil("the thread", () -> rows(replies) == 1);
        // The thread's header text names the author of the comment it belongs to.
        assertTrue(AppHarness.texts(thread.getWindow().getDecorView()).contains("影迷阿杰的评论"));
        ((TextView) thread.findViewById(R.id.acd_et_reply_input)).setText("同意，IMAX效果很好");
        thread.findViewById(R.id.acd_tv_reply_send).performClick();
        // Sending appends my reply as the second row, after the thread's one existing entry.
        AppHarness.waitUntil("my reply", () -> rows(replies) == 2);
        AppHarness.screenshot(thread, "Film-08-thread");
        assertEquals("同意，IMAX效果很好", comment(replies, 1).getContent());

        // a like of my reply counts on the server: the thread opened again shows it
        replies.getChildAt(1).findViewById(R.id.item_ll_icon_like).performClick();
        // Opening the thread again from the detail builds a fresh screen, so the like status and
        // count come from the server.
        FilmCommentReplyActivity again = openThread(detail);
        ListView fresh = again.binding.acrCommentList;
        AppHarness.waitUntil("the thread again", () -> rows(fresh) == 2 && comment(fresh, 1).getLikeStatus());
        assertEquals("1", comment(fresh, 1).getLikeCount());

        // my reply can be deleted, the comment of another cannot
        assertEquals(View.GONE, fresh.getChildAt(0).findViewById(R.id.item_ll_icon_delete).getVisibility());
        fresh.getChildAt(1).findViewById(R.id.item_ll_icon_delete).performClick();
        AppHarness.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), again.getString(R.string.ensure_back));
        // The deletion shows in the same fresh list without reopening it: back to one row.
        AppHarness.waitUntil("my reply deleted", () -> rows(fresh) == 1);
    }

    /**
     * Builds eleven messages for the film-goer (replies and a like on their comment), then reads
     * them in My messages across two pages.
     */
    @Test
    public void myMessagesShowRepliesAndLikesPageByPageAndOpenTheThread() throws Exception {
        loginAsFilmGoer();
        FilmDetailActivity detail = FilmJobTest.openDetail("老街故事");
        FilmCommentActivity editor = openEditor(detail);
        editor.binding.tvFilmComment.setText("三代人的故事，看哭了。");
        editor.binding.rbFilmCommentRating.setRating(5);
        AppHarness.clickText(editor.getWindow().getDecorView(), editor.getString(R.string.publish));
        returnTo(detail, editor);

        // another member answers it, likes it, and answers nine times more
        AppHarness.loginWithCard();
        FilmDetailActivity other = FilmJobTest.openDetail("老街故事");
        FilmCommentReplyActivity thread = openThread(other);
        AppHarness.waitUntil("the thread", () -> rows(thread.binding.acrCommentList) == 1);
        ((TextView) thread.findViewById(R.id.acd_et_reply_input)).setText("我也看哭了");
        thread.findViewById(R.id.acd_tv_reply_send).performClick();
        AppHarness.waitUntil("the reply", () -> rows(thread.binding.acrCommentList) == 2);
        // Before the reply, the thread's single row is the film-goer's comment, so row 0 gives the
        // id the like and the further replies target.
        String commentId = comment(thread.binding.acrCommentList, 0).getCommentId();
        FilmClickLikeRequest like = new FilmClickLikeRequest();
        like.targetType = "FILM_COMMENT";
        like.targetId = commentId;
        send(like);
        // i runs from 2 to 10, nine replies; with the reply typed above and the like that makes
        // eleven messages. Newest first: replies 10 down to 2 take rows 0 to 8, the like takes row
        // 9, and the first reply goes to the second page.
        for (int i = 2; i <= 10; i++) {
            FilmSaveSubCommentRequest reply = new FilmSaveSubCommentRequest();
            reply.targetType = "FILM_COMMENT";
            reply.targetId = commentId;
            reply.content = "第" + i + "条回复";
            send(reply);
        }

        // newest first, ten a page: the like closes the first page, the first reply comes with the next
        loginAsFilmGoer();
        // openFromMyTab builds a new main screen, so the My tab reflects the film-goer who has
        // just logged in again.
        MyMessageActivity messages = AppHarness.launch(openFromMyTab("我的消息"));
        ListView list = messages.binding.acrCommentList;
        AppHarness.waitUntil("my messages", () -> rows(list) == 10);
        assertTrue(comment(list, 9).isZanMessage());
        assertEquals("第10条回复", comment(list, 0).getContent());
        // Tapping the first message must open the reply thread of the film-goer's comment, whose
        // first row is that comment.
        list.performItemClick(list.getChildAt(list.getHeaderViewsCount()), 0, 0);
        Intent open = AppHarness.nextStarted(messages);
        assertEquals(FilmCommentReplyActivity.class.getName(), open.getComponent().getClassName());
        FilmCommentReplyActivity mine = AppHarness.launch(open);
        AppHarness.waitUntil("the thread of my comment", () -> rows(mine.binding.acrCommentList) > 1);
        assertEquals("三代人的故事，看哭了。", comment(mine.binding.acrCommentList, 0).getContent());

        // The load-more footer is reached by scrolling to the last position before its text is
        // clicked.
        list.setSelection(list.getCount() - 1); // scrolled to the end
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.clickText(messages.getWindow().getDecorView(), "上拉加载更多");
        AppHarness.waitUntil("the second page", () -> rows(list) == 11);
        // With one header, at = 11 is the list position of the eleventh message. setSelection
        // brings it on screen, because a ListView holds child views only for visible rows;
        // subtracting the first visible position turns it into a child index.
        int at = list.getHeaderViewsCount() + 10;
        list.setSelection(at);
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.getChildAt(at - list.getFirstVisiblePosition());
        assertTrue(MallJobTest.texts(first), MallJobTest.texts(first).contains("我也看哭了")); // a reply shows its text
        AppHarness.screenshot(messages, "Film-09-messages");
        // a row of the first page still opens its thread once the second page is loaded
        list.performItemClick(null, 1, 0);
        FilmCommentReplyActivity fromFirstPage = AppHarness.launch(AppHarness.nextStarted(messages));
        AppHarness.waitUntil("the thread from the first page", () -> rows(fromFirstPage.binding.acrCommentList) > 1);
        assertEquals("三代人的故事，看哭了。", comment(fromFirstPage.binding.acrCommentList, 0).getContent());
    }

    /**
     * The film-goer saw 老街故事 and has not rated it, so it is the one film waiting; rating it from
     * there empties the list.
     */
    @Test
    public void filmsSeenAndNotRatedWaitForAComment() throws Exception {
        loginAsFilmGoer();
        ToCommentFilmsActivity toRate = AppHarness.launch(openFromMyTab("待评影片"));
        ListView films = toRate.binding.list;
        AppHarness.waitUntil("the films to rate", () -> rows(films) == 1);
        AppHarness.screenshot(toRate, "Film-10-to-rate");
        FilmSimpleVo seen = (FilmSimpleVo) films.getAdapter().getItem(0);
        assertEquals("老街故事", seen.getFilmName());
        // when I saw it: yesterday's show
        assertFalse(seen.getFormatedShowTime(), seen.getFormatedShowTime().contains("未知"));
        films.performItemClick(films.getChildAt(0), 0, 0);
        Intent open = AppHarness.nextStarted(toRate);
        assertEquals(FilmCommentActivity.class.getName(), open.getComponent().getClassName());
        FilmCommentActivity editor = AppHarness.launch(open);
        editor.binding.tvFilmComment.setText("老街的味道拍出来了。");
        editor.binding.rbFilmCommentRating.setRating(4);
        AppHarness.clickText(editor.getWindow().getDecorView(), editor.getString(R.string.publish));
        // No result is handed back here: the list opened afterwards is new and reloads from the
        // server.
        AppHarness.waitUntil("the comment saved", editor::isFinishing);

        ToCommentFilmsActivity after = AppHarness.launch(openFromMyTab("待评影片"));
        // With nothing left, the screen shows its ifr_refresh_layout view and the list has no
        // rows.
        AppHarness.waitUntil("nothing left to rate", () -> after.findViewById(R.id.ifr_refresh_layout) != null
                && after.findViewById(R.id.ifr_refresh_layout).getVisibility() == View.VISIBLE);
        assertFalse(rows(after.binding.list) > 0);
    }

    // ---- helpers ----
    private static int rows(ListView list) {
        // The adapter is null until the first load sets it, which counts as no rows. Header and
        // footer views are taken off, so one header plus ten comments plus a load-more footer, 12
        // entries, counts as 10.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static FilmCommentVo comment(ListView list, int i) {
        // i counts from the first data row, with headers skipped, so comment(list, 0) is the first
        // comment whatever the header count.
        return (FilmCommentVo) list.getAdapter().getItem(list.getHeaderViewsCount() + i);
    }

    /** The detail's write button: the comment editor it opens (with my comment when I wrote one). */
    private static FilmCommentActivity openEditor(FilmDetailActivity detail) throws Exception {
        // The write button must be visible; the editor it starts is checked by class name before
        // it is built.
        View write = detail.findViewById(R.id.tv_write_comment);
        assertEquals(View.VISIBLE, write.getVisibility());
        write.performClick();
        Intent open = AppHarness.nextStarted(detail);
        assertEquals(FilmCommentActivity.class.getName(), open.getComponent().getClassName());
        return AppHarness.launch(open);
    }

    /** The first top comment of the detail tapped: its reply thread. */
    private static FilmCommentReplyActivity openThread(FilmDetailActivity detail) throws Exception {
        ListView top = (ListView) detail.findViewById(R.id.listview_comment);
        // Taps row 0 of the detail's top comments; the intent must name the reply thread screen.
        top.performItemClick(top.getChildAt(0), 0, 0);
        Intent open = AppHarness.nextStarted(detail);
        assertEquals(FilmCommentReplyActivity.class.getName(), open.getComponent().getClassName());
        return AppHarness.launch(open);
    }

    /** Once the editor finished with its result, hands that result back to the detail, as the system does. */
    private static void returnTo(FilmDetailActivity detail, Activity editor) throws InterruptedException {
        // The editor must have finished with RESULT_OK. Its own launch intent stands for the
        // request the detail made when the result is delivered.
        AppHarness.waitUntil("the editor done", editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(detail).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    /** A row of the My tab of the main screen tapped: the intent it starts. */
    private static Intent openFromMyTab(String label) throws Exception {
        // Each call builds a new main screen, so the My tab reads the current login rather than
        // one cached by an earlier screen.
        return AppHarness.tapMyTabRow(Robolectric.buildActivity(NewMainActivity.class).setup().get(), label);
    }

    /** Sends a like or a reply through the app's comment service, as the thread screen does. */
    private static void send(Object request) throws InterruptedException {
        // The service is looked up the same way the app does, so the like or reply goes through
        // the app's own request path.
        CommentService service = (CommentService) ShawshankServiceManager.getSafeShawshankService(
                CommentService.class.getName(), CommentServiceImpl.class.getName());
        final boolean[] done = new boolean[1];
        MtopDefaultLResultListener<BaseMo> answer = new MtopDefaultLResultListener<BaseMo>() {
            @Override
            public void onSuccess(BaseMo mo) {
                done[0] = true;
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message) {
                // A refusal throws an AssertionError from the callback.
                throw new AssertionError("refused: " + message);
            }
        };
        // Any request other than a like is cast to the reply request type, so only these two types
        // may be passed in.
        if (request instanceof FilmClickLikeRequest) {
            service.clickLike(9, (FilmClickLikeRequest) request, answer);
        } else {
            service.saveSubComment(9, (FilmSaveSubCommentRequest) request, answer);
        }
        // Calls answer on the main looper, which waitUntil runs, so done becomes true while it
        // waits.
        AppHarness.waitUntil("the comment service's answer", () -> done[0]);
    }

    /** The card member who saw yesterday's show of 老街故事 (a ticket of the server's data). */
    private static void loginAsFilmGoer() throws InterruptedException {
        // This card, with its password and cinema C1001, is the member the server's data gives a
        // ticket for yesterday's show.
        AppHarness.loginWithCard("8800021", "202121", "C1001");
    }
}
