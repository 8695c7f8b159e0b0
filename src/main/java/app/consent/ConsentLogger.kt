/*
 * Provides one shared Kermit logger, tagged "IPNConsent", for the consent code to log through.
 */
package app.consent

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.loggerConfigInit

@Suppress("SpellCheckingInspection")
internal class ConsentLogger(
    config: LoggerConfig,
    tag: String
) : Logger(config = config, tag = tag) {

    companion object {
        /**
         * Created once, with Kermit's default logger configuration.
         */
        val logger = ConsentLogger(loggerConfigInit(), "IPNConsent")
    }
}
