/*
 * Runs one of several callback bodies, chosen by the constructor's kind, behind a single (Any?) ->
 * Any? type. Each call casts both its parameter and the captured arg to the types its branch
 * expects, so a kind paired with the wrong objects fails with ClassCastException. Only kind 1
 * returns a value, a modifier; the other kinds return Unit.
 */
package app.billing

import dramerex.b03
import androidx.compose.ui.Modifier
import awaiting.PendingResult
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import app.functions.AdLoaderHolder
import app.functions.WeightModifiers
import resuming.resumeIfActive

public class AdEventHandler(
    private val kind: Int,
    private val arg: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as StateEvent
                val callback = arg as PendingResult
                resumeIfActive(callback, event)
                return Unit
            }
            1 -> {
                val weight = p1 as Modifier
                val targetConstraints = arg as AdLoaderHolder
                val weightModifier =
                    WeightModifiers.modify(weight, targetConstraints, true)
                return weightModifier
            }
            2 -> {
                val it = p1 as BillingError
                val callback = arg as CallbackHandler
                callback.invoke(it)
                return Unit
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, not only 3.
                val ad = p1 as MediationInterstitialAd
                val holdedInterstitialAd = arg as b03
                holdedInterstitialAd.e = ad
                return Unit
            }
        }
    }
}
