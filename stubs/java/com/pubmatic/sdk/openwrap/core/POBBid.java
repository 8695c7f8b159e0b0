// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): a bid of the auction (the stand-in makes none).
package com.pubmatic.sdk.openwrap.core;

import java.util.Map;

public class POBBid {
    private final Map<String, String> targetingInfo;

    public POBBid(Map<String, String> targetingInfo) {
        this.targetingInfo = targetingInfo;
    }

    public Map<String, String> getTargetingInfo() {
        return targetingInfo;
    }
}
