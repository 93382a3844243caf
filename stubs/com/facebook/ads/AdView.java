// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service: no network, loads never fill.
// The banner view shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Fails inside the call; the real banner loads asynchronously.
     */
    public void loadAd(AdListener listener) {
        if (listener != null) {
            listener.onError(this, new AdError("no fill"));
        }
    }

    public void destroy() {
    }
}
