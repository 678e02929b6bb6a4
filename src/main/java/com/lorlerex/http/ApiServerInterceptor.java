package com.lorlerex.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property "solbeza.api.server" names a server (e.g. http://127.0.0.1:8765), every
 * request goes to it with its path and query kept and its own host sent as X-Original-Host.
 */
public final class ApiServerInterceptor implements Interceptor {
    private ApiServerInterceptor() {
    }

    public static OkHttpClient.Builder install(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new ApiServerInterceptor());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read on each request, so a client built before the setting changed follows it.
        String setting = System.getProperty("solbeza.api.server");
        Request request = chain.request();
        // With the property unset or empty, requests go out unchanged.
        if (setting == null || setting.isEmpty()) {
            return chain.proceed(request);
        }
        // HttpUrl.get throws IllegalArgumentException when the setting is not an http or https
        // URL.
        HttpUrl server = HttpUrl.get(setting);
        HttpUrl url = request.url();
        HttpUrl target = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        // header replaces any X-Original-Host value the request already had.
        return chain.proceed(request.newBuilder().url(target).header("X-Original-Host", url.host()).build());
    }
}
