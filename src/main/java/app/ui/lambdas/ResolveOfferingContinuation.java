/*
 * Continuation state object for DispatchQueue.resolveOfferingSuspend. It holds label, result and
 * screenOffering, and on resumption it stores the result and calls back into that method with
 * itself.
 */
package app.ui.lambdas;

import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;

import kotlin.coroutines.Continuation;

@Jh.d_2(c = "com.revenuecat.purchases.ui.revenuecatui.customercenter.ScreenOfferingExtensionsKt", f = "ScreenOfferingExtensions.kt", l = 14, m = "resolveOfferingSuspend")
/** Used as a {@link Continuation} in {@link DispatchQueue}
 * @see Continuation
 */

public final class ResolveOfferingContinuation extends Jh.c_2 {
    public int label;
    public Object result;
    public CustomerCenterConfigData.ScreenOffering screenOffering;

    // This constructor always throws.
    public ResolveOfferingContinuation() {
        super(null);
        throw null;
    }

    public ResolveOfferingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low 31 bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return DispatchQueue.resolveOfferingSuspend(null, null, this);
    }
}
