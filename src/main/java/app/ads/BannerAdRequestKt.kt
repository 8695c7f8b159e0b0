package app.ads

import app.adrequest.AdRequest
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest

/**
 * Translate a vendor-neutral [AdRequest] into the SDK-specific
 * [BannerAdRequest].
 */
fun buildAdRequest(request: AdRequest, list: ArrayList<AdSize>): BannerAdRequest =
    BannerAdRequest.Builder(request.adUnit, list)
        .apply { applyRequestParams(request = request, list = list) }
        .g()
