/*
 * Holds app-wide static settings, reached through the class and never through an instance: ad
 * placement ids, the title, companion app package names, the language name, a version number and
 * the store name.
 */
package com.lorvinia;

public abstract class AppConfig {

    static String googleBannerAdUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    static String googleInterstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    static String facebookInterstitialPlacementId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    static String facebookBannerPlacementId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    static String appTitle = "Learning Turkish language";
    static String alphabetAppPackage = "turkish.alphabet.harfler";
    static String languageAppPackage = "learning.turkish.language";
    static String animalsAppPackage = "turkish.animals.names.with.sounds";
    static String languageName = "Turkish";
    static Integer versionCode = 29;
    /**
     * MainActivity compares this with "google" and "samsung"; with any other value the rate and
     * download menu items do nothing.
     */
    static String storeName = "google";

}
