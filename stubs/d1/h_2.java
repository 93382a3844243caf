// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// h_2: the banner view; it shows nothing.
package d1;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    private c_2 adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * No request and an immediate failure, unlike the real view.
     */
    public void loadAd() {
        if (adListener != null) {
            adListener.g(new l_2("no fill"));
        }
    }
}
