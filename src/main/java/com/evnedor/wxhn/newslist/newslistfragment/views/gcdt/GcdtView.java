/*
 * Binds a view model to a marquee list item. The items scroll in a bold marquee, tapping one opens
 * its route and records it in read history, and an optional image is loaded beside it.
 * setDataToView does all the work, and it skips rebinding when it is handed the same list instance
 * again.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.gcdt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.base.util.GsonUtils;
import cn.com.elrotor.mobile.base.widget.marqueeview.MarqueeView;
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemGcdtBinding;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class GcdtView extends BaseNewsListItemView<ItemGcdtBinding, GcdtViewModel> {

    // Items last bound, so the marquee is only restarted when the list changes
    private ArrayList<GcdtItemViewModel> lastItems;

    public GcdtView(Context context, boolean compact) {
        super(context, compact);
    }

    @Override
    public void onRootClick(View v) {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_gcdt;
    }

    @Override
    public void setDataToView(GcdtViewModel dataViewModel) {
        // The list is compared by reference, so a view model carrying a new list with equal
        // contents still restarts the marquee. Null input leaves the view as it was.
        if (dataViewModel == null || lastItems == dataViewModel.items) {
            return;
        }
        dataBinding.marqueeView.setNewsListMode();
        dataBinding.marqueeView.setToBold();
        dataBinding.marqueeView.startWithList(dataViewModel.items);
        dataBinding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The position indexes into the bound viewModel's items. The item's stored JSON is
                // parsed back into a News_list row for the read-history update.
                IntentUtil.startByRouter(textView.getContext(), viewModel.items.get(position).router);
                UpdateNewsListReadHistory.instance.update(GsonUtils.fromLocalJson(viewModel.items.get(position).newsListString,
                        News_list.class));
            }
        });
        // With an empty or null URL the image view is not touched, so it keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(dataViewModel.imageUrl)) {
            CommonBindingAdapters.loadImage(dataBinding.imageView, dataViewModel.imageUrl);
        }
        // This is recorded only after setup finishes, so an exception part way through leaves
        // lastItems unchanged and the next call binds again.
        lastItems = dataViewModel.items;
    }
}
