package cn.xiaolong.ticketsystem.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds non-negative results: 3dp at density 1.5 is 4.5, which
        // becomes 5px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
