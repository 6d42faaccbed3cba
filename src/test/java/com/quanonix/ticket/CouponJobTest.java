/*
 * Robolectric tests for the coupons screen reached from the My tab, and for the message list. Each
 * coupon test opens the screen with openMyCoupons, opens the code dialog with openCodeInput, types
 * or scans a code and confirms it. It then polls the view model and the list until the server's
 * answer shows. The scanner is driven by handing it a decoded result, and the camera by firing
 * surface callbacks by hand. The coupons field is shared: openMyCoupons sets it, and openCodeInput
 * and vm read it, so openMyCoupons must run first.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.quanonix.ticket.app.presenter.vm.MineCouponVM;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivity;
import com.quanonix.ticket.app.ui.activity.MineMessagesActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.barcode.CameraManager;
import com.quanonix.ticket.common.barcode.BarCodeActivity;
import com.quanonix.ticket.targets.SmartTargets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My online coupons from the My tab (the list, a code typed or scanned), and the old message list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CouponJobTest {

    /**
     * Assigned only in openMyCoupons; openCodeInput and vm dereference it, so a test calling them
     * without opening the screen first fails with a NullPointerException.
     */
    private MineCouponsActivity coupons;

    /**
     * Every test starts from a running server, granted permissions, a chosen cinema and a
     * logged-in card account.
     */
    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        AppHarness.grantPermissions();
        AppHarness.chooseShanghaiCinema();
        AppHarness.loginWithCard();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Lets pending app work settle through the harness after each test, before the next one
        // starts.
        AppHarness.settle();
    }

    @Test
    public void aTypedCodeAddsItsCouponToTheList() throws Exception {
        openMyCoupons();
        // The list is empty at the start, so the exact count of one checked below comes from the
        // typed code alone.
        assertTrue("no coupons yet", vm().isNullData.get());
        EditText code = openCodeInput();
        code.setText("yk20261001");
        confirmCode();
        ListView list = coupons.binding.ampListviewCoupons;
        // Both the view model flag and an adapter count of exactly one must hold, so a duplicate
        // row would keep the wait from ending.
        AppHarness.waitUntil("the bound coupon", () -> !vm().isNullData.get() && list.getAdapter().getCount() == 1);
        AppHarness.waitUntil("its row", () -> AppHarness.withText(list, "10元观影券") != null);
        AppHarness.screenshot(coupons, "Coupon-01-added");
    }

    @Test
    public void aScannedCodeIsPutIntoTheInputAndBound() throws Exception {
        openMyCoupons();
        EditText code = openCodeInput();
        ShadowDialog.getLatestDialog().findViewById(R.id.pdic_iconf_qrcode).performClick();
        // Tapping the QR icon in the dialog must start the scanner for a result; the shadow hands
        // back that pending request so its target can be checked.
        ShadowActivity.IntentForResult scan = shadowOf(coupons).getNextStartedActivityForResult();
        assertEquals(BarCodeActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The camera is a device: the scanner screen gets the decoded text as its decoder hands it over.
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan.intent).setup().get();
        // The decoder path is entered directly with a ready Result; no raw bytes or result points
        // are needed for a QR text.
        scanner.handlerDecode(new Result("YK20261003", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        // Delivers the scanner's result code and intent to the coupons screen, as the framework
        // would after finish, which is what fills the input field.
        shadowOf(coupons).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("YK20261003", code.getText().toString());

        confirmCode();
        ListView list = coupons.binding.ampListviewCoupons;
        AppHarness.waitUntil("the bound coupon", () -> !vm().isNullData.get() && AppHarness.withText(list, "5元卖品券") != null);
    }

    @Test
    public void theScannerOpensTheCameraOnItsSurface() throws Exception {
        ActivityController<BarCodeActivity> screen = Robolectric.buildActivity(BarCodeActivity.class).setup();
        SurfaceView surface = AppHarness.find(screen.get().getWindow().getDecorView(), SurfaceView.class);
        assertNotNull("no camera surface", surface);
        // The device creates the surface: its holder tells the callbacks registered on it.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // CameraManager.get() is checked for null first because the singleton exists only once a
        // surface callback has run.
        assertTrue("the camera is open", CameraManager.get() != null && CameraManager.get().isOpen());
        // Pausing the scanner must release the camera, which the next assertion checks.
        screen.pause();
        assertFalse(CameraManager.get().isOpen());
    }

    @Test
    public void anUnknownOrUsedCodeIsRefusedWithItsMessage() throws Exception {
        openMyCoupons();
        openCodeInput().setText("YK00000000");
        confirmCode();
        // confirmCode cleared earlier toasts, so only a toast raised by this confirm can end the
        // wait.
        AppHarness.waitUntil("the refusal", () -> "券码不存在".equals(AppHarness.toast()));

        openCodeInput().setText("YK20261002");
        confirmCode();
        ListView list = coupons.binding.ampListviewCoupons;
        AppHarness.waitUntil("the bound coupon", () -> !vm().isNullData.get() && list.getAdapter().getCount() == 1);
        openCodeInput().setText("YK20261002");
        confirmCode();
        // The second binding of the same code is refused, and the count check below shows that the
        // refused code left the list at one row.
        AppHarness.waitUntil("the refusal", () -> "该券码已被使用".equals(AppHarness.toast()));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void theOldMessageListShowsTheAccountsMessages() throws Exception {
        // A bare Activity serves as host so the started intent is recorded on its shadow and can
        // be read back with nextStarted.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SmartTargets.toMineMessagesActivityATarget().go(host);
        Intent next = AppHarness.nextStarted(host);
        assertEquals(MineMessagesActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MineMessagesActivity> screen = Robolectric.buildActivity(MineMessagesActivity.class, next).setup();
        MineMessagesActivity messages = screen.get();
        ListView list = messages.binding.ampListviewMessages;
        AppHarness.waitUntil("the messages", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        AppHarness.waitUntil("its row", () -> AppHarness.withText(list, "欢迎使用星光影城") != null);
        AppHarness.settle();
        // Pause then resume triggers a reload; the count staying at one shows that the reload
        // replaces the rows instead of appending to them.
        screen.pause().resume(); // coming back to the list loads it again
        AppHarness.settle();
        assertEquals(1, list.getAdapter().getCount());
        AppHarness.screenshot(messages, "Coupon-02-messages");
    }

    // ---- helpers ----

    private void openMyCoupons() throws Exception {
        Intent next = AppHarness.tapMyTabRow(Robolectric.buildActivity(NewMainActivity.class).setup().get(), "优惠券");
        assertEquals(MineCouponsActivity.class.getName(), next.getComponent().getClassName());
        coupons = AppHarness.launch(next);
        // The first load counts as done when the refresh reports an error message or at least one
        // online coupon arrives.
        AppHarness.waitUntil("my coupons", () -> vm().refresh.errMsg != null || !vm().onlineCouponViewList.isEmpty());
    }

    /** The header's "add" opens the code input dialog; its text field. */
    private EditText openCodeInput() throws Exception {
        // The add button is found by the string resource's text, not by an id.
        View add = AppHarness.withText(coupons.getWindow().getDecorView(), coupons.getString(R.string.mine_ticket_add));
        assertNotNull(add);
        add.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        return (EditText) input.findViewById(R.id.pdic_et_input_coupon);
    }

    private static void confirmCode() {
        // Clears toasts left by an earlier confirm, so a later wait on AppHarness.toast() cannot
        // be satisfied by an old refusal.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.iecb_btn_confirm).performClick();
    }

    private MineCouponVM vm() {
        // getVm returns a general type, hence the cast.
        return (MineCouponVM) coupons.getVm();
    }
}
