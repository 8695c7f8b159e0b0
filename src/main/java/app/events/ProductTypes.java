/*
 * Turns a ProductType into its string label: SUBS and INAPP map to subscription and
 * non-subscription names, UNKNOWN stays UNKNOWN, and any other value throws IllegalStateError.
 */
package app.events;

import app.billing.ProductType;

import errors.IllegalStateError;

public final class ProductTypes {

    public static final String productTypeName(ProductType productType) {
        switch ((productType)) {
            case SUBS -> {
                return "AUTO_RENEWABLE_SUBSCRIPTION";
            }
            case INAPP -> {
                return "NON_SUBSCRIPTION";
            }
            case UNKNOWN -> {
                return "UNKNOWN";
            }
            default -> throw new IllegalStateError(0);
        }
    }
}
