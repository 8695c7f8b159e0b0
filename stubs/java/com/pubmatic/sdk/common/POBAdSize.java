// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): a banner size in dp.
package com.pubmatic.sdk.common;

public class POBAdSize {
    private final int adWidth;
    private final int adHeight;

    public POBAdSize(int adWidth, int adHeight) {
        this.adWidth = adWidth;
        this.adHeight = adHeight;
    }
}
