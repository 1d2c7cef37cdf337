/*
 * OkHttp interceptor that proceeds with the chain's own request and returns whatever response the
 * rest of the chain produces.
 */
package com.android.artshoo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes every request on unchanged.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
