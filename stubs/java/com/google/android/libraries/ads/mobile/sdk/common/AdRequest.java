// Stand-in for Google Mobile Ads next-gen SDK (not served by any registry): an ad request with its targeting.
package com.google.android.libraries.ads.mobile.sdk.common;

import java.util.Map;

public class AdRequest {
    private final String adUnitId;
    private final Map<String, String> customTargeting;

    protected AdRequest(String adUnitId, Map<String, String> customTargeting) {
        this.adUnitId = adUnitId;
        this.customTargeting = customTargeting;
    }

    public static class Builder extends BaseRequestBuilder<Builder> {
        public Builder(String adUnitId) {
            super(adUnitId);
        }

        public AdRequest build() {
            return new AdRequest(adUnitId, customTargeting);
        }
    }
}
