package com.ixtafen.weeronline.domain.ads

/** The ad network that loads and shows an ad. */
enum class AdProvider {
    GoogleAdManager,
    MelvoVia,
}
