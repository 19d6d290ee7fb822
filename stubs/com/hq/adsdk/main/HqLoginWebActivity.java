package com.hq.adsdk.main;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's sign-in page, which is not rebuilt here: a plain screen titled by its
 * manifest label.
 */
public class HqLoginWebActivity extends Activity {
}
