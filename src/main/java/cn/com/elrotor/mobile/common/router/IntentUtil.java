package cn.com.elrotor.mobile.common.router;

import android.content.Context;

public class IntentUtil {
    public static void startByRouter(Context context, String router) {

    }
}
