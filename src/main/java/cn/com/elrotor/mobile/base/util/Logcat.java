package cn.com.elrotor.mobile.base.util;

import android.util.Log;

public class Logcat {
    public static void D(String msg) {
        Log.d("Logcat", String.valueOf(msg));
    }
}
