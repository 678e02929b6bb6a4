/*
 * Callback that receives a successful response as a JSONObject; progress updates are ignored
 * unless a subclass overrides onProgress.
 */
package com.lorlerex.http.response;

import org.json.JSONObject;

public abstract class JsonResponseHandler implements IResponseHandler {

    public abstract void onSuccess(int statusCode, JSONObject response);

    @Override
    public void onProgress(long currentBytes, long totalBytes) {

    }
}
