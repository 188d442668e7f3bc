/*
 * Loads an image into an ImageView off the main thread. Each download is kept in the image disk
 * cache folder under a name taken from the URL's hash, so a later call with the same URL does not
 * use the network.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.utils.GlideCacheUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class CommonBindingAdapters {
    public static void loadImage(ImageView imageView, String url) {
        new Thread(() -> {
            try {
                // The file name is url.hashCode in decimal, so the same URL always maps to the
                // same file.
                File file = new File(GlideCacheUtil.diskCacheDir(imageView.getContext()), String.valueOf(url.hashCode()));
                // A file that already exists is decoded as it is, with no new download.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    try (InputStream in = new URL(url).openStream()) {
                        Files.copy(in, file.toPath());
                    }
                }
                // post moves both the decoding and setImageBitmap onto the view's thread, since
                // views may be changed only there.
                imageView.post(() -> imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath())));
            } catch (IOException e) {
                // Failures are only logged, and the view keeps whatever it showed before.
                Logcat.D(e.toString());
            }
        }).start();
    }
}
