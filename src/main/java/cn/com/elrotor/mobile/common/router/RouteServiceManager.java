package cn.com.elrotor.mobile.common.router;

public class RouteServiceManager {
    public static <T> T getService(Class<T> service, String path) {
        return null;
    }
}
