/*
 * Keeps the suspended state of CachedAdvertisingIdProvider.advertisingId between resumptions: a
 * label, the resumed result, a provider reference and a Mutex. Resuming stores the result and
 * calls advertisingId again with this object, so the call carries on from its saved state.
 */
package app.ads.device;

import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;
import app.sync.Mutex;

@DebugMetadata(c = "dalvatia.network.ads.device.internal.AndroidAdvertisingIdProvider", f = "AdvertisingIdProvider.android.kt", l = {54, 35}, m = "advertisingId", v = 2)
public final class AdvertisingIdContinuation extends ContinuationImpl {
    public int label;
    public final CachedAdvertisingIdProvider owner;
    public CachedAdvertisingIdProvider provider;
    public Object result;
    public Mutex mutex;

    public AdvertisingIdContinuation(CachedAdvertisingIdProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, which advertisingId can test to tell
        // this object apart from a fresh caller continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.advertisingId(this);
    }
}
