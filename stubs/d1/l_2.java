// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// l_2: a load error; c() is its message.
package d1;

/**
 * Message only; the real load error also has a code and domain.
 */
public class l_2 {
    private final String message;

    public l_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
