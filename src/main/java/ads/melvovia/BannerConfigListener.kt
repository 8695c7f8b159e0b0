package ads.melvovia

import ads.request.AdRequest
import app.ads.applyRequestParams
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest
import com.pubmatic.sdk.openwrap.core.POBBid
import com.pubmatic.sdk.openwrap.eventhandler.gamnextgen.GAMNextGenBannerEventHandler
import kotlin.jvm.internal.Ref

/** Applies targeting just before a bid is handed to the ad server. */
public class BannerConfigListener(
    private val sizes: ArrayList<AdSize>,
    private val request: Ref.ObjectRef<AdRequest>,
) : GAMNextGenBannerEventHandler.GAMNextGenBannerConfigListener {
    /** Stamps targeting and request info onto the ad server builder just before it's sent. */
    override fun configure(
        adView: AdView,
        requestBuilder: BannerAdRequest.Builder,
        bid: POBBid?,
    ) {
        // This runs for each ad server request and reads the holder at that moment, so a request
        // swapped into it later is used. The bid is ignored.
        requestBuilder.applyRequestParams(request.element, sizes)
    }
}
