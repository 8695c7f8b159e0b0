package app.paywall.ui

import java.util.UUID

object RandomUuidSupplier2 : () -> UUID {

    /**
     * Returns a new random version 4 UUID on every call.
     */
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
