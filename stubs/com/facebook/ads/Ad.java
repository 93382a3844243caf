// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service: no network, loads never fill.
package com.facebook.ads;

/**
 * Declares nothing, unlike the real interface with destroy and getPlacementId.
 */
public interface Ad {
}
