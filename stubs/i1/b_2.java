// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// b_2: the initialization status.
package i1;

/**
 * Empty, unlike the real status with its adapter statuses.
 */
public class b_2 {
}
