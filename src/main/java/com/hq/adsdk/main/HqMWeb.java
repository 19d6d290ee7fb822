package com.hq.adsdk.main;

import android.os.Bundle;

import com.quatatia.kaw.wzjzn.ui.activity.wz.web.LeVipWebViewActivity;

/**
 * The ad SDK's web page: shows the "url" extra that AllIntentUntil.goHqMWeb passes.
 */
public class HqMWeb extends LeVipWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The web screen reads its page from "webUrl".
        getIntent().putExtra("webUrl", getIntent().getStringExtra("url"));
        // This must run after the copy above, because super.onCreate loads the "webUrl" page at
        // once.
        super.onCreate(savedInstanceState);
    }
}
