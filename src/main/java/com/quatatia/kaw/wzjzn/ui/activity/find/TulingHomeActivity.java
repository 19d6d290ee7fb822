package com.quatatia.kaw.wzjzn.ui.activity.find;

import android.app.Activity;

/**
 * A plain screen titled by its manifest label.
 */
public class TulingHomeActivity extends Activity {
}
