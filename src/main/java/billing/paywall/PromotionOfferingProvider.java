/*
 * Suspend-style lookup of a promotion offering by product id, with invalidation per id.
 */
package billing.paywall;

import coroutines.ContinuationImpl;

public interface PromotionOfferingProvider {
    Object promotionOffering(String productId, ContinuationImpl continuation);

    void invalidateOffering(String productId);
}
