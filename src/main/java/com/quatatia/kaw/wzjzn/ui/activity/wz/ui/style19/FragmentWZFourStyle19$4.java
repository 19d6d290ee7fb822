package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style19;

import android.content.Intent;
import android.view.View;

import com.quatatia.kaw.wzjzn.ui.activity.mine.AboutActivity;

/**
 * Click listener for llItem4 that opens AboutActivity.
 */
class FragmentWZFourStyle19$4 implements View.OnClickListener {
    final FragmentWZFourStyle19 fragment;

    FragmentWZFourStyle19$4(FragmentWZFourStyle19 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Needs the fragment attached, since the intent is built from its activity.
        Intent intent = new Intent(fragment.getActivity(), AboutActivity.class);
        fragment.startActivity(intent);
    }
}
