package com.quatatia.kaw.wzjzn.ui.activity.mine;

import android.app.Activity;

/**
 * A plain screen titled by its manifest label.
 */
public class SettingActivity extends Activity {
}
