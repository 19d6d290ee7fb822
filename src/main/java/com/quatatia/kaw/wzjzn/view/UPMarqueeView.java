/*
 * Replaces its flipping children with a new list of views and wraps each child's click so that it
 * reports the list index to a single listener. The listener is read when the click happens, so it
 * may be set before or after setViews.
 */
package com.quatatia.kaw.wzjzn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Flips through its item views one after another and reports which one was clicked.
 */
public class UPMarqueeView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViews(List<View> views) {
        // Stopping and clearing first means a second call replaces the old items instead of adding
        // to them.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // A final copy of i lets each click listener keep its own index.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When no listener is set, clicks do nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, view);
                    }
                }
            });
            addView(views.get(i));
        }
        // Flipping restarts from the newly added first child.
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
