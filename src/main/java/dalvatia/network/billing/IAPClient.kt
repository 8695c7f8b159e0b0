package dalvatia.network.billing

import com.revenuecat.purchases.Offering
import kotlinx.coroutines.flow.Flow

/**
 * The shared module's billing client (RevenueCat over the store), as the app's callers use it.
 */
interface IAPClient {
    val id: String

    /**
     * The latest entitlements of the user; empty when nothing was bought.
     */
    val entitlements: Flow<IAPEntitlements>

    suspend fun products(productIds: List<String>): List<IAPProduct>

    /**
     * Starts the store's purchase flow; throws when the purchase fails or is cancelled.
     */
    suspend fun purchase(product: IAPProduct): IAPEntitlements

    /**
     * Returns null when no offering has this identifier.
     */
    suspend fun getOffering(offeringIdentifier: String): Offering?

    fun setAppInstanceId(appInstanceId: String?)
}
