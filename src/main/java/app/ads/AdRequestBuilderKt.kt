package app.ads

import android.os.Bundle
import app.adrequest.AdRequest
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest

/**
 * Apply the request's targeting params (PPID, content URL, key-values) to
 * a [BannerAdRequest.Builder].
 */
fun BannerAdRequest.Builder.applyRequestParams(request: AdRequest, list: ArrayList<AdSize>) {
    val ppidValue = request.ppid
    f(ppidValue)
    request.contentUrl?.let { c(it) }
    // The same key-values also go into the extras bundle, comma-joined.
    val extraBundle = Bundle()
    val keyValues = request.keyValues
    // Each value is split on commas, trimmed and cleared of blanks; "a, ,b" becomes [a, b], and a
    // key whose value is only " , " is dropped.
    val pairs: Map<String, List<String>> = keyValues
        .mapNotNull { (key, value) ->
            val parts = value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            if (parts.isEmpty()) null else key to parts
        }
        .toMap()
    pairs.forEach { (key, values) ->
        if (values.size == 1) a(key, values[0]) else d[key] = values.joinToString(",")
        extraBundle.putString(key, values.joinToString(","))
    }
    d(extraBundle)
    // Logs the raw key-values, before cleanup.
    AdLogger.i { "Ad request ${request.adUnit} ppid=$ppidValue keyValues=$keyValues" }
}
