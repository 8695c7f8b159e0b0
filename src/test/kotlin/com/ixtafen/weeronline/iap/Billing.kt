package com.ixtafen.weeronline.iap

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.UserRepositoryBuilder
import com.ixtafen.weeronline.data.repository.UserRepository
import dalvatia.network.billing.IAPEntitlement
import dalvatia.network.billing.IAPProduct as KmmIapProduct

/** The user repository, billing client and purchase status as the app's builders make them, on the billing stand-in. */
class Billing {
    val users: UserRepository = UserRepositoryBuilder().run {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user", Context.MODE_PRIVATE)
        providesUserRepository(ApplicationProvider.getApplicationContext(), providesUserPreference(prefs),
            providesUserReviewPreference(prefs), providesSubscriptionPreference(prefs))
    }
    private val builder = IAPClientBuilder()
    val client: IAPClient = builder.providesIAPClient(builder.providesKmmIapClient())
    val status: IAPStatus by lazy { builder.providesIAPStatus(client, users) }

    /** What the store would report after the user bought the ad-free subscription; only tests call this. */
    fun setPaid() = BillingStandIn.setEntitlements(listOf(Plus(SubscriptionType.ANNUAL_AD_FREE.skuName)))

    data class Product(override val productId: String, override val priceAmountMicros: Long = 24_990_000L) : KmmIapProduct {
        override val title = "Weeronline zonder advertenties"
        override val description: String? = null
        override val localizedPrice = "€ 24,99"
        override val rawProduct: Any = productId
    }

    /** An active entitlement; a cancelled one stays active until it ends but doesn't renew. */
    data class Plus(override val productId: String, override val isCancelled: Boolean = false) : IAPEntitlement {
        override val id = "plus"
        override val expiryTimeMillis: Long? = null
        override val isActive = true
        override val willRenew = !isCancelled
    }
}
