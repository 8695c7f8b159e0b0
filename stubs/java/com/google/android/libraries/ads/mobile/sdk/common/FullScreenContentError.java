// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): why a full-screen ad could not be shown.
package com.google.android.libraries.ads.mobile.sdk.common;

public class FullScreenContentError {
    private final String message;

    public FullScreenContentError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
