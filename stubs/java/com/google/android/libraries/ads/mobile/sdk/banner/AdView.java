// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): a banner view that loads no ad; every load reports "no fill".
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.NoFill;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        NoFill.report(callback);
    }

    public BannerAd getBannerAd() {
        return null;
    }

    public void destroy() {
        removeAllViews();
    }
}
