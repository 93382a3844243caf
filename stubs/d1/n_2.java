// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// n_2: the SDK's entry point; a(...) initializes it.
package d1;

import android.content.Context;

public class n_2 {
    /**
     * Never calls the listener, which real initialization does once done.
     */
    public static void a(Context context, i1.c_2 listener) {
    }
}
