// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): answers every load with "no fill" on the main thread, as the SDK's callbacks arrive.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static <T> void report(AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
