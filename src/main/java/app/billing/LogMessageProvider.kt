package app.billing

import billing.model.Describable

import kotlin.jvm.functions.Function0

// Builds the log line for syncing purchases (mode 0) or a billing service disconnect
class LogMessageProvider(
    val source: Describable,
    val mode: Int
) : Function0<String> {
    override fun invoke(): String {
        return when (mode) {
            // Tags are joined with no separator. Any mode other than 0 yields the disconnect
            // message.
            0 -> "${source.tags().joinToString("")} Syncing purchases"
            else -> "${source.tags().joinToString("")} Billing Service disconnected"
        }
    }
}
