/*
 * Drives the guest account screens end to end against the test server. Each test starts at the
 * home screen, taps through to LoginActivity, fills views directly and clicks as a user would.
 * Requests run asynchronously, so each test waits with follow, waitUntil or idleFor before it
 * asserts. Stored state is checked by reading the user back through UserStorage.
 */
package com.android.artshoo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adag.artshoo.R;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.di.GsonModule;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.test.Session;
import com.android.artshoo.ui.ForgetPasswordActivity;
import com.android.artshoo.ui.LoginActivity;
import com.android.artshoo.ui.MainActivity;
import com.android.artshoo.ui.RegisterActivity;
import com.android.artshoo.ui.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3–5 for a guest: register → login, login (session saved), forgotten password. */
public class GuestAccountTest extends AppTestBase {

    /**
     * With no user stored, the home screen's user icon leads to LoginActivity, which follow
     * returns once that activity has started.
     */
    private static LoginActivity openLogin() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.userIcon).performClick();
        return follow(main, LoginActivity.class);
    }

    /**
     * A fresh UserStorage reads what the app saved. It returns null when no one has signed in, as
     * the wrong-password test expects.
     */
    private static User storedUser() {
        return new UserStorage(GsonModule.provideGson()).getUser();
    }

    @Test
    public void registerOpensLoginAndTheNewAccountSignsIn() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.textViewRegister).performClick();
        RegisterActivity register = follow(login, RegisterActivity.class);
        // The mobile differs on each run, so registering does not hit an existing account. For
        // example, nanoTime % 100_000_000 = 12345678 gives 312345678, so the number is
        // 09312345678, eleven characters.
        String mobile = "09" + (300_000_000L + System.nanoTime() % 100_000_000L);
        register.editTextMobile.setText(mobile);
        register.editTextFirstName.setText("مینا");
        register.editTextLastName.setText("رسام");
        register.editTextPassword.setText("secret7");
        register.findViewById(R.id.buttonRegister).performClick();

        follow(register, LoginActivity.class);
        assertEquals("ثبت نام شما با موفقیت انجام شد.", ShadowToast.getTextOfLatestToast());
        // Signing in through Session with the new mobile and password proves the server created
        // the account.
        User user = Session.signIn(mobile, "secret7");
        assertEquals("مینا", user.getFirstName());
        // No email was typed, yet the account's email is the mobile followed by a fixed domain.
        assertEquals(mobile + "@studio.example", user.getEmail());
    }

    @Test
    public void loginSavesTheUserWithItsTokenAndRestartsAtTheSplash() throws Exception {
        LoginActivity login = openLogin();
        login.editTextEmail.setText(Session.USERNAME);
        login.editTextPassword.setText(Session.PASSWORD);
        login.findViewById(R.id.buttonLogin).performClick();

        Intent next = nextStarted(login);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The splash starts with the task cleared and the login screen finishes, so Back cannot
        // return to it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(login.isFinishing());
        User user = storedUser();
        assertEquals("نیما", user.getFirstName());
        assertTrue(!TextUtils.isEmpty(user.getAccessToken()));
        // A new launch reads the saved user and shows the first and last name on the home screen.
        MainActivity main = launch();
        assertEquals("نیما هنرجو", ((TextView) main.findViewById(R.id.textViewFullName)).getText().toString());
    }

    @Test
    public void emptyFieldsStopAtValidation() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.buttonLogin).performClick();
        // Waiting a second gives any request a chance to run, so the null dialog and activity
        // checks below really mean none was started.
        idleFor(1000);

        String message = login.getString(R.string.message_form_validation_not_empty);
        assertEquals(message, login.editTextEmail.getError().toString());
        assertEquals(message, login.editTextPassword.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheUnauthorizedAlert() throws Exception {
        LoginActivity login = openLogin();
        login.editTextEmail.setText(Session.USERNAME);
        login.editTextPassword.setText("wrong-pass");
        login.findViewById(R.id.buttonLogin).performClick();

        String text = "نام کاربری یا رمز عبور صحیح نیست!";
        // waitUntil polls until the login reply has arrived and the alert with the unauthorized
        // title is the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && text.equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(storedUser());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordShowsTheServersMessageAndCloses() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.textViewForgetPassword).performClick();
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        forget.editTextEmail.setText(Session.USERNAME);
        forget.findViewById(R.id.buttonForget).performClick();

        // The activity finishes on its own after the reply, and the toast carries the email
        // derived from the username.
        waitUntil(forget::isFinishing);
        assertEquals("لینک بازیابی رمز عبور برای 09121111111@studio.example ارسال شد.",
                ShadowToast.getTextOfLatestToast());
    }
}
