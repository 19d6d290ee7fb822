/*
 * Robolectric tests of the screens reached from the launcher. The find tab's four tiles must open
 * web pages, and the mine tab's four rows must open their screens. A web screen must take its
 * title and url from the intent, and each AllIntentUntil go method must start a class that the
 * manifest registers. Every started intent is popped from Robolectric's queue by
 * getNextStartedActivity right after its click, so the queue order matches the click order.
 */
package com.quatatia.kaw.wzjzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.chachengbcuke.chapin.nncz.R;
import com.hq.adsdk.main.AllIntentUntil;
import com.hq.adsdk.main.HqMWeb;
import com.quatatia.kaw.wzjzn.ui.activity.ZstWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.activity.find.TulingHomeActivity;
import com.quatatia.kaw.wzjzn.ui.activity.mine.AboutActivity;
import com.quatatia.kaw.wzjzn.ui.activity.mine.SettingActivity;
import com.quatatia.kaw.wzjzn.ui.activity.mine.YiJianActivity;
import com.quatatia.kaw.wzjzn.ui.activity.wz.web.LeVipWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.xiaomi.chawowan.MainChaWoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The find and mine tabs share these ids; index i pairs with path i or screen i in each test.
     */
    private static final int[] ITEMS = {R.id.ll_item1, R.id.ll_item2, R.id.ll_item3, R.id.ll_item4};

    /**
     * Set by showTab or by the test itself, so the helpers can read this activity's started
     * intents.
     */
    private MainChaWoActivity activity;

    /**
     * Starts the app, switches to the tab and returns the view of the fragment it shows.
     */
    private View showTab(int tab) {
        // A fresh launch on each call, so the home fragment has already been added when the click
        // arrives.
        activity = Robolectric.setupActivity(MainChaWoActivity.class);
        activity.findViewById(tab).performClick();
        // The click's transaction was only scheduled, and idling the main looper runs it so the
        // tab's view exists.
        shadowOf(activity.getMainLooper()).idle();
        // Home was added first, so the clicked tab's fragment is the latest one added to
        // fl_content, and the test expects findFragmentById to return it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
    }

    @Test
    public void fourTileTabOpensItsPages() {
        View tab = showTab(R.id.tab_find);
        // Path i belongs to tile i; the first tile's expected url is the base url alone.
        String[] paths = {"", "xinshou", "wenzhai", "jingyan"};
        for (int i = 0; i < ITEMS.length; i++) {
            // Checks the started class, the webUrl extra and that the article_title extra equals
            // the tile's text.
            TestUi.assertClickStarts(activity, tab.findViewById(ITEMS[i]), LeVipWebViewActivity.class,
                    "http://www.lengyuevip.com/" + paths[i]);
        }
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        View tab = showTab(R.id.tab_mine);
        Class<?>[] screens = {YiJianActivity.class, TulingHomeActivity.class, SettingActivity.class, AboutActivity.class};
        for (int i = 0; i < ITEMS.length; i++) {
            // Each click queues one intent, and the next line pops it, so row i must start screen
            // i.
            tab.findViewById(ITEMS[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void webScreenShowsTitleAndLoadsUrl() {
        // ZstWebViewActivity adds nothing of its own, so this exercises LeVipWebViewActivity's use
        // of both extras.
        Intent intent = new Intent().putExtra("webUrl", "http://m.example.com/zst").putExtra("article_title", "走势图");
        Activity web = Robolectric.buildActivity(ZstWebViewActivity.class, intent).setup().get();
        assertEquals("走势图", web.getTitle().toString());
        assertEquals("http://m.example.com/zst", loadedUrl(web));
    }

    private static String loadedUrl(Activity activity) {
        // The content frame's only child is the WebView, whose shadow keeps the last url passed to
        // loadUrl.
        return shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void allIntentUntilStartsItsTargets() {
        activity = Robolectric.setupActivity(MainChaWoActivity.class);
        AllIntentUntil.goMainActivity(activity);
        assertStarted(activity, AllIntentUntil.TOMainActivity);
        AllIntentUntil.goLoginActivity(activity);
        assertStarted(activity, AllIntentUntil.TOLoginActivity);
        AllIntentUntil.goRegisterActivity(activity);
        assertStarted(activity, AllIntentUntil.TORegisterActivity);
        AllIntentUntil.goHqMWeb(activity, "http://ad.example.com/");
        Intent web = assertStarted(activity, AllIntentUntil.TOHqMWeb);
        // HqMWeb copies its url extra into webUrl before the base onCreate reads it, so the ad url
        // is the one loaded.
        assertEquals("http://ad.example.com/", loadedUrl(Robolectric.buildActivity(HqMWeb.class, web).setup().get()));
    }

    /**
     * The started activity is the target, and the manifest registers it.
     */
    private static Intent assertStarted(Activity activity, String target) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target, intent.getComponent().getClassName());
        // resolveActivity returns null for a component that the manifest does not declare.
        assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }
}
