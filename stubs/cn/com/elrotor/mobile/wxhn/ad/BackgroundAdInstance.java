// Stand-in for the ad module (ads are not rebuilt).
package cn.com.elrotor.mobile.wxhn.ad;

public class BackgroundAdInstance {
    public static void init() {

    }
}
