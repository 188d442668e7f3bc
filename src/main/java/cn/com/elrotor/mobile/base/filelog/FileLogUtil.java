package cn.com.elrotor.mobile.base.filelog;

import android.Manifest;
import android.content.pm.PackageManager;

import cn.com.elrotor.mobile.base.application.BaseApplication;

public class FileLogUtil {
    public static boolean haveWritePermission(String packageName) {
        return BaseApplication.INSTANCE.getPackageManager().checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, packageName) == PackageManager.PERMISSION_GRANTED;
    }

    public static void init(boolean append) {

    }
}
