// Stand-in for the shared IPN ads kit's configuration and ad scopes (the kit's core is not in the tree or a registry): what IpnAds hands the Ads component.
package adkit

import app.ads.ConfigurationType
import keyvalues.PaywallStateHolder

/** The ad providers, key-value providers and network choice for the kit; the stand-in serves no ad, so nothing reads them. */
class AdsConfig(
    providers: List<ConfigurationType> = emptyList(),
    keyValuesProviders: List<PaywallStateHolder> = emptyList(),
    adsProviderSupplier: () -> Any? = { null },
    readSystemProperty: Boolean = false,
    isDebug: Boolean = false,
)

/** Where ads are switched off from; App is the app-wide switch. */
enum class AdsScope { App }
