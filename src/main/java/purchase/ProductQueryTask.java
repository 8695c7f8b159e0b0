/*
 * Collects a user's purchases per product ID and resolves which requested IDs still need store
 * details. Remaining IDs are queried as in-app products, and the grouped result reaches
 * resultCallback either directly or through the query's callback; query failures go to
 * errorHandler.
 */
package purchase;

import app.billing.AdEventHandler;
import app.billing.CallbackHandler;
import billing.ProductQueryCallback;
import billing.ProductType;

import app.collections.LevelStyleLookup;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import store.DurationParser;

public final class ProductQueryTask implements Runnable {
    public final List purchases;
    public final LinkedHashSet productIds;
    public final BillingConnection billingConnection;
    public final ResultCallback resultCallback;
    public final CallbackHandler errorHandler;

    public ProductQueryTask(
            List allPurchases,
            LinkedHashSet productIdSet,
            BillingConnection billingClient,
            ResultCallback resultCallback,
            CallbackHandler errorHandler) {

        this.purchases = allPurchases;
        this.productIds = productIdSet;
        this.billingConnection = billingClient;
        this.resultCallback = resultCallback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        // Group purchases by product ID
        LinkedHashMap<String, List<DurationParser>> purchasesByProduct = new LinkedHashMap<>();
        // Purchases keep their input order within each list, and product IDs keep first-seen order
        // in the map.
        for (Object item : this.purchases) {
            DurationParser purchase = (DurationParser) item;
            String productId = purchase.getDetails().getProductId();
            List<DurationParser> list = purchasesByProduct.get(productId);
            if (list == null) {
                list = new ArrayList<>();
                purchasesByProduct.put(productId, list);
            }
            list.add(purchase);
        }

        LinkedHashMap finalResult = LevelStyleLookup.toLinkedMap(purchasesByProduct);
        // remainingIds is computed from the requested IDs and the keys already grouped, and
        // decides whether a store query is needed.
        Set remainingIds = AppUtils.minusElements(this.productIds, finalResult.keySet());

        // The query callback holds resultCallback, the connection and the partial result, so on
        // this path resultCallback is not called here; with nothing left to query it receives the
        // result at once.
        if (!remainingIds.isEmpty()) {
            this.billingConnection.client.queryProductDetails(ProductType.INAPP, remainingIds,
                    new ProductQueryCallback(1, this.resultCallback, this.billingConnection, finalResult),
                    new AdEventHandler(2, errorHandler));
        } else {
            this.resultCallback.invoke(finalResult);
        }
    }
}
