package ads.engine

import dramerex.b03
import dramerex.e52
import dramerex.ko1
import dramerex.qw2
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdapter
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationNativeAdapter
import com.google.android.gms.ads.mediation.rtb.RtbAdapter

object AdapterFactory {
    /**
     * Returns null when the class cannot be created or matches none of the accepted adapter types.
     */
    fun createAdapter(
        adapterClassName: String,
        isThirdPartyRequest: Boolean = false,
        enableMediation: Boolean = false,
        requestType: qw2 = qw2.UNKNOWN
    ): AdapterWrapper? {
        return try {
            // Create an instance of the adapter class using its name.
            val adapterInstance: Any =
                Class.forName(adapterClassName).getDeclaredConstructor().newInstance()

            // Third-party requests accept only RtbAdapter; any other type yields null.
            if (isThirdPartyRequest) {
                // Check if the adapter instance is an implementation of RtbAdapter.
                if (adapterInstance is RtbAdapter) {
                    b03(adapterInstance)
                } else null
            } else {
                // Check if the adapter instance is an implementation of MediationAdapter.
                if (adapterInstance is MediationAdapter
                    && (requestType == qw2.BANNER && adapterInstance is MediationBannerAdapter
                            || requestType == qw2.INTERSTITIAL && adapterInstance is MediationInterstitialAdapter
                            || requestType == qw2.NATIVE && adapterInstance is MediationNativeAdapter)
                    && !enableMediation
                ) {
                    e52(adapterInstance)
                }
                // Check if the adapter instance is an implementation of Adapter.
                else if (adapterInstance is Adapter) {
                    ko1(adapterInstance)
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
