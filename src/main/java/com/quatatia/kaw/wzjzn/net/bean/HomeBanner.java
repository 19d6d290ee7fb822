/*
 * Holds one banner image url, fixed when the object is built.
 */
package com.quatatia.kaw.wzjzn.net.bean;

public class HomeBanner {
    private final String url;

    public HomeBanner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
