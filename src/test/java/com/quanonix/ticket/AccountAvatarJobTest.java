/*
 * Robolectric test of the profile avatar flow: log in by phone, open the profile, pick a gallery
 * image, answer the crop request, then wait until the logged-in account's head image URL points
 * into /files/media/. Each step reads the next intent the profile screen starts and hands a result
 * back through its shadow, so the steps must run in the order the screen starts them. setUp starts
 * the server, grants permissions and picks the cinema through AppHarness before the test, and
 * tearDown lets pending work settle afterwards.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.common.login.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The avatar job: a photo picked and cropped is uploaded by the POST uploadMedia and saved as the
 * account's head image. Legacy graphics: the native BitmapFactory.decodeFile the profile screen calls
 * needs java.io opened to the test JVM (--add-opens java.base/java.io=ALL-UNNAMED).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp")
public class AccountAvatarJobTest {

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
    public void uploadAnAvatarFromTheGallery() throws Exception {
        // The login must succeed first, since the header tap opens the profile only for a
        // logged-in user.
        assertEquals("ok", AccountJobTest.loginByPhone("13700000001", "abc123"));
        PersonalInfoActivity info = AccountJobTest.openProfile();
        // Waits 850 ms before the tap, the same gap AccountJobTest leaves before its gender popup,
        // whose comment says taps within 800 ms of the last one are dropped.
        Thread.sleep(850);
        info.binding.layoutAvatar.performClick();
        // The picture-source popup is held in a private field, read here by reflection; its
        // content view holds the album button.
        View popup = ((PopupWindow) AppHarness.field(info, "coverSelelctPopupWindow")).getContentView();
        popup.findViewById(R.id.btn_album).performClick();
        Intent gallery = AppHarness.nextStarted(info);
        // A 300x300 PNG of one solid color is written to the app cache, and its file URI becomes
        // the data of the gallery result.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 60, 60));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the gallery intent its RESULT_OK answer as if the picker had
        // returned the file.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Accepting the picked image makes the screen start a crop request next; its output extra
        // names the file the result refers to.
        Intent crop = AppHarness.nextStarted(info);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra("output");
        try (FileOutputStream out = new FileOutputStream(output.getPath())) { // what the crop screen writes
            // The photo is scaled to 200x200 and written as a quality-90 JPEG, so the output file
            // exists before the crop result is sent.
            Bitmap.createScaledBitmap(photo, 200, 200, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop result carries an empty intent; it is sent only after the output file is in
        // place.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The upload and save run asynchronously, so the test polls the logged-in account until
        // its head image URL contains /files/media/.
        AppHarness.waitUntil("the avatar uploaded and saved", () -> {
            String url = LoginHelper.getInstance().getLoginUserInfo().headImgUrl;
            return url != null && url.contains("/files/media/");
        });
    }
}
