/*
 * Clicks each bottom tab of the launcher in order. For each tab it checks that the tab view is
 * selected and that the fragment found in fl_content has the expected class and is visible. It
 * then draws the whole window into a bitmap and writes that bitmap as a PNG. NATIVE graphics mode
 * makes the drawing produce real pixels.
 */
package com.quatatia.kaw.wzjzn.ui.xiaomi.chawowan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.TestUi;
import com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style13.FragmentWZFourStyle13;
import com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style13.FragmentWZOneStyle13;
import com.quatatia.kaw.wzjzn.ui.activity.wz.ui.style19.FragmentWZFourStyle19;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app and shows each tab in turn, saving each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainChaWoActivityTest {

    @Test
    public void showsEachTabInTurn() throws Exception {
        MainChaWoActivity activity = Robolectric.setupActivity(MainChaWoActivity.class);
        // tabs, fragments and names are parallel arrays, where index i describes one tab.
        int[] tabs = {R.id.tab_home, R.id.tab_find, R.id.tab_mine};
        Class<?>[] fragments = {FragmentWZOneStyle13.class, FragmentWZFourStyle13.class, FragmentWZFourStyle19.class};
        String[] names = {"home", "find", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Waiting lets images and network answers arrive before the screen is drawn.
            TestUi.settle();
            assertTrue(activity.findViewById(tabs[i]).isSelected());
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            assertEquals(fragments[i], shown.getClass());
            assertTrue(shown.isVisible());
            View screen = activity.getWindow().getDecorView();
            // The bitmap has the decor view's size, which setupActivity has already laid out.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The relative path resolves against the test's working directory, and mkdirs creates
            // the folder on first use.
            File file = new File("target/screens/" + names[i] + ".png").getAbsoluteFile();
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + file);
        }
    }
}
