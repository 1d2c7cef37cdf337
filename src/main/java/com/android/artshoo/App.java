package com.android.artshoo;

import com.adag.artshoo.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        // Runs first, so the base class injects the application before the font and other setup
        // below.
        super.onCreate();

        g.a.a.a.f_2.a_2 calligraphyConfig = g.a.a.a.f_2.c();
        // Views without a fontPath attribute fall back to this bundled light font from assets.
        calligraphyConfig.a(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/IRANSans_Light.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        ));
        g.a.a.a.f_2.e(calligraphyConfig.b());

        d.d.h_2.b_2 imageOptions = d.d.h_2.f();
        imageOptions.b(true);
        d.d.h_2 imagePipelineConfig = imageOptions.a();
        d.d.g_2.d(getApplicationContext(), imagePipelineConfig);

        d.e.j.e.i_2.b_2 headers = d.e.j.e.i_2.K(getApplicationContext());
        headers.J(true);
        d.e.g.b.a.c_2.a(this, headers.I());

        d.h.a.a.a_2.a_3 attachmentConfig = new d.h.a.a.a_2.a_3();
        attachmentConfig.b(this);
        attachmentConfig.c(0);
        attachmentConfig.d(getPackageName());
        attachmentConfig.e(true);
        attachmentConfig.a();

    }

}
