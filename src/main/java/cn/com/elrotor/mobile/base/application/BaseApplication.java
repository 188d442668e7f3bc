/*
 * Application subclass that exposes itself through a static field for code without a Context, and
 * reports whether the build is debuggable.
 */
package cn.com.elrotor.mobile.base.application;

import android.content.pm.ApplicationInfo;

import cn.com.elrotor.composebase.ComposeBaseApplication;

public class BaseApplication extends ComposeBaseApplication {
    public static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        // INSTANCE is set before super.onCreate so that the init handlers run there can already
        // reach it.
        INSTANCE = this;
        super.onCreate();
    }

    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
