/*
 * Two process-wide slots, each holding one value; get returns null until set is called, and each
 * set replaces the previous value without any locking.
 */
package com.quatatia.kaw.wzjzn.cache;

import com.quatatia.kaw.wzjzn.net.bean.ClassBean;
import com.quatatia.kaw.wzjzn.net.bean._Article;

import java.util.List;

/**
 * In-memory cache of what the home screen last loaded.
 */
public class CacheManager {
    public static final Entry<List<_Article>> HomeArticle = new Entry<>();
    public static final Entry<List<ClassBean>> ClassBean = new Entry<>();

    public static class Entry<T> {
        private T value;

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
