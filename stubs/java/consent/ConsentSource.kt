// Stand-in for the shared IPN ads kit's consent source (the kit's core is not in the tree or a registry): the kit requests no ad, so it reads no consent.
package consent

import adkit.AdsConfig

class ConsentSource(config: AdsConfig)
