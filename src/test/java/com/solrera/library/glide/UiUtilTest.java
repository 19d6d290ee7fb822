/*
 * Robolectric tests of UiUtil's Glide loads. A round load must show the expected colour in its
 * middle and transparency in its corner. setLocalImage must report success and failure through a
 * ResultListener, and a null view or a finishing activity must load nothing. The tests wait
 * between loads so that Glide's background work and its main-looper callbacks finish in a known
 * order.
 */
package com.solrera.library.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.chachengbcuke.chapin.nncz.R;
import com.quatatia.kaw.wzjzn.TestUi;
import com.quatatia.kaw.wzjzn.ui.activity.mine.AboutActivity;
import com.quatatia.kaw.wzjzn.ui.xiaomi.chawowan.MainChaWoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiUtilTest {
    /**
     * A PNG among the app's resources, given as a plain file path, so the load reads it from the
     * file system.
     */
    private static final String RED_PNG = new File("src/main/res/mipmap-mdpi/ic_dlt.png").getAbsolutePath();
    /**
     * Records listener calls in order; for example, one success followed by one failure gives
     * successfailed.
     */
    private final StringBuilder result = new StringBuilder();
    private final ResultListener listener = new ResultListener() {
        @Override
        public void success() {
            result.append("success");
        }

        @Override
        public void failed() {
            result.append("failed");
        }
    };

    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            // During a crossfade Glide shows a TransitionDrawable, and layer 1 of it is the loaded
            // image.
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        return ((GlideBitmapDrawable) drawable).getBitmap();
    }

    /**
     * The bitmap holds the colour (the bits that RGB 565 keeps) in its middle and is transparent in its corner.
     */
    private static void assertRoundOf(int color, Bitmap bitmap) {
        // Masking each channel to its top five bits lets close colours match; for example, red
        // values of 255 and 250 both give 248.
        assertEquals(color & 0xF8F8F8, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xF8F8F8);
        // Alpha 0 at pixel (0, 0) shows that the corner was cut away.
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
    }

    private static ImageView imageIn(Activity activity) {
        ImageView view = new ImageView(activity);
        // Fixed 48 by 48 params give Glide a target size even though the view is never attached.
        view.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        return view;
    }

    @Test
    public void avatarsShowTheirImagesRound() throws Exception {
        MainChaWoActivity activity = Robolectric.setupActivity(MainChaWoActivity.class);
        TestUi.settle();
        // asv1 belongs to the home tab, which is shown at launch; asv5 exists only after the mine
        // tab has been added.
        assertRoundOf(Color.rgb(255, 112, 67), shown(activity.findViewById(R.id.asv1)));
        activity.findViewById(R.id.tab_mine).performClick();
        TestUi.settle();
        assertRoundOf(Color.rgb(236, 64, 122), shown(activity.findViewById(R.id.asv5)));
    }

    @Test
    public void setLocalImageTellsSuccessOrFailure() throws Exception {
        Activity activity = Robolectric.setupActivity(AboutActivity.class);
        UiUtil.setLocalImage(imageIn(activity), RED_PNG, 0, listener);
        TestUi.settle();
        // A path that does not exist must report failure, after the first load has already
        // reported success.
        UiUtil.setLocalImage(imageIn(activity), RED_PNG + ".missing", 0, listener);
        TestUi.settle();
        assertEquals("successfailed", result.toString());
    }

    @Test
    public void roundImageHasRoundCorners() throws Exception {
        ImageView view = imageIn(Robolectric.setupActivity(AboutActivity.class));
        // With rounded corners rather than a circle, the middle keeps the image's colour while the
        // corner pixel is transparent.
        UiUtil.setRoundImage(view, RED_PNG, 0, 0, 12);
        TestUi.settle();
        assertRoundOf(Color.rgb(229, 57, 53), shown(view));
    }

    @Test
    public void finishingActivityOrNullViewLoadsNothing() throws Exception {
        // Neither this null view nor the view of the finished activity below may produce a
        // callback or a drawable.
        UiUtil.setImage(null, RED_PNG, 0, listener);
        Activity activity = Robolectric.setupActivity(AboutActivity.class);
        // finish() marks the activity as finishing before the load is requested.
        activity.finish();
        ImageView view = imageIn(activity);
        UiUtil.setLocalImage(view, RED_PNG, 0, listener);
        TestUi.settle();
        assertNull(view.getDrawable());
        assertEquals("", result.toString());
    }
}
