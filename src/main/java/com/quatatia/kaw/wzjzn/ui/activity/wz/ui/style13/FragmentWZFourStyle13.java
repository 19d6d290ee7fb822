/*
 * A fragment that inflates a layout of four item rows and makes each row, when clicked, open a
 * fixed web page in LeVipWebViewActivity with a title taken from string resources. The view and
 * its binding are created in onCreateView, and initViews then uses that binding, so initViews must
 * run after onCreateView. The second row's handler is the separate XinshouClickListener class,
 * which calls back into startGoToLeActivity on this fragment.
 */
package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style13;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentFourStyle23Binding;
import com.quatatia.kaw.wzjzn.ui.activity.ResultWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.activity.wz.web.LeVipWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentWZFourStyle13 extends BaseFragment {
    private static final String TAG = "FindFragment";
    private View mView;

    /**
     * Assigned in onCreateView and null before it, so any use in initViews depends on onCreateView
     * having run first.
     */
    FragmentFourStyle23Binding binding;

    public static FragmentWZFourStyle13 getInstance() {
        return new FragmentWZFourStyle13();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not resolved
        // against the container.
        mView=inflater.inflate(R.layout.fragment_four_style23,null);
        binding=FragmentFourStyle23Binding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initAttrs() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.llItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToLeActivity("http://www.lengyuevip.com/",getString(R.string.home_item_title_1));
            }
        });
        // This row's listener holds a reference to this fragment and calls its
        // startGoToLeActivity, which is why that method is package-visible.
        binding.llItem2.setOnClickListener(new XinshouClickListener(this));
        binding.llItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToLeActivity("http://www.lengyuevip.com/wenzhai",getString(R.string.home_item_title_3));
            }
        });
        binding.llItem4
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startGoToLeActivity("http://www.lengyuevip.com/jingyan",getString(R.string.home_item_title_4));
                    }
                });
    }

    /**
     * Builds the same extras, webUrl and article_title, as startGoToLeActivity but targets
     * ResultWebViewActivity.
     */
    private void startGoToActivity(String url,String title){
        Intent intent = new Intent(getActivity(),ResultWebViewActivity.class);
        intent.putExtra("webUrl",url);
        intent.putExtra("article_title",title);
        startActivity(intent);
    }


    /**
     * It is package-private so XinshouClickListener, in the same package, can reach it; the page
     * address and the title travel as the webUrl and article_title extras.
     */
    final void startGoToLeActivity(String url, String title){
        Intent intent = new Intent(getActivity(),LeVipWebViewActivity.class);
        intent.putExtra("webUrl",url);
        intent.putExtra("article_title",title);
        startActivity(intent);
    }

    @Override
    public void loadData() {

    }


}
