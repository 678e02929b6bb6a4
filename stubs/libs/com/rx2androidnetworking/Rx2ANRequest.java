/* Stand-in for Rx2AndroidNetworking's request (com.rx2androidnetworking.Rx2ANRequest): an OkHttp POST whose JSON answer
   is parsed with Gson and emitted once. */
package com.rx2androidnetworking;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Rx2ANRequest {
    // The app's API-server setting (solbeza.api.server) applies here too, so no request leaves this machine.
    private static final OkHttpClient CLIENT = com.lorlerex.http.ApiServerInterceptor.install(new OkHttpClient.Builder()).build();
    private final String url;

    private Rx2ANRequest(String url) {
        this.url = url;
    }

    public <T> Observable<T> getObjectObservable(final Class<T> type) {
        return Observable.fromCallable(() -> {
            // The POST always goes out with an empty body, because the builder here takes only
            // path parameters; the library's builder can also add body parameters and headers.
            Request request = new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                // A failed status or a missing body ends the stream with an IOException, where the
                // library reports an ANError.
                if (!response.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + response.code());
                return new Gson().fromJson(body.charStream(), type);
            }
        });
    }

    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> pathParameters = new LinkedHashMap<>();

        PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return this;
        }

        public Rx2ANRequest build() {
            String u = url;
            for (Map.Entry<String, String> e : pathParameters.entrySet()) {
                u = u.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
            }
            return new Rx2ANRequest(u);
        }
    }
}
