/*
 * Returns a fresh random UUID from UUID.randomUUID on every call.
 */
package app.paywall.ui

import java.util.UUID

object RandomUuidSupplier : () -> UUID {

    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
