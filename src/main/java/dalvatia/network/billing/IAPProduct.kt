package dalvatia.network.billing

interface IAPProduct {
    val productId: String
    val title: String
    val description: String?
    /**
     * 1_000_000 micros make one currency unit.
     */
    val priceAmountMicros: Long
    val localizedPrice: String
    /**
     * The store's own product object, handed back to the store when buying.
     */
    val rawProduct: Any
}
