/*
 * LeVipWebViewActivity unchanged: loads the webUrl extra, titled by article_title.
 */
package com.quatatia.kaw.wzjzn.ui.activity;

import com.quatatia.kaw.wzjzn.ui.activity.wz.web.LeVipWebViewActivity;

public class ResultWebViewActivity extends LeVipWebViewActivity {
}
