// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): a loaded banner (the stand-in never loads one).
package com.google.android.libraries.ads.mobile.sdk.banner;

public interface BannerAd {
    AdSize getAdSize();
}
