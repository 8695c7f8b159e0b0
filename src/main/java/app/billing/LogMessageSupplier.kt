/*
 * Builds a log message by joining the category's prefixes and appending one of five fixed texts
 * picked by index, for example index 3 yields the prefixes followed by " Purchase history is
 * empty."
 */
package app.billing

import billing.model.Describable

class LogMessageSupplier(val customerInfo: Describable, val index: Int) : () -> String {

    override fun invoke(): String =
        with(customerInfo) {
        // Any index other than 0 to 3, including negatives, falls to the last text.
        when (index) {
            0 -> prefixes().joinToString("").plus(" Vending CustomerInfo from cache.")
            1 -> prefixes().joinToString("").plus(" finishTransactions is set to false and a purchase has been started. Are you sure you want to do this? More info here: https://errors.rev.cat/finishTransactions")
            2 -> prefixes().joinToString("").plus(" Start Offerings update from network.")
            3 -> prefixes().joinToString("").plus(" Purchase history is empty.")
            else -> prefixes().joinToString("").plus(" Invalidating VirtualCurrencies cache.")
        }

    }
}
