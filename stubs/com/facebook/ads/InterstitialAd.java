// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service: no network, loads never fill.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd(InterstitialAdListener listener) {
        if (listener != null) {
            listener.onError(this, new AdError("no fill"));
        }
    }

    /**
     * Never loaded, and show displays nothing, unlike the SDK.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
