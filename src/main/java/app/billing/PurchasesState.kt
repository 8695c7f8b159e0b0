package app.billing

import products.PurchaseCallback

/**
 * Purchase callbacks keyed by product id, plus the app's foreground state.
 */
public data class PurchasesState(
    val purchaseCallbacksByProductId: Map<String, PurchaseCallback> = emptyMap(),
    val appInBackground: Boolean = true,
    val firstTimeInForeground: Boolean = true,
) {
    // The two always-null slots shown in toString add the extra factors of 31.
    public override fun hashCode(): Int {
        // The three properties are weighted by 31 * 31, 31 and 1. Equality compares only these
        // three, so hashing stays consistent with it.
        var result = purchaseCallbacksByProductId.hashCode() * 961
        result = (result + appInBackground.hashCode()) * 31
        return result + firstTimeInForeground.hashCode()
    }

    /**
     * The two null fields are fixed text only. They are not properties and take no part in
     * equality or hashing.
     */
    public override fun toString(): String {
        val s = "PurchasesState(" +
            "allowSharingPlayStoreAccount=null, " +
            "purchaseCallbacksByProductId=" +
            purchaseCallbacksByProductId +
            ", " +
            "deprecatedProductChangeCallback=null, " +
            "appInBackground=" +
            appInBackground +
            ", " +
            "firstTimeInForeground=" +
            firstTimeInForeground +
            ')'
        return s
    }
}
