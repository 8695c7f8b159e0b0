// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): a bid of the auction (the stand-in makes none).
package com.pubmatic.sdk.openwrap.core;

import java.util.Collections;
import java.util.Map;

public class POBBid {
    /** The key-values the bid adds to the ad request. */
    public Map<String, String> getTargetingInfo() {
        return Collections.emptyMap();
    }
}
