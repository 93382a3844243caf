// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service: no network, loads never fill.
package com.facebook.ads;

/**
 * Only one size; the real SDK also offers banner heights.
 */
public enum AdSize {
    RECTANGLE_HEIGHT_250
}
