/*
 * Checks the launcher's splash screen: its version and lesson-count lines, a countdown that
 * changes its text, the move to the home screen once the countdown ends, and that backing out
 * early starts nothing. Time passes only as each test advances the main looper.
 */
package com.lorvinia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import turkish.courses.offline.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashThenOpensHomeWhenNoAdIsReady() throws Exception {
        Activity splash = AppFlow.launch().get();
        assertTrue(splash instanceof SplashActivity);
        String version = splash.getPackageManager()
                .getPackageInfo(splash.getPackageName(), 0).versionName;
        // The version line is txt6, then " : (" and the manifest's versionName, then ")"; the
        // lesson-count line shows 2 the same way.
        assertEquals(splash.getString(R.string.txt6) + " : (" + version + ")",
                text(splash, R.id.VersionApplication));
        assertEquals(splash.getString(R.string.txt5) + " : (2)", text(splash, R.id.LessonNumber));
        String countdown = text(splash, R.id.textViewSplash);
        // Half a second is enough for the countdown to change its text.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotEquals(countdown, text(splash, R.id.textViewSplash));
        // The printed lines only log what was reached; nothing is asserted on them.
        System.out.println("Splash: " + text(splash, R.id.AppTitle) + " | "
                + text(splash, R.id.VersionApplication) + " | " + text(splash, R.id.LessonNumber)
                + " | " + text(splash, R.id.textViewSplash));

        // 500 plus 3500 ms makes four seconds, by which point the splash has started the home
        // screen and is finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Reached " + home.getLocalClassName() + ": " + home.getTitle());
    }

    @Test
    public void backingOutBeforeTheCountdownEndsOpensNothing() throws Exception {
        ActivityController<Activity> splash = AppFlow.launch();
        // Back and a full teardown come before the countdown ends. No start may follow in the next
        // four seconds, so the pending countdown must not fire after destroy.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(AppFlow.nextStarted());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
