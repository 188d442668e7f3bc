/*
 * One news block: an image URL plus its marquee items, both filled by NewsListPresenter.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.gcdt;

import java.util.ArrayList;

public class GcdtViewModel {
    public ArrayList<GcdtItemViewModel> items = new ArrayList<>();
    public String imageUrl;
}
