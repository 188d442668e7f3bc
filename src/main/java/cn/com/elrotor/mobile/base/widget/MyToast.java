package cn.com.elrotor.mobile.base.widget;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
