package com.evnedor.wxhn.newslist.readhistory;

import cn.com.elrotor.mobile.common.db.tables.News_list;

public class UpdateNewsListReadHistory {
    public static final UpdateNewsListReadHistory instance = new UpdateNewsListReadHistory();

    public void update(News_list news) {

    }
}
