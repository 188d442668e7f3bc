package cn.com.elrotor.mobile.common.databinding;

import android.widget.ImageView;

public class CommonBindingAdapters {
    public static void loadImage(ImageView imageView, String url) {

    }
}
