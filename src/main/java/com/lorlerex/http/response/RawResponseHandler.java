/*
 * Callback that receives a successful response body as a plain string, with progress ignored by
 * default.
 */
package com.lorlerex.http.response;

public abstract class RawResponseHandler implements IResponseHandler {
    public abstract void onSuccess(int statusCode, String response);

    @Override
    public void onProgress(long currentBytes, long totalBytes) {

    }
}
