/*
 * Mirrors log lines into log.txt in the app's external files folder. init opens one shared writer
 * and write appends to it; write does nothing until an init has succeeded.
 */
package cn.com.elrotor.mobile.base.filelog;

import android.Manifest;
import android.content.pm.PackageManager;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.util.Logcat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class FileLogUtil {
    /**
     * Null until an init succeeds; a failed init leaves any earlier writer in place.
     */
    private static PrintWriter writer;

    /**
     * Checks the permission for whichever package is named, not necessarily this app.
     */
    public static boolean haveWritePermission(String packageName) {
        return BaseApplication.INSTANCE.getPackageManager().checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, packageName) == PackageManager.PERMISSION_GRANTED;
    }

    public static void init(boolean append) {
        try {
            File file = new File(BaseApplication.INSTANCE.getExternalFilesDir(null), "log.txt");
            // Autoflush makes each println reach the file at once, so the file can be read without
            // closing the writer; append false empties any earlier log.
            writer = new PrintWriter(new FileWriter(file, append), true);
        } catch (IOException e) {
            // Logcat.D also calls write, which then goes to the earlier writer or, if there is
            // none, to nothing.
            Logcat.D(e.toString());
        }
    }

    public static void write(String line) {
        if (writer != null) {
            writer.println(line);
        }
    }
}
