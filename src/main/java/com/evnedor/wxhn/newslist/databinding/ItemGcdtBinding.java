/*
 * Binding for the gcdt item layout that looks up the marquee and image views once from the root.
 * Its public constructor taking a View is the form that BaseNewsListItemView's reflection
 * requires.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;
import android.widget.ImageView;

import cn.com.elrotor.mobile.base.widget.marqueeview.MarqueeView;

import com.evnedor.wxhn.newslist.R;

public class ItemGcdtBinding {
    public final MarqueeView marqueeView;
    public final ImageView imageView;

    public ItemGcdtBinding(View root) {
        marqueeView = root.findViewById(R.id.marquee_view);
        imageView = root.findViewById(R.id.image_view);
    }
}
