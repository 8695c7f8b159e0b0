/*
 * Declares the ads component. It depends on the remote config component and returns its AdsConfig
 * from create. In render it registers a factory for each ad service with the service registry and
 * passes the config to those that need it. The companion turns ads on or off by removing or adding
 * AdsScope.App in the blocker set of the ServiceLocator, which it reads from the shared
 * configuration.
 */
package dalvatia.network.ads

import app.ads.AdLogger
import adkit.AdsConfig
import adkit.AdsScope
import app.ads.MelvoViaInitializer
import app.ads.PublisherSdk
import app.banner.ads.BannerPrefetcher
import banner.BannerReady
import banner.BannerState
import consent.ConsentSource
import app.ads.device.AdvertisingIdSource
import events.AdEventSink
import dalvatia.network.ads.ppid.PPIDGenerator
import keys.AdKeys
import app.keys.ContentCursor
import keys.KeyHolder
import locator.ServiceLocator
import app.remoteconfig.RemoteConfigModule
import Gf.AdRequestAssembler
import selection.BannerSelector
import app.services.ComponentSpec
import app.services.ServiceRegistry
import dalvatia.network.IPN

/**
 * Ads component. Registers the ad services in the service registry
 * and depends on the remote config component.
 */
public class Ads(public val config: AdsConfig) : ComponentSpec<AdsConfig>("ads") {
    public constructor() : this(AdsConfig())

    private val componentDependencies = listOf(
        RemoteConfigModule.instance,
    )

    override fun dependencies(): List<ComponentSpec<Unit>> = componentDependencies

    override fun create(): AdsConfig = config

    override fun render(context: ServiceRegistry, config: AdsConfig): Unit = with(context) {
        // Each registration pairs a type with a boolean flag and a factory lambda; the flag is
        // true only for ServiceLocator, PublisherSdk, MelvoViaInitializer and BannerReady.
        register(PPIDGenerator::class, false) { PPIDGenerator() }
        register(ServiceLocator::class, true) { ServiceLocator(config) }
        register(PublisherSdk::class, true) { PublisherSdk(config) }
        register(MelvoViaInitializer::class, true) { MelvoViaInitializer(config) }
        register(AdEventSink::class, false) { AdEventSink() }
        register(AdvertisingIdSource::class, false) { AdvertisingIdSource() }
        register(BannerSelector::class, false) { BannerSelector(config) }
        register(AdRequestAssembler::class, false) { AdRequestAssembler(config) }
        register(ContentCursor::class, false) { ContentCursor(config) }
        register(KeyHolder::class, false) { KeyHolder() }
        register(AdKeys::class, false) { AdKeys(config) }
        register(ConsentSource::class, false) { ConsentSource(config) }
        register(BannerPrefetcher::class, false) { BannerPrefetcher(config) }
        register(BannerState::class, false) { BannerState() }
        register(BannerReady::class, true) { BannerReady() }
    }

    public companion object AdsToggler {

        /**
         * Removes or adds the [AdsScope.App] blocker and logs the resulting state.
         */
        fun setAdsEnabled(enabled: Boolean) {
            val scope = AdsScope.App
            // Returns with no change when there is no shared configuration or no ServiceLocator.
            val locator = IPN.sharedConfig?.get(ServiceLocator::class) ?: return
            // Example: blockers {App, S} with enabled true gives {S}, and the log still reports
            // disabled, since ads count as enabled only when no blocker remains.
            val next = if (enabled) locator.blockers.value - scope
                       else locator.blockers.value + scope
            // Skips both the write and the log when the set would not change.
            if (next == locator.blockers.value) return // Already in desired state
            locator.blockers.value = next
            AdLogger.i { "Ads ${if (next.isEmpty()) "enabled" else "disabled"} (blockers: $next)" }
        }

    }
}
