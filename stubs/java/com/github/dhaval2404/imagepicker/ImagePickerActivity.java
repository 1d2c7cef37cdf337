/*
 * Stand-in for ImagePicker's ImagePickerActivity (com.github.dhaval2404:imagepicker), which is not
 * served here. See ImagePicker.java for the whole flow. It asks the system for an image
 * (ACTION_GET_CONTENT, image/*), copies the picked content into the app's cache dir, shrinks and
 * recompresses it to JPEG only when it is over the size/resolution limits it was started with, and
 * returns the file path (RESULT_OK), an error message (ImagePicker.RESULT_ERROR) or RESULT_CANCELED.
 * Needs <activity android:name="com.github.dhaval2404.imagepicker.ImagePickerActivity" /> in the manifest.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {

    static final int GALLERY_REQUEST_CODE = 4281;

    private long maxSize;
    private int maxWidth;
    private int maxHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxSize = intent.getLongExtra(ImagePicker.EXTRA_IMAGE_MAX_SIZE, 0L);
        maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        if (savedInstanceState == null) {
            // The picker always goes straight to the gallery here; the real ImagePickerActivity
            // can also open the camera and run a crop step, and this stub never starts either.
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
            gallery.setType("image/*");
            gallery.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(gallery, GALLERY_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != GALLERY_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            Intent cancelled = new Intent();
            cancelled.putExtra(ImagePicker.EXTRA_ERROR, "Task Cancelled");
            setResult(RESULT_CANCELED, cancelled);
            finish();
            return;
        }
        try {
            File file = copyToCache(data.getData());
            file = compressIfNeeded(file);
            Intent result = new Intent();
            result.setData(Uri.fromFile(file));
            result.putExtra(ImagePicker.EXTRA_FILE_PATH, file.getAbsolutePath());
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            Intent error = new Intent();
            error.putExtra(ImagePicker.EXTRA_ERROR, "Failed to read the picked image: " + e.getMessage());
            setResult(ImagePicker.RESULT_ERROR, error);
        }
        finish();
    }

    private File outputDir() {
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create " + dir);
        }
        return dir;
    }

    private File copyToCache(Uri uri) throws IOException {
        String extension = null;
        String mimeType = getContentResolver().getType(uri);
        if (mimeType != null) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        if (extension == null) {
            String path = uri.getLastPathSegment();
            int dot = path != null ? path.lastIndexOf('.') : -1;
            extension = dot >= 0 ? path.substring(dot + 1) : "jpg";
        }
        File file = new File(outputDir(), "IMG_" + System.currentTimeMillis() + "." + extension);
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }

    /** Returns the file itself when it is within the limits, else a smaller JPEG copy of it. */
    private File compressIfNeeded(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        boolean tooLarge = maxSize > 0 && file.length() > maxSize;
        boolean tooBig = maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight);
        if (!tooLarge && !tooBig) {
            return file;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (tooBig) {
            while (width / (options.inSampleSize * 2) >= maxWidth && height / (options.inSampleSize * 2) >= maxHeight) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not an image");
        }
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }

        File out = new File(outputDir(), "IMG_" + System.currentTimeMillis() + "_compressed.jpg");
        int quality = 90;
        while (true) {
            OutputStream stream = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } finally {
                stream.close();
            }
            if (maxSize <= 0 || out.length() <= maxSize || quality <= 10) {
                break;
            }
            quality -= 10;
        }
        if (!file.delete()) {
            file.deleteOnExit();
        }
        return out;
    }
}
