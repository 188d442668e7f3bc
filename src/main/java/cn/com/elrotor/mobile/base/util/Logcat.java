/*
 * Writes a debug message to the Android log under the tag Logcat, and also to the file log once
 * FileLogUtil has been opened.
 */
package cn.com.elrotor.mobile.base.util;

import android.util.Log;

import cn.com.elrotor.mobile.base.filelog.FileLogUtil;

public class Logcat {
    public static void D(String msg) {
        Log.d("Logcat", String.valueOf(msg));
        FileLogUtil.write(msg);
    }
}
