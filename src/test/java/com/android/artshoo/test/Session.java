package com.android.artshoo.test;

import com.adag.artshoo.R;
import com.android.artshoo.cache.UserStorage;
import com.android.artshoo.di.GsonModule;
import com.android.artshoo.models.dbModels.User;
import com.android.artshoo.network.ApiService;
import com.android.artshoo.network.RetrofitClient;
import com.android.artshoo.ui.LoginActivity;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.Robolectric;

/** Signs in the way a user does: LoginActivity's form, its login button, the session it saves. */
public final class Session {
    public static final String USERNAME = "09121111111";
    public static final String PASSWORD = "123456";
    private static final AtomicLong NEXT = new AtomicLong(System.nanoTime() % 100_000_000L);

    private Session() {
    }

    /** Signs in the seed user; see {@link #signIn(String, String)}. */
    public static User signIn() {
        return signIn(USERNAME, PASSWORD);
    }

    /** Fills and submits the login form, waits until login restarts the app, returns the saved user. */
    public static User signIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.editTextEmail.setText(username);
        login.editTextPassword.setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
        AppTestBase.nextStarted(login);
        return new UserStorage(GsonModule.provideGson()).getUser();
    }

    /** A user nobody else has (a new 09… mobile), registered through the app's ApiService. */
    public static String newUsername(String password) throws IOException {
        String username = String.format("09%09d", NEXT.incrementAndGet());
        if (!RetrofitClient.getRetrofit().create(ApiService.class)
                .register("سارا", "آزما", username, username + "@studio.example", password).execute().isSuccessful()) {
            throw new IOException("register failed for " + username);
        }
        return username;
    }

    /** Registers a new user (password {@link #PASSWORD}) and signs in as that user. */
    public static User signInNewUser() throws IOException {
        return signIn(newUsername(PASSWORD), PASSWORD);
    }
}
