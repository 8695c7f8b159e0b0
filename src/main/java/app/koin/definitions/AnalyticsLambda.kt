/*
 * Runs one of three unrelated bodies chosen by caseIndex: 0 fetches the AnalyticsManager from the
 * shared SDK config, 1 hands two values read from a LazyListState to t_2.F, and any other index
 * draws a rain graph preview.
 */
package app.koin.definitions

import B.t_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.util.SdkUtilities
import com.ixtafen.weeronline.ui.support.graph.rain.`ComposableSingletons$RainGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.rain.PreviewContainer
import dalvatia.network.analytics.AnalyticsManager

// Several two-argument lambdas merged into one class; caseIndex selects which body runs.
@Suppress("SpellCheckingInspection")
class AnalyticsLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
        // Throws IllegalStateException via error() when sharedConfig is null or has no
        // AnalyticsManager; both arguments go unused.
        0 -> {
            (SdkUtilities.sharedConfig
                ?.get(AnalyticsManager::class) as AnalyticsManager?)
                ?: error("Analytics not installed. Call IPN.configure { install(Analytics(brand = ..., environment = ...)) }")
        }

        1 -> {
            val listState = p2 as LazyListState
            LazyListState.y
            t_2.F(arrayOf(listState.h(), listState.i()))
        }

        else -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Example: changed = 2 passes 0 and false to u; the preview is drawn only when u
            // returns true, otherwise N() runs.
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                PreviewContainer(`ComposableSingletons$RainGraphPreviewsKt`.h, composer, 6)
            } else {
                composer.N()
            }
            Unit
        }
        }
    }
}
