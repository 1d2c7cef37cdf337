/*
 * Lazily builds one shared Retrofit instance on an OkHttp client with the network interceptor and
 * 60-second timeouts, then returns it on every call.
 */
package com.android.artshoo.network;

import com.android.artshoo.NetworkInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit = null;
    private static OkHttpClient httpClient = null;
    private static int timeoutSeconds = 60;

    public static Retrofit getRetrofit() {
        // The client must exist before the builder below, since Retrofit rejects a null client.
        if (httpClient == null)
            initHttpClient();
        // Lenient parsing tolerates slightly malformed JSON; this Gson is used only the first time
        // Retrofit is built.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        if (retrofit==null){
            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL comes from the artshoo.baseUrl system property when set, with a fixed
            // default; Retrofit requires it to end in a slash.
            builder.baseUrl(System.getProperty("artshoo.baseUrl", "https://app.example/"));
            builder.client(httpClient);
            builder.addConverterFactory(GsonConverterFactory.create(gson));

            retrofit = builder.build();
        }


        return retrofit;
    }

    public static Retrofit getClient() {
        return getRetrofit();
    }

    private static void initHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient()
                .newBuilder();

        httpClientBuilder.addInterceptor(new NetworkInterceptor());
        httpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        httpClient = httpClientBuilder.build();
    }
}
