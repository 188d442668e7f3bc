/*
 * Robolectric tests that drive the app end to end: starting MainActivity and reading the texts it
 * shows, startup wiring after consent, cache sizing and clearing, the WeChat entry activity, and a
 * fragment that reads a local file and reloads on an RxBus event. Two helpers make the background
 * work testable: await polls a condition while running the main looper, and texts flattens a view
 * tree into its text.
 */
package com.evnedor.wxhn;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.loginutil.setting.DataCleanManager;
import cn.com.elrotor.mobile.base.rxbus.RxBus;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.rxbusevent.XZZRefreshEvent;
import cn.com.elrotor.mobile.common.utils.GlideCacheUtil;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.network.base.INetworkRequiredInfo;
import cn.com.elrotor.network.base.KotlinBaseNetworkApi;
import cn.com.elrotor.xhncloud.xinshigu.wxapi.WXEntryActivity;
import com.evnedor.wxhn.activity.MainActivity;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtView;
import com.evnedor.wxhn.newslist.wenzheng.WenZhengNewsListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Background threads post their results to the main looper, which Robolectric runs only when
     * idled, so each round sleeps 50 ms and then runs the queued tasks. After 100 rounds, about 5
     * seconds, it gives up silently and leaves the next assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first walk that lists each TextView's text followed by a bar, children before the view
     * itself; for example, a layout holding TextViews A and B gives A|B|.
     */
    private static String texts(View view) {
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return view instanceof TextView ? texts + ((TextView) view).getText() + "|" : texts;
    }

    // Needs the stand-in news server (README)
    @Test
    public void startShowsTheServersNews() throws Exception {
        // setupActivity runs create, start and resume, so the committed fragment is attached and
        // its load has begun.
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup list = activity.findViewById(android.R.id.content);
        // Some text appearing means the background load has posted its result.
        await(() -> texts(list).length() > 0);
        System.out.println("The list shows: " + texts(list));
        assertEquals("问政工作推进会召开|老旧小区改造答复|新公交线路开通|", texts(list));
        // Checks the static name, version name and version code as one joined string.
        assertEquals("新闻客户端3.2.02022112501", ComposeBaseApplication.sAppName
                + ComposeBaseApplication.sAppVersionName + ComposeBaseApplication.sAppVersionCode);
        // The first QbSdk log entry shows that disableSensitiveApi ran during startup.
        assertEquals("disableSensitiveApi", ShadowLog.getLogsForTag("QbSdk").get(0).msg);

        // Child 0 of the content area is the fragment's list, and its child 0 is the first
        // GcdtView.
        GcdtView gcdt = (GcdtView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        TextView second = (TextView) gcdt.dataBinding.marqueeView.getChildAt(1);
        // maxLines of 1 comes from setSingleLine(true), and the bold style from the bold typeface,
        // both applied as the texts were built.
        assertTrue(second.getMaxLines() == 1 && second.getTypeface().getStyle() == Typeface.BOLD);
        // Robolectric records the started activity instead of launching it, so the intent can be
        // read back below.
        second.performClick();
        // toUri leaves out ACTION_VIEW
        assertEquals("http://127.0.0.1:8000/2.html", shadowOf(activity).getNextStartedActivity().toUri(0));
        assertTrue(activity.getSharedPreferences("read_history", 0).contains("2"));
        // The image loads on its own thread, so the test waits for the drawable before checking
        // it.
        await(() -> gcdt.dataBinding.imageView.getDrawable() != null);
        assertEquals(160, gcdt.dataBinding.imageView.getDrawable().getIntrinsicWidth());
        // Exactly one file in the image cache shows that the picture was stored once, under its
        // hashed name.
        assertEquals(1, GlideCacheUtil.diskCacheDir(activity).list().length);
    }

    @Test
    public void consentedStartSetsNetworkInfoLogsToFileAndToastsInBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the flag before onCreate reads it, so the handlers take the agreed path.
        app.getSharedPreferences("privacy", 0).edit().putBoolean("agreed", true).commit();
        app.onCreate();
        // The agreed path must have filled both the info object and BaseNetworkApi's static
        // headers with matching values.
        INetworkRequiredInfo info = KotlinBaseNetworkApi.Companion.info;
        assertEquals("xinshigu-android xinshigu 3.2.0", info.userAgent() + " " + info.appId() + " " + info.versionName());
        assertEquals("xinshigu-androidxinshigu3.2.0", BaseNetworkApi.userAgent + BaseNetworkApi.appId + BaseNetworkApi.version);
        // Logcat.D also writes through FileLogUtil, so a file holding exactly this one line shows
        // the writer was opened fresh during startup and flushes each line.
        Logcat.D("logged");
        assertEquals("logged\n", new String(Files.readAllBytes(new File(app.getExternalFilesDir(null), "log.txt").toPath())));
        // Stopping WXEntryActivity as the last started activity must not show a toast, which
        // requires its class to be among the names ignored by ForegroundManager.
        Robolectric.buildActivity(WXEntryActivity.class).setup().stop();
        assertNull(ShadowToast.getLatestToast());
        // MainActivity is not ignored, so stopping it shows the app name followed by the
        // background message.
        Robolectric.buildActivity(MainActivity.class).setup().stop();
        assertEquals("新闻客户端已进入后台运行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cachesCountNestedFilesAndClearThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Builds a 3-byte file nested one level inside the image cache, and a 4-byte file in the
        // external cache.
        File images = new File(GlideCacheUtil.diskCacheDir(app), "a");
        images.mkdirs();
        Files.write(new File(images, "b").toPath(), new byte[3]);
        Files.write(new File(app.getExternalCacheDir(), "c").toPath(), new byte[4]);
        // 3 + 4 = 7, with the nested file reached through the recursion.
        assertEquals(7, DataCleanManager.getCacheSize(app));
        assertEquals(3, GlideCacheUtil.getInstance().getCacheSize(app));
        GlideCacheUtil.getInstance().clearCache(app);
        // Clearing only the image folder leaves the 4 external bytes.
        assertEquals(4, DataCleanManager.getCacheSize(app));
        DataCleanManager.clearCache(app);
        // The image_manager_disk_cache folder itself is also gone, because it is a child of the
        // cache dir, so the listing length is 0.
        assertEquals(0, DataCleanManager.getCacheSize(app) + app.getCacheDir().list().length);
    }

    @Test
    public void wxEntryClosesAtOnce() {
        // WXEntryActivity must call finish during setup.
        assertTrue(Robolectric.setupActivity(WXEntryActivity.class).isFinishing());
    }

    @Test
    public void listLogsAnUnreadableSourceAndReloadsOnRefresh() throws Exception {
        // A plain activity hosts the fragment so that the url can point at a local file.
        Activity activity = Robolectric.setupActivity(Activity.class);
        File news = new File(activity.getCacheDir(), "news");
        WenZhengNewsListFragment fragment = new WenZhengNewsListFragment();
        Bundle arguments = new Bundle();
        // A file URI for a file not yet written, so the first load fails with
        // FileNotFoundException and is logged.
        arguments.putString("url", news.toURI().toString());
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once, which creates the view and starts the load.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> !ShadowLog.getLogsForTag("Logcat").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Logcat").get(0).msg.startsWith("java.io.FileNotFoundException"));
        // Gson parses leniently here, so single-quoted JSON is accepted.
        Files.write(news.toPath(), "[{'children':[{'title':'W'}]}]".getBytes());
        // The fragment is registered on the bus, so this event must reach it and cause the reload
        // that shows the one child title.
        RxBus.getDefault().post(new XZZRefreshEvent());
        await(() -> texts(fragment.getView()).length() > 0);
        assertEquals("W|", texts(fragment.getView()));
    }
}
