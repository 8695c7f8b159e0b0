/*
 * Holds one PurchasesState in a public mutable field and delegates equality and hashing to that
 * state, so two caches holding equal states compare equal.
 */
package app.billing

public class PurchasesStateCache(
    @JvmField public var purchasesState: PurchasesState,
) : StateHolder {
    /**
     * The getter locks this cache instance while it reads the field.
     */
    @Synchronized
    public fun getPurchasesState(): PurchasesState = purchasesState

    public override fun equals(other: Any?): Boolean {
        val `$this$equals_u24lambda_u244` = this
        val equals = when {
            `$this$equals_u24lambda_u244` === other -> true
            other !is PurchasesStateCache -> false
            `$this$equals_u24lambda_u244`.purchasesState != other.purchasesState -> false
            else -> true
        }
        return equals
    }

    public override fun hashCode(): Int = purchasesState.hashCode()

    public override fun toString(): String = "PurchasesStateCache(purchasesState=$purchasesState)"
}
