package cn.com.elrotor.loginutil.setting;

import android.content.Context;

public class DataCleanManager {
    public static long l(Context context) {
        throw new UnsupportedOperationException();
    }

    public static void a(Context context) {

    }
}
