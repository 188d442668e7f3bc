/*
 * On start, reads the stored privacy consent flag and hands the application to every
 * IApplicationInitHandler that ServiceLoader finds. Each handler first gets the hook that always
 * runs, then exactly one of the agreed or denied hooks. The static name and version fields are
 * read by other code, such as ForegroundManager's toast.
 */
package cn.com.elrotor.composebase;

import android.app.Application;

import java.util.ServiceLoader;

public class ComposeBaseApplication extends Application {
    public static int sAppVersionCode;
    public static String sAppVersionName;
    public static String sAppName;

    @Override
    public void onCreate() {
        super.onCreate();
        // A missing preference file or key counts as not agreed; mode 0 is MODE_PRIVATE.
        boolean privacyAgreed = getSharedPreferences("privacy", 0).getBoolean("agreed", false);
        for (IApplicationInitHandler handler : ServiceLoader.load(IApplicationInitHandler.class)) {
            handler.onApplicationInitWhetherPrivacyAgreedOrNot(this);
            if (privacyAgreed) {
                handler.onApplicationInitWithPrivacyAgreed(this, true);
            } else {
                handler.onApplicationInitWithPrivacyDenied(this);
            }
        }
    }
}
