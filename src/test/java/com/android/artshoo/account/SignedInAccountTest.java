/*
 * Drives the signed-in account screens against the test server. Each test signs in a new user
 * through Session, launches the home screen and walks to the screen under test. After the UI acts,
 * the results are checked in two places. The server is checked through the app's own ApiService
 * and Retrofit client, and the local state through UserStorage.
 */
package com.android.artshoo.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.adag.artshoo.R;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.di.GsonModule;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.models.networkModels.UserProfile;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.ChangePasswordActivity;
import com.android.artshoo.ui.MainActivity;
import com.android.artshoo.ui.ProfileActivity;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6–7 for a signed-in (new) user: change password, profile names and avatar. */
public class SignedInAccountTest extends AppTestBase {

    /**
     * Built from the app's Retrofit, so these direct calls reach the same server the app talks to.
     */
    private static ApiService api() {
        return RetrofitClient.getRetrofit().create(ApiService.class);
    }

    @Test
    public void changePasswordFromTheDrawerChangesItOnTheServer() throws Exception {
        User user = Session.signInNewUser();
        MainActivity main = launch();
        main.findViewById(R.id.imageViewMenu).performClick();
        RecyclerView menu = main.findViewById(R.id.recyclerViewMenu);
        // The change-password entry sits at adapter position 11. Scrolling and idling first lets
        // the RecyclerView bind that row, because findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        menu.scrollToPosition(11);
        idleFor(500);
        menu.findViewHolderForAdapterPosition(11).itemView.performClick();
        ChangePasswordActivity change = follow(main, ChangePasswordActivity.class);

        change.editTextOldPassword.setText(Session.PASSWORD);
        change.editTextNewPassword.setText("۱۲۳۴۵");   // 5 digits: refused before any request
        change.findViewById(R.id.buttonForget).performClick();
        // This is asserted with no wait, which works only because the refusal is shown on the main
        // thread during the click.
        assertEquals("مقدار کااراکتر رمز عبور باید بیشتر 5 باشد", ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        // These are Persian digits for 654321. The login below succeeds with ASCII "654321", so
        // the screen converts the digits before sending them.
        change.editTextNewPassword.setText("۶۵۴۳۲۱");
        change.findViewById(R.id.buttonForget).performClick();

        // Waits until a dialog has appeared and closed again, which is taken as the end of the
        // request.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The old password now gets 401, and the new one signs in.
        assertEquals(401, api().login(user.getUsername(), Session.PASSWORD).execute().code());
        assertTrue(api().login(user.getUsername(), "654321").execute().isSuccessful());
    }

    @Test
    public void profileLoadsEditsNamesAndUploadsAPickedAvatar() throws Exception {
        User user = Session.signInNewUser();
        MainActivity main = launch();
        main.findViewById(R.id.userIcon).performClick();
        ProfileActivity profile = follow(main, ProfileActivity.class);
        // The profile screen fills its fields from the server after it opens, so the test waits
        // for the first name instead of reading it at once.
        waitUntil(() -> profile.editTextFirstName.getText().toString().equals("سارا"));
        assertEquals("آزما", profile.editTextLastName.getText().toString());

        profile.editTextFirstName.setText("رها");
        profile.editTextLastName.setText("نقاش");
        profile.findViewById(R.id.buttonRegister).performClick();
        waitUntil(() -> "اطلاعات شما با موفقیت بروز رسانی شد.".equals(ShadowToast.getTextOfLatestToast()));
        UserProfile onServer = api().getUserProfile(user.getAccessToken(), user.getUsername()).execute().body();
        assertEquals("رها", onServer.getFirst_name());
        assertEquals("نقاش", onServer.getLast_name());
        // The stored user is updated too, not only the server's copy.
        assertEquals("رها", stored().getFirstName());

        // Pick an image as a user does: the avatar view starts the picker, the gallery answers it.
        File image = new File(profile.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A small 40×30 PNG in the cache directory is used as the picked image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        idleFor(1000);
        profile.findViewById(R.id.imageView3).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The picker intent is run by hand. ImagePickerActivity starts a gallery request, and that
        // request is answered with the image file's Uri.
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The picker's result code and intent are then handed back to ProfileActivity, as the
        // system would do.
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        waitUntil(() -> stored().getAvatar() != null);
        String avatarUrl = api().getAvatar(user.getUsername()).execute().body().getAvatarUrl();
        // The server keeps the avatar under /uploads/avatars/ followed by the file name that the
        // app stored.
        assertEquals("/uploads/avatars/" + stored().getAvatar(), avatarUrl);
        // substring(1) drops the path's leading slash before the path is added to baseUrl.
        try (InputStream in = new URL(server.baseUrl() + avatarUrl.substring(1)).openStream()) {
            // The bytes served match the file that was written, so the upload kept the image
            // unchanged.
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
        assertFalse(profile.isFinishing());
    }

    private static User stored() {
        return new UserStorage(GsonModule.provideGson()).getUser();
    }
}
