// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// b_2: the interstitial load callback.
package n1;

import d1.l_2;

public abstract class b_2 {
    public void a(l_2 loadAdError) {
    }

    /**
     * Takes Object where the real callback gets the interstitial.
     */
    public void b(Object interstitialAd) {
    }
}
