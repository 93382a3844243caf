/*
 * Drives the app under Robolectric in the order a user meets it, and returns each activity it
 * reaches so tests can act on it. Each step builds the next activity from the intent the previous
 * one actually started, so tests exercise the real intents and extras. Time on the main looper
 * moves only when a helper advances it, so timed work such as the splash countdown runs only then.
 */
package com.lorvinia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import turkish.courses.offline.R;

/**
 * Walks the app as a user does: the manifest's launcher, the splash's countdown, the home
 * screen's topic buttons; and the share and exit entries that both menus hold.
 */
final class AppFlow {
    private AppFlow() {
    }

    @SuppressWarnings("unchecked")
    static ActivityController<Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        Class<Activity> start =
                (Class<Activity>) Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity(start, launcher).setup();
    }

    static MainActivity openHome() throws ClassNotFoundException {
        Activity splash = launch().get();
        // Four seconds covers the splash countdown; SplashActivityTest sees the home screen
        // started after 500 plus 3500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // getNextStartedActivity removes the intent it returns, so later reads see only newer
        // starts.
        Intent home = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    static Main2Activity openLesson(int lesson) throws ClassNotFoundException {
        MainActivity home = openHome();
        // lesson counts from 1: 1 to 6 pick these buttons in order, and any other value throws
        // ArrayIndexOutOfBoundsException.
        int[] buttons = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
                R.id.imageButton4, R.id.imageButton5, R.id.imageButton6};
        home.findViewById(buttons[lesson - 1]).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(Main2Activity.class, next).setup().get();
    }

    static Intent nextStarted() {
        // Reads the application's record of starts, which also catches starts made through a
        // non-activity context.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The share entry sends the store link with the txt7 subject; the exit entry closes.
     */
    static void assertSharesThenExits(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_share_appli);
        // The started intent is a chooser that carries the send intent as EXTRA_INTENT.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.txt7) + "(" + AppConfig.appTitle + ")",
                shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // Checked before the exit entry, so the finish seen next comes from exit and not from
        // sharing.
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        assertTrue(activity.isFinishing());
    }
}
