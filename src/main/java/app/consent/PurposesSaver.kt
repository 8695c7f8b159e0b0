/*
 * Forwards a map of purpose keys to Boolean values, unchanged, to the manager's consent adapter
 * and suspends until it returns.
 */
package app.consent

import dalvatia.network.consent.ConsentManagerImpl

internal class PurposesSaver(private val manager: ConsentManagerImpl) {
    suspend fun save(purposes: Map<String, Boolean>) {
        manager.consentAdapter.setPurposes(purposes)
    }
}
