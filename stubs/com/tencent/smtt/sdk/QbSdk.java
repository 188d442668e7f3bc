// Stand-in for the X5 WebView SDK, not served.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.Log;

public class QbSdk {
    /**
     * The body is empty in this stub, unlike the X5 SDK, which clears its WebView cache and, when
     * asked, its cookies.
     */
    public static void clearAllWebViewCache(Context context, boolean isClearCookie) {

    }

    public static void disableSensitiveApi() {
        Log.i("QbSdk", "disableSensitiveApi");
    }
}
