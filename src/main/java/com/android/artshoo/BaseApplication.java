package com.android.artshoo;

abstract class BaseApplication extends b.o.b_2 implements f.a.b.a_2<Object> {
    private final f.a.a.b.b.c_2 componentProvider =
            new f.a.a.b.b.c_2(
                    new f.a.a.b.b.d_2() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder()
                                    .appModule(new f.a.a.b.c.a_2(BaseApplication.this))
                                    .build();
                        }
                    });

    protected final f.a.a.b.b.c_2 getComponentProvider() {
        return componentProvider;
    }

    /**
     * Returns whatever the provider yields; onCreate casts it to AppInjector.
     */
    @Override
    public final Object e() {
        return getComponentProvider().e();
    }

    @Override
    public void onCreate() {
        // Inject the application before the rest of startup runs
        AppInjector injector = (AppInjector) e();
        f.a.b.c_2.a(this);
        // The cast assumes this application is an App; any other subclass throws
        // ClassCastException here.
        injector.inject((App) this);
        super.onCreate();
    }
}
