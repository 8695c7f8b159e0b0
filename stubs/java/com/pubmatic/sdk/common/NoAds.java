// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): every auction ends without an ad, reported on the main thread as the SDK does.
package com.pubmatic.sdk.common;

import android.os.Handler;
import android.os.Looper;

public final class NoAds {
    private NoAds() {
    }

    public static void report(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static POBError error() {
        return new POBError(POBError.NO_ADS_AVAILABLE, "No ads available");
    }
}
