package com.quatatia.kaw.wzjzn.ui.activity.wz;

import cn.bmob.v3.BmobObject;

/**
 * A banner image row of the Bmob table HeaderImageUrl; type tells which screen it belongs to.
 */
public class HeaderImageUrl extends BmobObject {
    /**
     * Bmob maps these fields to the table's columns by name.
     */
    private String type;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
