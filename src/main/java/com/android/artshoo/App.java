package com.android.artshoo;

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
        // Runs first, so the base class injects the application before the font and other setup
        // below.
        super.onCreate();

        ViewPump.Builder calligraphyConfig = ViewPump.builder();
        // Views without a fontPath attribute fall back to this bundled light font from assets.
        calligraphyConfig.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/IRANSans_Light.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        ViewPump.init(calligraphyConfig.build());

        PRDownloaderConfig.Builder imageOptions = PRDownloaderConfig.newBuilder();
        imageOptions.setDatabaseEnabled(true);
        PRDownloaderConfig imagePipelineConfig = imageOptions.build();
        PRDownloader.initialize(getApplicationContext(), imagePipelineConfig);

        ImagePipelineConfig.Builder headers = ImagePipelineConfig.newBuilder(getApplicationContext());
        headers.setDownsampleEnabled(true);
        Fresco.initialize(this, headers.build());

        Prefs.Builder attachmentConfig = new Prefs.Builder();
        attachmentConfig.setContext(this);
        attachmentConfig.setMode(0);
        attachmentConfig.setPrefsName(getPackageName());
        attachmentConfig.setUseDefaultSharedPreference(true);
        attachmentConfig.build();

    }

}
