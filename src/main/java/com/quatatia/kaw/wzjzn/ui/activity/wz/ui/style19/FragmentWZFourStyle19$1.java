package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style19;

import android.content.Intent;
import android.view.View;

import com.quatatia.kaw.wzjzn.ui.activity.mine.YiJianActivity;

/**
 * Click listener for llItem1 that opens YiJianActivity.
 */
class FragmentWZFourStyle19$1 implements View.OnClickListener {
    final FragmentWZFourStyle19 fragment;

    FragmentWZFourStyle19$1(FragmentWZFourStyle19 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity() returns null once the fragment is detached, so this works only while the
        // fragment is attached.
        Intent intent = new Intent(fragment.getActivity(), YiJianActivity.class);
        fragment.startActivity(intent);
    }
}
