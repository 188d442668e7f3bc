package cn.com.elrotor.composebase.foreground;

import android.app.Application;

public class ForegroundManager {
    private static final ForegroundManager INSTANCE = new ForegroundManager();

    public static ForegroundManager i() {
        return INSTANCE;
    }

    public void j(Application application, String[] ignoredActivityNames) {

    }
}
