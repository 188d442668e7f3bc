package com.evnedor.wxhn;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.rxbus.RxBus;
import cn.com.elrotor.mobile.base.rxbus.Subscribe;
import cn.com.elrotor.mobile.common.rxbusevent.XZZRefreshEvent;
import cn.com.elrotor.xhncloud.xinshigu.wxapi.WXEntryActivity;
import com.evnedor.wxhn.activity.MainActivity;
import com.evnedor.wxhn.newslist.wenzheng.WenZhengNewsListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private int refreshes;

    @Subscribe
    public void onRefresh(XZZRefreshEvent event) {
        refreshes++;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String texts(View view) {
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        boolean shown = view instanceof TextView && ((TextView) view).length() > 0;
        return shown ? texts + ((TextView) view).getText() + "|" : texts;
    }

    // Needs the stand-in news server (README)
    @Test
    public void startShowsTheServersNews() throws Exception {
        ViewGroup list = Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content);
        await(() -> texts(list).length() > 0);
        System.out.println("The list shows: " + texts(list));
        assertEquals("问政工作推进会召开|老旧小区改造答复|新公交线路开通|", texts(list));
    }

    @Test
    public void wxEntryClosesAtOnce() {
        assertTrue(Robolectric.setupActivity(WXEntryActivity.class).isFinishing());
    }

    @Test
    public void listLoadsRefreshesAndKeepsItsItemsWhenUnreadable() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        File news = new File(activity.getCacheDir(), "news");
        Files.write(news.toPath(), "[{'children':[{'title':'A'},{'title':'B'}]},{'title':'V'}]".getBytes());
        WenZhengNewsListFragment fragment = new WenZhengNewsListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", news.toURI().toString());
        fragment.setArguments(arguments);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.getView();
        await(() -> texts(list).length() > 0);
        assertEquals("A|B|", texts(list));
        Files.write(news.toPath(), "[{'children':[{'title':'W'}]}]".getBytes());
        RxBus.getDefault().post(new XZZRefreshEvent());
        await(() -> texts(list).startsWith("W"));
        assertEquals("W|", texts(list));
        news.delete();
        RxBus.getDefault().post(new XZZRefreshEvent());
        await(() -> !ShadowLog.getLogsForTag("Logcat").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Logcat").get(0).msg.startsWith("java.io.FileNotFoundException"));
        assertEquals("W|", texts(list));
    }

    @Test
    public void busDeliversByTypeUntilUnregistered() {
        RxBus.getDefault().register(this);
        RxBus.getDefault().post(new XZZRefreshEvent());
        RxBus.getDefault().post(this);
        RxBus.getDefault().unregister(this);
        RxBus.getDefault().post(new XZZRefreshEvent());
        assertEquals(1, refreshes);
    }
}
