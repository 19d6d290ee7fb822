package com.quatatia.kaw.wzjzn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

public final class TestUi {

    /**
     * Glide and OkHttp work on their own threads and answer on the main looper.
     */
    public static void settle() throws InterruptedException {
        // There are three rounds of 300 ms, because a load may post further work after the first
        // idle.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Clicks the tile and checks that the activity started the class with the tile's url and title.
     */
    public static Intent assertClickStarts(Activity activity, TextView tile, Class<?> started, String url) {
        tile.performClick();
        // This removes the intent, so each call checks the next start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("webUrl"));
        assertEquals(tile.getText(), intent.getStringExtra("article_title"));
        return intent;
    }
}
