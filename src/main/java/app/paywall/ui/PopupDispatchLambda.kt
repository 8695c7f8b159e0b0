/*
 * Per index: 0 passes a connector's parent to popupLayout's parent-coordinate update, 1 delivers a
 * billing error to a continuation as a BaseResult, 2 stores an interstitial ad on args under its
 * lock, 3 tests a pair's first element against a string, and any other index formats an offer's
 * price per billing period for a locale.
 */
package app.paywall.ui

import dramerex.ko1
import app.billing.BaseResult
import app.billing.BillingError
import app.formatting.CharCaseUtil
import app.layout.BillingConnector
import app.offers.ProductOffer
import app.paywall.PaywallUtils
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import coroutines.internal.ResultContinuation
import java.util.Locale

// Shared lambda body; [callIndex] selects which behaviour runs.
class PopupDispatchLambda(val callIndex: Int, val args: Any?) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? {
        when (callIndex) {
            0 -> {
                // The !! throws NullPointerException when parent() returns null.
                val bundle = (frame as BillingConnector).parent()!!
                val consumer = args as SoftEmbargoView
                consumer.updateParentCoordinates(bundle)
                return Unit
            }

            1->
            {
                val it = frame as BillingError
                val result = BaseResult(it)
                PaywallUtils.deliver(args as ResultContinuation, result)
                return Unit
            }

            2-> {
                val mediationInterstitialAd = frame as MediationInterstitialAd
                val ad = args as ko1
                // The synchronized block ends in an assignment, so it returns Unit.
                return synchronized(ad) {
                    ad.d = mediationInterstitialAd
                }
            }
            3 -> {
                val id = (frame as Pair<*, *>)
                // Only the first component is compared and the second is ignored; a null first
                // component gives false.
                return id.first == args as String
            }


            else ->
            {
                val this_ = frame as ProductOffer
                val currencyCode = this_.price
                val billingPeriod = this_.billingPeriod
                return CharCaseUtil.formatPricePerPeriod(currencyCode, billingPeriod.duration(), args as Locale)
            }

        }
    }
}
