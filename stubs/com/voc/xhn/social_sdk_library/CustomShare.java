// Stand-in for the social share SDK (not rebuilt).
package com.voc.xhn.social_sdk_library;

import android.app.Activity;

public class CustomShare {
    public static void share(Activity activity, String title, String text, String url, String pic) {

    }
}
