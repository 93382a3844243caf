/*
 * Checks that showInterstitial, with a Google interstitial marked as loaded, gives the ad the
 * immersive flag and the activity and leaves navigation alone. A hand-written ad records what it
 * receives.
 */
package com.lorvinia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

import d1.k_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Test
    public void loadedGoogleInterstitialIsShownWithItsImmersiveFlag() throws Exception {
        // The splash is both the Facebook ad's context and the activity shown over.
        Activity splash = AppFlow.launch().get();
        final Object[] shown = new Object[2];
        n1.a_2 googleAd = new n1.a_2() {
            @Override
            public void b(k_2 callback) {
            }

            @Override
            public void c(boolean immersiveModeEnabled) {
                shown[0] = immersiveModeEnabled;
            }

            @Override
            public void d(Activity activity) {
                shown[1] = activity;
            }
        };
        // The flag is static and outlives this test, so finally restores it even if the call
        // throws.
        AdHelper.AppState.googleInterstitialLoaded = true;
        try {
            AdHelper.showInterstitial("google", googleAd, new InterstitialAd(splash, "id"),
                    splash, AdHelper.AppState.mainIntent, true);
        } finally {
            AdHelper.AppState.googleInterstitialLoaded = false;
        }
        assertTrue((Boolean) shown[0]);
        assertSame(splash, shown[1]);
        // No start and no finish: leaving the screen waits for dismissal.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
