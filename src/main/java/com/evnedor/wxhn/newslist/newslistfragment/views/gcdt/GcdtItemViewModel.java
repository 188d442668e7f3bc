/*
 * One marquee entry. Gson fills title, and fills router from the url key; toString returns the
 * title, which MarqueeView shows as the item's text.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.gcdt;

import com.google.gson.annotations.SerializedName;

public class GcdtItemViewModel {
    public String title;
    @SerializedName("url")
    public String router;
    public String newsListString;

    @Override
    public String toString() {
        return title;
    }
}
