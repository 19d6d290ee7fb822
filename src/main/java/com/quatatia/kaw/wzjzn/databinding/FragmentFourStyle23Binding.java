/*
 * bind(root) looks each tile up once on root; a field is null if the layout lacks its id.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.view.View;

import com.chachengbcuke.chapin.nncz.R;

/**
 * Views of fragment_four_style23, looked up once by id.
 */
public final class FragmentFourStyle23Binding {
    public final View llItem1, llItem2, llItem3, llItem4;

    private FragmentFourStyle23Binding(View root) {
        llItem1 = root.findViewById(R.id.ll_item1);
        llItem2 = root.findViewById(R.id.ll_item2);
        llItem3 = root.findViewById(R.id.ll_item3);
        llItem4 = root.findViewById(R.id.ll_item4);
    }

    public static FragmentFourStyle23Binding bind(View root) {
        return new FragmentFourStyle23Binding(root);
    }
}
