// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// a_2: the error handed to a full-screen callback that could not show.
package d1;

/**
 * Empty; the real error has a code, message and domain.
 */
public class a_2 {
}
