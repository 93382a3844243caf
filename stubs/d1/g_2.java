// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// g_2: a banner size; m is the one the activities use.
package d1;

/**
 * No width or height, unlike the real banner size.
 */
public class g_2 {
    public static final g_2 m = new g_2();
}
