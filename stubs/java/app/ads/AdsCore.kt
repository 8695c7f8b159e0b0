// Stand-in for the shared IPN ads kit's core services (not in the tree or a registry): its logger, ad network choice, and the publisher SDK and MelvoVia start-up, which start nothing.
package app.ads

import adkit.AdsConfig
import co.touchlab.kermit.Logger
import co.touchlab.kermit.loggerConfigInit

object AdLogger : Logger(loggerConfigInit(), "IPNAds")

enum class AdNetwork { Google, MelvoVia }

class PublisherSdk(config: AdsConfig)

class MelvoViaInitializer(config: AdsConfig)
