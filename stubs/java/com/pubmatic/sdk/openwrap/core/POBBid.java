// Stand-in for the PubMatic OpenWrap SDK (not served by any registry): a bid of the auction (the stand-in makes none).
package com.pubmatic.sdk.openwrap.core;

public class POBBid {
}
