package com.quatatia.kaw.wzjzn.net.bean;

import java.util.List;

/**
 * Image urls and tips handed to the banner.
 */
public class BannerModel {
    /**
     * Both fields are public and unchecked, so either may be null.
     */
    public List<String> imgs;
    public List<String> tips;
}
