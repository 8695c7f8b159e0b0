// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): why a load failed.
package com.google.android.libraries.ads.mobile.sdk.common;

public class LoadAdError {
    /** The code the SDK reports when the ad server had no ad to serve. */
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The stand-in loads no ad: every request ends in this error. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.");
    }

    public String getMessage() {
        return message;
    }
}
