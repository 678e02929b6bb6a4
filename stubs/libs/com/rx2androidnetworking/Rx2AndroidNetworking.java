/* Stand-in for Rx2AndroidNetworking (com.rx2androidnetworking.Rx2AndroidNetworking): entry point for Rx requests. */
package com.rx2androidnetworking;

public final class Rx2AndroidNetworking {
    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url);
    }
}
