package dalvatia.network.ads

import app.serial.MutableNodeList

/**
 * Identifies a banner placement, its ad unit and the sizes it accepts.
 */
data class BannerAdSpec(
    val placementId: String,
    val adUnit: String,
    val sizes: MutableNodeList,
    val keyNames: List<String> = emptyList(),
    val contentUrl: String?,
    val backend: Any? = null,
)
