/*
 * Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which is not served here.
 * Only the members ProfileActivity calls: ImagePicker.Companion.with(Activity) -> Builder,
 * Builder.compress(int KB), Builder.maxResultSize(int, int), Builder.start(),
 * ImagePicker.Companion.getFile(Intent), ImagePicker.Companion.getError(Intent), ImagePicker.RESULT_ERROR.
 *
 * How it works (the same shape as the real library, gallery only):
 * start() calls activity.startActivityForResult(..., REQUEST_CODE) on ImagePickerActivity (this
 * package), passing the size limits as extras. ImagePickerActivity asks the system for an image
 * (ACTION_GET_CONTENT, image/*), copies the picked content into a file of the app's cache dir,
 * shrinks/recompresses it only when it is over the limits, and finishes with RESULT_OK and the
 * file path in the result Intent (or RESULT_ERROR with a message, or RESULT_CANCELED).
 * getFile(data) turns that result back into the File.
 * The real library first asks "camera or gallery"; this stand-in goes straight to the gallery.
 *
 * The activity must be declared in the app manifest:
 *   <activity android:name="com.github.dhaval2404.imagepicker.ImagePickerActivity" />
 *
 * Under Robolectric a test drives it like a user's pick: take the started ImagePickerActivity
 * intent from shadowOf(caller).getNextStartedActivityForResult(), build that activity with it,
 * answer its ACTION_GET_CONTENT request with shadowOf(picker).receiveResult(request, RESULT_OK,
 * new Intent().setData(Uri.fromFile(someImage))), then hand the picker's result
 * (shadowOf(picker).getResultCode()/getResultIntent()) to shadowOf(caller).receiveResult(...).
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;

    static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_FILE_PATH = "extra.file_path";

    /** Kotlin's companion object, as Java callers see it. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }

        /** The picked (and, if needed, compressed) image file, or null when the result has none. */
        public File getFile(Intent data) {
            String path = data != null ? data.getStringExtra(EXTRA_FILE_PATH) : null;
            return path != null ? new File(path) : null;
        }

        public String getError(Intent data) {
            String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
            return error != null ? error : "Unknown Error!";
        }
    }

    public static final class Builder {
        private final Activity activity;
        private long maxSize;   // bytes, 0 = no limit
        private int maxWidth;   // 0 = no limit
        private int maxHeight;  // 0 = no limit

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Final image should be at most maxSize KB. */
        public Builder compress(int maxSize) {
            this.maxSize = maxSize * 1024L;
            return this;
        }

        /** Final image resolution will be at most width x height. */
        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
