// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service: no network, loads never fill.
package com.facebook.ads;

/**
 * Holds only a message; the real class also carries an error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
