package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style19;

import android.content.Intent;
import android.view.View;

import com.quatatia.kaw.wzjzn.ui.activity.mine.SettingActivity;

/**
 * Click listener for llItem3 that opens SettingActivity.
 */
class FragmentWZFourStyle19$3 implements View.OnClickListener {
    final FragmentWZFourStyle19 fragment;

    FragmentWZFourStyle19$3(FragmentWZFourStyle19 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Needs the fragment attached, since the intent is built from its activity.
        Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
        fragment.startActivity(intent);
    }
}
