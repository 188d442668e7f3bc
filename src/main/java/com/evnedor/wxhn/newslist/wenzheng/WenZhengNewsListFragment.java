/*
 * A news list fragment that applies list style 5 after the standard list setup, and reloads its
 * data whenever an XZZRefreshEvent arrives.
 */
package com.evnedor.wxhn.newslist.wenzheng;

import cn.com.elrotor.mobile.base.rxbus.Subscribe;
import cn.com.elrotor.mobile.common.rxbusevent.XZZRefreshEvent;

import com.evnedor.wxhn.newslist.newslistfragment.NewsListFragment;

public class WenZhengNewsListFragment extends NewsListFragment {

    @Override
    public void setupList() {
        super.setupList();
        listView.setStyle(5);
        listView.update();
    }

    /**
     * Invoked through the bus each time an XZZRefreshEvent is posted.
     */
    @Subscribe
    public void onRefreshEvent(XZZRefreshEvent xzzRefreshEvent) {
        presenter.loadData(false);
    }
}
