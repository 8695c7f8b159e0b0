/*
 * Returns the subscription management URL for the store configured in the app info, or
 * JSONObject.NULL for stores without one. Its error handler is read by PurchasesCallback when it
 * reports offline CustomerInfo errors.
 */
package purchases.paywall

import app.events.ErrorHandler
import app.util7.AppUtils
import billing.model.AppInfo
import com.revenuecat.purchases.Store
import org.json.JSONObject

class ManagementUrlProvider(
    val dataSource: PurchaseDataSource,
    val info: AppInfo,
    val callback: ErrorHandler?,
) {
    val pending: AppUtils = AppUtils(6)

    // Subscription management URL of the configured store, or JSONObject.NULL when the store has none.
    fun managementUrl(): Any {
        var url: String? =
            when (info.store){
                Store.PLAY_STORE -> {
                    "https://play.google.com/store/account/subscriptions"
                }
                Store.AMAZON -> {
                    "amzn://apps/library/subscriptions"
                }
                Store.GALAXY -> {
                    "samsungapps://SubscriptionList/"
                }
                else -> {
                    null
                }
            };
        // The elvis turns a null URL into JSONObject.NULL, so the non-null Any return always
        // holds.
        return url?.let { it } ?: JSONObject.NULL
    }
}
