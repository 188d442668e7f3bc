/*
 * Measures, and can empty, the app's internal and external cache folders, using one recursive walk
 * that counts bytes and deletes on request.
 */
package cn.com.elrotor.loginutil.setting;

import android.content.Context;

import java.io.File;

public class DataCleanManager {
    public static long getCacheSize(Context context) {
        // The total is the sum of both trees; for example, 3 bytes inside and 4 bytes outside give
        // 7.
        return folderSize(context.getCacheDir(), false) + folderSize(context.getExternalCacheDir(), false);
    }

    public static void clearCache(Context context) {
        folderSize(context.getCacheDir(), true);
        folderSize(context.getExternalCacheDir(), true);
    }

    // Bytes under dir; with delete, it deletes what it counts
    public static long folderSize(File dir, boolean delete) {
        long size = 0;
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Children are sized and deleted before the directory that holds them, so each
            // directory is already empty when its own delete runs; the folder passed in is kept.
            size += file.isDirectory() ? folderSize(file, delete) : file.length();
            if (delete) {
                file.delete();
            }
        }
        return size;
    }
}
