package com.android.artshoo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.android.artshoo.test.AppTestBase;
import com.android.artshoo.ui.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the course-server stand-in, then the app from its launcher to the home
 * screen, printing what the screens show and drawing the home screen to target/home-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("course server stand-in at " + server.baseUrl());
        MainActivity main = launch();
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " shows:\n" + shownText(root));
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("home screen drawn to target/home-screen.png");
    }
}
