/*
 * Sets up process-wide libraries once, when the application starts. These are a ViewPump
 * interceptor that applies a Calligraphy default font, PRDownloader, the Fresco image pipeline and
 * the Prefs shared-preferences wrapper. Each library is configured through its own builder and
 * then initialised, after the superclass has run component injection.
 */
package com.android.artshoo;

import android.content.Context;

import com.adag.artshoo.R;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.pixplicity.easyprefs.library.Prefs;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        // Runs BaseApplication.onCreate first, which injects this App through the root component
        // before any library below starts.
        super.onCreate();

        ViewPump.Builder viewPumpBuilder = ViewPump.builder();
        // Views inflated through ViewPump get this font file unless they set the fontPath
        // attribute.
        viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/IRANSans_Light.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        ViewPump.init(viewPumpBuilder.build());

        PRDownloaderConfig.Builder downloaderConfigBuilder = PRDownloaderConfig.newBuilder();
        downloaderConfigBuilder.setDatabaseEnabled(true);
        PRDownloader.initialize(getApplicationContext(), downloaderConfigBuilder.build());

        ImagePipelineConfig.Builder imagePipelineConfigBuilder = ImagePipelineConfig.newBuilder(getApplicationContext());
        // Lets Fresco decode large images at a reduced size instead of at full resolution.
        imagePipelineConfigBuilder.setDownsampleEnabled(true);
        Fresco.initialize(this, imagePipelineConfigBuilder.build());

        // Prefs is used statically once built, and calls such as Prefs.getString in
        // AppUtils.loadOfflineFiles rely on this having run.
        Prefs.Builder prefsBuilder = new Prefs.Builder();
        prefsBuilder.setContext(this);
        prefsBuilder.setMode(Context.MODE_PRIVATE);
        prefsBuilder.setPrefsName(getPackageName());
        prefsBuilder.setUseDefaultSharedPreference(true);
        prefsBuilder.build();

    }

}
