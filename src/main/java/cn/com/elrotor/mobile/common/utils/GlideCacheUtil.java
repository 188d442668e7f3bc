/*
 * Locates the image disk cache folder inside the internal cache directory, and sizes or empties it
 * through DataCleanManager.folderSize, using one shared instance.
 */
package cn.com.elrotor.mobile.common.utils;

import android.content.Context;

import cn.com.elrotor.loginutil.setting.DataCleanManager;

import java.io.File;

public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    public static File diskCacheDir(Context context) {
        // The folder lies under getCacheDir, so DataCleanManager's totals already include it. For
        // example, 3 image bytes plus 4 external bytes give 7 there and 3 here.
        return new File(context.getCacheDir(), "image_manager_disk_cache");
    }

    public long getCacheSize(Context context) {
        return DataCleanManager.folderSize(diskCacheDir(context), false);
    }

    public void clearCache(Context context) {
        DataCleanManager.folderSize(diskCacheDir(context), true);
    }
}
