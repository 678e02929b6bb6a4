/*
 * Callbacks for a file download: progress updates, then either the finished file or an error
 * message.
 */
package com.lorlerex.http.response;

import java.io.File;

public abstract class DownloadResponseHandler {
    public abstract void onFinish(File file);

    public abstract void onProgress(long currentBytes, long totalBytes);

    public abstract void onFailure(String error_msg);
}
