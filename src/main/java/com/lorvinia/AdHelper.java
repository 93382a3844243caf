/*
 * Loads and shows interstitial and banner ads from Google, Facebook or both, and opens store
 * pages. Loading and showing are separate steps. The load methods start requests that report back
 * through callbacks the caller passes in. showInterstitial later picks whichever interstitial is
 * ready, taking Google's readiness from a flag in AppState. AppState is static, so every activity
 * reads and writes the same values for the life of the process.
 */
package com.lorvinia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import d1.h_2;

/**
 * Ad and store helpers shared by the activities, and AppState, the state they pass to each other.
 * A network name is "google", "facebook" or "both".
 */
public abstract class AdHelper {

    /**
     * Shared state of the screens. SplashActivity resets it at each launch.
     */
    public static class AppState {
        static Context appContext;
        /**
         * One player shared by the screens; the lesson screen plays row sounds through it, and a
         * destroyed home screen releases it, as Main2ActivityTest shows.
         */
        static MediaPlayer mediaPlayer;
        static String packageName;
        static Activity splashActivity;
        static Activity mainActivity;
        static Activity main2Activity;
        static Intent mainIntent;
        static Intent main2Intent;
        static Intent afterLessonIntent;
        static Boolean mainShown = false;
        static boolean adsEnabled;
        /**
         * showInterstitial trusts this flag, not googleAd itself, to decide that the Google ad can
         * be shown; AdHelperTest sets it by hand.
         */
        static boolean googleInterstitialLoaded;
        static boolean facebookInterstitialLoaded;
        static boolean bannerLoaded;
        static boolean interstitialShown;
        static boolean dismissedFlag;
        static int launchCount;
        /**
         * Counts a lesson's exits from 1; the seventh exit resets it to 1.
         */
        static int adCounter = 1;
        static int topicIndex;
        /**
         * The home screen's fourth topic button sets this to 4, as MainActivityTest checks.
         */
        static int lessonLevel;
        static int lessonOffset;
        static int soundIndex;
        static String soundUri;
        static String selectedLanguage;
        /**
         * On a device set to Turkish this holds "tr".
         */
        static String deviceLanguage;
    }

    /**
     * Returns the manifest's versionName for this package, which the splash shows as txt6 followed
     * by the version in brackets.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup gives an empty version rather than an exception.
            return "";
        }
    }

    /**
     * network must not be null, since equals is called on it. "google" loads only the Google ad
     * and "facebook" only the Facebook one; "both", or any other value, loads both, each reporting
     * to its own callback. adUnitId reaches only the Google request, because the Facebook ad gets
     * its placement when it is built.
     */
    public static void loadInterstitial(String adUnitId, Context context, String network,
                                        n1.a_2 googleAd, n1.b_2 googleLoadCallback,
                                        InterstitialAd facebookAd,
                                        InterstitialAdListener facebookListener) {
        if (!network.equals("facebook")) {
            n1.a_2.load(context, adUnitId, googleLoadCallback);
        }
        if (!network.equals("google")) {
            facebookAd.loadAd(facebookListener);
        }
    }

    /**
     * Same choice of networks as loadInterstitial; the Google banner reports to whatever listener
     * was set on it beforehand, the Facebook one to facebookListener.
     */
    public static void loadBanner(String adUnitId, String network, h_2 googleBanner,
                                  AdView facebookBanner, AdListener facebookListener) {
        if (!network.equals("facebook")) {
            googleBanner.loadAd();
        }
        if (!network.equals("google")) {
            facebookBanner.loadAd(facebookListener);
        }
    }

    /**
     * Shows the Google interstitial when one has loaded, else the Facebook one when it has;
     * their dismissal callbacks carry on the navigation. With neither ready it does what they
     * would: starts next, when there is one, and finishes the activity.
     */
    public static void showInterstitial(String network, n1.a_2 googleAd, InterstitialAd facebookAd,
                                        Activity activity, Intent next, boolean immersive) {
        if (AppState.googleInterstitialLoaded) {
            // The immersive flag reaches c before d shows the ad over activity; nothing navigates
            // here, because dismissal does that.
            googleAd.c(immersive);
            googleAd.d(activity);
        } else if (facebookAd.isAdLoaded()) {
            facebookAd.show();
        } else {
            // With a null next the activity only finishes, returning to the screen beneath it.
            if (next != null) {
                activity.startActivity(next);
            }
            activity.finish();
        }
    }

    public static void openStoreGoogle(Context context, String packageName) {
        openStore(context, "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static void openStoreSamsung(Context context, String packageName) {
        openStore(context, "https://galaxystore.samsung.com/detail/" + packageName);
    }

    /**
     * The link opens in whatever app handles it, a store app or a browser.
     */
    private static void openStore(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is what Android needs to start an activity from a context that is not an
        // activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
