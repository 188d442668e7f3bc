/*
 * Vertical list that, on each update, drops its children and adds one GcdtView per view model,
 * passing along whether style is non-zero.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import android.content.Context;
import android.widget.LinearLayout;

import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtView;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewsListView extends LinearLayout {
    /**
     * Package-private so the presenter can put in a new list before it calls update.
     */
    List<GcdtViewModel> viewModels = new ArrayList<>();
    /**
     * Only zero versus non-zero matters. It is read when update builds the item views, so set it
     * first.
     */
    private int style;

    public NewsListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void update() {
        removeAllViews();
        for (GcdtViewModel viewModel : viewModels) {
            GcdtView view = new GcdtView(getContext(), style != 0);
            view.setData(viewModel);
            addView(view);
        }
    }
}
