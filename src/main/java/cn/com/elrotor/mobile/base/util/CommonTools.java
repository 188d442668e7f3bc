package cn.com.elrotor.mobile.base.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

public class CommonTools {
    public static void setEnableDelay(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public static String makeTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static void loadImageWithoutCenterCrop(Context context, String url, ImageView imageView,
            int placeholder, int error) {
        imageView.setImageResource(placeholder);
    }
}
