/*
 * Fragment screen that shows four round avatar images from local mipmap resources and turns four
 * rows into buttons that each open a different activity. onCreateView inflates the layout and
 * stores both the root view and its data binding. initViews reads that binding, so it has to run
 * after onCreateView. Each row's click goes through a small static listener that holds this
 * fragment and starts the target activity through it. Two helpers, startGoToActivity and
 * startGoToLeActivity, launch web-view activities with a URL and a title.
 */
package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style19;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentFourStyle19Binding;
import com.quatatia.kaw.wzjzn.ui.activity.ResultWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.activity.find.TulingHomeActivity;
import com.quatatia.kaw.wzjzn.ui.activity.mine.AboutActivity;
import com.quatatia.kaw.wzjzn.ui.activity.mine.SettingActivity;
import com.quatatia.kaw.wzjzn.ui.activity.mine.YiJianActivity;
import com.quatatia.kaw.wzjzn.ui.activity.wz.web.LeVipWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;
import com.quatatia.kaw.wzjzn.utils.DisplayUtil;

public class FragmentWZFourStyle19 extends BaseFragment{

    private static final String TAG = "FindFragment";
    private View mView;
    /**
     * Stays null until onCreateView runs; initViews dereferences it without a check.
     */
    FragmentFourStyle19Binding binding;


    /**
     * Returns a new instance on every call and sets no arguments bundle.
     */
    public static FragmentWZFourStyle19 getInstance() {
        return new FragmentWZFourStyle19();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout's root layout_ attributes are not resolved against a
        // container; the framework attaches the returned view later.
        mView = inflater.inflate(R.layout.fragment_four_style19, null);
        // Binds to the view just inflated, so binding fields point into the same hierarchy as
        // mView.
        binding=FragmentFourStyle19Binding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Opens ResultWebViewActivity, passing the URL under the key "webUrl" and the title under
     * "article_title". The receiving activity must read these same keys.
     */
    private void startGoToActivity(String url, String title) {
        Intent intent = new Intent(getActivity(), ResultWebViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("article_title",title);
        startActivity(intent);
    }

    /**
     * Same extras and keys as startGoToActivity, but opens LeVipWebViewActivity instead.
     */
    private void startGoToLeActivity(String url, String title) {
        Intent intent = new Intent(getActivity(), LeVipWebViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("article_title",title);
        startActivity(intent);
    }

    @Override
    public void initAttrs() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Converts 80 dp into a pixel size for the current display, and the same size is used for
        // all four avatars.
        int imageSize=DisplayUtil.getInstance(getActivity()).dip2px(80);
        // local drawable resources, referenced by their resource id
        binding.asv2.loadUrlHeadRound("drawable://" + R.mipmap.avatar_mine_2, imageSize);
        binding.asv3.loadUrlHeadRound("drawable://" + R.mipmap.avatar_mine_3, imageSize);
        binding.asv4.loadUrlHeadRound("drawable://" + R.mipmap.avatar_mine_4, imageSize);
        binding.asv5.loadUrlHeadRound("drawable://" + R.mipmap.avatar_mine_5, imageSize);

        // The rows map in order to feedback (YiJian), Tuling home, settings and about; each
        // listener receives this fragment to start its activity.
        binding.llItem1.setOnClickListener(new YiJianClickListener(this));
        binding.llItem2.setOnClickListener(new TulingClickListener(this));
        binding.llItem3.setOnClickListener(new SettingClickListener(this));
        binding.llItem4.setOnClickListener(new AboutClickListener(this));
    }

    @Override
    public void loadData() {

    }

    /**
     * Static nested class, so it holds only the fragment passed to its constructor and no implicit
     * outer reference; the other three listeners follow the same pattern.
     */
    static class YiJianClickListener implements View.OnClickListener {
        final FragmentWZFourStyle19 fragment;

        YiJianClickListener(FragmentWZFourStyle19 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Uses the host activity as the intent's context, so the click is meant to happen
            // while the fragment is attached.
            Intent intent = new Intent(fragment.getActivity(), YiJianActivity.class);
            fragment.startActivity(intent);
        }
    }

    static class TulingClickListener implements View.OnClickListener {
        final FragmentWZFourStyle19 fragment;

        TulingClickListener(FragmentWZFourStyle19 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Starts TulingHomeActivity with no extras.
            Intent intent = new Intent(fragment.getActivity(), TulingHomeActivity.class);
            fragment.startActivity(intent);
        }
    }

    static class SettingClickListener implements View.OnClickListener {
        final FragmentWZFourStyle19 fragment;

        SettingClickListener(FragmentWZFourStyle19 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Starts SettingActivity with no extras.
            Intent intent = new Intent(fragment.getActivity(), SettingActivity.class);
            fragment.startActivity(intent);
        }
    }

    static class AboutClickListener implements View.OnClickListener {
        final FragmentWZFourStyle19 fragment;

        AboutClickListener(FragmentWZFourStyle19 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Starts AboutActivity with no extras.
            Intent intent = new Intent(fragment.getActivity(), AboutActivity.class);
            fragment.startActivity(intent);
        }
    }
}
