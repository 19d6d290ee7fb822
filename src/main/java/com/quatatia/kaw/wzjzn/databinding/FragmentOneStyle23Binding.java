/*
 * bind(root) looks every view up once on the given root and keeps it in a final field, so later
 * code reads the fields instead of searching again. A field is null when the inflated layout has
 * no view with that id. The tests reach the home tab's title, tiles, banner and marquee through
 * fields with these names.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.view.AsyncImageView;
import com.quatatia.kaw.wzjzn.view.UPMarqueeView;

/**
 * Views of fragment_one_style23, looked up once by id.
 */
public final class FragmentOneStyle23Binding {
    public final TextView tvTitle;
    public final AsyncImageView asv1, asv2, asv3;
    /**
     * Six tile views, which the home tab's tests click to open their pages.
     */
    public final View llItem1, llItem2, llItem3, llItem4, llItem5, llItem6;
    public final BGABanner homeBanner;
    public final UPMarqueeView updateViewMsg;
    public final RecyclerView recyclerView;

    private FragmentOneStyle23Binding(View root) {
        tvTitle = root.findViewById(R.id.tv_title);
        asv1 = root.findViewById(R.id.asv1);
        asv2 = root.findViewById(R.id.asv2);
        asv3 = root.findViewById(R.id.asv3);
        llItem1 = root.findViewById(R.id.ll_item1);
        llItem2 = root.findViewById(R.id.ll_item2);
        llItem3 = root.findViewById(R.id.ll_item3);
        llItem4 = root.findViewById(R.id.ll_item4);
        llItem5 = root.findViewById(R.id.ll_item5);
        llItem6 = root.findViewById(R.id.ll_item6);
        homeBanner = root.findViewById(R.id.home_banner);
        updateViewMsg = root.findViewById(R.id.update_view_msg);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static FragmentOneStyle23Binding bind(View root) {
        return new FragmentOneStyle23Binding(root);
    }
}
