// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// a_2: an interstitial; load(...) asks for one and answers the callback.
package n1;

import android.app.Activity;
import android.content.Context;

import d1.k_2;
import d1.l_2;

public abstract class a_2 {
    /**
     * Answers synchronously; the real load answers later, after a request.
     */
    public static void load(Context context, String adUnitId, b_2 loadCallback) {
        loadCallback.a(new l_2("no fill"));
    }

    public abstract void b(k_2 fullScreenContentCallback);

    public abstract void c(boolean immersiveModeEnabled);

    public abstract void d(Activity activity);
}
