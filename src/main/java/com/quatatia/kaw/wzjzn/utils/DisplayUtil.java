/*
 * A wrapper around ScreenUtil.dip2px tied to one Context; getInstance builds a new one on each
 * call. Example: density 2 and 10dp give 20.5, which rounds down to 20px.
 */
package com.quatatia.kaw.wzjzn.utils;

import android.content.Context;

import cn.xiaolong.ticketsystem.utils.ScreenUtil;

public class DisplayUtil {
    private final Context context;

    private DisplayUtil(Context context) {
        this.context = context;
    }

    public static DisplayUtil getInstance(Context context) {
        return new DisplayUtil(context);
    }

    public int dip2px(int dp) {
        return ScreenUtil.dip2px(context, dp);
    }
}
