/* Stand-in for RxTool's RxKit file helpers (com.tamsiree.rxkit.RxFileTool). */
package com.tamsiree.rxkit;

import java.io.File;

public final class RxFileTool {
    private RxFileTool() {
    }

    /* Deletes a directory and everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() ? !f.delete() : !deleteDir(f)) return false;
            }
        }
        return dir.delete();
    }
}
