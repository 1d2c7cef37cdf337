package com.android.artshoo.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import com.adag.artshoo.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** What the checkout tests share: a browser for the payment link, and the page it opens. */
final class Shop {
    private Shop() {
    }

    /** Something that opens web links, so the payment link's ACTION_VIEW resolves. */
    static void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, web);
    }

    /**
     * On a buy screen: confirms the flash-delivery form with the second province and its first
     * city, then the user leaves the screen and comes back; the chosen address stays.
     */
    static void confirmFlashAddressAndComeBack(Activity buy) {
        buy.findViewById(R.id.switchHaveFlash).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ((EditText) buy.findViewById(R.id.editTextFullName)).setText("نیما هنرجو");
        ((EditText) buy.findViewById(R.id.editTextPhone)).setText("02188888888");
        ((EditText) buy.findViewById(R.id.editTextMobile)).setText("09121111111");
        ((EditText) buy.findViewById(R.id.editTextAddress)).setText("خیابان آزادی");
        Spinner province = buy.findViewById(R.id.spinnerMProvince);
        Spinner city = buy.findViewById(R.id.spinnerMCity);
        province.setSelection(1);
        city.setSelection(0);
        Object chosenProvince = province.getSelectedItem();
        Object chosenCity = city.getSelectedItem();
        buy.findViewById(R.id.buttonInitHaveFlash).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(buy);
        instrumentation.callActivityOnResume(buy);
        assertNotNull(chosenCity);
        assertEquals(chosenProvince, province.getSelectedItem());
        assertEquals(chosenCity, city.getSelectedItem());
    }

    /** The page the payment link opens (the billing stand-in's invoice). */
    static String payPage(Intent view) throws Exception {
        try (InputStream in = new URL(view.getDataString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
