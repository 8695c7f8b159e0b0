/*
 * Groups eight single-argument callbacks behind one Function1, each using a captured owner and
 * extra chosen by kind. They cover running work on a captured thread or scope, latching a scan
 * match, filling a banner slot, building a billing service, deleting a place row, labelling a snow
 * level, rendering activities, and tying a lifecycle observer to a DisposableEffect. Kind picks
 * the branch, and the casts fail if owner or extra has the wrong type.
 */
package app.animation

import Gf.AdRequest2
import adviews.AdViewFactory
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.sqlite.SQLiteConnection
import app.banner.ads.BannerAdSlot
import billing.BillingService
import billing.BillingSettings
import com.ixtafen.weeronline.branded.cinema.CinemaState
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.PlaceDao_Impl
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphDay
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphStrings
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowLevel
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.internal.formatSnowAmount
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment
import dalvatia.network.billing.BillingConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.LayoutTarget
import app.functions.ScanResult

class ServiceLambda(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val function = p as Function0<Any?>
                val thread = Thread.currentThread()
                // Runs inline when called on the captured thread; from any other thread the work
                // is launched in the captured scope instead.
                if (owner == thread) {
                    function.invoke()
                } else {
                    (extra as CoroutineScope).launch { function.invoke() }
                }
                Unit
            }
            1 -> {
                val matched = (p as ScanResult).matches(owner as LayoutTarget)
                val flag = extra as Ref.BooleanRef
                // The flag latches: once any result matches it stays true. The return is its
                // negation, so it is true until the first match and false from then on.
                if (flag.element || matched) {
                    flag.element = true
                } else {
                    flag.element = false
                }
                !(flag.element)
            }
            2 -> {
                val request = p as AdRequest2
                val slot = owner as BannerAdSlot
                val activity = slot.activity
                // The view is stored, its load time taken from the slot's clock, and the slot
                // marked hidden until shown.
                val view = (extra as AdViewFactory).create(request, activity)
                slot.handle.value = view
                slot.loadedAtMs = slot.clock.now().toEpochMilliseconds()
                slot.visible = false
                Unit
            }
            3 -> {
                val apiKey = (owner as BillingSettings).apiKey
                val config = extra as BillingConfig
                BillingService(apiKey, config)
            }
            4 -> {
                val connection = p as SQLiteConnection
                (owner as PlaceDao_Impl).deleteAdapter.handle(connection, extra as PlaceEntity)
            }
            5 -> {
                val level = p as SnowLevel
                val strings = owner as SnowGraphStrings
                val labelFor = strings.labelFor(level)
                val amount = (extra as SnowGraphDay).amountCm(level)
                // A level with no amount is formatted as 0.0, so a label still shows with a zero
                // value.
                labelFor + " " + formatSnowAmount(amount ?: 0.0, strings)
            }
            6 -> {
                val state = p as CinemaState?
                val short = (extra as List<*>).take(5)
                val nonNull = state ?: CinemaState.NoCinemaFoundState
                (owner as ActivitiesFragment).renderActivities(short, nonNull)
                Unit
            }
            else -> {
                val scope = p as DisposableEffectScope
                val lifecycle = owner as Lifecycle
                val observer = extra as LifecycleEventObserver
                // Removal on dispose pairs with this add, so the observer lives exactly as long as
                // the effect.
                lifecycle.addObserver(observer)
                scope.onDispose { lifecycle.removeObserver(observer) }
            }
        }
    }
}
