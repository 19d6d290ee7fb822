/*
 * A standalone click listener that holds a FragmentWZFourStyle13 and, on click, opens a fixed page
 * through that fragment's startGoToLeActivity, titled with the fifth item string.
 */
package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style13;

import android.view.View;

import com.chachengbcuke.chapin.nncz.R;

class XinshouClickListener implements View.OnClickListener {
    final FragmentWZFourStyle13 fragment;

    XinshouClickListener(FragmentWZFourStyle13 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
       fragment.startGoToLeActivity("http://www.lengyuevip.com/xinshou",fragment.getString(R.string.home_item_title_5));
    }
}
