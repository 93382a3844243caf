/*
 * Launch screen that resets the shared AdHelper.AppState for a new run, creates the shared
 * MediaPlayer and the intents for both later screens, and shows the version and lesson count. When
 * adsEnabled is true it asks AdHelper.loadInterstitial to load interstitials, passing "both". It
 * then runs a 4-second countdown whose finish hands the Google-side interstitial and the
 * MainActivity intent to AdHelper.showInterstitial. The ads-off branch runs a 2-second countdown
 * that opens MainActivity directly. The interstitial dismiss callbacks open MainActivity only
 * while AppState.mainShown is false, and MainActivity sets it true when it starts.
 */
package com.lorvinia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import d1.k_2;
import d1.l_2;
import d1.n_2;

import p3.e_2;

import turkish.courses.offline.R;

public class SplashActivity extends AppCompatActivity {
    TextView countdownView;
    /**
     * Counts timer ticks for the countdown label; onCreate sets it back to 0.
     */
    Integer tickCount;
    String countdownText;
    TextView lessonNumberView;
    TextView appTitleView;
    private final String logTag = SplashActivity.class.getSimpleName();
    TextView versionView;
    private p3.b_2 consentInformation;
    /**
     * Holds the do-nothing object built in onCreate until a successful load replaces it with the
     * loaded interstitial. onFinish passes whatever this field holds when the timer ends.
     */
    private n1.a_2 googleInterstitial;
    private n1.b_2 googleInterstitialLoadCallback;
    private InterstitialAd facebookInterstitial;
    private com.facebook.ads.InterstitialAdListener facebookInterstitialListener;
    private k_2 googleFullScreenCallback;
    /**
     * Kept in a field so that onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    /**
     * finish removes the splash from the back stack, so Back on the home screen does not return
     * here. It also leads to onDestroy, which cancels the timer.
     */
    public void openMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The theme may or may not supply an action bar, hence the null check.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Per-run reset: launchCount starts at 1, so MainActivity's first increment makes it 2.
        // Ads are switched on, and the loaded and shown flags start false.
        AdHelper.AppState.launchCount = 1;
        AdHelper.AppState.adsEnabled = true;
        AdHelper.AppState.facebookInterstitialLoaded = false;
        AdHelper.AppState.bannerLoaded = false;
        AdHelper.AppState.interstitialShown = false;
        // The player created here is the one SoundListAdapter reuses and MainActivity.onDestroy
        // releases; one left from an earlier launch is released first.
        if (AdHelper.AppState.mediaPlayer != null) {
            AdHelper.AppState.mediaPlayer.release();
        }
        AdHelper.AppState.mediaPlayer = new MediaPlayer();
        tickCount = 0;
        AdHelper.AppState.splashActivity = this;
        // mainShown starts false, so the first ad dismissal is allowed to open MainActivity.
        AdHelper.AppState.mainShown = false;
        // MainActivity later builds its banners with this appContext, and onFinish passes
        // splashActivity and mainIntent to showInterstitial.
        AdHelper.AppState.appContext = getApplicationContext();
        AdHelper.AppState.mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        AdHelper.AppState.main2Intent = new Intent(SplashActivity.this, Main2Activity.class);
        countdownView = findViewById(R.id.textViewSplash);
        appTitleView = findViewById(R.id.AppTitle);
        lessonNumberView = findViewById(R.id.LessonNumber);
        versionView = findViewById(R.id.VersionApplication);
        // The version text is txt6 followed by " : (" and the value from AdHelper.getVersion, then
        // ")". The lesson count in the second label is fixed at 2.
        String versionText =
                getResources().getString(R.string.txt6) + " : " +
                        "(" + AdHelper.getVersion(getApplicationContext()) + ")";
        String lessonsNumber =
                getResources().getString(R.string.txt5) + " : " + "(2)";
        versionView.setText(versionText);
        lessonNumberView.setText(lessonsNumber);

        // prepare the consent request parameters
        p3.c_2 consentInformationParams
                = new p3.c_2.a_2()
                .b(false)
                .a();

        // initialize an instance of consentInformation
        consentInformation = e_2.a(this);

        // Both callbacks are empty, so nothing in the splash flow waits for or reacts to the
        // result of this request.
        consentInformation.a(this, consentInformationParams, new p3.b_2.b_3() {
            @Override
            public void a() {

            }
        }, new p3.b_2.a_2() {
            @Override
            public void a(p3.d_2 formError) {

            }
        });

        // Audience Network is initialised before the InterstitialAd is created with its placement
        // id.
        AudienceNetworkAds.initialize(this);
        facebookInterstitial =
                new InterstitialAd(
                        AdHelper.AppState.appContext, AppConfig.facebookInterstitialPlacementId);
        facebookInterstitialListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG=", "facebook Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("TAG=", "facebook Interstitial ad dismissed.");
                // mainShown is a Boolean set to false above, so equals never meets null here. Once
                // MainActivity has set it true, this dismissal does nothing more.
                if (AdHelper.AppState.mainShown.equals(false)) {
                    openMainActivity();
                }

            }

            // A load failure is only logged; the countdown still runs to its end.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                Log.e("TAG=", "facebook Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG=", "facebook Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
                Log.d("TAG=", "facebook Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
                Log.d("TAG=", "facebook Interstitial ad impression logged!");
            }
        };

        // The callback passed to n_2.a is empty; no later step waits for it.
        n_2.a(this, new i1.c_2() {
            @Override
            public void a(i1.b_2 initializationStatus) {
            }
        });
        //###################### Google Interstitial Ad callbacks  ########
        googleInterstitialLoadCallback = new n1.b_2() {
            @Override
            public void a(l_2 loadAdError) {
                // Clears the loaded flag so that a failed load never leaves it true.
                AdHelper.AppState.googleInterstitialLoaded = false;
                Log.d(logTag, "google Interstitial ad Failed to load");
            }


            // The loaded object arrives as an Object and is cast to n1.a_2 before being passed to
            // c; an object of any other type would throw ClassCastException.
            @Override
            public void b(Object ad) {
                c((n1.a_2) ad);
            }

            public void c(@NonNull n1.a_2 interstitialAd) {
                googleInterstitial = interstitialAd;
                AdHelper.AppState.googleInterstitialLoaded = true;
                // googleFullScreenCallback is assigned further down, but loadInterstitial only
                // receives this callback after that assignment, so the field is already set
                // whenever c runs.
                googleInterstitial.b(googleFullScreenCallback);
                Log.d(logTag,
                        "google Interstitial ad loaded successfully ");
            }

        };

        googleFullScreenCallback = new k_2() {
            @Override
            public void a() {
                // Called when the ad is clicked.
                Log.d(logTag, "google Interstitial Ad was clicked");
            }

            @Override
            public void b() {
                // Called When Dismiss Fullscreen Content.
                Log.d(logTag, "google Interstitial Ad Dismissed FullScreen Content");
                // Uses the same mainShown check as the Audience Network dismiss callback, so only
                // the first path to the home screen opens it.
                if (AdHelper.AppState.mainShown.equals(false)) {
                    openMainActivity();
                }

            }

            @Override
            public void c(d1.a_2 adError) {
                // Called when fullscreen content failed to show.
                Log.d(logTag, "google Interstitial Ad Failed To Show FullScreen Content");
            }

            @Override
            public void d() {
                // Called when an impression is recorded for an ad.
                Log.d(logTag, "google Interstitial Ad Impression");
            }

            @Override
            public void e() {
                // Called when fullscreen content is shown.
                Log.d(logTag, "google Interstitial Ad Showed FullScreen Content");
            }
        };


        // A do-nothing n1.a_2 whose three overrides are empty. It keeps the field non-null when
        // the field is passed to loadInterstitial, and to showInterstitial if no load succeeds.
        googleInterstitial = new n1.a_2() {
            @Override
            public void c(boolean immersiveModeEnabled) {

            }

            @Override
            public void b(k_2 callback) {

            }

            @Override
            public void d(Activity activity) {

            }

        };

        if (AdHelper.AppState.adsEnabled) {
            // If the configuration is not portrait, no load starts and googleInterstitialLoaded
            // keeps its previous value, but the countdown below still runs.
            if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                // Cleared before the load so that a true value from an earlier run cannot remain.
                AdHelper.AppState.googleInterstitialLoaded = false;
                AdHelper.loadInterstitial(
                        AppConfig.googleInterstitialAdUnitId,
                        AdHelper.AppState.appContext, "both",
                        googleInterstitial,
                        googleInterstitialLoadCallback, facebookInterstitial,
                        facebookInterstitialListener);
            }


            // 4000 ms at 500 ms steps gives about eight ticks, and the guard limits the label to
            // counts 1 through 7.
            countDownTimer = new CountDownTimer(4000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tickCount++;

                    if (tickCount < 8) {
                        countdownText = "( " + tickCount.toString() + " / 7 )";
                        countdownView.setText(countdownText);
                    }
                }

                @Override
                public void onFinish() {
                    // The googleInterstitial field is read when the timer ends, so it is the
                    // loaded ad only if the load callback's c ran before then.
                    AdHelper.showInterstitial("google",
                            googleInterstitial, facebookInterstitial,
                            AdHelper.AppState.splashActivity, AdHelper.AppState.mainIntent, true);

                }

            };
        } else {
            // At 1000 ms steps over 2000 ms the tick count stays far below the limit of 10, and
            // when the time is up MainActivity opens with no ad.
            countDownTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tickCount++;
                    if (tickCount < 10) {
                        countdownText = "( " + tickCount.toString() + " / 2 )";
                        countdownView.setText(countdownText);
                    }
                }

                @Override
                public void onFinish() {
                    openMainActivity();

                }

            };

        }

        countDownTimer.start();

    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    protected void onDestroy() {

        // A splash left before the countdown ends must not open MainActivity from onFinish.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // destroy frees the Audience Network interstitial that onCreate created.
        if (facebookInterstitial != null)
            facebookInterstitial.destroy();
        if (googleInterstitial != null)
            googleInterstitial = null;
        super.onDestroy();
    }


}
