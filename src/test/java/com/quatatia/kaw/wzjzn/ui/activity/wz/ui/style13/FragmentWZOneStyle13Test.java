/*
 * Robolectric tests of the home tab fragment, with network and Bmob answers under the test's
 * control. start launches the app and waits for pending work to settle. startServed also routes
 * HTTP through a local MockWebServer so that the category request can be checked and answered. The
 * tests cover the title bar's room for the status bar, the six tiles' pages, how the banner
 * filters and orders its rows, how the category list filters and falls back, and the marquee
 * items. tearDown undoes the proxy, the server and the table, so the tests do not affect each
 * other.
 */
package com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style13;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.TestUi;
import com.quatatia.kaw.wzjzn.ui.activity.ZCWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.activity.wz.web.LeVipWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.xiaomi.chawowan.MainChaWoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import cn.bmob.v3.BmobQuery;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentWZOneStyle13Test {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server, which
     * tearDown shuts down.
     */
    private final MockWebServer server = new MockWebServer();
    private MainChaWoActivity activity;

    private FragmentWZOneStyle13 start() throws Exception {
        activity = Robolectric.setupActivity(MainChaWoActivity.class);
        // Without this wait the fragment's loads, which answer on the main looper, might not have
        // finished when the test reads its state.
        TestUi.settle();
        // Right after launch the home fragment is the only one in fl_content.
        return (FragmentWZOneStyle13) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /**
     * Starts the app with ShowAPI's category list answered by a local server, through the proxy.
     */
    private FragmentWZOneStyle13 startServed(MockResponse response) throws Exception {
        // The answer is queued before launch because the fragment sends its request while
        // starting.
        server.enqueue(response);
        // OkHttp's default proxy selector reads these properties, so plain HTTP requests reach the
        // local server, which answers in place of the remote host.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        FragmentWZOneStyle13 fragment = start();
        // A proxied request carries the absolute url in its request line, so this one check pins
        // the host, the path and every query parameter.
        assertEquals("GET http://route.showapi.com/44-6/?showapi_appid=YOUR_SHOWAPI_APPID&showapi_sign=YOUR_SHOWAPI_SIGN HTTP/1.1",
                server.takeRequest(5, TimeUnit.SECONDS).getRequestLine());
        // A second wait lets the parsed answer reach the adapter before the test asserts.
        TestUi.settle();
        return fragment;
    }

    @After
    public void tearDown() throws Exception {
        // Without a proxy host the port property is ignored, so clearing the host alone turns the
        // proxy off.
        System.clearProperty("http.proxyHost");
        server.shutdown();
        // A null table makes HeaderImageUrl queries fail; resetting it keeps one test's rows out
        // of the next test.
        BmobQuery.setTable("HeaderImageUrl", null);
    }

    @Test
    public void titleBarLeavesRoomForStatusBar() throws Exception {
        TextView title = start().binding.tvTitle;
        // mdpi: a 24px status bar plus 56dp
        assertEquals(80, title.getLayoutParams().height);
        // The top padding equals the status bar height, so the title's text starts below the bar.
        assertEquals(24, title.getPaddingTop());
    }

    @Test
    public void tilesOpenTheirPages() throws Exception {
        FragmentWZOneStyle13 fragment = start();
        View[] tiles = {fragment.binding.llItem1, fragment.binding.llItem2, fragment.binding.llItem3,
                fragment.binding.llItem4, fragment.binding.llItem5, fragment.binding.llItem6};
        // Path i belongs to tile i; the first tile's url is the base url alone.
        String[] paths = {"", "jichu", "wenzhai", "jingyan", "xinshou", "shiwan"};
        for (int i = 0; i < tiles.length; i++) {
            // The binding types the tiles as View, but the helper compares their text with the
            // title extra, so they are cast.
            TestUi.assertClickStarts(activity, (TextView) tiles[i], LeVipWebViewActivity.class, "http://www.lengyuevip.com/" + paths[i]);
        }
    }

    @Test
    public void bannerShowsTypeThreeRowsNewestFirstAndKeepsThemOnError() throws Exception {
        // There are two type-3 rows and one type-1 row; the type-1 row is the newest, so it would
        // come first if the type were ignored.
        BmobQuery.setTable("HeaderImageUrl", "[{'type':'3','imageUrl':'old','createdAt':'2020-01-01 08:00:00'},"
                + "{'type':'1','imageUrl':'other','createdAt':'2022-01-01 08:00:00'},"
                + "{'type':'3','imageUrl':'new','createdAt':'2021-01-01 08:00:00'}]");
        FragmentWZOneStyle13 fragment = start();
        // BGABanner keeps its models in the private field mModels, which reflection reads here.
        Field models = fragment.binding.homeBanner.getClass().getDeclaredField("mModels");
        models.setAccessible(true);
        assertEquals(View.VISIBLE, fragment.binding.homeBanner.getVisibility());
        // Only type-3 rows are kept, and the later createdAt comes first, so new comes before old.
        assertEquals(Arrays.asList("new", "old"), models.get(fragment.binding.homeBanner));

        BmobQuery.setTable("HeaderImageUrl", null);
        // queryData is called directly to rerun the banner load, which now fails, without
        // relaunching the app.
        fragment.queryData();
        TestUi.settle();
        // After the failed query the banner still holds its earlier models.
        assertEquals(Arrays.asList("new", "old"), models.get(fragment.binding.homeBanner));
    }

    @Test
    public void categoryListKeepsNamedCategoriesWithImagesInOrder() throws Exception {
        // Three categories are served; the test expects the middle one, with code x, to be
        // dropped.
        FragmentWZOneStyle13 fragment = startServed(new MockResponse().setBody("{'showapi_res_body':{'result':["
                + "{'code':'ssq','descr':'双色球','notes':'周二'},{'code':'x','descr':'快乐8','notes':'每天'},"
                + "{'code':'dlt','descr':'超级大乐透','notes':'周一'}]}}"));
        // The kept ssq and dlt entries stay in served order with the icons asserted below, and the
        // adapter counts only those.
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("双色球", fragment.datas.get(0).getDescr());
        assertEquals(R.mipmap.ic_dlt, fragment.datas.get(0).getImageId());
        assertEquals("超级大乐透", fragment.datas.get(1).getDescr());
        assertEquals(R.mipmap.ic_fc3d, fragment.datas.get(1).getImageId());
    }

    @Test
    public void categoryListKeepsDefaultsOnServerError() throws Exception {
        FragmentWZOneStyle13 fragment = startServed(new MockResponse().setResponseCode(500));
        // On a 500 answer the fragment keeps its seven built-in categories.
        assertEquals(7, fragment.adapter.getItemCount());
    }

    @Test
    public void marqueeShowsOneItemPerCategoryAndOpensNews() throws Exception {
        FragmentWZOneStyle13 fragment = start();
        // One marquee item per default category: seven in all.
        assertEquals(7, fragment.binding.updateViewMsg.getChildCount());
        // The item at index 6, the last one, is checked for its title and draw-time texts and then
        // clicked.
        View item = fragment.binding.updateViewMsg.getChildAt(6);
        assertEquals("双色球", ((TextView) item.findViewById(R.id.tv_home_msg_title)).getText().toString());
        assertEquals("每周二、四、日的21:15开奖", ((TextView) item.findViewById(R.id.tv_home_msg_time)).getText().toString());
        item.performClick();
        assertEquals(ZCWebViewActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
