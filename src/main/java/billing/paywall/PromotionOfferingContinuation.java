/*
 * Suspension state for PromotionManager.promotionOffering: it keeps the resumed value in result,
 * the step in label, and productId across suspension points. When resumed, invokeSuspend records
 * the value, sets the sign bit of label, and calls promotionOffering again with a null productId
 * and this continuation.
 */
package billing.paywall;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
        c = "dalvatia.network.billing.paywall.RevenueCatPromotionOfferingProvider",
        f = "RevenueCatPromotionOfferingProvider.kt",
        l = {25, 34},
        m = "promotionOffering",
        v = 2)
public final class PromotionOfferingContinuation extends ContinuationImpl {

    public final PromotionManager provider;
    public Object result;
    public int label;
    public String productId;

    public PromotionOfferingContinuation(PromotionManager promotionManager, ContinuationImpl continuation) {
        super(continuation);
        this.provider = promotionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return provider.promotionOffering(null, this);
    }

}
