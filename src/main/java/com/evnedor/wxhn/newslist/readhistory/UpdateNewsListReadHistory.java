/*
 * Marks a news entry as read by storing true under its id in the read_history preferences.
 */
package com.evnedor.wxhn.newslist.readhistory;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.db.tables.News_list;

public class UpdateNewsListReadHistory {
    public static final UpdateNewsListReadHistory instance = new UpdateNewsListReadHistory();

    public void update(News_list news) {
        // apply saves to disk in the background, but the value is in memory at once, so contains
        // returns true immediately afterwards.
        BaseApplication.INSTANCE.getSharedPreferences("read_history", 0).edit().putBoolean(news.id, true).apply();
    }
}
