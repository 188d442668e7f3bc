/*
 * Opens a router string as a VIEW intent, so whichever activity handles that URI is started.
 */
package cn.com.elrotor.mobile.common.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil {
    public static void startByRouter(Context context, String router) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(router)));
    }
}
