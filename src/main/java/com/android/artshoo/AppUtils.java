/*
 * Static helpers shared across screens: price formatting through a string resource, reading an
 * asset as text, choosing a storage directory and converting non-ASCII digits to ASCII. It also
 * reads the list of offline media that Prefs keeps as JSON under the key offlineFiles.
 * isDownloaded builds on loadOfflineFiles, so both need Prefs to have been initialised.
 */
package com.android.artshoo;

import android.content.Context;
import android.os.Environment;

import com.adag.artshoo.R;
import com.android.artshoo.models.MediaDownload;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * Checks whether a file with the given course and category name is already saved offline.
     */
    public static boolean isDownloaded(String subject, String course) {
        List<MediaDownload> offlineFiles = loadOfflineFiles();
        boolean isDownloaded = false;
        // Checks all entries, comparing subject with the course name and course with the category
        // name; the result is true if any entry matches both, and false for an empty list.
        for (int i = 0; i < offlineFiles.size(); i++) {
            if (offlineFiles.get(i).getCourseName().equals(subject) && offlineFiles.get(i).getCategoryName().equals(course)) {
                isDownloaded = true;
            }
        }
        return isDownloaded;
    }

    public static String formatPrice(Context context, double price) {
        // The pattern #,### groups thousands with the default locale's separator and shows no
        // fraction digits, so 1234567.0 becomes 1,234,567 in an English locale before it is
        // inserted into price_style.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return context.getString(R.string.price_style, decimalFormat.format(price));
    }

    /**
     * Produces exactly the same text as formatPrice.
     */
    public static String formatPriceLabel(Context context, double price) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return context.getString(R.string.price_style, decimalFormat.format(price));
    }

    /**
     * Decodes the asset's bytes as UTF-8; on an IOException it prints the stack trace and returns
     * null, so callers must handle null.
     */
    public static String readAssetText(Context context, String assetName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(assetName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    /**
     * Parses the JSON array stored under offlineFiles into MediaDownload objects; when the key is
     * missing or empty, Gson is not called and a new empty ArrayList is returned.
     */
    public static List<MediaDownload> loadOfflineFiles() {
        List<MediaDownload> media = new ArrayList<MediaDownload>();
        Gson gson = new Gson();
        String offlineFiles = Prefs.getString("offlineFiles", "");
        if (offlineFiles.length() > 0) {
            media = gson.fromJson(offlineFiles, new TypeToken<List<MediaDownload>>() {
            }.getType());
        }
        return media;
    }

    public static String getStoragePath(Context context) {
        // Use external storage when it is mounted, otherwise the internal files directory
        File path = null;
        boolean hasExternalStorage = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (!hasExternalStorage) {
            path = context.getApplicationContext().getFilesDir();
        } else {
            File externalFilesDirs[] = ContextCompat.getExternalFilesDirs(context.getApplicationContext(), null);
            // Index 0 is the primary external files directory.
            path = externalFilesDirs[0];
        }
        return path.getAbsolutePath();
    }

    private static boolean isNonAsciiDigit(char c) {
        // A digit outside the ASCII range '0'..'9'
        return Character.isDigit(c) && (c < '0' || c > '9');
    }

    /**
     * Returns null or empty input unchanged; otherwise it copies each char, replacing a non-ASCII
     * digit with its numeric value, so the Arabic-Indic digits three and four become 34, while
     * ASCII digits and all other chars stay as they are.
     */
    public static String normalizeDigits(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (isNonAsciiDigit(c)) {
                int val = Character.getNumericValue(c);
                // Skip digits without a plain numeric value.
                if (val >= 0) {
                    builder.append(val);
                }
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
