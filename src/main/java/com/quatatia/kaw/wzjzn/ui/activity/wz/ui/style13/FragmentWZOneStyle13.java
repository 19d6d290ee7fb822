/*
 * A home-screen fragment with a sized title bar, three avatars, six link rows, a scrolling message
 * strip, a list of lottery types and an image banner. initViews lays out the header and wires the
 * click handlers. It fills the icon list and a default list of seven ClassBean entries, turns each
 * entry into two marquee lines and binds the RecyclerView adapter to the shared datas list.
 * loadData then starts two asynchronous fetches: a Bmob query whose image URLs feed dealData and
 * loadBanner, and an OkGo request whose result handleResponse filters, gives icons, caches and
 * shows by refilling datas and notifying the adapter.
 */
package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style13;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;
import cn.xiaolong.ticketsystem.utils.ScreenUtil;

import com.chachengbcuke.chapin.nncz.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.solrera.library.glide.UiUtil;
import com.solrera.library.util.StatusBarUtil;
import com.quatatia.kaw.wzjzn.adapter.HomeRecyclerViewAdapter;
import com.quatatia.kaw.wzjzn.cache.CacheManager;
import com.quatatia.kaw.wzjzn.databinding.FragmentOneStyle23Binding;
import com.quatatia.kaw.wzjzn.net.bean.BannerModel;
import com.quatatia.kaw.wzjzn.net.bean.ClassBean;
import com.quatatia.kaw.wzjzn.net.bean.ClassBeanShowApi;
import com.quatatia.kaw.wzjzn.net.bean.HomeBanner;
import com.quatatia.kaw.wzjzn.net.bean.ShowApiClassResponse;
import com.quatatia.kaw.wzjzn.net.bean._Article;
import com.quatatia.kaw.wzjzn.net.callback.DialogCallback;
import com.quatatia.kaw.wzjzn.ui.activity.ZCWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.activity.ZstWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.activity.wz.HeaderImageUrl;
import com.quatatia.kaw.wzjzn.ui.activity.wz.web.LeVipWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;
import com.quatatia.kaw.wzjzn.utils.DisplayUtil;
import com.quatatia.kaw.wzjzn.view.UPMarqueeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentWZOneStyle13 extends BaseFragment {
    private static final String URL_ZJCX = "https://m.500.com/info/index.php?c=zhongjiang&a=dlt&from=";
    private static final String TAG = "FindFragment";
    private View mView;
    /**
     * Holds alternating pairs: an even index has a bean's descr, shown as the title, and the next
     * odd index has its notes, shown as the time; msgScroll reads the list two at a time.
     */
    private List<String> dataScroll = new ArrayList<>();
    /**
     * Marquee item views rebuilt by each msgScroll call before they are handed to the marquee
     * view.
     */
    List<View> views = new ArrayList<>();
    /**
     * Filled by dealData from the query results and read by loadBanner.
     */
    private List<HomeBanner> banners = new ArrayList<>();

    /**
     * The list the adapter is built from; handleResponse clears and refills it and then calls
     * notifyDataSetChanged.
     */
    List<ClassBean> datas = new ArrayList<>();
    /**
     * A Handler made with no arguments is tied to the looper of the thread that constructs the
     * fragment; handleResponse posts its list update through it.
     */
    private Handler handler = new Handler();

    /**
     * Names from the names_more array; handleResponse keeps only response entries whose descr is
     * in this list.
     */
    List<String> needNames = new ArrayList<>();
    /**
     * Icon ids handed out by position, as index 0–6 in initData and in match order in
     * handleResponse.
     */
    List<Integer> needImageIds = new ArrayList<>();

    HomeRecyclerViewAdapter adapter;

    FragmentOneStyle23Binding binding;

    public static FragmentWZOneStyle13 getInstance() {
        return new FragmentWZOneStyle13();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_one_style23,null);
        binding=FragmentOneStyle23Binding.bind(mView);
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
        // The title bar's height is the status bar height plus 56 dp; for example, a 72 px status
        // bar at a density of 3 gives 72 + 168 = 240 px. The equal top padding keeps the text
        // below the status bar.
        int needHeight = StatusBarUtil.getStatusBarHeight(getActivity()) + ScreenUtil.dip2px(getActivity(), 56);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,needHeight);
        binding.tvTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        binding.tvTitle.setLayoutParams(layoutParams);

        // The avatar size is 80 dp converted to pixels; for example, 240 px at a density of 3.
        int imageSize = DisplayUtil.getInstance(getActivity()).dip2px(80);

        binding.asv1.loadUrlHeadRound("drawable://" + R.mipmap.avatar_home_1,imageSize);

        binding.asv2.loadUrlHeadRound("drawable://" + R.mipmap.avatar_home_2,imageSize);

        binding.asv3.loadUrlHeadRound("drawable://" + R.mipmap.avatar_home_3,imageSize);


        // Each of the six rows opens LeVipWebViewActivity with its own page and its own title
        // string from resources.
        binding.llItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToLeActivity("http://www.lengyuevip.com/",getString(R.string.home_item_title_1));
            }
        });
        binding.llItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToLeActivity("http://www.lengyuevip.com/jichu",getString(R.string.home_item_title_2));
            }
        });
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
        binding.llItem5
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startGoToLeActivity("http://www.lengyuevip.com/xinshou",getString(R.string.home_item_title_5));
                    }
                });

        binding.llItem6
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startGoToLeActivity("http://www.lengyuevip.com/shiwan",getString(R.string.home_item_title_6));
                    }
                });

        // initNeedNameAndIds must run before initData, which reads needImageIds entries 0–6. Both
        // must run before dataScroll and the adapter are built from datas.
        initNeedNameAndIds();
        initData();
        // Each bean adds two strings, so the seven defaults give 14 entries and seven marquee
        // items.
        for (ClassBean bean : datas) {
            dataScroll.add(bean.getDescr());
            dataScroll.add(bean.getNotes());
        }
        msgScroll();
        adapter = new HomeRecyclerViewAdapter(getActivity(), datas);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds banners from the query results in the order they came in, which is newest first
     * given the descending createdAt sort in queryData. An empty result leaves the banner with no
     * pages.
     */
    final void dealData(List<HeaderImageUrl> urls) {

        banners.clear();
        for (int i = 0; i < urls.size(); i++) {
            banners.add(new HomeBanner(urls.get(i).getImageUrl()));
        }
        loadBanner();
    }

    /**
     * Both getters read lists kept by CacheManager; handleResponse writes the filtered ClassBean
     * list there.
     */
    private List<_Article> getArticle() {
        return CacheManager.HomeArticle.get();
    }

    private List<ClassBean> getClassBean() {
        return CacheManager.ClassBean.get();
    }

    /**
     * Both fetches are asynchronous, and their results arrive later through callbacks into
     * dealData and handleResponse.
     */
    @Override
    public void loadData() {
        initBannerData();
        getAllTypeData();
    }

    /**
     * 过滤需要显示的数据，控制显示顺序
     */
    final void handleResponse(final List<ClassBean> beans) {
        // The body runs later on the handler's looper. A null beans list leaves datas and the
        // adapter as they were.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (beans != null) {
                    datas.clear();
                    // Icons go by match order, not by name: if only the first and third response
                    // entries match, they get needImageIds[0] and [1]. Entries that don't match
                    // are dropped, and kept entries stay in response order.
                    int needIndexImage = 0;
                    for (int i = 0; i < beans.size(); i++) {
                        if (needNames.contains(beans.get(i).getDescr())) {
                            beans.get(i).setImageId(needImageIds.get(needIndexImage));
                            datas.add(beans.get(i));
                            ++needIndexImage;
                        }
                    }
                    // The filtered list, not the raw response, is what gets cached.
                    CacheManager.ClassBean.set(datas);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * needNames is appended to without clearing, while needImageIds is cleared first. Repeated
     * names would not change the contains check in handleResponse.
     */
    private void initNeedNameAndIds() {
        List<String> more = Arrays.asList(getResources().getStringArray(R.array.names_more));
        needNames.addAll(more);
        needImageIds.clear();
        needImageIds.add(R.mipmap.ic_dlt);
        needImageIds.add(R.mipmap.ic_fc3d);
        needImageIds.add(R.mipmap.ic_pl3);
        needImageIds.add(R.mipmap.ic_pl5);
        needImageIds.add(R.mipmap.ic_qlc);
        needImageIds.add(R.mipmap.ic_qxc);
        needImageIds.add(R.mipmap.ic_ssq);
        needImageIds.add(R.mipmap.ic_qcc);
        needImageIds.add(R.mipmap.ic_sfc);
        needImageIds.add(R.mipmap.ic_ssc);
        needImageIds.add(R.mipmap.ic_dpc);
        needImageIds.add(R.mipmap.ic_11x5);
        // ic_11x5 is added twice, so the twelfth and thirteenth matches get the same icon.
        needImageIds.add(R.mipmap.ic_11x5);
    }

    /**
     * These defaults are shown until a network response replaces them. Each one takes the icon at
     * its own position in needImageIds.
     */
    private void initData() {
        datas.add(new ClassBean("dlt", "超级大乐透", "每周一、三、六的20:30开奖", needImageIds.get(0)));
        datas.add(new ClassBean("fc3d", "福彩3d", "每天的21:20开奖", needImageIds.get(1)));
        datas.add(new ClassBean("pl3", "排列3", "每天的20:30开奖", needImageIds.get(2)));
        datas.add(new ClassBean("pl5", "排列5", "每天的20:30开奖", needImageIds.get(3)));
        datas.add(new ClassBean("qlc", "七乐彩", "每周一、三、五的21:15开奖", needImageIds.get(4)));
        datas.add(new ClassBean("qxc", "七星彩", "每周二、五、日的20:30开奖", needImageIds.get(5)));
        datas.add(new ClassBean("ssq", "双色球", "每周二、四、日的21:15开奖", needImageIds.get(6)));
    }


    /**
     * 加载滚动数据
     */
    private void msgScroll() {
        views.clear();
        // The bound size - 1 with a step of 2 reads only whole pairs, so an odd trailing entry is
        // skipped. With 14 entries, i runs 0, 2, … 12 and makes seven views.
        for (int i = 0; i < dataScroll.size() - 1; i = i + 2) {
            final View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_msg_view, null);
            TextView tvTitle = itemView.findViewById(R.id.tv_home_msg_title);
            TextView tvTime = itemView.findViewById(R.id.tv_home_msg_time);
            // set item content
            tvTitle.setText(dataScroll.get(i));
            tvTime.setText(dataScroll.get(i + 1));
            views.add(itemView);
        }
        // Every marquee item opens the same news page whatever its position.
        binding.updateViewMsg.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                Intent intent = new Intent(getActivity(), ZCWebViewActivity.class);
                intent.putExtra("webUrl", "http://m.zhcw.com/zixun/");
                intent.putExtra("article_title", "每日资讯");
                startActivity(intent);
            }
        });
        binding.updateViewMsg.setViews(views);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * It multiplies without rounding; for example, 56 dp at a density of 2.75 gives 154.0 px.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    private void getAllTypeData() {
        // tag(this) marks the request with this fragment, so OkGo can cancel it by that tag.
        OkGo.<ShowApiClassResponse<ClassBeanShowApi>>get("http://route.showapi.com/44-6/")
                .tag(this)
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .execute(new DialogCallback<ShowApiClassResponse<ClassBeanShowApi>>(getActivity(), true) {

                    @Override
                    public void onSuccess(Response<ShowApiClassResponse<ClassBeanShowApi>> response) {
                        // onError is empty, so a failed request leaves the seven defaults in
                        // place.
                        handleResponse(response.body().showapi_res_body.getResult());
                    }

                    @Override
                    public void onError(Response<ShowApiClassResponse<ClassBeanShowApi>> response) {
                    }

                });
    }

    /**
     * Same extras as startGoToLeActivity but targets ZstWebViewActivity.
     */
    private void startGoToZSTActivity(String url, String title) {
        Intent intent = new Intent(getActivity(), ZstWebViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("article_title", title);
        startActivity(intent);
    }

    /**
     * banner轮播
     */
    private void initBannerData() {
        queryData();
    }

    public void queryData() {
        BmobQuery<HeaderImageUrl> query = new BmobQuery<HeaderImageUrl>();
        // Only rows whose type is "3" are returned; the leading minus in "-createdAt" sorts them
        // newest first.
        query.addWhereEqualTo("type", "3");
        query.order("-createdAt");
        query.findObjects(getActivity(), new FindListener<HeaderImageUrl>() {
            @Override
            public void onSuccess(List<HeaderImageUrl> object) {
                dealData(object);
            }

            @Override
            public void onError(int code, String msg) {
                // A failure is only logged, so the banner keeps whatever it showed before, or
                // stays in its layout visibility if never loaded.
                Log.d("test", "获取数据失败：" + msg);
            }
        });
    }

    /**
     * Copies each banner URL into bannerModel.imgs and hands them to the banner, whose pages
     * adapterBanner fills. The click delegate does nothing, user swiping is turned off, and the
     * banner is made visible only once data is set.
     */
    private void loadBanner() {
        BannerModel bannerModel = new BannerModel();
        bannerModel.imgs = new ArrayList<>();
        for (HomeBanner hb : banners) bannerModel.imgs.add(hb.getUrl());
        binding.homeBanner.setAdapter(adapterBanner);
        binding.homeBanner.setData(bannerModel.imgs, bannerModel.tips);
        binding.homeBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
            }
        });
        binding.homeBanner.setAllowUserScrollable(false);
        binding.homeBanner.setVisibility(View.VISIBLE);
    }
    /**
     * Loads each page's URL model into its ImageView through UiUtil.
     */
    BGABanner.Adapter<ImageView, String> adapterBanner = new BGABanner.Adapter<ImageView, String>() {
        @Override
        public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
            UiUtil.setImage(itemView, model, 0, 0);
        }
    };


    /**
     * Same extras as in FragmentWZFourStyle13: the page address under webUrl and the title under
     * article_title, sent to LeVipWebViewActivity.
     */
    final void startGoToLeActivity(String url, String title){
        Intent intent = new Intent(getActivity(),LeVipWebViewActivity.class);
        intent.putExtra("webUrl",url);
        intent.putExtra("article_title",title);
        startActivity(intent);
    }
}
