// Stand-in for the analytics module (not rebuilt).
package cn.com.elrotor.mobile.base.umeng;

public class Monitor {
    private static final Monitor INSTANCE = new Monitor();

    public static Monitor instance() {
        return INSTANCE;
    }

    public void onNewsPaperNetMonitorEvent(int code, String[] values) {

    }
}
