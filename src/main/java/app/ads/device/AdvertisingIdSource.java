/*
 * Abstracts fetching an advertising ID through a continuation-passing call that returns an Object.
 */
package app.ads.device;

import app.coroutines.ContinuationImpl;

public interface AdvertisingIdSource {
    Object advertisingId(ContinuationImpl continuationImpl);
}
