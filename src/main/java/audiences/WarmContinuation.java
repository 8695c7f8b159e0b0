/*
 * Suspension state for the warm call of AudiencesConfigProvider. Its fields hold what must survive
 * while the call is suspended, and resuming it re-enters warm with this object as the
 * continuation.
 */
package audiences;

import Jh.ContinuationImpl;
import Jh.DebugMetadata;

@DebugMetadata(c = "com.revenuecat.purchases.common.audiences.AudiencesConfigProvider", f = "AudiencesConfigProvider.kt", l = {57,
        60}, m = "warm")
public final class WarmContinuation extends ContinuationImpl {
    public AudiencesConfigProvider cachedProvider;
    public int state;
    public Object savedResult;
    public int labelBits;
    public final AudiencesConfigProvider provider;
    public WarmContinuation(AudiencesConfigProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Setting the top bit of labelBits is the Kotlin coroutine marker that warm is being
        // resumed from this saved state rather than started fresh.
        labelBits |= 0x80000000;
        return provider.warm(0, this);
    }
}
