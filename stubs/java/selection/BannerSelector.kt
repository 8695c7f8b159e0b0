// Stand-in for the shared IPN ads kit's banner selector (the kit's core is not in the tree or a registry): it selects no banner, every slot stays "no fill".
package selection

import adkit.AdsConfig

class BannerSelector(config: AdsConfig)
