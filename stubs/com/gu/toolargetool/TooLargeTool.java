// Stand-in for the TooLargeTool library, served only as an AAR.
package com.gu.toolargetool;

import android.app.Application;

public class TooLargeTool {
    public static void startLogging(Application application) {

    }
}
