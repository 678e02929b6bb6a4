/*
 * Progress and failure callbacks common to the Gson, JSON and raw-string response handlers.
 */
package com.lorlerex.http.response;

public interface IResponseHandler {
    void onProgress(long currentBytes, long totalBytes);

    void onFailure(int statusCode, String error_msg);
}
