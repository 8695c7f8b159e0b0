/*
 * Collects device advertising parameters. Both fields must be set before buildParams, which adds
 * the ID as ifa only when it is present and then calls onComplete.
 */
package Gf

import app.ads.device.AdvertisingIdSource

class AdvertisingParams(
    var idProvider: AdvertisingIdSource?,
    var onComplete: (() -> Any?)?,
) {
    constructor() : this(null, null)

    fun reset() {
        idProvider = null
        onComplete = null
    }

    suspend fun buildParams(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        // Throws when idProvider is null, for example after reset.
        val adId = idProvider!!.advertisingId()
        if (adId != null) {
            params["ifa"] = adId
        }
        onComplete!!.invoke()
        if (false) {
            params["npa"] = "1"
        }
        return params
    }
}
