/*
 * Fetches a URL as text and sends three header values that init stores statically. init should run
 * first so the headers carry the configured values.
 */
package cn.com.elrotor.mobile.network.base;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class BaseNetworkApi {
    public static String userAgent, appId, version;

    public static void init(String userAgent, String appId, String version) {
        BaseNetworkApi.userAgent = userAgent;
        BaseNetworkApi.appId = appId;
        BaseNetworkApi.version = version;
    }

    public static String get(String url) throws IOException {
        // Any scheme that openConnection supports works, file URLs included; a missing file fails
        // with FileNotFoundException from getInputStream.
        URLConnection connection = new URL(url).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        connection.setRequestProperty("appid", appId);
        connection.setRequestProperty("version", version);
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter matches only at the start of the input, so next returns the whole
            // body as one token; an empty body throws NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
