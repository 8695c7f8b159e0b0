/*
 * Fetches in-app products once, caches them by product id, and turns the annual ad-free product
 * plus stored round and screen counters from the user repository into a SubscriptionPushState. The
 * cache is filled only while subscriptionPushState is being collected. launchPurchase reads that
 * cache, so it returns false if it is called before the state has loaded.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription.push

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.iap.IAPClient
import com.ixtafen.weeronline.iap.IAPProduct
import com.ixtafen.weeronline.iap.SubscriptionType
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushState.MoreOutOfThisAppScreen
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushState.PeanutButterScreen
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushState.SomethingExtraScreen
import com.ixtafen.weeronline.support.app.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class SubscriptionPushViewModel(
    private val userRepository: UserRepository,
    private val iapClient: IAPClient,
) : BaseViewModel() {

    /**
     * Empty until the state flow emits, and replaced on each emission.
     */
    private var products: Map<String, IAPProduct> = emptyMap()

    private val productsFlow = flow {
        val products = iapClient.products()
        emit(products.associateBy { it.getProductId() })
    }

    /**
     * Starts as null, and stays null when the annual product is absent. WhileSubscribed(2) stops
     * the upstream 2 ms after the last collector leaves, and a later collector fetches the
     * products again.
     */
    val subscriptionPushState: StateFlow<SubscriptionPushState?> = productsFlow
        .onEach { products = it }
        .map { products ->
            val product = products[SubscriptionType.ANNUAL_AD_FREE.skuName] ?: return@map null

            // Converts micros to units, so 4_990_000 micros becomes 4.99.
            val productPriceValue = product.priceAmountMicros() / 1_000_000.0
            val subscriptionPushScreenRound = userRepository.subscriptionPushScreenRound
            // Round 1 gives false and round 2 gives true, so the dismiss-forever option appears
            // from the second round on.
            val isSecondRoundOrLater = subscriptionPushScreenRound > 1
            val subscriptionPushScreenNumber = userRepository.subscriptionPushScreenNumber

            // Screen number 2 or 3 selects its own variant; any other value, such as 0, 1 or 4,
            // falls back to MoreOutOfThisAppScreen.
            when (subscriptionPushScreenNumber) {
                2 -> PeanutButterScreen(isSecondRoundOrLater, productPriceValue)
                3 -> SomethingExtraScreen(productPriceValue)
                else -> MoreOutOfThisAppScreen(isSecondRoundOrLater, productPriceValue)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), null)

    init {
        // Runs on every construction and overwrites the stored value.
        userRepository.lastVersionCode = 2030007010
    }

    suspend fun launchPurchase(activity: FragmentActivity): Boolean {
        val product = products[SubscriptionType.ANNUAL_AD_FREE.skuName]
        // Reached when the state flow has not yet emitted or the product list lacked the annual
        // product.
        if (product == null) {
            Timber.i("Cannot get annual Product details")
            return false
        }

        return iapClient.launchBillingFlow(activity, product)
    }

    fun setDoNotShowAgain() {
        userRepository.setSubscriptionPushDismissedForever(true)
    }

    companion object
}
