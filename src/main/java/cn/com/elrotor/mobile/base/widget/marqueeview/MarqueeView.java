/*
 * Flipper that shows one TextView per item, with each item's toString as its text, and cycles
 * through them only when there are two or more. Set the style flags before startWithList, because
 * the text views are styled as they are built. The listener is read at click time, so it must not
 * be null when an item is clicked.
 */
package cn.com.elrotor.mobile.base.widget.marqueeview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    /**
     * These flags are read only in startWithList, so a change affects only the next list.
     */
    private boolean singleLine, bold;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNewsListMode() {
        singleLine = true;
    }

    public void setToBold() {
        bold = true;
    }

    public void startWithList(List<?> items) {
        // Any earlier items are replaced, so each call starts from a fresh list.
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(items.get(i).toString());
            textView.setSingleLine(singleLine);
            if (bold) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // A fixed copy of i for the lambda to capture; for example, the second item reports
            // position 1.
            int position = i;
            textView.setOnClickListener(v -> onItemClickListener.onItemClick(position, textView));
            addView(textView);
        }
        // A single item stays still, and an empty list shows nothing.
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
