/*
 * Runs one of five bodies chosen by caseIndex: 0 fetches the IAPClient from the shared SDK config,
 * 1 to 3 are composable bodies taking a Composer and an Int of change flags, and any other index
 * returns field a of a y_2.
 */
package app.koin.definitions

import J.F0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.SdkUtilities
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.rain.`ComposableSingletons$RainGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.rain.PreviewContainer
import com.ixtafen.weeronline.ui.support.graph.sun.sampleSuccess
import com.ixtafen.weeronline.ui.support.graph.sun.sunGraphConfig
import dalvatia.network.billing.IAPClient
import q1.y_2

// Several two-argument lambdas merged into one class; caseIndex selects which body runs.
@Suppress("SpellCheckingInspection")
class BillingLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
        // Throws IllegalStateException via error() when sharedConfig is null or has no IAPClient;
        // a stored value of another type fails the cast with ClassCastException.
        0 -> {
            (SdkUtilities.sharedConfig
                ?.get(IAPClient::class) as IAPClient?)
                ?: error("Billing not installed. Call IPN.configure { install(Billing(apiKey = ...)) }")
        }

        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                PreviewContainer(`ComposableSingletons$RainGraphPreviewsKt`.k, composer, 6)
            } else {
                composer.N()
            }
            Unit
        }

        2 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                // The modifier applies F0_2.d with 1.0f, then F0_2.e with 200f; the second-to-last
                // flag puts GraphConfig.$stable three bits up, above the fixed 0x180 bits.
                TimeSeriesGraph(
                  sampleSuccess(),
                  sunGraphConfig(composer, 0),
                  F0_2.e(F0_2.d(Modifier, 1.0f), 200f),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  composer,
                  (GraphConfig.`$stable` shl 3) or 0x180,
                  504,
                )
            } else {
                composer.N()
            }
            Unit
        }

        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Unlike cases 1 and 2, this body draws nothing; when u returns true it simply returns
            // Unit.
            if (!composer.u(changed and 1, (changed and 3) != 2)) {
                composer.N()
            }
            Unit
        }

        else -> {
            (p2 as y_2).a
        }
        }
    }
}
