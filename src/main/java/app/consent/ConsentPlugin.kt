/*
 * Declares the consent component under the key "consent" and makes it depend on
 * RemoteConfigModule. The constructor's API key and notice ID become a ConsentConfig with every
 * other setting at its default, and create returns that same instance each time. registerTypes
 * then registers the consent types with the component registry. It builds ConsentSetup and
 * ConsentManagerImpl from the config it is given.
 */
package app.consent

import app.remoteconfig.RemoteConfigModule
import app.services.ComponentRegistry
import app.services.ComponentSpec
import dalvatia.network.consent.AppInstanceIdSyncer
import dalvatia.network.consent.ConsentData
import dalvatia.network.consent.ConsentManager
import dalvatia.network.consent.ConsentManagerImpl
import paiduser.ConsentInfoProvider

class ConsentPlugin(
    apiKey: String,
    noticeId: String,
) : ComponentSpec<ConsentConfig>(key = "consent") {

    private val config = ConsentConfig(apiKey, noticeId)

    override val dependencies = listOf<ComponentSpec<Unit>>(
        RemoteConfigModule
    )

    override fun create(): ConsentConfig = config

    override fun ComponentRegistry.registerTypes(config: ConsentConfig) {
        register(ConsentManager2::class, false) { ConsentManager2() }
        // Both constructor arguments are resolved from the registry, so a PreferenceStore and a
        // ConsentManager2 must be resolvable there first.
        register(ConsentData::class, false) { DidomiConsentData(get(), get()) }
        register(ConsentInfoProvider::class, false) { ConsentInfoProvider() }
        register(ConsentSetup::class, false) { ConsentSetup(config) }
        register(AnimationEndReason::class, false) { AnimationEndReason() }
        register(ConsentManager::class, true) { ConsentManagerImpl(config) }
        register(AppInstanceIdSyncer::class, true) { AppInstanceIdSyncer() }
    }
}
