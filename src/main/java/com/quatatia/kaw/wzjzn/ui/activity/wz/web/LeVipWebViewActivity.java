/*
 * Builds its whole content from one WebView with JavaScript on, and a plain WebViewClient keeps
 * link navigation inside that view.
 */
package com.quatatia.kaw.wzjzn.ui.activity.wz.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web page screen: titled with the "article_title" extra, it loads the "webUrl" extra.
 */
public class LeVipWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("article_title"));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The WebView is the only content child, so tests find it at android.R.id.content's child
        // 0.
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
