// Stand-in for the shared SDK's consent module (its Didomi consent plugin isn't built): installing it starts the Didomi stand-in and registers the ConsentManager over the choice that notice stores.
package dalvatia.network.consent

import android.app.Application
import dalvatia.network.IPNConfig
import dalvatia.network.IPNModule
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters

/** The consent module: installing it registers the [ConsentManager] that asks through the notice for these keys. */
class Consent(
    private val application: Application,
    private val apiKey: String,
    private val noticeId: String,
) : IPNModule {

    override fun install(config: IPNConfig) {
        Didomi.getInstance().initialize(application, DidomiInitializeParameters(apiKey, noticeId))
        config.register(ConsentManager::class, ConsentManagerImpl(StandInConsentData(application)))
    }
}
