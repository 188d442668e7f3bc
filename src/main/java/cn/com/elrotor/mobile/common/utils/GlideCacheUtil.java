package cn.com.elrotor.mobile.common.utils;

import android.content.Context;

public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil i() {
        return INSTANCE;
    }

    public long f(Context context) {
        throw new UnsupportedOperationException();
    }

    public void b(Context context) {

    }
}
