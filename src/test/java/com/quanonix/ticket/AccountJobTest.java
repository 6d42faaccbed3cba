/*
 * Robolectric tests of the account screens: the My tab, phone, user-name and card login,
 * registration, password reset and change, session renewal, profile edits and phone binding. Each
 * test taps bound views (some reached by reflection on generated binding fields), reads the next
 * started intent, launches it through AppHarness and forwards results by hand with
 * shadowOf(...).receiveResult. SMS codes come from a java.util.logging Handler on the TicketServer
 * logger that parses each logged SMS line into mobile, type and code, and smsCode polls that list.
 * Refusals are checked by walking the visible text of the latest toast and of the dialogs still
 * showing.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.verificationsdk.ui.VerifyActivity;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.ui.activity.BindingPhoneActivity;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.CardLoginSelectCityActivity;
import com.quanonix.ticket.app.ui.activity.LoginDefaultActivity;
import com.quanonix.ticket.app.ui.activity.LoginUserNameActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardSecurityInfoActivity;
import com.quanonix.ticket.app.ui.activity.ModifyEmailActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordActivity;
import com.quanonix.ticket.app.ui.activity.ModifyUserNameActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.app.ui.activity.ResetPasswordActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.activity.SelectCountryZoneActivity;
import com.quanonix.ticket.app.ui.activity.SelectInterestOrIndustryActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.UserRegisterActivity;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.login.model.AccountMo;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: the My tab, login, register, passwords and the profile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AccountJobTest {

    /**
     * Group 1 is the mobile (or card number), group 2 the bracketed code type, group 3 the digits
     * after 验证码是; for example "SMS to 13912345678 [ACCOUNT_LOGIN]: ...验证码是 123456" yields
     * {13912345678, ACCOUNT_LOGIN, 123456}.
     */
    private static final Pattern SMS = Pattern.compile("SMS to (\\S+) \\[(\\S+)\\]: .*验证码是 (\\d+)");
    /**
     * Each entry is {mobile, type, code}; publish adds and smsCode reads from different threads,
     * so both lock on the list itself. The list belongs to the test instance, so each test starts
     * with it empty.
     */
    private final List<String[]> sms = new ArrayList<>();
    private final Handler smsReader = new Handler() {
        @Override
        public void publish(LogRecord record) {
            // String.valueOf turns a null message into "null", which never matches, instead of
            // throwing.
            Matcher m = SMS.matcher(String.valueOf(record.getMessage()));
            // find rather than matches, so the SMS text may sit anywhere inside the log message.
            if (m.find()) {
                synchronized (sms) {
                    sms.add(new String[] {m.group(1), m.group(2), m.group(3)});
                }
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void setUp() throws Exception {
        // Attached before the server starts and removed in tearDown, so this instance collects
        // only the SMS logged while its test runs.
        Logger.getLogger("TicketServer").addHandler(smsReader);
        AppHarness.startServer();
        LoginHelper.getInstance().afterLogout(); // the login state lives on in static parts between tests
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppHarness.settle();
        // Without removal, handlers of earlier test instances would stay on the shared logger and
        // keep filling their own lists.
        Logger.getLogger("TicketServer").removeHandler(smsReader);
    }

    @Test
    public void myTabShowsTheAccountSummary() throws Exception {
        assertEquals("ok", loginByPhone("13700000001", "abc123"));
        NewMainActivity main = mainOnMyTab();
        // The summary fills in after the tab shows, so the test waits for the text V1 before
        // reading the screen.
        AppHarness.waitUntil("the account summary", () -> texts(main).contains("V1"));
        AppHarness.screenshot(main, "account-my-tab");
        List<String> shown = texts(main);
        // The visible texts are the assertion message, so a failure shows what the screen held.
        assertTrue(shown.toString(), shown.contains("影迷小王") && shown.contains("120") && shown.contains("2张"));
        for (String row : new String[] {"我的等级", "积分", "我的订单", "待评影片", "我的消息", "会员卡", "优惠券", "积分商城", "设置"}) {
            assertTrue(row + " in " + shown, shown.contains(row));
        }
    }

    @Test
    public void quickLoginFromTheMyTabWithAnSmsCode() throws Exception {
        NewMainActivity main = mainOnMyTab();
        // Logged out, the My tab shows the login_now string instead of the account summary.
        assertTrue(texts(main).toString(), texts(main).contains(main.getString(R.string.login_now)));
        LoginDefaultActivity login = openLoginGate(main);

        login.binding.editPhoneNum.setText("13912345678");
        // mboundView23 is a generated binding field with no public accessor, so click reaches it
        // by reflection; this tap leads to the login SMS that smsCode waits for.
        click(login.binding, "mboundView23");
        String code = smsCode("13912345678", "ACCOUNT_LOGIN");
        login.binding.editVerfiCode.setText(code);
        AppHarness.screenshot(login, "account-login-quick");
        login.binding.btnLogin.performClick();
        // Success is seen as the login screen finishing, then confirmed on the session.
        AppHarness.waitUntil("the login", login::isFinishing);
        assertTrue(LoginHelper.getInstance().checkSessionValid());

        NewMainActivity after = mainOnMyTab();
        // The new account's shown name is 用户 plus the last four digits of the phone: 13912345678
        // gives 用户5678.
        AppHarness.waitUntil("the new account on the My tab", () -> texts(after).contains("用户5678"));
    }

    @Test
    public void phonePasswordLoginRefusesAWrongPasswordWithItsMessage() throws Exception {
        LoginDefaultActivity login = openLoginGate(mainOnMyTab());
        click(login.binding, "mboundView3"); // 手机号登录
        assertTrue(texts(login).toString(), texts(login).containsAll(Arrays.asList("账号", "密码", "用户名登录", "忘记密码")));
        login.binding.editPhoneNum.setText("13700000001");
        login.binding.editPassword.setText("abc999");
        login.binding.btnLogin.performClick();
        // The server's refusal text shows in a toast or dialog, which messages() collects; the
        // session stays invalid.
        AppHarness.waitUntil("the refusal", () -> messages().contains("手机号或密码错误"));
        assertFalse(LoginHelper.getInstance().checkSessionValid());

        login.binding.editPassword.setText("abc123");
        login.binding.btnLogin.performClick();
        AppHarness.waitUntil("the login", login::isFinishing);
        assertEquals("影迷小王", LoginHelper.getInstance().getLoginUserInfo().nickname);
        // A successful phone login also keeps the phone number in the app's prefs.
        assertEquals("13700000001", AppPrefsSPBuilder.userPhone());
    }

    @Test
    public void userNameLogin() throws Exception {
        LoginDefaultActivity login = openLoginGate(mainOnMyTab());
        click(login.binding, "mboundView32"); // 用户名登录
        LoginUserNameActivity byName = AppHarness.launch(AppHarness.nextStarted(login));
        byName.binding.editUserName.setText("影迷小王"); // the name the account goes by (its user name is moviefan)
        byName.binding.editPassword.setText("abc123");
        AppHarness.screenshot(byName, "account-login-user-name");
        byName.binding.btnLogin.performClick();
        AppHarness.waitUntil("the login", byName::isFinishing);
        // The user-name screen reports success to its caller with RESULT_OK as it closes.
        assertEquals(Activity.RESULT_OK, shadowOf(byName).getResultCode());
        assertEquals("影迷小王", LoginHelper.getInstance().getLoginUserInfo().nickname);
    }

    @Test
    public void registerWithAnSmsCodeThenLoggedIn() throws Exception {
        LoginDefaultActivity login = openLoginGate(mainOnMyTab());
        login.binding.aldLoginHeader.btnHeaderRight.performClick(); // 注册
        Intent toRegister = AppHarness.nextStarted(login);
        UserRegisterActivity register = AppHarness.launch(toRegister);

        register.binding.layoutSelectCountryZone.performClick();
        Intent toZones = AppHarness.nextStarted(register);
        SelectCountryZoneActivity zones = AppHarness.launch(toZones);
        // The zone list is found by type in the decor view rather than through a binding.
        ListView list = AppHarness.find(zones.getWindow().getDecorView(), ListView.class);
        // A null view with position and id 1 selects the second row.
        list.performItemClick(null, 1, 1); // +852 中国香港
        // The zone screen's result is forwarded by hand; the register screen then shows the chosen
        // zone.
        shadowOf(register).receiveResult(toZones, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());
        assertEquals("+852", register.binding.txSelectedCountryZone.getText().toString());

        register.binding.editPhoneNum.setText("13955550000");
        register.binding.btnObtainVerficationCode.performClick();
        // the code is sent only after the slide check
        Robolectric.buildActivity(VerifyActivity.class, AppHarness.nextStarted(register)).setup();
        register.binding.editVerificationCode.setText(smsCode("13955550000", "ACCOUNT_REGISTER"));
        register.binding.editPassword.setText("pass1234");
        AppHarness.screenshot(register, "account-register");
        register.binding.btnRegister.performClick();
        AppHarness.waitUntil("the register and login", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("13955550000", LoginHelper.getInstance().getLoginUserInfo().mobile);
        // Choosing +852 is stored on the account as country code 0852.
        assertEquals("0852", LoginHelper.getInstance().getLoginUserInfo().mobileCountryCode);
        // Forwarding RESULT_OK from the register screen makes the login screen finish too.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void afterThreeWrongPasswordsTheLoginGoesThroughTheSlideCheck() throws Exception {
        LoginDefaultActivity login = openLoginGate(mainOnMyTab());
        click(login.binding, "mboundView3"); // 手机号登录
        login.binding.editPhoneNum.setText("13700000001");
        for (int i = 0; i < 3; i++) {
            // Clears the dialogs recorded so far, so refusal dialogs from earlier tries drop out
            // of messages().
            ShadowDialog.reset();
            login.binding.editPassword.setText("wrong" + i);
            login.binding.btnLogin.performClick();
            AppHarness.waitUntil("refusal " + i, () -> messages().contains("手机号或密码错误"));
        }
        // A fresh login screen is opened afterwards so its view model takes the server's risk
        // answer after the three failures.
        login.finish();

        login = openLoginGate(mainOnMyTab());
        // Copied into an effectively final local so the lambdas below may use it.
        LoginDefaultActivity again = login;
        AppHarness.waitUntil("the server's risk answer (needControl)", () -> {
            try {
                // isNeedControl is a private view-model field read by reflection; a reflection
                // failure is rethrown as an AssertionError so the test fails at once.
                return (Boolean) AppHarness.field(again.getVm(), "isNeedControl");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        click(again.binding, "mboundView3");
        again.binding.editPhoneNum.setText("13700000001");
        again.binding.editPassword.setText("abc123");
        again.binding.btnLogin.performClick();
        // With control needed, the right password starts the slide check instead of logging in,
        // which the invalid session confirms next.
        Intent slide = AppHarness.nextStarted(again);
        assertEquals(VerifyActivity.class.getName(), slide.getComponent().getClassName());
        assertFalse(LoginHelper.getInstance().checkSessionValid());
        // Running the slide screen through setup completes the check, after which the login goes
        // on without another tap.
        Robolectric.buildActivity(VerifyActivity.class, slide).setup();
        AppHarness.waitUntil("the login after the slide", again::isFinishing);
        assertEquals("影迷小王", LoginHelper.getInstance().getLoginUserInfo().nickname);
    }

    @Test
    public void resetAForgottenPasswordWithAnSmsCode() throws Exception {
        LoginDefaultActivity login = openLoginGate(mainOnMyTab());
        click(login.binding, "mboundView33"); // 忘记密码
        ResetPasswordActivity reset = AppHarness.launch(AppHarness.nextStarted(login));
        reset.binding.editPhoneNum.setText("13700000001");
        reset.binding.btnObtainVerficationCode.performClick();
        String code = smsCode("13700000001", "ACCOUNT_RESET_PASSWORD");
        reset.binding.editPassword.setText("newpass1");
        // Any code but the real one is wrong: 000000 is used unless that is the real code, then
        // 111111.
        reset.binding.editVerificationCode.setText(code.equals("000000") ? "111111" : "000000");
        reset.binding.btnRegister.performClick();
        AppHarness.waitUntil("the refusal", () -> messages().contains("验证码错误或已过期"));

        reset.binding.editVerificationCode.setText(code);
        AppHarness.screenshot(reset, "account-reset-password");
        reset.binding.btnRegister.performClick();
        AppHarness.waitUntil("the reset", reset::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // loginByPhone gives "" for the old password and ok for the new one, proving the reset
        // took effect on the server.
        assertEquals("", loginByPhone("13700000001", "abc123"));
        assertEquals("ok", loginByPhone("13700000001", "newpass1"));
    }

    @Test
    public void changeTheLoginPasswordFromSettingsLogsOut() throws Exception {
        assertEquals("ok", loginByPhone("13700000001", "abc123"));
        SettingActivity settings = openSettings();
        settings.binding.layoutModifyPass.performClick();
        ModifyPasswordActivity modify = AppHarness.launch(AppHarness.nextStarted(settings));
        assertTrue(texts(modify).toString(), texts(modify).containsAll(Arrays.asList("原密码", "新密码", "确认新密码")));
        modify.binding.editOldPassword.setText("abc999");
        modify.binding.editNewPassword.setText("secret88");
        modify.binding.editEnsureNewPassword.setText("secret88");
        modify.binding.btnModifyPass.performClick();
        AppHarness.waitUntil("the refusal", () -> messages().contains("原密码错误"));
        // A wrong old password is refused and the session is kept.
        assertTrue(LoginHelper.getInstance().checkSessionValid());

        modify.binding.editOldPassword.setText("abc123");
        modify.binding.btnModifyPass.performClick();
        AppHarness.waitUntil("the change", modify::isFinishing);
        // A successful change ends the session, and the app starts its login action from the
        // application, read here as the next started activity.
        assertFalse(LoginHelper.getInstance().checkSessionValid());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginHelper.COM_YKSE_TICKET_LOGIN, next.getAction());
        assertEquals("", loginByPhone("13700000001", "abc123"));
        assertEquals("ok", loginByPhone("13700000001", "secret88"));
    }

    @Test
    public void aStaleSessionIsRenewedByAutoLoginAndAnExpiredOneLeadsToLogin() throws Exception {
        AppHarness.loginWithCard();
        // Replacing only the session id and keeping the current token id leaves a stale session;
        // opening the My tab must auto-login and issue a different session id.
        Mcop.instance(RuntimeEnvironment.getApplication()).registerSessionInfo("stale-sid", XState.getTokenId());
        NewMainActivity main = mainOnMyTab();
        AppHarness.waitUntil("the account summary after auto-login", () -> texts(main).contains("V1"));
        assertFalse("stale-sid".equals(XState.getSessionId()));

        // With the token id replaced as well, auto-login cannot renew, so the app starts the login
        // screen and the session is invalid.
        Mcop.instance(RuntimeEnvironment.getApplication()).registerSessionInfo("stale-sid", "expired-tid");
        mainOnMyTab();
        assertEquals(LoginHelper.COM_YKSE_TICKET_LOGIN, loginScreenIntent().getAction());
        assertFalse(LoginHelper.getInstance().checkSessionValid());
    }

    @Test
    public void cardLoginWithAnSmsCodeAfterChoosingCityAndCinema() throws Exception {
        LoginDefaultActivity login = openLoginGate(mainOnMyTab());
        click(login.binding, "mboundView4"); // 会员卡登录
        login.binding.cityChooseContainer.performClick();
        Intent toCities = AppHarness.nextStarted(login);
        CardLoginSelectCityActivity cities = AppHarness.launch(toCities);
        AppHarness.waitUntil("the cities", () -> cities.binding.selectCityLv.getAdapter() != null);
        // locations is a private list; its row type is not imported, so getCityName is called by
        // reflection.
        List<?> rows = (List<?>) AppHarness.field(cities, "locations");
        int beijing = -1;
        // Starts at 1, skipping row 0; the loop keeps the last index whose city is 北京, or -1 if
        // none.
        for (int i = 1; i < rows.size(); i++) {
            beijing = "北京".equals(rows.get(i).getClass().getMethod("getCityName").invoke(rows.get(i))) ? i : beijing;
        }
        cities.binding.selectCityLv.performItemClick(null, beijing, beijing);
        assertTrue(cities.isFinishing());
        // The city result is forwarded by hand; the login screen then starts the cinema choice for
        // that city.
        shadowOf(login).receiveResult(toCities, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        Intent toCinemas = AppHarness.nextStarted(login);
        CardLoginSelectCinemaActivity cinemas = AppHarness.launch(toCinemas);
        ListView list = cinemas.binding.listviewOptions;
        AppHarness.waitUntil("the cinemas of Beijing", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The first row's view is built from the adapter and its first clickable view tapped to
        // choose that cinema.
        View row = list.getAdapter().getView(0, null, list);
        clickFirstClickable(row);
        assertTrue(cinemas.isFinishing());
        shadowOf(login).receiveResult(toCinemas, shadowOf(cinemas).getResultCode(), shadowOf(cinemas).getResultIntent());
        AppHarness.waitUntil("the chosen cinema", () -> "星光影城(王府井店)".equals(login.binding.txtSelectCinema.getText().toString()));

        login.binding.editCardNum.setText("8800014");
        login.binding.editPhoneNum.setText("13800000009");
        click(login.binding, "mboundView23");
        // A phone other than the card's reserved one is refused with that message; the second
        // number matches and an SMS follows.
        AppHarness.waitUntil("the refusal", () -> messages().contains("手机号与会员卡预留手机号不一致"));
        login.binding.editPhoneNum.setText("13800000014");
        click(login.binding, "mboundView23");
        // Card SMS lines are logged against the card number, not the phone, so the lookup uses
        // 8800014 with type CARD_LOGIN.
        login.binding.editVerfiCode.setText(smsCode("8800014", "CARD_LOGIN"));
        AppHarness.screenshot(login, "account-login-card-sms");
        login.binding.btnLogin.performClick();
        AppHarness.waitUntil("the card login", login::isFinishing);
        assertEquals("李四", LoginHelper.getInstance().getLoginUserInfo().nickname);
    }

    @Test
    public void cardPasswordLoginAsksForTheHoldersDataWhenTheServerDoes() throws Exception {
        LoginDefaultActivity login = openLoginGate(mainOnMyTab());
        click(login.binding, "mboundView4"); // 会员卡登录, at the chosen cinema 星光影城(人民广场店)
        // At this cinema card login asks for a password; the phone and code fields are hidden.
        assertTrue(login.binding.editPassword.isShown() && !login.binding.editPhoneNum.isShown() && !login.binding.editVerfiCode.isShown());
        login.binding.editCardNum.setText("8800013");
        login.binding.editPassword.setText("999999");
        login.binding.btnLogin.performClick();
        AppHarness.waitUntil("the refusal", () -> messages().contains("会员卡号或密码错误"));

        login.binding.editPassword.setText("112233");
        login.binding.btnLogin.performClick();
        Intent toHolder = AppHarness.nextStarted(login);
        // The first login with this card starts the holder screen, and the server's message about
        // it must be shown at the same time.
        assertTrue(messages().contains("首次使用该会员卡登录，请验证持卡人信息"));
        MemberCardSecurityInfoActivity holder = AppHarness.launch(toHolder);
        holder.binding.amcsiName.setText("张三");
        holder.binding.amcsiIdCardNo.setText("310101199001011234");
        holder.binding.amcsiPhoneHumber.setText("13800000013");
        AppHarness.screenshot(holder, "account-card-holder");
        holder.binding.mcaEnsure.performClick();
        AppHarness.waitUntil("the card login", holder::isFinishing);
        assertEquals("张三", LoginHelper.getInstance().getLoginUserInfo().nickname);
        // Forwarding the holder screen's result lets the login screen close.
        shadowOf(login).receiveResult(toHolder, shadowOf(holder).getResultCode(), shadowOf(holder).getResultIntent());
        AppHarness.waitUntil("the login screen to close", login::isFinishing);
    }

    @Test
    public void editTheProfileFromTheMyTab() throws Exception {
        assertEquals("ok", loginByPhone("13700000001", "abc123"));
        PersonalInfoActivity info = openProfile();
        AppHarness.waitUntil("the profile", () -> "影迷小王".equals(info.binding.tvNickname.getText().toString()));

        info.binding.layoutNickname.performClick();
        Intent toName = AppHarness.nextStarted(info);
        ModifyUserNameActivity name = AppHarness.launch(toName);
        name.binding.editUserName.setText("银幕猎人");
        // clickText taps the view that shows the ensure string, which confirms the new nickname.
        AppHarness.clickText(name.getWindow().getDecorView(), name.getString(R.string.ensure));
        AppHarness.waitUntil("the nickname saved", name::isFinishing);
        shadowOf(info).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());

        info.binding.layoutEmail.performClick();
        Intent toEmail = AppHarness.nextStarted(info);
        ModifyEmailActivity email = AppHarness.launch(toEmail);
        email.binding.editEmail.setText("hunter@example.com");
        AppHarness.clickText(email.getWindow().getDecorView(), email.getString(R.string.ensure));
        AppHarness.waitUntil("the email saved", email::isFinishing);
        shadowOf(info).receiveResult(toEmail, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());

        Thread.sleep(850); // the gender popup drops a tap within 800 ms of the last one
        info.binding.layoutGender.performClick();
        View popup = ((PopupWindow) AppHarness.field(info, "ganderSelelctPopupWindow")).getContentView();
        popup.findViewById(R.id.btn_woman).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap once the looper ran

        info.binding.layoutCity.performClick();
        Intent toCity = AppHarness.nextStarted(info);
        SelectCityActivity city = AppHarness.launch(toCity);
        ListView cities = city.binding.selectCityLv;
        AppHarness.waitUntil("the cities", () -> cities.getAdapter() != null && cities.getAdapter().getCount() > 1);
        // The loop stops once the city screen finishes, so only the first 杭州 row is clicked; row 0
        // is skipped as in the card city list.
        for (int i = 1; i < cities.getAdapter().getCount() && !city.isFinishing(); i++) {
            Object row = cities.getAdapter().getItem(i);
            if ("杭州".equals(row.getClass().getMethod("getCityName").invoke(row))) {
                cities.performItemClick(null, i, i);
            }
        }
        assertTrue(city.isFinishing());
        shadowOf(info).receiveResult(toCity, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        // Idles the main looper so the city result is applied before the next tap.
        shadowOf(Looper.getMainLooper()).idle();

        info.binding.layoutWorkIndustry.performClick();
        Intent toIndustry = AppHarness.nextStarted(info);
        SelectInterestOrIndustryActivity industry = AppHarness.launch(toIndustry);
        GridView grid = AppHarness.find(industry.getWindow().getDecorView(), GridView.class);
        AppHarness.waitUntil("the industries", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // Taps the first industry in the grid, then the ensure text saves the choice.
        clickFirstClickable(grid.getAdapter().getView(0, null, grid));
        AppHarness.clickText(industry.getWindow().getDecorView(), industry.getString(R.string.ensure));
        AppHarness.waitUntil("the industry saved", industry::isFinishing);
        shadowOf(info).receiveResult(toIndustry, shadowOf(industry).getResultCode(), shadowOf(industry).getResultIntent());

        // Every edit saves asynchronously, so all five shown values are awaited together before
        // the stored account is checked.
        AppHarness.waitUntil("the changes shown back", () -> "银幕猎人".equals(info.binding.tvNickname.getText().toString())
                && "hunter@example.com".equals(info.binding.tvEmail.getText().toString())
                && info.getString(R.string.woman).equals(info.binding.tvGender.getText().toString())
                && info.binding.tcvIndustryTags.getVisibility() == View.VISIBLE
                && "杭州".equals(info.binding.tvCity.getText().toString()));
        AppHarness.screenshot(info, "account-profile");
        AccountMo stored = LoginHelper.getInstance().getLoginUserInfo();
        assertEquals("银幕猎人", stored.nickname);
        // The woman choice is stored as gender F.
        assertEquals("F", stored.gender);
        assertFalse(stored.vocation == null || stored.vocation.isEmpty());
    }

    @Test
    public void bindAnotherPhoneNumber() throws Exception {
        AppHarness.loginWithCard();
        // No screen of the app starts BindingPhoneActivity; it is started here as the manifest allows.
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class)).setup().get();
        bind.binding.editPhoneNum.setText("13811112222");
        bind.binding.btnObtainVerficationCode.performClick();
        String code = smsCode("13811112222", "ACCOUNT_BIND_MOBILE");
        // The same wrong-code choice as in the reset test: 000000 unless that is the real code.
        bind.binding.editVerificationCode.setText(code.equals("000000") ? "111111" : "000000");
        bind.binding.btnBind.performClick();
        AppHarness.waitUntil("the refusal", () -> messages().contains("验证码错误或已过期"));

        // Lets pending main-thread work from the refusal run before the second try.
        shadowOf(Looper.getMainLooper()).idle();
        bind.binding.editVerificationCode.setText(code);
        bind.binding.btnBind.performClick();
        AppHarness.waitUntil("the phone bound", bind::isFinishing);
        PersonalInfoActivity info = openProfile();
        AppHarness.waitUntil("the new phone in the profile", () -> "13811112222".equals(info.binding.tvMobileNumber.getText().toString()));
    }

    // ---- helpers ----

    private static SettingActivity openSettings() throws Exception {
        // tapMyTabRow gives the intent the 设置 row starts, which is then launched.
        return AppHarness.launch(AppHarness.tapMyTabRow(mainOnMyTab(), "设置"));
    }

    /** Logs in through the app's LoginHelper; "ok", or "" when the server refuses. */
    static String loginByPhone(String phone, String password) throws InterruptedException {
        // A one-element array so the anonymous listener can set the answer; null means no answer
        // yet.
        final String[] result = new String[1];
        // Calls LoginHelper directly with country code 0086, skipping the screens, so other tests
        // can log in in one line.
        LoginHelper.getInstance().loginByPhoneNumber(null, phone, password, null, null, "0086", false, new LoginViewListener() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                result[0] = "";
            }
        });
        // Polls until either callback fires: onSuccess gives ok and onFail gives "" whatever its
        // codes.
        AppHarness.waitUntil("the login answer", () -> result[0] != null);
        return result[0];
    }

    private static void clickFirstClickable(View v) {
        // Idles the main looper so work posted by the click runs before the caller checks results.
        AppHarness.clickable(v).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PersonalInfoActivity openProfile() throws Exception {
        NewMainActivity main = mainOnMyTab();
        // The fragment tagged user has a private binding read by reflection; tapping its
        // mSkinLayout while logged in opens the profile, whose intent is then launched.
        Object binding = AppHarness.field(main.getSupportFragmentManager().findFragmentByTag("user"), "binding");
        ((View) AppHarness.field(binding, "mSkinLayout")).performClick();
        return AppHarness.launch(AppHarness.nextStarted(main));
    }

    static NewMainActivity mainOnMyTab() throws Exception {
        // Each call builds a new main activity; child 3 of the tab host is the fourth tab, which
        // shows the fragment tagged user.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewMainActivity.class)).setup().get();
        ((ViewGroup) main.binding.layoutTabHost).getChildAt(3).performClick();
        // The tab switch may finish after the click, so the wait needs the fragment both present
        // and visible.
        AppHarness.waitUntil("the My tab", () -> main.getSupportFragmentManager().findFragmentByTag("user") != null
                && main.getSupportFragmentManager().findFragmentByTag("user").isVisible());
        return main;
    }

    /** Taps the My tab's header while logged out; the login gate opens the app's login screen by its action. */
    private static LoginDefaultActivity openLoginGate(NewMainActivity main) throws Exception {
        Object binding = AppHarness.field(main.getSupportFragmentManager().findFragmentByTag("user"), "binding");
        ((View) AppHarness.field(binding, "mSkinLayout")).performClick();
        // The login intent only carries an action, so it is resolved through the package manager
        // to an explicit class before being launched.
        Intent next = loginScreenIntent();
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
        Intent intent = new Intent(next).setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return AppHarness.launch(intent);
    }

    /** The intent of the login screen, which the app's login gate starts from the application. */
    private static Intent loginScreenIntent() throws InterruptedException {
        final Intent[] next = new Intent[1];
        AppHarness.waitUntil("the login screen", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private String smsCode(String mobile, String type) throws InterruptedException {
        final String[] code = new String[1];
        AppHarness.waitUntil("an SMS to " + mobile, () -> {
            synchronized (sms) {
                // The whole list is scanned and the last match kept, so a resent code replaces an
                // earlier one for the same mobile and type.
                for (String[] s : sms) {
                    if (s[0].equals(mobile) && s[1].equals(type)) {
                        code[0] = s[2];
                    }
                }
            }
            // Keeps polling until an SMS for this mobile and type has been logged.
            return code[0] != null;
        });
        return code[0];
    }

    /** What the screen tells the user: the latest toast and the dialogs shown. */
    private static List<String> messages() {
        List<String> out = new ArrayList<>();
        Toast toast = ShadowToast.getLatestToast();
        // Only the latest toast is read, and one without a view adds nothing.
        if (toast != null && toast.getView() != null) {
            collect(toast.getView(), out);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in the shown list, so only those still showing add their
            // text.
            if (d.isShowing()) {
                collect(d.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    private static void click(Object binding, String view) throws Exception {
        ((View) AppHarness.field(binding, view)).performClick();
        // Idles the main looper so the tap's effects, such as a switched login mode, are in place
        // before views are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not visible is skipped with its whole subtree, so texts and messages list
        // only what is on screen.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Texts are gathered depth-first in child order; subclasses of TextView, such as
            // buttons and edit fields, count too.
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
