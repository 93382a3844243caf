// Stand-in for the Google consent SDK (User Messaging Platform) under its shipped short names: no network, no form.
// b_2: the consent information; a(...) asks for a consent update and reports success.
package p3;

import android.app.Activity;

public class b_2 {
    public interface b_3 {
        void a();
    }

    public interface a_2 {
        void a(d_2 formError);
    }

    /**
     * Succeeds at once and never fails; the real request is asynchronous.
     */
    public void a(Activity activity, c_2 params, b_3 onUpdateSuccess, a_2 onUpdateFailure) {
        onUpdateSuccess.a();
    }
}
