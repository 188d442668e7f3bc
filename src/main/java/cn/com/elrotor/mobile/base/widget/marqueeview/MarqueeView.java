package cn.com.elrotor.mobile.base.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNewsListMode() {

    }

    public void setToBold() {

    }

    public void startWithList(List<?> items) {
        removeAllViews();
        for (Object item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item.toString());
            addView(textView);
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

    }
}
