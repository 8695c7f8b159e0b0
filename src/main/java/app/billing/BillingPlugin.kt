/*
 * Registers the billing component, which declares the remote config module as a prerequisite and
 * returns its fixed config. It then registers an IAPClient service whose factory lambda builds a
 * RevenueCat client from the API key, the config and the remote config's product preference. The
 * lambda also attaches an observer to the request handler's lifecycle.
 */
package app.billing

import app.animation.ServiceLambda
import app.remoteconfig.RemoteConfigModule
import app.services.ComponentSpec
import app.services.ServiceBuilder
import dalvatia.network.billing.BillingConfig
import dalvatia.network.billing.IAPClient

class BillingPlugin(
    private val apiKey: String,
    private val config: BillingConfig,
) : ComponentSpec<BillingConfig>("billing") {
    private val dependencies: List<ComponentSpec<Unit>> = listOf(RemoteConfigModule.instance)

    /**
     * Components that have to be set up before billing.
     */
    override fun dependencies(): List<ComponentSpec<Unit>> = dependencies

    override fun create(): BillingConfig = config

    override fun ServiceBuilder.configure(config: BillingConfig) {
        val billingLambda = ServiceLambda { scope: Bridge, _ ->
            val remoteConfigService = scope.getService<RemoteConfigService>()
            // The delegated property reads the remote config from the service when
            // productPreference is accessed below.
            val remoteConfig: RemoteConfig by remoteConfigService.config

            val client = RevenueCatBillingClient(
                scope = scope,
                apiKey = apiKey,
                preferredOrder = remoteConfig.productPreference,
                config = config,
            )

            // Listen to lifecycle events
            scope.lifecycle.addObserver(
                observer = BillingLifecycleObserver(client),
                lifecycle = scope.requestHandler.lifecycle,
            )

            return@ServiceLambda client
        }
        service(IAPClient::class, true, billingLambda)
    }
}
