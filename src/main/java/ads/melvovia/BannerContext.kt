package ads.melvovia

import ads.banner.AdTracker
import ads.request.AdRequest
import android.app.Activity
import app.melvovia.MelvoViaConfiguration

/** Internal context for [PubmaticBannerAdapter]. */
public class BannerContext(
    host: Activity,
    request: AdRequest,
    val configuration: MelvoViaConfiguration,
    val testMode: Boolean,
    val tracker: AdTracker,
) {
    /** The activity presenting the ad. */
    val host: Activity = host
}
