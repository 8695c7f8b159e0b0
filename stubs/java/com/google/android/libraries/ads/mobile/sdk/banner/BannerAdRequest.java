// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): a banner request with its sizes.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequestBuilder;

import java.util.List;
import java.util.Map;

public final class BannerAdRequest extends AdRequest {
    private final List<AdSize> adSizes;

    private BannerAdRequest(String adUnitId, Map<String, String> customTargeting, List<AdSize> adSizes) {
        super(adUnitId, customTargeting);
        this.adSizes = adSizes;
    }

    public List<AdSize> getAdSizes() {
        return adSizes;
    }

    public static final class Builder extends BaseRequestBuilder<Builder> {
        private final List<AdSize> adSizes;

        public Builder(String adUnitId, List<AdSize> adSizes) {
            super(adUnitId);
            this.adSizes = adSizes;
        }

        /**
         * Drops the builder's publisher-provided id, content URL and extras, which the SDK's
         * request keeps.
         */
        public BannerAdRequest build() {
            return new BannerAdRequest(adUnitId, customTargeting, adSizes);
        }
    }
}
