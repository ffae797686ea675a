/*
 * Checks with Robolectric that showing the splash twice still starts the game only once. The first
 * activity's meta-data names GameActivity, and the intent the plug-in starts is built into a
 * running splash activity. Its delayed task is then flushed, after which exactly one GameActivity
 * launch must follow and the first activity must be finishing.
 */
package com.obvadex.union.impl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EGameTianYuYouSplashPluginTest {

    public static class GameActivity extends Activity {
    }

    @Test
    public void splashStartsTheGameOnce() {
        Activity first = Robolectric.setupActivity(Activity.class);
        Bundle metaData = new Bundle();
        metaData.putString("GAME_LAUNCH_ACTIVITY", GameActivity.class.getName());
        // Set on the first activity's application info so the plug-in's meta-data lookup finds
        // GameActivity.
        first.getApplicationInfo().metaData = metaData;
        EGameTianYuYouSplashPlugin plugin = new EGameTianYuYouSplashPlugin(first);
        plugin.showSplash(first);
        plugin.showSplash(first);
        Robolectric.buildActivity(EGameTianYuYouSplashActivity.class, shadowOf(first).getNextStartedActivity()).setup();
        shadowOf(first).getNextStartedActivity();
        // Runs the splash activity's two-second delayed task at once.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(GameActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertTrue(first.isFinishing());
    }
}
