/*
 * Exercises the settings screen and the screens around it under Robolectric against the harness
 * server. Most tests reach SettingActivity through the My tab of a new main screen, tap rows
 * through its view binding, and check the effect in preferences, the clipboard, the cache
 * directory, dialogs, toasts or the next started activity. setUp starts the server and picks the
 * cinema but does not log in, so only the tests that need a session call loginWithCard. Other
 * tests cover the debug server screen and the log screen, the skin download run by hand from the
 * services WelcomeActivity starts, push intents delivered to NewMainActivity, and a forced update
 * from server data edited before start.
 */
package com.quanonix.ticket;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConfig;
import com.quanonix.ticket.app.presenter.util.RemindUtil;
import com.quanonix.ticket.app.ui.activity.AboutActivity;
import com.quanonix.ticket.app.ui.activity.ModifyURLActivity;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessActivity;
import com.quanonix.ticket.app.ui.activity.ProblemFeedbackActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.ticket.log.LogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings reached from the My tab (cache, update check, push switch, hotline, log out), the
 * about and feedback screens, the debug tools, and the background work: the skin, the push click.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobTest {

    /**
     * The Robolectric application. The tests read preferences, the clipboard and started services
     * from it, and cast it to TicketApplication for the skin and debug config.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // No login here: the about, debug, skin, push and update tests run logged out, and the
        // others log in themselves.
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
    }

    /** The main screen, its My tab, and the settings screen its settings row opens. */
    private SettingActivity openSettings() throws Exception {
        // Taps the 设置 row and checks the intent targets SettingActivity before launching it.
        Intent next = AppHarness.tapMyTabRow(Robolectric.buildActivity(NewMainActivity.class).setup().get(), "设置");
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return AppHarness.launch(next);
    }

    /**
     * Returns the nth EditText in depth-first child order, so index 0 is the first field in the
     * layout. Asking past the count throws IndexOutOfBoundsException.
     */
    private static EditText editText(View root, int nth) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.get(nth);
    }

    private static void collect(View root, java.util.List<EditText> found) {
        // An EditText is collected and not searched further; any other ViewGroup has its children
        // searched in index order.
        if (root instanceof EditText) {
            found.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), found);
            }
        }
    }

    private static String lastToast() {
        // Idles the main looper first, so a toast posted by the last tap is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return AppHarness.toast();
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesSwitchPushShowTheHotlineAndLogOut() throws Exception {
        AppHarness.loginWithCard();
        SettingActivity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        // The hotline is filled in from the server after the screen opens, so the test waits for
        // its text.
        AppHarness.waitUntil("the hotline from the server", () -> AppHarness.withText(root, "400-800-1234") != null);
        AppHarness.screenshot(settings, "settings");
        AppHarness.withText(root, "400-800-1234").performClick();
        // Tapping the hotline copies the number to the clipboard.
        assertEquals("400-800-1234", ((android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // The first tap turns push off in both stores that are checked, and the second turns it
        // back on. This assumes push is on when the screen opens.
        settings.binding.asLlPushLayout.performClick();
        assertFalse(RemindUtil.getPushSetting());
        assertFalse(AppPrefsSPBuilder.wantToRemind());
        settings.binding.asLlPushLayout.performClick();
        assertTrue(RemindUtil.getPushSetting());
        assertTrue(AppPrefsSPBuilder.wantToRemind());

        // A file put in the cache directory shows that cleaning really deletes files.
        File cached = new File(settings.getCacheDir(), "picture.tmp");
        assertTrue(cached.createNewFile());
        settings.binding.asCleanCacheLayout.performClick();
        // The wait needs both the file gone and the clean_success toast.
        AppHarness.waitUntil("the cache cleared", () -> !cached.exists() && settings.getString(R.string.clean_success).equals(lastToast()));

        settings.binding.asUpdateLayout.performClick();
        // The update check shows a dialog at once; the wait that follows needs it closed.
        Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(checking.isShowing());
        AppHarness.waitUntil("the update check over", () -> !checking.isShowing());

        // The log out button is visible here because this test logged in first.
        assertEquals(View.VISIBLE, settings.binding.btnLogout.getVisibility());
        settings.binding.btnLogout.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // exact: the question "确定退出登录吗？" holds "确定" too
        AppHarness.withText(ask.getWindow().getDecorView(), settings.getString(R.string.ensure), true).performClick();
        // Logging out finishes the settings screen. The session is then invalid and logout_success
        // is the last toast.
        AppHarness.waitUntil("the log out", () -> settings.isFinishing());
        assertFalse(LoginHelper.getInstance().checkSessionValid());
        assertEquals(settings.getString(R.string.logout_success), lastToast());
    }

    @Test
    public void aboutShowsTheVersionAndCopyright() throws Exception {
        SettingActivity settings = openSettings();
        settings.binding.asAboutLayout.performClick();
        Intent next = AppHarness.nextStarted(settings);
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = AppHarness.launch(next);
        AppHarness.screenshot(about, "settings-about");
        // The expected version is the installed package's versionName formatted through
        // R.string.version_name.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(app.getString(R.string.version_name, version),
                ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        assertEquals(app.getString(R.string.copyright_notice, app.getString(R.string.copyright_name)),
                ((TextView) about.findViewById(R.id.about_copyright)).getText().toString());
        // This flavour shows no protocol pages (YKSEConfig.canShowProtocol is false).
        assertEquals(View.GONE, about.findViewById(R.id.about_privacy_policy).getVisibility());
    }

    @Test
    public void feedbackIsSentWithItsTypeAndContactAndTooShortATextIsRefused() throws Exception {
        AppHarness.loginWithCard();
        SettingActivity settings = openSettings();
        settings.binding.asProblemLayout.performClick();
        Intent next = AppHarness.nextStarted(settings);
        assertEquals(ProblemFeedbackActivity.class.getName(), next.getComponent().getClassName());
        ProblemFeedbackActivity feedback = AppHarness.launch(next);
        View root = feedback.getWindow().getDecorView();
        // The submit button is found by its 提交 text.
        View submit = AppHarness.withText(root, "提交");

        // A two-character text is refused with the problem_input_tip toast, and nothing is
        // started.
        editText(root, 0).setText("太短");
        submit.performClick();
        assertEquals(feedback.getString(R.string.problem_input_tip), lastToast());
        assertNull(shadowOf(feedback).peekNextStartedActivity());

        // Choosing complaint leaves suggestion unchecked; the two options exclude each other.
        feedback.binding.rbProblemComplaint.performClick();
        editText(root, 0).setText("选座页面的座位图放大后无法拖动");
        editText(root, 1).setText("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(feedback.binding.rbProblemComplaint.isChecked());
        assertFalse(feedback.binding.rbProblemSuggestion.isChecked());
        AppHarness.screenshot(feedback, "settings-feedback");
        submit.performClick();
        // A valid submission starts the success screen and finishes the feedback screen.
        next = AppHarness.nextStarted(feedback);
        assertEquals(ProblemCommitSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(feedback.isFinishing());
        AppHarness.screenshot(AppHarness.launch(next), "settings-feedback-sent");
    }

    @Test
    public void theDebugScreenSavesTheServerOfTheNextStartAndTheLogScreenShowsTheLog() throws Exception {
        SettingActivity settings = openSettings();
        // The debug button is visible in this build, as the test expects.
        assertEquals(View.VISIBLE, settings.binding.btnSeturl.getVisibility());
        settings.binding.btnSeturl.performClick();
        Intent next = AppHarness.nextStarted(settings);
        assertEquals(ModifyURLActivity.class.getName(), next.getComponent().getClassName());
        ModifyURLActivity debug = AppHarness.launch(next);
        // a tap on the preset row 本机服务器 fills the fields with the server of the config file
        debug.binding.amuUrl.setText("");
        // tappable returns null when the 本机服务器 row takes no tap, hence the assertion message. The
        // field is cleared first, so the equality check proves the tap refilled it.
        View preset = AppHarness.tappable(debug.getWindow().getDecorView(), "本机服务器");
        assertNotNull("the preset row takes no tap", preset);
        preset.performClick();
        assertEquals(TicketConfig.fromFile(app).getApiUrl(), debug.binding.amuUrl.getText().toString());
        // With the box checked and ensure tapped, the entered URL and channel are expected to
        // override the file's values.
        debug.binding.amuUrl.setText("http://127.0.0.1:18999/gw");
        debug.binding.amuC.setText("TEST_CHANNEL");
        debug.binding.amuCheck.setChecked(true);
        debug.binding.amuEnsure.performClick();
        // A fresh config from the file, passed through changeDebugConfig, is expected to carry the
        // entered URL and channel while the box is checked.
        TicketConfig nextStart = TicketConfig.fromFile(app);
        ((TicketApplication) app).changeDebugConfig(nextStart);
        assertEquals("http://127.0.0.1:18999/gw", nextStart.getApiUrl());
        assertEquals("TEST_CHANNEL", nextStart.getChannelCode());
        // With the box unchecked, the same steps are expected to keep the file's own URL.
        debug.binding.amuCheck.setChecked(false);
        nextStart = TicketConfig.fromFile(app);
        ((TicketApplication) app).changeDebugConfig(nextStart);
        assertEquals(TicketConfig.fromFile(app).getApiUrl(), nextStart.getApiUrl());

        // Logs a line, then presses volume down twice 1600 ms apart. That sequence is expected to
        // open LogActivity.
        FastSimpleLog.log("SettingsJobTest", "设置页日志");
        settings.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        Thread.sleep(1600);
        settings.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        next = AppHarness.nextStarted(settings);
        assertEquals(LogActivity.class.getName(), next.getComponent().getClassName());
        LogActivity log = AppHarness.launch(next);
        WebView page = (WebView) log.findViewById(R.id.log);
        // The log WebView's last loaded data holds the logged line; tapping clear reloads it
        // without that line.
        assertTrue(shadowOf(page).getLastLoadData().data.contains("设置页日志"));
        AppHarness.withText(log.getWindow().getDecorView(), log.getString(R.string.clear)).performClick();
        assertFalse(shadowOf(page).getLastLoadData().data.contains("设置页日志"));
    }

    @Test
    public void theServersSkinIsDownloadedUnpackedAndAppliedToTheOpenScreens() throws Exception {
        SettingActivity settings = openSettings();
        // No skin is saved before the download.
        assertNull(AppPrefsSPBuilder.savedSkin());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent intent;
        // Started services are only recorded by Robolectric, so each one WelcomeActivity queued is
        // drained here. Only DOWNLOAD_SKIN intents are run, through create() and startCommand with
        // flags 0 and start id 1.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if ("DOWNLOAD_SKIN".equals(intent.getStringExtra("extra"))) {
                Robolectric.buildService(com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService.class, intent)
                        .create().startCommand(0, 1);
            }
        }
        // The skin reaches the open screens after the application has it: wait for both.
        AppHarness.waitUntil("the skin applied", () -> ((TicketApplication) app).skin != null
                && ((TicketApplication) app).skin.getSkinThemeColor() != null
                && ((TicketApplication) app).skin == settings.skin);
        // The server's skin has id plain and an opaque theme color 0xFFE8483B. Its skin.json is
        // unpacked under the app path's skin folder.
        assertEquals("plain", AppPrefsSPBuilder.savedSkin().getId());
        assertEquals(0xFFE8483B, (int) ((TicketApplication) app).skin.getSkinThemeColor());
        assertTrue(new File(AppUtil.getAppPath(), "skin/skin.json").isFile());
        assertTrue(((TicketApplication) app).skin == settings.skin);
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of the push row's parent, a TextView, must take the theme color after
        // the looper idles.
        TextView themed = (TextView) ((ViewGroup) settings.binding.asLlPushLayout.getParent()).getChildAt(0);
        assertEquals(0xFFE8483B, themed.getCurrentTextColor());
        // Finishes the welcome screen, which was only built to queue the skin download.
        welcome.finish();
    }

    @Test
    public void aTappedPushNotificationOpensTheMainScreenOnItsTab() throws Exception {
        // pushType 5 on a cold start selects the tab at index 1.
        Intent push = new Intent(app, NewMainActivity.class).putExtra("pushType", "5");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, push).setup().get();
        assertTrue(main.getVm().getTabManager().getNowTags()[1].isSelected());

        push = new Intent(app, NewMainActivity.class).putExtra("pushType", "5");
        // The same push reaching an already running main screen goes through pause, onNewIntent
        // and resume, and must also select tab 1.
        org.robolectric.android.controller.ActivityController<NewMainActivity> running =
                Robolectric.buildActivity(NewMainActivity.class).setup();
        running.pause().newIntent(push).resume();
        assertTrue(running.get().getVm().getTabManager().getNowTags()[1].isSelected());

        // pushType 2 opens the orders screen instead of switching tabs.
        push = new Intent(app, NewMainActivity.class).putExtra("pushType", "2");
        main = Robolectric.buildActivity(NewMainActivity.class, push).setup().get();
        assertEquals(MyOrdersActivity.class.getName(), AppHarness.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateFromTheServerStopsTheMainScreenUntilTheUpdate() throws Exception {
        // Edits the server's data before it starts: appUpdate version 99.0.0 with force true,
        // above the installed version.
        AppHarness.startServer(data -> {
            com.google.gson.JsonObject update = data.getAsJsonObject("appUpdate");
            update.addProperty("version", "99.0.0");
            update.addProperty("force", "true");
        });

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The forced update shows the must_update prompt on the main screen without any tap.
        AppHarness.waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null
                && AppHarness.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.must_update)) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        AppHarness.withText(prompt.getWindow().getDecorView(), app.getString(R.string.update_now)).performClick();
        // update_now opens a second dialog, distinct from the prompt, which closes when the check
        // ends.
        Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(checking != prompt && checking.isShowing());
        AppHarness.waitUntil("the update check over", () -> !checking.isShowing());
    }
}
