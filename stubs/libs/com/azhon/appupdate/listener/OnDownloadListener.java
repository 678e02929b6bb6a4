/* Stand-in for AppUpdate's download callback (com.azhon.appupdate.listener.OnDownloadListener); called on the main thread. */
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /* max is the total size in bytes (-1 when unknown), progress the bytes received so far. */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
