package com.evnedor.wxhn.newslist.newslistfragment;

import android.content.Context;
import android.widget.LinearLayout;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;

import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtView;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoView;

import java.util.ArrayList;
import java.util.List;

public class NewsListView extends LinearLayout {
    List<Object> viewModels = new ArrayList<>();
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
        for (int i = 0; i < viewModels.size(); i++) {
            BaseNewsListItemView view;
            if (viewModels.get(i) instanceof GcdtViewModel) {
                view = new GcdtView(getContext(), style != 0);
            } else {
                view = new VideoView(getContext(), style != 0);
                ((VideoView) view).setPositionInRecyclerView(i);
            }
            view.setData(viewModels.get(i));
            addView(view);
        }
    }
}
