package dalvatia.network.analytics

import dalvatia.network.IPNConfig
import dalvatia.network.IPNModule

/**
 * The analytics module: installing it registers the [AnalyticsManager] for [brand] in
 * [environment]. The analytics service itself can't be had here: the manager is the stand-in
 * from stubs/, which records and logs what the app tracks.
 */
class Analytics(
    private val brand: String,
    private val environment: AnalyticsEnvironment,
) : IPNModule {

    override fun install(config: IPNConfig) {
        config.register(AnalyticsManager::class, RecordingAnalyticsManager(brand, environment))
    }
}
