/*
 * Starts billing on the purchases object in two calls, the second given a callback that stores the
 * country code and the shared error logger.
 */
package app.billing

import com.revenuecat.purchases.r_2

class BillingConnector(val purchases: r_2) {
    fun connectBilling() {
        purchases.p.b(purchases.h(), null)

        val countryCodeCallback = CountryCodeCallback(purchases)
        val errorLogCallback = ErrorLogCallback.instance
        purchases.c.l(countryCodeCallback, errorLogCallback)
    }
}
