// Stand-in for the shared IPN ads kit's targeting keys (the kit's core is not in the tree or a registry): no ad is requested, so no key is sent.
package keys

import adkit.AdsConfig

class AdKeys(config: AdsConfig)

class KeyHolder
