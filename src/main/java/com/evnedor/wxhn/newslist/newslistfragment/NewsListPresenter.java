/*
 * Loads the news JSON on a worker thread and keeps only the entries that have children. Each kept
 * entry becomes a GcdtViewModel with its picture and one item per child. The finished list is
 * handed to the fragment's NewsListView on the main thread, and any failure along the way is only
 * logged.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import android.os.Handler;
import android.os.Looper;

import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;

import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewsListPresenter {
    private final NewsListFragment fragment;
    private final String url;

    NewsListPresenter(NewsListFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    /**
     * Each call starts its own thread, so with overlapping calls the one that finishes last
     * decides what the list shows.
     */
    public void loadData(boolean loadMore) {
        new Thread(() -> {
            try {
                Gson gson = new Gson();
                List<GcdtViewModel> viewModels = new ArrayList<>();
                // A top-level JSON array is expected. For example, [{'children':[{'title':'W'}]}]
                // gives one GcdtViewModel with one item titled W, and entries without children are
                // dropped.
                for (News_list news : gson.fromJson(BaseNetworkApi.get(url), News_list[].class)) {
                    if (news.children != null) {
                        GcdtViewModel gcdt = new GcdtViewModel();
                        gcdt.imageUrl = news.pic;
                        for (News_list child : news.children) {
                            // Each child is written back to JSON so that Gson can map it onto the
                            // item, with url becoming router; the same text is kept in
                            // newsListString.
                            String json = gson.toJson(child);
                            GcdtItemViewModel item = gson.fromJson(json, GcdtItemViewModel.class);
                            item.newsListString = json;
                            gcdt.items.add(item);
                        }
                        viewModels.add(gcdt);
                    }
                }
                // Views may be changed only on the main thread, so the result is posted there;
                // fragment.listView is read when the post runs.
                new Handler(Looper.getMainLooper()).post(() -> {
                    fragment.listView.viewModels = viewModels;
                    fragment.listView.update();
                });
            } catch (Exception e) {
                Logcat.D(e.toString());
            }
        }).start();
    }
}
