// Stand-in for the Google consent SDK (User Messaging Platform) under its shipped short names: no network, no form.
// c_2: the consent request parameters, made by the builder a_2.
package p3;

public class c_2 {
    public static class a_2 {
        /**
         * Drops the flag, which the real builder keeps.
         */
        public a_2 b(boolean underAgeOfConsent) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
