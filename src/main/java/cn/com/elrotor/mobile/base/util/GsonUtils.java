/*
 * Parses a JSON string into the given class with a new default Gson for each call.
 */
package cn.com.elrotor.mobile.base.util;

import com.google.gson.Gson;

public class GsonUtils {
    public static <T> T fromLocalJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
