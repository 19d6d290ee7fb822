/*
 * bind(root) is the only way to build one; each field holds whatever findViewById returned on root
 * at bind time, null if the layout has no such id, and is never looked up again.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.view.View;

import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.view.AsyncImageView;

/**
 * Views of fragment_four_style19, looked up once by id.
 */
public final class FragmentFourStyle19Binding {
    /**
     * Image views 2 to 5; this layout has no asv1.
     */
    public final AsyncImageView asv2, asv3, asv4, asv5;
    public final View llItem1, llItem2, llItem3, llItem4;

    private FragmentFourStyle19Binding(View root) {
        asv2 = root.findViewById(R.id.asv2);
        asv3 = root.findViewById(R.id.asv3);
        asv4 = root.findViewById(R.id.asv4);
        asv5 = root.findViewById(R.id.asv5);
        llItem1 = root.findViewById(R.id.ll_item1);
        llItem2 = root.findViewById(R.id.ll_item2);
        llItem3 = root.findViewById(R.id.ll_item3);
        llItem4 = root.findViewById(R.id.ll_item4);
    }

    public static FragmentFourStyle19Binding bind(View root) {
        return new FragmentFourStyle19Binding(root);
    }
}
