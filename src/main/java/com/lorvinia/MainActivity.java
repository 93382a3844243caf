/*
 * Home screen with six topic buttons, an optional row of two banner views, and a menu for rating,
 * opening companion apps, sharing and exiting. It depends on state that SplashActivity puts in
 * AdHelper.AppState first, such as appContext and adsEnabled. It writes packageName, mainActivity
 * and mainShown back to AppState; SplashActivity's ad dismiss callbacks read mainShown so that
 * they do not open this screen a second time. A topic tap stores its number in AppState and then
 * starts Main2Activity. When it is destroyed it frees the banner views and the shared MediaPlayer.
 */
package com.lorvinia;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import d1.g_2;
import d1.h_2;
import d1.l_2;

import turkish.courses.offline.R;

public class MainActivity extends AppCompatActivity {
    ImageButton topicButton1, topicButton2, topicButton3, topicButton4, topicButton5, topicButton6;
    /**
     * Static, so its value is shared by every instance of this activity and outlives any one of
     * them. It is created only on the ads-enabled path of onCreate.
     */
    static h_2 googleBanner;
    /**
     * The layout row that holds both banner views; it is hidden when ads are off.
     */
    private LinearLayout bannerContainer;
    /**
     * Stays null when ads are off, which is why onDestroy checks it before calling destroy.
     */
    private com.facebook.ads.AdView facebookBannerView;
    private com.facebook.ads.AdListener facebookBannerListener;

    /**
     * Builds a plain-text send Intent and lets the user pick a target app from a chooser. The
     * subject is string txt7 followed by the title in parentheses, for example txt7 then
     * "(Learning Turkish language)". The body is a store link that ends in the packageName stored
     * by onCreate.
     */
    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody =
                "https://play.google.com/store/apps/details?id=" +
                        AdHelper.AppState.packageName;

        sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.txt7) +
                        "(" + AppConfig.appTitle + ")");

        sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                shareBody);

        startActivity(
                Intent.createChooser(
                        sharingIntent, "share to:"));
    }

    /**
     * Starts Main2Activity without finishing this activity, so Back returns here.
     */
    public void openMain2Activity() {
        Intent toMain2Activity = new Intent(
                MainActivity.this, Main2Activity.class);
        startActivity(toMain2Activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Setting mainShown to true makes SplashActivity's dismiss callbacks skip
        // openMainActivity, so an ad dismissed after this point does not start a second home
        // screen.
        AdHelper.AppState.mainActivity = this;
        AdHelper.AppState.mainShown = true;

        topicButton1 = findViewById(R.id.imageButton1);
        topicButton2 = findViewById(R.id.imageButton2);
        topicButton3 = findViewById(R.id.imageButton3);
        topicButton4 = findViewById(R.id.imageButton4);
        topicButton5 = findViewById(R.id.imageButton5);
        topicButton6 = findViewById(R.id.imageButton6);

        setTitle(AppConfig.appTitle);
        // shareApp, the rate menu item and SoundListAdapter's audio URIs all read packageName, so
        // it has to be stored before any of them runs.
        AdHelper.AppState.packageName = getApplicationContext().getPackageName();
        bannerContainer = findViewById(R.id.row7);
        // The row is made visible first, and the else branch below hides it again when ads are
        // off.
        bannerContainer.setVisibility(View.VISIBLE);
        if (AdHelper.AppState.adsEnabled) {
            // appContext is written in SplashActivity.onCreate, so building the banner here
            // assumes the splash already ran in this process.
            googleBanner = new h_2(AdHelper.AppState.appContext);
            googleBanner.setAdSize(g_2.m);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    );
            bannerContainer.addView(googleBanner, layoutParams);
            // The Audience Network view, with height RECTANGLE_HEIGHT_250, is added to the same
            // row after the first banner, using default layout params.
            facebookBannerView =
                    new com.facebook.ads.AdView(
                            AdHelper.AppState.appContext,
                            AppConfig.facebookBannerPlacementId,
                            com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250
                    );
            bannerContainer.addView(facebookBannerView);
            AdHelper.loadBanner(
                    AppConfig.googleBannerAdUnitId,
                    "google",
                    googleBanner,
                    facebookBannerView,
                    facebookBannerListener);

            // Each of the five overrides only writes a debug log line; the failure log includes
            // the text returned by adError.c().
            googleBanner.setAdListener(new d1.c_2() {
                @Override
                public void g(l_2 adError) {
                    String error =
                            String.format(
                                    "google banner ad failed to load : %s",
                                    adError.c());
                    Log.d("TAG=", error);
                }

                @Override
                public void k() {
                    Log.d("TAG=", "google banner ad loaded");
                }

                @Override
                public void e() {
                    Log.d("TAG=", "google banner ad closed");
                }

                @Override
                public void F() {
                    Log.d("TAG=", "google banner ad clicked");
                }

                @Override
                public void p() {
                    Log.d("TAG=", "google banner ad opened");
                }
            });

        } else {
            // On this path neither banner is created.
            bannerContainer.setVisibility(View.GONE);
        }

        // Each button sets topicIndex and lessonLevel to the same value, from 1 to 6. They must be
        // set before openMain2Activity, because the Intent carries no extras.
        topicButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.AppState.topicIndex = 1;
                AdHelper.AppState.lessonLevel = 1;
                openMain2Activity();
            }
        });

        topicButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.AppState.topicIndex = 2;
                AdHelper.AppState.lessonLevel = 2;
                openMain2Activity();

            }
        });
        topicButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.AppState.topicIndex = 3;
                AdHelper.AppState.lessonLevel = 3;
                openMain2Activity();

            }
        });

        topicButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.AppState.topicIndex = 4;
                AdHelper.AppState.lessonLevel = 4;
                openMain2Activity();

            }
        });


        topicButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdHelper.AppState.topicIndex = 5;
                AdHelper.AppState.lessonLevel = 5;
                openMain2Activity();

            }
        });

        topicButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdHelper.AppState.topicIndex = 6;
                AdHelper.AppState.lessonLevel = 6;
                openMain2Activity();

            }
        });

        // SplashActivity resets launchCount to 1, so the first home screen after a splash logs 2,
        // and each later creation of this activity without a new splash adds one more.
        AdHelper.AppState.launchCount++;
        Log.d("TAG : ", " compteur = " +
                Integer.toString(AdHelper.AppState.launchCount));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // With storeName set to "google" in AppConfig this branch is skipped. For "samsung" it
        // hides the third and fourth download items, and the null checks let the code work with a
        // menu resource that lacks either item.
        if (AppConfig.storeName.equals("samsung")) {
            if (menu.findItem(R.id.action_download_third) != null) {
                menu.findItem(R.id.action_download_third).setVisible(false);
            }

            if (menu.findItem(R.id.action_download_fourth) != null) {
                menu.findItem(R.id.action_download_fourth).setVisible(false);
            }
        }
        return true;
    }


    @Override
    protected void onDestroy() {

        // destroy lets the Audience Network view free its resources. The view exists only when ads
        // were enabled in onCreate.
        if (facebookBannerView != null)
            facebookBannerView.destroy();
        // Because googleBanner is static, clearing it drops the reference to a view that was added
        // to this instance's layout.
        if (googleBanner != null)
            googleBanner = null;
        // The shared player was created in SplashActivity; releasing it here ties its lifetime to
        // the home screen. The field is cleared so that no caller reuses the released player.
        MediaPlayer mp = AdHelper.AppState.mediaPlayer;

        if (mp != null) {
            mp.release();
            AdHelper.AppState.mediaPlayer = null;
        }


        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The storeName value picks the store. Each of the four store items opens the Samsung or
        // the Google store page for one package, and the rate item uses this app's own
        // packageName. The two store blocks are independent ifs, so only one of them can match a
        // given storeName.
        int id = item.getItemId();


        if (AppConfig.storeName.equals("samsung")) {

            if (id == R.id.action_rate) {
                AdHelper.openStoreSamsung(
                        getApplicationContext(), AdHelper.AppState.packageName);
            }
            if (id == R.id.action_download_first) {
                AdHelper.openStoreSamsung(
                        getApplicationContext(), AppConfig.alphabetAppPackage);
            }

            if (id == R.id.action_download_third) {
                AdHelper.openStoreSamsung(
                        getApplicationContext(), AppConfig.languageAppPackage);
            }

            if (id == R.id.action_download_fourth) {
                AdHelper.openStoreSamsung(
                        getApplicationContext(), AppConfig.animalsAppPackage);
            }
        }

        if (AppConfig.storeName.equals("google")) {

            if (id == R.id.action_rate) {
                AdHelper.openStoreGoogle(
                        getApplicationContext(), AdHelper.AppState.packageName);
            }
            if (id == R.id.action_download_first) {
                AdHelper.openStoreGoogle(
                        getApplicationContext(), AppConfig.alphabetAppPackage);
            }

            if (id == R.id.action_download_third) {
                AdHelper.openStoreGoogle(
                        getApplicationContext(), AppConfig.languageAppPackage);
            }

            if (id == R.id.action_download_fourth) {
                AdHelper.openStoreGoogle(
                        getApplicationContext(), AppConfig.animalsAppPackage);
            }
        }
        // finish closes only this activity.
        if (id == R.id.action_exit) {
            finish();
        }

        if (id == R.id.action_share_appli) {
            shareApp();
        }
        // Every item, whether handled above or not, is still passed to the superclass, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }


}
