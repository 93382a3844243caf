// Stand-in for the Google consent SDK (User Messaging Platform) under its shipped short names: no network, no form.
// e_2: the entry point; a(Context) gives the consent information.
package p3;

import android.content.Context;

public class e_2 {
    public static b_2 a(Context context) {
        return new b_2();
    }
}
