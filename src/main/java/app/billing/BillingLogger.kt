/*
 * Kermit Logger subclass exposing one shared instance, tagged IPNBilling, that the billing
 * functions log through.
 */
package app.billing

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import kotlin.jvm.internal.k_2

class BillingLogger(
    config: LoggerConfig,
    tag: String,
) : Logger(config, tag) {
    companion object {
        val logger: BillingLogger = BillingLogger(
            config = k_2.v(),
            tag = "IPNBilling",
        )
    }
}
