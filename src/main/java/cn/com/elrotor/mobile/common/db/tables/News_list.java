/*
 * Gson shape of one news entry; children holds nested entries, which NewsListPresenter turns into
 * marquee items.
 */
package cn.com.elrotor.mobile.common.db.tables;

import java.util.List;

public class News_list {
    public String id;
    public String title;
    public String url;
    public String pic;
    public List<News_list> children;
}
