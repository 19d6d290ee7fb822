package com.quatatia.kaw.wzjzn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solrera.library.glide.UiUtil;

/**
 * Image view that loads a round head picture through UiUtil.
 */
public class AsyncImageView extends ImageView {
    private static final String DRAWABLE = "drawable://";

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * "drawable://<id>" names a resource of this app by its id; any other url is loaded as it is.
     */
    public void loadUrlHeadRound(String url, int size) {
        // url must not be null, since startsWith is called on it.
        if (url.startsWith(DRAWABLE)) {
            url = "android.resource://" + getContext().getPackageName() + "/" + url.substring(DRAWABLE.length());
        }
        UiUtil.setCircleImage(this, url, size, 0, 0);
    }
}
