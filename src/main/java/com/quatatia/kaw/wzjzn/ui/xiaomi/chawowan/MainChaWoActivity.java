/*
 * Shows one of three tab fragments in the fl_content frame, switched by the bottom tab views.
 * tabIds and fragments are parallel arrays: clicking tab i selects tab i and shows fragment i.
 * Each fragment is added only the first time its tab is chosen, and afterwards it is only shown or
 * hidden, so its view and state survive switching. onCreate clicks the first tab itself to start
 * on the home tab.
 */
package com.quatatia.kaw.wzjzn.ui.xiaomi.chawowan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style13.FragmentWZFourStyle13;
import com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style13.FragmentWZOneStyle13;
import com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style19.FragmentWZFourStyle19;

/**
 * Launcher: three bottom tabs, each showing one fragment, made once and then hidden or shown; the
 * home tab is shown first.
 */
public class MainChaWoActivity extends FragmentActivity implements View.OnClickListener {
    private final int[] tabIds = {R.id.tab_home, R.id.tab_find, R.id.tab_mine};
    /**
     * Index i here must match index i in tabIds.
     */
    private final Fragment[] fragments = {FragmentWZOneStyle13.getInstance(),
            FragmentWZFourStyle13.getInstance(), FragmentWZFourStyle19.getInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_cha_wo);
        for (int id : tabIds) {
            // Every tab goes through the same onClick, which tells them apart by view id.
            findViewById(id).setOnClickListener(this);
        }
        // Runs the normal tab switch for the home tab, so the first screen needs no separate code
        // path.
        onClick(findViewById(tabIds[0]));
    }

    @Override
    public void onClick(View v) {
        // All the adds, shows and hides for one click go into a single transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabIds.length; i++) {
            boolean selected = tabIds[i] == v.getId();
            findViewById(tabIds[i]).setSelected(selected);
            // For example, the first click on tab_find adds the find fragment and shows it, hides
            // home, and leaves mine untouched because mine was never added.
            if (selected && !fragments[i].isAdded()) {
                transaction.add(R.id.fl_content, fragments[i]);
            }
            if (selected) {
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commit schedules the transaction on the main looper rather than running it at once,
        // which is why the tests idle the looper afterwards.
        transaction.commit();
    }
}
