package com.quatatia.kaw.wzjzn.ui.xiaomi.chawowan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.chachengbcuke.chapin.nncz.R;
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

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app and shows each tab in turn, saving each screen as a PNG under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainChaWoActivityTest {

    @Test
    public void showsEachTabInTurn() throws Exception {
        MainChaWoActivity activity = Robolectric.buildActivity(MainChaWoActivity.class).setup().get();
        int[] tabs = {R.id.tab_home, R.id.tab_find, R.id.tab_mine};
        Class<?>[] fragments = {FragmentWZOneStyle13.class, FragmentWZFourStyle13.class, FragmentWZFourStyle19.class};
        String[] names = {"home", "find", "mine"};
        assertNotNull(activity.findViewById(R.id.home_banner));
        assertNotNull(activity.findViewById(R.id.update_view_msg));
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            settle();
            assertTrue(activity.findViewById(tabs[i]).isSelected());
            assertEquals(fragments[i], activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).getClass());
            System.out.println("Saved " + save(activity.getWindow().getDecorView(), names[i]));
        }
    }

    /**
     * Glide decodes on its own threads and answers on the main looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 2; i++) {
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static File save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
