package com.quatatia.kaw.wzjzn.net.bean;

/**
 * A home article, as cached in CacheManager.HomeArticle.
 */
public class _Article {
}
