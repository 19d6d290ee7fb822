package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style19;

import android.content.Intent;
import android.view.View;

import com.quatatia.kaw.wzjzn.ui.activity.find.TulingHomeActivity;

/**
 * Click listener for llItem2 that opens TulingHomeActivity.
 */
class FragmentWZFourStyle19$2 implements View.OnClickListener {
    final FragmentWZFourStyle19 fragment;

    FragmentWZFourStyle19$2(FragmentWZFourStyle19 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Needs the fragment attached, since the intent is built from its activity.
        Intent intent = new Intent(fragment.getActivity(), TulingHomeActivity.class);
        fragment.startActivity(intent);
    }
}
