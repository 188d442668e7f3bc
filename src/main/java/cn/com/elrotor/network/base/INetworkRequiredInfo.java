/*
 * Values that network setup needs from the app: client identity, version text and the Application.
 */
package cn.com.elrotor.network.base;

import android.app.Application;

public interface INetworkRequiredInfo {
    String userAgent();

    String versionCode();

    Application application();

    boolean d();

    String appId();

    String versionName();
}
