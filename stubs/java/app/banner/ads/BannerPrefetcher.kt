// Stand-in for the shared IPN ads kit's banner prefetcher as the Ads component makes it (the tree's own copy, src/main/java/app/banner/ads/BannerPrefetcher.kt, needs the kit's banner backend): it prefetches no banner.
package app.banner.ads

import adkit.AdsConfig

class BannerPrefetcher(config: AdsConfig)
