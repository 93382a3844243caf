/*
 * Shows one lesson's vocabulary as a two-column sound list that can switch between English-only,
 * target-language-only and paired views, and it handles leaving the screen through an ad counter.
 * onCreate reads the lesson number from AppState.lessonLevel and maps it to a fixed start index
 * and word count. One of the three load methods copies that slice of the English and
 * target-language string arrays into leftColumn and rightColumn, and both arrays are handed to
 * SoundListAdapter. Each view button repeats the same lesson table and rebuilds the adapter. Back
 * navigation resets the shared AppState.mediaPlayer, then either finishes or, once
 * AppState.adCounter has reached 7, asks AdHelper to show an interstitial whose dismiss callbacks
 * call exitActivity. Other screens share state with this one through the static AppState fields.
 */
package com.lorvinia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lorvinia.AdHelper.AppState;

import d1.g_2;
import d1.h_2;
import d1.k_2;
import d1.l_2;

import java.util.ArrayList;
import java.util.Locale;

import turkish.courses.offline.R;

/**
 * Registers itself as completion and prepared listener on the shared AppState.mediaPlayer in
 * onCreate and removes both registrations in onDestroy; its own two callbacks have empty bodies.
 */
public class Main2Activity extends AppCompatActivity implements MediaPlayer.OnCompletionListener,MediaPlayer.OnPreparedListener {

    /**
     * Filled in onCreate with the first six English entries, so the title for lesson n is
     * englishWords[n-1].
     */
    final ArrayList titles = new ArrayList();
    final ArrayList pendingItems = new ArrayList();
    /**
     * Chosen in onCreate from one of two string arrays according to the device language; indexed
     * in parallel with words.
     */
    String[] englishWords;
    /**
     * Target-language entries from R.array.list2; index i here pairs with englishWords[i] in every
     * load method.
     */
    String[] words;
    String[] leftColumn; // english word
    String[] rightColumn; // target language word
    Integer[] icons;
    Integer icon;

    Button englishWordsButton,targetWordsButton,wordPairsButton;
    ListView listView;

    /**
     * Replaced by a new adapter on every view switch, always built with rightColumn as the second
     * argument and leftColumn as the third.
     */
    SoundListAdapter listAdapter;



    ImageButton backButton ;

    String
            logTag = "TAG=";


    //---------------------------------------- ADS-------------------------------------------------------------------------------------




    private LinearLayout bannerContainer;
    /**
     * Created only when AppState.adsEnabled is true, so it stays null otherwise.
     */
    private h_2 googleBanner;
    private n1.b_2 googleInterstitialLoadCallback;

    /**
     * Static, so it is shared by every instance of this screen; each onCreate assigns a new
     * object, and onDestroy destroys whatever object the field holds when it runs.
     */
    static InterstitialAd facebookInterstitial;

    /**
     * Starts as an object whose methods do nothing and is replaced by the loaded ad in
     * googleInterstitialLoadCallback.
     */
    private n1.a_2 googleInterstitial;
    private AdView facebookBannerView;

    private final String className = Main2Activity.class.getSimpleName();


    private AdListener facebookBannerListener;
    private InterstitialAdListener facebookInterstitialListener;


    /**
     * Attached to each successfully loaded interstitial; only its dismiss handler acts, and the
     * rest only log.
     */
    private k_2 googleFullScreenCallback;






    /**
     * Maps the language name in AppState.selectedLanguage to a short language code, e.g.
     * "Norwegian" gives "nb" and "Filipino" gives "fil". The checks are independent ifs with no
     * else, but the names are distinct, so at most one matches. Any other name, or no selection,
     * leaves code null.
     */
    public static String getTargetLanguageCode() {

        String code = null;
        if (String.valueOf(AppState.selectedLanguage).equals("Danish")) {
            code = "da";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Finnish")) {
            code = "fi";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Swedish")) {
            code = "sv";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Norwegian")) {
            code = "nb";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Ukrainian")) {
            code = "uk";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Polish")) {
            code = "pl";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Dutch")) {
            code = "nl";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("German")) {
            code = "de";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("French")) {
            code = "fr";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Portuguese")) {
            code = "pt";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Spanish")) {
            code = "es";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Italian")) {
            code = "it";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Bulgarian")) {
            code = "bg";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Turkish")) {
            code = "tr";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Russian")) {
            code = "ru";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Japanese")) {
            code = "ja";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Korean")) {
            code = "ko";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Malay")) {
            code = "ms";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Indonesian")) {
            // The platform may report Indonesian by its legacy code "in", so the code is taken
            // from Locale rather than written out.
            code = new Locale("id").getLanguage();
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Filipino")) {
            code = "fil";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Arabic")) {
            code = "ar";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Serbian")) {
            code = "sr";
        }
        if (String.valueOf(AppState.selectedLanguage).equals("Romanian")) {
            code = "ro";
        }

        // onCreate wraps the result in String.valueOf, so a null code becomes the text "null" and
        // matches no device language.
        return code;
    }









    /**
     * Copies words[startIndex .. startIndex+wordCount-1] into rightColumn[0 .. wordCount-1] and
     * leaves leftColumn blank. For example, (79, 26) reads indices 79 to 104. It throws
     * ArrayIndexOutOfBoundsException if words is shorter than startIndex+wordCount.
     */
    public void loadTargetWords(int startIndex,int wordCount){
        Integer k=0;
        leftColumn = new String[wordCount];
        rightColumn = new String[wordCount];
        for (Integer i=startIndex; i < (wordCount+startIndex); i++)
        {
            // Empty strings rather than nulls fill the hidden column.
            leftColumn[k] =
                    "";

            rightColumn[k] =words[i];
            // k is the output index and runs from 0 while i runs over the source slice.
            k=k+1;
        }
    }

    /**
     * Mirror of loadTargetWords: copies englishWords[startIndex .. startIndex+wordCount-1] into
     * leftColumn and blanks rightColumn. For example, (6, 13) reads indices 6 to 18. It throws
     * ArrayIndexOutOfBoundsException if englishWords is too short.
     */
    public void loadEnglishWords(int startIndex,int wordCount){
        Integer k=0;
        leftColumn = new String[wordCount];
        rightColumn = new String[wordCount];
        for (Integer i=startIndex; i < (wordCount+startIndex); i++)
        {
            leftColumn[k] =englishWords[i];
            rightColumn[k] ="";

            k=k+1;
        }
    }





    /**
     * Fills both columns from the same index, so row k pairs englishWords[startIndex+k] with
     * words[startIndex+k]; e.g. (105, 4) copies indices 105 to 108 into rows 0 to 3. onCreate uses
     * it for the first view.
     */
    public void loadWordPairs(int startIndex,int wordCount){
        Integer k=0;
        leftColumn = new String[wordCount];
        rightColumn = new String[wordCount];
        for (Integer i=startIndex; i < (wordCount+startIndex); i++)
        {
            leftColumn[k] =
                    englishWords[i];

            rightColumn[k] =words[i];
            k=k+1;
        }
    }






    /**
     * Builds a plain-text ACTION_SEND intent and opens a chooser so the user picks where to send
     * it.
     */
    public void shareApp(){
        // ---- sharing the application's store link
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The body is the store page link for AppState.packageName.
        String shareBody =
                "https://play.google.com/store/apps/details?id=" +
                        AppState.packageName;


        // The subject is string txt7 followed by the app title in parentheses.
        sharingIntent.putExtra(
                android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.txt7)
                        + "(" + AppConfig.appTitle + ")");




        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "share to:"));


    }






    /**
     * Every exit path in this screen ends here, including the interstitial dismiss callbacks, the
     * back button and the menu exit item.
     */
    public void exitActivity() {


        finish();


    }






    /**
     * Resets the shared player so audio stops before the screen closes. After reset a MediaPlayer
     * is idle and must be set up and prepared again before it can play. The null check covers the
     * case where no player has been created yet.
     */
    public void resetPlayer(){
        MediaPlayer player = AppState.mediaPlayer;
        if (player != null) {

            player.reset();


        }



    }






    @Override
    public void onBackPressed() {

        resetPlayer();





        // Trace: with the counter at 6, this exit raises it to 7 and finishes; the next lesson
        // screen sees 7 in onCreate and preloads ads; leaving that screen takes this branch,
        // resets the counter to 1 and requests the ad. In this branch the method does not finish
        // the screen itself, and the final argument here is true where the back button passes
        // false.
        if (AppState.adCounter==7) {
            AppState.adCounter=1;
            AdHelper.showInterstitial(
                    "google",googleInterstitial,facebookInterstitial,
                    AppState.main2Activity, AppState.afterLessonIntent,true);

        }
        else {
            // Below 7 the counter just grows by one and the screen closes at once.
            AppState.adCounter = (AppState.adCounter + 1);

            finish();


        }


    }






    /**
     * Order matters: AppState.main2Activity is set before any ad call; AppState.selectedLanguage
     * is set before getTargetLanguageCode reads it; the columns are filled before the adapter is
     * built; and the interstitial preload runs last, after every callback field it needs has been
     * assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        // Locks this screen to portrait; the ad preload at the end of onCreate only runs when the
        // configuration is portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);







        // Stored before any ad call, because showInterstitial is passed AppState.main2Activity.
        AppState.main2Activity=this;



        //----------------------------------------------------------------------------------
        backButton = findViewById(R.id.imageButton222);



        //----------------------------------------------------------------------------------

        englishWordsButton =findViewById(R.id.button1111);
        targetWordsButton =findViewById(R.id.button1222);
        wordPairsButton =findViewById(R.id.button1333);

        // The first two buttons share string txt29 and differ only by a "1" or "2" suffix; the
        // third uses txt30.
        englishWordsButton.setText(getResources().getString(R.string.txt29)+"1");
        targetWordsButton.setText(getResources().getString(R.string.txt29)+"2");
        wordPairsButton.setText(getResources().getString(R.string.txt30));



        //---------------------------------------------------------------------------------
        bannerContainer = findViewById(R.id.linearADS4);

        // Visible by default; set to GONE below when ads are disabled.
        bannerContainer.setVisibility(View.VISIBLE);




        // Only the banners depend on this flag; the interstitial objects and callbacks below are
        // created either way.
        if(AppState.adsEnabled){


            // ------------------------------------- creating google banner
            googleBanner=new h_2(AppState.appContext);
            googleBanner.setAdSize(g_2.m);





            // ------------------------------------- setting up linearlayout layout for ads
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
            // googleBanner and facebookBannerView share bannerContainer, with googleBanner added
            // first.
            bannerContainer.addView(googleBanner,params);




            // ------------------------------------- initializing facebook banner
            facebookBannerView  = new AdView(
                    AppState.appContext, AppConfig.facebookBannerPlacementId, AdSize.RECTANGLE_HEIGHT_250);
            // Added after googleBanner with the 250-high rectangle size and default layout
            // parameters.
            bannerContainer.addView(facebookBannerView);









            // ------------------------------------ loading banner
            AdHelper.loadBanner(
                    AppConfig.googleBannerAdUnitId,"google",googleBanner,facebookBannerView,facebookBannerListener);






            // The listener is attached after loadBanner has been called; each override only writes
            // a log line.
            googleBanner.setAdListener(new d1.c_2() {
                @Override
                public void F()
                {
                    Log.d("TAG=","google banner ad clicked");
                }

                @Override
                public void e()
                {
                    Log.d("TAG=","google banner ad closed");
                }

                @Override
                public void g(l_2 adError)
                {
                    Log.d("TAG=","google banner ad failed to load : "+adError.c());
                }

                @Override
                public void k()
                {
                    Log.d("TAG=","google banner ad loaded");
                }

                @Override
                public void p()
                {
                    Log.d("TAG=","google banner ad opened");
                }


            });







        }







        else{

            // GONE, unlike INVISIBLE, also removes the container's space from the layout.
            bannerContainer.setVisibility(View.GONE);

        }














        // Created on every onCreate, but it is only loaded by the preload at the end of onCreate.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(
                AppState.appContext, AppConfig.facebookInterstitialPlacementId);


        // Only dismissal changes anything: it calls exitActivity so the screen closes once the ad
        // is gone. A load error is only logged, so the screen stays open.
        facebookInterstitialListener = new com.facebook.ads.InterstitialAdListener(){
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                // Interstitial ad displayed callback
                Log.e("TAG=", "facebook Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG=", "facebook Interstitial ad dismissed.");

                exitActivity();
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                Log.e("TAG=", "facebook Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG=", "facebook Interstitial ad is loaded and ready to be displayed!");



            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Ad clicked callback
                Log.d("TAG=", "facebook Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Ad impression logged callback
                Log.d("TAG=", "facebook Interstitial ad impression logged!");
            }
        };


        // A load failure clears AppState.googleInterstitialLoaded; a success goes from b to c,
        // which stores the ad and sets the flag.
        googleInterstitialLoadCallback = new n1.b_2() {

            @Override
            public void a(l_2 loadAdError) {
                AppState.googleInterstitialLoaded =false;
                Log.d(logTag,"google Interstitial ad Failed to load");

            }

            @Override
            public void b(Object interstitialAd) {
                // Casts the loaded object to the interstitial type; any other type would throw
                // ClassCastException here.
                c(
                        (n1.a_2)interstitialAd);


            }
            public void c(n1.a_2 interstitialAd) {
                googleInterstitial = interstitialAd;
                AppState.googleInterstitialLoaded =true;
                // googleFullScreenCallback is read when the load completes, not when this callback
                // is created, so its assignment further down onCreate is already in place;
                // loadInterstitial is only called at the end of onCreate.
                googleInterstitial
                        .b(googleFullScreenCallback);


                Log.d(logTag,"google Interstitial ad loaded successfully ");
            }


        };







        googleFullScreenCallback = new k_2() {

            public void a() {
                // Called when a click is recorded for an ad.
                Log.d(logTag, "google Interstitial Ad was clicked");
            }

            public void d() {
                Log.d(logTag, "google Interstitial Ad Impression");
            }

            public void b() {
                Log.d(logTag, "google Interstitial Ad Dismissed FullScreen Content");



                // When AppState.dismissedFlag is true, dismissing the ad leaves this screen open.
                if (AppState.dismissedFlag == false){
                    exitActivity();
                }


            }

            public void c(d1.a_2 adError) {
                Log.d(
                        logTag,
                        "google Interstitial Ad Failed To Show FullScreen Content");
            }

            public void e() {
                Log.d(logTag, "google Interstitial Ad Showed FullScreen Content");
            }
        };







        // Gives googleInterstitial a non-null value whose calls have no effect until a successful
        // load replaces it.
        googleInterstitial = new n1.a_2() {
            @Override
            public void b(k_2 callback) {

            }

            @Override
            public void c(boolean b) {

            }

            @Override
            public void d(Activity activity) {

            }
        };










        // Binds the shared player to this screen; onDestroy removes both listeners again.
        if(AppState.mediaPlayer!=null) {
            AppState.mediaPlayer.setOnCompletionListener(this);
        }


        if(AppState.mediaPlayer!=null)   {
            AppState.mediaPlayer.setOnPreparedListener(this);
        }


        // Clearing first keeps titles at exactly six entries before they are added below.
        titles.clear();
        pendingItems.clear();









        // Must come before the language check below, which reads AppState.selectedLanguage through
        // getTargetLanguageCode.
        AppState.selectedLanguage = AppConfig.languageName;


        AppState.deviceLanguage=Locale.getDefault().getLanguage();

        // Uses R.array.EnglishWordsOriginal when the device language equals the target code or is
        // "en", and R.array.EnglishWords otherwise. For example, a device set to "de" with German
        // as target takes the first branch, while a device set to "fr" with German as target takes
        // the second.
        if (
                String.valueOf(getTargetLanguageCode()).equals(AppState.deviceLanguage)
                        || String.valueOf(AppState.deviceLanguage).equals("en")){
            englishWords = getResources().getStringArray(R.array.EnglishWordsOriginal);
        }
        else{
            englishWords = getResources().getStringArray(R.array.EnglishWords);
        }


        // ------------------ target language words
        words = getResources().getStringArray(R.array.list2);




        // Titles use indices 0 to 5, while the lesson slices start at 6, so no title is also a
        // list row.
        titles.add(englishWords[0]);
        titles.add(englishWords[1]);
        titles.add(englishWords[2]);
        titles.add(englishWords[3]);
        titles.add(englishWords[4]);
        titles.add(englishWords[5]);




        icon=R.drawable.soundicon;



        icons = new Integer[] {
                icon ,
                icon ,
                icon ,
                icon ,
                icon ,
                icon ,
                icon ,
                icon ,
                icon ,
                icon ,
                icon ,
                icon ,
                icon


        };






        // Lesson table as start and count: 1 is 19 and 60, 2 is 79 and 26, 3 is 6 and 13, 4 is 105
        // and 4, 5 is 117 and 12, 6 is 109 and 8. Together these cover indices 6 to 128 without
        // overlap, so both arrays need at least 129 entries. AppState.lessonOffset stores the
        // start, so list row p holds array index lessonOffset + p.
        if (AppState.lessonLevel==1) {
            setTitle(titles.get(0).toString());
            loadWordPairs(19,60);
            AppState.lessonOffset=19;
        }



        if (AppState.lessonLevel==2) {
            setTitle(titles.get(1).toString());
            loadWordPairs(79,26);
            AppState.lessonOffset=79;
        }



        if (AppState.lessonLevel==3) {
            setTitle(titles.get(2).toString());
            loadWordPairs(6,13);
            AppState.lessonOffset=6;
        }




        if (AppState.lessonLevel==4) {
            setTitle(titles.get(3).toString());
            loadWordPairs(105,4);
            AppState.lessonOffset=105;
        }




        if (AppState.lessonLevel==5) {
            setTitle(titles.get(4).toString());
            loadWordPairs(117,12);
            AppState.lessonOffset=117;
        }




        if (AppState.lessonLevel==6) {
            setTitle(titles.get(5).toString());
            loadWordPairs(109,8);
            AppState.lessonOffset=109;
        }








        //-----------------------------------------------------------------------------------
        listView = findViewById(R.id.list66);
        // The adapter gets the target-language column first and the English column second.
        listAdapter = new SoundListAdapter(this,rightColumn,leftColumn);

        listAdapter.notifyDataSetChanged();
        listView.setAdapter(listAdapter);
        listView.invalidateViews();
        listView.setVisibility(View.VISIBLE);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int
                    position, long id) {



                if (AppState.lessonLevel==1) {
                }



                if (AppState.lessonLevel==2) {
                }



                if (AppState.lessonLevel==3) {
                }


                if (AppState.lessonLevel==4) {
                }




                if (AppState.lessonLevel==5) {
                }




                if (AppState.lessonLevel==6) {
                }

            }
        });



        // Same counter logic as onBackPressed, except the last argument to showInterstitial is
        // false and the short path goes through exitActivity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetPlayer();



                if (AppState.adCounter==7) {
                    AppState.adCounter=1;
                    AdHelper.showInterstitial(
                            "google",googleInterstitial,facebookInterstitial,
                            AppState.main2Activity, AppState.afterLessonIntent,false);

                }

                else {

                    AppState.adCounter = (AppState.adCounter + 1);


                    exitActivity();


                }





            }
        });











        // English-only view: the same lesson table as in onCreate is used, so the slice and
        // lessonOffset match the first view.
        englishWordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppState.lessonLevel==1) {
                    setTitle(titles.get(0).toString());
                    loadEnglishWords(19,60);
                    AppState.lessonOffset=19;
                }



                if (AppState.lessonLevel==2) {
                    setTitle(titles.get(1).toString());
                    loadEnglishWords(79,26);
                    AppState.lessonOffset=79;
                }



                if (AppState.lessonLevel==3) {
                    setTitle(titles.get(2).toString());
                    loadEnglishWords(6,13);
                    AppState.lessonOffset=6;
                }




                if (AppState.lessonLevel==4) {
                    setTitle(titles.get(3).toString());
                    loadEnglishWords(105,4);
                    AppState.lessonOffset=105;
                }




                if (AppState.lessonLevel==5) {
                    setTitle(titles.get(4).toString());
                    loadEnglishWords(117,12);
                    AppState.lessonOffset=117;
                }




                if (AppState.lessonLevel==6) {
                    setTitle(titles.get(5).toString());
                    loadEnglishWords(109,8);
                    AppState.lessonOffset=109;
                }


                // The load methods assign new arrays to leftColumn and rightColumn, so the adapter
                // is rebuilt from the current fields and set on the list again.
                listAdapter = new SoundListAdapter(Main2Activity.this, rightColumn,leftColumn);
                listAdapter.notifyDataSetChanged();
                listView.setAdapter(listAdapter);
                listView.invalidateViews();







            }
        });




        // Target-language-only view over the same lesson slices.
        targetWordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppState.lessonLevel==1) {
                    setTitle(titles.get(0).toString());
                    loadTargetWords(19,60);
                    AppState.lessonOffset=19;
                }



                if (AppState.lessonLevel==2) {
                    setTitle(titles.get(1).toString());
                    loadTargetWords(79,26);
                    AppState.lessonOffset=79;
                }



                if (AppState.lessonLevel==3) {
                    setTitle(titles.get(2).toString());
                    loadTargetWords(6,13);
                    AppState.lessonOffset=6;
                }




                if (AppState.lessonLevel==4) {
                    setTitle(titles.get(3).toString());
                    loadTargetWords(105,4);
                    AppState.lessonOffset=105;
                }




                if (AppState.lessonLevel==5) {
                    setTitle(titles.get(4).toString());
                    loadTargetWords(117,12);
                    AppState.lessonOffset=117;
                }




                if (AppState.lessonLevel==6) {
                    setTitle(titles.get(5).toString());
                    loadTargetWords(109,8);
                    AppState.lessonOffset=109;
                }


                listAdapter = new SoundListAdapter(Main2Activity.this, rightColumn,leftColumn);
                listAdapter.notifyDataSetChanged();
                listView.setAdapter(listAdapter);
                listView.invalidateViews();







            }
        });







        // Restores the paired view that onCreate shows first.
        wordPairsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppState.lessonLevel==1) {
                    setTitle(titles.get(0).toString());
                    loadWordPairs(19,60);
                    AppState.lessonOffset=19;
                }



                if (AppState.lessonLevel==2) {
                    setTitle(titles.get(1).toString());
                    loadWordPairs(79,26);
                    AppState.lessonOffset=79;
                }



                if (AppState.lessonLevel==3) {
                    setTitle(titles.get(2).toString());
                    loadWordPairs(6,13);
                    AppState.lessonOffset=6;
                }




                if (AppState.lessonLevel==4) {
                    setTitle(titles.get(3).toString());
                    loadWordPairs(105,4);
                    AppState.lessonOffset=105;
                }




                if (AppState.lessonLevel==5) {
                    setTitle(titles.get(4).toString());
                    loadWordPairs(117,12);
                    AppState.lessonOffset=117;
                }




                if (AppState.lessonLevel==6) {
                    setTitle(titles.get(5).toString());
                    loadWordPairs(109,8);
                    AppState.lessonOffset=109;
                }


                listAdapter = new SoundListAdapter(Main2Activity.this, rightColumn,leftColumn);
                listAdapter.notifyDataSetChanged();
                listView.setAdapter(listAdapter);
                listView.invalidateViews();







            }
        });












        // When the counter already stands at 7 and the screen is portrait, the ads are loaded
        // ahead of time so the next exit can show one. googleInterstitialLoaded is cleared first and
        // is set again only by googleInterstitialLoadCallback.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            if (AppState.adCounter == 7) {
                AppState.googleInterstitialLoaded = false;
                Log.d(logTag, " compteur = 7 ");

                // Requests an interstitial from both networks, passing each network's ad object
                // and callback; googleInterstitialLoadCallback sets the loaded flag again on
                // success.
                AdHelper.loadInterstitial(
                        AppConfig.googleInterstitialAdUnitId,
                        AppState.appContext,
                        "both", googleInterstitial, googleInterstitialLoadCallback, facebookInterstitial, facebookInterstitialListener);

            }
















    }






    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main2, menu);


        // Returning true makes the inflated menu visible.
        return true;
    }






    @Override
    protected void onDestroy() {
        // Releases the Facebook ad objects held by the fields, if any were created.
        if (facebookBannerView != null)
            facebookBannerView.destroy();
        if (facebookInterstitial != null)
            facebookInterstitial.destroy();
        // The shared player outlives this screen, so it must not keep it as its listener.
        if (AppState.mediaPlayer != null) {
            // Clears both listeners so the shared player holds no reference back to this finished
            // screen.
            AppState.mediaPlayer.setOnCompletionListener(null);
            AppState.mediaPlayer.setOnPreparedListener(null);
        }
        super.onDestroy();
    }






    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Each id is checked separately, and super is always called at the end whichever item
        // matched.
        if(id == R.id.action_rate){

            AdHelper.openStoreGoogle(getApplicationContext(),AppState.packageName);
        }



        // Exiting from the menu stops the audio but leaves AppState.adCounter unchanged and shows
        // no ad.
        if(id == R.id.action_exit){
            resetPlayer();
            exitActivity();

        }


        if(id == R.id.action_share_appli){
            shareApp();
        }



        return super.onOptionsItemSelected(item);
    }







    /**
     * Required by the listener registration in onCreate; the body is empty.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

    }






    /**
     * Required by the listener registration in onCreate; the body is empty.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

    }




}
