/*
 * Counts the app's started activities and shows a short toast when the count falls to zero, that
 * is when no activity is visible, unless the activity that stopped last is on the ignore list. The
 * one shared instance counts nothing until init registers it with the application.
 */
package cn.com.elrotor.composebase.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import cn.com.elrotor.composebase.ComposeBaseApplication;

import java.util.Arrays;

public class ForegroundManager implements Application.ActivityLifecycleCallbacks {
    private static final ForegroundManager INSTANCE = new ForegroundManager();
    private String[] ignoredActivityNames;
    /**
     * Started minus stopped activities; zero means the app has gone to the background.
     */
    private int startedActivities;

    public static ForegroundManager getInstance() {
        return INSTANCE;
    }

    /**
     * ignoredActivityNames must not be null, since onActivityStopped wraps it in Arrays.asList. It
     * holds fully qualified class names as getName returns them. Calling init twice registers the
     * callbacks twice, so each start would be counted twice.
     */
    public void init(Application application, String[] ignoredActivityNames) {
        this.ignoredActivityNames = ignoredActivityNames;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the activity whose stop brings the count to zero is checked. For example, A started
        // and B started give 2; A stopped gives 1 and no toast; B stopped gives 0 and a toast
        // unless B's class name is ignored.
        if (--startedActivities == 0 && !Arrays.asList(ignoredActivityNames).contains(activity.getClass().getName())) {
            Toast.makeText(activity.getApplicationContext(), ComposeBaseApplication.sAppName + "已进入后台运行",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
